// Stands in for the R8 outline of foundation.layout node setup (A.a_2) under a project-package name.
package layout

import androidx.compose.runtime.Composer

object LayoutHelpers {
    /** Box node: Updater.set of its measure policy and of its composition locals; hands back the composer. */
    @JvmField val startBox = A.a_2::i

    /** Column node: the same steps. */
    @JvmField val startColumn = A.a_2::g

    /** A vertical spacer of [gap] (Spacer(modifier.height(gap))), then the packed sp text size [size] (O.a_2.X). */
    @JvmStatic
    fun spacedTextSize(modifier: androidx.compose.ui.Modifier, gap: Float, composer: Composer, changed: Int, size: Int): Long {
        A.d_2.a(androidx.compose.foundation.layout.c_2.d(modifier, gap), composer, changed)
        return O.a_2.X(size)
    }
}
