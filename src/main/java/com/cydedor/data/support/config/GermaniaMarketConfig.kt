/*
 * Supplies the MarketConfig settings for the market whose code is HR: numeric ids, currency,
 * locale, feature flags and endpoint URLs. Most members return fixed literals or the private
 * constants declared at the top. The only state is a base URL template, which getBaseUrl expands
 * on each call. getBonusSourceCode builds on that expanded base URL, and luckyOfferBaseUrl reuses
 * the gateway host, so changing either source also moves these two values. Once the object is
 * constructed, its members can be read in any order.
 */
package com.cydedor.data.support.config

import com.cydedor.data.R
import com.cydedor.data.repository.transfer.data.TransferCalculationType
import com.cydedor.data.support.MarketConfig
import okhttp3.Credentials

class GermaniaMarketConfig : MarketConfig {

    /**
     * Private ids and codes reused by the getters below. getLanguageId returns GERMANIA, and
     * CASINO_RECOMMENDED_GAMES_PAGE_ID feeds two page-id getters, so editing one value changes
     * several answers.
     */
    private val GERMANIA = 6
    private val GERMANIA_COUNTRY_ID = 41
    private val GERMANIA_CURRENCY = "EUR"
    private val GERMANIA_GROUPATION_ID = 8
    private val GERMANIA_CASINO_GROUPATION_ID = 5
    private val CASINO_RECOMMENDED_GAMES_PAGE_ID = "5"

    /**
     * The value starts with an ampersand, so it forms a valid query parameter only when it is
     * appended to a URL that already has a query string.
     */
    override fun getCasinoLobbyUrl(): String = "&lobbyUrl=beta.market-hr.example/hr/casino"

    override fun getGroupationId() = GERMANIA_GROUPATION_ID
    override fun getCountryId() = GERMANIA_COUNTRY_ID
    override fun getLanguageId() = GERMANIA
    override fun getCasinoGroupationId() = GERMANIA_CASINO_GROUPATION_ID
    override fun callingNumberPrefix(): String = "+385"
    override fun getMarketCode() = "HR"
    override fun getIdForUpdateConfigurations() = 8
    override fun getSafechargeCurrencyId(): Int = 0
    override fun getCurrency(): String = GERMANIA_CURRENCY
    override fun getCurrencyId(): Long = 2
    override fun getMozzAppBaseUrl(): String = ""

    override fun getBaseUrl(): String
        {
            return baseUrlTemplate.replace(protocol, "https://")
                .replace(prefix, "api")
        }

    /**
     * These two placeholders must stay declared above baseUrlTemplate. Properties initialise from
     * top to bottom, so moving them below it would put the text null into the template, and
     * replace would then never find the placeholder text.
     */
    private val protocol = "[PROTOCOL]"
    private val prefix = "[PREFIX]"
    /**
     * Only getBaseUrl reads this template, and nothing in this class assigns it after
     * construction.
     */
    private var baseUrlTemplate: String = "${protocol}${prefix}.market-hr.example/WebService-HR/"

    /**
     * baseUrl reads getBaseUrl, so the result is the expanded host plus the bonus path. %1$d is a
     * positional integer format specifier that stays literal until a caller formats the string.
     * For example, String.format with 41 makes the string end in countryId=41.
     */
    override fun getBonusSourceCode(): String = "$baseUrl" + "external.json/ticket-bonus-js?countryId=%1\$d"
    override fun getTaxSourceCode(): String = "https://api-gateway.market-ba.example/configuration-service/betting/tax-configuration/8/TAX"
    override fun cashoutBaseUrl(): String = "https://api-gateway.market-hr.example/web-ticket-aggregator/"
    override fun getInboxApiURL(): String = "https://api-gateway.betting-group.example/"
    override fun getGenerateSocketUserIdUrl(): String
        = TODO("Not yet implemented")
    override fun cdnPrefix(): String = ""

    override fun betraceBaseUrl(): String? {
        return "https://api-gateway.betting-group.example/betting-marathon-service/marathon/"
    }

    override fun vipPageUrl(): String {
        return ""
    }

    override fun getSumId(): Int = 6999

    override fun getPushClientUrl(): String = ""
    override fun getLanguageCode(): String = "hr"
    override fun getFastCasinoImageBaseUrl(): String = "https://cdn.market-hr.example/public"
    override fun getFirebaseBaseUrl(): String = "https://app-config.example/market-hr/"
    override fun getResidenceCountry() = "HRVATSKA"
    /**
     * LinkedHashMap keeps insertion order, so the local language (languageCode, which resolves to
     * hr) is listed before English.
     */
    override fun listOfLanguages(): LinkedHashMap<String, String> = linkedMapOf(languageCode to "Hrvatski", "en" to "English")
    override fun getCasinoPromotionBaseUrl(): String = "https://api-gateway.market-hr.example/web-promotions-service"
    override fun getBannerBaseUrl(): String = "https://api-gateway.market-hr.example/web-banner-client/v2/slider/search-criteria"
    override fun getBannersLanguageCode(): String = languageCode

    override fun getCasinoBaseUrl(): String = "https://api-gateway.market-hr.example/web-casino-client"
    override fun getGatewayBaseUrl(): String = "https://api-gateway.market-hr.example"
    /**
     * Both casino page-id getters return the same constant, so the all-games page and the lobby
     * recommendations always share one page id.
     */
    override fun getCasinoAllGamesPageId(): String = CASINO_RECOMMENDED_GAMES_PAGE_ID
    override fun getCasinoRecommendedGamesForLobbyPageId(): String = CASINO_RECOMMENDED_GAMES_PAGE_ID

    override fun getHdWorkTime(): String = "08 - 23"
    /**
     * The steps go up to 100 and are paired with the PERCENT calculation type below. The KE config
     * instead pairs absolute amounts with INCREMENT.
     */
    override fun transferValues(): List<Int> = listOf(25, 50, 75, 100)
    override fun transferCalculationType(): TransferCalculationType = TransferCalculationType.PERCENT

    override fun lucky6BaseUrl(): String? = "https://lucky6.market-hr.example/lucky6/api/"
    override fun luckyResultsBaseUrl(): String = ""
    override fun luckySingleTicketUrl(): String = ""
    override fun luckyMultiTicketUrl(): String = ""
    /**
     * gatewayBaseUrl resolves through getGatewayBaseUrl, so this offer URL follows any change to
     * the gateway host. The other Lucky URLs in this block are blank literals.
     */
    override fun luckyOfferBaseUrl(): String = gatewayBaseUrl
    override fun luckyStateBaseUrl(): String = ""
    override fun luckyTicketStatusBaseUrl(): String = ""
    override fun luckyStatisticUrl(): String = ""
    override fun luckyDashboardBaseUrl(): String = ""
    override fun luckyPayInBaseUrl(): String = ""
    override fun topWinnersExist(): Boolean = false
    override fun getSportBetBaseUrl(): String = "https://api-gateway.betting-group.example"
    override fun getLottoBaseUrl(): String = "https://api-gateway.market-hr.example/web-lotto-offer"
    override fun getLiveBetUrl(): String = "https://api-gateway.market-hr.example/livebet-content-service/offer/web/current/filtered"
    override fun isTicketQRCodeAvailable(): Boolean = false
    override fun siteNameResource(): Int = R.string.site_name_germania
    override fun getUploadImageUrl(): String? = "https://api.market-hr.example/WebService-HR/external.json/upload-image"
    override fun getGoldenRaceAuthURL(): String = "https://vgames.market-ke.example/virtual-games/mobile/login-to-golden-race"
    override fun calculatorValues(): List<Int> = listOf(5, 10, 50, 100, 1000)
    override fun simulateBaseUrl(): String = "https://simulate.market-hr.example/external-games/mobile/"
    override fun getAdditionalLottoGamesUrl(): String = "https://app-config.example/additional_lotto_games_hr.json"
    override fun getSafechargePayoutFailURL(): String = ""
    override fun getSafechargePayoutURL(): String = ""
    override fun getSafechargeSecret(): String = ""
    override fun getSafechargeSuccessURL(): String = ""
    override fun getSafechargeFailURL(): String = ""
    override fun getSafechargePayinURL(): String = ""
    override fun getPaymentAccountNumber(): String = "HR0000000000000000000"
    override fun getPaymentReceiver(): String = "Example Betting d.o.o. Example Street 1, Example City"
    override fun getMozzartIxrerexUrl(): String = "https://api-gateway.market-hr.example/player/verification"
    /**
     * OkHttp's Credentials.basic builds a Basic authorization header value, which is Base64 of
     * user:password encoded as ISO-8859-1. It is recomputed on every call.
     */
    override fun getIxrerexCredentials(): String = Credentials.basic("IXREREX_API_TOKEN", "IXREREX_API_SECRET")
    override fun getIxrerexPayoutUrl(): String = ""
    override fun getQuestSocketBaseUrl(): String = "casino.market-hr.example"
    override fun getLegalCompanyName() = "Example Betting d.o.o."
    /**
     * 10000 ms gives a ten-second cashout poll, a quarter of the 40-second interval in the KE
     * config.
     */
    override fun cashoutPollingIntervalInMillis(): Long = 10000L
    override fun getLiveCasinoURL(): String = ""
    override fun getLiveCasinoImageBaseUrl(): String = "https://cdn.market-hr.example/public/img/live-casino/"
    override fun wheelOfLuckPromoPage(): String = "https://beta.market-hr.example/hr/promocije/najveci-bonus-dobrodoslice-/689358a32064f73bed36b581?hideNavigation=true"
}
