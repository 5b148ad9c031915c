package ui.profile

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import app.ui.screens.BottomBarComposables

/**
 * List items and card bodies of the profile sub-screens that [ActionCallback] hands to its lists and
 * cards, made of the screens' singletons in [ComposableLambdas]: the contact-us response-time card
 * (8) and the location screen's two explanation cards (22, 23), which pad themselves. The contact-us header and options
 * items are not in the tree and emit nothing.
 */
object ProfileListItems {
    @Composable
    fun contactUsHeader() {}

    @Composable
    fun contactUsOptions() {}

    @Composable
    fun contactUsNote() = BottomBarComposables.card(contentPadding = PaddingValues(0.dp)) { ComposableLambdas(8)() }

    @Composable
    fun locationHeader() = BottomBarComposables.card(contentPadding = PaddingValues(0.dp)) { ComposableLambdas(22)() }

    @Composable
    fun locationSection() = BottomBarComposables.card(contentPadding = PaddingValues(0.dp)) { ComposableLambdas(23)() }
}

/** Body of the explanation card ending the auto-add settings list: ComposableLambdas 2. */
object AutoAddSettingsLambdas {
    @JvmField val cardContent: @Composable ColumnScope.() -> Unit = { ComposableLambdas(2)() }
}

/** Bodies of the countdown picker's two cards: ComposableLambdas 11 (about the record) and 12 (no records yet). */
object PickerItems {
    @JvmField val firstCardContent: @Composable ColumnScope.() -> Unit = { ComposableLambdas(11)() }
    @JvmField val secondCardContent: @Composable ColumnScope.() -> Unit = { ComposableLambdas(12)() }
}
