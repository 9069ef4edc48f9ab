/*
 * Backs a casino game screen by fetching a session token from the casino feature for the view and
 * answering configuration questions from the settings feature and market config. The view is held
 * only between onResume and onPause. Each asynchronous result checks that a view is still
 * attached, so a token arriving after onPause is dropped. The periodic session revalidation
 * started by maintainSessionValidated is kept in a composite subscription that onDestroy clears,
 * and clearing it stops that loop.
 */
package com.cydedor.ui.presenters;

import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.support.Dump;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.models.user.User;
import com.cydedor.ui.features.CasinoFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.StartApplicationFeature;

import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class CasinoGamePresenter {

    private final LoginFeature feature;
    private final CasinoFeature casinoFeature;
    private final StartApplicationFeature startApplicationFeature;
    private final MarketConfig marketConfig;
    private final ApplicationSettingsFeature settingsFeature;

    public interface View {
        void loadGameWithToken(String token);
        void errorGettingOmegaToken();
    }

    private View parentView;

    /**
     * Collects long-lived subscriptions so onDestroy can cancel them together; clear()
     * unsubscribes them and leaves the composite usable for later add calls.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    public CasinoGamePresenter(LoginFeature feature,
                               StartApplicationFeature startApplicationFeature,
                               CasinoFeature casinoFeature,
                               MarketConfig marketConfig,
                               ApplicationSettingsFeature settingsFeature) {
        this.feature = feature;
        this.casinoFeature = casinoFeature;
        this.startApplicationFeature = startApplicationFeature;
        this.marketConfig = marketConfig;
        this.settingsFeature = settingsFeature;
    }

    public void onResume(View view){
        parentView = view;
    }

    public void onPause(){
        parentView = null;
    }

    public void onDestroy(){
        parentView = null;
        subscriptions.clear();
    }

    public boolean isSessionAlive(){
        return feature.isSessionAlive();
    }

    /**
     * On success the token goes to loadGameWithToken, and on failure errorGettingOmegaToken is
     * called. Both branches check parentView because the result can arrive after the view has
     * detached.
     */
    public void getOmegaSessionKey(){
        casinoFeature.getOmegaSessionKey().subscribe(token->{
            if(parentView != null)
                parentView.loadGameWithToken(token);
        }, e->{
            e.printStackTrace();
            if(parentView != null)
                parentView.errorGettingOmegaToken();
        });
    }

    /**
     * Inverts the browser setting, so true means the game loads inside the app rather than in a
     * browser.
     */
    public boolean loadNatively() {
        return !settingsFeature.getSettings().getLoadCasinoGameInBrowser();
    }

    public String getBaseUrl() {
        return settingsFeature.getSettings().getCasinoBaseUrl();
    }

    /**
     * Picks a lobbyUrl query fragment by groupation id. It begins with '&' so it can be appended
     * to an existing query string, and any unlisted id yields an empty string that adds nothing.
     * For example, id 8 returns the fragment for the -hr.example host.
     */
    public String getLobbyUrl(){
        switch (marketConfig.getGroupationId()){
            case 1:
                return "&lobbyUrl=http://www.sportsbook.example/sr/casino";
            case 10:
                return "&lobbyUrl=www.sportsbook-ke.example";
            case 8:
                return "&lobbyUrl=www.sportsbook-hr.example";
            case 3:
                return "&lobbyUrl=www.sportsbook-ro.example";
            case 6:
                return "&lobbyUrl=www.sportsbook-ba.example";
            default:
                return "";
        }
    }

    public boolean isKenija() {
        return marketConfig.getCountryId() == 91;
    }


    // Revalidates the session every 20 minutes, also after failures
    public void maintainSessionValidated() {
        // repeatWhen resubscribes after a delay once validation completes, and retryWhen does the
        // same after an error, so an error never ends the loop. Only clearing subscriptions stops
        // it. Each emitted user is just logged.
        Subscription subscription = startApplicationFeature.validateSession().repeatWhen(notification -> notification.delay(20L, TimeUnit.MINUTES))
                .retryWhen(notification -> notification.delay(20L, TimeUnit.MINUTES))
                .subscribe(new BaseSubscriber<User>() {
                    @Override
                    public void onNext(User user) {
                        Dump.info(user);
                    }
                });
        subscriptions.add(subscription);
    }

    public boolean isBosna () {
        return marketConfig.getGroupationId() == 6;
    }

    public String getRefererUrl(){
        return settingsFeature.getSettings().getRefererUrl();
    }
}
