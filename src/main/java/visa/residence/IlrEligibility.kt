/*
 * Decides whether a visa history and a list of trips abroad meet one settlement route's qualifying
 * period and absence limits, and returns a CalculationResult either way. checkEligibility is the
 * entry point: it merges overlapping trips, runs preliminary visa checks, picks an end date for
 * the qualifying period from the visas and passes it to evaluateRoute. If that evaluation fails,
 * it retries later candidate dates. evaluateRoute rebuilds the period ending on that date, rejects
 * it on visa coverage gaps or long overstays, and then applies one of four absence rule branches
 * chosen by the route's rule type. The helpers share two conventions: a trip's exit day is not
 * counted when it falls inside the range, and all year shifts go through shiftDate.
 */
package visa.residence

import calculator.model.AbsenceBreakdown
import calculator.model.CalculationResult
import calculator.model.TravelRecord
import calculator.model.VisaRecord
import calculator.model.ViolatingPeriod
import com.obberel.ilrtimer.domain.model.AbsenceRuleType
import com.obberel.ilrtimer.domain.model.ILRRoute
import com.obberel.ilrtimer.domain.model.PermittedAbsenceType
import com.obberel.ilrtimer.domain.model.VisaType
import kotlinx.datetime.LocalDate

/** 英国定居资格评估引擎。 */
object IlrEligibility {

    /**
     * Refers to this object itself, so callers reach the same singleton either directly or through
     * instance.
     */
    val instance = this

    private val OLD_VISA_CUTOFF_DATE = LocalDate(2018, 1, 11)

    // 长期居留路径：此日期前的离境适用单次 184 天、累计 548 天限制
    private val ILR_RULE_CHANGE_DATE = LocalDate(2024, 4, 11)

    /**
     * Evaluates one fixed qualifying period ending on evaluationDate and keeps no state between
     * calls, so checkEligibility can call it many times with different end dates. Structural
     * problems, namely coverage gaps or overstays over 14 days, return a failure result before any
     * absence is counted, so such a result carries zeroed absence figures. today is only copied
     * into the result as the calculation date.
     */
    private fun evaluateRoute(
        evaluationDate: LocalDate,
        route: ILRRoute,
        visas: List<VisaRecord>,
        travels: List<TravelRecord>,
        today: LocalDate
    ): CalculationResult {
        val qualifyingYears = route.qualifyingPeriodYears
        // The period runs back a whole number of years from the end date. For a 5-year route it
        // starts on the same month and day five years earlier, and 29 February falls back to 28
        // February in a non-leap start year.
        val periodStart = shiftDate(evaluationDate, -qualifyingYears, 0)
        val periodEnd = evaluationDate
        val qualifyingPeriod = DateRange(periodStart, periodEnd)

        val structuralIssues = mutableListOf<String>()
        val riskWarnings = mutableListOf<String>()

        // 按 validFrom 排序所有签证，并按路径过滤
        val sortedVisas = visas.sortedBy { it.validFrom }
        // Only visa kinds this route accepts count for coverage, while the continuity check
        // further down still walks every visa.
        val routeFilteredVisas = filterByRoute(sortedVisas, route)

        // 检查符合路径要求的签证是否覆盖整个资格期
        val coverageGaps = findUncoveredPeriods(routeFilteredVisas, qualifyingPeriod)
        if (!coverageGaps.hasNoGaps) {
            // Gaps alone do not fail the period. The issue is raised only when the summed lengths
            // of the route's visas also fall short of years × 365, so a 5-year route needs at
            // least 1825 summed days. Days shared by overlapping visas are added once per visa.
            var totalCoverage = 0L
            for (visa in routeFilteredVisas) {
                totalCoverage += (visa.expiryDate.toEpochDays() - visa.validFrom.toEpochDays()).toLong()
                    .coerceAtLeast(0L)
            }
            if (totalCoverage < qualifyingYears.toLong() * 365L) {
                structuralIssues.add("符合该路径要求的签证记录未完全覆盖${qualifyingYears}年资格期")
                // Only the first gap is named in the message. Its range, as built by
                // findUncoveredPeriods, includes the covered days at both ends.
                val firstGap = coverageGaps.gaps.firstOrNull()
                if (firstGap != null) {
                    structuralIssues.add(
                        "发现签证空白期：${firstGap.start} — ${firstGap.endInclusive}"
                    )
                }
            }
        }

        // 检查签证连续性（逾期滞留检测：超过 14 天视为断档，1-14 天仅提示）
        val gracePeriodDays = 14L
        // The latest expiry so far, so a short visa nested in a longer one ends no coverage.
        var coveredUntil: LocalDate? = null
        // Walks consecutive pairs by start date, so with fewer than two visas the range is empty
        // and no overstay can be found.
        for (i in 0 until sortedVisas.size - 1) {
            val current = sortedVisas[i]
            val next = sortedVisas[i + 1]
            coveredUntil = maxOf(coveredUntil ?: current.expiryDate, current.expiryDate)
            if (next.validFrom > coveredUntil) {
                // The gap counts the days strictly between the coverage end and the next start.
                // With coverage to day 100, a next visa from day 101 gives 0 and nothing is
                // reported. From day 103 it gives 2 and a warning, and from day 116 it gives 15
                // and a structural issue.
                val gap = next.validFrom.toEpochDays() - coveredUntil.toEpochDays() - 1
                if (gap > gracePeriodDays) {
                    structuralIssues.add(
                        "发现逾期滞留 ${gap} 天，可能中断连续居住"
                    )
                } else if (gap > 0) {
                    riskWarnings.add(
                        "发现短期逾期滞留 ${gap} 天，可能适用第 39E 条豁免"
                    )
                }
            }
        }

        // Any structural issue stops here, so the absence branches below run only on a period with
        // enough coverage and no long overstay.
        if (structuralIssues.isNotEmpty()) {
            return buildFailureResult(route, structuralIssues, today)
        }

        // 筛选与资格期重叠的离境记录
        val qualifyTravel = travels.filter {
            // Keeps trips that left before the end date and returned after the start date. A trip
            // that touches a boundary only on the boundary day is dropped, and trips reaching past
            // either boundary are clipped later by overlapDays.
            it.exitDate < evaluationDate && it.entryDate > periodStart
        }

        // 按离境规则类型计算各项指标
        val ruleOutcome = when (route.absenceRuleType.ordinal) {
            0 -> {
                // 任意 12 个月内离境不超过 180 天
                var totalAbsence = 0
                var approvedAbsence = 0
                // Totals are clipped to the period. A trip counts as approved here on
                // hasValidPermittedAbsence alone, without the route check used by the window
                // counts.
                for (travel in qualifyTravel) {
                    val days = overlapDays(travel, periodStart, periodEnd)
                    totalAbsence += days
                    if (travel.hasValidPermittedAbsence()) {
                        approvedAbsence += days
                    }
                }
                val candidatePeriods = mutableListOf<ViolatingPeriod>()
                // Visas are split by isGrantedAfterCutoff across the full list, not only the
                // route's visas. Both checks run when both kinds exist.
                val hasNewVisa = visas.any { it.isGrantedAfterCutoff() }
                val hasOldVisa = visas.any { !it.isGrantedAfterCutoff() }
                if (hasNewVisa) {
                    // Passing all visas lets joinDuplicateFreeGaps skip trips that overlap old
                    // visas, while the fixed segments below take only those trips, so each trip
                    // feeds at most one of the two checks.
                    candidatePeriods.addAll(joinDuplicateFreeGaps(qualifyTravel, qualifyingPeriod, visas, route))
                }
                if (hasOldVisa) {
                    val oldVisas = visas.filter { !it.isGrantedAfterCutoff() }
                    val oldPeriods = if (oldVisas.isNotEmpty()) {
                        val found = mutableListOf<ViolatingPeriod>()
                        // 旧签证：从评估日起逐年向前按固定 12 个月段检查
                        var windowEnd = evaluationDate
                        // Fixed segments step back one year at a time from the end date E: [E−1y,
                        // E], then [E−2y, E−1y], and so on. The last segment is clipped to
                        // periodStart, and the loop breaks once a segment reaches the start.
                        while (windowEnd > periodStart) {
                            var windowStart = shiftDate(windowEnd, -1, 0)
                            if (windowStart < periodStart) {
                                windowStart = periodStart
                            }
                            // A trip enters a segment only if it strictly overlaps the segment and
                            // overlaps at least one old visa. Only the part inside the segment is
                            // counted.
                            val windowTravels = qualifyTravel.filter {
                                it.exitDate < windowEnd && it.entryDate > windowStart && overlapsAnyVisa(it, oldVisas)
                            }
                            var windowAbsence = 0
                            for (travel in windowTravels) {
                                // An absence adds nothing only when it is marked valid and is also
                                // allowed for this route with evidence, as decided by
                                // isPermittedAbsence.
                                windowAbsence += if (travel.hasValidPermittedAbsence() && isPermittedAbsence(travel, route)) {
                                    0
                                } else {
                                    overlapDays(travel, windowStart, windowEnd)
                                }
                            }
                            // More than 180 days in one segment is a violation, so 181 days gives
                            // excessDays of 1.
                            if (windowAbsence > 180) {
                                found.add(
                                    ViolatingPeriod(
                                        startDate = windowStart,
                                        endDate = windowEnd,
                                        totalDays = windowAbsence,
                                        excessDays = windowAbsence - 180,
                                        description = "$windowStart 至 $windowEnd 期间离境 $windowAbsence 天，超出 180 天限制"
                                    )
                                )
                            }
                            if (windowStart <= periodStart) {
                                break
                            }
                            windowEnd = windowStart
                        }
                        found
                    } else {
                        emptyList()
                    }
                    candidatePeriods.addAll(oldPeriods)
                }

                // 与已保留时段重叠超过 180 天的时段不重复记录
                val violations = mutableListOf<ViolatingPeriod>()
                // Candidates are taken in start order. One is dropped when it shares more than 180
                // days with a period already kept, so the rolling and fixed checks do not report
                // the same stretch twice. Overlaps of 180 days or less keep both.
                candidates@ for (candidate in candidatePeriods.sortedBy { it.startDate }) {
                    for (kept in violations) {
                        val overlapStart = maxOf(candidate.startDate, kept.startDate)
                        val overlapEnd = minOf(candidate.endDate, kept.endDate)
                        if (overlapStart < overlapEnd && overlapEnd.toEpochDays() - overlapStart.toEpochDays() > 180) {
                            continue@candidates
                        }
                    }
                    violations.add(candidate)
                }

                // 找出离境天数最多的 12 个月窗口
                val peakWindow: Triple<LocalDate, LocalDate, Int>? = if (qualifyTravel.isNotEmpty()) {
                    // Candidate ends are each trip's exit and entry, the day after entry, and exit
                    // and entry one year later, plus the period bounds. The sorted set drops
                    // duplicates and yields them in ascending order.
                    val windowEnds = sortedSetOf<LocalDate>()
                    for (travel in qualifyTravel) {
                        windowEnds.add(travel.exitDate)
                        windowEnds.add(travel.entryDate)
                        windowEnds.add(LocalDate.fromEpochDays(travel.entryDate.toEpochDays() + 1))
                        windowEnds.add(shiftDate(travel.exitDate, 1, 0))
                        windowEnds.add(shiftDate(travel.entryDate, 1, 0))
                    }
                    windowEnds.add(periodStart)
                    windowEnds.add(evaluationDate)
                    var peakStart = periodStart
                    var peakEnd = periodStart
                    var peakDays = 0
                    for (windowEnd in windowEnds) {
                        // Ends outside the period are skipped, but a window may still reach back
                        // before periodStart.
                        if (windowEnd >= periodStart && windowEnd <= evaluationDate) {
                            val windowStart = shiftDate(windowEnd, -1, 0)
                            var windowAbsence = 0
                            for (travel in qualifyTravel) {
                                if (travel.hasValidPermittedAbsence() && isPermittedAbsence(travel, route)) continue
                                val intersectStart = maxOf(travel.exitDate, windowStart)
                                val intersectEnd = minOf(travel.entryDate, windowEnd)
                                if (intersectStart < intersectEnd) {
                                    val days = intersectEnd.toEpochDays() - intersectStart.toEpochDays() -
                                        if (travel.exitDate >= windowStart) 1 else 0
                                    windowAbsence += days.coerceAtLeast(0)
                                }
                            }
                            // A strictly greater total is required, so the earliest window wins
                            // among equal totals. With no countable days at all, the result is
                            // null rather than a zero window.
                            if (windowAbsence > peakDays) {
                                peakEnd = windowEnd
                                peakStart = windowStart
                                peakDays = windowAbsence
                            }
                        }
                    }
                    if (peakDays > 0) Triple(peakStart, peakEnd, peakDays) else null
                } else {
                    null
                }

                // longestSingleAbsence uses the full trip length, not only the part inside the
                // period.
                val longestAbsence = qualifyTravel.maxOfOrNull { it.absenceDays() } ?: 0
                val breakdown = AbsenceBreakdown(
                    totalAbsenceDays = totalAbsence,
                    permittedAbsenceDays = approvedAbsence,
                    countableAbsenceDays = totalAbsence - approvedAbsence,
                    violatingPeriods = violations,
                    longestSingleAbsence = longestAbsence,
                    absencesByYear = absenceByYear(qualifyTravel),
                    peakRollingWindowStart = peakWindow?.first,
                    peakRollingWindowEnd = peakWindow?.second,
                    peakRollingWindowDays = peakWindow?.third
                )
                // This branch is eligible exactly when no violation survives the de-duplication;
                // the period total alone never fails it.
                RuleOutcome(violations.isEmpty(), breakdown, violations.map { it.description })
            }
            // Splits trips by whether they left before the rule change date. A trip that leaves
            // before that date and returns after it counts wholly on the earlier side, both for
            // the 184-day single-trip test, which uses full trip length, and for the 548-day
            // total, which uses days inside the period.
            1 -> {
                // 规则变更日前：单次 184 天、累计 548 天；变更日后：任意 12 个月 180 天
                val violations = mutableListOf<ViolatingPeriod>()
                val issues = mutableListOf<String>()
                var absenceBefore = 0
                var absenceAfter = 0
                for (travel in qualifyTravel) {
                    val days = overlapDays(travel, periodStart, periodEnd)
                    val tripDays = travel.absenceDays()
                    if (travel.exitDate < ILR_RULE_CHANGE_DATE) {
                        absenceBefore += days
                        if (tripDays > 184) {
                            violations.add(
                                ViolatingPeriod(
                                    startDate = travel.exitDate,
                                    endDate = travel.entryDate,
                                    totalDays = tripDays,
                                    excessDays = tripDays - 184,
                                    description = "单次离境 $tripDays 天，超出 184 天限制"
                                )
                            )
                        }
                    } else {
                        absenceAfter += days
                    }
                }
                if (absenceBefore > 548) {
                    issues.add("2024 年 4 月 11 日前总离境天数 $absenceBefore 天，超出 548 天限制")
                }
                // Later trips go through the rolling 12-month check with no visas, so none are
                // excluded as old-visa trips and only trip dates and period bounds serve as window
                // ends. LongResidence10 is passed so that isPermittedAbsence applies that route's
                // exemptions.
                val laterTravels = qualifyTravel.filter { it.exitDate >= ILR_RULE_CHANGE_DATE }
                violations.addAll(
                    joinDuplicateFreeGaps(laterTravels, qualifyingPeriod, emptyList(), ILRRoute.LongResidence10)
                )
                val totalAbsence = absenceBefore + absenceAfter
                // Permitted days are reported from full trip lengths and are not subtracted, so
                // countableAbsenceDays equals the total in this branch and in the two after it.
                val approvedAbsence = qualifyTravel.filter { it.hasValidPermittedAbsence() }.sumOf { it.absenceDays() }
                val longestAbsence = qualifyTravel.maxOfOrNull { it.absenceDays() } ?: 0
                val breakdown = AbsenceBreakdown(
                    totalAbsenceDays = totalAbsence,
                    permittedAbsenceDays = approvedAbsence,
                    countableAbsenceDays = totalAbsence,
                    violatingPeriods = violations,
                    longestSingleAbsence = longestAbsence,
                    absencesByYear = absenceByYear(qualifyTravel),
                    pre2024April11Days = absenceBefore,
                    post2024April11Days = absenceAfter
                )
                RuleOutcome(
                    violations.isEmpty() && issues.isEmpty(),
                    breakdown,
                    issues + violations.map { it.description }
                )
            }
            // Never fails eligibility and only adds notes. For a period of 1826 days, half is 913,
            // so 950 absent days gives the half-period note. 400 days gives the more-than-a-year
            // note instead, because the two notes are exclusive.
            2 -> {
                // 无硬性上限，仅给出风险提示
                var totalAbsence = 0
                for (travel in qualifyTravel) {
                    totalAbsence += overlapDays(travel, periodStart, periodEnd)
                }
                val longestAbsence = qualifyTravel.maxOfOrNull { it.absenceDays() } ?: 0
                val periodDays = evaluationDate.toEpochDays() - periodStart.toEpochDays()
                val notes = mutableListOf<String>()
                if (totalAbsence > periodDays / 2) {
                    notes.add("总离境时间超过资格期的一半，内政部可能质疑在英国共同生活的意图")
                } else if (totalAbsence > 365) {
                    notes.add("总离境时间超过 1 年，建议准备充分理由证明在英国维持家庭生活的意图")
                }
                if (longestAbsence > 180) {
                    notes.add("单次离境超过 180 天，建议准备充分的解释和证据")
                }
                val approvedAbsence = qualifyTravel.filter { it.hasValidPermittedAbsence() }.sumOf { it.absenceDays() }
                val breakdown = AbsenceBreakdown(
                    totalAbsenceDays = totalAbsence,
                    permittedAbsenceDays = approvedAbsence,
                    countableAbsenceDays = totalAbsence,
                    violatingPeriods = emptyList(),
                    longestSingleAbsence = longestAbsence,
                    absencesByYear = absenceByYear(qualifyTravel)
                )
                RuleOutcome(true, breakdown, notes)
            }
            // Each trip longer than 184 days in full length is a violation. The 550-day total uses
            // days clipped to the period, so 560 clipped days adds an issue reporting 10 days
            // over.
            3 -> {
                // 单次不超过 184 天，累计不超过 550 天
                var totalAbsence = 0
                for (travel in qualifyTravel) {
                    totalAbsence += overlapDays(travel, periodStart, periodEnd)
                }
                val longestAbsence = qualifyTravel.maxOfOrNull { it.absenceDays() } ?: 0
                val violations = mutableListOf<ViolatingPeriod>()
                val issues = mutableListOf<String>()
                for (travel in qualifyTravel) {
                    if (travel.absenceDays() > 184) {
                        violations.add(
                            ViolatingPeriod(
                                startDate = travel.exitDate,
                                endDate = travel.entryDate,
                                totalDays = travel.absenceDays(),
                                excessDays = travel.absenceDays() - 184,
                                description = "单次离境 ${travel.absenceDays()} 天，超出 6 个月（184 天）限制"
                            )
                        )
                    }
                }
                if (totalAbsence > 550) {
                    issues.add("总离境天数 $totalAbsence 天，超出 550 天限制（超出 ${totalAbsence - 550} 天）")
                }
                val approvedAbsence = qualifyTravel.filter { it.hasValidPermittedAbsence() }.sumOf { it.absenceDays() }
                val breakdown = AbsenceBreakdown(
                    totalAbsenceDays = totalAbsence,
                    permittedAbsenceDays = approvedAbsence,
                    countableAbsenceDays = totalAbsence,
                    violatingPeriods = violations,
                    longestSingleAbsence = longestAbsence,
                    absencesByYear = absenceByYear(qualifyTravel)
                )
                RuleOutcome(
                    violations.isEmpty() && totalAbsence <= 550,
                    breakdown,
                    issues + violations.map { it.description }
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }

        // 计算居住天数
        val totalDays = evaluationDate.toEpochDays() - periodStart.toEpochDays()
        val bd = ruleOutcome.breakdown
        // Residence days are the period length minus the branch's total absence, so a 1826-day
        // period with 200 absent days gives 1626.
        val resideDays = totalDays - bd.totalAbsenceDays

        // Overstays of 14 days or less only reach warnings, never issues, so they do not affect
        // eligibility.
        val isEligible = structuralIssues.isEmpty() && ruleOutcome.isEligible
        val allNotes = structuralIssues + ruleOutcome.content
        // The advice lists are fixed text and depend only on the eligibility outcome.
        val nextActions = if (isEligible) {
            listOf(
                "准备英国生活考试（Life in the UK Test）和英语语言测试",
                "收集所有必要的申请文件（护照、签证历史、出入境记录等）",
                "咨询专业移民律师确认申请材料完整性",
                "尽早在当前规则下提交申请（Earned Settlement改革可能在2026年秋季生效）"
            )
        } else {
            listOf(
                "解决发现的问题后重新评估",
                "咨询专业移民律师了解补救措施和其他可能的申请路径"
            )
        }

        // Only two rule types report a numeric limit; the others leave maxAllowedAbsenceDays null.
        val routeLimit = when (route.absenceRuleType) {
            AbsenceRuleType.Standard180Days -> 180
            AbsenceRuleType.PrivateLife -> 550
            else -> null
        }

        // requiredDays uses 365 days per year and ignores leap days, while totalResidenceDays
        // counts real calendar days, so the two can differ by the leap days in the period.
        return CalculationResult(
            isEligible = isEligible,
            totalResidenceDays = resideDays,
            requiredDays = qualifyingYears * 365,
            totalAbsenceDays = bd.totalAbsenceDays,
            maxAllowedAbsenceDays = routeLimit,
            detailedBreakdown = bd,
            route = route,
            issues = allNotes,
            warnings = riskWarnings,
            recommendedActions = nextActions,
            usedOptimalEndDate = evaluationDate,
            calculationDate = today
        )
    }

    /**
     * Works in three stages. First, preliminary checks fail fast through buildFailureResult.
     * Second, one evaluation runs at a chosen base date. Third, if that fails, later candidate
     * dates are re-evaluated in ascending order and the first eligible result is returned. When
     * nothing passes, the base-date result is returned, so its issues describe that date and not
     * the last one tried.
     */
    fun checkEligibility(
        route: ILRRoute,
        visaRecords: List<VisaRecord>,
        travelRecords: List<TravelRecord>,
        calculationDate: LocalDate
    ): CalculationResult {
        // Trips are merged once here, and the same merged list is reused for every evaluation.
        val mergedTravels = mergeTravels(travelRecords)
        val prelimIssues = mutableListOf<String>()

        if (visaRecords.isEmpty()) {
            prelimIssues.add("未提供任何签证记录")
        } else {
            // 长期居留与祖籍路径之外，检查符合路径要求的签证累计时长
            // 常量：每年 365 天（不考虑闰年）
            if (route != ILRRoute.LongResidence10 && route != ILRRoute.Ancestry5) {
                val allowedVisas = visaRecords.sortedBy { it.validFrom }
                val allowedCombinations = route.getAllowedVisaCombinations()
                val requiredDays = route.qualifyingPeriodYears * 365
                // 统计符合该路线身份要求的签证累计时长
                var totalQualifyingDays = 0
                for (visa in allowedVisas) {
                    if (visa.visaType in allowedCombinations) {
                        // Days are summed per visa without removing overlaps or clipping to any
                        // period, so overlapping visas can reach requiredDays before calendar
                        // coverage does.
                        totalQualifyingDays +=
                            visa.expiryDate.toEpochDays() - visa.validFrom.toEpochDays()
                    }
                }
                if (totalQualifyingDays < requiredDays) {
                    val shortfall = requiredDays - totalQualifyingDays
                    // Years in the message use integer division, so a shortfall of 125 days reads
                    // as 0 years and one of 400 days as 1.
                    prelimIssues.add("符合该路径要求的签证时间不足，还需要约 $shortfall 天（${shortfall / 365} 年）")
                } else {
                    // 近一年内没有仍有效的签证时，检查最近一次签证已过期的天数
                    val cutoffDate = shiftDate(calculationDate, -1, 0)
                    val relevantDateFound = allowedVisas.any { visa ->
                        visa.visaType in allowedCombinations && visa.expiryDate >= cutoffDate
                    }

                    if (!relevantDateFound) {
                        val lastRelevantExpiry = allowedVisas
                            .filter { it.visaType in allowedCombinations }
                            .maxByOrNull { it.expiryDate }
                        if (lastRelevantExpiry != null) {
                            val daysExpired = calculationDate.toEpochDays() - lastRelevantExpiry.expiryDate.toEpochDays()
                            // When no allowed visa expires within the last year, the days since
                            // the latest allowed expiry are compared with 28.
                            if (daysExpired > 28) {
                                prelimIssues.add("最近一次符合要求的签证已过期 $daysExpired 天，可能影响连续居住要求")
                            }
                        }
                    }
                }
            }

            // 检查全球人才(GT)签证背书信息
            for (visa in visaRecords) {
                // A Global Talent visa without an endorsement stops evaluation on every route, not
                // only on the Global Talent routes.
                if (visa.visaType == VisaType.GlobalTalent && visa.globalTalentEndorsement == null) {
                    prelimIssues.add("全球人才签证缺少背书类型信息")
                }
            }
        }

        if (prelimIssues.isNotEmpty()) {
            return buildFailureResult(route, prelimIssues, calculationDate)
        }

        // 以首张符合路径的签证起算资格期，并尝试更早且无签证空白的起点
        val targetYears = route.qualifyingPeriodYears
        // The base end date starts as the first route visa's start plus the qualifying years,
        // capped at the latest route visa expiry.
        val sortedTopVisas = filterByRoute(visaRecords.sortedBy { it.validFrom }, route)

        val firstVisa = sortedTopVisas.firstOrNull()
        val baseDate = if (firstVisa != null) {
            var earliestDate = shiftDate(firstVisa.validFrom, targetYears, 0)
            val lastExpiry = sortedTopVisas.maxOf { it.expiryDate }
            // 确保评估日期不超过最后一张签证到期日
            if (earliestDate > lastExpiry) {
                earliestDate = lastExpiry
            }

            // 只有从该签证起点到候选日期之间没有签证空白时，才采用更早的候选日期
            for (v in sortedTopVisas) {
                // Each visa's own start plus the qualifying years is tried as a candidate. It
                // replaces the base only if it is earlier, not past the latest expiry, and the
                // route visas cover the span back to that visa's start with no gap.
                val base = v.validFrom
                val cand = shiftDate(base, targetYears, 0)
                if (cand > lastExpiry) continue
                if (cand < earliestDate) {
                    val span = DateRange(base, cand)
                    val cover = findUncoveredPeriods(sortedTopVisas, span)
                    if (cover.hasNoGaps) {
                        earliestDate = cand
                    }
                }
            }

            earliestDate
        } else {
            // With no route visa, the calculation date ends the period, and evaluateRoute then
            // finds the whole period uncovered.
            calculationDate
        }

        val result = evaluateRoute(baseDate, route, visaRecords, mergedTravels, calculationDate)
        if (!result.isEligible) {
            // 备选方案：以离境日期和签证日期推算的候选日期逐个重新评估
            val candidateYears = route.qualifyingPeriodYears
            val allowedCombinations = route.getAllowedVisaCombinations()
            // LongResidence10 takes every visa whose type is eligibleForILR here, while the other
            // routes take their allowed combinations. Only visas in this list set the latest date
            // a fallback candidate may have.
            val candidateVisas = if (route == ILRRoute.LongResidence10) {
                visaRecords.filter { it.visaType.eligibleForILR }.sortedBy { it.validFrom }
            } else {
                visaRecords.filter { allowedCombinations.contains(it.visaType) }.sortedBy { it.validFrom }
            }
            val latestExpiry = candidateVisas.maxOfOrNull { it.expiryDate } ?: calculationDate
            // Fallback candidates must be later than the base date and no later than that latest
            // expiry; otherwise no retry happens.
            if (latestExpiry > baseDate) {
                val candidateDates = sortedSetOf<LocalDate>()
                for (travel in mergedTravels) {
                    // Each trip contributes up to 18 dates. Its exit and its entry are each
                    // shifted by the qualifying years minus one, equal, and plus one, and each
                    // shift is moved by −1, 0 and +1 days. Periods that end just around each
                    // trip's dates are therefore tried.
                    for (yearOffset in candidateYears - 1..candidateYears + 1) {
                        for (dayOffset in -1..1) {
                            candidateDates.add(shiftDate(travel.exitDate, yearOffset, dayOffset))
                            candidateDates.add(shiftDate(travel.entryDate, yearOffset, dayOffset))
                        }
                    }
                }
                for (visa in candidateVisas) {
                    candidateDates.add(shiftDate(visa.validFrom, candidateYears, 0))
                    candidateDates.add(visa.expiryDate)
                }
                val alternativeDates = candidateDates.filter { date ->
                    date > baseDate && date <= latestExpiry
                }

                // The sorted set gives ascending order, so the earliest passing end date wins.
                // Each candidate costs one full evaluateRoute call.
                for (alt in alternativeDates) {
                    val altResult = evaluateRoute(alt, route, visaRecords, mergedTravels, calculationDate)
                    if (altResult.isEligible) return altResult
                }
            }
        }
        return result
    }

    // 根据路线类型筛选适用签证
    private fun filterByRoute(visas: List<VisaRecord>, route: ILRRoute): List<VisaRecord> {
        // Same route filter as in the base-date search. Ancestry5 accepts only the Ancestry type,
        // LongResidence10 accepts every type eligible for ILR, and other routes accept their
        // allowed combinations.
        return when (route) {
            ILRRoute.LongResidence10 -> visas.filter { it.visaType.eligibleForILR }
            ILRRoute.Ancestry5 -> visas.filter { it.visaType == VisaType.Ancestry }
            else -> visas.filter { route.getAllowedVisaCombinations().contains(it.visaType) }
        }
    }

    // 合并离境记录：重叠的离境记录合并为最早出境到最晚返境
    fun mergeTravels(travels: List<TravelRecord>): List<TravelRecord> {
        // Returns the input list unchanged for zero or one trip; otherwise it builds a new list in
        // exit-date order.
        if (travels.size <= 1) return travels
        val sorted = travels.sortedBy { it.exitDate }
        val merged = mutableListOf<TravelRecord>()
        var current = sorted.first()
        for (next in sorted.drop(1)) {
            // Overlap requires the next exit to be strictly before the current entry, so a trip
            // leaving on the day the previous one returns stays separate. Chains of trips also
            // merge, because the widened record is compared with each following trip.
            if (next.exitDate < current.entryDate) {
                val mergedExit = minOf(current.exitDate, next.exitDate)
                val mergedEntry = maxOf(current.entryDate, next.entryDate)
                // The merged record keeps the first trip's id, the first non-null permitted
                // absence type and the first non-empty destination. It ORs the evidence and
                // sponsor flags, so one trip's evidence applies to the whole merged span.
                val mergedPermittedAbsence = current.permittedAbsenceType ?: next.permittedAbsenceType
                val mergedEvidence = current.hasEvidenceForPermittedAbsence || next.hasEvidenceForPermittedAbsence
                val mergedSponsorApproval = current.sponsorApproval || next.sponsorApproval
                val mergedReason = joinDistinctNonEmpty(listOf(current.reason, next.reason))
                val mergedDest = current.destination.ifEmpty { next.destination }
                val mergedEvidenceDesc = joinDistinctNonEmpty(listOf(current.evidenceDescription, next.evidenceDescription))
                current = TravelRecord(
                    id = current.id,
                    exitDate = mergedExit,
                    entryDate = mergedEntry,
                    reason = mergedReason,
                    destination = mergedDest,
                    permittedAbsenceType = mergedPermittedAbsence,
                    hasEvidenceForPermittedAbsence = mergedEvidence,
                    evidenceDescription = mergedEvidenceDesc,
                    sponsorApproval = mergedSponsorApproval
                )
            } else {
                merged.add(current)
                current = next
            }
        }
        merged.add(current)
        return merged
    }

    // 去掉空字符串并去重后以 "; " 连接
    private fun joinDistinctNonEmpty(parts: List<String>): String {
        // LinkedHashSet keeps first-seen order while dropping repeats. If every part is empty, the
        // result is empty.
        val distinctParts = LinkedHashSet<String>()
        for (part in parts) {
            if (part.isNotEmpty()) {
                distinctParts.add(part)
            }
        }
        return distinctParts.joinToString("; ")
    }

    // 按出境年份累计每次离境的天数
    private fun absenceByYear(travels: List<TravelRecord>): Map<Int, Int> {
        val byYear = LinkedHashMap<Int, Int>()
        for (travel in travels) {
            // Each whole trip goes to its exit year, so a trip crossing the new year adds all its
            // days to the earlier year. Trips are also not clipped to the period.
            val year = travel.exitDate.year
            byYear[year] = travel.absenceDays() + (byYear[year] ?: 0)
        }
        return byYear
    }

    // 离境记录落在 [from, to] 内的在外天数；出境日在区间内时当天不计
    private fun overlapDays(travel: TravelRecord, from: LocalDate, to: LocalDate): Int {
        val overlapStart = maxOf(travel.exitDate, from)
        val overlapEnd = minOf(travel.entryDate, to)
        if (overlapStart < overlapEnd) {
            // Example: exit on day 10 and entry on day 20, with a range covering both, gives 20 −
            // 10 − 1 = 9. If the range starts on day 15, it gives 20 − 15 = 5, because the exit
            // day lies outside. The entry day counts in neither case.
            val days = overlapEnd.toEpochDays() - overlapStart.toEpochDays() -
                if (travel.exitDate >= from) 1 else 0
            if (days >= 0) return days
        }
        return 0
    }

    /**
     * A trip overlaps a visa when it leaves on or before the visa's expiry and returns strictly
     * after the visa's start.
     */
    private fun overlapsAnyVisa(travel: TravelRecord, visas: List<VisaRecord>): Boolean =
        visas.any { travel.exitDate <= it.expiryDate && travel.entryDate > it.validFrom }

    // 计算签证未覆盖资格期的区间
    private fun findUncoveredPeriods(
        visas: List<VisaRecord>,
        qualifyingPeriod: DateRange
    ): CoverageGaps {
        // Visas are walked by start date, and current marks the end of coverage so far.
        val gaps = mutableListOf<ClosedRange<LocalDate>>()
        var current = qualifyingPeriod.start
        val end = qualifyingPeriod.end

        val sortedVisas = visas.sortedBy { it.validFrom }
        for (v in sortedVisas) {
            val visaStart = maxOf(v.validFrom, qualifyingPeriod.start)
            val visaEnd = minOf(v.expiryDate, qualifyingPeriod.end)

            // A visa that starts the day after `current` continues the coverage (expiry 1 Mar, next
            // from 2 Mar gives no range). Only a start later than that records a gap entry.
            if (visaStart.toEpochDays() > current.toEpochDays() + 1) {
                // 发现间隙，记录不覆盖的区间
                gaps.add(current..visaStart)
            }
            // current only moves forward, so a visa nested inside an earlier one leaves it
            // unchanged. Once coverage reaches the period end, the remaining visas are skipped.
            // Example: for a period from day 0 to day 365, a visa to day 90 and another from day
            // 120 to day 365 give the single gap day 90..day 120.
            current = maxOf(current, visaEnd)
            if (current >= end) break
        }

        // When coverage stops before the end, a trailing gap runs from the last covered day to the
        // period end.
        if (current < end) {
            gaps.add(current..end)
        }
        // hasNoGaps simply mirrors whether the gap list is empty.
        return CoverageGaps(gaps, gaps.isEmpty())
    }

    // 滚动 12 个月窗口检查离境是否超过 180 天；与旧签证期重叠的离境不在此统计
    private fun joinDuplicateFreeGaps(
        sortedTravels: List<TravelRecord>,
        qualifyingPeriod: DateRange,
        visas: List<VisaRecord>,
        route: ILRRoute
    ): List<ViolatingPeriod> {
        // Unlike the peak search, every in-period end date whose window exceeds 180 days becomes a
        // candidate violation. Each window spans exactly one year back from its end d.
        val periodStart = qualifyingPeriod.start
        if (sortedTravels.isEmpty()) return emptyList()
        val result = mutableListOf<ViolatingPeriod>()

        val oldVisas = visas.filter { !it.isGrantedAfterCutoff() }
        val annualLimit = 180

        // 候选窗口结束日期：出入境日期及其推移、资格期起止、新签证的签发与生效日期
        val candidateDates = mutableSetOf<LocalDate>()
        // Window ends are the period bounds, each trip's exit and entry, the day after entry and
        // the exit one year later, plus the grant and start dates of visas granted after the
        // cutoff. Only ends inside the period are used.
        candidateDates.add(periodStart)
        candidateDates.add(qualifyingPeriod.end)
        for (travel in sortedTravels) {
            candidateDates.add(travel.exitDate)
            candidateDates.add(travel.entryDate)
            candidateDates.add(LocalDate.fromEpochDays(travel.entryDate.toEpochDays() + 1))
            candidateDates.add(shiftDate(travel.exitDate, 1, 0))
        }
        for (visa in visas) {
            if (visa.isGrantedAfterCutoff()) {
                candidateDates.add(visa.grantDate)
                candidateDates.add(visa.validFrom)
            }
        }

        val windowEnd = qualifyingPeriod.end

        // Sorting runs windows in end-date order, so within a run of windows over the limit the
        // earliest is recorded first.
        for (d in candidateDates.sorted()) {
            if (d < periodStart || d > windowEnd) continue
            val windowStart = shiftDate(d, -1, 0)

            // 统计窗口内的离境天数，出境日在窗口内时当天不计
            var dayAbsence = 0
            for (travel in sortedTravels) {
                // Absences allowed for this route with evidence are skipped. So are trips
                // overlapping any old visa, which evaluateRoute's fixed segments count when it
                // runs them.
                if (travel.hasValidPermittedAbsence() && isPermittedAbsence(travel, route)) continue
                if (oldVisas.isNotEmpty() && overlapsAnyVisa(travel, oldVisas)) {
                    continue
                }

                val intersectStart = maxOf(travel.exitDate, windowStart)
                val intersectEnd = minOf(travel.entryDate, d)
                if (intersectStart < intersectEnd) {
                    // Uses the same exit-day rule as overlapDays, applied to the window [d − 1
                    // year, d].
                    val days = intersectEnd.toEpochDays() - intersectStart.toEpochDays() - if (travel.exitDate >= windowStart) 1 else 0
                    dayAbsence += days.coerceAtLeast(0)
                }
            }

            if (dayAbsence > annualLimit) {
                // 与已记录时段重叠超过 300 天则不再新增
                var merged = false
                if (result.isNotEmpty()) {
                    for (vp in result) {
                        val overlapStart = maxOf(windowStart, vp.startDate)
                        val overlapEnd = minOf(d, vp.endDate)
                        val overlapDays = if (overlapStart < overlapEnd) (overlapEnd.toEpochDays() - overlapStart.toEpochDays()) else 0
                        // A window sharing more than 300 days with a recorded one is treated as
                        // the same stretch and skipped. For example, windows ending 10 days apart
                        // share about 355 days, so only the first is kept.
                        if (overlapDays > 300) {
                            merged = true
                            break
                        }
                    }
                }
                if (!merged) {
                    result.add(
                        ViolatingPeriod(
                            startDate = windowStart,
                            endDate = d,
                            totalDays = dayAbsence,
                            excessDays = dayAbsence - annualLimit,
                            description = "$windowStart 至 $d 期间离境 $dayAbsence 天，超出 $annualLimit 天限制"
                        )
                    )
                }
            }
        }

        return result
    }

    // 构建失败结果
    private fun buildFailureResult(
        route: ILRRoute,
        issues: List<String>,
        today: LocalDate
    ): CalculationResult {
        // Every count is zero, the advice is fixed, and usedOptimalEndDate is set to today.
        return CalculationResult(
            isEligible = false,
            totalResidenceDays = 0,
            requiredDays = route.qualifyingPeriodYears * 365,
            totalAbsenceDays = 0,
            maxAllowedAbsenceDays = null,
            detailedBreakdown = AbsenceBreakdown(
                totalAbsenceDays = 0,
                permittedAbsenceDays = 0,
                countableAbsenceDays = 0,
                violatingPeriods = emptyList(),
                longestSingleAbsence = 0,
                absencesByYear = emptyMap()
            ),
            route = route,
            issues = issues,
            warnings = emptyList(),
            recommendedActions = listOf(
                "解决发现的问题",
                "咨询专业移民律师"
            ),
            usedOptimalEndDate = today,
            calculationDate = today
        )
    }

    /**
     * Years are shifted first and days are added afterward on the epoch-day count. So 29 February
     * shifted one year forward becomes 28 February, and a +1 day offset then gives 1 March. The
     * leap test is the Gregorian rule.
     */
    private fun shiftDate(date: LocalDate, yearsOffset: Int, daysOffset: Int): LocalDate {
        val targetYear = date.year + yearsOffset
        val day = if (date.monthNumber == 2 && date.dayOfMonth == 29) {
            // 闰年 2月29 日处理
            val isLeapYear = (targetYear % 4 == 0 && targetYear % 100 != 0) || targetYear % 400 == 0
            if (isLeapYear) 29 else 28
        } else {
            date.dayOfMonth
        }
        val shifted = LocalDate(targetYear, date.monthNumber, day)
        return LocalDate.fromEpochDays(shifted.toEpochDays() + daysOffset)
    }

    /**
     * Returns true only when the trip has both a permitted absence type and evidence. Three types
     * are limited to specific routes, and every other type is allowed on any route.
     */
    private fun isPermittedAbsence(travel: TravelRecord, route: ILRRoute): Boolean {
        val absenceType = travel.permittedAbsenceType ?: return false
        if (!travel.hasEvidenceForPermittedAbsence) return false
        return when (absenceType) {
            PermittedAbsenceType.ResearchSkilledWorker ->
                route == ILRRoute.SkilledWorker5
            PermittedAbsenceType.ResearchGlobalTalent ->
                route == ILRRoute.GlobalTalent3 || route == ILRRoute.GlobalTalent5
            PermittedAbsenceType.FamilyLifeAbroad ->
                route == ILRRoute.Spouse5 || route == ILRRoute.Spouse10
            else -> true
        }
    }
}
