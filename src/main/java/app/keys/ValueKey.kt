/*
 * Keys that are equal and hash alike whenever their wrapped values are.
 */
package app.keys

import X5.b_2

class ValueKey(val value: b_2<*>) : KeyBase() {

    override fun equals(other: Any?) = other is ValueKey && other.value == value

    override fun hashCode(): Int = value.hashCode()
}
