package app.compose.support

import backend.Backend
import com.obberel.ilrtimer.ui.main.Tab
import backend.BankQuestion
import com.obberel.ilrtimer.domain.model.AppLanguage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppDriver
import testsupport.startBackend

/** Practice from MainActivity, as a guest: the language list offers the meta's languages; the questions follow the chosen language and display mode. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class LiukPracticeLanguageTest {
    private lateinit var server: Backend

    @Before
    fun start() {
        server = startBackend()
    }

    @After
    fun stop() = server.stop()

    /** Starts random practice from the practice modes page and waits for its first question; returns it. */
    private fun AppDriver.startRandomPractice(): BankQuestion {
        waitFor("the practice modes") { "随机练习" in it && it.count { t -> t == "开始练习" } == 1 }
        tap("开始练习")
        var shown: BankQuestion? = null
        waitFor("a question") { texts -> server.liuk.bank.firstOrNull { it.question.question in texts }.also { shown = it } != null }
        return shown!!
    }

    @Test
    fun aNewLanguageFetchesTheQueuedQuestionsInIt() {
        val driver = AppDriver.launchToTabs()
        driver.tap(driver.activity.getString(Tab.Exam.titleResId))
        driver.tap("开始练习")
        driver.startRandomPractice()
        // English first: the session started again loads its questions without a translation.
        driver.tapIcon("题目语言")
        // The list offers English and the meta's languages (the stand-in's bank has Chinese), not every app language.
        val offered = driver.waitForText(AppLanguage.English.displayName, AppLanguage.Chinese.displayName)
        assertFalse(AppLanguage.ChineseHK.displayName in offered)
        driver.tap(AppLanguage.English.displayName)
        driver.tapIcon("返回")
        val english = driver.startRandomPractice()
        val chinese = english.translations.getValue("zh-Hans").question!!
        assertFalse(chinese in driver.texts())

        // A random session holds some of the bank: its own questions come again in the new language.
        driver.tapIcon("题目语言")
        driver.tap(AppLanguage.Chinese.displayName)
        val bilingual = driver.waitForText(english.question.question, chinese)
        // Bilingual: the question once in each language, under the chips EN / 简体中文 / EN+简体中文.
        assertEquals(1, bilingual.count { it == english.question.question })
        assertTrue(bilingual.containsAll(listOf("EN", AppLanguage.Chinese.displayName, "EN+" + AppLanguage.Chinese.displayName)))

        // The display mode follows: English only (the chip EN) drops the translation.
        driver.tap("EN")
        driver.waitFor("the question in English only") { english.question.question in it && chinese !in it }
    }
}
