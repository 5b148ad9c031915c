/*
 * Restart lambda that re-runs one of two row composables with the stored title, subtitle and
 * action. Mode 0 calls ValueDecoder.DateRow and any other mode calls
 * BottomBarComposables.actionContent, both with identical arguments.
 */
package app.ui.lambdas;

import app.compose.support.ValueDecoder;
import app.ui.screens.BottomBarComposables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionRowLambda implements v4.n_2 {
    public final kotlin.jvm.functions.Function0 action;
    public final int mode;
    public final String subtitle;
    public final String title;
    public final int changedFlags;

    public ActionRowLambda(String str, String str2, kotlin.jvm.functions.Function0 clickAction, int i, int i2) {
        this.mode = i2;
        this.title = str;
        this.subtitle = str2;
        this.action = clickAction;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.mode) {
            case 0:
                ValueDecoder.DateRow(this.title, this.subtitle, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            default:
                BottomBarComposables.actionContent(this.title, this.subtitle, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
        }
        return i4.z_2.a;
    }
}
