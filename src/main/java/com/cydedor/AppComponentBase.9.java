package com.cydedor;
import android.content.SharedPreferences;
import com.cydedor.common_data.network.sportbet.SportBetBackend;
import com.cydedor.common_data.network.sportbet.SportBetTicket;
import com.cydedor.commonui.ui.mybets.useCase.HandleRepeatBetUseCase;
import com.cydedor.commonui.ui.mybets.useCase.PopulateTicketWithRepeatBetUseCase;
import com.cydedor.commonui.ui.mybets.useCase.RefreshMatchesForRepeatBetUseCase;
import com.cydedor.commonui.ui.simulazzia.usecase.ValidateSimulateTicketUseCase;
import com.cydedor.data.datasource.biggestOddCompetition.network.ContestBiggestOddNetworkDataSource;
import com.cydedor.data.datasource.casino.dominazzija.DominazzijaGamesNetworkDataSource;
import com.cydedor.data.datasource.eventEngine.local.RatingPromptLocalDataSource;
import com.cydedor.data.datasource.promotions.categories.network.PromotionsCategoriesNetworkDataSource;
import com.cydedor.data.datasource.promotions.promotions.network.PromotionsNetworkDataSource;
import com.cydedor.data.datasource.promotions.promotionsBanners.network.PromotionsBannersNetworkDataSource;
import com.cydedor.data.datasource.promotions.singlePromotion.network.SinglePromotionNetworkDataSource;
import com.cydedor.data.datasource.quest.network.QuestNetworkDataSource;
import com.cydedor.data.datasource.quest.network.QuestSocketNetworkDataSource;
import com.cydedor.data.datasource.sport.externalGames.local.SimulateLocalDataSource;
import com.cydedor.data.datasource.sport.externalGames.local.SimulateTicketInMemoryCache;
import com.cydedor.data.datasource.sport.externalGames.network.SportBetExternalGamesNetworkDataSource;
import com.cydedor.data.datasource.transactions.network.TransactionsNetworkDataSource;
import com.cydedor.data.datasource.usersettings.UserSettingsNetworkDataSource;
import com.cydedor.data.di.UtilityModule;
import com.cydedor.data.di.coroutine.CoroutineModule_ProvideIoDispatcherFactory;
import com.cydedor.data.di.data.repository.QuestRepositoryModule_ProvideQuestRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.QuestRepositoryModule_ProvideQuestSocketRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvideContestBiggestOddRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvideDominazzijaGamesRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvideEventEngineRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvidePromotionsRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvideTransactionsRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvideUserSettingsRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvidesimulateRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideJson$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideQuestApiService$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideQuestNotificationSocketClient$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideQuestRetrofit$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideSimulateApiService$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideSimulateRetrofit$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideUserSettingsApiService$data_bosnaReleaseFactory;
import com.cydedor.data.repository.biggestOddContest.IContestBiggestOddRepository;
import com.cydedor.data.repository.bonus.IBonusRepository;
import com.cydedor.data.repository.cashout.ICashoutRepository;
import com.cydedor.data.repository.casino.ICasinoRepository;
import com.cydedor.data.repository.casino.dominazzija.IDominazzijaGamesRepository;
import com.cydedor.data.repository.eventEngine.IEventEngineRepository;
import com.cydedor.data.repository.mybets.IMyBetsRepository;
import com.cydedor.data.repository.payment.PaymentRepositoryInterface;
import com.cydedor.data.repository.promotions.IPromotionsRepository;
import com.cydedor.data.repository.quest.IQuestRepository;
import com.cydedor.data.repository.quest.IQuestSocketRepository;
import com.cydedor.data.repository.remoteConfig.IRemoteConfigRepository;
import com.cydedor.data.repository.sport.externalGames.ISportBetExternalGamesRepository;
import com.cydedor.data.repository.ticketStatus.TicketStatusToMyBetsMapper;
import com.cydedor.data.repository.transactions.ITransactionsRepository;
import com.cydedor.data.repository.usersettings.UserSettingsRepositoryInterface;
import com.cydedor.data.service.FirebaseApiService;
import com.cydedor.data.service.NewExternalApiService;
import com.cydedor.data.service.QuestApiService;
import com.cydedor.data.service.SportExternalGamesApiService;
import com.cydedor.data.service.UserSettingsExternalApiService;
import com.cydedor.data.service.model.quest.notification.mapper.QuestNotificationResponseMapper;
import com.cydedor.data.service.socket.QuestNotificationSocketClient;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.usecase.bonus.code.TriggerBonusCodeUseCase;
import com.cydedor.data.usecase.cashout.CashoutPayUseCase;
import com.cydedor.data.usecase.cashout.ClearCashoutDetailsUseCase;
import com.cydedor.data.usecase.cashout.ClearCashoutStateAfterIntervalUseCase;
import com.cydedor.data.usecase.cashout.ObserveCashoutDetailsUseCase;
import com.cydedor.data.usecase.cashout.PrepareCashoutForDetailsUseCase;
import com.cydedor.data.usecase.casino.AddCasinoFavoriteGameUseCase;
import com.cydedor.data.usecase.casino.ClearOmegaUseCase;
import com.cydedor.data.usecase.casino.GetCasinoAllGamesUseCase;
import com.cydedor.data.usecase.casino.GetCasinoAllProvidersUseCase;
import com.cydedor.data.usecase.casino.GetCasinoFavoriteGamesUseCase;
import com.cydedor.data.usecase.casino.GetCasinoFrameUrlsUseCase;
import com.cydedor.data.usecase.casino.GetCasinoGameUseCase;
import com.cydedor.data.usecase.casino.GetCasinoIsQuestAvailableUseCase;
import com.cydedor.data.usecase.casino.GetCasinoLastPlayedGamesUseCase;
import com.cydedor.data.usecase.casino.GetCasinoLobbyUseCase;
import com.cydedor.data.usecase.casino.GetCasinoNavigationPagesUseCase;
import com.cydedor.data.usecase.casino.GetCasinoPageGamesUseCase;
import com.cydedor.data.usecase.casino.GetCasinoPagePaginatedGamesUseCase;
import com.cydedor.data.usecase.casino.GetCasinoRecommendedPaginatedGamesUseCase;
import com.cydedor.data.usecase.casino.GetCasinoThemeGamesUseCase;
import com.cydedor.data.usecase.casino.GetDominazzijaGamesUseCase;
import com.cydedor.data.usecase.casino.GetOmegaRecommendedGamesUseCase;
import com.cydedor.data.usecase.casino.LoginOmegaUseCase;
import com.cydedor.data.usecase.casino.RemoveCasinoFavoriteGameUseCase;
import com.cydedor.data.usecase.casino.transactions.GetAllCasinoTransactionsUseCase;
import com.cydedor.data.usecase.casinoPromotion.FindCasinoPromotionUseCase;
import com.cydedor.data.usecase.casinoPromotion.SaveCasinoPromotionUseCase;
import com.cydedor.data.usecase.contests.contestBiggestOdd.ContestBiggestOddGetWeekTicketMapUseCase;
import com.cydedor.data.usecase.contests.contestLongestTicket.GetContestLongestTicketWeekTicketMapUseCase;
import com.cydedor.data.usecase.eventEngine.SendEventEngineEventUseCase;
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase;
import com.cydedor.data.usecase.mybets.betSlipDetails.CreateSubscriptionBetSlipDetailsUseCase;
import com.cydedor.data.usecase.mybets.cancelTicket.CancelTicketUseCase;
import com.cydedor.data.usecase.mybets.details.ObserveMyBetsTicketDetailsUseCase;
import com.cydedor.data.usecase.mybets.details.PrepareMyBetsForDetailsUseCase;
import com.cydedor.data.usecase.payment.GetBusinessUnitsUseCase;
import com.cydedor.data.usecase.payment.GetDTMCodeUseCase;
import com.cydedor.data.usecase.payment.GetPaymentConfigDataUseCase;
import com.cydedor.data.usecase.payment.GetPaymentMethodsUseCase;
import com.cydedor.data.usecase.payment.MakeAgentReservationUseCase;
import com.cydedor.data.usecase.payment.SmsVoucherPaymentUseCase;
import com.cydedor.data.usecase.payment.corvus.CorvusPaymentUseCase;
import com.cydedor.data.usecase.payment.corvus.CorvusRedirectionPaymentUseCase;
import com.cydedor.data.usecase.payment.depozitron.InitDepozitronUseCase;
import com.cydedor.data.usecase.payment.ips.IPSPaymentUseCase;
import com.cydedor.data.usecase.payment.vouchers.GetAVoucherCodeUseCase;
import com.cydedor.data.usecase.payment.vouchers.GlovoVoucherUseCase;
import com.cydedor.data.usecase.promotions.GetPromotionsUseCase;
import com.cydedor.data.usecase.qrcode.IsQRCodeAvailableUseCase;
import com.cydedor.data.usecase.quest.GetQuestProgressUseCase;
import com.cydedor.data.usecase.quest.socket.EndQuestSocketConnectionUseCase;
import com.cydedor.data.usecase.quest.socket.ObserveQuestSocketConnectionUseCase;
import com.cydedor.data.usecase.quest.socket.StartQuestSocketConnectionUseCase;
import com.cydedor.data.usecase.remoteConfig.GetAllowedRatingPromptTriggersUseCase;
import com.cydedor.data.usecase.remoteConfig.GetBetSlipHistoryConfigUseCase;
import com.cydedor.data.usecase.remoteConfig.GetCasinoConfigUseCase;
import com.cydedor.data.usecase.remoteConfig.GetPromotionsConfigUseCase;
import com.cydedor.data.usecase.remoteConfig.GetTaxConfigUseCase;
import com.cydedor.data.usecase.remoteConfig.GetTicketShareConfigUseCase;
import com.cydedor.data.usecase.remoteConfig.contests.GetContestBiggestOddConfigUseCase;
import com.cydedor.data.usecase.remoteConfig.contests.GetContestLongestTicketConfigUseCase;
import com.cydedor.data.usecase.sport.externalGames.simulate.CheckSimulateRowsUseCase;
import com.cydedor.data.usecase.sport.externalGames.simulate.GetSimulateEnabledUseCase;
import com.cydedor.data.usecase.transactions.cancel.CancelTransactionUseCase;
import com.cydedor.data.usecase.transactions.regular.GetBetHistoryTransactionsUseCase;
import com.cydedor.data.usecase.transactions.regular.GetDaysWithTransactionsUseCase;
import com.cydedor.data.usecase.transactions.regular.GetTransactionsUseCase;
import com.cydedor.data.usecase.user.IsClubActivatedUseCase;
import com.cydedor.data.usecase.user.IsUserLoggedInUseCase;
import com.cydedor.data.usecase.user.ObserveUserDataUseCase;
import com.cydedor.data.usecase.usersettings.depositlimit.GetDepositLimitStatusUseCase;
import com.cydedor.data.usecase.usersettings.depositlimit.SetDepositLimitUseCase;
import com.cydedor.data.usecase.usersettings.edit.GetWebUserInfoUseCase;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds the dependency graph for the application scope; every dependency below is reached through
 * a Provider field or a static getter taking the component, never built directly by callers.
 */
public abstract class AppComponentBase {
  /**
   * Every Provider field is a raw Provider, so each value read from one is cast at the point of
   * use; a field wired to the wrong id fails with ClassCastException only when that case runs, not
   * at construction.
   */
  private static final class ComponentImpl extends AppSingletonComponent {
    private final UtilityModule utilityModule;

    private final ApplicationContextModule hiltModule;

    /**
     * Self reference handed to each SwitchingProvider so a case can reach the other providers of
     * the same graph.
     */
    private final ComponentImpl componentImpl = this;

    /**
     * Provider fields below are declared in no meaningful order; the id each one is bound to, not
     * its position, decides what it returns.
     */
    private Provider localeCodeUseCaseProvider;

    private Provider observeUserDataUseCaseProvider;

    private Provider userSettingsRetrofitProvider;

    private Provider dominazzijaGamesNetworkDataSourceProvider;

    private Provider sharedPreferencesProvider;

    private Provider transactionsNetworkDataSourceProvider;

    private Provider casinoPageGamesUseCaseProvider;

    private Provider sportExternalGamesApiServiceProvider;

    private Provider casinoPagePaginatedGamesUseCaseProvider;

    private Provider isQrCodeAvailableUseCaseProvider;

    private Provider simulateRetrofitProvider;

    private Provider cashoutRepositoryProvider;

    private Provider simulateEnabledUseCaseProvider;

    private Provider isUserLoggedInUseCaseProvider;

    private Provider populateTicketWithRepeatBetUseCaseProvider;

    private Provider contestLongestTicketConfigUseCaseProvider;

    private Provider prepareCashoutForDetailsUseCaseProvider;

    private Provider prepareMyBetsForDetailsUseCaseProvider;

    private Provider promotionsBannersNetworkDataSourceProvider;

    private Provider promotionsCategoriesNetworkDataSourceProvider;

    private Provider promotionsNetworkDataSourceProvider;

    private Provider taxConfigUseCaseProvider;

    private Provider marketConfigProvider;

    private Provider userSettingsNetworkDataSourceProvider;

    private Provider transactionsRepositoryProvider;

    private Provider ticketShareConfigUseCaseProvider;

    private Provider loginOmegaUseCaseProvider;

    private Provider myBetsRepositoryProvider;

    private Provider userSettingsApiServiceProvider;

    private Provider userSettingsRepositoryProvider;

    private Provider newExternalApiServiceProvider;

    private Provider paymentConfigDataUseCaseProvider;

    private Provider transactionsUseCaseProvider;

    private Provider bonusRepositoryProvider;

    private Provider okHttpClientProvider;

    /**
     * firstProvider and secondProvider are read by no case in the ids 200 to 299.
     */
    private Provider firstProvider;

    private Provider secondProvider;

    private Provider checkSimulateRowsUseCaseProvider;

    private Provider allowedRatingPromptTriggersUseCaseProvider;

    private Provider casinoRepositoryProvider;

    private Provider sportBetExternalGamesRepositoryProvider;

    private Provider simulateLocalDataSourceProvider;

    private Provider promotionsConfigUseCaseProvider;

    private Provider simulateTicketInMemoryCacheProvider;

    private Provider contestBiggestOddRepositoryProvider;

    private Provider paymentRepositoryProvider;

    private Provider questNetworkDataSourceProvider;

    private Provider singlePromotionNetworkDataSourceProvider;

    private Provider questSocketNetworkDataSourceProvider;

    private Provider dominazzijaGamesRepositoryProvider;

    private Provider ratingPromptLocalDataSourceProvider;

    private Provider eventEngineRepositoryProvider;

    private Provider refreshMatchesForRepeatBetUseCaseProvider;

    private Provider observeCashoutDetailsUseCaseProvider;

    private Provider sportBetBackendProvider;

    private Provider betSlipHistoryConfigUseCaseProvider;

    private Provider promotionsRepositoryProvider;

    private Provider sportBetExternalGamesNetworkDataSourceProvider;

    private Provider sportBetTicketProvider;

    private Provider contestBiggestOddNetworkDataSourceProvider;

    private Provider questApiServiceProvider;

    private Provider questNotificationSocketClientProvider;

    private Provider observeMyBetsTicketDetailsUseCaseProvider;

    private Provider questRepositoryProvider;

    /**
     * Read by ids 293 and 295 and bound to id 294, which builds the member id use case from the
     * current user data.
     */
    private Provider safeLcMemberIdUseCaseProvider;

    private Provider questRetrofitProvider;

    private Provider firebaseApiServiceProvider;

    private Provider questSocketRepositoryProvider;

    private Provider casinoConfigUseCaseProvider;

    private Provider ticketStatusToMyBetsMapperProvider;

    private Provider remoteConfigRepositoryProvider;

    // Builds the dependency that belongs to providerId.
    private static final class SwitchingProvider implements Provider<Object> {
      /**
       * Owner graph; every getter called in a case resolves against this component, so two
       * SwitchingProviders of one component share the same upstream providers.
       */
      private final ComponentImpl component;

      /**
       * Selects which case runs in get(); an id must map to exactly one case in exactly one range
       * method.
       */
      private final int providerId;

      // Handles provider ids 200 to 299.
      private Object createForIds200To299() {
        // A case only builds its own object and asks other providers for its inputs, so the ids
        // form a graph that must stay free of cycles; for example 200 needs 201, 202 and 203, and
        // 203 in turn needs 204.
        switch (providerId) {
          // Reads the three detail providers in the same order as the constructor parameters;
          // swapping two arguments of the same type would still compile, so the order has to
          // follow the constructor.
          case 200: return new CreateSubscriptionBetSlipDetailsUseCase((PrepareMyBetsForDetailsUseCase) getPrepareMyBetsForDetailsUseCaseProvider(component).get(), (PrepareCashoutForDetailsUseCase) getPrepareCashoutForDetailsUseCaseProvider(component).get(), (ObserveMyBetsTicketDetailsUseCase) getObserveMyBetsTicketDetailsUseCaseProvider(component).get());

          case 201: return new PrepareMyBetsForDetailsUseCase((IMyBetsRepository) getMyBetsRepositoryProvider(component).get(), (GetLocaleCodeUseCase) getLocaleCodeUseCaseProvider(component).get());

          // Takes user data through getUserDataUseCase rather than a Provider field, so it is
          // obtained at the moment this case runs.
          case 202: return new PrepareCashoutForDetailsUseCase((IMyBetsRepository) getMyBetsRepositoryProvider(component).get(), (ICashoutRepository) getCashoutRepositoryProvider(component).get(), (MarketConfig) getMarketConfigProvider(component).get(), getUserDataUseCase(component), (GetLocaleCodeUseCase) getLocaleCodeUseCaseProvider(component).get());

          // Nine inputs in a row; several are config use cases of different types, so a reordered
          // argument here is caught by the compiler only because each cast names a distinct type.
          case 203: return new ObserveMyBetsTicketDetailsUseCase((IMyBetsRepository) getMyBetsRepositoryProvider(component).get(), (ObserveCashoutDetailsUseCase) getObserveCashoutDetailsUseCaseProvider(component).get(), (TicketStatusToMyBetsMapper) getTicketStatusToMyBetsMapperProvider(component).get(), (GetSimulateEnabledUseCase) getSimulateEnabledUseCaseProvider(component).get(), (IsQRCodeAvailableUseCase) getIsQrCodeAvailableUseCaseProvider(component).get(), (GetTaxConfigUseCase) getTaxConfigUseCaseProvider(component).get(), (GetTicketShareConfigUseCase) getTicketShareConfigUseCaseProvider(component).get(), (GetBetSlipHistoryConfigUseCase) getBetSlipHistoryConfigUseCaseProvider(component).get(), (IsUserLoggedInUseCase) getIsUserLoggedInUseCaseProvider(component).get());

          // Both this case and 202 read the cashout repository through the same getter, so they
          // receive whatever that provider returns for the component.
          case 204: return new ObserveCashoutDetailsUseCase((ObserveUserDataUseCase) getObserveUserDataUseCaseProvider(component).get(), (ICashoutRepository) getCashoutRepositoryProvider(component).get());

          case 205: return new ClearCashoutDetailsUseCase((ICashoutRepository) getCashoutRepositoryProvider(component).get());

          case 206: return new CashoutPayUseCase((ICashoutRepository) getCashoutRepositoryProvider(component).get());

          case 207: return new ClearCashoutStateAfterIntervalUseCase((ICashoutRepository) getCashoutRepositoryProvider(component).get());

          // Depends on 209 and 210, which both read the SportBetTicket provider, so the populate
          // step and the refresh step receive their ticket through one getter.
          case 208: return new HandleRepeatBetUseCase((PopulateTicketWithRepeatBetUseCase) getPopulateTicketWithRepeatBetUseCaseProvider(component).get(), (RefreshMatchesForRepeatBetUseCase) getRefreshMatchesForRepeatBetUseCaseProvider(component).get());

          case 209: return new PopulateTicketWithRepeatBetUseCase((SportBetTicket) getSportBetTicketProvider(component).get());

          case 210: return new RefreshMatchesForRepeatBetUseCase((SportBetTicket) getSportBetTicketProvider(component).get(), (SportBetBackend) getSportBetBackendProvider(component).get());

          case 211: return new CancelTicketUseCase((IMyBetsRepository) getMyBetsRepositoryProvider(component).get(), getUserDataUseCase(component));

          case 212: return new SendEventEngineEventUseCase((IEventEngineRepository) getEventEngineRepositoryProvider(component).get(), (GetAllowedRatingPromptTriggersUseCase) getAllowedRatingPromptTriggersUseCaseProvider(component).get());

          // The IO dispatcher is taken from the static factory method on every call instead of
          // through a Provider field; the same applies to every data source below that passes
          // provideIoDispatcher().
          case 213: return RepositoryProvidesModule_ProvideEventEngineRepository$data_bosnaReleaseFactory.provideEventEngineRepository$data_bosnaRelease((RatingPromptLocalDataSource) getRatingPromptLocalDataSourceProvider(component).get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

          // Uses the SharedPreferences provider also read by id 223, so rating prompt state and
          // simulate state receive preferences from one provider.
          case 214: return new RatingPromptLocalDataSource((SharedPreferences) getSharedPreferencesProvider(component).get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

          case 215: return new GetAllowedRatingPromptTriggersUseCase((IRemoteConfigRepository) getRemoteConfigRepositoryProvider(component).get());

          // Validation needs the row check from 217, which itself reads the simulate-enabled flag;
          // 203 reads that flag provider too.
          case 216: return new ValidateSimulateTicketUseCase((CheckSimulateRowsUseCase) getCheckSimulateRowsUseCaseProvider(component).get(), getUserDataUseCase(component), (SportBetBackend) getSportBetBackendProvider(component).get());

          case 217: return new CheckSimulateRowsUseCase((ISportBetExternalGamesRepository) getSportBetExternalGamesRepositoryProvider(component).get(), (GetSimulateEnabledUseCase) getSimulateEnabledUseCaseProvider(component).get());

          // Repository is assembled from three parts: network source 219, in-memory cache 222 and
          // local source 223; each must be resolvable before this case can finish.
          case 218: return RepositoryProvidesModule_ProvidesimulateRepository$data_bosnaReleaseFactory.providesimulateRepository$data_bosnaRelease((SportBetExternalGamesNetworkDataSource) getSportBetExternalGamesNetworkDataSourceProvider(component).get(), (SimulateTicketInMemoryCache) getSimulateTicketInMemoryCacheProvider(component).get(), (SimulateLocalDataSource) getSimulateLocalDataSourceProvider(component).get());

          case 219: return new SportBetExternalGamesNetworkDataSource((SportExternalGamesApiService) getSportExternalGamesApiServiceProvider(component).get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

          // Service is created from the Retrofit built in 221, so changing that Retrofit's client
          // or base configuration changes every simulate call.
          case 220: return NetworkModule_ProvideSimulateApiService$data_bosnaReleaseFactory.provideSimulateApiService$data_bosnaRelease((Retrofit) getSimulateRetrofitProvider(component).get());

          // The JSON instance comes from a static factory call each time this Retrofit is built,
          // not from a Provider field; 250 does the same for the quest Retrofit.
          case 221: return NetworkModule_ProvideSimulateRetrofit$data_bosnaReleaseFactory.provideSimulateRetrofit$data_bosnaRelease(NetworkModule_ProvideJson$data_bosnaReleaseFactory.provideJson$data_bosnaRelease(), (OkHttpClient) getOkHttpClientProvider(component).get(), (MarketConfig) getMarketConfigProvider(component).get());

          // Has no inputs, so it can be constructed here without touching any other provider.
          case 222: return new SimulateTicketInMemoryCache();

          case 223: return new SimulateLocalDataSource((SharedPreferences) getSharedPreferencesProvider(component).get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

          // Both this case and 228 wrap the use case from 225 rather than reaching the repository
          // themselves.
          case 224: return new GetDaysWithTransactionsUseCase((GetTransactionsUseCase) getTransactionsUseCaseProvider(component).get());

          case 225: return new GetTransactionsUseCase(getUserDataUseCase(component), (MarketConfig) getMarketConfigProvider(component).get(), (ITransactionsRepository) getTransactionsRepositoryProvider(component).get());

          // Depends only on the network source from 227; 259 reads the same repository provider
          // for cancelling transactions.
          case 226: return RepositoryProvidesModule_ProvideTransactionsRepository$data_bosnaReleaseFactory.provideTransactionsRepository$data_bosnaRelease((TransactionsNetworkDataSource) getTransactionsNetworkDataSourceProvider(component).get());

          case 227: return new TransactionsNetworkDataSource((NewExternalApiService) getNewExternalApiServiceProvider(component).get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

          case 228: return new GetBetHistoryTransactionsUseCase((GetTransactionsUseCase) getTransactionsUseCaseProvider(component).get());

          case 229: return new SmsVoucherPaymentUseCase(getUserDataUseCase(component), (PaymentRepositoryInterface) getPaymentRepositoryProvider(component).get());

          case 230: return new IsClubActivatedUseCase(getUserDataUseCase(component));

          case 231: return new TriggerBonusCodeUseCase((IBonusRepository) getBonusRepositoryProvider(component).get(), getUserDataUseCase(component));

          case 232: return new GetDominazzijaGamesUseCase((IDominazzijaGamesRepository) getDominazzijaGamesRepositoryProvider(component).get());

          case 233: return RepositoryProvidesModule_ProvideDominazzijaGamesRepository$data_bosnaReleaseFactory.provideDominazzijaGamesRepository$data_bosnaRelease((DominazzijaGamesNetworkDataSource) getDominazzijaGamesNetworkDataSourceProvider(component).get());

          case 234: return new DominazzijaGamesNetworkDataSource((FirebaseApiService) getFirebaseApiServiceProvider(component).get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

          // Many casino and quest cases (242, 243, 246, 251, 264, 265) take this use case as an
          // input, so changing its constructor affects all of them.
          case 235: return new LoginOmegaUseCase(getUserDataUseCase(component), (ICasinoRepository) getCasinoRepositoryProvider(component).get());

          case 236: return new ClearOmegaUseCase((ICasinoRepository) getCasinoRepositoryProvider(component).get());

          // Reads the casino config use case bound to 238; 239 depends on it as well.
          case 237: return new GetCasinoFrameUrlsUseCase((MarketConfig) getMarketConfigProvider(component).get(), (GetCasinoConfigUseCase) getCasinoConfigUseCaseProvider(component).get());

          case 238: return new GetCasinoConfigUseCase((IRemoteConfigRepository) getRemoteConfigRepositoryProvider(component).get());

          case 239: return new GetCasinoIsQuestAvailableUseCase((GetCasinoConfigUseCase) getCasinoConfigUseCaseProvider(component).get());

          case 240: return new GetCasinoGameUseCase((ICasinoRepository) getCasinoRepositoryProvider(component).get(), (GetLocaleCodeUseCase) getLocaleCodeUseCaseProvider(component).get(), (MarketConfig) getMarketConfigProvider(component).get());

          case 241: return new GetOmegaRecommendedGamesUseCase((ICasinoRepository) getCasinoRepositoryProvider(component).get(), (GetLocaleCodeUseCase) getLocaleCodeUseCaseProvider(component).get(), (MarketConfig) getMarketConfigProvider(component).get());

          case 242: return new GetCasinoFavoriteGamesUseCase((LoginOmegaUseCase) getLoginOmegaUseCaseProvider(component).get(), (GetLocaleCodeUseCase) getLocaleCodeUseCaseProvider(component).get(), (ICasinoRepository) getCasinoRepositoryProvider(component).get(), (MarketConfig) getMarketConfigProvider(component).get());

          case 243: return new GetCasinoLastPlayedGamesUseCase((LoginOmegaUseCase) getLoginOmegaUseCaseProvider(component).get(), (GetLocaleCodeUseCase) getLocaleCodeUseCaseProvider(component).get(), (ICasinoRepository) getCasinoRepositoryProvider(component).get(), (MarketConfig) getMarketConfigProvider(component).get());

          case 244: return new GetCasinoAllGamesUseCase((GetCasinoPageGamesUseCase) getCasinoPageGamesUseCaseProvider(component).get(), (MarketConfig) getMarketConfigProvider(component).get());

          case 245: return new GetCasinoPageGamesUseCase((ICasinoRepository) getCasinoRepositoryProvider(component).get(), (GetLocaleCodeUseCase) getLocaleCodeUseCaseProvider(component).get(), (MarketConfig) getMarketConfigProvider(component).get());

          // Needs the quest repository from 247, which needs network source 248, service 249 and
          // Retrofit 250 in that chain.
          case 246: return new GetQuestProgressUseCase((IQuestRepository) getQuestRepositoryProvider(component).get(), (MarketConfig) getMarketConfigProvider(component).get(), (LoginOmegaUseCase) getLoginOmegaUseCaseProvider(component).get());

          case 247: return QuestRepositoryModule_ProvideQuestRepository$data_bosnaReleaseFactory.provideQuestRepository$data_bosnaRelease((QuestNetworkDataSource) getQuestNetworkDataSourceProvider(component).get(), (MarketConfig) getMarketConfigProvider(component).get());

          case 248: return new QuestNetworkDataSource((QuestApiService) getQuestApiServiceProvider(component).get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

          case 249: return NetworkModule_ProvideQuestApiService$data_bosnaReleaseFactory.provideQuestApiService$data_bosnaRelease((Retrofit) getQuestRetrofitProvider(component).get());

          case 250: return NetworkModule_ProvideQuestRetrofit$data_bosnaReleaseFactory.provideQuestRetrofit$data_bosnaRelease(NetworkModule_ProvideJson$data_bosnaReleaseFactory.provideJson$data_bosnaRelease(), (OkHttpClient) getOkHttpClientProvider(component).get(), (MarketConfig) getMarketConfigProvider(component).get());

          // Socket start, observe (255) and end (256) all read the socket repository provider
          // bound to 252.
          case 251: return new StartQuestSocketConnectionUseCase((IQuestSocketRepository) getQuestSocketRepositoryProvider(component).get(), (MarketConfig) getMarketConfigProvider(component).get(), (LoginOmegaUseCase) getLoginOmegaUseCaseProvider(component).get());

          case 252: return QuestRepositoryModule_ProvideQuestSocketRepository$data_bosnaReleaseFactory.provideQuestSocketRepository$data_bosnaRelease((QuestSocketNetworkDataSource) getQuestSocketNetworkDataSourceProvider(component).get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

          // A new response mapper is constructed inline each time this source is built; it is not
          // taken from a Provider field.
          case 253: return new QuestSocketNetworkDataSource((QuestNotificationSocketClient) getQuestNotificationSocketClientProvider(component).get(), new QuestNotificationResponseMapper(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

          // Takes no inputs from the graph, so the socket client does not depend on the shared
          // OkHttpClient provider used by 221 and 250.
          case 254: return NetworkModule_ProvideQuestNotificationSocketClient$data_bosnaReleaseFactory.provideQuestNotificationSocketClient$data_bosnaRelease();

          case 255: return new ObserveQuestSocketConnectionUseCase((IQuestSocketRepository) getQuestSocketRepositoryProvider(component).get());

          case 256: return new EndQuestSocketConnectionUseCase((IQuestSocketRepository) getQuestSocketRepositoryProvider(component).get());

          case 257: return new SaveCasinoPromotionUseCase(getUserDataUseCase(component), (ICasinoRepository) getCasinoRepositoryProvider(component).get(), (MarketConfig) getMarketConfigProvider(component).get());

          case 258: return new FindCasinoPromotionUseCase(getUserDataUseCase(component), (ICasinoRepository) getCasinoRepositoryProvider(component).get(), (MarketConfig) getMarketConfigProvider(component).get());

          case 259: return new CancelTransactionUseCase(getUserDataUseCase(component), (ITransactionsRepository) getTransactionsRepositoryProvider(component).get());

          case 260: return new GetAllCasinoTransactionsUseCase(getUserDataUseCase(component), (ICasinoRepository) getCasinoRepositoryProvider(component).get());

          case 261: return new GetCasinoLobbyUseCase((ICasinoRepository) getCasinoRepositoryProvider(component).get(), (GetLocaleCodeUseCase) getLocaleCodeUseCaseProvider(component).get(), (MarketConfig) getMarketConfigProvider(component).get());

          case 262: return new GetCasinoNavigationPagesUseCase((ICasinoRepository) getCasinoRepositoryProvider(component).get(), (GetLocaleCodeUseCase) getLocaleCodeUseCaseProvider(component).get(), (MarketConfig) getMarketConfigProvider(component).get());

          case 263: return new GetCasinoThemeGamesUseCase((ICasinoRepository) getCasinoRepositoryProvider(component).get(), (GetLocaleCodeUseCase) getLocaleCodeUseCaseProvider(component).get(), (MarketConfig) getMarketConfigProvider(component).get());

          case 264: return new AddCasinoFavoriteGameUseCase((LoginOmegaUseCase) getLoginOmegaUseCaseProvider(component).get(), (ICasinoRepository) getCasinoRepositoryProvider(component).get(), (MarketConfig) getMarketConfigProvider(component).get());

          case 265: return new RemoveCasinoFavoriteGameUseCase((LoginOmegaUseCase) getLoginOmegaUseCaseProvider(component).get(), (ICasinoRepository) getCasinoRepositoryProvider(component).get(), (MarketConfig) getMarketConfigProvider(component).get());

          case 266: return new GetPromotionsUseCase((GetPromotionsConfigUseCase) getPromotionsConfigUseCaseProvider(component).get(), (IPromotionsRepository) getPromotionsRepositoryProvider(component).get());

          case 267: return new GetPromotionsConfigUseCase((IRemoteConfigRepository) getRemoteConfigRepositoryProvider(component).get());

          // Repository combines four network sources (269 to 272); all of them read the
          // NewExternalApiService provider, as do 227 and 279.
          case 268: return RepositoryProvidesModule_ProvidePromotionsRepository$data_bosnaReleaseFactory.providePromotionsRepository$data_bosnaRelease((PromotionsBannersNetworkDataSource) getPromotionsBannersNetworkDataSourceProvider(component).get(), (PromotionsNetworkDataSource) getPromotionsNetworkDataSourceProvider(component).get(), (PromotionsCategoriesNetworkDataSource) getPromotionsCategoriesNetworkDataSourceProvider(component).get(), (SinglePromotionNetworkDataSource) getSinglePromotionNetworkDataSourceProvider(component).get());

          case 269: return new PromotionsBannersNetworkDataSource((NewExternalApiService) getNewExternalApiServiceProvider(component).get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

          case 270: return new PromotionsNetworkDataSource((NewExternalApiService) getNewExternalApiServiceProvider(component).get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

          case 271: return new PromotionsCategoriesNetworkDataSource((NewExternalApiService) getNewExternalApiServiceProvider(component).get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

          case 272: return new SinglePromotionNetworkDataSource((NewExternalApiService) getNewExternalApiServiceProvider(component).get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

          case 273: return new GetCasinoAllProvidersUseCase((ICasinoRepository) getCasinoRepositoryProvider(component).get(), (GetLocaleCodeUseCase) getLocaleCodeUseCaseProvider(component).get(), (MarketConfig) getMarketConfigProvider(component).get());

          case 274: return new GetCasinoPagePaginatedGamesUseCase((ICasinoRepository) getCasinoRepositoryProvider(component).get(), (GetLocaleCodeUseCase) getLocaleCodeUseCaseProvider(component).get(), (MarketConfig) getMarketConfigProvider(component).get());

          case 275: return new GetCasinoRecommendedPaginatedGamesUseCase((GetCasinoPagePaginatedGamesUseCase) getCasinoPagePaginatedGamesUseCaseProvider(component).get(), (MarketConfig) getMarketConfigProvider(component).get());

          case 276: return new GetContestBiggestOddConfigUseCase((IRemoteConfigRepository) getRemoteConfigRepositoryProvider(component).get());

          case 277: return new ContestBiggestOddGetWeekTicketMapUseCase((IContestBiggestOddRepository) getContestBiggestOddRepositoryProvider(component).get());

          case 278: return RepositoryProvidesModule_ProvideContestBiggestOddRepository$data_bosnaReleaseFactory.provideContestBiggestOddRepository$data_bosnaRelease((ContestBiggestOddNetworkDataSource) getContestBiggestOddNetworkDataSourceProvider(component).get(), (MarketConfig) getMarketConfigProvider(component).get());

          case 279: return new ContestBiggestOddNetworkDataSource((NewExternalApiService) getNewExternalApiServiceProvider(component).get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

          case 280: return new GetContestLongestTicketConfigUseCase((IRemoteConfigRepository) getRemoteConfigRepositoryProvider(component).get());

          // Reads the biggest odd repository from 278 together with the longest ticket config from
          // 280.
          case 281: return new GetContestLongestTicketWeekTicketMapUseCase((IContestBiggestOddRepository) getContestBiggestOddRepositoryProvider(component).get(), (GetContestLongestTicketConfigUseCase) getContestLongestTicketConfigUseCaseProvider(component).get());

          case 282: return new CorvusPaymentUseCase(getUserDataUseCase(component), (PaymentRepositoryInterface) getPaymentRepositoryProvider(component).get());

          case 283: return new CorvusRedirectionPaymentUseCase(getUserDataUseCase(component), (PaymentRepositoryInterface) getPaymentRepositoryProvider(component).get());

          case 284: return new IPSPaymentUseCase(getUserDataUseCase(component), (PaymentRepositoryInterface) getPaymentRepositoryProvider(component).get());

          case 285: return new GetDepositLimitStatusUseCase(getUserDataUseCase(component), (UserSettingsRepositoryInterface) getUserSettingsRepositoryProvider(component).get());

          // Repository reads network source 287, which reads service 288, which reads the user
          // settings Retrofit provider; 285, 289 and 298 all read this repository provider.
          case 286: return RepositoryProvidesModule_ProvideUserSettingsRepository$data_bosnaReleaseFactory.provideUserSettingsRepository$data_bosnaRelease((UserSettingsNetworkDataSource) getUserSettingsNetworkDataSourceProvider(component).get(), (MarketConfig) getMarketConfigProvider(component).get());

          case 287: return new UserSettingsNetworkDataSource((UserSettingsExternalApiService) getUserSettingsApiServiceProvider(component).get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

          case 288: return NetworkModule_ProvideUserSettingsApiService$data_bosnaReleaseFactory.provideUserSettingsApiService$data_bosnaRelease((Retrofit) getUserSettingsRetrofitProvider(component).get());

          case 289: return new SetDepositLimitUseCase(getUserDataUseCase(component), (UserSettingsRepositoryInterface) getUserSettingsRepositoryProvider(component).get());

          case 290: return new GetPaymentMethodsUseCase((PaymentRepositoryInterface) getPaymentRepositoryProvider(component).get());

          case 291: return new GetPaymentConfigDataUseCase((IRemoteConfigRepository) getRemoteConfigRepositoryProvider(component).get());

          case 292: return new GetDTMCodeUseCase(getUserDataUseCase(component), (PaymentRepositoryInterface) getPaymentRepositoryProvider(component).get());

          // Reads the member id use case from 294 rather than the user data use case directly; 295
          // does the same.
          case 293: return new GetAVoucherCodeUseCase((GetPaymentConfigDataUseCase) getPaymentConfigDataUseCaseProvider(component).get(), (com.cydedor.data.usecase.user.GetSafeLcMemberIdUseCase) getSafeLcMemberIdUseCaseProvider(component).get(), (PaymentRepositoryInterface) getPaymentRepositoryProvider(component).get());

          // Built with the fully qualified class name instead of an import; 293 and 295 cast with
          // the same qualified name.
          case 294: return new com.cydedor.data.usecase.user.GetSafeLcMemberIdUseCase(getUserDataUseCase(component));

          case 295: return new GlovoVoucherUseCase((com.cydedor.data.usecase.user.GetSafeLcMemberIdUseCase) getSafeLcMemberIdUseCaseProvider(component).get(), (PaymentRepositoryInterface) getPaymentRepositoryProvider(component).get());

          case 296: return new GetBusinessUnitsUseCase((PaymentRepositoryInterface) getPaymentRepositoryProvider(component).get());

          case 297: return new MakeAgentReservationUseCase(getUserDataUseCase(component), (PaymentRepositoryInterface) getPaymentRepositoryProvider(component).get());

          case 298: return new GetWebUserInfoUseCase(getUserDataUseCase(component), (UserSettingsRepositoryInterface) getUserSettingsRepositoryProvider(component).get());

          case 299: return new InitDepozitronUseCase(getUserDataUseCase(component), (PaymentRepositoryInterface) getPaymentRepositoryProvider(component).get());

          // Reached only when an id outside 200 to 299 is sent to this range method; the
          // AssertionError carries the offending id so a mis-bound Provider field shows which id
          // it held.
          default: throw new AssertionError(providerId);
        }
      }
    }
  }
}
