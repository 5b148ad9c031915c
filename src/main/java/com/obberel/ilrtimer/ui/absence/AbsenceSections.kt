package com.obberel.ilrtimer.ui.absence

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ilr.DateFormats
import kotlinx.datetime.LocalDate
import visa.residence.AbsenceReport
import visa.residence.LongestAbsence

// The sections of AbsenceCheckerContent that have no body elsewhere, in their plainest form.

/** A section's title above its cards. */
@Composable
internal fun SectionHeader(title: String) {
    Text(title, Modifier.padding(top = 16.dp, bottom = 8.dp), fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
}

/** The custom range's start and end rows; tapping one asks for its picker. */
@Composable
internal fun WindowPickerRows(startDate: LocalDate?, endDate: LocalDate?, onPickStart: () -> Unit, onPickEnd: () -> Unit) {
    startDate?.let { DateRow("开始日期", it, onPickStart) }
    endDate?.let { DateRow("结束日期", it, onPickEnd) }
}

/** The rolling twelve months up to a chosen day, shown while that lookup is on. */
@Composable
internal fun LongestAbsenceCard(summary: LongestAbsence?, startDate: LocalDate?, endDate: LocalDate?, selectedMode: Boolean) {
    Text("查看截至某日的滚动12个月", fontSize = 14.sp, fontWeight = FontWeight.Medium)
    if (selectedMode && summary != null) {
        Spacer(Modifier.height(6.dp))
        Text(
            "${DateFormats.formatMedium(startDate ?: summary.startDate)} — ${DateFormats.formatMedium(endDate ?: summary.endDate)}",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 12.sp,
        )
        Text("${summary.days} 天", color = if (summary.days <= 180) theme.AppColors.withinLimit else theme.AppColors.overLimit,
            fontSize = 28.sp, fontWeight = FontWeight.Bold)
    }
}

/** The range's totals: days away, trips and the longest trip. */
@Composable
internal fun SummaryContent(result: AbsenceReport) {
    Row {
        HeroStat("离境天数", "${result.totalDays}", Modifier.weight(1f))
        HeroStat("出行次数", "${result.tripCount}", Modifier.weight(1f))
        HeroStat("最长单次", "${result.longestTrip}", Modifier.weight(1f))
    }
}

/** The rolling twelve-month window with the most days away, in the colour of its band. */
@Composable
internal fun LongestAbsenceContent(longestAbsence: LongestAbsence, color: Color) {
    Column {
        Text("${longestAbsence.startDate} 至 ${longestAbsence.endDate}", fontSize = 13.sp)
        Text("最多离境 ${longestAbsence.days} 天", color = color, fontSize = 18.sp, fontWeight = FontWeight.Bold)
    }
}

/** Days away by departure year. */
@Composable
internal fun YearlyStatsContent(result: AbsenceReport) {
    for ((year, days) in result.daysByYear) {
        Row {
            Text("$year 年", Modifier.weight(1f), fontSize = 13.sp)
            Text("$days 天", fontSize = 13.sp, fontWeight = FontWeight.Medium)
        }
    }
}

/** The tinted card under the rolling window's day count (ScreenLambda2 kind 3): whether it keeps within 180 days. */
class AbsenceResultContent(val withinLimit: Boolean, val longestAbsence: LongestAbsence, val color: Color) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) = minified.runWith(composer) {
        Text(
            if (withinLimit) "未超过 180 天限制" else "超出 180 天限制 ${longestAbsence.days - 180} 天",
            Modifier.padding(12.dp), color = color, fontSize = 13.sp, fontWeight = FontWeight.Medium,
        )
    }
}
