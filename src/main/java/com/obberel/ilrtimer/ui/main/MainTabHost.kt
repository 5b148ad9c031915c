package com.obberel.ilrtimer.ui.main

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.navigation.NavHostController
import app.state.AppUiState
import app.state.MainViewModel

/**
 * The tab host behind route "main": the navigation bar (TabHostContent) and, above it, the screen
 * of the selected tab (MainTabHostContent). The selected tab starts on Calculator and is kept
 * across configuration changes.
 */
@Composable
fun MainTabHost(navController: NavHostController, preferences: AppUiState, container: MainViewModel) {
    val selectedTab = rememberSaveable(init = TabStateInitializer())
    // Both parts are lowered composable bodies (plain function classes taking the composer), run
    // in the Scaffold's slots with the current composer.
    Scaffold(
        bottomBar = { TabHostContent(preferences, selectedTab).invoke(currentComposer, 0) },
        content = { padding: PaddingValues -> MainTabHostContent(preferences, container, navController, selectedTab).invoke(padding, currentComposer, 0) },
    )
}
