package calculator.model

/** The names of the five chapters of the Life in the UK handbook, by chapter number (1-5). */
object ChapterTitles {
    private val titles = listOf(
        "The values and principles of the UK",
        "What is the UK?",
        "A long and illustrious history",
        "A modern, thriving society",
        "The UK government, the law and your role",
    )

    /** The chapter's name; an empty string for a number outside 1-5. */
    @JvmStatic
    fun titleOf(chapter: Int): String = titles.getOrElse(chapter - 1) { "" }
}
