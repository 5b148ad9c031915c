package app.data.repository

import com.obberel.ilrtimer.data.network.ApiService
import com.obberel.ilrtimer.data.network.LiukApiService
import com.obberel.ilrtimer.data.network.LiukFavoriteRequest
import com.obberel.ilrtimer.data.network.LiukMockAnswerRequest
import com.obberel.ilrtimer.data.network.LiukMockCompleteRequest
import com.obberel.ilrtimer.data.network.LiukMockStartRequest
import com.obberel.ilrtimer.data.network.LiukPagedQuestionsData
import com.obberel.ilrtimer.data.network.LiukSubmitRequest
import com.obberel.ilrtimer.domain.model.BlogArticle
import com.obberel.ilrtimer.domain.model.BlogArticleSummary
import com.obberel.ilrtimer.domain.model.LiukMeta
import com.obberel.ilrtimer.domain.model.LiukMockDetailData
import com.obberel.ilrtimer.domain.model.LiukMockExamSummary
import com.obberel.ilrtimer.domain.model.LiukMockResult
import com.obberel.ilrtimer.domain.model.LiukMockStartData
import com.obberel.ilrtimer.domain.model.LiukQuestion
import com.obberel.ilrtimer.domain.model.LiukSetProgress
import com.obberel.ilrtimer.domain.model.LiukStats

/**
 * Life in the UK data for the practice, mock-exam, result and review view models. Each call goes to
 * [LiukApiService] and hands back the data of the envelope. lowerBound is the chapter, upperBound the
 * set number and setName the practice mode.
 */
class DelegatingRepository(private val api: LiukApiService, private val blogApi: ApiService? = null) {

    suspend fun fetchMeta(): LiukMeta? = api.meta().data

    suspend fun fetchStats(): LiukStats? = api.stats().data

    suspend fun fetchSets(): List<LiukSetProgress> = api.sets().data?.sets ?: emptyList()

    suspend fun fetchMockHistory(): List<LiukMockExamSummary> = api.mockHistory(null, null).data?.exams ?: emptyList()

    suspend fun fetchCount(lowerBound: Int?, upperBound: Int?, setName: String?): Int =
        api.count(lowerBound, upperBound, setName).data?.count ?: 0

    suspend fun fetchQuestions(limit: Int, lowerBound: Int?, upperBound: Int?, setName: String?, language: String?): List<LiukQuestion> =
        api.questions(limit, lowerBound, upperBound, setName, language).data?.questions ?: emptyList()

    // The whole session: as many questions as the count of the set, chapter or mode.
    suspend fun loadQuestions(setName: String?, lowerBound: Int?, upperBound: Int?, language: String?): List<LiukQuestion> =
        api.questions(fetchCount(lowerBound, upperBound, setName), lowerBound, upperBound, setName, language).data?.questions ?: emptyList()

    // The given questions again, in the given order, e.g. in another content language.
    suspend fun fetchQuestionsByIds(ids: List<Int>, language: String?): List<LiukQuestion> =
        api.questions(null, null, null, null, language, ids.joinToString(",")).data?.questions ?: emptyList()

    suspend fun submitAnswer(question: LiukQuestion, answer: String) {
        api.submitAnswer(LiukSubmitRequest(question.id, answer))
    }

    suspend fun getAvailableQuestionsCount(chapter: Int?): Result<Int> = runCatching { fetchCount(chapter, null, "random") }

    suspend fun getWrongAnswerQuestionsCount(chapter: Int?): Result<Int> = runCatching { fetchCount(chapter, null, "wrong") }

    suspend fun getMistakeQuestionsCount(chapter: Int?): Result<Int> = runCatching { fetchCount(chapter, null, "mistake") }

    suspend fun toggleFavorite(questionId: Int, body: Map<String, Boolean>) = setFavorite(questionId, body["isFavorite"] == true)

    suspend fun setFavorite(questionId: Int, favorite: Boolean) {
        api.favorite(LiukFavoriteRequest(questionId, if (favorite) "add" else "remove"))
    }

    // The exam's questions, time limit and pass mark; setNo null draws from the whole bank.
    suspend fun startMock(lang: String?, setNo: Int?): LiukMockStartData {
        val envelope = api.startMock(LiukMockStartRequest(lang, setNo))
        return envelope.data ?: throw IllegalStateException(envelope.message)
    }

    // One mock-exam answer, e.g. "AC", with the seconds spent on the question.
    suspend fun answerMock(examId: String, question: LiukQuestion, answer: String, timeSpent: Int) {
        api.answerMock(examId, LiukMockAnswerRequest(question.id, answer, timeSpent))
    }

    suspend fun completeMock(examId: String, timeTaken: Int): LiukMockResult {
        val envelope = api.completeMock(examId, LiukMockCompleteRequest(timeTaken))
        return envelope.data ?: throw IllegalStateException(envelope.message)
    }

    suspend fun fetchMockDetail(examId: String, lang: String?): LiukMockDetailData {
        val envelope = api.mockDetail(examId, lang)
        return envelope.data ?: throw IllegalStateException(envelope.message)
    }

    // One page of the "wrong" or "favorites" review list.
    suspend fun fetchReviewQuestions(type: String?, page: Int, lang: String?): LiukPagedQuestionsData {
        val envelope = api.review(type.orEmpty(), page, null, lang)
        return envelope.data ?: throw IllegalStateException(envelope.message)
    }

    // Articles (ArticlesViewModel), over the app's [ApiService]; built without one, these throw.

    // The articles of every category in the given locale, in the server's page size.
    suspend fun listArticles(locale: String): List<BlogArticleSummary> =
        blogApi!!.listArticles(locale, "", null, null).data.articles

    suspend fun getArticle(slugOrId: String, locale: String): BlogArticle {
        val envelope = blogApi!!.getArticle(slugOrId, locale)
        return envelope.data ?: throw IllegalStateException(envelope.message)
    }
}
