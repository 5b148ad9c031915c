package app.state;

import coroutines.SuspendContinuation;
import intrinsics.SuspendMarker;
import continuations.SuspendingLambda;
import function.Callback6;
import results.ResultSupport;
import core.UnitValue;

/**
 * Combines four strings and a flag into one Quintuple. It never suspends.
 */
public final class SettingsTupleLambda extends SuspendingLambda implements Callback6 {
    public String firstValue;
    public boolean flagValue;
    public String fourthValue;
    public String secondValue;
    public String thirdValue;

    public SettingsTupleLambda(SuspendContinuation continuation) {
        super(6, continuation);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object flag, Object continuation) {
        // Each call gets a fresh instance, so values from concurrent invocations stay apart.
        SettingsTupleLambda settingsTupleLambda = new SettingsTupleLambda((SuspendContinuation) continuation);
        settingsTupleLambda.firstValue = (String) first;
        settingsTupleLambda.secondValue = (String) second;
        settingsTupleLambda.thirdValue = (String) third;
        settingsTupleLambda.fourthValue = (String) fourth;
        // flag must be a non-null Boolean, because unboxing a null throws.
        settingsTupleLambda.flagValue = ((Boolean) flag).booleanValue();
        return settingsTupleLambda.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        // A failure result is rethrown here before any tuple is built.
        ResultSupport.throwOnFailure(result);
        return new Quintuple(this.firstValue, this.secondValue, this.thirdValue, this.fourthValue, this.flagValue);
    }
}
