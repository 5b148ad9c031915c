/*
 * Supplies a composable body that passes three values to R.z_2.b: the shared editLambdaD instance,
 * a remembered lambda wrapping the save callback, and a remembered VisaComposableLambda built from
 * every captured value. The fields are fixed at construction, so the MutableState objects,
 * coroutine scope, repository and models reach the inner lambda exactly as the caller supplied
 * them.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ralvanix.IlrRemoteRepository;
import app.state.MainViewModel;
import app.ui.compose.ComposableLambdaWrapper;

import calculator.model.ILRCalculationRecord;

public final class EditCountdownContent implements v4.n_2 {
    public final kotlin.jvm.functions.Function0 onSave;
    public final ILRCalculationRecord formState;
    public final MutableState dayState;
    public final MutableState hourState;
    public final kotlinx.coroutines.CoroutineScope owner;
    public final IlrRemoteRepository viewModel;
    public final MutableState minuteState;
    public final MainViewModel mainViewModel;
    public final MutableState titleState;
    public final MutableState dateState;

    /**
     * The parameter order differs from the field order. Callers must follow this parameter list;
     * invoke reads the fields back by name.
     */
    public EditCountdownContent(kotlinx.coroutines.CoroutineScope owner, IlrRemoteRepository viewModel, ILRCalculationRecord formState, MainViewModel mainViewModel, MutableState dayState, MutableState hourState, MutableState minuteState, MutableState titleState, MutableState dateState, kotlin.jvm.functions.Function0 onSave) {
        this.onSave = onSave;
        this.formState = formState;
        this.dayState = dayState;
        this.hourState = hourState;
        this.owner = owner;
        this.viewModel = viewModel;
        this.minuteState = minuteState;
        this.mainViewModel = mainViewModel;
        this.titleState = titleState;
        this.dateState = dateState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Low two flag bits equal to 2, together with a skipping composer, skip to the group end.
        // For example, flags 2 skip and flags 3 run the body.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-897453239, intValue, -1, "com.example.ilrtimer.ui.calculator.EditCountdownScreen.<anonymous> (EditCountdownScreen.kt:112)");
            }
            ComposableLambda saveBtn = EditCountdownLambdaGroup.editLambdaD;
            // rememberComposableLambda keeps this lambda in the composition under key 1547376527,
            // so later recompositions reuse it and only update its block. The wrapper receives
            // kind 6 and onSave.
            ComposableLambda saveLabel = ComposableLambdaKt.rememberComposableLambda(1547376527, true, new ComposableLambdaWrapper(6, this.onSave), composer, 54);
            MutableState display = this.titleState;
            MutableState amount = this.dateState;
            kotlinx.coroutines.CoroutineScope day = this.owner;
            IlrRemoteRepository hourText = this.viewModel;
            ILRCalculationRecord minuteText = this.formState;
            MainViewModel dayText = this.mainViewModel;
            MutableState hourStr = this.dayState;
            MutableState minuteStr = this.hourState;
            MutableState period = this.minuteState;
            kotlin.jvm.functions.Function0 onSave = this.onSave;
            // VisaComposableLambda takes its ten values in this order: scope, repository, record,
            // MainViewModel, then the day, hour and minute states, the title and date states, and
            // onSave. The local names do not match these fields, so reorder by field, not by local
            // name.
            R.z_2.b(saveBtn, null, saveLabel, ComposableLambdaKt.rememberComposableLambda(1736453624, true, new VisaComposableLambda(day, hourText, minuteText, dayText, hourStr, minuteStr, period, display, amount, onSave), composer, 54), 0.0f, null, null, composer, 3462, 242);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return i4.z_2.a;
    }
}
