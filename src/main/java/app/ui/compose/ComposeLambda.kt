/*
 * Renders one of many small Compose UI pieces (top bars, history rows, family request cards, exam
 * footers, FAQ rows, language rows, saved-record rows) from a single Function2<Composer, Int,
 * Unit> object that Compose can call like any content lambda. The kind number picks the body, and
 * the two captured values are cast to whatever that body needs. Click handlers are built from
 * separate action classes inside remember, keyed on the values they capture, so they are rebuilt
 * only when those inputs change. Nested slots such as titles and badges come from
 * rememberComposableLambda with fixed keys.
 */
package app.ui.compose

import visa.residence.TripItem as TripWindowDays
import app.actions.RecordAction
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.filled.HowToReg
import androidx.compose.material.icons.filled.MarkEmailUnread
import androidx.compose.material.icons.filled.PushPin
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.lambdas.CalculationDetailContentLambda as CalculationContentLambda
import app.ui.lambdas.DayUnitTextLambda as DaysBadgeLambda
import app.ui.lambdas.ScreenContentLambda3 as ItemContentLambda
import calculator.TravelStepSingletons
import calculator.TripRowAction
import calculator.VisaRowAction
import calculator.VisaStepSingletons
import com.obberel.ilrtimer.domain.model.AppLanguage
import com.obberel.ilrtimer.domain.model.FamilyProfile
import com.obberel.ilrtimer.domain.model.FamilyShareRequest
import com.obberel.ilrtimer.ui.absence.AbsenceContentLambda
import com.obberel.ilrtimer.ui.absence.AbsenceSingletons
import common.CardComponents
import common.CommonComponents
import common.UiHelpers
import app.ilr.DateFormats
import dialogs.DialogAction
import family.FamilyContentLambda
import family.FamilyRequestsSingletons
import family.ProfileAction
import family.RequestResponseAction
import family.StartTrackingAction
import screens.StateAction
import icons.RequestIcons
import journey.TripIcons
import liuk.LiukMockExamUiState
import liuk.LiukMockExamViewModel
import liuk.LiukPracticeFilterViewModel
import liuk.LiukPracticeViewModel
import liuk.MockExamSingletons
import liuk.PracticeAction
import liuk.PracticeFilterSingletons
import liuk.PracticeSingletons
import marks.SelectionIcons
import app.state.AppUiState as ProfileUiState
import app.state.MainViewModel as ProfileViewModel
import calculator.model.CalculationResult
import calculator.model.ILRCalculationRecord as SavedCalculation
import calculator.model.TravelRecord as Trip
import calculator.model.VisaRecord as Visa
import ui.profile.FaqEntry
import screens.HelpCenterSingletons
import screens.SavedRecordsSingletons
import ui.profile.SectionHeaderContent as TabLabelLambda
import screens.VisaHistorySingletons
import shapes.RoundedShapes
import shared.ViewModelToggle
import theme.AppColors
import app.ui.compose.ComposableLambdaWrapper as CallbackContentLambda
import app.ui.compose.ScreenContentLambda as StateContentLambda
import screens.StateAction as TabSelectAction

/**
 * Composable content shared by several screens; [kind] selects which body is
 * rendered from the two captured values.
 */
class ComposeLambda(
    val kind: Int,
    val captured: Any?,
    val capturedOther: Any?
) : Function2<Composer, Int, Unit> {

    /**
     * Secondary constructor that accepts the captured values in the opposite order,
     * (capturedOther, then captured), and forwards them to the primary constructor in its own
     * order; the Boolean is not stored.
     */
    constructor(kind: Int, capturedOther: Any?, flag: Boolean, captured: Any?) : this(kind, captured, capturedOther)

    /**
     * Built once per instance; each call of invoke runs this when-dispatch again, so kind and both
     * captured values must stay fixed for the object's lifetime.
     */
    @Suppress("UNCHECKED_CAST")
    private val content: @Composable () -> Unit = {
        when (kind) {
            // Each branch casts captured and capturedOther to the exact types its body expects; a
            // value of the wrong type for the chosen kind fails with ClassCastException during
            // composition, not at construction.
            Kind.ARTICLE_DETAIL_BODY -> ArticleDetailBody(captured as State<*>, capturedOther as () -> Unit)
            Kind.CALCULATION_DETAIL_BODY -> CalculationDetailBody(captured as SavedCalculation, capturedOther as () -> Unit)
            Kind.CALCULATION_SUMMARY_BODY -> CalculationSummaryBody(captured as SavedCalculation, capturedOther as CalculationResult)
            Kind.CALCULATION_HISTORY_PIN_BODY -> CalculationHistoryPinBody(captured as ProfileUiState, capturedOther as SavedCalculation)
            Kind.TRAVEL_HISTORY_ROW -> TravelHistoryRow(captured as (Trip) -> Unit, capturedOther as Trip)
            Kind.VISA_HISTORY_ROW -> VisaHistoryRow(captured as (Visa) -> Unit, capturedOther as Visa)
            // The content slot is run inside a padded Column, so the caller controls both padding
            // and children.
            Kind.BRAND_CARD_BODY -> BrandCardBody(captured as PaddingValues, capturedOther as @Composable () -> Unit)
            Kind.PENDING_CLAIM_SECTION -> pendingClaimSection(captured as ArrayList<FamilyProfile>, capturedOther as (FamilyProfile) -> Unit)
            Kind.SELF_STARTER_CARD -> selfStarterCard(captured as (String) -> Unit, capturedOther as String)
            Kind.FAMILY_PROFILE_BODY -> FamilyProfileBody(captured as FamilyProfile, capturedOther as () -> Unit)
            Kind.INCOMING_CARD -> incomingCard(captured as FamilyShareRequest, capturedOther as Function2<*, *, *>)
            // Unlike the other branches, this one reads the list from capturedOther and the state
            // from captured, so callers must pass them in that order.
            Kind.LIUK_MOCK_EXAM_FOOTER -> LiukMockExamFooter(capturedOther as ArrayList<*>, captured as State<LiukMockExamUiState>)
            Kind.LIUK_MOCK_EXAM_ACTION -> LiukMockExamAction(captured as LiukMockExamViewModel, capturedOther as () -> Unit)
            Kind.LIUK_PRACTICE_FILTER_ACTION -> LiukPracticeFilterAction(captured as LiukPracticeFilterViewModel, capturedOther as () -> Unit)
            Kind.LIUK_PRACTICE_ACTION -> LiukPracticeAction(captured as LiukPracticeViewModel, capturedOther as () -> Unit)
            Kind.TRIP_ROW -> tripRow(captured as Trip, capturedOther as TripWindowDays)
            Kind.AUTO_ADD_SETTINGS -> autoAddSettings(captured as State<ProfileUiState>, capturedOther as ProfileViewModel)
            // The expanded flag is a MutableState owned by the caller, so open or closed survives
            // recomposition of this row.
            Kind.FAQ_ITEM -> faqItem(captured as MutableState<Boolean>, capturedOther as FaqEntry)
            Kind.LANGUAGE_LIST -> languageList(captured as AppLanguage, capturedOther as AppLanguage)
            Kind.SAVED_RECORDS_SCREEN -> savedRecordsScreen(captured as MutableState<Int>, capturedOther as ProfileUiState)
            Kind.SAVED_RECORDS_ITEM -> savedRecordsItem(captured as ProfileViewModel, capturedOther as Visa)
            Kind.SAVED_RECORDS_DETAIL -> savedRecordsDetail(captured as Trip, capturedOther as ProfileViewModel)
            else -> VisaCardBody(captured as Visa, capturedOther as () -> Unit)
        }
    }

    /**
     * The no-argument composable lambda is cast to its (Composer, Int) runtime shape so that the
     * composer and change-flag bits from the caller pass straight through to the when-dispatch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        (content as (Composer, Int) -> Unit).invoke(p1, p2)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun ArticleDetailBody(state: State<*>, onBack: () -> Unit) {
        // Title and navigation icon come from rememberComposableLambda with fixed keys and
        // tracking on, so the same slot lambdas are reused across recompositions while their
        // captured state and callback are refreshed.
        TopAppBar(
            title = rememberComposableLambda(1649781543, true, StateContentLambda(state, 0)) as @Composable () -> Unit,
            navigationIcon = rememberComposableLambda(777370981, true, CallbackContentLambda(0, onBack)) as @Composable () -> Unit
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun CalculationDetailBody(calc: SavedCalculation, onBack: () -> Unit) {
        // Same top-bar layout as the article detail body, with the title built from the saved
        // calculation instead of a State.
        TopAppBar(
            title = rememberComposableLambda(290762317, true, CalculationContentLambda(calc, 0)) as @Composable () -> Unit,
            navigationIcon = rememberComposableLambda(-563777141, true, CallbackContentLambda(1, onBack)) as @Composable () -> Unit
        )
    }

    @Composable
    private fun CalculationSummaryBody(calc: SavedCalculation, result: CalculationResult) {
        // Heading reads "detailed data" in the brand colour, followed by label/value rows for
        // route, earliest apply date, eligibility deadline and total absence days.
        Text(text = "详细数据", color = AppColors.Brand, fontWeight = FontWeight.SemiBold)
        Spacer(modifier = Modifier.padding(4.dp))
        CommonComponents.LabelValueRow("申请路径", calc.route.serverValue, null)
        CommonComponents.LabelValueRow("最早可申请日", DateFormats.format(result.earliestApplyDate()), null)
        CommonComponents.LabelValueRow("资格截止日", DateFormats.format(result.eligibilityDeadline), null)
        // Days are shown as the raw count with a unit suffix, e.g. totalAbsenceDays 42 gives "42
        // 天".
        CommonComponents.LabelValueRow("总离境天数", "${result.totalAbsenceDays} 天", null)
        // The peak rolling-window row is optional: with peakDays null only four rows appear; with
        // a value it is converted by toInt() before display.
        val peakDays = result.rollingWindow.peakDays
        if (peakDays != null) {
            CommonComponents.LabelValueRow("峰值滚动窗口", "${peakDays.toInt()} 天", null)
        }
    }

    @Composable
    private fun CalculationHistoryPinBody(state: ProfileUiState, calc: SavedCalculation) {
        // The pin icon is tinted with the brand colour only when this calculation's id equals the
        // pinned id in UI state; any other id, including no pinned id, uses the muted variant
        // colour.
        val tint = if (state.pinnedCalculationId == calc.id) {
            AppColors.Brand
        } else {
            MaterialTheme.colorScheme.onSurfaceVariant
        }
        Icon(
            imageVector = Icons.Filled.PushPin,
            contentDescription = "固定到主页",
            tint = tint
        )
    }

    @Composable
    private fun TravelHistoryRow(onEdit: (Trip) -> Unit, record: Trip) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) lets the text column take all remaining width so the edit button stays at
            // the row's end.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = DateFormats.format(record.startDate) + " → " + DateFormats.format(record.endDate),
                    fontWeight = FontWeight.Medium
                )
                // Subtitle shows day count and a note, e.g. 5 days with an empty label and
                // destination "Paris" gives "5 天 · Paris".
                val days = record.days()
                // ifEmpty only falls through on an empty string, so a label of spaces is shown
                // as-is; with both label and destination empty the placeholder meaning "no note"
                // is used.
                val note = record.label.ifEmpty { record.destination.ifEmpty { "无备注" } }
                Text(
                    text = "$days 天 · $note",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 12.sp
                )
            }
            // Keyed on both the callback and the record so the handler always edits the record
            // currently shown; without the keys a reused row would keep the first record it
            // captured.
            val onClick = remember(onEdit, record) { TripRowAction(onEdit, record, 0) }
            IconButton(onClick = onClick, content = TravelStepSingletons.rowAction)
        }
    }

    @Composable
    private fun VisaHistoryRow(onEdit: (Visa) -> Unit, record: Visa) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                // Visa rows show the type's serverValue, then the grant date, then the validity
                // range, all through DateFormats.format.
                Text(text = record.type.serverValue, fontWeight = FontWeight.SemiBold)
                Text(
                    text = "授予：" + DateFormats.format(record.grantDate),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 12.sp
                )
                Text(
                    text = "有效期：" + DateFormats.format(record.validFrom) + " → " + DateFormats.format(record.validUntil),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 12.sp
                )
            }
            // Same keying rule as the travel row: a new VisaRowAction is made whenever the
            // callback or visa record changes.
            val onClick = remember(onEdit, record) { VisaRowAction(onEdit, record, 0) }
            IconButton(onClick = onClick, content = VisaStepSingletons.rowAction)
        }
    }

    @Composable
    private fun BrandCardBody(padding: PaddingValues, content: @Composable () -> Unit) {
        Column(modifier = Modifier.padding(padding)) {
            content()
        }
    }

    @Composable
    private fun pendingClaimSection(profiles: ArrayList<FamilyProfile>, onClaim: (FamilyProfile) -> Unit) {
        // Header row, explanation text, then one card per profile, all spaced 10 dp apart inside
        // 14 dp padding.
        Column(
            modifier = Modifier.padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    imageVector = Icons.Filled.MarkEmailUnread,
                    contentDescription = null,
                    tint = AppColors.Brand
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(text = "等待你认领的档案", fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                // The weighted spacer pushes the profile count to the far right of the header,
                // e.g. three profiles show "3 个".
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = "${profiles.size} 个",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 12.sp
                )
            }
            // Explains that these profiles are linked to the user's account and that tapping claim
            // turns one into their own visitor record.
            Text(
                text = "这些档案已关联到你的账户，点击「认领」即可将其变为你自己的访客签证记录。",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 12.sp
            )
            // One card per list entry in list order; an empty list shows only the header (with "0
            // 个") and the explanation.
            for (profile in profiles) {
                // remember runs once per loop position; keying on the profile makes each position
                // rebuild its handler when the list changes so a claim never targets the profile
                // that used to sit there.
                val onClick = remember(onClaim, profile) { ProfileAction(onClaim, profile, 1) }
                CardComponents.FamilyProfileCard(profile, false, true, onClick)
            }
        }
    }

    @Composable
    private fun selfStarterCard(onStart: (String) -> Unit, selfName: String) {
        // Card asking whether the user is a visitor themself, with a single primary button to
        // start tracking their own visit days.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    imageVector = Icons.Filled.HowToReg,
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    tint = AppColors.Brand
                )
                Spacer(modifier = Modifier.width(8.dp))
                Column {
                    Text(text = "我自己是访客？", fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                    Text(
                        text = "快速查看自己在英国的访问天数",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 12.sp
                    )
                }
            }
            // Keyed on the callback and the name, so the button always starts tracking with the
            // current self name.
            val onClick = remember(onStart, selfName) { StartTrackingAction(0, selfName, onStart) }
            CommonComponents.PrimaryButton("开始跟踪我的访问天数", onClick = onClick)
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun FamilyProfileBody(profile: FamilyProfile, onBack: () -> Unit) {
        // Top bar for a single family profile; the title slot renders from the profile and the
        // navigation slot wraps onBack.
        TopAppBar(
            title = rememberComposableLambda(915309807, true, FamilyContentLambda(profile, 3)) as @Composable () -> Unit,
            navigationIcon = rememberComposableLambda(-220634639, true, CallbackContentLambda(13, onBack)) as @Composable () -> Unit
        )
    }

    @Composable
    private fun incomingCard(request: FamilyShareRequest, onRespond: Function2<*, *, *>) {
        Column(
            modifier = Modifier.padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    imageVector = RequestIcons.incoming(),
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    tint = AppColors.Brand
                )
                Spacer(modifier = Modifier.size(10.dp))
                Column(modifier = Modifier.weight(1f)) {
                    // The sender line walks nickname, display name and contact with elvis
                    // operators, which skip only nulls; a present but empty nickname ends the
                    // chain and is shown.
                    val from = request.fromUser
                    // Nickname first, then display name, then contact, then a generic label.
                    val senderName = from?.nickname ?: from?.displayName ?: from?.contact ?: "某位用户"
                    Text(text = senderName, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                    // The second line prefixes the label from UiHelpers.requestTypeLabel with a
                    // word meaning "wants".
                    Text(
                        text = "想要 " + UiHelpers.requestTypeLabel(request.requestType),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 12.sp
                    )
                }
            }
            // The profile preview row appears only when the request carries a preview; within it
            // the relationship is added in parentheses only when it is neither null nor blank.
            val preview = request.profilePreview
            if (preview != null) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        imageVector = RequestIcons.incoming(),
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = AppColors.Brand
                    )
                    Spacer(modifier = Modifier.size(6.dp))
                    Text(text = preview.name, fontSize = 14.sp, fontWeight = FontWeight.Medium)
                    val relationship = preview.relationship
                    if (!relationship.isNullOrBlank()) {
                        Spacer(modifier = Modifier.size(4.dp))
                        Text(
                            text = "($relationship)",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 12.sp
                        )
                    }
                }
            }
            // A non-blank message is shown in curly quotes and italics; null, empty or
            // whitespace-only messages add nothing.
            val message = request.message
            if (!message.isNullOrBlank()) {
                Text(
                    text = "“$message”",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 13.sp,
                    fontStyle = FontStyle.Italic
                )
            }
            // Two equal-width buttons; both handlers wrap the same onRespond and request and
            // differ only by the last argument, 0 for the outlined button and 1 for the filled
            // one.
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                // Both handlers are keyed on the callback and request, so a card reused for
                // another request never responds to the old one.
                val onFirst = remember(onRespond, request) { RequestResponseAction(onRespond, request, 0) }
                OutlinedButton(
                    onClick = onFirst,
                    modifier = Modifier.weight(1f),
                    content = FamilyRequestsSingletons.outlinedButtonContent
                )
                val onSecond = remember(onRespond, request) { RequestResponseAction(onRespond, request, 1) }
                Button(
                    onClick = onSecond,
                    modifier = Modifier.weight(1f),
                    content = FamilyRequestsSingletons.filledButtonContent
                )
            }
        }
    }

    @Composable
    private fun LiukMockExamFooter(unanswered: ArrayList<*>, state: State<LiukMockExamUiState>) {
        // With nothing unanswered the dialog asks to confirm submitting all questions, using the
        // total from state, e.g. "全部 24 题已作答…".
        if (unanswered.isEmpty()) {
            Text("全部 ${state.value.questions.size} 题已作答，确定提交并查看成绩？")
        } else {
            // Entries are joined with the Chinese enumeration comma using each element's toString,
            // e.g. [3, 7] gives "第 3、7 题" and a warning that unanswered questions count as wrong.
            val preview = unanswered.joinToString("、")
            Text("还有 ${unanswered.size} 题未作答：第 $preview 题。未作答的题目将按错误计分。")
        }
    }

    @Composable
    private fun tripRow(trip: Trip, windowDays: TripWindowDays) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Surface(
                modifier = Modifier.size(40.dp),
                shape = RoundedCornerShape(10.dp),
                color = AppColors.Brand.copy(alpha = 0.08f),
                content = AbsenceSingletons.tripIcon
            )
            Spacer(modifier = Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                // ifBlank treats whitespace-only text as missing, so a blank label falls back to
                // destination and then to the placeholder meaning "departure".
                val title = trip.label.ifBlank { trip.destination.ifBlank { "出境" } }
                Text(text = title, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                Text(
                    text = DateFormats.format(trip.startDate) + " → " + DateFormats.format(trip.endDate),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 12.sp
                )
                // Example: totalDays 10 and daysInWindow 4 show "全程10天，窗口内计4天" in the danger
                // colour; when the two counts are equal no extra line is shown.
                val counted = windowDays.daysInWindow
                val total = windowDays.totalDays
                // Only part of the trip falls inside the counting window.
                if (counted < total) {
                    Text(
                        text = "全程${total}天，窗口内计${counted}天",
                        color = AppColors.Danger,
                        fontSize = 11.sp
                    )
                }
            }
            // The trailing badge's content is built from the window-day data through a remembered
            // composable lambda with a fixed key.
            Surface(
                shape = RoundedShapes.badge(),
                color = AppColors.Brand.copy(alpha = 0.1f),
                content = rememberComposableLambda(-1287114587, true, AbsenceContentLambda(windowDays, 4)) as @Composable () -> Unit
            )
        }
    }

    @Composable
    private fun autoAddSettings(state: State<ProfileUiState>, viewModel: ProfileViewModel) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(text = "自动加入活跃记录", fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                // The summary text follows autoAddEnabled: on says new trips sync to the countdown
                // record, off says trips are only stored in the trip library.
                val summary = if (state.value.autoAddEnabled) {
                    "已开启 · 新增的出行会自动同步到倒计时记录"
                } else {
                    "已关闭 · 出行只会保存到出行库,不影响倒计时"
                }
                Text(
                    text = summary,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 12.sp
                )
            }
            // Keyed only on the view model, so one toggle handler serves every state change; the
            // Switch's checked value is read from state.value and updates by recomposition
            // instead.
            val onCheckedChange = remember(viewModel) { ViewModelToggle(viewModel, 13) }
            Switch(checked = state.value.autoAddEnabled, onCheckedChange = onCheckedChange)
        }
    }

    @Composable
    private fun faqItem(expanded: MutableState<Boolean>, faq: FaqEntry) {
        Column {
            // Created once for this call site with no keys; the whole padded row is clickable
            // through it, not just the chevron.
            val onToggle = remember { StateAction(expanded, 29) }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onToggle)
                    .padding(14.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Surface(
                    modifier = Modifier.size(28.dp),
                    shape = CircleShape,
                    color = AppColors.Brand.copy(alpha = 0.1f),
                    content = HelpCenterSingletons.faqBadge
                )
                Spacer(modifier = Modifier.size(10.dp))
                Text(
                    text = faq.question,
                    modifier = Modifier.weight(1f),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
                // The chevron follows the same expanded flag that drives the answer's visibility,
                // so both always agree.
                val icon = if (expanded.value) Icons.Filled.ExpandLess else Icons.Filled.ExpandMore
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
            // The answer body expands and fades in when expanded turns true and shrinks and fades
            // out when it turns false; its content is a remembered lambda built from the FAQ
            // entry.
            AnimatedVisibility(
                visible = expanded.value,
                enter = expandVertically() + fadeIn(),
                exit = shrinkVertically() + fadeOut(),
                content = rememberComposableLambda(-376643840, true, ItemContentLambda(faq, 6)) as @Composable AnimatedVisibilityScope.() -> Unit
            )
        }
    }

    @Composable
    private fun languageList(language: AppLanguage, selected: AppLanguage) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 32 dp circular badge on the surface-variant background holds the language's flag
            // text, centred.
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.surfaceVariant),
                contentAlignment = Alignment.Center
            ) {
                Text(text = language.flag, fontSize = 18.sp)
            }
            Spacer(modifier = Modifier.size(12.dp))
            Text(
                text = language.displayName,
                modifier = Modifier.weight(1f),
                fontWeight = FontWeight.Medium
            )
            // The check icon appears only when the selected language equals this row's language by
            // equals.
            if (selected == language) {
                Icon(
                    imageVector = SelectionIcons.selected(),
                    contentDescription = "已选",
                    tint = AppColors.Brand
                )
            }
        }
    }

    @Composable
    private fun savedRecordsScreen(selectedTab: MutableState<Int>, state: ProfileUiState) {
        // Each tab's click handler is remembered without keys and bound to the same selectedTab
        // state; tab 0 is selected when the value is 0 and tab 1 when it is 1.
        val onFirstTab = remember { TabSelectAction(selectedTab, 3) }
        Tab(
            selected = selectedTab.value == 0,
            onClick = onFirstTab,
            text = rememberComposableLambda(-1325512658, true, TabLabelLambda(state, 0)) as @Composable () -> Unit
        )
        val onSecondTab = remember { TabSelectAction(selectedTab, 4) }
        Tab(
            selected = selectedTab.value == 1,
            onClick = onSecondTab,
            text = rememberComposableLambda(-1209208987, true, TabLabelLambda(state, 1)) as @Composable () -> Unit
        )
    }

    @Composable
    private fun savedRecordsItem(viewModel: ProfileViewModel, visa: Visa) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = UiHelpers.visaIcon(),
                contentDescription = null,
                tint = AppColors.Brand
            )
            Spacer(modifier = Modifier.size(10.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(text = visa.type.serverValue, fontWeight = FontWeight.SemiBold)
                Text(
                    text = DateFormats.format(visa.validFrom) + " — " + DateFormats.format(visa.validUntil),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 12.sp
                )
            }
            // Keyed on view model and visa so the action button always acts on the visa shown in
            // this row.
            val onClick = remember(viewModel, visa) { RecordAction(11, viewModel, false, visa) }
            IconButton(onClick = onClick, content = SavedRecordsSingletons.visaActionContent)
        }
    }

    @Composable
    private fun savedRecordsDetail(trip: Trip, viewModel: ProfileViewModel) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Longer trips are highlighted with stronger colours.
            val color = if (trip.days() > 180) {
                AppColors.Danger
            } else if (trip.days() > 30) {
                AppColors.Caution
            } else {
                AppColors.Safe
            }
            Icon(
                imageVector = TripIcons.trip(),
                contentDescription = null,
                tint = color
            )
            Spacer(modifier = Modifier.size(10.dp))
            Column(modifier = Modifier.weight(1f)) {
                // Same fallback as the trip row: a blank label uses destination, then the
                // departure placeholder.
                val title = trip.label.ifBlank { trip.destination.ifBlank { "出境" } }
                Text(text = title, fontWeight = FontWeight.SemiBold)
                // Subtitle joins the date range and day count, e.g. a 12-day trip ends with "· 12
                // 天".
                Text(
                    text = DateFormats.format(trip.startDate) + " — " + DateFormats.format(trip.endDate) + " · " + trip.days() + " 天",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 12.sp
                )
            }
            // The day badge uses the same severity colour at 15% alpha, and its content gets the
            // trip plus the colour's packed value as a Long.
            Surface(
                shape = RoundedShapes.badge(),
                color = color.copy(alpha = 0.15f),
                content = rememberComposableLambda(-1876443793, true, DaysBadgeLambda(trip, color.value.toLong(), 1)) as @Composable () -> Unit
            )
            Spacer(modifier = Modifier.size(6.dp))
            // Keyed on view model and trip so the action targets the trip in this row; it differs
            // from the visa row's action only by the first argument and the record.
            val onClick = remember(viewModel, trip) { RecordAction(12, viewModel, false, trip) }
            IconButton(onClick = onClick, content = SavedRecordsSingletons.tripActionContent)
        }
    }

    @Composable
    private fun LiukMockExamAction(viewModel: LiukMockExamViewModel, onSubmit: () -> Unit) {
        // Confirm button for the mock-exam dialog; the handler is rebuilt when the view model or
        // submit callback changes.
        val onClick = remember(viewModel, onSubmit) { DialogAction(12, viewModel, onSubmit) }
        TextButton(onClick = onClick, content = MockExamSingletons.confirmButtonContent)
    }

    @Composable
    private fun LiukPracticeFilterAction(viewModel: LiukPracticeFilterViewModel, action: () -> Unit) {
        // Same pattern as the mock-exam confirm button, for the practice filter dialog.
        val onClick = remember(viewModel, action) { DialogAction(18, viewModel, action) }
        TextButton(onClick = onClick, content = PracticeFilterSingletons.confirmButtonContent)
    }

    /**
     * Kind numbers 0 to 21 each match one when branch; any other number, including negatives,
     * falls through to VisaCardBody.
     */
    object Kind {
        val ARTICLE_DETAIL_BODY: Int = 0
        val CALCULATION_DETAIL_BODY: Int = 1
        val CALCULATION_SUMMARY_BODY: Int = 2
        val CALCULATION_HISTORY_PIN_BODY: Int = 3
        val TRAVEL_HISTORY_ROW: Int = 4
        val VISA_HISTORY_ROW: Int = 5
        val BRAND_CARD_BODY: Int = 6
        val PENDING_CLAIM_SECTION: Int = 7
        val SELF_STARTER_CARD: Int = 8
        val FAMILY_PROFILE_BODY: Int = 9
        val INCOMING_CARD: Int = 10
        val LIUK_MOCK_EXAM_FOOTER: Int = 11
        val LIUK_MOCK_EXAM_ACTION: Int = 12
        val LIUK_PRACTICE_FILTER_ACTION: Int = 13
        val LIUK_PRACTICE_ACTION: Int = 14
        val TRIP_ROW: Int = 15
        val AUTO_ADD_SETTINGS: Int = 16
        val FAQ_ITEM: Int = 17
        val LANGUAGE_LIST: Int = 18
        val SAVED_RECORDS_SCREEN: Int = 19
        val SAVED_RECORDS_ITEM: Int = 20
        val SAVED_RECORDS_DETAIL: Int = 21
    }

    @Composable
    private fun LiukPracticeAction(viewModel: LiukPracticeViewModel, action: () -> Unit) {
        // The icon button's handler is rebuilt only when the practice view model or callback
        // changes.
        val onClick = remember(viewModel, action) { PracticeAction(viewModel, action, 1) }
        IconButton(onClick = onClick, content = PracticeSingletons.actionIcon)
    }

    @Composable
    private fun VisaCardBody(record: Visa, onEdit: () -> Unit) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A 44 dp rounded badge on the left, then type and validity text taking the remaining
            // width, then the action button.
            Surface(
                modifier = Modifier.size(44.dp),
                shape = RoundedCornerShape(10.dp),
                color = AppColors.Brand.copy(alpha = 0.1f),
                content = VisaHistorySingletons.visaBadge
            )
            Spacer(modifier = Modifier.size(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(text = record.type.serverValue, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                Spacer(modifier = Modifier.size(2.dp))
                Text(
                    text = DateFormats.format(record.validFrom) + " — " + DateFormats.format(record.validUntil),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 12.sp
                )
                // The "current" badge is added below the dates only for a visa whose isCurrent is
                // true.
                if (record.isCurrent) {
                    Spacer(modifier = Modifier.size(4.dp))
                    Surface(
                        shape = RoundedShapes.badge(),
                        color = AppColors.Brand.copy(alpha = 0.1f),
                        content = VisaHistorySingletons.currentBadge
                    )
                }
            }
            // onEdit is already a plain callback, so it is passed straight to the button without a
            // remembered wrapper.
            IconButton(onClick = onEdit, content = VisaHistorySingletons.actionContent)
        }
    }
}
