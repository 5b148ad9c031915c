/*
 * Carries the twelve values of one UiUtils.OptionItem call so it can be reissued with a new
 * Composer. The four strings, display mode, four state flags and click action pass through in
 * their captured order, followed by the flags and the defaults mask.
 */
package app.galvilio.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obberel.ilrtimer.ui.liuk.LanguageDisplayMode;

import app.ui.screens.UiUtils;

/**
 * Replays one UiUtils.OptionItem call with all captured arguments, including the click action.
 */
public final class StyledLabelLambda implements v4.n_2 {
    public final String $text;
    public final String $label;
    public final String $text1;
    public final String $text2;
    public final LanguageDisplayMode $displayMode;
    public final boolean $enabled;
    public final boolean $result;
    public final boolean $correct;
    public final boolean $highlighted;
    public final kotlin.jvm.functions.Function0 $onClick;
    /**
     * Change flags for OptionItem's parameters. invoke sets its low bit before normalizing, so the
     * reissued call is forced to recompose.
     */
    public final int $changed;
    /**
     * Filled from the constructor's last parameter, i, and passed back as OptionItem's final
     * argument so the same optional parameters fall back to defaults.
     */
    public final int $defaults;

    public StyledLabelLambda(String text, String label, String text1, String text2, LanguageDisplayMode displayMode, boolean enabled, boolean result, boolean correct, boolean highlighted, kotlin.jvm.functions.Function0 onClick, int changed, int i) {
        this.$text = text;
        this.$label = label;
        this.$text1 = text1;
        this.$text2 = text2;
        this.$displayMode = displayMode;
        this.$enabled = enabled;
        this.$result = result;
        this.$correct = correct;
        this.$highlighted = highlighted;
        this.$onClick = onClick;
        this.$changed = changed;
        this.$defaults = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).getClass();
        String str = this.$text;
        LanguageDisplayMode languageDisplayMode = this.$displayMode;
        boolean z = this.$enabled;
        boolean z2 = this.$result;
        boolean z3 = this.$correct;
        boolean z4 = this.$highlighted;
        // The 0 between the normalized $changed and $defaults is the second flags argument. Only
        // the first word carries the recorded change state.
        UiUtils.OptionItem(str, this.$label, this.$text1, this.$text2, languageDisplayMode, z, z2, z3, z4, this.$onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), 0, this.$defaults);
        return i4.z_2.a;
    }
}
