package settings

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import ui.profile.ActionCallback

/** Fixed list items of the settings screens. */
object SettingsLambdas {
    /** Last item of the auto-add settings list: the explanation card (AutoAddSettingsScreen.kt:78). */
    @JvmField
    val trailingItem: ComposableLambda = composableLambdaInstance(1411516501, false, ActionCallback.autoAddSettingsItem)
}
