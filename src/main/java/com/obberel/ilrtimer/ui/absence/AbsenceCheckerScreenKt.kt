/*
 * Builds a screen that checks absence from a list of travel records. It takes either the pinned
 * calculation's records or the saved ones, turns a preset or custom range into a start and end
 * date, and computes an AbsenceReport from the merged travels inside one remember block. The
 * report clips each trip to the range and scans rolling windows (shiftYears(day, -1) to day) at
 * the dates where the total can change. Windows over 180 days become violations, which are thinned
 * out in two passes. A separate lookup sums absence for the window ending on a date the user
 * picks. The date pickers and the travel sheet write into local state or the view model, and that
 * re-keys the remembered computations.
 */
package com.obberel.ilrtimer.ui.absence

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.state.AppUiState
import app.state.MainViewModel
import visa.residence.AbsenceReport
import visa.residence.DateUtils
import visa.residence.IlrEligibility
import visa.residence.LongestAbsence
import visa.residence.TripItem
import common.LuxeCard
import common.PrimaryButton
import components.LuxeDatePicker
import components.NavTop
import kotlinx.datetime.LocalDate
import model.RuleViolation
import calculator.model.TravelRecord
import sheets.TravelRecordsSheet
import theme.AccentColor
import app.ilr.DateFormats

@Composable
fun AbsenceCheckerScreen(
    appState: AppUiState,
    appViewModel: MainViewModel,
    onBack: () -> Unit,
) {
    // Captured once by remember, so today stays fixed for as long as this composition lives, even
    // if the screen stays open past midnight; it is also a key of the report below.
    val today = remember { DateFormats.today() }
    var showTravelSheet by remember { mutableStateOf(false) }

    // 选中计算的出行记录
    val activeRecords = remember(appState.getPinnedCalculation()) {
        // Keyed on the pinned calculation itself, so the list is rebuilt only when a different
        // calculation (or none) is pinned; no pinned calculation yields an empty list.
        appState.getPinnedCalculation()?.travelRecords ?: emptyList()
    }
    // Saveable, so the choice of source survives recreation, while the custom dates and pickers
    // below use plain remember and reset to their defaults.
    var useCalculation by rememberSaveable { mutableStateOf(false) }
    // The toggle alone is not enough: if the pinned calculation has no records, the screen falls
    // back to the saved records even when useCalculation is true.
    val usingCalculation = useCalculation && activeRecords.isNotEmpty()
    val travelRecords = if (usingCalculation) {
        activeRecords
    } else {
        appState.savedTravelRecords
    }

    // 核心查询范围选择项的状态
    var windowPreset by rememberSaveable { mutableStateOf(WindowPreset.LAST_12_MONTHS) }
    // The custom range starts as the same range as LAST_12_MONTHS (today shifted by -1 years up to
    // today).
    var customStart by remember { mutableStateOf(DateUtils.shiftYears(today, -1)) }
    var customEnd by remember { mutableStateOf(today) }
    var showCustomStartPicker by remember { mutableStateOf(false) }
    var showCustomEndPicker by remember { mutableStateOf(false) }

    val (startDate, endDate) = when (windowPreset) {
        WindowPreset.LAST_12_MONTHS -> DateUtils.shiftYears(today, -1) to today
        WindowPreset.LAST_2_YEARS -> DateUtils.shiftYears(today, -2) to today
        WindowPreset.LAST_5_YEARS -> DateUtils.shiftYears(today, -5) to today
        // The two custom dates may be picked in either order; minOf/maxOf swap them, so a start
        // after the end still gives a valid range.
        WindowPreset.CUSTOM -> minOf(customStart, customEnd) to maxOf(customStart, customEnd)
    }

    // 最长连续离境区间
    var showLongestPicker by rememberSaveable { mutableStateOf(false) }
    // Cut-off date for the quick lookup, independent of the report range and starting at today.
    var longestEndDate by remember { mutableStateOf(today) }
    var showLongestEndPicker by remember { mutableStateOf(false) }

    // 计算报告
    val report = remember(travelRecords, startDate, endDate, today) {
        val travels = IlrEligibility.instance.mergeTravels(travelRecords)
        val trips = travels.mapNotNull { travel ->
            val clippedStart = maxOf(travel.departureDate, startDate)
            // A trip that returned before startDate, or departed after endDate, ends up with
            // clippedStart past clippedEnd.
            val clippedEnd = minOf(travel.returnDate, endDate)
            // A trip whose clipped start is on or after its clipped end is dropped from the list.
            // If it departed inside the range, the departure day itself is not counted. Example:
            // out on 1 Mar, back on 11 Mar gives 10 − 1 = 9 days. If it departed before startDate,
            // the range start is counted with no subtraction. If it returns after endDate, the
            // range end is counted as well.
            val daysInWindow = if (clippedStart >= clippedEnd) {
                null
            } else {
                (clippedEnd.toEpochDays() - clippedStart.toEpochDays() -
                    (if (travel.departureDate >= startDate) 1 else 0) +
                    (if (travel.returnDate > endDate) 1 else 0)).coerceAtLeast(0)
            }
            // The second value is the whole trip's absenceDays and the third only the clipped
            // count, so longestTrip and the per-row figure can differ for a trip that crosses the
            // range edge.
            daysInWindow?.let { TripItem(travel, travel.absenceDays(), it) }
        }.sortedWith(compareByDescending<TripItem> { it.travel.departureDate })

        // Unlike the trips list, which keeps any trip that overlaps the range, only trips that
        // depart inside the range feed the rolling scan and the per-year totals.
        val inWindow = travels.filter { it.departureDate >= startDate && it.departureDate <= endDate }

        // 只在离境天数可能变化的日期上检查滚动 12 个月窗口
        val boundaries = sortedSetOf<LocalDate>()
        for (travel in inWindow) {
            // The total of a trailing window can change only where a trip starts, ends, resumes
            // the next day, or drops out a year later, so testing these days (plus the range ends
            // and today) covers every peak without checking each calendar day.
            boundaries.add(travel.departureDate)
            boundaries.add(travel.returnDate)
            boundaries.add(LocalDate.fromEpochDays(travel.returnDate.toEpochDays() + 1))
            boundaries.add(DateUtils.shiftYears(travel.departureDate, 1))
            boundaries.add(DateUtils.shiftYears(travel.returnDate, 1))
        }
        boundaries.add(startDate)
        boundaries.add(endDate)
        boundaries.add(today)

        val violations = ArrayList<RuleViolation>()
        var peakStart: LocalDate? = null
        var peakEnd: LocalDate? = null
        var peakDays = 0
        // The sorted set iterates in ascending date order. Because the comparison below is strict,
        // the earliest day that reaches the maximum keeps the peak.
        for (day in boundaries) {
            // Boundary days outside the range are skipped, so today counts only when it lies
            // inside the range, for example not when a custom range ends earlier.
            if (day < startDate || day > endDate) continue
            val rollingStart = DateUtils.shiftYears(day, -1)
            // A trip that does not overlap the window (overlapDays returns null) adds 0.
            val absent = inWindow.sumOf { DateUtils.overlapDays(it, rollingStart, day) ?: 0 }
            if (absent > peakDays) {
                peakStart = rollingStart
                peakDays = absent
                peakEnd = day
            }
            // 超过 180 天即违规；与已记录窗口重叠超过 300 天的视为同一次
            if (absent > 180) {
                // Consecutive boundary days usually give nearly the same window. Two windows whose
                // end days are 10 days apart share about 355 days, which is above 300, so only the
                // first one found is kept.
                val overlapsExisting = violations.any { existing ->
                    val from = maxOf(rollingStart, existing.start)
                    val to = minOf(day, existing.end)
                    from < to && to.toEpochDays() - from.toEpochDays() > 300
                }
                if (!overlapsExisting) {
                    violations.add(
                        RuleViolation(
                            rollingStart,
                            day,
                            absent,
                            absent - 180,
                            "$rollingStart 至 $day 期间离境 $absent 天，超出 180 天限制",
                        )
                    )
                }
            }
        }

        // Each trip's whole absenceDays goes to its departure year, even when it runs into the
        // next year. LinkedHashMap keeps the years in the order they first appear in the merged
        // travel list.
        val daysByYear = LinkedHashMap<Int, Int>()
        for (travel in inWindow) {
            daysByYear[travel.departureDate.year] =
                travel.absenceDays() + (daysByYear[travel.departureDate.year] ?: 0)
        }

        // Sums the clipped per-range counts, so days outside the range are not included.
        val totalDays = trips.sumOf { it.daysInWindow }
        val tripCount = trips.size
        val longestTrip = trips.maxOfOrNull { it.totalDays } ?: 0
        // No absence in any scanned window leaves peakDays at 0, and no peak line is shown.
        val peakWindow = if (peakDays > 0 && peakStart != null && peakEnd != null) {
            LongestAbsence(peakStart, peakEnd, peakDays)
        } else {
            null
        }

        // 去掉与已保留窗口重叠超过 180 天的违规记录
        val distinctViolations = ArrayList<RuleViolation>()
        // Largest absences come first, so among windows that overlap by more than 180 days the
        // worst one is kept and the rest are dropped.
        for (violation in violations.sortedWith(compareByDescending<RuleViolation> { it.daysAbsent })) {
            val duplicate = distinctViolations.any { kept ->
                val from = maxOf(violation.start, kept.start)
                val to = minOf(violation.end, kept.end)
                from < to && to.toEpochDays() - from.toEpochDays() > 180
            }
            if (!duplicate) {
                distinctViolations.add(violation)
            }
        }

        AbsenceReport(
            startDate,
            endDate,
            totalDays,
            tripCount,
            longestTrip,
            trips,
            peakWindow,
            distinctViolations,
            daysByYear,
        )
    }

    // 连续离境的起止区间
    val selectedLongest = remember(travelRecords, longestEndDate) {
        // Uses every merged travel, not just those in the report range, so the result depends only
        // on the records and the chosen cut-off.
        val travels = IlrEligibility.instance.mergeTravels(travelRecords)
        val rollingStart = DateUtils.shiftYears(longestEndDate, -1)
        val absent = travels.sumOf { DateUtils.overlapDays(it, rollingStart, longestEndDate) ?: 0 }
        LongestAbsence(rollingStart, longestEndDate, absent)
    }

    Scaffold(
        topBar = {
            NavTop(
                title = "出入境检测",
                subtitle = "离境天数 · 180/330 合规",
                onBack = onBack,
            )
        },
    ) { padding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The source toggle appears only when the pinned calculation has records to switch to.
            if (activeRecords.isNotEmpty()) {
                item {
                    TextButton(onClick = { useCalculation = !useCalculation }) {
                        Text(if (usingCalculation) "当前：所选计算的出行记录" else "当前：已保存的出行记录")
                    }
                }
            }
            if (travelRecords.isEmpty()) {
                // With no records the range controls and statistics are hidden and only the prompt
                // to add records is shown.
                item { EmptyState(onAdd = { showTravelSheet = true }) }
            } else {
                item {
                    Row(Modifier.fillMaxWidth()) {
                        // Buttons follow the enum declaration order; the selected preset is marked
                        // only by its font weight.
                        WindowPreset.values().forEach { preset ->
                            TextButton(onClick = { windowPreset = preset }) {
                                Text(
                                    text = when (preset) {
                                        WindowPreset.LAST_12_MONTHS -> "近12个月"
                                        WindowPreset.LAST_2_YEARS -> "近2年"
                                        WindowPreset.LAST_5_YEARS -> "近5年"
                                        WindowPreset.CUSTOM -> "自定义"
                                    },
                                    fontWeight = if (preset == windowPreset) K0.l_2.j else null,
                                )
                            }
                        }
                    }
                }
                // The custom date rows appear only for CUSTOM, though the custom dates keep their
                // values when another preset is chosen.
                if (windowPreset == WindowPreset.CUSTOM) {
                    item {
                        Column {
                            DateRow("开始日期", customStart) { showCustomStartPicker = true }
                            DateRow("结束日期", customEnd) { showCustomEndPicker = true }
                        }
                    }
                }
                item {
                    Row(Modifier.fillMaxWidth()) {
                        HeroStat("离境天数", "${report.totalDays}", Modifier.weight(1f))
                        HeroStat("出行次数", "${report.tripCount}", Modifier.weight(1f))
                        HeroStat("最长单次", "${report.longestTrip}", Modifier.weight(1f))
                    }
                }
                // Emitted only when the report found a window with at least one day of absence.
                report.peakWindow?.let { peak ->
                    item {
                        Text("${peak.startDate} 至 ${peak.endDate} 最多离境 ${peak.days} 天", fontSize = 13.sp)
                    }
                }
                // Lists the already-thinned violations, largest absence first.
                items(report.violations) { violation ->
                    Text(violation.message, color = MaterialTheme.colorScheme.error, fontSize = 13.sp)
                }
                item {
                    TextButton(onClick = { showLongestPicker = !showLongestPicker }) {
                        Text("按截止日期速查")
                    }
                }
                // The lookup shows selectedLongest, which recomputes when the cut-off date or the
                // record list changes.
                if (showLongestPicker) {
                    item {
                        Column {
                            DateRow("截止日期", longestEndDate) { showLongestEndPicker = true }
                            Text(
                                "${selectedLongest.startDate} 至 ${selectedLongest.endDate} 离境 ${selectedLongest.days} 天",
                                fontSize = 13.sp,
                            )
                        }
                    }
                }
                // Trips are in the report's order, newest departure first.
                items(report.trips) { trip ->
                    TripRow(trip, Modifier.fillMaxWidth())
                }
            }
        }
    }

    // 显示开始日选择时间
    if (showCustomStartPicker) {
        // Arguments are the initial date, the dismiss action and the confirm action. Confirming
        // stores the date, which changes the range and re-keys the report.
        LuxeDatePicker(
            customStart,
            { showCustomStartPicker = false },
            { date ->
                customStart = date
                showCustomStartPicker = false
            },
        )
    }

    // 显示结束日选择时间
    if (showCustomEndPicker) {
        LuxeDatePicker(
            customEnd,
            { showCustomEndPicker = false },
            { date ->
                customEnd = date
                showCustomEndPicker = false
            },
        )
    }

    // Confirming a cut-off date updates longestEndDate, which recomputes selectedLongest.
    if (showLongestEndPicker) {
        LuxeDatePicker(
            longestEndDate,
            { showLongestEndPicker = false },
            { date ->
                longestEndDate = date
                showLongestEndPicker = false
            },
        )
    }

    if (showTravelSheet) {
        // Saving sends the edited list to the view model and closes the sheet. The new records
        // come back through appState.savedTravelRecords and so recompute the report.
        TravelRecordsSheet(
            appState.autoAddTravelToCountdown,
            appState.getPinnedCalculation(),
            appState.savedTravelRecords,
            { showTravelSheet = false },
            { records: List<TravelRecord> ->
                appViewModel.saveTravelRecords(records)
                showTravelSheet = false
            },
        )
    }
}

@Composable
fun DateRow(
    label: String,
    date: LocalDate,
    onPick: () -> Unit,
) {
    // The row is clipped before clickable, so the click feedback stays inside the rounded corners.
    // Padding comes after clickable, so the padded area is part of the touch target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .clickable(onClick = onPick)
            .padding(horizontal = 4.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            x4.a_2.u(),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = AccentColor,
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = label,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 13.sp,
        )
        // The weighted spacer takes the leftover width and pushes the formatted date to the right
        // edge.
        Spacer(Modifier.weight(1f))
        Text(
            text = DateFormats.format(date),
            color = AccentColor,
            fontSize = 13.sp,
            fontWeight = K0.l_2.i,
        )
    }
}

/** [DateRow] as the compiled bodies call it, with their Composer; an unset date shows no row. */
@JvmName("DateRowWithComposer")
fun DateRow(label: String, date: LocalDate?, onPick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
    minified.runWith(composer) { if (date != null) DateRow(label, date, onPick) }

@Composable
fun EmptyState(onAdd: () -> Unit) {
    // Centered placeholder shown when the current source has no records; onAdd is wired to open
    // the travel records sheet.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 60.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            x4.a_2.F(),
            contentDescription = null,
            modifier = Modifier.size(56.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        Text("暂无出行记录", fontSize = 16.sp, fontWeight = K0.l_2.j)
        Text(
            "先添加出入境记录，就能在这里速查离境天数和180天合规情况",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 13.sp,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(8.dp))
        PrimaryButton("添加出行记录", onClick = onAdd)
    }
}

@Composable
fun HeroStat(title: String, value: String, modifier: Modifier) {
    // Shows the value above its caption; callers pass weight(1f) so three stats share a row
    // equally.
    Column(
        modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = value, fontSize = 15.sp, fontWeight = K0.l_2.j)
        Spacer(Modifier.height(2.dp))
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 11.sp,
        )
    }
}

@Composable
fun TripRow(item: TripItem, modifier: Modifier) {
    val travel = item.travel
    LuxeCard(modifier) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 14.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = DateFormats.format(travel.departureDate) + " 至 " + DateFormats.format(travel.returnDate),
                fontSize = 14.sp,
            )
            Spacer(Modifier.weight(1f))
            // Shows only the days counted inside the range, while the dates on the left are the
            // trip's full departure and return, so a clipped trip shows fewer days than its dates
            // span.
            Text(text = "${item.daysInWindow} 天", fontSize = 14.sp, fontWeight = K0.l_2.j)
        }
    }
}
