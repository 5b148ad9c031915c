/*
 * Renders the navigation bar's items as the row content of a Material 3 navigation bar, one per
 * Tab entry in declaration order. invoke hands the bar's composer to the composable Items, which
 * reads authState and selectedTab on each composition. Because it reads selectedTab.value, the
 * items recompose when the selection changes.
 */
package com.obberel.ilrtimer.ui.main

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Login
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.obberel.ilrtimer.R
import app.state.AppUiState

/**
 * Navigation bar content with one item per [Tab].
 *
 * While the user is not authenticated, the Profile tab is shown as a login entry.
 */
class NavigationBarTabContent(
    val authState: AppUiState,
    val selectedTab: MutableState<Tab>
) : (RowScope, Composer, Int) -> Unit {
    /**
     * Runs Items with the composer the navigation bar passes in, using 0 as the changed flags.
     */
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) =
        (@Composable { Items(rowScope) } as (Composer, Int) -> Unit)(composer, 0)

    @Composable
    fun Items(rowScope: RowScope) {
        Tab.entries.forEach { tab ->
            val showLoginForUnauthenticated = tab == Tab.Profile && !authState.isAuthenticated
            // When the user is not authenticated, Profile gets the login string and the Login icon
            // in place of its title and outlined icon, and other tabs are unaffected.
            val label = stringResource(if (showLoginForUnauthenticated) R.string.login else tab.titleResId)
            val icon = if (showLoginForUnauthenticated) Icons.Filled.Login else tab.outlined
            val isSelected = (selectedTab.value == tab)

            // Keyed on the state object and the tab, so each item keeps the same click action
            // across recompositions.
            val onClick: () -> Unit = remember(selectedTab, tab) { TabSelectAction(tab, selectedTab) as () -> Unit }

            rowScope.NavigationBarItem(
                selected = isSelected,
                onClick = onClick,
                icon = TabIconContent(isSelected, tab, icon, label) as @Composable () -> Unit,
                label = { Text(label) }
            )
        }
    }
}
