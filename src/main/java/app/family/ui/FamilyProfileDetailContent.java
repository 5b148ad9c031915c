/*
 * Renders one of two buttons on the family profile detail screen, picked by variant. Each button
 * remembers a ProfileButtonAction and passes it to g3_2.k together with a cached lambda. Variant 0
 * builds the action with 0 as its last argument and uses ProfileComposableCache.lambda13; any
 * other value uses 1 and lambda17. The remembered action is rebuilt only when the view model,
 * profile or event callback changes, so one instance lasts across the recompositions in between.
 */
package app.family.ui;

import R.g3_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import com.obberel.ilrtimer.domain.model.FamilyProfile;

public final class FamilyProfileDetailContent implements v4.n_2 {
    // Selects which of the two button contents this lambda renders.
    public final int variant;
    public final FamilyViewModel viewModel;
    public final FamilyProfile profile;
    public final v4.a_2 onEvent;
    public final MutableState state;

    public FamilyProfileDetailContent(FamilyViewModel viewModel, FamilyProfile profile, v4.a_2 onEvent, MutableState state, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.profile = profile;
        this.onEvent = onEvent;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // The second argument carries the Compose change flags; a value that is not a Number
        // throws ClassCastException.
        int intValue = ((Number) obj2).intValue();
        // When the low two bits equal 2 and the composer allows skipping, the inputs are
        // unchanged, so the previous output is kept and the body is not run again.
        if ((intValue & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return i4.z_2.a;
        }
        switch (this.variant) {
            case 0: {
                // Trace markers are emitted only while tracing is on, and each start is matched by
                // the end placed after the button call.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-889378940, intValue, -1, "com.obberel.ilrtimer.ui.family.FamilyProfileDetailScreen.<anonymous> (FamilyProfileDetailScreen.kt:303)");
                }
                // The replace group gives the remembered slot a fixed key that differs from the
                // default branch's group key.
                $composer.startReplaceGroup(-1922860246);
                FamilyViewModel viewModel = this.viewModel;
                boolean changedInstance = $composer.changedInstance(viewModel);
                FamilyProfile profile = this.profile;
                boolean changedInstance2 = changedInstance | $composer.changedInstance(profile);
                v4.a_2 onEvent = this.onEvent;
                // The view model and profile are compared by identity and the callback by
                // equality. The state holder is not a key, so the action keeps whatever holder it
                // captured when it was built.
                boolean changedInstance3 = changedInstance2 | $composer.changed(onEvent);
                Object rememberedValue = $composer.rememberedValue();
                // The action is also built on first composition, while the slot is still empty.
                if (changedInstance3 || rememberedValue == Composer.Companion.getEmpty()) {
                    Object value = new ProfileButtonAction(viewModel, profile, onEvent, this.state, 0);
                    $composer.updateRememberedValue(value);
                    rememberedValue = value;
                }
                $composer.endReplaceGroup();
                g3_2.k((v4.a_2) rememberedValue, null, false, null, null, null, ProfileComposableCache.lambda13, $composer, 805306368, 510);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                break;
            }
            default: {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1021702685, intValue, -1, "com.obberel.ilrtimer.ui.family.FamilyProfileDetailScreen.<anonymous> (FamilyProfileDetailScreen.kt:326)");
                }
                $composer.startReplaceGroup(-1922831020);
                FamilyViewModel viewModel = this.viewModel;
                boolean changedInstance = $composer.changedInstance(viewModel);
                FamilyProfile profile = this.profile;
                boolean changedInstance2 = changedInstance | $composer.changedInstance(profile);
                v4.a_2 onEvent = this.onEvent;
                boolean changedInstance3 = changedInstance2 | $composer.changed(onEvent);
                Object rememberedValue = $composer.rememberedValue();
                if (changedInstance3 || rememberedValue == Composer.Companion.getEmpty()) {
                    Object value = new ProfileButtonAction(viewModel, profile, onEvent, this.state, 1);
                    $composer.updateRememberedValue(value);
                    rememberedValue = value;
                }
                $composer.endReplaceGroup();
                // This call has the same shape as the one in variant 0; only the action's last
                // argument and the cached lambda differ.
                g3_2.k((v4.a_2) rememberedValue, null, false, null, null, null, ProfileComposableCache.lambda17, $composer, 805306368, 510);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                break;
            }
        }
        return i4.z_2.a;
    }
}
