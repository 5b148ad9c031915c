// Stand-in for the minified, R8-trimmed NavArgument(type) constructor: builds the real NavArgument.
package W1

import androidx.navigation.NavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

@Suppress("UNCHECKED_CAST")
fun f_2(type: NavType<*>): NavArgument = NavArgumentBuilder().apply { this.type = type as NavType<Any?> }.build()
