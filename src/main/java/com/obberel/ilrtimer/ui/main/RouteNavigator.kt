/*
 * Picks one of six navigation routes by routeId and fills the route's last segment from the
 * callback argument; any id outside 0 to 4 goes to the exam result route.
 */
package com.obberel.ilrtimer.ui.main

import androidx.navigation.NavController
import java.net.URLEncoder

/**
 * Navigates to the route chosen by [routeId], built from the callback's argument.
 */
class RouteNavigator(val navController: NavController, val routeId: Int) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        when (routeId) {
            // Id 0 needs an Int argument and every other id casts to String, so an argument of the
            // wrong type throws ClassCastException.
            0 -> navController.navigate("liuk_practice/set/-1/${argument as Int}")
            // URL-encoded so a key with spaces or slashes stays one route segment.
            1 -> navController.navigate("article/${URLEncoder.encode(argument as String, "UTF-8")}")
            2 -> navController.navigate("family_profile/${argument as String}")
            3 -> navController.navigate("edit_countdown/${argument as String}")
            4 -> navController.navigate("liuk_review/${argument as String}")
            else -> navController.navigate("liuk_exam_result/${URLEncoder.encode(argument as String, "UTF-8")}")
        }
    }
}
