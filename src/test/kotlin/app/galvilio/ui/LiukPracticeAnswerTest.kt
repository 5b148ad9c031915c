package app.galvilio.ui

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsNode
import app.ui.screens.liukPracticeScreen
import app.ui.screens.show
import app.ui.screens.tap
import app.ui.screens.texts
import backend.Backend
import com.obberel.ilrtimer.ILRApp
import com.obberel.ilrtimer.R
import java.net.URI
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A practice answer on the practice route (stand-in backend at the app's own address). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "h2000dp") // the banner sits below the four options
class LiukPracticeAnswerTest {
    private val app = RuntimeEnvironment.getApplication() as ILRApp
    private val server = Backend(URI(app.getString(R.string.api_base_url)).port).start()

    @After
    fun stop() = server.stop()

    private fun awaitTexts(root: SemanticsNode, done: (List<String>) -> Boolean): List<String> {
        var found = texts(root)
        repeat(1000) {
            if (done(found)) return found
            // A frame's time passes, so the screen's recomposition runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
            found = texts(root)
        }
        throw AssertionError(found.toString())
    }

    @Test
    fun tappingTheRightOptionGradesItAndShowsTheResultBanner() {
        // Set 1 keeps the bank's order: its first question is single-choice with answer A.
        val root = show { liukPracticeScreen(mode = "set", chapter = null, exitPractice = {}, setNo = 1) }
        awaitTexts(root) { "A" in it }
        tap(root, "A")
        val texts = awaitTexts(root) { "本次" in it }
        assertTrue(texts.toString(), texts.containsAll(listOf("回答正确", "用时", "1/1", "100%")))
    }
}
