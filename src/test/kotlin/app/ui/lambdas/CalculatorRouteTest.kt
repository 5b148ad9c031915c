package app.ui.lambdas

import android.os.Looper
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.Backend
import calculator.model.VisaRecord
import com.obberel.ilrtimer.ILRApp
import com.obberel.ilrtimer.domain.model.AppLanguage
import com.obberel.ilrtimer.domain.model.ILRRoute
import com.obberel.ilrtimer.domain.model.VisaType
import java.time.Duration
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testsupport.AppDriver
import testsupport.startBackend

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
    fun stop() = server.stop()

    private fun openCalculator(route: ILRRoute): AppDriver {
        val driver = AppDriver.launch()
        driver.layoutEachFrame()
        // The language is asked for once (the choice is kept for the class's later tests).
        val first = driver.waitFor("the language picker or the home") { AppLanguage.English.displayName in it || "开始计算" in it }
        if (AppLanguage.English.displayName in first) driver.tap(AppLanguage.English.displayName)
        driver.tap("开始计算")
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

        (driver.activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        driver.waitFor("the calculator again") { "重新计算" in it && "计算历史" !in it }
        // Shown again, the calculator stays (it opened the history each time it was shown).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertFalse(driver.texts().toString(), "计算历史" in driver.texts())
    }

    /** Another route, a visa added through the dialog as it opens (it ends on the day it starts): the result says the visas fall short. */
    @Test
    fun aVisaEndingWhereItStartsFallsShort() {
        val driver = openCalculator(ILRRoute.Spouse5)
        assertTrue(driver.texts().toString(), "尚未添加签证。点击下方按钮添加第一张签证。" in driver.texts())

        driver.tap("添加签证")
        driver.tapInDialog("保存")
        driver.waitFor("the visa counted") { VisaType.Spouse.serverValue in it }
        driver.tap("下一步")
        driver.tap("开始计算")
        driver.waitFor("the result's shortfall") { texts -> texts.any { "符合该路径要求的签证时间不足" in it } }
    }
}

/** Taps the clickable holding [label] in the latest dialog, once it shows (AppDriver reads the activity's own window). */
private fun AppDriver.tapInDialog(label: String) {
    var node: SemanticsNode? = null
    waitFor("$label in a dialog") {
        val root = ShadowDialog.getLatestDialog()?.window?.decorView?.let(::findRoot)?.semanticsOwner?.unmergedRootSemanticsNode
        node = root?.let { r -> find(r) { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true } }
        node != null
    }
    while (node != null && node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node!!.parent
    node!!.config[SemanticsActions.OnClick].action!!.invoke()
    step()
}

private fun find(node: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode? =
    if (match(node)) node else node.children.firstNotNullOfOrNull { find(it, match) }

private fun findRoot(view: View): RootForTest? = view as? RootForTest
    ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findRoot(group.getChildAt(it)) } }

/**
 * Runs the Compose root's pending measure and layout every 16 ms of the main looper's clock, as a device's frame
 * does when it draws the window (Robolectric draws none, so a relayout the root schedules by invalidating, such as
 * a lazy list's new items under a fixed-size parent, would wait for ever). AppDriver.step() moves the clock.
 */
internal fun AppDriver.layoutEachFrame() {
    val root = findRoot(activity.window.decorView) as View
    val handler = Handler(Looper.getMainLooper())
    handler.post(object : Runnable {
        override fun run() {
            root.forceLayout()
            root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
            root.layout(root.left, root.top, root.right, root.bottom)
            handler.postDelayed(this, 16)
        }
    })
}
