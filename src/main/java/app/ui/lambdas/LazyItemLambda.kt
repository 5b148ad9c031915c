/*
 * Renders one lazy-list item body as a composable lambda taking an item scope, a Composer and
 * changed flags. Modes 0 and 1 wrap a ScreenContentLambda of the same mode, built from the three
 * captured states, inside BottomBarComposables.sectionCard. Any other mode puts
 * ScreenContentLambda mode 2 into FormSection with a literal heading and a contact icon.
 * LazyListContentLambda creates modes 0 and 1 from its mode 0 layout, each with a different triple
 * of states.
 */
package app.ui.lambdas

import minified.readWith
import minified.runWith
import minified.body

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import icons.StringProvider
import app.ui.screens.BottomBarComposables
import com.obberel.ilrtimer.ui.lawyer.FormSection

/** Lazy list item holding a section whose content reads three states; [mode] selects the screen. */
class LazyItemLambda(
    @JvmField val firstState: MutableState<*>,
    @JvmField val secondState: MutableState<*>,
    @JvmField val thirdState: MutableState<*>,
    @JvmField val mode: Int
) : (Any?, Any?, Any?) -> Any? {
    /**
     * p1 is never read. p2 must be the Composer and p3 the changed bits as a Number, or the casts
     * throw ClassCastException before anything is composed.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When the changed bits report no relevant change and the composer allows
                // skipping, skipToGroupEnd keeps the previous output and none of the content below
                // runs.
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        // This trace key equals the key LazyListContentLambda gives
                        // composableLambdaInstance for this mode, so the trace section lines up
                        // with that list item.
                        traceEventStart(-1049863702, changed, -1, "com.obberel.ilrtimer.ui.calculator.EditCountdownScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EditCountdownScreen.kt:195)")
                    }
                    // The lambda is remembered under a fixed key, so recomposition reuses one
                    // composable lambda for this slot instead of building a new one on each pass.
                    val list = body(readWith(composer) { rememberComposableLambda(2008779155, true, ScreenContentLambda(firstState, secondState, thirdState, 0)) })
                    runWith(composer) { BottomBarComposables.sectionCard(content = { list() }) }
                    // The end call is guarded like the start, so start and end stay paired only
                    // while tracing is active.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1886658645, changed, -1, "com.obberel.ilrtimer.ui.calculator.EditCountdownScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EditCountdownScreen.kt:235)")
                    }
                    val list = body(readWith(composer) { rememberComposableLambda(1171984212, true, ScreenContentLambda(firstState, secondState, thirdState, 1)) })
                    runWith(composer) { BottomBarComposables.sectionCard(content = { list() }) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            else -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-852798499, changed, -1, "com.obberel.ilrtimer.ui.lawyer.LawyerContactScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LawyerContactScreen.kt:177)")
                    }
                    val icon = StringProvider.contactIcon()
                    runWith(composer) { FormSection(
                        "您的联系信息",
                        icon,
                        body(readWith(composer) { rememberComposableLambda(1217501129, true, ScreenContentLambda(firstState, secondState, thirdState, 2)) }),
                    ) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
        // Every mode returns Unit; the call matters only for what it composes.
        return Unit
    }
}
