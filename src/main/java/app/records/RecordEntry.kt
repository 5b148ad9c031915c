package app.records

/** A listed record, keyed by its [id] (NavGraphLambdas case 3). */
interface RecordEntry {
    val id: String
}
