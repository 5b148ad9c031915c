/*
 * Draws a captured string through l4_2.b using a captured modifier, two colors, a font weight and
 * one more color value. If Compose's flags say nothing changed and the composer is skipping, the
 * group is skipped. Otherwise drawing is bracketed by optional trace events.
 */
package app.galvilio.ui;

import R.l4_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class TranslatedTextLambda implements v4.n_2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final String $text;
    public final long $color;
    public final long $textColor;
    public final androidx.compose.ui.text.font.FontWeight $fontWeight;
    public final long $color3;

    public TranslatedTextLambda(androidx.compose.ui.Modifier modifier, String text, long color, long textColor, androidx.compose.ui.text.font.FontWeight fontWeight, long color3) {
        this.$modifier = modifier;
        this.$text = text;
        this.$color = color;
        this.$textColor = textColor;
        this.$fontWeight = fontWeight;
        this.$color3 = color3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips only when the low two bits equal 2 and the composer is skipping. For example,
        // flags 2 or 6 with skipping on skip the draw, while flags 1 always draws.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1585630822, intValue, -1, "com.example.ilrtimer.ui.liuk.TranslatedText.<anonymous> (LiukBilingual.kt:85)");
            }
            // $color and $textColor fill the third and fourth arguments and $color3 the tenth. The
            // stored modifier is first wrapped by c_2.c with 1.0f before being passed.
            l4_2.b(this.$text, androidx.compose.foundation.layout.c_2.c(this.$modifier, 1.0f), this.$color, this.$textColor, null, this.$fontWeight, 0L, null, null, this.$color3, 0, false, 0, 0, null, composer, 0, 0, 130000);
            if (ComposerKt.isTraceInProgress()) {
                // Ends the event started above; both ends sit under the same isTraceInProgress
                // check, so starts and ends stay balanced.
                ComposerKt.traceEventEnd();
            }
        }
        return i4.z_2.a;
    }
}
