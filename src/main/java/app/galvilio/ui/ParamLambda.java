/*
 * Replays a BilingualTextKt.TranslatedText call with two strings, a modifier, three colors and a
 * font weight when invoked with a Composer.
 */
package app.galvilio.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ParamLambda implements v4.n_2 {
    public final String $text;
    public final String $text1;
    public final androidx.compose.ui.Modifier $modifier;
    public final long $color1;
    public final long $color2;
    public final long $color3;
    public final androidx.compose.ui.text.font.FontWeight $fontWeight;
    public final int $changed;

    /**
     * Field numbering is shifted by one from the parameters: color goes to $color1, color1 to
     * $color2 and color2 to $color3. The order is kept, so invoke passes them as color, color1,
     * color2.
     */
    public ParamLambda(String text, String text1, androidx.compose.ui.Modifier modifier, long color, long color1, long color2, androidx.compose.ui.text.font.FontWeight fontWeight, int i) {
        this.$text = text;
        this.$text1 = text1;
        this.$modifier = modifier;
        this.$color1 = color;
        this.$color2 = color1;
        this.$color3 = color2;
        this.$fontWeight = fontWeight;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).getClass();
        String str = this.$text;
        String str2 = this.$text1;
        androidx.compose.ui.Modifier modifier = this.$modifier;
        long j = this.$color1;
        long j2 = this.$color2;
        long j3 = this.$color3;
        androidx.compose.ui.text.font.FontWeight fontWeight = this.$fontWeight;
        // The final 0 is the defaults mask, with no bits set, so every captured argument is used
        // as given. The OR with 1 forces recomposition.
        BilingualTextKt.TranslatedText(str, str2, modifier, j, j2, j3, fontWeight, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), 0);
        return i4.z_2.a;
    }
}
