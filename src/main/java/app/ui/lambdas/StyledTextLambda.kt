/*
 * Draws one short text as a composable lambda taking a scope, a Composer and changed flags, with
 * five layouts chosen by mode. Modes 0, 3 and every mode above 3 pass a remembered TextLambda
 * content to R.P3_2.a, each with its own colour source and second argument. Modes 1 and 2 hand the
 * text straight to R.l4_2.b with a set font weight and size. LazyListContentLambda creates modes
 * 0, 3 and 4 for its error and message items, under keys that match the trace keys here.
 */
@file:OptIn(InternalComposeApi::class)

package app.ui.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.ui.screens.UiUtils
import theme.AppColors
import minified.readWith

/** Shows [text] in a styled container or as plain text; [mode] selects the screen. */
class StyledTextLambda(
    @JvmField val text: String,
    @JvmField val mode: Int
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Every mode casts p2 to Composer and p3 to a Number of changed bits, and p1 is never read.
     * Any mode outside 0 to 3 falls to the last branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(718473106, changed, -1, "com.obberel.ilrtimer.ui.calculator.EditCountdownScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EditCountdownScreen.kt:295)")
                    }
                    // color and contentColor fill the third and fourth arguments of R.P3_2.a. Mode
                    // 3 fills the same slots from the consumed scheme, while the last branch
                    // passes 0L for the fourth.
                    val color = R.g3_2.p(composer).y
                    val contentColor = R.g3_2.p(composer).z
                    // The content slot gets textContent(0), remembered under a fixed key, so the
                    // text itself is composed by TextLambda case 0 rather than here.
                    R.P3_2.a(
                        null, R.g3_2.r(composer).c, color, contentColor, 0.0f, 0.0f, null,
                        readWith(composer) { rememberComposableLambda(-1654537769, true, textContent(0)) },
                        composer, 12582912, 113
                    )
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
                        traceEventStart(-785801014, changed, -1, "com.obberel.ilrtimer.ui.calculator.VisaSelectionScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VisaSelectionScreen.kt:67)")
                    }
                    // The text is passed with this weight, the header colour as a Long, 14 sp and
                    // a modifier. The trailing integers go with the positional arguments exactly
                    // as given.
                    val fontWeight = K0.l_2.j
                    val color = AppColors.headerTextColor.value.toLong()
                    val fontSize = UiUtils.sp(14)
                    val modifier = androidx.compose.foundation.layout.b_2.j(X.o_2.f, 0.0f, 12.0f, 0.0f, 4.0f, 5)
                    R.l4_2.b(text, modifier, color, fontSize, null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 200112, 0, 131024)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            2 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1954463463, changed, -1, "com.obberel.ilrtimer.ui.components.SecondaryButton.<anonymous> (Components.kt:114)")
                    }
                    // Mode 2 passes null for the modifier and 0L for the colour, so only weight
                    // K0.l_2.i and 16 sp are set here.
                    val fontWeight = K0.l_2.i
                    val fontSize = UiUtils.sp(16)
                    R.l4_2.b(text, null, 0L, fontSize, null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            3 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-972972988, changed, -1, "com.obberel.ilrtimer.ui.family.FamilyHomeScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FamilyHomeScreen.kt:204)")
                    }
                    // Each nested trace pair around a consume closes before the outer
                    // traceEventEnd, so the sections stay properly nested.
                    if (isTraceInProgress()) {
                        traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                    }
                    val colorSchemeLocal = R.c0_2.a
                    // The scheme is consumed twice from the same local: color comes from the first
                    // read and contentColor from the second.
                    val colorScheme = composer.consume(colorSchemeLocal) as R.a0_2
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    val color = colorScheme.y
                    if (isTraceInProgress()) {
                        traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                    }
                    val secondColorScheme = composer.consume(colorSchemeLocal) as R.a0_2
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    val contentColor = secondColorScheme.z
                    // The call matches mode 0, except that the second argument comes from
                    // H.e_2.b(12) and the content from textContent(2).
                    R.P3_2.a(
                        null, H.e_2.b(12), color, contentColor, 0.0f, 0.0f, null,
                        readWith(composer) { rememberComposableLambda(-1844218977, true, textContent(2)) },
                        composer, 12582912, 113
                    )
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
                        traceEventStart(1538141595, changed, -1, "com.obberel.ilrtimer.ui.welcome.SetIlrDateScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SetIlrDateScreen.kt:140)")
                    }
                    // The last branch builds its second argument from H.e_2.b(10) and takes only
                    // colorScheme.y. It passes 0L where modes 0 and 3 pass contentColor, and uses
                    // TextLambda case 15 as content.
                    val shape = H.e_2.b(10)
                    if (isTraceInProgress()) {
                        traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                    }
                    val colorScheme = composer.consume(R.c0_2.a) as R.a0_2
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    R.P3_2.a(
                        null, shape, colorScheme.y, 0L, 0.0f, 0.0f, null,
                        readWith(composer) { rememberComposableLambda(-2135158304, true, textContent(15)) },
                        composer, 12582912, 121
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
        return Unit
    }

    /** TextLambda [case] as the lowered content a composable lambda runs. */
    private fun textContent(case: Int): Any {
        // The block captures this instance's text, so every content built here shows the same
        // string through a different TextLambda case. Returning Any lets the result be handed to
        // rememberComposableLambda as its block.
        val content: @Composable () -> Unit = { TextLambda(text, case)() }
        return content
    }
}
