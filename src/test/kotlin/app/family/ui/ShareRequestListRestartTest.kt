package app.family.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import app.ui.screens.show
import app.ui.screens.tap
import com.obberel.ilrtimer.domain.model.FamilyShareRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The share-request lists' restart lambdas redraw their list, and its buttons still reach the captured actions. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ShareRequestListRestartTest {
    @Test
    fun restartedListsKeepTheirActions() {
        val request = FamilyShareRequest("r1", "p1")
        val calls = mutableListOf<Any?>()
        val respond = object : v4.n_2 { override fun invoke(r: Any?, accept: Any?): Any? = calls.add(accept) }
        val cancel = object : v4.k { override fun invoke(r: Any?): Any? = calls.add((r as FamilyShareRequest).id) }
        val root = show {
            Column {
                ListComposable(listOf(request), respond, 0, 0).invoke(currentComposer, 0)
                ItemListComposable(listOf(request), 0, 0, cancel).invoke(currentComposer, 0)
            }
        }
        tap(root, "接受")
        tap(root, "撤回")
        assertEquals(listOf<Any?>(true, "r1"), calls)
    }
}
