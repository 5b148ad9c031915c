/*
 * A disposable-effect result that undoes one earlier registration, chosen by kind. Kinds 0 and 1
 * detach a LifecycleObserverAdapter and then run whatever effect result the shared Ref still
 * holds, typed for pause (0) or stop (1). Detaching first means no later lifecycle event can
 * replace the value being released. Kinds 2 and above remove an entry from snapshot state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.compose

import W1.k
import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import androidx.navigation.compose.DialogNavigator
import kotlin.jvm.internal.Ref

class DisposableEffectHandle(
    val owner: Any?,
    val observer: Any?,
    val holder: Any?,
    val kind: Int,
) : DisposableEffectResult {

    override fun dispose() {
        when (kind) {
            // Removing an observer sends no further events, so a result still held after a resume
            // without a pause (kind 0), or a start without a stop (kind 1), is released here.
            0 -> {
                (owner as LifecycleOwner).lifecycle.removeObserver(observer as LifecycleObserverAdapter)
                ((holder as Ref.ObjectRef<*>).element as LifecyclePauseOrDisposeEffectResult?)?.runPauseOrOnDisposeEffect()
            }
            1 -> {
                (owner as LifecycleOwner).lifecycle.removeObserver(observer as LifecycleObserverAdapter)
                ((holder as Ref.ObjectRef<*>).element as LifecycleStopOrDisposeEffectResult?)?.runStopOrDisposeEffect()
            }
            2 -> {
                // Kind 2 reads owner as the navigator, observer as the back-stack entry and holder
                // as the list containing it; the transition is completed before the entry leaves
                // the list.
                val navigator = owner as DialogNavigator
                val entry = observer as k
                navigator.onTransitionComplete(entry)
                @Suppress("UNCHECKED_CAST")
                (holder as SnapshotStateList<Any?>).remove(entry)
            }
            else -> {
                // Any other kind reads owner as the list, observer as the item and holder as the
                // transition scope, and drops the item from both the list and the scope's target
                // size map.
                @Suppress("UNCHECKED_CAST")
                val list = owner as SnapshotStateList<Any?>
                val item = observer
                list.remove(item)
                (holder as AnimatedContentTransitionScopeImpl<Any?>).targetSizeMap.remove(item)
            }
        }
    }
}
