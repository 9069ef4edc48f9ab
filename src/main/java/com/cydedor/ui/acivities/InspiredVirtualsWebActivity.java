package com.cydedor.ui.acivities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.models.update.ApplicationSettings;

import javax.inject.Inject;

/**
 * The Inspired virtual games, as the provider's web page: with a logged-in user the real game
 * (the user's session and ids in the address), else the demo. The theme and the app's language
 * go along.
 */
public class InspiredVirtualsWebActivity extends RootActivity {

    /**
     * openGame sets only the theme. The session and ids then read back as null, and gameUrl builds
     * the demo address.
     */
    private static final String EXTRA_THEME = "THEME";
    private static final String EXTRA_SESSION_TOKEN = "SESSION_TOKEN";
    private static final String EXTRA_LC_MEMBER_ID = "LC_MEMBER_ID";
    private static final String EXTRA_WEB_USER_ID = "WEB_USER_ID";

    @Inject
    ApplicationSettingsFeature settingsFeature;

    private WebView content;
    private ProgressBar progressBar;

    public static void openGame(Context context, String theme) {
        context.startActivity(new Intent(context, InspiredVirtualsWebActivity.class).putExtra(EXTRA_THEME, theme));
    }

    public static void openGameWithUser(Context context, String theme, String sessionToken, String lcMemberId, String webUserId) {
        context.startActivity(new Intent(context, InspiredVirtualsWebActivity.class)
                .putExtra(EXTRA_THEME, theme)
                .putExtra(EXTRA_SESSION_TOKEN, sessionToken)
                .putExtra(EXTRA_LC_MEMBER_ID, lcMemberId)
                .putExtra(EXTRA_WEB_USER_ID, webUserId));
    }

    /**
     * The game page needs JavaScript and DOM storage. The lint warning for enabling JavaScript is
     * suppressed.
     */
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
        // A plain WebViewClient keeps the pages the game navigates to inside this WebView instead
        // of handing them to a browser.
        content.setWebViewClient(new WebViewClient());
        content.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Hidden at 100; it shows again when the next page starts loading.
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        content.loadUrl(gameUrl());
    }

    /**
     * The base address from the settings (the real one for a user, the demo one else), with the
     * locale, the theme and, for a user, the session and the user's ids.
     */
    private String gameUrl() {
        ApplicationSettings settings = settingsFeature.getSettings();
        String sessionToken = getIntent().getStringExtra(EXTRA_SESSION_TOKEN);
        String lcMemberId = getIntent().getStringExtra(EXTRA_LC_MEMBER_ID);
        String webUserId = getIntent().getStringExtra(EXTRA_WEB_USER_ID);
        String theme = getIntent().getStringExtra(EXTRA_THEME);
        // A token alone isn't enough. Without a real base address in the settings, the demo opens
        // even for a logged-in user.
        boolean withUser = !TextUtils.isEmpty(sessionToken) && !TextUtils.isEmpty(settings.getInspiredRealBaseUrl());

        // Every parameter below starts with "&", so the base address from the settings must
        // already hold a query.
        StringBuilder url = new StringBuilder(withUser ? settings.getInspiredRealBaseUrl() : settings.getInspiredDemoBaseUrl());
        url.append("&localeCode=").append(inspiredLocale());
        // When no theme was passed, "dark" is used.
        url.append("&theme=").append(TextUtils.isEmpty(theme) ? "dark" : theme);
        if (withUser) {
            // Token and web user id are joined by "_": token "abc" and id "42" give
            // secureToken=abc_42. A null id is appended as the text "null".
            url.append("&secureToken=").append(sessionToken).append("_").append(webUserId);
            url.append("&playerId=").append(lcMemberId).append("&accountId=").append(webUserId);
            url.append("&igpId=default");
            // The home and deposit addresses are optional, and each is added only when set.
            if (!TextUtils.isEmpty(settings.getInspiredHomeUrl())) {
                url.append("&IGG_homeUrl=").append(settings.getInspiredHomeUrl());
            }
            if (!TextUtils.isEmpty(settings.getInspiredDepositUrl())) {
                url.append("&IGG_depositUrl=").append(settings.getInspiredDepositUrl());
            }
        } else {
            url.append("&igpId=demo");
        }
        return url.toString();
    }

    private String inspiredLocale() {
        // When localeSettings is null, the empty language falls to the default below.
        String language = localeSettings != null ? localeSettings.getSettingsLocale().getLanguage() : "";
        // Maps the app's language to the game's code, for example "sr" to "sr-RS". Any other
        // language, or none, gives "GB".
        switch (language) {
            case "sr":
                return "sr-RS";
            case "bs":
                return "bs-BA";
            case "ro":
                return "ro-RO";
            case "en":
                return "en-US";
            default:
                return "GB";
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the game's own page history and leaves the screen only when
        // there is none.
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
    protected boolean homeIconAsLogo() {
        return false;
    }
}
