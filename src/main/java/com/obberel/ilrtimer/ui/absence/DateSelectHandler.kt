/*
 * Picker callback that writes the chosen date into dateState, then sets pickerVisible to false so
 * the picker closes on the next recomposition.
 */
package com.obberel.ilrtimer.ui.absence

import androidx.compose.runtime.MutableState
import kotlinx.datetime.LocalDate

/** 日期选择回调：写入选中的日期并关闭日期选择器。 */
class DateSelectHandler(
    private val dateState: MutableState<LocalDate>,
    private val pickerVisible: MutableState<Boolean>,
    private val stateIndex: Int,
) : (LocalDate) -> Unit {
    override fun invoke(date: LocalDate) {
        // All three branches run the same two steps, so stateIndex does not change the result.
        when (stateIndex) {
            0 -> {
                dateState.value = date
                pickerVisible.value = false
            }
            1 -> {
                dateState.value = date
                pickerVisible.value = false
            }
            else -> {
                dateState.value = date
                pickerVisible.value = false
            }
        }
    }
}
