/*
 * Shows inline HTML or a web page in a WebView, or hands the URL to another app. Without a url
 * extra the html extra is loaded. A URL containing .pdf goes to a PDF viewer and the activity
 * finishes, the external flag opens it with ACTION_VIEW, and otherwise the WebView loads it. A
 * script injected on each page start reports URL changes through the androidBridge interface, and
 * JSInterface finishes with RESULT_OK once a reported URL contains a redirect URL from the extras.
 * With the autosubmit extra, each finished page also submits its MyCheckOut form.
 */
package com.cydedor.common.screens.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.cydedor.common.R;
import com.cydedor.common.screens.RootActivity;

import java.util.ArrayList;

public class WebViewActivity extends RootActivity {


    private Toolbar toolbar;
    private WebView content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_web_view);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        content = (WebView) findViewById(R.id.content);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title comes from the mozzart:title extra and is set on the toolbar itself, since the
        // action bar's own title display is switched off above.
        toolbar.setTitle(getIntent().getStringExtra("mozzart:title"));
        content.getSettings().setAllowFileAccess(false);
        // JavaScript must stay enabled: both the injected URL-polling script and the androidBridge
        // calls depend on it.
        content.getSettings().setJavaScriptEnabled(true);
        content.getSettings().setDomStorageEnabled(true);
        content.getSettings().setAllowContentAccess(true);
        content.getSettings().setDatabaseEnabled(true);
        content.getSettings().setSupportZoom(true);
        content.setWebChromeClient(new WebChromeClient());
        // Kept in a final local so the autosubmit client below can delegate its onPageStarted to
        // this one and keep the script injection.
        final WebViewClient pollingClient = new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                // Polls the page URL and reports every change to the androidBridge interface
                view.loadUrl("javascript:(function()%7Bvar%20oldUrl%20%3D%20window.location.href%3BsetInterval(function()%7Bvar%20newUrl%20%3D%20window.location.href%3B%20console.log(oldUrl%2CnewUrl)%3B%20if(newUrl%20!%3D%3D%20oldUrl)%20%7BoldUrl%20%3D%20newUrl%3Bwindow.androidBridge.onPageStarted(window.location.href)%3B%7D%7D%2C%2050)%7D)()");
                super.onPageStarted(view, url, favicon);
            }
        };
        content.setWebViewClient(pollingClient);
        // The bridge reads the redirect list from this intent's extras, and the name androidBridge
        // must match the one the injected script calls.
        content.addJavascriptInterface(new JSInterface(getIntent().getExtras()), "androidBridge");
        try {
            if (!getIntent().hasExtra("mozzart:url")) {
                content.loadDataWithBaseURL(null, getIntent().getStringExtra("mozzart:html"), "text/html", "UTF-8", null);
            } else {
                String url = getIntent().getStringExtra("mozzart:url");
                boolean pdfOpened = false;
                // Any URL containing .pdf anywhere, query string included, is offered to a PDF
                // viewer; if no app accepts it startActivity throws, pdfOpened stays false and the
                // URL is handled like any other below.
                if(url.contains(".pdf")) {
                    try {

                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.parse(url),"application/pdf");
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                        pdfOpened = true;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }
                if (!pdfOpened) {
                    // External links open in another app while this activity is not finished.
                    if(getIntent().getBooleanExtra("mozzart:external", false)) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } else {
                        content.loadUrl(url);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }



        // This replaces the client set above, but still injects the URL-polling script on page
        // start through it. After each page loads, the form named MyCheckOut is
        // submitted.
        if(getIntent().getBooleanExtra("mozzart:autosubmit",false)) {
            content.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    pollingClient.onPageStarted(view, url, favicon);
                }

                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    super.onPageFinished(view, url);
                    // If the page has no element named MyCheckOut the script fails inside the
                    // page; the null callback means no result comes back either way.
                    String js = "javascript:document.getElementsByName('MyCheckOut')[0].submit()";
                    view.evaluateJavascript(js, null);
                }
            });
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }

    /**
     * Copies the Builder fields into extras and starts the activity without asking for a result; a
     * caller that needs the RESULT_OK set on a redirect match has to start it for a result itself.
     */
    public static void openUrl(AppCompatActivity activity, Builder builder) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("mozzart:url", builder.url);
        intent.putExtra("mozzart:title", builder.title);
        intent.putExtra("mozzart:external", builder.externalBrowser);
        intent.putExtra("mozzart:autosubmit", builder.autoSubmit);
        intent.putStringArrayListExtra("mozzart:redirect_urls", builder.redirectURls);
        activity.startActivity(intent);
    }

    /**
     * Plain holder of launch options read by openUrl.
     */
    public static class Builder {
        public String url;
        public String html;
        public String title;
        public boolean autoSubmit;
        public boolean externalBrowser;
        public ArrayList<String> redirectURls;

        public Builder(String url, String html, String title, boolean autoSubmit, boolean externalBrowser, ArrayList<String> redirectURls) {
            this.url = url;
            this.html = html;
            this.title = title;
            this.autoSubmit = autoSubmit;
            this.externalBrowser = externalBrowser;
            this.redirectURls = redirectURls;
        }
    }

    private class JSInterface {
        private final Bundle args;

        public JSInterface(Bundle args) {
            this.args = args;
        }

        /**
         * Runs on the WebView's JavaScript bridge thread, not the main thread. A null redirect
         * list or an empty reported URL never matches; otherwise any redirect entry found as a
         * substring of the URL sets RESULT_OK and finishes.
         */
        @JavascriptInterface
        public void onPageStarted(String url) {
            if(args.getStringArrayList("mozzart:redirect_urls") != null) {
                for (String redirectURl : args.getStringArrayList("mozzart:redirect_urls")) {
                    if (!TextUtils.isEmpty(url)) {
                        if (url.contains(redirectURl)) {
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                    }
                }
            }
        }

    }
}
