package com.cydedor.ui.acivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebViewClient;

import com.cydedor.common.screens.RootActivity;
import com.cydedor.databinding.ActivityTrustlyWebviewBinding;

/**
 * The Trustly page of a bank deposit, at the address the deposit gave.
 */
public class TrustlyWebActivity extends RootActivity {

    private static final String EXTRA_URL = "URL";

    public static void launchActivity(Context context, String url) {
        context.startActivity(new Intent(context, TrustlyWebActivity.class).putExtra(EXTRA_URL, url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTrustlyWebviewBinding binding = ActivityTrustlyWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The page runs with JavaScript and DOM storage. A plain WebViewClient keeps the page's
        // own navigation inside this WebView rather than in a browser.
        binding.trustlyWebview.getSettings().setJavaScriptEnabled(true);
        binding.trustlyWebview.getSettings().setDomStorageEnabled(true);
        binding.trustlyWebview.setWebViewClient(new WebViewClient());
        // The address comes only from launchActivity.
        binding.trustlyWebview.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }
}
