// Stand-in for the app's backend: the Life in the UK side of LiukApiService, over the question bank in liuk-questions.json.
package backend

import com.obberel.ilrtimer.data.network.LiukCountData
import com.obberel.ilrtimer.data.network.LiukCountEnvelope
import com.obberel.ilrtimer.data.network.LiukFavoriteRequest
import com.obberel.ilrtimer.data.network.LiukMetaEnvelope
import com.obberel.ilrtimer.data.network.LiukMockAnswerRequest
import com.obberel.ilrtimer.data.network.LiukMockCompleteRequest
import com.obberel.ilrtimer.data.network.LiukMockDetailEnvelope
import com.obberel.ilrtimer.data.network.LiukMockHistoryData
import com.obberel.ilrtimer.data.network.LiukMockHistoryEnvelope
import com.obberel.ilrtimer.data.network.LiukMockResultEnvelope
import com.obberel.ilrtimer.data.network.LiukMockStartEnvelope
import com.obberel.ilrtimer.data.network.LiukMockStartRequest
import com.obberel.ilrtimer.data.network.LiukPagedQuestionsData
import com.obberel.ilrtimer.data.network.LiukPagedQuestionsEnvelope
import com.obberel.ilrtimer.data.network.LiukQuestionsData
import com.obberel.ilrtimer.data.network.LiukQuestionsEnvelope
import com.obberel.ilrtimer.data.network.LiukSetsData
import com.obberel.ilrtimer.data.network.LiukSetsEnvelope
import com.obberel.ilrtimer.data.network.LiukStatsEnvelope
import com.obberel.ilrtimer.data.network.LiukSubmitEnvelope
import com.obberel.ilrtimer.data.network.LiukSubmitRequest
import com.obberel.ilrtimer.data.network.SimpleEnvelope
import com.obberel.ilrtimer.domain.model.LiukChapterCount
import com.obberel.ilrtimer.domain.model.LiukChapterStat
import com.obberel.ilrtimer.domain.model.LiukExamInfo
import com.obberel.ilrtimer.domain.model.LiukMeta
import com.obberel.ilrtimer.domain.model.LiukMockDetailData
import com.obberel.ilrtimer.domain.model.LiukMockExamSummary
import com.obberel.ilrtimer.domain.model.LiukMockExamsStat
import com.obberel.ilrtimer.domain.model.LiukMockResult
import com.obberel.ilrtimer.domain.model.LiukMockStartData
import com.obberel.ilrtimer.domain.model.LiukPagination
import com.obberel.ilrtimer.domain.model.LiukQuestion
import com.obberel.ilrtimer.domain.model.LiukSetInfo
import com.obberel.ilrtimer.domain.model.LiukSetProgress
import com.obberel.ilrtimer.domain.model.LiukStats
import com.obberel.ilrtimer.domain.model.LiukSubmitResult
import com.obberel.ilrtimer.domain.model.LiukSubmitStatistics
import com.obberel.ilrtimer.domain.model.LiukTranslation
import com.squareup.moshi.Moshi
import kotlin.math.ceil
import kotlin.math.roundToInt

/** A question of the bank: a [LiukQuestion] with its set and its translations by language code. */
class BankQuestion(val setNo: Int, val question: LiukQuestion, val translations: Map<String, LiukTranslation> = emptyMap())

private class Bank(val questions: List<BankQuestion> = emptyList())

class Answered(var attempts: Int = 0, var correct: Int = 0, var lastCorrect: Boolean? = null, var lastAnswer: String? = null, var lastAt: String? = null)

class Mock(val id: String, val ids: List<Int>, val passMark: Int, val startedAt: String) {
    val answers = HashMap<Int, String>()
    var result: LiukMockResult? = null
    var completedAt: String? = null
}

class LiukProgress {
    val answers = HashMap<Int, Answered>()
    val favorites = mutableSetOf<Int>()
    val mocks = LinkedHashMap<String, Mock>()
}

class LiukState(moshi: Moshi) {
    val bank: List<BankQuestion> = moshi.adapter(Bank::class.java).fromJson(resource("liuk-questions.json"))!!.questions
    val byId = bank.associateBy { it.question.id }
    val progress = HashMap<String, LiukProgress>()
}

const val MOCK_SIZE = 24
const val MOCK_SECONDS = 2700
const val MOCK_PASS_MARK = 18

/** Letters in order and without repeats, so "ca" and "AC" are the same answer. */
private fun normalize(answer: String): String = answer.uppercase().filter { it in 'A'..'D' }.toSortedSet().joinToString("")

private fun pct(part: Int, whole: Int): Double = if (whole == 0) 0.0 else (part * 1000.0 / whole).roundToInt() / 10.0

/** The caller's progress; a guest (no one signed in) shares one. */
private val Call.progress: LiukProgress get() = backend.liuk.progress.getOrPut(userOrNull?.id ?: "guest") { LiukProgress() }

private fun Call.bankQuestion(id: Int): BankQuestion = backend.liuk.byId[id] ?: fail(404, "No such question")

/** The question as the caller sees it: translation for [lang] (same language, any script or region, when not exact). */
private fun Call.show(b: BankQuestion, lang: String?, reveal: Boolean = true): LiukQuestion {
    val a = progress.answers[b.question.id]
    val t = lang?.takeIf { it.isNotBlank() }?.let { l ->
        b.translations[l] ?: b.translations.entries.firstOrNull { it.key.substringBefore('-') == l.substringBefore('-') }?.value
    }
    return b.question.copy(
        correctAnswers = b.question.correctAnswers.takeIf { reveal }, explanation = b.question.explanation.takeIf { reveal },
        isFavorite = b.question.id in progress.favorites, attemptCount = a?.attempts ?: 0, lastCorrect = a?.lastCorrect,
        lastAnswer = a?.lastAnswer, translation = t?.copy(explanation = t.explanation.takeIf { reveal }),
    )
}

private fun Call.matching(chapter: Int?, setNo: Int?, mode: String?): List<BankQuestion> {
    val p = progress
    val keep: (BankQuestion) -> Boolean = when (mode?.takeIf { it.isNotBlank() }) {
        null, "random", "sequential", "set" -> { _ -> true }
        "unseenOnly" -> { b -> (p.answers[b.question.id]?.attempts ?: 0) == 0 }
        "wrong" -> { b -> p.answers[b.question.id]?.lastCorrect == false }
        "mistake" -> { b -> p.answers[b.question.id]?.let { it.correct < it.attempts } == true }
        "favorites" -> { b -> b.question.id in p.favorites }
        else -> fail(400, "Unknown mode $mode")
    }
    return backend.liuk.bank.filter { (chapter == null || it.question.chapter == chapter) && (setNo == null || it.setNo == setNo) && keep(it) }
}

private fun Call.setProgress(setNo: Int, questions: List<BankQuestion>): LiukSetProgress {
    val answered = questions.mapNotNull { progress.answers[it.question.id] }
    val correct = answered.count { it.lastCorrect == true }
    return LiukSetProgress(setNo, questions.size, answered.size, correct, pct(correct, answered.size), answered.mapNotNull { it.lastAt }.maxOrNull())
}

private fun Mock.summary() = LiukMockExamSummary(
    id = id, examId = id, score = result?.score, correctCount = result?.correctCount, questionCount = ids.size, passed = result?.passed,
    passMark = passMark, timeTaken = result?.timeTaken, status = if (result == null) "in_progress" else "completed",
    startedAt = startedAt, completedAt = completedAt,
)

private fun Call.mock(): Mock = progress.mocks[param("examId")] ?: fail(404, "No such exam")

fun Backend.liukRoutes() {
    route("GET", "liuk/meta") {
        val bank = backend.liuk.bank
        LiukMetaEnvelope(
            data = LiukMeta(
                chapters = bank.groupBy { it.question.chapter }.toSortedMap().map { (c, qs) -> LiukChapterCount(c, qs.size) },
                sets = bank.groupBy { it.setNo }.toSortedMap().map { (s, qs) -> LiukSetInfo(s, qs.size) },
                totalQuestions = bank.size,
                availableLanguages = listOf("en") + bank.flatMap { it.translations.keys }.distinct(),
                exam = LiukExamInfo(MOCK_SIZE, MOCK_SECONDS, MOCK_PASS_MARK, "£50"),
            ),
        )
    }
    route("GET", "liuk/questions/count") {
        LiukCountEnvelope(data = LiukCountData(matching(int("chapter"), int("setNo"), query["mode"]).size))
    }
    // "random" shuffles; every other mode keeps the bank's order.
    route("GET", "liuk/questions") {
        query["ids"]?.let { ids ->
            val picked = ids.split(',').mapNotNull { it.trim().toIntOrNull() }.map { bankQuestion(it) }
            return@route LiukQuestionsEnvelope(data = LiukQuestionsData(picked.map { show(it, query["lang"]) }))
        }
        val found = matching(int("chapter"), int("setNo"), query["mode"])
        val ordered = if (query["mode"] == "random") found.shuffled() else found
        LiukQuestionsEnvelope(data = LiukQuestionsData(ordered.take(int("limit") ?: 10).map { show(it, query["lang"]) }))
    }
    route("GET", "liuk/review/{type}") {
        val type = param("type")
        if (type != "wrong" && type != "favorites" && type != "mistake") fail(400, "Unknown review type $type")
        val found = matching(null, null, type)
        val limit = (int("limit") ?: 20).coerceAtLeast(1)
        val page = (int("page") ?: 1).coerceAtLeast(1)
        val items = found.drop((page - 1) * limit).take(limit).map { b ->
            show(b, query["lang"]).let { it.copy(userAnswer = it.lastAnswer, isCorrect = it.lastCorrect) }
        }
        val pages = maxOf(1, ceil(found.size / limit.toDouble()).toInt())
        LiukPagedQuestionsEnvelope(data = LiukPagedQuestionsData(items, LiukPagination(page, limit, found.size, pages)))
    }
    route("GET", "liuk/sets") {
        LiukSetsEnvelope(data = LiukSetsData(backend.liuk.bank.groupBy { it.setNo }.toSortedMap().map { (s, qs) -> setProgress(s, qs) }))
    }
    route("GET", "liuk/stats") {
        user
        val p = progress
        val attempted = p.answers.values
        val correct = attempted.count { it.lastCorrect == true }
        val mocks = p.mocks.values.mapNotNull { it.result }
        LiukStatsEnvelope(
            data = LiukStats(
                attempted = attempted.size, correct = correct, wrong = attempted.count { it.lastCorrect == false },
                favorites = p.favorites.size, accuracy = pct(correct, attempted.size),
                perChapter = backend.liuk.bank.groupBy { it.question.chapter }.toSortedMap().map { (c, qs) ->
                    val a = qs.mapNotNull { p.answers[it.question.id] }
                    LiukChapterStat(c, a.size, a.count { it.lastCorrect == true }, qs.size)
                },
                perSet = backend.liuk.bank.groupBy { it.setNo }.toSortedMap().map { (s, qs) -> setProgress(s, qs) },
                mockExams = LiukMockExamsStat(mocks.size, mocks.count { it.passed }, mocks.maxOfOrNull { it.score }),
            ),
        )
    }
    route("POST", "liuk/answers") {
        user
        val req = body<LiukSubmitRequest>()
        val q = bankQuestion(req.questionId).question
        val answer = normalize(req.selectedAnswers)
        val right = answer.isNotEmpty() && answer == normalize(q.correctAnswers.orEmpty())
        progress.answers.getOrPut(q.id) { Answered() }.apply {
            attempts++
            if (right) correct++
            lastCorrect = right
            lastAnswer = answer
            lastAt = now()
        }
        val all = progress.answers.values
        val total = all.sumOf { it.attempts }
        val totalCorrect = all.sumOf { it.correct }
        LiukSubmitEnvelope(data = LiukSubmitResult(right, q.correctAnswers, q.explanation, LiukSubmitStatistics(total, totalCorrect, pct(totalCorrect, total))))
    }
    route("POST", "liuk/favorites") {
        user
        val req = body<LiukFavoriteRequest>()
        bankQuestion(req.questionId)
        when (req.action) {
            "add" -> progress.favorites += req.questionId
            "remove" -> progress.favorites -= req.questionId
            else -> fail(400, "action must be add or remove")
        }
        SimpleEnvelope(message = if (req.questionId in progress.favorites) "Added to favourites" else "Removed from favourites")
    }

    // A set's exam holds that set's questions (up to 24) and its pass mark keeps the 18-in-24 ratio;
    // otherwise 24 questions are drawn from the whole bank. Correct answers stay hidden until the exam is done.
    route("POST", "liuk/mock/start") {
        val req = body<LiukMockStartRequest>()
        val pool = if (req.setNo != null) matching(null, req.setNo, null).ifEmpty { fail(404, "No such set") } else backend.liuk.bank.shuffled()
        val picked = pool.take(MOCK_SIZE)
        val passMark = ceil(picked.size * MOCK_PASS_MARK / MOCK_SIZE.toDouble()).toInt()
        val mock = Mock(newId(), picked.map { it.question.id }, passMark, now())
        progress.mocks[mock.id] = mock
        val questions = picked.mapIndexed { i, b -> show(b, req.lang, reveal = false).copy(order = i + 1) }
        LiukMockStartEnvelope(data = LiukMockStartData(mock.id, MOCK_SECONDS, passMark, mock.startedAt, questions))
    }
    route("GET", "liuk/mock/history") {
        val limit = (int("limit") ?: 20).coerceAtLeast(1)
        val page = (int("page") ?: 1).coerceAtLeast(1)
        val all = progress.mocks.values.reversed()
        LiukMockHistoryEnvelope(
            data = LiukMockHistoryData(
                all.drop((page - 1) * limit).take(limit).map { it.summary() },
                LiukPagination(page, limit, all.size, maxOf(1, ceil(all.size / limit.toDouble()).toInt())),
            ),
        )
    }
    route("POST", "liuk/mock/{examId}/answers") {
        val mock = mock()
        val req = body<LiukMockAnswerRequest>()
        if (mock.result != null) fail(409, "This exam is already completed")
        if (req.questionId !in mock.ids) fail(400, "This question is not in the exam")
        mock.answers[req.questionId] = normalize(req.selectedAnswers)
        SimpleEnvelope(message = "${mock.answers.size} of ${mock.ids.size} answered")
    }
    // Completing again returns the first result.
    route("POST", "liuk/mock/{examId}/complete") {
        val mock = mock()
        val timeTaken = body<LiukMockCompleteRequest>().timeTaken
        val result = mock.result ?: run {
            val correct = mock.ids.count { id -> mock.answers[id]?.let { it.isNotEmpty() && it == normalize(bankQuestion(id).question.correctAnswers.orEmpty()) } == true }
            LiukMockResult(correct, mock.ids.size, pct(correct, mock.ids.size), correct >= mock.passMark, mock.passMark, timeTaken.coerceIn(0, MOCK_SECONDS))
                .also { mock.result = it; mock.completedAt = now() }
        }
        LiukMockResultEnvelope(data = result)
    }
    route("GET", "liuk/mock/{examId}") {
        val mock = mock()
        val done = mock.result != null
        val questions = mock.ids.mapIndexed { i, id ->
            val answer = mock.answers[id]
            show(bankQuestion(id), query["lang"], reveal = done).let { q ->
                q.copy(order = i + 1, userAnswer = answer, isCorrect = if (done) answer != null && answer == normalize(q.correctAnswers.orEmpty()) else null)
            }
        }
        LiukMockDetailEnvelope(data = LiukMockDetailData(mock.summary(), questions))
    }
}
