/*
 * Renders single Life in the UK composables through renderTexts and checks that the expected
 * strings appear among the texts they draw. The texts helper casts a composable lambda to the
 * (Composer, Int) -> Any? shape that renderTexts accepts. containsAll allows extra texts, and each
 * assertion's message is the full list, so a failure shows everything that was drawn.
 */
package app.galvilio.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.support.ValueDecoder
import app.ui.screens.UiUtils
import app.ui.lambdas.renderTexts
import com.obberel.ilrtimer.domain.model.LiukQuestion
import com.obberel.ilrtimer.domain.model.LiukStats
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Pieces of the Life in the UK screens drawn through the project's own holders. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LiukScreenPartsTest {
    @Suppress("UNCHECKED_CAST")
    private fun texts(content: @Composable () -> Unit) = renderTexts(content as (Composer, Int) -> Any?)

    @Test
    fun heroCardShowsASignedInUsersStatsAndBankProgress() {
        val texts = texts { ValueDecoder.StatsHeroCard(LiukStats(attempted = 30, wrong = 4, accuracy = 87.9), 480, true) {} }
        // An accuracy of 87.9 is expected as 87%, so the card cuts off the fraction instead of
        // rounding. 480 appears as the total in the bank progress line.
        assertTrue(texts.toString(), texts.containsAll(listOf("Life in the UK Test", "30", "87%", "4", "题库进度 30/480")))
    }

    @Test
    fun resultBannerShowsAWrongAnswersKeyAndTheSessionScore() {
        val state = LiukPracticeUiState(sessionAnswered = 3, sessionCorrect = 2)
        val texts = texts { UiUtils.resultBanner(false, "AC", 75, state) }
        // 2 right out of 3 answered is 66.66…%, expected as 66%. The key AC is expected as A、C.
        assertTrue(texts.toString(), texts.containsAll(listOf("回答错误", "正确答案：A、C", "2/3", "正确率", "66%")))
    }

    @Test
    fun questionCardShowsTheTwoOptionsBadgeTheQuestionAndItsTopic() {
        val question = LiukQuestion(id = 3, format = "multi2", topic = "values", question = "Which TWO are responsibilities?")
        val texts = texts { UiUtils.questionCard(LiukPracticeUiState(contentLang = "en"), question) }
        assertTrue(texts.toString(), texts.containsAll(listOf("选择两项", "Which TWO are responsibilities?", "values")))
    }

    @Test
    fun setPreviewCardShowsTheSetAndItsProgress() {
        val texts = texts { ValueDecoder.SetPreviewCard(3, 24, 5) {} }
        // Set 3 with 24 questions and 5 done is expected as the number, the set's title and 5/24.
        assertTrue(texts.toString(), texts.containsAll(listOf("3", "第 3 套", "5/24")))
    }
}
