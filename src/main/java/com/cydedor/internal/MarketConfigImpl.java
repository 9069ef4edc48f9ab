/*
 * Supplies fixed settings for one market through the MarketConfig interface: identifiers,
 * currency, language and service URLs. Most getters return constants or literal URLs. getBaseUrl
 * resolves a placeholder-bearing field on first use, and getBonusSourceCode builds on that result.
 * Every member below the kenya field holds no value of its own and forwards the call to a
 * KenijaMarketConfig created with this object, so those answers follow whatever that class
 * returns.
 */
package com.cydedor.internal;

import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.support.config.KenijaMarketConfig;

public class MarketConfigImpl implements MarketConfig {

    private static final String SERBIAN_RESIDENCE = "KENYA";
    private static final String KENYA_CURRENCY = "KSH";
    private static final int KENYA_COUNTRY_ID = 91;
    private static final int KENYA_GROUPATION_ID = 10;
    /**
     * Returned by getIdForUpdateConfigurations; it equals the literal 2 that getLanguageId
     * returns, but the two are separate values, so changing one leaves the other as it is.
     */
    private static final int KENYA = 2;

    /**
     * These tokens must stay above baseUrl, because instance field initializers run in textual
     * order and baseUrl reads both by simple name; declared below it, those reads become an
     * illegal forward reference and the class does not compile.
     */
    private String protocol = "[PROTOCOL]";
    private String prefix = "[PREFIX]";
    /**
     * Holds "[PROTOCOL][PREFIX].betting-app.example/ApiWS-KE/" until the first getBaseUrl call
     * overwrites it with the resolved URL.
     */
    private String baseUrl = protocol + prefix + ".betting-app.example/ApiWS-KE/";

    @Override
    public String getBaseUrl() {
        baseUrl = baseUrl.replace(protocol, "https://");
        baseUrl = baseUrl.replace(prefix, "api");
        return baseUrl;
    }

    @Override
    public String getResidenceCountry() {
        getCountryId();
        return SERBIAN_RESIDENCE;
    }

    /**
     * Builds on getBaseUrl, so the placeholder tokens are always replaced whatever the call order.
     */
    @Override
    public String getBonusSourceCode() {
        // The trailing %1$d is a java.util.Formatter slot for an integer and is returned unfilled,
        // so the URL becomes usable only after it is formatted with a number; for example,
        // String.format(url, 91) ends in "countryId=91".
        return getBaseUrl() + "external.json/ticket-bonus-js?countryId=%1$d";
    }

    @Override
    public String getAdditionalLottoGamesUrl() {
        return "https://config.betting-app.example/additional_lotto_games_en.json";
    }

    @Override
    public int getCountryId() {
        return KENYA_COUNTRY_ID;
    }

    @Override
    public String getCurrency() {
        return KENYA_CURRENCY;
    }

    @Override
    public long getCurrencyId() {
        return 0;
    }

    @Override
    public String getGoldenRaceAuthURL() {
        return "https://vgames.betting-app.example/virtual-games/mobile/login-to-golden-race";
    }

    @Override
    public int getGroupationId() {
        return KENYA_GROUPATION_ID;
    }

    @Override
    public int getIdForUpdateConfigurations() {
        return KENYA;
    }

    @Override
    public String getInboxApiURL() {
        return "https://inbox.betting-app.example";
    }

    @Override
    public String getIxrerexCredentials() {
        // Returns null, unlike the empty strings that the neighbouring unset members return, so a
        // caller that dereferences the result without a null check fails here.
        return null;
    }

    @Override
    public String getLanguageCode() {
        return "en";
    }

    @Override
    public int getLanguageId() {
        return 2;
    }

    @Override
    public String getLiveBetUrl() {
        return "https://api-gateway.betting-app.example/livebet-content-service/offer/web/current/filtered";
    }

    @Override
    public String getLiveCasinoURL() {
        // Returns an empty string rather than null, as do the Safecharge members below, so an
        // unset value shows up as isEmpty() and not as null.
        return "";
    }

    @Override
    public String getLottoBaseUrl() {
        return "https://api-gateway.betting-app.example/web-lotto-offer";
    }

    @Override
    public String getMozzartIxrerexUrl() {
        return "";
    }

    @Override
    public int getSafechargeCurrencyId() {
        return 0;
    }

    @Override
    public String getSafechargeFailURL() {
        return "";
    }

    @Override
    public String getSafechargePayinURL() {
        return "";
    }

    @Override
    public String getSafechargePayoutFailURL() {
        return "";
    }

    @Override
    public String getSafechargePayoutURL() {
        return "";
    }

    @Override
    public String getSafechargeSecret() {
        return "";
    }

    @Override
    public String getSafechargeSuccessURL() {
        return "";
    }

    @Override
    public int getSumId() {
        // The same 2999 is written as a literal into the paths of luckyOfferBaseUrl,
        // luckyResultsBaseUrl and luckyStateBaseUrl instead of being read from here, so changing
        // this value leaves those URLs on the old number.
        return 2999;
    }

    @Override
    public String luckyDashboardBaseUrl() {
        return "https://lucky6.betting-app.example/lucky6/api/ticket/dashboard";
    }

    @Override
    public String luckyMultiTicketUrl() {
        return "https://lucky6.betting-app.example/lucky6/api/ticket/pay-multi";
    }

    @Override
    public String luckyOfferBaseUrl() {
        // The path ends in 2999/2/en, which are the values of getSumId, getLanguageId and
        // getLanguageCode written out by hand; the URL stays in step with those getters only if
        // both are edited together.
        return "https://lucky6.betting-app.example/lucky6/api/offer/next/2999/2/en";
    }

    @Override
    public String luckyPayInBaseUrl() {
        return "https://lucky6.betting-app.example/lucky6/api/ticket/pay";
    }

    @Override
    public String luckyResultsBaseUrl() {
        return "https://lucky6.betting-app.example/lucky6/api/results/v2/2999";
    }

    @Override
    public String luckySingleTicketUrl() {
        return "https://lucky6.betting-app.example/lucky6/api/ticket/single";
    }

    @Override
    public String luckyStateBaseUrl() {
        return "https://lucky-bettingdata.betting-group.example/lucky6-offer/offer/state-group/2999";
    }

    @Override
    public String luckyTicketStatusBaseUrl() {
        // Unlike the other lucky6 ticket URLs, this one ends in a slash, so a further path segment
        // can be appended directly.
        return "https://lucky6.betting-app.example/lucky6/api/ticket/status/";
    }

    /** This market has no VIP page (as the current Kenya market config). */
    @Override
    public String vipPageUrl() {
        return "";
    }

    /** The Kenya market's remote configuration (as KenijaMarketConfig). */
    @Override
    public String getFirebaseBaseUrl() {
        return "https://app-config.example/kenya/";
    }

    /**
     * The members the v1 config predates: the current Kenya market's values (the same market: its
     * country 91, groupation 10 and "KENYA" residence).
     */
    private final MarketConfig kenya = new KenijaMarketConfig();

    /**
     * From here to the end, each member returns exactly what the kenya delegate returns for the
     * same call, including null and any returned list or map, with no defaulting or wrapping in
     * this class.
     */
    @Override
    public String getQuestSocketBaseUrl() {
        return kenya.getQuestSocketBaseUrl();
    }

    @Override
    public Boolean isTicketQRCodeAvailable() {
        return kenya.isTicketQRCodeAvailable();
    }

    @Override
    public String getGatewayBaseUrl() {
        return kenya.getGatewayBaseUrl();
    }

    @Override
    public String getMozzAppBaseUrl() {
        return kenya.getMozzAppBaseUrl();
    }

    @Override
    public String getCasinoLobbyUrl() {
        return kenya.getCasinoLobbyUrl();
    }

    @Override
    public String getSportBetBaseUrl() {
        return kenya.getSportBetBaseUrl();
    }

    @Override
    public String getGenerateSocketUserIdUrl() {
        return kenya.getGenerateSocketUserIdUrl();
    }

    @Override
    public String getPushClientUrl() {
        return kenya.getPushClientUrl();
    }

    @Override
    public String getUploadImageUrl() {
        return kenya.getUploadImageUrl();
    }

    @Override
    public String lucky6BaseUrl() {
        return kenya.lucky6BaseUrl();
    }

    @Override
    public String luckyStatisticUrl() {
        return kenya.luckyStatisticUrl();
    }

    @Override
    public java.util.List<Integer> transferValues() {
        return kenya.transferValues();
    }

    @Override
    public java.util.List<Integer> calculatorValues() {
        return kenya.calculatorValues();
    }

    @Override
    public com.cydedor.data.repository.transfer.data.TransferCalculationType transferCalculationType() {
        return kenya.transferCalculationType();
    }

    @Override
    public String getTaxSourceCode() {
        return kenya.getTaxSourceCode();
    }

    @Override
    public long cashoutPollingIntervalInMillis() {
        return kenya.cashoutPollingIntervalInMillis();
    }

    @Override
    public String getCasinoBaseUrl() {
        return kenya.getCasinoBaseUrl();
    }

    @Override
    public String wheelOfLuckPromoPage() {
        return kenya.wheelOfLuckPromoPage();
    }

    @Override
    public String getLiveCasinoImageBaseUrl() {
        return kenya.getLiveCasinoImageBaseUrl();
    }

    @Override
    public String getFastCasinoImageBaseUrl() {
        return kenya.getFastCasinoImageBaseUrl();
    }

    @Override
    public String cdnPrefix() {
        return kenya.cdnPrefix();
    }

    @Override
    public String betraceBaseUrl() {
        return kenya.betraceBaseUrl();
    }

    @Override
    public int siteNameResource() {
        return kenya.siteNameResource();
    }

    @Override
    public String getLegalCompanyName() {
        return kenya.getLegalCompanyName();
    }

    @Override
    public String getBannersLanguageCode() {
        return kenya.getBannersLanguageCode();
    }

    @Override
    public java.util.LinkedHashMap<String, String> listOfLanguages() {
        return kenya.listOfLanguages();
    }

    @Override
    public String getIxrerexPayoutUrl() {
        return kenya.getIxrerexPayoutUrl();
    }

    @Override
    public String getPaymentReceiver() {
        return kenya.getPaymentReceiver();
    }

    @Override
    public String getPaymentAccountNumber() {
        return kenya.getPaymentAccountNumber();
    }

    @Override
    public String getCasinoPromotionBaseUrl() {
        return kenya.getCasinoPromotionBaseUrl();
    }

    @Override
    public String getCasinoRecommendedGamesForLobbyPageId() {
        return kenya.getCasinoRecommendedGamesForLobbyPageId();
    }

    @Override
    public int getCasinoGroupationId() {
        return kenya.getCasinoGroupationId();
    }

    @Override
    public String cashoutBaseUrl() {
        return kenya.cashoutBaseUrl();
    }

    @Override
    public String getMarketCode() {
        return kenya.getMarketCode();
    }

    @Override
    public String getCasinoAllGamesPageId() {
        return kenya.getCasinoAllGamesPageId();
    }

    @Override
    public String callingNumberPrefix() {
        return kenya.callingNumberPrefix();
    }

    @Override
    public Boolean topWinnersExist() {
        return kenya.topWinnersExist();
    }

    @Override
    public String getBannerBaseUrl() {
        return kenya.getBannerBaseUrl();
    }

    @Override
    public String simulateBaseUrl() {
        return kenya.simulateBaseUrl();
    }

    @Override
    public String getHdWorkTime() {
        return kenya.getHdWorkTime();
    }
}
