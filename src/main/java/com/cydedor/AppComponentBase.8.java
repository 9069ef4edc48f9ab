package com.cydedor;

import android.content.SharedPreferences;
import com.cydedor.common_data.di.DependencyContainer;
import com.cydedor.common_data.di.ServiceContainer;
import com.cydedor.common_data.network.baseTicket.SavedPayinAmountBackend;
import com.cydedor.data.datasource.banner.local.BannerInMemoryDataSource;
import com.cydedor.data.datasource.banner.network.BannerNetworkDataSource;
import com.cydedor.data.datasource.betrace.network.BetRaceNetworkDataSource;
import com.cydedor.data.datasource.freetoplay.local.gameinfo.FTPGameInfoSharedPreferencesDataSource;
import com.cydedor.data.datasource.freetoplay.local.history.FTPHistoryLocalDataSource;
import com.cydedor.data.datasource.freetoplay.local.tutorial.FTPTutorialSharedPreferencesDataSource;
import com.cydedor.data.datasource.freetoplay.network.FTPNetworkDataSource;
import com.cydedor.data.datasource.localeSettings.local.LocaleSettingsLocalDataSource;
import com.cydedor.data.datasource.mybets.local.MyBetsInMemoryCache;
import com.cydedor.data.datasource.mybets.network.MyBetsNetworkDataSource;
import com.cydedor.data.datasource.payment.PaymentNetworkDataSource;
import com.cydedor.data.datasource.qrcode.local.QrCodeLocalDataSource;
import com.cydedor.data.datasource.qrcode.network.QRCodeNetworkDataSource;
import com.cydedor.data.datasource.registration.network.RegistrationNetworkDataSource;
import com.cydedor.data.datasource.sport.predefinedTickets.fastTickets.FastTicketsLocalDataSource;
import com.cydedor.data.datasource.sport.predefinedTickets.sharecode.local.ShareCodeLocalDataSource;
import com.cydedor.data.datasource.sport.predefinedTickets.sharecode.local.ShareCodeTicketsLocalDataSource;
import com.cydedor.data.datasource.sport.predefinedTickets.sharecode.network.PredefinedTicketsNetworkDataSource;
import com.cydedor.data.datasource.ticketStatus.network.GetTicketStatusNetworkDataSource;
import com.cydedor.data.di.UtilityModule;
import com.cydedor.data.di.coroutine.CoroutineModule_ProvideIoDispatcherFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvideBannerRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvideBetraceRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvideFTPRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvideLocaleSettingsRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvideLocaleTicketHistoryRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvideMyBetsRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvidePaymentRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvideQRCodeRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvideRegistrationRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideBetraceApiService$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideBetraceRetrofit$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideFTPApiService$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideFTPRetrofit$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideFirebaseApiService$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideFirebaseRetrofit$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideJson$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideMyBetsApiService$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideMyBetsRetrofit$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvidePaymentApiService$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvidePredefinedOldTicketsRetrofit$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvidePredefinedTicketsApiService$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvidePredefinedTicketsOldApiService$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvidePredefinedTicketsRetrofit$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideRegistrationApiService$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideRegistrationRetrofit$data_bosnaReleaseFactory;
import com.cydedor.data.di.usecase.BetSlipDetailsMapperModule_ProvideFTPPredictionDetailsMyBetsMapperFactory;
import com.cydedor.data.di.usecase.BetSlipDetailsMapperModule_ProvideGetTicketStatusMyBetsMapperFactory;
import com.cydedor.data.di.usecase.BetSlipDetailsMapperModule_ProvidePredefinedTicketMyBetsMapperFactory;
import com.cydedor.data.repository.SingleResultRepository;
import com.cydedor.data.repository.balance.IUserBalanceRepository;
import com.cydedor.data.repository.betrace.IBetRaceRepository;
import com.cydedor.data.repository.casino.ICasinoRepository;
import com.cydedor.data.repository.freetoplay.FTPRepositoryInterface;
import com.cydedor.data.repository.freetoplay.predictiondetails.mappers.FTPPredictionDetailsBetSlipDetailsMapper;
import com.cydedor.data.repository.localeSettings.ILocaleSettingsRepository;
import com.cydedor.data.repository.mybets.IMyBetsRepository;
import com.cydedor.data.repository.mybets.mapper.TicketStatusDataToMyBetsItemMapper;
import com.cydedor.data.repository.payment.PaymentRepositoryInterface;
import com.cydedor.data.repository.qrcode.IQRCodeURLRepository;
import com.cydedor.data.repository.registration.IRegistrationRepository;
import com.cydedor.data.repository.remoteConfig.IRemoteConfigRepository;
import com.cydedor.data.repository.sport.predefinedTickets.IPredefinedTicketsRepository;
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.mapper.PredefinedTicketResponseToDataMapper;
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.mapper.PredefinedTicketToBetSlipDetailsMapper;
import com.cydedor.data.repository.ticketStatus.ITicketStatusRepository;
import com.cydedor.data.repository.ticketStatus.TicketStatusToMyBetsMapper;
import com.cydedor.data.repository.user.IUserRepository;
import com.cydedor.data.service.BetRaceExternalApiService;
import com.cydedor.data.service.FTPExternalApiService;
import com.cydedor.data.service.FirebaseApiService;
import com.cydedor.data.service.MyBetsExternalApiService;
import com.cydedor.data.service.NewExternalApiService;
import com.cydedor.data.service.PaymentApiService;
import com.cydedor.data.service.PredefinedTicketsApiService;
import com.cydedor.data.service.PredefinedTicketsOldApiService;
import com.cydedor.data.service.RegistrationExternalApiService;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.usecase.account.GetAccountOptionsUseCase;
import com.cydedor.data.usecase.balance.GetAdvancePayoutLimitUseCase;
import com.cydedor.data.usecase.banner.GetBannersUseCase;
import com.cydedor.data.usecase.betrace.ConfirmPlayerDroppedBetRaceUseCase;
import com.cydedor.data.usecase.betrace.GetBetRaceEntryDataUseCase;
import com.cydedor.data.usecase.betrace.GetBetRaceRankingUseCase;
import com.cydedor.data.usecase.betrace.GetBetRaceStatisticUseCase;
import com.cydedor.data.usecase.betrace.GetBetraceUserStatusUseCase;
import com.cydedor.data.usecase.betrace.MakeBetRaceDecisionUseCase;
import com.cydedor.data.usecase.casino.CasinoWithdrawUseCase;
import com.cydedor.data.usecase.freetoplay.predictiondetails.GetFTPPredictionDetailsForMyBetsUseCase;
import com.cydedor.data.usecase.freetoplay.predictiondetails.GetFTPPredictionDetailsUseCase;
import com.cydedor.data.usecase.daldario.GetDaldarioDeploymentIdUseCase;
import com.cydedor.data.usecase.daldario.HasDaldarioUseCase;
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase;
import com.cydedor.data.usecase.marketConfig.GetCurrencyUseCase;
import com.cydedor.data.usecase.marketConfig.GetGroupationIdUseCase;
import com.cydedor.data.usecase.mybets.betSlipDetails.GetBetSlipDetailsData;
import com.cydedor.data.usecase.mybets.details.GetMyBetsTicketForBetSlipDetailsUseCase;
import com.cydedor.data.usecase.mybets.details.GetMyBetsTicketUseCase;
import com.cydedor.data.usecase.payment.AircashPayoutUseCase;
import com.cydedor.data.usecase.qrcode.GetSafeQRCodeURLUseCase;
import com.cydedor.data.usecase.qrcode.IsQRCodeAvailableUseCase;
import com.cydedor.data.usecase.registration.activateClub.ActivateClubUseCase;
import com.cydedor.data.usecase.registration.info.GetCitiesOptionsUseCase;
import com.cydedor.data.usecase.registration.info.GetCountryOptionsUseCase;
import com.cydedor.data.usecase.registration.info.GetPoliticalQuestionsUseCase;
import com.cydedor.data.usecase.remoteConfig.GetBannersConfigUseCase;
import com.cydedor.data.usecase.remoteConfig.GetBetSlipHistoryConfigUseCase;
import com.cydedor.data.usecase.remoteConfig.GetGreekTomboConfigUseCase;
import com.cydedor.data.usecase.remoteConfig.GetLegalConfigUseCase;
import com.cydedor.data.usecase.remoteConfig.GetTaxConfigUseCase;
import com.cydedor.data.usecase.remoteConfig.GetTicketAmountUseCase;
import com.cydedor.data.usecase.remoteConfig.GetTicketShareConfigUseCase;
import com.cydedor.data.usecase.remoteConfig.contests.GetContestBetRaceConfigUseCase;
import com.cydedor.data.usecase.session.GetSessionTokenUseCase;
import com.cydedor.data.usecase.session.ObserveSessionTokenUseCase;
import com.cydedor.data.usecase.sport.externalGames.simulate.GetSimulateEnabledUseCase;
import com.cydedor.data.usecase.sport.predefinedTickets.fastTickets.GetFastTicketForBetSlipDetailsUseCase;
import com.cydedor.data.usecase.sport.predefinedTickets.fastTickets.GetSavedFastTicketUseCase;
import com.cydedor.data.usecase.sport.predefinedTickets.sharecode.code.GetShareCodeForBetSlipUseCase;
import com.cydedor.data.usecase.sport.predefinedTickets.sharecode.code.GetShareCodeForTicketUseCase;
import com.cydedor.data.usecase.sport.predefinedTickets.sharecode.ticket.GetTicketByShareCodeForBetSlipDetailsUseCase;
import com.cydedor.data.usecase.sport.predefinedTickets.sharecode.ticket.GetTicketByShareCodeUseCase;
import com.cydedor.data.usecase.ticketStatus.GetTicketStatusForMyBetsDetailsUseCase;
import com.cydedor.data.usecase.ticketStatus.GetTicketStatusUseCase;
import com.cydedor.data.usecase.ticketStatus.socialMedia.GetTicketSharingLinkForSocialMediaUseCase;
import com.cydedor.data.usecase.user.AuthenticateUserUseCase;
import com.cydedor.data.usecase.user.IsUserLoggedInUseCase;
import com.cydedor.data.usecase.user.IsUserVerifiedUseCase;
import com.cydedor.data.usecase.user.ObserveUserDataUseCase;
import com.cydedor.data.usecase.usercredentials.AreUserCredentialsAvailableUseCase;
import com.cydedor.data.usecase.usercredentials.GetUserCredentialsUseCase;
import com.cydedor.data.usecase.usercredentials.SaveUserCredentialsUseCase;
import com.cydedor.data.usecase.usersettings.edit.GetSafeLcMemberIdUseCase;
import com.cydedor.data.usecase.util.ISessionExpiryHelperStorage;
import com.cydedor.data.usecase.verification.GetUserBlinkingVerificationStatusUseCase;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Holds the dependency graph for the application: every binding is reached through a provider
 * field of the nested component.
 */
public abstract class AppComponentBase {

    /**
     * Each field below is a raw dagger Provider, so every get() returns Object and has to be cast
     * to its real type at the point of use. A field wired to the wrong provider compiles fine but
     * fails with ClassCastException the first time the dependent object is built.
     */
    private static final class ComponentImpl extends ApplicationComponent {
        private Provider localeCodeUseCase;
        private Provider sessionTokenUseCase;
        private Provider observeUserDataUseCase;
        private Provider retrofit;
        private Provider sessionExpiryHelperStorage;
        private Provider sharedPreferences;
        private Provider getShareCodeForTicketUseCase;
        private Provider isQrCodeAvailableUseCase;
        private Provider paymentNetworkDataSource;
        private Provider saveUserCredentialsUseCase;
        private Provider simulateEnabledUseCase;
        private Provider isUserLoggedInUseCase;
        private Provider contestBetRaceConfigUseCase;
        private Provider predefinedTicketResponseMapper;
        private Provider localeSettingsRepository;
        private Provider predefinedTicketsRepository;
        private Provider ftpGameInfoDataSource;
        private Provider predefinedTicketsNetworkDataSource;
        private Provider ftpHistoryLocalDataSource;
        private Provider ftpNetworkDataSource;
        private Provider ftpTutorialDataSource;
        private Provider currencyUseCase;
        private Provider localeSettingsLocalDataSource;
        private Provider fastTicketsLocalDataSource;
        private Provider taxConfigUseCase;
        private Provider marketConfig;
        private Provider ticketStatusDataToMyBetsItemMapper;
        private Provider myBetsTicketForBetSlipDetailsUseCase;
        private Provider myBetsTicketUseCase;
        private Provider ticketByShareCodeForBetSlipDetailsUseCase;
        private Provider userBalanceRepository;
        private Provider ticketByShareCodeUseCase;
        private Provider singleResultRepository;
        private Provider ticketShareConfigUseCase;
        private Provider myBetsExternalApiService;
        private Provider userRepository;
        private Provider bannersRepository;
        private Provider myBetsRepository;
        private Provider ticketStatusForMyBetsDetailsUseCase;
        private Provider betRaceExternalApiService;
        private Provider myBetsRetrofit;
        private Provider getTicketStatusNetworkDataSource;
        private Provider betRaceRepository;
        private Provider newExternalApiService;
        private Provider ftpPredictionDetailsForMyBetsUseCase;
        private Provider ticketStatusUseCase;
        private Provider betRaceRetrofit;
        private Provider ftpPredictionDetailsUseCase;
        private Provider okHttpClient;
        private Provider shareCodeLocalDataSource;
        private Provider shareCodeTicketsLocalDataSource;
        private Provider applicationContext;
        private Provider checkSimulateRowsUseCase;
        private Provider blinkingVerificationUseCase;
        private Provider fastTicketForBetSlipDetailsUseCase;
        private Provider userCredentialsUseCase;
        private Provider casinoRepository;
        private Provider qrCodeNetworkDataSource;
        private Provider paymentApiService;
        private Provider qrCodeLocalDataSource;
        private Provider myBetsInMemoryCache;
        private Provider paymentRepository;
        private Provider myBetsNetworkDataSource;
        private Provider predefinedOldRetrofit;
        private Provider predefinedTicketToBetSlipDetailsMapper;
        private Provider predefinedTicketsApiService;
        private Provider betRaceStatisticUseCase;
        private Provider predefinedTicketsOldApiService;
        private Provider ftpExternalApiService;
        private Provider predefinedTicketsRetrofit;
        private Provider registrationNetworkDataSource;
        private Provider betSlipHistoryConfigUseCase;
        private Provider ftpPredictionDetailsMapper;
        private Provider betraceUserStatusUseCase;
        private Provider ftpRepository;
        private Provider qrCodeUrlRepository;
        private Provider bannerInMemoryDataSource;
        private Provider ftpRetrofit;
        private Provider bannerNetworkDataSource;
        private Provider betRaceNetworkDataSource;
        private Provider homeDataProvider;
        private Provider safeLcMemberIdUseCase;
        private Provider firebaseApiService;
        private Provider savedFastTicketUseCase;
        private Provider commonDataProvider;
        private Provider firebaseRetrofit;
        private Provider registrationExternalApiService;
        private Provider commonDataConfig;
        private Provider ticketStatusToMyBetsMapper;
        private Provider registrationRepository;
        private Provider ticketStatusRepository;
        private Provider registrationRetrofit;
        private Provider remoteConfigRepository;
        /**
         * Kept as fixed instances rather than providers because modules are handed in once when
         * the component is constructed.
         */
        private final dagger.hilt.android.internal.modules.ApplicationContextModule hiltModule;
        private final UtilityModule utilityModule;

        /**
         * One class serves many bindings: the providerId chosen at construction decides which
         * object get() builds. This avoids a separate provider class per binding.
         */
        private static final class SwitchingProvider implements Provider {
            private final ComponentImpl component;
            /**
             * Must match one of the case labels in the switch. Two fields sharing an id would
             * silently yield the same kind of object.
             */
            private final int providerId;

            /**
             * Builds the object for ids 100 through 199. Each case pulls its dependencies from the
             * component's provider fields, so building one object can construct its whole chain of
             * dependencies first. For example, asking for 102 first resolves 103, which in turn
             * resolves 104.
             */
            private Object create2() {
                switch (providerId) {
                    // Sits on top of the casino repository and also takes the session-token
                    // provider itself, not a token value, so it reads the current session when it
                    // runs.
                    case 100: // com.cydedor.data.usecase.casino.CasinoWithdrawUseCase
                    {
                        return new CasinoWithdrawUseCase(component.sessionTokenProvider(),
                                (ICasinoRepository) component.casinoRepository.get());
                    }

                    // Built through the repository module rather than by direct construction, so
                    // the concrete type behind the interface is decided there.
                    case 101: // com.cydedor.data.repository.payment.PaymentRepositoryInterface
                    {
                        // The dependencies are read into locals in this order before the call.
                        // Each get() may construct that dependency on demand.
                        Object o = component.marketConfig.get();
                        Object o2 = component.paymentNetworkDataSource.get();
                        return RepositoryProvidesModule_ProvidePaymentRepository$data_bosnaReleaseFactory
                                .providePaymentRepository$data_bosnaRelease((MarketConfig) o,
                                        (PaymentNetworkDataSource) o2);
                    }

                    // Talks to two APIs, the Firebase one and the payment one, and gets the IO
                    // dispatcher so its network calls run off the main thread.
                    case 102: // com.cydedor.data.datasource.payment.PaymentNetworkDataSource
                    {
                        Object o = component.firebaseApiService.get();
                        Object o2 = component.paymentApiService.get();
                        return new PaymentNetworkDataSource((FirebaseApiService) o, (PaymentApiService) o2,
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
                    }

                    // Bound to the Firebase-specific Retrofit (case 104), not the general retrofit
                    // field used by case 105.
                    case 103: // com.cydedor.data.service.FirebaseApiService
                    {
                        Object o = component.firebaseRetrofit.get();
                        return NetworkModule_ProvideFirebaseApiService$data_bosnaReleaseFactory
                                .provideFirebaseApiService$data_bosnaRelease((Retrofit) o);
                    }

                    // This case, 124, 148, 158, 160, 183 and 198 all yield a retrofit2.Retrofit.
                    // They are told apart only by provider id and the field that holds them, never
                    // by type, so swapping the fields sends that API's calls through another
                    // client's configuration.
                    case 104: // retrofit2.Retrofit
                    {
                        // Every Retrofit here shares the same OkHttpClient and MarketConfig. The
                        // JSON setup is obtained again for each Retrofit built.
                        return NetworkModule_ProvideFirebaseRetrofit$data_bosnaReleaseFactory
                                .provideFirebaseRetrofit$data_bosnaRelease(
                                        NetworkModule_ProvideJson$data_bosnaReleaseFactory.provideJson$data_bosnaRelease(),
                                        (OkHttpClient) component.okHttpClient.get(),
                                        (MarketConfig) component.marketConfig.get());
                    }

                    // Uses the general retrofit field, unlike Firebase, betrace, FTP, my-bets,
                    // registration and predefined-ticket services, which each have their own
                    // Retrofit.
                    case 105: // com.cydedor.data.service.PaymentApiService
                    {
                        Object o = component.retrofit.get();
                        return NetworkModule_ProvidePaymentApiService$data_bosnaReleaseFactory
                                .providePaymentApiService$data_bosnaRelease((Retrofit) o);
                    }

                    // Cases 106 to 109 all depend only on MarketConfig, so their results follow
                    // the market configuration and do no network or storage work at build time.
                    case 106: // com.cydedor.data.usecase.daldario.HasDaldarioUseCase
                    {
                        Object o = component.marketConfig.get();
                        return new HasDaldarioUseCase((MarketConfig) o);
                    }

                    case 107: // com.cydedor.data.usecase.daldario.GetDaldarioDeploymentIdUseCase
                    {
                        Object o = component.marketConfig.get();
                        return new GetDaldarioDeploymentIdUseCase((MarketConfig) o);
                    }

                    case 108: // com.cydedor.data.usecase.account.GetAccountOptionsUseCase
                    {
                        Object o = component.marketConfig.get();
                        return new GetAccountOptionsUseCase((MarketConfig) o);
                    }

                    case 109: // com.cydedor.data.usecase.marketConfig.GetGroupationIdUseCase
                    {
                        Object o = component.marketConfig.get();
                        return new GetGroupationIdUseCase((MarketConfig) o);
                    }

                    // Depends on the session-token use case (111), so whether the user counts as
                    // logged in is driven by the same session token source.
                    case 110: // com.cydedor.data.usecase.user.IsUserLoggedInUseCase
                    {
                        Object o = component.sessionTokenUseCase.get();
                        return new IsUserLoggedInUseCase((GetSessionTokenUseCase) o);
                    }

                    // Wraps the component's session-token provider. Other use cases such as 100,
                    // 113 and 114 take that provider directly instead of going through this one.
                    case 111: // com.cydedor.data.usecase.session.GetSessionTokenUseCase
                    {
                        return new GetSessionTokenUseCase(component.sessionTokenProvider());
                    }

                    // Cases 112, 134 and 136 all read the same singleResultRepository field.
                    // Credential availability, loading and saving therefore share one storage
                    // path.
                    case 112: // com.cydedor.data.usecase.usercredentials.AreUserCredentialsAvailableUseCase
                    {
                        Object o = component.singleResultRepository.get();
                        return new AreUserCredentialsAvailableUseCase((SingleResultRepository) o);
                    }

                    case 113: // com.cydedor.data.usecase.balance.GetAdvancePayoutLimitUseCase
                    {
                        return new GetAdvancePayoutLimitUseCase(component.sessionTokenProvider(),
                                (IUserBalanceRepository) component.userBalanceRepository.get());
                    }

                    // Combines the session token with the blinking-verification status use case,
                    // so both feed the verified answer.
                    case 114: // com.cydedor.data.usecase.user.IsUserVerifiedUseCase
                    {
                        return new IsUserVerifiedUseCase(component.sessionTokenProvider(),
                                (GetUserBlinkingVerificationStatusUseCase) component.blinkingVerificationUseCase.get());
                    }

                    // The SingleResultRepository cast here comes from bannersRepository, a
                    // different field than the credentials repository used in 112. The shared type
                    // means a field mix-up would not be caught by the cast.
                    case 115: // com.cydedor.data.usecase.banner.GetBannersUseCase
                    {
                        return new GetBannersUseCase(component.sessionTokenProvider(),
                                (SingleResultRepository) component.bannersRepository.get());
                    }

                    // The banner repository joins an in-memory source (117) with a network source
                    // (118), using MarketConfig and the IO dispatcher.
                    case 116: // com.cydedor.data.repository.SingleResultRepository
                    {
                        Object o = component.bannerInMemoryDataSource.get();
                        Object o2 = component.bannerNetworkDataSource.get();
                        Object o3 = component.marketConfig.get();
                        return RepositoryProvidesModule_ProvideBannerRepository$data_bosnaReleaseFactory
                                .provideBannerRepository$data_bosnaRelease((BannerInMemoryDataSource) o,
                                        (BannerNetworkDataSource) o2, (MarketConfig) o3,
                                        CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
                    }

                    // Takes no arguments, so its contents start empty each time this case builds
                    // one.
                    case 117: // com.cydedor.data.datasource.banner.local.BannerInMemoryDataSource
                    {
                        return new BannerInMemoryDataSource();
                    }

                    // Shares NewExternalApiService with the QR code network source (168).
                    case 118: // com.cydedor.data.datasource.banner.network.BannerNetworkDataSource
                    {
                        Object o = component.newExternalApiService.get();
                        return new BannerNetworkDataSource((NewExternalApiService) o,
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
                    }

                    // Cases 119, 130, 138 to 140 and 175 to 177 each wrap the same remote-config
                    // repository. They differ only in which configuration they expose.
                    case 119: // com.cydedor.data.usecase.remoteConfig.GetBannersConfigUseCase
                    {
                        Object o = component.remoteConfigRepository.get();
                        return new GetBannersConfigUseCase((IRemoteConfigRepository) o);
                    }

                    // Political questions depend on the locale code, so the answers follow the
                    // current locale setting.
                    case 120: // com.cydedor.data.usecase.registration.info.GetPoliticalQuestionsUseCase
                    {
                        Object o = component.registrationRepository.get();
                        Object o2 = component.localeCodeUseCase.get();
                        return new GetPoliticalQuestionsUseCase((IRegistrationRepository) o,
                                (GetLocaleCodeUseCase) o2);
                    }

                    // The registration repository is shared by cases 120, 128, 129 and 131 through
                    // the registrationRepository field.
                    case 121: // com.cydedor.data.repository.registration.IRegistrationRepository
                    {
                        Object o = component.registrationNetworkDataSource.get();
                        Object o2 = component.marketConfig.get();
                        return RepositoryProvidesModule_ProvideRegistrationRepository$data_bosnaReleaseFactory
                                .provideRegistrationRepository$data_bosnaRelease((RegistrationNetworkDataSource) o,
                                        (MarketConfig) o2);

                    }

                    // The data source receives the IO dispatcher, so registration calls are moved
                    // off the caller's thread there rather than in the repository.
                    case 122: // com.cydedor.data.datasource.registration.network.RegistrationNetworkDataSource
                    {
                        Object o = component.registrationExternalApiService.get();
                        return new RegistrationNetworkDataSource((RegistrationExternalApiService) o,
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
                    }

                    // Bound to the registration-specific Retrofit from case 124.
                    case 123: // com.cydedor.data.service.RegistrationExternalApiService
                    {
                        Object o = component.registrationRetrofit.get();
                        return NetworkModule_ProvideRegistrationApiService$data_bosnaReleaseFactory
                                .provideRegistrationApiService$data_bosnaRelease((Retrofit) o);
                    }

                    case 124: // retrofit2.Retrofit
                    {
                        return NetworkModule_ProvideRegistrationRetrofit$data_bosnaReleaseFactory
                                .provideRegistrationRetrofit$data_bosnaRelease(
                                        NetworkModule_ProvideJson$data_bosnaReleaseFactory.provideJson$data_bosnaRelease(),
                                        (OkHttpClient) component.okHttpClient.get(),
                                        (MarketConfig) component.marketConfig.get());
                    }

                    // The locale code combines the stored locale settings with MarketConfig. Many
                    // ticket and registration use cases depend on it.
                    case 125: // com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase
                    {
                        Object o = component.localeSettingsRepository.get();
                        Object o2 = component.marketConfig.get();
                        return new GetLocaleCodeUseCase((ILocaleSettingsRepository) o, (MarketConfig) o2);
                    }

                    case 126: // com.cydedor.data.repository.localeSettings.ILocaleSettingsRepository
                    {
                        Object o = component.localeSettingsLocalDataSource.get();
                        return RepositoryProvidesModule_ProvideLocaleSettingsRepository$data_bosnaReleaseFactory
                                .provideLocaleSettingsRepository$data_bosnaRelease((LocaleSettingsLocalDataSource) o);
                    }

                    // Persists locale settings in the shared SharedPreferences instance, which
                    // cases 163, 164, 185 and 186 also write to. Keys must not collide across
                    // these sources.
                    case 127: // com.cydedor.data.datasource.localeSettings.local.LocaleSettingsLocalDataSource
                    {
                        Object o = component.sharedPreferences.get();
                        return new LocaleSettingsLocalDataSource((SharedPreferences) o,
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
                    }

                    case 128: // com.cydedor.data.usecase.registration.info.GetCountryOptionsUseCase
                    {
                        Object o = component.registrationRepository.get();
                        Object o2 = component.marketConfig.get();
                        return new GetCountryOptionsUseCase((IRegistrationRepository) o,
                                (MarketConfig) o2);
                    }

                    case 129: // com.cydedor.data.usecase.registration.info.GetCitiesOptionsUseCase
                    {
                        Object o = component.registrationRepository.get();
                        Object o2 = component.marketConfig.get();
                        return new GetCitiesOptionsUseCase((IRegistrationRepository) o,
                                (MarketConfig) o2);
                    }

                    case 130: // com.cydedor.data.usecase.remoteConfig.GetLegalConfigUseCase
                    {
                        Object o = component.remoteConfigRepository.get();
                        return new GetLegalConfigUseCase((IRemoteConfigRepository) o);
                    }

                    // Note the argument order: the repository comes first and the session-token
                    // provider second, the reverse of most other cases.
                    case 131: // com.cydedor.data.usecase.registration.activateClub.ActivateClubUseCase
                    {
                        Object o = component.registrationRepository.get();
                        return new ActivateClubUseCase((IRegistrationRepository) o, component.sessionTokenProvider());
                    }

                    // The payout needs the session token, market settings and the payment
                    // repository from case 101.
                    case 132: // com.cydedor.data.usecase.payment.AircashPayoutUseCase
                    {
                        return new AircashPayoutUseCase(component.sessionTokenProvider(),
                                (MarketConfig) component.marketConfig.get(),
                                (PaymentRepositoryInterface) component.paymentRepository.get());
                    }

                    // Session observation combines live user data, stored credentials and
                    // session-expiry storage. A change to any of the three can affect when the
                    // token is seen as valid.
                    case 133: // com.cydedor.data.usecase.session.ObserveSessionTokenUseCase
                    {
                        Object o = component.observeUserDataUseCase.get();
                        Object o2 = component.userCredentialsUseCase.get();
                        Object o3 = component.sessionExpiryHelperStorage.get();
                        return new ObserveSessionTokenUseCase((ObserveUserDataUseCase) o,
                                (GetUserCredentialsUseCase) o2, (ISessionExpiryHelperStorage) o3);
                    }

                    case 134: // com.cydedor.data.usecase.usercredentials.GetUserCredentialsUseCase
                    {
                        Object o = component.singleResultRepository.get();
                        return new GetUserCredentialsUseCase((SingleResultRepository) o);
                    }

                    // Authentication is given SaveUserCredentialsUseCase (136), so a login can
                    // write credentials through the same repository that 112 and 134 read.
                    case 135: // com.cydedor.data.usecase.user.AuthenticateUserUseCase
                    {
                        Object o = component.userRepository.get();
                        Object o2 = component.marketConfig.get();
                        Object o3 = component.saveUserCredentialsUseCase.get();
                        return new AuthenticateUserUseCase((IUserRepository) o, (MarketConfig) o2,
                                (SaveUserCredentialsUseCase) o3);
                    }

                    case 136: // com.cydedor.data.usecase.usercredentials.SaveUserCredentialsUseCase
                    {
                        Object o = component.singleResultRepository.get();
                        return new SaveUserCredentialsUseCase((SingleResultRepository) o);
                    }

                    // Built from the common-data containers rather than the data-layer providers
                    // used elsewhere in this switch.
                    case 137: // com.cydedor.common_data.network.baseTicket.SavedPayinAmountBackend
                    {
                        Object o = component.commonDataProvider.get();
                        Object o2 = component.commonDataConfig.get();
                        return new SavedPayinAmountBackend((ServiceContainer) o,
                                (DependencyContainer) o2);
                    }

                    case 138: // com.cydedor.data.usecase.remoteConfig.GetGreekTomboConfigUseCase
                    {
                        Object o = component.remoteConfigRepository.get();
                        Object o2 = component.marketConfig.get();
                        return new GetGreekTomboConfigUseCase((IRemoteConfigRepository) o,
                                (MarketConfig) o2);
                    }

                    case 139: // com.cydedor.data.usecase.remoteConfig.GetTicketAmountUseCase
                    {
                        Object o = component.remoteConfigRepository.get();
                        return new GetTicketAmountUseCase((IRemoteConfigRepository) o);
                    }

                    case 140: // com.cydedor.data.usecase.remoteConfig.GetTicketShareConfigUseCase
                    {
                        Object o = component.remoteConfigRepository.get();
                        return new GetTicketShareConfigUseCase((IRemoteConfigRepository) o);
                    }

                    // Entry data is gathered from four use cases. Three of them (142, 144, 149)
                    // resolve the member id through the same safeLcMemberIdUseCase field.
                    case 141: // com.cydedor.data.usecase.betrace.GetBetRaceEntryDataUseCase
                    {
                        Object o = component.safeLcMemberIdUseCase.get();
                        Object o2 = component.contestBetRaceConfigUseCase.get();
                        Object o3 = component.betraceUserStatusUseCase.get();
                        Object o4 = component.betRaceStatisticUseCase.get();
                        return new GetBetRaceEntryDataUseCase((GetSafeLcMemberIdUseCase) o,
                                (GetContestBetRaceConfigUseCase) o2,
                                (GetBetraceUserStatusUseCase) o3,
                                (GetBetRaceStatisticUseCase) o4);
                    }

                    // The member id comes from the session token, so every bet-race use case that
                    // relies on it follows the current session.
                    case 142: // com.cydedor.data.usecase.usersettings.edit.GetSafeLcMemberIdUseCase
                    {
                        return new GetSafeLcMemberIdUseCase(component.sessionTokenProvider());
                    }

                    // The contest config is resolved together with the currency, so the values it
                    // returns can depend on the market's currency.
                    case 143: // com.cydedor.data.usecase.remoteConfig.contests.GetContestBetRaceConfigUseCase
                    {
                        Object o = component.currencyUseCase.get();
                        Object o2 = component.remoteConfigRepository.get();
                        return new GetContestBetRaceConfigUseCase((GetCurrencyUseCase) o,
                                (IRemoteConfigRepository) o2);
                    }

                    case 144: // com.cydedor.data.usecase.betrace.GetBetraceUserStatusUseCase
                    {
                        Object o = component.safeLcMemberIdUseCase.get();
                        Object o2 = component.betRaceRepository.get();
                        return new GetBetraceUserStatusUseCase((GetSafeLcMemberIdUseCase) o,
                                (IBetRaceRepository) o2);
                    }

                    // Cases 144 and 149 to 152 all use this repository through the
                    // betRaceRepository field.
                    case 145: // com.cydedor.data.repository.betrace.IBetRaceRepository
                    {
                        Object o = component.marketConfig.get();
                        Object o2 = component.betRaceNetworkDataSource.get();
                        return RepositoryProvidesModule_ProvideBetraceRepository$data_bosnaReleaseFactory
                                .provideBetraceRepository$data_bosnaRelease((MarketConfig) o,
                                        (BetRaceNetworkDataSource) o2);
                    }

                    case 146: // com.cydedor.data.datasource.betrace.network.BetRaceNetworkDataSource
                    {
                        Object o = component.betRaceExternalApiService.get();
                        return new BetRaceNetworkDataSource((BetRaceExternalApiService) o,
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
                    }

                    // Bound to the betrace-specific Retrofit from case 148.
                    case 147: // com.cydedor.data.service.BetRaceExternalApiService
                    {
                        Object o = component.betRaceRetrofit.get();
                        return NetworkModule_ProvideBetraceApiService$data_bosnaReleaseFactory
                                .provideBetraceApiService$data_bosnaRelease((Retrofit) o);
                    }

                    case 148: // retrofit2.Retrofit
                    {
                        return NetworkModule_ProvideBetraceRetrofit$data_bosnaReleaseFactory
                                .provideBetraceRetrofit$data_bosnaRelease(
                                        NetworkModule_ProvideJson$data_bosnaReleaseFactory.provideJson$data_bosnaRelease(),
                                        (OkHttpClient) component.okHttpClient.get(),
                                        (MarketConfig) component.marketConfig.get());
                    }

                    case 149: // com.cydedor.data.usecase.betrace.GetBetRaceStatisticUseCase
                    {
                        Object o = component.safeLcMemberIdUseCase.get();
                        Object o2 = component.betRaceRepository.get();
                        return new GetBetRaceStatisticUseCase((GetSafeLcMemberIdUseCase) o,
                                (IBetRaceRepository) o2);
                    }

                    // Cases 150 and 151 take the repository first and the member id second. The
                    // other bet-race use cases take them in the reverse order.
                    case 150: // com.cydedor.data.usecase.betrace.MakeBetRaceDecisionUseCase
                    {
                        Object o = component.betRaceRepository.get();
                        Object o2 = component.safeLcMemberIdUseCase.get();
                        return new MakeBetRaceDecisionUseCase((IBetRaceRepository) o,
                                (GetSafeLcMemberIdUseCase) o2);
                    }

                    case 151: // com.cydedor.data.usecase.betrace.ConfirmPlayerDroppedBetRaceUseCase
                    {
                        Object o = component.betRaceRepository.get();
                        Object o2 = component.safeLcMemberIdUseCase.get();
                        return new ConfirmPlayerDroppedBetRaceUseCase((IBetRaceRepository) o,
                                (GetSafeLcMemberIdUseCase) o2);
                    }

                    case 152: // com.cydedor.data.usecase.betrace.GetBetRaceRankingUseCase
                    {
                        Object o = component.safeLcMemberIdUseCase.get();
                        Object o2 = component.betRaceRepository.get();
                        return new GetBetRaceRankingUseCase((GetSafeLcMemberIdUseCase) o,
                                (IBetRaceRepository) o2);
                    }

                    // The bet-slip share code is the ticket share code (154) combined with the
                    // locale code.
                    case 153: // com.cydedor.data.usecase.sport.predefinedTickets.sharecode.code.GetShareCodeForBetSlipUseCase
                    {
                        Object o = component.getShareCodeForTicketUseCase.get();
                        Object o2 = component.localeCodeUseCase.get();
                        return new GetShareCodeForBetSlipUseCase((GetShareCodeForTicketUseCase) o,
                                (GetLocaleCodeUseCase) o2);
                    }

                    case 154: // com.cydedor.data.usecase.sport.predefinedTickets.sharecode.code.GetShareCodeForTicketUseCase
                    {
                        Object o = component.predefinedTicketsRepository.get();
                        Object o2 = component.ticketShareConfigUseCase.get();
                        return new GetShareCodeForTicketUseCase((IPredefinedTicketsRepository) o,
                                (GetTicketShareConfigUseCase) o2);
                    }

                    // This provides IPredefinedTicketsRepository through the locale-ticket-history
                    // module method, using six inputs: a network source, two share-code local
                    // sources, a response mapper, the fast-ticket source and MarketConfig.
                    case 155: // com.cydedor.data.repository.sport.predefinedTickets.IPredefinedTicketsRepository
                    {
                        Object o = component.predefinedTicketsNetworkDataSource.get();
                        Object o2 = component.shareCodeLocalDataSource.get();
                        Object o3 = component.predefinedTicketResponseMapper.get();
                        Object o4 = component.shareCodeTicketsLocalDataSource.get();
                        Object o5 = component.fastTicketsLocalDataSource.get();
                        Object o6 = component.marketConfig.get();
                        return RepositoryProvidesModule_ProvideLocaleTicketHistoryRepository$data_bosnaReleaseFactory
                                .provideLocaleTicketHistoryRepository$data_bosnaRelease((PredefinedTicketsNetworkDataSource) o,
                                        (ShareCodeLocalDataSource) o2,
                                        (PredefinedTicketResponseToDataMapper) o3,
                                        (ShareCodeTicketsLocalDataSource) o4,
                                        (FastTicketsLocalDataSource) o5, (MarketConfig) o6);
                    }

                    // Takes both the old and the new predefined-ticket APIs. Each is built on its
                    // own Retrofit (158 and 160).
                    case 156: // com.cydedor.data.datasource.sport.predefinedTickets.sharecode.network.PredefinedTicketsNetworkDataSource
                    {
                        Object o = component.predefinedTicketsOldApiService.get();
                        Object o2 = component.predefinedTicketsApiService.get();
                        return new PredefinedTicketsNetworkDataSource((PredefinedTicketsOldApiService) o,
                                (PredefinedTicketsApiService) o2,
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
                    }

                    // The same old-API service instance source is also used by the my-bets network
                    // data source (196).
                    case 157: // com.cydedor.data.service.PredefinedTicketsOldApiService
                    {
                        Object o = component.predefinedOldRetrofit.get();
                        return NetworkModule_ProvidePredefinedTicketsOldApiService$data_bosnaReleaseFactory
                                .providePredefinedTicketsOldApiService$data_bosnaRelease((Retrofit) o);
                    }

                    case 158: // retrofit2.Retrofit
                    {
                        return NetworkModule_ProvidePredefinedOldTicketsRetrofit$data_bosnaReleaseFactory
                                .providePredefinedOldTicketsRetrofit$data_bosnaRelease(
                                        NetworkModule_ProvideJson$data_bosnaReleaseFactory.provideJson$data_bosnaRelease(),
                                        (OkHttpClient) component.okHttpClient.get(),
                                        (MarketConfig) component.marketConfig.get());
                    }

                    case 159: // com.cydedor.data.service.PredefinedTicketsApiService
                    {
                        Object o = component.predefinedTicketsRetrofit.get();
                        return NetworkModule_ProvidePredefinedTicketsApiService$data_bosnaReleaseFactory
                                .providePredefinedTicketsApiService$data_bosnaRelease((Retrofit) o);
                    }

                    case 160: // retrofit2.Retrofit
                    {
                        return NetworkModule_ProvidePredefinedTicketsRetrofit$data_bosnaReleaseFactory
                                .providePredefinedTicketsRetrofit$data_bosnaRelease(
                                        NetworkModule_ProvideJson$data_bosnaReleaseFactory.provideJson$data_bosnaRelease(),
                                        (OkHttpClient) component.okHttpClient.get(),
                                        (MarketConfig) component.marketConfig.get());
                    }

                    // Cases 161, 162, 169, 184 and 199 take no dependencies, so they can be built
                    // at any point in the graph.
                    case 161: // com.cydedor.data.datasource.sport.predefinedTickets.sharecode.local.ShareCodeLocalDataSource
                    {
                        return new ShareCodeLocalDataSource();
                    }

                    case 162: // com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.mapper.PredefinedTicketResponseToDataMapper
                    {
                        return new PredefinedTicketResponseToDataMapper();
                    }

                    // Share-code tickets and fast tickets (164) are both kept in the shared
                    // SharedPreferences instance.
                    case 163: // com.cydedor.data.datasource.sport.predefinedTickets.sharecode.local.ShareCodeTicketsLocalDataSource
                    {
                        Object o = component.sharedPreferences.get();
                        return new ShareCodeTicketsLocalDataSource((SharedPreferences) o,
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
                    }

                    case 164: // com.cydedor.data.datasource.sport.predefinedTickets.fastTickets.FastTicketsLocalDataSource
                    {
                        Object o = component.sharedPreferences.get();
                        return new FastTicketsLocalDataSource((SharedPreferences) o,
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
                    }

                    case 165: // com.cydedor.data.usecase.ticketStatus.socialMedia.GetTicketSharingLinkForSocialMediaUseCase
                    {
                        Object o = component.ticketShareConfigUseCase.get();
                        return new GetTicketSharingLinkForSocialMediaUseCase((GetTicketShareConfigUseCase) o);
                    }

                    // The QR code URL needs both the repository and the availability check (170).
                    // That check uses the same qrCodeUrlRepository field.
                    case 166: // com.cydedor.data.usecase.qrcode.GetSafeQRCodeURLUseCase
                    {
                        Object o = component.qrCodeUrlRepository.get();
                        Object o2 = component.isQrCodeAvailableUseCase.get();
                        return new GetSafeQRCodeURLUseCase((IQRCodeURLRepository) o,
                                (IsQRCodeAvailableUseCase) o2);
                    }

                    case 167: // com.cydedor.data.repository.qrcode.IQRCodeURLRepository
                    {
                        Object o = component.qrCodeNetworkDataSource.get();
                        Object o2 = component.marketConfig.get();
                        Object o3 = component.qrCodeLocalDataSource.get();
                        return RepositoryProvidesModule_ProvideQRCodeRepository$data_bosnaReleaseFactory
                                .provideQRCodeRepository$data_bosnaRelease((QRCodeNetworkDataSource) o,
                                        (MarketConfig) o2, (QrCodeLocalDataSource) o3);
                    }

                    case 168: // com.cydedor.data.datasource.qrcode.network.QRCodeNetworkDataSource
                    {
                        Object o = component.newExternalApiService.get();
                        return new QRCodeNetworkDataSource((NewExternalApiService) o,
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
                    }

                    case 169: // com.cydedor.data.datasource.qrcode.local.QrCodeLocalDataSource
                    {
                        return new QrCodeLocalDataSource();
                    }

                    case 170: // com.cydedor.data.usecase.qrcode.IsQRCodeAvailableUseCase
                    {
                        Object o = component.qrCodeUrlRepository.get();
                        return new IsQRCodeAvailableUseCase((IQRCodeURLRepository) o);
                    }

                    // Bet-slip details have five sources: ticket status, FTP prediction, share
                    // code, fast ticket and my-bets ticket. Each source is a use case built in
                    // cases 172, 178, 188, 191 and 193.
                    case 171: // com.cydedor.data.usecase.mybets.betSlipDetails.GetBetSlipDetailsData
                    {
                        Object o = component.ticketStatusForMyBetsDetailsUseCase.get();
                        Object o2 = component.ftpPredictionDetailsForMyBetsUseCase.get();
                        Object o3 = component.ticketByShareCodeForBetSlipDetailsUseCase.get();
                        Object o4 = component.fastTicketForBetSlipDetailsUseCase.get();
                        Object o5 = component.myBetsTicketForBetSlipDetailsUseCase.get();
                        return new GetBetSlipDetailsData((GetTicketStatusForMyBetsDetailsUseCase) o,
                                (GetFTPPredictionDetailsForMyBetsUseCase) o2,
                                (GetTicketByShareCodeForBetSlipDetailsUseCase) o3,
                                (GetFastTicketForBetSlipDetailsUseCase) o4,
                                (GetMyBetsTicketForBetSlipDetailsUseCase) o5);
                    }

                    // Cases 172, 178, 188, 191 and 193 share the same cluster of dependencies:
                    // simulate, QR availability, tax, share config, history config and login
                    // state. A new dependency added to one usually has to be added to each to keep
                    // bet-slip details consistent.
                    case 172: // com.cydedor.data.usecase.ticketStatus.GetTicketStatusForMyBetsDetailsUseCase
                    {
                        Object o = component.ticketStatusUseCase.get();
                        Object o2 = component.ticketStatusToMyBetsMapper.get();
                        Object o3 = component.simulateEnabledUseCase.get();
                        Object o4 = component.isQrCodeAvailableUseCase.get();
                        Object o5 = component.taxConfigUseCase.get();
                        Object o6 = component.ticketShareConfigUseCase.get();
                        Object o7 = component.betSlipHistoryConfigUseCase.get();
                        Object o8 = component.isUserLoggedInUseCase.get();
                        return new GetTicketStatusForMyBetsDetailsUseCase((GetTicketStatusUseCase) o,
                                (TicketStatusToMyBetsMapper) o2,
                                (GetSimulateEnabledUseCase) o3,
                                (IsQRCodeAvailableUseCase) o4,
                                (GetTaxConfigUseCase) o5,
                                (GetTicketShareConfigUseCase) o6,
                                (GetBetSlipHistoryConfigUseCase) o7,
                                (IsUserLoggedInUseCase) o8);
                    }

                    case 173: // com.cydedor.data.usecase.ticketStatus.GetTicketStatusUseCase
                    {
                        Object o = component.ticketStatusRepository.get();
                        Object o2 = component.localeCodeUseCase.get();
                        return new GetTicketStatusUseCase((ITicketStatusRepository) o,
                                (GetLocaleCodeUseCase) o2);
                    }

                    // Cases 174, 187 and 190 get their mappers from a module factory method rather
                    // than a constructor.
                    case 174: // com.cydedor.data.repository.ticketStatus.TicketStatusToMyBetsMapper
                    {
                        return BetSlipDetailsMapperModule_ProvideGetTicketStatusMyBetsMapperFactory
                                .provideGetTicketStatusMyBetsMapper();
                    }

                    case 175: // com.cydedor.data.usecase.sport.externalGames.simulate.GetSimulateEnabledUseCase
                    {
                        Object o = component.remoteConfigRepository.get();
                        return new GetSimulateEnabledUseCase((IRemoteConfigRepository) o);
                    }

                    case 176: // com.cydedor.data.usecase.remoteConfig.GetTaxConfigUseCase
                    {
                        Object o = component.remoteConfigRepository.get();
                        return new GetTaxConfigUseCase((IRemoteConfigRepository) o);
                    }

                    case 177: // com.cydedor.data.usecase.remoteConfig.GetBetSlipHistoryConfigUseCase
                    {
                        Object o = component.remoteConfigRepository.get();
                        return new GetBetSlipHistoryConfigUseCase((IRemoteConfigRepository) o);
                    }

                    case 178: // com.cydedor.data.usecase.freetoplay.predictiondetails.GetFTPPredictionDetailsForMyBetsUseCase
                    {
                        Object o = component.ftpPredictionDetailsUseCase.get();
                        Object o2 = component.simulateEnabledUseCase.get();
                        Object o3 = component.isQrCodeAvailableUseCase.get();
                        Object o4 = component.taxConfigUseCase.get();
                        Object o5 = component.ticketShareConfigUseCase.get();
                        Object o6 = component.ftpPredictionDetailsMapper.get();
                        Object o7 = component.betSlipHistoryConfigUseCase.get();
                        Object o8 = component.isUserLoggedInUseCase.get();
                        return new GetFTPPredictionDetailsForMyBetsUseCase((GetFTPPredictionDetailsUseCase) o,
                                (GetSimulateEnabledUseCase) o2,
                                (IsQRCodeAvailableUseCase) o3,
                                (GetTaxConfigUseCase) o4,
                                (GetTicketShareConfigUseCase) o5,
                                (FTPPredictionDetailsBetSlipDetailsMapper) o6,
                                (GetBetSlipHistoryConfigUseCase) o7,
                                (IsUserLoggedInUseCase) o8);
                    }

                    case 179: // com.cydedor.data.usecase.freetoplay.predictiondetails.GetFTPPredictionDetailsUseCase
                    {
                        Object o = component.localeCodeUseCase.get();
                        Object o2 = component.ftpRepository.get();
                        return new GetFTPPredictionDetailsUseCase((GetLocaleCodeUseCase) o,
                                (FTPRepositoryInterface) o2);
                    }

                    // The FTP repository combines a network source, an in-memory history source
                    // and two SharedPreferences-backed sources.
                    case 180: // com.cydedor.data.repository.freetoplay.FTPRepositoryInterface
                    {
                        Object o = component.marketConfig.get();
                        Object o2 = component.ftpNetworkDataSource.get();
                        Object o3 = component.ftpHistoryLocalDataSource.get();
                        Object o4 = component.ftpGameInfoDataSource.get();
                        Object o5 = component.ftpTutorialDataSource.get();
                        return RepositoryProvidesModule_ProvideFTPRepository$data_bosnaReleaseFactory
                                .provideFTPRepository$data_bosnaRelease((MarketConfig) o,
                                        (FTPNetworkDataSource) o2,
                                        (FTPHistoryLocalDataSource) o3,
                                        (FTPGameInfoSharedPreferencesDataSource) o4,
                                        (FTPTutorialSharedPreferencesDataSource) o5);
                    }

                    case 181: // com.cydedor.data.datasource.freetoplay.network.FTPNetworkDataSource
                    {
                        Object o = component.ftpExternalApiService.get();
                        return new FTPNetworkDataSource((FTPExternalApiService) o,
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
                    }

                    // Bound to the FTP-specific Retrofit from case 183.
                    case 182: // com.cydedor.data.service.FTPExternalApiService
                    {
                        Object o = component.ftpRetrofit.get();
                        return NetworkModule_ProvideFTPApiService$data_bosnaReleaseFactory
                                .provideFTPApiService$data_bosnaRelease((Retrofit) o);
                    }

                    case 183: // retrofit2.Retrofit
                    {
                        return NetworkModule_ProvideFTPRetrofit$data_bosnaReleaseFactory
                                .provideFTPRetrofit$data_bosnaRelease(
                                        NetworkModule_ProvideJson$data_bosnaReleaseFactory.provideJson$data_bosnaRelease(),
                                        (OkHttpClient) component.okHttpClient.get(),
                                        (MarketConfig) component.marketConfig.get());
                    }

                    case 184: // com.cydedor.data.datasource.freetoplay.local.history.FTPHistoryLocalDataSource
                    {
                        return new FTPHistoryLocalDataSource();
                    }

                    case 185: // com.cydedor.data.datasource.freetoplay.local.gameinfo.FTPGameInfoSharedPreferencesDataSource
                    {
                        Object o = component.sharedPreferences.get();
                        return new FTPGameInfoSharedPreferencesDataSource((SharedPreferences) o,
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
                    }

                    case 186: // com.cydedor.data.datasource.freetoplay.local.tutorial.FTPTutorialSharedPreferencesDataSource
                    {
                        Object o = component.sharedPreferences.get();
                        return new FTPTutorialSharedPreferencesDataSource((SharedPreferences) o,
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
                    }

                    case 187: // com.cydedor.data.repository.freetoplay.predictiondetails.mappers.FTPPredictionDetailsBetSlipDetailsMapper
                    {
                        return BetSlipDetailsMapperModule_ProvideFTPPredictionDetailsMyBetsMapperFactory
                                .provideFTPPredictionDetailsMyBetsMapper();
                    }

                    // This is the only one of the bet-slip detail use cases that also gets a
                    // share-code validator, taken from a component method rather than a provider
                    // field.
                    case 188: // com.cydedor.data.usecase.sport.predefinedTickets.sharecode.ticket.GetTicketByShareCodeForBetSlipDetailsUseCase
                    {
                        return new GetTicketByShareCodeForBetSlipDetailsUseCase(
                                (GetTicketByShareCodeUseCase) component.ticketByShareCodeUseCase.get(),
                                component.shareCodeValidator(),
                                (PredefinedTicketToBetSlipDetailsMapper) component.predefinedTicketToBetSlipDetailsMapper.get(),
                                (GetSimulateEnabledUseCase) component.simulateEnabledUseCase.get(),
                                (IsQRCodeAvailableUseCase) component.isQrCodeAvailableUseCase.get(),
                                (GetTaxConfigUseCase) component.taxConfigUseCase.get(),
                                (GetTicketShareConfigUseCase) component.ticketShareConfigUseCase.get(),
                                (GetCurrencyUseCase) component.currencyUseCase.get(),
                                (GetBetSlipHistoryConfigUseCase) component.betSlipHistoryConfigUseCase.get(),
                                (IsUserLoggedInUseCase) component.isUserLoggedInUseCase.get());
                    }

                    // Share-code lookups use the same predefined-tickets repository as share-code
                    // creation (154) and saved fast tickets (192).
                    case 189: // com.cydedor.data.usecase.sport.predefinedTickets.sharecode.ticket.GetTicketByShareCodeUseCase
                    {
                        Object o = component.localeCodeUseCase.get();
                        Object o2 = component.predefinedTicketsRepository.get();
                        Object o3 = component.ticketShareConfigUseCase.get();
                        return new GetTicketByShareCodeUseCase((GetLocaleCodeUseCase) o,
                                (IPredefinedTicketsRepository) o2,
                                (GetTicketShareConfigUseCase) o3);
                    }

                    case 190: // com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.mapper.PredefinedTicketToBetSlipDetailsMapper
                    {
                        return BetSlipDetailsMapperModule_ProvidePredefinedTicketMyBetsMapperFactory
                                .providePredefinedTicketMyBetsMapper();
                    }

                    case 191: // com.cydedor.data.usecase.sport.predefinedTickets.fastTickets.GetFastTicketForBetSlipDetailsUseCase
                    {
                        Object o = component.savedFastTicketUseCase.get();
                        Object o2 = component.simulateEnabledUseCase.get();
                        Object o3 = component.isQrCodeAvailableUseCase.get();
                        Object o4 = component.taxConfigUseCase.get();
                        Object o5 = component.ticketShareConfigUseCase.get();
                        Object o6 = component.currencyUseCase.get();
                        Object o7 = component.predefinedTicketToBetSlipDetailsMapper.get();
                        Object o8 = component.betSlipHistoryConfigUseCase.get();
                        Object o9 = component.isUserLoggedInUseCase.get();
                        return new GetFastTicketForBetSlipDetailsUseCase((GetSavedFastTicketUseCase) o,
                                (GetSimulateEnabledUseCase) o2,
                                (IsQRCodeAvailableUseCase) o3,
                                (GetTaxConfigUseCase) o4,
                                (GetTicketShareConfigUseCase) o5,
                                (GetCurrencyUseCase) o6,
                                (PredefinedTicketToBetSlipDetailsMapper) o7,
                                (GetBetSlipHistoryConfigUseCase) o8,
                                (IsUserLoggedInUseCase) o9);
                    }

                    case 192: // com.cydedor.data.usecase.sport.predefinedTickets.fastTickets.GetSavedFastTicketUseCase
                    {
                        Object o = component.predefinedTicketsRepository.get();
                        return new GetSavedFastTicketUseCase((IPredefinedTicketsRepository) o);
                    }

                    case 193: // com.cydedor.data.usecase.mybets.details.GetMyBetsTicketForBetSlipDetailsUseCase
                    {
                        Object o = component.myBetsTicketUseCase.get();
                        Object o2 = component.ticketStatusToMyBetsMapper.get();
                        Object o3 = component.simulateEnabledUseCase.get();
                        Object o4 = component.isQrCodeAvailableUseCase.get();
                        Object o5 = component.taxConfigUseCase.get();
                        Object o6 = component.ticketShareConfigUseCase.get();
                        Object o7 = component.betSlipHistoryConfigUseCase.get();
                        Object o8 = component.isUserLoggedInUseCase.get();
                        return new GetMyBetsTicketForBetSlipDetailsUseCase((GetMyBetsTicketUseCase) o,
                                (TicketStatusToMyBetsMapper) o2,
                                (GetSimulateEnabledUseCase) o3,
                                (IsQRCodeAvailableUseCase) o4,
                                (GetTaxConfigUseCase) o5,
                                (GetTicketShareConfigUseCase) o6,
                                (GetBetSlipHistoryConfigUseCase) o7,
                                (IsUserLoggedInUseCase) o8);
                    }

                    case 194: // com.cydedor.data.usecase.mybets.details.GetMyBetsTicketUseCase
                    {
                        Object o = component.myBetsRepository.get();
                        Object o2 = component.localeCodeUseCase.get();
                        return new GetMyBetsTicketUseCase((IMyBetsRepository) o,
                                (GetLocaleCodeUseCase) o2);
                    }

                    // The my-bets repository mixes the my-bets network source, an in-memory cache,
                    // and the ticket-status network source with its mapper into my-bets items.
                    case 195: // com.cydedor.data.repository.mybets.IMyBetsRepository
                    {
                        Object o = component.myBetsNetworkDataSource.get();
                        Object o2 = component.myBetsInMemoryCache.get();
                        Object o3 = component.marketConfig.get();
                        Object o4 = component.getTicketStatusNetworkDataSource.get();
                        Object o5 = component.ticketStatusDataToMyBetsItemMapper.get();
                        return RepositoryProvidesModule_ProvideMyBetsRepository$data_bosnaReleaseFactory
                                .provideMyBetsRepository$data_bosnaRelease((MyBetsNetworkDataSource) o,
                                        (MyBetsInMemoryCache) o2, (MarketConfig) o3,
                                        (GetTicketStatusNetworkDataSource) o4,
                                        (TicketStatusDataToMyBetsItemMapper) o5);
                    }

                    // Depends on both the my-bets API and the old predefined-tickets API.
                    case 196: // com.cydedor.data.datasource.mybets.network.MyBetsNetworkDataSource
                    {
                        Object o = component.myBetsExternalApiService.get();
                        Object o2 = component.predefinedTicketsOldApiService.get();
                        return new MyBetsNetworkDataSource((MyBetsExternalApiService) o,
                                (PredefinedTicketsOldApiService) o2,
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
                    }

                    // Bound to the my-bets-specific Retrofit from case 198.
                    case 197: // com.cydedor.data.service.MyBetsExternalApiService
                    {
                        Object o = component.myBetsRetrofit.get();
                        return NetworkModule_ProvideMyBetsApiService$data_bosnaReleaseFactory
                                .provideMyBetsApiService$data_bosnaRelease((Retrofit) o);
                    }

                    case 198: // retrofit2.Retrofit
                    {
                        return NetworkModule_ProvideMyBetsRetrofit$data_bosnaReleaseFactory
                                .provideMyBetsRetrofit$data_bosnaRelease(
                                        NetworkModule_ProvideJson$data_bosnaReleaseFactory.provideJson$data_bosnaRelease(),
                                        (OkHttpClient) component.okHttpClient.get(),
                                        (MarketConfig) component.marketConfig.get());
                    }

                    case 199: // com.cydedor.data.datasource.mybets.local.MyBetsInMemoryCache
                    {
                        return new MyBetsInMemoryCache();
                    }

                    // Any id outside 100 to 199 reaching this method is a wiring error, so it
                    // fails at once with the offending id rather than returning null.
                    default:
                        throw new AssertionError(providerId);
                }
            }
        }
    }
}
