/*
 * Supplies one market's fixed settings through MarketConfig: numeric ids, currency and language
 * codes, dialling prefix, amount presets, flags, and the endpoint addresses other code reads.
 * Methods return literals or fields set at construction, and nothing here changes after that, so
 * calls can come in any order. getBonusSourceCode is built on getBaseUrl, and the list and map
 * methods build a new collection on each call.
 */
package com.cydedor.common_data.config;

import com.cydedor.data.R;
import com.cydedor.data.repository.transfer.data.TransferCalculationType;
import com.cydedor.data.support.MarketConfig;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BosniaMarketConfig2 implements MarketConfig {

    /**
     * Returned by getCountryId. It is separate from the two groupation ids, which hold other
     * values.
     */
    private final int countryId = 17;
    private final String residenceCountry = "BOSNIAN";
    private final String casinoRecommendedGamesPageId = "441";
    /**
     * Returned by getCasinoGroupationId. It holds 2, not the 6 that getGroupationId returns, so
     * changing one leaves the other as it is.
     */
    private final int casinoGroupationId = 2;

    @Override
    public List<Integer> calculatorValues() {
        // Builds a new five-element list on each call, in ascending order from 5 to 1000.
        return CollectionsKt.listOf(5, 10, 50, 100,  1000);
    }

    @Override
    public TransferCalculationType transferCalculationType() {
        return TransferCalculationType.INCREMENT;
    }

    @Override
    public List<Integer> transferValues() {
        // Five ascending amounts from 5 to 10000, built anew on each call like calculatorValues.
        return CollectionsKt.listOf(5, 20, 50, 200,  10000);
    }

    @Override
    public int getCountryId() {
        return countryId;
    }


    @Override
    public long getCurrencyId() {
        // Returned as a long, unlike the other ids here, which are int.
        return 977;
    }

    @Override
    public int getLanguageId() {
        return 7;
    }

    @Override
    public int getGroupationId() {
        return 6;
    }
    @Override
    public String getPaymentReceiver() {
        return "Example Gaming Ltd";
    }

    @Override
    public String getPaymentAccountNumber() {
        return "0000000000000000";
    }

    @Override
    public String getResidenceCountry() {
        if (getCountryId() == countryId) {
            return residenceCountry;
        } else {
            return residenceCountry;
        }
    }

    @Override
    public Boolean topWinnersExist() {
        return false;
    }

    @Override
    public String wheelOfLuckPromoPage() {
        // Joins three literals. The middle segment is fixed and does not follow getLanguageCode or
        // listOfLanguages.
        return "https://www.betting.example/" + "sr" +"/promocije/bonus-dobrodoslice/645e044af7ea8224d316fe16";
    }


    @Override
    public int siteNameResource() {
        return R.string.site_name_bosnia;
    }

    @Override
    public String getGatewayBaseUrl() {
        return "https://api-gateway.betting-ba.example";
    }

    @Override
    public String getBaseUrl() {
        // Ends with a slash, which getBonusSourceCode relies on when it appends its path without a
        // leading one.
        return "https://api.betting-ba.example/BettingWS-BA/";
    }

    @Override
    public String getCasinoBaseUrl() {
        return "https://api-gateway.betting-ba.example/web-casino-client";
    }


    @Override
    public String getFastCasinoImageBaseUrl() {
        // Has no trailing slash, unlike getLiveCasinoImageBaseUrl, so callers join paths to the
        // two bases differently.
        return "https://cdn.betting-ba.example/public";
    }


    @Override
    public String getLiveCasinoImageBaseUrl() {
        return "https://cdn.betting-ba.example/public/img/live-casino/";
    }

    @Override
    public String getBannerBaseUrl() {
        return "https://api-gateway.betting-ba.example/web-banner-client/v2/slider/search-criteria";
    }

    @Override
    public String getUploadImageUrl() {
        // Writes out the getBaseUrl prefix as a literal instead of calling it, so changing
        // getBaseUrl does not change this address.
        return "https://api.betting-ba.example/BettingWS-BA/external.json/upload-image";
    }


    @Override
    public String getBonusSourceCode() {
        // The result is a format pattern, not a finished address. String.format with one integer
        // fills %1$d; for example, getCountryId()'s 17 ends the query with countryId=17.
        return getBaseUrl() + "external.json/ticket-bonus-js?countryId=%1$d";
    }


    @Override
    public String getFirebaseBaseUrl() {
        return "https://YOUR_FIREBASE_PROJECT_ID.firebaseapp.com/bosnia/";
    }


    @Override
    public String getMarketCode() {
        // Upper-case "BA", the same text that getBannersLanguageCode returns.
        return "BA";
    }

    @Override
    public String getGoldenRaceAuthURL() {
        throw new kotlin.NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    public String getMozzartIxrerexUrl() {
        return "";
    }

    @Override
    public String getSportBetBaseUrl() {
        return "https://api-gateway.betting.example";
    }

    @Override
    public String getLiveCasinoURL() {
        throw new kotlin.NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    public String getCasinoLobbyUrl(){
        // Starts with "&", so it is a query fragment appended to an address that already has a
        // query, not a standalone URL.
        return "&lobbyUrl=www.betting-ba.example";
    }

    @Override
    public String getSafechargePayoutFailURL() {
        throw new kotlin.NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    public String getSafechargePayoutURL() {
        throw new kotlin.NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    public String getSafechargeSuccessURL() {
        throw new kotlin.NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    public String getSafechargeFailURL() {
        throw new kotlin.NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    public String getSafechargePayinURL() {
        throw new kotlin.NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    public String getSafechargeSecret() {
        throw new kotlin.NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    public int getSafechargeCurrencyId() {
        throw new kotlin.NotImplementedError("An operation is not implemented: "+ "Not yet implemented");
    }

    @Override
    public String getBannersLanguageCode() {
        return "BA";
    }

    @Override
    public String lucky6BaseUrl() {
        return "https://api-gateway.betting-ba.example/lucky6/api/";
    }

    @Override
    public LinkedHashMap listOfLanguages() {
        // A new map on each call. LinkedHashMap keeps insertion order, so iteration yields bs, en,
        // sr, hr. Keys are lower-case, unlike getLanguageCode's "BS", and the raw type gives
        // callers untyped entries.
        LinkedHashMap listOfLanguage = new LinkedHashMap();
        listOfLanguage.put("bs","Bosanski");
        listOfLanguage.put("en","English");
        listOfLanguage.put("sr","Srpski");
        listOfLanguage.put("hr","Hrvatski");
        return listOfLanguage;
    }

    @Override
    public String getInboxApiURL() {
        return "https://api-gateway.betting.example/";
    }

    @Override
    public String callingNumberPrefix() {
        return "+387";
    }

    @Override
    public String getLanguageCode() {
        // Upper-case, while the matching key in listOfLanguages is lower-case "bs", so comparisons
        // between them need case folding.
        return "BS";
    }

    @Override
    public long cashoutPollingIntervalInMillis() {
        // 10000 ms, that is 10 seconds between polls.
        return 10000L;
    }

    @Override
    public int getIdForUpdateConfigurations() {
        return 7;
    }

    @Override
    public String luckyDashboardBaseUrl() {
        return "https://lucky6.betting-ba.example/lucky6/api/ticket/dashboard";
    }

    @Override
    public String getCasinoPromotionBaseUrl() { return "https://api-gateway.betting-ba.example/web-promotions-service"; }

    @Override
    public String luckyMultiTicketUrl() {
        return "https://lucky6.betting-ba.example/lucky6/api/ticket/pay-multi";
    }

    @Override
    public String luckyResultsBaseUrl() {
        // The path ends in the same 4001 that getSumId returns, but as a literal, so changing one
        // does not change the other.
        return "https://lucky6.betting-ba.example/lucky6/api/results/v2/4001";
    }

    @Override
    public String luckyPayInBaseUrl() {
        return "https://lucky6.betting-ba.example/lucky6/api/ticket/pay";
    }

    @Override
    public String luckyOfferBaseUrl() {
        // Contains 4001 as a literal like luckyResultsBaseUrl, and ends with a slash so a further
        // segment can be appended directly.
        return "https://lucky6.betting-ba.example/lucky6/api/offer/next/4001/3/";
    }
    @Override
    public String luckySingleTicketUrl() {
        return "https://lucky6.betting-ba.example/lucky6/api/ticket/single";
    }

    @Override
    public String luckyTicketStatusBaseUrl() {
        // The trailing slash lets a ticket segment be appended without adding a separator.
        return "https://lucky6.betting-ba.example/lucky6/api/ticket/status/";
    }

    @Override
    public String vipPageUrl() {
        return "https://www.betting-ba.example/bs/vip?hideNavigation=true";
    }

    @Override
    public String cashoutBaseUrl() {
        return "https://api-gateway.betting-ba.example/web-ticket-aggregator/";
    }

    @Override
    public int getCasinoGroupationId() {
        return casinoGroupationId;
    }

    @Override
    public String getCasinoAllGamesPageId() {
        // Returns the string "2", while getCasinoGroupationId returns the int 2. The two values
        // are of different types and are set independently.
        return "2";
    }

    @Override
    public int getSumId() {
        // Repeated as a literal inside luckyResultsBaseUrl and luckyOfferBaseUrl.
        return 4001;
    }

    @Override
    public String luckyStatisticUrl() {
        return "https://lucky6.betting-ba.example/lucky6/api/statistics";
    }

    @Override
    public String luckyStateBaseUrl() {
        // Joins two literals into one address. The second literal is a fixed path segment.
        return "https://lucky-bettingdata.betting.example/lucky6-offer/offer/state-group/" +
                "1337";
    }

    @Override
    public String getGenerateSocketUserIdUrl() {
        throw new kotlin.NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    public String getQuestSocketBaseUrl() {
        return "";
    }

    @Override
    public String betraceBaseUrl() {
        return "https://api-gateway.betting.example/betting-marathon-service/marathon/";
    }

    @Override
    public String cdnPrefix() {
        return "https://cdn.betting-ba.example";
    }

    @Override
    public String simulateBaseUrl() {
        return "https://simulate.betting-ba.example/external-games/mobile/";
    }

    @Override
    public Boolean isTicketQRCodeAvailable() {
        // Boxed Boolean, like topWinnersExist. Unboxing at a call site cannot throw, because the
        // value is never null.
        return false;
    }

    @Override
    public String getLiveBetUrl() {
        return "https://api-gateway.betting.example/livebet-content-service/offer/web/current/filtered";
    }

    @Override
    public String getLottoBaseUrl() {
        return "https://api-gateway.betting.example/web-lotto-offer";
    }

    @Override
    public String getTaxSourceCode() {
        return "https://api-gateway.betting-ba.example/configuration-service/betting/tax-configuration/6/TAX";
    }

    @Override
    public String getHdWorkTime() {
        // Plain display text with hours separated by " - ". Callers get the string as written, not
        // a parsed time value.
        return "08 - 24";
    }

    @Override
    public String getIxrerexCredentials(){
        return "";
    }

    @Override
    public String getPushClientUrl() {
        return "";
    }

    @Override
    public String getIxrerexPayoutUrl(){
        return "";
    }

    @Override
    public String getCurrency() {
        // Currency code as text, kept apart from the numeric getCurrencyId.
        return "BAM";
    }


    @Override
    public String getMozzAppBaseUrl() {
        return "";
    }

    @Override
    public String getAdditionalLottoGamesUrl() {
        throw new kotlin.NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    public String getLegalCompanyName() {
        return "Example Gaming Ltd";
    }

    @Override
    public String getCasinoRecommendedGamesForLobbyPageId() {
        // Returns the "441" field, a string page id like getCasinoAllGamesPageId.
        return casinoRecommendedGamesPageId;
    }
}
