/*
 * Builds each Life in the UK view model directly on a DelegatingRepository whose service points at
 * a Backend started for the test instance. The token provider returns null, so every request is a
 * guest's. Each test waits through awaitMain for the model's state to reach a condition and then
 * asserts on it. The backend is stopped after every test.
 */
package app.galvilio.ui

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
import testsupport.awaitMain
import testsupport.client

// The Life in the UK view models against the stand-in backend.
@RunWith(RobolectricTestRunner::class)
class LiukViewModelsTest {
    private val server = Backend(0).start()
    private val repo = DelegatingRepository(server.client { null }.create(LiukApiService::class.java))
    private val app = RuntimeEnvironment.getApplication() as ILRApp

    @After
    fun stop() = server.stop()

    @Test
    fun mockExamCountsDownFromItsLimitAndItsResultLoads() {
        val mock = MockExamViewModel(app, repo, null)
        awaitMain { !mock.uiStateFlow.value.isLoading }
        val started = mock.uiStateFlow.value
        // The countdown starts from the exam's own limit.
        assertEquals(started.timeLimitSeconds, started.remainingSeconds)

        // Submitting straight away hands in an exam with no answers.
        mock.submitExam()
        awaitMain { mock.uiStateFlow.value.completedExamId != null }
        assertEquals(started.examId, mock.uiStateFlow.value.completedExamId)

        // Nothing was answered, so the submitted exam's result is a fail.
        val result = PracticeViewModel(app, repo, started.examId)
        awaitMain { !result.uiState.value.isLoading }
        assertFalse(result.uiState.value.detail!!.exam!!.passed!!)
    }

    @Test
    fun mockExamCountsEachQuestionsOwnTime() {
        val mock = MockExamViewModel(app, repo, null)
        awaitMain { !mock.uiStateFlow.value.isLoading }
        val (first, second) = mock.uiStateFlow.value.questions
        // Waiting for a whole second first guarantees that booked is at least 1 below.
        awaitMain("a second on the first question") { mock.elapsedSeconds(first.id) >= 1 }
        val arrived = System.currentTimeMillis()
        mock.setCurrentPage(1)
        // The first keeps what was spent on it; the second page's clock starts on arrival, however long the test stalls.
        val booked = mock.elapsedSeconds(first.id)
        assertTrue(booked >= 1)
        // The second page's count cannot exceed the whole seconds since the change of page, so it
        // must be 0 if less than a second has passed.
        assertTrue(mock.elapsedSeconds(second.id) <= (System.currentTimeMillis() - arrived) / 1000)
        // The first question's clock stopped when its page was left.
        awaitMain("a second on the second question") { mock.elapsedSeconds(second.id) >= 1 }
        assertEquals(booked, mock.elapsedSeconds(first.id))
    }

    @Test
    fun practiceAnswerIsGradedOnTheDevice() {
        val practice = LiukHomeViewModel(app, repo, app.container.settingsStore, "sequential", null, null)
        awaitMain { practice.uiState.value.queue.isNotEmpty() }
        // The state is read at once, without awaitMain, so grading and the session count have
        // already happened inside submitAnswer.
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
        // The wait below also requires chapter 1, so the count that was there before the change is
        // never taken for the chapter's.
        filter.setSelectedIndex(1)
        awaitMain { filter.state.value.questionCount != null && filter.state.value.chapter == 1 }
        // The chapter's count must be at least one and strictly below the whole bank's count.
        assertTrue(filter.state.value.questionCount!! in 1 until all)
    }

    @Test
    fun homeShowsAGuestTheChaptersWithoutStats() {
        val home = SetsViewModel(repo, app.container.settingsStore)
        awaitMain { !home.uiState.value.isLoading && home.uiState.value.meta != null }
        val state = home.uiState.value
        // With no token the sets model sees a guest: the chapter meta still loads, but no stats
        // do.
        assertFalse(state.isAuthenticated)
        assertTrue(state.meta!!.chapters.isNotEmpty())
        assertEquals(null, state.stats)
    }
}
