package app.galvilio.ui

import com.obberel.ilrtimer.ui.main.Tab
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppDriver
import testsupport.startBackend

/** A practice answer from MainActivity, as a guest (stand-in backend at the app's own address). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp") // the banner sits below the four options
class LiukPracticeAnswerTest {
    private val server = startBackend()

    @After
    fun stop() = server.stop()

    @Test
    fun tappingTheRightOptionGradesItAndLeavingShowsTheSummary() {
        val driver = AppDriver.launchToTabs()
        driver.tap(driver.activity.getString(Tab.Exam.titleResId))
        // Set 1 keeps the bank's order: its first question is single-choice with answer A.
        driver.tap("第 1 套")
        driver.waitForText("1/15")
        driver.tap("A")
        driver.waitForText("回答正确", "用时")
        // Leaving after an answer shows the session's summary under its title; 退出 leaves for the home.
        driver.tapIcon("返回")
        driver.waitForText("本次练习")
        driver.tap("退出")
        driver.waitFor("the Life in the UK home") { "第 1 套" in it && "本次练习" !in it }
    }
}
