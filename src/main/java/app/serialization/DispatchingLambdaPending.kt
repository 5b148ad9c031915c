// DispatchingLambda kinds 13, 20 and 21 moved unchanged out of DispatchingLambda.kt: nothing builds them, and the classes/members they use exist nowhere (see build/sources.txt); out of the build.
package app.serialization

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.compose.support.captureFailure
import app.coroutines.CoroutineScope
import app.coroutines.launchWithDefaults
import app.ilr.DateFormats
import app.json.JsonAdapterWriter
import app.galvilio.ui.LiukPracticeViewModel
import app.galvilio.ui.MockExamUiState
import app.galvilio.ui.MockExamViewModel
import app.galvilio.ui.OfficialResource
import app.galvilio.ui.PracticeFilterUiState
import app.material.DatePickerState
import app.pager.PagerState
import app.pager.QuestionComposables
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
import content.ClickableContent
import content.Progress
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
     * Only kinds 13, 20 and 21 are handled here; any other kind throws IllegalArgumentException
     * carrying the kind's number.
     */
    override fun invoke(): Any? = when (kind) {
        13 -> run {
            val scope = first as CoroutineScope
            val pagerState = second as PagerState
            // Kind 13 launches QuestionComposables case 2 over the pager state in scope through
            // launchWithDefaults.
            launchWithDefaults(scope, null, null, QuestionComposables(pagerState, null, 2), 3)
            // The trailing Unit makes the branch yield Unit rather than whatever the launch
            // returns.
            Unit
        }
        20 -> run {
            val clickable = first as ClickableContent
            val onClick = second as () -> Unit
            // Kind 20 replaces the content's click handler with second; being an assignment, it
            // leaves the branch's value Unit.
            clickable.onClick = onClick
        }
        21 -> run {
            val progress = first as Progress
            // Kind 21: the cast checks only that second is a two-argument function, not its
            // parameter types, so a mismatch surfaces later, when the progress callback is called;
            // the assignment replaces any earlier callback.
            val onProgress = second as (Any?, Any?) -> Any?
            progress.callback = onProgress
        }
        else -> throw IllegalArgumentException("kind $kind")
    }
}
