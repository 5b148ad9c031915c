/*
 * Runs one of many small UI actions chosen by an integer kind, casting the two captured values to
 * the types that kind expects. Most kinds pass a captured value or state to a callback, or write
 * it into a MutableState. Kind 14 returns a progress fraction and the others return Unit. Kinds 17
 * and 18 update LiukPracticeViewModel state, kind 22 opens a share chooser, and any unlisted kind
 * adds a detected trip through MainViewModel.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.serialization

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.compose.support.captureFailure
import app.ilr.DateFormats
import util.JsonAdapterWriter
import app.galvilio.ui.LiukPracticeViewModel
import app.galvilio.ui.MockExamUiState
import app.galvilio.ui.MockExamViewModel
import app.galvilio.ui.OfficialResource
import app.galvilio.ui.PracticeFilterUiState
import androidx.compose.material3.DatePickerState
import androidx.compose.foundation.pager.PagerState
import app.state.MainViewModel
import app.travel.CountryDetector
import app.travel.TravelCandidate
import app.ui.lambdas.CalculatorUiState
import app.ui.lambdas.CalculatorViewModel
import calculator.model.TravelRecord
import calculator.model.VisaRecord
import com.obberel.ilrtimer.domain.model.FamilyShareRequest
import com.obberel.ilrtimer.domain.model.LiukMockExamSummary
import com.obberel.ilrtimer.ui.liuk.LanguageDisplayMode
import com.obberel.ilrtimer.ui.liuk.LiukPracticeMode
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import java.util.UUID

/** Function object whose action is selected by [kind]; [first] and [second] are the captured values. */
class DispatchingLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {

    /**
     * The casts rely on each kind being paired with matching values, so a mismatched value fails
     * at its cast.
     */
    override fun invoke(): Any? = when (kind) {
        1 -> run {
            val vm = first as CalculatorViewModel
            val selectedIndex = second as MutableState<Int>
            // Resets the calculator to a fresh default state and moves the selected index back to
            // the first entry.
            vm.mutableUiState.value = CalculatorUiState()
            selectedIndex.value = 0
        }
        2 -> run {
            val value = first as VisaRecord
            val state = second as MutableState<VisaRecord>
            state.value = value
        }
        3 -> run {
            val value = first as TravelRecord
            val state = second as MutableState<TravelRecord>
            state.value = value
        }
        4 -> run {
            val callback = first as (String) -> Unit
            val state = second as MutableState<String>
            callback.invoke(state.value)
        }
        5 -> run {
            val state = first as DatePickerState
            val callback = second as (LocalDate) -> Unit
            val selectedDateMillis = state.selectedDateMillis
            // When no date is picked, the callback is not called. Otherwise the millis are read as
            // a UTC instant, so the resulting date does not shift with the device's time zone.
            if (selectedDateMillis != null) {
                val instant = Instant.Companion.fromEpochMilliseconds(selectedDateMillis)
                callback.invoke(instant.toLocalDateTime(TimeZone.Companion.UTC).date)
            }
            Unit
        }
        6 -> run {
            val callback = first as (String) -> Unit
            val request = second as FamilyShareRequest
            callback.invoke(request.requestId)
        }
        10 -> run {
            val callback = first as (LanguageDisplayMode) -> Unit
            val mode = second as LanguageDisplayMode
            callback.invoke(mode)
        }
        11 -> run {
            val callback = first as (String) -> Unit
            val mockExam = second as LiukMockExamSummary
            // An empty id falls back to examId, and to an empty string when examId is null. For id
            // "" and examId "e1", the callback gets "e1".
            callback.invoke(mockExam.id.ifEmpty { mockExam.examId ?: "" })
        }
        12 -> run {
            val viewModel = first as MockExamViewModel
            val onExitCurrentExam = second as () -> Unit
            viewModel.dismissExitConfirm()
            onExitCurrentExam.invoke()
        }
        14 -> run {
            val pagerState = first as PagerState
            val state = second as State<MockExamUiState>
            val pageCount = state.value.questions.size
            // Gives progress through the exam as a fraction of one. On page index 2 of 10
            // questions this is 3/10 = 0.3. With no questions it returns 0 rather than dividing by
            // zero.
            if (pageCount == 0) 0.0f else (pagerState.currentPage + 1f) / pageCount
        }
        15 -> run {
            val callback = first as (String) -> Unit
            val resource = second as OfficialResource
            callback.invoke(resource.url)
        }
        16 -> run {
            val callback = first as (String, Int?) -> Unit
            val state = second as State<PracticeFilterUiState>
            callback.invoke(state.value.mode.apiValue, state.value.chapter)
        }
        17 -> run {
            val viewModel = first as LiukPracticeViewModel
            val targetMode = second as LiukPracticeMode
            val state = viewModel.mutableState
            val current = state.value
            // A mode that needs sign-in while the user is signed out only sets a notice and keeps
            // the current mode. Choosing the mode that is already active does nothing.
            if (targetMode.requiresAuth && !current.isAuthenticated) {
                // Each update is a compare-and-set retry loop. If the state changes between the
                // read and the write, the loop re-reads it and tries again instead of overwriting
                // that change.
                while (true) {
                    val old = state.value
                    if (state.compareAndSet(old, old.copy(notice = JsonAdapterWriter.concat("登录后才能使用「", targetMode.label, "」模式")))) break
                }
            } else if (targetMode != current.mode) {
                while (true) {
                    val old = state.value
                    if (state.compareAndSet(old, old.copy(mode = targetMode))) break
                }
                // Loading restarts only after the new mode is stored, so it runs with the selected
                // mode.
                viewModel.restartLoading()
            }
            Unit
        }
        18 -> run {
            val viewModel = first as LiukPracticeViewModel
            val onSwitchToAuth = second as () -> Unit
            val state = viewModel.mutableState
            // Clears any notice before handing control to the sign-in callback.
            while (true) {
                val old = state.value
                if (state.compareAndSet(old, old.copy(notice = null))) break
            }
            onSwitchToAuth.invoke()
        }
        22 -> run {
            val dateAcquired = first as LocalDate
            val context = second as Context
            val sendIntent = Intent("android.intent.action.SEND").apply {
                type = "text/plain"
                val formatMedium = DateFormats.formatMedium(dateAcquired)
                putExtra(
                    "android.intent.extra.TEXT",
                    "🎉 我已获得英国永久居留权 (ILR)!" +
                        "获得日期: " + formatMedium + "\n" +
                        "在 ILR Timer 里可以追踪我的入籍申请进度: https://app.example/ilr/app",
                )
            }
            // If starting the chooser throws, the error goes to captureFailure and the action
            // returns Unit without rethrowing.
            try {
                context.startActivity(Intent.createChooser(sendIntent, "分享").apply {
                    addFlags(268435456)
                })
            } catch (ignored: Throwable) {
                captureFailure(ignored)
            }
            Unit
        }
        // Kinds 13, 20 and 21 wait in DispatchingLambdaPending.kt (out of the build).
        else -> run {
            // Every kind not matched above lands here and expects a MainViewModel and a
            // TravelCandidate.
            val owner = first as MainViewModel
            val candidate = second as TravelCandidate
            // Builds a record with a new random id, the candidate's dates and display country
            // name, and empty notes.
            val record = TravelRecord(
                id = UUID.randomUUID().toString(),
                exitDate = candidate.exitDate,
                entryDate = candidate.entryDate,
                notes = "",
                country = candidate.displayCountryName(),
                tripId = null,
                isExcluded = false,
                preferredHalfDayMode = "",
                isDirty = false,
            )
            owner.deleteRecord(record)
            // The trip is added to the countdown only when that setting is on. The detector's
            // candidate is cleared in either case.
            if (owner.mutableState.value.autoAddTravelToCountdown) {
                owner.addTravel(record)
            }
            val detector = owner.dataSource.countryDetector as CountryDetector
            detector.candidateState.value = null
        }
    }
}
