/*
 * Supplies the MarketConfig values for the Serbian market: ids, currency, two display languages,
 * phone prefix, payment details and the endpoint URLs for betting, casino, lucky6, sockets,
 * verification and cashout. Every member is stateless. Values come from literals or from three
 * private fields, so no call order is required. getBaseUrl is a fixed string with no placeholders,
 * and getBonusSourceCode builds on it through baseUrl. getIxrerexCredentials is the one member
 * that computes its result through a library call, and getResidenceCountry reads countryId.
 */
package com.cydedor.data.support.config

import com.cydedor.data.R
import com.cydedor.data.repository.transfer.data.TransferCalculationType
import com.cydedor.data.support.MarketConfig

import java.util.LinkedHashMap

import okhttp3.Credentials

class SerbiaMarketConfig: MarketConfig {

    /**
     * Compared with countryId in getResidenceCountry; it has the same value, 1, that getCountryId
     * returns.
     */
    private val SRBIJA_COUNTRY_ID = 1
    private val SERBIAN_RESIDENCE = "SERBIAN"

    private val CASINO_RECOMMENDED_GAMES_PAGE_ID = "101"

    /**
     * Creates a fresh LinkedHashMap per call. Insertion order puts "sr" before "en", so a caller
     * iterating the map sees Serbian first.
     */
    override fun listOfLanguages(): LinkedHashMap<String, String>? {
        val langs = LinkedHashMap<String, String>()
        langs["sr"] = "Srpski"
        langs["en"] = "English"
        return langs
    }

    override fun calculatorValues(): List<Int> {
        return listOf(500, 1000, 2000, 5000, 10000)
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

    /**
     * Groupation, country and casino groupation ids are all 1 for this market.
     */
    override fun getGroupationId() = 1

    override fun getCountryId() = 1

    override fun getCurrencyId(): Long = 941

    override fun getSumId(): Int
        = 1137

    override fun getBonusSourceCode(): String
        = "${baseUrl}external.json/ticket-bonus-js?countryId=%1\$d"

    override fun getAdditionalLottoGamesUrl(): String
        = TODO("Not yet implemented")

    override fun getBannerBaseUrl() = "https://api-gateway.sportsbook.example/web-banner-client/v2/slider/search-criteria"

    override fun getBannersLanguageCode() = "SR"

    /**
     * Unlike the Macedonian config, this returns a literal with no placeholder tokens, so nothing
     * is rewritten.
     */
    override fun getBaseUrl() = "https://api.sportsbook.example/SportsbookWS/"

    override fun betraceBaseUrl(): String? = "https://api-gateway.sportsbook.example/betting-marathon-service/marathon/"

    override fun getCasinoAllGamesPageId() = "1"

    override fun getCasinoBaseUrl() = "https://api-gateway.sportsbook.example/web-casino-client"

    /**
     * The value starts with &, so it is a query parameter to append to a URL that already has a
     * query string. It adds lobbyUrl pointing at the casino page.
     */
    override fun getCasinoLobbyUrl() = "&lobbyUrl=http://www.sportsbook.example/sr/casino"

    override fun getCasinoPromotionBaseUrl() = "https://api-gateway.sportsbook.example/web-promotions-service"

    /**
     * Returns the private constant "101".
     */
    override fun getCasinoRecommendedGamesForLobbyPageId() = CASINO_RECOMMENDED_GAMES_PAGE_ID

    override fun luckyTicketStatusBaseUrl(): String {
        return "https://lucky6.sportsbook.example/lucky6/api/ticket/status/"
    }

    override fun getCasinoGroupationId() = 1

    override fun getCurrency() = "RSD"

    override fun vipPageUrl(): String {
        return "https://sportsbook.example/sr/vip?hideNavigation=true"
    }

    override fun getLanguageId() = 1
    override fun getSafechargeCurrencyId(): Int
        = TODO("Not yet implemented")
    override fun getSafechargeSecret(): String
        = TODO("Not yet implemented")
    override fun getSafechargeSuccessURL(): String
        = TODO("Not yet implemented")
    override fun getSafechargeFailURL(): String
        = TODO("Not yet implemented")
    override fun getSafechargePayoutFailURL(): String
        = TODO("Not yet implemented")
    override fun getSafechargePayinURL(): String
        = TODO("Not yet implemented")
    override fun getSafechargePayoutURL(): String
        = TODO("Not yet implemented")
    override fun getIdForUpdateConfigurations(): Int = 1

    override fun simulateBaseUrl(): String? = "https://simulate.sportsbook.example/external-games/mobile/"

    override fun getFastCasinoImageBaseUrl() = "https://cdn.sportsbook.example/public"

    override fun getFirebaseBaseUrl() = "https://your-project-id.firebaseapp.com/serbia/"

    override fun getGatewayBaseUrl() = "https://api-gateway.sportsbook.example"

    override fun getQuestSocketBaseUrl(): String
        = "srbps.sportsbook.example"

    override fun getGenerateSocketUserIdUrl(): String
        = "https://api-gateway.sportsbook.example/betting-publisher/public-api/generate-user-id"

    override fun getPushClientUrl(): String
        = "https://betting-publisher-stg.sportsbook-io.example/betting-publisher/ws-broker"

    override fun getGoldenRaceAuthURL(): String
        = TODO("Not yet implemented")

    override fun getHdWorkTime() = "07 - 02"

    override fun getInboxApiURL() = "https:///api-gateway.sportsbook.example/"

    override fun isTicketQRCodeAvailable(): Boolean = true

    override fun siteNameResource(): Int {
        return R.string.site_name_serbia
    }

    override fun getLanguageCode() = "SR"

    override fun getMarketCode() = "RS"

    override fun getLegalCompanyName() = "EXAMPLEBET d.o.o. Example City"

    override fun getLiveBetUrl() = "https://api-gateway.sportsbook.example/livebet-content-service/offer/web/current/filtered"

    override fun getLiveCasinoImageBaseUrl() = "https://cdn.sportsbook.example/public/img/live-casino/"

    override fun getLiveCasinoURL(): String
        = TODO("Not yet implemented")

    override fun getLottoBaseUrl() = "https://api-gateway.sportsbook.example/web-lotto-offer"

    override fun lucky6BaseUrl(): String? {
        return "https://api-gateway.sportsbook.example/lucky6/api/"
    }

    override fun luckyOfferBaseUrl(): String {
        return "https://lucky6.sportsbook.example/lucky6/api/offer/next/3/"
    }

    override fun luckyResultsBaseUrl(): String {
        // The results path ends in a fixed id segment, whereas luckyOfferBaseUrl ends with a
        // trailing slash after its id.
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

    override fun getMozzAppBaseUrl(): String
        = "https://talkms.sportsbook.example/"

    override fun getMozzartIxrerexUrl(): String
        = "https://api-gateway.sportsbook.example/player/verification"
    /**
     * OkHttp's Credentials.basic joins the two values as user:password, Base64-encodes them and
     * prefixes "Basic ", producing a complete Authorization header value. It is rebuilt on every
     * call.
     */
    override fun getIxrerexCredentials(): String
        = Credentials.basic("YOUR_IXREREX_API_TOKEN", "YOUR_IXREREX_API_SECRET")
    override fun getIxrerexPayoutUrl(): String
        = "https://www.sportsbook.example/sr#/payout"

    override fun getPaymentAccountNumber() = "105-11542-32"

    override fun getPaymentReceiver() = "ExampleBet D.O.O, Example Street 2, 10000 Example City"

    override fun getResidenceCountry(): String
        {
            if (countryId == SRBIJA_COUNTRY_ID) {
                return SERBIAN_RESIDENCE
            }

            return SERBIAN_RESIDENCE
        }

    override fun getSportBetBaseUrl() = "https://api-gateway.sportsbook.example"

    override fun getTaxSourceCode(): String = ""

    /**
     * Same host and SportsbookWS path as getBaseUrl, with external.json/upload-image appended.
     */
    override fun getUploadImageUrl(): String? = "https://api.sportsbook.example/SportsbookWS/external.json/upload-image"

    override fun topWinnersExist(): Boolean = true

    override fun transferCalculationType(): TransferCalculationType {
        return TransferCalculationType.INCREMENT
    }

    /**
     * Same five ascending amounts as calculatorValues; transferCalculationType above reports
     * INCREMENT for them.
     */
    override fun transferValues(): List<Int> {
        return listOf(500, 1000, 2000, 5000, 10000)
    }

    override fun wheelOfLuckPromoPage(): String {
        return "https://www.sportsbook.example/sr/promocije/bonus-dobrodoslice/645e044af7ea8224d316fe16"
    }

    /**
     * 10_000 ms, a 10-second cashout polling interval, the same value the Macedonian config uses.
     */
    override fun cashoutPollingIntervalInMillis(): Long {
        return 10_000
    }
}
