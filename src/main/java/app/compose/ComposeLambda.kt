/*
 * Packs many small lambdas into one class: the constructor stores an integer kind and two captured
 * values, and invoke switches on kind, casts the captures and its argument to the types that
 * branch expects, and acts on them. Several branches build lazy-list content by calling item and
 * items on the argument. Others update MutableState or a view model's state flow, launch
 * coroutines in viewModelScope, register with a registry, or call into Compose runtime, savedstate
 * and Parcel APIs. Instances share no state, and a kind only works when it is built with captures
 * of the matching types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose

import B.h_2
import O5.y_2
import X5.b_2
import android.os.Bundle
import android.os.Parcel
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.changelist.Operations
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.viewModelScope
import app.ui.compose.ArticlesUiState
import app.ui.compose.LazyItemsContent
import app.ui.compose.ListItemAccessor
import app.ui.compose.ValueMapperLambda
import callback.Callback
import callback.Listener
import com.obberel.ilrtimer.domain.model.LiukQuestion
import com.obberel.ilrtimer.ui.liuk.LanguageDisplayMode
import app.ui.lambdas.CalculationDetailItemLambda
import app.ui.lambdas.CalculationItemContent
import app.ui.lambdas.ComposableLambdaGroupA
import app.ui.lambdas.ComposableLambdaGroupI
import components.ItemKeyLambda
import app.ui.lambdas.MultiCaseLambda
import app.ui.lambdas.StyledTextLambda
import app.ui.lambdas.lazyItem
import effect.RegistryDisposable
import app.ui.effect.ScopedViewEffect
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.DeserializationStrategy
import app.galvilio.ui.LiukHomeViewModel
import app.galvilio.ui.LiukPracticeViewModel
import app.galvilio.ui.MockExamViewModel
import app.galvilio.ui.fromStorageKey
import app.travel.CountryDetector
import app.state.MainViewModel
import calculator.model.CalculationResult
import calculator.model.ILRCalculationRecord
import com.obberel.ilrtimer.ui.liuk.LiukPracticeMode
import calculator.model.VisaRecord
import app.ui.viewmodel.Pipeline
import app.ilr.LanguagePrefs
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.savedstate.serialization.SavedStateConfiguration
import androidx.savedstate.serialization.decodeFromSavedState
import registry.Registry
import rows.RowItemContent
import ui.profile.AutoAddSettingsContent
import ui.profile.LazyItemContent
import settings.SettingsLambdas
import app.data.repository.ExportSuspendTask
import v4.n_2

/**
 * Lambda whose behaviour is selected by [kind]; [capture1] and [capture2] are its captured values.
 */
class ComposeLambda(
    val kind: Int,
    val capture1: Any?,
    val capture2: Any?,
) : (Any?) -> Any? {

    /**
     * Each branch returns its last expression, so most return Unit, while kinds 1, 9, 10, 11, 15
     * and 16 hand back a value; a capture whose class does not fit its kind fails at the cast with
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val handlerWrapper = capture1 as HandlerWrapper
                val block = capture2 as Runnable

                // Cancels a pending post of block on the wrapped handler; if block was not posted,
                // nothing changes.
                handlerWrapper.handler.removeCallbacks(block)
                Unit
            }

            1 -> {
                val serializer = capture1 as b_2
                val saverHolder = capture2 as SavedStateConfiguration
                val bundle = p1 as Bundle

                // Returns the value decoded from the bundle with the captured serializer and
                // configuration; the serializer must really be a DeserializationStrategy or the
                // cast fails.
                decodeFromSavedState(serializer as DeserializationStrategy<Any>, bundle, saverHolder)
            }

            2 -> {
                val uiState = capture1 as State<ArticlesUiState>
                val onClick = capture2 as (Any?) -> Any?
                val scope = p1 as h_2

                // The list is read once per invoke, so the item count, the key lambda, the
                // accessor and the content all see this same snapshot.
                val list = uiState.value.list
                val keySelector = ValueMapperLambda(0)
                // All four arguments are built over the same list, so index i refers to the same
                // element for the count, the key, the accessor and the content.
                scope.items(
                    list.size,
                    ScopedViewEffect(25, keySelector, list),
                    ListItemAccessor(list, 0),
                    lazyItem(composableLambdaInstance(-632812321, true, LazyItemsContent(list, onClick, 0)))
                )
                Unit
            }

            3 -> {
                val result = capture1 as CalculationResult
                val record = capture2 as ILRCalculationRecord
                val scope = p1 as h_2

                // With no issues five items are added; with issues, the issues card becomes the
                // fifth of six, between the third detail item and the countdown item.
                scope.item(content = lazyItem(composableLambdaInstance(198278024, true, CalculationDetailItemLambda(record, 0))))
                scope.item(content = lazyItem(composableLambdaInstance(1417489073, true, MultiCaseLambda(1, record, result))))
                scope.item(content = lazyItem(composableLambdaInstance(1902125904, true, CalculationDetailItemLambda(record, 1))))
                scope.item(content = lazyItem(composableLambdaInstance(-1908204561, true, CalculationDetailItemLambda(record, 2))))

                // The issues card is added only when there are issues; the other calls always run
                // in this order.
                if (result.issues.isNotEmpty()) {
                    scope.item(content = lazyItem(composableLambdaInstance(2107193101, true, CalculationItemContent(result, 0))))
                }

                scope.item(content = lazyItem(ComposableLambdaGroupA.countdownLambdaB))
                Unit
            }

            4 -> {
                val onSelect = capture1 as (Any?) -> Any?
                val showDialog = capture2 as MutableState<Boolean>
                val record = p1 as VisaRecord

                // The callback receives the record before the dialog flag is cleared, so it runs
                // while the dialog is still marked as shown.
                onSelect(record)
                showDialog.value = false
                Unit
            }

            5 -> {
                val groups = capture1 as Map<String, List<Any>>
                val onClick = capture2 as (Any?) -> Any?
                val scope = p1 as h_2

                // Walks the map in its iteration order, adding a header item for each key and then
                // one item per element, and an empty list still gets its header; two groups of 3
                // and 2 elements give 1+3+1+2 items plus the trailing one, 8 in all.
                for ((sectionKey, items) in groups) {
                    scope.item(content = lazyItem(composableLambdaInstance(-785801014, true, StyledTextLambda(sectionKey, 1))))

                    val keySelector = ValueMapperLambda(10)
                    scope.items(
                        items.size,
                        ItemKeyLambda(4, keySelector, items),
                        ListItemAccessor(items, 4),
                        lazyItem(composableLambdaInstance(-632812321, true, LazyItemsContent(items, onClick, 3)))
                    )
                }

                // Added once after every group, also when the map is empty, so at least this item
                // is always present.
                scope.item(content = lazyItem(ComposableLambdaGroupI.visaLambdaC))
                Unit
            }

            // Same count, key, accessor and content layout as kind 7, differing only in the helper
            // kinds and in taking an n_2 item callback instead of a function.
            6 -> {
                val items = capture1 as List<Any>
                val onItem = capture2 as n_2
                val scope = p1 as h_2

                val keySelector = ValueMapperLambda(15)
                scope.items(
                    items.size,
                    ItemKeyLambda(7, keySelector, items),
                    ListItemAccessor(items, 6),
                    lazyItem(composableLambdaInstance(-632812321, true, LazyItemContent(items, onItem, 2)))
                )
                Unit
            }

            7 -> {
                val items = capture1 as List<Any>
                val onClick = capture2 as (Any?) -> Any?
                val scope = p1 as h_2

                val keySelector = ValueMapperLambda(16)
                scope.items(
                    items.size,
                    ItemKeyLambda(8, keySelector, items),
                    ListItemAccessor(items, 7),
                    lazyItem(composableLambdaInstance(-632812321, true, LazyItemsContent(items, onClick, 4)))
                )
                Unit
            }

            8 -> {
                // The recomposer is cancelled whatever throwable is captured or passed in.
                val recomposer = capture1 as Recomposer
                val cause = capture2 as Throwable?
                val error = p1 as Throwable?

                recomposer.cancel()
            }

            9 -> {
                val composition = capture1 as ControlledComposition
                val set = capture2 as MutableScatterSet<Any>

                // A null argument fails here with NullPointerException before the set is touched;
                // otherwise the write is recorded first, and the branch returns set.add's result,
                // which is true only when the value was not already in the set.
                composition.recordWriteOf(p1!!)
                set.add(p1)
            }

            10 -> {
                val operations = capture1 as Operations
                val text = capture2 as String

                operations.toDebugString(text)
            }

            // Returns the next value read from the parcel with the class loader; each call moves
            // the parcel's read position forward.
            11 -> {
                val parcel = capture1 as Parcel
                val classLoader = capture2 as ClassLoader
                val index = p1 as Int?

                parcel.readValue(classLoader)
            }

            // Handles a tap on answer key for question; every decision below uses the state
            // snapshot read here, taken before this branch updates the flow.
            12 -> {
                val viewModel = capture1 as MockExamViewModel
                val question = capture2 as LiukQuestion
                val key = p1 as String

                val qId = question.id
                val stateFlow = viewModel.getUiState()
                val state = stateFlow.value

                // Don't allow selection while loading or if there's an error
                if (!state.isLoading && state.error == null) {
                    // A question with no entry yet starts from an empty selection.
                    val currentSelection = state.answers[qId] ?: emptySet()

                    // Multi-choice taps toggle the key, up to two keys, and single-choice taps
                    // replace the selection; e.g. with {A}, tapping B gives {A, B}, tapping A
                    // gives {}, and with {A, C} tapping B changes nothing.
                    val newSelection = if (question.isMultiChoice()) {
                        if (currentSelection.contains(key)) {
                            currentSelection - key
                        } else {
                            // At most two answers can be selected
                            if (currentSelection.size >= 2) {
                                // Leaves invoke at once, with no state update and no submit.
                                return Unit
                            }
                            currentSelection + key
                        }
                    } else {
                        setOf(key)
                    }

                    // update copies the current flow value, so answers to other questions are kept
                    // and only this question's entry is replaced.
                    stateFlow.update {
                        it.copy(answers = it.answers + (qId to newSelection))
                    }

                    // Submit once all expected answers are selected
                    val isComplete = if (question.isMultiChoice()) {
                        newSelection.size == 2
                    } else {
                        // A single-choice selection is never empty here, so it always counts as
                        // complete.
                        newSelection.isNotEmpty()
                    }

                    // The exam id comes from the snapshot taken before the update; with no id
                    // nothing is submitted, though the selection is still stored.
                    val sessionId = state.examId

                    if (isComplete && sessionId != null) {
                        // Sorting makes the answer independent of tap order: tapping C and then A
                        // yields "AC".
                        val userAnswer = newSelection.sorted().joinToString("")

                        viewModel.viewModelScope.launch(
                            block = Pipeline(viewModel, sessionId, question, userAnswer, null, 7)
                        )
                    }
                }
                Unit
            }

            13 -> {
                val viewModel = capture1 as LiukPracticeViewModel
                val uiState = capture2 as State<*>
                val scope = p1 as h_2

                scope.item(content = lazyItem(composableLambdaInstance(-2129339765, true, MultiCaseLambda(11, viewModel, uiState))))

                val options = LiukPracticeMode.entries

                // A null key means no key lambda is given; one row is added per LiukPracticeMode
                // entry in declaration order, after the single header item above.
                scope.items(
                    options.size,
                    null,
                    ListItemAccessor(options, 10),
                    lazyItem(composableLambdaInstance(-632812321, true, RowItemContent(options, viewModel, uiState, 4)))
                )
                Unit
            }

            14 -> {
                val viewModel = capture1 as LiukHomeViewModel
                val showDialog = capture2 as MutableState<Boolean>
                val code = p1 as String

                val context = viewModel.appContext
                val uiState = viewModel.uiState
                val state = uiState.value
                // Picking the language already in use, ignoring case (e.g. "EN" when the state
                // holds "en"), skips the save and the refetch; the dialog is still closed below.
                if (!code.equals(state.contentLang, ignoreCase = true)) {
                    LanguagePrefs.setContentLanguage(context, code)
                    // The display mode is read back from the preferences after the language is
                    // saved, and it goes into the state after conversion by fromStorageKey.
                    val mode = LanguagePrefs.getDisplayMode(context)
                    val displayMode = fromStorageKey(mode)
                    uiState.update {
                        it.copy(
                            contentLang = code,
                            displayMode = displayMode
                        )
                    }

                    // Ids come from the queue in the snapshot read before the update; with code
                    // "fr" and a non-empty queue a refetch is launched, while with "en-GB" none
                    // is.
                    val ids = state.queue.map { it.id }
                    // The refetch is launched only for a non-empty queue and a code that is neither "en"
                    // nor an "en-" variant. Unlike the check above, this one is case-sensitive.
                    if (ids.isNotEmpty() && code != "en" && !code.startsWith("en-")) {
                        viewModel.viewModelScope.launch { ExportSuspendTask(viewModel, ids, code, null, 11)(this) }
                    }
                }

                showDialog.value = false
                Unit
            }

            15 -> {
                // Registers first, then returns a RegistryDisposable holding the same registry and
                // callback, so the returned object stands for this one registration.
                val registry = capture1 as Registry
                val callback = capture2 as Callback

                registry.register(callback)
                RegistryDisposable(5, registry, callback)
            }

            // Works like kind 15 but for a Listener, with disposable kind 6.
            16 -> {
                val registry = capture1 as Registry
                val listener = capture2 as Listener

                registry.register(listener)
                RegistryDisposable(6, registry, listener)
            }

            17 -> {
                val viewModel = capture1 as MainViewModel
                val uiState = capture2 as State<Boolean>
                val scope = p1 as h_2

                // Adds exactly two items: settings content bound to the view model and the boolean
                // state, followed by a fixed trailing item.
                scope.item(content = lazyItem(composableLambdaInstance(1874316190, true, AutoAddSettingsContent(viewModel, uiState))))
                scope.item(content = lazyItem(SettingsLambdas.trailingItem))
                Unit
            }

            18 -> {
                val detector = capture1 as CountryDetector
                val enabled = capture2 as MutableState<Boolean>
                val checked = p1 as Boolean

                // Unchecked with background permission gives true, unchecked without it gives
                // false, and checked always gives true.
                enabled.value = checked || detector.hasBackgroundPermission()
                Unit
            }

            else -> {
                // The delete is launched before the dialog closes.
                val viewModel = capture1 as MainViewModel
                val showDialog = capture2 as MutableState<Boolean>
                val record = p1 as VisaRecord

                // Every kind not matched above, negatives included, reaches this branch, so such
                // kinds need a MainViewModel and a MutableState<Boolean> as captures and a
                // VisaRecord argument.
                viewModel.viewModelScope.launch { ExportSuspendTask(viewModel, record, null, 6)(this) }
                showDialog.value = false
                Unit
            }
        }
    }
}
