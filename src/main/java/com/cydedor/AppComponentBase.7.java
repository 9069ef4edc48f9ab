package com.cydedor;

import android.content.SharedPreferences;
import android.content.res.AssetManager;
import com.cydedor.common_data.di.DependencyContainer;
import com.cydedor.common_data.di.ServiceContainer;
import com.cydedor.common_data.network.jackpot.JackpotBackend;
import com.cydedor.common_data.network.sportbet.SportBetBackend;
import com.cydedor.common_data.network.sportbet.SportBetTicket;
import com.cydedor.data.datasource.analytics.local.FingerprintLocalDataSource;
import com.cydedor.data.datasource.balance.local.casino.UserCasinoBalanceSharedPreferencesDataSource;
import com.cydedor.data.datasource.balance.local.regular.UserRegularBalanceSharedPreferencesDataSource;
import com.cydedor.data.datasource.balance.network.UserBalanceNetworkDataSource;
import com.cydedor.data.datasource.bonus.BonusesNetworkDataSource;
import com.cydedor.data.datasource.bonus.wheeloffortune.cancel.CancelWOFBonusNetworkDataSource;
import com.cydedor.data.datasource.cashout.local.CashoutDetailsInMemoryCache;
import com.cydedor.data.datasource.cashout.local.CashoutInMemoryCache;
import com.cydedor.data.datasource.cashout.network.CashoutNetworkDataSource;
import com.cydedor.data.datasource.casino.addFavoriteGame.network.CasinoAddFavoriteGameNetworkDataSource;
import com.cydedor.data.datasource.casino.allProviders.network.CasinoAllProvidersNetworkDataSource;
import com.cydedor.data.datasource.casino.bonus.network.OmegaBonusNetworkDataSource;
import com.cydedor.data.datasource.casino.casinoPromotion.network.CasinoPromotionNetworkDataSource;
import com.cydedor.data.datasource.casino.favoriteGames.network.CasinoFavoriteGamesNetworkDataSource;
import com.cydedor.data.datasource.casino.game.network.CasinoGameNetworkDataSource;
import com.cydedor.data.datasource.casino.lastPlayedGames.network.CasinoLastPlayedGamesNetworkDataSource;
import com.cydedor.data.datasource.casino.lobby.network.CasinoLobbyNetworkDataSource;
import com.cydedor.data.datasource.casino.loginOmega.network.LoginOmegaNetworkDataSource;
import com.cydedor.data.datasource.casino.navigationPages.network.CasinoNavigationPagesNetworkDataSource;
import com.cydedor.data.datasource.casino.page.local.CasinoPageInMemoryDataSource;
import com.cydedor.data.datasource.casino.page.network.CasinoPageNetworkDataSource;
import com.cydedor.data.datasource.casino.pagePaginated.network.CasinoPagePaginatedNetworkDataSource;
import com.cydedor.data.datasource.casino.recommendedGames.network.CasinoRecommendedGamesNetworkDataSource;
import com.cydedor.data.datasource.casino.removeFavoriteGame.network.CasinoRemoveFavoriteGameNetworkDataSource;
import com.cydedor.data.datasource.casino.theme.network.CasinoThemeNetworkDataSource;
import com.cydedor.data.datasource.casino.transactions.CasinoTransactionsNetworkDataSource;
import com.cydedor.data.datasource.casino.transfer.network.CasinoTransferNetworkDataSource;
import com.cydedor.data.datasource.inbox.network.InboxNetworkDataSource;
import com.cydedor.data.datasource.remoteConfig.local.RemoteConfigLocalDataSource;
import com.cydedor.data.datasource.remoteConfig.network.RemoteConfigNetworkDataSource;
import com.cydedor.data.datasource.ticketStatus.local.TicketStatusDetailsLocalSource;
import com.cydedor.data.datasource.ticketStatus.network.GetTicketStatusNetworkDataSource;
import com.cydedor.data.datasource.user.local.JwtManager;
import com.cydedor.data.datasource.user.local.UserSharedPreferencesDataSource;
import com.cydedor.data.datasource.user.network.UserNetworkDataSource;
import com.cydedor.data.datasource.usercredentials.UserCredentialsSharedPreferencesDataSource;
import com.cydedor.data.datasource.verification.VerificationNetworkDataSource;
import com.cydedor.data.db.MozzartDatabase;
import com.cydedor.data.db.TicketStatusConverters;
import com.cydedor.data.db.daos.FavoritesDataDao;
import com.cydedor.data.db.daos.TicketStatusDao;
import com.cydedor.data.di.MarketConfigModule_ProvideMarketConfigFactory;
import com.cydedor.data.di.UtilityModule;
import com.cydedor.data.di.UtilityModule_ProvideSessionExpiryHelperStorageFactory;
import com.cydedor.data.di.coroutine.CoroutineModule_ProvideIoDispatcherFactory;
import com.cydedor.data.di.data.datasource.DataSourceModule_ProvideAssetManager$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.datasource.DataSourceModule_ProvideSharedPreferences$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.db.DatabaseModule_ProvideDatabaseFactory;
import com.cydedor.data.di.data.db.DatabaseModule_ProvideFavoritesDataDaoFactory;
import com.cydedor.data.di.data.db.DatabaseModule_ProvideTicketStatusConvertersFactory;
import com.cydedor.data.di.data.db.DatabaseModule_ProvideTicketStatusDaoFactory;
import com.cydedor.data.di.data.external.FingerprintProvidesModule_ProvideFingerprintEmitter$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.BonusRepositoryModule_ProvideBonusesRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.BonusRepositoryModule_ProvidesCancelWOFBonusRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.CasinoRepositoryModule_ProvideCasinoRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_CashoutRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvideFavoritesRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvideGetTicketStatusRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvideInboxRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvideRemoteConfigRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvideUserBalanceRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvideUserCredentialsRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvideUserRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvideVerificationRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideBaseHeaderInterceptor$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideBonusApiService$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideCashoutApiService$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideCashoutRetrofit$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideCasinoApiService$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideCasinoRetrofit$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideCorrelationIdHeaderInterceptor$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideDebuggingRequestsInterceptor$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideDebuggingStethoInterceptor$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideIdInterceptor$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideInboxApiService$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideInboxRetrofit$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideJson$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideNewExternalApiService$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideOkHttpClient$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideOkHttpClientCasino$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideRetrofit$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideVerificationExternalApiService$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideVerificationRetrofit$data_bosnaReleaseFactory;
import com.cydedor.data.di.usecase.BetSlipDetailsMapperModule_ProvideTicketStatusDataToMyBetsItemMapperFactory;
import com.cydedor.data.repository.FlowRepository;
import com.cydedor.data.repository.SingleResultRepository;
import com.cydedor.data.repository.balance.IUserBalanceRepository;
import com.cydedor.data.repository.bonus.IBonusRepository;
import com.cydedor.data.repository.cashout.ICashoutRepository;
import com.cydedor.data.repository.casino.ICasinoRepository;
import com.cydedor.data.repository.inbox.InboxRepositoryInterface;
import com.cydedor.data.repository.mybets.mapper.TicketStatusDataToMyBetsItemMapper;
import com.cydedor.data.repository.remoteConfig.IRemoteConfigRepository;
import com.cydedor.data.repository.ticketStatus.ITicketStatusRepository;
import com.cydedor.data.repository.user.IUserRepository;
import com.cydedor.data.repository.verification.IVerificationRepository;
import com.cydedor.data.service.BonusApiService;
import com.cydedor.data.service.CashoutApiService;
import com.cydedor.data.service.CasinoApiService;
import com.cydedor.data.service.InboxExternalApiService;
import com.cydedor.data.service.NewExternalApiService;
import com.cydedor.data.service.VerificationExternalApiService;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.usecase.analytics.LogDepositUseCase;
import com.cydedor.data.usecase.analytics.LogTicketPayinUseCase;
import com.cydedor.data.usecase.balance.GetLocalUserBalanceUseCase;
import com.cydedor.data.usecase.balance.GetRemoteUserBalanceUseCase;
import com.cydedor.data.usecase.bonus.active.GetActiveBonusesUseCase;
import com.cydedor.data.usecase.bonus.wheeloffortune.cancel.CancelWOFBonusUseCase;
import com.cydedor.data.usecase.cashout.ObserveCashoutTicketsUseCase;
import com.cydedor.data.usecase.casino.CancelOmegaBonusUseCase;
import com.cydedor.data.usecase.casino.CasinoDepositUseCase;
import com.cydedor.data.usecase.casino.GetOmegaBonusUseCase;
import com.cydedor.data.usecase.inbox.GetNewMessageCountUseCase;
import com.cydedor.data.usecase.inbox.IsSubscribeToInboxUseCase;
import com.cydedor.data.usecase.marketConfig.GetCurrencyUseCase;
import com.cydedor.data.usecase.remoteConfig.GetLiveBetConfigUseCase;
import com.cydedor.data.usecase.session.DestroySessionUseCase;
import com.cydedor.data.usecase.transfer.GetTransferDataUseCase;
import com.cydedor.data.usecase.user.ObserveUserDataUseCase;
import com.cydedor.data.usecase.user.SaveUserDataUseCase;
import com.cydedor.data.usecase.user.SessionExpiredUseCase;
import com.cydedor.data.usecase.user.UpdateIsClubActivatedUseCase;
import com.cydedor.data.usecase.user.UpdateLcMemberIdUseCase;
import com.cydedor.data.usecase.util.ISessionExpiryHelperStorage;
import com.cydedor.data.usecase.verification.GetUserBlinkingVerificationStatusUseCase;
import com.cydedor.data.usecase.verification.HandleBlinkingVerificationFlowUseCase;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Abstract holder for the application-level component; all wiring is in the nested ComponentImpl.
 */
public abstract class AppComponentBase {

    /**
     * Application component that keeps one Provider field per binding. The fields are not touched
     * in the code here, but every case in SwitchingProvider reaches its dependencies through
     * ComponentImpl accessors, so whatever scoping those providers apply decides whether a
     * dependency is shared or rebuilt on each get().
     */
    private static final class ComponentImpl extends ApplicationComponent {
        private Provider observeUserDataUseCaseProvider;
        private Provider retrofitProvider;
        private Provider ticketStatusDetailsLocalSourceProvider;
        private Provider cashoutDetailsInMemoryCacheProvider;
        private Provider omegaBonusNetworkDataSourceProvider;
        private Provider inboxExternalApiServiceProvider;
        private Provider sessionExpiryHelperStorageProvider;
        private Provider cashoutInMemoryCacheProvider;
        private Provider inboxRepositoryProvider;
        private Provider sharedPreferencesProvider;
        private Provider cashoutNetworkDataSourceProvider;
        private Provider inboxRetrofitProvider;
        private Provider cashoutRepositoryProvider;
        private Provider saveUserDataUseCaseProvider;
        private Provider casinoAddFavoriteGameNetworkDataSourceProvider;
        private Provider casinoAllProvidersNetworkDataSourceProvider;
        private Provider updateIsClubActivatedUseCaseProvider;
        private Provider casinoFavoriteGamesNetworkDataSourceProvider;
        private Provider updateLcMemberIdUseCaseProvider;
        private Provider casinoGameNetworkDataSourceProvider;
        private Provider casinoLastPlayedGamesNetworkDataSourceProvider;
        private Provider casinoLobbyNetworkDataSourceProvider;
        private Provider userBalanceNetworkDataSourceProvider;
        private Provider casinoNavigationPagesNetworkDataSourceProvider;
        private Provider userCasinoBalanceSharedPreferencesDataSourceProvider;
        private Provider casinoPageInMemoryDataSourceProvider;
        private Provider userCredentialsDataSourceProvider;
        private Provider casinoPageNetworkDataSourceProvider;
        private Provider ticketStatusConvertersProvider;
        private Provider userNetworkDataSourceProvider;
        private Provider casinoPagePaginatedNetworkDataSourceProvider;
        private Provider ticketStatusDaoProvider;
        private Provider userRegularBalanceSharedPreferencesDataSourceProvider;
        private Provider casinoPromotionNetworkDataSourceProvider;
        private Provider marketConfigProvider;
        private Provider ticketStatusDataToMyBetsItemMapperProvider;
        private Provider casinoRecommendedGamesNetworkDataSourceProvider;
        private Provider userSharedPreferencesDataSourceProvider;
        private Provider casinoRemoveFavoriteGameNetworkDataSourceProvider;
        private Provider fingerprintLocalDataSourceProvider;
        private Provider userBalanceRepositoryProvider;
        private Provider factoryProvider;
        private Provider casinoThemeNetworkDataSourceProvider;
        private Provider loginOmegaNetworkDataSourceProvider;
        private Provider singleResultRepositoryProvider;
        private Provider verificationNetworkDataSourceProvider;
        private Provider casinoTransactionsNetworkDataSourceProvider;
        private Provider assetManagerProvider;
        private Provider userRepositoryProvider;
        private Provider casinoTransferNetworkDataSourceProvider;
        private Provider ticketStatusNetworkDataSourceProvider;
        private Provider newExternalApiServiceProvider;
        private Provider verificationExternalApiServiceProvider;
        private Provider verificationRepositoryProvider;
        private Provider bonusApiServiceProvider;
        private Provider verificationRetrofitProvider;
        private Provider bonusRepositoryProvider;
        private Provider cashoutApiServiceProvider;
        private Provider okHttpClientProvider;
        private Provider cashoutRetrofitProvider;
        private Provider wofSingleResultRepositoryProvider;
        private Provider scopedProvider;
        private Provider bindingProvider;
        private Provider blinkingVerificationUseCaseProvider;
        private Provider casinoApiServiceProvider;
        private Provider casinoOkHttpClientProvider;
        private Provider casinoRepositoryProvider;
        private Provider casinoRetrofitProvider;
        private Provider mozzartDatabaseProvider;
        private Provider delegateProvider;
        private Provider remoteConfigLocalDataSourceProvider;
        private Provider remoteConfigNetworkDataSourceProvider;
        private Provider sportBetTicketProvider;
        private Provider favoritesDataDaoProvider;
        private Provider instanceProvider;
        private Provider flowRepositoryProvider;
        private Provider bonusesNetworkDataSourceProvider;
        private Provider serviceContainerProvider;
        private Provider dependencyContainerProvider;
        private Provider inboxNetworkDataSourceProvider;
        private Provider ticketStatusRepositoryProvider;
        private Provider remoteConfigRepositoryProvider;
        private Provider cancelWofNetworkDataSourceProvider;
        /**
         * Held so that cases needing an application Context (SharedPreferences, database, asset
         * manager, containers) can get it through hiltModule(component).
         */
        private final ApplicationContextModule applicationContextModule;
        /**
         * Passed to the session-expiry storage factory in case 17, which takes the module instance
         * as its first argument.
         */
        private final UtilityModule utilityModule;

        /**
         * One Provider class serves every binding. providerId picks the case in createInstance, so
         * each id must stay tied to the same binding for as long as any field is built with it.
         */
        private static final class SwitchingProvider implements Provider {
            /**
             * Owning component. Every dependency of a case is resolved through it, never built
             * inline, so a binding's scope is kept when another binding depends on it.
             */
            private final ComponentImpl component;
            /**
             * Fixed for the life of this provider. Valid ids are 0 through 99; any other value
             * reaches the default branch.
             */
            private final int providerId;

            // Builds the dependency identified by providerId.
            private Object createInstance() {
                // Cases only build objects. Each calls get() on its dependencies' providers, so
                // asking for one id can build a chain of others first. For example, id 9 needs
                // retrofit (10), which needs the OkHttpClient (11) and the market config (13). A
                // binding that ends up needing itself through such a chain would recurse without
                // end.
                switch (providerId) {
                    case 0:
                        // The emitter is built from the fingerprint local data source (id 1), so
                        // it reads the same SharedPreferences-backed store as the rest of the app.
                        return FingerprintProvidesModule_ProvideFingerprintEmitter$data_bosnaReleaseFactory.provideFingerprintEmitter$data_bosnaRelease((FingerprintLocalDataSource) ComponentImpl.fingerprintLocalDataSource(component)
                                .get());
                    case 1:
                        // All SharedPreferences-backed sources in this switch (ids 1, 7, 12, 16,
                        // 17, 28, 29, 35) take the instance from getSharedPreferences (id 2). If
                        // they get different instances, their reads and writes no longer share one
                        // store.
                        return new FingerprintLocalDataSource((SharedPreferences) ComponentImpl.getSharedPreferences(component).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
                    case 2:
                        return DataSourceModule_ProvideSharedPreferences$data_bosnaReleaseFactory.provideSharedPreferences$data_bosnaRelease(dagger.hilt.android.internal.modules.b.a(ComponentImpl.hiltModule(component)));
                    case 3:
                        // The ServiceContainer needs only the application Context.
                        // DependencyContainer (id 4), SportBetTicket (37), SportBetBackend (38)
                        // and JackpotBackend (39) all get theirs from commonDataProvider, so it
                        // must be built before them.
                        return new ServiceContainer(dagger.hilt.android.internal.modules.b.a(ComponentImpl.hiltModule(component)));
                    case 4:
                        // DependencyContainer takes the Context plus the ServiceContainer from id
                        // 3. Asking for it therefore also builds the ServiceContainer.
                        return new DependencyContainer(dagger.hilt.android.internal.modules.b.a(ComponentImpl.hiltModule(component)),
                                (ServiceContainer) ComponentImpl.commonDataProvider(component).get());
                    case 5:
                        return new LogDepositUseCase(ComponentImpl.dispatcherProvider(component));
                    case 6:
                        // The user repository joins local prefs (id 7) and network (id 8) user
                        // sources on the IO dispatcher. Session expiry (14), user-data observation
                        // (30), LC member id (70) and save (72) all read it through
                        // userRepository.
                        return RepositoryProvidesModule_ProvideUserRepository$data_bosnaReleaseFactory.provideUserRepository$data_bosnaRelease((UserSharedPreferencesDataSource) ComponentImpl.userSharedPreferencesDataSource(component)
                                .get(), (UserNetworkDataSource) ComponentImpl.userNetworkDataSource(component).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
                    case 7:
                        return new UserSharedPreferencesDataSource((SharedPreferences) ComponentImpl.getSharedPreferences(component).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
                    case 8:
                        // The Json instance comes from a static factory on each call and is not
                        // taken from a component field. Whether it is one shared object depends on
                        // that factory.
                        return new UserNetworkDataSource((NewExternalApiService) ComponentImpl.newExternalApiService(component).get(),
                                NetworkModule_ProvideJson$data_bosnaReleaseFactory.provideJson$data_bosnaRelease(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
                    case 9:
                        return NetworkModule_ProvideNewExternalApiService$data_bosnaReleaseFactory.provideNewExternalApiService$data_bosnaRelease((Retrofit) ComponentImpl.retrofit(component)
                                .get());
                    case 10:
                        // Main Retrofit, built on the OkHttpClient from id 11 and the market
                        // config from id 13. The new external API (9) and the bonus API (54) both
                        // come from it.
                        return NetworkModule_ProvideRetrofit$data_bosnaReleaseFactory.provideRetrofit$data_bosnaRelease(NetworkModule_ProvideJson$data_bosnaReleaseFactory.provideJson$data_bosnaRelease(),
                                (OkHttpClient) ComponentImpl.okHttpClient(component).get(), (MarketConfig) ComponentImpl.getMarketConfig(component).get());
                    case 11:
                        // The argument order fixes where each interceptor goes in the factory's
                        // parameters, and probably their order in the client's chain. Here the
                        // auth interceptor is third, between the base-header and Stetho
                        // interceptors. The casino client (id 80) passes it last, so the two
                        // clients do not share one ordering.
                        return NetworkModule_ProvideOkHttpClient$data_bosnaReleaseFactory.provideOkHttpClient$data_bosnaRelease(NetworkModule_ProvideDebuggingRequestsInterceptor$data_bosnaReleaseFactory.provideDebuggingRequestsInterceptor$data_bosnaRelease(),
                                NetworkModule_ProvideBaseHeaderInterceptor$data_bosnaReleaseFactory.provideBaseHeaderInterceptor$data_bosnaRelease(),
                                ComponentImpl.getAuthInterceptor(component),
                                NetworkModule_ProvideDebuggingStethoInterceptor$data_bosnaReleaseFactory.provideDebuggingStethoInterceptor$data_bosnaRelease(),
                                NetworkModule_ProvideCorrelationIdHeaderInterceptor$data_bosnaReleaseFactory.provideCorrelationIdHeaderInterceptor$data_bosnaRelease(),
                                NetworkModule_ProvideIdInterceptor$data_bosnaReleaseFactory.provideIdInterceptor$data_bosnaRelease());
                    case 12:
                        // JwtManager keeps its state in the shared SharedPreferences, so tokens
                        // written here can be read by any other source using that store.
                        return new JwtManager((SharedPreferences) ComponentImpl.getSharedPreferences(component).get());
                    case 13:
                        return MarketConfigModule_ProvideMarketConfigFactory.provideMarketConfig();
                    case 14:
                        // Session expiry touches user, single-result, expiry storage, flow,
                        // ticket-status and balance repositories. Asking for it pulls in the
                        // database (via 22 and 23) and several network stacks.
                        return new SessionExpiredUseCase((IUserRepository) ComponentImpl.userRepository(component).get(),
                                (SingleResultRepository) ComponentImpl.singleResultRepository(component).get(), (ISessionExpiryHelperStorage) ComponentImpl.sessionExpiryHelperStorage(component).get(),
                                (FlowRepository) ComponentImpl.flowRepository(component).get(), (ITicketStatusRepository) ComponentImpl.ticketStatusRepository(component).get(),
                                (IUserBalanceRepository) ComponentImpl.userBalanceRepository(component).get());
                    case 15:
                        return RepositoryProvidesModule_ProvideUserCredentialsRepository$data_bosnaReleaseFactory.provideUserCredentialsRepository$data_bosnaRelease((UserCredentialsSharedPreferencesDataSource) ComponentImpl.userCredentialsDataSource(component)
                                .get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
                    case 16:
                        // Apart from the shared preferences, this source also receives a Context
                        // of its own from userCredentialsDataSourceContext.
                        return new UserCredentialsSharedPreferencesDataSource(ComponentImpl.userCredentialsDataSourceContext(component),
                                (SharedPreferences) ComponentImpl.getSharedPreferences(component).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
                    case 17:
                        return UtilityModule_ProvideSessionExpiryHelperStorageFactory.provideSessionExpiryHelperStorage(ComponentImpl.getUtilityModule(component),
                                (SharedPreferences) ComponentImpl.getSharedPreferences(component).get());
                    case 18:
                        return RepositoryProvidesModule_ProvideFavoritesRepository$data_bosnaReleaseFactory.provideFavoritesRepository$data_bosnaRelease((FavoritesDataDao) ComponentImpl.favoritesDataDao(component)
                                .get());
                    case 19:
                        return DatabaseModule_ProvideFavoritesDataDaoFactory.provideFavoritesDataDao((MozzartDatabase) ComponentImpl.mozzartDatabase(component)
                                .get());
                    case 20:
                        // The database is built with the TicketStatusConverters from id 21. Both
                        // DAOs (19 and 23) come from mozzartDatabase, so they point at one
                        // database only when that provider is scoped.
                        return DatabaseModule_ProvideDatabaseFactory.provideDatabase(dagger.hilt.android.internal.modules.b.a(ComponentImpl.hiltModule(component)),
                                (TicketStatusConverters) ComponentImpl.ticketStatusConverters(component).get());
                    case 21:
                        // The converters are built with the same Json factory the network layer
                        // uses.
                        return DatabaseModule_ProvideTicketStatusConvertersFactory.provideTicketStatusConverters(NetworkModule_ProvideJson$data_bosnaReleaseFactory.provideJson$data_bosnaRelease());
                    case 22:
                        return RepositoryProvidesModule_ProvideGetTicketStatusRepository$data_bosnaReleaseFactory.provideGetTicketStatusRepository$data_bosnaRelease((TicketStatusDao) ComponentImpl.ticketStatusDao(component)
                                .get(), (GetTicketStatusNetworkDataSource) ComponentImpl.ticketStatusNetworkDataSource(component).get(),
                                (TicketStatusDetailsLocalSource) ComponentImpl.ticketStatusDetailsLocalSource(component).get(), (MarketConfig) ComponentImpl.getMarketConfig(component).get());
                    case 23:
                        return DatabaseModule_ProvideTicketStatusDaoFactory.provideTicketStatusDao((MozzartDatabase) ComponentImpl.mozzartDatabase(component)
                                .get());
                    case 24:
                        return new GetTicketStatusNetworkDataSource((NewExternalApiService) ComponentImpl.newExternalApiService(component).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
                    case 25:
                        // Cases 25, 45, 47 and 96 take no arguments. Any state they keep lasts
                        // only as long as the provider holding them keeps the same instance.
                        return new TicketStatusDetailsLocalSource();
                    case 26:
                        // The balance repository keeps regular balance (id 28) and casino balance
                        // (id 29) in separate prefs-backed sources, next to the network balance
                        // source (27).
                        return RepositoryProvidesModule_ProvideUserBalanceRepository$data_bosnaReleaseFactory.provideUserBalanceRepository$data_bosnaRelease((MarketConfig) ComponentImpl.getMarketConfig(component)
                                .get(), (UserBalanceNetworkDataSource) ComponentImpl.userBalanceNetworkDataSource(component).get(),
                                (UserRegularBalanceSharedPreferencesDataSource) ComponentImpl.userRegularBalanceSharedPreferencesDataSource(component).get(),
                                (UserCasinoBalanceSharedPreferencesDataSource) ComponentImpl.userCasinoBalanceSharedPreferencesDataSource(component).get());
                    case 27:
                        return new UserBalanceNetworkDataSource((NewExternalApiService) ComponentImpl.newExternalApiService(component).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
                    case 28:
                        return new UserRegularBalanceSharedPreferencesDataSource((SharedPreferences) ComponentImpl.getSharedPreferences(component).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
                    case 29:
                        return new UserCasinoBalanceSharedPreferencesDataSource((SharedPreferences) ComponentImpl.getSharedPreferences(component).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
                    case 30:
                        return new ObserveUserDataUseCase((IUserRepository) ComponentImpl.userRepository(component).get());
                    case 31:
                        return new LogTicketPayinUseCase(ComponentImpl.dispatcherProvider(component));
                    case 32:
                        return new GetLiveBetConfigUseCase((IRemoteConfigRepository) ComponentImpl.remoteConfigRepository(component).get());
                    case 33:
                        return RepositoryProvidesModule_ProvideRemoteConfigRepository$data_bosnaReleaseFactory.provideRemoteConfigRepository$data_bosnaRelease((RemoteConfigNetworkDataSource) ComponentImpl.remoteConfigNetworkDataSource(component)
                                .get(), (RemoteConfigLocalDataSource) ComponentImpl.remoteConfigLocalDataSource(component).get(), (MarketConfig) ComponentImpl.getMarketConfig(component).get());
                    case 34:
                        return new RemoteConfigNetworkDataSource((NewExternalApiService) ComponentImpl.newExternalApiService(component).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
                    case 35:
                        return new RemoteConfigLocalDataSource((SharedPreferences) ComponentImpl.getSharedPreferences(component).get(),
                                (AssetManager) ComponentImpl.assetManager(component).get(),
                                NetworkModule_ProvideJson$data_bosnaReleaseFactory.provideJson$data_bosnaRelease());
                    case 36:
                        return DataSourceModule_ProvideAssetManager$data_bosnaReleaseFactory.provideAssetManager$data_bosnaRelease(dagger.hilt.android.internal.modules.b.a(ComponentImpl.hiltModule(component)));
                    case 37:
                        // Arguments go as container first, then service container. SportBetBackend
                        // (38) uses the opposite order, and each must match its own constructor.
                        return new SportBetTicket((DependencyContainer) ComponentImpl.commonDataConfig(component).get(), (ServiceContainer) ComponentImpl.commonDataProvider(component).get());
                    case 38:
                        return new SportBetBackend((ServiceContainer) ComponentImpl.commonDataProvider(component).get(), (DependencyContainer) ComponentImpl.commonDataConfig(component).get(),
                                (SportBetTicket) ComponentImpl.sportBetTicket(component).get());
                    case 39:
                        return new JackpotBackend((ServiceContainer) ComponentImpl.commonDataProvider(component).get(), (DependencyContainer) ComponentImpl.commonDataConfig(component).get());
                    case 40:
                        return new ObserveCashoutTicketsUseCase((ObserveUserDataUseCase) ComponentImpl.observeUserDataUseCase(component).get(),
                                (ICashoutRepository) ComponentImpl.cashoutRepository(component).get());
                    case 41:
                        return RepositoryProvidesModule_CashoutRepository$data_bosnaReleaseFactory.cashoutRepository$data_bosnaRelease((MarketConfig) ComponentImpl.getMarketConfig(component)
                                .get(), (CashoutNetworkDataSource) ComponentImpl.cashoutNetworkDataSource(component).get(), (CashoutInMemoryCache) ComponentImpl.cashoutInMemoryCache(component).get(),
                                (TicketStatusDataToMyBetsItemMapper) ComponentImpl.ticketStatusDataToMyBetsItemMapper(component).get(),
                                (CashoutDetailsInMemoryCache) ComponentImpl.cashoutDetailsInMemoryCache(component).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(), ComponentImpl.cashoutScope(component),
                                (RemoteConfigLocalDataSource) ComponentImpl.remoteConfigLocalDataSource(component).get());
                    case 42:
                        return new CashoutNetworkDataSource((CashoutApiService) ComponentImpl.cashoutApiService(component).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
                    case 43:
                        return NetworkModule_ProvideCashoutApiService$data_bosnaReleaseFactory.provideCashoutApiService$data_bosnaRelease((Retrofit) ComponentImpl.cashoutRetrofit(component)
                                .get());
                    case 44:
                        // Here the market config comes before the OkHttpClient, unlike the other
                        // Retrofit factories (10, 59, 69, 79). Swapping these to match the others
                        // would no longer fit this factory's parameter order.
                        return NetworkModule_ProvideCashoutRetrofit$data_bosnaReleaseFactory.provideCashoutRetrofit$data_bosnaRelease(NetworkModule_ProvideJson$data_bosnaReleaseFactory.provideJson$data_bosnaRelease(),
                                (MarketConfig) ComponentImpl.getMarketConfig(component).get(), (OkHttpClient) ComponentImpl.okHttpClient(component).get());
                    case 45:
                        return new CashoutInMemoryCache();
                    case 46:
                        return BetSlipDetailsMapperModule_ProvideTicketStatusDataToMyBetsItemMapperFactory.provideTicketStatusDataToMyBetsItemMapper();
                    case 47:
                        return new CashoutDetailsInMemoryCache();
                    case 48:
                        // Takes sessionDestroyDelegate directly, not through a Provider get().
                        // Each build gets whatever that accessor returns at that moment.
                        return new DestroySessionUseCase(ComponentImpl.sessionDestroyDelegate(component));
                    case 49:
                        return new GetRemoteUserBalanceUseCase((IUserBalanceRepository) ComponentImpl.userBalanceRepository(component).get(), ComponentImpl.dispatcherProvider(component),
                                (MarketConfig) ComponentImpl.getMarketConfig(component).get());
                    case 50:
                        return new GetLocalUserBalanceUseCase((IUserBalanceRepository) ComponentImpl.userBalanceRepository(component).get());
                    case 51:
                        return new GetActiveBonusesUseCase(ComponentImpl.dispatcherProvider(component), (IBonusRepository) ComponentImpl.bonusRepository(component).get());
                    case 52:
                        return BonusRepositoryModule_ProvideBonusesRepository$data_bosnaReleaseFactory.provideBonusesRepository$data_bosnaRelease((BonusesNetworkDataSource) ComponentImpl.bonusesNetworkDataSource(component)
                                .get(), (MarketConfig) ComponentImpl.getMarketConfig(component).get());
                    case 53:
                        return new BonusesNetworkDataSource((BonusApiService) ComponentImpl.bonusApiService(component).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
                    case 54:
                        // The bonus API reuses the main Retrofit (id 10), not a Retrofit of its
                        // own like cashout, inbox, verification and casino.
                        return NetworkModule_ProvideBonusApiService$data_bosnaReleaseFactory.provideBonusApiService$data_bosnaRelease((Retrofit) ComponentImpl.retrofit(component)
                                .get());
                    case 55:
                        return new GetNewMessageCountUseCase(ComponentImpl.dispatcherProvider(component), (InboxRepositoryInterface) ComponentImpl.inboxRepository(component).get());
                    case 56:
                        return RepositoryProvidesModule_ProvideInboxRepository$data_bosnaReleaseFactory.provideInboxRepository$data_bosnaRelease((InboxNetworkDataSource) ComponentImpl.inboxNetworkDataSource(component)
                                .get());
                    case 57:
                        return new InboxNetworkDataSource((InboxExternalApiService) ComponentImpl.inboxExternalApiService(component).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
                    case 58:
                        return NetworkModule_ProvideInboxApiService$data_bosnaReleaseFactory.provideInboxApiService$data_bosnaRelease((Retrofit) ComponentImpl.inboxRetrofit(component)
                                .get());
                    case 59:
                        return NetworkModule_ProvideInboxRetrofit$data_bosnaReleaseFactory.provideInboxRetrofit$data_bosnaRelease(NetworkModule_ProvideJson$data_bosnaReleaseFactory.provideJson$data_bosnaRelease(),
                                (OkHttpClient) ComponentImpl.okHttpClient(component).get(), (MarketConfig) ComponentImpl.getMarketConfig(component).get());
                    case 60:
                        return new IsSubscribeToInboxUseCase(ComponentImpl.dispatcherProvider(component), (InboxRepositoryInterface) ComponentImpl.inboxRepository(component).get());
                    case 61:
                        // The wheel-of-fortune cancel use case uses wofSingleResultRepository (id
                        // 62), which is not the singleResultRepository given to session expiry
                        // (14).
                        return new CancelWOFBonusUseCase(ComponentImpl.dispatcherProvider(component), (SingleResultRepository) ComponentImpl.wofSingleResultRepository(component).get());
                    case 62:
                        return BonusRepositoryModule_ProvidesCancelWOFBonusRepository$data_bosnaReleaseFactory.providesCancelWOFBonusRepository$data_bosnaRelease((CancelWOFBonusNetworkDataSource) ComponentImpl.cancelWofNetworkDataSource(component)
                                .get());
                    case 63:
                        return new CancelWOFBonusNetworkDataSource((NewExternalApiService) ComponentImpl.newExternalApiService(component).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
                    case 64:
                        // Verification handling chains three use cases. Status comes from the
                        // verification repository (65/66), and updates go through the user
                        // repository (70, and 72 via 71).
                        return new HandleBlinkingVerificationFlowUseCase((GetUserBlinkingVerificationStatusUseCase) ComponentImpl.blinkingVerificationUseCase(component)
                                .get(), (UpdateLcMemberIdUseCase) ComponentImpl.updateLcMemberIdUseCase(component).get(),
                                (UpdateIsClubActivatedUseCase) ComponentImpl.updateIsClubActivatedUseCase(component).get());
                    case 65:
                        return new GetUserBlinkingVerificationStatusUseCase((IVerificationRepository) ComponentImpl.verificationRepository(component).get(),
                                ComponentImpl.dispatcherProvider(component));
                    case 66:
                        return RepositoryProvidesModule_ProvideVerificationRepository$data_bosnaReleaseFactory.provideVerificationRepository$data_bosnaRelease((VerificationNetworkDataSource) ComponentImpl.verificationNetworkDataSource(component)
                                .get());
                    case 67:
                        return new VerificationNetworkDataSource((VerificationExternalApiService) ComponentImpl.verificationExternalApiService(component).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
                    case 68:
                        return NetworkModule_ProvideVerificationExternalApiService$data_bosnaReleaseFactory.provideVerificationExternalApiService$data_bosnaRelease((Retrofit) ComponentImpl.verificationRetrofit(component)
                                .get());
                    case 69:
                        return NetworkModule_ProvideVerificationRetrofit$data_bosnaReleaseFactory.provideVerificationRetrofit$data_bosnaRelease(NetworkModule_ProvideJson$data_bosnaReleaseFactory.provideJson$data_bosnaRelease(),
                                (OkHttpClient) ComponentImpl.okHttpClient(component).get(), (MarketConfig) ComponentImpl.getMarketConfig(component).get());
                    case 70:
                        return new UpdateLcMemberIdUseCase((IUserRepository) ComponentImpl.userRepository(component).get());
                    case 71:
                        return new UpdateIsClubActivatedUseCase(ComponentImpl.dispatcherProvider(component), (SaveUserDataUseCase) ComponentImpl.saveUserDataUseCase(component).get());
                    case 72:
                        return new SaveUserDataUseCase((IUserRepository) ComponentImpl.userRepository(component).get());
                    case 73:
                        return new GetTransferDataUseCase((MarketConfig) ComponentImpl.getMarketConfig(component).get());
                    case 74:
                        return new GetCurrencyUseCase((MarketConfig) ComponentImpl.getMarketConfig(component).get());
                    case 75:
                        return new CancelOmegaBonusUseCase(ComponentImpl.dispatcherProvider(component), (ICasinoRepository) ComponentImpl.casinoRepository(component).get());
                    case 76:
                        // The casino repository takes every casino network source plus the market
                        // config and an in-memory page source. Asking for it builds the whole
                        // casino network stack, including its separate OkHttpClient (80).
                        return CasinoRepositoryModule_ProvideCasinoRepository$data_bosnaReleaseFactory.provideCasinoRepository$data_bosnaRelease((LoginOmegaNetworkDataSource) ComponentImpl.loginOmegaNetworkDataSource(component)
                                .get(), (CasinoLobbyNetworkDataSource) ComponentImpl.casinoLobbyNetworkDataSource(component).get(),
                                (CasinoNavigationPagesNetworkDataSource) ComponentImpl.casinoNavigationPagesNetworkDataSource(component).get(),
                                (CasinoFavoriteGamesNetworkDataSource) ComponentImpl.casinoFavoriteGamesNetworkDataSource(component).get(),
                                (CasinoLastPlayedGamesNetworkDataSource) ComponentImpl.casinoLastPlayedGamesNetworkDataSource(component).get(),
                                (CasinoThemeNetworkDataSource) ComponentImpl.casinoThemeNetworkDataSource(component).get(), (CasinoPageNetworkDataSource) ComponentImpl.casinoPageNetworkDataSource(component).get(),
                                (CasinoGameNetworkDataSource) ComponentImpl.casinoGameNetworkDataSource(component).get(),
                                (CasinoRecommendedGamesNetworkDataSource) ComponentImpl.casinoRecommendedGamesNetworkDataSource(component).get(),
                                (CasinoAddFavoriteGameNetworkDataSource) ComponentImpl.casinoAddFavoriteGameNetworkDataSource(component).get(),
                                (CasinoRemoveFavoriteGameNetworkDataSource) ComponentImpl.casinoRemoveFavoriteGameNetworkDataSource(component).get(),
                                (OmegaBonusNetworkDataSource) ComponentImpl.omegaBonusNetworkDataSource(component).get(),
                                (CasinoTransferNetworkDataSource) ComponentImpl.casinoTransferNetworkDataSource(component).get(),
                                (CasinoTransactionsNetworkDataSource) ComponentImpl.casinoTransactionsNetworkDataSource(component).get(),
                                (CasinoPromotionNetworkDataSource) ComponentImpl.casinoPromotionNetworkDataSource(component).get(),
                                (CasinoAllProvidersNetworkDataSource) ComponentImpl.casinoAllProvidersNetworkDataSource(component).get(), (MarketConfig) ComponentImpl.getMarketConfig(component).get(),
                                (CasinoPageInMemoryDataSource) ComponentImpl.casinoPageInMemoryDataSource(component).get(),
                                (CasinoPagePaginatedNetworkDataSource) ComponentImpl.casinoPagePaginatedNetworkDataSource(component).get());
                    case 77:
                        return new LoginOmegaNetworkDataSource((CasinoApiService) ComponentImpl.getCasinoApiService(component).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
                    case 78:
                        return NetworkModule_ProvideCasinoApiService$data_bosnaReleaseFactory.provideCasinoApiService$data_bosnaRelease((Retrofit) ComponentImpl.casinoRetrofit(component)
                                .get());
                    case 79:
                        // Casino Retrofit is built on casinoOkHttpClient (id 80), not on the
                        // shared client from id 11. Interceptor changes must be made to both
                        // clients.
                        return NetworkModule_ProvideCasinoRetrofit$data_bosnaReleaseFactory.provideCasinoRetrofit$data_bosnaRelease(NetworkModule_ProvideJson$data_bosnaReleaseFactory.provideJson$data_bosnaRelease(),
                                (OkHttpClient) ComponentImpl.casinoOkHttpClient(component).get(), (MarketConfig) ComponentImpl.getMarketConfig(component).get());
                    case 80:
                        // Same interceptors as id 11, but the auth interceptor is passed last and
                        // the correlation-id interceptor comes before Stetho.
                        return NetworkModule_ProvideOkHttpClientCasino$data_bosnaReleaseFactory.provideOkHttpClientCasino$data_bosnaRelease(NetworkModule_ProvideDebuggingRequestsInterceptor$data_bosnaReleaseFactory.provideDebuggingRequestsInterceptor$data_bosnaRelease(),
                                NetworkModule_ProvideBaseHeaderInterceptor$data_bosnaReleaseFactory.provideBaseHeaderInterceptor$data_bosnaRelease(),
                                NetworkModule_ProvideCorrelationIdHeaderInterceptor$data_bosnaReleaseFactory.provideCorrelationIdHeaderInterceptor$data_bosnaRelease(),
                                NetworkModule_ProvideDebuggingStethoInterceptor$data_bosnaReleaseFactory.provideDebuggingStethoInterceptor$data_bosnaRelease(),
                                NetworkModule_ProvideIdInterceptor$data_bosnaReleaseFactory.provideIdInterceptor$data_bosnaRelease(),
                                ComponentImpl.getAuthInterceptor(component));
                    case 81:
                        return new CasinoLobbyNetworkDataSource((CasinoApiService) ComponentImpl.getCasinoApiService(component).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
                    case 82:
                        return new CasinoNavigationPagesNetworkDataSource((CasinoApiService) ComponentImpl.getCasinoApiService(component).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
                    case 83:
                        return new CasinoFavoriteGamesNetworkDataSource((CasinoApiService) ComponentImpl.getCasinoApiService(component).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
                    case 84:
                        return new CasinoLastPlayedGamesNetworkDataSource((CasinoApiService) ComponentImpl.getCasinoApiService(component).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
                    case 85:
                        return new CasinoThemeNetworkDataSource((CasinoApiService) ComponentImpl.getCasinoApiService(component).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
                    case 86:
                        return new CasinoPageNetworkDataSource((CasinoApiService) ComponentImpl.getCasinoApiService(component).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
                    case 87:
                        return new CasinoGameNetworkDataSource((CasinoApiService) ComponentImpl.getCasinoApiService(component).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
                    case 88:
                        return new CasinoRecommendedGamesNetworkDataSource((CasinoApiService) ComponentImpl.getCasinoApiService(component).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
                    case 89:
                        return new CasinoAddFavoriteGameNetworkDataSource((CasinoApiService) ComponentImpl.getCasinoApiService(component).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
                    case 90:
                        return new CasinoRemoveFavoriteGameNetworkDataSource((CasinoApiService) ComponentImpl.getCasinoApiService(component).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
                    case 91:
                        return new OmegaBonusNetworkDataSource((CasinoApiService) ComponentImpl.getCasinoApiService(component).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
                    case 92:
                        return new CasinoTransferNetworkDataSource((CasinoApiService) ComponentImpl.getCasinoApiService(component).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
                    case 93:
                        return new CasinoTransactionsNetworkDataSource((CasinoApiService) ComponentImpl.getCasinoApiService(component).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
                    case 94:
                        return new CasinoPromotionNetworkDataSource((CasinoApiService) ComponentImpl.getCasinoApiService(component).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
                    case 95:
                        return new CasinoAllProvidersNetworkDataSource((CasinoApiService) ComponentImpl.getCasinoApiService(component).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
                    case 96:
                        return new CasinoPageInMemoryDataSource();
                    case 97:
                        return new CasinoPagePaginatedNetworkDataSource((CasinoApiService) ComponentImpl.getCasinoApiService(component).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
                    case 98:
                        return new GetOmegaBonusUseCase(ComponentImpl.dispatcherProvider(component), (ICasinoRepository) ComponentImpl.casinoRepository(component).get());
                    case 99:
                        return new CasinoDepositUseCase(ComponentImpl.dispatcherProvider(component), (ICasinoRepository) ComponentImpl.casinoRepository(component).get());
                    default:
                        // An id outside 0 to 99 fails here with the bad id as the message, instead
                        // of returning null.
                        throw new AssertionError(providerId);
                }
            }
        }
    }
}
