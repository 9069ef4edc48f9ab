package com.cydedor.ui.acivities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.databinding.ActivityGameCasinoBinding;
import com.cydedor.ui.presenters.CasinoGamePresenter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * A casino game, full screen: with the user's casino session key the game's page (the market's
 * casino address, the game and its platform) is loaded, in the app or, where the market says so,
 * in the browser. The session is kept alive while the game runs; going back to the lobby closes the
 * screen.
 */
public class CasinoGameActivity extends RootActivity implements CasinoGamePresenter.View {

    public static final String GAME_ID_EXTRA = "com.cydedor.casino.GAME_ID_EXTRA";
    public static final String PLATFORM_EXTRA = "com.cydedor.casino.PLATFORM_EXTRA";

    @Inject
    CasinoGamePresenter presenter;

    private ActivityGameCasinoBinding binding;
    private String gameId;
    private String platform;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature has to be requested before any content is set, or Android throws, so
        // this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityGameCasinoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        WebView casinoView = binding.casinoView;
        casinoView.setWebChromeClient(new WebChromeClient());
        casinoView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // getLobbyUrl holds the "&lobbyUrl=" parameter exactly as appended to the game
                // address in loadGameWithToken. Stripped of that prefix it is the lobby address
                // itself, and going there closes the screen. An empty lobby is skipped, since
                // every address contains the empty string.
                String lobby = presenter.getLobbyUrl().replace("&lobbyUrl=", "");
                if (!TextUtils.isEmpty(lobby) && url.contains(lobby)) {
                    finish();
                    return true;
                }
                return false;
            }
        });
        casinoView.getSettings().setJavaScriptEnabled(true);
        casinoView.getSettings().setDomStorageEnabled(true);
        casinoView.getSettings().setLoadWithOverviewMode(true);
        casinoView.getSettings().setUseWideViewPort(true);

        gameId = getIntent().getStringExtra(GAME_ID_EXTRA);
        platform = getIntent().getStringExtra(PLATFORM_EXTRA);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // WebView timers are paused in onPause and resumed here; they apply to every WebView in
        // the process.
        binding.casinoView.resumeTimers();
        presenter.onResume(this);
        // A null URL means nothing has loaded yet, so the key is fetched only on the first resume;
        // later resumes keep the running game.
        if (binding.casinoView.getUrl() == null) {
            if (presenter.isSessionAlive()) {
                presenter.getOmegaSessionKey();
                presenter.maintainSessionValidated();
            } else {
                // Without a live session no key can be got, so the user is sent to log in and this
                // screen closes.
                LoginScreenActivity.launchWithAction(this);
                finish();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.casinoView.pauseTimers();
        presenter.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back walks the game's own history first; only at its start does the screen close.
        if (binding.casinoView.canGoBack()) {
            binding.casinoView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /** The game's page for the user's casino session key. */
    @Override
    public void loadGameWithToken(String token) {
        // For example base "B?a=1", token "k", game "7", platform "m" and lobby "&lobbyUrl=L" give
        // "B?a=1&sessionKey=k&gameId=7&platform=m&lobbyUrl=L". An empty platform is left out.
        // Every part starts with "&", so the base must already carry a query.
        String url = presenter.getBaseUrl() + "&sessionKey=" + token + "&gameId=" + gameId
                + (TextUtils.isEmpty(platform) ? "" : "&platform=" + platform) + presenter.getLobbyUrl();
        if (!presenter.loadNatively()) {
            // Where the market says so, the address opens in the browser and this screen closes.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            finish();
            return;
        }
        Map<String, String> headers = new HashMap<>();
        // A Referer header is sent only when the market has one.
        if (!TextUtils.isEmpty(presenter.getRefererUrl())) {
            headers.put("Referer", presenter.getRefererUrl());
        }
        binding.casinoView.loadUrl(url, headers);
    }

    @Override
    public void errorGettingOmegaToken() {
        // Without a key the game cannot load, so the screen closes.
        Toast.makeText(this, R.string.error_communication, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }
}
