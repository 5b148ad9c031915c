/*
 * Builds the absence-checker screen as one vertically scrolling column driven entirely by state
 * the caller passes in. When the stays list is empty, only an empty-state prompt is shown;
 * otherwise the screen stacks several sections: source toggles, a window-preset picker, a
 * longest-absence card, a summary, a peak-window card, violations, yearly totals, a trip list and
 * a disclaimer. The function keeps no state of its own: clicks only write to the MutableState
 * holders it receives, and the caller must recompose with new values for the screen to change.
 */
package com.obberel.ilrtimer.ui.absence

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.datetime.LocalDate
import visa.residence.AbsenceReport
import visa.residence.LongestAbsence
import app.state.AppUiState
import theme.AppColors
import app.ui.screens.BottomBarComposables.SectionCard
import calculator.model.ViolatingPeriod

@Composable
internal fun AbsenceCheckerContent(
    padding: PaddingValues,
    sources: List<*>,
    stays: List<*>,
    result: AbsenceReport,
    isCollapsedByUser: Boolean,
    setCollapsedByUser: MutableState<Boolean>,
    summary: AppUiState,
    errorState: MutableState<String?>,
    windowPreset: MutableState<WindowPreset>,
    customStart: MutableState<LocalDate?>,
    customEnd: MutableState<LocalDate?>,
    showStartPicker: MutableState<Boolean>,
    showEndPicker: MutableState<Boolean>,
    selectedRange: LongestAbsence?,
    selectedRangeStart: MutableState<LocalDate?>,
    selectedRangeEnd: MutableState<LocalDate?>,
    selectedRangeMode: MutableState<Boolean>,
) {
    // The outer padding is applied before verticalScroll, so the caller's insets stay fixed; the
    // inner 16/8 dp padding comes after it and scrolls with the content.
    Column(
        Modifier
            .fillMaxSize()
            .padding(padding)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        // The source chips are shown whenever sources is non-empty, even if stays is empty.
        if (sources.isNotEmpty()) {
            SectionHeader("数据来源")
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The two chips are mutually exclusive. Each reads the plain isCollapsedByUser
                // parameter, not setCollapsedByUser.value, so a click shows up only after the
                // caller passes the new value back in.
                FilterChip(
                    selected = !isCollapsedByUser,
                    onClick = { setCollapsedByUser.value = false },
                    label = { AbsenceContentLambda(summary, 1).Content() },
                )
                FilterChip(
                    selected = isCollapsedByUser,
                    onClick = { setCollapsedByUser.value = true },
                    label = { AbsenceContentLambda(sources, 2).Content() },
                )
            }
        }
        // Every report section below, including result and selectedRange, is rendered only when
        // stays is non-empty.
        if (stays.isNotEmpty()) {
            SectionHeader("统计范围")
            // 预设窗口选择，可横向滚动
            Row(
                Modifier.horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // One chip is drawn per WindowPreset entry, in declaration order. The selected
                // chip is the one equal to windowPreset.value.
                for (p in WindowPreset.entries) {
                    FilterChip(
                        selected = windowPreset.value == p,
                        onClick = { windowPreset.value = p },
                        label = { AbsenceContentLambda(p, 0).Content() },
                    )
                }
            }
            // The date rows appear only for the CUSTOM preset. Their callbacks only raise the
            // picker flags; the dates shown are read from customStart and customEnd.
            if (windowPreset.value == WindowPreset.CUSTOM) {
                Spacer(Modifier.height(8.dp))
                SectionCard {
                    WindowPickerRows(
                        startDate = customStart.value,
                        endDate = customEnd.value,
                        onPickStart = { showStartPicker.value = true },
                        onPickEnd = { showEndPicker.value = true },
                    )
                }
            }

            Spacer(Modifier.height(12.dp))
            SectionCard {
                LongestAbsenceCard(
                    summary = selectedRange,
                    startDate = selectedRangeStart.value,
                    endDate = selectedRangeEnd.value,
                    selectedMode = selectedRangeMode.value,
                )
            }
            Spacer(Modifier.height(12.dp))
            SectionCard { SummaryContent(result) }

            // peakWindow may be null, in which case its card is skipped. trips feeds the trip list
            // further down.
            val longestAbsence = result.peakWindow
            val longestAbsenceRanges = result.trips

            if (longestAbsence != null) {
                Spacer(Modifier.height(12.dp))
                SectionCard {
                    // The colour follows the day count: 181 is danger, 150 through 180 (including
                    // exactly 180) is warning, and 149 is safe.
                    LongestAbsenceContent(longestAbsence, when {
                        longestAbsence.days > 180 -> AppColors.danger
                        longestAbsence.days >= 150 -> AppColors.warning
                        else -> AppColors.safe
                    })
                }
            }
            Spacer(Modifier.height(12.dp))
            // When there are no violations, a single card shows the lambda3 composable. Otherwise
            // each violation gets its own padded card under a header.
            if (result.violations.isEmpty()) {
                SectionCard { (AbsenceCheckerLambdas.lambda3 as @Composable () -> Unit)() }
            } else {
                SectionHeader("超出180天的滚动窗口")
                result.violations.forEach { vp ->
                    SectionCard(Modifier.padding(bottom = 8.dp)) {
                        // Each violation is copied field by field into a new ViolatingPeriod
                        // before it is rendered through AbsenceContentLambda with index 3.
                        AbsenceContentLambda(ViolatingPeriod(vp.start, vp.end, vp.daysAbsent, vp.excessDays, vp.message), 3).Content()
                    }
                }
            }

            // 按自然年统计卡片
            if (result.daysByYear.isNotEmpty()) {
                SectionHeader("按自然年统计")
                SectionCard { YearlyStatsContent(result) }
            }

            // Trip rows are drawn one after another with 8 dp bottom padding each, in the order of
            // result.trips.
            if (longestAbsenceRanges.isNotEmpty()) {
                SectionHeader("范围内出行明细")
                longestAbsenceRanges.forEach { st -> TripRow(st, Modifier.padding(bottom = 8.dp)) }
            }
            Spacer(Modifier.height(8.dp))
            val onSurfaceVariantColor = MaterialTheme.colorScheme.onSurfaceVariant
            // The small grey footnote says the figures are a rough check under the 180-day rolling
            // 12-month rule. It notes that approved exempt absences are not counted and points
            // users to the full calculator.
            Text(
                "本速查按标准180天/滚动12个月规则粗算，未计入获准豁免离境；正式评估请使用完整计算器。",
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp),
                color = onSurfaceVariantColor,
                fontSize = 11.sp,
            )
            Spacer(Modifier.height(24.dp))
        } else {
            // With no stays, the add action only writes a message into errorState.
            EmptyState(onAdd = { errorState.value = "选择出行记录" })
        }
    }
}
