package com.cydedor.ui.acivities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.models.tickets.DraftTicket;
import com.cydedor.ui.presenters.WebViewPresenter;

import javax.inject.Inject;

/**
 * Shows a web page (payment providers, promotions, the VIP page) or a piece of HTML under a
 * toolbar with its title; an external page opens in the browser instead. With auto submit the
 * page's form is sent once it has loaded. A page can hand over a ticket's share code (through
 * the "androidBridge" script interface); the ticket it books is then shown.
 */
public class WebViewActivity extends RootActivity implements WebViewPresenter.View {

    private static final String EXTRA_URL = "mozzart:url";
    private static final String EXTRA_HTML = "mozzart:html";
    private static final String EXTRA_TITLE = "mozzart:title";
    private static final String EXTRA_EXTERNAL = "mozzart:external";
    private static final String EXTRA_AUTOSUBMIT = "mozzart:autosubmit";

    @Inject
    WebViewPresenter presenter;

    private WebView content;
    private ProgressBar progressBar;
    private String title;

    public static void openUrl(Context context, String url, String title) {
        openUrl(context, url, title, false);
    }

    /** With external set, the page opens in the device's browser. */
    public static void openUrl(Context context, String url, String title, boolean external) {
        if (external) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return;
        }
        context.startActivity(new Intent(context, WebViewActivity.class)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_TITLE, title));
    }

    /** HTML shown as given; with external set, the page goes to the browser as a data URL. */
    public static void openHTML(Context context, String html, String title, boolean external) {
        if (external) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("data:text/html;charset=utf-8," + Uri.encode(html))));
            return;
        }
        context.startActivity(new Intent(context, WebViewActivity.class)
                .putExtra(EXTRA_HTML, html)
                .putExtra(EXTRA_TITLE, title));
    }

    /** HTML holding a payment form that is sent as soon as it has loaded. */
    public static void openHTMLWithSubmit(Context context, String html, String title) {
        context.startActivity(new Intent(context, WebViewActivity.class)
                .putExtra(EXTRA_HTML, html)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_AUTOSUBMIT, true));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        progressBar = findViewById(R.id.progress_bar);
        content = findViewById(R.id.content);

        title = getIntent().getStringExtra(EXTRA_TITLE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(title);

        content.getSettings().setJavaScriptEnabled(true);
        content.getSettings().setDomStorageEnabled(true);
        content.getSettings().setAllowFileAccess(false);
        content.getSettings().setSupportZoom(true);
        content.addJavascriptInterface(new TicketBridge(), "androidBridge");
        content.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        boolean autoSubmit = getIntent().getBooleanExtra(EXTRA_AUTOSUBMIT, false);
        content.setWebViewClient(new WebViewClient() {
            private boolean submitted;

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (autoSubmit && !submitted) {
                    submitted = true;
                    view.evaluateJavascript("javascript:(function(){var f=document.forms[0];if(f){f.submit();}})()", null);
                }
            }
        });

        if (getIntent().hasExtra(EXTRA_URL)) {
            content.loadUrl(getIntent().getStringExtra(EXTRA_URL));
        } else {
            content.loadDataWithBaseURL(null, getIntent().getStringExtra(EXTRA_HTML), "text/html", "UTF-8", null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (content != null && content.canGoBack()) {
            content.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void openShareTicket(String title, DraftTicket draftTicket) {
        TicketDetailsActivity.showBookedSportTicketDetails(this, draftTicket.getTid(), draftTicket);
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }

    /** The page's way to open a shared ticket by its code. */
    private class TicketBridge {
        @JavascriptInterface
        public void openTicket(String code) {
            runOnUiThread(() -> presenter.getTicketByCode(title, code));
        }
    }
}
