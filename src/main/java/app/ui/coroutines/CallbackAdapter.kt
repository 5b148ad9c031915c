package app.ui.coroutines

import android.view.KeyCharacterMap
import android.view.KeyEvent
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
import errors.ErrorHandler
import function.Callback1
import input.KeyEventHolder
import input.KeyEventUtils
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.k
import selection.SelectionEditor
import text.TextInsertCommand
import tree.FileNode
import tree.FileTreeUtils
import view.ViewEvent
import view.ViewScope

/**
 * Adapts one callback signature to several bound handlers; kind selects the branch, and each
 * branch casts receiver and p1 to the types it needs, so a mismatched kind fails with
 * ClassCastException.
 */
class CallbackAdapter(
    arity: Int, receiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int,
    val kind: Int,
) : k(arity, flags, owner, receiver, name, signature), Callback1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val kwe = (p1 as KeyEventHolder).nativeKeyEvent
                val r = receiver as KeyInputHandler
                val selectionState = r.selectionState
                val editable = r.editable
                var consumed = true
                // Only key-down events with a printable character become text insertions;
                // everything else falls through to the key mapping below.
                val command =
                    if (kwe.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(kwe.unicodeChar)) {
                        val combiner = r.deadKeyCombiner
                        val unicodeChar = kwe.unicodeChar
                        // A dead key is remembered and combined with the next typed character
                        if ((unicodeChar and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                            // Clearing the top bit removes the COMBINING_ACCENT flag and keeps the
                            // accent's code point; no text is inserted for the dead key itself.
                            combiner.pendingDeadChar = unicodeChar and 2147483647
                            null
                        } else {
                            val pending = combiner.pendingDeadChar
                            if (pending != null) {
                                combiner.pendingDeadChar = null
                                // getDeadChar returns 0 when the accent and the typed character
                                // have no combined form; the typed character is then inserted
                                // alone and the accent is dropped.
                                val composed =
                                    KeyCharacterMap.getDeadChar(pending, unicodeChar)
                                        .let { if (it != 0) it else null } ?: unicodeChar
                                composed
                            } else {
                                unicodeChar
                            }
                        }.let { codePoint ->
                            if (codePoint != null) {
                                TextInsertCommand(
                                    java.lang.StringBuilder()
                                        .appendCodePoint(codePoint)
                                        .toString(),
                                    1
                                )
                            } else
                                null
                        }
                    } else
                        null

                if (command != null) {
                    // On a read-only field the typed character is not inserted and the event is
                    // reported unconsumed, so it can propagate.
                    if (editable) {
                        r.applyCommands(listOf(command))
                        // The cached value is cleared after every insertion.
                        selectionState.cachedValue = null
                    } else
                        consumed = false
                } else if (KeyEventUtils.getType(kwe) == 2) {
                    val editCommand = r.keyMapping.commandFor(kwe)
                    // A mapping result of 0 means no command is bound to this key.
                    if (editCommand != 0) {
                        // Commands that change the text are only run when the field is editable
                        val editsText =
                            when (editCommand) {
                                in 1..17, in 26..43 -> false
                                in 18..25, in 44..48 -> true
                                else -> throw NullPointerException()
                            }
                        // Commands outside the text-editing ranges, such as 1..17, still run on a
                        // read-only field.
                        if (!editsText || editable) {
                            // The action can set this to false to report the event as unconsumed
                            // even though a command was mapped.
                            val consumedRef = Ref.BooleanRef()
                            consumedRef.element = true
                            val action = KeyCommandAction(editCommand, r, consumedRef)
                            val oldValue = r.currentValue
                            val editor =
                                SelectionEditor(
                                    oldValue, r.offsetMapping, r.layoutState.layoutResult(), selectionState,
                                )
                            action.invoke(editor)
                            // onValueChange fires only when the text or the selection actually
                            // differs from the value before the command.
                            if (
                                editor.selection != oldValue.selection || editor.text != oldValue.text
                            )
                                r.onValueChange.invoke(
                                    oldValue.copy(editor.text, editor.selection)
                                )
                            val undoHistory = r.undoHistory
                            if (undoHistory != null)
                                // A snapshot is forced after every mapped command that runs,
                                // whether or not anything changed.
                                undoHistory.forceSnapshot = true
                            consumed = consumedRef.element
                        } else
                            consumed = false
                    } else
                        consumed = false
                } else
                    consumed = false
                return consumed
            }
            1 -> {
                // Errors are handed to the handler unchanged.
                val err = p1 as Throwable
                val r = receiver as ErrorHandler
                r.onError(err)
                return Unit
            }
            2 -> {
                val rec = p1 as VisaRecord
                val r = receiver as CalculatorViewModel
                val stateFlow = r._uiState
                stateFlow.value =
                    (stateFlow.value as CalculatorUiState).copy(
                        visaRecords = (r._uiState.value as CalculatorUiState).visaRecords + rec
                    )
                return Unit
            }
            3 -> {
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
                // The mode is saved under its storageKey with apply(), which writes
                // asynchronously, so the in-memory state updates without waiting for the disk
                // write.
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
                val r = receiver as MockExamViewModel
                r.appContext.applicationContext
                        .getSharedPreferences("liuk_prefs", 0)
                        .edit()
                        .putString("liuk_display_mode", mode.storageKey)
                        .apply()

                val stateFlow = r.uiState
                // Retries until compareAndSet succeeds, so an update made concurrently to another
                // field of the state is not overwritten.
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
                val s = stateFlow.value as LiukPracticeUiState
                val answered = s.showResult
                val flags = s.selected
                // Choices are ignored once the question is answered
                if (!answered) {
                    // An out-of-range currentIndex gives null, and the choice is then ignored.
                    val question = s.queue.getOrNull(s.index) as LiukQuestion?
                    if (question != null) {
                        if (question.isMultiChoice()) {
                            // Toggle the choice; at most two can be selected
                            val newFlags =
                                if (choice in flags)
                                    // Deselecting a choice never submits, because the set then
                                    // holds fewer than two.
                                    flags - choice
                                else {
                                    // A third choice is dropped and the state is left untouched.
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
                                r.submitAnswer()
                            }
                        } else {
                            // A single-choice question replaces any earlier selection with this
                            // choice and submits at once.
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
                r.context.applicationContext
                        .getSharedPreferences("liuk_prefs", 0)
                        .edit()
                        .putString("liuk_display_mode", mode.storageKey)
                        .apply()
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
            else -> {
                val evt = p1 as ViewEvent
                val v = receiver as ViewScope
                (evt.child as? FileNode)?.let { FileTreeUtils.refresh(it) }
                return Unit
            }
        }
    }
}
