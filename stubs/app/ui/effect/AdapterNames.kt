// Stands in for an R8 outline holder (string concatenation, foundation.layout node setup) under a project-package name.
package app.ui.effect

import androidx.compose.runtime.Composer

object AdapterNames {
    /** first + second + third. */
    @JvmStatic fun joinParts(first: String, second: String, third: String): String = first + second + third

    /** Box node: Updater.set of its measure policy and of its composition locals (A.a_2.i); hands back the composer. */
    @JvmStatic
    fun updateNode(composer: Composer, policy: Any?, setPolicy: Function2<*, *, *>, locals: Any?, setLocals: Function2<*, *, *>): Composer =
        A.a_2.i(composer, policy, setPolicy, locals, setLocals)
}
