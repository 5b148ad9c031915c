/*
 * Resolves a dispatcher owner for the current composition: a value provided through
 * localDispatcherOwner wins, and otherwise the view hierarchy from LocalView upward is searched
 * for one stored as a tag, giving null when none is found.
 */
package app.navigation

import Y1.c_2
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalView
import r6.z_2

object NavigationEventLocals {
    /**
     * Defaults to null so that, with no provider, the getter falls through to the view-tag search.
     */
    val localDispatcherOwner: ProvidableCompositionLocal<c_2?> = compositionLocalOf { null }

    val currentDispatcherOwner: c_2?
        @Composable get() = localDispatcherOwner.current ?: run {
            // Walk up the view tree looking for an owner stored as a view tag
            var view: View? = LocalView.current
            var result: c_2? = null
            while (view != null) {
                val tag = view.getTag(2131296722)
                if (tag is c_2) {
                    result = tag
                    break
                }
                view = z_2.e(view) as? View
            }
            result
        }
}
