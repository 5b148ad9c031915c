// Library internals DispatchingLambda.kt carried (kinds 0/19: kotlinx.serialization sealed and enum descriptors; 7/8/9: Compose runtime movable content, snapshot recording, error context), moved unchanged: they reach internal members of those libraries, which do this work themselves, so this file stays out of the build.
package app.serialization

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.tooling.CompositionErrorContextImpl
import app.collection.ValueSet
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
import app.serialization.descriptors.PolymorphicKind
import app.serialization.internal.EnumDescriptor
import app.sparsearray.EnumEntryHolder
import app.state.MainViewModel
import app.travel.CountryDetector
import app.travel.TravelCandidate
import app.ui.lambdas.CalculatorUiState
import app.ui.lambdas.CalculatorViewModel
import app.ui.screens.buildDescriptorOfKind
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
     * Builds kind 19 with the name in first and the owner in second, the reverse of this
     * constructor's parameter order; kind 19 reads them that way round.
     */
    constructor(owner: EnumEntryHolder, name: String) : this(19, name, owner)

    /**
     * Each branch casts first and second to what its kind expects; a pair of the wrong types fails
     * with ClassCastException at the cast, before any work is done.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val name = first as String
            val owner = second as SealedClassSerializer
            // Kind 0: a descriptor of sealed kind named by first, with an empty array as its third
            // argument and its elements supplied by DescriptorBuilderLambda case 0 over the owner.
            buildDescriptorOfKind(name, PolymorphicKind.SEALED, emptyArray(), DescriptorBuilderLambda(owner, 0))
        }
        7 -> run {
            val composer = first as ComposerImpl
            val ref = second as MovableContentStateReference
            // Kind 7 returns whatever the composer's movable content resolution gives for this
            // reference.
            ComposerImpl.resolveMovableContent(composer, ref)
        }
        8 -> run {
            val loadState = first as ValueSet
            val applier = second as ControlledComposition
            // Kind 8 records the value set's modifications against the given composition.
            Recomposer.recordModifications(loadState, applier)
        }
        9 -> run {
            val owner = first as CompositionErrorContextImpl
            val child = second
            // Kind 9 passes second on uncast, so any value is accepted as the child.
            CompositionErrorContextImpl.errorContextFor(owner, child)
        }
        19 -> {
            val owner = second as EnumEntryHolder
            val name = first as String
            val holder = owner.values as Array<out Enum<*>>
            // Kind 19: the descriptor is sized to the entry count and takes each entry's name in
            // array order, so element index i names owner.values[i]; for entries A and B it has
            // size 2, with "A" at 0 and "B" at 1, and an empty array gives a descriptor of size 0.
            val builder = EnumDescriptor(name, holder.size)
            for (e in holder) builder.addElement(e.name)
            builder
        }
    }
}
