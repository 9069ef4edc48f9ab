package com.cydedor.ui.acivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import com.cydedor.R;
import com.cydedor.common.screens.RootActivity;

/**
 * The SafeCharge card payment page of a deposit, at the address the deposit gave.
 */
public class SafeChargeWebActivity extends RootActivity {

    private static final String EXTRA_URL = "URL";

    /**
     * The address travels as the "URL" extra, and onCreate reads it back under the same key.
     */
    public static void launchActivity(Context context, String url) {
        context.startActivity(new Intent(context, SafeChargeWebActivity.class).putExtra(EXTRA_URL, url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The layout's progress bar is hidden at once, so page loading shows no progress here.
        findViewById(R.id.progress_bar).setVisibility(View.GONE);

        WebView content = findViewById(R.id.content);
        // The payment page loads with JavaScript and DOM storage turned on.
        content.getSettings().setJavaScriptEnabled(true);
        content.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps links and redirects inside this WebView instead of passing
        // them to a browser.
        content.setWebViewClient(new WebViewClient());
        content.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes the screen outright. The WebView's own back history is not walked first.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }
}
