/*
 * Creates a WebView with JavaScript, DOM storage and zoom turned off, UTF-8 as the default text
 * encoding, and the given background color.
 */
package app.ui.compose

import android.content.Context
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

class WebViewFactory(val backgroundColor: Int) : (Context) -> WebView {
    override fun invoke(ctx: Context): WebView {
        return WebView(ctx).apply {
            settings.javaScriptEnabled = false
            settings.domStorageEnabled = false
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = false
            settings.defaultTextEncodingName = "UTF-8"
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            settings.setSupportZoom(false)
            setBackgroundColor(backgroundColor)
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to another app.
            webViewClient = WebViewClient()
            isVerticalScrollBarEnabled = true
        }
    }
}
