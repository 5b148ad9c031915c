/*
 * Serves a fixed set of Compose content blocks through one Function3 class, where the integer kind
 * chosen at construction picks the branch that invoke runs. Callers pass a receiver, a Composer
 * and a changed flag word. Every branch casts the last two, asks the composer whether it may skip,
 * and brackets its body with optional trace events. It then emits its UI and returns Unit. Most
 * branches emit one text label or section title. Kind 6 builds a column node by hand through the
 * composer's node calls, and kind 10 wraps another shared lambda in a padded Column. The companion
 * holds one ready-made instance per kind, so callers reuse those rather than constructing new
 * ones.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package liuk

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import font.FontWeights
import minified.l_2
import layout.Arrangements
import layout.ColumnLayout
import layout.ContentPadding
import material.ProgressIndicators.CircularProgressIndicator
import material.TextComposables.Text
import material.ThemeColorScheme
import material.ThemeLocals
import node.UiNodeOps
import app.ui.screens.BottomBarComposables
import app.ui.screens.UiUtils
import androidx.compose.ui.text.style.TextAlign
import theme.AppColors
import modifier.Alignments
import modifier.ModifierMaterializer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.galvilio.ui.SetLambdas
import minified.runWith

// Shared composable lambda bodies; kind selects which one runs.
@OptIn(InternalComposeApi::class)
class LiukComposableLambdas(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * No branch reads the receiver argument, so any value may be passed there. composerArg must be
     * a Composer and changedArg a Number, or the casts throw before anything is emitted; a null in
     * either position also fails its cast. Every branch that completes yields Unit, so the Any?
     * result never carries data.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // kind is matched once per call. Values 0 to 17 each reach their own branch. Every other
        // value, including 18 used by startOverLabel and any negative number, falls to else.
        return when (kind) {
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Skipping needs two things: the masked bits must equal exactly 16, and the
                // composer must report skipping. For example, changed = 16 gives 16 and may skip,
                // while changed = 17 gives 17 and changed = 0 gives 0, and both always run the
                // body. Each branch below repeats this test.
                if ((changed and 17) == 16 && composer.skipping) {
                    // skipToGroupEnd leaves the content this group emitted earlier in place
                    // without running the body again, so no trace event is opened on this path.
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        // The trace start carries the changed word and a fixed key unique to this
                        // branch. It is called only while a trace is in progress and feeds nothing
                        // into the Text call below.
                        traceEventStart(-8289800, changed, -1, "com.example.ilrtimer.ui.liuk.ComposableSingletons\$LiukBilingualKt.lambda-1.<anonymous> (LiukBilingual.kt:252)")
                    }
                    // Emits a plain label: every argument after the string is zero or null, and
                    // only the composer and the trailing integers 6, 0 and 131070 are set. Kinds 4
                    // and 8 use this same shape with other strings.
                    Text("取消", null, 0, 0, null, null, 0, null, null, 0, 0, false, 0, 0, null, composer, 6, 0, 131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                Unit
            }
            1 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(196066911, changed, -1, "com.example.ilrtimer.ui.liuk.ComposableSingletons\$LiukHomeScreenKt.lambda-2.<anonymous> (LiukHomeScreen.kt:243)")
                    }
                    // runWith receives this composer and a block that calls sectionTitle with the
                    // title string. Kinds 2, 3 and 11 repeat the call with other titles.
                    runWith(composer) { BottomBarComposables.sectionTitle("练习") }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                Unit
            }
            2 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-713580892, changed, -1, "com.example.ilrtimer.ui.liuk.ComposableSingletons\$LiukHomeScreenKt.lambda-4.<anonymous> (LiukHomeScreen.kt:347)")
                    }
                    // Only the title string and the trace key above differ from kind 1.
                    runWith(composer) { BottomBarComposables.sectionTitle("模拟考试") }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                Unit
            }
            3 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-218446554, changed, -1, "com.example.ilrtimer.ui.liuk.ComposableSingletons\$LiukHomeScreenKt.lambda-5.<anonymous> (LiukHomeScreen.kt:385)")
                    }
                    // Any styling comes from sectionTitle itself, because this branch passes
                    // nothing but the string.
                    runWith(composer) { BottomBarComposables.sectionTitle("官方资源") }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                Unit
            }
            4 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1716089269, changed, -1, "com.example.ilrtimer.ui.liuk.ComposableSingletons\$LiukMockExamScreenKt.lambda-10.<anonymous> (LiukMockExamScreen.kt:294)")
                    }
                    // Same plain-label shape as kind 0, differing only in the string and the trace
                    // key.
                    Text("继续考试", null, 0, 0, null, null, 0, null, null, 0, 0, false, 0, 0, null, composer, 6, 0, 131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                Unit
            }
            5 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(32502457, changed, -1, "com.example.ilrtimer.ui.liuk.ComposableSingletons\$LiukMockExamScreenKt.lambda-4.<anonymous> (LiukMockExamScreen.kt:157)")
                    }
                    // Compared with kind 4, the changes are FontWeights.Bold in the sixth argument
                    // and the trailing integers 196614 and 131038 in place of 6 and 131070. Kind
                    // 17 shows the same pairing of the bold weight with larger integers.
                    Text("交卷", null, 0, 0, null, FontWeights.Bold, 0, null, null, 0, 0, false, 0, 0, null, composer, 196614, 0, 131038)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                Unit
            }
            6 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1702181034, changed, -1, "com.example.ilrtimer.ui.liuk.ComposableSingletons\$LiukMockExamScreenKt.lambda-5.<anonymous> (LiukMockExamScreen.kt:240)")
                    }
                    // Inlined padded column holding a progress indicator and a label.
                    val padding = 24f
                    // modifierCompanion is the bare Modifier object. It is the base for the column
                    // modifier and also for the spacer height inside the column.
                    val modifierCompanion = Modifier
                    // The padding of 24 goes with the bare Modifier into b_2.g, and the result is
                    // the only modifier given to the column node.
                    val modifier = b_2.g(modifierCompanion, padding)
                    val horizontalAlignment = Alignments.centerHorizontally
                    // Children are stacked from the top and centred horizontally. The policy comes
                    // from a remember call keyed on the composer, so later passes can return the
                    // stored policy.
                    val measurePolicy = ColumnLayout.rememberColumnMeasurePolicy(Arrangements.Top, horizontalAlignment, composer, 48)
                    // The key hash and the composition-local map are read before the node is
                    // started, so they reflect this column's position in the composition rather
                    // than anything inside it.
                    val currentCompositeKeyHash = composer.compoundKeyHash
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    // The modifier is materialized against the composer before the node exists, so
                    // the result is ready for the SetModifier update further down.
                    val materializedModifier = ModifierMaterializer.materialize(composer, modifier)
                    val nodeFactory = UiNodeOps.Constructor
                    // invalidApplier is reached only when the composer's applier is not an
                    // Applier; the node calls that follow depend on one.
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    // startReusableNode must be matched by the endNode call after the children.
                    // Everything emitted between the two calls becomes a child of this node.
                    composer.startReusableNode()
                    // On the first composition at this position the composer is inserting and
                    // builds a new node from UiNodeOps.Constructor. On later passes, useNode takes
                    // the node already recorded for this slot.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The Updater writes properties onto the current node. Each set call compares
                    // the value with the remembered one and applies it through the named UiNodeOps
                    // setter only when inserting or when the value has changed.
                    val updater = Updater<v0.k>(composer)
                    // The measure policy and the resolved locals go through updater.set, so an
                    // unchanged policy on recomposition causes no write.
                    updater.set(measurePolicy, UiNodeOps.SetMeasurePolicy)
                    updater.set(currentCompositionLocalMap, UiNodeOps.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = UiNodeOps.SetCompositeKeyHash
                    // The key hash gets an explicit check instead of updater.set, and l_2.o runs
                    // only when inserting or when the remembered value differs. For example, a
                    // node created with hash 42 receives it, and a later pass still at 42 skips
                    // the call.
                    if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                        l_2.o(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    // The materialized modifier is the last node property set, after the key hash.
                    updater.set(materializedModifier, UiNodeOps.SetModifier)
                    // The progress indicator is the first child of the column, with
                    // AppColors.Primary as its second argument.
                    CircularProgressIndicator(null, AppColors.Primary, 0.0f, 0, 0, composer, 0, 29)
                    Text("正在交卷…", null, 0, run { runWith(composer) { Spacer(modifierCompanion.height(12.dp)) }; 14.sp }, null, null, 0, null, null, 0, 0, false, 0, 0, null, composer, 3078, 0, 131062)
                    composer.endNode()
                    // The trace ends only after endNode, so the whole column, children included,
                    // lies inside the traced span.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                Unit
            }
            7 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-406579382, changed, -1, "com.example.ilrtimer.ui.liuk.ComposableSingletons\$LiukMockExamScreenKt.lambda-6.<anonymous> (LiukMockExamScreen.kt:271)")
                    }
                    // AppColors.Primary fills the third argument, and the last integer changes
                    // from 131070 to 131066. Kinds 9, 13, 15, 16 and the else branch show the same
                    // pairing of a third-argument colour with 131066.
                    Text("确认交卷", null, AppColors.Primary, 0, null, null, 0, null, null, 0, 0, false, 0, 0, null, composer, 6, 0, 131066)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                Unit
            }
            8 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1965137484, changed, -1, "com.example.ilrtimer.ui.liuk.ComposableSingletons\$LiukMockExamScreenKt.lambda-7.<anonymous> (LiukMockExamScreen.kt:274)")
                    }
                    // Plain label in the same shape as kind 0.
                    Text("继续答题", null, 0, 0, null, null, 0, null, null, 0, 0, false, 0, 0, null, composer, 6, 0, 131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                Unit
            }
            9 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1171152077, changed, -1, "com.example.ilrtimer.ui.liuk.ComposableSingletons\$LiukMockExamScreenKt.lambda-9.<anonymous> (LiukMockExamScreen.kt:291)")
                    }
                    // AppColors.Error fills the third argument; kind 15 emits the identical call
                    // under another trace key.
                    Text("退出", null, AppColors.Error, 0, null, null, 0, null, null, 0, 0, false, 0, 0, null, composer, 6, 0, 131066)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                Unit
            }
            10 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-664974347, changed, -1, "com.example.ilrtimer.ui.liuk.ComposableSingletons\$LiukOfficialResourcesScreenKt.lambda-4.<anonymous> (LiukOfficialResourcesScreen.kt:153)")
                    }
                    // One value, 18, supplies all four sides of the ContentPadding below, so
                    // changing it resizes every edge at once.
                    val padding = 18f
                    // The Column's content only calls SetLambdas.previewFooter with the composer
                    // current inside that block and a changed word of 0, so the footer always
                    // receives 0 and never the changed word of this call.
                    runWith(composer) { Column(Modifier.padding(ContentPadding(padding, padding, padding, padding))) { SetLambdas.previewFooter.invoke(currentComposer, 0) } }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                Unit
            }
            11 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-891782100, changed, -1, "com.example.ilrtimer.ui.liuk.ComposableSingletons\$LiukOfficialResourcesScreenKt.lambda-5.<anonymous> (LiukOfficialResourcesScreen.kt:179)")
                    }
                    // Same title path as kinds 1 to 3, with its own string.
                    runWith(composer) { BottomBarComposables.sectionTitle("官方入口") }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                Unit
            }
            12 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-384027345, changed, -1, "com.example.ilrtimer.ui.liuk.ComposableSingletons\$LiukOfficialResourcesScreenKt.lambda-7.<anonymous> (LiukOfficialResourcesScreen.kt:203)")
                    }
                    // The packIntSize results for 11 and 17 fill the fourth and tenth argument
                    // slots of the Text call below.
                    val fontSize = UiUtils.packIntSize(11)
                    val lineHeight = UiUtils.packIntSize(17)
                    if (isTraceInProgress()) {
                        // The colour scheme read has its own nested trace span inside the branch
                        // span, so a trace shows it as a child event. It closes before the Text
                        // call opens anything.
                        traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                    }
                    // consume reads the current LocalColorScheme value from the composition, and
                    // the cast fails if a provider supplies any other type.
                    val colorScheme = composer.consume(ThemeLocals.LocalColorScheme) as ThemeColorScheme
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    // Because onSurface comes from the scheme read at call time, the text follows
                    // whatever scheme an ancestor provides rather than a fixed AppColors value.
                    val onSurface = colorScheme.onSurface
                    val padding = 4f
                    // The padding 4 is passed twice to b_2.h. onSurface fills the third argument,
                    // and the trailing integers 3126, 6 and 130032 differ from those of the plain
                    // labels.
                    Text("本应用练习题为原创编写，依据官方手册考点，不隶属于英国内政部或 TSO。官方材料请通过上方链接获取。", b_2.h(Modifier, padding, padding), onSurface, fontSize, null, null, 0, null, null, lineHeight, 0, false, 0, 0, null, composer, 3126, 6, 130032)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                Unit
            }
            13 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(155121513, changed, -1, "com.example.ilrtimer.ui.liuk.ComposableSingletons\$LiukPracticeFilterScreenKt.lambda-3.<anonymous> (LiukPracticeFilterScreen.kt:304)")
                    }
                    // Unlike kinds 7 and 16, the colour here comes from the theme scheme's primary
                    // value rather than AppColors.Primary, so it changes with the provided scheme.
                    if (isTraceInProgress()) {
                        traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                    }
                    val colorScheme = composer.consume(ThemeLocals.LocalColorScheme) as ThemeColorScheme
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    // The third argument reads colorScheme.primary directly, with the same
                    // trailing integers as the other coloured labels.
                    Text("去登录", null, colorScheme.primary, 0, null, null, 0, null, null, 0, 0, false, 0, 0, null, composer, 6, 0, 131066)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                Unit
            }
            14 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-614555349, changed, -1, "com.example.ilrtimer.ui.liuk.ComposableSingletons\$LiukPracticeScreenKt.lambda-3.<anonymous> (LiukPracticeScreen.kt:296)")
                    }
                    // packIntSize(12) fills the fourth argument slot, with no tenth-slot value as
                    // kind 12 has.
                    val fontSize = UiUtils.packIntSize(12)
                    if (isTraceInProgress()) {
                        traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                    }
                    val colorScheme = composer.consume(ThemeLocals.LocalColorScheme) as ThemeColorScheme
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    val onSurface = colorScheme.onSurface
                    // c_2.c receives the bare Modifier and 1.0f, and TextAlign.Center fills the
                    // ninth argument. The trailing integers 3126, 0 and 130544 go with these
                    // filled slots.
                    Text("游客模式 · 登录后同步进度", c_2.c(Modifier, 1.0f), onSurface, fontSize, null, null, 0, null, TextAlign.Center, 0, 0, false, 0, 0, null, composer, 3126, 0, 130544)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                Unit
            }
            15 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-778078296, changed, -1, "com.example.ilrtimer.ui.liuk.ComposableSingletons\$LiukPracticeScreenKt.lambda-5.<anonymous> (LiukPracticeScreen.kt:691)")
                    }
                    // Identical Text call to kind 9; only the trace key separates the two
                    // branches.
                    Text("退出", null, AppColors.Error, 0, null, null, 0, null, null, 0, 0, false, 0, 0, null, composer, 6, 0, 131066)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                Unit
            }
            16 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(499937221, changed, -1, "com.example.ilrtimer.ui.liuk.ComposableSingletons\$LiukPracticeScreenKt.lambda-6.<anonymous> (LiukPracticeScreen.kt:695)")
                    }
                    // Same string as kind 17 but without the bold weight, so the two render
                    // differently despite sharing text.
                    Text("继续练习", null, AppColors.Primary, 0, null, null, 0, null, null, 0, 0, false, 0, 0, null, composer, 6, 0, 131066)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                Unit
            }
            17 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(176870169, changed, -1, "com.example.ilrtimer.ui.liuk.ComposableSingletons\$LiukSetsScreenKt.lambda-5.<anonymous> (LiukSetsScreen.kt:369)")
                    }
                    // Adds FontWeights.Bold to the coloured-label shape, and the integers become
                    // 196614 and 131034.
                    Text("继续练习", null, AppColors.Primary, 0, null, FontWeights.Bold, 0, null, null, 0, 0, false, 0, 0, null, composer, 196614, 0, 131034)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                Unit
            }
            else -> {
                // This branch serves kind 18 through startOverLabel, and also any unexpected kind
                // value.
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(2107995803, changed, -1, "com.example.ilrtimer.ui.liuk.ComposableSingletons\$LiukSetsScreenKt.lambda-6.<anonymous> (LiukSetsScreen.kt:374)")
                    }
                    if (isTraceInProgress()) {
                        traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                    }
                    val colorScheme = composer.consume(ThemeLocals.LocalColorScheme) as ThemeColorScheme
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    // onSurface is read from the scheme the same way as in kind 13, so this label
                    // follows the theme.
                    Text("从头开始", null, colorScheme.onSurface, 0, null, null, 0, null, null, 0, 0, false, 0, 0, null, composer, 6, 0, 131066)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                Unit
            }
        }
    }

    /**
     * Each field is built once when the companion initialises. The kind passed picks the branch,
     * so a name and its number must stay matched; for example, submittingCard with 6 runs the
     * hand-built column branch.
     */
    companion object {
        @JvmField
        val cancelLabel = LiukComposableLambdas(0)

        @JvmField
        val practiceSectionTitle = LiukComposableLambdas(1)

        @JvmField
        val mockExamSectionTitle = LiukComposableLambdas(2)

        @JvmField
        val officialResourcesSectionTitle = LiukComposableLambdas(3)

        @JvmField
        val continueExamLabel = LiukComposableLambdas(4)

        @JvmField
        val submitLabel = LiukComposableLambdas(5)

        @JvmField
        val submittingCard = LiukComposableLambdas(6)

        @JvmField
        val confirmSubmitLabel = LiukComposableLambdas(7)

        @JvmField
        val continueAnsweringLabel = LiukComposableLambdas(8)

        @JvmField
        val examExitLabel = LiukComposableLambdas(9)

        @JvmField
        val resourcesCard = LiukComposableLambdas(10)

        @JvmField
        val officialEntrySectionTitle = LiukComposableLambdas(11)

        @JvmField
        val disclaimerText = LiukComposableLambdas(12)

        @JvmField
        val loginLabel = LiukComposableLambdas(13)

        @JvmField
        val guestModeNotice = LiukComposableLambdas(14)

        @JvmField
        val practiceExitLabel = LiukComposableLambdas(15)

        @JvmField
        val practiceContinueLabel = LiukComposableLambdas(16)

        @JvmField
        val setsContinueLabel = LiukComposableLambdas(17)

        /**
         * 18 has no branch of its own, so this instance always runs the else branch.
         */
        @JvmField
        val startOverLabel = LiukComposableLambdas(18)
    }
}
