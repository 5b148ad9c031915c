/*
 * Renders one row of a lazy list for a given index, with caseIndex choosing the kind of row: a
 * family trip card, a selectable language-code row with flag and check icon, a set preview card, a
 * chapter filter option, or a language row on a shaped surface. The list arrives as items, while
 * holder and state carry per-case callbacks, view models, selections or observed state and are
 * cast on use. Every branch folds the caller's change bits into dirty, skips when nothing changed,
 * and otherwise reads items[index] and emits content between balanced start and end group calls.
 * Most branches also remember a click callback keyed on its inputs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.nav

import A.U_2
import A.W_2
import R.O1_2
import R.P3_2
import R.a0_2
import R.c0_2
import R.l4_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import calculator.model.ChapterTitles
import com.obberel.ilrtimer.domain.model.AppLanguage
import com.obberel.ilrtimer.domain.model.FamilyProfile
import com.obberel.ilrtimer.domain.model.FamilyTrip
import com.obberel.ilrtimer.domain.model.LiukSetInfo
import app.family.ui.FamilyViewModel
import app.ui.compose.ComposeLambda as LanguageRowLambda
import app.galvilio.ui.IntCallback as ChapterClickLambda
import app.galvilio.ui.languageDisplayName
import app.galvilio.ui.LiukHomeUiState
import app.galvilio.ui.LiukPracticeViewModel
import app.galvilio.ui.PracticeFilterUiState
import app.ui.callbacks.ActionCallback
import app.compose.support.ValueDecoder
import app.ui.filters.FilterOptionItem
import minified.runWith
import theme.AppColors
import trips.TripCardLambda

/**
 * items must be a List read by index. holder and state change role by case: a FamilyViewModel and
 * a FamilyProfile in case 1, the selected code and an onSelect function in case 2, an onSetClick
 * function and a State of LiukHomeUiState in case 3, a LiukPracticeViewModel and a State of
 * PracticeFilterUiState in case 4, and otherwise an onLanguageSelect function and a possibly null
 * AppLanguage. A mismatched type throws ClassCastException when its branch runs.
 */
class ListItemContent(val items: Any?, val holder: Any?, val state: Any?, val caseIndex: Int) : kotlin.jvm.internal.Lambda<Any>(4), (Any?, Any?, Any?, Any?) -> Any {
    override fun invoke(scope: Any?, item: Any?, composerArg: Any?, changed: Any?): Any {
        // the cases render rows of lazy lists (case 0, NavHost's own entry content, is in ListItemContentLibraryInternals.kt)
        when (caseIndex) {
            // Any caseIndex other than 1 to 4, 0 included, falls to the else branch and renders
            // the language row.
            1 -> {
                val itemScope = scope as androidx.compose.foundation.lazy.a_2
                val index = (item as Number).toInt()
                val composer = composerArg as Composer
                val changedFlags = (changed as Number).toInt()
                // When the caller left the bits under mask 6 (itemScope) or mask 0x30 (index) at
                // zero, composer.changed fills in 4 or 32 for a changed value and 2 or 16 for an
                // unchanged one. Otherwise the caller's bits are kept. For example, changed 0 with
                // both inputs unchanged gives dirty 2 or 16 = 18.
                var dirty = if ((changedFlags and 6) == 0) changedFlags or (if (composer.changed(itemScope)) 4 else 2) else changedFlags
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // Skipping needs dirty and 0x93 to equal 146 (128+16+2), so the 1 bit must be
                // clear. Bit 128 is never added here and must come from the caller: with dirty 18
                // the masked value is 18, and the row is composed even though nothing changed.
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")
                    }
                    // A non-List items, an index outside the list, or an element that is not a
                    // FamilyTrip throws here.
                    val trip = (items as List<*>)[index] as FamilyTrip
                    composer.startReplaceGroup(-1929652330)
                    // A new TripCardLambda is built on every pass from holder as FamilyViewModel,
                    // state as FamilyProfile and this trip. It is wrapped by composableLambda
                    // under key -2036442526 before being handed to O.c_2.f.
                    O.c_2.f(null, null, null, composableLambda(composer, -2036442526, true, TripCardLambda(holder as FamilyViewModel, state as FamilyProfile, trip, 3)), composer, 3072, 7)
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            2 -> {
                val itemScope = scope as androidx.compose.foundation.lazy.a_2
                val index = (item as Number).toInt()
                val composer = composerArg as Composer
                val changedFlags = (changed as Number).toInt()
                val onSelect = state as Function1<Any?, Any?>
                var dirty = if ((changedFlags and 6) == 0) changedFlags or (if (composer.changed(itemScope)) 4 else 2) else changedFlags
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // This is the same skip test written inverted: the composing path comes first, and
                // skipToGroupEnd sits in the else.
                if ((dirty and 0x93) != 146 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")
                    }
                    val code = (items as List<*>)[index] as String
                    composer.startReplaceGroup(1002024976)
                    // holder is the current selection. Because of ignoreCase, "EN" matches "en",
                    // and a null holder leaves the row unselected.
                    val isSelected = code.equals(holder as String?, ignoreCase = true)
                    val weight = 1.0f
                    val filled = androidx.compose.foundation.layout.c_2.c(X.o_2.f, 1.0f)
                    val spacing = 10f
                    val clipped = O.b_2.P(filled, H.e_2.b(spacing))
                    composer.startReplaceGroup(863615180)
                    // Using or instead of || makes both changed calls run on every pass, so the
                    // composer compares both inputs in the same order each time. The
                    // ActionCallback is rebuilt only when either input changed or nothing is
                    // stored yet; otherwise the stored one is reused.
                    val invalid = composer.changed(onSelect) or composer.changed(code)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = ActionCallback(7, onSelect, false, code)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    val rowModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.e(clipped, false, null, onClick as () -> Unit, 7), 8f, 12f)
                    val measurePolicy: W_2 = U_2.a(A.k.g(spacing), X.c_2.p, composer, 54)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = X.a_2.c(composer, rowModifier)
                    val nodeFactory = v0.j.b
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // A node is created from nodeFactory only while the composer is inserting,
                    // which happens on the row's first composition. Later passes reuse the
                    // existing node through useNode before the updater sets run.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<v0.k>(composer)
                    updater.set(measurePolicy, v0.j.f)
                    updater.set(localMap, v0.j.e)
                    val setKeyHash = v0.j.g
                    // The key hash is stored and applied only when inserting or when it differs
                    // from the remembered value, so an unchanged hash never reaches setKeyHash.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash)
                        composer.apply(keyHash, setKeyHash)
                    }
                    updater.set(materialized, v0.j.d)
                    // Codes are matched case-insensitively against AppLanguage entries. A code
                    // with no match still renders, with the fixed fallback string in place of a
                    // flag.
                    val language = AppLanguage.entries.find { it.code.equals(code, ignoreCase = true) }
                    val flag = language?.flag ?: "\uD83C\uDF10"
                    l4_2.b(flag, null, 0L, O.a_2.X(20), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062)
                    val text = languageDisplayName(code)
                    val fontSize = O.a_2.X(15)
                    val fontWeight = if (isSelected) K0.l_2.j else K0.l_2.h
                    // Only the unselected path consumes the colour scheme from the composition.
                    // Opening this group on both paths keeps the slot layout consistent when a
                    // row's selection flips.
                    composer.startReplaceGroup(-1604033829)
                    val color: Long
                    if (isSelected) {
                        color = AppColors.accent.value.toLong()
                    } else {
                        if (isTraceInProgress()) {
                            traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                        }
                        val colorScheme = composer.consume(c0_2.a) as a0_2
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                        color = colorScheme.q
                    }
                    composer.endReplaceGroup()
                    // weight is the constant 1.0f, so this check always passes here. It would
                    // throw for zero, a negative value or NaN, since !(NaN > 0.0) is true, and an
                    // infinite weight is capped to Float.MAX_VALUE before LayoutWeightElement is
                    // built.
                    if (!(weight > 0.0)) {
                        val message = minified.l_2.g("invalid weight ", weight, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    // With weight 1.0 and fill true, the name takes the row width left after the
                    // flag and, on the selected row, the trailing icon.
                    l4_2.b(text, LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true), color, fontSize, null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131024)
                    composer.startReplaceGroup(-1604027517)
                    // The icon is drawn only for the selected row. Its own group keeps slots
                    // stable when a row gains or loses selection.
                    if (isSelected) {
                        O1_2.b(l6.d_2.q(), null, null, AppColors.accent.value.toLong(), composer, 48, 4)
                    }
                    composer.endReplaceGroup()
                    // endNode closes the row node and must precede the endReplaceGroup that closes
                    // group 1002024976.
                    composer.endNode()
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val itemScope = scope as androidx.compose.foundation.lazy.a_2
                val index = (item as Number).toInt()
                val composer = composerArg as Composer
                val changedFlags = (changed as Number).toInt()
                val onSetClick = holder as Function1<Any?, Any?>
                var dirty = if ((changedFlags and 6) == 0) changedFlags or (if (composer.changed(itemScope)) 4 else 2) else changedFlags
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")
                    }
                    val info = (items as List<*>)[index] as LiukSetInfo
                    composer.startReplaceGroup(1502061052)
                    // Reading state.value during composition subscribes this item to the State, so
                    // a new LiukHomeUiState recomposes the card.
                    val latest = (state as State<*>).value as LiukHomeUiState
                    // attempted falls back to 0 when stats or perSet is null or no entry has this
                    // setNo. For example, setNo 3 with entries only for sets 1 and 2 gives 0.
                    val ps = latest.stats?.perSet?.find { it.setNo == info.setNo }
                    val attempted = ps?.attempted ?: 0
                    composer.startReplaceGroup(879747588)
                    val invalid = composer.changed(onSetClick) or composer.changed(info)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = ActionCallback(8, onSetClick, false, info)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    // The remembered callback is passed, so its identity stays the same until
                    // onSetClick or info changes.
                    runWith(composer) { ValueDecoder.SetPreviewCard(info.setNo, info.count, attempted, onClick as () -> Unit) }
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            4 -> {
                val itemScope = scope as androidx.compose.foundation.lazy.a_2
                val index = (item as Number).toInt()
                val composer = composerArg as Composer
                val changedFlags = (changed as Number).toInt()
                val viewModel = holder as LiukPracticeViewModel
                var dirty = if ((changedFlags and 6) == 0) changedFlags or (if (composer.changed(itemScope)) 4 else 2) else changedFlags
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")
                    }
                    // In this branch items holds chapter numbers as Number values, which are
                    // converted with toInt.
                    val setNo = ((items as List<*>)[index] as Number).toInt()
                    composer.startReplaceGroup(494924172)
                    // The label is a fixed template around setNo and ChapterTitles.titleOf(setNo).
                    val title = "第${setNo}章·${ChapterTitles.titleOf(setNo)}"
                    // The option is selected only when the filter state's chapter equals this
                    // setNo. Reading state.value also subscribes the item to filter changes.
                    val selected = ((state as State<*>).value as PracticeFilterUiState).chapter == setNo
                    composer.startReplaceGroup(-815312555)
                    // changedInstance compares the view model by identity, while setNo uses
                    // changed. A new view model instance or a different chapter rebuilds the click
                    // lambda.
                    val invalid = composer.changedInstance(viewModel) or composer.changed(setNo)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = ChapterClickLambda(viewModel, setNo)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    runWith(composer) { FilterOptionItem(title, onClick as () -> Unit, selected) }
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            else -> {
                val itemScope = scope as androidx.compose.foundation.lazy.a_2
                val index = (item as Number).toInt()
                val composer = composerArg as Composer
                val changedFlags = (changed as Number).toInt()
                val onLanguageSelect = holder as Function1<Any?, Any?>
                var dirty = if ((changedFlags and 6) == 0) changedFlags or (if (composer.changed(itemScope)) 4 else 2) else changedFlags
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")
                    }
                    // Here items holds AppLanguage values, and each row gets its own remembered
                    // ActionCallback bound to onLanguageSelect and that language.
                    val language = (items as List<*>)[index] as AppLanguage
                    composer.startReplaceGroup(-698289828)
                    // The inner group wraps only the remembered callback and closes right after
                    // it; the outer group spans the whole row up to the call to P3_2.a.
                    composer.startReplaceGroup(1501496505)
                    val invalid = composer.changed(onLanguageSelect) or composer.changed(language)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = ActionCallback(10, onLanguageSelect, false, language)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    val modifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.a_2.e(X.o_2.f, false, null, onClick as () -> Unit, 7), 0.0f, 2f, 1)
                    val shape = H.e_2.b(12f)
                    if (isTraceInProgress()) {
                        traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                    }
                    val colorScheme = composer.consume(c0_2.a) as a0_2
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    // state is cast to a nullable AppLanguage, so a null current language is
                    // accepted and passed on to the row. The row's body is a new instance on each pass: a
                    // remembered one would be called as unchanged, and LanguageRowLambda hands that on to its
                    // own content, which then keeps the first current language.
                    P3_2.a(modifier, shape, colorScheme.p, 0L, 0.0f, 0.0f, null, composableLambdaInstance(1300489165, true, LanguageRowLambda(18, language, state as AppLanguage?)), composer, 12582912, 120)
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
        // The result is always Unit, whatever caseIndex is.
        return Unit
    }
}
