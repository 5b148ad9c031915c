/*
 * Used as a (style, start, end) callback: it resolves a Typeface from the style's family, weight,
 * style and synthesis values through the font cache's resolver, then marks that character range of
 * the text with a span carrying it.
 */
package text.font

import D.h0_2
import G0.I_2
import J0.b_2
import K0.f_2
import K0.l_2
import K0.s_2
import O0.c_2
import android.graphics.Typeface
import android.text.Spannable

class TypefaceSpanAction(
    val text: Spannable,
    val fontCache: c_2,
) : (I_2, Int, Int) -> Unit {

    override fun invoke(
        spanStyle: I_2,
        start: Int,
        end: Int,
    ) {
        val fontFamily = spanStyle.f
        val fontWeight = spanStyle.c ?: l_2.h
        // Missing style and synthesis values default to 0 and 65535.
        val fontStyle = spanStyle.d?.a ?: 0
        val fontSynthesis = spanStyle.e?.a ?: 65535
        val resolver = fontCache.f
        val result = (resolver.j_2 as f_2).b(fontFamily, fontWeight, fontStyle, fontSynthesis)
        val typefaceHandle: Typeface
        if (result !is s_2) {
            // Results that may still change are linked in front of the tracked list
            val tracked = h0_2(result, resolver.o)
            resolver.o = tracked
            typefaceHandle = tracked.i as Typeface
        } else {
            typefaceHandle = result.f as Typeface
        }
        val span = b_2(typefaceHandle, 1)
        // Exclusive on both ends, so text later inserted at either edge is not covered by this
        // span.
        text.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
