/*
 * Composes AbsenceCheckerScreen in a fresh activity for each given AppUiState, idles the main
 * looper, and gathers every text in the semantics tree depth-first. The first test expects the
 * empty-state text with no trips, and expects it gone once a trip from 30 to 20 days ago is saved,
 * with a range joined by " 至 ". The second test uses a trip that leaves 10 days before today and
 * returns 10 days after it, and expects "10 天".
 */
package com.obberel.ilrtimer.ui.absence

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.ilr.DateFormats
import app.state.AppUiState
import app.state.MainViewModel
import calculator.model.TravelRecord
import com.obberel.ilrtimer.ILRApp
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The absence checker route lists the saved trips, and shows its empty state while there are none. */
@RunWith(RobolectricTestRunner::class)
class AbsenceCheckerScreenTest {
    /**
     * Each call builds its own MainViewModel and activity, so two calls within one test render
     * independently. The running ILRApp is passed under APPLICATION_KEY.
     */
    private fun texts(state: AppUiState): List<String> {
        val app = RuntimeEnvironment.getApplication() as ILRApp
        val extras = MutableCreationExtras().apply { set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, app) }
        val viewModel = ViewModelProvider.create(ViewModelStore(), MainViewModel.Factory, extras)[MainViewModel::class]
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AbsenceCheckerScreen(state, viewModel, {}) }
        // Idling runs pending main-looper work, so the composition is in place before its tree is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val texts = mutableListOf<String>()
        // Adds each node's texts before its children's, walking the unmerged tree in tree order.
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.children.forEach(::walk)
        }
        walk(findRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        return texts
    }

    /**
     * Returns the first RootForTest found depth-first under the decor view. The !! at the call
     * fails if there is none.
     */
    private fun findRoot(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findRoot(g.getChildAt(it)) } }

    @Test
    fun listsSavedTripsElseShowsEmptyState() {
        assertTrue("暂无出行记录" in texts(AppUiState()))

        val today = DateFormats.today()
        // Epoch-day offsets place the trip 30 to 20 days before today, whatever date the test runs
        // on.
        val trip = TravelRecord("t", LocalDate.fromEpochDays(today.toEpochDays() - 30), LocalDate.fromEpochDays(today.toEpochDays() - 20), "", "", null, false, "", false)
        val shown = texts(AppUiState(savedTravelRecords = listOf(trip)))
        assertFalse("暂无出行记录" in shown)
        assertTrue(shown.any { " 至 " in it })
    }

    @Test
    fun aTripStillAbroadAtTheRangeEndCountsThatDay() {
        // Out ten days ago and back in ten days: the days after leaving up to today are ten.
        val today = DateFormats.today()
        // The entry date lies after today, so the trip is still open at the end of the range on
        // any run date.
        val trip = TravelRecord("t", LocalDate.fromEpochDays(today.toEpochDays() - 10), LocalDate.fromEpochDays(today.toEpochDays() + 10), "", "", null, false, "", false)
        assertTrue("10 天" in texts(AppUiState(savedTravelRecords = listOf(trip))))
    }
}
