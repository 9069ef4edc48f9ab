/*
 * Creates NewLiveBetViewModel instances wired to view models, a ticket and backends that the
 * caller already holds, plus a jackpot repository built here. The settings loader and the jackpot
 * repository are created lazily on the first view model request. Every later instance from the
 * same factory reuses them. Requests for any class the factory does not match return null.
 */
package com.cydedor.sportbet.ui.home.viewmodels

import com.cydedor.common_data.di.DependencyContainer
import com.cydedor.common_data.di.ServiceContainer
import com.cydedor.common_data.network.jackpot.JackpotBackend
import com.cydedor.common_data.network.sportbet.SportBetTicket
import com.cydedor.common_data.settings.ApplicationSettingsLoader
import com.cydedor.commonui.ui.base.ViewModelsFactory
import com.cydedor.sportbet.repositories.JackpotRepository
import com.cydedor.sportbet.ui.home.FavoritesViewModel
import com.cydedor.sportbet.ui.home.LiveFavoritesFeature

class NewLiveBetViewModelFactory(
    private val httpInjector: ServiceContainer,
    private val dataProviderInjector: DependencyContainer,
    private val sportBetTicket: SportBetTicket,
    private val jackpotBackend: JackpotBackend,
    private val liveOfferViewModel: LiveOfferViewModel,
    private val sportSectionsViewModel: SportSectionsViewModel,
    private val userDataCommonViewModel: UserDataCommonViewModel,
    private val gameConfigViewModel: GameConfigurationsViewModel,
    private val sportsOfferViewModel: SportsOfferViewModel,
    private val favoritesViewModel: FavoritesViewModel,
    private val ticketViewModel: TicketViewModel,
) : ViewModelsFactory() {

    /**
     * Built from the application config repository only on first read, which happens when
     * jackpotRepository is first created.
     */
    private val settings: ApplicationSettingsLoader by lazy {
        ApplicationSettingsLoader(
            dataProviderInjector.getApplicationConfigRepository()
        )
    }

    /**
     * Reading settings here forces the loader to exist first, so one repository and one loader
     * serve every NewLiveBetViewModel this factory makes.
     */
    private val jackpotRepository: JackpotRepository by lazy {
        JackpotRepository(
            jackpotBackend = jackpotBackend,
            applicationSettingsFeature = settings,
        )
    }

    override fun abstractFactory(modelClass: Class<*>): Any? {
        return when {
            // Matches when the requested class is NewLiveBetViewModel or any of its supertypes.
            modelClass.isAssignableFrom(NewLiveBetViewModel::class.java) -> {
                // Shared view models are passed as the same references each time, while a new
                // LiveFavoritesFeature is made on every call from the container's preferences.
                NewLiveBetViewModel(
                    jackpotRepository = jackpotRepository,
                    liveOfferViewModel = liveOfferViewModel,
                    sportSectionsViewModel = sportSectionsViewModel,
                    userDataCommonViewModel = userDataCommonViewModel,
                    gameConfigViewModel = gameConfigViewModel,
                    sportsOfferViewModel = sportsOfferViewModel,
                    favoritesViewModel = favoritesViewModel,
                    ticketViewModel = ticketViewModel,
                    sportBetTicket = sportBetTicket,
                    liveFavoritesFeature = LiveFavoritesFeature(httpInjector.preferences),
                    localeSettings = dataProviderInjector.commonSettings,
                    marketConfig = httpInjector.marketConfig
                )
            }

            else -> null
        }
    }

}
