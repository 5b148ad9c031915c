package visa.residence

import calculator.model.TravelRecord

/** One trip in the absence checker: the merged [travel], its whole length and the days of it inside the range. */
data class TripItem(val travel: TravelRecord, val totalDays: Int, val daysInWindow: Int)
