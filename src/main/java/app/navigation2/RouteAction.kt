package app.navigation2

import androidx.navigation.NavController

/**
 * The graph's back callbacks of the Life in the UK and sign-in screens, one per [index]; 7 (email
 * sign-in's "forgot password") goes on to forgot_password, every other index goes back.
 */
class RouteAction(
    private val navigator: NavController,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        when (index) {
            7 -> navigator.navigate("forgot_password")
            else -> navigator.popBackStack()
        }
    }
}
