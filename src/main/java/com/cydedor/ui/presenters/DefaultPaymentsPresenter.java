/*
 * Reports which game types settings enable, and stores per-game default stake amounts in
 * preferences under fixed string keys. When a stored amount reads as zero, the default from
 * settings is used instead. Each game's getter and saver share one key, so changing a key on only
 * one side loses the saved value.
 */
package com.cydedor.ui.presenters;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.support.PreferenceWrapper;

public class DefaultPaymentsPresenter {

    private final ApplicationSettingsFeature applicationSettingsFeature;
    private final PreferenceWrapper preferenceWrapper;

    public DefaultPaymentsPresenter(ApplicationSettingsFeature applicationSettingsFeature,
                                    PreferenceWrapper preferenceWrapper) {
        this.applicationSettingsFeature = applicationSettingsFeature;
        this.preferenceWrapper = preferenceWrapper;
    }

    public boolean isLiveBetEnabled(){
        return applicationSettingsFeature.getSettings().isShowLive();
    }

    /**
     * Always true; no setting is consulted for sport betting.
     */
    public boolean isSportBetEnabled() {
        return true;
    }

    public boolean isLottoEnabled(){
        return applicationSettingsFeature.getSettings().isShowLotto();
    }

    public boolean isMls6Enabled(){
        return applicationSettingsFeature.getSettings().isShowLucky();
    }

    public boolean isGreekTomboEnabled(){
        return applicationSettingsFeature.getSettings().isShowGreekTombo();
    }

    public boolean isVirtualGamesEnabled(){
        return applicationSettingsFeature.getSettings().isShowVfl();
    }

    /**
     * A stored 0.0 means "not set", so the settings default is returned instead. For example, with
     * 0.0 stored and a settings default of 50, the result is 50. A stored 20 comes back as 20.0.
     * Saving 0 therefore reverts to the settings default. The other getters follow the same rule.
     */
    public double getLiveBetDefaultAmount(){
        double amount = preferenceWrapper.getFloat("livebet:default:payment");
        return amount == 0.0 ?  applicationSettingsFeature.getSettings().getDefaultLivebetPayment() : amount;
    }

    public double getSportBetDefaultAmount(){
        double amount = preferenceWrapper.getFloat("sportbet:default:payment");
        return amount == 0.0 ?  applicationSettingsFeature.getSettings().getDefaultSportBetAmount() : amount;
    }

    public double getLottoDefaultAmount(){
        double amount = preferenceWrapper.getFloat("lotto:default:payment");
        return amount == 0.0 ?  applicationSettingsFeature.getSettings().getDefaultLottoAmount() : amount;
    }

    public double getMls6DefaultAmount(){
        double amount = preferenceWrapper.getFloat("mls6:default:payment");
        return amount == 0.0 ?  applicationSettingsFeature.getSettings().getDefaultLuckyAmount() : amount;
    }

    public double getGreekTomboDefaultAmount(){
        double amount = preferenceWrapper.getFloat("greektombo:default:payment");
        return amount == 0.0 ?  applicationSettingsFeature.getSettings().getDefaultGreekTomboAmount() : amount;
    }

    public double getVirtualGamesDefaultAmount(){
        double amount = preferenceWrapper.getFloat("virtualgames:default:payment");
        return amount == 0.0 ?  applicationSettingsFeature.getSettings().getDefaultVirtualGamesAmount() : amount;
    }


    /**
     * Amounts are stored as floats and widened to double by the getters, so 0.1 comes back as
     * 0.10000000149011612.
     */
    public void saveLiveBetAmount(float amount){
        preferenceWrapper.putFloat("livebet:default:payment", amount);
    }

    public void saveSportBetAmount(float amount){
        preferenceWrapper.putFloat("sportbet:default:payment", amount);
    }

    public void saveLottoAmount(float amount){
        preferenceWrapper.putFloat("lotto:default:payment", amount);
    }

    public void saveMls6DefaultAmount(float amount){
        preferenceWrapper.putFloat("mls6:default:payment", amount);
    }

    public void saveGreekTomboAmount(float amount){
        preferenceWrapper.putFloat("greektombo:default:payment", amount);
    }

    public void saveVirtualGamesAmount(float amount){
        preferenceWrapper.putFloat("virtualgames:default:payment", amount);
    }
}
