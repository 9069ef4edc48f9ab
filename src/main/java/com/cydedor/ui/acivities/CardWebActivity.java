package com.cydedor.ui.acivities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cydedor.common.screens.RootActivity;
import com.cydedor.databinding.ActivityCardWebPageBinding;

/**
 * A card payment provider's page; it closes when the page goes on to the success address (with
 * RESULT_OK) or to the failure address (with RESULT_CANCELED).
 */
public class CardWebActivity extends RootActivity {

    private static final String EXTRA_URL = "URL";
    private static final String EXTRA_SUCCESS_URL = "SUCCESS_URL";
    private static final String EXTRA_FAIL_URL = "FAIL_URL";

    public static void openWebPage(Activity activity, String url, String successUrl, String failUrl) {
        activity.startActivity(new Intent(activity, CardWebActivity.class)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_SUCCESS_URL, successUrl)
                .putExtra(EXTRA_FAIL_URL, failUrl));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCardWebPageBinding binding = ActivityCardWebPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Either end address may be missing. A null one is never matched, so the page then never
        // closes by itself on that side.
        String successUrl = getIntent().getStringExtra(EXTRA_SUCCESS_URL);
        String failUrl = getIntent().getStringExtra(EXTRA_FAIL_URL);

        // WebView starts with scripts and DOM storage off; the payment page runs with both on.
        binding.content.getSettings().setJavaScriptEnabled(true);
        binding.content.getSettings().setDomStorageEnabled(true);
        binding.content.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // The match is a contains check, not equality, so an address that only holds the
                // success address (for example with extra query parameters) counts. Success is
                // tested first, so an address holding both ends with RESULT_OK.
                if (successUrl != null && url.contains(successUrl)) {
                    setResult(RESULT_OK);
                    finish();
                    return true;
                } else if (failUrl != null && url.contains(failUrl)) {
                    setResult(RESULT_CANCELED);
                    finish();
                    return true;
                }
                // Any other address loads in this view as usual.
                return false;
            }
        });
        binding.content.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }
}
