package app.family.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.galvilio.ui.LiukPracticeUiState;
import app.state.AppUiState;
import app.ui.screens.Continuations;
import app.ui.screens.UiUtils;

import com.obberel.ilrtimer.domain.model.LiukQuestion;

public final class ScreenContentLambda implements v4.n_2 {
    // Selects which composable call this lambda forwards to.
    public final int kind;
    /**
     * Holds the AppUiState, the ComposableLambdaImpl or the LiukPracticeUiState, depending on
     * which constructor ran.
     */
    public final Object state;
    public final Object item;
    public final Object onClick;
    public final Object onDismiss;
    public final Object onChange;
    public final Object onBack;
    public final Object extra;
    public final int changedFlags;

    /**
     * Builds kind 1. onBack and onChange are taken in that order, which matches the order invoke
     * later passes them to ComposableLambdaImpl.c.
     */
    public ScreenContentLambda(ComposableLambdaImpl content, Object item, Object onClick, Object onDismiss, Object onBack, Object onChange, Object extra, int changedFlags) {
        this.kind = 1;
        this.state = content;
        this.item = item;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.onBack = onBack;
        this.onChange = onChange;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    /**
     * Builds kind 2. The two v4.k callbacks go to onChange and extra, so in this kind extra holds
     * a function rather than a view model.
     */
    public ScreenContentLambda(LiukPracticeUiState state, LiukQuestion item, v4.k onChange, v4.a_2 onClick, v4.a_2 onDismiss, v4.a_2 onBack, v4.k extra, int changedFlags) {
        this.kind = 2;
        this.state = state;
        this.item = item;
        this.onChange = onChange;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.onBack = onBack;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    /**
     * Builds kind 0, where extra holds the FamilyViewModel.
     */
    public ScreenContentLambda(AppUiState uiState, A.O_2 padding, v4.a_2 onClick, v4.a_2 onDismiss, v4.k onChange, v4.a_2 onBack, FamilyViewModel viewModel, int changedFlags) {
        this.kind = 0;
        this.state = uiState;
        this.item = padding;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.onChange = onChange;
        this.onBack = onBack;
        this.extra = viewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                AppUiState uiState = (AppUiState) this.state;
                A.O_2 padding = (A.O_2) this.item;
                v4.a_2 onClick = (v4.a_2) this.onClick;
                v4.a_2 onDismiss = (v4.a_2) this.onDismiss;
                v4.k onChange = (v4.k) this.onChange;
                v4.a_2 onBack = (v4.a_2) this.onBack;
                FamilyViewModel viewModel = (FamilyViewModel) this.extra;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 0 is set before updateChangedFlags, so stored flags 4 become
                // updateChangedFlags(5) for mainContent.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Continuations.mainContent(uiState, padding, onClick, onDismiss, onChange, onBack, viewModel, composer, updateChangedFlags);
                return i4.z_2.a;
            }
            case 1: {
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.state;
                Composer composer = (Composer) composerArg;
                // The stored flags and the caller's Integer are passed through untouched, so any
                // flag adjustment is left to ComposableLambdaImpl.c. Its return value becomes this
                // invoke's result instead of i4.z_2.a.
                return ComposableLambdaImpl.c(content, this.item, this.onClick, this.onDismiss, this.onBack, this.onChange, this.extra, this.changedFlags, composer, ((Integer) changedArg).intValue());
            }
            default: {
                // Reached only for kind 2, the one other value a constructor sets.
                LiukPracticeUiState practiceState = (LiukPracticeUiState) this.state;
                LiukQuestion question = (LiukQuestion) this.item;
                v4.k onChange = (v4.k) this.onChange;
                v4.a_2 onClick = (v4.a_2) this.onClick;
                v4.a_2 onDismiss = (v4.a_2) this.onDismiss;
                v4.a_2 onBack = (v4.a_2) this.onBack;
                v4.k extra = (v4.k) this.extra;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                UiUtils.practiceQuestionView(practiceState, question, onChange, onClick, onDismiss, onBack, extra, composer, updateChangedFlags);
                return i4.z_2.a;
            }
        }
    }
}
