// Stands in for an R8-merged holder (package r6): its member a is androidx.compose.animation AnimatedContent.
package r6

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.togetherWith
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import minified.isDefault
import minified.runWith

object x_2 {
    /** AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        targetState: Any?, modifier: Modifier?, transitionSpec: Function1<*, *>?, contentAlignment: Alignment?, label: String?,
        contentKey: Function1<*, *>?, content: Function4<AnimatedContentScope, Any?, Composer, Int, Any?>,
        composer: Composer, changed: Int, default: Int,
    ) {
        val spec = transitionSpec as Function1<AnimatedContentTransitionScope<Any?>, ContentTransform>?
        val key = contentKey as Function1<Any?, Any?>?
        runWith(composer) {
            // The changed flags are ignored, content is always invoked with 0 as its own flags,
            // and a null modifier, spec, label or key takes the library default.
            AnimatedContent(
                targetState = targetState,
                modifier = if (default.isDefault(1)) Modifier else modifier ?: Modifier,
                transitionSpec = if (default.isDefault(2) || spec == null) {
                    { (fadeIn(tween(220, 90)) + scaleIn(tween(220, 90), 0.92f)) togetherWith fadeOut(tween(90)) }
                } else spec,
                contentAlignment = if (default.isDefault(3)) Alignment.TopStart else contentAlignment!!,
                label = if (default.isDefault(4)) "AnimatedContent" else label ?: "AnimatedContent",
                contentKey = if (default.isDefault(5) || key == null) { it -> it } else key,
                content = { state -> content.invoke(this, state, currentComposer, 0) },
            )
        }
    }
}
