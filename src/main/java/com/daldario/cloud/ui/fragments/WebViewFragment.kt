package com.daldario.cloud.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.daldario.cloud.core.utils.NRError

/**
 * Shows a web form (e.g. a ticket channel's contact form) full screen. The page ends the form by
 * calling `FormHost.dismiss(result)`; load errors go to [listener].
 */
class WebViewFragment : Fragment() {

    interface WebFormListener {
        fun onDismiss(result: String?)
        fun onError(error: NRError)
    }

    var listener: WebFormListener? = null

    private var webView: WebView? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(inflater.context).also { view ->
            webView = view
            // The form page reaches FormHost from script, which needs JavaScript enabled.
            view.settings.javaScriptEnabled = true
            // The page sees this object under the name FormHost; only its @JavascriptInterface
            // methods can be called.
            view.addJavascriptInterface(FormHost(), "FormHost")
            view.webViewClient = object : WebViewClient() {
                override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                    // only a failure of the form page itself counts, not of its resources
                    if (request.isForMainFrame) {
                        listener?.onError(NRError("webview_error", error.description?.toString()))
                    }
                }
            }
            // Without a url argument nothing is loaded and the view stays blank.
            arguments?.getString(ARG_URL)?.let { view.loadUrl(it) }
        }

    override fun onDestroyView() {
        // The WebView is destroyed with the view and the reference is cleared; onCreateView makes
        // a new one each time.
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }

    private inner class FormHost {
        @JavascriptInterface
        fun dismiss(result: String?) {
            // JavaScript interface calls arrive off the UI thread, so the listener is called on
            // the UI thread. When the fragment has no activity, the result is dropped.
            activity?.runOnUiThread { listener?.onDismiss(result) }
        }
    }

    companion object {
        private const val ARG_URL = "url"

        @JvmStatic
        fun newInstance(url: String): WebViewFragment = WebViewFragment().apply {
            arguments = Bundle().apply { putString(ARG_URL, url) }
        }
    }
}
