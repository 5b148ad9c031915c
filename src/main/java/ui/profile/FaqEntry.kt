package ui.profile

/** One question of the help centre's FAQ list, as the help centre builds and draws it. */
data class FaqEntry(val id: Int, val question: String, val answer: String)
