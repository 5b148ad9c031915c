package app.ui.lambdas

import app.ilr.DateFormats
import backend.Backend
import calculator.model.VisaRecord
import com.obberel.ilrtimer.ILRApp
import com.obberel.ilrtimer.R
import com.obberel.ilrtimer.domain.model.ILRRoute
import com.obberel.ilrtimer.domain.model.VisaType
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toKotlinLocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.AppDriver
import testsupport.withEndlessAnimationsWaiting
import testsupport.signIn
import testsupport.startBackend
import testsupport.settleStoresAndStop

/**
 * The calculator route as a user reaches it from MainActivity (the tab home's "开始计算", then a route's card):
 * the first commit's calculator screen (ScreenLambda4 0) with its visa step, trips step and result.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class CalculatorRouteTest {
    private lateinit var server: Backend

    @Before
    fun start() {
        server = startBackend()
    }

    @After
    fun stop() = settleStoresAndStop(server)

    private fun openCalculator(route: ILRRoute): AppDriver {
        val driver = AppDriver.launchToTabs()
        driver.tap("开始计算")
        // The route picker: a header per qualifying period over its routes' cards.
        driver.waitForText("3年路径", "5年路径", "10年路径")
        driver.tap(route.serverValue)
        driver.waitForText("永居资格计算", "签证记录")
        return driver
    }

    /** A saved visa imported at the first step, no trips: the result, then 保存 opens the history with it once, and Back leaves the history. */
    @Test
    fun savedVisaToAResultThenSaveShowsItInTheHistoryOnce() {
        val visa = VisaRecord("v1", VisaType.SkilledWorker, LocalDate(2019, 1, 1), LocalDate(2019, 1, 1), LocalDate(2030, 1, 1), true, null, null, true)
        val app = RuntimeEnvironment.getApplication() as ILRApp
        thread { runBlocking { app.container.calculatorRepository.saveVisaRecord(visa) } }.join()
        val driver = openCalculator(ILRRoute.SkilledWorker5)

        driver.tap("点击导入到本次计算")
        driver.waitFor("the visa counted") { "点击导入到本次计算" !in it && VisaType.SkilledWorker.serverValue in it }
        driver.tap("下一步")
        driver.tap("开始计算")
        driver.waitForText("重新计算")

        driver.type("名称", "我的五年")
        driver.tap("保存")
        driver.waitFor("the saved calculation in the history") { "计算历史" in it && "我的五年" in it }
        assertEquals(1, driver.texts().count { it == "我的五年" })

        // Back leaves the history for the calculator, and Back again leaves the calculator (it opened the history each time it was shown).
        val back = (driver.activity as androidx.activity.ComponentActivity).onBackPressedDispatcher
        back.onBackPressed()
        driver.waitFor("the calculator again") { "重新计算" in it && "计算历史" !in it }
        back.onBackPressed()
        driver.waitFor("the route picker") { "选择申请路径" in it && "重新计算" !in it && "计算历史" !in it }
    }

    /** Signed in, a calculation saved with a visa added at its first step: the Profile tab counts the visa at once. */
    @Test
    fun savedCalculationsVisaCountsOnTheProfileTab() {
        signIn(server)
        val driver = openCalculator(ILRRoute.Spouse5)
        driver.tap("添加签证")
        driver.tap("保存")
        driver.tap("下一步")
        driver.tap("开始计算")
        driver.type("名称", "我的五年")
        driver.tap("保存")
        driver.waitForText("计算历史", "我的五年")

        val back = (driver.activity as androidx.activity.ComponentActivity).onBackPressedDispatcher
        repeat(3) { back.onBackPressed(); driver.step() }
        driver.tap(driver.activity.getString(R.string.tab_profile))
        driver.waitForText("1 张签证记录")
    }

    /**
     * Another route, a visa added through the dialog as it opens (it ends on the day it starts; its grant date picked
     * anew): the result says the visas fall short.
     */
    @Test
    fun aVisaEndingWhereItStartsFallsShort(): Unit = withEndlessAnimationsWaiting {
        val driver = openCalculator(ILRRoute.Spouse5)
        assertTrue(driver.texts().toString(), "尚未添加签证。点击下方按钮添加第一张签证。" in driver.texts())

        driver.tap("添加签证")
        // The grant date's picker: 取消 closes it, 确定 hands on the day tapped (in this month, not today).
        driver.tap("签发日期")
        driver.tap("取消")
        driver.waitFor("the picker closed") { "确定" !in it }
        val day = java.time.LocalDate.now().let { if (it.dayOfMonth > 1) it.minusDays(1) else it.plusDays(1) }
        driver.tap("签发日期")
        driver.tap(DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.US).format(day))
        driver.tap("确定")
        driver.waitFor("the day picked") { DateFormats.format(day.toKotlinLocalDate()) in it && "确定" !in it }
        driver.tap("保存")
        driver.waitFor("the visa counted") { VisaType.Spouse.serverValue in it }
        driver.tap("下一步")
        driver.tap("开始计算")
        driver.waitFor("the result's shortfall") { texts -> texts.any { "符合该路径要求的签证时间不足" in it } }
    }
}
