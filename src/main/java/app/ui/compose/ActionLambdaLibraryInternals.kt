// Library internal ActionLambda.kt carried (kind 6: the Compose runtime's private OperationKt stack-trace lambda,
// reading a slot table Anchor through SlotWriter and OperationErrorContext), moved unchanged: it reaches internal
// members of the runtime, which does this work itself, so this file stays out of the build.
package app.ui.compose

import androidx.compose.runtime.Anchor
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.changelist.OperationErrorContext
import androidx.compose.runtime.changelist.OperationKt

class ActionLambda(val kind: Int, val target: Any?, val item: Any?, val extra: Any?) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            6 -> {
                // This is the only kind that returns something other than Unit.
                return OperationKt.a(item as Anchor, target as SlotWriter, extra as OperationErrorContext)
            }
        }
        return Unit
    }
}
