/*
 * Supplies the MarketConfig settings for the market whose code is KE, with calling prefix +254 and
 * English as its only language. Values are fixed literals or file-private constants, and the class
 * keeps no state. getSumId is interpolated into the Lucky results, offer and state URLs, so those
 * URLs change together with it. getBonusSourceCode builds on getBaseUrl. None of the members
 * depends on another being called first.
 */
package com.cydedor.data.support.config

import com.cydedor.data.R
import com.cydedor.data.repository.transfer.data.TransferCalculationType
import com.cydedor.data.support.MarketConfig

/**
 * File-private compile-time constants, visible only inside this file and inlined where they are
 * used.
 */
private const val KENYA_GROUPATION_ID = 10
private const val KENYA_COUNTRY_ID = 91
private const val KENYAN_RESIDENCE = "KENYA"

class KenijaMarketConfig : MarketConfig {

    override fun callingNumberPrefix(): String = "+254"
    override fun getMarketCode() = "KE"
    override fun getLanguageId() = 2
    override fun getGroupationId() = KENYA_GROUPATION_ID
    override fun getCountryId() = KENYA_COUNTRY_ID
    /**
     * The Lucky results, offer and state URLs interpolate this id, so changing it moves all three.
     * For example, the results URL path ends in /results/v2/2999.
     */
    override fun getSumId() = 2999
    override fun getIdForUpdateConfigurations() = 2
    override fun getCurrency(): String = "KSH"
    override fun getCurrencyId(): Long = 0L
    override fun getCasinoGroupationId(): Int = 6
    override fun getSafechargeCurrencyId(): Int = 0
    override fun getMozzAppBaseUrl(): String = ""
    /**
     * Unlike the HR config, which expands a template, this is a plain literal. It ends with a
     * slash because getBonusSourceCode appends a relative path directly after it.
     */
    override fun getBaseUrl(): String = "https://api.market-ke.example/WebService-KE/"
    /**
     * Yields the base URL plus the bonus path, with %1$d left literal for a later String.format
     * call. Formatting it with 91, the value of getCountryId, ends the query in countryId=91.
     */
    override fun getBonusSourceCode(): String = "$baseUrl" + "external.json/ticket-bonus-js?countryId=%1\$d"
    override fun getTaxSourceCode(): String = ""
    override fun cashoutBaseUrl(): String = "https://api-gateway.market-ke.example/web-ticket-aggregator/"
    override fun getInboxApiURL(): String = "https://api-gateway.betting-group.example/"
    override fun getGenerateSocketUserIdUrl(): String = ""
    override fun cdnPrefix(): String = ""

    override fun betraceBaseUrl(): String? {
        return "https://api-gateway.betting-group.example/betting-marathon-service/marathon/"
    }

    override fun vipPageUrl(): String {
        return ""
    }

    override fun getPushClientUrl(): String = ""
    override fun getLanguageCode(): String = "en"
    override fun getFastCasinoImageBaseUrl(): String = "https://cdn.market-ke.example/public"
    override fun getFirebaseBaseUrl(): String = "https://app-config.example/kenya/"
    override fun getResidenceCountry() = KENYAN_RESIDENCE
    override fun listOfLanguages(): LinkedHashMap<String, String> = linkedMapOf("en" to "English")
    override fun getCasinoPromotionBaseUrl(): String = "https://api-gateway.market-ke.example/web-promotions-service"
    override fun getBannerBaseUrl(): String = "https://api-gateway.market-ke.example/web-banner-client/v2/slider/search-criteria"
    /**
     * Reuses getLanguageCode, so banners are requested in en.
     */
    override fun getBannersLanguageCode(): String = languageCode

    override fun getCasinoBaseUrl(): String = "https://api-gateway.market-ke.example/web-casino-client"
    override fun getCasinoLobbyUrl(): String = ""
    override fun getGatewayBaseUrl(): String = "https://api-gateway.market-ke.example"
    override fun getCasinoAllGamesPageId(): String = "6"
    override fun getCasinoRecommendedGamesForLobbyPageId(): String = "6"

    override fun getHdWorkTime(): String = ""
    /**
     * These are absolute step amounts paired with INCREMENT, unlike the percentage-style steps up
     * to 100 that the HR config pairs with PERCENT.
     */
    override fun transferValues(): List<Int> = listOf(100, 200, 500, 1000, 5000)
    override fun transferCalculationType(): TransferCalculationType = TransferCalculationType.INCREMENT

    /**
     * This base sits on the gateway host, while the individual Lucky endpoints below use the
     * lucky6 host or a separate bettingdata host. Changing one host therefore does not update the
     * others.
     */
    override fun lucky6BaseUrl(): String = "https://api-gateway.market-ke.example/lucky6/api/"
    override fun luckyResultsBaseUrl(): String = "https://lucky6.market-ke.example/lucky6/api/results/v2/$sumId"
    override fun luckySingleTicketUrl(): String = "https://lucky6.market-ke.example/lucky6/api/ticket/single"
    override fun luckyMultiTicketUrl(): String = "https://lucky6.market-ke.example/lucky6/api/ticket/pay-multi"
    /**
     * Besides sumId, the path hard-codes 2 and en. These equal getLanguageId and getLanguageCode
     * today but will not follow if those getters change.
     */
    override fun luckyOfferBaseUrl(): String = "https://lucky6.market-ke.example/lucky6/api/offer/next/$sumId/2/en"
    override fun luckyStateBaseUrl(): String = "https://lucky-bettingdata.betting-group.example/lucky6-offer/offer/state-group/$sumId"
    /**
     * The URL ends with a slash, so a further path segment can be appended directly.
     */
    override fun luckyTicketStatusBaseUrl(): String = "https://lucky6.market-ke.example/lucky6/api/ticket/status/"
    override fun luckyStatisticUrl(): String = ""
    override fun luckyDashboardBaseUrl(): String = "https://lucky6.market-ke.example/lucky6/api/ticket/dashboard"
    override fun luckyPayInBaseUrl(): String = "https://lucky6.market-ke.example/lucky6/api/ticket/pay"
    override fun topWinnersExist(): Boolean = false
    override fun getSportBetBaseUrl(): String = "https://api-gateway.market-ke.example"
    override fun getLottoBaseUrl(): String = "https://api-gateway.market-ke.example/web-lotto-offer"
    override fun getLiveBetUrl(): String = "https://api-gateway.market-ke.example/livebet-content-service/offer/web/current/filtered"
    override fun isTicketQRCodeAvailable(): Boolean = false
    override fun siteNameResource(): Int = R.string.site_name_serbia
    override fun getUploadImageUrl(): String? = "https://api.market-ke.example/WebService-KE/external.json/upload-image"
    override fun getGoldenRaceAuthURL(): String = ""
    /**
     * Holds the same amounts as transferValues but is a separate list, so each can be edited
     * without touching the other.
     */
    override fun calculatorValues(): List<Int> = listOf(100, 200, 500, 1000, 5000)
    override fun simulateBaseUrl(): String = "https://simulate.market-ke.example/external-games/mobile/"
    override fun getAdditionalLottoGamesUrl(): String = "https://app-config.example/additional_lotto_games_en.json"
    override fun getSafechargeSuccessURL(): String = ""
    override fun getSafechargeFailURL(): String = ""
    override fun getPaymentAccountNumber(): String = ""
    override fun getPaymentReceiver(): String = ""
    override fun getSafechargePayinURL(): String = ""
    override fun getSafechargePayoutURL(): String = ""
    override fun getSafechargePayoutFailURL(): String = ""
    override fun getSafechargeSecret(): String = ""
    override fun getMozzartIxrerexUrl(): String = ""
    override fun getIxrerexCredentials(): String = ""
    override fun getIxrerexPayoutUrl(): String = ""
    override fun getQuestSocketBaseUrl(): String = ""
    override fun getLegalCompanyName() = ""
    /**
     * 40000 ms gives a 40-second cashout poll, four times the HR interval.
     */
    override fun cashoutPollingIntervalInMillis(): Long = 40000L
    override fun getLiveCasinoURL(): String = ""
    override fun getLiveCasinoImageBaseUrl(): String = "https://cdn.market-ke.example/public/img/live-casino/"
    override fun wheelOfLuckPromoPage(): String = ""
}
