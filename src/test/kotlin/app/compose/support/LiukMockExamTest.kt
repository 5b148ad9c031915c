package app.compose.support

import backend.Backend
import com.obberel.ilrtimer.ui.main.Tab
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppDriver
import testsupport.startBackend

/** The mock exam from MainActivity, as a guest: its exit asks and leaves; handed in by hand, its result shows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class LiukMockExamTest {
    private lateinit var server: Backend

    @Before
    fun start() {
        server = startBackend()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun exitLeavesAndHandInShowsTheResult() {
        val driver = AppDriver.launchToTabs()
        driver.tap(driver.activity.getString(Tab.Exam.titleResId))
        // The mock exam's card on the home, by its fee.
        driver.tap("£50")
        driver.waitForText("已答 0/24")
        driver.tapIcon("退出考试")
        driver.tap("退出")
        driver.waitFor("the Life in the UK home") { "£50" in it && "已答 0/24" !in it }

        driver.tap("£50")
        driver.waitForText("已答 0/24")
        driver.tap("交卷")
        driver.tap("确认交卷")
        // Nothing answered: none of 24 right, below the pass mark.
        driver.waitForText("考试结果", "0/24", "未通过")
    }
}
