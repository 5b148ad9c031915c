/*
 * Navigates to a four-segment practice route built from two arguments, filling whichever id
 * segment is unused with -1. caseIndex decides the order of the arguments.
 */
package app.navigation2

import androidx.navigation.NavController

/** Builds a `liuk_practice/...` route from the passed args and navigates to it. */
class PracticeRouteNavigator(
    val navController: NavController,
    val caseIndex: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(firstArg: Any?, secondArg: Any?) {
        when (caseIndex) {
            0 -> {
                val mode = firstArg as String
                val sessionId = secondArg as Int?
                val route = "liuk_practice/" + mode + "/" + (sessionId ?: -1) + "/-1"
                // ("quiz", null) navigates to "liuk_practice/quiz/-1/-1", and a session id of 3
                // gives "liuk_practice/quiz/3/-1".
                navController.navigate(route)
            }
            else -> {
                // Here the question id comes first and the mode second: (7, "quiz") navigates to
                // "liuk_practice/quiz/-1/7".
                val questionId = firstArg as Int
                val mode = secondArg as String
                val route = "liuk_practice/" + mode + "/-1/" + questionId
                navController.navigate(route)
            }
        }
    }
}
