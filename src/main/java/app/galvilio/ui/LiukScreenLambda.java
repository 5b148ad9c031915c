/*
 * Replays one BilingualTextKt.BilingualText call when invoked with a Composer. It holds three
 * strings, a display mode, a modifier, six colors and a font weight, and it passes them back in
 * the same order along with two change-flag words and a defaults mask.
 */
package app.galvilio.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obberel.ilrtimer.ui.liuk.LanguageDisplayMode;

public final class LiukScreenLambda implements v4.n_2 {
    public final String $text;
    public final String $text1;
    public final String $text2;
    public final LanguageDisplayMode $displayMode;
    public final androidx.compose.ui.Modifier $modifier;
    public final long $color;
    public final long $color1;
    public final long $color2;
    public final long $color3;
    public final long $color4;
    public final long $color5;
    public final androidx.compose.ui.text.font.FontWeight $fontWeight;
    /**
     * First change-flag word for BilingualText. The call has more parameters than one Compose
     * flags int can describe, so the remaining ones are described by $changed1.
     */
    public final int $changed;
    public final int $changed1;
    /**
     * Bitmask of optional parameters left at their defaults. It is passed back unchanged so the
     * replayed call fills in the same defaults.
     */
    public final int $defaults;

    public LiukScreenLambda(String text, String text1, String text2, LanguageDisplayMode displayMode, androidx.compose.ui.Modifier modifier, long color, long color1, long color2, long color3, long color4, long color5, androidx.compose.ui.text.font.FontWeight fontWeight, int changed, int changed1, int defaults) {
        this.$text = text;
        this.$text1 = text1;
        this.$text2 = text2;
        this.$displayMode = displayMode;
        this.$modifier = modifier;
        this.$color = color;
        this.$color1 = color1;
        this.$color2 = color2;
        this.$color3 = color3;
        this.$color4 = color4;
        this.$color5 = color5;
        this.$fontWeight = fontWeight;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first word gets the low bit set, because that word carries the force-recompose
        // flag. The second word is only normalized.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        BilingualTextKt.BilingualText(this.$text, this.$text1, this.$text2, this.$displayMode, this.$modifier, this.$color, this.$color1, this.$color2, this.$color3, this.$color4, this.$color5, this.$fontWeight, composer, updateChangedFlags, updateChangedFlags1, this.$defaults);
        return i4.z_2.a;
    }
}
