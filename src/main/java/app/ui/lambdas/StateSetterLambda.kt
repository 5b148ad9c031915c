/*
 * Writes each incoming value into one shared MutableState, after checking its runtime type against
 * the type that a fixed index names. A caller builds one instance per state and passes it on as a
 * one-argument callback. A value of the wrong type raises ClassCastException before the state
 * changes. Index 12, which lowercases, and index 14, which caps at 5000 characters, are the only
 * indices that alter the value.
 */
package app.ui.lambdas

import androidx.compose.runtime.MutableState
import com.obberel.ilrtimer.domain.model.AppLanguage

/**
 * Stores each value it receives in [state]; [index] picks the expected type and any conversion.
 */
internal class StateSetterLambda(
    state: MutableState<*>,
    private val index: Int
) : Function1<Any?, Unit> {
    /**
     * The cast erases the element type so any branch can assign to it. The when below is the only
     * type check, so each index must match the state's real type, or code that reads the state
     * fails later with a cast error.
     */
    @Suppress("UNCHECKED_CAST")
    private val state = state as MutableState<Any>

    override fun invoke(p1: Any?) {
        when (index) {
            // None of the target types is nullable, so a null value fails every cast and never
            // reaches the state.
            0 -> { val v = p1 as Boolean; state.value = v }
            1 -> { val v = p1 as String; state.value = v }
            2 -> { val v = p1 as String; state.value = v }
            3 -> { val v = p1 as String; state.value = v }
            4 -> { val v = p1 as String; state.value = v }
            5 -> { val v = p1 as Boolean; state.value = v }
            6 -> { val v = p1 as String; state.value = v }
            7 -> { val v = p1 as String; state.value = v }
            8 -> { val v = p1 as Boolean; state.value = v }
            9 -> { val v = p1 as Boolean; state.value = v }
            10 -> { val v = p1 as AppLanguage; state.value = v }
            11 -> { val v = p1 as String; state.value = v }
            12 -> { val v = p1 as String; state.value = v.lowercase() }
            13 -> { val v = p1 as String; state.value = v }
            // A 6000-character string keeps only its first 5000 characters, while a string of 5000
            // or fewer is stored unchanged.
            14 -> { val v = p1 as String; state.value = if (v.length > 5000) v.take(5000) else v }
            // Indices 15–19 have no caller; the flags they were written for (newsAlerts, comments,
            // mockAlerts, reply, updateAlerts) exist on no class, so they store the Boolean as is.
            15 -> { val v = p1 as Boolean; state.value = v }
            16 -> { val v = p1 as Boolean; state.value = v }
            17 -> { val v = p1 as Boolean; state.value = v }
            18 -> { val v = p1 as Boolean; state.value = v }
            19 -> { val v = p1 as Boolean; state.value = v }
            20 -> { val v = p1 as Boolean; state.value = v }
            21 -> { val v = p1 as String; state.value = v }
            22 -> { val v = p1 as String; state.value = v }
            23 -> { val v = p1 as Boolean; state.value = v }
            24 -> { val v = p1 as Boolean; state.value = v }
            25 -> { val v = p1 as String; state.value = v }
            // Index 26 and every index not listed, negative ones included, treat the value as a
            // Boolean.
            26 -> { val v = p1 as Boolean; state.value = v }
            else -> { val v = p1 as Boolean; state.value = v }
        }
    }
}
