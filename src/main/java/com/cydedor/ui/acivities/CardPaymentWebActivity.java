package com.cydedor.ui.acivities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.databinding.ActivityCardPaymentWebBinding;
import com.cydedor.ui.presenters.CardPaymentWebPresenter;

import javax.inject.Inject;

/**
 * The card processor's page of a card deposit (the page the deposit prepared); it closes once
 * the processor sends the user back to the app's address, with RESULT_OK.
 */
public class CardPaymentWebActivity extends RootActivity implements CardPaymentWebPresenter.View {

    @Inject
    CardPaymentWebPresenter presenter;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, CardPaymentWebActivity.class));
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCardPaymentWebBinding binding = ActivityCardPaymentWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        // The view is attached already here, because the redirection base and the page are read
        // from the presenter before onResume runs. onResume attaches it again.
        presenter.onResume(this);
        String redirection = presenter.getRedirectionBaseUrl();
        binding.content.getSettings().setJavaScriptEnabled(true);
        binding.content.getSettings().setDomStorageEnabled(true);
        binding.content.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // This is a prefix match: any address starting with the base closes the screen
                // with RESULT_OK. With a null base nothing is intercepted, and the page never
                // closes itself.
                if (redirection != null && request.getUrl().toString().startsWith(redirection)) {
                    setResult(RESULT_OK);
                    finish();
                    return true;
                }
                // Every other address loads inside this WebView.
                return false;
            }
        });
        // The page is an HTML string with no base address, so relative links cannot resolve
        // against a real site.
        binding.content.loadDataWithBaseURL(null, presenter.getCardPaymentWebData(), "text/html", "UTF-8", null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }
}
