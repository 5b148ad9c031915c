package app.galvilio.ui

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

/** A guest's Life in the UK home from MainActivity: the sign-in prompt, the chapters with their question counts, the mock section. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp") // the hero card pushes the chapters, and the mock section, below a phone's first screen
class LiukGuestHomeTest {
    private lateinit var server: Backend

    @Before
    fun start() {
        server = startBackend()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun homeShowsAGuestTheSignInPromptTheChaptersAndTheMockSection() {
        val driver = AppDriver.launchToTabs()
        driver.tap(driver.activity.getString(Tab.Exam.titleResId))
        driver.waitForText("Life in the UK Test", "登录 / 注册", "章节练习", "0/6", "全真模拟", "按真实考试规则计时答题", "开始模拟考试")
    }
}
