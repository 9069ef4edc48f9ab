/*
 * Serves the home screen by pulling data from several sources. It builds a pre-match offer query
 * and hands it to a sport offer repository, reads link URLs and the currency from application
 * settings, and forwards casino, jackpot, footer, limits and calculation loads to repositories
 * taken from the dependency container. Most URL getters turn a missing setting into an empty
 * string, so callers always get a String. The only mutable state is the cached update config, and
 * everything else is read fresh on each call.
 */
package com.cydedor.common_data.network.home

import com.cydedor.common_data.di.DependencyContainer
import com.cydedor.common_data.di.ServiceContainer
import com.cydedor.common_data.network.BaseBackend
import com.cydedor.data.repository.implementations.SportBettingOfferRepositoryImpl
import com.cydedor.data.repository.sources.entities.ApplicationSettingsProvider
import com.cydedor.dto.home.footer.FooterData
import com.cydedor.dto.home.footer.toFooterData
import com.cydedor.dto.sportoffer.SportOfferFilter
import com.cydedor.dto.sportoffer.SportOfferHolder
import com.cydedor.models.home.casino.HomeCasinoGame
import com.cydedor.models.livebet.LiveBetJackpotResponse
import com.cydedor.models.update.CurrentVersion
import com.cydedor.models.update.UpdateConfig
import com.cydedor.models.user.User
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HomeBackend @Inject constructor(val httpInjector: ServiceContainer, val dataProviderInjector: DependencyContainer) : BaseBackend(dataProviderInjector, httpInjector) {

    private val settingsProvider: ApplicationSettingsProvider = dataProviderInjector.applicationSettingsProvider
    private val userRepositoryImpl = dataProviderInjector.getUserRepository()
    private val calculationRepository = dataProviderInjector.getTicketCalculationRepository()
    private val limitsRepository = dataProviderInjector.getTicketLimitsRepository()
    /**
     * Built here from the service container's API wrapper, preferences and market config rather
     * than injected, so it works on the same objects as the rest of this backend.
     */
    private val legacyBackend = SportBettingOfferRepositoryImpl(
        httpInjector.externalApiWrapper,
        httpInjector.preferences,
        httpInjector.marketConfig
    )

    /**
     * Holds the first non-null update config and stays null until loadUpdateConfig receives one.
     */
    private var updateConfig: UpdateConfig? = null

    /**
     * Asks for pre-match offers from now until 08:00:00 three days ahead, so a call on Monday at
     * 15:30 gives a window ending Thursday at 08:00. The loyalty card id is sent only when
     * lcMemberId is exactly 0 and the current user has a non-empty card id. A null or any other
     * value sends null.
     */
    fun getSpecialOffer(localeCode: String, lcMemberId: Long?): SportOfferHolder?{
        val filter = SportOfferFilter()
        filter.fromTime = Calendar.getInstance().timeInMillis
        val nextDay = Calendar.getInstance()
        nextDay.add(Calendar.DAY_OF_YEAR, 3)

        nextDay.set(Calendar.HOUR_OF_DAY, 8)
        nextDay.set(Calendar.MINUTE, 0)
        nextDay.set(Calendar.SECOND, 0)

        filter.offerType = "PRE_MATCH"
        filter.toTime = nextDay.timeInMillis
        filter.groupationId = countryId
        val lcInt = if (lcMemberId != null && lcMemberId == 0L){
            val currentUser = user
            if (currentUser.loyaltyCardId.isNullOrEmpty().not()) currentUser.loyaltyCardId.toLong() else null
        } else null
        return legacyBackend.getSpecialOffer(filter, wrapLocale(localeCode), lcInt)
    }

    /**
     * The codes gh and ng are swapped for the market's language code, and every other locale
     * passes through unchanged.
     */
    private fun wrapLocale(locale: String): String {
        return when (locale){
            "gh", "ng" -> httpInjector.marketConfig.languageCode
            else -> locale
        }
    }

    fun getBettingShopsMapUrl(): String {
        // Looks up the URL for the current language, and a missing settings object, map or entry
        // gives an empty string.
        return this.applicationSettings?.mozzartBettingShopsURL?.get(currentLanguage) ?: ""
    }

    fun getCasinoGames(): List<HomeCasinoGame>? {
        return httpInjector.externalApiWrapper.getHomeCasinoGames(settingsProvider.settings.casinoGamesFirebaseUrl)
    }

    fun getCasinoJackpots(): List<LiveBetJackpotResponse>? {
        return dataProviderInjector.getLiveBetJackpotRepository().getCasinoJackpots(applicationSettings?.liveBetJackpotUrl)
    }

    fun getCookiesPrivacyUrl(): String {
        return settingsProvider.settings?.cookiesPolicyUrl ?: ""
    }

    fun getCurrency(): String {
        return applicationSettings?.currency ?: "RSD"
    }

    fun getFantasyRulesUrl(): String {
        return settingsProvider.settings?.fantasyRulesUrl ?: ""
    }

    fun getFooterData(): FooterData? {
        val dto = userRepositoryImpl.footerData
        return dto.toFooterData()
    }

    fun getGameRulesUrl(): String {
        return settingsProvider.settings?.gameRulesURL ?: ""
    }

    fun getGreekTomboRulesUrl(): String {
        return settingsProvider.settings?.greekTomboRulesUrl ?: ""
    }

    fun getGroupationID(): Int {
        return httpInjector.marketConfig.groupationId
    }

    fun getLucky6RulesUrl(): String {
        return settingsProvider.settings?.lucky6RulesUrl ?: ""
    }

    fun getNsoftBaseUrl(): String? {
        return settingsProvider.settings.nsoftHtmlUrl
    }

    fun getNsoftLightningBaseUrl(): String? {
        return settingsProvider.settings.nsoftLightningHtmlUrl
    }

    fun getNsoftRulesUrl(): String {
        return this.applicationSettings?.nsoftRulesUrl ?: ""
    }

    fun getOnlineGameRulesUrl(): String {
        return settingsProvider.settings?.onlineGamesRulesUrl ?: ""
    }

    fun getPrivacyUrl(): String {
        return settingsProvider.settings?.privacyPolicyURL ?: ""
    }

    fun getResponsibleGamblingUrl(): String {
        return settingsProvider.settings?.responsibleGamblingUrl ?: ""
    }

    fun getSlotMachinesUrl(): String {
        return this.applicationSettings?.slotMachinesURL?.get(currentLanguage) ?: ""
    }

    /**
     * The language code is appended after a slash even when the base URL is missing, so that case
     * yields only the slash and the code.
     */
    fun getSportStatisticsUrl(): String {
        return (settingsProvider.settings?.sportRadarStatisticsUrl ?: "") + "/" + httpInjector.marketConfig.languageCode
    }

    fun getTermsOfUseUrl(): String {
        return settingsProvider.settings?.termsUrl ?: ""
    }

    fun getVipUrl(): String {
        return httpInjector.marketConfig.vipPageUrl()
    }

    fun loadJSBonusCalculations() {
        calculationRepository.loadBonusFunctions()
    }

    fun loadJSTaxCalculations() {
        calculationRepository.loadTaxFunctions()
    }

    fun loadLimits() {
        limitsRepository.loadLimits()
    }

    /**
     * Fetches the config for module v3 on the first call, or again if earlier fetches returned
     * null. Later calls return the cached object without a new request.
     */
    fun loadUpdateConfig(): UpdateConfig? {
        if (updateConfig == null) {
            updateConfig = configRepository.getModuleUpdateConfig(CurrentVersion()
                .apply {
                    module = "v3"
                })
        }

        return updateConfig
    }

    /**
     * Returns null when no user is stored or the stored user is not logged in, and otherwise
     * returns the repository's validation result.
     */
    fun validateUserSession(): User? {
        var fromDb: User? = userRepositoryImpl.currentUser ?: return null
        if (fromDb!!.isLoggedIn.not()) fromDb = null
        return fromDb?.let { userRepositoryImpl.validateUserSession(it) }
    }


}
