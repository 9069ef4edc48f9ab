package com.cydedor.data.support.config

import com.cydedor.data.R
import com.cydedor.data.repository.transfer.data.TransferCalculationType
import com.cydedor.data.support.MarketConfig

import java.util.LinkedHashMap

import okhttp3.Credentials

class SerbiaMarketConfig: MarketConfig {

    private val SRBIJA_COUNTRY_ID = 1
    private val SERBIAN_RESIDENCE = "SERBIAN"

    private val CASINO_RECOMMENDED_GAMES_PAGE_ID = "101"

    override fun listOfLanguages(): LinkedHashMap<String, String>? {
        // Insertion order is kept, so "sr" always comes before "en" when the map is iterated. A
        // new map is returned on each call.
        val langs = LinkedHashMap<String, String>()
        langs["sr"] = "Srpski"
        langs["en"] = "English"
        return langs
    }

    override fun calculatorValues(): List<Int> {
        // The preset amounts are in ascending order and the list is read-only.
        val calculatorValues = listOf(500, 1000, 2000, 5000, 10000)
        return calculatorValues
    }

    override fun cashoutBaseUrl(): String {
        return "https://api-gateway.sportsbook.example/web-ticket-aggregator/"
    }

    override fun callingNumberPrefix(): String {
        return "+381"
    }

    override fun cdnPrefix(): String {
        return "https://cdn.sportsbook.example"
    }

    override val groupationId = 1

    override val countryId = 1

    /**
     * The currency id is a Long by interface contract. 941 is the value used for this market.
     */
    override val currencyId: Long = 941

    override val sumId: Int
        get() = 1137

    override val bonusSourceCode: String
        get() = "${baseUrl}external.json/ticket-bonus-js?countryId=%1\$d"

    override val additionalLottoGamesUrl: String
        get() = TODO("Not yet implemented")

    override val bannerBaseUrl = "https://api-gateway.sportsbook.example/web-banner-client/v2/slider/search-criteria"

    /**
     * The code is uppercase here, while the Macedonian config uses lowercase "mk". Each market's
     * value is used exactly as written.
     */
    override val bannersLanguageCode = "SR"

    /**
     * Unlike the Macedonian config, this URL is a plain literal with no placeholders. Anything
     * derived from it, such as bonusSourceCode, gets the final host directly.
     */
    override val baseUrl = "https://api.sportsbook.example/SportsbookWS/"

    override fun betraceBaseUrl(): String? = "https://api-gateway.sportsbook.example/betting-marathon-service/marathon/"

    override val casinoAllGamesPageId = "1"

    override val casinoBaseUrl = "https://api-gateway.sportsbook.example/web-casino-client"

    /**
     * This starts with "&", so it is meant to be appended after an existing query string, not used
     * on its own as a URL.
     */
    override val casinoLobbyUrl = "&lobbyUrl=http://www.sportsbook.example/sr/casino"

    override val casinoPromotionBaseUrl = "https://api-gateway.sportsbook.example/web-promotions-service"

    override val casinoRecommendedGamesForLobbyPageId = CASINO_RECOMMENDED_GAMES_PAGE_ID

    override fun luckyTicketStatusBaseUrl(): String {
        return "https://lucky6.sportsbook.example/lucky6/api/ticket/status/"
    }

    override val casinoGroupationId = 1

    override val currency = "RSD"

    override fun vipPageUrl(): String {
        return "https://sportsbook.example/sr/vip?hideNavigation=true"
    }

    override val languageId = 1
    override val safechargeCurrencyId: Int
        get() = TODO("Not yet implemented")
    override val safechargeSecret: String
        get() = TODO("Not yet implemented")
    override val safechargeSuccessURL: String
        get() = TODO("Not yet implemented")
    override val safechargeFailURL: String
        get() = TODO("Not yet implemented")
    override val safechargePayoutFailURL: String
        get() = TODO("Not yet implemented")
    override val safechargePayinURL: String
        get() = TODO("Not yet implemented")
    override val safechargePayoutURL: String
        get() = TODO("Not yet implemented")
    override val idForUpdateConfigurations: Int = 1

    override fun simulateBaseUrl(): String? = "https://simulate.sportsbook.example/external-games/mobile/"

    override val fastCasinoImageBaseUrl = "https://cdn.sportsbook.example/public"

    override val firebaseBaseUrl = "https://your-project-id.firebaseapp.com/serbia/"

    override val gatewayBaseUrl = "https://api-gateway.sportsbook.example"

    override val questSocketBaseUrl: String
        get() = "srbps.sportsbook.example"

    override val generateSocketUserIdUrl: String
        get() = "http://gateway-stagingrs.sportsbook-io.example/betting-publisher/public-api/generate-user-id"

    override val pushClientUrl: String
        get() = "https://betting-publisher-stg.sportsbook-io.example/betting-publisher/ws-broker"

    override val goldenRaceAuthURL: String
        get() = TODO("Not yet implemented")

    /**
     * This is display text for opening hours. "07 - 02" runs past midnight into the next day.
     */
    override val hdWorkTime = "07 - 02"

    override val inboxApiURL = "https:///api-gateway.sportsbook.example/"

    override val isTicketQRCodeAvailable: Boolean = true

    override fun siteNameResource(): Int {
        return R.string.site_name_serbia
    }

    override val languageCode = "SR"

    override val legalCompanyName = "EXAMPLEBET d.o.o. Example City"

    override val liveBetUrl = "https://api-gateway.sportsbook.example/livebet-content-service/offer/web/current/filtered"

    override val liveCasinoImageBaseUrl = "https://cdn.sportsbook.example/public/img/live-casino/"

    override val liveCasinoURL: String
        get() = TODO("Not yet implemented")

    override val lottoBaseUrl = "https://api-gateway.sportsbook.example/web-lotto-offer"

    override fun lucky6BaseUrl(): String? {
        return "https://api-gateway.sportsbook.example/lucky6/api/"
    }

    override fun luckyOfferBaseUrl(): String {
        return "https://lucky6.sportsbook.example/lucky6/api/offer/next/3/"
    }

    override fun luckyResultsBaseUrl(): String {
        return "https://lucky6.sportsbook.example/lucky6/api/results/v2/1137"
    }

    override fun luckySingleTicketUrl(): String {
        return "https://lucky6.sportsbook.example/lucky6/api/ticket/single"
    }

    override fun luckyMultiTicketUrl(): String {
        return "https://lucky6.sportsbook.example/lucky6/api/ticket/pay-multi"
    }

    override fun luckyStatisticUrl(): String {
        return "https://lucky6.sportsbook.example/lucky6/api/statistics"
    }

    override fun luckyStateBaseUrl(): String {
        return "https://lucky-bettingdata.sportsbook.example/lucky6-offer/offer/state-group/1337"
    }

    override fun luckyDashboardBaseUrl(): String {
        return "https://lucky6.sportsbook.example/lucky6/api/ticket/dashboard"
    }

    override fun luckyPayInBaseUrl(): String {
        return "https://lucky6.sportsbook.example/lucky6/api/ticket/pay"
    }

    override val mozzAppBaseUrl: String
        get() = "https://talkms.sportsbook.example/"

    override val mozzartIxrerexUrl: String
        get() = "https://api-gateway.sportsbook.example/player/verification"
    override val ixrerexCredentials: String
        get() = Credentials.basic("YOUR_IXREREX_API_TOKEN", "YOUR_IXREREX_API_SECRET")
    override val ixrerexPayoutUrl: String
        get() = "https://www.sportsbook.example/sr#/payout"

    override val paymentAccountNumber = "105-11542-32"

    override val paymentReceiver = "ExampleBet D.O.O, Example Street 2, 10000 Example City"

    override val residenceCountry: String
        get() {
            if (countryId == SRBIJA_COUNTRY_ID) {
                return SERBIAN_RESIDENCE
            }

            return SERBIAN_RESIDENCE
        }

    override val sportBetBaseUrl = "https://api-gateway.sportsbook.example"

    override val taxSourceCode: String = ""

    override val uploadImageUrl: String? = "https://api.sportsbook.example/SportsbookWS/external.json/upload-image"

    override fun topWinnersExist(): Boolean = true

    override fun transferCalculationType(): TransferCalculationType {
        // Transfer amounts are calculated with INCREMENT, matching the Macedonian config.
        return TransferCalculationType.INCREMENT
    }

    override fun transferValues(): List<Int> {
        // This holds the same amounts as calculatorValues but is a separate list, so the two may
        // be changed independently.
        val transferValues = listOf(500, 1000, 2000, 5000, 10000)
        return transferValues
    }

    override fun wheelOfLuckPromoPage(): String {
        return "https://www.sportsbook.example/sr/promocije/bonus-dobrodoslice/645e044af7ea8224d316fe16"
    }

    override fun cashoutPollingIntervalInMillis(): Long {
        // 10_000 ms means a cashout poll every 10 seconds.
        return 10_000
    }
}
