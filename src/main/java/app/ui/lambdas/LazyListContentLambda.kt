/*
 * Builds the item lists of three LazyColumn layouts inside a LazyListScope builder. Each
 * constructor fixes mode to 0, 1 or 2 and stores its arguments in the shared fields, so one field
 * holds a different kind of value in each mode. invoke casts the fields back for that mode and
 * adds items in display order. Each item wraps a per-item lambda class created through
 * composableLambdaInstance under its own key, and that class reads the captured states when it
 * composes.
 */
package app.ui.lambdas

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import app.family.ui.ActionItemLambda
import app.family.ui.FamilyComposableCache
import app.family.ui.FamilyScreenLambdas
import app.family.ui.FamilyUiState
import app.family.ui.FamilyViewModel
import app.family.ui.ListItemLambda
import app.state.AppUiState
import app.state.MainViewModel
import app.ui.compose.ListItemAccessor
import app.ui.compose.ValueMapperLambda
import app.ui.compose.ScreenSlotLambda
import app.ui.welcome.EmptyStateItem
import calculator.model.ILRCalculationRecord
import components.ItemKeyLambda
import com.obberel.ilrtimer.domain.model.FamilyProfile
import minified.runWith

/**
 * LazyColumn content shared by several screens. [mode] selects the screen;
 * the captured values are read according to it.
 */
class LazyListContentLambda : (Any?) -> Any? {
    /**
     * Only the constructors set this: 0 for the calculation-record layout, 1 for the family home
     * and 2 for the MainViewModel layout. invoke relies on it to choose how every other field is
     * cast.
     */
    @JvmField val mode: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val seventh: Any?
    @JvmField val eighth: Any?
    @JvmField val fourth: State<*>
    @JvmField val fifth: Any?
    @JvmField val ninth: Any?
    @JvmField val sixth: Any?

    constructor(
        first: MutableState<*>,
        ninth: ILRCalculationRecord,
        second: MutableState<*>,
        third: MutableState<*>,
        fourth: MutableState<*>,
        fifth: MutableState<*>,
        sixth: MutableState<*>,
        seventh: MutableState<*>,
        eighth: MutableState<*>
    ) {
        // In mode 0, ninth holds the ILRCalculationRecord and the other eight fields hold
        // MutableStates. eighth carries the optional error text.
        this.mode = 0
        this.first = first
        this.ninth = ninth
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.seventh = seventh
        this.eighth = eighth
    }

    constructor(
        first: List<*>,
        second: FamilyProfile?,
        third: List<*>,
        fourth: State<*>,
        fifth: Function0<*>,
        sixth: Function1<*, *>,
        seventh: AppUiState,
        eighth: FamilyViewModel,
        ninth: Function0<*>
    ) {
        // In mode 1, first and third are lists and second is the optional profile. fifth and ninth
        // are callbacks with no arguments, sixth is a one-argument callback, and seventh and
        // eighth hold the AppUiState and the FamilyViewModel.
        this.mode = 1
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.seventh = seventh
        this.eighth = eighth
        this.ninth = ninth
    }

    constructor(
        seventh: MainViewModel,
        first: MutableState<*>,
        second: MutableState<*>,
        third: MutableState<*>,
        fourth: MutableState<*>,
        fifth: MutableState<*>,
        sixth: MutableState<*>,
        ninth: State<*>,
        eighth: Function0<*>
    ) {
        // In mode 2, seventh keeps the MainViewModel, eighth a callback and ninth a read-only
        // State of AppUiState; every other field holds a MutableState.
        this.mode = 2
        this.first = first
        this.second = second
        this.third = third
        this.seventh = seventh
        this.eighth = eighth
        this.fourth = fourth
        this.fifth = fifth
        this.ninth = ninth
        this.sixth = sixth
    }

    /**
     * receiver must be the LazyListScope. Each cast below must match the constructor that set
     * mode, or the first cast that does not fit throws ClassCastException.
     */
    override fun invoke(receiver: Any?): Any? {
        when (mode) {
            0 -> {
                val first = this.first as MutableState<*>
                val ninth = this.ninth as ILRCalculationRecord
                val second = this.second as MutableState<*>
                val third = this.third as MutableState<*>
                val fourth = this.fourth as MutableState<*>
                val fifth = this.fifth as MutableState<*>
                val sixth = this.sixth as MutableState<*>
                val seventh = this.seventh as MutableState<*>
                val eighth = this.eighth as MutableState<*>
                val scope = receiver as LazyListScope
                scope.item(content = lazyItem(composableLambdaInstance(-1075102542, true, ComposeLambda(first as MutableState<Boolean>, 1))))
                scope.item(content = lazyItem(composableLambdaInstance(-213068759, true, CalculationDetailItemLambda(ninth, 4))))
                // Both section cards use LazyItemLambda: mode 0 reads second, third and fourth,
                // and mode 1 reads fifth, sixth and seventh. Each key equals the trace key inside
                // that LazyItemLambda mode.
                scope.item(content = lazyItem(composableLambdaInstance(-1049863702, true, LazyItemLambda(second, third, fourth, 0))))
                scope.item(content = lazyItem(composableLambdaInstance(-1886658645, true, LazyItemLambda(fifth, sixth, seventh, 1))))
                // The state is read each time the builder runs, so the error item exists only
                // while it holds a non-null String. When present, it sits between the section
                // cards and the closing item.
                val error = eighth.value as String?
                if (error != null) {
                    scope.item(content = lazyItem(composableLambdaInstance(718473106, true, StyledTextLambda(error, 0))))
                }
                scope.item(content = lazyItem(EditCountdownLambdaGroup.editLambdaN))
            }
            1 -> {
                val first = this.first as List<*>
                val second = this.second as FamilyProfile?
                val third = this.third as List<*>
                val fifth = this.fifth as Function0<*>
                val sixth = this.sixth as Function1<*, *>
                val seventh = this.seventh as AppUiState
                val eighth = this.eighth as FamilyViewModel
                val ninth = this.ninth as Function0<*>
                val scope = receiver as LazyListScope
                // Items come in this order: intro card, incoming section, first-list section,
                // profile or empty-state section, third-list header and rows or an action item,
                // error, footer spacer.
                scope.item(content = FamilyScreenLambdas.familyHomeIntroCard)
                val fourth = this.fourth
                // fourth.value is read again for the error below, and each read sees the
                // FamilyUiState current at that moment.
                if (!(fourth.value as FamilyUiState).incoming.isEmpty()) {
                    scope.item(content = lazyItem(composableLambdaInstance(1171113193, true, FamilySectionLambda(5, fifth, fourth))))
                }
                if (!first.isEmpty()) {
                    scope.item(content = lazyItem(composableLambdaInstance(1590583826, true, FamilySectionLambda(6, first, sixth))))
                }
                // Kind 7 appears whenever a profile exists, and kind 8 only when there is no
                // profile and first is empty. For example, with no profile, first and third empty,
                // and no incoming entries or error, the list is intro, kind 8, footer.
                if (second != null) {
                    scope.item(content = lazyItem(composableLambdaInstance(-411727503, true, FamilySectionLambda(7, second, sixth))))
                } else if (first.isEmpty()) {
                    scope.item(content = lazyItem(composableLambdaInstance(787521640, true, FamilySectionLambda(8, seventh, eighth))))
                }
                // A non-empty third list gets a header item followed by one row per entry. When
                // third is empty, the action item built on ninth appears only if a profile exists
                // and first is empty.
                if (!third.isEmpty()) {
                    scope.item(content = lazyItem(composableLambdaInstance(1880928464, true, ScreenContentLambda3(third, 2))))
                    val keySelector = ValueMapperLambda(13)
                    // This adds third.size entries. Their keys come from third through
                    // ValueMapperLambda(13), and their content types also come from third.
                    scope.items(
                        third.size,
                        ItemKeyLambda(5, keySelector, third),
                        ListItemAccessor(third as List<Any>, 5),
                        lazyItem(composableLambdaInstance(-632812321, true, ListItemLambda(third, sixth, 2)))
                    )
                } else if (second != null && first.isEmpty()) {
                    scope.item(content = lazyItem(composableLambdaInstance(-1214789689, true, ActionItemLambda(1, ninth))))
                }
                val error = (fourth.value as FamilyUiState).error
                if (error != null) {
                    scope.item(content = lazyItem(composableLambdaInstance(-972972988, true, StyledTextLambda(error, 3))))
                }
                scope.item(content = FamilyScreenLambdas.familyHomeFooterSpacer)
            }
            else -> {
                val first = this.first as MutableState<*>
                val second = this.second as MutableState<*>
                val third = this.third as MutableState<*>
                val seventh = this.seventh as MainViewModel
                val eighth = this.eighth as Function0<*>
                val fourth = this.fourth as MutableState<*>
                val fifth = this.fifth as MutableState<*>
                val ninth = this.ninth as State<*>
                val sixth = this.sixth as MutableState<*>
                val scope = receiver as LazyListScope
                // Items come in this order: header, ScreenSlotLambda on first and second, the
                // third toggle, the main form built from the view model, four states and the
                // eighth callback, then the optional grant-date toggle and message.
                scope.item(content = lazyItem(EmptyStateItem.headerItem))
                scope.item(content = lazyItem(composableLambdaInstance(-1091958734, true, ScreenSlotLambda(first, second, 5))))
                scope.item(content = lazyItem(composableLambdaInstance(-165203981, true, ComposeLambda(third as MutableState<Boolean>, 11))))
                scope.item(
                    content = lazyItem(composableLambdaInstance(761550772, true, ScreenLambda4(seventh, first, third, fourth, fifth, eighth)))
                )
                // The toggle bound to sixth is added only once AppUiState has an ilrGrantDate.
                if ((ninth.value as AppUiState).ilrGrantDate != null) {
                    scope.item(content = lazyItem(composableLambdaInstance(-2063447722, true, ComposeLambda(sixth as MutableState<Boolean>, 12))))
                }
                // fifth goes into ScreenLambda4 above and is also read here. A non-null String
                // adds the message as the last item.
                val message = fifth.value as String?
                if (message != null) {
                    scope.item(content = lazyItem(composableLambdaInstance(1538141595, true, StyledTextLambda(message, 4))))
                }
                return Unit
            }
        }
        return Unit
    }
}

/**
 * The family home's sections are ScreenLambda2 kinds 5 to 8, a class with a composable invoke; this
 * hands one on as the lowered item body that composableLambdaInstance takes.
 */
private fun FamilySectionLambda(kind: Int, first: Any?, second: Any?) =
    { scope: Any?, composer: Composer, _: Int -> runWith(composer) { ScreenLambda2(kind, first, second)(scope!!) } }
