package app.compose.support

import androidx.compose.foundation.layout.PaddingValues
import backend.Backend
import app.ui.screens.liukPracticeScreen
import app.ui.screens.showUntil
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.startBackend

/** The Life in the UK route screens against the stand-in backend at the app's own address. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LiukRouteScreensTest {
    private lateinit var server: Backend

    @Before
    fun start() {
        server = startBackend()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun mockExamShowsTheFirstQuestionAndTheTimer() {
        // 24 questions and 45 minutes, the exam's rules.
        val texts = showUntil("1/24", "45:00") { LiukMockExamScreen(onBack = {}, onExamFinished = {}, setNo = null) }
        assertTrue(texts.toString(), "已答 0/24" in texts)
    }

    @Test
    @Config(qualifiers = "h3000dp") // the hero card pushes the chapters, and the mock exam's facts, below a phone's first screen
    fun homeShowsAGuestTheSignInPromptAndTheChapters() {
        showUntil("Life in the UK Test", "登录 / 注册", "章节练习", "0/6", "题及格(75%)", "£50") {
            LiukHomeScreen(PaddingValues(), false, { _, _ -> }, {}, {}, {}, {}, {}, {}, {}, {})
        }
    }

    @Test
    @Config(qualifiers = "h2000dp") // the header card and a long question push the options below a phone's first screen
    fun practiceShowsTheFirstQuestionOfTheRandomMode() {
        // The whole bank: 30 questions.
        showUntil("随机练习", "1/30", "A", "B") { liukPracticeScreen(mode = "random", chapter = null, exitPractice = {}, setNo = null) }
    }

    @Test
    fun practiceFilterShowsTheModesAndTheQuestionCount() {
        showUntil("随机练习", "错题练习", "开始练习") { ResultDetailScreen(onRetry = {}, onPermissionDenied = { _, _ -> }, onSettingsClick = {}) }
    }
}
