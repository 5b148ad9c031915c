/*
 * Restart lambda that re-invokes one of three screen composables, or a ComposableLambdaImpl, with
 * six stored values and the saved changed flags. Each constructor fills the six Object fields in
 * its own order, and the matching branch of invoke casts them and passes them back in that same
 * order, so the field names do not describe their roles. The two typed constructors fix mode 1 and
 * mode 2; mode 0 and the default branch are reached only through the general constructor, which
 * takes an explicit mode.
 */
package app.ui.lambdas;

import app.compose.support.ValueDecoder;
import app.state.AppUiState;
import app.state.MainViewModel;
import app.ui.screens.MiscHelpers;
import app.ui.screens.UiUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.obberel.ilrtimer.domain.model.ILRRoute;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredRenderLambda implements v4.n_2 {
    public final int changedFlags;
    public final int mode;
    public final Object onBack;
    public final Object onCancel;
    public final Object onConfirm;
    public final Object onSelect;
    public final Object p4;
    public final Object subject;

    /**
     * Fixes mode 2. The route, both lists, two callbacks and a click action land in subject, p4,
     * onSelect, onConfirm, onCancel and onBack, which is the order case 2 reads them back.
     */
    public DeferredRenderLambda(ILRRoute iLRRoute, List list, List list2, v4.k callback1, v4.k callback12, v4.a_2 clickAction, int i) {
        this.mode = 2;
        this.subject = iLRRoute;
        this.p4 = list;
        this.onSelect = list2;
        this.onConfirm = callback1;
        this.onCancel = callback12;
        this.onBack = clickAction;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Mode 0 expects the general constructor's third and sixth slots to hold view
                // models and its fourth and fifth slots to hold Function0 values. Any other types
                // throw ClassCastException at these casts.
                UiUtils.routeCalculatorContent((ILRRoute) this.subject, (AppUiState) this.p4, (MainViewModel) this.onSelect, (Function0) this.onBack, (Function0) this.onConfirm, (CalculatorViewModel) this.onCancel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return i4.z_2.a;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                MiscHelpers.travelSelectionContent((List) this.subject, (List) this.p4, (Function1) this.onSelect, (Function1) this.onCancel, (Function0) this.onBack, (Function0) this.onConfirm, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return i4.z_2.a;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ValueDecoder.routeRecordsContent((ILRRoute) this.subject, (List) this.p4, (List) this.onSelect, (Function1) this.onConfirm, (Function1) this.onCancel, (Function0) this.onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return i4.z_2.a;
            }
            // Any other mode treats subject as a ComposableLambdaImpl and runs it again with the five
            // other slots and the stored flags, as ComposableLambdaImpl's own restart does.
            default: {
                ComposableLambdaImpl lambda = (ComposableLambdaImpl) this.subject;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return lambda.invoke(this.p4, this.onSelect, this.onBack, this.onConfirm, this.onCancel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags) | 1);
            }
        }
    }

    /**
     * General form: obj through obj6 go to subject, p4, onSelect, onBack, onConfirm and onCancel
     * in that order, matching how case 0 and the default branch read them. i is the changed mask
     * and i2 is the mode.
     */
    public DeferredRenderLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i, int i2) {
        this.mode = i2;
        this.subject = obj;
        this.p4 = obj2;
        this.onSelect = obj3;
        this.onBack = obj4;
        this.onConfirm = obj5;
        this.onCancel = obj6;
        this.changedFlags = i;
    }

    /**
     * Fixes mode 1. The lists go to subject and p4, the callbacks to onSelect and onCancel, and
     * the two click actions to onBack and onConfirm, which is the order case 1 passes them on.
     */
    public DeferredRenderLambda(List list, List list2, v4.k callback1, v4.k callback12, v4.a_2 clickAction, v4.a_2 clickAction2, int i) {
        this.mode = 1;
        this.subject = list;
        this.p4 = list2;
        this.onSelect = callback1;
        this.onCancel = callback12;
        this.onBack = clickAction;
        this.onConfirm = clickAction2;
        this.changedFlags = i;
    }
}
