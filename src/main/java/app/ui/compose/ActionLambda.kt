/*
 * Performs one of several small UI actions, chosen by kind, when it is invoked with no arguments,
 * so one class can serve as many different click handlers. Each constructor only stores its
 * arguments into the target, item and extra fields. Invoke then casts those fields to the types
 * its branch expects and acts on them. Most branches write a chosen value into a MutableState and
 * then reset a second state, either setting a flag to false or clearing a pending value. The other
 * branches hand work to a view model, a coroutine scope or callbacks, and invoke always returns
 * Unit.
 */
package app.ui.compose

import E.e_2
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import calculation.IlrDateCalculator
import calculator.IlrCalculatorViewModel
import com.obberel.ilrtimer.domain.model.AppLanguage
import com.obberel.ilrtimer.domain.model.ILRRoute
import com.obberel.ilrtimer.domain.model.PermittedAbsenceType
import com.obberel.ilrtimer.domain.model.VisaType
import com.obberel.ilrtimer.domain.model.VisitorVisaCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import liuk.LiukLaunchTask
import records.HistoryEntry
import records.SavedEntry
import app.state.updateStateCoroutine
import tracker.TrackerScreenState
import tracker.latestEntry
import app.state.MainViewModel as TrackerViewModel
import app.ilr.DateFormats as AppClock

class ActionLambda : () -> Any? {
    /**
     * Selects the branch of invoke. Values 0 to 5 and 7 to 12 have their own branches, and any
     * other value, including 6, runs the else branch.
     */
    @JvmField
    val kind: Int

    /**
     * Target, item and extra are read only through casts inside invoke. A value of the wrong type
     * therefore fails with ClassCastException when the action runs, not when it is built. The
     * generic MutableState casts check only the outer type.
     */
    @JvmField
    val target: Any?

    @JvmField
    val item: Any?

    @JvmField
    val extra: Any?

    constructor(target: MutableState<*>, item: Any?, extra: MutableState<*>, kind: Int) {
        // This constructor requires target and extra to be MutableStates, the shape used by the
        // selection and deletion branches.
        this.kind = kind
        this.target = target
        this.item = item
        this.extra = extra
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val language = item as AppLanguage
                val selected = target as MutableState<AppLanguage>
                val expanded = extra as MutableState<Boolean>
                selected.value = language
                expanded.value = false
            }

            1 -> {
                val visaType = item as VisaType
                val selected = target as MutableState<VisaType>
                val expanded = extra as MutableState<Boolean>
                selected.value = visaType
                expanded.value = false
            }

            // Recomputes calculated from the route and the stored start year and month against
            // today's date. Copy keeps every other field of the UI state, and then the step is set
            // to 2.
            2 -> {
                val viewModel = item as IlrCalculatorViewModel
                val route = extra as ILRRoute
                val step = target as MutableState<Int>
                val flow = viewModel.uiStateFlow
                val value = flow.value
                flow.value =
                    value.copy(
                        calculated =
                            IlrDateCalculator.calculate(
                                route,
                                value.nocStartYear,
                                value.nocStartMonth,
                                AppClock.today(),
                            ),
                    )
                step.value = 2
            }

            3 -> {
                val entries = target as MutableState<List<HistoryEntry>>
                val removed = item as HistoryEntry
                val pending = extra as MutableState<Any?>
                // Removes every entry whose id equals the removed one, so duplicates sharing that
                // id all go. If none matches, an equal new list is still assigned, and pending is
                // cleared either way.
                entries.value = entries.value.filter { it.id != removed.id }
                pending.value = null
            }

            4 -> {
                val entries = target as MutableState<List<SavedEntry>>
                val removed = item as SavedEntry
                val pending = extra as MutableState<Any?>
                entries.value = entries.value.filter { it.id != removed.id }
                pending.value = null
            }

            5 -> {
                val category = item as VisitorVisaCategory
                val selected = target as MutableState<VisitorVisaCategory>
                val expanded = extra as MutableState<Boolean>
                selected.value = category
                expanded.value = false
            }

            // The task is only started in the given scope, so invoke returns before the task runs.
            // The task receives the same pagerState and observed objects.
            7 -> {
                val scope = item as CoroutineScope
                val pagerState = target as e_2
                val observed = extra as State<*>
                scope.launch(block = LiukLaunchTask(pagerState, observed, null, 0) as suspend CoroutineScope.() -> Unit)
            }

            // The callback runs with the stored language before the dropdown flag is set to false.
            8 -> {
                val languageChange = extra as (AppLanguage) -> Unit
                val selectLanguage = item as AppLanguage
                val languageDropdownOpen = target as MutableState<Boolean>
                languageChange(selectLanguage)
                languageDropdownOpen.value = false
            }

            9 -> {
                val launcher = item as ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>
                val viewModel = extra as TrackerViewModel
                // When the flag in target is false, fine and coarse location are both requested
                // through the launcher and the view model is left untouched. When the flag is
                // true, location is enabled first and then refreshed.
                if (!(target as MutableState<Boolean>).value) {
                    launcher.launch(
                        arrayOf(
                            "android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.ACCESS_COARSE_LOCATION",
                        ),
                    )
                } else {
                    viewModel.setLocationEnabled(true)
                    viewModel.refreshLocation()
                }
            }

            10 -> {
                val viewModel = item as TrackerViewModel
                val entry = extra as SavedEntry
                val pending = target as MutableState<Any?>
                val id = entry.id
                // The update runs in the view model's scope, so it outlives this call. Pending is
                // cleared at once, before the update finishes. Mode 0 is used here for saved
                // entries, and mode 1 is used below for history entries.
                viewModel.viewModelScope.launch(
                    block = { updateStateCoroutine(0, viewModel, id) },
                )
                pending.value = null
            }

            11 -> {
                val viewModel = item as TrackerViewModel
                val entry = extra as HistoryEntry
                val pending = target as MutableState<Any?>
                val id = entry.id
                viewModel.viewModelScope.launch(
                    block = { updateStateCoroutine(1, viewModel, id) },
                )
                pending.value = null
            }

            12 -> {
                val screenState = item as TrackerScreenState
                val onOpen = target as (String) -> Unit
                val onEmpty = extra as () -> Unit
                // If there is no latest entry or its id is null, onEmpty runs instead of onOpen.
                val id = screenState.latestEntry()?.id
                if (id != null) {
                    onOpen(id)
                } else {
                    onEmpty()
                }
            }

            else -> {
                // Reached for every kind without its own branch, and it expects a
                // PermittedAbsenceType item.
                val absenceType = item as PermittedAbsenceType
                val selected = target as MutableState<PermittedAbsenceType>
                val expanded = extra as MutableState<Boolean>
                selected.value = absenceType
                expanded.value = false
            }
        }

        return Unit
    }

    /**
     * Fills the same fields as the first constructor, but takes item and extra first and target
     * third, and accepts any type for extra.
     */
    constructor(item: Any?, extra: Any?, target: MutableState<*>, kind: Int) {
        this.kind = kind
        this.item = item
        this.extra = extra
        this.target = target
    }

    /**
     * Accepts any type for all three fields.
     */
    constructor(item: Any?, target: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.item = item
        this.target = target
        this.extra = extra
    }

    /**
     * Fixes kind to 8, the branch that passes the language to the callback.
     */
    constructor(extra: (AppLanguage) -> Unit, item: AppLanguage, target: MutableState<Boolean>) {
        this.kind = 8
        this.extra = extra
        this.item = item
        this.target = target
    }
}
