package app.galvilio.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListScope
import app.ui.compose.ComposableLambdaWrapper
import app.ui.compose.ComposeContentLambda
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The official resources page (route liuk_official_resources); its links open in the browser.
@Composable
fun OfficialResourcesScreen(onBack: () -> Unit) = OfficialResources.OfficialResourcesScreen(onBack)

// Pieces of the official resources screen.
object OfficialResources {

    // Top bar with back (ComposableLambdaWrapper 20); the list is officialResourcesScaffoldContent,
    // whose links open in the browser.
    @JvmStatic
    @Composable
    fun OfficialResourcesScreen(onBack: () -> Unit) {
        val uriHandler = LocalUriHandler.current
        Scaffold(
            topBar = { ComposableLambdaWrapper(20, onBack)(currentComposer, 0) },
            content = officialResourcesScaffoldContent { uriHandler.openUri(it) },
        )
    }

    // One official site: its icon in the tint, title, what it offers and the site's address.
    @JvmStatic
    @JvmName("ResourceRowContent")
    @Composable
    fun ResourceRowContent(icon: ImageVector, tint: Color, title: String, subtitle: String, linkLabel: String) {
        Row(verticalAlignment = Alignment.Top) {
            Icon(icon, null, modifier = Modifier.size(22.dp), tint = tint)
            Spacer(Modifier.width(12.dp))
            Column {
                Text(title, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                Text(subtitle, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
                Text(linkLabel, fontSize = 12.sp, color = tint)
            }
        }
    }
}

// The list of the official resources page: the official channel card, the card of the sites'
// links, the entries' title, the official learning site's card and the note that the app's
// questions are its own.
internal fun officialResourcesListContent(onOpenLink: (String) -> Unit): LazyListScope.() -> Unit = {
    item { ResourceCard { SetLambdas.previewEmpty.invoke(this, currentComposer, 0) } }
    item(content = officialResourcesLinksItem(onOpenLink))
    item { SetLambdas.previewError.invoke(this, currentComposer, 0) }
    item(content = officialResourcesCardItem(onOpenLink))
    item { SetLambdas.previewDefault.invoke(this, currentComposer, 0) }
}

// A full-width card of the page; with [onClick] the whole card is tappable.
@Composable
internal fun ResourceCard(onClick: (() -> Any?)? = null, content: @Composable ColumnScope.() -> Unit) {
    if (onClick == null) Card(Modifier.fillMaxWidth(), content = content)
    else Card(onClick = { onClick() }, modifier = Modifier.fillMaxWidth(), content = content)
}

// The official sites' rows (ComposeContentLambda 6), each opening its address.
@Composable
internal fun ResourceLinks(onOpenLink: (String) -> Unit) {
    Column(Modifier.padding(horizontal = 18.dp, vertical = 8.dp)) { ComposeContentLambda(onOpenLink, 6)(currentComposer, 0) }
}

internal object OfficialResourcesComposables {
    // The official learning site's card body.
    val linkItemContent: @Composable ColumnScope.() -> Unit = {
        Column(Modifier.padding(18.dp)) { SetLambdas.previewLoading.invoke(currentComposer, 0) }
    }
}
