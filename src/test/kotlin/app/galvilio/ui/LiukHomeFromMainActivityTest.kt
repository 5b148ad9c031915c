package app.galvilio.ui

import androidx.activity.ComponentActivity
import backend.Backend
import com.obberel.ilrtimer.ui.main.Tab
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppDriver
import testsupport.signIn
import testsupport.startBackend
import testsupport.settleStoresAndStop
import testsupport.whileDown

/**
 * A signed-in user practises a set from the Life in the UK tab: the whole set loads, the home's stats and the sets
 * page's progress follow the answer given, and a wrong answer opens in the review pager.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class LiukHomeFromMainActivityTest {
    private lateinit var server: Backend

    @Before
    fun start() {
        server = startBackend()
        signIn(server)
    }

    @After
    fun stop() = settleStoresAndStop(server)

    /** Launches the app and opens the Life in the UK tab. */
    private fun openExamTab(): AppDriver {
        val driver = AppDriver.launchToTabs()
        driver.tap(driver.activity.getString(Tab.Exam.titleResId))
        return driver
    }

    /** From the home, practises set 1 (the whole set: 15 questions), answers its first question and goes back. */
    private fun answerTheFirstQuestionOfSet1(driver: AppDriver, answer: String) {
        driver.tap("第 1 套")
        driver.waitForText("1/15")
        driver.tap(answer)
        driver.waitFor("the answer on the server") { server.liuk.progress.values.any { it.answers.isNotEmpty() } }
        (driver.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
    }

    @Test
    fun aSetPractisedFromTheHomeMovesTheStatsAndTheSetsProgress() {
        val driver = openExamTab()
        driver.waitForText("题库进度 0/30")
        answerTheFirstQuestionOfSet1(driver, "A")

        driver.waitForText("题库进度 1/30")
        driver.tap("17套练习")
        driver.waitForText("小题题集", "1 / 15")
    }

    @Test
    fun aWrongAnswerOpensInTheReviewPager() {
        val driver = openExamTab()
        // The first question's right answer is A.
        answerTheFirstQuestionOfSet1(driver, "B")
        driver.tap("错题本")
        driver.tap("上次作答 B")
        // The question alone, its options marked, and the pager bar: the first of one.
        driver.waitForText("1/1", "✓", "✗")
    }

    /** With the server down the sets page has no sets, and shows why: the failed request's message. */
    @Test
    fun theSetsPageShowsAFailedLoad() {
        val driver = openExamTab()
        driver.waitForText("题库进度 0/30")
        whileDown(server) {
            driver.tap("17套练习")
            driver.waitFor("the failed load's message") { texts -> texts.any { it.startsWith("unexpected end of stream") } }
        }
    }
}
