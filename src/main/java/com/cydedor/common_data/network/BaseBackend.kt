/*
 * Gives backend subclasses shared access to user, market and app-config data from two injected
 * containers. The repositories and market config are fetched once, at construction. The
 * applicationSettings and deprecated locale getters ask the container again on every read.
 * getRemoteConfig picks cached or API settings by layer.
 */
package com.cydedor.common_data.network

import com.cydedor.common_data.di.DependencyContainer
import com.cydedor.common_data.di.ServiceContainer
import com.cydedor.common_data.network.remoteconfig.RemoteConfigLayer
import com.cydedor.common_data.settings.LocaleSettings
import com.cydedor.data.repository.entities.ApplicationConfigRepository
import com.cydedor.data.repository.entities.UserRepository
import com.cydedor.data.support.MarketConfig
import com.cydedor.models.update.ApplicationSettings
import com.cydedor.models.user.User

abstract class BaseBackend(
    private val providerInjector: DependencyContainer,
    private val httpInjector: ServiceContainer,
) {

    /**
     * Resolved once, when the object is built, so this instance keeps the same repository
     * reference.
     */
    private val userRepository: UserRepository = providerInjector.getUserRepository()

    protected val configRepository: ApplicationConfigRepository =
        providerInjector.getApplicationConfigRepository()

    private val marketConfig: MarketConfig = httpInjector.marketConfig

    companion object {
        const val GENSYS_DOMAIN = "mypurecloud.de"
    }

    val applicationSettings: ApplicationSettings?
        get() = providerInjector.applicationSettingsProvider.getSettings()


    /**
     * Looks up marketConfig through httpInjector on each call, whereas countryId uses the
     * reference captured at construction.
     */
    fun retrieveCountryId(): Int {
        return httpInjector.marketConfig.getCountryId()
    }

    val countryId: Int
        get() = marketConfig.getCountryId()

    @get:Deprecated("")
    val currentLanguage: String
        get() = providerInjector.commonSettings.getLocale().language

    @get:Deprecated("")
    val localeSettings: LocaleSettings
        get() = providerInjector.commonSettings

    /**
     * Turns a null calling prefix into an empty string, so callers always get a non-null value.
     */
    val phonePrefix: String
        get() = marketConfig.callingNumberPrefix() ?: ""

    /**
     * CACHE, the default, reads applicationSettings from the repository, and API reads
     * remoteConfig; either result may be null.
     */
    fun getRemoteConfig(
        layer: RemoteConfigLayer = RemoteConfigLayer.CACHE
    ): ApplicationSettings? = when (layer) {
        RemoteConfigLayer.CACHE -> configRepository.applicationSettings
        RemoteConfigLayer.API -> configRepository.remoteConfig
    }

    val user: User
        get() = userRepository.currentUser
}
