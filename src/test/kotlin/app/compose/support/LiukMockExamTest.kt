package app.compose.support

import androidx.activity.ComponentActivity
import backend.Backend
import com.obberel.ilrtimer.ui.main.Tab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppDriver
import testsupport.signIn
import testsupport.startBackend

/**
 * The mock exam from MainActivity, signed in: its clock counts down; its exit asks and leaves; handed in, its result
 * shows; the home's mock section then counts and lists the handed-in exam alone, as an exam left through 退出 is no
 * result.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class LiukMockExamTest {
    private lateinit var server: Backend

    @Before
    fun start() {
        server = startBackend()
        signIn(server)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun anExitedExamIsNoResultAndAHandedInOneIsListed() {
        val driver = AppDriver.launchToTabs()
        driver.tap(driver.activity.getString(Tab.Exam.titleResId))
        driver.tap("开始模拟考试")
        driver.waitForText("模拟考试", "已答 0/24")
        // The clock counts the 45 minutes down as mm:ss.
        driver.waitFor("the clock") { texts -> texts.any { Regex("4[45]:[0-5]\\d").matches(it) } }
        driver.tapIcon("退出考试")
        driver.tap("退出")
        driver.waitFor("the Life in the UK home") { "开始模拟考试" in it && "已答 0/24" !in it }

        driver.tap("开始模拟考试")
        driver.waitForText("已答 0/24")
        driver.tap("交卷")
        driver.tap("确认交卷")
        // Nothing answered: none of 24 right, below the pass mark.
        driver.waitForText("考试结果", "0/24", "未通过")

        (driver.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        val day = server.liuk.progress.values.single().mocks.values.mapNotNull { it.completedAt }.single().take(10)
        val home = driver.waitForText("已通过 0/1 次 · 最佳 0%", "0/24  $day")
        assertEquals(listOf("0/24  $day"), home.filter { it.startsWith("0/24  ") })
    }
}
