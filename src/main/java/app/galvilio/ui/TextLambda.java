/*
 * Replays a MiscHelpers.reviewOptionRow call with four captured strings, a LanguageDisplayMode and
 * selected and correct flags when invoked with a Composer.
 */
package app.galvilio.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obberel.ilrtimer.ui.liuk.LanguageDisplayMode;

import app.ui.screens.MiscHelpers;

public final class TextLambda implements v4.n_2 {
    public final String $text;
    public final String $text1;
    public final String $text2;
    public final String $text3;
    public final LanguageDisplayMode $displayMode;
    public final boolean $selected;
    public final boolean $correct;
    public final int $changed;

    public TextLambda(String text, String text1, String text2, String text3, LanguageDisplayMode displayMode, boolean selected, boolean correct, int i) {
        this.$text = text;
        this.$text1 = text1;
        this.$text2 = text2;
        this.$text3 = text3;
        this.$displayMode = displayMode;
        this.$selected = selected;
        this.$correct = correct;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The Composer comes from the first invoke argument. The captured flags get their low bit
        // set so the row is forced to recompose. The second argument is read but not used.
        MiscHelpers.reviewOptionRow(this.$text, this.$text1, this.$text2, this.$text3, this.$displayMode, this.$selected, this.$correct, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return i4.z_2.a;
    }
}
