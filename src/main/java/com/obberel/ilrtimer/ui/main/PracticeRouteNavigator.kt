package com.obberel.ilrtimer.ui.main

import androidx.navigation.NavController

/**
 * Navigates to a practice session for the given mode; a missing index is sent as -1.
 */
class PracticeRouteNavigator(val navController: NavController) : (String, Int?) -> Unit {
    override fun invoke(mode: String, index: Int?) {
        // The last segment is always -1 here, while RouteNavigator sets it and sends -1 as the
        // index.
        navController.navigate("liuk_practice/$mode/${index ?: -1}/-1")
    }
}
