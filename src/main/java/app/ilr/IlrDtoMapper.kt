/*
 * Converts between network DTOs and calculator models in both directions, using stateless
 * top-level extension functions. Inbound, toCalculationInput is the entry point: it calls
 * toVisaRecord and toTravelRecord for the nested lists and rebuilds or defaults the
 * CalculationResult. It relies on parseDate and parseInstant, which turn missing or malformed
 * strings into null. Nested items with bad dates or unknown types are dropped, while an unknown
 * route rejects the whole record. Outbound, the to...Dto functions write enums as their
 * serverValue and dates with toString, an ISO form the inbound parsers read back.
 */
package app.ilr

import calculator.model.AbsenceBreakdown
import calculator.model.CalculationResult
import calculator.model.ILRCalculationRecord
import calculator.model.TravelRecord
import calculator.model.VisaRecord
import calculator.model.ViolatingPeriod

import com.obberel.ilrtimer.data.network.AbsenceBreakdownDto
import com.obberel.ilrtimer.data.network.CalculationResultDto
import com.obberel.ilrtimer.data.network.IlrCalculationDto
import com.obberel.ilrtimer.data.network.TravelRecordDto
import com.obberel.ilrtimer.data.network.ViolatingPeriodDto
import com.obberel.ilrtimer.data.network.VisaRecordDto
import com.obberel.ilrtimer.domain.model.GlobalTalentEndorsement
import com.obberel.ilrtimer.domain.model.ILRRoute
import com.obberel.ilrtimer.domain.model.PermittedAbsenceType
import com.obberel.ilrtimer.domain.model.VisaType

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate

import java.util.UUID

// ── DTO ↔ core-model conversion ───────────────────────────────────────────────

/*
 * Helpers that translate between the network DTOs and the calculator models.
 */

// Only the leading "yyyy-MM-dd" part is parsed, so timestamps are accepted too.
fun parseDate(s: String?) = s?.let {
    // A string shorter than ten characters is passed whole. Any parse failure, such as
    // "2024-13-01" or "n/a", is caught by runCatching and becomes null instead of throwing. Null
    // input short-circuits through ?.let to null.
    runCatching { LocalDate.parse(it.take(10)) }.getOrNull()
}

/**
 * Unlike parseDate, the whole string must be a valid instant such as "2024-03-01T10:00:00Z". A
 * bare date or malformed text yields null, which the record stores as a missing timestamp.
 */
private fun parseInstant(s: String?) = s?.let {
    runCatching { Instant.parse(it) }.getOrNull()
}

// ── DTO → core model ──────────────────────────────────────────────────────

fun IlrCalculationDto.toCalculationInput(): ILRCalculationRecord? {
    // An unrecognised route string makes the whole conversion return null, because the route is
    // needed below for the default result and its required days.
    val route = ILRRoute.fromServerValue(this.route) ?: return null

    // mapNotNull silently drops visas and trips that fail to convert, for example because of bad
    // dates or an unknown visa type, so the record may hold fewer entries than the DTO sent.
    val visaRecords   = this.visaRecords.mapNotNull   { it.toVisaRecord()   }
    val travelRecords = this.travelRecords.mapNotNull { it.toTravelRecord() }

    // When the DTO carries a result, rebuild it; otherwise start from an
    // empty result for the route.
    val fallbackDate = LocalDate.fromEpochDays(java.time.LocalDate.now().toEpochDay().toInt())
    // fallbackDate is today's date from java.time's system clock, carried over by epoch day; it
    // fills calculationDate and usedOptimalEndDate when they are absent or unparseable. A result
    // with an unknown route falls back to the record's route. Year keys that are not numbers are
    // dropped, so "2023" becomes 2023 but "total" is skipped. A missing breakdown becomes an
    // all-zero one, and its April 2024 and peak-window fields take the constructor defaults. With
    // no result at all, requiredDays is qualifyingPeriodYears times 365, so 5 years gives 1825,
    // ignoring leap days.
    val calcResult   = result?.let { cr ->
        CalculationResult(
            isEligible               = cr.isEligible,
            totalResidenceDays       = cr.totalResidenceDays,
            requiredDays             = cr.requiredDays,
            totalAbsenceDays         = cr.totalAbsenceDays,
            maxAllowedAbsenceDays    = cr.maxAllowedAbsenceDays,
            route                    = ILRRoute.fromServerValue(cr.route) ?: route,
            issues                   = cr.issues,
            warnings                 = cr.warnings,
            detailedBreakdown        = cr.detailedBreakdown?.let { b ->
                AbsenceBreakdown(
                    totalAbsenceDays          = b.totalAbsenceDays,
                    permittedAbsenceDays      = b.permittedAbsenceDays,
                    countableAbsenceDays      = b.countableAbsenceDays,
                    violatingPeriods          = b.violatingPeriods.mapNotNull { it.toViolatingPeriod() },
                    longestSingleAbsence      = b.longestSingleAbsence,
                    absencesByYear            = b.absencesByYear.mapNotNull { (k, v) ->
                        k.toIntOrNull()?.let { year -> year to v }
                    }.toMap(),
                    pre2024April11Days        = b.pre2024April11Days,
                    post2024April11Days       = b.post2024April11Days,
                    peakRollingWindowStart    = parseDate(b.peakRollingWindowStart),
                    peakRollingWindowEnd      = parseDate(b.peakRollingWindowEnd),
                    peakRollingWindowDays     = b.peakRollingWindowDays
                )
            } ?: AbsenceBreakdown(
                totalAbsenceDays          = 0,
                permittedAbsenceDays      = 0,
                countableAbsenceDays      = 0,
                violatingPeriods          = emptyList(),
                longestSingleAbsence      = 0,
                absencesByYear            = emptyMap()
            ),
            recommendedActions       = cr.recommendedActions,
            calculationDate          = parseDate(cr.calculationDate)   ?: fallbackDate,
            usedOptimalEndDate       = parseDate(cr.usedOptimalEndDate) ?: fallbackDate
        )
    } ?: CalculationResult(
        isEligible               = false,
        totalResidenceDays       = 0,
        requiredDays             = route.qualifyingPeriodYears * 365,
        totalAbsenceDays         = 0,
        maxAllowedAbsenceDays    = null,
        route                    = route,
        issues                   = emptyList(),
        warnings                 = emptyList(),
        detailedBreakdown        = AbsenceBreakdown(
            totalAbsenceDays          = 0,
            permittedAbsenceDays      = 0,
            countableAbsenceDays      = 0,
            violatingPeriods          = emptyList(),
            longestSingleAbsence      = 0,
            absencesByYear            = emptyMap()
        ),
        recommendedActions       = emptyList(),
        calculationDate          = fallbackDate,
        usedOptimalEndDate       = fallbackDate
    )

    // createdAt and updatedAt become null when they are missing or not full instants. id, userId,
    // calculationName and isAnonymous are copied unchanged from the DTO.
    return ILRCalculationRecord(
        id               = id,
        userId           = userId,
        calculationName  = calculationName,
        route            = route,
        visaRecords      = visaRecords,
        travelRecords    = travelRecords,
        result           = calcResult,
        createdAt        = parseInstant(createdAt),
        updatedAt        = parseInstant(updatedAt),
        isAnonymous      = isAnonymous
    )
}

/**
 * Returns null, which the caller's mapNotNull drops, when either date is missing or unparseable.
 * The day counts and description are copied as sent.
 */
private fun ViolatingPeriodDto.toViolatingPeriod(): ViolatingPeriod? {
    val start = parseDate(startDate) ?: return null
    val end   = parseDate(endDate) ?: return null
    return ViolatingPeriod(
        startDate        = start,
        endDate          = end,
        totalDays        = totalDays,
        excessDays       = excessDays,
        description      = description
    )
}

/**
 * Returns null, and so drops the trip from the list, if either date fails to parse. A missing id
 * gets a fresh random UUID, so converting the same id-less DTO twice yields two different ids. An
 * unknown permittedAbsenceType keeps the trip but sets its type to null.
 */
fun TravelRecordDto.toTravelRecord(): TravelRecord? {
    val exit  = parseDate(exitDate) ?: return null
    val entry = parseDate(entryDate) ?: return null
    return TravelRecord(
        id                        = id ?: UUID.randomUUID().toString(),
        exitDate                  = exit,
        entryDate                 = entry,
        reason                    = reason,
        destination               = destination,
        permittedAbsenceType      = PermittedAbsenceType.entries
            .firstOrNull { it.serverValue == permittedAbsenceType },
        hasEvidenceForPermittedAbsence = hasEvidenceForPermittedAbsence,
        evidenceDescription       = evidenceDescription,
        sponsorApproval           = sponsorApproval
    )
}

/**
 * Visa type, grant date, validFrom and expiryDate are all required; if any one fails, the function
 * returns null and the visa is dropped. A missing id is replaced by a random UUID. An unmatched
 * globalTalentEndorsement value becomes null rather than rejecting the record.
 */
fun VisaRecordDto.toVisaRecord(): VisaRecord? {
    val type   = VisaType.entries.firstOrNull { it.serverValue == visaType } ?: return null
    val grant  = parseDate(grantDate) ?: return null
    val from   = parseDate(validFrom) ?: return null
    val expiry = parseDate(expiryDate) ?: return null
    return VisaRecord(
        id                      = id ?: UUID.randomUUID().toString(),
        visaType                = type,
        grantDate               = grant,
        validFrom               = from,
        expiryDate              = expiry,
        isCurrentVisa           = isCurrentVisa,
        globalTalentEndorsement = GlobalTalentEndorsement.entries
            .firstOrNull { it.serverValue == globalTalentEndorsement },
        sponsorDetails          = sponsorDetails,
        isMainApplicant         = isMainApplicant
    )
}

// ── core model → DTO ──────────────────────────────────────────────────────

fun ILRCalculationRecord.toIlrCalculationDto() = IlrCalculationDto(
    id              = id,
    userId          = userId,
    calculationName = calculationName,
    route           = route.serverValue,
    visaRecords     = visaRecords.map   { it.toVisaRecordDto()   },
    travelRecords   = travelRecords.map { it.toTravelRecordDto() },
    result          = result.toCalculationResultDto(),
    isAnonymous     = isAnonymous,
    createdAt       = createdAt?.toString(),
    updatedAt       = updatedAt?.toString()
)

/**
 * Dates are written with LocalDate.toString, for example "2024-03-01", which parseDate in
 * toTravelRecord reads back. A null permittedAbsenceType stays null rather than mapping to a
 * server value.
 */
fun TravelRecord.toTravelRecordDto() = TravelRecordDto(
    id                              = id,
    exitDate                        = exitDate.toString(),
    entryDate                       = entryDate.toString(),
    reason                          = reason,
    destination                     = destination,
    permittedAbsenceType            = permittedAbsenceType?.serverValue,
    hasEvidenceForPermittedAbsence  = hasEvidenceForPermittedAbsence,
    evidenceDescription             = evidenceDescription,
    sponsorApproval                 = sponsorApproval
)

/**
 * Each date becomes its ISO string and each enum its serverValue. A visa converted out and then
 * back through toVisaRecord therefore keeps its type, dates and endorsement.
 */
fun VisaRecord.toVisaRecordDto() = VisaRecordDto(
    id                       = id,
    visaType                 = visaType.serverValue,
    grantDate                = grantDate.toString(),
    validFrom                = validFrom.toString(),
    expiryDate               = expiryDate.toString(),
    isCurrentVisa            = isCurrentVisa,
    globalTalentEndorsement  = globalTalentEndorsement?.serverValue,
    sponsorDetails           = sponsorDetails,
    isMainApplicant          = isMainApplicant
)

/**
 * Integer year keys in absencesByYear are turned into strings, so 2023 becomes "2023", which
 * toCalculationInput converts back with toIntOrNull. ViolatingPeriodDto is built positionally, so
 * its arguments must stay in the constructor's order: start, end, total days, excess days,
 * description. Peak-window dates stay null when unset.
 */
fun CalculationResult.toCalculationResultDto() = CalculationResultDto(
    isEligible               = isEligible,
    totalResidenceDays       = totalResidenceDays,
    requiredDays             = requiredDays,
    totalAbsenceDays         = totalAbsenceDays,
    maxAllowedAbsenceDays    = maxAllowedAbsenceDays,
    route                    = route.serverValue,
    issues                   = issues,
    warnings                 = warnings,
    detailedBreakdown        = detailedBreakdown.let { b ->
        AbsenceBreakdownDto(
            totalAbsenceDays          = b.totalAbsenceDays,
            permittedAbsenceDays      = b.permittedAbsenceDays,
            countableAbsenceDays      = b.countableAbsenceDays,
            violatingPeriods          = b.violatingPeriods.map { p ->
                ViolatingPeriodDto(p.startDate.toString(), p.endDate.toString(),
                    p.totalDays, p.excessDays, p.description)
            },
            longestSingleAbsence      = b.longestSingleAbsence,
            absencesByYear            = b.absencesByYear.mapKeys { it.key.toString() },
            pre2024April11Days        = b.pre2024April11Days,
            post2024April11Days       = b.post2024April11Days,
            peakRollingWindowStart    = b.peakRollingWindowStart?.toString(),
            peakRollingWindowEnd      = b.peakRollingWindowEnd?.toString(),
            peakRollingWindowDays     = b.peakRollingWindowDays
        )
    },
    recommendedActions       = recommendedActions,
    calculationDate          = calculationDate.toString(),
    usedOptimalEndDate       = usedOptimalEndDate.toString()
)
