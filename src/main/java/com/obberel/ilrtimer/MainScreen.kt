package com.obberel.ilrtimer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.state.MainViewModel
import ui.compose.ScreenLambda

/**
 * The app's content: the navigation graph of every route (ScreenLambda kind 7), whose destinations
 * draw the view model's live UI state. It starts on the language picker until a language has been
 * chosen, then on the tab host ("main").
 */
@Composable
fun MainScreen(viewModel: MainViewModel) {
    val uiState by viewModel.uiState.collectAsState()
    val navController = rememberNavController()
    NavHost(
        navController = navController,
        startDestination = if (uiState.hasCompletedLanguageSelection) "main" else "language_select",
    ) {
        ScreenLambda(uiState, viewModel, navController, 7).invoke(this)
    }
}
