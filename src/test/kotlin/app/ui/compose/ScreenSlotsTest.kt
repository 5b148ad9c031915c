/*
 * Composes three screen pieces directly with hand-made MutableState inputs. Each test checks
 * either the texts a piece shows or the state it writes when tapped. The show and tap helpers from
 * app.ui.screens drive the composition and the clicks.
 */
package app.ui.compose

import androidx.compose.runtime.mutableStateOf
import app.galvilio.ui.LiukHomeUiState
import app.ilr.DateFormats
import app.ui.lambdas.renderTexts
import app.ui.screens.show
import app.ui.screens.tap
import com.obberel.ilrtimer.domain.model.LiukStats
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Life in the UK favourites card, the family form's date field and the profile detail dialog's button. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ScreenSlotsTest {
    @Test
    fun favouritesCardShowsItsCountAsBadge() {
        val state = mutableStateOf(LiukHomeUiState(false, null, LiukStats(favorites = 2), emptyList(), true, null))
        val texts = renderTexts { c, n -> ScreenContentLambda(state, 5).invoke(c, n) }
        // Three texts are expected, and the last must be the favourites count of 2 from LiukStats,
        // which the card shows as its badge.
        assertEquals(listOf(3, "2"), listOf(texts.size, texts.last()))
    }

    @Test
    fun dateFieldShowsTheDateAndTapOpensThePicker() {
        val shown = mutableStateOf(false)
        val date = LocalDate(2024, 5, 1)
        // The field shows the date through DateFormats.format, so the test taps that exact text.
        // The tap must flip shown from false to true.
        val root = show { ScreenSlotLambda(mutableStateOf(date), shown, 5).Content(null) }
        tap(root, DateFormats.format(date))
        assertTrue(shown.value)
    }

    @Test
    fun dialogButtonClosesTheDialogAndClearsItsText() {
        val open = mutableStateOf(true)
        val text = mutableStateOf<String?>("x")
        // Both states start non-empty, open as true and text as x. The asserts below therefore
        // prove that the button's click resets each of them.
        val root = show { ScreenLambda2(open, text, 1).invoke(androidx.compose.runtime.currentComposer, 0) }
        tap(root, "\u6211\u77e5\u9053\u4e86")
        assertEquals(false, open.value)
        assertNull(text.value)
    }
}
