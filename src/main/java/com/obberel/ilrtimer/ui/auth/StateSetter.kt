/*
 * Filters text-field input by mode before storing it in a String state. Modes 0 and 2 to 5 store
 * it unchanged, mode 1 lowercases it, mode 6 keeps only digits and any other mode keeps at most
 * the first six digits; for "a1b2c3d4e5f6g7" mode 6 stores "1234567" and the last case "123456".
 */
package com.obberel.ilrtimer.ui.auth

import androidx.compose.runtime.MutableState
import java.util.Locale

class StateSetter(private val state: MutableState<String>, private val mode: Int) : (String) -> Unit {

    override fun invoke(it: String) {
        when (this.mode) {
            0, 2, 3, 4, 5 -> {
                this.state.value = it
            }
            1 -> {
                // Locale.ROOT gives the same result on every device locale, for example no Turkish
                // dotless i.
                val lowercase = it.lowercase(Locale.ROOT)
                this.state.value = lowercase
            }
            6 -> {
                // Keeps only the digits.
                val sb = StringBuilder()
                for (ch in it) {
                    if (Character.isDigit(ch)) {
                        sb.append(ch)
                    }
                }
                val string = sb.toString()
                this.state.value = string
            }
            else -> {
                // Keeps only the digits, at most six of them.
                val sb2 = StringBuilder()
                for (ch in it) {
                    if (Character.isDigit(ch)) {
                        sb2.append(ch)
                    }
                }
                val string2 = sb2.toString()
                // min covers shorter input: "12ab3" gives "123" without an index error.
                val trim = string2.substring(0, Math.min(string2.length, 6))
                this.state.value = trim
            }
        }
    }
}
