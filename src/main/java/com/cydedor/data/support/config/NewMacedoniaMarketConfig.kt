package com.cydedor.data.support.config

import com.cydedor.data.R
import com.cydedor.data.repository.transfer.data.TransferCalculationType
import com.cydedor.data.support.MarketConfig

import java.util.LinkedHashMap

class NewMacedoniaMarketConfig: MarketConfig {

    private val NEW_MACEDONIA = 5
    private val MACEDONIA_COUNTRY_ID = 281
    private val MACEDONIA_CURRENCY = "MKD"
    private val MACEDONIA_CURRENCY_ID = 6

    private val MACEDONIAN_RESIDENCE = "MACEDONIAN"

    private val MACEDONIA_SUM_ID = 6000

    private val protocol = "[PROTOCOL]"
    private val prefix = "[PREFIX]"

    private var rawBaseUrl = "$protocol$prefix.sportsbook-mk.example/SportsbookWS-MKO/"

    private val MACEDONIA_GROUPATION_ID = 9
    private val CASINO_RECOMMENDED_GAMES_PAGE_ID = "267"

    override val groupationId = MACEDONIA_GROUPATION_ID
    override val casinoGroupationId = MACEDONIA_GROUPATION_ID

    override fun listOfLanguages(): LinkedHashMap<String, String> {
        // A new map is built on every call, so callers may modify it without affecting later
        // calls. LinkedHashMap keeps insertion order, and with a single entry the list holds only
        // "mk".
        val langs = LinkedHashMap<String, String>()
        langs["mk"] = "M\u0430\u043a\u0435\u0434\u043e\u043d\u0441\u043a\u0438"
        return langs
    }

    override fun calculatorValues(): List<Int> {
        // The amounts are in ascending order, and the list is read-only.
        val calculatorValues = listOf(500, 1000, 2000, 5000, 10000)
        return calculatorValues
    }

    override fun cashoutBaseUrl(): String {
        return "https://apigateway.sportsbook-mk.example/web-ticket-aggregator/"
    }

    /**
     * The language id, country id, currency id and groupation id are separate number spaces. Here
     * 5, 281, 6 and 9 are not interchangeable.
     */
    override val languageId = NEW_MACEDONIA

    override val sumId: Int
        get() = MACEDONIA_SUM_ID

    override fun callingNumberPrefix(): String {
        return "+389"
    }

    override fun cdnPrefix(): String {
        return ""
    }

    override val bonusSourceCode: String?
        get() = "${baseUrl}external.json/ticket-bonus-js?countryId=%1\$d"

    override val additionalLottoGamesUrl: String?
        get() = "https://your-project-id.firebaseapp.com/additional_lotto_games.json"

    override val bannerBaseUrl = "https://apigateway.sportsbook-mk.example/web-banner-client/v2/slider/search-criteria"

    override val bannersLanguageCode: String
        get() = "mk"

    // Replaces the protocol and prefix placeholders in the stored URL
    override val baseUrl: String
        get() {
            rawBaseUrl = rawBaseUrl.replace(protocol, "https://")
            rawBaseUrl = rawBaseUrl.replace(prefix, "api")

            return rawBaseUrl
        }

    override fun betraceBaseUrl(): String? = "https://api-gateway.sportsbook.example/betting-marathon-service/marathon/"

    override val casinoAllGamesPageId = "221"

    override val casinoBaseUrl = "https://apigateway.sportsbook-mk.example/web-casino-client"

    override val casinoLobbyUrl = ""

    override fun luckyTicketStatusBaseUrl(): String? {
        return "https://lucky6.games-mk.example/lucky6/api/ticket/status/"
    }

    override val casinoPromotionBaseUrl = "https://apigateway.sportsbook-mk.example/web-promotions-service"

    override val casinoRecommendedGamesForLobbyPageId: String? = CASINO_RECOMMENDED_GAMES_PAGE_ID

    override val countryId = MACEDONIA_COUNTRY_ID

    override val currency: String? = MACEDONIA_CURRENCY

    /**
     * The interface wants a Long, so the Int constant is widened here. 6 becomes 6L.
     */
    override val currencyId = MACEDONIA_CURRENCY_ID.toLong()

    override val safechargeCurrencyId: Int
        get() = 0

    override val safechargeSecret: String?
        get() = ""

    override val safechargeSuccessURL: String?
        get() = ""

    override val safechargeFailURL: String?
        get() = ""

    override val safechargePayoutFailURL: String?
        get() = ""

    override val safechargePayinURL: String?
        get() = ""

    override val safechargePayoutURL: String?
        get() = ""

    override fun vipPageUrl(): String {
        // hideNavigation=true is passed as a query parameter to the page loaded at this URL.
        return "https://www.sportsbook-mk.example/mk/vip?hideNavigation=true"
    }

    override fun simulateBaseUrl(): String? = ""

    override val fastCasinoImageBaseUrl = "https://cdn.sportsbook.example/public"

    override val firebaseBaseUrl = "https://your-project-id.firebaseapp.com/"

    override val gatewayBaseUrl = ""

    override val questSocketBaseUrl: String
        get() = ""

    override val generateSocketUserIdUrl: String
        get() = TODO("Not yet implemented")

    override val pushClientUrl: String
        get() = TODO("Not yet implemented")

    override val goldenRaceAuthURL: String? = "https://vgames.games-mk.example/virtual-games/mobile/login-to-golden-race"

    /**
     * This is a display string of opening hours in the form "HH - HH". "00 - 24" covers the whole
     * day.
     */
    override val hdWorkTime = "00 - 24"

    override val inboxApiURL: String? = "https://inbox.sportsbook.example/inbox-service/api/"

    override val isTicketQRCodeAvailable: Boolean = false

    override fun siteNameResource(): Int {
        return R.string.site_name_macedonia
    }

    override val languageCode: String? = "mk"

    override val legalCompanyName = ""

    override val liveBetUrl: String? = "https://apigateway.sportsbook-mk.example/livebet-content-service/offer/web/current/filtered"

    override val liveCasinoImageBaseUrl = "https://cdn.sportsbook.example/public/img/live-casino/"

    override val liveCasinoURL: String? = ""

    override val lottoBaseUrl: String?
        get() = "${baseUrl}external.json"

    override val marketCode: String? = "MKO"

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

    override val mozzAppBaseUrl: String
        get() = ""

    override val mozzartIxrerexUrl: String?
        get() = null
    override val ixrerexCredentials: String?
        get() = null
    override val ixrerexPayoutUrl: String?
        get() = null

    override val paymentAccountNumber = "105-11542-32"

    override val paymentReceiver = "ExampleBet D.O.O, Example Street 1, 10000 Example City"

    override val residenceCountry: String?
        get() {
            if (countryId == MACEDONIA_COUNTRY_ID) {
                return MACEDONIAN_RESIDENCE
            }

            return MACEDONIAN_RESIDENCE
        }

    override val sportBetBaseUrl: String? = "https://apigateway.sportsbook-mk.example"

    override val taxSourceCode = "https://apigateway.sportsbook-mk.example/configuration-service/betting/tax-configuration"

    override val uploadImageUrl: String?
        get() = ""

    override fun topWinnersExist(): Boolean = true

    override fun transferCalculationType(): TransferCalculationType {
        return TransferCalculationType.INCREMENT
    }

    override fun transferValues(): List<Int> {
        // This holds the same amounts as calculatorValues, but the two are independent. Changing
        // one does not change the other.
        val transferValues = listOf<Int>(500, 1000, 2000, 5000, 10000)
        return transferValues
    }

    override fun wheelOfLuckPromoPage(): String {
        // The path segment is percent-encoded, so it must stay encoded as written to remain a
        // valid URL.
        return "https://www.sportsbook-mk.example/mk/promotions/%D0%B1%D0%BE%D0%BD%D1%83%D1%81-%D1%81%D0%BE-%D0%BF%D1%80%D0%B2-%D0%B4%D0%B5%D0%BF%D0%BE%D0%B7%D0%B8%D1%82/662b51612bdd653d18f94a72"
    }

    override val idForUpdateConfigurations = 25

    override fun cashoutPollingIntervalInMillis(): Long {
        // 10_000 ms means a cashout poll every 10 seconds.
        return 10_000
    }
}
