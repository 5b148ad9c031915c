/*
 * Robolectric tests of the calculation history and detail screens. Calculations are saved through
 * the app's repository, then the app is launched and driven through its semantics tree. One test
 * deletes and pins rows, and one exports a PDF from the detail screen. A third composes the detail
 * screen directly with an id that was never saved.
 */
package app.compose.support

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.ilr.DateFormats
import app.state.AppUiState
import app.state.MainViewModel
import app.ui.screens.show
import app.ui.screens.texts
import backend.Backend
import calculator.model.ILRCalculationRecord
import calculator.model.TravelRecord
import calculator.model.VisaRecord
import com.obberel.ilrtimer.ILRApp
import com.obberel.ilrtimer.domain.model.ILRRoute
import com.obberel.ilrtimer.domain.model.VisaType
import kotlinx.datetime.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.AppDriver
import testsupport.offMain
import testsupport.signIn
import testsupport.startBackend
import visa.residence.IlrEligibility
import java.io.File

/** The calculation history and detail routes, from MainActivity: a row deleted and another pinned; the detail and its PDF. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class CalculationScreensTest {
    /**
     * Read through a getter, so each use gets the application of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as ILRApp
    /**
     * Only the PDF test starts a backend, so it stays null in the others.
     */
    private var server: Backend? = null

    @After
    fun stop() {
        server?.stop()
    }

    /**
     * A visa record for the given year that ends six years later; the id is the letter v followed
     * by the year.
     */
    private fun visa(year: Int) = VisaRecord("v$year", VisaType.SkilledWorker, LocalDate(year, 1, 1), LocalDate(year, 1, 1),
        LocalDate(year + 6, 1, 1), true, null, null, true)

    /** Saves a calculation through the app's repository (the cache signed out, the server signed in), off the main thread. */
    private fun save(name: String, visa: VisaRecord, travels: List<TravelRecord> = emptyList()): ILRCalculationRecord {
        // The result is computed as of today, so the expected ILR dates depend on the day the test
        // runs.
        val result = IlrEligibility.checkEligibility(ILRRoute.SkilledWorker5, listOf(visa), travels, DateFormats.today())
        val id = offMain { app.container.calculatorRepository.saveCalculation(name, ILRRoute.SkilledWorker5, listOf(visa), travels, result) }
        // Rebuilds the record locally from the same inputs and the stored id, so tests can compare
        // it with the screen.
        return ILRCalculationRecord(id, null, name, ILRRoute.SkilledWorker5, listOf(visa), travels, result, null, null, true)
    }

    private fun savedNames(): List<String?> = offMain { app.container.calculatorRepository.getSavedCalculations() }.map { it.calculationName }

    /** Taps the [n]-th button (0 the pin, 1 the delete) of the history card that shows [name]. */
    private fun AppDriver.tapRowButton(name: String, n: Int) {
        // Waits first, so the card is composed before the tree is searched.
        waitForText(name)
        // A depth-first search for the first node whose text entry matches name exactly.
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == name } == true) node else node.children.firstNotNullOfOrNull(::find)
        // Collects clickable descendants in tree order; the starting node is left out because only
        // its children are visited.
        fun clickables(node: SemanticsNode): List<SemanticsNode> =
            node.children.flatMap { (if (it.config.getOrNull(SemanticsActions.OnClick) != null) listOf(it) else emptyList()) + clickables(it) }
        var card = find(root()!!)
        // Climbs to the nearest clickable ancestor, which is the card itself; !! throws if there
        // is none.
        while (card!!.config.getOrNull(SemanticsActions.OnClick) == null) card = card.parent
        // Calls the click action directly instead of sending a touch.
        clickables(card)[n].config[SemanticsActions.OnClick].action!!.invoke()
        // Lets the app recompose after the click.
        step()
    }

    private fun openHistory(): AppDriver {
        val driver = AppDriver.launchToTabs()
        driver.tap("计算历史")
        return driver
    }

    @Test
    fun historyDeletesOneRowAndPinsAnotherToTheHome() {
        // The visa years differ, so each calculation gets its own ILR date.
        val saved = listOf(save("Alpha", visa(2019)), save("Beta", visa(2020)), save("Gamma", visa(2021)))
        val driver = openHistory()
        driver.waitForText("Alpha", "Beta", "Gamma")

        driver.tapRowButton("Gamma", 1)
        // Returns the screen texts once Gamma is gone; their order is used below.
        val left = driver.waitFor("Gamma deleted") { "Gamma" !in it && "Alpha" in it }
        // Checks that the delete reached the repository, not just the screen.
        assertEquals(setOf("Alpha", "Beta"), savedNames().toSet())

        // The second row is pinned: the home shows the first one while nothing is pinned.
        val (first, second) = listOf("Alpha", "Beta").sortedBy { left.indexOf(it) }.map { name -> saved.first { it.calculationName == name } }
        // Pins the row shown second, so the home cannot pass by showing the default first row.
        driver.tapRowButton(second.calculationName!!, 0)
        (driver.activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        // The home's countdown card is the pinned calculation's (its ILR date), and its History line counts the history.
        val home = driver.waitForText(DateFormats.format(second.result.usedOptimalEndDate))
        // The first row's date must be absent, and a line starting with "2 " counts the two
        // remaining calculations.
        assertTrue(home.toString(), DateFormats.format(first.result.usedOptimalEndDate) !in home && home.any { it.startsWith("2 ") })
    }

    @Test
    fun detailOpensFromTheHistoryAndSharesItsPdf() {
        // With the server running and signed in, the save goes to the server as described on save.
        server = startBackend()
        signIn(server!!)
        val trip = TravelRecord("t1", LocalDate(2023, 3, 1), LocalDate(2023, 3, 20), "holiday", "France", null, false, "", false)
        save("Alpha", visa(2019), listOf(trip))
        val driver = openHistory()

        driver.tap("Alpha")
        // The detail screen counts one visa and one trip, which match the saved inputs.
        driver.waitForText("详细数据", "签证记录 (1)", "出入境记录 (1)")
        driver.tap("导出永居材料 PDF")
        driver.waitForText("PDF 已生成；同时发送了一份副本到您的邮箱")

        // Takes the activity the share started, which is expected to be a chooser.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The intent wrapped inside the chooser, which carries the file.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("application/pdf", send.type)
        // The shared file is the stand-in's PDF, kept in the cache behind the app's FileProvider.
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The URI must come from the app's FileProvider authority.
        assertEquals("com.obberel.ilrtimer.fileprovider", uri.authority)
        // The file is looked up by the URI's last segment in the cache directory, and it must
        // begin with the PDF header.
        assertTrue(File(app.cacheDir, uri.lastPathSegment!!).readText().startsWith("%PDF-"))
    }

    @Test
    fun detailOfAnIdNotInTheHistorySaysSo() {
        val extras = MutableCreationExtras().apply { set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, app) }
        // Builds MainViewModel through its factory, with the application in the creation extras
        // and no activity.
        val vm = ViewModelProvider.create(ViewModelStore(), MainViewModel.Factory, extras)[MainViewModel::class]
        // The id "zz" was never saved, and AppUiState() starts empty, so no record can match it.
        val missing = texts(show { UiSupportUtils.CalculationDetailScreen("zz", AppUiState(), vm) {} })
        assertTrue(missing.toString(), "未找到该计算" in missing)
    }
}
