/*
 * Dagger module that binds each repository interface to its Impl class, passing in the data
 * providers, API wrapper, preferences and MarketConfig that Dagger supplies. Only the casino
 * repository is scoped, with Singleton, so one instance is shared per Singleton component. Every
 * other method is unscoped, so Dagger calls it again for each injection and each consumer gets its
 * own repository object. The module holds no state, so its methods can run in any order.
 */
package com.cydedor.internal.modules;

import com.cydedor.data.repository.entities.CasinoRepository;
import com.cydedor.data.repository.entities.FavoritesRepository;
import com.cydedor.data.repository.entities.InboxRepository;
import com.cydedor.data.repository.entities.LimitsRepository;
import com.cydedor.data.repository.entities.LottoRepository;
import com.cydedor.data.repository.entities.Lucky6Repository;
import com.cydedor.data.repository.entities.MatchRepository;
import com.cydedor.data.repository.entities.MoneyRepository;
import com.cydedor.data.repository.entities.NotificationsRepository;
import com.cydedor.data.repository.entities.ScannedTicketsRepository;
import com.cydedor.data.repository.entities.SportBettingOfferRepository;
import com.cydedor.data.repository.entities.SportResultRepository;
import com.cydedor.data.repository.entities.SportTicketRepository;
import com.cydedor.data.repository.entities.UserDataRepository;
import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.data.repository.entities.VirtualRepository;
import com.cydedor.data.repository.implementations.CasinoRepositoryImpl;
import com.cydedor.data.repository.implementations.FavoritesRepositoryImpl;
import com.cydedor.data.repository.implementations.InboxRepositoryImpl;
import com.cydedor.data.repository.implementations.LimitsRepositoryImpl;
import com.cydedor.data.repository.implementations.LottoRepositoryImpl;
import com.cydedor.data.repository.implementations.Lucky6RepositoryImpl;
import com.cydedor.data.repository.implementations.MatchRepositoryImpl;
import com.cydedor.data.repository.implementations.MoneyRepositoryImpl;
import com.cydedor.data.repository.implementations.NotificationsRepositoryImpl;
import com.cydedor.data.repository.implementations.ScannedTicketsRepositoryImpl;
import com.cydedor.data.repository.implementations.SportBettingOfferRepositoryImpl;
import com.cydedor.data.repository.implementations.SportResultRepositoryImpl;
import com.cydedor.data.repository.implementations.SportTicketRepositoryImpl;
import com.cydedor.data.repository.implementations.UserDataRepositoryImpl;
import com.cydedor.data.repository.implementations.UserRepositoryImpl;
import com.cydedor.data.repository.implementations.VirtualRepositoryImpl;
import com.cydedor.data.repository.sources.entities.CasinoDataProvider;
import com.cydedor.data.repository.sources.entities.FastTicketDataProvider;
import com.cydedor.data.repository.sources.entities.FavouriteLiveMatchesDataProvider;
import com.cydedor.data.repository.sources.entities.FavouriteLottoCombinationsDataProvider;
import com.cydedor.data.repository.sources.entities.FavouriteSportMatchesDataProvider;
import com.cydedor.data.repository.sources.entities.LimitsDataProvider;
import com.cydedor.data.repository.sources.entities.LottoDataProvider;
import com.cydedor.data.repository.sources.entities.Lucky6DataProvider;
import com.cydedor.data.repository.sources.entities.MatchDataProvider;
import com.cydedor.data.repository.sources.entities.MessagesProvider;
import com.cydedor.data.repository.sources.entities.MoneyDataProvider;
import com.cydedor.data.repository.sources.entities.ScannedTicketsDataProvider;
import com.cydedor.data.repository.sources.entities.SportResultDataProvider;
import com.cydedor.data.repository.sources.entities.TicketsDataProvider;
import com.cydedor.data.repository.sources.entities.TopicsDataProvider;
import com.cydedor.data.repository.sources.entities.TransactionsDataProvider;
import com.cydedor.data.repository.sources.entities.UserDataProvider;
import com.cydedor.data.repository.sources.entities.ApplicationSettingsProvider;
import com.cydedor.data.repository.sources.entities.VirtualDataProvider;
import com.cydedor.data.service.ExternalApiWrapper;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.support.PreferenceWrapper;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Deprecated
@Module
public class DataRepositoriesModule {

    /**
     * Wraps the match data provider in a MatchRepositoryImpl. The method is unscoped, so each
     * injection point receives a separate repository.
     */
    @Provides
    MatchRepository provideMatchRepository(MatchDataProvider matchDataProvider) {
        return new MatchRepositoryImpl(matchDataProvider);
    }

    /**
     * UserRepositoryImpl receives the user data provider and MarketConfig, in that order.
     */
    @Provides
    UserRepository provideUserRepository(UserDataProvider userDataProvider,
                                         TransactionsDataProvider transactionsDataProvider,
                                         MarketConfig config) {
        return new UserRepositoryImpl(userDataProvider, config);
    }

    /**
     * LottoRepositoryImpl is built around the lotto data provider given here, with a new instance
     * per injection.
     */
    @Provides
    LottoRepository provideLottoRepository(LottoDataProvider lottoDataProvider) {
        return new LottoRepositoryImpl(lottoDataProvider);
    }

    /**
     * Sport results come only from the SportResultDataProvider passed in.
     */
    @Provides
    SportResultRepository provideSportResultRepository(SportResultDataProvider sportResultDataProvider) {
        return new SportResultRepositoryImpl(sportResultDataProvider);
    }

    /**
     * LimitsRepositoryImpl gets its limits data provider. Because the method is unscoped, repeated
     * injections build separate instances.
     */
    @Provides
    LimitsRepository provideLimitsRepository(LimitsDataProvider limitsDataProvider) {
        return new LimitsRepositoryImpl(limitsDataProvider);
    }

    /**
     * Combines the ticket, transaction, fast-ticket, settings and preference sources into one
     * UserDataRepositoryImpl. The constructor call fixes their order as tickets, transactions,
     * fast tickets, settings and preferences, so a change to the Impl's constructor must be
     * matched here.
     */
    @Provides
    UserDataRepository provideUserDataRepository(TicketsDataProvider ticketsDataProvider,
                                                 TransactionsDataProvider transactionsDataProvider,
                                                 FastTicketDataProvider fastTicketDataProvider,
                                                 ApplicationSettingsProvider settingsProvider,
                                                 PreferenceWrapper preferenceWrapper) {
        return new UserDataRepositoryImpl(ticketsDataProvider, transactionsDataProvider, fastTicketDataProvider, settingsProvider, preferenceWrapper);
    }

    /**
     * MoneyRepositoryImpl combines the money data provider with the user data provider and
     * MarketConfig.
     */
    @Provides
    MoneyRepository provideMoneyRepository(MoneyDataProvider moneyDataProvider,
                                           UserDataProvider userDataProvider,
                                           MarketConfig config) {
        return new MoneyRepositoryImpl(moneyDataProvider, userDataProvider,config);
    }

    /**
     * Builds the scanned tickets repository over its single data provider.
     */
    @Provides
    ScannedTicketsRepository provideScannedTicketsRepository(ScannedTicketsDataProvider dataProvider) {
        return new ScannedTicketsRepositoryImpl(dataProvider);
    }

    /**
     * FavoritesRepositoryImpl draws on the external API wrapper, the three favourites providers
     * for live matches, sport matches and lotto combinations, and the user data provider. All five
     * must be resolvable before Dagger can call this method.
     */
    @Provides
    FavoritesRepository provideFavoritesRepository(ExternalApiWrapper externalApiWrapper,
                                                   FavouriteLiveMatchesDataProvider liveMatchesDataProvider,
                                                   FavouriteSportMatchesDataProvider sportMatchesDataProvider,
                                                   FavouriteLottoCombinationsDataProvider lottoCombinationsDataProvider,
                                                   UserDataProvider userDataProvider) {
        return new FavoritesRepositoryImpl(externalApiWrapper, liveMatchesDataProvider, sportMatchesDataProvider, lottoCombinationsDataProvider, userDataProvider);
    }

    /**
     * Notification topics come from the TopicsDataProvider.
     */
    @Provides
    NotificationsRepository provideNotificationsRepository(TopicsDataProvider topicsDataProvider) {
        return new NotificationsRepositoryImpl(topicsDataProvider);
    }

    /**
     * The only Singleton binding in this module. The first CasinoRepositoryImpl built is reused
     * for every later injection in the Singleton component, so all consumers share one object.
     * That object keeps the casino, transactions and config instances it captured when it was
     * created.
     */
    @Provides
    @Singleton
    CasinoRepository provideCasinoRepositoryImpl(CasinoDataProvider casinoDataProvider,
                                                 TransactionsDataProvider transactionsDataProvider,
                                                 MarketConfig config) {
        return new CasinoRepositoryImpl(casinoDataProvider, transactionsDataProvider, config);
    }

    /**
     * VirtualRepositoryImpl is built over the virtual data provider, with a new instance per
     * injection.
     */
    @Provides
    VirtualRepository provideVirtualRepository(VirtualDataProvider virtualDataProvider) {
        return new VirtualRepositoryImpl(virtualDataProvider);
    }

    /**
     * Lucky6RepositoryImpl combines the Lucky6 data provider with the tickets and user data
     * providers.
     */
    @Provides
    Lucky6Repository provideLucky6RepositoryImpl(Lucky6DataProvider lucky6DataProvider,
                                                 TicketsDataProvider ticketsDataProvider,
                                                 UserDataProvider userDataProvider) {
        return new Lucky6RepositoryImpl(lucky6DataProvider, ticketsDataProvider, userDataProvider);
    }

    /**
     * Inbox messages come from the MessagesProvider.
     */
    @Provides
    InboxRepository provideInboxRepositoryImpl(MessagesProvider messagesProvider) {
        return new InboxRepositoryImpl(messagesProvider);
    }


    /**
     * SportBettingOfferRepositoryImpl is built from the external API wrapper, the preference
     * wrapper and MarketConfig.
     */
    @Provides
    SportBettingOfferRepository provideSportBettingOfferRepository(ExternalApiWrapper externalApiWrapper, PreferenceWrapper wrapper, MarketConfig config, UserDataProvider userDataProvider) {
        return new SportBettingOfferRepositoryImpl(externalApiWrapper, wrapper, config);
    }

    /**
     * SportTicketRepositoryImpl takes no dependencies, so Dagger can satisfy this binding without
     * resolving anything else.
     */
    @Provides
    SportTicketRepository provideSportTicketRepository() {
        return new SportTicketRepositoryImpl();
    }
}
