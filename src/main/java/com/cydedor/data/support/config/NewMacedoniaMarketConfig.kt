/*
 * Supplies the MarketConfig values for the Macedonian market: numeric ids, currency, language
 * list, phone prefix, payment details and the endpoint URLs for betting, casino, lucky6, banners,
 * cashout and lotto. Most members return fixed values. getBaseUrl is the exception: it rewrites
 * the rawBaseUrl field in place, swapping the two placeholder tokens for real text.
 * getBonusSourceCode and getLottoBaseUrl build on baseUrl, so they get the text after that
 * replacement. No call order is required, because each read of the base URL performs or repeats
 * the replacement.
 */
package com.cydedor.data.support.config

import com.cydedor.data.R
import com.cydedor.data.repository.transfer.data.TransferCalculationType
import com.cydedor.data.support.MarketConfig

import java.util.LinkedHashMap

class NewMacedoniaMarketConfig: MarketConfig {

    /**
     * Private constants behind the id getters below. NEW_MACEDONIA feeds getLanguageId,
     * MACEDONIA_COUNTRY_ID feeds getCountryId and the comparison in getResidenceCountry, and
     * MACEDONIA_CURRENCY_ID is widened to Long by getCurrencyId.
     */
    private val NEW_MACEDONIA = 5
    private val MACEDONIA_COUNTRY_ID = 281
    private val MACEDONIA_CURRENCY = "MKD"
    private val MACEDONIA_CURRENCY_ID = 6

    private val MACEDONIAN_RESIDENCE = "MACEDONIAN"

    private val MACEDONIA_SUM_ID = 6000

    /**
     * rawBaseUrl is built by interpolating these two values, so the tokens getBaseUrl searches for
     * always match the text stored in rawBaseUrl.
     */
    private val protocol = "[PROTOCOL]"
    private val prefix = "[PREFIX]"

    private var rawBaseUrl = "$protocol$prefix.sportsbook-mk.example/SportsbookWS-MKO/"

    /**
     * Shared by getGroupationId and getCasinoGroupationId, so both report 9.
     */
    private val MACEDONIA_GROUPATION_ID = 9
    private val CASINO_RECOMMENDED_GAMES_PAGE_ID = "267"

    override fun getGroupationId() = MACEDONIA_GROUPATION_ID
    override fun getCasinoGroupationId() = MACEDONIA_GROUPATION_ID

    /**
     * Builds a new LinkedHashMap on every call, so a caller that edits the map does not change
     * what the next call returns. Here it holds a single entry, keyed by "mk".
     */
    override fun listOfLanguages(): LinkedHashMap<String, String> {
        val langs = LinkedHashMap<String, String>()
        langs["mk"] = "M\u0430\u043a\u0435\u0434\u043e\u043d\u0441\u043a\u0438"
        return langs
    }

    /**
     * Amounts are listed in ascending order, and transferValues returns the same five numbers.
     */
    override fun calculatorValues(): List<Int> {
        return listOf(500, 1000, 2000, 5000, 10000)
    }

    override fun cashoutBaseUrl(): String {
        return "https://apigateway.sportsbook-mk.example/web-ticket-aggregator/"
    }

    override fun getLanguageId() = NEW_MACEDONIA

    override fun getSumId(): Int
        = MACEDONIA_SUM_ID

    override fun callingNumberPrefix(): String {
        return "+389"
    }

    override fun cdnPrefix(): String {
        return ""
    }

    override fun getBonusSourceCode(): String?
        = "${baseUrl}external.json/ticket-bonus-js?countryId=%1\$d"

    override fun getAdditionalLottoGamesUrl(): String?
        = "https://your-project-id.firebaseapp.com/additional_lotto_games.json"

    override fun getBannerBaseUrl() = "https://apigateway.sportsbook-mk.example/web-banner-client/v2/slider/search-criteria"

    override fun getBannersLanguageCode(): String
        = "mk"

    // Replaces the protocol and prefix placeholders in the stored URL
    override fun getBaseUrl(): String
        {
            // The replacement writes back into the field. The first call therefore removes both
            // tokens, and later calls find nothing to replace and return the same URL.
            rawBaseUrl = rawBaseUrl.replace(protocol, "https://")
            rawBaseUrl = rawBaseUrl.replace(prefix, "api")

            return rawBaseUrl
        }

    override fun betraceBaseUrl(): String? = "https://api-gateway.sportsbook.example/betting-marathon-service/marathon/"

    override fun getCasinoAllGamesPageId() = "221"

    override fun getCasinoBaseUrl() = "https://apigateway.sportsbook-mk.example/web-casino-client"

    override fun getCasinoLobbyUrl() = ""

    override fun luckyTicketStatusBaseUrl(): String? {
        return "https://lucky6.games-mk.example/lucky6/api/ticket/status/"
    }

    override fun getCasinoPromotionBaseUrl() = "https://apigateway.sportsbook-mk.example/web-promotions-service"

    override fun getCasinoRecommendedGamesForLobbyPageId(): String? = CASINO_RECOMMENDED_GAMES_PAGE_ID

    override fun getCountryId() = MACEDONIA_COUNTRY_ID

    override fun getCurrency(): String? = MACEDONIA_CURRENCY

    /**
     * The Int constant is converted with toLong to match the Long return type; the value stays 6.
     */
    override fun getCurrencyId() = MACEDONIA_CURRENCY_ID.toLong()

    override fun getSafechargeCurrencyId(): Int
        = 0

    override fun getSafechargeSecret(): String?
        = ""

    override fun getSafechargeSuccessURL(): String?
        = ""

    override fun getSafechargeFailURL(): String?
        = ""

    override fun getSafechargePayoutFailURL(): String?
        = ""

    override fun getSafechargePayinURL(): String?
        = ""

    override fun getSafechargePayoutURL(): String?
        = ""

    override fun vipPageUrl(): String {
        return "https://www.sportsbook-mk.example/mk/vip?hideNavigation=true"
    }

    override fun simulateBaseUrl(): String? = ""

    override fun getFastCasinoImageBaseUrl() = "https://cdn.sportsbook.example/public"

    override fun getFirebaseBaseUrl() = "https://your-project-id.firebaseapp.com/"

    override fun getGatewayBaseUrl() = ""

    override fun getQuestSocketBaseUrl(): String
        = ""

    override fun getGenerateSocketUserIdUrl(): String
        = TODO("Not yet implemented")

    override fun getPushClientUrl(): String
        = TODO("Not yet implemented")

    override fun getGoldenRaceAuthURL(): String? = "https://vgames.games-mk.example/virtual-games/mobile/login-to-golden-race"

    override fun getHdWorkTime() = "00 - 24"

    override fun getInboxApiURL(): String? = "https://inbox.sportsbook.example/inbox-service/api/"

    override fun isTicketQRCodeAvailable(): Boolean = false

    override fun siteNameResource(): Int {
        return R.string.site_name_macedonia
    }

    override fun getLanguageCode(): String? = "mk"

    override fun getLegalCompanyName() = ""

    override fun getLiveBetUrl(): String? = "https://apigateway.sportsbook-mk.example/livebet-content-service/offer/web/current/filtered"

    override fun getLiveCasinoImageBaseUrl() = "https://cdn.sportsbook.example/public/img/live-casino/"

    override fun getLiveCasinoURL(): String? = ""

    override fun getLottoBaseUrl(): String?
        = "${baseUrl}external.json"

    override fun getMarketCode(): String? = "MKO"

    override fun lucky6BaseUrl(): String? {
        return "https://apigateway.sportsbook-mk.example/lucky6/api/"
    }

    override fun luckyOfferBaseUrl(): String? {
        return "https://lucky6.games-mk.example/lucky6/api/offer/next/4001/2/sr"
    }

    override fun luckyResultsBaseUrl(): String? {
        return "https://lucky6.games-mk.example/lucky6/api/results"
    }

    override fun luckySingleTicketUrl(): String? {
        return "https://lucky6.games-mk.example/lucky6/api/ticket/single"
    }

    override fun luckyMultiTicketUrl(): String? {
        return "https://lucky6.games-mk.example/lucky6/api/ticket/pay-multi"
    }

    override fun luckyStatisticUrl(): String {
        return ""
    }

    override fun luckyStateBaseUrl(): String? {
        return "https://lucky-bettingdata.games-ba.example/lucky6-offer/offer/state-group/4001"
    }

    override fun luckyDashboardBaseUrl(): String? {
        return "https://lucky6.games-mk.example/lucky6/api/ticket/dashboard"
    }

    override fun luckyPayInBaseUrl(): String? {
        return "https://lucky6.games-mk.example/lucky6/api/ticket/pay"
    }

    override fun getMozzAppBaseUrl(): String
        = ""

    override fun getMozzartIxrerexUrl(): String?
        = null
    override fun getIxrerexCredentials(): String?
        = null
    override fun getIxrerexPayoutUrl(): String?
        = null

    override fun getPaymentAccountNumber() = "105-11542-32"

    override fun getPaymentReceiver() = "ExampleBet D.O.O, Example Street 1, 10000 Example City"

    override fun getResidenceCountry(): String?
        {
            if (countryId == MACEDONIA_COUNTRY_ID) {
                return MACEDONIAN_RESIDENCE
            }

            return MACEDONIAN_RESIDENCE
        }

    override fun getSportBetBaseUrl(): String? = "https://apigateway.sportsbook-mk.example"

    override fun getTaxSourceCode() = "https://apigateway.sportsbook-mk.example/configuration-service/betting/tax-configuration"

    override fun getUploadImageUrl(): String?
        = ""

    override fun topWinnersExist(): Boolean = true

    override fun transferCalculationType(): TransferCalculationType {
        return TransferCalculationType.INCREMENT
    }

    override fun transferValues(): List<Int> {
        return listOf<Int>(500, 1000, 2000, 5000, 10000)
    }

    override fun wheelOfLuckPromoPage(): String {
        // The path is stored already percent-encoded, so the string can be used as a URL without
        // encoding it again.
        return "https://www.sportsbook-mk.example/mk/promotions/%D0%B1%D0%BE%D0%BD%D1%83%D1%81-%D1%81%D0%BE-%D0%BF%D1%80%D0%B2-%D0%B4%D0%B5%D0%BF%D0%BE%D0%B7%D0%B8%D1%82/662b51612bdd653d18f94a72"
    }

    override fun getIdForUpdateConfigurations() = 25

    /**
     * 10_000 ms sets a 10-second cashout polling interval.
     */
    override fun cashoutPollingIntervalInMillis(): Long {
        return 10_000
    }
}
