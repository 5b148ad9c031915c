/*
 * Renders one step of a three-step eligibility flow inside an animated content container, choosing
 * the screen from the integer step it is handed. The step lives in a shared mutable state that the
 * step screens' buttons write to, so moving forward or back happens by setting that state. Record
 * lists and the result are read from the view model's state snapshot on each composition, while
 * every edit goes through view model methods.
 */
package app.ui.lambdas

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.obberel.ilrtimer.domain.model.ILRRoute
import app.state.AppUiState
import app.ui.screens.BottomBarComposables
import app.ui.screens.MiscHelpers
import app.compose.support.ValueDecoder
import minified.runWith

/**
 * dialogState carries the step number, which the buttons below set to 0, 1 or 2. Form data
 * supplies previously saved records, while uiState supplies the records entered in this flow.
 */
class CalculatorContent(
    private val route: ILRRoute,
    private val formData: AppUiState,
    private val viewModel: CalculatorViewModel,
    private val callback: () -> Unit,
    private val uiState: State<CalculatorUiState>,
    private val dialogState: MutableState<Int>
) : Function4<AnimatedContentScope, Any?, Composer, Int, Any?> {
    /** In the order ScreenLambda4 hands them: the view model, the form data, the step, the state, the route, the callback. */
    @Suppress("UNCHECKED_CAST")
    constructor(viewModel: CalculatorViewModel, formData: CalculatorInput, step: MutableState<*>, uiState: State<*>, route: ILRRoute, callback: Function0<*>) :
        this(route, formData, viewModel, { callback() }, uiState as State<CalculatorUiState>, step as MutableState<Int>)

    /** Called as AnimatedContent's lowered content: (its scope, the step shown, Composer, changed). */
    override fun invoke(scope: AnimatedContentScope, target: Any?, composer: Composer, changed: Int): Any? {
        // The animated target is cast to Int, so a target of any other type throws here instead of
        // reaching the step switch.
        runWith(composer) { scope.Content(target as Int) }
        // Function4 returns Any?, so Unit is returned explicitly because the content itself
        // produces no value.
        return Unit
    }

    /**
     * Any step outside 0 to 2 renders nothing, since the when below has no else branch.
     */
    @Composable
    fun AnimatedContentScope.Content(currentStep: Int) {
        // 0: visa records, 1: travel records, 2: result
        when (currentStep) {
            // Next only sets the step to 1 and does not check that any visa record was added.
            0 -> ValueDecoder.VisaStep(
                route = route,
                savedRecords = formData.savedVisaRecords,
                current = uiState.value.visaRecords,
                onAdd = viewModel::addVisa,
                onRemove = viewModel::removeVisa,
                onNext = { dialogState.value = 1 }
            )
            // Back returns to step 0 with travel records kept in state. Calculate computes
            // synchronously before setting step 2, so the result is already in state when step 2
            // is first drawn.
            1 -> MiscHelpers.TravelStep(
                savedRecords = formData.savedTravelRecords,
                current = uiState.value.travelRecords,
                onAdd = viewModel::addTravel,
                onRemove = { viewModel.removeTravel(it.id) },
                onBack = { dialogState.value = 0 },
                onCalculate = {
                    viewModel.calculate(route)
                    dialogState.value = 2
                }
            )
            // A null result, for example after clearResult, shows a centered fixed text instead.
            // Save starts the save and calls callback straight away without waiting for it to
            // finish. Recalculate drops the result and returns to step 1, where the entered
            // records are still present.
            2 -> uiState.value.result?.let { result ->
                BottomBarComposables.resultsContent(
                    result = result,
                    visaRecords = uiState.value.visaRecords,
                    travelRecords = uiState.value.travelRecords,
                    saving = uiState.value.saving,
                    onSave = { name: String ->
                        viewModel.save(name, route)
                        callback()
                    },
                    onRecalculate = {
                        viewModel.clearResult()
                        dialogState.value = 1
                    }
                )
            } ?: Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text("\u6b63\u5728\u8ba1\u7b97\u2026")
            }
        }
    }
}
