package app.galvilio.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.support.ValueDecoder
import app.ui.lambdas.renderTexts
import com.obberel.ilrtimer.domain.model.LiukStats
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Pieces of the Life in the UK screens drawn through the project's own holders. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LiukHomePartsTest {
    @Suppress("UNCHECKED_CAST")
    private fun texts(content: @Composable () -> Unit) = renderTexts(content as (Composer, Int) -> Any?)

    @Test
    fun heroCardShowsASignedInUsersStatsAndBankProgress() {
        val texts = texts { ValueDecoder.StatsHeroCard(LiukStats(attempted = 30, wrong = 4, accuracy = 87.9), 480, true) {} }
        assertTrue(texts.toString(), texts.containsAll(listOf("Life in the UK Test", "30", "87%", "4", "题库进度 30/480")))
    }
}
