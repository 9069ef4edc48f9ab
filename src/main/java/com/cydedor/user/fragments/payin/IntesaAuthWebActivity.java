/*
 * Builds a hidden HTML payment form from a parcelable response, submits it automatically inside an
 * IntesaCustomWebView, and then hands control back to UserActivity. launchActivity packs the
 * response into the intent. onCreate builds the form with populateFormData, loads it as base64
 * data and installs a WebViewClient. When the data page finishes, insertJavaScript submits the
 * form named MyCheckOut. When a later navigation URL contains the part_of_redirect_url string,
 * UserActivity starts with the order id and this activity finishes. A progress dialog covers
 * roughly the first second and is also dismissed in onDestroy.
 */
package com.cydedor.user.fragments.payin;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cydedor.MozzartApplication;
import com.cydedor.common.R;
import com.cydedor.data.models.InternetPaymentDataNestpayPBZResponse;
import com.cydedor.service.ApiService;
import com.cydedor.user.UserActivity;

import java.nio.charset.Charset;

public class IntesaAuthWebActivity extends Activity {

    /**
     * Sent to UserActivity as payment_id once the redirect URL is seen; onCreate overwrites the
     * intent value with the response's oid.
     */
    String paymentId;
    String callbackUrl;


    /**
     * Holds the auto-submitted form; its loadUrl override records the last URL passed to it.
     */
    IntesaCustomWebView content;

    ApiService apiService;

    /**
     * Shown at the end of onCreate and dismissed after about one second or in onDestroy, whichever
     * comes first.
     */
    ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        this.setContentView(2131492902);

        content = (IntesaCustomWebView) findViewById(R.id.content);
        // launchActivity puts only payment:item into the intent, so when the activity is started
        // through it both string extras read here are null.
        callbackUrl = getIntent().getStringExtra("callback_url");
        paymentId = getIntent().getStringExtra("payment_id");
        apiService = ((MozzartApplication) getApplication()).getRestService();
        content.getSettings().setJavaScriptEnabled(true); // enable javascript
        // Precondition: the intent must carry payment:item, because populateFormData and the oid
        // read below dereference this object.
        InternetPaymentDataNestpayPBZResponse paymentObject = getIntent().getParcelableExtra("payment:item");

        String formData = populateFormData(paymentObject);
        // Runs after the intent read above, so paymentId always ends up as the response's oid.
        paymentId = paymentObject.oid;

        // Base64 encoding keeps characters such as '#' and '%' in the markup from breaking the
        // data URL, and the meta tag plus the explicit UTF-8 bytes keep non-ASCII billing names
        // intact; because the page is a data URL, onPageFinished below sees a URL containing
        // data:.
        content.loadData(Base64.encodeToString(("<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\"></head><body style=\"background: #101A42;\">"+ formData +"</body></html>").getBytes(Charset.forName("UTF-8")), Base64.NO_PADDING), "text/html" ,"base64");
        content.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // A URL containing the part_of_redirect_url string ends the flow: returning true
                // stops the WebView from loading it, UserActivity gets the oid, and finish keeps
                // back from returning to the form.
                if (url.contains(getString(com.cydedor.R.string.part_of_redirect_url))) {

                    Intent web = new Intent(view.getContext(),UserActivity.class);

                    web.putExtra("payment_id", paymentId);
                    startActivity(web);
                    IntesaAuthWebActivity.this.finish();
                    return true;
                }
                // Returning false lets the WebView load every other URL itself.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The base64 page loaded in onCreate matches this test, so the form is submitted
                // on that page and pages whose URL lacks data: are left alone.
                if (url.contains("data:")) {
                    insertJavaScript();
                }
            }
        });



        progressDialog = new ProgressDialog(this);
        progressDialog.show();
        // Posted to the main looper so dismissLoader runs on the UI thread about one second later;
        // it checks isShowing because onDestroy may already have dismissed the dialog.
        new Handler(Looper.getMainLooper()).postDelayed(this::dismissLoader,1000);
    }



    private void dismissLoader(){
        if (progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a dialog that is still showing from outliving the activity's
        // window when the activity is destroyed within the first second.
        if (progressDialog != null){
            progressDialog.dismiss();
        }
    }

    private void insertJavaScript() {
        // Calls submit() on the first element named MyCheckOut, the form from populateFormData, so
        // the post goes to intesa_url without a tap; the call goes through
        // IntesaCustomWebView.loadUrl, which stores this javascript: URL as its startUrl.
        content.loadUrl("javascript:document.getElementsByName('MyCheckOut')[0].submit()");
    }

    /**
     * Returns a POST form aimed at the intesa_url string, with one hidden input per response field
     * plus the fixed storetype and encoding values; each response value passes through
     * htmlAttribute before it goes inside a quoted value attribute.
     */
    private String populateFormData(InternetPaymentDataNestpayPBZResponse paymentObject) {
        String data = "";
        String inputs = "";
        String formUrl = getString(com.cydedor.R.string.intesa_url);
        inputs += "<div style=\"visibility: hidden;\">\n" +
                "   <input value=\"" + htmlAttribute(paymentObject.currency) + "\" name=\"currency\" type=\"hidden\">\n" +
                "   <input value=\"" + htmlAttribute(paymentObject.okUrl) + "\" name=\"okUrl\" type=\"hidden\">\n" +
                "   <input value=\"" + htmlAttribute(paymentObject.failUrl) + "\" name=\"failUrl\" type=\"hidden\">\n" +
                "   <input value=\"" + htmlAttribute(paymentObject.amount) + "\" name=\"amount\" type=\"hidden\">\n" +
                "   <input value=\"" + htmlAttribute(paymentObject.callbackUrl) + "\" name=\"callbackUrl\" type=\"hidden\">\n" +
                "   <input value=\"" + htmlAttribute(paymentObject.billToEmail) + "\" name=\"email\" type=\"hidden\">\n" +
                "   <input value=\"" + htmlAttribute(paymentObject.oid) + "\" name=\"oid\" type=\"hidden\">\n" +
                "   <input value=\"" + htmlAttribute(paymentObject.clientId) + "\" name=\"clientid\" type=\"hidden\">\n" +
                "   <input value=\"3d_pay_hosting\" name=\"storetype\" type=\"hidden\">\n" +
                "   <input value=\"" + htmlAttribute(paymentObject.rnd) + "\" name=\"rnd\" type=\"hidden\">\n" +
                "   <input value=\"" + htmlAttribute(paymentObject.hash) + "\" name=\"hash\" type=\"hidden\">\n" +
                "   <input value=\"" + htmlAttribute(paymentObject.tranType) + "\" name=\"tranType\" type=\"hidden\">\n" +
                "   <input value=\"" + htmlAttribute(paymentObject.printBillTo) + "\" name=\"printBillTo\" type=\"hidden\">\n" +
                "   <input value=\"" + htmlAttribute(paymentObject.oid) + "\" name=\"oid\" type=\"hidden\">\n" +
                "   <input value=\"" + htmlAttribute(paymentObject.lang) + "\" name=\"lang\" type=\"hidden\">\n" +
                "   <input value=\"" + htmlAttribute(paymentObject.hashAlgorithm) + "\" name=\"hashAlgorithm\" type=\"hidden\">\n" +
                "   <input value=\"" + htmlAttribute(paymentObject.billToStreet) + "\" name=\"BillToStreet1\" type=\"hidden\">\n" +
                "   <input value=\"" + htmlAttribute(paymentObject.billToPostalCode) + "\" name=\"BillToPostalCode\" type=\"hidden\">\n" +
                "   <input value=\"" + htmlAttribute(paymentObject.billToName) + "\" name=\"BillToName\" type=\"hidden\">\n" +
                "   <input value=\"" + htmlAttribute(paymentObject.billToCountry) + "\" name=\"BillToCountry\" type=\"hidden\">\n" +
                "   <input value=\"" + htmlAttribute(paymentObject.billToCity) + "\" name=\"BillToCity\" type=\"hidden\">\n" +
                "   <input value=\"utf-8\" name=\"encoding\" type=\"hidden\">\n" +
                "  </div>";

        // The name MyCheckOut is what insertJavaScript looks up, so the two must change together.
        data += "<form action=\"" + formUrl + "\" " +
                "class=\"pay-in-real-form\" " +
                "method=\"post\" " +
                "name=\"MyCheckOut\">" +

                inputs +

                "<button type=\"submit\" " +
                "class=\"gwt-SubmitButton\"></button>" +

                " </form>";

        return data;
    }

    /**
     * String.valueOf turns a null field into the text null; htmlEncode then escapes quotes,
     * ampersands and angle brackets, so a"b becomes a&quot;b and cannot end the attribute early.
     */
    private static String htmlAttribute(Object value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }




    /**
     * Back opens UserActivity with FRAGMENT_POSITION 6 rather than the previous screen, and finish
     * removes this activity from the stack.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, UserActivity.class);
        intent.putExtra("FRAGMENT_POSITION", 6);
        startActivity(intent);
        finish();
    }

    /**
     * Called once the payment request succeeds; onCreate reads the response back under the same
     * payment:item key.
     */
    public static void launchActivity(Activity activity, InternetPaymentDataNestpayPBZResponse result) {
        Intent intent = new Intent(activity, IntesaAuthWebActivity.class);

        intent.putExtra("payment:item", result);
        activity.startActivity(intent);
    }
}
