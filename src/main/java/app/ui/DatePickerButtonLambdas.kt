/*
 * Supplies the confirm and cancel label lambdas for date picker buttons as RowScope composables:
 * type 0 shows 确定 (confirm), and any other type shows 取消 (cancel). Each call skips when masking
 * changed with 0x11 gives 16 and the composer is skipping; otherwise it wraps the label in trace
 * events while tracing is on. The companion creates one instance of each, so callers reuse the
 * same two lambda objects rather than building new ones.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import R.l4_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class DatePickerButtonLambdas(private val type: Int) : (RowScope, Composer, Int) -> Unit {

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        when (type) {
            0 -> {
                // Confirm button label
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-570100442, changed, -1,
                            "com.example.ilrtimer.ui.components.ComposableSingletons\$DatePickersKt.lambda-1.<anonymous> (DatePickers.kt:35)")
                    }
                    l4_2.b("确定", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            else -> {
                // Cancel button label
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-231812892, changed, -1,
                            "com.example.ilrtimer.ui.components.ComposableSingletons\$DatePickersKt.lambda-2.<anonymous> (DatePickers.kt:37)")
                    }
                    l4_2.b("取消", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Shared instances keep the lambda identity stable from one composition to the next, so
         * passing them as button content does not by itself look like a changed argument.
         */
        val confirmLambda = DatePickerButtonLambdas(0)
        val cancelLambda = DatePickerButtonLambdas(1)
    }
}
