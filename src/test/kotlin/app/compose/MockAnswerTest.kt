package app.compose

import android.os.Looper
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
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** ComposeLambda kind 12: a tapped option becomes the mock question's answer; a single-choice tap replaces it. */
@RunWith(RobolectricTestRunner::class)
class MockAnswerTest {
    private val server = Backend(0).start()

    @After
    fun stop() = server.stop()

    @Test
    fun tappedOptionIsTheAnswer() {
        val repo = DelegatingRepository(Retrofit.Builder().baseUrl(server.baseUrl).addConverterFactory(MoshiConverterFactory.create())
            .build().create(LiukApiService::class.java))
        val mock = MockExamViewModel(RuntimeEnvironment.getApplication() as ILRApp, repo, null)
        val end = System.currentTimeMillis() + 10_000
        while (mock.uiStateFlow.value.isLoading && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        val question = mock.uiStateFlow.value.questions.first { !it.isMultiChoice() }
        ComposeLambda(12, mock, question)("B")
        ComposeLambda(12, mock, question)("A")
        assertEquals(setOf("A"), mock.uiStateFlow.value.answers[question.id])
        assertTrue(mock.uiStateFlow.value.error == null)
    }
}
