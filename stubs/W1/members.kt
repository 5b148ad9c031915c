// Stand-ins for minified androidx.navigation members: the NavType constants that ui/compose/ScreenLambda's route graph reads as K_2.a and K_2.d, and NavBackStackEntry.arguments as b().
package W1

import androidx.navigation.NavType

val NavType.Companion.a: NavType<Int> get() = NavType.IntType
val NavType.Companion.d: NavType<String?> get() = NavType.StringType

/** The minified NavBackStackEntry.arguments getter. */
fun k.b(): android.os.Bundle? = arguments
