package app.ui.effect

import androidx.compose.runtime.MutableState

/**
 * A record row's click in the travel and visa lists (ui.profile.TravelListItemContent): hands the
 * row's [record] to [selected], where the list's screen picks it up (kind 13 a TravelRecord, 14 a
 * VisaRecord). [flag] is what the callers pass beside it (false); the click doesn't read it.
 */
class ClickAction(
    val kind: Int,
    private val record: Any,
    val flag: Boolean,
    private val selected: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        selected.value = record
    }
}
