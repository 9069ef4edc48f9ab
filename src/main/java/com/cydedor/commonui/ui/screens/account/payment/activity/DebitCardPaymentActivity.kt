/*
 * Opens a full-screen WebView that loads a generated HTML payment form, submits it automatically,
 * and watches the navigations that follow for a result. onCreate sets Compose content, and the
 * AndroidView factory picks the page from intent extras in this order: the raw FORM HTML, then
 * MACEDONIA JSON, then RESPONSE JSON when CORVUS_RESPONSE is empty, and otherwise CORVUS_RESPONSE
 * JSON. Each page is Base64-encoded and given to loadData. WebViewRedirectClient sends every
 * navigation to handleRedirectUrl, which shows a toast, logs the deposit outcome and finishes on
 * the two result URLs. The factory must set the shared masterCardResponse field before
 * wrapPageHtml reads it, and onDestroy tears down the WebView kept in webView.
 */
package com.cydedor.commonui.ui.screens.account.payment.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.lifecycleScope
import com.fasterxml.jackson.databind.ObjectMapper
import com.cydedor.common_data.settings.LocaleSettings
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.base.changeLang
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.parser.ObjectParser
import com.cydedor.data.repository.payment.debitcard.CorvusPaymentData
import com.cydedor.data.support.PreferenceWrapper
import com.cydedor.data.usecase.analytics.LogDepositParams
import com.cydedor.data.usecase.analytics.LogDepositUseCase
import com.cydedor.dto.MacedoniaPayInResponse
import com.cydedor.dto.NewCardPayinMasterCardResponse
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DebitCardPaymentActivity : Hilt_DebitCardPaymentActivity() {

    /**
     * Filled by field injection and used only in the coroutines launched by handleRedirectUrl.
     */
    @Inject
    lateinit var logDepositUseCase: LogDepositUseCase

    /**
     * Parsed from the RESPONSE extra in the factory. It stays null on the FORM, MACEDONIA and
     * CorvusPaymentData paths, so buildMasterCardForm returns an empty string if it is called
     * then.
     */
    private var masterCardResponse: NewCardPayinMasterCardResponse? = null
    /**
     * Set by the AndroidView factory so that onDestroy can release this same instance, and cleared
     * there afterwards.
     */
    private var webView: WebView? = null

    /**
     * Turns any value into text with toString, so null becomes the literal text "null" rather than
     * an empty string. htmlEncode escapes quotes, ampersands and angle brackets so a value cannot
     * end the value attribute early; for example O"Neil becomes O&quot;Neil.
     */
    private fun escapeAttr(value: Any?): String {
        return TextUtils.htmlEncode(value.toString())
    }

    /**
     * Builds the hidden-field form from masterCardResponse.response, with the action taken from
     * its submitUrl. It returns an empty string when the response is missing or when any exception
     * is thrown while building, and wrapPageHtml then produces a page with an empty body.
     */
    private fun buildMasterCardForm(isMasterCard: Boolean): String {
        try {
            val form = masterCardResponse?.response ?: return ""
            var html = ""

            html += "<form action=\"" + escapeAttr(form.submitUrl) + "\" class=\"pay-in-real-form\" method=\"post\" name=\"MyCheckOut\">"
            // The amount goes through toInt before escaping, so it is posted as a whole number; a
            // conversion that throws lands in the catch and yields an empty form.
            html += "<input type=\"hidden\" name=\"amount\" value=\"" + escapeAttr(form.amount.toInt()) + "\"/>"
            html += "<input type=\"hidden\" name=\"authenticity_token\" value=\"" + escapeAttr(form.authToken) + "\"/>"
            html += "<input type=\"hidden\" name=\"ch_address\" value=\"" + escapeAttr(form.address) + "\"/>"
            html += "<input type=\"hidden\" name=\"ch_city\" value=\"" + escapeAttr(form.city) + "\"/>"
            html += "<input type=\"hidden\" name=\"ch_country\" value=\"" + escapeAttr(form.country) + "\"/>"
            html += "<input type=\"hidden\" name=\"ch_email\" value=\"" + escapeAttr(form.email) + "\"/>"
            html += "<input type=\"hidden\" name=\"ch_full_name\" value=\"" + escapeAttr(form.fullName) + "\"/>"
            html += "<input type=\"hidden\" name=\"ch_phone\" value=\"" + escapeAttr(form.phone) + "\"/>"
            html += "<input type=\"hidden\" name=\"ch_zip\" value=\"" + escapeAttr(form.zip) + "\"/>"
            html += "<input type=\"hidden\" name=\"currency\" value=\"" + escapeAttr(form.currency) + "\"/>"
            html += "<input type=\"hidden\" name=\"digest\" value=\"" + escapeAttr(form.digest) + "\"/>"
            html += "<input type=\"hidden\" name=\"language\" value=\"" + escapeAttr(form.language) + "\"/>"
            html += "<input type=\"hidden\" name=\"moto\" value=\"" + escapeAttr(form.moto) + "\"/>"
            html += "<input type=\"hidden\" name=\"order_info\" value=\"" + escapeAttr(form.orderInfo) + "\"/>"
            html += "<input type=\"hidden\" name=\"order_number\" value=\"" + escapeAttr(form.orderNumber) + "\"/>"
            // This field is written only when it has a value, because TextUtils.isEmpty treats
            // null and "" alike.
            if (!TextUtils.isEmpty(form.tokenizePanUntil)) {
                html += "<input type=\"hidden\" name=\"tokenize_pan_until\" value=\"" + escapeAttr(form.tokenizePanUntil) + "\"/>"
            }
            html += "<input type=\"hidden\" name=\"transaction_type\" value=\"" + escapeAttr(form.transactionType) + "\"/>"
            // True only when the MASTER extra is set, since the factory reads that extra with a
            // default of false.
            if (isMasterCard) {
                html += "<input type=\"hidden\" name=\"force_cc_type\" value=\"master\">"
            }
            html += "<button type=\"submit\" class=\"gwt-SubmitButton\"></button> </form>"
            // The inline script finds the first element named MyCheckOut and submits it as soon as
            // the page runs. The user never has to press the empty button, but this only works
            // because the factory enables JavaScript.
            return html + "<script>console.log(document.getElementsByName('MyCheckOut'));document.getElementsByName('MyCheckOut')[0].submit();</script>"
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * Unlike buildMasterCardForm, this returns a complete HTML document by itself. If any field
     * throws, the partial fields are dropped, because the form is appended to html only after
     * every field is built, and the result is an empty body.
     */
    private fun buildCorvusForm(response: CorvusPaymentData): String {
        var html = "<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">" +
                "<style>.center {text-align: center;} .h1{font-size: 40px;}</style></head>" +
                "<body style=\"background: #ffffff;\">"
        try {
            var fields = ""
            fields += "<input type=\"hidden\" name=\"version\" value=\"" + escapeAttr(response.version) + "\"/>"
            fields += "<input type=\"hidden\" name=\"store_id\" value=\"" + escapeAttr(response.storeId) + "\"/>"
            fields += "<input type=\"hidden\" name=\"order_number\" value=\"" + escapeAttr(response.orderNumber) + "\"/>"
            fields += "<input type=\"hidden\" name=\"language\" value=\"" + escapeAttr(response.language) + "\"/>"
            fields += "<input type=\"hidden\" name=\"currency\" value=\"" + escapeAttr(response.currency) + "\"/>"
            fields += "<input type=\"hidden\" name=\"amount\" value=\"" + escapeAttr(response.amount) + "\"/>"
            fields += "<input type=\"hidden\" name=\"cart\" value=\"" + escapeAttr(response.cart) + "\"/>"
            fields += "<input type=\"hidden\" name=\"signature\" value=\"" + escapeAttr(response.signature) + "\"/>"
            fields += "<input type=\"hidden\" name=\"require_complete\" value=\"" + escapeAttr(response.requireComplete) + "\"/>"
            fields += "<input type=\"hidden\" name=\"cardholder_name\" value=\"" + escapeAttr(response.cardholderName) + "\"/>"
            fields += "<input type=\"hidden\" name=\"cardholder_surname\" value=\"" + escapeAttr(response.cardholderSurname) + "\"/>"
            fields += "<input type=\"hidden\" name=\"cardholder_address\" value=\"" + escapeAttr(response.cardholderAddress) + "\"/>"
            fields += "<input type=\"hidden\" name=\"cardholder_city\" value=\"" + escapeAttr(response.cardholderCity) + "\"/>"
            fields += "<input type=\"hidden\" name=\"cardholder_zip_code\" value=\"" + escapeAttr(response.cardholderZipCode) + "\"/>"
            fields += "<input type=\"hidden\" name=\"cardholder_country\" value=\"" + escapeAttr(response.cardholderCountry) + "\"/>"
            fields += "<input type=\"hidden\" name=\"cardholder_email\" value=\"" + escapeAttr(response.cardholderEmail) + "\"/>"
            fields += "<input type=\"hidden\" name=\"use_card_profiles\" value=\"" + escapeAttr(response.useCardProfiles) + "\"/>"
            fields += "<input type=\"hidden\" name=\"user_card_profiles_id\" value=\"" + escapeAttr(response.userCardProfilesId) + "\"/>"
            fields += "<input type=\"hidden\" name=\"cc_type\" value=\"" + escapeAttr(response.ccType) + "\"/>"
            // The action URL is fixed here, whereas buildMasterCardForm takes it from the
            // response.
            html += "<form action=\"https://wallet.corvuspay.com/checkout\" class=\"pay-in-real-form\" method=\"post\" name=\"MyCheckOut\">" +
                    fields + "<button type=\"submit\" class=\"gwt-SubmitButton\"></button> </form>"
            html += "<script>console.log(document.getElementsByName('MyCheckOut'));document.getElementsByName('MyCheckOut')[0].submit();</script>"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Appended outside the try block so that the document is closed even when building failed.
        html += "</body></html>"
        return html
    }

    /**
     * Wraps the fragment from buildMasterCardForm in the same head and body shell that
     * buildCorvusForm builds for itself.
     */
    private fun wrapPageHtml(isMaster: Boolean): String {
        return "<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">" +
                "<style>.center {text-align: center;} .h1{font-size: 40px;}</style></head>" +
                "<body style=\"background: #ffffff;\">" +
                buildMasterCardForm(isMaster) +
                "</body></html>"
    }

    // Handles the payment result redirects and opens IPS links outside the app.
    private fun handleRedirectUrl(url: String?): Boolean {
        // The result is true only when the URL was handed to another app; for the two result URLs
        // it stays false, so the WebView keeps loading while finish is pending. A null URL also
        // gives false.
        if (url != null) {
            // An exact string match, so any extra query text or trailing character skips this
            // branch.
            if (url == "https://cydedor.com/sr#/payin?intesaSuccess") {
                Toast.makeText(this, R.string.transfer_successful, Toast.LENGTH_SHORT).show()
                // finish runs only after execute returns inside lifecycleScope, so the toast
                // appears first and the activity closes once the log call has completed.
                lifecycleScope.launch {
                    logDepositUseCase.execute(LogDepositParams("success"))
                    finish()
                }
            }
            if (url == "https://cydedor.com/sr#/payin?intesaFailure") {
                Toast.makeText(this, R.string.unsuccessful_deposit, Toast.LENGTH_SHORT).show()
                lifecycleScope.launch {
                    logDepositUseCase.execute(LogDepositParams("fail"))
                    finish()
                }
            }
            // A substring match. The URL is opened through ACTION_VIEW, and if startActivity
            // throws, for example when no app handles it, false lets the WebView load the URL
            // itself.
            if (url.contains("ips/ek/fl")) {
                return try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    true
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
            }
        }
        return false
    }

    /**
     * Returns a bare form with no html or body wrapper. Nullable text fields are replaced with ""
     * so that "null" is not posted, while amountToPay, payToMerchant and originalAmount are passed
     * to escapeAttr as they are.
     */
    fun buildMacedoniaForm(response: MacedoniaPayInResponse): String {
        var html = ""
        try {
            html += "<input id=\"AmountToPay\" name=\"AmountToPay\" value=\"" + escapeAttr(response.amountToPay) + "\" type=\"hidden\" />"
            html += "<input id=\"PayToMerchant\" name=\"PayToMerchant\" value=\"" + escapeAttr(response.payToMerchant) + "\" type=\"hidden\" />"
            html += "<input id=\"MerchantName\" name=\"MerchantName\" value=\"" + escapeAttr(response.merchantName ?: "") + "\" type=\"hidden\" />"
            html += "<input id=\"AmountCurrency\" name=\"AmountCurrency\" value=\"" + escapeAttr(response.amountCurrency ?: "") + "\" type=\"hidden\" />"
            html += "<input id=\"Details1\" name=\"Details1\" value=\"" + escapeAttr(response.detailsOne ?: "") + "\" type=\"hidden\" />"
            html += "<input id=\"Details2\" name=\"Details2\" value=\"" + escapeAttr(response.detailsTwo ?: "") + "\" type=\"hidden\" />"
            html += "<input id=\"PaymentOKURL\" size=\"10\" name=\"PaymentOKURL\" value=\"" + escapeAttr(response.paymentOkUrl ?: "") + "\" type=\"hidden\" />"
            html += "<input id=\"PaymentFailURL\" size=\"10\" name=\"PaymentFailURL\" value=\"" + escapeAttr(response.paymentFailUrl ?: "") + "\" type=\"hidden\" />"
            html += "<input id=\"CheckSumHeader\" name=\"CheckSumHeader\" value=\"" + escapeAttr(response.checkSumHeader ?: "") + "\" type=\"hidden\" />"
            html += "<input id=\"CheckSum\" name=\"CheckSum\" value=\"" + escapeAttr(response.checkSum ?: "") + "\" type=\"hidden\" />"
            html += "<input id=\"FirstName\" size=\"10\" name=\"FirstName\" value=\"" + escapeAttr(response.firstName ?: "") + "\" type=\"hidden\" />"
            html += "<input id=\"LastName\" size=\"10\" name=\"LastName\" value=\"" + escapeAttr(response.lastName ?: "") + "\" type=\"hidden\" />"
            html += "<input id=\"Address\" size=\"10\" name=\"Address\" value=\"" + escapeAttr(response.address ?: "") + "\" type=\"hidden\" />"
            html += "<input id=\"City\" size=\"10\" name=\"City\" value=\"" + escapeAttr(response.city ?: "") + "\" type=\"hidden\" />"
            html += "<input id=\"Zip\" size=\"10\" name=\"Zip\" value=\"" + escapeAttr(response.zip ?: "") + "\" type=\"hidden\" />"
            html += "<input id=\"Country\" size=\"10\" name=\"Country\" value=\"" + escapeAttr(response.country ?: "") + "\" type=\"hidden\" />"
            html += "<input id=\"Telephone\" size=\"10\" name=\"Telephone\" value=\"" + escapeAttr(response.telephone ?: "") + "\" type=\"hidden\" />"
            html += "<input id=\"Email\" size=\"10\" name=\"Email\" value=\"" + escapeAttr(response.email ?: "") + "\" type=\"hidden\" />"
            html += "<input id=\"OriginalAmount\" name=\"OriginalAmount\" value=\"" + escapeAttr(response.originalAmount) + "\" type=\"hidden\" />"
            html += "<input id=\"OriginalCurrency\" name=\"OriginalCurrency\" value=\"" + escapeAttr(response.originalCurrency ?: "") + "\" type=\"hidden\" />"
            // A visible Pay button, although the script below submits the form without it.
            html += "<input value=\"Pay\" type=\"submit\" class=\"button\" />"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The form is wrapped after the catch block, so even after an exception the page still
        // holds a form with the inputs appended up to that point, and the script still submits it.
        html = "<form action=\"https://cpay.com.mk/client/Page/default.aspx?xml_id=/mk-MK/.loginToPay/.simple/\" method=\"post\" name=\"MyCheckOut\">$html</form>"
        return html + "<script>console.log(document.getElementsByName('MyCheckOut'));document.getElementsByName('MyCheckOut')[0].submit();</script>"
    }

    /**
     * Wraps the base context in the locale saved in app settings before any resources are read, so
     * the toast strings use the chosen language. A null newBase is passed to super unchanged.
     */
    override fun attachBaseContext(newBase: Context?) {
        var context = newBase
        newBase?.let {
            val prefsWrapper = PreferenceWrapper(
                it,
                ObjectParser()
            )
            val localeSettings = LocaleSettings(it, prefsWrapper)
            val language = localeSettings.getLocale().language
            // The context returned by changeLang replaces newBase for the whole activity.
            context = changeLang(it, language)
        }
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MozzartAppTheme {
                ComposeWebViewContent(activity = this@DebitCardPaymentActivity)
            }
        }
    }

    /**
     * Holds the activity so that it can call the private handleRedirectUrl, which a nested class
     * is allowed to reach.
     */
    private class WebViewRedirectClient(
        private val activity: DebitCardPaymentActivity
    ) : WebViewClient() {
        /**
         * Both the request-based overload and the older String overload forward to the same
         * handler, so redirects are treated alike whichever one the system calls.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return activity.handleRedirectUrl(request.url.toString())
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return activity.handleRedirectUrl(url)
        }

        override fun onPageFinished(view: WebView, url: String) {
        }
    }

    /**
     * The WebView stops loading first, then its clients are replaced so that
     * WebViewRedirectClient, which holds this activity, gets no more callbacks. Only after that is
     * it destroyed and the reference dropped.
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
     * *************** COMPOSE WEBVIEW IMPLEMENTATION *****************
     */
    @Composable
    private fun ComposeWebViewContent(
        activity: DebitCardPaymentActivity
    ) {
        // The factory runs when the view is first created, so each page is built and loaded once
        // rather than on every recomposition.
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { context ->
                WebView(activity).apply {
                    // Stored on the activity so that onDestroy can reach the view that the factory
                    // created.
                    activity.webView = this

                    // JavaScript has to stay on, because every generated page submits itself
                    // through an inline script.
                    settings.javaScriptEnabled = true
                    settings.allowFileAccess = true
                    settings.domStorageEnabled = true
                    settings.allowContentAccess = true
                    settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
                    webChromeClient = WebChromeClient()

                    try {
                        // Set before loadData so that the first navigation caused by the
                        // auto-submit already goes through handleRedirectUrl.
                        webViewClient = WebViewRedirectClient(activity)

                        // The order of branches sets priority. For example, an intent holding only
                        // RESPONSE with MASTER set to true skips the first two branches and
                        // matches the third, because CORVUS_RESPONSE is empty, giving a form with
                        // force_cc_type.
                        when {
                            !TextUtils.isEmpty(activity.intent.getStringExtra("FORM")) -> {
                                // FORM is treated as finished HTML and loaded without changes;
                                // Kotlin's toByteArray encodes it as UTF-8.
                                val formData = activity.intent.getStringExtra("FORM")?.toByteArray()
                                // With the "base64" encoding argument, the page content needs no
                                // percent-escaping of characters such as # or %. NO_PADDING drops
                                // the trailing = characters.
                                loadData(
                                    Base64.encodeToString(formData, Base64.NO_PADDING),
                                    "text/html",
                                    "base64"
                                )
                            }

                            !TextUtils.isEmpty(activity.intent.getStringExtra("MACEDONIA")) -> {
                                // Jackson maps the JSON onto MacedoniaPayInResponse. Malformed
                                // JSON raises a Jackson exception, which is an IOException and is
                                // caught below, leaving the WebView blank.
                                val macedoniaResponse = ObjectMapper().readValue(
                                    activity.intent.getStringExtra("MACEDONIA"),
                                    MacedoniaPayInResponse::class.java
                                )
                                val formData = activity.buildMacedoniaForm(macedoniaResponse).toByteArray()
                                loadData(
                                    Base64.encodeToString(formData, Base64.NO_PADDING),
                                    "text/html",
                                    "base64"
                                )
                            }

                            TextUtils.isEmpty(activity.intent.getStringExtra("CORVUS_RESPONSE")) -> {
                                // This must be assigned before wrapPageHtml runs, because
                                // buildMasterCardForm reads the field rather than taking a
                                // parameter.
                                activity.masterCardResponse = ObjectMapper().readValue(
                                    activity.intent.getStringExtra("RESPONSE"),
                                    NewCardPayinMasterCardResponse::class.java
                                )
                                val html = activity.wrapPageHtml(
                                    activity.intent.getBooleanExtra("MASTER", false)
                                )
                                loadData(
                                    Base64.encodeToString(html.toByteArray(), Base64.NO_PADDING),
                                    "text/html",
                                    "base64"
                                )
                            }

                            else -> {
                                // Reached only when CORVUS_RESPONSE has text; buildCorvusForm
                                // returns a full document that is loaded as it is.
                                val corvusData = ObjectMapper().readValue(
                                    activity.intent.getStringExtra("CORVUS_RESPONSE"),
                                    CorvusPaymentData::class.java
                                )
                                val formData = activity.buildCorvusForm(corvusData).toByteArray()
                                loadData(
                                    Base64.encodeToString(formData, Base64.NO_PADDING),
                                    "text/html",
                                    "base64"
                                )
                            }
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        )
    }

    companion object
}
