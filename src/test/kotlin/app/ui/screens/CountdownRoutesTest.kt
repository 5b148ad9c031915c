/*
 * Drives three signed-in routes through a launched MainActivity against a local Backend, checking
 * both what the screens show and what the server stored. Records are seeded off the main thread
 * through calculatorRepository. The private AppDriver extensions walk the semantics tree to tap
 * icon buttons and row buttons. They also read the NavHostController from the activity's
 * composition by reflection, to open a route that no screen links to.
 */
package app.ui.screens

import androidx.compose.runtime.tooling.CompositionData
import androidx.compose.runtime.tooling.CompositionGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import app.ilr.DateFormats
import calculator.model.TravelRecord
import calculator.model.VisaRecord
import com.obberel.ilrtimer.ILRApp
import com.obberel.ilrtimer.R
import com.obberel.ilrtimer.domain.model.ILRRoute
import com.obberel.ilrtimer.domain.model.VisaType
import kotlinx.datetime.LocalDate
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.AppDriver
import testsupport.offMain
import testsupport.signIn
import testsupport.startBackend
import testsupport.settleStoresAndStop
import visa.residence.IlrEligibility

/** The edit_countdown, set_ilr_date and saved_records routes, signed in, from MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class CountdownRoutesTest {
    /**
     * A getter, so each read fetches the application that Robolectric currently holds rather than
     * one captured at construction.
     */
    private val app get() = RuntimeEnvironment.getApplication() as ILRApp
    private val server = startBackend()
    private val visa = VisaRecord("v1", VisaType.SkilledWorker, LocalDate(2020, 1, 1), LocalDate(2020, 1, 1),
        LocalDate(2027, 6, 1), true, null, null, true)
    private val trip = TravelRecord("t1", LocalDate(2024, 3, 1), LocalDate(2024, 3, 20), "holiday", "France", null, false, "", false)

    @Before
    fun signedIn() {
        signIn(server)
    }

    @After
    fun stop() = settleStoresAndStop(server)

    /** Saves the calculation "Alpha" (the visa and the trip) to the server; the Calculator home counts down to it. */
    private fun saveAlpha() {
        // The eligibility result is computed for today and saved together with the records, so the
        // stored calculation carries a result.
        val result = IlrEligibility.checkEligibility(ILRRoute.SkilledWorker5, listOf(visa), listOf(trip), DateFormats.today())
        offMain { app.container.calculatorRepository.saveCalculation("Alpha", ILRRoute.SkilledWorker5, listOf(visa), listOf(trip), result) }
    }

    @Test
    fun editedCountdownIsSavedToTheServer() {
        saveAlpha()
        val driver = AppDriver.launchToTabs()
        driver.tap(app.getString(R.string.home_new_date_skip))
        driver.waitForText("编辑倒计时记录", "Alpha", "签证记录", "出入境记录")
        driver.type("Alpha", "Beta")
        // The trip's remove button (the second 删除 icon, after the visa's) asks first; 删除 takes it off the list.
        driver.tapLast("删除")
        driver.tap("删除")
        driver.waitForText("暂无出入境记录")
        driver.tap("保存")
        // The server holds one account with one calculation, and the wait passes once that record
        // has the new name and no trips.
        driver.waitFor("the edit saved") { server.ilr.values.single().calculations.values.single().let { it.calculationName == "Beta" && it.travelRecords.isEmpty() } }
        driver.waitFor("the home again") { "编辑倒计时记录" !in it }
    }

    @Test
    fun grantDateIsSavedToTheServer() {
        val driver = AppDriver.launchToTabs()
        driver.tap("设置永居获批日期")
        driver.waitForText("设置永居日期", DateFormats.format(DateFormats.today()))
        driver.tap("保存永居日期")
        // The server stores the grant date as the ISO string of today's date, the same date the
        // screen showed before saving.
        driver.waitFor("the grant date saved") { server.ilr.values.single().grantDate == DateFormats.today().toString() }
        driver.waitFor("the home again") { "设置永居日期" !in it }
    }

    @Test
    fun savedRecordsListAndDeleteATrip() {
        offMain {
            app.container.calculatorRepository.saveVisaRecord(visa)
            app.container.calculatorRepository.saveTravelRecord(trip)
        }
        val driver = AppDriver.launchToTabs()
        // No screen links to saved_records: the app's own NavController opens it.
        driver.navController().navigate("saved_records")
        driver.waitForText("已保存的记录", "签证记录 · 1", "出入境记录 · 1")
        driver.tap("出入境记录 · 1")
        driver.waitForText("18 天")
        // The trip's delete button sits in the same row as its 18 天 duration text, so it is found
        // by climbing up from that text.
        driver.tapBeside("18 天")
        driver.waitForText("出入境记录 · 0", "签证记录 · 1")
        driver.waitFor("the trip deleted on the server") { server.ilr.values.single().travels.isEmpty() }
    }

    /**
     * Lists node's subtree depth-first, each parent before its children, starting by default from
     * the driver's last root.
     */
    private fun AppDriver.nodes(node: SemanticsNode = roots().last()): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /** Taps the clickable holding the last icon described as [description]. */
    private fun AppDriver.tapLast(description: String) {
        // last takes the final match in that order, so with a visa and a trip both listed, the
        // trip's icon is chosen. The loop climbs to the nearest ancestor with a click action and
        // throws at the root if there is none.
        var node = nodes().last { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        step()
    }

    /** Taps the clickable in the row that shows [label] (its delete button). */
    private fun AppDriver.tapBeside(label: String) {
        // Takes the first node whose text equals label exactly. It then widens the search one
        // ancestor at a time until that subtree holds a clickable, and taps the first one found
        // depth-first.
        var node = nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == label } == true }
        var button: SemanticsNode? = null
        while (button == null) { node = node.parent!!; button = nodes(node).firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        step()
    }

    /** The NavController that MainScreen remembers, read from the activity's composition. */
    private fun AppDriver.navController(): NavHostController {
        // Returns the first view, depth-first from the decor view, that carries Compose's
        // wrapped-composition tag, meaning the view that hosts the activity's composition.
        fun host(view: android.view.View): android.view.View? = view.takeIf { it.getTag(androidx.compose.ui.R.id.wrapped_composition_tag) != null }
            ?: (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { host(g.getChildAt(it)) } }
        val view = host(activity.window.decorView)!!
        val wrapped = view.getTag(androidx.compose.ui.R.id.wrapped_composition_tag)
        // getOriginal and slotTable are reached by reflection with access checks turned off; the
        // slot table is then read as CompositionData so its groups can be walked.
        val original = wrapped.javaClass.getDeclaredMethod("getOriginal").apply { isAccessible = true }.invoke(wrapped)
        val table = original.javaClass.getDeclaredField("slotTable").apply { isAccessible = true }.get(original) as CompositionData
        // Returns the first NavHostController found in a group's data, checking each group before
        // its children. It returns null when no group holds one, and the !! below then throws.
        fun find(groups: Iterable<CompositionGroup>): NavHostController? =
            groups.firstNotNullOfOrNull { group -> group.data.firstOrNull { it is NavHostController } as NavHostController? ?: find(group.compositionGroups) }
        return find(table.compositionGroups)!!
    }
}
