/*
 * Stores a text, an enabled flag and a click action, and replays one of three composables chosen
 * by variant when invoked with a Composer. Variant 0 goes to PracticeComposables.labeledButton, 1
 * to the sign-in button in AuthScreensKt, and every other value to UiSupportUtils.EnabledHeroCard.
 */
package app.galvilio.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compose.support.PracticeComposables;
import app.compose.support.UiSupportUtils;
import com.obberel.ilrtimer.ui.auth.AuthScreensKt;

public final class SwitchLambda implements v4.n_2 {
    public final int variant;
    public final String $text;
    public final boolean $enabled;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final int $changed;

    /**
     * The variant is the last argument and the flags come just before it; for example, new
     * SwitchLambda("t", true, a, 6, 2) targets EnabledHeroCard with $changed 6.
     */
    public SwitchLambda(String str, boolean z, kotlin.jvm.functions.Function0 clickAction, int i, int i2) {
        this.variant = i2;
        this.$text = str;
        this.$enabled = z;
        this.$onClick = clickAction;
        this.$changed = i;
    }

    /**
     * The boolean-first signature always yields variant 1, the same target as passing 1 to the
     * other constructor.
     */
    public SwitchLambda(boolean z, String str, kotlin.jvm.functions.Function0 clickAction, int i) {
        this.variant = 1;
        this.$enabled = z;
        this.$text = str;
        this.$onClick = clickAction;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (variant) {
            case 0:
                String str = this.$text;
                boolean z = this.$enabled;
                kotlin.jvm.functions.Function0 function0 = this.$onClick;
                // labeledButton and EnabledHeroCard take the flags and composer first, then text,
                // action and enabled flag. The sign-in call below takes enabled and text first
                // with composer and flags last.
                PracticeComposables.labeledButton(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), composer, str, function0, z);
                return i4.z_2.a;
            case 1:
                String str2 = this.$text;
                boolean z2 = this.$enabled;
                kotlin.jvm.functions.Function0 function02 = this.$onClick;
                AuthScreensKt.GoogleSignInButton(z2, str2, function02, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return i4.z_2.a;
            // Reached for any variant not 0 or 1, including negative values.
            default:
                String str3 = this.$text;
                boolean z3 = this.$enabled;
                kotlin.jvm.functions.Function0 function03 = this.$onClick;
                UiSupportUtils.EnabledHeroCard(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), composer, str3, function03, z3);
                return i4.z_2.a;
        }
    }
}
