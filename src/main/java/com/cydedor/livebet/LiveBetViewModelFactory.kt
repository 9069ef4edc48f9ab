/*
 * Builds LiveBetViewModel objects from two dependency containers and from the use cases and
 * dispatcher passed to the constructor. When abstractFactory gets a class that LiveBetViewModel
 * can be assigned to, it creates new feature objects from container getters. These are values diff
 * with its priority-games helper, draft ticket, payment, stream auth and favourites. It passes
 * them, together with the stored use cases, into a new view model. The settings loader is created
 * on the first build and then shared by every later view model from the same factory.
 */
package com.cydedor.livebet

import com.cydedor.common_data.di.DependencyContainer
import com.cydedor.common_data.di.ServiceContainer
import com.cydedor.common_data.settings.ApplicationSettingsLoader
import com.cydedor.commonui.ui.base.ViewModelsFactory
import com.cydedor.data.usecase.analytics.LogTicketPayinUseCase
import com.cydedor.data.usecase.cashout.ObserveCashoutTicketsUseCase
import com.cydedor.data.usecase.remoteConfig.GetLiveBetConfigUseCase
import com.cydedor.data.usecase.user.ObserveUserDataUseCase
import com.cydedor.data.usecase.user.SessionExpiredUseCase
import com.cydedor.livebet.details.LiveStreamAuthFeature
import com.cydedor.livebet.offer.features.LiveBetDraftTicketFeature
import com.cydedor.livebet.offer.features.LiveBetFavouritesFeature
import com.cydedor.livebet.offer.features.LiveBetPaymentFeature
import com.cydedor.livebet.offer.features.LiveBetValuesDiffFeature
import com.cydedor.livebet.offer.features.PriorityGamesFeature

import kotlinx.coroutines.CoroutineDispatcher

class LiveBetViewModelFactory(
    private val dataProviderInjector: DependencyContainer,
    private val httpInjector: ServiceContainer,
    private val sessionExpiredUseCase: SessionExpiredUseCase,
    private val observeCashoutTicketsUseCase: ObserveCashoutTicketsUseCase,
    private val ioDispatcher: CoroutineDispatcher,
    private val logTicketPayinUseCase: LogTicketPayinUseCase,
    private val observeUserDataUseCase: ObserveUserDataUseCase,
    private val getLiveBetConfigUseCase: GetLiveBetConfigUseCase
) : ViewModelsFactory() {
    /**
     * kotlin.lazy defaults to synchronized initialization, so even concurrent first builds create
     * only one loader.
     */
    private val settingsLazy = kotlin.lazy { createSettings() }

    /**
     * Reads the application config repository only when the loader is first needed, not when the
     * factory is constructed.
     */
    private fun createSettings(): ApplicationSettingsLoader {
        return ApplicationSettingsLoader(
            dataProviderInjector.getApplicationConfigRepository()
        )
    }

    /**
     * Every access after the first returns the same cached loader.
     */
    private val settings: ApplicationSettingsLoader
        get() = settingsLazy.value

    override fun abstractFactory(modelClass: Class<*>): Any? {
        // The check runs from the requested class toward LiveBetViewModel, so it matches any
        // supertype as well as the exact class; asking for Any::class.java would also return a
        // LiveBetViewModel.
        if (modelClass.isAssignableFrom(LiveBetViewModel::class.java)) {
            // Each call builds a new view model with new feature instances, and the repository
            // getters are called again for each build.
            return LiveBetViewModel(
                applicationSettingsFeature = settings,
                observeUserDataUseCase = observeUserDataUseCase,
                liveMatchRepository = dataProviderInjector.getLiveMatchRepository(),
                liveBetJackpotRepository = dataProviderInjector.getLiveBetJackpotRepository(),
                liveBetValuesDiffFeature = LiveBetValuesDiffFeature(
                    dataProviderInjector.getLiveMatchRepository(),
                    PriorityGamesFeature(
                        dataProviderInjector.getLiveMatchRepository(),
                        httpInjector.settingsManager
                    ),
                ),
                liveBetDraftTicketFeature = LiveBetDraftTicketFeature(
                    dataProviderInjector.appSettings,
                    httpInjector.preferences,
                    dataProviderInjector.taxOutRule,
                    dataProviderInjector.taxInRule
                ),
                liveBetPaymentFeature = LiveBetPaymentFeature(
                    dataProviderInjector.getUserDataRepository(),
                    httpInjector.marketConfig,
                    dataProviderInjector.appSettings
                ),
                liveStreamAuthFeature = LiveStreamAuthFeature(
                    dataProviderInjector.getLiveMatchRepository(),
                    dataProviderInjector.appSettings,

                    ),
                liveBetFavouritesFeature = LiveBetFavouritesFeature(httpInjector.preferences),
                localeSettings = httpInjector.settingsManager,
                moneyInputFormat = dataProviderInjector.moneyInputFormat,
                ticketCalculator = dataProviderInjector.ticketCalculator,
                marketConfig = httpInjector.marketConfig,
                coroutineContext = httpInjector.coroutineContext,
                sessionExpiredUseCase = sessionExpiredUseCase,
                logTicketPayinUseCase = logTicketPayinUseCase,
                getLiveBetConfigUseCase = getLiveBetConfigUseCase,
                observeCashoutTicketsUseCase = observeCashoutTicketsUseCase,
                ioDispatcher = ioDispatcher,
            )
        } else {
            // Every class that fails the assignability check gets null, because this factory
            // builds only the one view model type.
            return null
        }
    }
}
