package app.navigation2

import androidx.navigation.NavController

/**
 * The graph's zero-argument navigation callbacks, one per [index]: back to the previous screen, or
 * on to a fixed route (2 calculation history, 26 sign-in, 28 email sign-in, 29 phone sign-in,
 * 20 location settings).
 */
class NavClickAction(
    private val navigator: NavController,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        when (index) {
            2 -> navigator.navigate("calculation_history")
            20 -> navigator.navigate("location_settings")
            26 -> navigator.navigate("auth")
            28 -> navigator.navigate("email_auth")
            29 -> navigator.navigate("phone_auth")
            else -> navigator.popBackStack()
        }
    }
}
