package com.cydedor.ui.acivities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.databinding.ActivityFbihLuckyBinding;
import com.cydedor.ui.presenters.FBiHLuckyPresenter;

import javax.inject.Inject;

/**
 * A live lotto game of the Federation of Bosnia and Herzegovina (Lucky 6, keno, 1bet ... by its
 * name), in the games' launcher page: the game's id, the operator's key, profile and group, the
 * language and, for a logged-in user, their token with its signature. Going back to the back
 * address closes the screen.
 */
public class FBIHLucky6Activity extends RootActivity implements FBiHLuckyPresenter.View {

    private static final String EXTRA_GAME = "GAME";

    @Inject
    FBiHLuckyPresenter presenter;

    private ActivityFbihLuckyBinding binding;

    public static void launch(Context context, String gameName) {
        context.startActivity(new Intent(context, FBIHLucky6Activity.class).putExtra(EXTRA_GAME, gameName));
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFbihLuckyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);

        // The back address is read once. It is passed to the launcher as backUrl and also used to
        // recognise the return below.
        String backUrl = presenter.getBackUrl();
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        // The game's media may start without a tap.
        binding.webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Any load that starts with the back address closes the screen instead of loading.
                // The empty check is needed because every URL starts with "", so an empty address
                // would close on the first navigation.
                if (backUrl != null && !backUrl.isEmpty() && request.getUrl().toString().startsWith(backUrl)) {
                    finish();
                    return true;
                }
                return false;
            }
        });

        // A missing game extra is looked up as the empty name.
        String game = getIntent().getStringExtra(EXTRA_GAME);
        Uri.Builder url = Uri.parse(presenter.getLauncherUrl()).buildUpon()
                .appendQueryParameter("gameId", String.valueOf(presenter.getGameId(game != null ? game : "")))
                .appendQueryParameter("key", presenter.getLuckyKey())
                .appendQueryParameter("profile", presenter.getProfile())
                .appendQueryParameter("group", presenter.getGroup())
                .appendQueryParameter("lang", presenter.getLocalizedCode())
                .appendQueryParameter("backUrl", backUrl);
        // Only a logged-in user gets token and hash. The hash is md5 of the token followed by the
        // key: token "abc" and key "k" hash "abck".
        if (presenter.isLoggedIn()) {
            String token = presenter.getJWT();
            url.appendQueryParameter("token", token)
                    .appendQueryParameter("hash", presenter.md5(token + presenter.getLuckyKey()));
        }
        // appendQueryParameter encodes each value, so the token, key and back address reach the
        // launcher intact.
        binding.webView.loadUrl(url.build().toString());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The WebView is paused and resumed with the screen, so the game's timers and media stop
        // while it is hidden.
        binding.webView.onResume();
        presenter.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.webView.onPause();
        presenter.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back walks the game's page history first and leaves the screen only from its first page.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }
}
