/*
 * Hosts one WebView inside a Compose screen and uses the launching intent's extras to decide what
 * it shows: a URL, inline HTML, a PDF handed to another app, or a URL opened outside the app. The
 * AndroidView factory creates the WebView once and stores it in a field, so back navigation and
 * onDestroy can reach it. urlState is shared by onCreate, onNewIntent and the AndroidView update
 * block, so a URL from a later intent reloads the existing WebView instead of building a new one.
 * Page scripts call LoyaltyBridge to join or leave push messaging topics.
 */
package com.cydedor.commonui.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.cydedor.commonui.ui.theme.MozzartAppTheme

class WebViewComposeActivity : ComponentActivity() {
    /**
     * Set by the AndroidView factory. It stays null until the first composition creates the view,
     * and onDestroy clears it again.
     */
    private var webView: WebView? = null
    /**
     * Compose state read in the update block. Writing it from onCreate or onNewIntent makes update
     * load the URL if it differs from the page already shown.
     */
    private var urlState = mutableStateOf<String?>(null)

    /**
     * Back first steps through the WebView's own history. It leaves the activity only when that
     * history is empty or the view does not exist yet.
     */
    override fun onBackPressed() {
        if (webView?.canGoBack() == true) {
            webView?.goBack()
        } else
            super.onBackPressed()
    }

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            try {
                // This runs during composition and reads the extra again on each pass. A null
                // value makes the update block skip loading.
                urlState.value = intent.getStringExtra("mozzart:url")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            MozzartAppTheme {
                // factory builds the view once per composition. update runs after it and again
                // whenever urlState changes.
                AndroidView(
                    factory = {
                        val webView = WebView(applicationContext)
                        this@WebViewComposeActivity.webView = webView

                        webView.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                        )
                        webView.webViewClient = WebViewClient()

                        val webSettings = webView.settings
                        webSettings.allowFileAccess = true
                        webSettings.javaScriptEnabled = true
                        webSettings.domStorageEnabled = true
                        webSettings.allowContentAccess = true
                        webSettings.databaseEnabled = true
                        webSettings.setSupportZoom(true)

                        webView.webChromeClient = object : WebChromeClient() {
                            // Grants every resource the page asks for without prompting here. The
                            // system camera permission is requested separately below.
                            override fun onPermissionRequest(request: PermissionRequest) {
                                request.grant(request.resources)
                            }
                        }
                        webView.removeJavascriptInterface("LoyaltyInterface")
                        webView.addJavascriptInterface(LoyaltyBridge(), "LoyaltyInterface")

                        try {
                            // A missing or empty URL falls back to the "mozzart:html" extra. If
                            // both are absent, the WebView stays blank.
                            val url = intent.getStringExtra("mozzart:url")
                            if (url.isNullOrEmpty()) {
                                val html = intent.getStringExtra("mozzart:html")
                                if (html != null) {
                                    webView.loadData(html, "text/html", "UTF-8")
                                }
                            } else {
                                // Only URLs with this prefix trigger a camera prompt, and only if
                                // the permission is not yet granted. The request is not awaited,
                                // so loading continues at once.
                                if (url.startsWith("https://aployal") &&
                                    ContextCompat.checkSelfPermission(
                                        this@WebViewComposeActivity,
                                        Manifest.permission.CAMERA,
                                    ) != PackageManager.PERMISSION_GRANTED
                                ) {
                                    // 100 is the request code returned to
                                    // onRequestPermissionsResult.
                                    ActivityCompat.requestPermissions(
                                        this@WebViewComposeActivity,
                                        arrayOf(Manifest.permission.CAMERA),
                                        100,
                                    )
                                }
                                // A URL ending in ".pdf" goes to any app that views
                                // application/pdf, and this activity then finishes. If no app
                                // accepts it, startActivity throws and the catch block makes the
                                // same external-or-inline choice used for other URLs.
                                if (url.endsWith(".pdf")) {
                                    try {
                                        val browserIntent =
                                            Intent(Intent.ACTION_VIEW).also {
                                                it.setDataAndType(
                                                    Uri.parse(url),
                                                    "application/pdf",
                                                )
                                                it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                            }
                                        startActivity(browserIntent)
                                        finish()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // When "mozzart:external" is true, the URL goes to
                                        // whichever app handles ACTION_VIEW. Otherwise it opens in
                                        // this WebView.
                                        if (intent.getBooleanExtra("mozzart:external", false)) {
                                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                                        } else {
                                            webView.loadUrl(url)
                                        }
                                    }
                                } else {
                                    if (intent.getBooleanExtra("mozzart:external", false)) {
                                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                                    } else {
                                        webView.loadUrl(url)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Any failure while choosing what to load is only printed. The screen
                            // stays open with whatever the WebView already has.
                            e.printStackTrace()
                        }

                        if (intent.getBooleanExtra("mozzart:autosubmit", false)) {
                            // Submits the checkout form once the page has loaded.
                            webView.webViewClient = object : WebViewClient() {
                                // This client replaces the plain one set earlier and exists only
                                // when the autosubmit extra is true. It runs after every finished
                                // page load, not just the first, and each time submits the first
                                // element named MyCheckOut. Installing it after loadUrl still
                                // takes effect, because page callbacks arrive later on the main
                                // thread.
                                override fun onPageFinished(view: WebView, url: String) {
                                    super.onPageFinished(view, url)
                                    super.onPageFinished(view, url)
                                    view.evaluateJavascript(
                                        "javascript:document.getElementsByName('MyCheckOut')[0].submit()",
                                        null,
                                    )
                                }
                            }
                        }

                        webView
                    },
                    modifier = Modifier.fillMaxSize(),
                    update = {
                            webview ->
                        val url = urlState.value
                        if (url != null && webview.url != url) webview.loadUrl(url)
                    },
                )
            }
        }
    }

    /**
     * Teardown order: stop loading, then detach both clients and the bridge so no callback or page
     * script reaches the activity, then clear and destroy the view before dropping the reference.
     */
    override fun onDestroy() {
        webView?.stopLoading()

        webView?.apply {
            webViewClient = WebViewClient()
            webChromeClient = null
            removeJavascriptInterface("LoyaltyInterface")
        }

        webView?.apply {
            clearHistory()
            removeAllViews()
        }
        webView?.destroy()
        webView = null
        super.onDestroy()
    }

    /**
     * When the activity receives a new intent while running, only the URL extra is taken from it.
     * The WebView settings, the bridge and any autosubmit client from the factory stay as they
     * were.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        urlState.value = intent.getStringExtra("mozzart:url")
    }

    // Exposed to page scripts as "LoyaltyInterface" for push topic subscriptions.
    class LoyaltyBridge {

        /**
         * Bridge methods run on a WebView background thread, not the main thread. id must be
         * non-null, and the outcome is only logged when the task completes.
         */
        @JavascriptInterface
        fun subscribe(id: String?) {
            FirebaseMessaging.getInstance().subscribeToTopic(id!!).addOnCompleteListener { logSubscribeResult(it) }
        }

        @JavascriptInterface
        fun unsubscribe(id: String?) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(id!!).addOnCompleteListener { logUnsubscribeResult(it) }
        }

        /**
         * Logs the finished task at error level whether it succeeded or failed. Nothing is
         * reported back to the page.
         */
        private fun logSubscribeResult(task: Task<Void>) {
            Log.e("Loyalty", task.toString())
        }

        private fun logUnsubscribeResult(task: Task<Void>) {
            Log.e("Loyalty", task.toString())
        }
    }

}
