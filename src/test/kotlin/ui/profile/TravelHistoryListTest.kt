package ui.profile

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import calculator.model.TravelRecord
import calculator.model.VisaRecord
import com.obberel.ilrtimer.ILRApp
import com.obberel.ilrtimer.R
import com.obberel.ilrtimer.domain.model.VisaType
import kotlinx.datetime.LocalDate
import org.junit.After
import org.junit.Assert.assertTrue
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

/** The travel_history and visa_history routes, from the signed-in Profile tab: a record is deleted once the dialog asks and 删除 is tapped. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class TravelHistoryListTest {
    private val app get() = RuntimeEnvironment.getApplication() as ILRApp
    private val server = startBackend()

    @Before
    fun signedIn() {
        signIn(server)
    }

    @After
    fun stop() = settleStoresAndStop(server)

    /** Opens the Profile tab's [entry] page and taps the button of the row whose text matches [row], then 删除. */
    private fun deleteFrom(entry: String, row: (String) -> Boolean): AppDriver {
        val driver = AppDriver.launchToTabs()
        driver.tap(app.getString(R.string.tab_profile))
        driver.tap(entry)
        driver.waitFor("the record's row") { it.any(row) }
        fun find(node: SemanticsNode, p: (SemanticsNode) -> Boolean): SemanticsNode? =
            if (p(node)) node else node.children.firstNotNullOfOrNull { find(it, p) }
        var node = driver.roots().firstNotNullOf { root -> find(root) { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> row(t.text) } == true } }
        var button: SemanticsNode? = null
        while (button == null) { node = node.parent!!; button = find(node) { it.config.getOrNull(SemanticsActions.OnClick) != null } }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        driver.tap("删除")
        driver.waitFor("the row gone") { texts -> texts.none(row) }
        return driver
    }

    @Test
    fun tripIsDeletedAfterTheDialogAsks() {
        val trip = TravelRecord("t1", LocalDate(2024, 3, 1), LocalDate(2024, 3, 20), "holiday", "France", null, false, "", false)
        offMain { app.container.calculatorRepository.saveTravelRecord(trip) }
        deleteFrom("出行记录") { it == "France" }
        assertTrue(app.container.calculatorRepository.getTravelRecords().isEmpty())
    }

    @Test
    fun visaIsDeletedAfterTheDialogAsks() {
        val visa = VisaRecord("v1", VisaType.SkilledWorker, LocalDate(2020, 1, 1), LocalDate(2020, 1, 1),
            LocalDate(2027, 6, 1), true, null, null, true)
        offMain { app.container.calculatorRepository.saveVisaRecord(visa) }
        deleteFrom("签证历史") { it.startsWith(VisaType.SkilledWorker.serverValue) }
        assertTrue(app.container.calculatorRepository.getVisaRecords().isEmpty())
    }
}
