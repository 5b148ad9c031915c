package com.obberel.ilrtimer.domain.model

/**
 * Absence calculation rule types.
 */
enum class AbsenceRuleType {
    Standard180Days,

    LongResidence,

    SpousePartner,

    PrivateLife
}
