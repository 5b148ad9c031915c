/*
 * Adds the items of a scrolling list for one of three screens: a route's entry lists, a practice
 * question, or a settings list whose sections depend on sign-in and permission state. The public
 * constructors store their arguments in seven untyped slots in a fixed order and set mode. invoke
 * later casts each slot back by position, so a constructor's slot order and the matching branch's
 * casts must always be changed together. invoke takes the list scope as its receiver, adds items
 * in order through item and items, and returns Unit.
 */
package app.ui.lambdas

import android.content.Context
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import app.galvilio.ui.LiukPracticeUiState
import app.galvilio.ui.PracticeLessonLambda
import app.galvilio.ui.PracticeQuestionLambda
import app.galvilio.ui.ProgressLambdas
import app.galvilio.ui.QuestionItemRenderer
import app.state.AppUiState
import app.state.MainViewModel
import app.ui.compose.LazyItemsContent as EntryItemContent
import app.ui.compose.HeaderContent
import app.ui.compose.ListItemAccessor as ItemContentType
import app.ui.compose.ValueMapperLambda as KeySelector
import calculator.model.VisaRecord as RouteEntry
import com.obberel.ilrtimer.domain.model.ILRRoute
import com.obberel.ilrtimer.domain.model.LiukQuestion
import app.ui.lambdas.ComposeLambda as StateItemContent
import app.ui.lambdas.LazyItemContent as ListItemContent
import app.ui.lambdas.ScreenContentLambda3 as SectionItemContent
import ui.profile.ActionCallback

/**
 * LazyColumn 内容构建，按 [mode] 区分三种列表：
 * - `mode == 0`：路线条目列表（第一组条目、其余条目及底部各项）
 * - `mode == 1`：练习题页面（题目、选项及作答后的各项）
 * - 其他：依赖登录状态的分区列表
 */
class CalculatorLazyColumnContent private constructor(
    @JvmField val mode: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val seventh: Any?
) : (Any?) -> Any? {

    /**
     * Stores mode 2, which invoke handles in its else branch. The arguments are not stored in
     * parameter order: launcher goes to second, uiState to third and context to seventh.
     */
    constructor(
        viewModel: MainViewModel,
        context: Context,
        optionEnabled: MutableState<*>,
        permissionGranted: MutableState<*>,
        uiState: State<*>,
        launcher: c.l_2,
        permissionLauncher: c.l_2
    ) : this(2, viewModel, launcher, uiState, optionEnabled, permissionGranted, permissionLauncher, context)

    /**
     * For mode 1, onHeaderSecondary is stored in third, onContinue in fourth and onHeaderPrimary
     * in seventh, which is where the question branch of invoke reads them.
     */
    constructor(
        state: LiukPracticeUiState,
        question: LiukQuestion,
        onHeaderPrimary: Function0<*>,
        onHeaderSecondary: Function0<*>,
        onLanguageAction: Function1<*, *>,
        onOptionSelected: Function1<*, *>,
        onContinue: Function0<*>
    ) : this(1, state, question, onHeaderSecondary, onContinue, onLanguageAction, onOptionSelected, onHeaderPrimary)

    /**
     * For mode 0, toggleState goes to fourth and the two click callbacks go to fifth and sixth,
     * matching the reads in the route branch.
     */
    constructor(
        primaryEntries: List<*>,
        allEntries: List<*>,
        route: ILRRoute,
        onPrimaryClick: Function1<*, *>,
        onOtherClick: Function1<*, *>,
        toggleState: MutableState<*>,
        onFooterAction: Function0<*>
    ) : this(0, primaryEntries, allEntries, route, toggleState, onPrimaryClick, onOtherClick, onFooterAction)

    /**
     * The receiver must be a B.h_2, and each slot must hold the type its branch casts it to.
     * Otherwise ClassCastException is thrown before any item is added.
     */
    override fun invoke(receiver: Any?): Any? {
        when (mode) {
            0 -> {
                val primaryEntries = first as List<*>
                val allEntries = second as List<*>
                val route = third as ILRRoute
                val onPrimaryClick = fifth as Function1<*, *>
                val onOtherClick = sixth as (Any?) -> Unit
                val toggleState = fourth as MutableState<Boolean>
                val onFooterAction = seventh as Function0<*>
                val scope = receiver as B.h_2
                scope.item(content = lazyItem(composableLambdaInstance(-637557179, true, SectionItemContent(route, 0))))
                scope.item(content = lazyItem(ComposableLambdaGroupH.cardLambdaA))
                // An empty first group gets the single cardLambdaC item in place of zero entry
                // items.
                if (primaryEntries.isEmpty()) {
                    scope.item(content = lazyItem(ComposableLambdaGroupH.cardLambdaC))
                } else {
                    // Adds primaryEntries.size items. The key, content-type and content arguments
                    // are all built over the same primaryEntries list.
                    val keySelector = KeySelector(8)
                    scope.items(
                        primaryEntries.size,
                        MultiCaseLambda(2, keySelector, primaryEntries),
                        ItemContentType(primaryEntries, 3),
                        lazyItem(composableLambdaInstance(-632812321, true, EntryItemContent(primaryEntries, onPrimaryClick, 2)))
                    )
                }
                // The second section is skipped entirely when allEntries is empty. If every entry
                // also appears in the first group, its header card is still added, followed by
                // zero items.
                if (allEntries.isNotEmpty()) {
                    scope.item(content = lazyItem(ComposableLambdaGroupH.cardLambdaE))
                    // 只保留第一组中没有的条目（按 id 比较）
                    val otherEntries = ArrayList<Any?>()
                    // Each candidate is compared against all of primaryEntries, so the work grows
                    // with the product of the two sizes. For primary ids 1 and 3 and all ids 1, 2,
                    // 3 and 4, otherEntries keeps ids 2 and 4 in their original order. Every
                    // element of both lists must be a RouteEntry.
                    for (candidate in allEntries) {
                        val entry = candidate as RouteEntry
                        if (primaryEntries.none { (it as RouteEntry).id == entry.id }) {
                            otherEntries.add(candidate)
                        }
                    }
                    val otherKeySelector = KeySelector(9)
                    scope.items(
                        otherEntries.size,
                        MultiCaseLambda(3, otherKeySelector, otherEntries),
                        ItemContentType(otherEntries, 4),
                        lazyItem(composableLambdaInstance(-632812321, true, ListItemContent(otherEntries, onOtherClick, 1)))
                    )
                }
                // These three trailing items (toggle, footer and cardLambdaF) are always added
                // after the entry sections, whatever the two groups held.
                scope.item(content = lazyItem(composableLambdaInstance(-848578691, true, StateItemContent(toggleState, 3))))
                scope.item(content = lazyItem(composableLambdaInstance(1440897726, true, ListFooterContent(primaryEntries, onFooterAction, 0))))
                scope.item(content = lazyItem(ComposableLambdaGroupH.cardLambdaF))
                return Unit
            }
            // For example, a signed-in user with content in English and the result shown, on a
            // question with four options, gets the lesson item, the question, four option items
            // and three result items: nine in all.
            1 -> {
                val state = first as LiukPracticeUiState
                val question = second as LiukQuestion
                val onHeaderPrimary = seventh as () -> Unit
                val onHeaderSecondary = third as () -> Unit
                val onLanguageAction = fifth as Function1<*, *>
                val onOptionSelected = sixth as Function1<*, *>
                val onContinue = fourth as Function0<*>
                val scope = receiver as B.h_2
                scope.item(
                    content = lazyItem(composableLambdaInstance(-836605160, true, PracticeLessonLambda(state, question, onHeaderPrimary, onHeaderSecondary)))
                )
                // For contentLang "en" or "en-GB" the extra item is left out. For "zh", "eng" or
                // an empty string it is kept, because only an exact "en" or an "en-" prefix counts
                // as English.
                val languageCode = state.contentLang
                // 界面语言不是英语时才显示这一项
                if (languageCode != "en" && !languageCode.startsWith("en-")) {
                    scope.item(content = lazyItem(composableLambdaInstance(1987659443, true, PairItemContent(12, state, onLanguageAction))))
                }
                scope.item(content = lazyItem(composableLambdaInstance(244476303, true, PracticeQuestionLambda(state, question, 0))))
                // Adds one item per entry in question.options. Only the count and itemContent are
                // passed, and all the items share one renderer built from question, state and
                // onOptionSelected.
                scope.items(
                    question.options.size,
                    itemContent = lazyItem(composableLambdaInstance(-1878561759, true, QuestionItemRenderer(question, state, onOptionSelected, 0)))
                )
                // The three items after the options appear only while showResult is true. The last
                // of them receives onContinue.
                if (state.showResult) {
                    scope.item(content = lazyItem(composableLambdaInstance(-56571286, true, PracticeQuestionLambda(state, question, 1))))
                    scope.item(content = lazyItem(composableLambdaInstance(-303313311, true, PracticeQuestionLambda(question, state, 2))))
                    scope.item(content = lazyItem(composableLambdaInstance(-245331038, true, PairItemContent(13, state, onContinue))))
                }
                // The guest-mode footer shows while the user is not signed in, whether or not the
                // question is answered.
                if (!state.isAuthenticated) {
                    scope.item(content = lazyItem(ProgressLambdas.scoreChart))
                }
                return Unit
            }
            else -> {
                // This branch serves mode 2 and any other mode besides 0 and 1.
                val viewModel = first as MainViewModel
                val launcher = second as c.l_2
                val uiState = third as State<*>
                val optionEnabled = fourth as MutableState<*>
                val permissionGranted = fifth as MutableState<*>
                val permissionLauncher = sixth as c.l_2
                val context = seventh as Context
                val scope = receiver as B.h_2
                scope.item(
                    content = lazyItem(composableLambdaInstance(-67217228, true, HeaderContent(viewModel, launcher, uiState, optionEnabled, 9, false)))
                )
                // uiState.value is read and cast to AppUiState again for each check below, so it
                // must hold an AppUiState. optionEnabled and permissionGranted must hold non-null
                // Booleans.
                if (!(uiState.value as AppUiState).isAuthenticated) {
                    scope.item(content = lazyItem(ActionCallback.locationSettingsHeader))
                }
                // This item is always present. A signed-out user gets the header item,
                // locationSettingsHeader and this item, three items in all.
                scope.item(content = lazyItem(ActionCallback.locationSettingsItem))
                // 仅 Android 10（API 29）及以上显示
                if ((uiState.value as AppUiState).isAuthenticated && (optionEnabled.value as Boolean) &&
                    !(permissionGranted.value as Boolean) && Build.VERSION.SDK_INT >= 29
                ) {
                    // For example, a signed-in user with the option on, the permission not granted
                    // and SDK 30 gets the header, the location item, this permission section and
                    // the final viewModel section. The permission and context sections never
                    // appear together, since one needs optionEnabled true and the other needs it
                    // false.
                    scope.item(content = lazyItem(composableLambdaInstance(-88555770, true, SectionItemContent(permissionLauncher, 7))))
                }
                if ((uiState.value as AppUiState).isAuthenticated && !(optionEnabled.value as Boolean)) {
                    scope.item(content = lazyItem(composableLambdaInstance(87772487, true, SectionItemContent(context, 8))))
                }
                // Every signed-in user gets this last section, after whichever of the two sections
                // above applied.
                if ((uiState.value as AppUiState).isAuthenticated) {
                    scope.item(content = lazyItem(composableLambdaInstance(264100744, true, SectionItemContent(viewModel, 9))))
                }
                return Unit
            }
        }
    }
}
