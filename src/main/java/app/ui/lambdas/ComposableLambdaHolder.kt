// invalidApplier() is internal to the Compose runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package app.ui.lambdas

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.a_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.ui.effect.BoxMeasurePolicies
import app.ui.effect.ButtonScope
import app.ui.effect.ComposeSpacer
import androidx.compose.foundation.layout.PaddingValues
import app.ui.screens.BottomBarComposables
import app.ui.screens.UiUtils
import function.ComposableFunction3
import icons.ComposeIcons
import minified.l_2
import material.ColorPalette
import material.Icon
import material.LocalColorScheme
import material.Text
import node.NodeOps
import androidx.compose.ui.text.font.FontWeight
import theme.AppColors
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import minified.runWith

/**
 * Composable content lambdas of the calculator screens; [index] selects which body runs.
 */
class ComposableLambdaHolder(val index: Int) : ComposableFunction3 {
    /**
     * Runs the body chosen by index, with p1 as the receiver scope, p2 as the Composer and p3 as
     * the changed-flags integer. Each branch casts its arguments to the types it expects, so an
     * argument of another type, or a null or non-numeric p3, raises a cast exception before
     * anything is emitted.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        // Indices 0 to 17 each have their own branch, listed out of numeric order; 18 and any
        // other value fall to the final else. Branches 3 and 5 emit the same content, and so do 4
        // and 6, 9 and else, 11 and 16, and 13 and 17.
        when (index) {
            // Branch 0 takes a scope of type a_2 and emits one spacer whose modifier comes from
            // b_2.g with 16f.
            0 -> {
                val column = p1 as a_2
                val composer = p2 as Composer
                // p3 arrives as Any?, so it is cast to Number and narrowed to Int before any bit
                // test; a non-numeric or null value throws here.
                val changed = (p3 as Number).toInt()
                // The body is skipped only when bit 0 of changed is clear, bit 4 is set and the
                // composer reports it may skip. For example, changed 16 gives 16 and 17 = 16, so a
                // skipping composer jumps to the group end, while changed 17 gives 17 and the body
                // runs. Every branch except 7 uses this same test.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Trace start and end are each guarded by isTraceInProgress, so neither is
                    // called when tracing is off. When it is on, each start in this branch is
                    // closed by the end after the content.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1423567730,
                            changed,
                            -1,
                            "com.example.ilrtimer.ui.calculator.ComposableSingletons\$CalculationDetailScreenKt.lambda-2.<anonymous> (CalculationDetailScreen.kt:114)",
                        )
                    }
                    // The last argument, 6, is the changed-flags value passed with every spacer
                    // call in this class.
                    ComposeSpacer.render(
                        b_2.g(Modifier, 16f),
                        composer,
                        6,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // Branch 2 emits a spacer whose modifier comes from c_2.d with 20f, instead of the
            // b_2.g call used by branch 0.
            2 -> {
                val column = p1 as a_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1571513708,
                            changed,
                            -1,
                            "com.example.ilrtimer.ui.calculator.ComposableSingletons\$EditCountdownScreenKt.lambda-14.<anonymous> (EditCountdownScreen.kt:305)",
                        )
                    }
                    ComposeSpacer.render(
                        c_2.d(Modifier, 20f),
                        composer,
                        6,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // Branch 9 uses c_2.k with 20f, the same modifier call as the else branch, so both
            // emit the same spacer.
            9 -> {
                val column = p1 as a_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2080291024,
                            changed,
                            -1,
                            "com.example.ilrtimer.ui.calculator.ComposableSingletons\$ResultsStepKt.lambda-2.<anonymous> (ResultsStep.kt:130)",
                        )
                    }
                    ComposeSpacer.render(
                        c_2.k(Modifier, 20f),
                        composer,
                        6,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // Branch 10 renders no node of its own. It passes composer to runWith, whose block
            // calls BottomBarComposables.container, and inside that container it invokes
            // historyLambdaA of ComposableLambdaGroupG.
            10 -> {
                val column = p1 as a_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            219885220,
                            changed,
                            -1,
                            "com.example.ilrtimer.ui.calculator.ComposableSingletons\$TravelHistoryStepKt.lambda-2.<anonymous> (TravelHistoryStep.kt:66)",
                        )
                    }
                    // The inner lambda gets currentComposer and changed 0, so it receives no known
                    // parameter state from this branch.
                    runWith(composer) { BottomBarComposables.container { ComposableLambdaGroupG.historyLambdaA.invoke(currentComposer, 0) } }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // Branch 14 emits a heading in FontWeight.Medium and AppColors.title, with a modifier
            // from b_2.j whose second value is 12f and whose last argument is 13.
            14 -> {
                val column = p1 as a_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1156912188,
                            changed,
                            -1,
                            "com.example.ilrtimer.ui.calculator.ComposableSingletons\$VisaHistoryStepKt.lambda-1.<anonymous> (VisaHistoryStep.kt:59)",
                        )
                    }
                    // The text is the Chinese for visa records. The last argument, 131032, is
                    // 131070 (bits 1 to 16) with bits 1, 2 and 5 cleared, which matches the
                    // modifier, color and font-weight positions given explicitly; positions whose
                    // bits stay set take their defaults.
                    Text.render(
                        "签证记录",
                        b_2.j(Modifier, 0f, 12f, 0f, 0f, 13),
                        AppColors.title,
                        0L,
                        null,
                        FontWeight.Medium,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        197046,
                        0,
                        131032,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // Branch 15 follows branch 10 step for step, but invokes cardLambdaB of
            // ComposableLambdaGroupH inside the container.
            15 -> {
                val column = p1 as a_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -454708384,
                            changed,
                            -1,
                            "com.example.ilrtimer.ui.calculator.ComposableSingletons\$VisaHistoryStepKt.lambda-3.<anonymous> (VisaHistoryStep.kt:62)",
                        )
                    }
                    // As in branch 10, the inner lambda is handed currentComposer and changed 0.
                    runWith(composer) { BottomBarComposables.container { ComposableLambdaGroupH.cardLambdaB.invoke(currentComposer, 0) } }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // Branch 1 takes a ButtonScope receiver and emits, in order, an add icon, a spacer
            // from c_2.o with 4f, and the label for add.
            1 -> {
                val b = p1 as ButtonScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1990671891,
                            changed,
                            -1,
                            "com.example.ilrtimer.ui.calculator.ComposableSingletons\$EditCountdownScreenKt.lambda-11.<anonymous> (EditCountdownScreen.kt:239)",
                        )
                    }
                    // The tint is passed as AppColors.accent with a default mask of 0. Branch 8
                    // passes 0L with mask 8 instead, so its tint takes the default.
                    Icon.render(ComposeIcons.add(), null, c_2.k(Modifier, 16f), AppColors.accent, composer, 3504, 0)
                    ComposeSpacer.render(c_2.o(4f), composer, 6)
                    // Both the color and the value from UiUtils.packIntSize(12) are passed, so the
                    // mask 131058 is 131070 with bits 2 and 3 cleared.
                    Text.render(
                        "添加",
                        null,
                        AppColors.accent,
                        UiUtils.packIntSize(12),
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        3462,
                        0,
                        131058,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // Branch 8 emits the same icon, spacer and add label as branch 1, but gives no
            // explicit colors to the icon or the text.
            8 -> {
                val b = p1 as ButtonScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1467500462,
                            changed,
                            -1,
                            "com.example.ilrtimer.ui.calculator.ComposableSingletons\$EditCountdownScreenKt.lambda-8.<anonymous> (EditCountdownScreen.kt:199)",
                        )
                    }
                    // Mask 8 sets bit 3, the tint position, so the 0L given there is replaced by
                    // the default.
                    Icon.render(ComposeIcons.add(), null, c_2.k(Modifier, 16f), 0L, composer, 432, 8)
                    ComposeSpacer.render(c_2.o(4f), composer, 6)
                    // Only the packed size is supplied beyond the text, so bit 3 alone is cleared:
                    // 131070 minus 8 gives 131062.
                    Text.render(
                        "添加",
                        null,
                        0L,
                        UiUtils.packIntSize(12),
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        3078,
                        0,
                        131062,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // Branch 5 reads the color scheme first, then draws the delete label in the scheme's
            // error color.
            5 -> {
                val b = p1 as ButtonScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -8988075,
                            changed,
                            -1,
                            "com.example.ilrtimer.ui.calculator.ComposableSingletons\$EditCountdownScreenKt.lambda-18.<anonymous> (EditCountdownScreen.kt:334)",
                        )
                    }
                    // The color-scheme read gets its own trace section, opened and closed inside
                    // the branch's outer section, so the two stay properly nested.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -561618718,
                            0,
                            -1,
                            "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)",
                        )
                    }
                    // consume returns the value of the LocalColorScheme composition local at this
                    // point in the tree. The cast throws if something other than a ColorPalette
                    // was provided.
                    val errorColor = composer.consume(LocalColorScheme.key) as ColorPalette
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    // The only argument given beyond the text is the color, so the mask 131066 is
                    // 131070 with bit 2 cleared.
                    Text.render("删除", null, errorColor.error, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // Branch 6 shows the cancel label with every styling argument left at its default,
            // mask 131070.
            6 -> {
                val b = p1 as ButtonScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -882653677,
                            changed,
                            -1,
                            "com.example.ilrtimer.ui.calculator.ComposableSingletons\$EditCountdownScreenKt.lambda-19.<anonymous> (EditCountdownScreen.kt:337)",
                        )
                    }
                    Text.render("取消", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // Branch 3 emits the same error-colored delete label as branch 5, including the same
            // masks; only the trace key differs.
            3 -> {
                val b = p1 as ButtonScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -317479451,
                            changed,
                            -1,
                            "com.example.ilrtimer.ui.calculator.ComposableSingletons\$EditCountdownScreenKt.lambda-15.<anonymous> (EditCountdownScreen.kt:319)",
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -561618718,
                            0,
                            -1,
                            "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)",
                        )
                    }
                    val errorColor = composer.consume(LocalColorScheme.key) as ColorPalette
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    // The same masks as branch 5 apply: changed 6 and default mask 131066.
                    Text.render("删除", null, errorColor.error, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // Branch 4 matches branch 6: a cancel label with every styling argument at its
            // default.
            4 -> {
                val b = p1 as ButtonScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1185406813,
                            changed,
                            -1,
                            "com.example.ilrtimer.ui.calculator.ComposableSingletons\$EditCountdownScreenKt.lambda-16.<anonymous> (EditCountdownScreen.kt:322)",
                        )
                    }
                    Text.render("取消", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // Branch 16 emits the heading for importing from saved records. It uses the same
            // modifier call, color, weight and masks as branch 14, except that the modifier's
            // second value is 16f instead of 12f.
            16 -> {
                val column = p1 as a_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            780945047,
                            changed,
                            -1,
                            "com.example.ilrtimer.ui.calculator.ComposableSingletons\$VisaHistoryStepKt.lambda-5.<anonymous> (VisaHistoryStep.kt:80)",
                        )
                    }
                    Text.render(
                        "从已保存记录导入",
                        b_2.j(Modifier, 0f, 16f, 0f, 0f, 13),
                        AppColors.title,
                        0L,
                        null,
                        FontWeight.Medium,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        197046,
                        0,
                        131032,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // Branch 17 emits a spacer from b_2.g with 8f, half the 16f used by branch 0.
            17 -> {
                val column = p1 as a_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -564593153,
                            changed,
                            -1,
                            "com.example.ilrtimer.ui.calculator.ComposableSingletons\$VisaHistoryStepKt.lambda-6.<anonymous> (VisaHistoryStep.kt:105)",
                        )
                    }
                    ComposeSpacer.render(
                        b_2.g(Modifier, 8f),
                        composer,
                        6,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // Branch 11 emits the same import heading as branch 16, with identical arguments.
            11 -> {
                val column = p1 as a_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            292750797,
                            changed,
                            -1,
                            "com.example.ilrtimer.ui.calculator.ComposableSingletons\$TravelHistoryStepKt.lambda-4.<anonymous> (TravelHistoryStep.kt:84)",
                        )
                    }
                    Text.render(
                        "从已保存记录导入",
                        b_2.j(Modifier, 0f, 16f, 0f, 0f, 13),
                        AppColors.title,
                        0L,
                        null,
                        FontWeight.Medium,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        197046,
                        0,
                        131032,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // Branch 12 shows the previous-step label on a ButtonScope receiver, with all styling
            // left at its defaults.
            12 -> {
                val b = p1 as ButtonScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            789518225,
                            changed,
                            -1,
                            "com.example.ilrtimer.ui.calculator.ComposableSingletons\$TravelHistoryStepKt.lambda-5.<anonymous> (TravelHistoryStep.kt:105)",
                        )
                    }
                    Text.render("上一步", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // Branch 13 emits the same 8f spacer as branch 17.
            13 -> {
                val column = p1 as a_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1935045126,
                            changed,
                            -1,
                            "com.example.ilrtimer.ui.calculator.ComposableSingletons\$TravelHistoryStepKt.lambda-6.<anonymous> (TravelHistoryStep.kt:114)",
                        )
                    }
                    ComposeSpacer.render(
                        b_2.g(Modifier, 8f),
                        composer,
                        6,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // Branch 7 is the only branch whose first parameter is used. It receives PaddingValues
            // and builds a box layout node holding a not-found message, so it must track whether
            // the padding changed.
            7 -> {
                val inner = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // When bits 1 and 2 are both clear, the caller gave no state for inner, so the
                // composer is asked: 4 marks inner as changed and 2 marks it as the same. If the
                // caller already set either bit, that answer is kept.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(inner)) 4 else 2)
                }
                // Skipping needs bit 1 set, bit 4 set, bit 0 clear and a skipping composer. For
                // example, changed 16 with an unchanged inner becomes 18, and 18 and 19 is 18, so
                // the branch skips; a changed inner gives 20, and 20 and 19 is 16, so the body
                // runs.
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2020308643,
                            changed,
                            -1,
                            "com.example.ilrtimer.ui.calculator.ComposableSingletons\$EditCountdownScreenKt.lambda-3.<anonymous> (EditCountdownScreen.kt:103)",
                        )
                    }
                    // Box layout node holding the message
                    val boxModifier = b_2.f(c_2.b, inner)
                    // The box uses Alignment.Center for its child. The measure policy is
                    // built here on every run of this branch, and the Updater below writes it only
                    // when it differs.
                    val measurePolicy = BoxMeasurePolicies.measurePolicy(Alignment.Center, false)
                    // The key hash and the composition-local map are read before the node is
                    // opened, so they belong to this branch's position in the composition.
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    // boxModifier is passed, together with the composer, through X.a_2.c, and the
                    // result is what gets set on the node.
                    val modifier = X.a_2.c(composer, boxModifier)
                    val factory = NodeOps.factory
                    // A composer without an applier cannot emit nodes, so invalidApplier is called
                    // before any node operation.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // startReusableNode opens the node group. createNode builds a new node from
                    // the factory only while inserting; otherwise useNode takes the existing node.
                    // The endNode after the text must close this group.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Updater.set writes a value only while inserting or when it differs from the
                    // value stored last time. A recomposition with an equal policy, local map or
                    // modifier therefore leaves the node untouched.
                    val updater = Updater<v0.k>(composer)
                    updater.set(measurePolicy, NodeOps.setMeasurePolicy)
                    updater.set(localMap, NodeOps.setCompositionLocalMap)
                    val setCompositeKeyHash = NodeOps.setCompositeKeyHash
                    // The key hash gets the same insert-or-differs test, written out against the
                    // composer's remembered value. The write is handed to l_2.o with the hash and
                    // the setter.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        l_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    // The modifier is set last, after the measure policy, the local map and the
                    // key hash.
                    updater.set(modifier, NodeOps.setModifier)
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -561618718,
                            0,
                            -1,
                            "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)",
                        )
                    }
                    // The color-scheme read and the text after it run between the node's start and
                    // end, so the text becomes the box's child.
                    val colors = composer.consume(LocalColorScheme.key) as ColorPalette
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    // The not-found message uses the scheme's onSurfaceVariant color. Mask 131066
                    // marks only that color as supplied.
                    Text.render(
                        "未找到该记录",
                        null,
                        colors.onSurfaceVariant,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        6,
                        0,
                        131066,
                    )
                    // endNode closes the node opened by startReusableNode. Removing it, or
                    // reaching it on a path without the matching start, would leave the composer's
                    // groups unbalanced.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            else -> {
                // The else branch serves index 18 and any index outside 0 to 17. An unexpected
                // index therefore still casts p1 to a_2 and renders the 20f spacer, rather than
                // failing on the index itself.
                val column = p1 as a_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -95909329,
                            changed,
                            -1,
                            "com.example.ilrtimer.ui.calculator.ComposableSingletons\$VisaSelectionScreenKt.lambda-3.<anonymous> (VisaSelectionScreen.kt:111)",
                        )
                    }
                    // This is the same c_2.k call with 20f that branch 9 uses.
                    ComposeSpacer.render(
                        c_2.k(Modifier, 20f),
                        composer,
                        6,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
        // Every branch, skipped or run, ends here and returns Unit; all output goes through the
        // composer, not through the return value.
        return Unit
    }

    /**
     * The companion creates one instance for each index from 0 to 18 when it is initialized, and
     * JvmField exposes each one as a static field, so every use of a given index reads the same
     * object.
     */
    companion object {
        /**
         * lambda0 selects branch 0, the 16f spacer.
         */
        @JvmField val lambda0 = ComposableLambdaHolder(0)

        @JvmField val lambda1 = ComposableLambdaHolder(1)

        @JvmField val lambda2 = ComposableLambdaHolder(2)

        @JvmField val lambda3 = ComposableLambdaHolder(3)

        @JvmField val lambda4 = ComposableLambdaHolder(4)

        @JvmField val lambda5 = ComposableLambdaHolder(5)

        @JvmField val lambda6 = ComposableLambdaHolder(6)

        /**
         * lambda7 is the only instance whose first argument must be PaddingValues rather than a_2
         * or ButtonScope.
         */
        @JvmField val lambda7 = ComposableLambdaHolder(7)

        @JvmField val lambda8 = ComposableLambdaHolder(8)

        @JvmField val lambda9 = ComposableLambdaHolder(9)

        @JvmField val lambda10 = ComposableLambdaHolder(10)

        @JvmField val lambda11 = ComposableLambdaHolder(11)

        @JvmField val lambda12 = ComposableLambdaHolder(12)

        @JvmField val lambda13 = ComposableLambdaHolder(13)

        @JvmField val lambda14 = ComposableLambdaHolder(14)

        @JvmField val lambda15 = ComposableLambdaHolder(15)

        @JvmField val lambda16 = ComposableLambdaHolder(16)

        @JvmField val lambda17 = ComposableLambdaHolder(17)

        /**
         * lambda18 has no branch of its own, so it runs the else branch and renders the same
         * spacer as lambda9.
         */
        @JvmField val lambda18 = ComposableLambdaHolder(18)
    }
}
