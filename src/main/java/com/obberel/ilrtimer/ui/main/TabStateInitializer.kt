package com.obberel.ilrtimer.ui.main

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Creates the initial tab selection state, starting on [Tab.Calculator].
 */
class TabStateInitializer : () -> MutableState<Tab> {
    /**
     * Each call creates a new state holder, always starting on Calculator.
     */
    override fun invoke(): MutableState<Tab> = mutableStateOf(Tab.Calculator)
}
