/*
 * Renders one of two buttons on the family profile detail screen. Each button is driven by a
 * remembered ProfileStateAction that holds the profile, the view model and the expanded and
 * edit-dialog state holders. The constructor fixes which button is shown. The (profile, viewModel,
 * ...) order gives variant 0, which shows lambda21 and builds the action with the profile first.
 * The (viewModel, profile, ...) order gives variant 1, which shows lambda9 and builds the action
 * with the view model first. Both branches keep the action across recompositions until the profile
 * or view model instance changes.
 */
package app.family.ui;

import R.g3_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import com.obberel.ilrtimer.domain.model.FamilyProfile;

public final class FamilyProfileDetailPanels implements v4.n_2 {
    // Set by the constructor used; selects which button content is rendered.
    public final int variant;
    public final FamilyViewModel viewModel;
    public final FamilyProfile profile;
    public final MutableState expanded;
    public final MutableState showEditDialog;

    public FamilyProfileDetailPanels(FamilyViewModel viewModel, FamilyProfile profile, MutableState expanded, MutableState showEditDialog) {
        this.variant = 1;
        this.viewModel = viewModel;
        this.profile = profile;
        this.expanded = expanded;
        this.showEditDialog = showEditDialog;
    }

    public FamilyProfileDetailPanels(FamilyProfile profile, FamilyViewModel viewModel, MutableState expanded, MutableState showEditDialog) {
        this.variant = 0;
        this.profile = profile;
        this.viewModel = viewModel;
        this.expanded = expanded;
        this.showEditDialog = showEditDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the low two flag bits equal 2 and the composer is skipping, the inputs are
        // unchanged, so the previous output stands.
        if ((intValue & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return i4.z_2.a;
        }
        switch (this.variant) {
            case 0: {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1154026430, intValue, -1, "com.obberel.ilrtimer.ui.family.FamilyProfileDetailScreen.<anonymous> (FamilyProfileDetailScreen.kt:354)");
                }
                $composer.startReplaceGroup(-1922795065);
                FamilyProfile profile = this.profile;
                // Only the profile and view model are keys, and both are compared by identity. The
                // two state holders are captured by the action when it is built and are never
                // compared.
                boolean changedInstance = $composer.changedInstance(profile);
                FamilyViewModel viewModel = this.viewModel;
                boolean changedInstance2 = changedInstance | $composer.changedInstance(viewModel);
                MutableState expanded = this.expanded;
                MutableState showEditDialog = this.showEditDialog;
                Object value = $composer.rememberedValue();
                // An empty slot, as on first composition, also forces the action to be created.
                if (changedInstance2 || value == Composer.Companion.getEmpty()) {
                    value = new ProfileStateAction(profile, viewModel, expanded, showEditDialog);
                    $composer.updateRememberedValue(value);
                }
                $composer.endReplaceGroup();
                g3_2.k((v4.a_2) value, null, false, null, null, null, ProfileComposableCache.lambda21, $composer, 805306368, 510);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                break;
            }
            default: {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-757055195, intValue, -1, "com.obberel.ilrtimer.ui.family.FamilyProfileDetailScreen.<anonymous> (FamilyProfileDetailScreen.kt:271)");
                }
                // This group key differs from variant 0's, so the two branches never share a
                // remembered slot.
                $composer.startReplaceGroup(-1922901187);
                FamilyViewModel viewModel = this.viewModel;
                boolean changedInstance = $composer.changedInstance(viewModel);
                FamilyProfile profile = this.profile;
                boolean changedInstance2 = changedInstance | $composer.changedInstance(profile);
                MutableState expanded = this.expanded;
                MutableState showEditDialog = this.showEditDialog;
                Object value = $composer.rememberedValue();
                if (changedInstance2 || value == Composer.Companion.getEmpty()) {
                    // The argument order is the reverse of variant 0's, so the ProfileStateAction
                    // constructor that takes the view model first is the one called.
                    value = new ProfileStateAction(viewModel, profile, expanded, showEditDialog);
                    $composer.updateRememberedValue(value);
                }
                $composer.endReplaceGroup();
                g3_2.k((v4.a_2) value, null, false, null, null, null, ProfileComposableCache.lambda9, $composer, 805306368, 510);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                break;
            }
        }
        return i4.z_2.a;
    }
}
