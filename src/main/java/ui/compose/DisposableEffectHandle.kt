package ui.compose

import W1.M_2
import W1.k
import X1.m_2
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LifecycleOwner
import c.f_2
import kotlin.jvm.internal.Ref
import t.l_2

/**
 * Kind fixes what owner, observer and holder must be; a mismatched pairing throws
 * ClassCastException.
 */
class DisposableEffectHandle(
    val owner: Any?,
    val observer: Any?,
    val holder: Any?,
    val kind: Int,
) : DisposableEffectResult {

    override fun dispose() {
        when (kind) {
            0 -> {
                (owner as LifecycleOwner).lifecycle.removeObserver(observer as LifecycleObserverAdapter)
            }
            // Removing an observer sends no further events, so a result still held after a start
            // without a stop is released here.
            1 -> {
                (owner as LifecycleOwner).lifecycle.removeObserver(observer as LifecycleObserverAdapter)
                ((holder as Ref.ObjectRef<*>).element as f_2?)?.a()
            }
            // The entry is handed to the navigator state before it leaves the list.
            2 -> {
                val navigator: M_2 = owner as m_2
                val entry = observer as k
                navigator.b().b(entry)
                @Suppress("UNCHECKED_CAST")
                (holder as SnapshotStateList<Any?>).remove(entry)
            }
            else -> {
                // The item leaves the list before it is passed on to holder.
                @Suppress("UNCHECKED_CAST")
                val list = owner as SnapshotStateList<Any?>
                val item = observer
                list.remove(item)
                (holder as l_2).d.j(item)
            }
        }
    }
}
