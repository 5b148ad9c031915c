/*
 * Wraps a single s_2 value as an ElementMarker and names both in toString.
 */
package app.reflect

import Q4.s_2
import element.ElementMarker

class JavaElementWrapper(
    val javaElement: s_2
): ElementMarker {

    override fun toString(): String {
        return JavaElementWrapper::class.java.name + ": " + javaElement
    }
}
