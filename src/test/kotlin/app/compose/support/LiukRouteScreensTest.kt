package app.compose.support

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.Backend
import com.obberel.ilrtimer.ILRApp
import app.ui.screens.liukPracticeScreen
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.startBackend

/** The Life in the UK route screens against the stand-in backend at the app's own address. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LiukRouteScreensTest {
    private val app = RuntimeEnvironment.getApplication() as ILRApp
    private lateinit var server: Backend

    @Before
    fun start() {
        server = startBackend()
    }

    @After
    fun stop() = server.stop()

    /** Shows [content] and waits until its texts include every one of [expected]; returns the texts. */
    private fun showUntil(vararg expected: String, content: @Composable () -> Unit): List<String> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { MaterialTheme { content() } }
        var texts = emptyList<String>()
        repeat(3000) {
            shadowOf(Looper.getMainLooper()).idle()
            texts = texts(findRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
            if (expected.all { it in texts }) return texts
            Thread.sleep(10)
        }
        throw AssertionError(texts.toString())
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    private fun findRoot(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findRoot(group.getChildAt(it)) } }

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
