package app.screens

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.obberel.ilrtimer.R
import com.obberel.ilrtimer.domain.model.AppLanguage
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.AppDriver
import testsupport.withEndlessAnimationsWaiting
import testsupport.settleStoresAndStop
import testsupport.startBackend

// An article read from MainActivity: the Articles tab's list, then the article's page (its title in the top bar, its body).
@RunWith(RobolectricTestRunner::class)
class ArticleScreenTest {
    private val server = startBackend()

    @After
    fun stop() = settleStoresAndStop(server)

    @Test
    fun articleOpensFromTheArticlesTab() {
        val driver = AppDriver.launchToTabs()
        driver.tap(driver.activity.getString(R.string.tab_articles))
        driver.tap("What counts as continuous residence")
        val html = page(driver)
        assertTrue(driver.texts().toString(), "What counts as continuous residence" in driver.texts())
        assertTrue(html.contains("<p>For most routes you may spend no more than 180 days"))
    }

    // In the English app, the list's own menu lists the Chinese articles: the one tapped opens, not its English twin.
    // The menu's popup checks its place every frame, an endless animation: as under Compose's test rule, it waits.
    @Test
    fun theListedArticleOpensInTheListsLanguage() = withEndlessAnimationsWaiting {
        val driver = AppDriver.launchToTabs()
        driver.tap(driver.activity.getString(R.string.tab_articles))
        driver.tap(AppLanguage.English.displayName)
        driver.tap(AppLanguage.Chinese.displayName)
        driver.tap("什么算连续居住")
        assertTrue(page(driver).contains("<p>大多数签证路线要求"))
    }

    /** Waits for the article's page; its WebView's HTML. */
    private fun page(driver: AppDriver): String {
        var web: WebView? = null
        driver.waitFor("the article's page") { findWebView(driver.activity.window.decorView).also { web = it } != null }
        return shadowOf(web).lastLoadDataWithBaseURL.data
    }

    private fun findWebView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findWebView(group.getChildAt(it)) } }
}
