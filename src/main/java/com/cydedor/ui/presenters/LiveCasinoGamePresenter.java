/*
 * Fetches a session key from the casino feature and passes it to the attached view, so the view
 * can load the game or show an error. It also exposes market checks and settings values that the
 * view reads. The view is attached in onResume and cleared in onPause and onDestroy. Every
 * callback checks it for null, so a key that arrives while no view is attached is dropped and not
 * delivered later.
 */
package com.cydedor.ui.presenters;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.ui.features.CasinoFeature;

public class LiveCasinoGamePresenter {
    public interface View{
        void loadGame(String omegaSessionKey);

        void errorGettingOmegaToken();
    }
    private CasinoFeature casinoFeature;
    private MarketConfig marketConfig;
    private final ApplicationSettingsFeature settingsFeature;
    private View parentView;

    public LiveCasinoGamePresenter(CasinoFeature casinoFeature, MarketConfig marketConfig, ApplicationSettingsFeature settingsFeature) {
        this.casinoFeature = casinoFeature;
        this.marketConfig = marketConfig;
        this.settingsFeature = settingsFeature;
    }

    /**
     * The subscription is not stored, so detaching the view does not stop the request. The null
     * checks inside the callbacks drop the result instead.
     */
    public void getOmegaToken(){
        casinoFeature.getOmegaSessionKey()
                .subscribe(s -> {
                    if(parentView!=null){
                        parentView.loadGame(s);
                    }
                }, e -> {
                    e.printStackTrace();
                    if(parentView!=null){
                        parentView.errorGettingOmegaToken();
                    }
        });
    }

    public void onResume(View view) {
        parentView = view;
    }

    public void onPause() {

        parentView = null;
    }

    public void onDestroy() {
        parentView = null;
    }

    /**
     * Bosnia and Kenya are decided by the country id, while Romania and Colombia are decided by
     * the separate groupation id.
     */
    public boolean isBosnia() {
        return marketConfig.getCountryId() == 17;
    }

    public boolean isKenya() {
        return marketConfig.getCountryId() == 91;
    }

    public boolean isRomania() {
        return marketConfig.getGroupationId() == 3;
    }

    public boolean isColombia(){
        return marketConfig.getGroupationId() == 14;
    }

    /**
     * Both settings getters read through getSettings() on each call rather than keeping a copy in
     * the presenter.
     */
    public String getRefererUrl() {
        return settingsFeature.getSettings().getRefererUrl();
    }

    public boolean loadExternally() {
        return settingsFeature.getSettings().getLoadCasinoLiveGameInBrowser();
    }
}
