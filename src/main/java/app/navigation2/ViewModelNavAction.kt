package app.navigation2

import androidx.navigation.NavController
import app.state.MainViewModel

/**
 * After a sign-in succeeds (0 sign-in choice, 1 email, 2 email verification, 3 phone): the view
 * model reloads the signed-in user's data and the sign-in screens leave the back stack, back to the
 * tab host.
 */
class ViewModelNavAction(
    private val viewModel: MainViewModel,
    private val navigator: NavController,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.refreshTravels()
        navigator.popBackStack("main", false)
    }
}
