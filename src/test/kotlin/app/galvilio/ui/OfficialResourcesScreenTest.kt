/*
 * Composes OfficialResourcesScreen with a back handler that does nothing, then checks that its
 * title and three section texts appear among the rendered texts.
 */
package app.galvilio.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.lambdas.renderTexts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The official resources page shows its title, the official channel card, the entries and the note. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OfficialResourcesScreenTest {
    @Suppress("UNCHECKED_CAST")
    @Test
    fun pageShowsItsSections() {
        val screen: @Composable () -> Unit = { OfficialResourcesScreen(onBack = {}) }
        // renderTexts takes a (Composer, Int) -> Any? function, so the composable lambda is cast
        // to that type. This is why the unchecked-cast warning is suppressed above.
        val texts = renderTexts(screen as (Composer, Int) -> Any?)
        assertTrue(texts.toString(), "官方资源" in texts)
        assertTrue(texts.toString(), "英国内政部官方渠道" in texts)
        assertTrue(texts.toString(), "官方入口" in texts)
        assertTrue(texts.toString(), "官方学习专区" in texts)
    }
}
