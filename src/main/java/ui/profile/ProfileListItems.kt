package ui.profile

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.ui.screens.UiUtils

/**
 * List items and card bodies of the profile sub-screens that [ActionCallback] hands to its lists and
 * cards. Their own code is not in the tree: the contact-us header shows the screen's title and
 * subtitle (as the profile menu names it); the others emit nothing until their code is found.
 */
object ProfileListItems {
    @Composable
    fun contactUsHeader() {
        UiUtils.sectionTitle("联系我们")
        UiUtils.sectionTitle("邮箱 / 微信咨询")
    }

    @Composable
    fun contactUsOptions() {}

    @Composable
    fun contactUsNote() {}

    @Composable
    fun locationHeader() {}

    @Composable
    fun locationSection() {}
}

/** Body of the explanation card ending the auto-add settings list (AutoAddSettingsScreen.kt:78). */
object AutoAddSettingsLambdas {
    @JvmField val cardContent: @Composable ColumnScope.() -> Unit = {}
}

/** Bodies of the two cards of the countdown picker list (CountdownPickerScreen.kt:68 and :80). */
object PickerItems {
    @JvmField val firstCardContent: @Composable ColumnScope.() -> Unit = {}
    @JvmField val secondCardContent: @Composable ColumnScope.() -> Unit = {}
}
