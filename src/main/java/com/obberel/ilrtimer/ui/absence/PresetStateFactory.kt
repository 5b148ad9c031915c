/*
 * Builds the initial MutableState for remember: index 0 starts at LAST_12_MONTHS, and any other
 * index starts at false.
 */
package com.obberel.ilrtimer.ui.absence

import androidx.compose.runtime.mutableStateOf

/** 按索引创建 remember 用的初始状态。 */
class PresetStateFactory(
    private val stateIndex: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (stateIndex) {
            0 -> mutableStateOf(WindowPreset.LAST_12_MONTHS)
            1 -> mutableStateOf(false)
            else -> mutableStateOf(false)
        }
}
