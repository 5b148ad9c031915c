// Stand-in for an R8-merged lambda group: ui/compose/ScreenLambda's route graph reads its kind 22's g as a new navArgument builder.
package G2

import androidx.navigation.NavArgumentBuilder

class i_2(private val kind: Int) {
    val g: Any? get() = NavArgumentBuilder()
}
