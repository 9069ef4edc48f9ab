package com.cydedor;

import android.content.SharedPreferences;
import com.cydedor.common_data.di.DependencyContainer;
import com.cydedor.common_data.di.ServiceContainer;
import com.cydedor.common_data.network.splash.SplashBackend;
import com.cydedor.common_data.network.sportbet.SportBetBackend;
import com.cydedor.common_data.network.ticketDetails.TicketDetailsBackend;
import com.cydedor.commonui.ui.simulazzia.usecase.SimulateTicketUseCase;
import com.cydedor.data.datasource.bonus.wheeloffortune.collect.CollectWOFBonusNetworkDataSource;
import com.cydedor.data.datasource.sport.results.local.GenerateUserIdLocalDataSource;
import com.cydedor.data.datasource.sport.results.local.SportResultsLocalDataSource;
import com.cydedor.data.datasource.sport.results.network.GenerateUserIdNetworkDataSource;
import com.cydedor.data.datasource.sport.results.network.SportResultsMatchNetworkDataSource;
import com.cydedor.data.datasource.sport.results.network.SportResultsNetworkDataSource;
import com.cydedor.data.datasource.sport.results.network.SportResultsSearchNetworkDataSource;
import com.cydedor.data.datasource.sport.results.network.SportResultsSocketDataSource;
import com.cydedor.data.datasource.virtuals.VirtualsNetworkDataSource;
import com.cydedor.data.di.UtilityModule;
import com.cydedor.data.di.coroutine.CoroutineModule_ProvideIoDispatcherFactory;
import com.cydedor.data.di.data.repository.BonusRepositoryModule_ProvidesCollectWOFBonusRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvideIGenerateUserIdRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvideSportResultsMatchRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvideSportResultsRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvideSportResultsSearchRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvideSportResultsSocketRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvideVirtualsRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideJson$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideSportApiService$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideSportResultsSocketClient$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideSportRetrofit$data_bosnaReleaseFactory;
import com.cydedor.data.repository.FlowRepository;
import com.cydedor.data.repository.SingleResultRepository;
import com.cydedor.data.repository.inbox.InboxRepositoryInterface;
import com.cydedor.data.repository.localeSettings.ILocaleSettingsRepository;
import com.cydedor.data.repository.mybets.mapper.TicketStatusDataToMyBetsItemMapper;
import com.cydedor.data.repository.payment.PaymentRepositoryInterface;
import com.cydedor.data.repository.remoteConfig.IRemoteConfigRepository;
import com.cydedor.data.repository.sport.common.IGenerateUserIdRepository;
import com.cydedor.data.repository.sport.externalGames.ISportBetExternalGamesRepository;
import com.cydedor.data.repository.sport.predefinedTickets.IPredefinedTicketsRepository;
import com.cydedor.data.repository.sport.predefinedTickets.fastTicket.DraftTicketToFastTicketParamsMapper;
import com.cydedor.data.repository.sport.predefinedTickets.fastTicket.DraftTicketToPredefinedTicketDataMapper;
import com.cydedor.data.repository.sport.results.ISportResultsRepository;
import com.cydedor.data.repository.sport.results.ISportResultsSocketRepository;
import com.cydedor.data.repository.ticketStatus.ITicketStatusRepository;
import com.cydedor.data.repository.verification.IVerificationRepository;
import com.cydedor.data.repository.virtuals.IVirtualsRepository;
import com.cydedor.data.service.FirebaseApiService;
import com.cydedor.data.service.NewExternalApiService;
import com.cydedor.data.service.SportApiService;
import com.cydedor.data.service.socket.ExternalSocketClient;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.usecase.bonus.active.GetBonusConfigUseCase;
import com.cydedor.data.usecase.bonus.wheeloffortune.collect.CollectWOFBonusUseCase;
import com.cydedor.data.usecase.bonus.wheeloffortune.promo.GetWheelOfFortunePromoPageUseCase;
import com.cydedor.data.usecase.inbox.UnsubscribeToInboxUseCase;
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase;
import com.cydedor.data.usecase.localeSettings.IsLocaleEverSavedUseCase;
import com.cydedor.data.usecase.marketConfig.GetCurrencyUseCase;
import com.cydedor.data.usecase.payment.skrill.SkrillPayoutUseCase;
import com.cydedor.data.usecase.payment.transaks.GetTransaksWalletUseCase;
import com.cydedor.data.usecase.payment.transaks.TransaksDepositUseCase;
import com.cydedor.data.usecase.payment.transaks.TransaksPayoutUseCase;
import com.cydedor.data.usecase.registration.sourceofproperty.SaveSourceOfPropertyUseCase;
import com.cydedor.data.usecase.remoteConfig.GetBannersConfigUseCase;
import com.cydedor.data.usecase.remoteConfig.GetSimulateConfigUseCase;
import com.cydedor.data.usecase.sport.externalGames.simulate.DontShowSimulatePopUpAnymoreUseCase;
import com.cydedor.data.usecase.sport.externalGames.simulate.GetSimulateEnabledUseCase;
import com.cydedor.data.usecase.sport.externalGames.simulate.GetSimulateWebViewUrlUseCase;
import com.cydedor.data.usecase.sport.externalGames.simulate.ShouldShowSimulatePopUpUseCase;
import com.cydedor.data.usecase.sport.filter.GetTimeRangeFilterDataUseCase;
import com.cydedor.data.usecase.sport.predefinedTickets.fastTickets.PayInFastTicketUseCase;
import com.cydedor.data.usecase.sport.predefinedTickets.sharecode.code.GetShareCodeForDraftTicketUseCase;
import com.cydedor.data.usecase.sport.predefinedTickets.sharecode.code.GetShareCodeForTicketUseCase;
import com.cydedor.data.usecase.sport.predefinedTickets.sharecode.ticket.GetSavedPlayableShareCodeTicketsForOverviewUseCase;
import com.cydedor.data.usecase.sport.predefinedTickets.sharecode.ticket.GetSavedPlayableShareCodeTicketsUseCase;
import com.cydedor.data.usecase.sport.results.ChangeSportResultSubscriptionUseCase;
import com.cydedor.data.usecase.sport.results.CreateSportResultSocketConnectionUseCase;
import com.cydedor.data.usecase.sport.results.GetSportResultAllFavoritesMatchDataUseCase;
import com.cydedor.data.usecase.sport.results.GetSportResultFavoriteDataUseCase;
import com.cydedor.data.usecase.sport.results.GetSportResultMatchDataUseCase;
import com.cydedor.data.usecase.sport.results.GetSportResultSportDataUseCase;
import com.cydedor.data.usecase.sport.results.ObserveSportResultChangeUseCase;
import com.cydedor.data.usecase.sport.results.ObserveSportResultFavoriteDataUseCase;
import com.cydedor.data.usecase.sport.results.SearchSportResultsUseCase;
import com.cydedor.data.usecase.sport.results.ToggleSportResultFavoriteDataUseCase;
import com.cydedor.data.usecase.ticketStatus.GetStoredLottoTicketsForOverviewUseCase;
import com.cydedor.data.usecase.ticketStatus.GetStoredLottoTicketsUseCase;
import com.cydedor.data.usecase.ticketStatus.GetStoredSportBettingTicketsForOverviewUseCase;
import com.cydedor.data.usecase.ticketStatus.GetStoredSportBettingTicketsUseCase;
import com.cydedor.data.usecase.util.GetResidenceCountryUseCase;
import com.cydedor.data.usecase.util.market.IsGermaniaMarketUseCase;
import com.cydedor.data.usecase.verification.GetBlinkingRedirectUrlUseCase;
import com.cydedor.data.usecase.verification.UploadImagesUseCase;
import com.cydedor.data.usecase.virtuals.GenerateNsoftVirtualsUrlUseCase;
import com.cydedor.data.usecase.virtuals.GetVirtualBannersUseCase;
import com.cydedor.data.usecase.virtuals.GetVirtualsConfigDataUseCase;
import com.cydedor.data.usecase.virtuals.GetVirtualsHomeContentUseCase;
import com.cydedor.virtual.usecases.filter.VirtualGamesFilterUseCase;
import com.cydedor.virtual.usecases.update.UpdateFlagsAndProvidersUseCase;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class AppComponentBase {

  /**
   * Holds one Provider field per dependency that is shared between several bindings. Each case in
   * the switch reads these through static accessors and calls get() on them, so a dependency is
   * resolved only when an object that needs it is actually built.
   */
  private static final class ComponentImpl extends AppSingletonComponent {
    private Provider localeCodeUseCase;
    private Provider generateUserIdRepository;
    private Provider toggleSportResultFavoriteUseCase;
    private Provider inboxRepository;
    private Provider sharedPreferences;
    private Provider draftToFastTicketParamsMapper;
    private Provider getShareCodeForTicketUseCase;
    private Provider draftToPredefinedTicketDataMapper;
    private Provider simulateEnabledUseCase;
    private Provider sportApiService;
    private Provider sportResultMatchRepository;
    private Provider sportResultSportDataRepository;
    private Provider sportResultsRepository;
    private Provider localeSettingsRepository;
    private Provider externalSocketClient;
    private Provider sportResultFavoriteDataUseCase;
    private Provider predefinedTicketsRepository;
    private Provider sportResultsSocketRepository;
    private Provider sportResultMatchDataUseCase;
    private Provider sportRetrofit;
    private Provider currencyUseCase;
    private Provider storedLottoTicketsUseCase;
    private Provider storedSportBettingTicketsUseCase;
    private Provider marketConfig;
    private Provider ticketStatusDataToMyBetsItemMapper;
    private Provider bannersRepository;
    private Provider virtualsNetworkDataSource;
    private Provider generateUserIdLocalDataSource;
    private Provider newExternalApiService;
    private Provider generateUserIdNetworkDataSource;
    private Provider verificationRepository;
    private Provider virtualsRepository;
    private Provider okHttpClient;
    private Provider baseProvider;
    private Provider extraProvider;
    private Provider bonusSingleResultRepository;
    private Provider sportBetExternalGamesRepository;
    private Provider bannersConfigUseCase;
    private Provider getVirtualsConfigDataUseCase;
    private Provider paymentRepository;
    private Provider collectWofBonusNetworkDataSource;
    private Provider providesSportBetBackendProvider;
    private Provider sportResultsLocalDataSource;
    private Provider sportResultsMatchNetworkDataSource;
    private Provider secondaryProvider;
    private Provider flowRepository;
    private Provider sportResultsNetworkDataSource;
    private Provider sportResultsSearchNetworkDataSource;
    private Provider firebaseApiService;
    private Provider sportResultsSocketDataSource;
    private Provider provideCommonServiceProvider;
    private Provider provideCommonConfigProvider;
    private Provider ticketStatusRepository;
    private Provider savedPlayableShareCodeTicketsUseCase;
    private Provider remoteConfigRepository;
    /**
     * This is a self-reference to the enclosing instance. Each SwitchingProvider keeps a pointer
     * back to this component so it can reach the provider fields.
     */
    private final ComponentImpl componentImpl = this;
    /**
     * This module is kept for bindings that need the application context. None of the cases shown
     * read it directly.
     */
    private final ApplicationContextModule applicationContextModule;
    private final UtilityModule utilityModule;

    /**
     * This is a single Provider type that serves many bindings. The integer providerId chooses
     * which object get() builds, which avoids one provider class per binding.
     */
    private static final class SwitchingProvider implements Provider
    {
      /**
       * This is the component whose provider fields supply the dependencies of every object built
       * here. It must not be null, because every case dereferences it through the static
       * accessors.
       */
      private final ComponentImpl component;
      /**
       * This number selects the switch branch. It must fall in a range handled by one of the
       * createN methods, or the default branch throws.
       */
      private final int providerId;

      /**
       * This method handles provider ids 500 to 565. Each branch that calls "new", or a module
       * factory method, builds a fresh object on every call. Any sharing of instances comes from
       * how the provider fields themselves are wrapped, not from this method. The providers are
       * raw, so get() returns Object, and every cast must match the type the constructor expects.
       * A mismatched binding only fails at runtime with ClassCastException.
       */
      private Object create6() {
        switch (providerId) {
          // The user data use case comes from a direct static call rather than a provider field,
          // so it is obtained again on every construction here and in the other cases that use it.
          case 500: // com.cydedor.data.usecase.inbox.UnsubscribeToInboxUseCase 
          return new UnsubscribeToInboxUseCase(ComponentImpl.getUserDataUseCase(component), (InboxRepositoryInterface) ComponentImpl.inboxRepository(component).get());

          // The overview use case wraps the plain share-code use case built by case 502. It also
          // takes a mapper obtained by direct call and the currency use case from its shared
          // provider.
          case 501: // com.cydedor.data.usecase.sport.predefinedTickets.sharecode.ticket.GetSavedPlayableShareCodeTicketsForOverviewUseCase 
          return new GetSavedPlayableShareCodeTicketsForOverviewUseCase((GetSavedPlayableShareCodeTicketsUseCase) ComponentImpl.savedPlayableShareCodeTicketsUseCase(component).get(), ComponentImpl.getPredefinedTicketMapper(component), (GetCurrencyUseCase) ComponentImpl.currencyUseCase(component).get());

          case 502: // com.cydedor.data.usecase.sport.predefinedTickets.sharecode.ticket.GetSavedPlayableShareCodeTicketsUseCase 
          return new GetSavedPlayableShareCodeTicketsUseCase((IPredefinedTicketsRepository) ComponentImpl.predefinedTicketsRepository(component).get());

          case 503: // com.cydedor.data.usecase.remoteConfig.GetSimulateConfigUseCase 
          return new GetSimulateConfigUseCase((IRemoteConfigRepository) ComponentImpl.remoteConfigRepository(component).get());

          case 504: // com.cydedor.data.usecase.sport.externalGames.simulate.DontShowSimulatePopUpAnymoreUseCase 
          return new DontShowSimulatePopUpAnymoreUseCase((ISportBetExternalGamesRepository) ComponentImpl.sportBetExternalGamesRepository(component).get());

          case 505: // com.cydedor.data.usecase.sport.externalGames.simulate.GetSimulateWebViewUrlUseCase 
          // The web view URL use case depends on the simulate-enabled use case. That use case is
          // reached through its own provider, so the same provider also feeds
          // ShouldShowSimulatePopUpUseCase in case 547.
          return new GetSimulateWebViewUrlUseCase((ISportBetExternalGamesRepository) ComponentImpl.sportBetExternalGamesRepository(component).get(), ComponentImpl.getUserDataUseCase(component), (GetSimulateEnabledUseCase) ComponentImpl.simulateEnabledUseCase(component).get());

          case 506: // com.cydedor.commonui.ui.simulazzia.usecase.SimulateTicketUseCase 
          // This case mixes a data-layer repository with a backend object from the common_data
          // package. Both must be bound in this component for construction to succeed.
          return new SimulateTicketUseCase((ISportBetExternalGamesRepository) ComponentImpl.sportBetExternalGamesRepository(component).get(), (SportBetBackend) ComponentImpl.providesSportBetBackendProvider(component).get());

          case 507: // com.cydedor.data.usecase.payment.skrill.SkrillPayoutUseCase 
          return new SkrillPayoutUseCase(ComponentImpl.getUserDataUseCase(component), (PaymentRepositoryInterface) ComponentImpl.paymentRepository(component).get());

          case 508: // com.cydedor.data.usecase.registration.sourceofproperty.SaveSourceOfPropertyUseCase 
          return new SaveSourceOfPropertyUseCase((PaymentRepositoryInterface) ComponentImpl.paymentRepository(component).get(), ComponentImpl.getUserDataUseCase(component));

          case 509: // com.cydedor.common_data.network.splash.SplashBackend 
          // SplashBackend takes both the common service container and the common config container.
          // TicketDetailsBackend in case 538 needs only the config container.
          return new SplashBackend((ServiceContainer) ComponentImpl.provideCommonServiceProvider(component).get(), (DependencyContainer) ComponentImpl.provideCommonConfigProvider(component).get());

          case 510: // com.cydedor.data.usecase.localeSettings.IsLocaleEverSavedUseCase 
          return new IsLocaleEverSavedUseCase((ILocaleSettingsRepository) ComponentImpl.localeSettingsRepository(component).get());

          case 511: // com.cydedor.data.usecase.sport.results.GetSportResultSportDataUseCase 
          return new GetSportResultSportDataUseCase(ComponentImpl.getUserDataUseCase(component), (SingleResultRepository) ComponentImpl.sportResultSportDataRepository(component).get());

          case 512:
          // This is the sport results repository, built by a module factory rather than a
          // constructor. It wraps the network source from case 513 and reads MarketConfig. The IO
          // dispatcher is fetched inline on each call, not stored in a field.
          return RepositoryProvidesModule_ProvideSportResultsRepository$data_bosnaReleaseFactory.provideSportResultsRepository$data_bosnaRelease((SportResultsNetworkDataSource) ComponentImpl.sportResultsNetworkDataSource(component).get(), (MarketConfig) ComponentImpl.marketConfig(component).get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

          case 513: // com.cydedor.data.datasource.sport.results.network.SportResultsNetworkDataSource 
          // This network source depends on SportApiService, which comes from case 514. That in
          // turn is built from the Retrofit of case 515. Changing the Retrofit binding affects
          // every sport-results network source: cases 513, 520 and 535.
          return new SportResultsNetworkDataSource((SportApiService) ComponentImpl.sportApiService(component).get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

          case 514:
          // The API service is created from the sport Retrofit instance. The Retrofit must already
          // be resolvable through its provider field.
          return NetworkModule_ProvideSportApiService$data_bosnaReleaseFactory.provideSportApiService$data_bosnaRelease((Retrofit) ComponentImpl.sportRetrofit(component).get());

          case 515:
          // The Retrofit combines a Json instance, the shared OkHttpClient and MarketConfig. The
          // Json is produced by a direct factory call each time this branch runs, so it is not
          // shared with the socket client of case 527 or the use case of case 531.
          return NetworkModule_ProvideSportRetrofit$data_bosnaReleaseFactory.provideSportRetrofit$data_bosnaRelease(NetworkModule_ProvideJson$data_bosnaReleaseFactory.provideJson$data_bosnaRelease(), (OkHttpClient) ComponentImpl.okHttpClient(component).get(), (MarketConfig) ComponentImpl.marketConfig(component).get());

          case 516: // com.cydedor.data.usecase.sport.results.GetSportResultMatchDataUseCase 
          // The match data use case needs the favourite data use case from case 517 and the match
          // repository from case 518. Case 522 in turn depends on this use case.
          return new GetSportResultMatchDataUseCase(ComponentImpl.getUserDataUseCase(component), (GetSportResultFavoriteDataUseCase) ComponentImpl.sportResultFavoriteDataUseCase(component).get(), (SingleResultRepository) ComponentImpl.sportResultMatchRepository(component).get());

          case 517: // com.cydedor.data.usecase.sport.results.GetSportResultFavoriteDataUseCase 
          return new GetSportResultFavoriteDataUseCase((FlowRepository) ComponentImpl.flowRepository(component).get());

          case 518:
          // The match repository combines the local source of case 519 with the match network
          // source of case 520, plus MarketConfig and an inline IO dispatcher.
          return RepositoryProvidesModule_ProvideSportResultsMatchRepository$data_bosnaReleaseFactory.provideSportResultsMatchRepository$data_bosnaRelease((SportResultsLocalDataSource) ComponentImpl.sportResultsLocalDataSource(component).get(), (SportResultsMatchNetworkDataSource) ComponentImpl.sportResultsMatchNetworkDataSource(component).get(), (MarketConfig) ComponentImpl.marketConfig(component).get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

          case 519: // com.cydedor.data.datasource.sport.results.local.SportResultsLocalDataSource 
          // The local results source has no dependencies, so this branch can never fail on
          // resolution.
          return new SportResultsLocalDataSource();

          case 520: // com.cydedor.data.datasource.sport.results.network.SportResultsMatchNetworkDataSource 
          return new SportResultsMatchNetworkDataSource((SportApiService) ComponentImpl.sportApiService(component).get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

          case 521: // com.cydedor.data.usecase.sport.results.ToggleSportResultFavoriteDataUseCase 
          // Toggling favourites uses the same FlowRepository provider as reading them in cases 517
          // and 523. It also takes the favourite data use case, so the reading and toggling sides
          // see one store only if that provider hands out a single instance.
          return new ToggleSportResultFavoriteDataUseCase((FlowRepository) ComponentImpl.flowRepository(component).get(), (GetSportResultFavoriteDataUseCase) ComponentImpl.sportResultFavoriteDataUseCase(component).get());

          case 522: // com.cydedor.data.usecase.sport.results.GetSportResultAllFavoritesMatchDataUseCase 
          // This use case composes three other use cases: favourite data, match data and toggle.
          // Each is fetched from its provider field, so any one of them being unbound makes this
          // construction fail.
          return new GetSportResultAllFavoritesMatchDataUseCase((GetSportResultFavoriteDataUseCase) ComponentImpl.sportResultFavoriteDataUseCase(component).get(), (GetSportResultMatchDataUseCase) ComponentImpl.sportResultMatchDataUseCase(component).get(), (ToggleSportResultFavoriteDataUseCase) ComponentImpl.toggleSportResultFavoriteUseCase(component).get());

          case 523: // com.cydedor.data.usecase.sport.results.ObserveSportResultFavoriteDataUseCase 
          return new ObserveSportResultFavoriteDataUseCase((FlowRepository) ComponentImpl.flowRepository(component).get());

          case 524: // com.cydedor.data.usecase.sport.results.CreateSportResultSocketConnectionUseCase 
          // Opening the socket connection needs both the socket repository of case 525 and the
          // user-id repository of case 528.
          return new CreateSportResultSocketConnectionUseCase((ISportResultsSocketRepository) ComponentImpl.sportResultsSocketRepository(component).get(), (IGenerateUserIdRepository) ComponentImpl.generateUserIdRepository(component).get());

          case 525:
          // The socket repository wraps the socket data source of case 526. That source sits on
          // the external socket client built in case 527.
          return RepositoryProvidesModule_ProvideSportResultsSocketRepository$data_bosnaReleaseFactory.provideSportResultsSocketRepository$data_bosnaRelease((SportResultsSocketDataSource) ComponentImpl.sportResultsSocketDataSource(component).get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

          case 526: // com.cydedor.data.datasource.sport.results.network.SportResultsSocketDataSource 
          return new SportResultsSocketDataSource((ExternalSocketClient) ComponentImpl.externalSocketClient(component).get());

          case 527:
          // The socket client takes the IO dispatcher, MarketConfig and its own freshly created
          // Json instance.
          return NetworkModule_ProvideSportResultsSocketClient$data_bosnaReleaseFactory.provideSportResultsSocketClient$data_bosnaRelease(CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(), (MarketConfig) ComponentImpl.marketConfig(component).get(), NetworkModule_ProvideJson$data_bosnaReleaseFactory.provideJson$data_bosnaRelease());

          case 528:
          // The user-id repository combines the network source of case 529 with the local
          // SharedPreferences-backed source of case 530, plus MarketConfig.
          return RepositoryProvidesModule_ProvideIGenerateUserIdRepository$data_bosnaReleaseFactory.provideIGenerateUserIdRepository$data_bosnaRelease((GenerateUserIdNetworkDataSource) ComponentImpl.generateUserIdNetworkDataSource(component).get(), (GenerateUserIdLocalDataSource) ComponentImpl.generateUserIdLocalDataSource(component).get(), (MarketConfig) ComponentImpl.marketConfig(component).get());

          case 529: // com.cydedor.data.datasource.sport.results.network.GenerateUserIdNetworkDataSource 
          return new GenerateUserIdNetworkDataSource((NewExternalApiService) ComponentImpl.newExternalApiService(component).get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

          case 530: // com.cydedor.data.datasource.sport.results.local.GenerateUserIdLocalDataSource 
          // The local user-id source reads SharedPreferences through the shared provider field and
          // does its work on the IO dispatcher.
          return new GenerateUserIdLocalDataSource((SharedPreferences) ComponentImpl.sharedPreferences(component).get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

          case 531: // com.cydedor.data.usecase.sport.results.ObserveSportResultChangeUseCase 
          // Change observation decodes socket payloads with a Json instance created inline. It
          // reads from the same socket repository provider as cases 524 and 532.
          return new ObserveSportResultChangeUseCase((ISportResultsSocketRepository) ComponentImpl.sportResultsSocketRepository(component).get(), NetworkModule_ProvideJson$data_bosnaReleaseFactory.provideJson$data_bosnaRelease());

          case 532: // com.cydedor.data.usecase.sport.results.ChangeSportResultSubscriptionUseCase 
          // Changing a subscription needs user data, the generated user id and the socket
          // repository. All three must be available before a subscription change can be built.
          return new ChangeSportResultSubscriptionUseCase(ComponentImpl.getUserDataUseCase(component), (IGenerateUserIdRepository) ComponentImpl.generateUserIdRepository(component).get(), (ISportResultsSocketRepository) ComponentImpl.sportResultsSocketRepository(component).get());

          case 533: // com.cydedor.data.usecase.sport.results.SearchSportResultsUseCase 
          // Search goes through ISportResultsRepository, read from the sportResultsRepository
          // field. The dedicated search repository of case 534 is not consumed here.
          return new SearchSportResultsUseCase((ISportResultsRepository) ComponentImpl.sportResultsRepository(component).get());

          case 534:
          return RepositoryProvidesModule_ProvideSportResultsSearchRepository$data_bosnaReleaseFactory.provideSportResultsSearchRepository$data_bosnaRelease((SportResultsSearchNetworkDataSource) ComponentImpl.sportResultsSearchNetworkDataSource(component).get(), (MarketConfig) ComponentImpl.marketConfig(component).get());

          case 535: // com.cydedor.data.datasource.sport.results.network.SportResultsSearchNetworkDataSource 
          return new SportResultsSearchNetworkDataSource((SportApiService) ComponentImpl.sportApiService(component).get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

          case 536: // com.cydedor.data.usecase.sport.filter.GetTimeRangeFilterDataUseCase 
          return new GetTimeRangeFilterDataUseCase((MarketConfig) ComponentImpl.marketConfig(component).get());

          case 537: // com.cydedor.data.usecase.util.GetResidenceCountryUseCase 
          return new GetResidenceCountryUseCase((MarketConfig) ComponentImpl.marketConfig(component).get());

          case 538: // com.cydedor.common_data.network.ticketDetails.TicketDetailsBackend 
          return new TicketDetailsBackend((DependencyContainer) ComponentImpl.provideCommonConfigProvider(component).get());

          case 539: // com.cydedor.data.usecase.ticketStatus.GetStoredLottoTicketsForOverviewUseCase 
          // The overview variants in cases 539 and 541 wrap the plain stored-ticket use cases of
          // cases 540 and 542. They share one mapper provider for converting ticket status data
          // into list items.
          return new GetStoredLottoTicketsForOverviewUseCase((GetStoredLottoTicketsUseCase) ComponentImpl.storedLottoTicketsUseCase(component).get(), (TicketStatusDataToMyBetsItemMapper) ComponentImpl.ticketStatusDataToMyBetsItemMapper(component).get());

          case 540: // com.cydedor.data.usecase.ticketStatus.GetStoredLottoTicketsUseCase 
          return new GetStoredLottoTicketsUseCase((ITicketStatusRepository) ComponentImpl.ticketStatusRepository(component).get());

          case 541: // com.cydedor.data.usecase.ticketStatus.GetStoredSportBettingTicketsForOverviewUseCase 
          return new GetStoredSportBettingTicketsForOverviewUseCase((GetStoredSportBettingTicketsUseCase) ComponentImpl.storedSportBettingTicketsUseCase(component).get(), (TicketStatusDataToMyBetsItemMapper) ComponentImpl.ticketStatusDataToMyBetsItemMapper(component).get());

          case 542: // com.cydedor.data.usecase.ticketStatus.GetStoredSportBettingTicketsUseCase 
          return new GetStoredSportBettingTicketsUseCase((ITicketStatusRepository) ComponentImpl.ticketStatusRepository(component).get());

          case 543: // com.cydedor.data.usecase.sport.predefinedTickets.sharecode.code.GetShareCodeForDraftTicketUseCase 
          return new GetShareCodeForDraftTicketUseCase((GetShareCodeForTicketUseCase) ComponentImpl.getShareCodeForTicketUseCase(component).get(), (GetLocaleCodeUseCase) ComponentImpl.localeCodeUseCase(component).get());

          case 544: // com.cydedor.data.usecase.sport.predefinedTickets.fastTickets.PayInFastTicketUseCase 
          // Fast-ticket pay-in needs two distinct mappers, from cases 545 and 546, along with the
          // locale code and the predefined tickets repository.
          return new PayInFastTicketUseCase((IPredefinedTicketsRepository) ComponentImpl.predefinedTicketsRepository(component).get(), (DraftTicketToPredefinedTicketDataMapper) ComponentImpl.draftToPredefinedTicketDataMapper(component).get(), (GetLocaleCodeUseCase) ComponentImpl.localeCodeUseCase(component).get(), (DraftTicketToFastTicketParamsMapper) ComponentImpl.draftToFastTicketParamsMapper(component).get());

          case 545: // com.cydedor.data.repository.sport.predefinedTickets.fastTicket.DraftTicketToPredefinedTicketDataMapper 
          return new DraftTicketToPredefinedTicketDataMapper();

          case 546: // com.cydedor.data.repository.sport.predefinedTickets.fastTicket.DraftTicketToFastTicketParamsMapper 
          return new DraftTicketToFastTicketParamsMapper();

          case 547: // com.cydedor.data.usecase.sport.externalGames.simulate.ShouldShowSimulatePopUpUseCase 
          return new ShouldShowSimulatePopUpUseCase((ISportBetExternalGamesRepository) ComponentImpl.sportBetExternalGamesRepository(component).get(), (GetSimulateEnabledUseCase) ComponentImpl.simulateEnabledUseCase(component).get());

          case 548: // com.cydedor.data.usecase.payment.transaks.GetTransaksWalletUseCase 
          return new GetTransaksWalletUseCase(ComponentImpl.getUserDataUseCase(component), (PaymentRepositoryInterface) ComponentImpl.paymentRepository(component).get());

          case 549: // com.cydedor.data.usecase.payment.transaks.TransaksDepositUseCase 
          return new TransaksDepositUseCase(ComponentImpl.getUserDataUseCase(component), (PaymentRepositoryInterface) ComponentImpl.paymentRepository(component).get());

          case 550: // com.cydedor.data.usecase.payment.transaks.TransaksPayoutUseCase 
          return new TransaksPayoutUseCase(ComponentImpl.getUserDataUseCase(component), (PaymentRepositoryInterface) ComponentImpl.paymentRepository(component).get());

          case 551: // com.cydedor.data.usecase.verification.GetBlinkingRedirectUrlUseCase 
          return new GetBlinkingRedirectUrlUseCase((IVerificationRepository) ComponentImpl.verificationRepository(component).get(), ComponentImpl.getUserDataUseCase(component));

          case 552: // com.cydedor.data.usecase.verification.UploadImagesUseCase 
          return new UploadImagesUseCase((IVerificationRepository) ComponentImpl.verificationRepository(component).get(), ComponentImpl.getUserDataUseCase(component), (MarketConfig) ComponentImpl.marketConfig(component).get());

          case 553: // com.cydedor.data.usecase.virtuals.GenerateNsoftVirtualsUrlUseCase 
          return new GenerateNsoftVirtualsUrlUseCase(ComponentImpl.getUserDataUseCase(component), (GetVirtualsConfigDataUseCase) ComponentImpl.getVirtualsConfigDataUseCase(component).get());

          case 554: // com.cydedor.data.usecase.virtuals.GetVirtualBannersUseCase 
          // The banners repository is typed only as SingleResultRepository. The cast relies on the
          // provider field being bound to the banners repository and not to another
          // SingleResultRepository.
          return new GetVirtualBannersUseCase((SingleResultRepository) ComponentImpl.bannersRepository(component).get(), (GetBannersConfigUseCase) ComponentImpl.bannersConfigUseCase(component).get());

          case 555: // com.cydedor.data.usecase.virtuals.GetVirtualsHomeContentUseCase 
          return new GetVirtualsHomeContentUseCase((IVirtualsRepository) ComponentImpl.virtualsRepository(component).get());

          case 556:
          // The virtuals repository is built by module factory from the network source of case
          // 557. That source reads the Firebase API service.
          return RepositoryProvidesModule_ProvideVirtualsRepository$data_bosnaReleaseFactory.provideVirtualsRepository$data_bosnaRelease((VirtualsNetworkDataSource) ComponentImpl.virtualsNetworkDataSource(component).get());

          case 557: // com.cydedor.data.datasource.virtuals.VirtualsNetworkDataSource 
          return new VirtualsNetworkDataSource((FirebaseApiService) ComponentImpl.firebaseApiService(component).get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

          case 558: // com.cydedor.virtual.usecases.filter.VirtualGamesFilterUseCase 
          return new VirtualGamesFilterUseCase();

          case 559: // com.cydedor.virtual.usecases.update.UpdateFlagsAndProvidersUseCase 
          return new UpdateFlagsAndProvidersUseCase();

          case 560: // com.cydedor.data.usecase.bonus.wheeloffortune.collect.CollectWOFBonusUseCase 
          // The bonus repository is also a raw SingleResultRepository. It must be the one produced
          // by case 561 for the collect call to hit the wheel-of-fortune endpoint source of case
          // 562.
          return new CollectWOFBonusUseCase(ComponentImpl.getUserDataUseCase(component), (SingleResultRepository) ComponentImpl.bonusSingleResultRepository(component).get());

          case 561:
          return BonusRepositoryModule_ProvidesCollectWOFBonusRepository$data_bosnaReleaseFactory.providesCollectWOFBonusRepository$data_bosnaRelease((CollectWOFBonusNetworkDataSource) ComponentImpl.collectWofBonusNetworkDataSource(component).get(), (MarketConfig) ComponentImpl.marketConfig(component).get());

          case 562: // com.cydedor.data.datasource.bonus.wheeloffortune.collect.CollectWOFBonusNetworkDataSource 
          return new CollectWOFBonusNetworkDataSource((NewExternalApiService) ComponentImpl.newExternalApiService(component).get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

          case 563: // com.cydedor.data.usecase.bonus.active.GetBonusConfigUseCase 
          return new GetBonusConfigUseCase((IRemoteConfigRepository) ComponentImpl.remoteConfigRepository(component).get());

          case 564: // com.cydedor.data.usecase.bonus.wheeloffortune.promo.GetWheelOfFortunePromoPageUseCase 
          return new GetWheelOfFortunePromoPageUseCase((MarketConfig) ComponentImpl.marketConfig(component).get());

          case 565: // com.cydedor.data.usecase.util.market.IsGermaniaMarketUseCase 
          return new IsGermaniaMarketUseCase((MarketConfig) ComponentImpl.marketConfig(component).get());

          // Any id this method does not list reaches here. The AssertionError carries the id so a
          // mis-numbered binding is visible at the point of failure.
          default: throw new AssertionError(providerId);
        }
      }
    }
  }
}
