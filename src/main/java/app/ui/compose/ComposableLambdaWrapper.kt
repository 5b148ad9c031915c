/*
 * Renders one of thirty composable bodies chosen by index, passing the shared handler state into a
 * call whose fixed lambda comes from one of the imported lambda holders. Cases 3, 5, 8, 11, 15,
 * 18, 20, 22 and 25 each build a nested instance of this class with the index one below their own
 * and the same state. They wrap it with composableLambda under the key that the nested case opens
 * its own trace event with, so one handler reaches both levels. Case 12 instead emits a layout
 * node directly through the composer's node API. Every branch brackets its work in trace events
 * opened only while isTraceInProgress returns true.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose

import R.O1_2
import R.a0_2
import R.c0_2
import R.g3_2
import R.l4_2
import R.p4_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.family.ui.ComposableLambdaCache
import app.family.ui.LawyerComposableCache
import app.family.ui.ProfileComposableCache
import app.galvilio.ui.FeedbackLambdas
import app.galvilio.ui.LiukComposables
import app.galvilio.ui.ProgressLambdas
import app.galvilio.ui.QuestionPageLambdas
import app.galvilio.ui.ReviewPageLambdas
import app.galvilio.ui.SetLambdas
import app.ui.DatePickerButtonLambdas
import app.ui.lambdas.ComposableLambdaGroupA
import app.ui.lambdas.ComposableLambdaGroupB
import app.ui.lambdas.ComposableLambdaGroupI
import app.ui.lambdas.EditCountdownLambdaGroup
import app.ui.screens.BottomBarComposables
import app.ui.screens.UiUtils
import theme.AppColors
import androidx.compose.runtime.Composable
import com.obberel.ilrtimer.ui.auth.AuthComposableLambda
import com.obberel.ilrtimer.ui.auth.AuthScreenLambdas2

/**
 * Composable lambda bodies for the screens' top bars, their icon buttons and dialog buttons,
 * selected by [index]; [state] is the click handler they pass on.
 */
class ComposableLambdaWrapper(
    @JvmField val index: Int,
    @JvmField val state: () -> Unit,
) : Function2<Composer, Int, Unit> {
    /**
     * Compose calls this with the composer and the changed flags. It first checks whether the
     * whole group can be skipped, then runs exactly one branch of the when, so an instance always
     * draws the same body for its index.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer reports skipping, the group is
        // skipped as a whole: no trace event opens and no branch runs. For example, changed = 6
        // gives 6 and 3 = 2, so a skipping composer returns here; changed = 1 gives 1 and falls
        // through.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // index is fixed at construction, so an instance takes the same branch on every
        // recomposition. Values 0 to 28 have their own branch; anything else, such as 29 or a
        // negative number, falls to the else branch.
        when (index) {
            0 -> {
                // isTraceInProgress is checked separately before the start call and before the end
                // call, so both are skipped while tracing is off. The trace key and changed go
                // with the start call.
                if (isTraceInProgress()) {
                    traceEventStart(777370981, changed, -1,
                        "com.example.ilrtimer.ui.articles.ArticleDetailScreen.<anonymous>.<anonymous> (ArticleDetailScreen.kt:60)")
                }
                // state is the first argument and articleDetailLambda the fifth. Every g3_2.g call
                // in this class passes the same nulls, false and trailing constants, so only the
                // handler and the lambda vary between these cases.
                g3_2.g(state, null, false, null, ArticleDetailLambdas.articleDetailLambda, composer, 196608, 30)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            1 -> {
                if (isTraceInProgress()) {
                    traceEventStart(-563777141, changed, -1,
                        "com.example.ilrtimer.ui.calculator.CalculationDetailScreen.<anonymous>.<anonymous> (CalculationDetailScreen.kt:47)")
                }
                // Same call shape as case 0, differing only in the lambda taken from
                // ComposableLambdaGroupA. No branch here builds a wrapper with index 1.
                g3_2.g(state, null, false, null, ComposableLambdaGroupA.countdownLambdaA, composer, 196608, 30)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            2 -> {
                if (isTraceInProgress()) {
                    traceEventStart(-1843595077, changed, -1,
                        "com.example.ilrtimer.ui.calculator.CalculationHistoryScreen.<anonymous>.<anonymous> (CalculationHistoryScreen.kt:52)")
                }
                // Case 3 nests this body, so the state here is the same handler case 3 received.
                g3_2.g(state, null, false, null, ComposableLambdaGroupB.calendarLambdaB, composer, 196608, 30)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            3 -> {
                if (isTraceInProgress()) {
                    traceEventStart(1801111157, changed, -1,
                        "com.example.ilrtimer.ui.calculator.CalculationHistoryScreen.<anonymous> (CalculationHistoryScreen.kt:50)")
                }
                // Builds a nested wrapper with index 2 and the same state. composableLambda
                // receives -1843595077, the key case 2 opens its trace with, and true as its third
                // argument. The result is the third argument of R.z_2.b, between the calendar
                // lambda and the trailing defaults.
                R.z_2.b(ComposableLambdaGroupB.calendarLambdaA, null,
                    composableLambda(composer, -1843595077, true, ComposableLambdaWrapper(2, state)),
                    null, 0.0f, null, null, composer, 390, 250)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            4 -> {
                if (isTraceInProgress()) {
                    traceEventStart(-108730924, changed, -1,
                        "com.example.ilrtimer.ui.calculator.EditCountdownScreen.<anonymous>.<anonymous> (EditCountdownScreen.kt:99)")
                }
                // Case 5 nests this body under the key -108730924.
                g3_2.g(state, null, false, null, EditCountdownLambdaGroup.editLambdaB, composer, 196608, 30)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            5 -> {
                if (isTraceInProgress()) {
                    traceEventStart(-1688215282, changed, -1,
                        "com.example.ilrtimer.ui.calculator.EditCountdownScreen.<anonymous> (EditCountdownScreen.kt:97)")
                }
                // Pairs with case 4 the way case 3 pairs with case 2, but the first argument comes
                // from EditCountdownLambdaGroup.editLambdaA.
                R.z_2.b(EditCountdownLambdaGroup.editLambdaA, null,
                    composableLambda(composer, -108730924, true, ComposableLambdaWrapper(4, state)),
                    null, 0.0f, null, null, composer, 390, 250)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            6 -> {
                if (isTraceInProgress()) {
                    traceEventStart(1547376527, changed, -1,
                        "com.example.ilrtimer.ui.calculator.EditCountdownScreen.<anonymous>.<anonymous> (EditCountdownScreen.kt:114)")
                }
                // Unlike its neighbours 4 and 5, no branch here builds a wrapper with index 6; the
                // body has the plain g3_2.g shape with editLambdaE.
                g3_2.g(state, null, false, null, EditCountdownLambdaGroup.editLambdaE, composer, 196608, 30)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            7 -> {
                if (isTraceInProgress()) {
                    traceEventStart(-312089268, changed, -1,
                        "com.example.ilrtimer.ui.calculator.VisaSelectionScreen.<anonymous>.<anonymous> (VisaSelectionScreen.kt:57)")
                }
                // Case 8 nests this body under the key -312089268.
                g3_2.g(state, null, false, null, ComposableLambdaGroupI.visaLambdaB, composer, 196608, 30)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            8 -> {
                if (isTraceInProgress()) {
                    traceEventStart(853492102, changed, -1,
                        "com.example.ilrtimer.ui.calculator.VisaSelectionScreen.<anonymous> (VisaSelectionScreen.kt:55)")
                }
                // Pairs with case 7, taking its first argument from
                // ComposableLambdaGroupI.visaLambdaA.
                R.z_2.b(ComposableLambdaGroupI.visaLambdaA, null,
                    composableLambda(composer, -312089268, true, ComposableLambdaWrapper(7, state)),
                    null, 0.0f, null, null, composer, 390, 250)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            9 -> {
                if (isTraceInProgress()) {
                    traceEventStart(2030542337, changed, -1,
                        "com.example.ilrtimer.ui.components.ILRDatePickerDialog.<anonymous> (DatePickers.kt:37)")
                }
                // Calls g3_2.k instead of g3_2.g, with two more null parameters before the lambda
                // and different trailing constants. Cases 16, 23, 26 and 27 use the same shape.
                g3_2.k(state, null, false, null, null, null, DatePickerButtonLambdas.cancelLambda, composer, 805306368, 510)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            10 -> {
                if (isTraceInProgress()) {
                    traceEventStart(264388855, changed, -1,
                        "com.example.ilrtimer.ui.family.FamilyAddScreen.<anonymous>.<anonymous> (FamilyAddScreen.kt:53)")
                }
                // Case 11 nests this body under the key 264388855.
                g3_2.g(state, null, false, null, ComposableLambdaCache.lambda2, composer, 196608, 30)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            11 -> {
                if (isTraceInProgress()) {
                    traceEventStart(73330737, changed, -1,
                        "com.example.ilrtimer.ui.family.FamilyAddScreen.<anonymous> (FamilyAddScreen.kt:51)")
                }
                // Pairs with case 10, taking its first argument from
                // ComposableLambdaCache.lambda1.
                R.z_2.b(ComposableLambdaCache.lambda1, null,
                    composableLambda(composer, 264388855, true, ComposableLambdaWrapper(10, state)),
                    null, 0.0f, null, null, composer, 390, 250)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            12 -> {
                if (isTraceInProgress()) {
                    traceEventStart(1928494771, changed, -1,
                        "com.example.ilrtimer.ui.family.EmptyOthersCard.<anonymous> (FamilyHomeScreen.kt:361)")
                }
                // Column holding the empty-state icon, two texts and the add button
                val modifierCompanion = X.o_2.f
                // The column modifier starts from modifierCompanion with two chained calls taking
                // 1.0f and 20f. The same companion also seeds the icon and button modifiers below.
                val columnModifier = androidx.compose.foundation.layout.b_2.g(
                    androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), 20f)
                val horizontalAlignment = X.c_2.s
                // The measure policy combines a spacing built from 10f with the horizontal
                // alignment. It is computed before the node starts, so the updater can assign it
                // to the new or reused node.
                val measurePolicy = A.t_2.a(A.k.g(10f), horizontalAlignment, composer, 54)
                // The key hash, the composition local map and the materialized modifier are read
                // from the composer before startReusableNode. They are written into the node only
                // after it has been created or reused.
                val currentCompositeKeyHash = composer.compoundKeyHash
                val currentCompositionLocalMap = composer.currentCompositionLocalMap
                val materializedModifier = X.a_2.c(composer, columnModifier)
                val nodeFactory = v0.j.b
                // The applier check comes before startReusableNode, so it runs before any node
                // work begins.
                if (composer.applier == null) {
                    invalidApplier()
                }
                // Opens the node that endNode closes further down. The icon, both texts and the
                // button are emitted between the two calls, so they are placed inside this node.
                composer.startReusableNode()
                // On first composition the composer is inserting, so a new node is built from
                // nodeFactory. On recomposition the existing node is reused instead, so the node
                // is created once and then updated in place.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                // The updater writes the measure policy and the composition local map through
                // setters taken from v0.j, typed to the node class v0.k.
                val updater = Updater<v0.k>(composer)
                updater.set(measurePolicy, v0.j.f)
                updater.set(currentCompositionLocalMap, v0.j.e)
                val setCompositeKeyHash = v0.j.g
                // This step runs while inserting or when the remembered value differs from
                // currentCompositeKeyHash. A recomposition with an unchanged hash skips it.
                if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                    minified.l_2.o(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
                }
                // The materialized modifier is set after the hash step, the last update before the
                // children are emitted.
                updater.set(materializedModifier, v0.j.d)
                val icon = n0.c_2.M()
                // The icon tint is derived from AppColors.accent, its value converted to Long,
                // together with 0.8f.
                val iconTint = e0.q_2.b(AppColors.accent.value.toLong(), 0.8f)
                // The icon modifier comes from the same companion with 40f; the icon itself comes
                // from n0.c_2.M().
                O1_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(modifierCompanion, 40f), iconTint, composer, 3504, 0)
                // First line of the empty-state text, sized through UiUtils.packIntSize(15). The
                // long run of positional defaults and trailing integers must stay aligned with the
                // callee's parameter order.
                l4_2.b("还没有添加任何亲友", null, 0L, UiUtils.packIntSize(15), null, K0.l_2.j, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131030)
                val hintSize = UiUtils.packIntSize(12)
                // Reads the theme's color scheme through consume, bracketed by its own trace event
                // with changed 0. That event is nested inside this case's outer one, so the inner
                // end must come before the outer end.
                if (isTraceInProgress()) {
                    traceEventStart(-561618718, 0, -1,
                        "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                }
                val colorScheme = composer.consume(c0_2.a) as a0_2
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // The hint text takes its color from colorScheme.s and its size from hintSize,
                // which is packed from 12.
                l4_2.b("点击右上角「+」添加您的父母、配偶或朋友的访客签证记录。", null, colorScheme.s, hintSize, null, null, 0L, null, R0.k(3), 0L, 0, false, 0, 0, null, composer, 3078, 0, 130546)
                // The action button receives this wrapper's state as onClick, so it shares the
                // handler of every other branch. Its modifier also starts from the companion, with
                // 12f and 0.0f.
                minified.runWith(composer) { BottomBarComposables.ActionButton("添加第一位亲友",
                    androidx.compose.foundation.layout.b_2.i(modifierCompanion, 12f, 0.0f, 2), onClick = state) }
                // Closes the node opened by startReusableNode. It must run after the last child so
                // the button stays inside the column, and before the outer traceEventEnd.
                composer.endNode()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            13 -> {
                if (isTraceInProgress()) {
                    traceEventStart(-220634639, changed, -1,
                        "com.example.ilrtimer.ui.family.FamilyProfileDetailScreen.<anonymous>.<anonymous> (FamilyProfileDetailScreen.kt:116)")
                }
                // Same shape as case 0 with ProfileComposableCache.lambda1; no branch here nests
                // index 13.
                g3_2.g(state, null, false, null, ProfileComposableCache.lambda1, composer, 196608, 30)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            14 -> {
                if (isTraceInProgress()) {
                    traceEventStart(2093460537, changed, -1,
                        "com.example.ilrtimer.ui.family.FamilyRequestsScreen.<anonymous>.<anonymous> (FamilyRequestsScreen.kt:72)")
                }
                // Case 15 nests this body under the key 2093460537.
                g3_2.g(state, null, false, null, LawyerComposableCache.lambda2, composer, 196608, 30)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            15 -> {
                if (isTraceInProgress()) {
                    traceEventStart(1902402419, changed, -1,
                        "com.example.ilrtimer.ui.family.FamilyRequestsScreen.<anonymous> (FamilyRequestsScreen.kt:69)")
                }
                // Pairs with case 14, taking its first argument from
                // LawyerComposableCache.lambda1.
                R.z_2.b(LawyerComposableCache.lambda1, null,
                    composableLambda(composer, 2093460537, true, ComposableLambdaWrapper(14, state)),
                    null, 0.0f, null, null, composer, 390, 250)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            16 -> {
                if (isTraceInProgress()) {
                    traceEventStart(1265875989, changed, -1,
                        "com.example.ilrtimer.ui.liuk.LiukLanguageDialog.<anonymous> (LiukBilingual.kt:252)")
                }
                // Same g3_2.k shape as case 9, with QuestionPageLambdas.defaultBody as the lambda.
                g3_2.k(state, null, false, null, null, null, QuestionPageLambdas.defaultBody, composer, 805306368, 510)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            17 -> {
                if (isTraceInProgress()) {
                    traceEventStart(822008158, changed, -1,
                        "com.example.ilrtimer.ui.liuk.LiukExamResultScreen.<anonymous>.<anonymous> (LiukExamResultScreen.kt:154)")
                }
                // Case 18 nests this body under the key 822008158.
                g3_2.g(state, null, false, null, ReviewPageLambdas.secondaryButton, composer, 196608, 30)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            18 -> {
                if (isTraceInProgress()) {
                    traceEventStart(1660303460, changed, -1,
                        "com.example.ilrtimer.ui.liuk.LiukExamResultScreen.<anonymous> (LiukExamResultScreen.kt:151)")
                }
                // Unlike cases 3 to 15, cases 18, 20, 22 and 25 also read the color scheme. They
                // pass p4_2.b(colorScheme.n, 0L, composer, 30) as the seventh argument of R.z_2.b,
                // with 186 as the last constant in place of 250.
                val title = ReviewPageLambdas.primaryButton
                // The nested wrapper uses index 17 and the key case 17 traces with, so both levels
                // share state.
                val navigationIcon = composableLambda(composer, 822008158, true, ComposableLambdaWrapper(17, state))
                val appBarHeight = p4_2.a
                if (isTraceInProgress()) {
                    traceEventStart(-561618718, 0, -1,
                        "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                }
                // The color scheme is read before R.z_2.b is called, because its n value feeds the
                // p4_2.b argument.
                val colorScheme = composer.consume(c0_2.a) as a0_2
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                R.z_2.b(title, null, navigationIcon, null, 0.0f, null, p4_2.b(colorScheme.n, 0L, composer, 30), composer, 390, 186)
                // Closes this case's outer trace event; the inner one for the color scheme was
                // already closed above.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            19 -> {
                if (isTraceInProgress()) {
                    traceEventStart(-881154286, changed, -1,
                        "com.example.ilrtimer.ui.liuk.LiukOfficialResourcesScreen.<anonymous>.<anonymous> (LiukOfficialResourcesScreen.kt:134)")
                }
                // Case 20 nests this body under the key -881154286.
                g3_2.g(state, null, false, null, SetLambdas.previewBody, composer, 196608, 30)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            20 -> {
                if (isTraceInProgress()) {
                    traceEventStart(284427084, changed, -1,
                        "com.example.ilrtimer.ui.liuk.LiukOfficialResourcesScreen.<anonymous> (LiukOfficialResourcesScreen.kt:131)")
                }
                val title = SetLambdas.previewHeader
                // The nested wrapper uses index 19 with the same key, following the pattern of
                // case 18.
                val navigationIcon = composableLambda(composer, -881154286, true, ComposableLambdaWrapper(19, state))
                val appBarHeight = p4_2.a
                if (isTraceInProgress()) {
                    traceEventStart(-561618718, 0, -1,
                        "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                }
                val colorScheme = composer.consume(c0_2.a) as a0_2
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // Same argument layout as case 18, but the first argument is
                // SetLambdas.previewHeader.
                R.z_2.b(title, null, navigationIcon, null, 0.0f, null, p4_2.b(colorScheme.n, 0L, composer, 30), composer, 390, 186)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            21 -> {
                if (isTraceInProgress()) {
                    traceEventStart(814632674, changed, -1,
                        "com.example.ilrtimer.ui.liuk.LiukPracticeFilterScreen.<anonymous>.<anonymous> (LiukPracticeFilterScreen.kt:196)")
                }
                // Case 22 nests this body under the key 814632674.
                g3_2.g(state, null, false, null, FeedbackLambdas.statusBadge, composer, 196608, 30)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            22 -> {
                if (isTraceInProgress()) {
                    traceEventStart(57131676, changed, -1,
                        "com.example.ilrtimer.ui.liuk.LiukPracticeFilterScreen.<anonymous> (LiukPracticeFilterScreen.kt:193)")
                }
                val title = FeedbackLambdas.statusRow
                // The nested wrapper uses index 21, whose body takes FeedbackLambdas.statusBadge.
                val navigationIcon = composableLambda(composer, 814632674, true, ComposableLambdaWrapper(21, state))
                val appBarHeight = p4_2.a
                if (isTraceInProgress()) {
                    traceEventStart(-561618718, 0, -1,
                        "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                }
                val colorScheme = composer.consume(c0_2.a) as a0_2
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // The seventh argument again comes from colorScheme.n, read just above inside its
                // own trace event.
                R.z_2.b(title, null, navigationIcon, null, 0.0f, null, p4_2.b(colorScheme.n, 0L, composer, 30), composer, 390, 186)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            23 -> {
                if (isTraceInProgress()) {
                    traceEventStart(2100830187, changed, -1,
                        "com.example.ilrtimer.ui.liuk.SessionSummaryDialog.<anonymous> (LiukPracticeScreen.kt:691)")
                }
                // Same g3_2.k shape as case 9, with ProgressLambdas.scoreFooter as the lambda.
                g3_2.k(state, null, false, null, null, null, ProgressLambdas.scoreFooter, composer, 805306368, 510)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            24 -> {
                if (isTraceInProgress()) {
                    traceEventStart(829065829, changed, -1,
                        "com.example.ilrtimer.ui.liuk.LiukSetsScreen.<anonymous>.<anonymous> (LiukSetsScreen.kt:171)")
                }
                // Case 25 nests this body under the key 829065829.
                g3_2.g(state, null, false, null, LiukComposables.lambda612775682, composer, 196608, 30)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            25 -> {
                if (isTraceInProgress()) {
                    traceEventStart(694771615, changed, -1,
                        "com.example.ilrtimer.ui.liuk.LiukSetsScreen.<anonymous> (LiukSetsScreen.kt:168)")
                }
                val title = LiukComposables.lambda705784163
                // The nested wrapper uses index 24, whose body takes
                // LiukComposables.lambda612775682.
                val navigationIcon = composableLambda(composer, 829065829, true, ComposableLambdaWrapper(24, state))
                val appBarHeight = p4_2.a
                if (isTraceInProgress()) {
                    traceEventStart(-561618718, 0, -1,
                        "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                }
                val colorScheme = composer.consume(c0_2.a) as a0_2
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // Same argument layout as case 18, but the first argument is
                // LiukComposables.lambda705784163.
                R.z_2.b(title, null, navigationIcon, null, 0.0f, null, p4_2.b(colorScheme.n, 0L, composer, 30), composer, 390, 186)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            26 -> {
                if (isTraceInProgress()) {
                    traceEventStart(1374688476, changed, -1,
                        "com.example.ilrtimer.ui.liuk.SetStartDialog.<anonymous> (LiukSetsScreen.kt:368)")
                }
                // Cases 26 and 27 carry the same trace name prefix but differ in key and lambda,
                // so each index draws its own body with the same handler.
                g3_2.k(state, null, false, null, null, null, LiukComposables.lambda176870169, composer, 805306368, 510)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            27 -> {
                if (isTraceInProgress()) {
                    traceEventStart(-989153186, changed, -1,
                        "com.example.ilrtimer.ui.liuk.SetStartDialog.<anonymous> (LiukSetsScreen.kt:373)")
                }
                // The only difference from case 26 is the key, -989153186, and the lambda,
                // LiukComposables.lambda2107995803.
                g3_2.k(state, null, false, null, null, null, LiukComposables.lambda2107995803, composer, 805306368, 510)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            28 -> {
                if (isTraceInProgress()) {
                    traceEventStart(2078573560, changed, -1,
                        "com.example.ilrtimer.ui.auth.EmailAuthScreen.<anonymous>.<anonymous> (EmailAuthScreen.kt:83)")
                }
                // The unchecked cast lets the composable value emailAuthBackIcon be passed where a
                // Function2 of Composer and Int is expected.
                g3_2.g(state, null, false, null, emailAuthBackIcon as Function2<Composer, Int, Any?>, composer, 196608, 30)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            else -> {
                // Reached for index 29 and any value outside 0 to 28, so an out-of-range index
                // still draws this body rather than failing.
                if (isTraceInProgress()) {
                    traceEventStart(1597747996, changed, -1,
                        "com.example.ilrtimer.ui.auth.EmailVerificationScreen.<anonymous>.<anonymous> (EmailVerificationScreen.kt:64)")
                }
                // Same g3_2.g shape as case 0, with AuthScreenLambdas2.authLambda1 as the lambda.
                g3_2.g(state, null, false, null, AuthScreenLambdas2.authLambda1, composer, 196608, 30)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    }
}

/** EmailAuthScreen's back icon, called on its class so the call reaches its own composable invoke. */
private val emailAuthBackIcon: @Composable () -> Unit = { AuthComposableLambda.emailAuthBackIcon.invoke() }
