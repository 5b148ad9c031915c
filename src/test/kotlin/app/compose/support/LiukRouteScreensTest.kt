package app.compose.support

import backend.Backend
import app.ui.screens.liukPracticeScreen
import app.ui.screens.showUntil
import org.junit.After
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
    @Config(qualifiers = "h2000dp") // the header card and a long question push the options below a phone's first screen
    fun practiceShowsTheFirstQuestionOfTheRandomMode() {
        // The whole bank: 30 questions.
        showUntil("随机练习", "1/30", "A", "B") { liukPracticeScreen(mode = "random", chapter = null, exitPractice = {}, setNo = null) }
    }
}
