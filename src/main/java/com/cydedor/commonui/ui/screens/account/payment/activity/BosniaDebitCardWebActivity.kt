/*
 * Hosts a card payment page in a full-screen WebView and closes itself when the page navigates to
 * a result URL. onCreate reads the start URL from the intent and composes a content holder. That
 * holder builds the WebView, stores it back on the activity, and attaches a client. The client
 * sends every navigation to handlePaymentUrl, which matches a fixed URL prefix, shows a toast,
 * logs the deposit outcome, and goes back. onDestroy tears down the stored WebView.
 */
package com.cydedor.commonui.ui.screens.account.payment.activity

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.lifecycleScope
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.usecase.analytics.LogDepositParams
import com.cydedor.data.usecase.analytics.LogDepositUseCase
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BosniaDebitCardWebActivity : Hilt_BosniaDebitCardWebActivity() {

    /**
     * Assigned inside createWebView so that onDestroy can release the same instance. It is null
     * before composition and after destruction.
     */
    private var webView: WebView? = null

    @Inject
    lateinit var logDepositUseCase: LogDepositUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra loads an empty URL rather than failing.
        val url = intent.getStringExtra("BOSNIAN_URL_EXTRA") ?: ""

        setContent {
            MozzartAppTheme {
                BosniaDebitCardWebViewContent(
                    activity = this,
                    url = url
                ).renderContent()
            }
        }
    }


    companion object {}

    /**
     * The view stops loading and is detached from its clients before destroy(), and the reference
     * is cleared before the superclass runs.
     */
    override fun onDestroy() {
        webView?.apply {
            stopLoading()
            webViewClient = WebViewClient()
            webChromeClient = null
            removeJavascriptInterface("LoyaltyInterface")
            clearHistory()
            removeAllViews()
            destroy()
        }
        webView = null
        super.onDestroy()
    }

    /**
     * Returning true tells the WebView not to load the URL itself. Any URL without the prefix
     * returns false and loads normally.
     */
    private fun handlePaymentUrl(url: String?): Boolean {

        if (url?.startsWith("https://cydedor.ba/bs#/payin?novaBanka") == true) {

            // Only the success check is case-insensitive (".../Success" matches). It runs first,
            // so a URL containing both markers counts as success.
            val fixedurl = url.lowercase(Locale.getDefault())
            if (fixedurl.contains("success")) {

                Toast.makeText(this, "Uspješno obrađena transakcija", Toast.LENGTH_SHORT).show()

                // Going back waits until the outcome has been logged, while the toast appears
                // right away.
                lifecycleScope.launch {
                    logDepositUseCase.execute(LogDepositParams("success"))
                    onBackPressed()
                }


                return true
            }

            // This check is case-sensitive against the original URL.
            if (url.contains("novaBankaFailure")) {

                Toast.makeText(this, "Transakcija nije izvršena", Toast.LENGTH_SHORT).show()

                lifecycleScope.launch {
                    logDepositUseCase.execute(LogDepositParams("fail"))
                    onBackPressed()
                }
                return true
            }

            // Any other URL under the prefix shows a neutral toast and closes at once, without
            // logging a result.
            Toast.makeText(this, "Provjerite status transakcije u transakcijama", Toast.LENGTH_SHORT).show()

            onBackPressed()
            return true
        }
        return false
    }



    private class BosniaDebitCardWebViewContent(
        private val activity: BosniaDebitCardWebActivity,
        private val url: String
    ) {
        @Composable
        fun renderContent() {
            AndroidView(
                factory = { context -> createWebView(activity, url, context) },
                modifier = Modifier.fillMaxSize()
            )
        }

        /**
         * The WebView is built with the activity rather than the supplied Compose context.
         */
        private fun createWebView(activity: BosniaDebitCardWebActivity, url: String, context: Context): WebView {
            return WebView(activity).apply {
                activity.webView = this
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                settings.apply {
                    javaScriptEnabled = true
                }
                webViewClient = BosniaDebitCardWebViewClient(activity, this)
                loadUrl(url)
            }
        }

        private class BosniaDebitCardWebViewClient(
            private val activity: BosniaDebitCardWebActivity,
            private val webView: WebView
        ) : WebViewClient() {
            /**
             * After any page whose URL contains "data:" finishes, the client runs script that
             * submits the first element named 'MyCheckOut'.
             */
            override fun onPageFinished(view: WebView?, url: String) {

                if (url.contains("data:")) {
                    webView.loadUrl("javascript:document.getElementsByName('MyCheckOut')[0].submit()")
                }

            }

            /**
             * Both overloads route to the same handler so result URLs are caught whichever
             * callback the platform calls. A null request becomes the text "null", which does not
             * match and returns false.
             */
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url.toString()
                return activity.handlePaymentUrl(url)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return activity.handlePaymentUrl(url)
            }
        }
    }
}
