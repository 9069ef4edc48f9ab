package com.cydedor.data.support.config

import com.cydedor.data.R
import com.cydedor.data.repository.transfer.data.TransferCalculationType
import com.cydedor.data.support.MarketConfig

private const val KENYA_GROUPATION_ID = 10
private const val KENYA_COUNTRY_ID = 91
private const val KENYAN_RESIDENCE = "KENYA"

class KenijaMarketConfig : MarketConfig {

    override fun callingNumberPrefix(): String = "+254"
    override val marketCode = "KE"
    override val languageId = 2
    override val groupationId = KENYA_GROUPATION_ID
    override val countryId = KENYA_COUNTRY_ID
    /**
     * sumId is put into several lucky URLs below, for example ".../results/v2/2999". Changing it
     * changes every one of those endpoints.
     */
    override val sumId = 2999
    override val idForUpdateConfigurations = 2
    override val currency: String = "KSH"
    override val currencyId: Long = 0L
    override val casinoGroupationId: Int = 6
    override val safechargeCurrencyId: Int = 0
    override val mozzAppBaseUrl: String = ""
    /**
     * Unlike a template-based config, this is a fixed string that is set once and never rebuilt.
     */
    override val baseUrl: String = "https://api.market-ke.example/WebService-KE/"
    /**
     * This reads baseUrl, so baseUrl must stay declared above it. Otherwise the property would see
     * null during initialisation. With countryId 91, formatting the "%1$d" placeholder gives
     * "...ticket-bonus-js?countryId=91".
     */
    override val bonusSourceCode: String = "$baseUrl" + "external.json/ticket-bonus-js?countryId=%1\$d"
    override val taxSourceCode: String = ""
    override fun cashoutBaseUrl(): String = "https://api-gateway.market-ke.example/web-ticket-aggregator/"
    override val inboxApiURL: String = "https://api-gateway.betting-group.example/"
    override val generateSocketUserIdUrl: String = ""
    override fun cdnPrefix(): String = ""

    override fun betraceBaseUrl(): String? {
        return "https://api-gateway.betting-group.example/betting-marathon-service/marathon/"
    }

    override fun vipPageUrl(): String {
        return ""
    }

    override val pushClientUrl: String = ""
    override val languageCode: String = "en"
    override val fastCasinoImageBaseUrl: String = "https://cdn.market-ke.example/public"
    override val firebaseBaseUrl: String = "https://app-config.example/kenya/"
    override val residenceCountry = KENYAN_RESIDENCE
    /**
     * This is the only language offered, so it must match languageCode "en".
     */
    override fun listOfLanguages(): LinkedHashMap<String, String> = linkedMapOf("en" to "English")
    override val casinoPromotionBaseUrl: String = "https://api-gateway.market-ke.example/web-promotions-service"
    override val bannerBaseUrl: String = "https://api-gateway.market-ke.example/web-banner-client/v2/slider/search-criteria"
    /**
     * This mirrors languageCode, so banners always follow the app language.
     */
    override val bannersLanguageCode: String = languageCode

    override val casinoBaseUrl: String = "https://api-gateway.market-ke.example/web-casino-client"
    override val casinoLobbyUrl: String = ""
    override val gatewayBaseUrl: String = "https://api-gateway.market-ke.example"
    /**
     * The all-games page and the lobby-recommended page use the same id, "6".
     */
    override val casinoAllGamesPageId: String = "6"
    override val casinoRecommendedGamesForLobbyPageId: String = "6"

    override val hdWorkTime: String = ""
    /**
     * These values are absolute amounts, used with the INCREMENT calculation type below, rather
     * than percentages.
     */
    override fun transferValues(): List<Int> = listOf(100, 200, 500, 1000, 5000)
    override fun transferCalculationType(): TransferCalculationType = TransferCalculationType.INCREMENT

    override fun lucky6BaseUrl(): String = "https://api-gateway.market-ke.example/lucky6/api/"
    override fun luckyResultsBaseUrl(): String = "https://lucky6.market-ke.example/lucky6/api/results/v2/$sumId"
    override fun luckySingleTicketUrl(): String = "https://lucky6.market-ke.example/lucky6/api/ticket/single"
    override fun luckyMultiTicketUrl(): String = "https://lucky6.market-ke.example/lucky6/api/ticket/pay-multi"
    /**
     * The path ends in sumId, then "2", then "en". The "2" matches languageId 2 and "en" matches
     * languageCode.
     */
    override fun luckyOfferBaseUrl(): String = "https://lucky6.market-ke.example/lucky6/api/offer/next/$sumId/2/en"
    /**
     * This state endpoint sits on the shared group host, not the market host, and is also keyed by
     * sumId.
     */
    override fun luckyStateBaseUrl(): String = "https://lucky-bettingdata.betting-group.example/lucky6-offer/offer/state-group/$sumId"
    override fun luckyTicketStatusBaseUrl(): String = "https://lucky6.market-ke.example/lucky6/api/ticket/status/"
    override fun luckyStatisticUrl(): String = ""
    override fun luckyDashboardBaseUrl(): String = "https://lucky6.market-ke.example/lucky6/api/ticket/dashboard"
    override fun luckyPayInBaseUrl(): String = "https://lucky6.market-ke.example/lucky6/api/ticket/pay"
    override fun topWinnersExist(): Boolean = false
    override val sportBetBaseUrl: String = "https://api-gateway.market-ke.example"
    override val lottoBaseUrl: String = "https://api-gateway.market-ke.example/web-lotto-offer"
    override val liveBetUrl: String = "https://api-gateway.market-ke.example/livebet-content-service/offer/web/current/filtered"
    override val isTicketQRCodeAvailable: Boolean = false
    override fun siteNameResource(): Int = R.string.site_name_serbia
    override val uploadImageUrl: String? = "https://api.market-ke.example/WebService-KE/external.json/upload-image"
    override val goldenRaceAuthURL: String = ""
    override fun calculatorValues(): List<Int> = listOf(100, 200, 500, 1000, 5000)
    override fun simulateBaseUrl(): String = "https://simulate.market-ke.example/external-games/mobile/"
    override val additionalLottoGamesUrl: String = "https://app-config.example/additional_lotto_games_en.json"
    override val safechargeSuccessURL: String = ""
    override val safechargeFailURL: String = ""
    override val paymentAccountNumber: String = ""
    override val paymentReceiver: String = ""
    override val safechargePayinURL: String = ""
    override val safechargePayoutURL: String = ""
    override val safechargePayoutFailURL: String = ""
    override val safechargeSecret: String = ""
    override val mozzartIxrerexUrl: String = ""
    /**
     * This is an empty string rather than a Basic credential, so any header built from it carries
     * no authentication.
     */
    override val ixrerexCredentials : String = ""
    override val ixrerexPayoutUrl : String = ""
    override val questSocketBaseUrl: String = ""
    override val legalCompanyName = ""
    /**
     * This equals 40 seconds between cashout polls.
     */
    override fun cashoutPollingIntervalInMillis(): Long = 40000L
    override val liveCasinoURL: String = ""
    override val liveCasinoImageBaseUrl: String = "https://cdn.market-ke.example/public/img/live-casino/"
    override fun wheelOfLuckPromoPage(): String = ""
}
