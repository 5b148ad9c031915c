package calculator.model

/** The chapter numbers of the Life in the UK handbook, 1-5, in order (their names: [ChapterTitles]). */
val ChapterList: List<Int> = (1..5).toList()
