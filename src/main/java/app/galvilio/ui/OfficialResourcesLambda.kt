package app.galvilio.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// List item of the official resources screen holding the resource links
internal fun officialResourcesLinksItem(onOpenLink: (String) -> Unit): @Composable LazyItemScope.() -> Unit = {
    ResourceCard { ResourceLinks(onOpenLink) }
}

// Clickable list item of the official resources screen
internal fun officialResourcesCardItem(onOpenLink: (String) -> Unit): @Composable LazyItemScope.() -> Unit = {
    ResourceCard(
        onClick = remember(onOpenLink) { NavigationAction(v4.k { onOpenLink(it as String) }, 2) },
        content = OfficialResourcesComposables.linkItemContent,
    )
}

// Scaffold body of the official resources screen: a padded, spaced list
internal fun officialResourcesScaffoldContent(onOpenLink: (String) -> Unit): @Composable (PaddingValues) -> Unit =
    { innerPadding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(innerPadding),
            contentPadding = PaddingValues(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            content = remember(onOpenLink) { officialResourcesListContent(onOpenLink) },
        )
    }
