/*
 * Renders one of two pieces, picked by variant, both driven by one shared state holder, selection.
 * Variant 0 draws two selectable entries: each one is selected when selection holds 0 or 1
 * respectively, and each click action is a remembered MutableStateAction on that holder. Any other
 * variant shows a language selector fed by the held language or, when none is held, the UI state's
 * language, and then a fixed notice text drawn in the theme's colorScheme.s colour.
 */
package app.family.ui;

import R.a0_2;
import R.a4_2;
import R.c0_2;
import R.l4_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.state.AppUiState;
import app.ui.compose.ScreenContentLambda;
import app.ui.lambdas.StateSetterLambda;

import com.obberel.ilrtimer.domain.model.AppLanguage;
import com.obberel.ilrtimer.ui.lawyer.LawyerContactScreenKt;

public final class RequestsScreenContent implements v4.n_2 {
    // 0: the two request tabs, otherwise: the lawyer contact language section.
    public final int variant;
    public final MutableState selection;
    public final State uiState;

    /**
     * selection must hold a Number for variant 0, and an AppLanguage or null for any other
     * variant, because each branch casts its value.
     */
    public RequestsScreenContent(MutableState selection, State uiState, int variant) {
        this.variant = variant;
        this.selection = selection;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the low two flag bits equal 2 and the composer is skipping, the inputs are
        // unchanged, so the last output is kept.
        if ((intValue & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return i4.z_2.a;
        }
        switch (this.variant) {
            case 0: {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1825423540, intValue, -1, "com.obberel.ilrtimer.ui.family.FamilyRequestsScreen.<anonymous>.<anonymous>.<anonymous> (FamilyRequestsScreen.kt:81)");
                }
                MutableState selectedTab = this.selection;
                // For example, when selection holds 1 this is false and the second entry is
                // selected; when it holds 2, neither entry is selected.
                boolean selected = ((Number) selectedTab.getValue()).intValue() == 0;
                $composer.startReplaceGroup(59491959);
                Object rememberedValue = $composer.rememberedValue();
                // There are no keys: the action is built only while the slot is empty, so it keeps
                // the holder seen at first composition.
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    // The two click actions differ only in this last argument, 9 here and 10 for
                    // the second entry.
                    Object value = new MutableStateAction(selectedTab, 9);
                    $composer.updateRememberedValue(value);
                    rememberedValue = value;
                }
                $composer.endReplaceGroup();
                // The composable argument is a remembered lambda over the UI state, built with
                // ScreenContentLambda argument 2 here and 3 for the second entry.
                a4_2.b(selected, (v4.a_2) rememberedValue, null, false, ComposableLambdaKt.rememberComposableLambda(370899342, true, new ScreenContentLambda(this.uiState, 2), $composer, 54), 0L, 0L, $composer, 24624);
                boolean selected2 = ((Number) selectedTab.getValue()).intValue() == 1;
                $composer.startReplaceGroup(59510455);
                Object rememberedValue2 = $composer.rememberedValue();
                if (rememberedValue2 == Composer.Companion.getEmpty()) {
                    Object value2 = new MutableStateAction(selectedTab, 10);
                    $composer.updateRememberedValue(value2);
                    rememberedValue2 = value2;
                }
                $composer.endReplaceGroup();
                a4_2.b(selected2, (v4.a_2) rememberedValue2, null, false, ComposableLambdaKt.rememberComposableLambda(670100471, true, new ScreenContentLambda(this.uiState, 3), $composer, 54), 0L, 0L, $composer, 24624);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                break;
            }
            default: {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(236750347, intValue, -1, "com.obberel.ilrtimer.ui.lawyer.LawyerContactScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LawyerContactScreen.kt:151)");
                }
                MutableState selectedLanguage = this.selection;
                // A value that is not an AppLanguage throws ClassCastException here.
                AppLanguage language = (AppLanguage) selectedLanguage.getValue();
                if (language == null) {
                    // Nothing picked here yet: use the language from the UI state.
                    language = ((AppUiState) this.uiState.getValue()).getLanguage();
                }
                $composer.startReplaceGroup(1447283168);
                Object rememberedValue = $composer.rememberedValue();
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    // Like the entry actions, this setter is built once while the slot is empty
                    // and is never rebuilt.
                    Object value = new StateSetterLambda(selectedLanguage, 10);
                    $composer.updateRememberedValue(value);
                    rememberedValue = value;
                }
                $composer.endReplaceGroup();
                // The selector receives the resolved language and the remembered StateSetterLambda
                // built on selection.
                LawyerContactScreenKt.languageSelector(language, (kotlin.jvm.functions.Function1) rememberedValue, $composer, 48);
                A.d_2.a(androidx.compose.foundation.layout.c_2.k(X.o_2.f, 6), $composer, 6);
                long fontSize = O.a_2.X(11);
                // This inner trace pair brackets only the colour scheme lookup and sits inside
                // this branch's own trace.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                }
                // The scheme is read with consume from c0_2.a, and its s colour is passed to
                // l4_2.b.
                a0_2 colorScheme = (a0_2) $composer.consume(c0_2.a);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // Apart from the fixed string, only the colour and fontSize are computed; the
                // remaining arguments and the trailing flag ints are constants.
                l4_2.b("\u6211\u4eec\u7684\u5f8b\u5e08\u56e2\u961f\u4f1a\u4ee5\u60a8\u9009\u62e9\u7684\u8bed\u8a00\u56de\u590d\u90ae\u4ef6\u3002\u5982\u9700\u53cc\u8bed\uff0c\u8bf7\u5728\u54a8\u8be2\u5185\u5bb9\u4e2d\u8bf4\u660e\u3002",
                        null, colorScheme.s, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 3078, 0,
                        131058);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                break;
            }
        }
        return i4.z_2.a;
    }
}
