package app.screens

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.obberel.ilrtimer.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.AppDriver
import testsupport.startBackend

// An article read from MainActivity: the Articles tab's list, then the article's page (its title in the top bar, its body).
@RunWith(RobolectricTestRunner::class)
class ArticleScreenTest {
    @Test
    fun articleOpensFromTheArticlesTab() {
        val server = startBackend()
        try {
            val driver = AppDriver.launchToTabs()
            driver.tap(driver.activity.getString(R.string.tab_articles))
            driver.tap("What counts as continuous residence")
            var web: WebView? = null
            driver.waitFor("the article's page") { findWebView(driver.activity.window.decorView).also { web = it } != null }
            assertTrue(driver.texts().toString(), "What counts as continuous residence" in driver.texts())
            assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("<p>For most routes you may spend no more than 180 days"))
        } finally {
            server.stop()
        }
    }

    private fun findWebView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findWebView(group.getChildAt(it)) } }
}
