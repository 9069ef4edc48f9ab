/*
 * Watches navigations in the payment WebView and reports the outcome only when webPage, successUrl
 * and failUrl are all non-empty. A URL containing successUrl logs the
 * OPAY_CALLBACK_PAYMENT_SUCCESS metric and shows a success toast. A URL containing failUrl logs
 * the failure metric and shows a failure toast. Returning false lets the WebView load every URL
 * itself, so the page keeps navigating after either toast.
 */
package com.cydedor.commonui.ui.screens.account.payment.activity

import android.text.TextUtils
import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.cydedor.commonui.StringResources
import com.cydedor.data.metrics.MetricEmitter
import com.cydedor.data.metrics.MetricEvent

class UrlCallbackClient(private val webPage: String?, private val successUrl: String?, private val failUrl: String?, private val activity: CardWebPaymentActivity) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        Log.e("Bank", url)
        if (!TextUtils.isEmpty(webPage) && !TextUtils.isEmpty(successUrl) && !TextUtils.isEmpty(failUrl)) {
            if (url.contains(successUrl.toString())) {
                MetricEmitter.logMetricEvent(MetricEvent.Builder().key("OPAY_CALLBACK_PAYMENT_SUCCESS"))
                Toast.makeText(activity, activity.getString(StringResources.successful_reservation), Toast.LENGTH_SHORT).show()
            }
            // Both checks always run, so a URL that contains both substrings triggers both metrics
            // and both toasts.
            if (url.contains(failUrl.toString())) {
                MetricEmitter.logMetricEvent(MetricEvent.Builder().key("OPAY_CALLBACK_PAYMENT_FAILED"))
                Toast.makeText(activity, activity.getString(StringResources.unsuccessful_reservation), Toast.LENGTH_SHORT).show()
            }
        }
        return false
    }
}
