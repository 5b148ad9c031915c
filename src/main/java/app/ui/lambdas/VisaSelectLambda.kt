package app.ui.lambdas

import androidx.compose.runtime.MutableState
import com.obberel.ilrtimer.domain.model.VisaType

/** A visa type menu item's click (kind 1, the add-visa sheet): selects [visaType] and closes the menu. */
class VisaSelectLambda(
    @JvmField val visaType: VisaType,
    @JvmField val selected: MutableState<VisaType>,
    @JvmField val expanded: MutableState<Boolean>,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        selected.value = visaType
        expanded.value = false
    }
}
