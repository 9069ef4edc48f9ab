/*
 * Supplies the Bosnian market's settings through the MarketConfig interface: service endpoints,
 * IDs, currency, languages, preset amounts and display strings. Every member returns a fixed
 * value, so callers may ask in any order and as often as they like. Hosts are split: most calls go
 * to the market's own domain, while some sportsbook, live-bet, lotto, inbox and lucky-state
 * endpoints use the shared host.
 */
package com.cydedor.data.support.config

import com.cydedor.data.R
import com.cydedor.data.repository.transfer.data.TransferCalculationType
import com.cydedor.data.support.MarketConfig

class BosniaMarketConfig : MarketConfig {

    /**
     * Private constants backing overrides below; BOSNA_COUNTRY_ID feeds both getCountryId and
     * getResidenceCountry.
     */
    private val BOSNA_COUNTRY_ID = 17
    private val BOSNA_RESIDENCE = "BOSNIAN"
    private val CASINO_RECOMMENDED_GAMES_PAGE_ID = "441"
    private val CASINO_GROUPATION_ID = 2

    override fun betraceBaseUrl() = "https://api-gateway.sportsbook.example/betting-marathon-service/marathon/"

    /**
     * Preset calculator amounts, kept in ascending order; the list is rebuilt on each call.
     */
    override fun calculatorValues() = listOf(5, 10,50,100, 1000)

    override fun callingNumberPrefix() = "+387"

    override fun cashoutBaseUrl() = "https://api-gateway.sportsbook-ba.example/web-ticket-aggregator/"

    override fun cdnPrefix() = "https://cdn.sportsbook-ba.example"

    override fun getAdditionalLottoGamesUrl() = TODO("Not yet implemented")

    override fun getBannerBaseUrl() = "https://api-gateway.sportsbook-ba.example/web-banner-client/v2/slider/search-criteria"

    override fun getBannersLanguageCode() = "BA"

    override fun getBaseUrl() = "https://api.sportsbook-ba.example/BettingWS-BA/"

    /**
     * Built on getBaseUrl, so changing that host moves this URL too. "%1$d" is a positional
     * integer format placeholder, so formatting with getCountryId() gives
     * "...ticket-bonus-js?countryId=17".
     */
    override fun getBonusSourceCode() = getBaseUrl() + "external.json/ticket-bonus-js?countryId=%1\$d"

    override fun getCasinoAllGamesPageId() = "2"

    override fun getCasinoBaseUrl() = "https://api-gateway.sportsbook-ba.example/web-casino-client"

    override fun getCasinoGroupationId() = CASINO_GROUPATION_ID

    /**
     * Starts with "&" because it is a query fragment to append after an existing parameter, not a
     * standalone URL.
     */
    override fun getCasinoLobbyUrl() = "&lobbyUrl=www.sportsbook-ba.example"

    override fun getCasinoPromotionBaseUrl() = "https://api-gateway.sportsbook-ba.example/web-promotions-service"

    override fun getCasinoRecommendedGamesForLobbyPageId() = CASINO_RECOMMENDED_GAMES_PAGE_ID

    override fun getCountryId() = BOSNA_COUNTRY_ID

    override fun getCurrency() = "BAM"

    override fun getFastCasinoImageBaseUrl() = "https://cdn.sportsbook-ba.example/public"

    override fun getFirebaseBaseUrl() = "https://sportsbook-android.example/bosnia/"

    override fun getGatewayBaseUrl() = "https://api-gateway.sportsbook-ba.example"

    override fun getGenerateSocketUserIdUrl() = TODO("Not yet implemented")

    override fun getGoldenRaceAuthURL() = TODO("Not yet implemented")

    /**
     * Plain display text; nothing here parses it into hours.
     */
    override fun getHdWorkTime() = "08 - 24"

    override fun getInboxApiURL() = "https://api-gateway.sportsbook.example/"

    override fun getIxrerexCredentials() = ""

    override fun getIxrerexPayoutUrl() = ""

    override fun getLanguageId() = 7

    override fun getLanguageCode() = "BS"

    override fun getLegalCompanyName() = "EXAMPLEBET d.o.o. Banja Luka"

    override fun getLiveBetUrl() = "https://api-gateway.sportsbook.example/livebet-content-service/offer/web/current/filtered"

    override fun getLiveCasinoImageBaseUrl() = "https://cdn.sportsbook-ba.example/public/img/live-casino/"

    override fun getLiveCasinoURL() = TODO("Not yet implemented")

    override fun getLottoBaseUrl() = "https://api-gateway.sportsbook.example/web-lotto-offer"

    /**
     * Returned as Long, unlike the Int IDs around it, so callers must not mix the types.
     */
    override fun getCurrencyId() = 977L

    override fun getGroupationId() = 6

    override fun getIdForUpdateConfigurations() = 7

    override fun getMarketCode() = "BA"

    override fun getMozzAppBaseUrl() = ""

    override fun getMozzartIxrerexUrl() = ""

    override fun getPaymentAccountNumber() = "0000000000000000"

    override fun getPaymentReceiver() = "D.O.O \"EXAMPLEBET\" Banja Luka"

    override fun getPushClientUrl() = ""

    override fun getQuestSocketBaseUrl() = ""

    override fun getResidenceCountry() = if(getCountryId() == BOSNA_COUNTRY_ID) BOSNA_RESIDENCE else BOSNA_RESIDENCE

    override fun getSafechargeCurrencyId() = TODO("Not yet implemented")

    override fun getSafechargeFailURL() = TODO("Not yet implemented")

    override fun getSafechargePayinURL() = TODO("Not yet implemented")

    override fun getSafechargePayoutFailURL() = TODO("Not yet implemented")

    override fun getSafechargePayoutURL() = TODO("Not yet implemented")

    override fun getSafechargeSecret() = TODO("Not yet implemented")

    override fun getSafechargeSuccessURL() = TODO("Not yet implemented")

    override fun getSportBetBaseUrl() = "https://api-gateway.sportsbook.example"

    override fun getSumId() = 4001

    /**
     * The path segment is a literal, not read from getGroupationId, so changing one does not
     * update the other.
     */
    override fun getTaxSourceCode() = "https://api-gateway.sportsbook-ba.example/configuration-service/betting/tax-configuration/6/TAX"

    override fun getUploadImageUrl() = "https://api.sportsbook-ba.example/BettingWS-BA/external.json/upload-image"

    override fun isTicketQRCodeAvailable() = false

    /**
     * LinkedHashMap keeps insertion order, so "bs" comes first in any list built from this map.
     * Keys are lowercase codes, unlike the uppercase getLanguageCode.
     */
    override fun listOfLanguages() = LinkedHashMap<String,String>().apply {
        put("bs", "Bosanski")
        put("en", "English")
        put("sr", "Srpski")
        put("hr", "Hrvatski")
    }

    override fun lucky6BaseUrl() = "https://api-gateway.sportsbook-ba.example/lucky6/api/"

    override fun luckyDashboardBaseUrl() = "https://lucky6.sportsbook-ba.example/lucky6/api/ticket/dashboard"

    override fun luckyMultiTicketUrl() = "https://lucky6.sportsbook-ba.example/lucky6/api/ticket/pay-multi"

    /**
     * The 4001 in this path is hard-coded, not read from getSumId(), so changing getSumId leaves
     * this and the results URL unchanged.
     */
    override fun luckyOfferBaseUrl() = "https://lucky6.sportsbook-ba.example/lucky6/api/offer/next/4001/3/"

    override fun luckyPayInBaseUrl() = "https://lucky6.sportsbook-ba.example/lucky6/api/ticket/pay"

    override fun luckyResultsBaseUrl() = "https://lucky6.sportsbook-ba.example/lucky6/api/results/v2/4001"

    override fun luckySingleTicketUrl() = "https://lucky6.sportsbook-ba.example/lucky6/api/ticket/single"

    /**
     * Unlike the other lucky6 URLs, this one uses the shared host rather than the market's lucky6
     * domain.
     */
    override fun luckyStateBaseUrl() = "https://lucky-bettingdata.sportsbook.example/lucky6-offer/offer/state-group/1337"

    override fun luckyStatisticUrl() = "https://lucky6.sportsbook-ba.example/lucky6/api/statistics"

    override fun luckyTicketStatusBaseUrl() = "https://lucky6.sportsbook-ba.example/lucky6/api/ticket/status/"

    override fun simulateBaseUrl() = "https://api-gateway.sportsbook-ba.example/external-games-service-adapter-simulate/wallet/"

    /**
     * Returns an Android string resource ID; the caller resolves it to text through a Context.
     */
    override fun siteNameResource() = R.string.site_name_bosnia

    override fun topWinnersExist() = false

    /**
     * Selects the INCREMENT rule for transfer calculation, which works together with the preset
     * amounts in transferValues.
     */
    override fun transferCalculationType() = TransferCalculationType.INCREMENT

    /**
     * Preset transfer amounts in ascending order; the last one is far above the others.
     */
    override fun transferValues() = listOf(5,20,50,200,10000)

    override fun vipPageUrl() = "https://www.sportsbook-ba.example/bs/vip?hideNavigation=true"

    override fun wheelOfLuckPromoPage() = "https://www.sportsbook.example/sr/promocije/bonus-dobrodoslice/645e044af7ea8224d316fe16"

    /**
     * 10_000 ms means cashout status is polled every 10 seconds.
     */
    override fun cashoutPollingIntervalInMillis() = 10_000L
}
