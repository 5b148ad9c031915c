/*
 * Checks that a guest who opens chapter 1 practice from the exam tab and taps the favourite icon
 * gets the sign-in notice. A backend is started before each test and stopped after it.
 */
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

/** Practice from MainActivity, signed out: 收藏 tells the guest to sign in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class LiukPracticeFavouriteTest {
    private lateinit var server: Backend

    @Before
    fun start() {
        // No sign-in follows, so the app runs as a guest, which the notice at the end depends on.
        server = startBackend()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun favouriteSignedOutShowsTheSignInNotice() {
        val driver = AppDriver.launchToTabs()
        driver.tap(driver.activity.getString(Tab.Exam.titleResId))
        driver.tap("第1章·The values and principles of the UK")
        driver.tapIcon("收藏")
        driver.waitForText("登录后才能收藏题目")
    }
}
