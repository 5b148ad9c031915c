package common

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.Modifier
import app.ui.screens.BottomBarComposables
import app.ui.screens.MiscHelpers
import com.obberel.ilrtimer.domain.model.FamilyProfile

// The shared rows, cards and helpers under the names the family and detail rows call them by.

object CommonComponents {
    /** A label and its value on one row ([BottomBarComposables.infoRow]); the third argument is unused. */
    @Composable
    fun LabelValueRow(label: String, value: String, @Suppress("UNUSED_PARAMETER") unused: Any?) = BottomBarComposables.infoRow(label, value)

    @Composable
    fun PrimaryButton(text: String, onClick: () -> Unit) {
        common.PrimaryButton(text, Modifier, onClick)
    }
}

object CardComponents {
    @Composable
    fun FamilyProfileCard(profile: FamilyProfile, isMe: Boolean, isClaimable: Boolean, onClick: () -> Unit) {
        app.family.ui.FamilyProfileCard(profile, isMe, isClaimable, onClick)
    }
}

object UiHelpers {
    fun requestTypeLabel(type: String): String = MiscHelpers.describeShareRole(type)

    fun visaIcon(): ImageVector = MiscHelpers.visaIcon()
}
