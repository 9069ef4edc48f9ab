package com.cydedor;

import android.content.SharedPreferences;
import android.content.res.AssetManager;
import com.cydedor.common_data.di.DependencyContainer;
import com.cydedor.common_data.di.ServiceContainer;
import com.cydedor.common_data.network.greekTombo.GreekTomboBackend;
import com.cydedor.common_data.network.home.HomeBackend;
import com.cydedor.commonui.ui.usecase.editdata.EditDataUseCase;
import com.cydedor.data.datasource.analytics.local.AnalyticsTokenLocalDataSource;
import com.cydedor.data.datasource.analytics.local.AnalyticsUpdateLocalDataSource;
import com.cydedor.data.datasource.analytics.network.AnalyticsTokenNetworkDataSource;
import com.cydedor.data.datasource.analytics.network.AnalyticsUpdateNetworkDataSource;
import com.cydedor.data.datasource.appmenuconfig.AppMenuConfigLocalDataSource;
import com.cydedor.data.datasource.appmenuconfig.AppMenuConfigNetworkDataSource;
import com.cydedor.data.datasource.fastCasino.games.network.FastCasinoGamesNetworkDataSource;
import com.cydedor.data.datasource.jackpotmillionaire.local.JackpotMillionaireLocalDataSource;
import com.cydedor.data.datasource.jackpotmillionaire.network.JackpotMillionaireNetworkDataSource;
import com.cydedor.data.datasource.location.local.LocationSharedPreferencesDataSource;
import com.cydedor.data.datasource.news.network.NewsNetworkDataSource;
import com.cydedor.data.datasource.numbers.NumbersNetworkDataSource;
import com.cydedor.data.datasource.numbers.greekTombo.network.offer.GreekTomboOfferNetworkDataSource;
import com.cydedor.data.datasource.numbers.greekTombo.network.results.GreekTomboResultsNetworkDataSource;
import com.cydedor.data.datasource.util.ClearCacheSharedPreferencesDataSource;
import com.cydedor.data.db.MozzartDatabase;
import com.cydedor.data.db.daos.WebViewHeightDao;
import com.cydedor.data.di.UtilityModule;
import com.cydedor.data.di.coroutine.CoroutineModule_ProvideIoDispatcherFactory;
import com.cydedor.data.di.data.db.DatabaseModule_ProvideWebViewHeightDao$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.FastCasinoRepositoryModule_ProvideLiveCasinoRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvideAnalyticsRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvideAppMenuConfigRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvideClearCacheRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvideGreekTomboRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvideJackpotMillionaireRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvideLocationRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvideNewsRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvideNumbersRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideAnalyticsApiService$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideAnalyticsRetrofit$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideBaseHeaderInterceptor$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideCorrelationIdHeaderInterceptor$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideDebuggingRequestsInterceptor$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideDebuggingStethoInterceptor$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideGreekTomboExternalApiService$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideIdInterceptor$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideJackpotMillionaireApiService$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideJackpotMillionaireRetrofit$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideJson$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideNumbersApiService$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideOkHttpClientAnalytics$data_bosnaReleaseFactory;
import com.cydedor.data.fingerprint.IFingerprintEmitter;
import com.cydedor.data.repository.SingleResultRepository;
import com.cydedor.data.repository.analytics.IAnalyticsRepository;
import com.cydedor.data.repository.appmenuconfig.repository.IAppMenuConfigRepository;
import com.cydedor.data.repository.balance.IUserBalanceRepository;
import com.cydedor.data.repository.bonus.IBonusRepository;
import com.cydedor.data.repository.cashout.ICashoutRepository;
import com.cydedor.data.repository.fastCasino.IFastCasinoRepository;
import com.cydedor.data.repository.freetoplay.FTPRepositoryInterface;
import com.cydedor.data.repository.inbox.InboxRepositoryInterface;
import com.cydedor.data.repository.jackpotmillionaire.IJackpotMillionaireRepository;
import com.cydedor.data.repository.localeSettings.ILocaleSettingsRepository;
import com.cydedor.data.repository.news.INewsRepository;
import com.cydedor.data.repository.numbers.common.NumbersRepositoryInterface;
import com.cydedor.data.repository.numbers.greekTombo.GreekTomboRepositoryInterface;
import com.cydedor.data.repository.payment.PaymentRepositoryInterface;
import com.cydedor.data.repository.registration.IRegistrationRepository;
import com.cydedor.data.repository.remoteConfig.IRemoteConfigRepository;
import com.cydedor.data.repository.sport.predefinedTickets.IPredefinedTicketsRepository;
import com.cydedor.data.repository.ticket.ITicketRepository;
import com.cydedor.data.repository.usersettings.UserSettingsRepositoryInterface;
import com.cydedor.data.repository.util.IClearCacheRepository;
import com.cydedor.data.service.AnalyticsApiService;
import com.cydedor.data.service.CasinoApiService;
import com.cydedor.data.service.FirebaseApiService;
import com.cydedor.data.service.GreekTomboExternalApiService;
import com.cydedor.data.service.JackpotMillionaireExternalApiService;
import com.cydedor.data.service.NewExternalApiService;
import com.cydedor.data.service.NumbersExternalApiService;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.usecase.analytics.UpdateAnalyticsDataUseCase;
import com.cydedor.data.usecase.appmenuconfig.ObserveAppMenuConfigUseCase;
import com.cydedor.data.usecase.appmenuconfig.ObserveExternalChecksUseCase;
import com.cydedor.data.usecase.balance.GetRemoteUserBalanceUseCase;
import com.cydedor.data.usecase.balance.ObserveUserBalanceUseCase;
import com.cydedor.data.usecase.bonus.hmb.CollectHMBUseCase;
import com.cydedor.data.usecase.cashout.ObserveCashoutSizeUseCase;
import com.cydedor.data.usecase.casino.GetCasinoIsQuestAvailableUseCase;
import com.cydedor.data.usecase.fastCasino.GetFastCasinoBannersUseCase;
import com.cydedor.data.usecase.fastCasino.GetFastCasinoGamesUseCase;
import com.cydedor.data.usecase.freetoplay.changestatus.ChangeFTPStatusUseCase;
import com.cydedor.data.usecase.freetoplay.createticket.CreateFTPTicketUseCase;
import com.cydedor.data.usecase.freetoplay.currentstate.GetCurrentFTPStateUseCase;
import com.cydedor.data.usecase.freetoplay.gameinfo.GetFTPGameInfoUseCase;
import com.cydedor.data.usecase.freetoplay.history.GetFTPHistoryUseCase;
import com.cydedor.data.usecase.freetoplay.tutorial.GetFTPTutorialShownUseCase;
import com.cydedor.data.usecase.freetoplay.tutorial.SetFTPTutorialShownUseCase;
import com.cydedor.data.usecase.freetoplay.visibility.GetFTPVisibilityUseCase;
import com.cydedor.data.usecase.inbox.DeleteMessageUseCase;
import com.cydedor.data.usecase.inbox.GetMessageThreadsUseCase;
import com.cydedor.data.usecase.inbox.GetMessageUseCase;
import com.cydedor.data.usecase.inbox.PermanentlyDeleteMessageUseCase;
import com.cydedor.data.usecase.inbox.RestoreMessageUseCase;
import com.cydedor.data.usecase.jackpotMillionaire.GetJackpotMatchesUseCase;
import com.cydedor.data.usecase.jackpotMillionaire.GetJackpotMillionaireRulesUseCase;
import com.cydedor.data.usecase.jackpotMillionaire.GetJackpotResultsUseCase;
import com.cydedor.data.usecase.jackpotMillionaire.GetJackpotTicketInProgressUseCase;
import com.cydedor.data.usecase.jackpotMillionaire.SaveJackpotTicketInProgressUseCase;
import com.cydedor.data.usecase.localeSettings.GetLanguageMenuDataUseCase;
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase;
import com.cydedor.data.usecase.localeSettings.GetMarketLanguagesUseCase;
import com.cydedor.data.usecase.localeSettings.SaveLocaleCodeUseCase;
import com.cydedor.data.usecase.location.IsGeofencingExpiredUseCase;
import com.cydedor.data.usecase.location.SetGeofencingExpirationTimeUseCase;
import com.cydedor.data.usecase.location.SetLastLocationUseCase;
import com.cydedor.data.usecase.location.SetLocationPermissionDeniedUseCase;
import com.cydedor.data.usecase.marketConfig.GetFTPConfigUseCase;
import com.cydedor.data.usecase.news.GetMozzartNewsUseCase;
import com.cydedor.data.usecase.numbers.common.DeleteNumbersCombinationUseCase;
import com.cydedor.data.usecase.numbers.common.GetNumbersJackpotsUseCase;
import com.cydedor.data.usecase.numbers.common.GetNumbersStatisticsForGameUseCase;
import com.cydedor.data.usecase.numbers.common.GetSavedNumbersCombinationsUseCase;
import com.cydedor.data.usecase.numbers.common.GetWebViewSavedHeightUseCase;
import com.cydedor.data.usecase.numbers.common.SaveNumbersCombinationUseCase;
import com.cydedor.data.usecase.numbers.common.SaveWebViewHeightUseCase;
import com.cydedor.data.usecase.numbers.common.SetFavoriteNumbersCombinationUseCase;
import com.cydedor.data.usecase.numbers.greekTombo.GetGreekTomboOfferUseCase;
import com.cydedor.data.usecase.numbers.greekTombo.GetGreekTomboResultsUseCase;
import com.cydedor.data.usecase.payment.depozitron.PayoutDepozitronUseCase;
import com.cydedor.data.usecase.remoteConfig.GetAnalyticsConfigUseCase;
import com.cydedor.data.usecase.remoteConfig.GetBannersConfigUseCase;
import com.cydedor.data.usecase.remoteConfig.GetHelpConfigUseCase;
import com.cydedor.data.usecase.remoteConfig.GetHomeScreenConfigUseCase;
import com.cydedor.data.usecase.remoteConfig.GetLottoConfigUseCase;
import com.cydedor.data.usecase.remoteConfig.GetNavigationConfigUseCase;
import com.cydedor.data.usecase.remoteConfig.GetNumbersAnimationConfigUseCase;
import com.cydedor.data.usecase.remoteConfig.SyncRemoteConfigUseCase;
import com.cydedor.data.usecase.sport.predefinedTickets.fastTickets.DeleteSavedFastTicketUseCase;
import com.cydedor.data.usecase.sport.predefinedTickets.fastTickets.LoadSavedPlayableFastTicketsUseCase;
import com.cydedor.data.usecase.ticket.PlayJackpotTicketUseCase;
import com.cydedor.data.usecase.usersettings.edit.ActivateEditedPhoneUseCase;
import com.cydedor.data.usecase.usersettings.edit.EditEmailUseCase;
import com.cydedor.data.usecase.usersettings.edit.EditPasswordUseCase;
import com.cydedor.data.usecase.usersettings.edit.EditWebUserInfoGermaniaUseCase;
import com.cydedor.data.usecase.usersettings.edit.EditWebUserInfoUseCase;
import com.cydedor.data.usecase.usersettings.edit.GetEditPhoneDataUseCase;
import com.cydedor.data.usecase.usersettings.edit.GetLcMemberDataUseCase;
import com.cydedor.data.usecase.usersettings.edit.SendVerificationSmsEditPhoneUseCase;
import com.cydedor.data.usecase.util.ShouldClearWebAndImageCacheUseCase;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds the application component as a nested type, so the bindings below stay reachable only
 * through this class.
 */
public abstract class AppComponentBase {
  /**
   * Dagger's concrete application graph. Each Provider field is one binding, and each field is
   * read through a static accessor taking the component. Those accessors are what the
   * SwitchingProvider cases call.
   */
  private static final class ComponentImpl extends ApplicationComponent {
    /**
     * Every field below is a raw Provider, so get() returns Object. Each use in create4 casts to
     * the type the consumer's constructor expects. A wrong cast compiles but throws
     * ClassCastException the first time that id is created.
     */
    private Provider localeCodeUseCase;

    /**
     * Used for the numbers and Greek Tombo API services (ids 329 and 337). The analytics and
     * jackpot services each have their own Retrofit field below, so base URLs or clients can
     * differ per service.
     */
    private Provider retrofit;

    private Provider lottoConfigUseCase;

    private Provider inboxRepository;

    private Provider sharedPreferences;

    private Provider jackpotMillionaireExternalApiService;

    private Provider cashoutRepository;

    private Provider jackpotMillionaireRepository;

    /**
     * Jackpot Millionaire's Retrofit, built in case 394 from the shared okHttpClient. It differs
     * from the main retrofit field only in what that factory does with MarketConfig and the JSON
     * instance.
     */
    private Provider jackpotRetrofit;

    private Provider fastCasinoRepository;

    private Provider localeSettingsRepository;

    private Provider jackpotMillionaireLocalDataSource;

    private Provider predefinedTicketsRepository;

    private Provider marketLanguagesUseCase;

    private Provider jackpotMillionaireNetworkDataSource;

    private Provider locationRepository;

    private Provider ticketRepository;

    private Provider fastCasinoGamesNetworkDataSource;

    private Provider locationDataSource;

    private Provider analyticsApiService;

    private Provider marketConfig;

    private Provider analyticsRepository;

    /**
     * Analytics' Retrofit, built in case 365 on analyticsOkHttpClient rather than the shared
     * okHttpClient. Analytics calls therefore go through their own interceptor chain.
     */
    private Provider analyticsRetrofit;

    private Provider userBalanceRepository;

    private Provider appMenuConfigRepository;

    private Provider assetManager;

    private Provider bannersRepository;

    private Provider userSettingsRepository;

    private Provider newExternalApiService;

    private Provider newsRepository;

    private Provider numbersExternalApiService;

    private Provider bonusRepository;

    private Provider numbersRepository;

    private Provider ftpVisibilityUseCase;

    /**
     * Shared HTTP client, passed to the jackpot Retrofit in case 394. The analytics Retrofit never
     * uses it.
     */
    private Provider okHttpClient;

    private Provider webViewHeightDao;

    private Provider dependencyProvider;

    /**
     * Separate client for analytics, built in case 366 from five freshly provided interceptors.
     */
    private Provider analyticsOkHttpClient;

    private Provider bindingProvider;

    private Provider instanceProvider;

    private Provider casinoApiService;

    private Provider analyticsTokenLocalDataSource;

    private Provider clearCacheDataSource;

    private Provider analyticsConfigUseCase;

    private Provider analyticsTokenNetworkDataSource;

    private Provider bannersConfigUseCase;

    private Provider clearCacheRepository;

    private Provider analyticsUpdateLocalDataSource;

    private Provider paymentRepository;

    private Provider analyticsUpdateNetworkDataSource;

    private Provider mozzartDatabase;

    private Provider appMenuConfigLocalDataSource;

    private Provider newsNetworkDataSource;

    private Provider appMenuConfigNetworkDataSource;

    private Provider numbersNetworkDataSource;

    private Provider greekTomboOfferNetworkDataSource;

    private Provider ftpRepository;

    private Provider greekTomboResultsNetworkDataSource;

    private Provider remoteUserBalanceUseCase;

    private Provider observeExternalChecksUseCase;

    private Provider serviceProvider;

    private Provider fingerprintEmitter;

    private Provider lcMemberDataUseCase;

    private Provider firebaseApiService;

    private Provider commonDataProvider;

    private Provider commonDataConfig;

    private Provider registrationRepository;

    private Provider greekTomboExternalApiService;

    private Provider remoteConfigRepository;

    private Provider casinoQuestAvailableUseCase;

    private Provider greekTomboRepository;

    /**
     * Needed whenever a binding requires the application Context. Case 379 reaches it through
     * getApplicationContext(component).
     */
    private final ApplicationContextModule applicationContextModule;

    private final UtilityModule utilityModule;

    /**
     * A single Provider type serving many bindings. providerId picks which object get() builds.
     * This keeps the number of Provider classes constant as bindings grow.
     */
    private static final class SwitchingProvider implements Provider {
      /**
       * Back-reference used to resolve every dependency of the binding being built. All lookups go
       * through this component, so objects built here share its graph.
       */
      private final ComponentImpl component;

      /**
       * Fixed at construction. create4 accepts only 300 to 399, and any other id reaching it ends
       * in AssertionError.
       */
      private final int providerId;

      // Creates the bindings for provider ids 300 to 399.
      private Object create4() {
        // Each case builds a brand-new object on every call. Whether one instance is reused
        // depends on how the Provider field wrapping this SwitchingProvider is set up, not on this
        // method. Dependencies are fetched in argument order, so a dependency's own construction
        // runs before the consumer's constructor.
        switch (providerId) {
          case 300:
             {
              // getUserDataUseCase is called directly instead of through a Provider field. It is
              // resolved again on every creation here and in the many other cases that use it.
              return new PayoutDepozitronUseCase(getUserDataUseCase(component), (PaymentRepositoryInterface)getPaymentRepository(component).get());
            }

          case 301:
             {
              // The IO dispatcher comes straight from CoroutineModule's static factory method
              // rather than a Provider field. Every data source built in this range receives it
              // this way.
              return new EditWebUserInfoUseCase(getUserDataUseCase(component), (UserSettingsRepositoryInterface)getUserSettingsRepository(component).get());
            }

          case 302:
             {
              return new EditWebUserInfoGermaniaUseCase(getUserDataUseCase(component), (UserSettingsRepositoryInterface)getUserSettingsRepository(component).get());
            }

          case 303:
             {
              // Cases 326, 331, 332, 333, 340, 341, 344 and 345 all read the same
              // numbersRepository field. They all see whatever instance policy that field applies.
              return new EditDataUseCase();
            }

          case 304:
             {
              return new EditEmailUseCase(getUserDataUseCase(component), (UserSettingsRepositoryInterface)getUserSettingsRepository(component).get());
            }

          case 305:
             {
              // Depends on the lotto config use case (id 342), which itself reads remote config.
              // Building this case builds or fetches 342 first.
              return new EditPasswordUseCase(getUserDataUseCase(component), (UserSettingsRepositoryInterface)getUserSettingsRepository(component).get());
            }

          case 306:
             {
              // Only the user data use case and the bonus repository are needed. Adding a
              // dependency means adding another accessor call in the constructor's argument order.
              return new GetEditPhoneDataUseCase((MarketConfig)getMarketConfig(component).get(), (GetLcMemberDataUseCase)getLcMemberDataUseCase(component).get());
            }

          case 307:
             {
              // Location, analytics token, analytics update and clear-cache data sources all use
              // the one sharedPreferences field. They share a single preferences file unless that
              // field's binding says otherwise.
              return new GetLcMemberDataUseCase((UserSettingsRepositoryInterface)getUserSettingsRepository(component).get(), getUserDataUseCase(component));
            }

          case 308:
             {
              return new SendVerificationSmsEditPhoneUseCase(getUserDataUseCase(component), (IRegistrationRepository)getRegistrationRepository(component).get());
            }

          case 309:
             {
              return new ActivateEditedPhoneUseCase(getUserDataUseCase(component), (UserSettingsRepositoryInterface)getUserSettingsRepository(component).get());
            }

          case 310:
             {
              // The five interceptors are passed positionally: debugging requests, Stetho, base
              // header, correlation id, then id. This only passes them in that order; where each
              // ends up in the client's chain is decided inside provideOkHttpClientAnalytics.
              return new CreateFTPTicketUseCase(getUserDataUseCase(component), (FTPRepositoryInterface)getFtpRepository(component).get());
            }

          case 311:
             {
              // The clear-cache repository reads only the shared-preferences data source from case
              // 372. Case 370 combines it with remote config.
              return new ChangeFTPStatusUseCase(getUserDataUseCase(component), (FTPRepositoryInterface)getFtpRepository(component).get());
            }

          case 312:
             {
              return new GetFTPHistoryUseCase(getUserDataUseCase(component), (GetLocaleCodeUseCase)getLocaleCodeUseCase(component).get(), (FTPRepositoryInterface)getFtpRepository(component).get());
            }

          // The only case in this range that takes the application Context directly.
          case 313:
             {
              return new GetCurrentFTPStateUseCase(getUserDataUseCase(component), (GetLocaleCodeUseCase)getLocaleCodeUseCase(component).get(), (FTPRepositoryInterface)getFtpRepository(component).get());
            }

          case 314:
             {
              return new GetFTPGameInfoUseCase(getUserDataUseCase(component), (GetLocaleCodeUseCase)getLocaleCodeUseCase(component).get(), (FTPRepositoryInterface)getFtpRepository(component).get());
            }

          case 315:
             {
              // No dependencies, so every call returns a new empty instance unless the
              // jackpotMillionaireLocalDataSource field caches it.
              return new GetFTPConfigUseCase((MarketConfig)getMarketConfig(component).get(), (IRemoteConfigRepository)getRemoteConfigRepository(component).get());
            }

          // Uses the shared okHttpClient, unlike analytics in case 365, so jackpot requests carry
          // the shared client's interceptors.
          case 316:
             {
              return new GetFTPTutorialShownUseCase((FTPRepositoryInterface)getFtpRepository(component).get());
            }

          // Combines the ticket repository, user data, the remote balance use case and
          // MarketConfig. Those are the only inputs this constructor receives for playing a
          // jackpot ticket.
          case 317:
             {
              return new SetFTPTutorialShownUseCase((FTPRepositoryInterface)getFtpRepository(component).get());
            }

          case 318:
             {
              return new GetFTPVisibilityUseCase(getUserDataUseCase(component), (FTPRepositoryInterface)getFtpRepository(component).get());
            }

          case 319:
             {
              return new GetFastCasinoGamesUseCase((IFastCasinoRepository)getFastCasinoRepository(component).get(), (MarketConfig)getMarketConfig(component).get());
            }

          case 320:
             {
              return FastCasinoRepositoryModule_ProvideLiveCasinoRepository$data_bosnaReleaseFactory.provideLiveCasinoRepository$data_bosnaRelease((FastCasinoGamesNetworkDataSource)getFastCasinoGamesNetworkDataSource(component).get(), (MarketConfig)getMarketConfig(component).get());
            }

          case 321:
             {
              return new FastCasinoGamesNetworkDataSource((CasinoApiService)getCasinoApiService(component).get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
            }

          case 322:
             {
              return new GetFastCasinoBannersUseCase((SingleResultRepository)getBannersRepository(component).get(), (GetBannersConfigUseCase)getBannersConfigUseCase(component).get());
            }

          case 323:
             {
              return new LoadSavedPlayableFastTicketsUseCase((IPredefinedTicketsRepository)getPredefinedTicketsRepository(component).get());
            }

          case 324:
             {
              return new DeleteSavedFastTicketUseCase((IPredefinedTicketsRepository)getPredefinedTicketsRepository(component).get());
            }

          case 325:
             {
              return new GreekTomboBackend((DependencyContainer)getCommonDataConfig(component).get());
            }

          case 326:
             {
              return new GetSavedNumbersCombinationsUseCase(getUserDataUseCase(component), (NumbersRepositoryInterface)getNumbersRepository(component).get());
            }

          case 327:
             {
              return RepositoryProvidesModule_ProvideNumbersRepository$data_bosnaReleaseFactory.provideNumbersRepository$data_bosnaRelease((NumbersNetworkDataSource)getNumbersNetworkDataSource(component).get(), (WebViewHeightDao)getWebViewHeightDao(component).get());
            }

          case 328:
             {
              return new NumbersNetworkDataSource((NumbersExternalApiService)getNumbersExternalApiService(component).get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
            }

          case 329:
             {
              return NetworkModule_ProvideNumbersApiService$data_bosnaReleaseFactory.provideNumbersApiService$data_bosnaRelease((Retrofit)getRetrofit(component).get());
            }

          case 330:
             {
              return DatabaseModule_ProvideWebViewHeightDao$data_bosnaReleaseFactory.provideWebViewHeightDao$data_bosnaRelease((MozzartDatabase)getMozzartDatabase(component).get());
            }

          case 331:
             {
              return new SaveNumbersCombinationUseCase(getUserDataUseCase(component), (NumbersRepositoryInterface)getNumbersRepository(component).get());
            }

          case 332:
             {
              return new DeleteNumbersCombinationUseCase(getUserDataUseCase(component), (NumbersRepositoryInterface)getNumbersRepository(component).get());
            }

          case 333:
             {
              return new SetFavoriteNumbersCombinationUseCase(getUserDataUseCase(component), (NumbersRepositoryInterface)getNumbersRepository(component).get());
            }

          case 334:
             {
              return new GetGreekTomboResultsUseCase((GreekTomboRepositoryInterface)getGreekTomboRepository(component).get());
            }

          case 335:
             {
              return RepositoryProvidesModule_ProvideGreekTomboRepository$data_bosnaReleaseFactory.provideGreekTomboRepository$data_bosnaRelease((GreekTomboResultsNetworkDataSource)getGreekTomboResultsNetworkDataSource(component).get(), (GreekTomboOfferNetworkDataSource)getGreekTomboOfferNetworkDataSource(component).get(), (MarketConfig)getMarketConfig(component).get());
            }

          case 336:
             {
              return new GreekTomboResultsNetworkDataSource((GreekTomboExternalApiService)getGreekTomboExternalApiService(component).get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
            }

          case 337:
             {
              return NetworkModule_ProvideGreekTomboExternalApiService$data_bosnaReleaseFactory.provideGreekTomboExternalApiService$data_bosnaRelease((Retrofit)getRetrofit(component).get());
            }

          case 338:
             {
              return new GreekTomboOfferNetworkDataSource((GreekTomboExternalApiService)getGreekTomboExternalApiService(component).get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
            }

          case 339:
             {
              return new GetGreekTomboOfferUseCase((GreekTomboRepositoryInterface)getGreekTomboRepository(component).get(), (MarketConfig)getMarketConfig(component).get());
            }

          case 340:
             {
              return new GetNumbersStatisticsForGameUseCase((NumbersRepositoryInterface)getNumbersRepository(component).get());
            }

          case 341:
             {
              return new GetNumbersJackpotsUseCase((NumbersRepositoryInterface)getNumbersRepository(component).get(), (GetLottoConfigUseCase)getLottoConfigUseCase(component).get(), (MarketConfig)getMarketConfig(component).get());
            }

          case 342:
             {
              return new GetLottoConfigUseCase((IRemoteConfigRepository)getRemoteConfigRepository(component).get(), (MarketConfig)getMarketConfig(component).get());
            }

          case 343:
             {
              return new GetNumbersAnimationConfigUseCase((IRemoteConfigRepository)getRemoteConfigRepository(component).get(), (GetLocaleCodeUseCase)getLocaleCodeUseCase(component).get());
            }

          case 344:
             {
              return new GetWebViewSavedHeightUseCase((NumbersRepositoryInterface)getNumbersRepository(component).get());
            }

          case 345:
             {
              return new SaveWebViewHeightUseCase((NumbersRepositoryInterface)getNumbersRepository(component).get());
            }

          case 346:
             {
              return new CollectHMBUseCase(getUserDataUseCase(component), (IBonusRepository)getBonusRepository(component).get());
            }

          case 347:
             {
              return new GetHelpConfigUseCase((IRemoteConfigRepository)getRemoteConfigRepository(component).get());
            }

          case 348:
             {
              return new HomeBackend((ServiceContainer)getCommonDataProvider(component).get(), (DependencyContainer)getCommonDataConfig(component).get());
            }

          case 349:
             {
              return new SetLastLocationUseCase((SingleResultRepository)getLocationRepository(component).get());
            }

          case 350:
             {
              return RepositoryProvidesModule_ProvideLocationRepository$data_bosnaReleaseFactory.provideLocationRepository$data_bosnaRelease((LocationSharedPreferencesDataSource)getLocationDataSource(component).get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
            }

          case 351:
             {
              return new LocationSharedPreferencesDataSource((SharedPreferences)getSharedPreferences(component).get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
            }

          case 352:
             {
              return new SetGeofencingExpirationTimeUseCase((SingleResultRepository)getLocationRepository(component).get());
            }

          case 353:
             {
              return new SetLocationPermissionDeniedUseCase((SingleResultRepository)getLocationRepository(component).get());
            }

          case 354:
             {
              return new GetHomeScreenConfigUseCase((IRemoteConfigRepository)getRemoteConfigRepository(component).get());
            }

          case 355:
             {
              return new SyncRemoteConfigUseCase((IRemoteConfigRepository)getRemoteConfigRepository(component).get());
            }

          case 356:
             {
              return new SaveLocaleCodeUseCase((ILocaleSettingsRepository)getLocaleSettingsRepository(component).get());
            }

          case 357:
             {
              return new GetLanguageMenuDataUseCase((GetMarketLanguagesUseCase)getMarketLanguagesUseCase(component).get(), (GetLocaleCodeUseCase)getLocaleCodeUseCase(component).get());
            }

          case 358:
             {
              return new GetMarketLanguagesUseCase((MarketConfig)getMarketConfig(component).get());
            }

          case 359:
             {
              return new UpdateAnalyticsDataUseCase((IAnalyticsRepository)getAnalyticsRepository(component).get(), getUserDataUseCase(component), (GetAnalyticsConfigUseCase)getAnalyticsConfigUseCase(component).get());
            }

          case 360:
             {
              return RepositoryProvidesModule_ProvideAnalyticsRepository$data_bosnaReleaseFactory.provideAnalyticsRepository$data_bosnaRelease((AnalyticsTokenLocalDataSource)getAnalyticsTokenLocalDataSource(component).get(), (AnalyticsUpdateLocalDataSource)getAnalyticsUpdateLocalDataSource(component).get(), (AnalyticsTokenNetworkDataSource)getAnalyticsTokenNetworkDataSource(component).get(), (AnalyticsUpdateNetworkDataSource)getAnalyticsUpdateNetworkDataSource(component).get(), (IFingerprintEmitter)getFingerprintEmitter(component).get());
            }

          case 361:
             {
              return new AnalyticsTokenLocalDataSource((SharedPreferences)getSharedPreferences(component).get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
            }

          case 362:
             {
              return new AnalyticsUpdateLocalDataSource((SharedPreferences)getSharedPreferences(component).get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
            }

          case 363:
             {
              return new AnalyticsTokenNetworkDataSource((AnalyticsApiService)getAnalyticsApiService(component).get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
            }

          case 364:
             {
              return NetworkModule_ProvideAnalyticsApiService$data_bosnaReleaseFactory.provideAnalyticsApiService$data_bosnaRelease((Retrofit)getAnalyticsRetrofit(component).get());
            }

          case 365:
             {
              return NetworkModule_ProvideAnalyticsRetrofit$data_bosnaReleaseFactory.provideAnalyticsRetrofit$data_bosnaRelease(NetworkModule_ProvideJson$data_bosnaReleaseFactory.provideJson$data_bosnaRelease(), (OkHttpClient)getAnalyticsOkHttpClient(component).get(), (MarketConfig)getMarketConfig(component).get());
            }

          case 366:
             {
              return NetworkModule_ProvideOkHttpClientAnalytics$data_bosnaReleaseFactory.provideOkHttpClientAnalytics$data_bosnaRelease(NetworkModule_ProvideDebuggingRequestsInterceptor$data_bosnaReleaseFactory.provideDebuggingRequestsInterceptor$data_bosnaRelease(), NetworkModule_ProvideDebuggingStethoInterceptor$data_bosnaReleaseFactory.provideDebuggingStethoInterceptor$data_bosnaRelease(), NetworkModule_ProvideBaseHeaderInterceptor$data_bosnaReleaseFactory.provideBaseHeaderInterceptor$data_bosnaRelease(), NetworkModule_ProvideCorrelationIdHeaderInterceptor$data_bosnaReleaseFactory.provideCorrelationIdHeaderInterceptor$data_bosnaRelease(), NetworkModule_ProvideIdInterceptor$data_bosnaReleaseFactory.provideIdInterceptor$data_bosnaRelease());
            }

          case 367:
             {
              return new AnalyticsUpdateNetworkDataSource((AnalyticsApiService)getAnalyticsApiService(component).get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
            }

          case 368:
             {
              return new GetAnalyticsConfigUseCase((IRemoteConfigRepository)getRemoteConfigRepository(component).get());
            }

          case 369:
             {
              return new GetNavigationConfigUseCase((IRemoteConfigRepository)getRemoteConfigRepository(component).get());
            }

          case 370:
             {
              return new ShouldClearWebAndImageCacheUseCase((IRemoteConfigRepository)getRemoteConfigRepository(component).get(), (IClearCacheRepository)getClearCacheRepository(component).get());
            }

          case 371:
             {
              return RepositoryProvidesModule_ProvideClearCacheRepository$data_bosnaReleaseFactory.provideClearCacheRepository$data_bosnaRelease((ClearCacheSharedPreferencesDataSource)getClearCacheDataSource(component).get());
            }

          case 372:
             {
              return new ClearCacheSharedPreferencesDataSource((SharedPreferences)getSharedPreferences(component).get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
            }

          case 373:
             {
              return new ObserveUserBalanceUseCase((IUserBalanceRepository)getUserBalanceRepository(component).get());
            }

          case 374:
             {
              return new ObserveCashoutSizeUseCase((ICashoutRepository)getCashoutRepository(component).get());
            }

          case 375:
             {
              return new ObserveAppMenuConfigUseCase((IAppMenuConfigRepository)getAppMenuConfigRepository(component).get(), (IRemoteConfigRepository)getRemoteConfigRepository(component).get(), (ObserveExternalChecksUseCase)getObserveExternalChecksUseCase(component).get());
            }

          case 376:
             {
              return RepositoryProvidesModule_ProvideAppMenuConfigRepository$data_bosnaReleaseFactory.provideAppMenuConfigRepository$data_bosnaRelease((AppMenuConfigLocalDataSource)getAppMenuConfigLocalDataSource(component).get(), (AppMenuConfigNetworkDataSource)getAppMenuConfigNetworkDataSource(component).get());
            }

          case 377:
             {
              return new AppMenuConfigLocalDataSource((AssetManager)getAssetManager(component).get(), NetworkModule_ProvideJson$data_bosnaReleaseFactory.provideJson$data_bosnaRelease());
            }

          case 378:
             {
              return new AppMenuConfigNetworkDataSource((FirebaseApiService)getFirebaseApiService(component).get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
            }

          case 379:
             {
              return new ObserveExternalChecksUseCase(getApplicationContext(component), (GetFTPVisibilityUseCase)getFtpVisibilityUseCase(component).get(), (GetCasinoIsQuestAvailableUseCase)getCasinoQuestAvailableUseCase(component).get());
            }

          case 380:
             {
              return new GetMozzartNewsUseCase((INewsRepository)getNewsRepository(component).get(), (IRemoteConfigRepository)getRemoteConfigRepository(component).get(), (MarketConfig)getMarketConfig(component).get());
            }

          case 381:
             {
              return RepositoryProvidesModule_ProvideNewsRepository$data_bosnaReleaseFactory.provideNewsRepository$data_bosnaRelease((NewsNetworkDataSource)getNewsNetworkDataSource(component).get());
            }

          case 382:
             {
              return new NewsNetworkDataSource((NewExternalApiService)getNewExternalApiService(component).get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
            }

          case 383:
             {
              return new IsGeofencingExpiredUseCase((SingleResultRepository)getLocationRepository(component).get());
            }

          case 384:
             {
              return new GetMessageThreadsUseCase(getUserDataUseCase(component), (InboxRepositoryInterface)getInboxRepository(component).get());
            }

          case 385:
             {
              return new RestoreMessageUseCase(getUserDataUseCase(component), (InboxRepositoryInterface)getInboxRepository(component).get());
            }

          case 386:
             {
              return new PermanentlyDeleteMessageUseCase(getUserDataUseCase(component), (InboxRepositoryInterface)getInboxRepository(component).get());
            }

          case 387:
             {
              return new DeleteMessageUseCase(getUserDataUseCase(component), (InboxRepositoryInterface)getInboxRepository(component).get());
            }

          case 388:
             {
              return new GetMessageUseCase(getUserDataUseCase(component), (InboxRepositoryInterface)getInboxRepository(component).get());
            }

          case 389:
             {
              return new GetJackpotMatchesUseCase((IJackpotMillionaireRepository)getJackpotMillionaireRepository(component).get(), (MarketConfig)getMarketConfig(component).get());
            }

          case 390:
             {
              return RepositoryProvidesModule_ProvideJackpotMillionaireRepository$data_bosnaReleaseFactory.provideJackpotMillionaireRepository$data_bosnaRelease((JackpotMillionaireLocalDataSource)getJackpotMillionaireLocalDataSource(component).get(), (JackpotMillionaireNetworkDataSource)getJackpotMillionaireNetworkDataSource(component).get());
            }

          case 391:
             {
              return new JackpotMillionaireLocalDataSource();
            }

          case 392:
             {
              return new JackpotMillionaireNetworkDataSource((FirebaseApiService)getFirebaseApiService(component).get(), (JackpotMillionaireExternalApiService)getJackpotMillionaireExternalApiService(component).get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
            }

          case 393:
             {
              return NetworkModule_ProvideJackpotMillionaireApiService$data_bosnaReleaseFactory.provideJackpotMillionaireApiService$data_bosnaRelease((Retrofit)getJackpotRetrofit(component).get());
            }

          case 394:
             {
              return NetworkModule_ProvideJackpotMillionaireRetrofit$data_bosnaReleaseFactory.provideJackpotMillionaireRetrofit$data_bosnaRelease(NetworkModule_ProvideJson$data_bosnaReleaseFactory.provideJson$data_bosnaRelease(), (OkHttpClient)getOkHttpClient(component).get(), (MarketConfig)getMarketConfig(component).get());
            }

          case 395:
             {
              return new GetJackpotMillionaireRulesUseCase((IJackpotMillionaireRepository)getJackpotMillionaireRepository(component).get());
            }

          case 396:
             {
              return new SaveJackpotTicketInProgressUseCase((IJackpotMillionaireRepository)getJackpotMillionaireRepository(component).get());
            }

          case 397:
             {
              return new GetJackpotResultsUseCase((IJackpotMillionaireRepository)getJackpotMillionaireRepository(component).get(), (MarketConfig)getMarketConfig(component).get());
            }

          case 398:
             {
              return new GetJackpotTicketInProgressUseCase((IJackpotMillionaireRepository)getJackpotMillionaireRepository(component).get());
            }

          case 399:
             {
              return new PlayJackpotTicketUseCase((ITicketRepository)getTicketRepository(component).get(), getUserDataUseCase(component), (GetRemoteUserBalanceUseCase)getRemoteUserBalanceUseCase(component).get(), (MarketConfig)getMarketConfig(component).get());
            }

          default:
          // Reached only when providerId is outside 300 to 399. The id is carried in the error so
          // a mismatch between a field's SwitchingProvider and this range shows which id was asked
          // for.
          throw new AssertionError(providerId);
        }
      }
    }
  }
}
