/*
 * Composable content lambda whose mode picks one of five bodies built around a stored click action
 * and a MutableState. Modes 0, 3 and the default remember a click handler that wraps action and
 * state, and pass it to a g3_2 call together with fixed content. Modes 1 and 2 instead pass
 * remembered composable lambdas to R.z_2.b. Mode 1 nests mode 0: it wraps a new mode-0 instance of
 * this class under the same key that mode 0 traces with. The type of the state's value depends on
 * which handler mode is built: a Number for mode 0 and a Boolean for the default.
 */
package app.ui.lambdas;

import R.g3_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.compose.ScreenContentLambda2;
import app.ui.compose.ComposableLambdaWrapper;

import com.obberel.ilrtimer.ui.lawyer.LawyerDismissAction;
import com.obberel.ilrtimer.ui.lawyer.LawyerScreenLambdas;

import ui.profile.ActionCallback;

public final class ScreenContentLambda5 implements v4.n_2 {
    public final v4.a_2 action;
    public final int mode;
    public final MutableState state;

    /**
     * This constructor takes state first and fixes mode 2, while the general constructor takes
     * action first, so the argument order differs between the two.
     */
    public ScreenContentLambda5(MutableState mutableState, v4.a_2 clickAction) {
        this.mode = 2;
        this.state = mutableState;
        this.action = clickAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-118146030, intValue, -1, "com.example.ilrtimer.ui.calculator.CalculatorScreen.<anonymous>.<anonymous> (CalculatorScreen.kt:73)");
                    }
                    // The replace group isolates the remembered handler's slot, so the changed
                    // check and the rememberedValue read happen at the same slot position on every
                    // pass. Skipping either call would shift the slots that follow.
                    composer.startReplaceGroup(-1381077346);
                    v4.a_2 action = this.action;
                    boolean changed = composer.changed(action);
                    Object remembered = composer.rememberedValue();
                    // The handler is rebuilt only when action differs from the one recorded on the
                    // last pass or when nothing is stored yet. State is not a key, so a new state
                    // object with the same action keeps the handler built with the earlier one.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // Mode 0 of CountdownDecrementAction decrements the counter in state until
                        // it reaches 0 and then runs action, so state here must hold a Number.
                        remembered = new CountdownDecrementAction(action, this.state, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    v4.a_2 onClick = (v4.a_2) remembered;
                    composer.endReplaceGroup();
                    g3_2.g(onClick, null, false, null, ComposableLambdas.lambda6, composer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return i4.z_2.a;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2140074856, intValue, -1, "com.example.ilrtimer.ui.calculator.CalculatorScreen.<anonymous> (CalculatorScreen.kt:70)");
                    }
                    ComposableLambdas title = ComposableLambdas.lambda5;
                    MutableState state = this.state;
                    // The lambda key -118146030 is the same one case 0 passes to traceEventStart,
                    // and the nested instance is built with mode 0, so this branch supplies case 0
                    // as the third argument of R.z_2.b.
                    R.z_2.b(title, null, ComposableLambdaKt.rememberComposableLambda(-118146030, true, new ScreenContentLambda5(this.action, state, 0), composer, 54), null, 0.0F, null, null, composer, 390, 250);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return i4.z_2.a;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(499089202, intValue, -1, "com.example.ilrtimer.ui.auth.EmailAuthScreen.<anonymous> (EmailAuthScreen.kt:81)");
                    }
                    // action is cast to Function0 for ComposableLambdaWrapper, so in mode 2 it
                    // must also implement that interface or a ClassCastException is thrown. State
                    // goes only to the first lambda, which is built as ScreenContentLambda2 with
                    // mode 12.
                    R.z_2.b(ComposableLambdaKt.rememberComposableLambda(-491551498, true, new ScreenContentLambda2(this.state, 12), composer, 54), null, ComposableLambdaKt.rememberComposableLambda(2078573560, true, new ComposableLambdaWrapper(28, (kotlin.jvm.functions.Function0) this.action), composer, 54), null, 0.0F, null, null, composer, 390, 250);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return i4.z_2.a;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-293093777, intValue, -1, "com.example.ilrtimer.ui.lawyer.LawyerContactScreen.<anonymous> (LawyerContactScreen.kt:330)");
                    }
                    composer.startReplaceGroup(-1783282771);
                    v4.a_2 action = this.action;
                    boolean changed = composer.changed(action);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // The same remember pattern, here building LawyerDismissAction in mode 1
                        // with action and state.
                        remembered = new LawyerDismissAction(action, this.state, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    v4.a_2 onClick = (v4.a_2) remembered;
                    composer.endReplaceGroup();
                    g3_2.k(onClick, null, false, null, null, null, LawyerScreenLambdas.lawyerLambda17, composer, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return i4.z_2.a;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(923848541, intValue, -1, "com.example.ilrtimer.ui.profile.ProfileScreen.<anonymous> (ProfileScreen.kt:228)");
                    }
                    composer.startReplaceGroup(-2030138844);
                    v4.a_2 action = this.action;
                    boolean changed = composer.changed(action);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // Mode 1 of CountdownDecrementAction sets state to false before running
                        // action, so in this branch state must hold a Boolean.
                        remembered = new CountdownDecrementAction(action, this.state, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    v4.a_2 onClick = (v4.a_2) remembered;
                    composer.endReplaceGroup();
                    g3_2.k(onClick, null, false, null, null, null, ActionCallback.profileConfirmButton, composer, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return i4.z_2.a;
            }
        }
    }

    /**
     * General form, which mode 1 uses to create the nested mode-0 instance. i may be any int, and
     * values outside 0 to 3 take the default branch.
     */
    public ScreenContentLambda5(v4.a_2 clickAction, MutableState mutableState, int i) {
        this.mode = i;
        this.action = clickAction;
        this.state = mutableState;
    }
}
