/*
 * A Robolectric test that drives the mock exam view model through the answer lambda. It starts a
 * local backend, waits for the questions to load, then taps two options on a single-choice
 * question. It checks that only the last option is kept and that no error was raised.
 */
package app.compose

import app.data.repository.DelegatingRepository
import app.galvilio.ui.MockExamViewModel
import backend.Backend
import com.obberel.ilrtimer.ILRApp
import com.obberel.ilrtimer.data.network.LiukApiService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.awaitMain
import testsupport.client

/** ComposeLambda kind 12: a tapped option becomes the mock question's answer; a single-choice tap replaces it. */
@RunWith(RobolectricTestRunner::class)
class MockAnswerTest {
    /**
     * Started when the test instance is built and stopped after each test.
     */
    private val server = Backend(0).start()

    @After
    fun stop() = server.stop()

    @Test
    fun tappedOptionIsTheAnswer() {
        // The repository wraps the API service that is created from the local server's client.
        val repo = DelegatingRepository(server.client { null }.create(LiukApiService::class.java))
        val mock = MockExamViewModel(RuntimeEnvironment.getApplication() as ILRApp, repo, null)
        // The questions are empty until loading ends, so this waits for that.
        awaitMain("the exam") { !mock.uiStateFlow.value.isLoading }
        // A single-choice question is picked so that the second tap must replace the first.
        val question = mock.uiStateFlow.value.questions.first { !it.isMultiChoice() }
        ComposeLambda(12, mock, question)("B")
        ComposeLambda(12, mock, question)("A")
        // Only A remains: B was replaced, not kept beside it.
        assertEquals(setOf("A"), mock.uiStateFlow.value.answers[question.id])
        assertTrue(mock.uiStateFlow.value.error == null)
    }
}
