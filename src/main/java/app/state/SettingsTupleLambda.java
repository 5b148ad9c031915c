/*
 * Suspend function of five values plus a continuation that packs four strings and a boolean, in
 * argument order, into a Quintuple, the shape AppSettingsCollector's kind 0 unpacks. It never
 * suspends, so the Quintuple comes back straight from invoke.
 */
package app.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;
import kotlin.ResultKt;
import kotlin.Unit;

public final class SettingsTupleLambda extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    public String firstValue;
    public boolean flagValue;
    public String fourthValue;
    public String secondValue;
    public String thirdValue;

    public SettingsTupleLambda(Continuation continuation) {
        // Arity 6 counts the trailing continuation.
        super(6, continuation);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object flag, Object continuation) {
        // A fresh instance per call keeps concurrent invocations from sharing the value fields.
        SettingsTupleLambda settingsTupleLambda = new SettingsTupleLambda((Continuation) continuation);
        settingsTupleLambda.firstValue = (String) first;
        settingsTupleLambda.secondValue = (String) second;
        settingsTupleLambda.thirdValue = (String) third;
        settingsTupleLambda.fourthValue = (String) fourth;
        // A null flag makes this unboxing throw.
        settingsTupleLambda.flagValue = ((Boolean) flag).booleanValue();
        return settingsTupleLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspendMarker = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if result is a failure; the invoke above passes Unit, so that call never throws
        // here.
        ResultKt.throwOnFailure(result);
        return new Quintuple(this.firstValue, this.secondValue, this.thirdValue, this.fourthValue, this.flagValue);
    }
}
