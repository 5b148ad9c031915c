package app.compose.support

import app.ui.lambdas.renderTexts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The mock exam's chip shows the seconds left as minutes and seconds. */
@RunWith(RobolectricTestRunner::class)
class CountdownChipTest {
    @Test
    fun showsRemainingAsMinutesAndSeconds() {
        val texts = renderTexts { c, n -> UiSupportUtils.CountdownChip(125, n, c) }
        assertTrue(texts.toString(), "02:05" in texts)
    }
}
