/*
 * Composes each record dialog in a bare ComponentActivity and finds the Compose root inside the
 * dialog window Robolectric last showed. Controls are tapped by invoking the semantics tree's
 * click actions rather than through touch events. showAndSave taps the given labels and then 保存,
 * idling the main looper after each tap, while the save callbacks capture what the dialog hands
 * back. The tests check that an edited trip comes back intact, that a visa defaults to the route's
 * primary type, and that a chosen Global Talent endorsement is kept.
 */
package dialogs

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import calculator.TravelRecordDialog
import calculator.model.TravelRecord
import calculator.model.VisaRecord
import com.obberel.ilrtimer.domain.model.GlobalTalentEndorsement
import com.obberel.ilrtimer.domain.model.ILRRoute
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import visa.residence.IlrEligibility

/** The travel and visa dialogs hand back the record their fields describe when "保存" is tapped. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RecordDialogsTest {
    /**
     * A fixed trip with no permitted absence type, opened in the travel dialog for editing.
     */
    private val trip = TravelRecord("t1", LocalDate(2024, 3, 1), LocalDate(2024, 3, 20), "holiday", "France",
        null, false, "", false)

    @Test
    fun travelDialogSubmitsTheEditedTrip() {
        var saved: Pair<TravelRecord, Boolean>? = null
        showAndSave { TravelRecordDialog(false, trip, null, {}) { record, keepOpen -> saved = record to keepOpen } }
        val (record, keepOpen) = saved!!
        // id and permittedAbsenceType are copied from the result, since the dialog may assign its
        // own; only the remaining fields must match the trip.
        assertEquals(trip.copy(id = record.id, permittedAbsenceType = record.permittedAbsenceType), record)
        // Tapping 保存 alone reports keepOpen as false.
        assertFalse(keepOpen)
    }

    @Test
    fun visaDialogSavesTheRoutesPrimaryVisa() {
        var saved: VisaRecord? = null
        showAndSave { VisaEditorDialog(ILRRoute.SkilledWorker5, {}) { saved = it } }
        assertEquals(ILRRoute.SkilledWorker5.getPrimaryVisaType(), saved!!.visaType)
    }

    @Test
    fun globalTalentVisaTakesTheChosenEndorsement() {
        var saved: VisaRecord? = null
        // The endorsement's serverValue is the label tapped in the dialog before 保存.
        showAndSave(GlobalTalentEndorsement.RoyalSocietyLeader.serverValue) { VisaEditorDialog(ILRRoute.GlobalTalent3, {}) { saved = it } }
        assertEquals(GlobalTalentEndorsement.RoyalSocietyLeader, saved!!.globalTalentEndorsement)
        // Eligibility is checked for 2026-01-01 with no trips. Only the missing-endorsement issue
        // must be absent, so other issues may remain.
        val issues = IlrEligibility.checkEligibility(ILRRoute.GlobalTalent3, listOf(saved!!), emptyList(), LocalDate(2026, 1, 1)).issues
        assertFalse(issues.toString(), "全球人才签证缺少背书类型信息" in issues)
    }

    @Test
    fun visaDialogsTypeFieldIsTheDropdowns() {
        showAndSave { VisaEditorDialog(ILRRoute.GlobalTalent5, {}) {} }
        val root = findRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        // A node whose EditableText equals the primary visa type's serverValue shows that the
        // dropdown's field displays the chosen type.
        val field = find(root) { it.config.getOrNull(SemanticsProperties.EditableText)?.text == ILRRoute.GlobalTalent5.getPrimaryVisaType().serverValue }
        assertTrue(field != null)
    }

    /** Shows the dialog [content], taps each of [labels] in it, then "保存". */
    private fun showAndSave(vararg labels: String, content: @Composable () -> Unit) {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { MaterialTheme { content() } }
        // Idling lets the first composition run and the dialog window open before it is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The most recently shown dialog's decor view is searched depth-first for the first view
        // that implements RootForTest.
        val root = findRoot(ShadowDialog.getLatestDialog().window!!.decorView) ?: error("no dialog root")
        for (label in listOf(*labels, "保存")) {
            val text = find(root.semanticsOwner.unmergedRootSemanticsNode) { node ->
                node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true
            } ?: error("no $label")
            // The text sits inside the button or row: its nearest clickable ancestor takes the tap.
            var button: SemanticsNode? = text
            while (button != null && button.config.getOrNull(SemanticsActions.OnClick) == null) button = button.parent
            // The click action is invoked directly, so no layout or hit test is needed. A text
            // with no clickable ancestor fails here with a NullPointerException.
            button!!.config[SemanticsActions.OnClick].action!!.invoke()
            // Recomposition from each tap settles before the next label is searched.
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
    }

    /**
     * Searches pre-order, returning the first match, with a parent checked before its children.
     */
    private fun find(node: SemanticsNode, test: (SemanticsNode) -> Boolean): SemanticsNode? =
        if (test(node)) node else node.children.firstNotNullOfOrNull { find(it, test) }

    private fun findRoot(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findRoot(group.getChildAt(it)) } }
}
