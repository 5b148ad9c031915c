package visa.residence

import calculator.model.AbsenceBreakdown

/** What one absence rule found: whether it passed, its figures, and the texts it gives. */
internal data class RuleOutcome(val isEligible: Boolean, val breakdown: AbsenceBreakdown, val content: List<String>)
