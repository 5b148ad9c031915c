/*
 * Renders two shared content lambdas through renderTexts and compares the exact ordered list of
 * texts each shows, so a text that is added, dropped or moved fails the test.
 */
package app.ui.compose

import app.ui.lambdas.renderTexts
import com.obberel.ilrtimer.domain.model.BlogArticleSummary
import com.obberel.ilrtimer.domain.model.User
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Shared content lambdas: the article card (cover, title, summary, byline) and the profile header (initials, name, e-mail). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ComposeContentLambdaTest {
    @Test
    fun articleCardShowsTitleSummaryAndByline() {
        val summary = BlogArticleSummary(id = "1", title = "标题", summary = "摘要", coverImageUrl = "https://x/y.png", publishedAt = "2024-05-01T10:00:00Z")
        // The expected byline keeps only the date part of publishedAt, 2024-05-01 out of
        // 2024-05-01T10:00:00Z, after a fixed publisher name and a middle dot.
        assertEquals(listOf("标题", "摘要", "Lantern Press · 2024-05-01"), renderTexts { c, n -> ComposeContentLambda(summary, 0).invoke(c, n) })
    }

    @Test
    fun profileHeaderShowsInitialsNameAndEmail() {
        val user = User(id = "u", email = "mary@example.com", displayName = "Mary-Ann Lee")
        // The expected initials are MA, not ML, so the header does not simply take the first
        // letters of the first and last words of the display name.
        assertEquals(listOf("MA", "Mary-Ann Lee", "mary@example.com"), renderTexts { c, n -> ComposeContentLambda(user, 7).invoke(c, n) })
    }
}
