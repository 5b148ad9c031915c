/*
 * Frames a profile sub-screen as a Material3 Scaffold. Its TopAppBar shows the caller's title and
 * wraps the navigation icon in an IconButton. Its body is a full-size Column that runs the
 * caller's content in ColumnScope.
 */
package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A profile sub-screen's frame: its top bar (title, back icon running [onBack]) over [content]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SettingsRouteScaffold(
    title: Function2<Composer, Int, Any?>,
    navigationIcon: Function2<Composer, Int, Any?>,
    onBack: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    // The Scaffold padding is applied first so the column clears the top bar. A further 16 dp
    // inset then applies on every side. The title and icon are invoked with the current composer
    // and a changed mask of 0.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { title.invoke(currentComposer, 0) },
                navigationIcon = { IconButton(onClick = onBack) { navigationIcon.invoke(currentComposer, 0) } }
            )
        }
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp), content = content)
    }
}
