/*
 * Builds the address of the lotto animation page for the current game's offer and hands it to the
 * attached view to load. The base address is chosen by the market's country id. The offer's game
 * id is appended, and the current draw's game id decides whether a kontra query flag is added. The
 * language segment is then swapped for the locale's language. loadStream calls the view without a
 * null check, so it must run between onResume and onPause.
 */
package com.cydedor.ui.presenters;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.LocaleSettings;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.dto.LottoDraw;
import com.cydedor.models.lotto.LottoOffer;
import com.cydedor.ui.features.LottoTicketFeature;

public class LiveDrawPresenter {
    private View parentView;
    private LottoTicketFeature ticketFeature;
    private MarketConfig marketConfig;

    public interface View{
        void load(String uri);
    }

    private ApplicationSettingsFeature applicationSettingsFeature;
    private LocaleSettings localeSettings;

    public LiveDrawPresenter(LottoTicketFeature ticketFeature,
                             ApplicationSettingsFeature applicationSettingsFeature,
                             LocaleSettings localeSettings,
                             MarketConfig marketConfig) {
        this.ticketFeature = ticketFeature;
        this.marketConfig = marketConfig;
        this.applicationSettingsFeature = applicationSettingsFeature;
        this.localeSettings = localeSettings;
    }

    public void onResume(View view){
        this.parentView=view;
    }

    public void onPause(){
        parentView=null;
    }

    public void onDestroy() {
        parentView=null;
    }

    /**
     * Without an offer for the current game nothing is built and the view is not called. A null
     * draw is allowed and gives the plain variant.
     */
    public void loadStream(){

        LottoOffer offer = ticketFeature.getOfferForCurrentGame();
        LottoDraw game = ticketFeature.getGame();
        if(offer!=null){
            long bonusGameId = offer.getGameId();
            String baseUrl;
            // Any country id not matched below falls through to the final base address.
            if (marketConfig.getCountryId() == 41){
                baseUrl = "https://betting-hr.example/hr/lotto-animation/";
            } else if (marketConfig.getCountryId() == 17){
                baseUrl = "https://betting-ba.example/bs/lotto-animation/";
            } else if (marketConfig.getCountryId() == 153){
                baseUrl = "https://betting-ro.example/ro/lotto-animation/";
            } else if (marketConfig.getCountryId() == 91){
                baseUrl = "https://betting-ke.example/en/lotto-animation/";
            } else if (marketConfig.getCountryId() == 137){
                baseUrl = "https://betting-ng.example/en/lotto-animation/";
            } else if (marketConfig.getCountryId() == 280){
                baseUrl = "https://games-ba.example/bs/lotto-animation/";
            } else {
                baseUrl = "https://betting-rs.example/sr/lotto-animation/";
            }

            // A negative game id on the current draw selects the kontra variant
            String bonusUrl;
            // With offer game id 5 and draw game id -3, the result is the base address plus
            // "5?kontra=true#/". With draw id 3, or no draw at all, it is the base plus "5#/".
            if (game != null && game.getGameId() < 0){
                bonusUrl = baseUrl + bonusGameId + "?kontra=true#/";
            } else {
                bonusUrl = baseUrl + bonusGameId + "#/";
            }

            parentView.load(changeLocale(bonusUrl));
        }
    }

    /**
     * Returns the address unchanged when the settings language is "en". Otherwise it replaces
     * every "/<settings language>/" segment with "/<locale language>/". With settings "sr" and
     * locale "de", "/sr/" becomes "/de/". The replacement only has an effect when the settings
     * language matches the segment fixed in the chosen base (hr, bs, ro, en or sr).
     */
    private String changeLocale(String url) {

        String language = applicationSettingsFeature.getSettings().getLanguage();

        if("en".equals(language)){
            return url;
        } else {
            // A null address yields an empty string, but only on the non-"en" path.
            if(url == null) return "";
            return url.replace("/" + applicationSettingsFeature.getSettings().getLanguage()+"/", "/" + localeSettings.getSettingsLocale().getLanguage()+"/");
        }
    }
}
