package app.galvilio.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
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

    // Top bar with back; the list holds the official-channel card, the entries' title, the official
    // learning site's card and the note that the app's questions are its own.
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun OfficialResourcesScreen(onBack: () -> Unit) {
        val uriHandler = LocalUriHandler.current
        val openSite = remember(uriHandler) { NavigationAction(object : v4.k { override fun invoke(p1: Any?): Any? = uriHandler.openUri(p1 as String) }, 2) }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { SetLambdas.previewHeader.invoke(currentComposer, 0) },
                    navigationIcon = { IconButton(onClick = onBack) { SetLambdas.previewBody.invoke(currentComposer, 0) } },
                )
            },
        ) { innerPadding ->
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(innerPadding),
                contentPadding = PaddingValues(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                item { Card(Modifier.fillMaxWidth()) { SetLambdas.previewEmpty.invoke(this, currentComposer, 0) } }
                item { SetLambdas.previewError.invoke(this, currentComposer, 0) }
                item {
                    Card(onClick = { openSite.invoke() }, modifier = Modifier.fillMaxWidth()) {
                        Column(Modifier.padding(18.dp)) { SetLambdas.previewLoading.invoke(currentComposer, 0) }
                    }
                }
                item { SetLambdas.previewDefault.invoke(this, currentComposer, 0) }
            }
        }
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
