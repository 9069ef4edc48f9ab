package com.cydedor;
import com.cydedor.common_data.di.DependencyContainer;
import com.cydedor.common_data.di.ServiceContainer;
import com.cydedor.common_data.network.BetSlipBackend;
import com.cydedor.common_data.network.login.LogInBackend;
import com.cydedor.common_data.network.lotto.LottoBackend;
import com.cydedor.common_data.network.lucky.Lucky6Backend;
import com.cydedor.common_data.network.predefinedTickets.PredefinedTicketsBackend;
import com.cydedor.commonui.ui.di.ResourceProviderModule2;
import com.cydedor.data.datasource.exclusion.network.ExclusionNetworkDataSource;
import com.cydedor.data.datasource.liveCasino.games.network.LiveCasinoGamesNetworkDataSource;
import com.cydedor.data.datasource.mozzApp.MozzAppNetworkDataSource;
import com.cydedor.data.datasource.numbers.lotto.LottoNetworkDataSource;
import com.cydedor.data.datasource.numbers.lucky6.network.Lucky6NetworkDataSource;
import com.cydedor.data.datasource.password.PasswordNetworkDataSource;
import com.cydedor.data.datasource.ticket.network.TicketNetworkDataSource;
import com.cydedor.data.di.UtilityModule;
import com.cydedor.data.di.coroutine.CoroutineModule_ProvideIoDispatcherFactory;
import com.cydedor.data.di.data.repository.LiveCasinoRepositoryModule_ProvideLiveCasinoRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvideExclusionRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvideLottoRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvideLucky6Repository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvideMozzAppRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvidePasswordRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvideTicketRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideBaseHeaderInterceptor$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideCorrelationIdHeaderInterceptor$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideDebuggingRequestsInterceptor$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideDebuggingStethoInterceptor$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideIdInterceptor$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideJson$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideLottoApiService$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideLucky6ApiService$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideLuckySixRetrofit$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideMozzAppExternalApiService$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideMozzAppRetrofit$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideOkHttpClientLuckySix$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideTicketApiService$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideTicketRetrofit$data_bosnaReleaseFactory;
import com.cydedor.data.repository.SingleResultRepository;
import com.cydedor.data.repository.casino.ICasinoRepository;
import com.cydedor.data.repository.eventEngine.IEventEngineRepository;
import com.cydedor.data.repository.exclusion.IExclusionRepository;
import com.cydedor.data.repository.exclusion.restore.RestoreAccountRequestMapper;
import com.cydedor.data.repository.exclusion.restore.RestoreAccountResponseMapper;
import com.cydedor.data.repository.exclusion.update.SelfExclusionRequestMapper;
import com.cydedor.data.repository.exclusion.update.SelfExclusionResponseMapper;
import com.cydedor.data.repository.inbox.InboxRepositoryInterface;
import com.cydedor.data.repository.liveCasino.ILiveCasinoRepository;
import com.cydedor.data.repository.mozzApp.IMozzAppRepository;
import com.cydedor.data.repository.mybets.IMyBetsRepository;
import com.cydedor.data.repository.numbers.lotto.LottoRepositoryInterface;
import com.cydedor.data.repository.numbers.lucky6.Lucky6RepositoryInterface;
import com.cydedor.data.repository.password.IPasswordRepository;
import com.cydedor.data.repository.password.change.ChangePasswordRequestMapper;
import com.cydedor.data.repository.password.change.ChangePasswordResponseMapper;
import com.cydedor.data.repository.password.reset.ResetForgottenPasswordRequestMapper;
import com.cydedor.data.repository.password.reset.ResetForgottenPasswordResponseMapper;
import com.cydedor.data.repository.password.sms.ResendSmsRequestMapper;
import com.cydedor.data.repository.password.sms.ResendSmsResponseMapper;
import com.cydedor.data.repository.payment.PaymentRepositoryInterface;
import com.cydedor.data.repository.promotions.IPromotionsRepository;
import com.cydedor.data.repository.qrcode.IQRCodeURLRepository;
import com.cydedor.data.repository.quest.IQuestRepository;
import com.cydedor.data.repository.registration.IRegistrationRepository;
import com.cydedor.data.repository.remoteConfig.IRemoteConfigRepository;
import com.cydedor.data.repository.user.IUserRepository;
import com.cydedor.data.repository.usersettings.UserSettingsRepositoryInterface;
import com.cydedor.data.service.CasinoApiService;
import com.cydedor.data.service.FirebaseApiService;
import com.cydedor.data.service.LottoExternalApiService;
import com.cydedor.data.service.Lucky6ExternalApiService;
import com.cydedor.data.service.MozzAppExternalApiService;
import com.cydedor.data.service.NewExternalApiService;
import com.cydedor.data.service.TicketExternalApiService;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.usecase.cashout.ObserveCashoutTicketsUseCase;
import com.cydedor.data.usecase.casino.LoginForcedOmegaUseCase;
import com.cydedor.data.usecase.casino.LoginOmegaUseCase;
import com.cydedor.data.usecase.eventEngine.ObserveEventEngineUseCase;
import com.cydedor.data.usecase.exclusion.restore.RestoreAccountUseCase;
import com.cydedor.data.usecase.exclusion.update.SelfExcludeUseCase;
import com.cydedor.data.usecase.inbox.SubscribeToInboxUseCase;
import com.cydedor.data.usecase.liveCasino.GetLiveCasinoGamesUseCase;
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase;
import com.cydedor.data.usecase.localeSettings.GetMarketCountryIdUseCase;
import com.cydedor.data.usecase.location.GetLastLocationUseCase;
import com.cydedor.data.usecase.location.IsLocationPermissionDeniedUseCase;
import com.cydedor.data.usecase.marketConfig.GetCurrencyUseCase;
import com.cydedor.data.usecase.mozzApp.MozzAppLoginUseCase;
import com.cydedor.data.usecase.mozzApp.MozzAppShareTicketUseCase;
import com.cydedor.data.usecase.mybets.filter.GetMyBetsFilterConfigUseCase;
import com.cydedor.data.usecase.mybets.highlights.GetMyBetsHighlightsUseCase;
import com.cydedor.data.usecase.mybets.overview.ObserveMyBetsTicketsUseCase;
import com.cydedor.data.usecase.numbers.lotto.GetCompleteLottoOfferUseCase;
import com.cydedor.data.usecase.numbers.lotto.GetLottoAdditionalGamesUseCase;
import com.cydedor.data.usecase.numbers.lotto.GetLottoEventOfferUseCase;
import com.cydedor.data.usecase.numbers.lotto.GetLottoResultsByGameUseCase;
import com.cydedor.data.usecase.numbers.lucky6.GetLucky6OfferUseCase;
import com.cydedor.data.usecase.numbers.lucky6.GetLucky6ResultsUseCase;
import com.cydedor.data.usecase.numbers.lucky6.GetLucky6StatisticsUseCase;
import com.cydedor.data.usecase.password.change.ChangePasswordUseCase;
import com.cydedor.data.usecase.password.sms.ResendSmsUseCase;
import com.cydedor.data.usecase.payment.BusinessUnitReservationUseCase;
import com.cydedor.data.usecase.payment.GenerateAircashDepositUrlUseCase;
import com.cydedor.data.usecase.payment.bankaccount.BankPayoutUseCase;
import com.cydedor.data.usecase.payment.bankaccount.ConfirmBankAccountUseCase;
import com.cydedor.data.usecase.payment.mpesa.MPesaInitiatePayoutUseCase;
import com.cydedor.data.usecase.payment.mpesa.MPesaPayoutDocumentUseCase;
import com.cydedor.data.usecase.payment.mpesa.MpesaDepositUseCase;
import com.cydedor.data.usecase.payment.skrill.SkrillDepositUseCase;
import com.cydedor.data.usecase.promotions.GetHdWorkTimePromotionUseCase;
import com.cydedor.data.usecase.promotions.GetMorePromotionsUseCase;
import com.cydedor.data.usecase.promotions.GetPromotionsBannersUseCase;
import com.cydedor.data.usecase.promotions.GetPromotionsCategoriesUseCase;
import com.cydedor.data.usecase.promotions.GetPromotionsUrlUseCase;
import com.cydedor.data.usecase.promotions.GetSinglePromotionUseCase;
import com.cydedor.data.usecase.promotions.GetSiteNameUseCase;
import com.cydedor.data.usecase.promotions.SearchPromotionsUseCase;
import com.cydedor.data.usecase.qrcode.GetQRCodeURLUseCase;
import com.cydedor.data.usecase.quest.GetQuestAvailableRewardsUseCase;
import com.cydedor.data.usecase.quest.GetQuestLobbyUseCase;
import com.cydedor.data.usecase.quest.details.GetQuestCheckpointHistoryUseCase;
import com.cydedor.data.usecase.quest.store.ClaimQuestRewardUseCase;
import com.cydedor.data.usecase.registration.changePhone.SendVerificationSmsUseCase;
import com.cydedor.data.usecase.registration.info.GetPhonePrefixOptionsUseCase;
import com.cydedor.data.usecase.registration.register.RegisterUserUseCase;
import com.cydedor.data.usecase.registration.verifyCode.VerifyCodeUseCase;
import com.cydedor.data.usecase.remoteConfig.GetLottoConfigUseCase;
import com.cydedor.data.usecase.remoteConfig.GetLucky6ConfigUseCase;
import com.cydedor.data.usecase.remoteConfig.GetLuckyConfigDataUseCase;
import com.cydedor.data.usecase.remoteConfig.GetPromotionsConfigUseCase;
import com.cydedor.data.usecase.sport.externalGames.simulate.GetSimulateEnabledUseCase;
import com.cydedor.data.usecase.usercredentials.GetUserCredentialsUseCase;
import com.cydedor.data.usecase.usersettings.edit.GetLcMemberDataUseCase;
import com.cydedor.data.usecase.usersettings.limitregulations.GetLimitRegulationsUseCase;
import com.cydedor.data.usecase.usersettings.limitregulations.RemoveLimitRegulationUseCase;
import com.cydedor.data.usecase.usersettings.limitregulations.SetLimitRegulationUseCase;
import com.cydedor.data.usecase.usersettings.realitycheck.GetRealityCheckStatusUseCase;
import com.cydedor.data.usecase.usersettings.realitycheck.SetRealityCheckStatusUseCase;
import com.cydedor.data.usecase.usersettings.sessionlimit.GetSessionLimitPeriodsUseCase;
import com.cydedor.data.usecase.usersettings.sessionlimit.GetUserSessionLimitDurationUseCase;
import com.cydedor.data.usecase.usersettings.sessionlimit.SaveUserSessionLimitConfigurationUseCase;
import com.cydedor.data.usecase.usersettings.sessionlimit.SetSessionLimitUseCase;
import com.cydedor.data.usecase.util.IsRomaniaMarketUseCase;
import com.cydedor.data.usecase.virtuals.GenerateGoldenRaceVirtualsUrlUseCase;
import com.cydedor.data.usecase.virtuals.GenerateInspiredVirtualsUrlUseCase;
import com.cydedor.data.usecase.virtuals.GetVirtualsConfigDataUseCase;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds the application-wide Dagger component. The real wiring lives in the nested ComponentImpl.
 */
public abstract class AppComponentBase {

    /**
     * Dagger component for the application scope. Every binding is reached through a Provider
     * field, and each provider is read through a static accessor on this class that takes the
     * component instance. No dependency is built until a provider's get() is called, so the order
     * in which the fields are declared does not decide the order of construction.
     */
    private static final class ComponentImpl extends ApplicationComponent {
        /**
         * The Provider fields are raw-typed, so get() returns Object. Each call site casts the
         * result to the type it needs. If a field is pointed at a binding of a different type,
         * nothing fails at build time; the cast throws ClassCastException on the first get().
         */
        private Provider getLocaleCodeUseCaseProvider;
        private Provider lottoRetrofitProvider;
        private Provider getLottoConfigUseCaseProvider;
        private Provider passwordNetworkDataSourceProvider;
        private Provider inboxRepositoryProvider;
        private Provider getSimulateEnabledUseCaseProvider;
        private Provider liveCasinoRepositoryProvider;
        private Provider getLuckyConfigDataUseCaseProvider;
        private Provider exclusionNetworkDataSourceProvider;
        private Provider singleResultRepositoryProvider;
        private Provider liveCasinoGamesNetworkDataSourceProvider;
        private Provider lottoExternalApiServiceProvider;
        private Provider ticketExternalApiServiceProvider;
        private Provider lottoRepositoryProvider;
        private Provider selfExclusionRequestMapperProvider;
        private Provider getCurrencyUseCaseProvider;
        private Provider lucky6ExternalApiServiceProvider;
        /**
         * This is one of three Retrofit providers (ticket, Lucky6 and MozzApp). All three have the
         * same static type, so the field name and the switch id are the only things that keep them
         * apart.
         */
        private Provider ticketRetrofitProvider;
        private Provider selfExclusionResponseMapperProvider;
        private Provider lucky6RepositoryProvider;
        private Provider lucky6RetrofitProvider;
        private Provider marketConfigProvider;
        private Provider mozzAppExternalApiServiceProvider;
        private Provider loginForcedOmegaUseCaseProvider;
        private Provider mozzAppRepositoryProvider;
        private Provider mozzAppRetrofitProvider;
        private Provider loginOmegaUseCaseProvider;
        private Provider userRepositoryProvider;
        private Provider myBetsRepositoryProvider;
        private Provider lottoNetworkDataSourceProvider;
        private Provider userSettingsRepositoryProvider;
        private Provider newExternalApiServiceProvider;
        private Provider changePasswordRequestMapperProvider;
        private Provider lucky6NetworkDataSourceProvider;
        private Provider changePasswordResponseMapperProvider;
        /**
         * Shared HTTP client. The ticket and MozzApp Retrofit bindings both take it from here.
         * Lucky6 uses lucky6OkHttpClientProvider instead, which builds its own client.
         */
        private Provider okHttpClientProvider;
        private Provider getPhonePrefixOptionsUseCaseProvider;
        private Provider singletonProvider;
        private Provider configurationProvider;
        private Provider casinoApiServiceProvider;
        private Provider getUserCredentialsUseCaseProvider;
        private Provider mozzAppNetworkDataSourceProvider;
        private Provider casinoRepositoryProvider;
        /**
         * Separate client for Lucky6, built by case 448 with its own interceptor list. Routing
         * Lucky6 traffic through okHttpClientProvider would change which interceptors run on those
         * calls.
         */
        private Provider lucky6OkHttpClientProvider;
        private Provider passwordRepositoryProvider;
        private Provider getPromotionsConfigUseCaseProvider;
        private Provider getVirtualsConfigDataUseCaseProvider;
        private Provider paymentRepositoryProvider;
        private Provider eventEngineRepositoryProvider;
        private Provider resourcesProvider;
        private Provider exclusionRepositoryProvider;
        private Provider promotionsRepositoryProvider;
        private Provider observeCashoutTicketsUseCaseProvider;
        private Provider qrCodeUrlRepositoryProvider;
        private Provider settingsProvider;
        private Provider questRepositoryProvider;
        private Provider resendSmsRequestMapperProvider;
        private Provider getLcMemberDataUseCaseProvider;
        private Provider firebaseApiServiceProvider;
        private Provider resetForgottenPasswordRequestMapperProvider;
        private Provider serviceContainerProvider;
        private Provider restoreAccountRequestMapperProvider;
        private Provider dependencyContainerProvider;
        private Provider registrationRepositoryProvider;
        private Provider restoreAccountResponseMapperProvider;
        private Provider remoteConfigRepositoryProvider;
        private Provider ticketNetworkDataSourceProvider;
        /**
         * Kept as a final field because case 487 needs the application context module. It is read
         * through a static accessor, just like the providers.
         */
        private final ApplicationContextModule applicationContextModule;
        private final UtilityModule utilityModule;

        // Builds the binding selected by id.
        private static final class SwitchingProvider implements Provider {
          /**
           * Back-reference to the owning component. Every branch uses it to reach the providers of
           * its own dependencies, so the dependencies are resolved only when this provider's get()
           * runs.
           */
          private final ComponentImpl componentImpl;

          /**
           * Fixed at construction and never changed. An id with no branch is not caught when the
           * provider is created; it only fails when get() is called.
           */
          private final int id;

          /**
           * Handles ids 400 to 499. Any other id that reaches this method ends in the default
           * branch and throws AssertionError carrying the id. Moving a binding into or out of this
           * range means updating the dispatch that sends ids here.
           */
          private Object get5() {
            switch (id) {
              // This branch has no type comment. The factory it calls returns the ticket
              // repository, built from the ticket network data source (case 401).
              case 400:
              return RepositoryProvidesModule_ProvideTicketRepository$data_bosnaReleaseFactory.provideTicketRepository$data_bosnaRelease((TicketNetworkDataSource) ComponentImpl.ticketNetworkDataSourceProvider(this.componentImpl).get());

              case 401: // com.cydedor.data.datasource.ticket.network.TicketNetworkDataSource 
              // The IO dispatcher comes straight from the coroutine module factory on every
              // construction, not from a provider field. The same applies to the other network
              // data sources below.
              return new TicketNetworkDataSource((TicketExternalApiService) ComponentImpl.ticketExternalApiServiceProvider(this.componentImpl).get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

              case 402: // com.cydedor.data.service.TicketExternalApiService 
              return NetworkModule_ProvideTicketApiService$data_bosnaReleaseFactory.provideTicketApiService$data_bosnaRelease((Retrofit) ComponentImpl.ticketRetrofitProvider(this.componentImpl).get());

              case 403: // retrofit2.Retrofit 
              // Takes the shared client from okHttpClientProvider and the market config. The JSON
              // instance comes from the factory on each build rather than from a stored provider.
              return NetworkModule_ProvideTicketRetrofit$data_bosnaReleaseFactory.provideTicketRetrofit$data_bosnaRelease(NetworkModule_ProvideJson$data_bosnaReleaseFactory.provideJson$data_bosnaRelease(), (OkHttpClient) ComponentImpl.okHttpClientProvider(this.componentImpl).get(), (MarketConfig) ComponentImpl.marketConfigProvider(this.componentImpl).get());

              case 404: // com.cydedor.data.usecase.usersettings.limitregulations.GetLimitRegulationsUseCase 
              // getUserDataUseCase is reached through a component method, not through a provider
              // field like the other arguments. Many use cases below get it the same way.
              return new GetLimitRegulationsUseCase(ComponentImpl.getUserDataUseCase(this.componentImpl), (GetLocaleCodeUseCase) ComponentImpl.getLocaleCodeUseCaseProvider(this.componentImpl).get(), (LoginForcedOmegaUseCase) ComponentImpl.loginForcedOmegaUseCaseProvider(this.componentImpl).get(), (UserSettingsRepositoryInterface) ComponentImpl.userSettingsRepositoryProvider(this.componentImpl).get());

              case 405: // com.cydedor.data.usecase.casino.LoginForcedOmegaUseCase 
              // LoginForcedOmegaUseCase is a binding of its own. Case 404 asks for it through
              // loginForcedOmegaUseCaseProvider, so the id used for that provider field has to
              // resolve here.
              return new LoginForcedOmegaUseCase(ComponentImpl.getUserDataUseCase(this.componentImpl), (ICasinoRepository) ComponentImpl.casinoRepositoryProvider(this.componentImpl).get());

              case 406: // com.cydedor.data.usecase.usersettings.limitregulations.SetLimitRegulationUseCase 
              return new SetLimitRegulationUseCase(ComponentImpl.getUserDataUseCase(this.componentImpl), (GetLocaleCodeUseCase) ComponentImpl.getLocaleCodeUseCaseProvider(this.componentImpl).get(), (UserSettingsRepositoryInterface) ComponentImpl.userSettingsRepositoryProvider(this.componentImpl).get());

              case 407: // com.cydedor.data.usecase.usersettings.limitregulations.RemoveLimitRegulationUseCase 
              return new RemoveLimitRegulationUseCase(ComponentImpl.getUserDataUseCase(this.componentImpl), (GetLocaleCodeUseCase) ComponentImpl.getLocaleCodeUseCaseProvider(this.componentImpl).get(), (UserSettingsRepositoryInterface) ComponentImpl.userSettingsRepositoryProvider(this.componentImpl).get());

              case 408: // com.cydedor.data.usecase.liveCasino.GetLiveCasinoGamesUseCase 
              return new GetLiveCasinoGamesUseCase((ILiveCasinoRepository) ComponentImpl.liveCasinoRepositoryProvider(this.componentImpl).get(), (MarketConfig) ComponentImpl.marketConfigProvider(this.componentImpl).get());

              case 409: // com.cydedor.data.repository.liveCasino.ILiveCasinoRepository 
              return LiveCasinoRepositoryModule_ProvideLiveCasinoRepository$data_bosnaReleaseFactory.provideLiveCasinoRepository$data_bosnaRelease((LiveCasinoGamesNetworkDataSource) ComponentImpl.liveCasinoGamesNetworkDataSourceProvider(this.componentImpl).get(), (MarketConfig) ComponentImpl.marketConfigProvider(this.componentImpl).get());

              case 410: // com.cydedor.data.datasource.liveCasino.games.network.LiveCasinoGamesNetworkDataSource 
              return new LiveCasinoGamesNetworkDataSource((CasinoApiService) ComponentImpl.casinoApiServiceProvider(this.componentImpl).get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

              case 411: // com.cydedor.data.usecase.localeSettings.GetMarketCountryIdUseCase 
              return new GetMarketCountryIdUseCase((MarketConfig) ComponentImpl.marketConfigProvider(this.componentImpl).get());

              case 412: // com.cydedor.common_data.network.login.LogInBackend 
              return new LogInBackend((ServiceContainer) ComponentImpl.serviceContainerProvider(this.componentImpl).get(), (DependencyContainer) ComponentImpl.dependencyContainerProvider(this.componentImpl).get());

              case 413: // com.cydedor.data.usecase.location.IsLocationPermissionDeniedUseCase 
              return new IsLocationPermissionDeniedUseCase((SingleResultRepository) ComponentImpl.singleResultRepositoryProvider(this.componentImpl).get());

              case 414: // com.cydedor.data.usecase.location.GetLastLocationUseCase 
              return new GetLastLocationUseCase((SingleResultRepository) ComponentImpl.singleResultRepositoryProvider(this.componentImpl).get());

              case 415: // com.cydedor.data.usecase.registration.verifyCode.VerifyCodeUseCase 
              return new VerifyCodeUseCase((IRegistrationRepository) ComponentImpl.registrationRepositoryProvider(this.componentImpl).get());

              case 416: // com.cydedor.data.usecase.registration.changePhone.SendVerificationSmsUseCase 
              return new SendVerificationSmsUseCase((IRegistrationRepository) ComponentImpl.registrationRepositoryProvider(this.componentImpl).get());

              case 417: // com.cydedor.data.repository.password.IPasswordRepository 
              // Only some of the mappers come from providers. The reset-password response mapper
              // and the resend-SMS response mapper are created with new on every build of this
              // repository. The other four mappers come from their providers (cases 419 to 422).
              // The order of the arguments must match the factory's parameter list, because
              // several of them are mapper types that are easy to swap by mistake.
              return RepositoryProvidesModule_ProvidePasswordRepository$data_bosnaReleaseFactory.providePasswordRepository$data_bosnaRelease((PasswordNetworkDataSource) ComponentImpl.passwordNetworkDataSourceProvider(this.componentImpl).get(), (ResetForgottenPasswordRequestMapper) ComponentImpl.resetForgottenPasswordRequestMapperProvider(this.componentImpl).get(), new ResetForgottenPasswordResponseMapper(), (ResendSmsRequestMapper) ComponentImpl.resendSmsRequestMapperProvider(this.componentImpl).get(), new ResendSmsResponseMapper(), (ChangePasswordRequestMapper) ComponentImpl.changePasswordRequestMapperProvider(this.componentImpl).get(), (ChangePasswordResponseMapper) ComponentImpl.changePasswordResponseMapperProvider(this.componentImpl).get());

              case 418: // com.cydedor.data.datasource.password.PasswordNetworkDataSource 
              // Password and exclusion data sources (case 427) both use
              // newExternalApiServiceProvider, so they share whatever that provider returns.
              return new PasswordNetworkDataSource((NewExternalApiService) ComponentImpl.newExternalApiServiceProvider(this.componentImpl).get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

              case 419: // com.cydedor.data.repository.password.reset.ResetForgottenPasswordRequestMapper 
              // Each mapper here has a no-argument constructor. Whether one instance is shared
              // depends on how its provider field is wrapped, not on this branch.
              return new ResetForgottenPasswordRequestMapper();

              case 420: // com.cydedor.data.repository.password.sms.ResendSmsRequestMapper 
              return new ResendSmsRequestMapper();

              case 421: // com.cydedor.data.repository.password.change.ChangePasswordRequestMapper 
              return new ChangePasswordRequestMapper();

              case 422: // com.cydedor.data.repository.password.change.ChangePasswordResponseMapper 
              return new ChangePasswordResponseMapper();

              case 423: // com.cydedor.data.usecase.password.sms.ResendSmsUseCase 
              return new ResendSmsUseCase(ComponentImpl.getUserDataUseCase(this.componentImpl), (IPasswordRepository) ComponentImpl.passwordRepositoryProvider(this.componentImpl).get());

              case 424: // com.cydedor.data.usecase.password.change.ChangePasswordUseCase 
              return new ChangePasswordUseCase((IPasswordRepository) ComponentImpl.passwordRepositoryProvider(this.componentImpl).get());

              case 425: // com.cydedor.data.usecase.exclusion.update.SelfExcludeUseCase 
              // This is the exclusion-package SelfExcludeUseCase, the type imported at the top of
              // the file. Case 498 builds a different class with the same simple name from the
              // usersettings package.
              return new SelfExcludeUseCase((IExclusionRepository) ComponentImpl.exclusionRepositoryProvider(this.componentImpl).get(), ComponentImpl.getUserDataUseCase(this.componentImpl), (MarketConfig) ComponentImpl.marketConfigProvider(this.componentImpl).get());

              case 426: // com.cydedor.data.repository.exclusion.IExclusionRepository 
              // Argument order is data source, then the self-exclusion request and response
              // mappers, then the restore request and response mappers. The factory parameters are
              // positional, so a swapped pair would only show up as a cast or behavior error.
              return RepositoryProvidesModule_ProvideExclusionRepository$data_bosnaReleaseFactory.provideExclusionRepository$data_bosnaRelease((ExclusionNetworkDataSource) ComponentImpl.exclusionNetworkDataSourceProvider(this.componentImpl).get(), (SelfExclusionRequestMapper) ComponentImpl.selfExclusionRequestMapperProvider(this.componentImpl).get(), (SelfExclusionResponseMapper) ComponentImpl.selfExclusionResponseMapperProvider(this.componentImpl).get(), (RestoreAccountRequestMapper) ComponentImpl.restoreAccountRequestMapperProvider(this.componentImpl).get(), (RestoreAccountResponseMapper) ComponentImpl.restoreAccountResponseMapperProvider(this.componentImpl).get());

              case 427: // com.cydedor.data.datasource.exclusion.network.ExclusionNetworkDataSource 
              return new ExclusionNetworkDataSource((NewExternalApiService) ComponentImpl.newExternalApiServiceProvider(this.componentImpl).get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

              case 428: // com.cydedor.data.repository.exclusion.update.SelfExclusionRequestMapper 
              return new SelfExclusionRequestMapper();

              case 429: // com.cydedor.data.repository.exclusion.update.SelfExclusionResponseMapper 
              return new SelfExclusionResponseMapper();

              case 430: // com.cydedor.data.repository.exclusion.restore.RestoreAccountRequestMapper 
              return new RestoreAccountRequestMapper();

              case 431: // com.cydedor.data.repository.exclusion.restore.RestoreAccountResponseMapper 
              return new RestoreAccountResponseMapper();

              case 432: // com.cydedor.data.usecase.exclusion.restore.RestoreAccountUseCase 
              return new RestoreAccountUseCase((IExclusionRepository) ComponentImpl.exclusionRepositoryProvider(this.componentImpl).get(), (MarketConfig) ComponentImpl.marketConfigProvider(this.componentImpl).get());

              case 433: // com.cydedor.data.usecase.payment.bankaccount.ConfirmBankAccountUseCase 
              return new ConfirmBankAccountUseCase((PaymentRepositoryInterface) ComponentImpl.paymentRepositoryProvider(this.componentImpl).get(), ComponentImpl.getUserDataUseCase(this.componentImpl));

              case 434: // com.cydedor.common_data.network.lotto.LottoBackend 
              return new LottoBackend((ServiceContainer) ComponentImpl.serviceContainerProvider(this.componentImpl).get(), (DependencyContainer) ComponentImpl.dependencyContainerProvider(this.componentImpl).get());

              case 435: // com.cydedor.data.usecase.numbers.lotto.GetLottoResultsByGameUseCase 
              return new GetLottoResultsByGameUseCase((LottoRepositoryInterface) ComponentImpl.lottoRepositoryProvider(this.componentImpl).get());

              case 436: // com.cydedor.data.repository.numbers.lotto.LottoRepositoryInterface 
              return RepositoryProvidesModule_ProvideLottoRepository$data_bosnaReleaseFactory.provideLottoRepository$data_bosnaRelease((LottoNetworkDataSource) ComponentImpl.lottoNetworkDataSourceProvider(this.componentImpl).get(), (MarketConfig) ComponentImpl.marketConfigProvider(this.componentImpl).get());

              case 437: // com.cydedor.data.datasource.numbers.lotto.LottoNetworkDataSource 
              // Lotto data source depends on two services, the lotto external API and the Firebase
              // API, plus the IO dispatcher.
              return new LottoNetworkDataSource((LottoExternalApiService) ComponentImpl.lottoExternalApiServiceProvider(this.componentImpl).get(), (FirebaseApiService) ComponentImpl.firebaseApiServiceProvider(this.componentImpl).get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

              case 438: // com.cydedor.data.service.LottoExternalApiService 
              // Reads lottoRetrofitProvider. That Retrofit is not built anywhere in this range, so
              // its branch lives under another id.
              return NetworkModule_ProvideLottoApiService$data_bosnaReleaseFactory.provideLottoApiService$data_bosnaRelease((Retrofit) ComponentImpl.lottoRetrofitProvider(this.componentImpl).get());

              case 439: // com.cydedor.data.usecase.numbers.lotto.GetCompleteLottoOfferUseCase 
              return new GetCompleteLottoOfferUseCase((LottoRepositoryInterface) ComponentImpl.lottoRepositoryProvider(this.componentImpl).get(), (GetLocaleCodeUseCase) ComponentImpl.getLocaleCodeUseCaseProvider(this.componentImpl).get());

              case 440: // com.cydedor.data.usecase.numbers.lotto.GetLottoAdditionalGamesUseCase 
              return new GetLottoAdditionalGamesUseCase((GetLocaleCodeUseCase) ComponentImpl.getLocaleCodeUseCaseProvider(this.componentImpl).get(), (LottoRepositoryInterface) ComponentImpl.lottoRepositoryProvider(this.componentImpl).get());

              case 441: // com.cydedor.data.usecase.numbers.lotto.GetLottoEventOfferUseCase 
              return new GetLottoEventOfferUseCase((LottoRepositoryInterface) ComponentImpl.lottoRepositoryProvider(this.componentImpl).get());

              case 442: // com.cydedor.common_data.network.lucky.Lucky6Backend 
              return new Lucky6Backend((ServiceContainer) ComponentImpl.serviceContainerProvider(this.componentImpl).get(), (DependencyContainer) ComponentImpl.dependencyContainerProvider(this.componentImpl).get());

              case 443: // com.cydedor.data.usecase.numbers.lucky6.GetLucky6OfferUseCase 
              return new GetLucky6OfferUseCase((GetLocaleCodeUseCase) ComponentImpl.getLocaleCodeUseCaseProvider(this.componentImpl).get(), (Lucky6RepositoryInterface) ComponentImpl.lucky6RepositoryProvider(this.componentImpl).get());

              case 444: // com.cydedor.data.repository.numbers.lucky6.Lucky6RepositoryInterface 
              // Unlike the lotto repository (case 436), the Lucky6 repository factory takes only
              // the network data source, with no market config.
              return RepositoryProvidesModule_ProvideLucky6Repository$data_bosnaReleaseFactory.provideLucky6Repository$data_bosnaRelease((Lucky6NetworkDataSource) ComponentImpl.lucky6NetworkDataSourceProvider(this.componentImpl).get());

              case 445: // com.cydedor.data.datasource.numbers.lucky6.network.Lucky6NetworkDataSource 
              return new Lucky6NetworkDataSource((Lucky6ExternalApiService) ComponentImpl.lucky6ExternalApiServiceProvider(this.componentImpl).get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

              case 446: // com.cydedor.data.service.Lucky6ExternalApiService 
              return NetworkModule_ProvideLucky6ApiService$data_bosnaReleaseFactory.provideLucky6ApiService$data_bosnaRelease((Retrofit) ComponentImpl.lucky6RetrofitProvider(this.componentImpl).get());

              case 447: // retrofit2.Retrofit 
              // Lucky6 Retrofit is the only one here that takes lucky6OkHttpClientProvider. The
              // ticket Retrofit (403) and the MozzApp Retrofit (458) use the shared client.
              return NetworkModule_ProvideLuckySixRetrofit$data_bosnaReleaseFactory.provideLuckySixRetrofit$data_bosnaRelease(NetworkModule_ProvideJson$data_bosnaReleaseFactory.provideJson$data_bosnaRelease(), (OkHttpClient) ComponentImpl.lucky6OkHttpClientProvider(this.componentImpl).get(), (MarketConfig) ComponentImpl.marketConfigProvider(this.componentImpl).get());

              case 448: // okhttp3.OkHttpClient 
              // Five interceptors are passed positionally in this order: debugging requests, base
              // header, correlation id header, debugging stetho, id. The factory decides how they
              // are attached, so changing the order of the arguments can change the interceptor
              // chain or mismatch parameters of the same type.
              return NetworkModule_ProvideOkHttpClientLuckySix$data_bosnaReleaseFactory.provideOkHttpClientLuckySix$data_bosnaRelease(NetworkModule_ProvideDebuggingRequestsInterceptor$data_bosnaReleaseFactory.provideDebuggingRequestsInterceptor$data_bosnaRelease(), NetworkModule_ProvideBaseHeaderInterceptor$data_bosnaReleaseFactory.provideBaseHeaderInterceptor$data_bosnaRelease(), NetworkModule_ProvideCorrelationIdHeaderInterceptor$data_bosnaReleaseFactory.provideCorrelationIdHeaderInterceptor$data_bosnaRelease(), NetworkModule_ProvideDebuggingStethoInterceptor$data_bosnaReleaseFactory.provideDebuggingStethoInterceptor$data_bosnaRelease(), NetworkModule_ProvideIdInterceptor$data_bosnaReleaseFactory.provideIdInterceptor$data_bosnaRelease());

              case 449: // com.cydedor.data.usecase.numbers.lucky6.GetLucky6ResultsUseCase 
              return new GetLucky6ResultsUseCase((Lucky6RepositoryInterface) ComponentImpl.lucky6RepositoryProvider(this.componentImpl).get());

              case 450: // com.cydedor.data.usecase.numbers.lucky6.GetLucky6StatisticsUseCase 
              return new GetLucky6StatisticsUseCase((Lucky6RepositoryInterface) ComponentImpl.lucky6RepositoryProvider(this.componentImpl).get());

              case 451: // com.cydedor.data.usecase.remoteConfig.GetLucky6ConfigUseCase 
              return new GetLucky6ConfigUseCase((IRemoteConfigRepository) ComponentImpl.remoteConfigRepositoryProvider(this.componentImpl).get());

              case 452: // com.cydedor.data.usecase.payment.mpesa.MPesaInitiatePayoutUseCase 
              return new MPesaInitiatePayoutUseCase(ComponentImpl.getUserDataUseCase(this.componentImpl), (PaymentRepositoryInterface) ComponentImpl.paymentRepositoryProvider(this.componentImpl).get());

              case 453: // com.cydedor.data.usecase.payment.mpesa.MPesaPayoutDocumentUseCase 
              return new MPesaPayoutDocumentUseCase((PaymentRepositoryInterface) ComponentImpl.paymentRepositoryProvider(this.componentImpl).get());

              case 454: // com.cydedor.data.usecase.mozzApp.MozzAppShareTicketUseCase 
              return new MozzAppShareTicketUseCase((IMozzAppRepository) ComponentImpl.mozzAppRepositoryProvider(this.componentImpl).get());

              case 455: // com.cydedor.data.repository.mozzApp.IMozzAppRepository 
              return RepositoryProvidesModule_ProvideMozzAppRepository$data_bosnaReleaseFactory.provideMozzAppRepository$data_bosnaRelease((MozzAppNetworkDataSource) ComponentImpl.mozzAppNetworkDataSourceProvider(this.componentImpl).get());

              case 456: // com.cydedor.data.datasource.mozzApp.MozzAppNetworkDataSource 
              return new MozzAppNetworkDataSource((MozzAppExternalApiService) ComponentImpl.mozzAppExternalApiServiceProvider(this.componentImpl).get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

              case 457: // com.cydedor.data.service.MozzAppExternalApiService 
              return NetworkModule_ProvideMozzAppExternalApiService$data_bosnaReleaseFactory.provideMozzAppExternalApiService$data_bosnaRelease((Retrofit) ComponentImpl.mozzAppRetrofitProvider(this.componentImpl).get());

              case 458: // retrofit2.Retrofit 
              // Built the same way as the ticket Retrofit in case 403 and with the same shared
              // client. Only the factory differs, which is where any base-URL choice would come
              // from.
              return NetworkModule_ProvideMozzAppRetrofit$data_bosnaReleaseFactory.provideMozzAppRetrofit$data_bosnaRelease(NetworkModule_ProvideJson$data_bosnaReleaseFactory.provideJson$data_bosnaRelease(), (OkHttpClient) ComponentImpl.okHttpClientProvider(this.componentImpl).get(), (MarketConfig) ComponentImpl.marketConfigProvider(this.componentImpl).get());

              case 459: // com.cydedor.data.usecase.mozzApp.MozzAppLoginUseCase 
              return new MozzAppLoginUseCase((GetUserCredentialsUseCase) ComponentImpl.getUserCredentialsUseCaseProvider(this.componentImpl).get(), (IMozzAppRepository) ComponentImpl.mozzAppRepositoryProvider(this.componentImpl).get());

              case 460: // com.cydedor.data.usecase.mybets.filter.GetMyBetsFilterConfigUseCase 
              // GetMyBetsFilterConfigUseCase aggregates four config use cases, each read through
              // its own provider. GetLottoConfigUseCase and GetSimulateEnabledUseCase resolve
              // outside this range.
              return new GetMyBetsFilterConfigUseCase((GetVirtualsConfigDataUseCase) ComponentImpl.getVirtualsConfigDataUseCaseProvider(this.componentImpl).get(), (GetSimulateEnabledUseCase) ComponentImpl.getSimulateEnabledUseCaseProvider(this.componentImpl).get(), (GetLottoConfigUseCase) ComponentImpl.getLottoConfigUseCaseProvider(this.componentImpl).get(), (GetLuckyConfigDataUseCase) ComponentImpl.getLuckyConfigDataUseCaseProvider(this.componentImpl).get());

              case 461: // com.cydedor.data.usecase.virtuals.GetVirtualsConfigDataUseCase 
              return new GetVirtualsConfigDataUseCase((MarketConfig) ComponentImpl.marketConfigProvider(this.componentImpl).get(), (IRemoteConfigRepository) ComponentImpl.remoteConfigRepositoryProvider(this.componentImpl).get());

              case 462: // com.cydedor.data.usecase.remoteConfig.GetLuckyConfigDataUseCase 
              return new GetLuckyConfigDataUseCase((MarketConfig) ComponentImpl.marketConfigProvider(this.componentImpl).get());

              case 463: // com.cydedor.data.usecase.mybets.highlights.GetMyBetsHighlightsUseCase 
              return new GetMyBetsHighlightsUseCase((IMyBetsRepository) ComponentImpl.myBetsRepositoryProvider(this.componentImpl).get(), (MarketConfig) ComponentImpl.marketConfigProvider(this.componentImpl).get(), (GetLocaleCodeUseCase) ComponentImpl.getLocaleCodeUseCaseProvider(this.componentImpl).get(), ComponentImpl.getUserDataUseCase(this.componentImpl));

              case 464: // com.cydedor.data.usecase.mybets.overview.ObserveMyBetsTicketsUseCase 
              return new ObserveMyBetsTicketsUseCase((IMyBetsRepository) ComponentImpl.myBetsRepositoryProvider(this.componentImpl).get(), (ObserveCashoutTicketsUseCase) ComponentImpl.observeCashoutTicketsUseCaseProvider(this.componentImpl).get());

              case 465: // com.cydedor.data.usecase.virtuals.GenerateInspiredVirtualsUrlUseCase 
              return new GenerateInspiredVirtualsUrlUseCase(ComponentImpl.getUserDataUseCase(this.componentImpl), (GetLocaleCodeUseCase) ComponentImpl.getLocaleCodeUseCaseProvider(this.componentImpl).get(), (GetCurrencyUseCase) ComponentImpl.getCurrencyUseCaseProvider(this.componentImpl).get(), (GetVirtualsConfigDataUseCase) ComponentImpl.getVirtualsConfigDataUseCaseProvider(this.componentImpl).get());

              case 466: // com.cydedor.data.usecase.virtuals.GenerateGoldenRaceVirtualsUrlUseCase 
              return new GenerateGoldenRaceVirtualsUrlUseCase(ComponentImpl.getUserDataUseCase(this.componentImpl), (GetLocaleCodeUseCase) ComponentImpl.getLocaleCodeUseCaseProvider(this.componentImpl).get(), (GetVirtualsConfigDataUseCase) ComponentImpl.getVirtualsConfigDataUseCaseProvider(this.componentImpl).get());

              case 467: // com.cydedor.common_data.network.BetSlipBackend 
              // BetSlipBackend takes DependencyContainer first and ServiceContainer second. This
              // is the reverse of LogInBackend, LottoBackend, Lucky6Backend and
              // PredefinedTicketsBackend in this method. The casts keep a swap from going
              // unnoticed only until get() runs.
              return new BetSlipBackend((DependencyContainer) ComponentImpl.dependencyContainerProvider(this.componentImpl).get(), (ServiceContainer) ComponentImpl.serviceContainerProvider(this.componentImpl).get());

              case 468: // com.cydedor.data.usecase.payment.BusinessUnitReservationUseCase 
              return new BusinessUnitReservationUseCase(ComponentImpl.getUserDataUseCase(this.componentImpl), (PaymentRepositoryInterface) ComponentImpl.paymentRepositoryProvider(this.componentImpl).get());

              case 469: // com.cydedor.data.usecase.payment.bankaccount.BankPayoutUseCase 
              return new BankPayoutUseCase(ComponentImpl.getUserDataUseCase(this.componentImpl), (PaymentRepositoryInterface) ComponentImpl.paymentRepositoryProvider(this.componentImpl).get());

              case 470: // com.cydedor.data.usecase.util.IsRomaniaMarketUseCase 
              return new IsRomaniaMarketUseCase((MarketConfig) ComponentImpl.marketConfigProvider(this.componentImpl).get());

              case 471: // com.cydedor.common_data.network.predefinedTickets.PredefinedTicketsBackend 
              return new PredefinedTicketsBackend((ServiceContainer) ComponentImpl.serviceContainerProvider(this.componentImpl).get(), (DependencyContainer) ComponentImpl.dependencyContainerProvider(this.componentImpl).get());

              case 472: // com.cydedor.data.usecase.promotions.GetPromotionsBannersUseCase 
              return new GetPromotionsBannersUseCase((GetPromotionsConfigUseCase) ComponentImpl.getPromotionsConfigUseCaseProvider(this.componentImpl).get(), (IPromotionsRepository) ComponentImpl.promotionsRepositoryProvider(this.componentImpl).get());

              case 473: // com.cydedor.data.usecase.promotions.GetMorePromotionsUseCase 
              return new GetMorePromotionsUseCase((GetPromotionsConfigUseCase) ComponentImpl.getPromotionsConfigUseCaseProvider(this.componentImpl).get(), (IPromotionsRepository) ComponentImpl.promotionsRepositoryProvider(this.componentImpl).get());

              case 474: // com.cydedor.data.usecase.promotions.SearchPromotionsUseCase 
              return new SearchPromotionsUseCase((GetPromotionsConfigUseCase) ComponentImpl.getPromotionsConfigUseCaseProvider(this.componentImpl).get(), (IPromotionsRepository) ComponentImpl.promotionsRepositoryProvider(this.componentImpl).get());

              case 475: // com.cydedor.data.usecase.promotions.GetPromotionsCategoriesUseCase 
              return new GetPromotionsCategoriesUseCase((GetPromotionsConfigUseCase) ComponentImpl.getPromotionsConfigUseCaseProvider(this.componentImpl).get(), (IPromotionsRepository) ComponentImpl.promotionsRepositoryProvider(this.componentImpl).get(), (MarketConfig) ComponentImpl.marketConfigProvider(this.componentImpl).get());

              case 476: // com.cydedor.data.usecase.promotions.GetSinglePromotionUseCase 
              return new GetSinglePromotionUseCase((GetPromotionsConfigUseCase) ComponentImpl.getPromotionsConfigUseCaseProvider(this.componentImpl).get(), (IPromotionsRepository) ComponentImpl.promotionsRepositoryProvider(this.componentImpl).get());

              case 477: // com.cydedor.data.usecase.promotions.GetPromotionsUrlUseCase 
              return new GetPromotionsUrlUseCase((GetPromotionsConfigUseCase) ComponentImpl.getPromotionsConfigUseCaseProvider(this.componentImpl).get(), (GetLocaleCodeUseCase) ComponentImpl.getLocaleCodeUseCaseProvider(this.componentImpl).get());

              case 478: // com.cydedor.data.usecase.promotions.GetHdWorkTimePromotionUseCase 
              return new GetHdWorkTimePromotionUseCase((MarketConfig) ComponentImpl.marketConfigProvider(this.componentImpl).get());

              case 479: // com.cydedor.data.usecase.promotions.GetSiteNameUseCase 
              return new GetSiteNameUseCase((MarketConfig) ComponentImpl.marketConfigProvider(this.componentImpl).get());

              case 480: // com.cydedor.data.usecase.qrcode.GetQRCodeURLUseCase 
              return new GetQRCodeURLUseCase((IQRCodeURLRepository) ComponentImpl.qrCodeUrlRepositoryProvider(this.componentImpl).get());

              case 481: // com.cydedor.data.usecase.quest.details.GetQuestCheckpointHistoryUseCase 
              return new GetQuestCheckpointHistoryUseCase((LoginOmegaUseCase) ComponentImpl.loginOmegaUseCaseProvider(this.componentImpl).get(), (IQuestRepository) ComponentImpl.questRepositoryProvider(this.componentImpl).get(), (MarketConfig) ComponentImpl.marketConfigProvider(this.componentImpl).get());

              case 482: // com.cydedor.data.usecase.quest.store.ClaimQuestRewardUseCase 
              return new ClaimQuestRewardUseCase((LoginOmegaUseCase) ComponentImpl.loginOmegaUseCaseProvider(this.componentImpl).get(), (IQuestRepository) ComponentImpl.questRepositoryProvider(this.componentImpl).get(), (MarketConfig) ComponentImpl.marketConfigProvider(this.componentImpl).get());

              case 483: // com.cydedor.data.usecase.quest.GetQuestLobbyUseCase 
              // No type comment on this branch. The resource provider is built from the
              // application context module held by the component.
              return new GetQuestLobbyUseCase((IQuestRepository) ComponentImpl.questRepositoryProvider(this.componentImpl).get(), (MarketConfig) ComponentImpl.marketConfigProvider(this.componentImpl).get(), (LoginOmegaUseCase) ComponentImpl.loginOmegaUseCaseProvider(this.componentImpl).get());

              case 484: // com.cydedor.data.usecase.quest.GetQuestAvailableRewardsUseCase 
              return new GetQuestAvailableRewardsUseCase((IQuestRepository) ComponentImpl.questRepositoryProvider(this.componentImpl).get(), (MarketConfig) ComponentImpl.marketConfigProvider(this.componentImpl).get(), (LoginOmegaUseCase) ComponentImpl.loginOmegaUseCaseProvider(this.componentImpl).get());

              case 485: // com.cydedor.data.usecase.usersettings.realitycheck.GetRealityCheckStatusUseCase 
              return new GetRealityCheckStatusUseCase(ComponentImpl.getUserDataUseCase(this.componentImpl), (UserSettingsRepositoryInterface) ComponentImpl.userSettingsRepositoryProvider(this.componentImpl).get());

              case 486: // com.cydedor.data.usecase.usersettings.realitycheck.SetRealityCheckStatusUseCase 
              return new SetRealityCheckStatusUseCase(ComponentImpl.getUserDataUseCase(this.componentImpl), (UserSettingsRepositoryInterface) ComponentImpl.userSettingsRepositoryProvider(this.componentImpl).get());

              case 487:
              // The applicationContextModule accessor is used here because modules are held as
              // fields, not as providers.
              return ResourceProviderModule2.provideResourceProvider(dagger.hilt.android.internal.modules.b.a(ComponentImpl.applicationContextModule(this.componentImpl)));

              case 488: // com.cydedor.data.usecase.registration.register.RegisterUserUseCase 
              // Registration needs the phone prefix options use case (case 489), which in turn
              // reads only the market config.
              return new RegisterUserUseCase((IRegistrationRepository) ComponentImpl.registrationRepositoryProvider(this.componentImpl).get(), (GetPhonePrefixOptionsUseCase) ComponentImpl.getPhonePrefixOptionsUseCaseProvider(this.componentImpl).get(), (MarketConfig) ComponentImpl.marketConfigProvider(this.componentImpl).get());

              case 489: // com.cydedor.data.usecase.registration.info.GetPhonePrefixOptionsUseCase 
              return new GetPhonePrefixOptionsUseCase((MarketConfig) ComponentImpl.marketConfigProvider(this.componentImpl).get());

              case 490: // com.cydedor.data.usecase.payment.skrill.SkrillDepositUseCase 
              return new SkrillDepositUseCase(ComponentImpl.getUserDataUseCase(this.componentImpl), (PaymentRepositoryInterface) ComponentImpl.paymentRepositoryProvider(this.componentImpl).get());

              case 491: // com.cydedor.data.usecase.payment.GenerateAircashDepositUrlUseCase 
              // Argument order is member data use case, user data, then payment repository. This
              // differs from the other payment use cases, which start with user data.
              return new GenerateAircashDepositUrlUseCase((GetLcMemberDataUseCase) ComponentImpl.getLcMemberDataUseCaseProvider(this.componentImpl).get(), ComponentImpl.getUserDataUseCase(this.componentImpl), (PaymentRepositoryInterface) ComponentImpl.paymentRepositoryProvider(this.componentImpl).get());

              case 492: // com.cydedor.data.usecase.payment.mpesa.MpesaDepositUseCase 
              return new MpesaDepositUseCase(ComponentImpl.getUserDataUseCase(this.componentImpl), (PaymentRepositoryInterface) ComponentImpl.paymentRepositoryProvider(this.componentImpl).get());

              case 493: // com.cydedor.data.usecase.eventEngine.ObserveEventEngineUseCase 
              return new ObserveEventEngineUseCase((IEventEngineRepository) ComponentImpl.eventEngineRepositoryProvider(this.componentImpl).get());

              case 494: // com.cydedor.data.usecase.usersettings.sessionlimit.GetSessionLimitPeriodsUseCase 
              return new GetSessionLimitPeriodsUseCase((UserSettingsRepositoryInterface) ComponentImpl.userSettingsRepositoryProvider(this.componentImpl).get());

              case 495: // com.cydedor.data.usecase.usersettings.sessionlimit.GetUserSessionLimitDurationUseCase 
              return new GetUserSessionLimitDurationUseCase(ComponentImpl.getUserDataUseCase(this.componentImpl));

              case 496: // com.cydedor.data.usecase.usersettings.sessionlimit.SetSessionLimitUseCase 
              return new SetSessionLimitUseCase(ComponentImpl.getUserDataUseCase(this.componentImpl), (GetLocaleCodeUseCase) ComponentImpl.getLocaleCodeUseCaseProvider(this.componentImpl).get(), (UserSettingsRepositoryInterface) ComponentImpl.userSettingsRepositoryProvider(this.componentImpl).get());

              case 497: // com.cydedor.data.usecase.usersettings.sessionlimit.SaveUserSessionLimitConfigurationUseCase 
              return new SaveUserSessionLimitConfigurationUseCase(ComponentImpl.getUserDataUseCase(this.componentImpl), (IUserRepository) ComponentImpl.userRepositoryProvider(this.componentImpl).get());

              case 498: // com.cydedor.data.usecase.usersettings.selfexclude.SelfExcludeUseCase 
              // The fully qualified name is required because the simple name SelfExcludeUseCase is
              // already imported for the exclusion-package class used in case 425.
              return new com.cydedor.data.usecase.usersettings.selfexclude.SelfExcludeUseCase(ComponentImpl.getUserDataUseCase(this.componentImpl), (UserSettingsRepositoryInterface) ComponentImpl.userSettingsRepositoryProvider(this.componentImpl).get());

              case 499: // com.cydedor.data.usecase.inbox.SubscribeToInboxUseCase 
              return new SubscribeToInboxUseCase(ComponentImpl.getUserDataUseCase(this.componentImpl), (InboxRepositoryInterface) ComponentImpl.inboxRepositoryProvider(this.componentImpl).get());

              // Reached only when an id in this method's dispatch has no branch. The id is carried
              // in the error to show which binding is missing.
              default:throw new AssertionError(id);
            }
          }
        }
    }
}
