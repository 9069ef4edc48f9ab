/*
 * Full-screen activity that shows a live casino game in a WebView. onCreate injects the presenter,
 * picks a URL template from the presenter's country checks and configures the WebView. On a fresh
 * start only, it then reads game ID, table ID and platform from the intent and asks the presenter
 * for a token. The presenter answers through the View callbacks: loadGame fills the template and
 * either loads it in place or hands it to an external viewer, and errorGettingOmegaToken shows a
 * toast and backs out. The WebView client closes the activity when navigation reaches the lobby or
 * a casino home page, opening banking in the latter case.
 */
package com.cydedor.ui.acivities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.data.support.Dump;
import com.cydedor.ui.presenters.LiveCasinoGamePresenter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class LiveCasinoGameActivity extends RootActivity implements LiveCasinoGamePresenter.View {

    @BindView(R.id.casino_view)
    WebView casinoView;
    @Inject
    LiveCasinoGamePresenter presenter;
    /**
     * Format template with two %s slots, session token first and game ID second. It is set in
     * onCreate before loadGame can use it.
     */
    String casinoFrameURL;
    private String gameId;
    private int tableId;
    private String platform;
    /**
     * Prefix checked in shouldOverrideUrlLoading; it matches the lobbyUrl parameter in every
     * template, so the game's return-to-lobby navigation is caught.
     */
    public static String LOBBY_URL = "https://www.sportsbook.example/sr/kazino-uzivo";

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_game_casino);
        // Binding after setContentView so casinoView resolves to the inflated WebView.
        ButterKnife.bind(this);

        // The first matching check wins; if none matches, the last template is used.
        if (presenter.isBosnia()) {
            casinoFrameURL = "https://casinoba.sportsbook.example/ps/game/GameContainer.action?playForReal=true&sessionKey=%s&lobbyUrl=https://www.sportsbook.example/sr/kazino-uzivo&gameId=%s";
        } else if (presenter.isRomania()) {
            casinoFrameURL = "https://casinoro.sportsbook.example/ps/game/GameContainer.action?playForReal=true&sessionKey=%s&lobbyUrl=https://www.sportsbook.example/sr/kazino-uzivo&gameId=%s";
        }else if(presenter.isKenya()){
            casinoFrameURL = "https://casinoke.sportsbook.example/ps/game/GameContainer.action?playForReal=true&sessionKey=%s&lobbyUrl=https://www.sportsbook.example/sr/kazino-uzivo&gameId=%s";
        }else if (presenter.isColombia()) {
            casinoFrameURL = "https://ps.sportsbook-co.example/ps/game/GameContainer.action?playForReal=true&sessionKey=%s&lobbyUrl=https://www.sportsbook.example/sr/kazino-uzivo&gameId=%s";
        } else {
            casinoFrameURL = "https://srbps.sportsbook.example/ps/game/GameContainer.action?playForReal=true&sessionKey=%s&lobbyUrl=https://www.sportsbook.example/sr/kazino-uzivo&gameId=%s";
        }

        casinoView.setWebViewClient(new WebViewClient() {

            // The lobby URL closes the game; a casino home page opens banking instead
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("Casino URL", url);
                // startsWith also catches lobby URLs that carry a path suffix or a query.
                if (url.startsWith(LOBBY_URL)) {
                    Log.i(LiveCasinoGameActivity.class.getName(), "Redirecting to lobby activity");
                    // Stops the page and pauses WebView timers before closing; pauseTimers applies
                    // to all WebViews in the process, and onResume undoes it.
                    casinoView.stopLoading();
                    casinoView.pauseTimers();
                    LiveCasinoGameActivity.this.finish();
                    // Returning true keeps the WebView from loading the URL itself.
                    return true;
                } else if (url.equals("https://casinoro.sportsbook.example/")
                        || url.equals("https://casino.sportsbook.example/")
                        || url.equals("https://casinoba.sportsbook.example/")
                        || url.equals("https://casinoke.sportsbook.example/")) {
                    // Exact equality means only a bare casino home page triggers banking, not
                    // deeper pages on those hosts.
                    Log.i(CasinoGameActivity.class.getName(), "Redirecting to banking");
                    startActivity(MyAccountActivity.getCasinoBankingLaunchIntent(LiveCasinoGameActivity.this));
                    LiveCasinoGameActivity.this.finish();
                    return true;
                }
                // Any other URL loads in place.
                return false;
            }
        });

        casinoView.setWebChromeClient(new WebChromeClient());
        casinoView.getSettings().setLoadWithOverviewMode(true);
        casinoView.getSettings().setUseWideViewPort(true);
        casinoView.getSettings().setJavaScriptEnabled(true);
        casinoView.getSettings().setAllowFileAccess(true);
        casinoView.getSettings().setDomStorageEnabled(true);


        // Runs only on first creation. After recreation, onRestoreInstanceState restores the
        // WebView's page and no new token is requested.
        if (savedInstanceState == null) {
            gameId = getIntent().getStringExtra("com.cydedor.casino.GAME_ID_EXTRA");
            // Defaults to 1 when the extra is absent.
            tableId = getIntent().getIntExtra("com.cydedor.casino.TABLE_ID_EXTRA", 1);
            platform = getIntent().getStringExtra("com.cydedor.casino.PLATFORM_EXTRA");
            // The result comes back through loadGame or errorGettingOmegaToken.
            presenter.getOmegaToken();
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the WebView's back/forward history in the bundle so onRestoreInstanceState can
        // rebuild it.
        casinoView.saveState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        casinoView.restoreState(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (casinoView != null) {
            casinoView.pauseTimers();
        }

        if (presenter != null) {
            presenter.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void loadGame(String token) {
        // For example, token "abc" and game ID "7" give a URL ending in
        // "sessionKey=abc&lobbyUrl=...&gameId=7".
        String frameUrl = String.format(casinoFrameURL, token, gameId);
        // A non-empty platform other than NETENT_CAS appends only &platform=X. NETENT_CAS, null or
        // empty also appends isLive=true and isMobile=true.
        if ((!TextUtils.isEmpty(platform)) && !platform.equals(("NETENT_CAS"))) {
            frameUrl += "&platform=" + platform;
        } else {
            frameUrl += "&platform=" + platform + "&isLive=true&isMobile=true";
        }

        // Comparing from the literal handles a null platform; for example, EVO_CAS with game ID
        // "7" adds "&tid=7".
        if ("EVO_CAS".equals(platform)) {
            frameUrl += "&tid=" + gameId;
        }
        Dump.info(frameUrl);

        Map<String, String> headers = new HashMap<>();
        // The Referer header is sent only when the presenter supplies a non-empty value.
        if (!TextUtils.isEmpty(presenter.getRefererUrl())) {
            headers.put("Referer", presenter.getRefererUrl());
        }


        // The external path opens the URL with an ACTION_VIEW intent, which does not carry the
        // headers map, and closes this activity.
        if (presenter.loadExternally()) {
            Intent i = new Intent(Intent.ACTION_VIEW,  Uri.parse(frameUrl));
            i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(i);
            finish();
        } else {
            casinoView.loadUrl(frameUrl, headers);
        }
    }

    @Override
    public void errorGettingOmegaToken() {
        Toast.makeText(this, R.string.error_communication, Toast.LENGTH_SHORT).show();
        // Leaves the screen, since no game can load without a token.
        onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (casinoView != null) {
            // Restarts the timers paused in onPause or by the lobby redirect.
            casinoView.resumeTimers();
        }

        if (presenter != null) {
            presenter.onResume(this);
        }
    }

    /**
     * Extra keys must match the ones onCreate reads.
     */
    public static void loadLiveCasinoGame(Context context, String platform, String gameId, int tableId) {
        Intent intent = new Intent(context, LiveCasinoGameActivity.class);
        intent.putExtra("com.cydedor.casino.GAME_ID_EXTRA", gameId);
        intent.putExtra("com.cydedor.casino.TABLE_ID_EXTRA", tableId);
        intent.putExtra("com.cydedor.casino.PLATFORM_EXTRA", platform);
        context.startActivity(intent);
    }
}
