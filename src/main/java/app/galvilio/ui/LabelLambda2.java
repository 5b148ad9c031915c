/*
 * Replays a UiUtils.liukExplanationCard call with three captured strings and a LanguageDisplayMode
 * when invoked with a Composer. A variant number is stored and switched on, but every branch makes
 * the same call with the same arguments.
 */
package app.galvilio.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obberel.ilrtimer.ui.liuk.LanguageDisplayMode;

import app.ui.screens.UiUtils;

public final class LabelLambda2 implements v4.n_2 {
    public final int variant;
    public final String $text;
    public final String $answer;
    public final String $explanation;
    public final LanguageDisplayMode $displayMode;
    public final int $changed;

    /**
     * The fifth argument is the change flags and the sixth is the variant; for example, new
     * LabelLambda2(t, a, e, m, 6, 0) stores $changed 6 and variant 0.
     */
    public LabelLambda2(String text, String answer, String explanation, LanguageDisplayMode displayMode, int i, int i2) {
        this.variant = i2;
        this.$text = text;
        this.$answer = answer;
        this.$explanation = explanation;
        this.$displayMode = displayMode;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Variant 0 and every other value reach an identical liukExplanationCard call.
        switch (this.variant) {
            case 0:
                String str = this.$text;
                String str2 = this.$answer;
                String str3 = this.$explanation;
                LanguageDisplayMode languageDisplayMode = this.$displayMode;
                // Setting the lowest bit of $changed forces this call to recompose instead of
                // being skipped by Compose.
                UiUtils.liukExplanationCard(str, str2, str3, languageDisplayMode, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return i4.z_2.a;
            default:
                String str4 = this.$text;
                String str5 = this.$answer;
                String str6 = this.$explanation;
                LanguageDisplayMode languageDisplayMode2 = this.$displayMode;
                UiUtils.liukExplanationCard(str4, str5, str6, languageDisplayMode2, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return i4.z_2.a;
        }
    }
}
