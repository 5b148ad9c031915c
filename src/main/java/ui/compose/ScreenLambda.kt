/*
 * A single function object whose kind, fixed at construction, selects one of the branches for
 * kinds 0 to 10, or a fallback for any other value. Each branch reinterprets state, extra and
 * callback in its own way and casts the invoke argument to the type it expects, so a mismatched
 * argument fails with a ClassCastException. Kinds 0 and 1 register a lifecycle observer and return
 * a DisposableEffectHandle sharing its Ref, and kind 5 builds and returns a view model. The rest
 * act by side effects: they fill a lazy list, register navigation destinations or update
 * MutableState values, then return Unit.
 */
package ui.compose

import C0.g
import C0.m_2
import R.D3
import W1.A_2
import W1.C_2
import W1.K_2
import W1.a
import W1.d
import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.obberel.ilrtimer.ILRApp
import com.obberel.ilrtimer.domain.model.ILRRoute
import features.PagedListRow
import features.PagedListState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import managers.LocaleManager
import managers.SessionManager
import app.galvilio.ui.LiukHomeViewModel
import app.ilr.LanguagePrefs
import app.ui.compose.ListItemAccessor
import app.ui.compose.ValueMapperLambda
import app.ui.lambdas.CalculatorUiState
import app.ui.lambdas.CalculatorViewModel
import app.ui.lambdas.saveCalculation
import app.state.AppUiState
import app.state.MainViewModel
import records.RecordAction
import records.RecordContent
import records.RecordKey
import records.RecordRow
import routes.DetailRoute
import routes.KeySelector
import routes.NavRoute
import routes.RouteContent
import routes.RouteEntry
import sections.ListSections
import sections.SettingsRow
import sections.SettingsSections
import ui.profile.ActionCallback
import app.ui.lambdas.lazyItem

class ScreenLambda(val state: Any?, val extra: Any?, val callback: Any?, val kind: Int) : (Any?) -> Any? {

    /**
     * Fixes kind 6 and swaps the argument order, so the Function0 lands in extra and the Function1
     * in callback, which is exactly what branch 6 casts them back to.
     */
    constructor(state: PagedListState, callback: Function1<*, *>, extra: Function0<*>) : this(state, extra, callback, 6)

    /**
     * Only branches 0, 1 and 5 return early; every other branch falls through to the final return
     * of Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Start/stop effect: adapter kind 0 stores the callback's result in the Ref on
                // ON_START and releases it on ON_STOP, while the handle releases one still held
                // when the effect is disposed.
                val owner = state as LifecycleOwner
                val lifecycle = extra as LifecycleStartStopEffectScope
                @Suppress("UNCHECKED_CAST")
                val onStart = callback as (Any?) -> Any?
                val holder = Ref.ObjectRef<Any?>()
                val observer = LifecycleObserverAdapter(lifecycle, holder, onStart, 0)
                // Adding an observer to a lifecycle already past STARTED delivers the catch-up
                // events at once, so the callback can run before this branch returns.
                owner.lifecycle.addObserver(observer)
                // Handle kind 1 is the stop-typed release, matching adapter kind 0.
                return DisposableEffectHandle(owner, observer, holder, 1)
            }
            1 -> {
                val owner = state as LifecycleOwner
                val lifecycle = extra as LifecycleResumePauseEffectScope
                @Suppress("UNCHECKED_CAST")
                val onStart = callback as (Any?) -> Any?
                val holder = Ref.ObjectRef<Any?>()
                // Adapter kind 1 is paired with handle kind 0: a pause releases the held value, and
                // disposal releases one still held after a resume.
                val observer = LifecycleObserverAdapter(lifecycle, holder, onStart, 1)
                // As in branch 0, registration can dispatch catch-up events immediately, here up
                // to ON_RESUME.
                owner.lifecycle.addObserver(observer)
                return DisposableEffectHandle(owner, observer, holder, 0)
            }
            2 -> {
                // Save action: the UI state is read once, and a save is launched in viewModelScope
                // only when that state has a result.
                val vm = state as CalculatorViewModel
                val currentBackStackEntry = extra as ILRRoute
                val onSavedResultHandleReady = callback as Function0<*>
                val startRoute = p1 as String
                // The captured state object, not a later read, is what saveCalculation receives,
                // so changes to uiState after this point do not alter what is saved.
                val foregroundFollowUpState = vm.uiState.value as CalculatorUiState
                val result = foregroundFollowUpState.result
                if (result != null) {
                    vm.viewModelScope.launch {
                        saveCalculation(vm, foregroundFollowUpState, startRoute, currentBackStackEntry, result)
                    }
                }
                // Called whether or not a save was launched, and without waiting for the launched
                // coroutine to finish.
                onSavedResultHandleReady()
            }
            3 -> {
                // Lazy list body: one item per element of the combined list, each rendered with
                // the current time string and the edit callback.
                val combinedItems = state as List<*>
                val currentTime = extra as String
                val onEditItem = callback as Function1<*, *>
                val this_ = p1 as LazyListScope
                // The null key means items are identified by their position; the third argument
                // supplies each item's content type through ListItemAccessor kind 8.
                this_.items(
                    combinedItems.size,
                    null,
                    ListItemAccessor(combinedItems as List<Any>, 8),
                    lazyItem(composableLambdaInstance(-632812321, true, X1.s_2(combinedItems, currentTime, onEditItem, 2)))
                )
            }
            4 -> {
                // Selection handler: the chosen value is written as the content language through
                // LanguagePrefs, mirrored into selectedTimeZone, and the dropdown is closed.
                val context = state as Context
                @Suppress("UNCHECKED_CAST")
                val selectedTimeZone = extra as MutableState<String>
                @Suppress("UNCHECKED_CAST")
                val showDropdown = callback as MutableState<Boolean>
                val tz = p1 as String
                LanguagePrefs.setContentLanguage(context, tz)
                selectedTimeZone.value = tz
                showDropdown.value = false
            }
            5 -> {
                // View-model factory body: the three captured values are handed to the new view
                // model unchanged, nulls included, alongside the application and its repository
                // and settings store.
                val jurisdictionCode = state as String
                val selectedCitizenshipId = extra as Int?
                val selectedCountryId = callback as Int?
                val extras = p1 as CreationExtras
                // The application comes from the creation extras under APPLICATION_KEY; an absent
                // entry or another Application type makes this cast throw.
                val app = extras[APPLICATION_KEY] as ILRApp
                val componentDeps = app.dependencies()
                return LiukHomeViewModel(
                    app,
                    componentDeps.repository,
                    componentDeps.settingsStore,
                    jurisdictionCode,
                    selectedCitizenshipId,
                    selectedCountryId,
                )
            }
            6 -> {
                // Paged list: a header item, one row per loaded item, and possibly a trailing
                // upgrade action.
                val state = this.state as PagedListState
                val opportunityMode = callback as Function1<*, *>
                val onUpgradeToPremium = extra as Function0<*>
                val this_ = p1 as LazyListScope
                this_.item(content = lazyItem(composableLambdaInstance(-1655032236, true, RecordContent(state, 5))))
                // No key is passed, so rows are identified by position, and the count is taken
                // from state.items.size at the time this body runs.
                this_.items(state.items.size, itemContent = lazyItem(composableLambdaInstance(1407163819, true, PagedListRow(2, state, opportunityMode))))
                // The extra entry is only offered while fewer items are shown than available
                if (state.shownCount < state.totalCount) {
                    // For example, with 20 of 35 shown the upgrade item is added; at 35 of 35 it
                    // is left out.
                    this_.item(content = lazyItem(composableLambdaInstance(112870361, true, RecordAction(15, state, onUpgradeToPremium))))
                }
            }
            7 -> {
                // Registers every destination of the navigation graph in call order, each pairing
                // a route string with its content lambda; routes that declare arguments pass an
                // argument list and 252, and the rest pass null and 254.
                val localeManager = state as LocaleManager
                val sessionManager = extra as SessionManager
                val navController = callback as C_2
                val navGraph = p1 as A_2
                // Each branch of RouteContent, RouteEntry, NavRoute and DetailRoute is chosen by
                // the trailing number, so each route must keep its own variant when destinations
                // are added or reordered.
                P.c_2.n(navGraph, "language_select", null, composableLambdaInstance(-1493807967, true, RouteContent(localeManager, sessionManager, navController, 3)), 254)
                P.c_2.n(navGraph, "language_settings", null, composableLambdaInstance(-73160310, true, RouteContent(localeManager, sessionManager, navController, 5)), 254)
                P.c_2.n(navGraph, "main", null, composableLambdaInstance(181229097, true, RouteContent(navController, localeManager, sessionManager)), 254)
                P.c_2.n(navGraph, "auth", null, composableLambdaInstance(435618504, true, RouteEntry(navController, sessionManager, 5)), 254)
                P.c_2.n(navGraph, "email_auth", null, composableLambdaInstance(690007911, true, RouteEntry(navController, sessionManager, 6)), 254)
                // Each argument falls back to the string type when the builder holds no type
                val emailBuilder = G2.i_2(22).g as m_2
                // The string type serves both as the type assigned to most builders and as the
                // fallback when a builder reads back no type.
                val stringType = K_2.d
                emailBuilder.g = stringType
                val emailType = emailBuilder.g as K_2?
                val emailArgument = W1.f_2(emailType ?: stringType)
                // The braced placeholder {email} has an argument declared under the same name.
                P.c_2.n(navGraph, "email_verification/{email}", O.d_2.S(W1.e_2("email", emailArgument)), composableLambdaInstance(944397318, true, RouteEntry(navController, sessionManager, 7)), 252)
                P.c_2.n(navGraph, "phone_auth", null, composableLambdaInstance(1198786725, true, RouteEntry(navController, sessionManager, 8)), 254)
                P.c_2.n(navGraph, "forgot_password", null, composableLambdaInstance(1453176132, true, NavRoute(navController, 14)), 254)
                P.c_2.n(navGraph, "visa_selection", null, composableLambdaInstance(1707565539, true, NavRoute(navController, 0)), 254)
                val routeBuilder = G2.i_2(22).g as m_2
                routeBuilder.g = stringType
                val routeType = routeBuilder.g as K_2?
                val routeArgument = W1.f_2(routeType ?: stringType)
                // Every braced placeholder from here down is likewise matched by an argument of
                // the same name: route, id, slugOrId, mode, chapter, setNo, examId and type.
                P.c_2.n(navGraph, "calculator/{route}", O.d_2.S(W1.e_2("route", routeArgument)), composableLambdaInstance(1961954946, true, RouteContent(localeManager, sessionManager, navController, 0)), 252)
                P.c_2.n(navGraph, "calculation_history", null, composableLambdaInstance(-281218538, true, RouteContent(localeManager, sessionManager, navController, 1)), 254)
                val detailIdBuilder = G2.i_2(22).g as m_2
                detailIdBuilder.g = stringType
                val detailIdType = detailIdBuilder.g as K_2?
                val detailIdArgument = W1.f_2(detailIdType ?: stringType)
                P.c_2.n(navGraph, "calculation_detail/{id}", O.d_2.S(W1.e_2("id", detailIdArgument)), composableLambdaInstance(-26829131, true, RouteContent(localeManager, sessionManager, navController, 2)), 252)
                val countdownIdBuilder = G2.i_2(22).g as m_2
                countdownIdBuilder.g = stringType
                val countdownIdType = countdownIdBuilder.g as K_2?
                val countdownIdArgument = W1.f_2(countdownIdType ?: stringType)
                P.c_2.n(navGraph, "edit_countdown/{id}", O.d_2.S(W1.e_2("id", countdownIdArgument)), composableLambdaInstance(227560276, true, RouteEntry(sessionManager, navController, 0)), 252)
                P.c_2.n(navGraph, "family_add", null, composableLambdaInstance(481949683, true, NavRoute(navController, 1)), 254)
                P.c_2.n(navGraph, "family_requests", null, composableLambdaInstance(736339090, true, NavRoute(navController, 2)), 254)
                val familyIdBuilder = G2.i_2(22).g as m_2
                familyIdBuilder.g = stringType
                val familyIdType = familyIdBuilder.g as K_2?
                val familyIdArgument = W1.f_2(familyIdType ?: stringType)
                P.c_2.n(navGraph, "family_profile/{id}", O.d_2.S(W1.e_2("id", familyIdArgument)), composableLambdaInstance(990728497, true, DetailRoute(localeManager, navController, 0)), 252)
                val slugBuilder = G2.i_2(22).g as m_2
                slugBuilder.g = stringType
                val slugType = slugBuilder.g as K_2?
                val slugArgument = W1.f_2(slugType ?: stringType)
                P.c_2.n(navGraph, "article/{slugOrId}", O.d_2.S(W1.e_2("slugOrId", slugArgument)), composableLambdaInstance(1245117904, true, DetailRoute(localeManager, navController, 1)), 252)
                P.c_2.n(navGraph, "notification_settings", null, composableLambdaInstance(1499507311, true, NavRoute(navController, 3)), 254)
                P.c_2.n(navGraph, "lawyer_contact", null, composableLambdaInstance(1753896718, true, NavRoute(navController, 4)), 254)
                P.c_2.n(navGraph, "saved_records", null, composableLambdaInstance(2008286125, true, RouteContent(localeManager, sessionManager, navController, 4)), 254)
                P.c_2.n(navGraph, "location_settings", null, composableLambdaInstance(-985081513, true, RouteEntry(sessionManager, navController, 1)), 254)
                P.c_2.n(navGraph, "countdown_picker", null, composableLambdaInstance(-730692106, true, RouteEntry(sessionManager, navController, 2)), 254)
                P.c_2.n(navGraph, "auto_add_settings", null, composableLambdaInstance(-476302699, true, RouteEntry(sessionManager, navController, 3)), 254)
                P.c_2.n(navGraph, "visa_history", null, composableLambdaInstance(-221913292, true, RouteContent(localeManager, sessionManager, navController, 6)), 254)
                P.c_2.n(navGraph, "travel_history", null, composableLambdaInstance(32476115, true, RouteContent(localeManager, sessionManager, navController, 7)), 254)
                P.c_2.n(navGraph, "absence_checker", null, composableLambdaInstance(286865522, true, RouteContent(localeManager, sessionManager, navController, 8)), 254)
                P.c_2.n(navGraph, "help_center", null, composableLambdaInstance(541254929, true, NavRoute(navController, 5)), 254)
                P.c_2.n(navGraph, "contact_us", null, composableLambdaInstance(795644336, true, NavRoute(navController, 6)), 254)
                P.c_2.n(navGraph, "set_ilr_date", null, composableLambdaInstance(1050033743, true, RouteEntry(sessionManager, navController, 4)), 254)
                P.c_2.n(navGraph, "liuk_practice_filter", null, composableLambdaInstance(1304423150, true, NavRoute(navController, 7)), 254)
                val modeBuilder = G2.i_2(22).g as m_2
                modeBuilder.g = stringType
                val modeType = modeBuilder.g as K_2?
                val modeArgument = W1.e_2("mode", W1.f_2(modeType ?: stringType))
                val chapterBuilder = G2.i_2(22).g as m_2
                // Chapter and set-number arguments take the int type, while mode stays a string.
                val intType = K_2.a
                chapterBuilder.g = intType
                val chapterType = chapterBuilder.g as K_2?
                val chapterArgument = W1.e_2("chapter", W1.f_2(chapterType ?: stringType))
                val practiceSetBuilder = G2.i_2(22).g as m_2
                practiceSetBuilder.g = intType
                val practiceSetType = practiceSetBuilder.g as K_2?
                val practiceArguments = arrayOfNulls<W1.e_2>(3)
                practiceArguments[0] = modeArgument
                practiceArguments[1] = chapterArgument
                val practiceSetArgument = W1.f_2(practiceSetType ?: stringType)
                practiceArguments[2] = W1.e_2("setNo", practiceSetArgument)
                // This is the only destination with three arguments, so it passes the array rather
                // than a single wrapped argument.
                P.c_2.n(navGraph, "liuk_practice/{mode}/{chapter}/{setNo}", j4.t_2.d0(practiceArguments), composableLambdaInstance(-1688944488, true, NavRoute(navController, 8)), 252)
                P.c_2.n(navGraph, "liuk_sets", null, composableLambdaInstance(-1434555081, true, NavRoute(navController, 9)), 254)
                val mockSetBuilder = G2.i_2(22).g as m_2
                // setNo is int-typed here as well, matching the practice route.
                mockSetBuilder.g = intType
                val mockSetType = mockSetBuilder.g as K_2?
                val mockSetArgument = W1.f_2(mockSetType ?: stringType)
                P.c_2.n(navGraph, "liuk_mock_exam/{setNo}", O.d_2.S(W1.e_2("setNo", mockSetArgument)), composableLambdaInstance(-1180165674, true, NavRoute(navController, 10)), 252)
                val examIdBuilder = G2.i_2(22).g as m_2
                // The exam result, review and official resources routes close the graph; examId
                // and type are string-typed.
                examIdBuilder.g = stringType
                val examIdType = examIdBuilder.g as K_2?
                val examIdArgument = W1.f_2(examIdType ?: stringType)
                P.c_2.n(navGraph, "liuk_exam_result/{examId}", O.d_2.S(W1.e_2("examId", examIdArgument)), composableLambdaInstance(-925776267, true, NavRoute(navController, 11)), 252)
                val reviewTypeBuilder = G2.i_2(22).g as m_2
                reviewTypeBuilder.g = stringType
                val reviewType = reviewTypeBuilder.g as K_2?
                val reviewTypeArgument = W1.f_2(reviewType ?: stringType)
                P.c_2.n(navGraph, "liuk_review/{type}", O.d_2.S(W1.e_2("type", reviewTypeArgument)), composableLambdaInstance(-671386860, true, NavRoute(navController, 12)), 252)
                P.c_2.n(navGraph, "liuk_official_resources", null, composableLambdaInstance(-416997453, true, NavRoute(navController, 13)), 254)
            }
            8 -> {
                // Settings list: exactly five items in fixed order, namely header, SettingsRow
                // variants 0 and 1 sharing the context, editor scope and time picker, then details
                // and footer.
                val context = state as Context
                val editorScope = extra as O5.w_2
                val timePicker = callback as D3
                val this_ = p1 as B.h_2
                this_.item(content = lazyItem(SettingsSections.header))
                this_.item(content = lazyItem(composableLambdaInstance(-574768420, true, SettingsRow(context, editorScope, timePicker, 0))))
                this_.item(content = lazyItem(composableLambdaInstance(-709351109, true, SettingsRow(context, editorScope, timePicker, 1))))
                this_.item(content = lazyItem(SettingsSections.details))
                this_.item(content = lazyItem(SettingsSections.footer))
            }
            9 -> {
                // Record list: the header always comes first, followed either by a single
                // empty-state item or by one row per record.
                val items = state as List<*>
                val selectedKey = extra as String
                val onToggle = callback as SessionManager
                val lazyList = p1 as B.h_2
                lazyList.item(content = lazyItem(ListSections.header))
                // An empty list therefore yields exactly two items: the header and the empty
                // state.
                if (items.isEmpty()) {
                    lazyList.item(content = lazyItem(ListSections.emptyState))
                } else {
                    val keySelector = KeySelector(3)
                    // Here keys come from RecordKey with KeySelector 3, so rows are identified by
                    // key rather than by position, and ListItemAccessor kind 12 supplies the
                    // content type.
                    lazyList.items(
                        items.size,
                        RecordKey(13, keySelector, items),
                        ListItemAccessor(items as List<Any>, 12),
                        lazyItem(composableLambdaInstance(-632812321, true, RecordRow(items, selectedKey, items, onToggle)))
                    )
                }
            }
            10 -> {
                // Completion handler for a save: a null throwable is treated as success and
                // dismisses, while any other throwable shows an error text and leaves the dialog
                // open.
                val onDismiss = state as Function0<*>
                @Suppress("UNCHECKED_CAST")
                val isSaving = extra as MutableState<Boolean>
                @Suppress("UNCHECKED_CAST")
                val errorMessage = callback as MutableState<String?>
                val it = p1 as Throwable?
                isSaving.value = false
                // isSaving has already been cleared at this point, so the saving indicator stops
                // on both success and failure.
                if (it == null) {
                    onDismiss()
                } else {
                    // A throwable without a message still yields text, through the fixed fallback
                    // after the colon.
                    errorMessage.value = "保存失败: ${it.message ?: "未知错误"}"
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val startDateJaNotKmr = state as MutableState<LocalDate>
                @Suppress("UNCHECKED_CAST")
                val endDateJaNotKmr = extra as MutableState<LocalDate>
                @Suppress("UNCHECKED_CAST")
                val showEndPicker = callback as MutableState<Boolean>
                val newDate = p1 as LocalDate
                startDateJaNotKmr.value = newDate
                // Keep the end date at least a week after the new start date
                if (endDateJaNotKmr.value <= newDate) {
                    // Example in epoch days: a start of 100 with an end of 98 moves the end to
                    // 107; an end of 100 also moves to 107, and an end of 103 stays.
                    endDateJaNotKmr.value = LocalDate.fromEpochDays(newDate.toEpochDays() + 7)
                }
                // The end picker is closed whether or not the end date moved.
                showEndPicker.value = false
            }
        }
        return Unit
    }
}
