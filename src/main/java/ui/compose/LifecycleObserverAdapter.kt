package ui.compose

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import kotlin.jvm.internal.Ref

/**
 * Kind 0 runs the callback on start and releases its result on stop;
 * any other kind runs it on resume and clears it on pause.
 */
class LifecycleObserverAdapter(
    val owner: LifecycleOwner,
    val holder: Ref.ObjectRef<Any?>,
    val callback: (Any?) -> Any?,
    val kind: Int,
) : LifecycleEventObserver {

    /**
     * The owner given at construction is used, not source, so the cast target depends on kind.
     */
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        when (kind) {
            0 -> {
                val scope = owner as LifecycleStartStopEffectScope
                when (event) {
                    Lifecycle.Event.ON_START -> holder.element = callback(scope)
                    // The result is released before the reference is dropped, so a later start
                    // never finds a stale one.
                    Lifecycle.Event.ON_STOP -> {
                        (holder.element as LifecycleStopOrDisposeEffectResult?)?.runStopOrDisposeEffect()
                        holder.element = null
                    }
                    else -> Unit
                }
            }
            else -> {
                val scope = owner as LifecycleResumePauseEffectScope
                when (event) {
                    Lifecycle.Event.ON_RESUME -> holder.element = callback(scope)
                    // The result is released before the reference is dropped, as in the stop branch.
                    Lifecycle.Event.ON_PAUSE -> {
                        (holder.element as LifecyclePauseOrDisposeEffectResult?)?.runPauseOrOnDisposeEffect()
                        holder.element = null
                    }
                    else -> Unit
                }
            }
        }
    }
}
