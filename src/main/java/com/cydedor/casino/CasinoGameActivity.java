package com.cydedor.casino;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cydedor.BaseActivity;
import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.backend.domain.casino.CasinoGame;
import com.cydedor.backend.domain.interchange.user.AuthenticationResponse;
import com.cydedor.common.di.CommonsComponent;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.dto.CasinoAuthRequest;
import com.cydedor.dto.CasinoAuthResponse;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Plays a casino game in a web view, at the address the current app builds for a game (its game
 * container on the market's casino base, as GetCasinoFrameUrlsUseCase): for real money with the
 * casino (Omega) session key the casino login gives the logged-in user (the start-casino call
 * LoginOmegaUseCase makes), else the demo.
 */
public class CasinoGameActivity extends BaseActivity {

    /**
     * Extra keys written by intent() and read by gameUrl().
     */
    public static final String EXTRA_GAME_ID = "GAME_ID";
    public static final String EXTRA_GAME_NAME = "GAME_NAME";
    public static final String EXTRA_PLATFORM = "PLATFORM";

    /** The game container's parameters, as the current app's GetCasinoFrameUrlsUseCase has them. */
    private static final String GAME_PARAMS = "/ps/game/GameContainer.action?sessionKey=%s&gameId=%s&isMobile=true&platform=%s&languageCode=en&playForReal=true";
    private static final String GAME_PARAMS_DEMO = "/ps/game/GameContainer.action?gameId=%s&isMobile=true&platform=%s&languageCode=en&playForReal=false";

    private WebView gameView;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_casino);
        // Injection must precede the userProvider check below.
        getApplicationComponent().inject(this);
        initGui();

        gameView = (WebView) findViewById(R.id.casino_view);
        WebSettings settings = gameView.getSettings();
        // The game page needs JavaScript and DOM storage; the lint warning is suppressed above for
        // this.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps the game's navigations inside this view instead of handing
        // them to a browser.
        gameView.setWebViewClient(new WebViewClient());

        if (userProvider.isSessionAlive()) {
            // The casino login is a blocking call, so it runs on the io scheduler; a failure or a
            // null key loads the demo.
            subscriptions.add(Observable.fromCallable(this::omegaSessionKey)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(key -> gameView.loadUrl(gameUrl(key)),
                            throwable -> gameView.loadUrl(gameUrl(null))));
        } else {
            gameView.loadUrl(gameUrl(null));
        }
    }

    private CommonsComponent commons() {
        return ((MozzartApplication) getApplicationContext()).getCommonComponent();
    }

    /** The casino session key of the logged-in user (the casino login). */
    private String omegaSessionKey() {
        AuthenticationResponse user = userProvider.getUser().getAuthenticationResponse();
        CasinoAuthRequest request = new CasinoAuthRequest();
        request.setSessionId(user.getSessionId());
        // A missing user id is sent as 0.
        request.setUserId(user.getUserId() == null ? 0 : user.getUserId());
        CasinoAuthResponse response = commons().casinoRepository().loginOmega(request);
        return response == null ? null : response.getOmegaSessionKey();
    }

    /**
     * The address of the intent's game: with a casino session key for real money, without one the
     * demo; the market's lobby address follows, as in the current app.
     */
    protected String gameUrl(String omegaSessionKey) {
        MarketConfig marketConfig = commons().marketConfig();
        // A missing game id reads as 0, the same value intent() writes for a game without an id.
        long gameId = getIntent().getLongExtra(EXTRA_GAME_ID, 0);
        String platform = getIntent().getStringExtra(EXTRA_PLATFORM);
        if (platform == null) {
            platform = "";
        }
        // A missing lobby address appends nothing; otherwise it is appended as is after the last
        // parameter.
        String lobby = marketConfig.getCasinoLobbyUrl() == null ? "" : marketConfig.getCasinoLobbyUrl();
        // An empty key counts as none and gives the demo. For example, game 42 on platform "P"
        // gives the base plus
        // "/ps/game/GameContainer.action?gameId=42&isMobile=true&platform=P&languageCode=en&playForReal=false"
        // plus the lobby.
        if (omegaSessionKey == null || omegaSessionKey.isEmpty()) {
            return marketConfig.getCasinoBaseUrl() + String.format(GAME_PARAMS_DEMO, gameId, platform) + lobby;
        }
        return marketConfig.getCasinoBaseUrl() + String.format(GAME_PARAMS, omegaSessionKey, gameId, platform) + lobby;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribes a pending key request so its callback doesn't load into a destroyed view.
        subscriptions.clear();
    }

    @Override
    public void onBackPressed() {
        // Back walks the game's page history before leaving the screen.
        if (gameView != null && gameView.canGoBack()) {
            gameView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void refreshUserState() {
    }

    @Override
    public void refresh(boolean onlyTicket) {
        // Reloads the loaded address; no new session key is requested.
        if (gameView != null) {
            gameView.reload();
        }
    }

    public static void launch(Context context, CasinoGame game) {
        context.startActivity(intent(context, CasinoGameActivity.class, game));
    }

    static Intent intent(Context context, Class<?> screen, CasinoGame game) {
        Intent intent = new Intent(context, screen);
        // A null game id is written as 0L, matching the default gameUrl() reads.
        intent.putExtra(EXTRA_GAME_ID, game.getId() == null ? 0L : game.getId());
        intent.putExtra(EXTRA_GAME_NAME, game.getName());
        intent.putExtra(EXTRA_PLATFORM, game.getPlatformCode());
        return intent;
    }
}
