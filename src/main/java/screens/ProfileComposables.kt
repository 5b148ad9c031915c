package screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.state.AppUiState
import app.state.MainViewModel
import app.ui.lambdas.ScreenContentLambda5
import ui.profile.ActionCallback
import ui.profile.ComposableLambdas
import ui.profile.ProfileScreenContent

/** The Profile tab of the tab host (signed in). */
object ProfileComposables {
    /**
     * The profile screen as the tab host calls it: its top bar (profile piece 29), the profile rows
     * under the tab host's [padding], each leading to its route, and the sign-out confirmation the
     * sign-out row opens (pieces 27 and 28; its confirm button ScreenContentLambda5's default mode, which calls
     * [onLogout], its dismiss label ActionCallback 18).
     */
    @JvmStatic
    fun profileScreen(
        settings: AppUiState,
        mainViewModel: MainViewModel,
        padding: PaddingValues,
        onLanguage: () -> Unit,
        onNotifications: () -> Unit,
        onLawyerContact: () -> Unit,
        onCalculationHistory: () -> Unit,
        onCountdownPicker: () -> Unit,
        onAutoAdd: () -> Unit,
        onLocation: () -> Unit,
        onVisaHistory: () -> Unit,
        onTravelHistory: () -> Unit,
        onHelpCenter: () -> Unit,
        onContactUs: () -> Unit,
        onLogout: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        (@Composable {
            val user = settings.currentUser
            val dialogOpen = remember { mutableStateOf(false) }
            if (user != null) {
                Scaffold(topBar = { ComposableLambdas(29).invoke() }) { inner ->
                    // The profile list (ProfileScreenContent: user header, record counts, rows, sign-out row).
                    ProfileScreenContent(padding, user, settings, onCalculationHistory, onVisaHistory, onTravelHistory, onLanguage, onNotifications,
                        onCountdownPicker, onAutoAdd, onLocation, onLawyerContact, onHelpCenter, onContactUs, dialogOpen)(inner)
                }
            }
            if (dialogOpen.value) {
                AlertDialog(
                    onDismissRequest = { dialogOpen.value = false },
                    // The confirm button (ScreenContentLambda5's default mode) closes the dialog, then signs out.
                    confirmButton = minified.body(ScreenContentLambda5(v4.a_2 { onLogout() }, dialogOpen, 4)),
                    dismissButton = { TextButton(onClick = { dialogOpen.value = false }, content = minified.scopedBody(ActionCallback.profileDismissButton)) },
                    title = { ComposableLambdas(27).invoke() },
                    text = { ComposableLambdas(28).invoke() },
                )
            }
        } as (Composer, Int) -> Unit)(composer, changed)
    }
}
