package app.ui

import app.ui.lambdas.renderTexts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The set-ILR-date screen's spouse card shows its toggle texts and, below them, the citizenship rules box. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SpouseToggleCardTest {
    @Test
    fun cardShowsToggleAndRules() {
        val texts = renderTexts { c, n -> ComposableLambdaContent(2, false, { _: Boolean -> }).invoke(c, n) }
        assertTrue(texts.toString(), "配偶为英国公民" in texts)
        assertTrue(texts.toString(), texts.any { it.startsWith("📋") })
    }
}
