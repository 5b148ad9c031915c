// Stands in for the R8 outline of foundation.layout node setup (A.a_2) under a project-package name.
package layout

import androidx.compose.runtime.Composer

object LayoutHelpers {
    /** Box node: Updater.set of its measure policy and of its composition locals; hands back the composer. */
    @JvmStatic
    fun startBox(composer: Composer, policy: Any?, setPolicy: Function2<*, *, *>, locals: Any?, setLocals: Function2<*, *, *>): Composer =
        A.a_2.i(composer, policy, setPolicy, locals, setLocals)

    /** Column node: the same steps. */
    @JvmStatic
    fun startColumn(composer: Composer, policy: Any?, setPolicy: Function2<*, *, *>, locals: Any?, setLocals: Function2<*, *, *>): Composer =
        A.a_2.g(composer, policy, setPolicy, locals, setLocals)

    /** A vertical spacer of [gap] (Spacer(modifier.height(gap))), then the packed sp text size [size] (O.a_2.X). */
    @JvmStatic
    fun spacedTextSize(modifier: androidx.compose.ui.Modifier, gap: Float, composer: Composer, changed: Int, size: Int): Long {
        A.d_2.a(androidx.compose.foundation.layout.c_2.d(modifier, gap), composer, changed)
        return O.a_2.X(size)
    }
}
