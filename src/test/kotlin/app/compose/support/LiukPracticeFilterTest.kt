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
import testsupport.clearStores
import testsupport.signIn
import testsupport.startBackend
import testsupport.settleStoresAndStop

/** The practice filter from the Life in the UK home: a chapter narrows the count and starts its practice; a guest is sent to sign in for a mode that needs an account. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class LiukPracticeFilterTest {
    private lateinit var server: Backend

    @Before
    fun start() {
        clearStores()
        server = startBackend()
    }

    @After
    fun stop() = settleStoresAndStop(server)

    private fun openFilter(): AppDriver {
        val driver = AppDriver.launchToTabs()
        driver.tap(driver.activity.getString(Tab.Exam.titleResId))
        driver.tap("开始练习")
        driver.waitForText("选择章节", "全部章节", "选择模式", "共 30 题")
        return driver
    }

    @Test
    fun theChapterChosenStartsItsPractice() {
        signIn(server)
        val driver = openFilter()
        driver.tap("第1章·The values and principles of the UK")
        driver.waitForText("共 6 题")
        driver.tap("开始练习")
        driver.waitForText("1/6")
    }

    @Test
    fun aGuestIsSentToSignInForTheWrongAnswerMode() {
        val driver = openFilter()
        driver.tap("错题练习")
        driver.tap("去登录")
        driver.waitForText("Continue with email")
    }
}
