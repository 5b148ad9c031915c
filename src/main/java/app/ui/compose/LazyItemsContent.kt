/*
 * Draws one lazy-list item as a composable function called with the item scope, the index, the
 * composer and a change mask. It first works out which inputs changed and skips the body when
 * nothing did. Otherwise variant chooses how the item is read and drawn: an article summary card,
 * two kinds of content card, a clickable route surface or an outgoing share card. Each click
 * callback is stored in the composition and rebuilt only when onAction or the item changes.
 */
package app.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import calculator.model.TravelRecord as CardEntry
import calculator.model.VisaRecord as CardRecord
import app.ui.callbacks.ActionCallback
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import app.ui.lambdas.RouteStepContent
import app.ui.screens.BottomBarComposables
import app.ui.screens.Continuations
import app.ui.screens.MiscHelpers
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.ui.lambdas.lazyItem
import minified.readWith
import minified.runWith
import com.obberel.ilrtimer.domain.model.BlogArticleSummary
import com.obberel.ilrtimer.domain.model.FamilyShareRequest
import com.obberel.ilrtimer.domain.model.ILRRoute

/*
 * Item content for lazy lists: renders the item at the given index in the
 * layout chosen by [variant], skipping when the inputs are unchanged.
 */
class LazyItemsContent(
    private val items: List<*>,
    private val onAction: (Nothing) -> Any?,
    private val variant: Int,
) : (LazyItemScope, Int, Composer, Int) -> Any? {

    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ): Any? {
        // Bits 1 and 2 of the mask describe the scope and bits 4 and 5 describe the index. When
        // the caller leaves these bits at zero, the composer is asked directly, and 4 or 32 marks
        // a change while 2 or 16 marks the same value.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Example: with changed = 0x80 and both inputs the same, dirty becomes 0x80|2|16 = 146,
        // and 146 & 0x93 = 146. The body is then skipped, but only while the composer allows
        // skipping.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321, dirty, -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)",
                )
            }
            // Each item must be of the type that the variant expects, or the cast throws. Every
            // startReplaceGroup is matched by an endReplaceGroup so that groups stay balanced.
            when (variant) {
                0 -> {
                    val summary = items[index] as BlogArticleSummary
                    composer.startReplaceGroup(-955887040)
                    composer.startReplaceGroup(938997746)
                    val invalid = composer.changed(onAction) or composer.changedInstance(summary)
                    // Composer.Empty means nothing has been remembered yet. In that case, or when
                    // the inputs changed, a new callback is built and stored.
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = ActionCallback(2, onAction, false, summary)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    runWith(composer) { MiscHelpers.articleSummaryCard(summary, onClick as () -> Unit) }
                    composer.endReplaceGroup()
                }
                1 -> {
                    val entry = items[index] as CardEntry
                    composer.startReplaceGroup(2001496670)
                    // The entry and onAction are captured in a lambda that draws inside the
                    // content card.
                    runWith(composer) { BottomBarComposables.contentCard { ComposeLambda(4, onAction, entry)(currentComposer, 0) } }
                    composer.endReplaceGroup()
                }
                2 -> {
                    val record = items[index] as CardRecord
                    composer.startReplaceGroup(-132689238)
                    runWith(composer) { BottomBarComposables.contentCard { ComposeLambda(5, onAction, record)(currentComposer, 0) } }
                    composer.endReplaceGroup()
                }
                3 -> {
                    val route = items[index] as ILRRoute
                    composer.startReplaceGroup(-1927099567)
                    val shaped = Continuations.withShape(
                        androidx.compose.foundation.layout.c_2.c(Modifier, 1f),
                        RoundedCornerShape(12.dp),
                    )
                    composer.startReplaceGroup(214934440)
                    // The route is compared with changed, which uses equality, whereas the summary
                    // above uses changedInstance, which compares identity.
                    val invalid = composer.changed(onAction) or composer.changed(route)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = ActionCallback(5, onAction, false, route)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    val clickableModifier = androidx.compose.foundation.a_2.e(shaped, false, null, onClick as () -> Unit, 7)
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -561618718, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)",
                        )
                    }
                    // The color scheme is read between trace markers so that the read shows up on
                    // its own in a trace.
                    val colorScheme = readWith(composer) { MaterialTheme.colorScheme }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    runWith(composer) {
                        Surface(clickableModifier, color = colorScheme.surface,
                        content = rememberComposableLambda(284751355, true, RouteStepContent(route, 1)) as @Composable () -> Unit)
                    }
                    composer.endReplaceGroup()
                }
                else -> {
                    // Any variant other than 0 to 3 lands here, so those lists must hold
                    // FamilyShareRequest items.
                    val request = items[index] as FamilyShareRequest
                    composer.startReplaceGroup(-1774574053)
                    runWith(composer) { MiscHelpers.OutgoingCard(request, onAction as (FamilyShareRequest) -> Unit) }
                    composer.endReplaceGroup()
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // The result is always Unit, whichever branch ran.
        return Unit
    }
}
