package app.family.ui

import androidx.compose.runtime.MutableState

/** A tab of the family requests screen (RequestsScreenContent): kind 9 selects the incoming tab (0), any other the outgoing one (1). */
class MutableStateAction(private val selectedTab: MutableState<Int>, private val kind: Int) : v4.a_2 {
    override fun invoke(): Any {
        selectedTab.value = if (kind == 9) 0 else 1
        return Unit
    }
}
