package app.ui.screens

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.ilr.DateFormats
import calculator.model.TravelRecord
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A travel history row shows the trip's dates, where it went and its days abroad. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TravelCardTest {
    @Test
    fun travelRowShowsDatesPlaceAndDays() {
        val trip = TravelRecord("t1", LocalDate(2024, 3, 1), LocalDate(2024, 3, 20), "holiday", "France",
            null, false, "", false)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { MaterialTheme { BottomBarComposables.travelCard(trip) {} } }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val texts = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.children.forEach(::walk)
        }
        walk(findRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(texts.toString(), "${DateFormats.format(trip.exitDate)} → ${DateFormats.format(trip.entryDate)}" in texts)
        assertTrue(texts.toString(), "France · holiday" in texts)
        assertTrue(texts.toString(), "18 天" in texts)
    }

    private fun findRoot(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findRoot(group.getChildAt(it)) } }
}
