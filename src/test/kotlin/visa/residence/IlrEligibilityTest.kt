package visa.residence

import calculator.model.TravelRecord
import calculator.model.VisaRecord
import com.obberel.ilrtimer.domain.model.ILRRoute
import com.obberel.ilrtimer.domain.model.VisaType
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class IlrEligibilityTest {

    private fun visa(type: VisaType, from: String, to: String) = VisaRecord(
        id = from, visaType = type, grantDate = LocalDate.parse(from), validFrom = LocalDate.parse(from),
        expiryDate = LocalDate.parse(to), isCurrentVisa = false, globalTalentEndorsement = null,
        sponsorDetails = null, isMainApplicant = true
    )

    private fun trip(exit: String, entry: String) = TravelRecord(
        id = exit, exitDate = LocalDate.parse(exit), entryDate = LocalDate.parse(entry), reason = "",
        destination = "", permittedAbsenceType = null, hasEvidenceForPermittedAbsence = false,
        evidenceDescription = "", sponsorApproval = false
    )

    private fun check(route: ILRRoute, visas: List<VisaRecord>, trips: List<TravelRecord>, on: String = "2024-06-01") =
        IlrEligibility.checkEligibility(
            route = route, visaRecords = visas, travelRecords = trips, calculationDate = LocalDate.parse(on)
        )

    @Test
    fun rolling180DaysFailsAndLaterDateIsRetried() {
        // 2019-02-01 to 2019-09-01 is 211 days away: every date until the trip leaves the 5-year
        // period fails, so the first date tried after it, entry + 5 years, is the one returned.
        val visas = listOf(visa(VisaType.SkilledWorker, "2019-01-01", "2026-01-01"))
        val result = check(ILRRoute.SkilledWorker5, visas, listOf(trip("2019-02-01", "2019-09-01")))
        assertTrue(result.isEligible)
        assertEquals(LocalDate(2024, 9, 1), result.usedOptimalEndDate)
        assertEquals(180, result.maxAllowedAbsenceDays)

        // A trip that stays inside every later period is never forgiven.
        val stuck = check(ILRRoute.SkilledWorker5, visas, listOf(trip("2021-02-01", "2021-09-01")))
        assertFalse(stuck.isEligible)
        assertTrue(stuck.detailedBreakdown.violatingPeriods.all { it.totalDays > 180 })
    }

    @Test
    fun longResidenceAllows184DaysBeforeRuleChangeAnd180After() {
        val visas = listOf(visa(VisaType.SkilledWorker, "2015-01-01", "2026-01-01"))
        // 183 days away, once before 2024-04-11 and once after it.
        val before = check(ILRRoute.LongResidence10, visas, listOf(trip("2016-01-01", "2016-07-03")))
        assertTrue(before.isEligible)
        assertEquals(183, before.detailedBreakdown.pre2024April11Days)

        val after = check(ILRRoute.LongResidence10, visas, listOf(trip("2024-05-01", "2024-11-01")))
        assertFalse(after.isEligible)
        assertEquals(183, after.detailedBreakdown.post2024April11Days)

        // Four 150-day trips before the change pass 184 each but exceed 548 in total.
        val many = (2016..2019).map { trip("$it-01-01", "$it-05-31") }
        assertFalse(check(ILRRoute.LongResidence10, visas, many).isEligible)
    }

    @Test
    fun privateLifeRouteUsesSingle184AndTotal550() {
        val visas = listOf(visa(VisaType.PrivateLife, "2019-01-01", "2026-01-01"))
        val result = check(ILRRoute.PrivateLife5, visas, listOf(trip("2020-01-01", "2020-07-03")))
        // 183 days away would break the rolling 180-day rule at the first date already.
        assertTrue(result.isEligible)
        assertEquals(LocalDate(2024, 1, 1), result.usedOptimalEndDate)
        assertEquals(550, result.maxAllowedAbsenceDays)
    }

    @Test
    fun coverageGapFailsWhenVisasFallShort() {
        val visas = listOf(
            visa(VisaType.Ancestry, "2019-01-01", "2021-01-01"),
            visa(VisaType.Ancestry, "2022-01-01", "2024-06-01")
        )
        val result = check(ILRRoute.Ancestry5, visas, emptyList())
        assertFalse(result.isEligible)
        assertTrue(result.issues.any { it.contains("2021-01-01 — 2022-01-01") })
    }

    @Test
    fun overstayOf14DaysIsOnlyAWarning() {
        val first = visa(VisaType.SkilledWorker, "2018-06-01", "2021-03-01")
        val graced = check(ILRRoute.SkilledWorker5, listOf(first, visa(VisaType.SkilledWorker, "2021-03-16", "2025-01-01")), emptyList())
        assertTrue(graced.isEligible)
        assertTrue(graced.warnings.single().contains("14"))

        val broken = check(ILRRoute.SkilledWorker5, listOf(first, visa(VisaType.SkilledWorker, "2021-03-17", "2025-01-01")), emptyList())
        assertFalse(broken.isEligible)
        assertTrue(broken.issues.any { it.contains("15") })
    }

    @Test
    fun visasThatFollowOnOrNestLeaveNoGap() {
        // Each visa starts the day after the one before it expires, so the five years are covered.
        val followOn = (2019..2023).map { visa(VisaType.Ancestry, "$it-06-01", if (it == 2023) "2024-06-01" else "${it + 1}-05-31") }
        assertTrue(check(ILRRoute.Ancestry5, followOn, emptyList()).isEligible)

        // A short visa inside a longer one: the next visa starts while the longer one still runs.
        val nested = listOf(
            visa(VisaType.SkilledWorker, "2018-01-01", "2025-01-01"),
            visa(VisaType.SkilledWorker, "2019-01-01", "2019-06-01"),
            visa(VisaType.SkilledWorker, "2020-01-01", "2026-01-01")
        )
        val result = check(ILRRoute.SkilledWorker5, nested, emptyList())
        assertTrue(result.isEligible)
        assertTrue(result.issues.isEmpty())
    }
}
