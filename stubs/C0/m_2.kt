// Stand-in for the minified name under which ui/compose/ScreenLambda's route graph holds androidx.navigation's NavArgumentBuilder; g is its type.
package C0

import androidx.navigation.NavType

typealias m_2 = androidx.navigation.NavArgumentBuilder

var m_2.g: Any?
    get() = type
    set(value) { type = value as NavType<*> }
