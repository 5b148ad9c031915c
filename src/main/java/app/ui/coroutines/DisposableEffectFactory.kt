package app.ui.coroutines

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.geometry.Offset

/** Case 0: returns the dispose result for the manager. Case 1: calls the manager's handler for an offset. */
class DisposableEffectFactory(
    val emitter: M.J_2,
    val branch: Int
) : (Any?) -> Any? {
    /**
     * Branch 0 returns the value built by D.z_2; any other branch calls emitter.o() and returns
     * Unit.
     */
    override fun invoke(scope: Any?): Any? = when (branch) {
        0 -> {
            val s = scope as DisposableEffectScope
            D.z_2(emitter, 3)
        }
        else -> {
            val pos = (scope as Offset).packedValue
            emitter.o()
            Unit
        }
    }
}
