/*
 * Provides the scaffold content for two screens, chosen by `kind`: 0 (edit countdown) and 1 (ILR
 * date). Each constructor fixes `kind` and fills the shared fields with different types, and
 * `invoke` casts them to match, so a field read on the wrong branch would fail at run time. On
 * each call, `invoke` first checks the padding flags and composer state to decide whether to skip.
 * If it does not skip, it builds the layout values and remembers a `LazyListContentLambda` keyed
 * on selected inputs. It then passes that content with the modifier, padding and arrangement to
 * `a_2.a`.
 */
package app.ui.lambdas

import B.h_2
import a.a_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.state.MainViewModel
import calculator.model.ILRCalculationRecord

/**
 * Scaffold content of the edit-countdown screen (kind 0) and of the ILR date screen (kind 1).
 */
class ScreenContentLambda2 : (A.O_2, Composer, Int) -> Unit {
    /**
     * Set only by the constructors: 0 for the record/MutableState constructor, 1 for the
     * view-model constructor; `invoke` branches on it.
     */
    @JvmField val kind: Int
    @JvmField val dateState: MutableState<*>
    @JvmField val detailsState: MutableState<*>
    /**
     * Holds a MainViewModel when `kind` is 1 and a MutableState when `kind` is 0; `invoke` casts
     * it to the matching type.
     */
    @JvmField val callback: Any
    /**
     * Holds a `() -> Unit` when `kind` is 1 and a MutableState when `kind` is 0.
     */
    @JvmField val onSaveClick: Any
    /**
     * Holds a State when `kind` is 1 and an ILRCalculationRecord when `kind` is 0.
     */
    @JvmField val editesagerToShow: Any
    @JvmField val showVisaDialogState: MutableState<*>
    @JvmField val showVisaErrorState: MutableState<*>
    @JvmField val tempVisaEntriesState: MutableState<*>
    @JvmField val state: MutableState<*>

    /**
     * Builds the kind 1 (ILR date screen) instance.
     */
    constructor(
        callback: MainViewModel,
        dateState: MutableState<*>,
        detailsState: MutableState<*>,
        showVisaDialogState: MutableState<*>,
        showVisaErrorState: MutableState<*>,
        tempVisaEntriesState: MutableState<*>,
        state: MutableState<*>,
        editesagerToShow: State<*>,
        onSaveClick: () -> Unit
    ) {
        kind = 1
        this.dateState = dateState
        this.detailsState = detailsState
        this.callback = callback
        this.onSaveClick = onSaveClick
        this.editesagerToShow = editesagerToShow
        this.showVisaDialogState = showVisaDialogState
        this.showVisaErrorState = showVisaErrorState
        this.tempVisaEntriesState = tempVisaEntriesState
        this.state = state
    }

    override fun invoke(
        paddingValues: A.O_2,
        composer: Composer,
        paddingFlags: Int
    ) {
        when (kind) {
            // EditCountdownScreen content
            0 -> {
                val result = editesagerToShow as ILRCalculationRecord

                // Record whether the padding changed
                val isValid = paddingFlags and 6
                val shouldTrackComposition = when {
                    isValid == 0 -> paddingFlags or if (composer.changed(paddingValues)) 4 else 2
                    else -> paddingFlags
                }

                // Skip when nothing changed
                if (shouldTrackComposition and 19 != 18 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1460309790,
                            shouldTrackComposition,
                            -1,
                            "com.example.ilrtimer.ui.calculator.EditCountdownScreen.<anonymous> " +
                                    "(EditCountdownScreen.kt:154)"
                        )
                    }

                    // Layout configuration
                    val containerModifier = b_2.i(
                        b_2.f(c_2.b, paddingValues),
                        16.0f, 0.0f, 2
                    )

                    // Spacing value of 12 for the arrangement; kind 1 uses 14.
                    val arrangement = A.k.g(12f)
                    val padding = b_2.a(0.0f, 12f, 1)

                    composer.apply {
                        startReplaceGroup(658185142)
                        // Uses the non-short-circuit `or` so that every `changed` call runs on
                        // every composition. Each call reads and writes a composer slot, and
                        // skipping one would misalign the later slots.
                        val shouldUpdateContent = changed(dateState) or
                                changedInstance(result) or
                                changed(detailsState) or
                                changed(showVisaDialogState)
                        // The kind 0 constructor stores MutableStates in `callback` and
                        // `onSaveClick`, so these casts hold only on this branch.
                        val callbackState = callback as MutableState<*>
                        val onSaveClickState = onSaveClick as MutableState<*>
                        // Returns `Composer.Empty` on the first composition, before anything has
                        // been remembered.
                        var contentBuilder = rememberedValue()

                        // Rebuilds the list content when any keyed input changed or when nothing
                        // has been remembered yet. Otherwise the earlier builder is reused.
                        if (shouldUpdateContent || contentBuilder === Composer.Empty) {
                            val newBuilder = LazyListContentLambda(
                                dateState,
                                result,
                                showVisaErrorState,
                                detailsState,
                                tempVisaEntriesState,
                                state,
                                showVisaDialogState,
                                callbackState,
                                onSaveClickState
                            )
                            // Stores the new builder so the next recomposition can reuse it while
                            // the keys stay the same.
                            updateRememberedValue(newBuilder)
                            contentBuilder = newBuilder
                        }
                        val content = contentBuilder as (h_2) -> Unit
                        // Closes the group opened by `startReplaceGroup`; the two calls must stay
                        // paired, or the composer's group structure breaks.
                        endReplaceGroup()

                        // Apply scrolling container with content
                        a_2.a(
                            containerModifier,
                            null,
                            padding,
                            arrangement,
                            null,
                            null,
                            false,
                            content,
                            this,
                            24960,
                            234
                        )
                    }

                    // Ends the trace only when one is in progress, matching the conditional
                    // `traceEventStart`.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Lets the composer keep the earlier output of this group when the body is
                    // skipped.
                    composer.skipToGroupEnd()
                }
            }

            // SetIlrDateScreen content
            else -> {
                // The kind 1 constructor stores a State here, not a record.
                val stateContainer = editesagerToShow as State<*>

                val isValid = paddingFlags and 6
                val shouldTrackComposition = when {
                    isValid == 0 -> paddingFlags or if (composer.changed(paddingValues)) 4 else 2
                    else -> paddingFlags
                }

                if (shouldTrackComposition and 19 != 18 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1189196505,
                            shouldTrackComposition,
                            -1,
                            "com.example.ilrtimer.ui.welcome.SetIlrDateScreen.<anonymous> " +
                                    "(SetIlrDateScreen.kt:94)"
                        )
                    }

                    // Unlike kind 0, this modifier has no extra `b_2.i` step; padding is instead a
                    // 16-unit value on all four sides.
                    val containerModifier = b_2.f(c_2.b, paddingValues)
                    val arrangement = A.k.g(14f)
                    val padding = A.P_2(16.0f, 16.0f, 16.0f, 16.0f)

                    composer.apply {
                        startReplaceGroup(-1604740237)
                        // Kind 1 keys on the view model, the save callback and the State
                        // container, which kind 0 does not.
                        val shouldUpdateContent = changed(dateState) or
                                changed(detailsState) or
                                changedInstance(callback as MainViewModel) or
                                changed(onSaveClick as () -> Unit) or
                                changed(stateContainer)
                        val viewModel = callback as MainViewModel
                        val onSave = onSaveClick as () -> Unit
                        var contentBuilder = rememberedValue()

                        if (shouldUpdateContent || contentBuilder === Composer.Empty) {
                            // Passes the same nine-argument shape as kind 0 but with a view model
                            // first and different types. The argument types decide which
                            // `LazyListContentLambda` constructor is used.
                            val newBuilder = LazyListContentLambda(
                                viewModel,
                                dateState,
                                showVisaDialogState,
                                detailsState,
                                showVisaErrorState,
                                tempVisaEntriesState,
                                state,
                                stateContainer,
                                onSave
                            )
                            updateRememberedValue(newBuilder)
                            contentBuilder = newBuilder
                        }
                        val content = contentBuilder as (h_2) -> Unit
                        endReplaceGroup()

                        a_2.a(
                            containerModifier,
                            null,
                            padding,
                            arrangement,
                            null,
                            null,
                            false,
                            content,
                            this,
                            24960,
                            234
                        )
                    }

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    /**
     * Builds the kind 0 (edit countdown) instance. The record goes into `editesagerToShow`, and
     * `callback` and `onSaveClick` hold MutableStates.
     */
    constructor(
        dateState: MutableState<*>,
        editesagerToShow: ILRCalculationRecord,
        detailsState: MutableState<*>,
        showVisaDialogState: MutableState<*>,
        showVisaErrorState: MutableState<*>,
        tempVisaEntriesState: MutableState<*>,
        state: MutableState<*>,
        callback: MutableState<*>,
        onSaveClick: MutableState<*>
    ) {
        kind = 0
        this.dateState = dateState
        this.editesagerToShow = editesagerToShow
        this.detailsState = detailsState
        this.showVisaDialogState = showVisaDialogState
        this.showVisaErrorState = showVisaErrorState
        this.tempVisaEntriesState = tempVisaEntriesState
        this.state = state
        this.callback = callback
        this.onSaveClick = onSaveClick
    }
}
