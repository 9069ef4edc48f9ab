/*
 * Interface through which the app reads per-market settings: service and page URLs, payment
 * endpoints, currency, country, language and grouping identifiers, amount lists for transfers and
 * the calculator, and a polling interval. It has no logic of its own, and implementations supply
 * every value.
 */
package com.cydedor.data.support;

import com.cydedor.data.repository.transfer.data.TransferCalculationType;

import java.util.LinkedHashMap;
import java.util.List;

public interface MarketConfig {

    String getGoldenRaceAuthURL();

    String getQuestSocketBaseUrl();

    /**
     * This returns a boxed Boolean, as topWinnersExist does, so an implementation may return null,
     * and callers that unbox the result would then throw NullPointerException.
     */
    Boolean isTicketQRCodeAvailable();

    String getBaseUrl();

    String getGatewayBaseUrl();

    String getMozzAppBaseUrl();

    String getCasinoLobbyUrl();

    String getInboxApiURL();

    String getSafechargeFailURL();

    String getSafechargePayoutFailURL();

    String getSafechargeSecret();

    String getSafechargePayoutURL();

    int getSafechargeCurrencyId();

    String getSafechargeSuccessURL();

    String getSportBetBaseUrl();

    String getSafechargePayinURL();

    String getLottoBaseUrl();

    String luckyPayInBaseUrl();

    String luckySingleTicketUrl();

    String luckyMultiTicketUrl();

    String getGenerateSocketUserIdUrl();

    String luckyTicketStatusBaseUrl();

    String getPushClientUrl();

    String getUploadImageUrl();

    String luckyResultsBaseUrl();

    String lucky6BaseUrl();

    String luckyStatisticUrl();

    String luckyDashboardBaseUrl();

    String luckyStateBaseUrl();

    String luckyOfferBaseUrl();

    int getCountryId();

    String getCurrency();

    /**
     * The currency id is a long here, while getSafechargeCurrencyId returns an int, so comparing
     * the two needs a conversion.
     */
    long getCurrencyId();

    List<Integer> transferValues();

    List<Integer> calculatorValues();

    TransferCalculationType transferCalculationType();

    String getBonusSourceCode();

    String getTaxSourceCode();

    long cashoutPollingIntervalInMillis();

    String getCasinoBaseUrl();

    String getLiveBetUrl();

    String getLiveCasinoURL();

    String wheelOfLuckPromoPage();

    String getLiveCasinoImageBaseUrl();

    String getFastCasinoImageBaseUrl();

    String cdnPrefix();

    String betraceBaseUrl();

    String getIxrerexCredentials();

    int getGroupationId();

    int siteNameResource();

    String getResidenceCountry();

    String getLegalCompanyName();

    String getBannersLanguageCode();

    /**
     * The return type is LinkedHashMap rather than Map, so the iteration order of the string pairs
     * is part of what implementations hand back.
     */
    LinkedHashMap<String, String> listOfLanguages();

    String getIxrerexPayoutUrl();

    String getPaymentReceiver();

    String getPaymentAccountNumber();

    String getLanguageCode();

    String getCasinoPromotionBaseUrl();

    String getCasinoRecommendedGamesForLobbyPageId();

    String getMozzartIxrerexUrl();

    int getLanguageId();

    int getSumId();

    int getCasinoGroupationId();

    String getAdditionalLottoGamesUrl();

    String cashoutBaseUrl();

    String getMarketCode();

    String getCasinoAllGamesPageId();

    String callingNumberPrefix();

    Boolean topWinnersExist();

    String getBannerBaseUrl();

    String simulateBaseUrl();

    String getHdWorkTime();

    int getIdForUpdateConfigurations();

    String getFirebaseBaseUrl();

    String vipPageUrl();
}
