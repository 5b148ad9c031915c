package app.entries

/** A listed entry, keyed by its [id] (NavGraphLambdas case 4). */
interface Entry {
    val id: String
}
