package app.ui.welcome

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.ui.lambdas.renderTexts
import app.ui.screens.show
import app.ui.screens.tap
import app.ui.screens.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The welcome screen's cards: the empty-countdown card's action runs its callback; a feature row shows its texts. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WelcomeCardsTest {
    @Test
    fun emptyCountdownCardActionRunsCallback() {
        var taps = 0
        val root = show { WelcomeCardLambda(0) { taps++ }.invoke(currentComposer, 0) }
        val shown = texts(root)
        assertTrue(shown.toString(), "[2131755494]" in shown && "[2131755493]" in shown)
        tap(root, "[2131755487]")
        assertEquals(1, taps)
    }

    @Test
    fun featureRowShowsTitleAndDescription() {
        val shown = renderTexts { c, n -> FeatureRowLambda(Color(0xFF336699).value.toLong(), Icons.Filled.Star, "标题", "说明").invoke(c, n) }
        assertEquals(listOf("标题", "说明"), shown)
    }
}
