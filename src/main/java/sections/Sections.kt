package sections

import ui.profile.ActionCallback

/** The contact-us list's rows (ui/compose/ScreenLambda kind 8) under the name it calls them by. */
typealias SettingsRow = ui.profile.ContactUsLambda

/** The contact-us list's fixed items (ui/compose/ScreenLambda kind 8). */
object SettingsSections {
    val header: ActionCallback get() = ActionCallback.continueGroup
    val details: ActionCallback get() = ActionCallback.contactUsOptionsItem
    val footer: ActionCallback get() = ActionCallback.contactUsNoteItem
}

/** The countdown picker's fixed items (ui/compose/ScreenLambda kind 9). */
object ListSections {
    val header: ActionCallback get() = ActionCallback.countdownPickerItem
    val emptyState: ActionCallback get() = ActionCallback.countdownPickerSecondItem
}
