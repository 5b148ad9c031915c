package app.ui.coroutines

import app.galvilio.ui.LiukPracticeUiState
import app.galvilio.ui.LiukHomeViewModel
import app.galvilio.ui.LiukReviewUiState
import app.galvilio.ui.LiukReviewViewModel
import app.galvilio.ui.LiukMockUiState
import app.galvilio.ui.MockExamViewModel
import app.galvilio.ui.PracticeViewModel
import app.ui.lambdas.CalculatorUiState
import app.ui.lambdas.CalculatorViewModel
import calculator.model.TravelRecord
import calculator.model.VisaRecord
import com.obberel.ilrtimer.domain.model.LiukQuestion
import com.obberel.ilrtimer.ui.liuk.LanguageDisplayMode
import function.Callback1
import kotlin.jvm.internal.k

/**
 * Routes a single-argument callback to one state update on a view model, picked by kind. The
 * receiver and the argument are cast to the types that kind needs, so a mismatched pair throws
 * ClassCastException. The constructor passes its values to k in the order arity, flags, owner,
 * receiver, name, signature, which differs from the order they are declared in.
 */
class CallbackAdapter(
    arity: Int, receiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int,
    val kind: Int,
) : k(arity, flags, owner, receiver, name, signature), Callback1<Any?, Any?> {

    /**
     * Each case returns Unit after its update. Kinds 2 to 5 and 6 assign the new state directly,
     * while kinds 7 to 10 and 8's selection writes use a compare-and-set loop.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            2 -> {
                // Appends the record to the current visa records by building a new state with
                // copy, leaving every other field as it was.
                val rec = p1 as VisaRecord
                val r = receiver as CalculatorViewModel
                val stateFlow = r._uiState
                // A plain assignment replaces whatever value the flow holds when the write
                // happens, so the state is read and written in separate steps.
                stateFlow.value =
                    (stateFlow.value as CalculatorUiState).copy(
                        visaRecords = (r._uiState.value as CalculatorUiState).visaRecords + rec
                    )
                return Unit
            }
            3 -> {
                // Keeps only the records whose id differs, so every match is removed. For example,
                // ids [a, b, a] with id a give [b]. With no match, a new state holding the same
                // records is still assigned.
                val id = p1 as String
                val r = receiver as CalculatorViewModel

                val stateFlow = r._uiState
                stateFlow.value =
                    (stateFlow.value as CalculatorUiState).copy(
                        visaRecords =
                            (r._uiState.value as CalculatorUiState).visaRecords.filter {
                                it.id != id
                            }
                    )
                return Unit
            }
            4 -> {
                // Same append as kind 2, applied to travel records instead of visa records.
                val rec = p1 as TravelRecord
                val r = receiver as CalculatorViewModel
                val stateFlow = r._uiState
                stateFlow.value =
                    (stateFlow.value as CalculatorUiState).copy(
                        travelRecords = (r._uiState.value as CalculatorUiState).travelRecords + rec
                    )
                return Unit
            }
            5 -> {
                // Same id filter as kind 3, applied to travel records.
                val id = p1 as String
                val r = receiver as CalculatorViewModel

                val stateFlow = r._uiState
                stateFlow.value =
                    (stateFlow.value as CalculatorUiState).copy(
                        travelRecords =
                            (r._uiState.value as CalculatorUiState).travelRecords.filter {
                                it.id != id
                            }
                    )
                return Unit
            }
            6 -> {
                val mode = p1 as LanguageDisplayMode
                val r = receiver as PracticeViewModel
                // Saves the mode's storageKey under "liuk_display_mode" in the "liuk_prefs" file,
                // opened with mode 0 (Context.MODE_PRIVATE). apply() writes to disk asynchronously
                // and happens before the state changes.
                r.appContext.applicationContext
                        .getSharedPreferences("liuk_prefs", 0)
                        .edit()
                        .putString("liuk_display_mode", mode.storageKey)
                        .apply()
                val stateFlow = r.mutableState
                stateFlow.value =
                    (stateFlow.value).copy(
                        displayMode = mode
                    )
                return Unit
            }
            7 -> {
                val mode = p1 as LanguageDisplayMode
                // Same preference write as kind 6, but the context comes from getAppContext() on
                // this view model.
                val r = receiver as MockExamViewModel
                r.getAppContext().applicationContext
                        .getSharedPreferences("liuk_prefs", 0)
                        .edit()
                        .putString("liuk_display_mode", mode.storageKey)
                        .apply()

                val stateFlow = r.getUiState()
                // Retries until compareAndSet succeeds, so a state written by another thread
                // between the read and the write gets displayMode set on top of it instead of
                // being replaced.
                while (true) {
                    val old = stateFlow.value
                    val new =
                        (old as LiukMockUiState).copy(
                            displayMode = mode
                        )
                    if (stateFlow.compareAndSet(old, new)) {
                        break
                    }
                }
                return Unit
            }
            8 -> {
                val choice = p1 as String
                val r = receiver as LiukHomeViewModel
                val stateFlow = r.uiState
                // The checks and newFlags come from this one snapshot, while the writes below
                // re-read the flow and change only selected.
                val s = stateFlow.value as LiukPracticeUiState
                val answered = s.showResult
                val flags = s.selected
                // Choices are ignored once the question is answered
                if (!answered) {
                    // An index outside the queue gives null, and then nothing changes.
                    val question = s.queue.getOrNull(s.index) as LiukQuestion?
                    if (question != null) {
                        if (question.isMultiChoice()) {
                            // Toggle the choice; at most two can be selected
                            val newFlags =
                                if (choice in flags)
                                    flags - choice
                                else {
                                    if (flags.size >= 2) {
                                        return Unit
                                    }
                                    flags + choice
                                }
                            while (true) {
                                val s1 = stateFlow.value
                                if (
                                    stateFlow.compareAndSet(
                                        s1,
                                        (s1 as LiukPracticeUiState).copy(
                                            selected = newFlags
                                        ),
                                    )
                                )
                                    break
                            }
                            // The answer is submitted once two choices are selected
                            if (newFlags.size == 2) {
                                // This runs only after the loop has stored newFlags in the state.
                                r.submitAnswer()
                            }
                        } else {
                            // A single-choice question replaces the whole selection with this one
                            // choice and then submits straight away.
                            while (true) {
                                val s1 = stateFlow.value
                                if (
                                    stateFlow.compareAndSet(
                                        s1,
                                        (s1 as LiukPracticeUiState).copy(
                                            selected = setOf(choice)
                                        ),
                                    )
                                )
                                    break
                            }
                            r.submitAnswer()
                        }
                    }
                }
                return Unit
            }
            9 -> {
                val mode = p1 as LanguageDisplayMode
                val r = receiver as LiukHomeViewModel
                // Same preference write as kind 6, followed by a compare-and-set update of
                // displayMode on this view model's practice state.
                r.appContext.applicationContext
                        .getSharedPreferences("liuk_prefs", 0)
                        .edit()
                        .putString("liuk_display_mode", mode.storageKey)
                        .apply()
                val stateFlow = r.uiState
                while (true) {
                    val old = stateFlow.value
                    val new =
                        (old as LiukPracticeUiState).copy(
                            displayMode = mode
                        )
                    if (stateFlow.compareAndSet(old, new)) {
                        break
                    }
                }
                return Unit
            }
            10 -> {
                val mode = p1 as LanguageDisplayMode
                val r = receiver as LiukReviewViewModel
                // The context comes from ILRApp.instance, not from the receiver. The preference
                // file and key are the same as in the other display-mode kinds.
                com.obberel.ilrtimer.ILRApp.instance.applicationContext
                        .getSharedPreferences("liuk_prefs", 0)
                        .edit()
                        .putString("liuk_display_mode", mode.storageKey)
                        .apply()
                // Same retry loop as kind 7, applied to the review state.
                val stateFlow = r.uiState
                while (true) {
                    val old = stateFlow.value
                    val new =
                        (old as LiukReviewUiState).copy(
                            displayMode = mode
                        )
                    if (stateFlow.compareAndSet(old, new)) {
                        break
                    }
                }
                return Unit
            }
        }
        // Kinds 0, 1 and any other are library copies (CallbackAdapterLibraryInternals.kt): here they do nothing.
        return Unit
    }
}
