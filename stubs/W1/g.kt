// Stands in for the minified holder of androidx.navigation's NavDestination.hierarchy.
package W1

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

object g {
    /** The destination, then each parent graph up to the root. */
    @JvmStatic
    fun b(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy
}
