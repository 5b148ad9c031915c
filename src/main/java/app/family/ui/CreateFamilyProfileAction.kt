/*
 * Turns one of two form submissions into a zero-argument function that a click handler can call.
 * The private primary constructor keeps a mode number, a view model and four untyped states. Each
 * public constructor fixes the mode and the order of the states, and invoke reads them back in
 * that same order with casts. Mode 0 builds a profile request for FamilyViewModel. Any other mode
 * raises loading, clears the error and saves an entry date, then writes the callback's result back
 * into those states.
 */
package app.family.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import app.state.MainViewModel
import com.obberel.ilrtimer.data.network.CreateFamilyProfileRequest
import com.obberel.ilrtimer.domain.model.VisitorVisaCategory
import kotlinx.datetime.LocalDate

/**
 * The four states are positional and their meaning depends on actionIndex, so swapping arguments
 * in a secondary constructor would make invoke cast the wrong values and throw ClassCastException.
 */
class CreateFamilyProfileAction private constructor(
	private val actionIndex: Int,
	private val viewModel: ViewModel,
	private val firstState: MutableState<*>,
	private val secondState: MutableState<*>,
	private val thirdState: MutableState<*>,
	private val fourthState: MutableState<*>,
	private val onComplete: () -> Unit,
) : () -> Unit {

	constructor(
		viewModel: MainViewModel,
		isLoading: MutableState<Boolean>,
		errorMessage: MutableState<String?>,
		selectedDate: MutableState<LocalDate?>,
		flag: MutableState<Boolean>,
		onComplete: () -> Unit,
	) : this(1, viewModel, isLoading, errorMessage, selectedDate, flag, onComplete)

	constructor(
		viewModel: FamilyViewModel,
		onComplete: () -> Unit,
		name: MutableState<String>,
		relationship: MutableState<String>,
		visaCategory: MutableState<VisitorVisaCategory>,
		notes: MutableState<String>,
	) : this(0, viewModel, name, relationship, visaCategory, notes, onComplete)

	@Suppress("UNCHECKED_CAST")
	override fun invoke() {
		when (actionIndex) {
			0 -> {
				// These casts hold because only the FamilyViewModel constructor sets
				// actionIndex 0.
				val familyViewModel = viewModel as FamilyViewModel
				val name = firstState.value as String
				val relationship = secondState.value as String
				// The server value and the default stay length both come from the one selected
				// category.
				val serverValue = (thirdState.value as VisitorVisaCategory).serverValue
				val maxStayPerVisit = (thirdState.value as VisitorVisaCategory).defaultMaxStayPerVisit
				val notes = fourthState.value as String
				// A blank relationship or blank notes (empty or whitespace only) are sent as null,
				// while name is sent as is, even when blank.
				val request = CreateFamilyProfileRequest(
					name,
					if (relationship.isBlank()) null else relationship,
					serverValue,
					maxStayPerVisitDays = maxStayPerVisit,
					notes = if (notes.isBlank()) null else notes,
				)
				// This branch leaves loading and error state alone; createFamilyProfile alone
				// decides when onComplete runs.
				familyViewModel.createFamilyProfile(request, onComplete)
			}
			else -> {
				val mainViewModel = viewModel as MainViewModel
				val isLoading = firstState as MutableState<Boolean>
				// Loading is raised and the previous error cleared before the save starts, so a
				// stale message never shows during a new attempt.
				isLoading.value = true
				val errorMessage = secondState as MutableState<String?>
				errorMessage.value = null
				val selectedDate = thirdState.value as LocalDate?
				val flag = fourthState.value as Boolean
				// Loading is cleared on both outcomes. A null error means success and runs
				// onComplete; for example, an error of "X" sets errorMessage to "X" and skips
				// onComplete.
				mainViewModel.saveEntryDate(selectedDate, flag) { error: String? ->
					isLoading.value = false
					if (error == null) onComplete() else errorMessage.value = error
				}
			}
		}
	}
}
