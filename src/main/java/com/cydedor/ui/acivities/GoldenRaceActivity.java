package com.cydedor.ui.acivities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.presenters.GoldenRacePresenter;

import javax.inject.Inject;

/**
 * The Golden Race virtual games, as the provider's web page: the presenter checks the session and
 * gets the user's game hash, which goes after the base address from the settings; without a valid
 * session the page opens without it.
 */
public class GoldenRaceActivity extends RootActivity implements GoldenRacePresenter.View {

    @Inject
    GoldenRacePresenter presenter;

    @Inject
    AuthUIComponent authUIComponent;

    private WebView content;
    private ProgressBar progressBar;
    /**
     * Set once a game address has been loaded. After that onResume no longer reloads, so coming
     * back keeps the page where the user left it.
     */
    private boolean loaded;

    public static void launchActivity(Context context) {
        context.startActivity(new Intent(context, GoldenRaceActivity.class));
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        progressBar = findViewById(R.id.progress_bar);
        content = findViewById(R.id.content);
        content.getSettings().setJavaScriptEnabled(true);
        content.getSettings().setDomStorageEnabled(true);
        // With a WebViewClient set, links open inside this view and not in an outside browser.
        content.setWebViewClient(new WebViewClient());
        content.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar shows while loading and hides at 100.
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The auth component is bound here and released in onPause, so its dialog only attaches
        // while this screen is in front.
        authUIComponent.setActivity(this);
        presenter.onResume(this);
        if (!loaded) {
            progressBar.setVisibility(View.VISIBLE);
            presenter.authGoldenRace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        authUIComponent.destroy();
        presenter.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back walks the page's own history first and leaves the screen only when there is none.
        if (content.canGoBack()) {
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
    public void loadGame(String url) {
        loaded = true;
        String baseUrl = presenter.getBaseUrl();
        // A null base or hash counts as empty text; a null hash opens the base address alone.
        content.loadUrl((baseUrl != null ? baseUrl : "") + (url != null ? url : ""));
    }

    @Override
    public void showAuthenticationDialog() {
        authUIComponent.showAuthenticationDialog();
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }
}
