// Stands in for androidx.core.viewtree.ViewTree (minified r6.z_2): e = getParentOrViewTreeDisjointParent.
package r6

import android.view.View
import android.view.ViewParent
import androidx.core.viewtree.getParentOrViewTreeDisjointParent

object z_2 {
    @JvmStatic fun e(view: View): ViewParent? = view.getParentOrViewTreeDisjointParent()
}
