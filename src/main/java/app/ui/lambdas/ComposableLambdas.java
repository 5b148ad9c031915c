/*
 * Supplies small composable bodies as Function2 objects. Each instance keeps a fixed index, and
 * invoke(composer, changed) switches on it to run one of twenty-six bodies. Every branch has the
 * same shape: when (changed & 3) equals 2 and the composer reports it is skipping, it calls
 * skipToGroupEnd and runs nothing; otherwise it brackets its work between traceEventStart and
 * traceEventEnd, each called only while a trace is in progress. A body passes a fixed Chinese
 * string literal to l4_2.b, passes an icon vector or ComposeStrings.label() to O1_2.b, or does
 * nothing between the trace calls. The shared instances lambda0 to lambda25 reach each branch
 * once.
 */
package app.ui.lambdas;

import O.a_2;
import R.O1_2;
import R.a0_2;
import R.c0_2;
import R.l4_2;
import X.o_2;
import androidx.compose.foundation.layout.b_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import vectors.ComposeStrings;

/**
 * Bodies of the calculator screens' composable lambdas, chosen by index.
 */
public final class ComposableLambdas implements Function2 {
    /**
     * Set once at construction and never changed. Values 0 to 24 select their own case in invoke,
     * and every other value, such as 25, 26 or -1, runs the default branch, so the index decides
     * the whole behaviour of the object.
     */
    public final int index;

    /**
     * Accepts any int without checking it. An index outside 0 to 24 is not rejected; it lands in
     * the default branch of invoke, so new ComposableLambdas(99) behaves exactly like lambda25.
     */
    public ComposableLambdas(int index) {
        this.index = index;
    }

    /**
     * These are shared instances, one per branch. index is final and invoke reads no other state
     * from the object, so one instance can be handed to any number of callers. lambda0 reaches
     * case 0 and so on up to lambda24 reaching case 24.
     */
    public static final ComposableLambdas lambda0 = new ComposableLambdas(0);
    public static final ComposableLambdas lambda1 = new ComposableLambdas(1);
    public static final ComposableLambdas lambda2 = new ComposableLambdas(2);
    public static final ComposableLambdas lambda3 = new ComposableLambdas(3);
    public static final ComposableLambdas lambda4 = new ComposableLambdas(4);
    public static final ComposableLambdas lambda5 = new ComposableLambdas(5);
    public static final ComposableLambdas lambda6 = new ComposableLambdas(6);
    public static final ComposableLambdas lambda7 = new ComposableLambdas(7);
    public static final ComposableLambdas lambda8 = new ComposableLambdas(8);
    public static final ComposableLambdas lambda9 = new ComposableLambdas(9);
    public static final ComposableLambdas lambda10 = new ComposableLambdas(10);
    public static final ComposableLambdas lambda11 = new ComposableLambdas(11);
    public static final ComposableLambdas lambda12 = new ComposableLambdas(12);
    public static final ComposableLambdas lambda13 = new ComposableLambdas(13);
    public static final ComposableLambdas lambda14 = new ComposableLambdas(14);
    public static final ComposableLambdas lambda15 = new ComposableLambdas(15);
    public static final ComposableLambdas lambda16 = new ComposableLambdas(16);
    public static final ComposableLambdas lambda17 = new ComposableLambdas(17);
    public static final ComposableLambdas lambda18 = new ComposableLambdas(18);
    public static final ComposableLambdas lambda19 = new ComposableLambdas(19);
    public static final ComposableLambdas lambda20 = new ComposableLambdas(20);
    public static final ComposableLambdas lambda21 = new ComposableLambdas(21);
    public static final ComposableLambdas lambda22 = new ComposableLambdas(22);
    public static final ComposableLambdas lambda23 = new ComposableLambdas(23);
    public static final ComposableLambdas lambda24 = new ComposableLambdas(24);
    /**
     * lambda25 is the only shared instance that reaches the default branch, because no case label
     * 25 exists in invoke.
     */
    public static final ComposableLambdas lambda25 = new ComposableLambdas(25);

    /**
     * Runs the body picked by index against the Composer in p1, with the int in p2 as the change
     * mask. It returns Unit.INSTANCE on every path, whether the body ran or was skipped, so
     * callers get no result from it.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // The cast throws ClassCastException if p1 is not a Composer. Callers must pass the
        // composer first and the mask second, because the raw Function2 signature gives no
        // compile-time check of either.
        Composer composer = (Composer) p1;
        // p2 may be any Number: intValue() narrows, so a Long mask keeps only its low 32 bits, and
        // a null p2 throws NullPointerException here before any branch runs.
        int changed = ((Number) p2).intValue();
        // Explicit cases 0 to 24 plus a default, with no error branch, so every index yields some
        // body and nothing is thrown for an unknown index.
        switch (index) {
            case 0: {
                // Skips only when both tests hold. For example, changed = 6 gives 6 & 3 = 2, so a
                // skipping composer jumps past the group; changed = 1 gives 1 and changed = 3
                // gives 3, so the body runs even while the composer is skipping. Every branch
                // opens with this same test.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    // skipToGroupEnd moves the composer past this group without running the body;
                    // the else branch is the only place any body runs.
                    composer.skipToGroupEnd();
                } else {
                    // Trace calls are guarded, so with no trace in progress only the body's own
                    // calls are made. The key and label passed here identify this lambda in the
                    // trace.
                    if (ComposerKt.isTraceInProgress()) {
                        // The key is a fixed int that differs per branch, and the label names the
                        // lambda. changed is passed through as received, and -1 fills the third
                        // argument in every branch.
                        ComposerKt.traceEventStart(2042537137, changed, -1,
                                "com.example.ilrtimer.ui.calculator.ComposableSingletons$AddVisaSheetKt.lambda-1.<anonymous> (AddVisaSheet.kt:64)");
                    }
                    // Passes the literal 签证类型 (visa type) with the composer. The remaining
                    // arguments, the nulls, zeros, false and the trailing 6, 0, 131070, are the
                    // same in the plain string cases 0, 2, 5, 7, 11, 13, 14, 16, 19 and 24, which
                    // differ only in the literal.
                    l4_2.b("签证类型", null, 0, 0, null, null, 0, null, null, 0, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    // Closes the trace group opened above under the same check, so each
                    // traceEventStart in this branch is paired with one traceEventEnd.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                // Returned on both the skip path and the run path.
                return Unit.INSTANCE;
            }
            // Case 1 passes the auto-mirrored back-arrow vector to O1_2.b. Cases 3 and 6 and the
            // default branch repeat this call exactly and differ only in their trace key and
            // label.
            case 1: {
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1240534386, changed, -1,
                                "com.example.ilrtimer.ui.calculator.ComposableSingletons$CalculationDetailScreenKt.lambda-1.<anonymous> (CalculationDetailScreen.kt:47)");
                    }
                    // The back arrow here and the delete icon in other cases pick different
                    // icons; the rest of the call is identical across these icon-only cases.
                    O1_2.b(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), null, null, 0, composer, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1973459655, changed, -1,
                                "com.example.ilrtimer.ui.calculator.ComposableSingletons$CalculationHistoryScreenKt.lambda-1.<anonymous> (CalculationHistoryScreen.kt:51)");
                    }
                    // The literal reads "calculation history"; the call is otherwise identical to
                    // case 0.
                    l4_2.b("计算历史", null, 0, 0, null, null, 0, null, null, 0, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1113235864, changed, -1,
                                "com.example.ilrtimer.ui.calculator.ComposableSingletons$CalculationHistoryScreenKt.lambda-2.<anonymous> (CalculationHistoryScreen.kt:52)");
                    }
                    // Same back-arrow call as case 1, under a different trace key.
                    O1_2.b(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), null, null, 0, composer, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1605236842, changed, -1,
                                "com.example.ilrtimer.ui.calculator.ComposableSingletons$CalculationHistoryScreenKt.lambda-3.<anonymous> (CalculationHistoryScreen.kt:94)");
                    }
                    // Case 4 passes the filled delete vector with a null second argument. Cases 21
                    // and 23 repeat this call exactly, while cases 8 and 10 use the same vector
                    // with a text and a colour value filled in.
                    O1_2.b(DeleteKt.getDelete(Icons.Filled.INSTANCE), null, null, 0, composer, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1205105580, changed, -1,
                                "com.example.ilrtimer.ui.calculator.ComposableSingletons$CalculatorScreenKt.lambda-1.<anonymous> (CalculatorScreen.kt:71)");
                    }
                    // The literal reads "permanent residence eligibility calculation"; same plain
                    // string call as case 0.
                    l4_2.b("永居资格计算", null, 0, 0, null, null, 0, null, null, 0, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-593517995, changed, -1,
                                "com.example.ilrtimer.ui.calculator.ComposableSingletons$CalculatorScreenKt.lambda-2.<anonymous> (CalculatorScreen.kt:75)");
                    }
                    // Same back-arrow call as case 1.
                    O1_2.b(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), null, null, 0, composer, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1616111314, changed, -1,
                                "com.example.ilrtimer.ui.calculator.ComposableSingletons$EditCountdownScreenKt.lambda-1.<anonymous> (EditCountdownScreen.kt:98)");
                    }
                    // The literal reads "edit countdown record". Case 14 passes the same literal;
                    // the two are separate lambdas with distinct trace keys.
                    l4_2.b("编辑倒计时记录", null, 0, 0, null, null, 0, null, null, 0, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(70977609, changed, -1,
                                "com.example.ilrtimer.ui.calculator.ComposableSingletons$EditCountdownScreenKt.lambda-10.<anonymous> (EditCountdownScreen.kt:224)");
                    }
                    // The delete vector is fetched first and held in a local, because the value
                    // read from the composition local below must also be in hand before O1_2.b is
                    // called.
                    ImageVector icon = DeleteKt.getDelete(Icons.Filled.INSTANCE);
                    // This nested trace group opens with a mask of 0, wraps only the read of
                    // c0_2.a and closes before O1_2.b runs. It therefore sits wholly inside the
                    // lambda's own trace group.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-561618718, 0, -1,
                                "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                    }
                    // consume reads the current value of the composition local c0_2.a, so the s
                    // field passed below follows whatever value is provided above this point in
                    // the composition. The cast assumes that value is an a0_2 and throws
                    // ClassCastException otherwise.
                    a0_2 colorScheme = (a0_2) composer.consume(c0_2.a);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // Unlike the icon-only cases, this call fills the second argument with the
                    // literal 删除 (delete), fills the fourth with the s field read above and ends
                    // with 4 instead of 12. Case 10 repeats it exactly.
                    O1_2.b(
                            icon,
                            "删除",
                            null,
                            colorScheme.s,
                            composer,
                            48,
                            4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-51913819, changed, -1,
                                "com.example.ilrtimer.ui.calculator.ComposableSingletons$EditCountdownScreenKt.lambda-12.<anonymous> (EditCountdownScreen.kt:257)");
                    }
                    // Case 9 does no work between its trace calls, so a run only opens and closes
                    // its trace group. Case 18 is the same apart from its key and label.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1575020323, changed, -1,
                                "com.example.ilrtimer.ui.calculator.ComposableSingletons$EditCountdownScreenKt.lambda-13.<anonymous> (EditCountdownScreen.kt:284)");
                    }
                    // Same delete vector as case 8, fetched before the composition-local read for
                    // the same reason.
                    ImageVector icon = DeleteKt.getDelete(Icons.Filled.INSTANCE);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-561618718, 0, -1,
                                "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                    }
                    // Same read of c0_2.a as case 8, with the same cast and the same nested trace
                    // group around it.
                    a0_2 colorScheme = (a0_2) composer.consume(c0_2.a);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // Identical to the call in case 8, including the literal and the trailing 48
                    // and 4.
                    O1_2.b(
                            icon,
                            "删除",
                            null,
                            colorScheme.s,
                            composer,
                            48,
                            4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-917563650, changed, -1,
                                "com.example.ilrtimer.ui.calculator.ComposableSingletons$EditCountdownScreenKt.lambda-17.<anonymous> (EditCountdownScreen.kt:313)");
                    }
                    // The literal reads "delete this visa record?". Case 13 uses the same call for
                    // a travel record.
                    l4_2.b("删除这条签证记录？", null, 0, 0, null, null, 0, null, null, 0, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 12: {
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        // Case 12 and case 15 make the same ComposeStrings.label() call and differ
                        // only in their trace key and label.
                        ComposerKt.traceEventStart(-1976785551, changed, -1,
                                "com.example.ilrtimer.ui.calculator.ComposableSingletons$EditCountdownScreenKt.lambda-2.<anonymous> (EditCountdownScreen.kt:99)");
                    }
                    // ComposeStrings.label() fills the first argument slot that other icon cases
                    // fill with a material icon.
                    O1_2.b(ComposeStrings.label(), null, null, 0, composer, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2146572014, changed, -1,
                                "com.example.ilrtimer.ui.calculator.ComposableSingletons$EditCountdownScreenKt.lambda-20.<anonymous> (EditCountdownScreen.kt:328)");
                    }
                    // The literal reads "delete this travel record?"; same plain string call as
                    // case 11.
                    l4_2.b("删除这条出行记录？", null, 0, 0, null, null, 0, null, null, 0, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 14: {
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(644455949, changed, -1,
                                "com.example.ilrtimer.ui.calculator.ComposableSingletons$EditCountdownScreenKt.lambda-4.<anonymous> (EditCountdownScreen.kt:113)");
                    }
                    // Same literal as case 7, passed with the same plain arguments.
                    l4_2.b("编辑倒计时记录", null, 0, 0, null, null, 0, null, null, 0, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 15: {
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-928823444, changed, -1,
                                "com.example.ilrtimer.ui.calculator.ComposableSingletons$EditCountdownScreenKt.lambda-5.<anonymous> (EditCountdownScreen.kt:114)");
                    }
                    // Same ComposeStrings.label() call as case 12.
                    O1_2.b(ComposeStrings.label(), null, null, 0, composer, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 16: {
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1782569406, changed, -1,
                                "com.example.ilrtimer.ui.calculator.ComposableSingletons$EditCountdownScreenKt.lambda-6.<anonymous> (EditCountdownScreen.kt:167)");
                    }
                    // The literal reads "for example: my permanent residence countdown"; same
                    // plain string call as case 0.
                    l4_2.b("例如：我的永居倒计时", null, 0, 0, null, null, 0, null, null, 0, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 17: {
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(832651891, changed, -1,
                                "com.example.ilrtimer.ui.calculator.ComposableSingletons$EditCountdownScreenKt.lambda-7.<anonymous> (EditCountdownScreen.kt:185)");
                    }
                    // a_2.X(10) yields a long that becomes the fourth argument below. Cases 20 and
                    // 22 call the same helper with 13.
                    long fontSize = a_2.X(10);
                    if (ComposerKt.isTraceInProgress()) {
                        // As in case 8, a nested trace group with mask 0 wraps only the
                        // composition-local read and is closed before l4_2.b runs.
                        ComposerKt.traceEventStart(-561618718, 0, -1,
                                "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                    }
                    // Same read of c0_2.a as case 8, so the s field passed below also follows the
                    // value provided above this composition.
                    a0_2 colorScheme = (a0_2) composer.consume(c0_2.a);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // The literal reads "the route cannot be changed". b_2.h(o_2.f, 8, 3) fills
                    // the second argument, the s field read above the third and the long from
                    // a_2.X(10) the fourth. The trailing ints 3126, 0, 131056 differ from the
                    // plain cases' 6, 0, 131070.
                    l4_2.b("路径不可变更", b_2.h(o_2.f, 8, 3), colorScheme.s, fontSize, null, null, 0, null, null, 0, 0, false, 0, 0, null, composer, 3126, 0, 131056);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 18: {
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1575406261, changed, -1,
                                "com.example.ilrtimer.ui.calculator.ComposableSingletons$EditCountdownScreenKt.lambda-9.<anonymous> (EditCountdownScreen.kt:216)");
                    }
                    // Empty body like case 9: only the trace group is opened and closed.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 19: {
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-956401565, changed, -1,
                                "com.example.ilrtimer.ui.calculator.ComposableSingletons$ResultsStepKt.lambda-1.<anonymous> (ResultsStep.kt:115)");
                    }
                    // The literal reads "name"; same plain string call as case 0.
                    l4_2.b("名称", null, 0, 0, null, null, 0, null, null, 0, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 20: {
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1423077349, changed, -1,
                                "com.example.ilrtimer.ui.calculator.ComposableSingletons$TravelHistoryStepKt.lambda-1.<anonymous> (TravelHistoryStep.kt:66)");
                    }
                    // The literal reads: no entry or exit records added yet; if you did not leave
                    // during the qualifying period, you can calculate directly. The long from
                    // a_2.X(13) fills the fourth argument, and the trailing ints 3078, 0, 131062
                    // differ from the plain cases. Case 22 uses the same arguments with its own
                    // literal.
                    l4_2.b("尚未添加出入境记录。如果资格期内未离境，可直接进行计算。", null, 0, a_2.X(13), null, null, 0, null, null, 0, 0, false, 0, 0, null, composer, 3078, 0, 131062);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 21: {
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(232281094, changed, -1,
                                "com.example.ilrtimer.ui.calculator.ComposableSingletons$TravelHistoryStepKt.lambda-3.<anonymous> (TravelHistoryStep.kt:76)");
                    }
                    // Same delete call as case 4.
                    O1_2.b(DeleteKt.getDelete(Icons.Filled.INSTANCE), null, null, 0, composer, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 22: {
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1983644553, changed, -1,
                                "com.example.ilrtimer.ui.calculator.ComposableSingletons$VisaHistoryStepKt.lambda-2.<anonymous> (VisaHistoryStep.kt:62)");
                    }
                    // The literal reads: no visa added yet; tap the button below to add the first
                    // visa. The arguments match case 20, including a_2.X(13) and the trailing
                    // 3078, 0, 131062.
                    l4_2.b("尚未添加签证。点击下方按钮添加第一张签证。", null, 0, a_2.X(13), null, null, 0, null, null, 0, 0, false, 0, 0, null, composer, 3078, 0, 131062);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 23: {
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1541036581, changed, -1,
                                "com.example.ilrtimer.ui.calculator.ComposableSingletons$VisaHistoryStepKt.lambda-4.<anonymous> (VisaHistoryStep.kt:73)");
                    }
                    // Same delete call as cases 4 and 21.
                    O1_2.b(DeleteKt.getDelete(Icons.Filled.INSTANCE), null, null, 0, composer, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 24: {
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1911238326, changed, -1,
                                "com.example.ilrtimer.ui.calculator.ComposableSingletons$VisaSelectionScreenKt.lambda-1.<anonymous> (VisaSelectionScreen.kt:56)");
                    }
                    // The literal reads "choose the application route"; same plain string call as
                    // case 0.
                    l4_2.b("选择申请路径", null, 0, 0, null, null, 0, null, null, 0, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Reached by index 25 through lambda25 and by every index outside 0 to 24, including
            // negative ones. It makes the same back-arrow call as cases 1, 3 and 6, so an
            // out-of-range index still runs this body and is not reported.
            default: {
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1374562967, changed, -1,
                                "com.example.ilrtimer.ui.calculator.ComposableSingletons$VisaSelectionScreenKt.lambda-2.<anonymous> (VisaSelectionScreen.kt:57)");
                    }
                    O1_2.b(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), null, null, 0, composer, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
