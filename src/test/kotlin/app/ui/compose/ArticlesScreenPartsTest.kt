/*
 * Checks that an article's HTML reaches a WebView: WebViewFactory builds the view from the
 * application, WebContentUpdater loads the markup into it, and Robolectric's WebView shadow
 * records the last loadDataWithBaseURL call, so the test can read back its base URL and data.
 */
package app.ui.compose

import android.webkit.WebView
import com.obberel.ilrtimer.ILRApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The WebView that shows an article's HTML.
@RunWith(RobolectricTestRunner::class)
class ArticlesScreenPartsTest {
    private val app = RuntimeEnvironment.getApplication() as ILRApp

    @Test
    fun articleHtmlIsLoadedIntoTheWebView() {
        val web = WebViewFactory(0xFF102030.toInt()).invoke(app)
        WebContentUpdater(0xFF102030.toInt(), 0, "<p>hi</p>").invoke(web)
        val loaded = shadowOf(web).lastLoadDataWithBaseURL
        assertEquals("https://blog.example", loaded.baseUrl)
        assertEquals("<p>hi</p>", loaded.data)
    }
}
