/*
 * Drives the casino lobby list: it loads the filtered game offer and wires each list item back to
 * this presenter for header expansion and favorite toggling. It reloads the offer after every such
 * change. While a view is attached, it listens for balance changes, which reset the game cache and
 * ask the view to reload money. It also listens for jackpot updates and forwards them to the view.
 * The filter is a static field, so it is shared by every instance and outlives any one presenter.
 * API authentication failures are turned into the view's authentication dialog.
 */
package com.cydedor.ui.presenters;

import android.content.Context;
import android.widget.TextView;

import com.cydedor.R;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.dto.CasinoGame;
import com.cydedor.dto.CasinoJackpotResponse;
import com.cydedor.dto.FirebaseMessage;
import com.cydedor.exceptions.APIAuthenticationException;
import com.cydedor.ui.adapters.models.CasinoGameItem;
import com.cydedor.ui.adapters.models.CasinoHeaderItem;
import com.cydedor.ui.adapters.models.CasinoHorizontalGamesItem;
import com.cydedor.ui.adapters.models.CasinoItem;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.features.BannerFeature;
import com.cydedor.ui.features.CasinoFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.utils.CasinoFilterObject;
import com.cydedor.ui.views.BannerItem;

import java.util.List;

/**
 * Acts as both the expansion controller for header items and the favorisation controller for game
 * items, so list items call back into this presenter.
 */
public class CasinoLobyPresenter implements CasinoHeaderItem.ExpansionController, CasinoGameItem.FavorisationController{

    public interface View extends AuthUIComponent.AuthView {
        void setData(List<CasinoItem> items, boolean isUserLoggedIn);
        void reloadMoney();
        void showBanners(List<BannerItem> banners);
        void showDialog(FirebaseMessage firebaseMessage);
        Context getContext();
        void presentJackpots(List<CasinoJackpotResponse> jackpotResponses);
    }

    private final LoginFeature feature;
    private View parentView;
    private final CasinoFeature casinoFeature;
    private final MoneyInputFormat moneyInputFormat;
    private MarketConfig marketConfig;
    private final BannerFeature bannerFeature;
    private final ApplicationSettingsFeature settingsFeature;

    /**
     * resetFilter and setFilterObject replace this reference rather than mutating the object, so a
     * caller still holding the old object keeps the old filter.
     */
    private static CasinoFilterObject filterObject = new CasinoFilterObject();

    public CasinoLobyPresenter(LoginFeature feature, CasinoFeature casinoFeature,
                               MoneyInputFormat moneyInputFormat, MarketConfig marketConfig,
                               BannerFeature bannerFeature,
                               ApplicationSettingsFeature settingsFeature) {
        this.feature = feature;
        this.casinoFeature = casinoFeature;
        this.moneyInputFormat = moneyInputFormat;
        this.marketConfig = marketConfig;
        this.bannerFeature = bannerFeature;
        this.settingsFeature = settingsFeature;
    }

    /**
     * Both listeners are registered and jackpot observation is started on every resume, and
     * onPause removes both listeners again. Money is reloaded right away so the balance is current
     * when the screen returns.
     */
    public void onResume(View view){
        this.parentView = view;
        feature.addListener(listener);
        casinoFeature.addJackpotListener(jackpotListener);
        casinoFeature.startObservingCasinoJackpots();
        view.reloadMoney();
    }

    public void onPause(){
        parentView = null;
        casinoFeature.removeJackpotListener(jackpotListener);
        feature.removeListener(listener);
    }

    /**
     * Removes only the balance listener; the jackpot listener is removed in onPause.
     */
    public void onDestroy(){
        parentView = null;
        feature.removeListener(listener);
    }

    public boolean isSessionAlive(){
        return feature.isSessionAlive();
    }

    /**
     * Does nothing without a view, because the localized titles for the favorites and last-played
     * sections come from the view's context. On success, each item gets this presenter as its
     * controller before setData, and the view learns whether the session is alive. An
     * APIAuthenticationException shows the authentication dialog, and every error is printed.
     */
    public void loadOffer(){
        if(parentView != null) {
            casinoFeature.getCasinoOffer(filterObject, parentView.getContext().getString(R.string.favorites), parentView.getContext().getString(R.string.last_played))
                    .subscribe(list -> {
                        if(parentView != null) {
                            addController(list);
                            parentView.setData(list, feature.isSessionAlive());
                        }
                    }, e -> {
                        if(e instanceof APIAuthenticationException){
                            if(parentView != null){
                                parentView.showAuthenticationDialog();
                            }
                        }
                        e.printStackTrace();
                    });
        }
    }

    /**
     * Only header, game and horizontal-games items receive the controller; any other CasinoItem
     * subtype is left unchanged.
     */
    private void addController(List<CasinoItem> list) {
        for(CasinoItem item : list){
            if(item instanceof CasinoHeaderItem){
                ((CasinoHeaderItem)item).setController(this);
            }else if(item instanceof CasinoGameItem){
                ((CasinoGameItem)item).setController(this);
            }else if(item instanceof CasinoHorizontalGamesItem){
                ((CasinoHorizontalGamesItem)item).setController(this);
            }
        }
    }

    /**
     * Writes the balance straight into the given TextView as the formatted total followed by the
     * currency code. A null balance shows zero, formatted as a payout, with the currency string
     * from resources. That happens only while the TextView still has a context.
     */
    public void getUserMoney(TextView textView) {
        casinoFeature.getOmegaBalance().subscribe(balance -> {
            if (balance != null) {
                textView.setText(String.format("%s %s", moneyInputFormat.formatInput(balance.getTotal()), balance.getCurrencyCode()));
            } else {
                if(textView.getContext() != null)
                    textView.setText(String.format("%s %s", moneyInputFormat.formatPayout(0), textView.getContext().getString(R.string.currency)));
            }
        }, e -> {
            e.printStackTrace();
            if(e instanceof APIAuthenticationException){
                if(parentView != null){
                    parentView.showAuthenticationDialog();
                }
            }
        });
    }

    /**
     * On a balance change, the cached games are reset before the view is asked to reload its money
     * display.
     */
    private LoginFeature.UserBalanceListener listener = new LoginFeature.UserBalanceListener() {
        @Override
        public void balanceChanged() {
            resetCache();
            if(parentView != null)
                parentView.reloadMoney();
        }
    };

    /**
     * Forwards jackpot lists only while a view is attached.
     */
    private CasinoFeature.CasinoJackpotInterface jackpotListener = list -> {
        if(parentView != null)
            parentView.presentJackpots(list);
    };

    /**
     * The feature records the expanded header, and the whole offer is reloaded so the list
     * reflects it; collapse mirrors this.
     */
    @Override
    public void expand(int position, CasinoHeaderItem item) {
        casinoFeature.expand(item);
        loadOffer();
    }

    @Override
    public void collapse(int position, CasinoHeaderItem item) {
        casinoFeature.collapse(item);
        loadOffer();
    }

    /**
     * isFavoirte is the current state: true removes the game from favorites and false adds it. The
     * feature reports "NOT_LOGGED_IN_ERROR" as a result string rather than an error, and that
     * string shows the authentication dialog. Any other result reloads the offer so the favorites
     * section updates.
     */
    @Override
    public void toggleGameFavorite(boolean isFavoirte, CasinoGame game) {
        if(isFavoirte){
            casinoFeature.removeFavoriteCasinoGame(game.getGameId(), game.getPlatformCode()).subscribe( result -> {
                if(result.equals("NOT_LOGGED_IN_ERROR")){
                    if(parentView != null){
                        parentView.showAuthenticationDialog();
                    }
                }else{
                    loadOffer();
                }
            }, e -> e.printStackTrace());
        }else{
            casinoFeature.addFavoriteCasinoGame(game.getGameId(), game.getPlatformCode()).subscribe( result -> {
                if(result.equals("NOT_LOGGED_IN_ERROR")){
                    if(parentView != null){
                        parentView.showAuthenticationDialog();
                    }
                }else{
                    loadOffer();
                }
            }, e -> e.printStackTrace());
        }
    }

    @Override
    public boolean isGameFavorite(CasinoGame game) {
        return casinoFeature.isGameFavorite(game);
    }

    /**
     * Also called from the balance listener, so every balance change clears the feature's game
     * cache.
     */
    public void resetCache() {
        casinoFeature.resetGameCache();
    }

    public CasinoFilterObject getFilterObject() {
        return filterObject;
    }

    public void resetFilter() {
        filterObject = new CasinoFilterObject();
    }

    public void setFilterObject(CasinoFilterObject object){
        filterObject = object;
    }

    public String[] getAvailableProviders() {
        return settingsFeature.getSettings().getAvailableCasinoProviders();
    }

    /**
     * The language code is read from the view's context and upper-cased before subscribing, so a
     * view must be attached when this is called.
     */
    public void loadBanners(){
        bannerFeature.getBanners(parentView.getContext().getString(R.string.language).toUpperCase()).subscribe(banners->{
            if(parentView != null)
                parentView.showBanners(banners);
        }, e->e.printStackTrace());
    }

    public boolean showBanners() {
        return settingsFeature.getSettings().getShowCasinoBanners();
    }

    /**
     * A dialog is shown only when a non-null message arrives and a view is still attached.
     */
    public void getMessage(){
        feature.checkForMessages().subscribe(message -> {
            if(parentView != null) {
                if (message != null) {
                    parentView.showDialog(message);
                }
            }
        }, e->e.printStackTrace());
    }

    /**
     * The promo flag, URL and label all come straight from the current settings object.
     */
    public boolean showCasinoPromo() {
        return settingsFeature.getSettings().isShowCasinoPromoLabel();
    }

    public String getCasinoPromoUrl(){
        return settingsFeature.getSettings().getCasinoPromoUrl();
    }

    public String casinoPromoLabel(){
        return settingsFeature.getSettings().getCasinoPromoLabel();
    }
}
