/*
 * Composable body for the main tab host, run by Compose with a Composer and a changed-flags
 * integer. It reads the theme's color scheme from the composition. It then passes one of the
 * scheme's colors to H2_2.a, together with a remembered NavigationBarTabContent built from the
 * same AppUiState and selected-tab state.
 */
package com.obberel.ilrtimer.ui.main;

import R.H2_2;
import R.a0_2;
import R.c0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.state.AppUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabHostContent implements Function2 {
    public final AppUiState contentState;
    public final MutableState selectedTab;
    public TabHostContent(AppUiState contentState, MutableState selectedTab) {
        this.contentState = contentState;
        this.selectedTab = selectedTab;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The low two bits of the changed flags equal 2 when Compose reports no changed inputs.
        // The body is skipped only in that case and only if the composer allows skipping;
        // otherwise it re-emits in full.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Every trace start has a matching end under the same isTraceInProgress check, so
                // tracing adds no work when it is off.
                ComposerKt.traceEventStart(-122790151, intValue, -1, "com.obberel.ilrtimer.ui.main.MainTabHost.<anonymous> (MainTabHost.kt:66)");
            }
            // reads MaterialTheme.colorScheme
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
            }
            a0_2 colorScheme = (a0_2) composer.consume(c0_2.a);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // rememberComposableLambda keeps one lambda instance across recompositions and updates
            // its body with the newly captured state. The literal key and flag values are passed
            // as they stand.
            H2_2.a(null, colorScheme.n, 0L, 0, null, ComposableLambdaKt.rememberComposableLambda(1985954162, true, new NavigationBarTabContent(this.contentState, this.selectedTab), composer, 54), composer, 199680);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves this group's previous output in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
