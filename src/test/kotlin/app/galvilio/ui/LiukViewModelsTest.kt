package app.galvilio.ui

import android.os.Looper
import app.data.repository.DelegatingRepository
import backend.Backend
import com.obberel.ilrtimer.ILRApp
import com.obberel.ilrtimer.data.network.LiukApiService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

// The Life in the UK view models against the stand-in backend.
@RunWith(RobolectricTestRunner::class)
class LiukViewModelsTest {
    private val server = Backend(0).start()
    private val repo = DelegatingRepository(
        Retrofit.Builder().baseUrl(server.baseUrl).addConverterFactory(MoshiConverterFactory.create()).build()
            .create(LiukApiService::class.java),
    )
    private val app = RuntimeEnvironment.getApplication() as ILRApp

    @After
    fun stop() = server.stop()

    // Runs the main looper until the view model's coroutines have brought the condition about.
    private fun awaitMain(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    @Test
    fun mockExamStartsWithTheExamRulesAndItsResultLoads() {
        val mock = MockExamViewModel(app, repo, null)
        awaitMain { !mock.uiStateFlow.value.isLoading }
        val started = mock.uiStateFlow.value
        assertEquals(24, started.questions.size)
        assertEquals(2700, started.remainingSeconds)
        assertEquals(18, started.passMark)

        mock.submitExam()
        awaitMain { mock.uiStateFlow.value.completedExamId != null }
        assertEquals(started.examId, mock.uiStateFlow.value.completedExamId)

        // Nothing was answered, so the exam is failed against the pass mark of 18.
        val result = PracticeViewModel(app, repo, started.examId)
        awaitMain { !result.uiState.value.isLoading }
        val exam = result.uiState.value.detail!!.exam!!
        assertEquals(18, exam.passMark)
        assertFalse(exam.passed!!)
    }

    @Test
    fun mockExamCountsEachQuestionsOwnTime() {
        val mock = MockExamViewModel(app, repo, null)
        awaitMain { !mock.uiStateFlow.value.isLoading }
        val (first, second) = mock.uiStateFlow.value.questions
        Thread.sleep(1100)
        mock.setCurrentPage(1)
        // The second page's clock starts on arrival; the first keeps what was spent on it.
        assertEquals(0, mock.elapsedSeconds(second.id))
        assertEquals(1, mock.elapsedSeconds(first.id))
    }

    @Test
    fun practiceAnswerIsGradedOnTheDevice() {
        val practice = LiukHomeViewModel(app, repo, app.container.settingsStore, "sequential", null, null)
        awaitMain { practice.uiState.value.queue.isNotEmpty() }
        practice.submitAnswer()
        val state = practice.uiState.value
        assertTrue(state.showResult)
        // Nothing selected is never right.
        assertFalse(state.isCorrect)
        assertEquals(1, state.sessionAnswered)
    }

    @Test
    fun practiceFilterCountsTheQuestionsOfTheChosenChapter() {
        val filter = LiukPracticeViewModel(repo, app.container.settingsStore)
        awaitMain { filter.state.value.questionCount != null }
        val all = filter.state.value.questionCount!!
        filter.setSelectedIndex(1)
        awaitMain { filter.state.value.questionCount != null && filter.state.value.chapter == 1 }
        assertTrue(filter.state.value.questionCount!! in 1 until all)
    }

    @Test
    fun mockAnswerIsAcceptedForAStartedExam() = kotlinx.coroutines.runBlocking {
        val exam = repo.startMock(null, null)
        repo.answerMock(exam.examId, exam.questions.first(), "A", 5)
    }

    @Test
    fun homeShowsAGuestTheChaptersWithoutStats() {
        val home = SetsViewModel(repo, app.container.settingsStore)
        awaitMain { !home.uiState.value.isLoading && home.uiState.value.meta != null }
        val state = home.uiState.value
        assertFalse(state.isAuthenticated)
        assertTrue(state.meta!!.chapters.isNotEmpty())
        assertEquals(null, state.stats)
    }

    @Test
    fun queuedQuestionsAreFetchedAgainByIdInTheirOrder() = kotlinx.coroutines.runBlocking {
        val ids = repo.fetchQuestions(3, null, null, "sequential", null).map { it.id }.reversed()
        assertEquals(ids, repo.fetchQuestionsByIds(ids, "zh-Hans").map { it.id })
    }
}
