/*
 * Lists the endorsement options for Global Talent. Each option carries the string exchanged with
 * the server, the qualifying period in years, and whether a research absence exemption applies.
 * Every "Leader" or "Exceptional Talent" entry, and QualifyingPrize, uses the 3-year period. The
 * two "Exceptional Promise" entries use 5 years. The exemption is true only for the four
 * research-body leaders and QualifyingPrize.
 */
package com.obberel.ilrtimer.domain.model

/**
 * Global Talent endorsing body.
 */
enum class GlobalTalentEndorsement(
    val serverValue: String,
    val qualifyingPeriodYears: Int,       // 3yr shortcut or 5yr standard
    val allowsResearchAbsenceExemption: Boolean
) {
    /**
     * serverValue is what gets matched against server data, so changing any of these strings
     * breaks the round trip with stored values.
     */
    RoyalSocietyLeader(
        serverValue = "Royal Society (Leader)",
        qualifyingPeriodYears = 3,
        allowsResearchAbsenceExemption = true
    ),
    RoyalAcademyLeader(
        serverValue = "British Academy (Leader)",
        qualifyingPeriodYears = 3,
        allowsResearchAbsenceExemption = true
    ),
    RoyalEngineeringLeader(
        serverValue = "Royal Academy of Engineering (Leader)",
        qualifyingPeriodYears = 3,
        allowsResearchAbsenceExemption = true
    ),
    UKRILeader(
        serverValue = "UKRI (Leader)",
        qualifyingPeriodYears = 3,
        allowsResearchAbsenceExemption = true
    ),
    /**
     * Arts Council and Tech Nation leaders get the 3-year period but no research absence
     * exemption.
     */
    ArtsCouncilLeader(
        serverValue = "Arts Council England (Leader)",
        qualifyingPeriodYears = 3,
        allowsResearchAbsenceExemption = false
    ),
    TechNationLeader(
        serverValue = "Tech Nation (Exceptional Talent)",
        qualifyingPeriodYears = 3,
        allowsResearchAbsenceExemption = false
    ),
    /**
     * Only the Promise tier uses the 5-year period.
     */
    ArtsCouncilPromise(
        serverValue = "Arts Council England (Exceptional Promise)",
        qualifyingPeriodYears = 5,
        allowsResearchAbsenceExemption = false
    ),
    TechNationPromise(
        serverValue = "Tech Nation (Exceptional Promise)",
        qualifyingPeriodYears = 5,
        allowsResearchAbsenceExemption = false
    ),
    // ── Qualifying prizes (no endorsing body, 3-year shortcut) ───────────────
    QualifyingPrize(
        serverValue = "Qualifying Prize (No Endorsement Required)",
        qualifyingPeriodYears = 3,
        allowsResearchAbsenceExemption = true
    )
}
