/*
 * Stores the arguments of one of two composable calls and replays that call when invoked with a
 * Composer. The constructor chosen fixes variant: 0 replays OfficialResources.ResourceRowContent
 * and 1 replays BottomBarComposables.labeledIconButton. The two untyped slots $first and $second
 * are shared by both variants, and invoke casts them back according to variant.
 */
package app.galvilio.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.screens.BottomBarComposables;

public final class DualModeLambda implements v4.n_2 {
    public final int variant;
    public final androidx.compose.ui.graphics.vector.ImageVector $icon;
    public final long $color;
    public final String $text;
    /**
     * In variant 0 this holds a String and in variant 1 a Modifier; $second likewise holds a
     * String or a click action. The casts in invoke depend on variant and constructor staying
     * paired.
     */
    public final Object $first;
    public final Object $second;
    public final int $changed;

    /**
     * Variant 0: both trailing strings go into the Object slots and are later passed as the fourth
     * and fifth arguments of ResourceRowContent.
     */
    public DualModeLambda(androidx.compose.ui.graphics.vector.ImageVector icon, long color, String text, String first, String second, int changed) {
        this.variant = 0;
        this.$icon = icon;
        this.$color = color;
        this.$text = text;
        this.$first = first;
        this.$second = second;
        this.$changed = changed;
    }

    /**
     * Variant 1: text comes before color here, the reverse of the variant 0 constructor, which
     * keeps the two overloads distinct by parameter types.
     */
    public DualModeLambda(androidx.compose.ui.graphics.vector.ImageVector icon, String text, long color, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onClick, int changed) {
        this.variant = 1;
        this.$icon = icon;
        this.$text = text;
        this.$color = color;
        this.$first = modifier;
        this.$second = onClick;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                final String s = (String) this.$first;
                final String p1 = (String) this.$second;
                final Composer i = (Composer) obj;
                ((Integer) obj2).intValue();
                // OR-ing 1 into $changed sets the lowest flag bit, which Compose reads as a
                // request to recompose this call rather than skip it; updateChangedFlags then
                // normalizes the remaining bits.
                OfficialResources.ResourceRowContent(this.$icon, this.$color, this.$text, s, p1, i, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return i4.z_2.a;
            }
            default: {
                final androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.$first;
                final kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) this.$second;
                final Composer j = (Composer) obj;
                ((Integer) obj2).intValue();
                BottomBarComposables.labeledIconButton(this.$icon, this.$text, this.$color, modifier, clickAction, j, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return i4.z_2.a;
            }
        }
    }
}
