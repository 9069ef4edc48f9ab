/*
 * Hosts a full-screen WebView inside Compose and shows a card payment page taken from the
 * launching intent. content reads the WEB_PAGE, WEB_PAGE_SUCCESS and WEB_PAGE_FAIL extras and
 * passes them to createWebView through the AndroidView factory. createWebView configures the view,
 * installs a UrlCallbackClient with those URLs, and loads the PAGE_CONTENT HTML, the WEB_PAGE URL,
 * or both. onResume issues the same loads again on the stored webView once composition has created
 * it.
 */
package com.cydedor.commonui.ui.screens.account.payment.activity

import android.os.Bundle
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.cydedor.commonui.ui.theme.MozzartAppTheme

class CardWebPaymentActivity: ComponentActivity() {

    /**
     * Assigned only when the AndroidView factory runs, so the first load happens there and onResume
     * skips loading until composition has built it.
     */
    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MozzartAppTheme {
                content()
            }
        }
    }

    /**
     * When both PAGE_CONTENT and WEB_PAGE are present, both loads are issued in that order, so the
     * URL load is the one requested last.
     */
    private fun createWebView(webPage: String?, successUrl: String?, failUrl: String?): WebView {
        webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.allowFileAccess = false
        webView.settings.domStorageEnabled = true
        webView.settings.allowContentAccess = false
        webView.settings.databaseEnabled = true
        webView.webViewClient = UrlCallbackClient(webPage, successUrl, failUrl, this)
        // The HTML is loaded with a null base URL, so relative links inside it have no page
        // address to resolve against.
        intent.getStringExtra("PAGE_CONTENT")?.let { webView.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null) }
        webPage?.let { webView.loadUrl(it) }
        return webView
    }

    @Composable
    private fun content() {
        val webPage = intent.getStringExtra("WEB_PAGE")
        val successUrl = intent.getStringExtra("WEB_PAGE_SUCCESS")
        val failUrl = intent.getStringExtra("WEB_PAGE_FAIL")

        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { _ -> createWebView(webPage, successUrl, failUrl) }
        )
    }

    override fun onResume() {
        super.onResume()
        if (!::webView.isInitialized) return
        val webPageContent = intent.getStringExtra("PAGE_CONTENT")
        if (webPageContent != null) {
            webView.loadDataWithBaseURL(null, webPageContent, "text/html", "UTF-8", null);
        }
        val webPage = intent.getStringExtra("WEB_PAGE")
        if (webPage != null) {
            webView.loadUrl(webPage)
        }
    }

    companion object
}
