package com.cydedor;

import android.app.Service;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import java.util.Set;
import com.cydedor.data.di.UtilityModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import com.cydedor.data.support.CredentialStorage;
import com.cydedor.data.usecase.sport.predefinedTickets.sharecode.ticket.GetCachedTicketByShareCodeUseCase;
import com.cydedor.data.usecase.user.GetUserDataUseCase;
import com.cydedor.data.usecase.user.ObserveUserLoggedInUseCase;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.Interceptor;
import com.cydedor.data.datasource.user.local.JwtManager;
import com.cydedor.data.di.coroutine.CoroutineModule_ProvideApplicationScopeFactory;
import com.cydedor.data.di.coroutine.CoroutineModule_ProvideIoDispatcherFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideAuthenticationInterceptor$data_bosnaReleaseFactory;
import com.cydedor.data.repository.sport.predefinedTickets.IPredefinedTicketsRepository;
import com.cydedor.data.repository.user.IUserRepository;
import dagger.internal.DoubleCheck;
import com.cydedor.data.di.MiscModule_ProvideSessionDelegateFactory;
import com.cydedor.data.fingerprint.IFingerprintEmitter;
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.mapper.PredefinedTicketDataToMyBetsItemMapper;
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.mapper.betSlipDetails.PredefinedTicketBetSlipDetailsDataMapper;
import com.cydedor.data.service.NewExternalApiService;
import com.cydedor.data.usecase.session.ObserveSessionTokenUseCase;
import com.cydedor.data.utility.session.SessionDestroyDelegate;
import com.cydedor.data.utility.session.SessionDestroyDelegateImpl;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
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
import com.cydedor.data.datasource.user.local.UserSharedPreferencesDataSource;
import com.cydedor.data.datasource.user.network.UserNetworkDataSource;
import com.cydedor.data.datasource.usercredentials.UserCredentialsSharedPreferencesDataSource;
import com.cydedor.data.datasource.verification.VerificationNetworkDataSource;
import com.cydedor.data.db.MozzartDatabase;
import com.cydedor.data.db.TicketStatusConverters;
import com.cydedor.data.db.daos.FavoritesDataDao;
import com.cydedor.data.db.daos.TicketStatusDao;
import com.cydedor.data.di.MarketConfigModule_ProvideMarketConfigFactory;
import com.cydedor.data.di.UtilityModule_ProvideSessionExpiryHelperStorageFactory;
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
import com.cydedor.data.repository.verification.IVerificationRepository;
import com.cydedor.data.service.BonusApiService;
import com.cydedor.data.service.CashoutApiService;
import com.cydedor.data.service.CasinoApiService;
import com.cydedor.data.service.InboxExternalApiService;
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
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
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
import com.cydedor.data.repository.betrace.IBetRaceRepository;
import com.cydedor.data.repository.freetoplay.FTPRepositoryInterface;
import com.cydedor.data.repository.freetoplay.predictiondetails.mappers.FTPPredictionDetailsBetSlipDetailsMapper;
import com.cydedor.data.repository.localeSettings.ILocaleSettingsRepository;
import com.cydedor.data.repository.mybets.IMyBetsRepository;
import com.cydedor.data.repository.payment.PaymentRepositoryInterface;
import com.cydedor.data.repository.qrcode.IQRCodeURLRepository;
import com.cydedor.data.repository.registration.IRegistrationRepository;
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.mapper.PredefinedTicketResponseToDataMapper;
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.mapper.PredefinedTicketToBetSlipDetailsMapper;
import com.cydedor.data.repository.ticketStatus.TicketStatusToMyBetsMapper;
import com.cydedor.data.service.BetRaceExternalApiService;
import com.cydedor.data.service.FTPExternalApiService;
import com.cydedor.data.service.FirebaseApiService;
import com.cydedor.data.service.MyBetsExternalApiService;
import com.cydedor.data.service.PaymentApiService;
import com.cydedor.data.service.PredefinedTicketsApiService;
import com.cydedor.data.service.PredefinedTicketsOldApiService;
import com.cydedor.data.service.RegistrationExternalApiService;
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
import com.cydedor.data.usecase.usercredentials.AreUserCredentialsAvailableUseCase;
import com.cydedor.data.usecase.usercredentials.GetUserCredentialsUseCase;
import com.cydedor.data.usecase.usercredentials.SaveUserCredentialsUseCase;
import com.cydedor.data.usecase.usersettings.edit.GetSafeLcMemberIdUseCase;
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
import com.cydedor.data.di.data.repository.QuestRepositoryModule_ProvideQuestRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.QuestRepositoryModule_ProvideQuestSocketRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvideContestBiggestOddRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvideDominazzijaGamesRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvideEventEngineRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvidePromotionsRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvideTransactionsRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvideUserSettingsRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvidesimulateRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideQuestApiService$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideQuestNotificationSocketClient$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideQuestRetrofit$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideSimulateApiService$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideSimulateRetrofit$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideUserSettingsApiService$data_bosnaReleaseFactory;
import com.cydedor.data.repository.biggestOddContest.IContestBiggestOddRepository;
import com.cydedor.data.repository.casino.dominazzija.IDominazzijaGamesRepository;
import com.cydedor.data.repository.eventEngine.IEventEngineRepository;
import com.cydedor.data.repository.promotions.IPromotionsRepository;
import com.cydedor.data.repository.quest.IQuestRepository;
import com.cydedor.data.repository.quest.IQuestSocketRepository;
import com.cydedor.data.repository.sport.externalGames.ISportBetExternalGamesRepository;
import com.cydedor.data.repository.transactions.ITransactionsRepository;
import com.cydedor.data.repository.usersettings.UserSettingsRepositoryInterface;
import com.cydedor.data.service.QuestApiService;
import com.cydedor.data.service.SportExternalGamesApiService;
import com.cydedor.data.service.UserSettingsExternalApiService;
import com.cydedor.data.service.model.quest.notification.mapper.QuestNotificationResponseMapper;
import com.cydedor.data.service.socket.QuestNotificationSocketClient;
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
import com.cydedor.data.usecase.quest.GetQuestProgressUseCase;
import com.cydedor.data.usecase.quest.socket.EndQuestSocketConnectionUseCase;
import com.cydedor.data.usecase.quest.socket.ObserveQuestSocketConnectionUseCase;
import com.cydedor.data.usecase.quest.socket.StartQuestSocketConnectionUseCase;
import com.cydedor.data.usecase.remoteConfig.GetAllowedRatingPromptTriggersUseCase;
import com.cydedor.data.usecase.remoteConfig.GetCasinoConfigUseCase;
import com.cydedor.data.usecase.remoteConfig.GetPromotionsConfigUseCase;
import com.cydedor.data.usecase.remoteConfig.contests.GetContestBiggestOddConfigUseCase;
import com.cydedor.data.usecase.remoteConfig.contests.GetContestLongestTicketConfigUseCase;
import com.cydedor.data.usecase.sport.externalGames.simulate.CheckSimulateRowsUseCase;
import com.cydedor.data.usecase.transactions.cancel.CancelTransactionUseCase;
import com.cydedor.data.usecase.transactions.regular.GetBetHistoryTransactionsUseCase;
import com.cydedor.data.usecase.transactions.regular.GetDaysWithTransactionsUseCase;
import com.cydedor.data.usecase.transactions.regular.GetTransactionsUseCase;
import com.cydedor.data.usecase.user.IsClubActivatedUseCase;
import com.cydedor.data.usecase.usersettings.depositlimit.GetDepositLimitStatusUseCase;
import com.cydedor.data.usecase.usersettings.depositlimit.SetDepositLimitUseCase;
import com.cydedor.data.usecase.usersettings.edit.GetWebUserInfoUseCase;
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
import com.cydedor.data.db.daos.WebViewHeightDao;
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
import com.cydedor.data.di.network.NetworkModule_ProvideGreekTomboExternalApiService$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideJackpotMillionaireApiService$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideJackpotMillionaireRetrofit$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideNumbersApiService$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideOkHttpClientAnalytics$data_bosnaReleaseFactory;
import com.cydedor.data.repository.analytics.IAnalyticsRepository;
import com.cydedor.data.repository.appmenuconfig.repository.IAppMenuConfigRepository;
import com.cydedor.data.repository.fastCasino.IFastCasinoRepository;
import com.cydedor.data.repository.jackpotmillionaire.IJackpotMillionaireRepository;
import com.cydedor.data.repository.news.INewsRepository;
import com.cydedor.data.repository.numbers.common.NumbersRepositoryInterface;
import com.cydedor.data.repository.numbers.greekTombo.GreekTomboRepositoryInterface;
import com.cydedor.data.repository.ticket.ITicketRepository;
import com.cydedor.data.repository.util.IClearCacheRepository;
import com.cydedor.data.service.AnalyticsApiService;
import com.cydedor.data.service.GreekTomboExternalApiService;
import com.cydedor.data.service.JackpotMillionaireExternalApiService;
import com.cydedor.data.service.NumbersExternalApiService;
import com.cydedor.data.usecase.analytics.UpdateAnalyticsDataUseCase;
import com.cydedor.data.usecase.appmenuconfig.ObserveAppMenuConfigUseCase;
import com.cydedor.data.usecase.appmenuconfig.ObserveExternalChecksUseCase;
import com.cydedor.data.usecase.balance.ObserveUserBalanceUseCase;
import com.cydedor.data.usecase.bonus.hmb.CollectHMBUseCase;
import com.cydedor.data.usecase.cashout.ObserveCashoutSizeUseCase;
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
import com.cydedor.data.di.data.repository.LiveCasinoRepositoryModule_ProvideLiveCasinoRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvideExclusionRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvideLottoRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvideLucky6Repository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvideMozzAppRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvidePasswordRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvideTicketRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideLottoApiService$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideLucky6ApiService$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideLuckySixRetrofit$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideMozzAppExternalApiService$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideMozzAppRetrofit$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideOkHttpClientLuckySix$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideTicketApiService$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideTicketRetrofit$data_bosnaReleaseFactory;
import com.cydedor.data.repository.exclusion.IExclusionRepository;
import com.cydedor.data.repository.exclusion.restore.RestoreAccountRequestMapper;
import com.cydedor.data.repository.exclusion.restore.RestoreAccountResponseMapper;
import com.cydedor.data.repository.exclusion.update.SelfExclusionRequestMapper;
import com.cydedor.data.repository.exclusion.update.SelfExclusionResponseMapper;
import com.cydedor.data.repository.liveCasino.ILiveCasinoRepository;
import com.cydedor.data.repository.mozzApp.IMozzAppRepository;
import com.cydedor.data.repository.numbers.lotto.LottoRepositoryInterface;
import com.cydedor.data.repository.numbers.lucky6.Lucky6RepositoryInterface;
import com.cydedor.data.repository.password.IPasswordRepository;
import com.cydedor.data.repository.password.change.ChangePasswordRequestMapper;
import com.cydedor.data.repository.password.change.ChangePasswordResponseMapper;
import com.cydedor.data.repository.password.reset.ResetForgottenPasswordRequestMapper;
import com.cydedor.data.repository.password.reset.ResetForgottenPasswordResponseMapper;
import com.cydedor.data.repository.password.sms.ResendSmsRequestMapper;
import com.cydedor.data.repository.password.sms.ResendSmsResponseMapper;
import com.cydedor.data.service.LottoExternalApiService;
import com.cydedor.data.service.Lucky6ExternalApiService;
import com.cydedor.data.service.MozzAppExternalApiService;
import com.cydedor.data.service.TicketExternalApiService;
import com.cydedor.data.usecase.casino.LoginForcedOmegaUseCase;
import com.cydedor.data.usecase.eventEngine.ObserveEventEngineUseCase;
import com.cydedor.data.usecase.exclusion.restore.RestoreAccountUseCase;
import com.cydedor.data.usecase.exclusion.update.SelfExcludeUseCase;
import com.cydedor.data.usecase.inbox.SubscribeToInboxUseCase;
import com.cydedor.data.usecase.liveCasino.GetLiveCasinoGamesUseCase;
import com.cydedor.data.usecase.localeSettings.GetMarketCountryIdUseCase;
import com.cydedor.data.usecase.location.GetLastLocationUseCase;
import com.cydedor.data.usecase.location.IsLocationPermissionDeniedUseCase;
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
import com.cydedor.data.usecase.remoteConfig.GetLucky6ConfigUseCase;
import com.cydedor.data.usecase.remoteConfig.GetLuckyConfigDataUseCase;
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
import com.cydedor.common_data.network.splash.SplashBackend;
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
import com.cydedor.data.di.data.repository.BonusRepositoryModule_ProvidesCollectWOFBonusRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvideIGenerateUserIdRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvideSportResultsMatchRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvideSportResultsRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvideSportResultsSearchRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvideSportResultsSocketRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.data.repository.RepositoryProvidesModule_ProvideVirtualsRepository$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideSportApiService$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideSportResultsSocketClient$data_bosnaReleaseFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideSportRetrofit$data_bosnaReleaseFactory;
import com.cydedor.data.repository.sport.common.IGenerateUserIdRepository;
import com.cydedor.data.repository.sport.predefinedTickets.fastTicket.DraftTicketToFastTicketParamsMapper;
import com.cydedor.data.repository.sport.predefinedTickets.fastTicket.DraftTicketToPredefinedTicketDataMapper;
import com.cydedor.data.repository.sport.results.ISportResultsRepository;
import com.cydedor.data.repository.sport.results.ISportResultsSocketRepository;
import com.cydedor.data.repository.virtuals.IVirtualsRepository;
import com.cydedor.data.service.SportApiService;
import com.cydedor.data.service.socket.ExternalSocketClient;
import com.cydedor.data.usecase.bonus.active.GetBonusConfigUseCase;
import com.cydedor.data.usecase.bonus.wheeloffortune.collect.CollectWOFBonusUseCase;
import com.cydedor.data.usecase.bonus.wheeloffortune.promo.GetWheelOfFortunePromoPageUseCase;
import com.cydedor.data.usecase.inbox.UnsubscribeToInboxUseCase;
import com.cydedor.data.usecase.localeSettings.IsLocaleEverSavedUseCase;
import com.cydedor.data.usecase.payment.skrill.SkrillPayoutUseCase;
import com.cydedor.data.usecase.payment.transaks.GetTransaksWalletUseCase;
import com.cydedor.data.usecase.payment.transaks.TransaksDepositUseCase;
import com.cydedor.data.usecase.payment.transaks.TransaksPayoutUseCase;
import com.cydedor.data.usecase.registration.sourceofproperty.SaveSourceOfPropertyUseCase;
import com.cydedor.data.usecase.remoteConfig.GetSimulateConfigUseCase;
import com.cydedor.data.usecase.sport.externalGames.simulate.DontShowSimulatePopUpAnymoreUseCase;
import com.cydedor.data.usecase.sport.externalGames.simulate.GetSimulateWebViewUrlUseCase;
import com.cydedor.data.usecase.sport.externalGames.simulate.ShouldShowSimulatePopUpUseCase;
import com.cydedor.data.usecase.sport.filter.GetTimeRangeFilterDataUseCase;
import com.cydedor.data.usecase.sport.predefinedTickets.fastTickets.PayInFastTicketUseCase;
import com.cydedor.data.usecase.sport.predefinedTickets.sharecode.code.GetShareCodeForDraftTicketUseCase;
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
import com.cydedor.data.usecase.virtuals.GetVirtualsHomeContentUseCase;
import com.cydedor.virtual.usecases.filter.VirtualGamesFilterUseCase;
import com.cydedor.virtual.usecases.update.UpdateFlagsAndProvidersUseCase;
import androidx.lifecycle.SavedStateHandle;
import com.cydedor.common_data.settings.LocaleSettings;
import com.cydedor.common_data.network.livebet.LiveBetDataStream;
import com.cydedor.common_data.network.livebet.PushClient;
import com.cydedor.data.cache.LiveBetMatchCache;
import com.cydedor.data.cache.LiveBetMatchPriorityOddsCache;
import com.cydedor.data.parser.ObjectParser;
import com.cydedor.data.repository.implementations.LiveMatchRepositoryImpl;
import com.cydedor.data.repository.sources.SportOfferSourceStrategy;
import com.cydedor.data.repository.sources.entities.LiveMatchDataProvider;
import com.cydedor.data.repository.sources.entities.UserDataProvider;
import com.cydedor.data.service.ExternalApiWrapper;
import com.cydedor.data.service.ResponseBodyAnalyzer;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.data.usecase.bonus.GetFreeBetBonusUseCase;
import com.cydedor.data.usecase.bonus.hmb.GetHMBUseCase;
import com.cydedor.data.usecase.casino.transactions.GetCasinoTransactionByIdUseCase;
import com.cydedor.data.usecase.casinoPromotion.FindCasinoPromotionHistoryUseCase;
import com.cydedor.data.usecase.mybets.cashout.TriggerCashoutTicketActionUseCase;
import com.cydedor.data.usecase.mybets.overview.GetMyBetsForOverviewUseCase;
import com.cydedor.data.usecase.mybets.overview.GetMyBetsUseCase;
import com.cydedor.data.usecase.mybets.overview.UpdateMyBetsFilterUseCase;
import com.cydedor.data.usecase.password.reset.ResetForgottenPasswordUseCase;
import com.cydedor.data.usecase.payment.vouchers.GetVouchersUseCase;
import com.cydedor.data.usecase.quest.games.GetQuestGamesUseCase;
import com.cydedor.data.usecase.user.SilentLoginUseCase;
import com.cydedor.data.usecase.usercredentials.SaveUserCredentialsLegacyUseCase;
import com.cydedor.data.usecase.usersettings.edit.EditWebUserInfoKenyaUseCase;
import com.cydedor.data.usecase.util.ShouldUseGreentube2InCasinoUseCase;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import com.google.common.collect.ImmutableMap;
import dagger.internal.LazyClassKeyMap;
import java.util.Map;
import com.cydedor.casino.ui.casinoDominazzija.CasinoDominazzijaViewModel;
import com.cydedor.casino.ui.casinoGrebalica.CasinoGrebalicaViewModel;
import com.cydedor.casino.ui.casinoPromotion.CasinoPromotionViewModel;
import com.cydedor.casino.ui.casinoSpringStory.CasinoSpringStoryViewModel;
import com.cydedor.casino.ui.home.CasinoViewModel;
import com.cydedor.casino.ui.quest.QuestFilterViewModel;
import com.cydedor.casino.ui.quest.QuestViewModel;
import com.cydedor.casino.ui.quest.details.QuestDetailsViewModel;
import com.cydedor.casino.ui.quest.store.QuestStoreViewModel;
import com.cydedor.commonui.ui.base.DemoExecuteViewModel;
import com.cydedor.commonui.ui.casinoGameWebView.CasinoGameViewModel;
import com.cydedor.commonui.ui.casinoGameWebViewWithHeader.CasinoGameWithHeaderViewModel;
import com.cydedor.commonui.ui.mybets.MyBetsViewModel;
import com.cydedor.commonui.ui.mybets.betSlipDetailsScreen.viewModel.BetSlipDetailsViewModel;
import com.cydedor.commonui.ui.mybets.mainScreen.viewModel.MyBetsMainScreenViewModel;
import com.cydedor.commonui.ui.promotions.PromotionsViewModel;
import com.cydedor.commonui.ui.qrcode.QRCodeViewModel;
import com.cydedor.commonui.ui.scaffold.viewmodel.BaseTicketViewModel;
import com.cydedor.commonui.ui.screens.account.activateClub.ActivateClubViewModel;
import com.cydedor.commonui.ui.screens.account.login.LogInViewModel;
import com.cydedor.commonui.ui.screens.account.payment.deposit.DepositViewModel;
import com.cydedor.commonui.ui.screens.account.payment.deposit.screens.bon.BonViewModel;
import com.cydedor.commonui.ui.screens.account.payment.deposit.screens.corvus.CorvusViewModel;
import com.cydedor.commonui.ui.screens.account.payment.deposit.screens.regularWithCalculator.RegularCalculatorViewModel;
import com.cydedor.commonui.ui.screens.account.payment.deposit.screens.tranksaks.deposit.TransaksDepositViewModel;
import com.cydedor.commonui.ui.screens.account.payment.deposit.screens.tranksaks.payout.TransaksPayoutViewModel;
import com.cydedor.commonui.ui.screens.account.payment.payout.PayoutViewModel;
import com.cydedor.commonui.ui.screens.account.payment.payout.screens.aircash.AircashPayoutViewModel;
import com.cydedor.commonui.ui.screens.account.payment.payout.screens.depozitron.DepozitronViewModel;
import com.cydedor.commonui.ui.screens.account.payment.payout.screens.mpesa.MPesaPayoutViewModel;
import com.cydedor.commonui.ui.screens.account.payment.payout.screens.skrill.SkrillPayoutViewModel;
import com.cydedor.commonui.ui.screens.account.registration.viewModel.RegistrationViewModel;
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.bankAccount.EditBankAccountViewModel;
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.data.EditDataViewModel;
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.email.EditEmailViewModel;
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.password.EditPasswordViewModel;
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.phone.EditPhoneViewModel;
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.limits.depositLimit.DepositLimitViewModel;
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.limits.regulations.LimitRegulationViewModel;
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.realityCheck.RealityCheckViewModel;
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.sessionLimit.SessionLimitViewModel;
import com.cydedor.commonui.ui.screens.account.settings.viewModel.SettingsViewModel;
import com.cydedor.commonui.ui.screens.account.sourceOfProperty.SourceOfPropertyViewModel;
import com.cydedor.commonui.ui.screens.account.support.SupportViewModel;
import com.cydedor.commonui.ui.screens.account.verification.viewModel.UserVerificationViewModel;
import com.cydedor.commonui.ui.screens.account.viewModel.account.AccountViewModel;
import com.cydedor.commonui.ui.screens.account.viewModel.bettingHistory.BettingHistoryViewModel;
import com.cydedor.commonui.ui.screens.account.viewModel.bonusCode.BonusCodeViewModel;
import com.cydedor.commonui.ui.screens.account.viewModel.casinoTransactions.CasinoTransactionsViewModel;
import com.cydedor.commonui.ui.screens.account.viewModel.inbox.InboxViewModel;
import com.cydedor.commonui.ui.screens.account.viewModel.inbox.models.MessageDetailsMapper;
import com.cydedor.commonui.ui.screens.account.viewModel.inbox.models.NewInboxListItemMapper;
import com.cydedor.commonui.ui.screens.account.viewModel.ticketDetails.TicketDetailsViewModel;
import com.cydedor.commonui.ui.screens.account.viewModel.transactions.TransactionsViewModel;
import com.cydedor.commonui.ui.screens.account.views.help.HelpInfoViewModel;
import com.cydedor.commonui.ui.screens.bonus.hmb.HMBonusViewModel;
import com.cydedor.commonui.ui.screens.jackpot.JackpotViewModel;
import com.cydedor.commonui.ui.screens.livebet.stream.LiveStreamsViewModel;
import com.cydedor.commonui.ui.screens.mozzap.viewModel.MozzappViewModel;
import com.cydedor.commonui.ui.screens.topWinners.TopWinnersViewModel;
import com.cydedor.commonui.ui.screens.update.viewmodel.UpdateViewModel;
import com.cydedor.commonui.ui.sharecode.viewmodel.ShareCodeViewModel;
import com.cydedor.commonui.ui.simulazzia.SimulatePopUpViewModel;
import com.cydedor.commonui.ui.simulazzia.SimulateScreenViewModel;
import com.cydedor.commonui.ui.simulazzia.SimulateViewModel;
import com.cydedor.commonui.ui.ticketStatus.viewModel.TicketStatusViewModel;
import com.cydedor.commonui.ui.usecase.selfexclude.SelfExcludeOptionsUseCase;
import com.cydedor.commonui.ui.utils.AuthenticationViewModel;
import com.cydedor.contests.betRace.homepopup.BetRaceHomeScreenViewModel;
import com.cydedor.contests.betRace.screens.viewModel.BetRaceScreenViewModel;
import com.cydedor.contests.biggestOdd.mainScreen.vm.ContestBiggestOddMainScreenViewModel;
import com.cydedor.contests.longestTicket.mainScreen.ContestLongestTicketViewModel;
import com.cydedor.data.di.coroutine.CoroutineModule_ProvideMainDispatcherFactory;
import com.cydedor.data.usecase.util.IsTabNavigationWithIconsUseCase;
import com.cydedor.data.usecase.util.ShouldDisplayBalanceInToolbarUseCase;
import com.cydedor.data.utility.ResourceProvider;
import com.cydedor.fastcasino.viewModel.FastCasinoGameViewModel;
import com.cydedor.fastcasino.viewModel.FastCasinoViewModel;
import com.cydedor.freetoplay.ui.FTPViewModel;
import com.cydedor.greektombo.viewModel.GreekTomboViewModel;
import com.cydedor.jackpotmillionaire.JackpotMillionaireViewModel;
import com.cydedor.jackpotmillionaire.ticket.JackpotTicketViewModel;
import com.cydedor.livebet.LiveAnnouncementViewModel;
import com.cydedor.livecasino.LiveCasinoGameViewModel;
import com.cydedor.livecasino.LiveCasinoViewModel;
import com.cydedor.lotto.LottoViewModel;
import com.cydedor.lucky6.viewModel.Lucky6ViewModel;
import com.cydedor.sportbet.ui.details.MatchDetailsViewModel;
import com.cydedor.sportbet.ui.fastTicket.FastTicketViewModel;
import com.cydedor.sportbet.ui.home.FavoritesViewModel;
import com.cydedor.sportbet.ui.home.viewmodels.GameConfigurationsViewModel;
import com.cydedor.sportbet.ui.home.viewmodels.LiveOfferViewModel;
import com.cydedor.sportbet.ui.home.viewmodels.SearchViewModel;
import com.cydedor.sportbet.ui.home.viewmodels.SportSectionsViewModel;
import com.cydedor.sportbet.ui.home.viewmodels.SportsOfferViewModel;
import com.cydedor.sportbet.ui.home.viewmodels.TicketViewModel;
import com.cydedor.sportbet.ui.home.viewmodels.UserDataCommonViewModel;
import com.cydedor.sportbet.ui.predefinedTickets.viewModel.PredefinedTicketsViewModel;
import com.cydedor.sportresults.home.SportResultsHomeViewModel;
import com.cydedor.sportresults.search.SportResultsSearchViewModel;
import com.cydedor.ui.home.language.SelectInitialLanguageViewModel;
import com.cydedor.ui.home.viewModel.HomeViewModel;
import com.cydedor.ui.home.viewModel.ReviewViewModel;
import com.cydedor.ui.home.widgets.sharecode.HomeShareCodeViewModel;
import com.cydedor.ui.splash.SplashViewModel;
import com.cydedor.virtual.VirtualsStreamViewModel;
import com.cydedor.virtual.VirtualsViewModel;
import com.cydedor.commonui.ui.base.BaseActivity_MembersInjector;
import com.cydedor.commonui.ui.casinoGameWebView.CasinoGameWebViewActivity;
import com.cydedor.commonui.ui.casinoGameWebViewWithHeader.CasinoGameWebViewWithHeaderActivity;
import com.cydedor.commonui.ui.screens.account.login.LogInActivity;
import com.cydedor.commonui.ui.screens.account.payment.activity.BosniaDebitCardWebActivity;
import com.cydedor.commonui.ui.screens.account.payment.activity.BosniaDebitCardWebActivity_MembersInjector;
import com.cydedor.commonui.ui.screens.account.payment.activity.DebitCardPaymentActivity;
import com.cydedor.commonui.ui.screens.account.payment.activity.DebitCardPaymentActivity_MembersInjector;
import com.cydedor.commonui.ui.screens.bonus.welcomebonus.WelcomeBonusViewModel;
import com.cydedor.fastcasino.FastCasinoGameActivity;
import com.cydedor.livecasino.LiveCasinoGameWebViewActivity;
import com.cydedor.ui.activities.wheelOfFortune.WheelOfFortuneActivity;
import com.cydedor.ui.activities.wheelOfFortune.WheelOfFortuneViewModel;
import com.cydedor.ui.home.HomeActivity;
import com.cydedor.ui.home.HomeActivityMembersInjector;
import com.cydedor.ui.splash.SplashActivity;
import android.app.Activity;
import com.cydedor.casino.ui.casinoGrebalica.GrebalicaFlags;
import com.cydedor.casino.ui.casinoPromotion.PromotionFlags;
import com.cydedor.casino.ui.casinoSpringStory.SpringStoryFlags;
import com.cydedor.casino.ui.home.HomeFlags;
import com.cydedor.casino.ui.quest.QuestAvailability;
import com.cydedor.commonui.ui.base.DemoExecuteViewModel_HiltModules;
import com.cydedor.commonui.ui.casinoGameWebViewWithHeader.CasinoGameWebViewWithHeaderKeyModule;
import com.cydedor.commonui.ui.promotions.PromotionsFeatureGate;
import com.cydedor.commonui.ui.scaffold.viewmodel.BaseTicketViewModel_HiltModules;
import com.cydedor.commonui.ui.screens.account.activateClub.ClubFeatures;
import com.cydedor.commonui.ui.screens.account.login.LoginFeatures;
import com.cydedor.commonui.ui.screens.account.payment.deposit.screens.tranksaks.payout.TranksaksPayoutFlags;
import com.cydedor.commonui.ui.screens.account.registration.viewModel.RegistrationViewModelFlags;
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.phone.PhoneEditFeatures;
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.limits.regulations.RegulationFeatures;
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.sessionLimit.SessionLimitFeatures;
import com.cydedor.commonui.ui.screens.bonus.welcomebonus.WelcomeBonusFlags;
import com.cydedor.commonui.ui.screens.jackpot.JackpotFlags;
import com.cydedor.commonui.ui.screens.livebet.stream.LiveStreamsViewModel_HiltModules;
import com.cydedor.commonui.ui.utils.AuthenticationViewModel_HiltModules;
import com.cydedor.jackpotmillionaire.ticket.TicketFeatureToggles;
import com.cydedor.livecasino.LiveCasinoFlags;
import com.cydedor.sportbet.ui.home.viewmodels.HomeLiveFlag;
import com.cydedor.sportresults.home.SportResultsHomeFlag;
import com.cydedor.sportresults.search.SearchDefaults;
import com.cydedor.ui.activities.wheelOfFortune.WheelOfFortuneEnabled;
import com.cydedor.virtual.VirtualFeatures;
import com.cydedor.virtual.VirtualFeatureToggles;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;


/**
 * Entry point for building the application component; the implementation class is private, so
 * callers only ever get an ApplicationComponent through builder().
 */
// Provider fields of the application-level component and the static accessors that read them.
/**
 * Holds the component implementation as a private nested class, so only code inside this file can
 * construct it.
 */
/**
 * Outer holder for the generated singleton component; it has no state or behaviour of its own, and
 * all wiring lives in ComponentImpl.
 */
/**
 * Abstract holder for the application-level component; all wiring is in the nested ComponentImpl.
 */
/**
 * Holds the dependency graph for the application: every binding is reached through a provider
 * field of the nested component.
 */
/**
 * Holds the dependency graph for the application scope; every dependency below is reached through
 * a Provider field or a static getter taking the component, never built directly by callers.
 */
/**
 * Holds the application component as a nested type, so the bindings below stay reachable only
 * through this class.
 */
/**
 * Holds the application-wide Dagger component. The real wiring lives in the nested ComponentImpl.
 */
/**
 * Holds the view-model scope of the component graph; the nested implementation reaches the
 * singleton and activity-retained scopes through the references it stores.
 */
/**
 * Holds the generated view-model component. Every view model built here draws its shared
 * dependencies from one singleton component and its view-model-scoped helpers from its own
 * ViewModelCImpl.
 */
/**
 * Holds the per-view-model and per-activity parts of the dependency graph; both inner components
 * reach shared objects through the singleton component.
 */
/**
 * Holds the Hilt component implementations that the activities and view models are built from.
 */
public abstract class AppComponentBase {

    /**
     * Each call returns a fresh builder with no modules set, so state set on one builder never
     * leaks into another.
     */
    public static ComponentBuilder builder() {
        return new ComponentBuilder();
    }

    /**
     * Collects the modules the component needs before construction. The ApplicationContextModule
     * is required and must be supplied by the caller; the UtilityModule is optional and is created
     * by build() when absent.
     */
    public static final class ComponentBuilder {
        /**
         * Stays null until hiltModule(...) is called; build() refuses to proceed while it is null.
         */
        private ApplicationContextModule hiltModule;
        /**
         * No setter for this field exists on the builder, so on the first build() it is always
         * null and gets the default instance.
         */
        private UtilityModule utilityModule;

        /**
         * Rejects null immediately through Preconditions.checkNotNull, so a missing context module
         * fails at the call site rather than later inside build(). Calling it again replaces the
         * earlier module; only the last one set is used.
         */
        public ComponentBuilder applicationContextModule(ApplicationContextModule hiltModule) {
            // The check returns its argument, so the assignment and the null test happen in one
            // step.
            this.hiltModule = Preconditions.checkNotNull(hiltModule);
            return this;
        }

        /**
         * Builds a new component from the modules set so far. Order matters: the required-module
         * check runs before any default is created, so a builder without a context module fails
         * without side effects.
         */
        public ApplicationComponent build() {
            // Throws IllegalStateException naming ApplicationContextModule when hiltModule(...)
            // was never called.
            Preconditions.checkBuilderRequirement(hiltModule, ApplicationContextModule.class);
            // The default is stored back into the builder, so calling build() twice on the same
            // builder gives two components that share one UtilityModule instance and one context
            // module.
            if (utilityModule == null) {
                this.utilityModule = new UtilityModule();
            }
            // Both arguments are non-null here: hiltModule by the check above and utilityModule by
            // the default just assigned.
            return new ComponentImpl(hiltModule, utilityModule);
        }

        /**
         * Private so that builder() is the only way to obtain an instance.
         */
        private ComponentBuilder() {}
    }

    /**
     * The concrete component produced by ComponentBuilder.build(). It holds the modules it was
     * built with for its whole lifetime; they are final and cannot be swapped after construction.
     */
    /**
     * Holds the component's Provider fields together with static accessors that take the component
     * as an explicit argument. Each accessor returns exactly what its field holds: the Provider
     * object itself, with no copy and no call to get(). Renaming a field means renaming its
     * accessor, and every caller that reaches the field through that accessor.
     */
    /**
     * Holds one provider per binding. The provider fields stay null until initialize assigns them,
     * so every helper below that reads one must run only after initialize.
     */
    /**
     * Holds one Provider field per binding id. Each providerNNN field is filled by the initializer
     * that covers NNN's hundred (100–199 or 200–299) and stays null until that initializer has
     * run.
     */
  // Holds the scoped providers, each backed by a SwitchingProvider with its own id.
    // Application-wide component: holds the singleton providers and injects the application class.
    /**
     * Application component that keeps one Provider field per binding. The fields are not touched
     * in the code here, but every case in SwitchingProvider reaches its dependencies through
     * ComponentImpl accessors, so whatever scoping those providers apply decides whether a
     * dependency is shared or rebuilt on each get().
     */
    /**
     * Each field below is a raw dagger Provider, so every get() returns Object and has to be cast
     * to its real type at the point of use. A field wired to the wrong provider compiles fine but
     * fails with ClassCastException the first time the dependent object is built.
     */
  /**
   * Every Provider field is a raw Provider, so each value read from one is cast at the point of
   * use; a field wired to the wrong id fails with ClassCastException only when that case runs, not
   * at construction.
   */
  /**
   * Dagger's concrete application graph. Each Provider field is one binding, and each field is
   * read through a static accessor taking the component. Those accessors are what the
   * SwitchingProvider cases call.
   */
    /**
     * Dagger component for the application scope. Every binding is reached through a Provider
     * field, and each provider is read through a static accessor on this class that takes the
     * component instance. No dependency is built until a provider's get() is called, so the order
     * in which the fields are declared does not decide the order of construction.
     */
  /**
   * Holds one Provider field per dependency that is shared between several bindings. Each case in
   * the switch reads these through static accessors and calls get() on them, so a dependency is
   * resolved only when an object that needs it is actually built.
   */
  /**
   * This is the application-wide component. The static accessors used by ViewModelCImpl, such as
   * marketConfig and myBetsRepository, hand out its providers, so objects obtained through them
   * are shared wherever that provider caches.
   */
    private static final class ComponentImpl extends ApplicationComponent {
    /**
     * This self reference is handed to nested providers. They can then reach other bindings of
     * this same component, and it is set by the field initializer before any constructor body
     * runs.
     */
        /**
         * Self-reference kept as a field so that code inside the component can refer to the owning
         * instance explicitly; it always equals this.
         */
        /**
         * Keeps a final alias to this instance that is handed to every SwitchingProvider. Field
         * initializers run before any constructor body, so the alias is already set when an
         * initializer method uses it.
         */
        private final ComponentImpl component = this;
        /**
         * Supplied by the builder and never null, because build() checks it before construction.
         */
        /**
         * Kept as fixed instances rather than providers because modules are handed in once when
         * the component is constructed.
         */
        private final dagger.hilt.android.internal.modules.ApplicationContextModule hiltModule;
        /**
         * Passed to the session-expiry storage factory in case 17, which takes the module instance
         * as its first argument.
         */
        /**
         * Either the default created in build() or the instance already held by that builder;
         * never null once the component exists.
         */
        /**
         * This is the only final field in the listing. It is fixed once the component is
         * constructed, so getUtilityModule returns the same instance for the component's whole
         * life.
         */
        private final UtilityModule utilityModule;

        // Providers for the component's bindings.
        private Provider bindingProvider1;

        private Provider bindingProvider2;

        private Provider bindingProvider3;

        private Provider bindingProvider4;

        private Provider bindingProvider5;

        private Provider bindingProvider6;

        private Provider bindingProvider7;

        private Provider bindingProvider8;

        private Provider bindingProvider9;

        private Provider bindingProvider10;

        private Provider bindingProvider11;

        private Provider bindingProvider12;

        private Provider bindingProvider13;

        private Provider bindingProvider14;

        private Provider bindingProvider15;

        private Provider bindingProvider16;

        private Provider bindingProvider17;

        private Provider bindingProvider18;

        private Provider bindingProvider19;

        private Provider bindingProvider20;

        private Provider bindingProvider21;

        private Provider bindingProvider22;

        private Provider bindingProvider23;

        private Provider bindingProvider24;

        private Provider bindingProvider25;

        private Provider bindingProvider26;

        private Provider bindingProvider27;

        private Provider bindingProvider28;

        private Provider bindingProvider29;

        private Provider bindingProvider30;

        private Provider bindingProvider31;

        private Provider bindingProvider32;

        private Provider bindingProvider33;

        private Provider bindingProvider34;

        private Provider bindingProvider35;

        private Provider bindingProvider36;

        private Provider bindingProvider37;

        private Provider bindingProvider38;

        private Provider bindingProvider39;

        private Provider bindingProvider40;

        private Provider bindingProvider41;

        private Provider bindingProvider42;

        private Provider bindingProvider43;

        private Provider bindingProvider44;

        private Provider bindingProvider45;

        private Provider bindingProvider46;

        private Provider bindingProvider47;

        private Provider bindingProvider48;

        private Provider bindingProvider49;

        private Provider bindingProvider50;

        private Provider bindingProvider51;

        private Provider bindingProvider52;

        private Provider bindingProvider53;

        private Provider bindingProvider54;

        private Provider bindingProvider55;

        private Provider bindingProvider56;

        private Provider bindingProvider57;

        private Provider bindingProvider58;

        private Provider bindingProvider59;

        private Provider bindingProvider60;

        private Provider bindingProvider61;

        private Provider bindingProvider62;

        private Provider bindingProvider63;

        private Provider bindingProvider64;

        private Provider bindingProvider65;

        private Provider bindingProvider66;

        private Provider bindingProvider67;

        private Provider bindingProvider68;

        private Provider bindingProvider69;

        private Provider bindingProvider70;

        private Provider bindingProvider71;

        private Provider bindingProvider72;

        private Provider bindingProvider73;

        private Provider bindingProvider74;

        private Provider bindingProvider75;

        private Provider bindingProvider76;

        private Provider bindingProvider77;

        private Provider bindingProvider78;

        private Provider bindingProvider79;

        private Provider bindingProvider80;

        private Provider bindingProvider81;

        private Provider bindingProvider82;

        private Provider bindingProvider83;

        private Provider bindingProvider84;

        private Provider bindingProvider85;

        private Provider bindingProvider86;

        private Provider bindingProvider87;

        private Provider bindingProvider88;

        private Provider bindingProvider89;

        private Provider bindingProvider90;

        private Provider bindingProvider91;

        private Provider bindingProvider92;

        private Provider bindingProvider93;

        private Provider bindingProvider94;

        private Provider bindingProvider95;

        private Provider bindingProvider96;

        private Provider bindingProvider97;

        private Provider bindingProvider98;

        private Provider bindingProvider99;

        private Provider bindingProvider100;

        private Provider bindingProvider101;

        private Provider bindingProvider102;

        private Provider bindingProvider103;

        private Provider bindingProvider104;

        private Provider bindingProvider105;

        private Provider bindingProvider106;

        private Provider bindingProvider107;

        private Provider bindingProvider108;

        private Provider bindingProvider109;

        private Provider bindingProvider110;

        private Provider bindingProvider111;

        private Provider bindingProvider112;

        private Provider bindingProvider113;

        private Provider bindingProvider114;

        private Provider bindingProvider115;

        private Provider bindingProvider116;

        private Provider bindingProvider117;

        private Provider bindingProvider118;

        private Provider bindingProvider119;

        private Provider bindingProvider120;

        private Provider bindingProvider121;

        private Provider bindingProvider122;

        private Provider bindingProvider123;

        private Provider bindingProvider124;

        private Provider bindingProvider125;

        private Provider bindingProvider126;

        private Provider bindingProvider127;

        private Provider bindingProvider128;

        private Provider bindingProvider129;

        private Provider bindingProvider130;

        private Provider bindingProvider131;

        private Provider bindingProvider132;

        private Provider bindingProvider133;

        private Provider bindingProvider134;

        private Provider bindingProvider135;

        private Provider bindingProvider136;

        private Provider bindingProvider137;

        private Provider bindingProvider138;

        private Provider bindingProvider139;

        private Provider bindingProvider140;

        private Provider bindingProvider141;

        private Provider bindingProvider142;

        private Provider bindingProvider143;

        private Provider bindingProvider144;

        private Provider bindingProvider145;

        private Provider bindingProvider146;

        private Provider bindingProvider147;

        private Provider bindingProvider148;

        private Provider bindingProvider149;

        private Provider bindingProvider150;

        private Provider bindingProvider151;

        private Provider bindingProvider152;

        private Provider bindingProvider153;

        private Provider bindingProvider154;

        private Provider bindingProvider155;

        private Provider bindingProvider156;

        private Provider bindingProvider157;

        private Provider bindingProvider158;

        private Provider bindingProvider159;

        private Provider bindingProvider160;

        private Provider bindingProvider161;

        private Provider bindingProvider162;

        private Provider bindingProvider163;

        private Provider bindingProvider164;

        private Provider bindingProvider165;

        private Provider bindingProvider166;

        private Provider bindingProvider167;

        private Provider bindingProvider168;

        private Provider bindingProvider169;

        private Provider bindingProvider170;

        private Provider bindingProvider171;

        private Provider bindingProvider172;

        private Provider bindingProvider173;

        private Provider bindingProvider174;

        private Provider bindingProvider175;

        private Provider bindingProvider176;

        private Provider bindingProvider177;

        private Provider bindingProvider178;

        private Provider bindingProvider179;

        private Provider bindingProvider180;

        private Provider bindingProvider181;

        private Provider bindingProvider182;

        private Provider bindingProvider183;

        private Provider bindingProvider184;

        private Provider bindingProvider185;

        private Provider bindingProvider186;

        private Provider bindingProvider187;

        private Provider bindingProvider188;

        private Provider bindingProvider189;

        private Provider bindingProvider190;

        private Provider bindingProvider191;

        private Provider bindingProvider192;

        private Provider bindingProvider193;

        private Provider bindingProvider194;

        private Provider bindingProvider195;

        private Provider bindingProvider196;

        private Provider bindingProvider197;

        private Provider bindingProvider198;

        private Provider bindingProvider199;

        private Provider bindingProvider200;

        private Provider bindingProvider201;

        private Provider bindingProvider202;

        private Provider bindingProvider203;

        private Provider bindingProvider204;

        private Provider bindingProvider205;

        private Provider bindingProvider206;

        private Provider bindingProvider207;

        private Provider bindingProvider208;

        private Provider bindingProvider209;

        private Provider bindingProvider210;

        private Provider bindingProvider211;

        private Provider bindingProvider212;

        private Provider bindingProvider213;

        private Provider bindingProvider214;

        private Provider bindingProvider215;

        private Provider bindingProvider216;

        private Provider bindingProvider217;

        private Provider bindingProvider218;

        private Provider bindingProvider219;

        private Provider bindingProvider220;

        private Provider bindingProvider221;

        private Provider bindingProvider222;

        private Provider bindingProvider223;

        private Provider bindingProvider224;

        private Provider bindingProvider225;

        private Provider bindingProvider226;

        private Provider bindingProvider227;

        private Provider bindingProvider228;

        private Provider bindingProvider229;

        private Provider bindingProvider230;

        private Provider bindingProvider231;

        private Provider bindingProvider232;

        private Provider bindingProvider233;

        private Provider bindingProvider234;

        private Provider bindingProvider235;

        private Provider bindingProvider236;

        private Provider bindingProvider237;

        private Provider bindingProvider238;

        private Provider bindingProvider239;

        private Provider bindingProvider240;

        private Provider bindingProvider241;

        private Provider bindingProvider242;

        private Provider bindingProvider243;

        private Provider bindingProvider244;

        private Provider bindingProvider245;

        private Provider bindingProvider246;

        private Provider bindingProvider247;

        private Provider bindingProvider248;

        private Provider bindingProvider249;

        private Provider bindingProvider250;

        private Provider bindingProvider251;

        private Provider bindingProvider252;

        private Provider bindingProvider253;

        private Provider bindingProvider254;

        private Provider bindingProvider255;

        private Provider bindingProvider256;

        private Provider bindingProvider257;

        private Provider bindingProvider258;

        private Provider bindingProvider259;

        private Provider bindingProvider260;

        private Provider bindingProvider261;

        private Provider bindingProvider262;

        private Provider bindingProvider263;

        private Provider bindingProvider264;

        private Provider bindingProvider265;

        private Provider bindingProvider266;

        private Provider bindingProvider267;

        private Provider bindingProvider268;

        private Provider bindingProvider269;

        private Provider bindingProvider270;

        private Provider bindingProvider271;

        private Provider bindingProvider272;

        private Provider bindingProvider273;

        private Provider bindingProvider274;

        private Provider bindingProvider275;

        private Provider bindingProvider276;

        private Provider bindingProvider277;

        private Provider bindingProvider278;

        private Provider bindingProvider279;

        private Provider bindingProvider280;

        private Provider bindingProvider281;

        private Provider bindingProvider282;

        private Provider bindingProvider283;

        private Provider bindingProvider284;

        private Provider bindingProvider285;

        private Provider bindingProvider286;

        private Provider bindingProvider287;

        private Provider bindingProvider288;

        private Provider bindingProvider289;

        private Provider bindingProvider290;

        private Provider bindingProvider291;

        private Provider bindingProvider292;

        private Provider bindingProvider293;

        private Provider bindingProvider294;

        private Provider bindingProvider295;

        private Provider bindingProvider296;

        private Provider bindingProvider297;

        private Provider bindingProvider298;

        private Provider bindingProvider299;

        private Provider bindingProvider300;

        private Provider bindingProvider301;

        private Provider bindingProvider302;

        private Provider bindingProvider303;

        private Provider bindingProvider304;

        private Provider bindingProvider305;

        private Provider bindingProvider306;

        private Provider bindingProvider307;

        private Provider bindingProvider308;

        private Provider bindingProvider309;

        private Provider bindingProvider310;

        private Provider bindingProvider311;

        private Provider bindingProvider312;

        private Provider bindingProvider313;

        private Provider bindingProvider314;

        private Provider bindingProvider315;

        private Provider bindingProvider316;

        private Provider bindingProvider317;

        private Provider bindingProvider318;

        private Provider bindingProvider319;

        private Provider bindingProvider320;

        private Provider bindingProvider321;

        private Provider bindingProvider322;

        private Provider bindingProvider323;

        private Provider bindingProvider324;

        private Provider bindingProvider325;

        private Provider bindingProvider326;

        private Provider bindingProvider327;

        private Provider bindingProvider328;

        private Provider bindingProvider329;

        private Provider bindingProvider330;

        private Provider bindingProvider331;

        private Provider bindingProvider332;

        private Provider bindingProvider333;

        private Provider bindingProvider334;

        private Provider bindingProvider335;

        private Provider bindingProvider336;

        private Provider bindingProvider337;

        private Provider bindingProvider338;

        private Provider bindingProvider339;

        private Provider bindingProvider340;

        private Provider bindingProvider341;

        private Provider bindingProvider342;

        private Provider bindingProvider343;

        private Provider bindingProvider344;

        private Provider bindingProvider345;

        private Provider bindingProvider346;

        private Provider bindingProvider347;

        private Provider bindingProvider348;

        private Provider bindingProvider349;

        private Provider bindingProvider350;

        private Provider bindingProvider351;

        private Provider bindingProvider352;

        private Provider bindingProvider353;

        private Provider bindingProvider354;

        private Provider bindingProvider355;

        private Provider bindingProvider356;

        private Provider bindingProvider357;

        private Provider bindingProvider358;

        private Provider bindingProvider359;

        private Provider bindingProvider360;

        private Provider bindingProvider361;

        private Provider bindingProvider362;

        private Provider bindingProvider363;

        private Provider bindingProvider364;

        private Provider bindingProvider365;

        private Provider bindingProvider366;

        private Provider bindingProvider367;

        private Provider bindingProvider368;

        private Provider bindingProvider369;

        private Provider bindingProvider370;

        private Provider bindingProvider371;

        private Provider bindingProvider372;

        private Provider bindingProvider373;

        private Provider bindingProvider374;

        private Provider bindingProvider375;

        private Provider bindingProvider376;

        private Provider bindingProvider377;

        private Provider bindingProvider378;

        private Provider bindingProvider379;

        private Provider bindingProvider380;

        private Provider bindingProvider381;

        private Provider bindingProvider382;

        private Provider bindingProvider383;

        private Provider bindingProvider384;

        private Provider bindingProvider385;

        private Provider bindingProvider386;

        private Provider bindingProvider387;

        private Provider bindingProvider388;

        private Provider bindingProvider389;

        private Provider bindingProvider390;

        private Provider bindingProvider391;

        private Provider bindingProvider392;

        private Provider bindingProvider393;

        private Provider bindingProvider394;

        private Provider bindingProvider395;

        private Provider bindingProvider396;

        private Provider bindingProvider397;

        private Provider bindingProvider398;

        private Provider bindingProvider399;

        private Provider bindingProvider400;

        private Provider bindingProvider401;

        private Provider bindingProvider402;

        private Provider bindingProvider403;

        private Provider bindingProvider404;

        private Provider bindingProvider405;

        private Provider bindingProvider406;

        private Provider bindingProvider407;

        private Provider bindingProvider408;

        private Provider bindingProvider409;

        private Provider bindingProvider410;

        private Provider bindingProvider411;

        private Provider bindingProvider412;

        private Provider bindingProvider413;

        private Provider bindingProvider414;

        private Provider bindingProvider415;

        private Provider bindingProvider416;

        private Provider bindingProvider417;

        private Provider bindingProvider418;

        private Provider bindingProvider419;

        private Provider bindingProvider420;

        private Provider bindingProvider421;

        private Provider bindingProvider422;

        private Provider bindingProvider423;

        private Provider bindingProvider424;

        private Provider bindingProvider425;

        private Provider bindingProvider426;

        private Provider bindingProvider427;

        private Provider bindingProvider428;

        private Provider bindingProvider429;

        private Provider bindingProvider430;

        private Provider bindingProvider431;

        private Provider bindingProvider432;

        private Provider bindingProvider433;

        private Provider bindingProvider434;

        private Provider bindingProvider435;

        private Provider bindingProvider436;

        private Provider bindingProvider437;

        private Provider bindingProvider438;

        private Provider bindingProvider439;

        private Provider bindingProvider440;

        private Provider bindingProvider441;

        private Provider bindingProvider442;

        private Provider bindingProvider443;

        private Provider bindingProvider444;

        private Provider bindingProvider445;

        private Provider bindingProvider446;

        private Provider bindingProvider447;

        private Provider bindingProvider448;

        private Provider bindingProvider449;

        private Provider bindingProvider450;

        private Provider bindingProvider451;

        private Provider bindingProvider452;

        private Provider bindingProvider453;

        private Provider bindingProvider454;

        private Provider bindingProvider455;

        private Provider bindingProvider456;

        private Provider bindingProvider457;

        private Provider bindingProvider458;

        private Provider bindingProvider459;

        private Provider bindingProvider460;

        private Provider bindingProvider461;

        private Provider bindingProvider462;

        private Provider bindingProvider463;

        private Provider bindingProvider464;

        private Provider bindingProvider465;

        private Provider bindingProvider466;

        private Provider bindingProvider467;

        private Provider bindingProvider468;

        private Provider bindingProvider469;

        private Provider bindingProvider470;

        private Provider bindingProvider471;

        private Provider bindingProvider472;

        private Provider bindingProvider473;

        private Provider bindingProvider474;

        private Provider bindingProvider475;

        private Provider bindingProvider476;

        private Provider bindingProvider477;

        private Provider bindingProvider478;

        private Provider bindingProvider479;

        private Provider bindingProvider480;

        private Provider bindingProvider481;

        private Provider bindingProvider482;

        private Provider bindingProvider483;

        private Provider bindingProvider484;

        private Provider bindingProvider485;

        private Provider bindingProvider486;

        private Provider bindingProvider487;

        private Provider bindingProvider488;

        private Provider bindingProvider489;

        private Provider bindingProvider490;

        private Provider bindingProvider491;

        private Provider bindingProvider492;

        private Provider bindingProvider493;

        private Provider bindingProvider494;

        private Provider bindingProvider495;

        private Provider bindingProvider496;

        private Provider bindingProvider497;

        private Provider bindingProvider498;

        private Provider bindingProvider499;

        private Provider bindingProvider500;

        private Provider bindingProvider501;

        private Provider bindingProvider502;

        private Provider bindingProvider503;

        private Provider bindingProvider504;

        private Provider bindingProvider505;

        private Provider bindingProvider506;

        private Provider bindingProvider507;

        private Provider bindingProvider508;

        private Provider bindingProvider509;

        private Provider bindingProvider510;

        private Provider bindingProvider511;

        private Provider bindingProvider512;

        private Provider bindingProvider513;

        private Provider bindingProvider514;

        private Provider bindingProvider515;

        private Provider bindingProvider516;

        private Provider bindingProvider517;

        private Provider bindingProvider518;

        private Provider bindingProvider519;

        private Provider bindingProvider520;

        private Provider bindingProvider521;

        private Provider bindingProvider522;

        private Provider bindingProvider523;

        private Provider bindingProvider524;

        private Provider bindingProvider525;

        private Provider bindingProvider526;

        private Provider bindingProvider527;

        private Provider bindingProvider528;

        private Provider bindingProvider529;

        private Provider bindingProvider530;

        private Provider bindingProvider531;

        private Provider bindingProvider532;

        private Provider bindingProvider533;

        private Provider bindingProvider534;

        private Provider bindingProvider535;

        private Provider bindingProvider536;

        private Provider bindingProvider537;

        private Provider bindingProvider538;

        private Provider bindingProvider539;

        private Provider bindingProvider540;

        private Provider bindingProvider541;

        private Provider bindingProvider542;

        private Provider bindingProvider543;

        private Provider bindingProvider544;

        private Provider bindingProvider545;

        private Provider bindingProvider546;

        private Provider bindingProvider547;

        private Provider bindingProvider548;

        private Provider bindingProvider549;

        private Provider bindingProvider550;

        private Provider bindingProvider551;

        private Provider bindingProvider552;

        private Provider bindingProvider553;

        private Provider bindingProvider554;

        private Provider bindingProvider555;

        private Provider bindingProvider556;

        private Provider bindingProvider557;

        private Provider bindingProvider558;

        private Provider bindingProvider559;

        private Provider bindingProvider560;

        private Provider bindingProvider561;

        private Provider bindingProvider562;

        private Provider bindingProvider563;

        private Provider bindingProvider564;

        private Provider bindingProvider565;

        private Provider bindingProvider566;
        /**
         * The numbered Provider fields run without gaps from provider300 to provider520. They have
         * no initializer, so each one stays null until something assigns it, and the accessor for
         * an unassigned field returns null.
         */
        private Provider provider300;
        private Provider provider301;
        private Provider provider302;
        private Provider provider303;
        private Provider provider304;
        private Provider provider305;
        private Provider provider306;
        private Provider provider307;
        private Provider provider308;
        private Provider provider309;
        private Provider provider310;
        private Provider provider311;
        private Provider provider312;
        private Provider provider313;
        private Provider provider314;
        private Provider provider315;
        private Provider provider316;
        private Provider provider317;
        private Provider provider318;
        private Provider provider319;
        private Provider provider320;
        private Provider provider321;
        private Provider provider322;
        private Provider provider323;
        private Provider provider324;
        private Provider provider325;
        private Provider provider326;
        private Provider provider327;
        private Provider provider328;
        private Provider provider329;
        private Provider provider330;
        private Provider provider331;
        private Provider provider332;
        private Provider provider333;
        private Provider provider334;
        private Provider provider335;
    /**
     * Each field holds a DoubleCheck-wrapped provider. The number in the name matches the
     * SwitchingProvider id passed when it is built. Declaration order does not follow that number
     * and does not matter; assignment happens only in the initialize methods.
     */
    private Provider provider336;
        private Provider provider337;
        private Provider provider338;
        private Provider provider339;
        private Provider provider340;
        private Provider provider341;
        private Provider provider342;
        private Provider provider343;
        private Provider provider344;
        private Provider provider345;
        private Provider provider346;
        private Provider provider347;
        private Provider provider348;
        private Provider provider349;
        private Provider provider350;
        private Provider provider351;
        private Provider provider352;
        private Provider provider353;
        private Provider provider354;
        private Provider provider355;
        private Provider provider356;
        private Provider provider357;
        private Provider provider358;
        private Provider provider359;
        private Provider provider360;
        private Provider provider361;
        private Provider provider362;
        private Provider provider363;
        private Provider provider364;
        private Provider provider365;
        private Provider provider366;
        private Provider provider367;
        private Provider provider368;
        private Provider provider369;
        private Provider provider370;
        private Provider provider371;
        private Provider provider372;
        private Provider provider373;
        private Provider provider374;
        private Provider provider375;
        private Provider provider376;
        private Provider provider377;
        private Provider provider378;
        private Provider provider379;
        private Provider provider380;
        private Provider provider381;
        private Provider provider382;
        private Provider provider383;
        private Provider provider384;
        private Provider provider385;
        private Provider provider386;
        private Provider provider387;
        private Provider provider388;
        private Provider provider389;
        private Provider provider390;
        private Provider provider391;
        private Provider provider392;
        private Provider provider393;
        private Provider provider394;
        private Provider provider395;
        private Provider provider396;
        private Provider provider397;
        private Provider provider398;
        private Provider provider399;
        private Provider provider400;
        private Provider provider401;
        private Provider provider402;
        private Provider provider403;
        private Provider provider404;
        private Provider provider405;
        private Provider provider406;
        private Provider provider407;
        private Provider provider408;
        private Provider provider409;
        private Provider provider410;
        private Provider provider411;
        private Provider provider412;
        private Provider provider413;
        private Provider provider414;
        private Provider provider415;
        private Provider provider416;
        private Provider provider417;
        private Provider provider418;
        private Provider provider419;
        private Provider provider420;
        private Provider provider421;
        private Provider provider422;
        private Provider provider423;
        private Provider provider424;
        private Provider provider425;
        private Provider provider426;
        private Provider provider427;
        private Provider provider428;
        private Provider provider429;
        private Provider provider430;
        private Provider provider431;
        private Provider provider432;
        private Provider provider433;
        private Provider provider434;
        private Provider provider435;
        private Provider provider436;
        private Provider provider437;
        private Provider provider438;
        private Provider provider439;
        private Provider provider440;
        private Provider provider441;
        private Provider provider442;
        private Provider provider443;
        private Provider provider444;
        private Provider provider445;
        private Provider provider446;
        private Provider provider447;
        private Provider provider448;
        private Provider provider449;
        private Provider provider450;
        private Provider provider451;
        private Provider provider452;
        private Provider provider453;
        private Provider provider454;
        private Provider provider455;
        private Provider provider456;
        private Provider provider457;
        private Provider provider458;
        private Provider provider459;
        private Provider provider460;
        private Provider provider461;
        private Provider provider462;
        private Provider provider463;
        private Provider provider464;
        private Provider provider465;
        private Provider provider466;
        private Provider provider467;
        private Provider provider468;
        private Provider provider469;
        private Provider provider470;
        private Provider provider471;
        private Provider provider472;
        private Provider provider473;
        private Provider provider474;
        private Provider provider475;
        private Provider provider476;
        private Provider provider477;
        private Provider provider478;
        private Provider provider479;
        private Provider provider480;
        private Provider provider481;
        private Provider provider482;
        private Provider provider483;
        private Provider provider484;
        private Provider provider485;
        private Provider provider486;
        private Provider provider487;
        private Provider provider488;
        private Provider provider489;
        private Provider provider490;
        private Provider provider491;
        private Provider provider492;
        private Provider provider493;
        private Provider provider494;
        private Provider provider495;
        private Provider provider496;
        private Provider provider497;
        private Provider provider498;
        private Provider provider499;
        private Provider provider500;
        private Provider provider501;
        private Provider provider502;
        private Provider provider503;
        private Provider provider504;
        private Provider provider505;
        private Provider provider506;
        private Provider provider507;
        private Provider provider508;
        private Provider provider509;
        private Provider provider510;
        private Provider provider511;
        private Provider provider512;
        private Provider provider513;
        private Provider provider514;
        private Provider provider515;
        private Provider provider516;
        private Provider provider517;
        private Provider provider518;
        private Provider provider519;
        private Provider provider520;

        /**
         * The accessors are not in numeric order. Search by name rather than by position when
         * adding or removing one. The component is dereferenced directly, so passing null throws
         * NullPointerException.
         */
        static Provider getProvider341(final ComponentImpl componentImpl) {
            // The raw Provider type carries no element type. A caller that calls get() on the
            // result has to cast it to the expected type, and a wrong cast fails only at run time.
            return componentImpl.provider341;
        }

        static Provider getProvider506(final ComponentImpl componentImpl) {
            return componentImpl.provider506;
        }

        static Provider getProvider319(final ComponentImpl componentImpl) {
            return componentImpl.provider319;
        }

        static Provider getProvider462(final ComponentImpl componentImpl) {
            return componentImpl.provider462;
        }

        static Provider getProvider396(final ComponentImpl componentImpl) {
            return componentImpl.provider396;
        }

        static Provider getProvider457(final ComponentImpl componentImpl) {
            return componentImpl.provider457;
        }

        static Provider getProvider475(final ComponentImpl componentImpl) {
            return componentImpl.provider475;
        }

        static Provider getProvider405(final ComponentImpl componentImpl) {
            return componentImpl.provider405;
        }

        static Provider getProvider476(final ComponentImpl componentImpl) {
            return componentImpl.provider476;
        }

        static Provider getProvider515(final ComponentImpl componentImpl) {
            return componentImpl.provider515;
        }

        static Provider getProvider478(final ComponentImpl componentImpl) {
            return componentImpl.provider478;
        }

        static Provider getProvider483(final ComponentImpl componentImpl) {
            return componentImpl.provider483;
        }

        static Provider getProvider502(final ComponentImpl componentImpl) {
            return componentImpl.provider502;
        }

        static Provider getProvider340(final ComponentImpl componentImpl) {
            return componentImpl.provider340;
        }

        static Provider getProvider491(final ComponentImpl componentImpl) {
            return componentImpl.provider491;
        }

        static Provider getProvider500(final ComponentImpl componentImpl) {
            return componentImpl.provider500;
        }

        static Provider getProvider459(final ComponentImpl componentImpl) {
            return componentImpl.provider459;
        }

        static Provider getProvider465(final ComponentImpl componentImpl) {
            return componentImpl.provider465;
        }

        static Provider getProvider306(final ComponentImpl componentImpl) {
            return componentImpl.provider306;
        }

        static Provider getProvider477(final ComponentImpl componentImpl) {
            return componentImpl.provider477;
        }

        static Provider getProvider482(final ComponentImpl componentImpl) {
            return componentImpl.provider482;
        }

        static Provider getProvider484(final ComponentImpl componentImpl) {
            return componentImpl.provider484;
        }

        static Provider getProvider499(final ComponentImpl componentImpl) {
            return componentImpl.provider499;
        }

        static Provider getProvider415(final ComponentImpl componentImpl) {
            return componentImpl.provider415;
        }

        static Provider getProvider322(final ComponentImpl componentImpl) {
            return componentImpl.provider322;
        }

        static Provider getProvider305(final ComponentImpl componentImpl) {
            return componentImpl.provider305;
        }

        static Provider getProvider511(final ComponentImpl componentImpl) {
            return componentImpl.provider511;
        }

        static Provider getProvider456(final ComponentImpl componentImpl) {
            return componentImpl.provider456;
        }

        static Provider getProvider470(final ComponentImpl componentImpl) {
            return componentImpl.provider470;
        }

        static Provider getProvider316(final ComponentImpl componentImpl) {
            return componentImpl.provider316;
        }

        static Provider getProvider472(final ComponentImpl componentImpl) {
            return componentImpl.provider472;
        }

        static Provider getProvider400(final ComponentImpl componentImpl) {
            return componentImpl.provider400;
        }

        static Provider getProvider451(final ComponentImpl componentImpl) {
            return componentImpl.provider451;
        }

        static Provider getProvider498(final ComponentImpl componentImpl) {
            return componentImpl.provider498;
        }

    /**
     * Returns the scoped provider for id 338, which initializeProvidersFrom300 assigns. All
     * callers share one cached instance through it.
     */
    static Provider getProvider338(ComponentImpl componentImpl) {
      return componentImpl.provider338;
    }

        static Provider getProvider312(final ComponentImpl componentImpl) {
            return componentImpl.provider312;
        }

        static Provider getProvider302(final ComponentImpl componentImpl) {
            return componentImpl.provider302;
        }

        static Provider getProvider516(final ComponentImpl componentImpl) {
            return componentImpl.provider516;
        }

        static Provider getProvider512(final ComponentImpl componentImpl) {
            return componentImpl.provider512;
        }

        static Provider getProvider461(final ComponentImpl componentImpl) {
            return componentImpl.provider461;
        }

        static Provider getProvider454(final ComponentImpl componentImpl) {
            return componentImpl.provider454;
        }

        static Provider getProvider455(final ComponentImpl componentImpl) {
            return componentImpl.provider455;
        }

        static Provider getProvider508(final ComponentImpl componentImpl) {
            return componentImpl.provider508;
        }

        static Provider getProvider379(final ComponentImpl componentImpl) {
            return componentImpl.provider379;
        }

        static Provider getProvider323(final ComponentImpl componentImpl) {
            return componentImpl.provider323;
        }

        static Provider getProvider304(final ComponentImpl componentImpl) {
            return componentImpl.provider304;
        }

        static Provider getProvider314(final ComponentImpl componentImpl) {
            return componentImpl.provider314;
        }

        static Provider getProvider300(final ComponentImpl componentImpl) {
            return componentImpl.provider300;
        }

        static Provider getProvider301(final ComponentImpl componentImpl) {
            return componentImpl.provider301;
        }

        static Provider getProvider303(final ComponentImpl componentImpl) {
            return componentImpl.provider303;
        }

        static Provider getProvider513(final ComponentImpl componentImpl) {
            return componentImpl.provider513;
        }

        static Provider getProvider494(final ComponentImpl componentImpl) {
            return componentImpl.provider494;
        }

        static Provider getProvider453(final ComponentImpl componentImpl) {
            return componentImpl.provider453;
        }

        static Provider getProvider517(final ComponentImpl componentImpl) {
            return componentImpl.provider517;
        }

        static Provider getProvider401(final ComponentImpl componentImpl) {
            return componentImpl.provider401;
        }

        static Provider getProvider492(final ComponentImpl componentImpl) {
            return componentImpl.provider492;
        }

        static Provider getProvider311(final ComponentImpl componentImpl) {
            return componentImpl.provider311;
        }

        static Provider getProvider439(final ComponentImpl componentImpl) {
            return componentImpl.provider439;
        }

        static Provider getProvider308(final ComponentImpl componentImpl) {
            return componentImpl.provider308;
        }

        static Provider getProvider519(final ComponentImpl componentImpl) {
            return componentImpl.provider519;
        }

        static Provider getProvider481(final ComponentImpl componentImpl) {
            return componentImpl.provider481;
        }

        static Provider getProvider509(final ComponentImpl componentImpl) {
            return componentImpl.provider509;
        }

        static Provider getProvider510(final ComponentImpl componentImpl) {
            return componentImpl.provider510;
        }

        static Provider getProvider486(final ComponentImpl componentImpl) {
            return componentImpl.provider486;
        }

        static Provider getProvider321(final ComponentImpl componentImpl) {
            return componentImpl.provider321;
        }

        static Provider getProvider368(final ComponentImpl componentImpl) {
            return componentImpl.provider368;
        }

        static Provider getProvider495(final ComponentImpl componentImpl) {
            return componentImpl.provider495;
        }

        static Provider getProvider497(final ComponentImpl componentImpl) {
            return componentImpl.provider497;
        }

        static Provider getProvider329(final ComponentImpl componentImpl) {
            return componentImpl.provider329;
        }

        static Provider getProvider487(final ComponentImpl componentImpl) {
            return componentImpl.provider487;
        }

        static Provider getProvider473(final ComponentImpl componentImpl) {
            return componentImpl.provider473;
        }

        static Provider getProvider505(final ComponentImpl componentImpl) {
            return componentImpl.provider505;
        }

        static Provider getProvider520(final ComponentImpl componentImpl) {
            return componentImpl.provider520;
        }

    /**
     * Returns the scoped provider for id 389, which initializeProvidersFrom300 assigns. Calling
     * get() on the result twice gives the same instance.
     */
    static Provider getProvider389(ComponentImpl componentImpl) {
      return componentImpl.provider389;
    }

        static Provider getProvider490(final ComponentImpl componentImpl) {
            return componentImpl.provider490;
        }

    /**
     * Returns the scoped provider for id 325, which initializeProvidersFrom300 assigns.
     */
    static Provider getProvider325(ComponentImpl componentImpl) {
      return componentImpl.provider325;
    }

        static Provider getProvider501(final ComponentImpl componentImpl) {
            return componentImpl.provider501;
        }

    /**
     * Returns the scoped provider for id 485, which initializeProvidersFrom402 assigns.
     */
    static Provider getProvider485(ComponentImpl componentImpl) {
      return componentImpl.provider485;
    }

        static Provider getProvider493(final ComponentImpl componentImpl) {
            return componentImpl.provider493;
        }

        static Provider getProvider450(final ComponentImpl componentImpl) {
            return componentImpl.provider450;
        }

        static Provider getProvider480(final ComponentImpl componentImpl) {
            return componentImpl.provider480;
        }

        static Provider getProvider333(final ComponentImpl componentImpl) {
            return componentImpl.provider333;
        }

        static Provider getProvider458(final ComponentImpl componentImpl) {
            return componentImpl.provider458;
        }

        static Provider getProvider518(final ComponentImpl componentImpl) {
            return componentImpl.provider518;
        }

        static Provider getProvider496(final ComponentImpl componentImpl) {
            return componentImpl.provider496;
        }

        static Provider getProvider489(final ComponentImpl componentImpl) {
            return componentImpl.provider489;
        }

        static Provider getProvider317(final ComponentImpl componentImpl) {
            return componentImpl.provider317;
        }

        static Provider getProvider514(final ComponentImpl componentImpl) {
            return componentImpl.provider514;
        }

        static Provider getProvider463(final ComponentImpl componentImpl) {
            return componentImpl.provider463;
        }

        static Provider getProvider307(final ComponentImpl componentImpl) {
            return componentImpl.provider307;
        }

        static Provider getProvider417(final ComponentImpl componentImpl) {
            return componentImpl.provider417;
        }

        static Provider getProvider404(final ComponentImpl componentImpl) {
            return componentImpl.provider404;
        }

        static Provider getProvider507(final ComponentImpl componentImpl) {
            return componentImpl.provider507;
        }

        static Provider getProvider460(final ComponentImpl componentImpl) {
            return componentImpl.provider460;
        }

        static Provider getProvider504(final ComponentImpl componentImpl) {
            return componentImpl.provider504;
        }

        static Provider getProvider464(final ComponentImpl componentImpl) {
            return componentImpl.provider464;
        }

        static Provider getProvider468(final ComponentImpl componentImpl) {
            return componentImpl.provider468;
        }

        static Provider getProvider488(final ComponentImpl componentImpl) {
            return componentImpl.provider488;
        }

        static Provider getProvider452(final ComponentImpl componentImpl) {
            return componentImpl.provider452;
        }

    /**
     * Returns the scoped provider for id 469, which initializeProvidersFrom402 assigns.
     */
    static Provider getProvider469(ComponentImpl componentImpl) {
      return componentImpl.provider469;
    }

        static Provider getProvider310(final ComponentImpl componentImpl) {
            return componentImpl.provider310;
        }

        static Provider getProvider351(final ComponentImpl componentImpl) {
            return componentImpl.provider351;
        }

        static Provider getProvider466(final ComponentImpl componentImpl) {
            return componentImpl.provider466;
        }

        static Provider getProvider315(final ComponentImpl componentImpl) {
            return componentImpl.provider315;
        }

        static Provider getProvider441(final ComponentImpl componentImpl) {
            return componentImpl.provider441;
        }

        static Provider getProvider363(final ComponentImpl componentImpl) {
            return componentImpl.provider363;
        }

        static Provider getProvider324(final ComponentImpl componentImpl) {
            return componentImpl.provider324;
        }

        static Provider getProvider474(final ComponentImpl componentImpl) {
            return componentImpl.provider474;
        }

        static Provider getProvider413(final ComponentImpl componentImpl) {
            return componentImpl.provider413;
        }

        static Provider getProvider503(final ComponentImpl componentImpl) {
            return componentImpl.provider503;
        }

        static Provider getProvider318(final ComponentImpl componentImpl) {
            return componentImpl.provider318;
        }

        static Provider getProvider479(final ComponentImpl componentImpl) {
            return componentImpl.provider479;
        }

        static Provider getProvider373(final ComponentImpl componentImpl) {
            return componentImpl.provider373;
        }

        static Provider getProvider471(final ComponentImpl componentImpl) {
            return componentImpl.provider471;
        }

        static Provider getProvider309(final ComponentImpl componentImpl) {
            return componentImpl.provider309;
        }

        static Provider getProvider430(final ComponentImpl componentImpl) {
            return componentImpl.provider430;
        }

        static Provider getProvider342(final ComponentImpl componentImpl) {
            return componentImpl.provider342;
        }

        static Provider getProvider423(final ComponentImpl componentImpl) {
            return componentImpl.provider423;
        }

        static Provider getProvider467(final ComponentImpl componentImpl) {
            return componentImpl.provider467;
        }

        static Provider getProvider435(final ComponentImpl componentImpl) {
            return componentImpl.provider435;
        }

        static Provider getProvider313(final ComponentImpl componentImpl) {
            return componentImpl.provider313;
        }

        static Provider getProvider320(final ComponentImpl componentImpl) {
            return componentImpl.provider320;
        }

        /**
         * Unlike the others, this accessor returns the module object itself rather than a
         * Provider.
         */
        static UtilityModule getUtilityModule(final ComponentImpl componentImpl) {
            return componentImpl.utilityModule;
        }

        /**
         * From here on, the accessors also read Provider fields with letter-based or descriptive
         * names. They are used exactly as spelled, and the same null rule applies to each of them.
         */
        static Provider getProviderI0(final ComponentImpl componentImpl) {
            return componentImpl.providerI0;
        }

        static Provider getProviderA8(final ComponentImpl componentImpl) {
            return componentImpl.providerA8;
        }

        static Provider getLoginOmegaNetworkDataSource(final ComponentImpl componentImpl) {
            return componentImpl.binding77Provider;
        }

        static Provider getContestBiggestOddRepository(final ComponentImpl componentImpl) {
            return componentImpl.provider278;
        }

        static Provider getProvider189(final ComponentImpl componentImpl) {
            return componentImpl.ticketByShareCodeUseCase;
        }

        static Provider getDraftToFastTicketParamsMapper(final ComponentImpl componentImpl) {
            return componentImpl.draftToFastTicketParamsMapper;
        }

        static Provider getFtpRetrofit(final ComponentImpl componentImpl) {
            return componentImpl.ftpRetrofit;
        }

        static Provider getProvider402(final ComponentImpl componentImpl) {
            return componentImpl.provider402;
        }

        static Provider getBetRaceNetworkDataSource(final ComponentImpl componentImpl) {
            return componentImpl.betRaceNetworkDataSource;
        }

        static Provider getMyBetsInMemoryCache(final ComponentImpl componentImpl) {
            return componentImpl.myBetsInMemoryCache;
        }

        static Provider getProviderLowerR0(final ComponentImpl componentImpl) {
            return componentImpl.providerLowerR0;
        }

        static Provider getProvider406(final ComponentImpl componentImpl) {
            return componentImpl.provider406;
        }

        static Provider getVirtualsRepository(final ComponentImpl componentImpl) {
            return componentImpl.virtualsRepository;
        }

        static Provider getProviderY4(final ComponentImpl componentImpl) {
            return componentImpl.providerY4;
        }

        static Provider getProviderK0(final ComponentImpl componentImpl) {
            return componentImpl.providerK0;
        }

    /**
     * Returns the scoped provider for id 374, which initializeProvidersFrom300 assigns.
     */
    static Provider getProvider374(ComponentImpl componentImpl) {
      return componentImpl.provider374;
    }

        static Provider getProvider235(final ComponentImpl componentImpl) {
            return componentImpl.provider235;
        }

        static Provider getProvider339(final ComponentImpl componentImpl) {
            return componentImpl.provider339;
        }

        static Provider getProvider386(final ComponentImpl componentImpl) {
            return componentImpl.provider386;
        }

        static Provider getProviderP(final ComponentImpl componentImpl) {
            return componentImpl.providerP;
        }

        static Provider getProviderY5(final ComponentImpl componentImpl) {
            return componentImpl.providerY5;
        }

        static Provider getProviderC7(final ComponentImpl componentImpl) {
            return componentImpl.providerC7;
        }

    /**
     * Returns the scoped provider for id 395, which initializeProvidersFrom300 assigns.
     */
    static Provider getProvider395(ComponentImpl componentImpl) {
      return componentImpl.provider395;
    }

        static Provider getVerificationRetrofit(final ComponentImpl componentImpl) {
            return componentImpl.binding69Provider;
        }

        static Provider getProviderG5(final ComponentImpl componentImpl) {
            return componentImpl.providerG5;
        }

        static Provider getTicketSportUseCase(final ComponentImpl componentImpl) {
            return componentImpl.ticketSportUseCase;
        }

        static Provider getProvider165(final ComponentImpl componentImpl) {
            return componentImpl.provider165;
        }

        static Provider getRegistrationExternalApiService(final ComponentImpl componentImpl) {
            return componentImpl.registrationExternalApiService;
        }

        static Provider getProvider116(final ComponentImpl componentImpl) {
            return componentImpl.bannersRepository;
        }

        static Provider getProvider419(final ComponentImpl componentImpl) {
            return componentImpl.provider419;
        }

        static Provider getProvider288(final ComponentImpl componentImpl) {
            return componentImpl.provider288;
        }

        static Provider getProvider422(final ComponentImpl componentImpl) {
            return componentImpl.provider422;
        }

        static Provider getProvider371(final ComponentImpl componentImpl) {
            return componentImpl.provider371;
        }

        static Provider getGenerateUserIdNetworkDataSource(final ComponentImpl componentImpl) {
            return componentImpl.generateUserIdNetworkDataSource;
        }

        static Provider getProvider349(final ComponentImpl componentImpl) {
            return componentImpl.provider349;
        }

        static Provider getMozzAppNetworkDataSource(final ComponentImpl componentImpl) {
            return componentImpl.provider456;
        }

        static Provider getProviderH5(final ComponentImpl componentImpl) {
            return componentImpl.providerH5;
        }

        static Provider getProvider172(final ComponentImpl componentImpl) {
            return componentImpl.ticketStatusForMyBetsDetailsUseCase;
        }

        static Provider getRegistrationRetrofit(final ComponentImpl componentImpl) {
            return componentImpl.registrationRetrofit;
        }

        static Provider getProvider418(final ComponentImpl componentImpl) {
            return componentImpl.provider418;
        }

        static Provider getProvider375(final ComponentImpl componentImpl) {
            return componentImpl.provider375;
        }

        static Provider getIsQrCodeAvailableUseCase(final ComponentImpl componentImpl) {
            return componentImpl.isQrCodeAvailableUseCase;
        }

        static Provider getProvider411(final ComponentImpl componentImpl) {
            return componentImpl.provider411;
        }

        /**
         * This accessor calls applicationScope() rather than reading a field. Whatever that method
         * does therefore runs again on every call, and the result is typed as a CoroutineScope,
         * not wrapped in a Provider.
         */
        static CoroutineScope getApplicationScope(final ComponentImpl componentImpl) {
            return componentImpl.applicationScope();
        }

        static Provider getProviderC5(final ComponentImpl componentImpl) {
            return componentImpl.providerC5;
        }

        static Provider getProviderL9(final ComponentImpl componentImpl) {
            return componentImpl.providerL9;
        }

        static Provider getProviderD5(final ComponentImpl componentImpl) {
            return componentImpl.providerD5;
        }

        static Provider getProviderF5(final ComponentImpl componentImpl) {
            return componentImpl.providerF5;
        }

        static Provider getCancelWofNetworkDataSource(final ComponentImpl componentImpl) {
            return componentImpl.binding63Provider;
        }

        static Provider getSportExternalGamesApiService(final ComponentImpl componentImpl) {
            return componentImpl.provider220;
        }

        static Provider getProvider440(final ComponentImpl componentImpl) {
            return componentImpl.provider440;
        }

        static Provider getNewExternalApiServiceProvider(final ComponentImpl componentImpl) {
            return componentImpl.newExternalApiServiceProvider;
        }

        static Provider getContestBiggestOddNetworkDataSource(
                final ComponentImpl componentImpl) {
            return componentImpl.provider279;
        }

        static Provider getProvider445(final ComponentImpl componentImpl) {
            return componentImpl.provider445;
        }

        /**
         * This calls authenticationInterceptor() on every use instead of returning a stored
         * Provider. Whether callers share one interceptor depends entirely on that method.
         */
        static Interceptor getAuthenticationInterceptor(final ComponentImpl componentImpl) {
            return componentImpl.interceptor();
        }

        static Provider getPaymentApiService(final ComponentImpl componentImpl) {
            return componentImpl.paymentApiService;
        }

        static Provider getProviderLowerK9(final ComponentImpl componentImpl) {
            return componentImpl.providerLowerK9;
        }

        static Provider getProvider178(final ComponentImpl componentImpl) {
            return componentImpl.ftpPredictionDetailsForMyBetsUseCase;
        }

        static Provider getProviderX0(final ComponentImpl componentImpl) {
            return componentImpl.providerX0;
        }

        static Provider getProvider173(final ComponentImpl componentImpl) {
            return componentImpl.ticketStatusUseCase;
        }

        static Provider getSportResultSportDataRepository(final ComponentImpl componentImpl) {
            return componentImpl.sportResultSportDataRepository;
        }

        static Provider getProvider407(final ComponentImpl componentImpl) {
            return componentImpl.provider407;
        }

        static Provider getFirebaseApiService(final ComponentImpl componentImpl) {
            return componentImpl.firebaseApiService;
        }

        static Provider getHomeDataProvider(final ComponentImpl componentImpl) {
            return componentImpl.homeDataProvider;
        }

        static Provider getProvider433(final ComponentImpl componentImpl) {
            return componentImpl.provider433;
        }

        /**
         * This returns the result of credentialStorage() directly, as a CredentialStorage rather
         * than a Provider. The method runs on each call.
         */
        static CredentialStorage getCredentialStorage(final ComponentImpl componentImpl) {
            return componentImpl.credentialStorage();
        }

        static Provider getPaymentRepository(final ComponentImpl componentImpl) {
            return componentImpl.paymentRepository;
        }

        static Provider getProvider355(final ComponentImpl componentImpl) {
            return componentImpl.provider355;
        }

        static Provider getProvider179(final ComponentImpl componentImpl) {
            return componentImpl.ftpPredictionDetailsUseCase;
        }

        static Provider getProvider343(final ComponentImpl componentImpl) {
            return componentImpl.provider343;
        }

        static Provider getSportResultsSearchNetworkDataSource(
                final ComponentImpl componentImpl) {
            return componentImpl.sportResultsSearchNetworkDataSource;
        }

        static Provider getProvider380(final ComponentImpl componentImpl) {
            return componentImpl.provider380;
        }

        static Provider getProviderC0(final ComponentImpl componentImpl) {
            return componentImpl.providerC0;
        }

        static Provider getObserveExternalChecksUseCase(final ComponentImpl componentImpl) {
            return componentImpl.provider379;
        }

        static Provider getProviderP0(final ComponentImpl componentImpl) {
            return componentImpl.providerP0;
        }

        static Provider getRestoreAccountRequestMapper(final ComponentImpl componentImpl) {
            return componentImpl.provider430;
        }

        /**
         * The method name and the component method it calls differ: getTicketByShareCodeUseCase
         * calls ticketByShareCodeUseCase(). The result is a GetCachedTicketByShareCodeUseCase
         * instance, not a Provider, and it is produced by a method call each time.
         */
        static GetCachedTicketByShareCodeUseCase getTicketByShareCodeUseCase(
                final ComponentImpl componentImpl) {
            return componentImpl.getCachedTicketByShareCodeUseCase();
        }

        static Provider getPredefinedTicketsApiService(final ComponentImpl componentImpl) {
            return componentImpl.predefinedTicketsApiService;
        }

        static Provider getProviderLowerH5(final ComponentImpl componentImpl) {
            return componentImpl.providerLowerH5;
        }

        static Provider getBannersConfigUseCase(final ComponentImpl componentImpl) {
            return componentImpl.provider119;
        }

        static Provider getProvider291(final ComponentImpl componentImpl) {
            return componentImpl.provider291;
        }

        static Provider getSavedFastTicketUseCase(final ComponentImpl componentImpl) {
            return componentImpl.savedFastTicketUseCase;
        }

        static Provider getProvider391(final ComponentImpl componentImpl) {
            return componentImpl.provider391;
        }

        static Provider getCheckSimulateRowsUseCase(final ComponentImpl componentImpl) {
            return componentImpl.checkSimulateRowsUseCase;
        }

        static Provider getProviderU5(final ComponentImpl componentImpl) {
            return componentImpl.providerU5;
        }

        static Provider getProvider382(final ComponentImpl componentImpl) {
            return componentImpl.provider382;
        }

        static Provider getSaveUserDataUseCase(final ComponentImpl componentImpl) {
            return componentImpl.binding72Provider;
        }

        /**
         * This calls userDataUseCase() and returns a GetUserDataUseCase directly. Contrast
         * getSaveUserDataUseCase above, which hands back a Provider field.
         */
        static GetUserDataUseCase getUserDataUseCase(final ComponentImpl componentImpl) {
            return componentImpl.userDataUseCase();
        }

        static Provider getCasinoPagePaginatedGamesUseCase(final ComponentImpl componentImpl) {
            return componentImpl.provider274;
        }

        static Provider getSportBetTicket(final ComponentImpl componentImpl) {
            return componentImpl.binding37Provider;
        }

        static Provider getProviderLowerF0(final ComponentImpl componentImpl) {
            return componentImpl.providerLowerF0;
        }

        static Provider getMyBetsNetworkDataSource(final ComponentImpl componentImpl) {
            return componentImpl.myBetsNetworkDataSource;
        }

        static Provider getIsUserLoggedInUseCase(final ComponentImpl componentImpl) {
            return componentImpl.isUserLoggedInUseCase;
        }

        static Provider getProviderF9(final ComponentImpl componentImpl) {
            return componentImpl.providerF9;
        }

        static Provider getProvider388(final ComponentImpl componentImpl) {
            return componentImpl.provider388;
        }

        static Provider getProvider427(final ComponentImpl componentImpl) {
            return componentImpl.provider427;
        }

        static Provider getAppMenuConfigLocalDataSource(final ComponentImpl componentImpl) {
            return componentImpl.provider377;
        }

        static Provider getProviderT5(final ComponentImpl componentImpl) {
            return componentImpl.providerT5;
        }

        static Provider getFastTicketForBetSlipDetailsUseCase(
                final ComponentImpl componentImpl) {
            return componentImpl.fastTicketForBetSlipDetailsUseCase;
        }

        /**
         * Like the other method-backed accessors, this invokes createObserveUserLoggedInUseCase()
         * on each call and returns the use case itself. getIsUserLoggedInUseCase above instead
         * returns a Provider field, so the two are obtained differently.
         */
        static ObserveUserLoggedInUseCase getCreateObserveUserLoggedInUseCase(
                final ComponentImpl componentImpl) {
            return componentImpl.observeUserLoggedInUseCase();
        }
        private Provider binding25Provider;
        private Provider binding80Provider;
        private Provider otherBinding1Provider;
        private Provider binding22Provider;
        private Provider binding79Provider;
        private Provider otherBinding2Provider;
        private Provider binding27Provider;
        private Provider binding78Provider;
        private Provider otherBinding3Provider;
        private Provider binding28Provider;
        private Provider binding77Provider;
        private Provider otherBinding4Provider;
        private Provider binding29Provider;
        private Provider binding81Provider;
        private Provider otherBinding5Provider;
        private Provider otherBinding6Provider;
        private Provider otherBinding7Provider;
        private Provider otherBinding8Provider;
        private Provider binding26Provider;
        private Provider binding82Provider;
        private Provider otherBinding9Provider;
        private Provider otherBinding10Provider;
        private Provider binding14Provider;
        private Provider binding83Provider;
        private Provider otherBinding11Provider;
        private Provider binding30Provider;
        private Provider binding84Provider;
        private Provider binding31Provider;
        private Provider binding85Provider;
        private Provider binding34Provider;
        private Provider binding86Provider;
        private Provider otherBinding12Provider;
        private Provider binding36Provider;
        private Provider binding87Provider;
        private Provider binding35Provider;
        private Provider binding88Provider;
        private Provider otherBinding13Provider;
        private Provider otherBinding14Provider;
        private Provider otherBinding15Provider;
        private Provider binding33Provider;
        private Provider binding89Provider;
        private Provider otherBinding16Provider;
        private Provider binding32Provider;
        private Provider binding90Provider;
        private Provider binding37Provider;
        private Provider binding91Provider;
        private Provider otherBinding17Provider;
        private Provider binding38Provider;
        private Provider binding92Provider;
        private Provider otherBinding18Provider;
        private Provider otherBinding19Provider;
        private Provider binding39Provider;
        private Provider binding93Provider;
        private Provider otherBinding20Provider;
        private Provider otherBinding21Provider;
        private Provider binding44Provider;
        private Provider binding94Provider;
        private Provider otherBinding22Provider;
        private Provider otherBinding23Provider;
        private Provider binding43Provider;
        private Provider binding95Provider;
        private Provider otherBinding24Provider;
        private Provider binding42Provider;
        private Provider binding96Provider;
        private Provider otherBinding25Provider;
        private Provider binding45Provider;
        private Provider binding97Provider;
        private Provider otherBinding26Provider;
        private Provider binding46Provider;
        private Provider binding76Provider;
        private Provider otherBinding27Provider;
        private Provider otherBinding28Provider;
        private Provider binding47Provider;
        private Provider binding75Provider;
        private Provider otherBinding29Provider;
        private Provider binding41Provider;
        private Provider binding98Provider;
        private Provider otherBinding30Provider;
        private Provider binding40Provider;
        private Provider binding99Provider;
        private Provider otherBinding31Provider;
        private Provider binding48Provider;
        private Provider otherBinding32Provider;
        private Provider binding49Provider;
        private Provider otherBinding33Provider;
        private Provider otherBinding34Provider;
        private Provider otherBinding35Provider;
        private Provider otherBinding36Provider;
        private Provider binding50Provider;
        private Provider binding54Provider;
        private Provider otherBinding37Provider;
        private Provider otherBinding38Provider;
        private Provider binding2Provider;
        private Provider binding53Provider;
        private Provider otherBinding39Provider;
        private Provider otherBinding40Provider;
        private Provider otherBinding41Provider;
        private Provider otherBinding42Provider;
        private Provider otherBinding43Provider;
        private Provider otherBinding44Provider;
        private Provider otherBinding45Provider;
        private Provider otherBinding46Provider;
        private Provider otherBinding47Provider;
        private Provider binding1Provider;
        private Provider binding52Provider;
        private Provider otherBinding48Provider;
        private Provider otherBinding49Provider;
        private Provider otherBinding50Provider;
        private Provider otherBinding51Provider;
        private Provider otherBinding52Provider;
        private Provider otherBinding53Provider;
        private Provider otherBinding54Provider;
        private Provider otherBinding55Provider;
        private Provider otherBinding56Provider;
        private Provider binding0Provider;
        private Provider binding51Provider;
        private Provider otherBinding57Provider;
        private Provider otherBinding58Provider;
        private Provider otherBinding59Provider;
        private Provider otherBinding60Provider;
        private Provider otherBinding61Provider;
        private Provider otherBinding62Provider;
        private Provider otherBinding63Provider;
        private Provider otherBinding64Provider;
        private Provider otherBinding65Provider;
        private Provider binding3Provider;
        private Provider binding59Provider;
        private Provider otherBinding66Provider;
        private Provider otherBinding67Provider;
        private Provider otherBinding68Provider;
        private Provider otherBinding69Provider;
        private Provider otherBinding70Provider;
        private Provider otherBinding71Provider;
        private Provider otherBinding72Provider;
        private Provider otherBinding73Provider;
        private Provider otherBinding74Provider;
        private Provider binding4Provider;
        private Provider binding58Provider;
        private Provider otherBinding75Provider;
        private Provider otherBinding76Provider;
        private Provider otherBinding77Provider;
        private Provider otherBinding78Provider;
        private Provider otherBinding79Provider;
        private Provider otherBinding80Provider;
        private Provider otherBinding81Provider;
        private Provider otherBinding82Provider;
        private Provider otherBinding83Provider;
        private Provider binding7Provider;
        private Provider binding57Provider;
        private Provider otherBinding84Provider;
        private Provider otherBinding85Provider;
        private Provider otherBinding86Provider;
        private Provider otherBinding87Provider;
        private Provider otherBinding88Provider;
        private Provider otherBinding89Provider;
        private Provider otherBinding90Provider;
        private Provider otherBinding91Provider;
        private Provider otherBinding92Provider;
        private Provider jwtManagerProvider;
        private Provider binding56Provider;
        private Provider otherBinding93Provider;
        private Provider predefinedTicketsRepositoryProvider;
        private Provider otherBinding94Provider;
        private Provider otherBinding95Provider;
        private Provider otherBinding96Provider;
        private Provider otherBinding97Provider;
        private Provider otherBinding98Provider;
        private Provider otherBinding99Provider;
        private Provider otherBinding100Provider;
        private Provider binding11Provider;
        private Provider binding55Provider;
        private Provider otherBinding101Provider;
        private Provider otherBinding102Provider;
        private Provider otherBinding103Provider;
        private Provider otherBinding104Provider;
        private Provider otherBinding105Provider;
        private Provider otherBinding106Provider;
        private Provider otherBinding107Provider;
        private Provider otherBinding108Provider;
        private Provider otherBinding109Provider;
        private Provider binding13Provider;
        private Provider binding60Provider;
        private Provider otherBinding110Provider;
        private Provider binding10Provider;
        private Provider binding63Provider;
        private Provider otherBinding111Provider;
        private Provider otherBinding112Provider;
        private Provider otherBinding113Provider;
        private Provider binding9Provider;
        private Provider binding62Provider;
        private Provider otherBinding114Provider;
        private Provider otherBinding115Provider;
        private Provider otherBinding116Provider;
        private Provider binding8Provider;
        private Provider binding61Provider;
        private Provider otherBinding117Provider;
        private Provider otherBinding118Provider;
        private Provider otherBinding119Provider;
        private Provider userRepositoryProvider;
        private Provider binding69Provider;
        private Provider otherBinding120Provider;
        private Provider otherBinding121Provider;
        private Provider otherBinding122Provider;
        private Provider binding5Provider;
        private Provider binding68Provider;
        private Provider otherBinding123Provider;
        private Provider binding16Provider;
        private Provider binding67Provider;
        private Provider otherBinding124Provider;
        private Provider otherBinding125Provider;
        private Provider otherBinding126Provider;
        private Provider binding15Provider;
        private Provider otherBinding127Provider;
        private Provider otherBinding128Provider;
        private Provider binding65Provider;
        private Provider otherBinding129Provider;
        private Provider binding20Provider;
        private Provider otherBinding130Provider;
        private Provider otherBinding131Provider;
        private Provider otherBinding132Provider;
        private Provider binding73Provider;
        private Provider otherBinding133Provider;
    /**
     * This module is kept for bindings that need the application context. None of the cases shown
     * read it directly.
     */
        /**
         * Kept as a final field because case 487 needs the application context module. It is read
         * through a static accessor, just like the providers.
         */
    /**
     * Needed whenever a binding requires the application Context. Case 379 reaches it through
     * getApplicationContext(component).
     */
        /**
         * Held so that cases needing an application Context (SharedPreferences, database, asset
         * manager, containers) can get it through hiltModule(component).
         */
        /**
         * Set once and never reassigned. credentialStorage reads it each time it builds a new
         * CredentialStorage.
         */
        /**
         * Because it is final, every constructor must assign it exactly once. After that,
         * accessApplicationContextModule always returns the same module instance.
         */
        private final ApplicationContextModule applicationContextModule;

        /**
         * Nothing here is cached, so each call runs both factory methods again. Callers that need
         * one shared scope must keep the returned value themselves.
         */
        private CoroutineScope applicationScope() {
            return CoroutineModule_ProvideApplicationScopeFactory.provideApplicationScope(CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
        }

        /**
         * A new interceptor comes from the factory on every call. The JwtManager passed to it
         * comes from a DoubleCheck provider, so every interceptor built here shares the same
         * JwtManager instance. If this runs before initialize, jwtManagerProvider is null and the
         * call throws NullPointerException.
         */
        private Interceptor interceptor() {
            return NetworkModule_ProvideAuthenticationInterceptor$data_bosnaReleaseFactory.provideAuthenticationInterceptor$data_bosnaRelease((JwtManager) jwtManagerProvider.get());
        }

        /**
         * A new CredentialStorage is created on every call, with no memoising. Two callers get two
         * separate objects built from the same applicationContextModule.
         */
        private CredentialStorage credentialStorage() {
            return new CredentialStorage(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        /**
         * The use case is new on each call, but the repository it wraps comes from a DoubleCheck
         * provider, so all use cases built here share one IPredefinedTicketsRepository. The field
         * predefinedTicketsRepositoryProvider must already be set when this runs.
         */
        private GetCachedTicketByShareCodeUseCase getCachedTicketByShareCodeUseCase() {
            return new GetCachedTicketByShareCodeUseCase((IPredefinedTicketsRepository) predefinedTicketsRepositoryProvider.get());
        }

        /**
         * The use case is new on each call, and every one wraps the same IUserRepository from
         * userRepositoryProvider. That provider is bound to switch index 6, not to a number
         * matching its name, so look it up by index when tracing what it builds.
         */
        private GetUserDataUseCase userDataUseCase() {
            return new GetUserDataUseCase((IUserRepository) userRepositoryProvider.get());
        }

        private GetUserDataUseCase sessionTokenProvider() {
            return userDataUseCase();
        }

        private GetCachedTicketByShareCodeUseCase shareCodeValidator() {
            return getCachedTicketByShareCodeUseCase();
        }

        private Provider binding18Provider;
        private Provider binding19Provider;
        private Provider binding21Provider;
        private Provider binding23Provider;
        private Provider binding64Provider;
        private Provider binding66Provider;
        private Provider binding70Provider;
        private Provider binding71Provider;
        private Provider binding72Provider;
        private Provider provider224;
        private Provider provider225;
        private Provider provider228;
        private Provider provider230;
        private Provider provider277;
        private Provider provider278;
        private Provider provider280;
        private Provider provider281;
        private Provider provider282;

        private Provider providerI0;
        private Provider providerA8;
        private Provider providerLowerR0;
        private Provider providerY4;
        private Provider providerK0;
        private Provider providerP;
        private Provider providerY5;
        private Provider providerC7;
        private Provider providerG5;
        private Provider ticketSportUseCase;
        private Provider providerH5;
        private Provider providerC5;
        private Provider providerL9;
        private Provider providerD5;
        private Provider providerF5;
        private Provider providerLowerK9;
        private Provider providerX0;
        private Provider providerC0;
        private Provider providerP0;
        private Provider providerLowerH5;
        private Provider providerLowerF0;
        private Provider providerF9;
        private Provider providerT5;
        private Provider providerSlot436;
        private Provider providerSlot357;
        private Provider providerSlot486;
        private Provider providerSlot41;
        private Provider sharedProvider11;
        private Provider providerZ5;
        private Provider providerM0;
        private Provider providerB0;
        private Provider providerD8;
        private Provider providerZ3;
        // Wraps the switching providers for bindings 0 to 99 in double-checked singletons.
        private void initialize(ApplicationContextModule contextModule, UtilityModule module) {
            // DoubleCheck.provider defers creation: no SwitchingProvider runs its case here. The
            // first get() on a wrapper builds the object, and every later get() returns that same
            // instance, guarded against concurrent first calls. Because creation is deferred, the
            // order of these assignments has no effect as long as nothing calls get() before
            // initialize returns.
            sharedPreferences = DoubleCheck.provider(new SwitchingProvider(component, 2));
            binding1Provider = DoubleCheck.provider(new SwitchingProvider(component, 1));
            fingerprintEmitterProvider = DoubleCheck.provider(new SwitchingProvider(component, 0));
            commonDataProvider = DoubleCheck.provider(new SwitchingProvider(component, 3));
            commonDataConfig = DoubleCheck.provider(new SwitchingProvider(component, 4));
            binding7Provider = DoubleCheck.provider(new SwitchingProvider(component, 7));
            // The field name and the switch index differ: jwtManagerProvider maps to index 12.
            // Renaming or renumbering one without the other silently binds a different object.
            // interceptor() depends on this field.
            jwtManagerProvider = DoubleCheck.provider(new SwitchingProvider(component, 12));
            okHttpClient = DoubleCheck.provider(new SwitchingProvider(component, 11));
            marketConfig = DoubleCheck.provider(new SwitchingProvider(component, 13));
            retrofit = DoubleCheck.provider(new SwitchingProvider(component, 10));
            newExternalApiServiceProvider = DoubleCheck.provider(new SwitchingProvider(component, 9));
            binding8Provider = DoubleCheck.provider(new SwitchingProvider(component, 8));
            // userRepositoryProvider maps to index 6, again unrelated to its name. Keep this index
            // in step with the SwitchingProvider case that builds the user repository.
            userRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(component, 6));
            binding5Provider = DoubleCheck.provider(new SwitchingProvider(component, 5));
            binding16Provider = DoubleCheck.provider(new SwitchingProvider(component, 16));
            singleResultRepository = DoubleCheck.provider(new SwitchingProvider(component, 15));
            sessionExpiryHelperStorage = DoubleCheck.provider(new SwitchingProvider(component, 17));
            binding21Provider = DoubleCheck.provider(new SwitchingProvider(component, 21));
            binding20Provider = DoubleCheck.provider(new SwitchingProvider(component, 20));
            binding19Provider = DoubleCheck.provider(new SwitchingProvider(component, 19));
            binding18Provider = DoubleCheck.provider(new SwitchingProvider(component, 18));
            binding23Provider = DoubleCheck.provider(new SwitchingProvider(component, 23));
            getTicketStatusNetworkDataSource = DoubleCheck.provider(new SwitchingProvider(component, 24));
            binding25Provider = DoubleCheck.provider(new SwitchingProvider(component, 25));
            ticketStatusRepository = DoubleCheck.provider(new SwitchingProvider(component, 22));
            binding27Provider = DoubleCheck.provider(new SwitchingProvider(component, 27));
            binding28Provider = DoubleCheck.provider(new SwitchingProvider(component, 28));
            binding29Provider = DoubleCheck.provider(new SwitchingProvider(component, 29));
            userBalanceRepository = DoubleCheck.provider(new SwitchingProvider(component, 26));
            // Index 14 is assigned well after indices 15 to 29 are. This is harmless only because
            // DoubleCheck wrappers stay lazy. Any provider whose object is built eagerly during
            // initialize would need its dependencies assigned above it.
            binding14Provider = DoubleCheck.provider(new SwitchingProvider(component, 14));
            observeUserDataUseCase = DoubleCheck.provider(new SwitchingProvider(component, 30));
            binding31Provider = DoubleCheck.provider(new SwitchingProvider(component, 31));
            binding34Provider = DoubleCheck.provider(new SwitchingProvider(component, 34));
            binding36Provider = DoubleCheck.provider(new SwitchingProvider(component, 36));
            binding35Provider = DoubleCheck.provider(new SwitchingProvider(component, 35));
            remoteConfigRepository = DoubleCheck.provider(new SwitchingProvider(component, 33));
            binding32Provider = DoubleCheck.provider(new SwitchingProvider(component, 32));
            binding37Provider = DoubleCheck.provider(new SwitchingProvider(component, 37));
            binding38Provider = DoubleCheck.provider(new SwitchingProvider(component, 38));
            binding39Provider = DoubleCheck.provider(new SwitchingProvider(component, 39));
            binding44Provider = DoubleCheck.provider(new SwitchingProvider(component, 44));
            binding43Provider = DoubleCheck.provider(new SwitchingProvider(component, 43));
            binding42Provider = DoubleCheck.provider(new SwitchingProvider(component, 42));
            binding45Provider = DoubleCheck.provider(new SwitchingProvider(component, 45));
            ticketStatusDataToMyBetsItemMapper = DoubleCheck.provider(new SwitchingProvider(component, 46));
            binding47Provider = DoubleCheck.provider(new SwitchingProvider(component, 47));
            binding41Provider = DoubleCheck.provider(new SwitchingProvider(component, 41));
            binding40Provider = DoubleCheck.provider(new SwitchingProvider(component, 40));
            binding48Provider = DoubleCheck.provider(new SwitchingProvider(component, 48));
            binding49Provider = DoubleCheck.provider(new SwitchingProvider(component, 49));
            binding50Provider = DoubleCheck.provider(new SwitchingProvider(component, 50));
            binding54Provider = DoubleCheck.provider(new SwitchingProvider(component, 54));
            binding53Provider = DoubleCheck.provider(new SwitchingProvider(component, 53));
            binding52Provider = DoubleCheck.provider(new SwitchingProvider(component, 52));
            binding51Provider = DoubleCheck.provider(new SwitchingProvider(component, 51));
            binding59Provider = DoubleCheck.provider(new SwitchingProvider(component, 59));
            binding58Provider = DoubleCheck.provider(new SwitchingProvider(component, 58));
            binding57Provider = DoubleCheck.provider(new SwitchingProvider(component, 57));
            binding56Provider = DoubleCheck.provider(new SwitchingProvider(component, 56));
            binding55Provider = DoubleCheck.provider(new SwitchingProvider(component, 55));
            binding60Provider = DoubleCheck.provider(new SwitchingProvider(component, 60));
            binding63Provider = DoubleCheck.provider(new SwitchingProvider(component, 63));
            binding62Provider = DoubleCheck.provider(new SwitchingProvider(component, 62));
            binding61Provider = DoubleCheck.provider(new SwitchingProvider(component, 61));
            binding69Provider = DoubleCheck.provider(new SwitchingProvider(component, 69));
            binding68Provider = DoubleCheck.provider(new SwitchingProvider(component, 68));
            binding67Provider = DoubleCheck.provider(new SwitchingProvider(component, 67));
            binding66Provider = DoubleCheck.provider(new SwitchingProvider(component, 66));
            blinkingVerificationUseCase = DoubleCheck.provider(new SwitchingProvider(component, 65));
            binding70Provider = DoubleCheck.provider(new SwitchingProvider(component, 70));
            binding72Provider = DoubleCheck.provider(new SwitchingProvider(component, 72));
            binding71Provider = DoubleCheck.provider(new SwitchingProvider(component, 71));
            binding64Provider = DoubleCheck.provider(new SwitchingProvider(component, 64));
            binding73Provider = DoubleCheck.provider(new SwitchingProvider(component, 73));
            currencyUseCase = DoubleCheck.provider(new SwitchingProvider(component, 74));
            binding80Provider = DoubleCheck.provider(new SwitchingProvider(component, 80));
            binding79Provider = DoubleCheck.provider(new SwitchingProvider(component, 79));
            binding78Provider = DoubleCheck.provider(new SwitchingProvider(component, 78));
            binding77Provider = DoubleCheck.provider(new SwitchingProvider(component, 77));
            binding81Provider = DoubleCheck.provider(new SwitchingProvider(component, 81));
            binding82Provider = DoubleCheck.provider(new SwitchingProvider(component, 82));
            binding83Provider = DoubleCheck.provider(new SwitchingProvider(component, 83));
            binding84Provider = DoubleCheck.provider(new SwitchingProvider(component, 84));
            binding85Provider = DoubleCheck.provider(new SwitchingProvider(component, 85));
            binding86Provider = DoubleCheck.provider(new SwitchingProvider(component, 86));
            binding87Provider = DoubleCheck.provider(new SwitchingProvider(component, 87));
            binding88Provider = DoubleCheck.provider(new SwitchingProvider(component, 88));
            binding89Provider = DoubleCheck.provider(new SwitchingProvider(component, 89));
            binding90Provider = DoubleCheck.provider(new SwitchingProvider(component, 90));
            binding91Provider = DoubleCheck.provider(new SwitchingProvider(component, 91));
            binding92Provider = DoubleCheck.provider(new SwitchingProvider(component, 92));
            binding93Provider = DoubleCheck.provider(new SwitchingProvider(component, 93));
            binding94Provider = DoubleCheck.provider(new SwitchingProvider(component, 94));
            binding95Provider = DoubleCheck.provider(new SwitchingProvider(component, 95));
            binding96Provider = DoubleCheck.provider(new SwitchingProvider(component, 96));
            binding97Provider = DoubleCheck.provider(new SwitchingProvider(component, 97));
            // Indices 76 and 75 are assigned after 77 to 97 for the same reason: wrapping is lazy,
            // so the position in this list does not decide when objects are built. Each index must
            // still appear exactly once. A second assignment for the same field would replace the
            // first wrapper and lose any instance it had already cached.
            casinoRepository = DoubleCheck.provider(new SwitchingProvider(component, 76));
            binding75Provider = DoubleCheck.provider(new SwitchingProvider(component, 75));
            binding98Provider = DoubleCheck.provider(new SwitchingProvider(component, 98));
            // After this line every binding from 0 to 99 has exactly one memoising wrapper. Later
            // reads of these fields see the same provider objects for the life of the component,
            // so each binding yields one instance per component.
            binding99Provider = DoubleCheck.provider(new SwitchingProvider(component, 99));
        }
        private Provider provider120;
        private Provider provider181;
        private Provider provider231;
        private Provider provider283;
        private Provider provider128;
        private Provider provider184;
        private Provider provider234;
        private Provider provider284;
        private Provider provider129;
        private Provider provider185;
        private Provider provider233;
        private Provider provider288;
        private Provider provider130;
        private Provider provider186;
        private Provider provider232;
        private Provider provider287;
        private Provider provider131;
        private Provider provider180;
        private Provider provider235;
        private Provider provider286;
        private Provider provider132;
        private Provider provider179;
        private Provider provider236;
        private Provider provider285;
        private Provider provider134;
        private Provider provider187;
        private Provider provider238;
        private Provider provider289;
        private Provider provider133;
        private Provider provider178;
        private Provider provider237;
        private Provider provider290;
        private Provider provider136;
        private Provider provider189;
        private Provider provider239;
        private Provider provider291;
        private Provider provider135;
        private Provider provider190;
        private Provider provider240;
        private Provider provider292;
        private Provider providerSlot347;
        private Provider provider137;
        private Provider provider188;
        private Provider provider241;
        private Provider provider294;
        private Provider provider138;
        private Provider provider192;
        private Provider provider242;
        private Provider provider293;
        private Provider provider139;
        private Provider provider191;
        private Provider provider243;
        private Provider provider295;
        private Provider providerSlot350;
        private Provider provider140;
        private Provider provider198;
        private Provider provider245;
        private Provider provider296;
        private Provider provider142;
        private Provider provider197;
        private Provider provider244;
        private Provider provider297;
        private Provider provider143;
        private Provider provider196;
        private Provider provider250;
        private Provider provider298;
        private Provider provider148;
        private Provider provider199;
        private Provider provider249;
        private Provider provider299;
        private Provider provider147;
        private Provider provider195;
        private Provider provider248;
        private Provider provider146;
        private Provider provider194;
        private Provider provider247;
        private Provider providerSlot512;
        private Provider provider145;
        private Provider provider193;
        private Provider provider246;
        private Provider providerSlot565;
        private Provider provider144;
        private Provider provider171;
        private Provider provider254;
        private Provider provider149;
        private Provider provider201;
        private Provider provider253;
        private Provider providerSlot567;
        private Provider provider141;
        private Provider provider202;
        private Provider provider252;
        private Provider provider150;
        private Provider provider204;
        private Provider provider251;
        private Provider provider151;
        private Provider provider203;
        private Provider provider255;
        private Provider provider100;
        private Provider provider152;
        private Provider provider200;
        private Provider provider256;
        private Provider provider104;
        private Provider provider158;
        private Provider provider205;
        private Provider provider257;
        private Provider provider103;
        private Provider provider157;
        private Provider provider206;
        private Provider provider258;
        private Provider provider105;
        private Provider provider160;
        private Provider provider207;
        private Provider provider259;
        private Provider provider102;
        private Provider provider159;
        private Provider provider209;
        private Provider provider260;
        private Provider providerSlot4;
        private Provider provider101;
        private Provider provider156;
        private Provider provider210;
        private Provider provider261;
        private Provider provider106;
        private Provider provider161;
        private Provider provider208;
        private Provider provider262;
        private Provider provider107;
        private Provider provider162;
        private Provider provider211;
        private Provider provider263;
        private Provider provider108;
        private Provider provider163;
        private Provider provider214;
        private Provider provider264;
        private Provider provider109;
        private Provider provider164;
        private Provider provider213;
        private Provider provider265;
        private Provider provider111;
        private Provider provider155;
        private Provider provider215;
        private Provider provider267;
        private Provider provider110;
        private Provider provider154;
        private Provider provider212;
        private Provider provider269;
        private Provider provider112;
        private Provider provider153;
        private Provider provider221;
        private Provider provider270;
        private Provider providerSlot323;
        private Provider providerSlot375;
        private Provider providerSlot427;
        private Provider providerSlot479;
        private Provider providerSlot531;
        private Provider providerSlot12;
        private Provider providerSlot64;
        private Provider provider113;
        private Provider provider165;
        private Provider provider220;
        private Provider provider271;
        private Provider providerSlot324;
        private Provider providerSlot376;
        private Provider providerSlot428;
        private Provider providerSlot480;
        private Provider providerSlot532;
        private Provider provider114;
        private Provider provider168;
        private Provider provider219;
        private Provider provider272;
        private Provider providerSlot481;
        private Provider provider117;
        private Provider provider169;
        private Provider provider222;
        private Provider provider268;
        private Provider provider118;
        private Provider provider167;
        private Provider provider223;
        private Provider provider266;
        private Provider provider116;
        private Provider provider170;
        private Provider provider218;
        private Provider provider273;
        private Provider providerSlot484;
        private Provider provider115;
        private Provider provider166;
        private Provider provider217;
        private Provider provider274;
        private Provider providerSlot433;
        private Provider provider119;
        private Provider provider173;
        private Provider provider216;
        private Provider provider275;
        private Provider providerSlot330;
        private Provider providerSlot382;
        private Provider provider124;
        private Provider provider174;
        private Provider provider227;
        private Provider provider276;
        private Provider providerSlot487;
        private Provider provider123;
        private Provider provider175;
        private Provider provider226;
        private Provider provider279;
        private Provider provider122;
        private Provider provider176;
        private Provider provider121;
        private Provider provider177;
        private Provider provider127;
        private Provider provider172;
        private Provider provider126;
        private Provider provider183;
        private Provider provider229;
        private Provider providerSlot492;
        private Provider provider125;
        private Provider provider182;

        // Static accessors exposing this component's state outside the class.
        static Provider accessProvider152(ComponentImpl impl) {
            // Filled by initializeProvidersFrom100, so this returns null if called before that
            // method.
            return impl.provider152;
        }

        static Provider accessProviderSlot481(ComponentImpl impl) {
            return impl.providerSlot481;
        }

        static Provider accessProviderSlot487(ComponentImpl impl) {
            return impl.providerSlot487;
        }

        static Provider accessProviderSlot347(ComponentImpl impl) {
            return impl.providerSlot347;
        }

        static Provider accessProviderSlot330(ComponentImpl impl) {
            return impl.providerSlot330;
        }

        /**
         * Filled by initializeProvidersFrom200, so this returns null if called before that method.
         */
        static Provider accessProvider213(ComponentImpl impl) {
            return impl.provider213;
        }

        static Provider accessProvider159(ComponentImpl impl) {
            return impl.predefinedTicketsApiService;
        }

        static Provider accessProvider210(ComponentImpl impl) {
            return impl.provider210;
        }

        static Provider accessProvider229(ComponentImpl impl) {
            return impl.provider229;
        }

        // Creates the double-checked providers for binding ids 100 to 199.
        private void initializeProvidersFrom100(ApplicationContextModule applicationContextModuleParam, UtilityModule utilityModule) {
            // The integer passed to SwitchingProvider selects which binding it produces. It must
            // equal the number in the field name, because the accessors expose the field by that
            // number.
            provider100 = DoubleCheck.provider(new SwitchingProvider(component, 100));
            firebaseRetrofit = DoubleCheck.provider(new SwitchingProvider(component, 104));
            firebaseApiService = DoubleCheck.provider(new SwitchingProvider(component, 103));
            paymentApiService = DoubleCheck.provider(new SwitchingProvider(component, 105));
            paymentNetworkDataSource = DoubleCheck.provider(new SwitchingProvider(component, 102));
            paymentRepository = DoubleCheck.provider(new SwitchingProvider(component, 101));
            provider106 = DoubleCheck.provider(new SwitchingProvider(component, 106));
            provider107 = DoubleCheck.provider(new SwitchingProvider(component, 107));
            provider108 = DoubleCheck.provider(new SwitchingProvider(component, 108));
            provider109 = DoubleCheck.provider(new SwitchingProvider(component, 109));
            sessionTokenUseCase = DoubleCheck.provider(new SwitchingProvider(component, 111));
            isUserLoggedInUseCase = DoubleCheck.provider(new SwitchingProvider(component, 110));
            provider112 = DoubleCheck.provider(new SwitchingProvider(component, 112));
            provider113 = DoubleCheck.provider(new SwitchingProvider(component, 113));
            provider114 = DoubleCheck.provider(new SwitchingProvider(component, 114));
            bannerInMemoryDataSource = DoubleCheck.provider(new SwitchingProvider(component, 117));
            bannerNetworkDataSource = DoubleCheck.provider(new SwitchingProvider(component, 118));
            bannersRepository = DoubleCheck.provider(new SwitchingProvider(component, 116));
            provider115 = DoubleCheck.provider(new SwitchingProvider(component, 115));
            provider119 = DoubleCheck.provider(new SwitchingProvider(component, 119));
            registrationRetrofit = DoubleCheck.provider(new SwitchingProvider(component, 124));
            registrationExternalApiService = DoubleCheck.provider(new SwitchingProvider(component, 123));
            registrationNetworkDataSource = DoubleCheck.provider(new SwitchingProvider(component, 122));
            registrationRepository = DoubleCheck.provider(new SwitchingProvider(component, 121));
            localeSettingsLocalDataSource = DoubleCheck.provider(new SwitchingProvider(component, 127));
            localeSettingsRepository = DoubleCheck.provider(new SwitchingProvider(component, 126));
            localeCodeUseCase = DoubleCheck.provider(new SwitchingProvider(component, 125));
            // Although 120 is assigned after 121–127, that is harmless. No wrapper is asked for a
            // value while this method is running.
            provider120 = DoubleCheck.provider(new SwitchingProvider(component, 120));
            provider128 = DoubleCheck.provider(new SwitchingProvider(component, 128));
            provider129 = DoubleCheck.provider(new SwitchingProvider(component, 129));
            provider130 = DoubleCheck.provider(new SwitchingProvider(component, 130));
            provider131 = DoubleCheck.provider(new SwitchingProvider(component, 131));
            provider132 = DoubleCheck.provider(new SwitchingProvider(component, 132));
            userCredentialsUseCase = DoubleCheck.provider(new SwitchingProvider(component, 134));
            observeSessionTokenUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(component, 133));
            saveUserCredentialsUseCase = DoubleCheck.provider(new SwitchingProvider(component, 136));
            provider135 = DoubleCheck.provider(new SwitchingProvider(component, 135));
            provider137 = DoubleCheck.provider(new SwitchingProvider(component, 137));
            provider138 = DoubleCheck.provider(new SwitchingProvider(component, 138));
            provider139 = DoubleCheck.provider(new SwitchingProvider(component, 139));
            ticketShareConfigUseCase = DoubleCheck.provider(new SwitchingProvider(component, 140));
            safeLcMemberIdUseCase = DoubleCheck.provider(new SwitchingProvider(component, 142));
            contestBetRaceConfigUseCase = DoubleCheck.provider(new SwitchingProvider(component, 143));
            betRaceRetrofit = DoubleCheck.provider(new SwitchingProvider(component, 148));
            betRaceExternalApiService = DoubleCheck.provider(new SwitchingProvider(component, 147));
            betRaceNetworkDataSource = DoubleCheck.provider(new SwitchingProvider(component, 146));
            betRaceRepository = DoubleCheck.provider(new SwitchingProvider(component, 145));
            betraceUserStatusUseCase = DoubleCheck.provider(new SwitchingProvider(component, 144));
            betRaceStatisticUseCase = DoubleCheck.provider(new SwitchingProvider(component, 149));
            // Id 141 comes after 149 here. As elsewhere, the position only matters if some code
            // reads the field between these assignments.
            provider141 = DoubleCheck.provider(new SwitchingProvider(component, 141));
            provider150 = DoubleCheck.provider(new SwitchingProvider(component, 150));
            provider151 = DoubleCheck.provider(new SwitchingProvider(component, 151));
            provider152 = DoubleCheck.provider(new SwitchingProvider(component, 152));
            predefinedOldRetrofit = DoubleCheck.provider(new SwitchingProvider(component, 158));
            predefinedTicketsOldApiService = DoubleCheck.provider(new SwitchingProvider(component, 157));
            predefinedTicketsRetrofit = DoubleCheck.provider(new SwitchingProvider(component, 160));
            predefinedTicketsApiService = DoubleCheck.provider(new SwitchingProvider(component, 159));
            predefinedTicketsNetworkDataSource = DoubleCheck.provider(new SwitchingProvider(component, 156));
            shareCodeLocalDataSource = DoubleCheck.provider(new SwitchingProvider(component, 161));
            predefinedTicketResponseMapper = DoubleCheck.provider(new SwitchingProvider(component, 162));
            shareCodeTicketsLocalDataSource = DoubleCheck.provider(new SwitchingProvider(component, 163));
            fastTicketsLocalDataSource = DoubleCheck.provider(new SwitchingProvider(component, 164));
            predefinedTicketsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(component, 155));
            getShareCodeForTicketUseCase = DoubleCheck.provider(new SwitchingProvider(component, 154));
            provider153 = DoubleCheck.provider(new SwitchingProvider(component, 153));
            provider165 = DoubleCheck.provider(new SwitchingProvider(component, 165));
            qrCodeNetworkDataSource = DoubleCheck.provider(new SwitchingProvider(component, 168));
            qrCodeLocalDataSource = DoubleCheck.provider(new SwitchingProvider(component, 169));
            qrCodeUrlRepository = DoubleCheck.provider(new SwitchingProvider(component, 167));
            isQrCodeAvailableUseCase = DoubleCheck.provider(new SwitchingProvider(component, 170));
            provider166 = DoubleCheck.provider(new SwitchingProvider(component, 166));
            ticketStatusUseCase = DoubleCheck.provider(new SwitchingProvider(component, 173));
            ticketStatusToMyBetsMapper = DoubleCheck.provider(new SwitchingProvider(component, 174));
            simulateEnabledUseCase = DoubleCheck.provider(new SwitchingProvider(component, 175));
            taxConfigUseCase = DoubleCheck.provider(new SwitchingProvider(component, 176));
            betSlipHistoryConfigUseCase = DoubleCheck.provider(new SwitchingProvider(component, 177));
            ticketStatusForMyBetsDetailsUseCase = DoubleCheck.provider(new SwitchingProvider(component, 172));
            ftpRetrofit = DoubleCheck.provider(new SwitchingProvider(component, 183));
            ftpExternalApiService = DoubleCheck.provider(new SwitchingProvider(component, 182));
            ftpNetworkDataSource = DoubleCheck.provider(new SwitchingProvider(component, 181));
            ftpHistoryLocalDataSource = DoubleCheck.provider(new SwitchingProvider(component, 184));
            ftpGameInfoDataSource = DoubleCheck.provider(new SwitchingProvider(component, 185));
            ftpTutorialDataSource = DoubleCheck.provider(new SwitchingProvider(component, 186));
            ftpRepository = DoubleCheck.provider(new SwitchingProvider(component, 180));
            ftpPredictionDetailsUseCase = DoubleCheck.provider(new SwitchingProvider(component, 179));
            ftpPredictionDetailsMapper = DoubleCheck.provider(new SwitchingProvider(component, 187));
            ftpPredictionDetailsForMyBetsUseCase = DoubleCheck.provider(new SwitchingProvider(component, 178));
            ticketByShareCodeUseCase = DoubleCheck.provider(new SwitchingProvider(component, 189));
            predefinedTicketToBetSlipDetailsMapper = DoubleCheck.provider(new SwitchingProvider(component, 190));
            ticketByShareCodeForBetSlipDetailsUseCase = DoubleCheck.provider(new SwitchingProvider(component, 188));
            savedFastTicketUseCase = DoubleCheck.provider(new SwitchingProvider(component, 192));
            fastTicketForBetSlipDetailsUseCase = DoubleCheck.provider(new SwitchingProvider(component, 191));
            myBetsRetrofit = DoubleCheck.provider(new SwitchingProvider(component, 198));
            myBetsExternalApiService = DoubleCheck.provider(new SwitchingProvider(component, 197));
            myBetsNetworkDataSource = DoubleCheck.provider(new SwitchingProvider(component, 196));
            myBetsInMemoryCache = DoubleCheck.provider(new SwitchingProvider(component, 199));
            myBetsRepository = DoubleCheck.provider(new SwitchingProvider(component, 195));
            myBetsTicketUseCase = DoubleCheck.provider(new SwitchingProvider(component, 194));
            myBetsTicketForBetSlipDetailsUseCase = DoubleCheck.provider(new SwitchingProvider(component, 193));
            // This is the last assignment in the range. Code that reads provider171 through
            // accessProvider171 before this point sees null.
            provider171 = DoubleCheck.provider(new SwitchingProvider(component, 171));
        }

        /**
         * Returns the module stored at construction. The value never changes because the field is
         * final.
         */
        static ApplicationContextModule accessApplicationContextModule(ComponentImpl impl) {
            return impl.applicationContextModule;
        }

        static Provider accessProviderSlot565(ComponentImpl impl) {
            return impl.providerSlot565;
        }

        static Provider accessProvider149(ComponentImpl impl) {
            return impl.betRaceStatisticUseCase;
        }

        static Provider accessProviderSlot350(ComponentImpl impl) {
            return impl.providerSlot350;
        }

        static Provider accessProviderSlot484(ComponentImpl impl) {
            return impl.providerSlot484;
        }

        static Provider accessProviderSlot567(ComponentImpl impl) {
            return impl.providerSlot567;
        }

        static Provider accessProviderSlot382(ComponentImpl impl) {
            return impl.providerSlot382;
        }

        static Provider accessProviderSlot433(ComponentImpl impl) {
            return impl.providerSlot433;
        }

        static Provider accessProvider157(ComponentImpl impl) {
            return impl.predefinedTicketsOldApiService;
        }

        static Provider accessProviderSlot492(ComponentImpl impl) {
            return impl.providerSlot492;
        }

        static Provider accessProviderSlot512(ComponentImpl impl) {
            return impl.providerSlot512;
        }

        // Creates the double-checked providers for binding ids 200 to 299.
        private void initializeProvidersFrom200(ApplicationContextModule applicationContextModuleParam, UtilityModule utilityModule) {
            // The hundreds block starts with 201 rather than 200. Since the wrappers are lazy, the
            // order of creation does not change which instance any caller receives.
            provider201 = DoubleCheck.provider(new SwitchingProvider(component, 201));
            provider202 = DoubleCheck.provider(new SwitchingProvider(component, 202));
            provider204 = DoubleCheck.provider(new SwitchingProvider(component, 204));
            provider203 = DoubleCheck.provider(new SwitchingProvider(component, 203));
            provider200 = DoubleCheck.provider(new SwitchingProvider(component, 200));
            provider205 = DoubleCheck.provider(new SwitchingProvider(component, 205));
            provider206 = DoubleCheck.provider(new SwitchingProvider(component, 206));
            provider207 = DoubleCheck.provider(new SwitchingProvider(component, 207));
            provider209 = DoubleCheck.provider(new SwitchingProvider(component, 209));
            provider210 = DoubleCheck.provider(new SwitchingProvider(component, 210));
            provider208 = DoubleCheck.provider(new SwitchingProvider(component, 208));
            provider211 = DoubleCheck.provider(new SwitchingProvider(component, 211));
            provider214 = DoubleCheck.provider(new SwitchingProvider(component, 214));
            provider213 = DoubleCheck.provider(new SwitchingProvider(component, 213));
            provider215 = DoubleCheck.provider(new SwitchingProvider(component, 215));
            provider212 = DoubleCheck.provider(new SwitchingProvider(component, 212));
            provider221 = DoubleCheck.provider(new SwitchingProvider(component, 221));
            provider220 = DoubleCheck.provider(new SwitchingProvider(component, 220));
            provider219 = DoubleCheck.provider(new SwitchingProvider(component, 219));
            provider222 = DoubleCheck.provider(new SwitchingProvider(component, 222));
            provider223 = DoubleCheck.provider(new SwitchingProvider(component, 223));
            provider218 = DoubleCheck.provider(new SwitchingProvider(component, 218));
            provider217 = DoubleCheck.provider(new SwitchingProvider(component, 217));
            provider216 = DoubleCheck.provider(new SwitchingProvider(component, 216));
            provider227 = DoubleCheck.provider(new SwitchingProvider(component, 227));
            provider226 = DoubleCheck.provider(new SwitchingProvider(component, 226));
            // These ids are assigned in descending runs, such as 227 down to 224. Each field still
            // has to match its own id.
            provider225 = DoubleCheck.provider(new SwitchingProvider(component, 225));
            provider224 = DoubleCheck.provider(new SwitchingProvider(component, 224));
            provider228 = DoubleCheck.provider(new SwitchingProvider(component, 228));
            provider229 = DoubleCheck.provider(new SwitchingProvider(component, 229));
            // Each field here holds a memoising wrapper. Calling get() twice on it returns the
            // same object, so callers can cache either the Provider or its result.
            provider230 = DoubleCheck.provider(new SwitchingProvider(component, 230));
            provider231 = DoubleCheck.provider(new SwitchingProvider(component, 231));
            provider234 = DoubleCheck.provider(new SwitchingProvider(component, 234));
            provider233 = DoubleCheck.provider(new SwitchingProvider(component, 233));
            provider232 = DoubleCheck.provider(new SwitchingProvider(component, 232));
            provider235 = DoubleCheck.provider(new SwitchingProvider(component, 235));
            provider236 = DoubleCheck.provider(new SwitchingProvider(component, 236));
            provider238 = DoubleCheck.provider(new SwitchingProvider(component, 238));
            provider237 = DoubleCheck.provider(new SwitchingProvider(component, 237));
            provider239 = DoubleCheck.provider(new SwitchingProvider(component, 239));
            provider240 = DoubleCheck.provider(new SwitchingProvider(component, 240));
            provider241 = DoubleCheck.provider(new SwitchingProvider(component, 241));
            provider242 = DoubleCheck.provider(new SwitchingProvider(component, 242));
            provider243 = DoubleCheck.provider(new SwitchingProvider(component, 243));
            provider245 = DoubleCheck.provider(new SwitchingProvider(component, 245));
            provider244 = DoubleCheck.provider(new SwitchingProvider(component, 244));
            provider250 = DoubleCheck.provider(new SwitchingProvider(component, 250));
            provider249 = DoubleCheck.provider(new SwitchingProvider(component, 249));
            provider248 = DoubleCheck.provider(new SwitchingProvider(component, 248));
            provider247 = DoubleCheck.provider(new SwitchingProvider(component, 247));
            provider246 = DoubleCheck.provider(new SwitchingProvider(component, 246));
            provider254 = DoubleCheck.provider(new SwitchingProvider(component, 254));
            provider253 = DoubleCheck.provider(new SwitchingProvider(component, 253));
            provider252 = DoubleCheck.provider(new SwitchingProvider(component, 252));
            provider251 = DoubleCheck.provider(new SwitchingProvider(component, 251));
            provider255 = DoubleCheck.provider(new SwitchingProvider(component, 255));
            provider256 = DoubleCheck.provider(new SwitchingProvider(component, 256));
            provider257 = DoubleCheck.provider(new SwitchingProvider(component, 257));
            provider258 = DoubleCheck.provider(new SwitchingProvider(component, 258));
            provider259 = DoubleCheck.provider(new SwitchingProvider(component, 259));
            provider260 = DoubleCheck.provider(new SwitchingProvider(component, 260));
            provider261 = DoubleCheck.provider(new SwitchingProvider(component, 261));
            provider262 = DoubleCheck.provider(new SwitchingProvider(component, 262));
            provider263 = DoubleCheck.provider(new SwitchingProvider(component, 263));
            provider264 = DoubleCheck.provider(new SwitchingProvider(component, 264));
            provider265 = DoubleCheck.provider(new SwitchingProvider(component, 265));
            provider267 = DoubleCheck.provider(new SwitchingProvider(component, 267));
            provider269 = DoubleCheck.provider(new SwitchingProvider(component, 269));
            provider270 = DoubleCheck.provider(new SwitchingProvider(component, 270));
            provider271 = DoubleCheck.provider(new SwitchingProvider(component, 271));
            provider272 = DoubleCheck.provider(new SwitchingProvider(component, 272));
            provider268 = DoubleCheck.provider(new SwitchingProvider(component, 268));
            provider266 = DoubleCheck.provider(new SwitchingProvider(component, 266));
            provider273 = DoubleCheck.provider(new SwitchingProvider(component, 273));
            provider274 = DoubleCheck.provider(new SwitchingProvider(component, 274));
            provider275 = DoubleCheck.provider(new SwitchingProvider(component, 275));
            provider276 = DoubleCheck.provider(new SwitchingProvider(component, 276));
            // Ids 277–279 are assigned in reverse. Reordering these lines does not affect
            // behaviour as long as each id stays with its own field.
            provider279 = DoubleCheck.provider(new SwitchingProvider(component, 279));
            provider278 = DoubleCheck.provider(new SwitchingProvider(component, 278));
            provider277 = DoubleCheck.provider(new SwitchingProvider(component, 277));
            provider280 = DoubleCheck.provider(new SwitchingProvider(component, 280));
            provider281 = DoubleCheck.provider(new SwitchingProvider(component, 281));
            provider282 = DoubleCheck.provider(new SwitchingProvider(component, 282));
            provider283 = DoubleCheck.provider(new SwitchingProvider(component, 283));
            provider284 = DoubleCheck.provider(new SwitchingProvider(component, 284));
            provider288 = DoubleCheck.provider(new SwitchingProvider(component, 288));
            provider287 = DoubleCheck.provider(new SwitchingProvider(component, 287));
            provider286 = DoubleCheck.provider(new SwitchingProvider(component, 286));
            provider285 = DoubleCheck.provider(new SwitchingProvider(component, 285));
            provider289 = DoubleCheck.provider(new SwitchingProvider(component, 289));
            provider290 = DoubleCheck.provider(new SwitchingProvider(component, 290));
            provider291 = DoubleCheck.provider(new SwitchingProvider(component, 291));
            provider292 = DoubleCheck.provider(new SwitchingProvider(component, 292));
            provider294 = DoubleCheck.provider(new SwitchingProvider(component, 294));
            provider293 = DoubleCheck.provider(new SwitchingProvider(component, 293));
            provider295 = DoubleCheck.provider(new SwitchingProvider(component, 295));
            provider296 = DoubleCheck.provider(new SwitchingProvider(component, 296));
            provider297 = DoubleCheck.provider(new SwitchingProvider(component, 297));
            provider298 = DoubleCheck.provider(new SwitchingProvider(component, 298));
            // When this method returns, every providerNNN field for 200–299 is non-null. Code that
            // relies on that, including accessProvider204, accessProvider210, accessProvider213,
            // accessProvider229 and accessProvider295, is only valid after this call.
            provider299 = DoubleCheck.provider(new SwitchingProvider(component, 299));
        }

        /**
         * Returns null if called before initializeProvidersFrom100 has run.
         */
        static Provider accessProvider112(ComponentImpl impl) {
            return impl.provider112;
        }

        static Provider accessProviderSlot436(ComponentImpl impl) {
            return impl.providerSlot436;
        }

        /**
         * provider171 is the final assignment in initializeProvidersFrom100. Until that method
         * completes, this accessor returns null.
         */
        static Provider accessProvider171(ComponentImpl impl) {
            return impl.provider171;
        }

        static Provider accessProviderSlot357(ComponentImpl impl) {
            return impl.providerSlot357;
        }

        static Provider accessProviderSlot486(ComponentImpl impl) {
            return impl.providerSlot486;
        }

        /**
         * provider295 is filled near the end of initializeProvidersFrom200.
         */
        static Provider accessProvider295(ComponentImpl impl) {
            return impl.provider295;
        }

        /**
         * Filled early in initializeProvidersFrom200. The result is the shared DoubleCheck wrapper
         * itself, not a new provider.
         */
        static Provider accessProvider204(ComponentImpl impl) {
            return impl.provider204;
        }

        /**
         * Filled by initializeProvidersFrom100. Repeated calls return the same Provider object.
         */
        static Provider accessProvider182(ComponentImpl impl) {
            return impl.ftpExternalApiService;
        }

        static Provider accessProvider160(ComponentImpl impl) {
            return impl.predefinedTicketsRetrofit;
        }

        /**
         * Filled by initializeProvidersFrom100. The returned Provider memoises, so every get()
         * yields one instance.
         */
        static Provider accessProvider122(ComponentImpl impl) {
            return impl.registrationNetworkDataSource;
        }

        static Provider accessProviderSlot41(ComponentImpl impl) {
            return impl.providerSlot41;
        }
    private Provider sharedProvider5;
    private Provider sharedProvider1;
    private Provider sharedProvider7;
    private Provider sharedProvider4;
    private Provider sharedProvider10;
    private Provider sharedProvider2;
    private Provider componentProvider1;
    private Provider sharedProvider8;
    private Provider componentProvider2;
    private Provider componentProvider3;
    private Provider componentProvider4;
    private Provider componentProvider5;
    private Provider componentProvider6;
    private Provider sharedProvider6;
    private Provider componentProvider7;
    private Provider componentProvider8;
    private Provider componentProvider9;
    private Provider sharedProvider3;
    private Provider sharedProvider9;
    /**
     * This is a self-reference to the enclosing instance. Each SwitchingProvider keeps a pointer
     * back to this component so it can reach the provider fields.
     */
    /**
     * Self reference handed to each SwitchingProvider so a case can reach the other providers of
     * the same graph.
     */
    /**
     * Alias of this that is handed to every SwitchingProvider, so each provider resolves its
     * binding against this same component instance.
     */
        /**
         * Field initializers run before the constructor body, so SwitchingProvider instances
         * created during the init steps already get a non-null component reference.
         */
        private final ComponentImpl componentImpl = this;

    /**
     * Assigns the providers with ids 300 through 398, plus 403. Every field must be assigned
     * before any getter below hands it out, or the caller receives null.
     */
    private void initializeProvidersFrom300(ApplicationContextModule applicationContextModule, UtilityModule module) {
      // DoubleCheck.provider makes the binding a lazy, thread-safe singleton. The wrapped
      // SwitchingProvider is asked for its value only on the first get(), and every later get()
      // returns that same cached instance. Assigning a bare SwitchingProvider instead would drop
      // the caching, so each get() would build a new object.
      provider300 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 300));
      provider301 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 301));
      provider302 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 302));
      provider303 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 303));
      provider304 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 304));
      provider305 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 305));
      // Ids are not assigned in strict numeric order, for example 307 before 306. Each line only
      // stores a wrapper and does not call get(), so swapping two lines here does not change which
      // object any provider returns.
      provider307 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 307));
      provider306 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 306));
      provider308 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 308));
      provider309 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 309));
      provider310 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 310));
      provider311 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 311));
      provider312 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 312));
      provider313 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 313));
      provider314 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 314));
      provider315 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 315));
      provider316 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 316));
      provider317 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 317));
      provider318 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 318));
      // Another out-of-order run: 321, 320 and 319 are assigned in that order. This is harmless
      // for the same reason as above.
      provider321 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 321));
      provider320 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 320));
      provider319 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 319));
      provider322 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 322));
      provider323 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 323));
      provider324 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 324));
      provider325 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 325));
      provider329 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 329));
      provider328 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 328));
      provider330 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 330));
      provider327 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 327));
      provider326 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 326));
      provider331 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 331));
      provider332 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 332));
      provider333 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 333));
      provider337 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 337));
      provider336 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 336));
      provider338 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 338));
      provider335 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 335));
      provider334 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 334));
      provider339 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 339));
      provider340 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 340));
      provider342 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 342));
      provider341 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 341));
      provider343 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 343));
      provider344 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 344));
      provider345 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 345));
      provider346 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 346));
      provider347 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 347));
      provider348 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 348));
      provider351 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 351));
      provider350 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 350));
      provider349 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 349));
      provider352 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 352));
      provider353 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 353));
      provider354 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 354));
      provider355 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 355));
      provider356 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 356));
      provider358 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 358));
      provider357 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 357));
      provider361 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 361));
      provider362 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 362));
      provider366 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 366));
      provider365 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 365));
      provider364 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 364));
      provider363 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 363));
      provider367 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 367));
      provider360 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 360));
      provider368 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 368));
      provider359 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 359));
      provider369 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 369));
      provider372 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 372));
      provider371 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 371));
      provider370 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 370));
      provider373 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 373));
      provider374 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 374));
      provider377 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 377));
      provider378 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 378));
      provider376 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 376));
      provider379 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 379));
      provider375 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 375));
      provider382 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 382));
      provider381 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 381));
      provider380 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 380));
      provider383 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 383));
      provider384 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 384));
      provider385 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 385));
      provider386 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 386));
      provider387 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 387));
      provider388 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 388));
      provider391 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 391));
      provider394 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 394));
      provider393 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 393));
      provider392 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 392));
      provider390 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 390));
      provider389 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 389));
      provider395 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 395));
      provider396 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 396));
      provider397 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 397));
      provider398 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 398));
      // Id 403 is assigned here rather than in initializeProvidersFrom402. Moving it would not
      // change behaviour, as long as it is assigned exactly once before use.
      provider403 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 403));
    }

    /**
     * Static accessor so code outside this class can reach a private provider field. It returns
     * the field as it stands, so it yields null until that field has been assigned.
     */
    static Provider getSharedProvider1(ComponentImpl componentImpl) {
      return componentImpl.sharedProvider1;
    }

    static Provider getSharedProvider2(ComponentImpl componentImpl) {
      return componentImpl.sharedProvider2;
    }

    static Provider getSharedProvider3(ComponentImpl componentImpl) {
      return componentImpl.sharedProvider3;
    }

    static Provider getSharedProvider4(ComponentImpl componentImpl) {
      return componentImpl.sharedProvider4;
    }

    static Provider getSharedProvider5(ComponentImpl componentImpl) {
      return componentImpl.sharedProvider5;
    }

    static Provider getSharedProvider6(ComponentImpl componentImpl) {
      return componentImpl.sharedProvider6;
    }

    static Provider getSharedProvider7(ComponentImpl componentImpl) {
      return componentImpl.sharedProvider7;
    }

    static Provider getSharedProvider8(ComponentImpl componentImpl) {
      return componentImpl.sharedProvider8;
    }

    /**
     * Assigns the providers with ids 399 through 499, except 403, which the previous method
     * assigns. Run it together with initializeProvidersFrom300 so that every id in 300 through 499
     * gets exactly one provider. Re-running either method would replace the wrappers, and any
     * instance already cached in the old wrapper would no longer be shared with callers that use
     * the new field.
     */
    private void initializeProvidersFrom402(ApplicationContextModule applicationContextModule, UtilityModule module) {
      // This run starts at 402 and counts down to 399. Order here is free, as the wrappers are not
      // resolved during assignment.
      provider402 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 402));
      provider401 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 401));
      provider400 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 400));
      provider399 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 399));
      provider405 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 405));
      provider404 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 404));
      provider406 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 406));
      provider407 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 407));
      provider410 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 410));
      provider409 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 409));
      provider408 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 408));
      provider411 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 411));
      provider412 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 412));
      provider413 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 413));
      provider414 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 414));
      provider415 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 415));
      provider416 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 416));
      provider418 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 418));
      provider419 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 419));
      provider420 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 420));
      provider421 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 421));
      provider422 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 422));
      provider417 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 417));
      provider423 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 423));
      provider424 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 424));
      provider427 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 427));
      provider428 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 428));
      provider429 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 429));
      provider430 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 430));
      provider431 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 431));
      provider426 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 426));
      provider425 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 425));
      provider432 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 432));
      provider433 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 433));
      provider434 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 434));
      provider438 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 438));
      provider437 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 437));
      provider436 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 436));
      provider435 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 435));
      provider439 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 439));
      provider440 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 440));
      provider441 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 441));
      provider442 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 442));
      provider448 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 448));
      provider447 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 447));
      provider446 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 446));
      provider445 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 445));
      provider444 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 444));
      provider443 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 443));
      provider449 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 449));
      provider450 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 450));
      provider451 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 451));
      provider452 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 452));
      provider453 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 453));
      // Ids 458 down to 454 are assigned in reverse. Each remains an independent lazy singleton.
      provider458 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 458));
      provider457 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 457));
      provider456 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 456));
      provider455 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 455));
      provider454 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 454));
      provider459 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 459));
      provider461 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 461));
      provider462 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 462));
      provider460 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 460));
      provider463 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 463));
      provider464 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 464));
      provider465 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 465));
      provider466 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 466));
      provider467 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 467));
      provider468 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 468));
      provider469 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 469));
      provider470 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 470));
      provider471 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 471));
      provider472 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 472));
      provider473 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 473));
      provider474 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 474));
      provider475 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 475));
      provider476 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 476));
      provider477 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 477));
      provider478 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 478));
      provider479 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 479));
      provider480 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 480));
      provider481 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 481));
      provider482 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 482));
      provider483 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 483));
      provider484 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 484));
      provider485 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 485));
      provider486 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 486));
      provider487 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 487));
      provider489 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 489));
      provider488 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 488));
      provider490 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 490));
      provider491 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 491));
      provider492 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 492));
      provider493 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 493));
      provider494 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 494));
      provider495 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 495));
      provider496 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 496));
      provider497 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 497));
      provider498 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 498));
      // 499 is the last id in this range. A new binding would need its own field, a new
      // SwitchingProvider id, and one assignment line in one of these methods.
      provider499 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 499));
    }

    static Provider getSharedProvider9(ComponentImpl componentImpl) {
      return componentImpl.sharedProvider9;
    }

    static Provider getSharedProvider10(ComponentImpl componentImpl) {
      return componentImpl.sharedProvider10;
    }

    static Provider getSharedProvider11(ComponentImpl componentImpl) {
      return componentImpl.sharedProvider11;
    }

    static Provider getProvider180(ComponentImpl componentImpl) {
      return componentImpl.ftpRepository;
    }

    static Provider getProvider167(ComponentImpl componentImpl) {
      return componentImpl.qrCodeUrlRepository;
    }

    static Provider getCasinoFavoriteGamesNetworkDataSource(ComponentImpl componentImpl) {
      return componentImpl.binding83Provider;
    }

    static Provider getCasinoPageInMemoryDataSource(ComponentImpl componentImpl) {
      return componentImpl.binding96Provider;
    }
        private Provider providerA4;
        private Provider providerA5;
        private Provider providerA6;
        private Provider provider543;
        private Provider providerB;
        private Provider providerB4;
        private Provider provider545;
        private Provider providerC8;
        private Provider provider546;
        private Provider providerD1;
        private Provider provider544;
        private Provider provider547;
        private Provider provider548;
        private Provider providerG3;
        private Provider provider549;
        private Provider observeSessionTokenUseCaseProvider;
        private Provider providerH3;
        private Provider provider550;
        private Provider providerI8;
        private Provider provider551;
        private Provider providerJ3;
        private Provider provider552;
        private Provider providerK4;
        private Provider providerK6;
        private Provider provider553;
        private Provider providerL2;
        private Provider providerL3;
        private Provider providerL6;
        private Provider provider554;
        private Provider provider557;
        private Provider providerN;
        private Provider providerN4;
        private Provider providerN5;
        private Provider provider556;
        private Provider providerO1;
        private Provider providerO3;
        private Provider provider555;
        private Provider providerP3;
        private Provider provider558;
        private Provider providerQ3;
        private Provider providerQ4;
        private Provider provider559;
        private Provider provider562;
        private Provider providerS1;
        private Provider providerS3;
        private Provider providerS6;
        private Provider provider561;
        private Provider provider560;
        private Provider providerU3;
        private Provider providerU5;
        private Provider providerU6;
        private Provider provider563;
        private Provider provider564;
        private Provider providerW0;
        private Provider providerW3;
        private Provider provider565;
        private Provider providerX3;
        private Provider providerX4;
        private Provider providerX5;
        private Provider providerX6;
        private Provider providerY2;
        private Provider providerY3;
        private Provider providerZ2;
        private Provider providerZ7;
        private Provider bindingA0;
        private Provider bindingA1;
        private Provider bindingB1;
        private Provider bindingB5;
        private Provider bindingB7;
        private Provider bindingC4;
        private Provider bindingC8;
        private Provider bindingD0;
        private Provider bindingD8;
        private Provider bindingE;
        private Provider provider521;
        private Provider fingerprintEmitterProvider;
        private Provider bindingF1;
        private Provider bindingF3;
        private Provider bindingF7;
        private Provider provider522;
        private Provider bindingG;
        private Provider bindingG3;
        private Provider bindingG7;
        private Provider provider523;
        private Provider bindingH;
        private Provider provider527;
        private Provider bindingI0;
        private Provider bindingI4;
        private Provider provider526;
        private Provider provider525;
        private Provider bindingK7;
        private Provider provider529;
        private Provider provider530;
        private Provider provider528;
        private Provider newExternalApiServiceProvider;
        private Provider provider524;
        private Provider bindingO1;
        private Provider provider531;
        private Provider bindingP1;
        private Provider bindingP7;
        private Provider provider532;
        private Provider bindingQ;
        private Provider bindingQ0;
        private Provider bindingQ1;
        private Provider bindingQ2;
        private Provider bindingQ3;
        private Provider bindingQ4;
        private Provider bindingQ5;
        private Provider bindingQ6;
        private Provider bindingQ7;
        private Provider bindingQ8;
        private Provider provider535;
        private Provider bindingR;
        private Provider bindingR0;
        private Provider bindingR1;
        private Provider bindingR2;
        private Provider bindingR3;
        private Provider bindingR4;
        private Provider bindingR5;
        private Provider bindingR6;
        private Provider bindingR7;
        private Provider bindingR8;
        private Provider provider534;
        private Provider bindingS;
        private Provider bindingS0;
        private Provider bindingS1;
        private Provider bindingS2;
        private Provider bindingS3;
        private Provider bindingS4;
        private Provider bindingS5;
        private Provider bindingS6;
        private Provider bindingS7;
        private Provider bindingS8;
        private Provider provider533;
        private Provider bindingT;
        private Provider bindingT0;
        private Provider bindingT1;
        private Provider bindingT2;
        private Provider bindingT3;
        private Provider bindingT4;
        private Provider bindingT5;
        private Provider bindingT6;
        private Provider bindingT7;
        private Provider bindingT8;
        private Provider provider536;
        private Provider bindingU;
        private Provider bindingU0;
        private Provider bindingU1;
        private Provider bindingU2;
        private Provider bindingU3;
        private Provider bindingU4;
        private Provider bindingU5;
        private Provider bindingU6;
        private Provider bindingU7;
        private Provider bindingU8;
        private Provider provider537;
        private Provider bindingV;
        private Provider bindingV0;
        private Provider bindingV1;
        private Provider bindingV2;
        private Provider bindingV3;
        private Provider bindingV4;
        private Provider bindingV5;
        private Provider bindingV6;
        private Provider bindingV7;
        private Provider bindingV8;
        private Provider provider538;
        private Provider bindingW;
        private Provider bindingW0;
        private Provider bindingW1;
        private Provider bindingW2;
        private Provider bindingW3;
        private Provider bindingW4;
        private Provider bindingW5;
        private Provider bindingW6;
        private Provider bindingW7;
        private Provider bindingW8;
        private Provider provider540;
        private Provider bindingX;
        private Provider bindingX0;
        private Provider bindingX1;
        private Provider bindingX2;
        private Provider bindingX3;
        private Provider bindingX4;
        private Provider bindingX5;
        private Provider bindingX6;
        private Provider bindingX7;
        private Provider bindingX8;
        private Provider provider539;
        private Provider bindingY;
        private Provider bindingY0;
        private Provider bindingY1;
        private Provider bindingY2;
        private Provider bindingY3;
        private Provider provider542;
        private Provider bindingZ4;
        private Provider provider541;

        /**
         * Each provider is wrapped in DoubleCheck, so its binding is built at most once on first
         * get() and the same instance is returned afterwards. This is what makes these bindings
         * component-wide singletons. Removing the wrapper would make each get() build a new
         * instance.
         */
        private void initRemainingProviders(ApplicationContextModule applicationContextModule, UtilityModule module) {
            // The numeric id is the only link between a field and the binding SwitchingProvider
            // builds. If the id does not match the field name, the field hands out a different
            // object with no compile error.
            provider500 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 500));
            provider502 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 502));
            provider501 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 501));
            provider503 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 503));
            provider504 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 504));
            provider505 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 505));
            provider506 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 506));
            provider507 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 507));
            provider508 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 508));
            provider509 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 509));
            provider510 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 510));
            provider515 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 515));
            provider514 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 514));
            provider513 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 513));
            provider512 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 512));
            provider511 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 511));
            provider517 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 517));
            provider519 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 519));
            provider520 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 520));
            provider518 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 518));
            provider516 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 516));
            provider521 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 521));
            provider522 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 522));
            provider523 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 523));
            provider527 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 527));
            provider526 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 526));
            provider525 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 525));
            provider529 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 529));
            provider530 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 530));
            provider528 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 528));
            provider524 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 524));
            provider531 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 531));
            provider532 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 532));
            provider535 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 535));
            provider534 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 534));
            provider533 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 533));
            provider536 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 536));
            provider537 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 537));
            provider538 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 538));
            provider540 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 540));
            provider539 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 539));
            provider542 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 542));
            provider541 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 541));
            provider543 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 543));
            provider545 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 545));
            provider546 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 546));
            provider544 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 544));
            provider547 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 547));
            provider548 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 548));
            provider549 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 549));
            provider550 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 550));
            provider551 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 551));
            provider552 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 552));
            provider553 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 553));
            provider554 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 554));
            provider557 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 557));
            provider556 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 556));
            provider555 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 555));
            provider558 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 558));
            provider559 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 559));
            provider562 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 562));
            provider561 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 561));
            provider560 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 560));
            provider563 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 563));
            provider564 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 564));
            provider565 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 565));
        }

        // Static accessors that hand the component's providers to the nested component implementations.
        static Provider getBindingO1(ComponentImpl component) {
            return component.bindingO1;
        }

        static Provider getBindingU4(ComponentImpl component) {
            return component.bindingU4;
        }

        static Provider getProvider551(ComponentImpl component) {
            return component.provider551;
        }

        static Provider getProviderK6(ComponentImpl component) {
            return component.providerK6;
        }

        static Provider getBindingA0(ComponentImpl component) {
            return component.bindingA0;
        }

        static Provider getProviderA5(ComponentImpl component) {
            return component.providerA5;
        }

        static Provider getProviderC8(ComponentImpl component) {
            return component.providerC8;
        }

        static Provider getBindingY2(ComponentImpl component) {
            return component.bindingY2;
        }

        static Provider getProviderQ3(ComponentImpl component) {
            return component.providerQ3;
        }

        static Provider getBindingI4(ComponentImpl component) {
            return component.bindingI4;
        }

        /**
         * get() runs at injection time. The first injection therefore builds the fingerprint
         * emitter and everything it depends on. Later injections reuse the instance cached by its
         * DoubleCheck wrapper.
         */
        private NewDawnAwakening injectNewDawnAwakeningFields(NewDawnAwakening awakening) {
            // The cast is unchecked until runtime. If the binding behind this provider stops
            // producing an IFingerprintEmitter, the failure is a ClassCastException during
            // injection rather than a compile error.
            FingerprintMembersInjector.injectFingerprintEmitter(awakening, (IFingerprintEmitter) fingerprintEmitterProvider.get());
            return awakening;
        }

        static Provider getBindingP1(ComponentImpl component) {
            return component.bindingP1;
        }

        static Provider getBindingZ4(ComponentImpl component) {
            return component.bindingZ4;
        }

        static Provider getProvider563(ComponentImpl component) {
            return component.provider563;
        }

        static Provider getProviderL6(ComponentImpl component) {
            return component.providerL6;
        }

        static Provider getProvider537(ComponentImpl component) {
            return component.provider537;
        }

        static Provider getBindingX0(ComponentImpl component) {
            return component.bindingX0;
        }

        static Provider getBindingR6(ComponentImpl component) {
            return component.bindingR6;
        }

        static Provider getBindingW(ComponentImpl component) {
            return component.bindingW;
        }

        static Provider getProviderU3(ComponentImpl component) {
            return component.providerU3;
        }

        static Provider getProviderU6(ComponentImpl component) {
            return component.providerU6;
        }

        /**
         * This is not held in a provider field, so every call builds a new
         * ObserveUserLoggedInUseCase. Only the ObserveSessionTokenUseCase it wraps is shared,
         * through its provider.
         */
        private ObserveUserLoggedInUseCase observeUserLoggedInUseCase() {
            return new ObserveUserLoggedInUseCase((ObserveSessionTokenUseCase) observeSessionTokenUseCaseProvider.get());
        }

        static Provider getProviderS1(ComponentImpl component) {
            return component.providerS1;
        }

        static Provider getProviderA4(ComponentImpl component) {
            return component.providerA4;
        }

        static Provider getProviderN4(ComponentImpl component) {
            return component.providerN4;
        }

        static Provider getProviderX5(ComponentImpl component) {
            return component.providerX5;
        }

        static Provider getProviderO1(ComponentImpl component) {
            return component.providerO1;
        }

        static Provider getBindingF3(ComponentImpl component) {
            return component.bindingF3;
        }

        static Provider getProviderY2(ComponentImpl component) {
            return component.providerY2;
        }

        static Provider getBindingX(ComponentImpl component) {
            return component.bindingX;
        }

        static Provider getProviderS3(ComponentImpl component) {
            return component.providerS3;
        }

        static Provider getBindingG7(ComponentImpl component) {
            return component.bindingG7;
        }

        /**
         * Every call builds a new mapper together with a new
         * PredefinedTicketBetSlipDetailsDataMapper. Neither instance is shared between callers.
         */
        private PredefinedTicketDataToMyBetsItemMapper predefinedTicketDataToMyBetsItemMapper() {
            return new PredefinedTicketDataToMyBetsItemMapper(new PredefinedTicketBetSlipDetailsDataMapper());
        }

        static Provider getBindingC8(ComponentImpl component) {
            return component.bindingC8;
        }

        static Provider getBindingB5(ComponentImpl component) {
            return component.bindingB5;
        }

        static Provider getProviderO3(ComponentImpl component) {
            return component.providerO3;
        }

        static Provider getBindingB7(ComponentImpl component) {
            return component.bindingB7;
        }

        static Provider getProviderK4(ComponentImpl component) {
            return component.providerK4;
        }

        static Provider getBindingF1(ComponentImpl component) {
            return component.bindingF1;
        }

        static Provider getProviderZ7(ComponentImpl component) {
            return component.providerZ7;
        }

        static Provider getFingerprintEmitterProvider(ComponentImpl component) {
            return component.fingerprintEmitterProvider;
        }

        static Provider getProviderP3(ComponentImpl component) {
            return component.providerP3;
        }

        static Provider getBindingK7(ComponentImpl component) {
            return component.bindingK7;
        }

        static Provider getProvider535(ComponentImpl component) {
            return component.provider535;
        }

        /**
         * The value returned is whatever
         * MiscModule_ProvideSessionDelegateFactory.provideSessionDelegate makes of a freshly built
         * SessionDestroyDelegateImpl. Because nothing caches the result here, each call repeats
         * that work.
         */
        private SessionDestroyDelegate sessionDestroyDelegate() {
            return MiscModule_ProvideSessionDelegateFactory.provideSessionDelegate(sessionDestroyDelegateImpl());
        }

        static Provider getBindingD0(ComponentImpl component) {
            return component.bindingD0;
        }

        static Provider getProvider524(ComponentImpl component) {
            return component.provider524;
        }

        static Provider getBindingQ4(ComponentImpl component) {
            return component.bindingQ4;
        }

        static Provider getProviderX4(ComponentImpl component) {
            return component.providerX4;
        }

        static Provider getBindingR2(ComponentImpl component) {
            return component.bindingR2;
        }

        static Provider getProviderN5(ComponentImpl component) {
            return component.providerN5;
        }

        static Provider getProviderY3(ComponentImpl component) {
            return component.providerY3;
        }

        static Provider getBindingB1(ComponentImpl component) {
            return component.bindingB1;
        }

        static Provider getProviderW3(ComponentImpl component) {
            return component.providerW3;
        }

        static Provider getBindingF7(ComponentImpl component) {
            return component.bindingF7;
        }

        static Provider getProvider526(ComponentImpl component) {
            return component.provider526;
        }

        /**
         * The NewExternalApiService comes from its provider and so follows that provider's
         * caching. The user data use case argument is obtained anew on every call.
         */
        private SessionDestroyDelegateImpl sessionDestroyDelegateImpl() {
            return new SessionDestroyDelegateImpl((NewExternalApiService) newExternalApiServiceProvider.get(), userDataUseCase());
        }

        static Provider getBindingD8(ComponentImpl component) {
            return component.bindingD8;
        }

        static Provider getProviderZ2(ComponentImpl component) {
            return component.providerZ2;
        }

        static Provider getProviderG3(ComponentImpl component) {
            return component.providerG3;
        }

        static Provider getProviderD1(ComponentImpl component) {
            return component.providerD1;
        }

        static Provider getProviderL2(ComponentImpl component) {
            return component.providerL2;
        }

        static Provider getBindingG(ComponentImpl component) {
            return component.bindingG;
        }

        static Provider getObserveSessionTokenUseCaseProvider(ComponentImpl component) {
            return component.observeSessionTokenUseCaseProvider;
        }

        static Provider getBindingA1(ComponentImpl component) {
            return component.bindingA1;
        }

        static Provider getBindingU1(ComponentImpl component) {
            return component.bindingU1;
        }

        static Provider getBindingP7(ComponentImpl component) {
            return component.bindingP7;
        }

        static Provider getProviderX3(ComponentImpl component) {
            return component.providerX3;
        }

        static Provider getProviderW0(ComponentImpl component) {
            return component.providerW0;
        }

        static Provider getBindingH(ComponentImpl component) {
            return component.bindingH;
        }

        static Provider getProviderL3(ComponentImpl component) {
            return component.providerL3;
        }

        static Provider getProviderS6(ComponentImpl component) {
            return component.providerS6;
        }

        static Provider getBindingV5(ComponentImpl component) {
            return component.bindingV5;
        }

        static Provider getProviderB4(ComponentImpl component) {
            return component.providerB4;
        }

        static Provider getProvider531(ComponentImpl component) {
            return component.provider531;
        }

        static Provider getBindingT2(ComponentImpl component) {
            return component.bindingT2;
        }

        static Provider getBindingW1(ComponentImpl component) {
            return component.bindingW1;
        }

        static Provider getBindingQ7(ComponentImpl component) {
            return component.bindingQ7;
        }

        static Provider getProviderI8(ComponentImpl component) {
            return component.providerI8;
        }

        static Provider getBindingG3(ComponentImpl component) {
            return component.bindingG3;
        }

        static Provider getProviderA6(ComponentImpl component) {
            return component.providerA6;
        }

        static Provider getProviderH3(ComponentImpl component) {
            return component.providerH3;
        }

        static Provider getProviderN(ComponentImpl component) {
            return component.providerN;
        }

        static Provider getBindingI0(ComponentImpl component) {
            return component.bindingI0;
        }

        static Provider getProvider523(ComponentImpl component) {
            return component.provider523;
        }

        static Provider getProviderB(ComponentImpl component) {
            return component.providerB;
        }

        static Provider getBindingT1(ComponentImpl component) {
            return component.bindingT1;
        }

        static Provider getBindingT7(ComponentImpl component) {
            return component.bindingT7;
        }

        static Provider getBindingC4(ComponentImpl component) {
            return component.bindingC4;
        }

        static Provider getBindingX5(ComponentImpl component) {
            return component.bindingX5;
        }

        static Provider getProviderJ3(ComponentImpl component) {
            return component.providerJ3;
        }

        static Provider getProviderX6(ComponentImpl component) {
            return component.providerX6;
        }

        static Provider getProviderQ4(ComponentImpl component) {
            return component.providerQ4;
        }

        /**
         * Like the other accessors, these return the named field unchanged and perform no
         * initialisation of their own.
         */
        static Provider getProviderZ5(ComponentImpl component) {
            return component.providerZ5;
        }

        static Provider getCasinoLobbyNetworkDataSource(ComponentImpl component) {
            return component.binding81Provider;
        }

        static Provider getGreekTomboExternalApiService(ComponentImpl component) {
            return component.provider337;
        }

        static Provider getProvider538(ComponentImpl component) {
            return component.provider538;
        }

        static Provider getProviderM0(ComponentImpl component) {
            return component.providerM0;
        }

        static Provider getObserveCashoutTicketsUseCase(ComponentImpl component) {
            return component.binding40Provider;
        }

        static Provider getProvider239(ComponentImpl component) {
            return component.provider239;
        }

        static Provider getProviderB0(ComponentImpl component) {
            return component.providerB0;
        }

        static Provider getProviderD8(ComponentImpl component) {
            return component.providerD8;
        }

        static Provider getProviderZ3(ComponentImpl component) {
            return component.providerZ3;
        }

        static Provider getExclusionRepository(ComponentImpl component) {
            return component.provider426;
        }

        static Provider getPasswordNetworkDataSource(ComponentImpl component) {
            return component.provider418;
        }

        static Provider getBindingW8(ComponentImpl component) {
            return component.bindingW8;
        }

        static Provider getProvider257(ComponentImpl component) {
            return component.provider257;
        }

        static Provider getLucky6ExternalApiService(ComponentImpl component) {
            return component.provider446;
        }

        /**
         * This is the entry point for field injection of the application object. It delegates to
         * the private helper so the injection steps stay in one place.
         */
        @Override
        public void inject(NewDawnAwakening awakening) {
            injectNewDawnAwakeningFields(awakening);
        }

        /**
         * Each call returns a new builder bound to this component. Activity-retained components
         * built from it can then reach the singleton providers through the static accessors above.
         */
        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return ImmutableSet.of();
        }

        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceCBuilder(componentImpl);
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedCBuilder(componentImpl);
        }

        /**
         * Both modules are stored before any init step runs. Bindings that SwitchingProvider
         * resolves later may read them from the component.
         */
        private ComponentImpl(ApplicationContextModule applicationContextModule, UtilityModule utilityModule) {
            this.applicationContextModule = applicationContextModule;
            this.hiltModule = applicationContextModule;
            this.utilityModule = utilityModule;
            // The init steps assign disjoint sets of provider fields. Every field an accessor or
            // SwitchingProvider reads must be assigned by one of these steps before the
            // constructor returns.
            initialize(applicationContextModule, utilityModule);
            initializeProvidersFrom100(applicationContextModule, utilityModule);
            initializeProvidersFrom200(applicationContextModule, utilityModule);
            initializeProvidersFrom300(applicationContextModule, utilityModule);
            initializeProvidersFrom402(applicationContextModule, utilityModule);
            // This step runs last and fills the 500 to 565 block of provider fields. Those fields
            // stay null until it has run.
            initRemainingProviders(applicationContextModule, utilityModule);
        }

        // Accessors under the names that the binding cases and the child components call.
        static Provider activateClubUseCaseProvider(ComponentImpl component) {
            return component.provider131;
        }

        static Provider activateEditedPhoneUseCaseProvider(ComponentImpl component) {
            return component.provider309;
        }

        static Provider addCasinoFavoriteGameUseCaseProvider(ComponentImpl component) {
            return component.provider264;
        }

        static Provider aircashPayoutUseCaseProvider(ComponentImpl component) {
            return component.provider132;
        }

        static Provider areUserCredentialsAvailableUseCaseProvider(ComponentImpl component) {
            return component.provider112;
        }

        static Provider assetManager(ComponentImpl component) {
            return component.binding36Provider;
        }

        static Provider authenticateUserUseCase(ComponentImpl component) {
            return component.provider135;
        }

        static Provider authenticateUserUseCaseProvider(ComponentImpl component) {
            return component.provider135;
        }

        static Provider bankPayoutUseCaseProvider(ComponentImpl component) {
            return component.provider469;
        }

        static Provider bannersConfigUseCase(ComponentImpl component) {
            return component.provider119;
        }

        static Provider bannersRepository(ComponentImpl component) {
            return component.bannersRepository;
        }

        static Provider betSlipBackendProvider(ComponentImpl component) {
            return component.provider467;
        }

        static Provider blinkingVerificationUseCase(ComponentImpl component) {
            return component.blinkingVerificationUseCase;
        }

        static Provider bonusApiService(ComponentImpl component) {
            return component.binding54Provider;
        }

        static Provider bonusesNetworkDataSource(ComponentImpl component) {
            return component.binding53Provider;
        }

        static Provider bonusRepository(ComponentImpl component) {
            return component.binding52Provider;
        }

        static Provider bonusSingleResultRepository(ComponentImpl component) {
            return component.provider561;
        }

        static Provider businessUnitReservationUseCaseProvider(ComponentImpl component) {
            return component.provider468;
        }

        static Provider cancelOmegaBonusUseCaseProvider(ComponentImpl component) {
            return component.binding75Provider;
        }

        static Provider cancelTicketUseCaseProvider(ComponentImpl component) {
            return component.provider211;
        }

        static Provider cancelTransactionUseCaseProvider(ComponentImpl component) {
            return component.provider259;
        }

        static Provider cancelWOFBonusUseCaseProvider(ComponentImpl component) {
            return component.binding61Provider;
        }

        static Provider cancelWofNetworkDataSource(ComponentImpl component) {
            return component.binding63Provider;
        }

        static Provider cashoutApiService(ComponentImpl component) {
            return component.binding43Provider;
        }

        static Provider cashoutDetailsInMemoryCache(ComponentImpl component) {
            return component.binding47Provider;
        }

        static Provider cashoutInMemoryCache(ComponentImpl component) {
            return component.binding45Provider;
        }

        static Provider cashoutNetworkDataSource(ComponentImpl component) {
            return component.binding42Provider;
        }

        static Provider cashoutPayUseCase(ComponentImpl component) {
            return component.provider206;
        }

        static Provider cashoutRepository(ComponentImpl component) {
            return component.binding41Provider;
        }

        static Provider cashoutRetrofit(ComponentImpl component) {
            return component.binding44Provider;
        }

        static Provider casinoAddFavoriteGameNetworkDataSource(ComponentImpl component) {
            return component.binding89Provider;
        }

        static Provider casinoAllProvidersNetworkDataSource(ComponentImpl component) {
            return component.binding95Provider;
        }

        static Provider casinoApiServiceProvider(ComponentImpl component) {
            return component.binding78Provider;
        }

        static Provider casinoDepositUseCaseProvider(ComponentImpl component) {
            return component.binding99Provider;
        }

        static Provider casinoFavoriteGamesNetworkDataSource(ComponentImpl component) {
            return component.binding83Provider;
        }

        static Provider casinoGameNetworkDataSource(ComponentImpl component) {
            return component.binding87Provider;
        }

        static Provider casinoLastPlayedGamesNetworkDataSource(ComponentImpl component) {
            return component.binding84Provider;
        }

        static Provider casinoLobbyNetworkDataSource(ComponentImpl component) {
            return component.binding81Provider;
        }

        static Provider casinoNavigationPagesNetworkDataSource(ComponentImpl component) {
            return component.binding82Provider;
        }

        static Provider casinoOkHttpClient(ComponentImpl component) {
            return component.binding80Provider;
        }

        static Provider casinoPageInMemoryDataSource(ComponentImpl component) {
            return component.binding96Provider;
        }

        static Provider casinoPageNetworkDataSource(ComponentImpl component) {
            return component.binding86Provider;
        }

        static Provider casinoPagePaginatedNetworkDataSource(ComponentImpl component) {
            return component.binding97Provider;
        }

        static Provider casinoPromotionNetworkDataSource(ComponentImpl component) {
            return component.binding94Provider;
        }

        static Provider casinoRecommendedGamesNetworkDataSource(ComponentImpl component) {
            return component.binding88Provider;
        }

        static Provider casinoRemoveFavoriteGameNetworkDataSource(ComponentImpl component) {
            return component.binding90Provider;
        }

        static Provider casinoRepository(ComponentImpl component) {
            return component.casinoRepository;
        }

        static Provider casinoRepositoryProvider(ComponentImpl component) {
            return component.casinoRepository;
        }

        static Provider casinoRetrofit(ComponentImpl component) {
            return component.binding79Provider;
        }

        static Provider casinoThemeNetworkDataSource(ComponentImpl component) {
            return component.binding85Provider;
        }

        static Provider casinoTransactionsNetworkDataSource(ComponentImpl component) {
            return component.binding93Provider;
        }

        static Provider casinoTransferNetworkDataSource(ComponentImpl component) {
            return component.binding92Provider;
        }

        static Provider casinoWithdrawUseCaseProvider(ComponentImpl component) {
            return component.provider100;
        }

        static Provider changeFTPStatusUseCaseProvider(ComponentImpl component) {
            return component.provider311;
        }

        static Provider changePasswordRequestMapperProvider(ComponentImpl component) {
            return component.provider421;
        }

        static Provider changePasswordResponseMapperProvider(ComponentImpl component) {
            return component.provider422;
        }

        static Provider changePasswordUseCaseProvider(ComponentImpl component) {
            return component.provider424;
        }

        static Provider changeSportResultSubscriptionUseCaseProvider(ComponentImpl component) {
            return component.provider532;
        }

        static Provider claimQuestRewardUseCaseProvider(ComponentImpl component) {
            return component.provider482;
        }

        static Provider clearCashoutDetailsUseCaseProvider(ComponentImpl component) {
            return component.provider205;
        }

        static Provider clearCashoutStateAfterIntervalUseCaseProvider(ComponentImpl component) {
            return component.provider207;
        }

        static Provider clearOmegaUseCaseProvider(ComponentImpl component) {
            return component.provider236;
        }

        static Provider collectHMBUseCaseProvider(ComponentImpl component) {
            return component.provider346;
        }

        static Provider collectWofBonusNetworkDataSource(ComponentImpl component) {
            return component.provider562;
        }

        static Provider commonDataConfig(ComponentImpl component) {
            return component.commonDataConfig;
        }

        static Provider commonDataProvider(ComponentImpl component) {
            return component.commonDataProvider;
        }

        static Provider confirmBankAccountUseCaseProvider(ComponentImpl component) {
            return component.provider433;
        }

        static Provider confirmPlayerDroppedBetRaceUseCaseProvider(ComponentImpl component) {
            return component.provider151;
        }

        static Provider contestBiggestOddGetWeekTicketMapUseCaseProvider(ComponentImpl component) {
            return component.provider277;
        }

        static Provider corvusPaymentUseCaseProvider(ComponentImpl component) {
            return component.provider282;
        }

        static Provider corvusRedirectionPaymentUseCaseProvider(ComponentImpl component) {
            return component.provider283;
        }

        static Provider createFTPTicketUseCaseProvider(ComponentImpl component) {
            return component.provider310;
        }

        static Provider createSportResultSocketConnectionUseCaseProvider(ComponentImpl component) {
            return component.provider524;
        }

        static Provider createSubscriptionBetSlipDetailsUseCaseProvider(ComponentImpl component) {
            return component.provider200;
        }

        static Provider currencyUseCase(ComponentImpl component) {
            return component.currencyUseCase;
        }

        static Provider deleteMessageUseCaseProvider(ComponentImpl component) {
            return component.provider387;
        }

        static Provider deleteNumbersCombinationUseCaseProvider(ComponentImpl component) {
            return component.provider332;
        }

        static Provider deleteSavedFastTicketUseCaseProvider(ComponentImpl component) {
            return component.provider324;
        }

        static Provider dependencyContainerProvider(ComponentImpl component) {
            return component.commonDataConfig;
        }

        static Provider destroySessionUseCaseProvider(ComponentImpl component) {
            return component.binding48Provider;
        }

        static Provider dontShowSimulatePopUpAnymoreUseCaseProvider(ComponentImpl component) {
            return component.provider504;
        }

        static Provider draftToFastTicketParamsMapper(ComponentImpl component) {
            return component.provider546;
        }

        static Provider draftToPredefinedTicketDataMapper(ComponentImpl component) {
            return component.provider545;
        }

        static Provider editDataUseCaseProvider(ComponentImpl component) {
            return component.provider303;
        }

        static Provider editEmailUseCaseProvider(ComponentImpl component) {
            return component.provider304;
        }

        static Provider editPasswordUseCaseProvider(ComponentImpl component) {
            return component.provider305;
        }

        static Provider editWebUserInfoGermaniaUseCaseProvider(ComponentImpl component) {
            return component.provider302;
        }

        static Provider editWebUserInfoUseCaseProvider(ComponentImpl component) {
            return component.provider301;
        }

        static Provider endQuestSocketConnectionUseCaseProvider(ComponentImpl component) {
            return component.provider256;
        }

        static Provider eventEngineRepositoryProvider(ComponentImpl component) {
            return component.provider213;
        }

        static Provider exclusionNetworkDataSourceProvider(ComponentImpl component) {
            return component.provider427;
        }

        static Provider exclusionRepositoryProvider(ComponentImpl component) {
            return component.provider426;
        }

        static Provider externalSocketClient(ComponentImpl component) {
            return component.provider527;
        }

        static Provider favoritesDataDao(ComponentImpl component) {
            return component.binding19Provider;
        }

        static Provider findCasinoPromotionUseCaseProvider(ComponentImpl component) {
            return component.provider258;
        }

        static Provider fingerprintLocalDataSource(ComponentImpl component) {
            return component.binding1Provider;
        }

        static Provider firebaseApiService(ComponentImpl component) {
            return component.firebaseApiService;
        }

        static Provider firebaseApiServiceProvider(ComponentImpl component) {
            return component.firebaseApiService;
        }

        static Provider firebaseRetrofit(ComponentImpl component) {
            return component.firebaseRetrofit;
        }

        static Provider flowRepository(ComponentImpl component) {
            return component.binding18Provider;
        }

        static Provider generateAircashDepositUrlUseCaseProvider(ComponentImpl component) {
            return component.provider491;
        }

        static Provider generateGoldenRaceVirtualsUrlUseCaseProvider(ComponentImpl component) {
            return component.provider466;
        }

        static Provider generateInspiredVirtualsUrlUseCaseProvider(ComponentImpl component) {
            return component.provider465;
        }

        static Provider generateNsoftVirtualsUrlUseCaseProvider(ComponentImpl component) {
            return component.provider553;
        }

        static Provider generateUserIdLocalDataSource(ComponentImpl component) {
            return component.provider530;
        }

        static Provider generateUserIdNetworkDataSource(ComponentImpl component) {
            return component.provider529;
        }

        static Provider generateUserIdRepository(ComponentImpl component) {
            return component.provider528;
        }

        static Provider getAccountOptionsUseCaseProvider(ComponentImpl component) {
            return component.provider108;
        }

        static Provider getActiveBonusesUseCaseProvider(ComponentImpl component) {
            return component.binding51Provider;
        }

        static Provider getAdvancePayoutLimitUseCaseProvider(ComponentImpl component) {
            return component.provider113;
        }

        static Provider getAllCasinoTransactionsUseCaseProvider(ComponentImpl component) {
            return component.provider260;
        }

        static Provider getAllowedRatingPromptTriggersUseCaseProvider(ComponentImpl component) {
            return component.provider215;
        }

        static Provider getAnalyticsApiService(ComponentImpl component) {
            return component.provider364;
        }

        static Provider getAnalyticsConfigUseCase(ComponentImpl component) {
            return component.provider368;
        }

        static Provider getAnalyticsOkHttpClient(ComponentImpl component) {
            return component.provider366;
        }

        static Provider getAnalyticsRepository(ComponentImpl component) {
            return component.provider360;
        }

        static Provider getAnalyticsRetrofit(ComponentImpl component) {
            return component.provider365;
        }

        static Provider getAnalyticsTokenLocalDataSource(ComponentImpl component) {
            return component.provider361;
        }

        static Provider getAnalyticsTokenNetworkDataSource(ComponentImpl component) {
            return component.provider363;
        }

        static Provider getAnalyticsUpdateLocalDataSource(ComponentImpl component) {
            return component.provider362;
        }

        static Provider getAnalyticsUpdateNetworkDataSource(ComponentImpl component) {
            return component.provider367;
        }

        static Provider getAppMenuConfigNetworkDataSource(ComponentImpl component) {
            return component.provider378;
        }

        static Provider getAppMenuConfigRepository(ComponentImpl component) {
            return component.provider376;
        }

        static Provider getAssetManager(ComponentImpl component) {
            return component.binding36Provider;
        }

        static Provider getAVoucherCodeUseCaseProvider(ComponentImpl component) {
            return component.provider293;
        }

        static Provider getBannersConfigUseCaseProvider(ComponentImpl component) {
            return component.provider119;
        }

        static Provider getBannersRepository(ComponentImpl component) {
            return component.bannersRepository;
        }

        static Provider getBannersUseCaseProvider(ComponentImpl component) {
            return component.provider115;
        }

        static Provider getBetHistoryTransactionsUseCaseProvider(ComponentImpl component) {
            return component.provider228;
        }

        static Provider getBetRaceEntryDataUseCaseProvider(ComponentImpl component) {
            return component.provider141;
        }

        static Provider getBetRaceRankingUseCaseProvider(ComponentImpl component) {
            return component.provider152;
        }

        static Provider getBetRaceStatisticUseCaseProvider(ComponentImpl component) {
            return component.betRaceStatisticUseCase;
        }

        static Provider getBetSlipDetailsDataProvider(ComponentImpl component) {
            return component.provider171;
        }

        static Provider getBetSlipHistoryConfigUseCaseProvider(ComponentImpl component) {
            return component.betSlipHistoryConfigUseCase;
        }

        static Provider getBlinkingRedirectUrlUseCaseProvider(ComponentImpl component) {
            return component.provider551;
        }

        static Provider getBonusConfigUseCase(ComponentImpl component) {
            return component.provider563;
        }

        static Provider getBonusRepository(ComponentImpl component) {
            return component.binding52Provider;
        }

        static Provider getBonusRepositoryProvider(ComponentImpl component) {
            return component.binding52Provider;
        }

        static Provider getBusinessUnitsUseCaseProvider(ComponentImpl component) {
            return component.provider296;
        }

        static Provider getCancelWofBonusUseCase(ComponentImpl component) {
            return component.binding61Provider;
        }

        static Provider getCashoutRepository(ComponentImpl component) {
            return component.binding41Provider;
        }

        static Provider getCashoutRepositoryProvider(ComponentImpl component) {
            return component.binding41Provider;
        }

        static Provider getCasinoAllGamesUseCaseProvider(ComponentImpl component) {
            return component.provider244;
        }

        static Provider getCasinoAllProvidersUseCaseProvider(ComponentImpl component) {
            return component.provider273;
        }

        static Provider getCasinoApiService(ComponentImpl component) {
            return component.binding78Provider;
        }

        static Provider getCasinoConfigUseCaseProvider(ComponentImpl component) {
            return component.provider238;
        }

        static Provider getCasinoFavoriteGamesUseCaseProvider(ComponentImpl component) {
            return component.provider242;
        }

        static Provider getCasinoFrameUrlsUseCaseProvider(ComponentImpl component) {
            return component.provider237;
        }

        static Provider getCasinoGameUseCaseProvider(ComponentImpl component) {
            return component.provider240;
        }

        static Provider getCasinoIsQuestAvailableUseCaseProvider(ComponentImpl component) {
            return component.provider239;
        }

        static Provider getCasinoLastPlayedGamesUseCaseProvider(ComponentImpl component) {
            return component.provider243;
        }

        static Provider getCasinoLobbyUseCaseProvider(ComponentImpl component) {
            return component.provider261;
        }

        static Provider getCasinoNavigationPagesUseCaseProvider(ComponentImpl component) {
            return component.provider262;
        }

        static Provider getCasinoPageGamesUseCaseProvider(ComponentImpl component) {
            return component.provider245;
        }

        static Provider getCasinoPagePaginatedGamesUseCaseProvider(ComponentImpl component) {
            return component.provider274;
        }

        static Provider getCasinoQuestAvailableUseCase(ComponentImpl component) {
            return component.provider239;
        }

        static Provider getCasinoRecommendedPaginatedGamesUseCaseProvider(ComponentImpl component) {
            return component.provider275;
        }

        static Provider getCasinoRepositoryProvider(ComponentImpl component) {
            return component.casinoRepository;
        }

        static Provider getCasinoThemeGamesUseCaseProvider(ComponentImpl component) {
            return component.provider263;
        }

        static Provider getCheckSimulateRowsUseCaseProvider(ComponentImpl component) {
            return component.provider217;
        }

        static Provider getCitiesOptionsUseCaseProvider(ComponentImpl component) {
            return component.provider129;
        }

        static Provider getClearCacheDataSource(ComponentImpl component) {
            return component.provider372;
        }

        static Provider getClearCacheRepository(ComponentImpl component) {
            return component.provider371;
        }

        static Provider getCollectWofBonusUseCase(ComponentImpl component) {
            return component.provider560;
        }

        static Provider getCommonDataConfig(ComponentImpl component) {
            return component.commonDataConfig;
        }

        static Provider getCommonDataProvider(ComponentImpl component) {
            return component.commonDataProvider;
        }

        static Provider getCompleteLottoOfferUseCaseProvider(ComponentImpl component) {
            return component.provider439;
        }

        static Provider getContestBetRaceConfigUseCaseProvider(ComponentImpl component) {
            return component.contestBetRaceConfigUseCase;
        }

        static Provider getContestBiggestOddConfigUseCaseProvider(ComponentImpl component) {
            return component.provider276;
        }

        static Provider getContestBiggestOddNetworkDataSourceProvider(ComponentImpl component) {
            return component.provider279;
        }

        static Provider getContestBiggestOddRepositoryProvider(ComponentImpl component) {
            return component.provider278;
        }

        static Provider getContestLongestTicketConfigUseCaseProvider(ComponentImpl component) {
            return component.provider280;
        }

        static Provider getContestLongestTicketWeekTicketMapUseCaseProvider(ComponentImpl component) {
            return component.provider281;
        }

        static Provider getCountryOptionsUseCaseProvider(ComponentImpl component) {
            return component.provider128;
        }

        static Provider getCurrencyUseCase(ComponentImpl component) {
            return component.currencyUseCase;
        }

        static Provider getCurrencyUseCaseProvider(ComponentImpl component) {
            return component.currencyUseCase;
        }

        static Provider getCurrentFTPStateUseCaseProvider(ComponentImpl component) {
            return component.provider313;
        }

        static Provider getDaldarioDeploymentIdUseCaseProvider(ComponentImpl component) {
            return component.provider107;
        }

        static Provider getDaysWithTransactionsUseCaseProvider(ComponentImpl component) {
            return component.provider224;
        }

        static Provider getDependencyContainer(ComponentImpl component) {
            return component.commonDataConfig;
        }

        static Provider getDepositLimitStatusUseCaseProvider(ComponentImpl component) {
            return component.provider285;
        }

        static Provider getDominazzijaGamesNetworkDataSourceProvider(ComponentImpl component) {
            return component.provider234;
        }

        static Provider getDominazzijaGamesRepositoryProvider(ComponentImpl component) {
            return component.provider233;
        }

        static Provider getDominazzijaGamesUseCaseProvider(ComponentImpl component) {
            return component.provider232;
        }

        static Provider getDTMCodeUseCaseProvider(ComponentImpl component) {
            return component.provider292;
        }

        static Provider getEditPhoneDataUseCaseProvider(ComponentImpl component) {
            return component.provider306;
        }

        static Provider getEventEngineRepositoryProvider(ComponentImpl component) {
            return component.provider213;
        }

        static Provider getFastCasinoBannersUseCaseProvider(ComponentImpl component) {
            return component.provider322;
        }

        static Provider getFastCasinoGamesNetworkDataSource(ComponentImpl component) {
            return component.provider321;
        }

        static Provider getFastCasinoGamesUseCaseProvider(ComponentImpl component) {
            return component.provider319;
        }

        static Provider getFastCasinoRepository(ComponentImpl component) {
            return component.provider320;
        }

        static Provider getFingerprintEmitter(ComponentImpl component) {
            return component.fingerprintEmitterProvider;
        }

        static Provider getFirebaseApiServiceProvider(ComponentImpl component) {
            return component.firebaseApiService;
        }

        static Provider getFTPConfigUseCaseProvider(ComponentImpl component) {
            return component.provider315;
        }

        static Provider getFTPGameInfoUseCaseProvider(ComponentImpl component) {
            return component.provider314;
        }

        static Provider getFTPHistoryUseCaseProvider(ComponentImpl component) {
            return component.provider312;
        }

        static Provider getFTPPredictionDetailsForMyBetsUseCaseProvider(ComponentImpl component) {
            return component.ftpPredictionDetailsForMyBetsUseCase;
        }

        static Provider getFtpRepository(ComponentImpl component) {
            return component.ftpRepository;
        }

        static Provider getFTPTutorialShownUseCaseProvider(ComponentImpl component) {
            return component.provider316;
        }

        static Provider getFtpVisibilityUseCase(ComponentImpl component) {
            return component.provider318;
        }

        static Provider getFTPVisibilityUseCaseProvider(ComponentImpl component) {
            return component.provider318;
        }

        static Provider getGreekTomboConfigUseCaseProvider(ComponentImpl component) {
            return component.provider138;
        }

        static Provider getGreekTomboOfferNetworkDataSource(ComponentImpl component) {
            return component.provider338;
        }

        static Provider getGreekTomboOfferUseCaseProvider(ComponentImpl component) {
            return component.provider339;
        }

        static Provider getGreekTomboRepository(ComponentImpl component) {
            return component.provider335;
        }

        static Provider getGreekTomboResultsNetworkDataSource(ComponentImpl component) {
            return component.provider336;
        }

        static Provider getGreekTomboResultsUseCaseProvider(ComponentImpl component) {
            return component.provider334;
        }

        static Provider getGroupationIdUseCaseProvider(ComponentImpl component) {
            return component.provider109;
        }

        static Provider getHdWorkTimePromotionUseCaseProvider(ComponentImpl component) {
            return component.provider478;
        }

        static Provider getHelpConfigUseCaseProvider(ComponentImpl component) {
            return component.provider347;
        }

        static Provider getHomeScreenConfigUseCaseProvider(ComponentImpl component) {
            return component.provider354;
        }

        static Provider getInboxRepository(ComponentImpl component) {
            return component.binding56Provider;
        }

        static Provider getIsGermaniaMarketUseCase(ComponentImpl component) {
            return component.provider565;
        }

        static Provider getIsQrCodeAvailableUseCaseProvider(ComponentImpl component) {
            return component.isQrCodeAvailableUseCase;
        }

        static Provider getIsUserLoggedInUseCaseProvider(ComponentImpl component) {
            return component.isUserLoggedInUseCase;
        }

        static Provider getJackpotBackend(ComponentImpl component) {
            return component.binding39Provider;
        }

        static Provider getJackpotMatchesUseCaseProvider(ComponentImpl component) {
            return component.provider389;
        }

        static Provider getJackpotMillionaireExternalApiService(ComponentImpl component) {
            return component.provider393;
        }

        static Provider getJackpotMillionaireLocalDataSource(ComponentImpl component) {
            return component.provider391;
        }

        static Provider getJackpotMillionaireNetworkDataSource(ComponentImpl component) {
            return component.provider392;
        }

        static Provider getJackpotMillionaireRepository(ComponentImpl component) {
            return component.provider390;
        }

        static Provider getJackpotMillionaireRulesUseCaseProvider(ComponentImpl component) {
            return component.provider395;
        }

        static Provider getJackpotResultsUseCaseProvider(ComponentImpl component) {
            return component.provider397;
        }

        static Provider getJackpotRetrofit(ComponentImpl component) {
            return component.provider394;
        }

        static Provider getJackpotTicketInProgressUseCaseProvider(ComponentImpl component) {
            return component.provider398;
        }

        static Provider getLanguageMenuDataUseCaseProvider(ComponentImpl component) {
            return component.provider357;
        }

        static Provider getLastLocationUseCaseProvider(ComponentImpl component) {
            return component.provider414;
        }

        static Provider getLcMemberDataUseCase(ComponentImpl component) {
            return component.provider307;
        }

        static Provider getLcMemberDataUseCaseProvider(ComponentImpl component) {
            return component.provider307;
        }

        static Provider getLegalConfigUseCaseProvider(ComponentImpl component) {
            return component.provider130;
        }

        static Provider getLimitRegulationsUseCaseProvider(ComponentImpl component) {
            return component.provider404;
        }

        static Provider getLiveBetConfigUseCase(ComponentImpl component) {
            return component.binding32Provider;
        }

        static Provider getLiveCasinoGamesUseCaseProvider(ComponentImpl component) {
            return component.provider408;
        }

        static Provider getLocaleCodeUseCase(ComponentImpl component) {
            return component.localeCodeUseCase;
        }

        static Provider getLocaleCodeUseCaseProvider(ComponentImpl component) {
            return component.localeCodeUseCase;
        }

        static Provider getLocaleSettingsRepository(ComponentImpl component) {
            return component.localeSettingsRepository;
        }

        static Provider getLocalUserBalanceUseCaseProvider(ComponentImpl component) {
            return component.binding50Provider;
        }

        static Provider getLocationDataSource(ComponentImpl component) {
            return component.provider351;
        }

        static Provider getLocationRepository(ComponentImpl component) {
            return component.provider350;
        }

        static Provider getLogDepositUseCase(ComponentImpl component) {
            return component.binding5Provider;
        }

        static Provider getLoginOmegaUseCaseProvider(ComponentImpl component) {
            return component.provider235;
        }

        static Provider getLogTicketPayinUseCase(ComponentImpl component) {
            return component.binding31Provider;
        }

        static Provider getLottoAdditionalGamesUseCaseProvider(ComponentImpl component) {
            return component.provider440;
        }

        static Provider getLottoConfigUseCase(ComponentImpl component) {
            return component.provider342;
        }

        static Provider getLottoConfigUseCaseProvider(ComponentImpl component) {
            return component.provider342;
        }

        static Provider getLottoEventOfferUseCaseProvider(ComponentImpl component) {
            return component.provider441;
        }

        static Provider getLottoResultsByGameUseCaseProvider(ComponentImpl component) {
            return component.provider435;
        }

        static Provider getLucky6ConfigUseCaseProvider(ComponentImpl component) {
            return component.provider451;
        }

        static Provider getLucky6OfferUseCaseProvider(ComponentImpl component) {
            return component.provider443;
        }

        static Provider getLucky6ResultsUseCaseProvider(ComponentImpl component) {
            return component.provider449;
        }

        static Provider getLucky6StatisticsUseCaseProvider(ComponentImpl component) {
            return component.provider450;
        }

        static Provider getLuckyConfigDataUseCaseProvider(ComponentImpl component) {
            return component.provider462;
        }

        static Provider getMarketConfig(ComponentImpl component) {
            return component.marketConfig;
        }

        static Provider getMarketConfigProvider(ComponentImpl component) {
            return component.marketConfig;
        }

        static Provider getMarketCountryIdUseCaseProvider(ComponentImpl component) {
            return component.provider411;
        }

        static Provider getMarketLanguagesUseCase(ComponentImpl component) {
            return component.provider358;
        }

        static Provider getMarketLanguagesUseCaseProvider(ComponentImpl component) {
            return component.provider358;
        }

        static Provider getMessageThreadsUseCaseProvider(ComponentImpl component) {
            return component.provider384;
        }

        static Provider getMessageUseCaseProvider(ComponentImpl component) {
            return component.provider388;
        }

        static Provider getMorePromotionsUseCaseProvider(ComponentImpl component) {
            return component.provider473;
        }

        static Provider getMozzartDatabase(ComponentImpl component) {
            return component.binding20Provider;
        }

        static Provider getMozzartNewsUseCaseProvider(ComponentImpl component) {
            return component.provider380;
        }

        static Provider getMyBetsFilterConfigUseCaseProvider(ComponentImpl component) {
            return component.provider460;
        }

        static Provider getMyBetsHighlightsUseCaseProvider(ComponentImpl component) {
            return component.provider463;
        }

        static Provider getMyBetsRepositoryProvider(ComponentImpl component) {
            return component.myBetsRepository;
        }

        static Provider getNavigationConfigUseCaseProvider(ComponentImpl component) {
            return component.provider369;
        }

        static Provider getNewExternalApiService(ComponentImpl component) {
            return component.newExternalApiServiceProvider;
        }

        static Provider getNewMessageCountUseCaseProvider(ComponentImpl component) {
            return component.binding55Provider;
        }

        static Provider getNewsNetworkDataSource(ComponentImpl component) {
            return component.provider382;
        }

        static Provider getNewsRepository(ComponentImpl component) {
            return component.provider381;
        }

        static Provider getNumbersAnimationConfigUseCaseProvider(ComponentImpl component) {
            return component.provider343;
        }

        static Provider getNumbersExternalApiService(ComponentImpl component) {
            return component.provider329;
        }

        static Provider getNumbersJackpotsUseCaseProvider(ComponentImpl component) {
            return component.provider341;
        }

        static Provider getNumbersNetworkDataSource(ComponentImpl component) {
            return component.provider328;
        }

        static Provider getNumbersRepository(ComponentImpl component) {
            return component.provider327;
        }

        static Provider getNumbersStatisticsForGameUseCaseProvider(ComponentImpl component) {
            return component.provider340;
        }

        static Provider getObserveCashoutDetailsUseCaseProvider(ComponentImpl component) {
            return component.provider204;
        }

        static Provider getObserveMyBetsTicketDetailsUseCaseProvider(ComponentImpl component) {
            return component.provider203;
        }

        static Provider getObserveUserDataUseCase(ComponentImpl component) {
            return component.observeUserDataUseCase;
        }

        static Provider getObserveUserDataUseCaseProvider(ComponentImpl component) {
            return component.observeUserDataUseCase;
        }

        static Provider getOkHttpClient(ComponentImpl component) {
            return component.okHttpClient;
        }

        static Provider getOkHttpClientProvider(ComponentImpl component) {
            return component.okHttpClient;
        }

        static Provider getOmegaBonusUseCaseProvider(ComponentImpl component) {
            return component.binding98Provider;
        }

        static Provider getOmegaRecommendedGamesUseCaseProvider(ComponentImpl component) {
            return component.provider241;
        }

        static Provider getPaymentConfigDataUseCaseProvider(ComponentImpl component) {
            return component.provider291;
        }

        static Provider getPaymentMethodsUseCaseProvider(ComponentImpl component) {
            return component.provider290;
        }

        static Provider getPaymentRepositoryProvider(ComponentImpl component) {
            return component.paymentRepository;
        }

        static Provider getPhonePrefixOptionsUseCaseProvider(ComponentImpl component) {
            return component.provider489;
        }

        static Provider getPoliticalQuestionsUseCaseProvider(ComponentImpl component) {
            return component.provider120;
        }

        static Provider getPopulateTicketWithRepeatBetUseCaseProvider(ComponentImpl component) {
            return component.provider209;
        }

        static Provider getPredefinedTicketsRepository(ComponentImpl component) {
            return component.predefinedTicketsRepositoryProvider;
        }

        static Provider getPrepareCashoutForDetailsUseCaseProvider(ComponentImpl component) {
            return component.provider202;
        }

        static Provider getPrepareMyBetsForDetailsUseCaseProvider(ComponentImpl component) {
            return component.provider201;
        }

        static Provider getPromotionsBannersNetworkDataSourceProvider(ComponentImpl component) {
            return component.provider269;
        }

        static Provider getPromotionsBannersUseCaseProvider(ComponentImpl component) {
            return component.provider472;
        }

        static Provider getPromotionsCategoriesNetworkDataSourceProvider(ComponentImpl component) {
            return component.provider271;
        }

        static Provider getPromotionsCategoriesUseCaseProvider(ComponentImpl component) {
            return component.provider475;
        }

        static Provider getPromotionsConfigUseCaseProvider(ComponentImpl component) {
            return component.provider267;
        }

        static Provider getPromotionsNetworkDataSourceProvider(ComponentImpl component) {
            return component.provider270;
        }

        static Provider getPromotionsRepositoryProvider(ComponentImpl component) {
            return component.provider268;
        }

        static Provider getPromotionsUrlUseCaseProvider(ComponentImpl component) {
            return component.provider477;
        }

        static Provider getPromotionsUseCaseProvider(ComponentImpl component) {
            return component.provider266;
        }

        static Provider getQRCodeURLUseCaseProvider(ComponentImpl component) {
            return component.provider480;
        }

        static Provider getQuestApiServiceProvider(ComponentImpl component) {
            return component.provider249;
        }

        static Provider getQuestAvailableRewardsUseCaseProvider(ComponentImpl component) {
            return component.provider484;
        }

        static Provider getQuestCheckpointHistoryUseCaseProvider(ComponentImpl component) {
            return component.provider481;
        }

        static Provider getQuestLobbyUseCaseProvider(ComponentImpl component) {
            return component.provider483;
        }

        static Provider getQuestNetworkDataSourceProvider(ComponentImpl component) {
            return component.provider248;
        }

        static Provider getQuestNotificationSocketClientProvider(ComponentImpl component) {
            return component.provider254;
        }

        static Provider getQuestProgressUseCaseProvider(ComponentImpl component) {
            return component.provider246;
        }

        static Provider getQuestRepositoryProvider(ComponentImpl component) {
            return component.provider247;
        }

        static Provider getQuestRetrofitProvider(ComponentImpl component) {
            return component.provider250;
        }

        static Provider getQuestSocketNetworkDataSourceProvider(ComponentImpl component) {
            return component.provider253;
        }

        static Provider getQuestSocketRepositoryProvider(ComponentImpl component) {
            return component.provider252;
        }

        static Provider getRatingPromptLocalDataSourceProvider(ComponentImpl component) {
            return component.provider214;
        }

        static Provider getRealityCheckStatusUseCaseProvider(ComponentImpl component) {
            return component.provider485;
        }

        static Provider getRefreshMatchesForRepeatBetUseCaseProvider(ComponentImpl component) {
            return component.provider210;
        }

        static Provider getRegistrationRepository(ComponentImpl component) {
            return component.registrationRepository;
        }

        static Provider getRemoteConfigRepository(ComponentImpl component) {
            return component.remoteConfigRepository;
        }

        static Provider getRemoteConfigRepositoryProvider(ComponentImpl component) {
            return component.remoteConfigRepository;
        }

        static Provider getRemoteUserBalanceUseCase(ComponentImpl component) {
            return component.binding49Provider;
        }

        static Provider getRemoteUserBalanceUseCaseProvider(ComponentImpl component) {
            return component.binding49Provider;
        }

        static Provider getResidenceCountryUseCaseProvider(ComponentImpl component) {
            return component.provider537;
        }

        static Provider getRetrofit(ComponentImpl component) {
            return component.retrofit;
        }

        static Provider getSafeLcMemberIdUseCaseProvider(ComponentImpl component) {
            return component.provider294;
        }

        static Provider getSafeQRCodeURLUseCaseProvider(ComponentImpl component) {
            return component.provider166;
        }

        static Provider getSavedNumbersCombinationsUseCaseProvider(ComponentImpl component) {
            return component.provider326;
        }

        static Provider getSavedPlayableShareCodeTicketsForOverviewUseCaseProvider(ComponentImpl component) {
            return component.provider501;
        }

        static Provider getServiceContainer(ComponentImpl component) {
            return component.commonDataProvider;
        }

        static Provider getSessionExpiredUseCase(ComponentImpl component) {
            return component.binding14Provider;
        }

        static Provider getSessionLimitPeriodsUseCaseProvider(ComponentImpl component) {
            return component.provider494;
        }

        static Provider getShareCodeForBetSlipUseCaseProvider(ComponentImpl component) {
            return component.provider153;
        }

        static Provider getShareCodeForDraftTicketUseCaseProvider(ComponentImpl component) {
            return component.provider543;
        }

        static Provider getShareCodeForTicketUseCase(ComponentImpl component) {
            return component.getShareCodeForTicketUseCase;
        }

        static Provider getSharedPreferences(ComponentImpl component) {
            return component.sharedPreferences;
        }

        static Provider getSharedPreferencesProvider(ComponentImpl component) {
            return component.sharedPreferences;
        }

        static Provider getSimulateConfigUseCaseProvider(ComponentImpl component) {
            return component.provider503;
        }

        static Provider getSimulateEnabledUseCaseProvider(ComponentImpl component) {
            return component.simulateEnabledUseCase;
        }

        static Provider getSimulateLocalDataSourceProvider(ComponentImpl component) {
            return component.provider223;
        }

        static Provider getSimulateRetrofitProvider(ComponentImpl component) {
            return component.provider221;
        }

        static Provider getSimulateTicketInMemoryCacheProvider(ComponentImpl component) {
            return component.provider222;
        }

        static Provider getSimulateWebViewUrlUseCaseProvider(ComponentImpl component) {
            return component.provider505;
        }

        static Provider getSinglePromotionNetworkDataSourceProvider(ComponentImpl component) {
            return component.provider272;
        }

        static Provider getSinglePromotionUseCaseProvider(ComponentImpl component) {
            return component.provider476;
        }

        static Provider getSiteNameUseCaseProvider(ComponentImpl component) {
            return component.provider479;
        }

        static Provider getSportBetBackend(ComponentImpl component) {
            return component.binding38Provider;
        }

        static Provider getSportBetBackendProvider(ComponentImpl component) {
            return component.binding38Provider;
        }

        static Provider getSportBetExternalGamesNetworkDataSourceProvider(ComponentImpl component) {
            return component.provider219;
        }

        static Provider getSportBetExternalGamesRepositoryProvider(ComponentImpl component) {
            return component.provider218;
        }

        static Provider getSportBetTicketProvider(ComponentImpl component) {
            return component.binding37Provider;
        }

        static Provider getSportExternalGamesApiServiceProvider(ComponentImpl component) {
            return component.provider220;
        }

        static Provider getSportResultAllFavoritesMatchDataUseCaseProvider(ComponentImpl component) {
            return component.provider522;
        }

        static Provider getSportResultMatchDataUseCaseProvider(ComponentImpl component) {
            return component.provider516;
        }

        static Provider getSportResultSportDataUseCaseProvider(ComponentImpl component) {
            return component.provider511;
        }

        static Provider getStoredLottoTicketsForOverviewUseCaseProvider(ComponentImpl component) {
            return component.provider539;
        }

        static Provider getStoredSportBettingTicketsForOverviewUseCaseProvider(ComponentImpl component) {
            return component.provider541;
        }

        static Provider getTaxConfigUseCaseProvider(ComponentImpl component) {
            return component.taxConfigUseCase;
        }

        static Provider getTicketAmountUseCaseProvider(ComponentImpl component) {
            return component.provider139;
        }

        static Provider getTicketByShareCodeForBetSlipDetailsUseCaseProvider(ComponentImpl component) {
            return component.ticketByShareCodeForBetSlipDetailsUseCase;
        }

        static Provider getTicketRepository(ComponentImpl component) {
            return component.provider400;
        }

        static Provider getTicketShareConfigUseCaseProvider(ComponentImpl component) {
            return component.ticketShareConfigUseCase;
        }

        static Provider getTicketSharingLinkForSocialMediaUseCaseProvider(ComponentImpl component) {
            return component.provider165;
        }

        static Provider getTicketStatusForMyBetsDetailsUseCaseProvider(ComponentImpl component) {
            return component.ticketStatusForMyBetsDetailsUseCase;
        }

        static Provider getTicketStatusToMyBetsMapperProvider(ComponentImpl component) {
            return component.ticketStatusToMyBetsMapper;
        }

        static Provider getTimeRangeFilterDataUseCaseProvider(ComponentImpl component) {
            return component.provider536;
        }

        static Provider getTransactionsNetworkDataSourceProvider(ComponentImpl component) {
            return component.provider227;
        }

        static Provider getTransactionsRepositoryProvider(ComponentImpl component) {
            return component.provider226;
        }

        static Provider getTransactionsUseCaseProvider(ComponentImpl component) {
            return component.provider225;
        }

        static Provider getTransaksWalletUseCaseProvider(ComponentImpl component) {
            return component.provider548;
        }

        static Provider getTransferDataUseCaseProvider(ComponentImpl component) {
            return component.binding73Provider;
        }

        static Provider getUserBalanceRepository(ComponentImpl component) {
            return component.userBalanceRepository;
        }

        static Provider getUserBlinkingVerificationStatusUseCaseProvider(ComponentImpl component) {
            return component.blinkingVerificationUseCase;
        }

        static Provider getUserCredentialsUseCaseProvider(ComponentImpl component) {
            return component.userCredentialsUseCase;
        }

        static Provider getUserSessionLimitDurationUseCaseProvider(ComponentImpl component) {
            return component.provider495;
        }

        static Provider getUserSettingsApiServiceProvider(ComponentImpl component) {
            return component.provider288;
        }

        static Provider getUserSettingsNetworkDataSourceProvider(ComponentImpl component) {
            return component.provider287;
        }

        static Provider getUserSettingsRepository(ComponentImpl component) {
            return component.provider286;
        }

        static Provider getUserSettingsRepositoryProvider(ComponentImpl component) {
            return component.provider286;
        }

        static Provider getUserSettingsRetrofitProvider(ComponentImpl component) {
            return component.retrofit;
        }

        static Provider getVirtualBannersUseCaseProvider(ComponentImpl component) {
            return component.provider554;
        }

        static Provider getVirtualsConfigDataUseCase(ComponentImpl component) {
            return component.provider461;
        }

        static Provider getVirtualsConfigDataUseCaseProvider(ComponentImpl component) {
            return component.provider461;
        }

        static Provider getVirtualsHomeContentUseCaseProvider(ComponentImpl component) {
            return component.provider555;
        }

        static Provider getWebUserInfoUseCaseProvider(ComponentImpl component) {
            return component.provider298;
        }

        static Provider getWebViewHeightDao(ComponentImpl component) {
            return component.provider330;
        }

        static Provider getWebViewSavedHeightUseCaseProvider(ComponentImpl component) {
            return component.provider344;
        }

        static Provider getWheelOfFortunePromoPageUseCase(ComponentImpl component) {
            return component.provider564;
        }

        static Provider glovoVoucherUseCaseProvider(ComponentImpl component) {
            return component.provider295;
        }

        static Provider greekTomboBackendProvider(ComponentImpl component) {
            return component.provider325;
        }

        static Provider handleBlinkingVerificationFlowUseCaseProvider(ComponentImpl component) {
            return component.binding64Provider;
        }

        static Provider handleRepeatBetUseCaseProvider(ComponentImpl component) {
            return component.provider208;
        }

        static Provider hasDaldarioUseCaseProvider(ComponentImpl component) {
            return component.provider106;
        }

        static Provider homeBackendProvider(ComponentImpl component) {
            return component.provider348;
        }

        static Provider inboxExternalApiService(ComponentImpl component) {
            return component.binding58Provider;
        }

        static Provider inboxNetworkDataSource(ComponentImpl component) {
            return component.binding57Provider;
        }

        static Provider inboxRepository(ComponentImpl component) {
            return component.binding56Provider;
        }

        static Provider inboxRepositoryProvider(ComponentImpl component) {
            return component.binding56Provider;
        }

        static Provider inboxRetrofit(ComponentImpl component) {
            return component.binding59Provider;
        }

        static Provider initDepozitronUseCaseProvider(ComponentImpl component) {
            return component.provider299;
        }

        static Provider ipsPaymentUseCaseProvider(ComponentImpl component) {
            return component.provider284;
        }

        static Provider isClubActivatedUseCaseProvider(ComponentImpl component) {
            return component.provider230;
        }

        static Provider isGeofencingExpiredUseCaseProvider(ComponentImpl component) {
            return component.provider383;
        }

        static Provider isLocaleEverSavedUseCaseProvider(ComponentImpl component) {
            return component.provider510;
        }

        static Provider isLocationPermissionDeniedUseCaseProvider(ComponentImpl component) {
            return component.provider413;
        }

        static Provider isQRCodeAvailableUseCaseProvider(ComponentImpl component) {
            return component.isQrCodeAvailableUseCase;
        }

        static Provider isRomaniaMarketUseCaseProvider(ComponentImpl component) {
            return component.provider470;
        }

        static Provider isSubscribeToInboxUseCaseProvider(ComponentImpl component) {
            return component.binding60Provider;
        }

        static Provider isUserLoggedInUseCaseProvider(ComponentImpl component) {
            return component.isUserLoggedInUseCase;
        }

        static Provider isUserVerifiedUseCaseProvider(ComponentImpl component) {
            return component.provider114;
        }

        static Provider jackpotBackendProvider(ComponentImpl component) {
            return component.binding39Provider;
        }

        static Provider liveCasinoGamesNetworkDataSourceProvider(ComponentImpl component) {
            return component.provider410;
        }

        static Provider liveCasinoRepositoryProvider(ComponentImpl component) {
            return component.provider409;
        }

        static Provider loadSavedPlayableFastTicketsUseCaseProvider(ComponentImpl component) {
            return component.provider323;
        }

        static Provider localeCodeUseCase(ComponentImpl component) {
            return component.localeCodeUseCase;
        }

        static Provider localeSettingsRepository(ComponentImpl component) {
            return component.localeSettingsRepository;
        }

        static Provider logInBackendProvider(ComponentImpl component) {
            return component.provider412;
        }

        static Provider loginForcedOmegaUseCaseProvider(ComponentImpl component) {
            return component.provider405;
        }

        static Provider loginOmegaNetworkDataSource(ComponentImpl component) {
            return component.binding77Provider;
        }

        static Provider loginOmegaUseCaseProvider(ComponentImpl component) {
            return component.provider235;
        }

        static Provider logTicketPayinUseCaseProvider(ComponentImpl component) {
            return component.binding31Provider;
        }

        static Provider lottoBackendProvider(ComponentImpl component) {
            return component.provider434;
        }

        static Provider lottoExternalApiServiceProvider(ComponentImpl component) {
            return component.provider438;
        }

        static Provider lottoNetworkDataSourceProvider(ComponentImpl component) {
            return component.provider437;
        }

        static Provider lottoRepositoryProvider(ComponentImpl component) {
            return component.provider436;
        }

        static Provider lottoRetrofitProvider(ComponentImpl component) {
            return component.retrofit;
        }

        static Provider lucky6BackendProvider(ComponentImpl component) {
            return component.provider442;
        }

        static Provider lucky6ExternalApiServiceProvider(ComponentImpl component) {
            return component.provider446;
        }

        static Provider lucky6NetworkDataSourceProvider(ComponentImpl component) {
            return component.provider445;
        }

        static Provider lucky6OkHttpClientProvider(ComponentImpl component) {
            return component.provider448;
        }

        static Provider lucky6RepositoryProvider(ComponentImpl component) {
            return component.provider444;
        }

        static Provider lucky6RetrofitProvider(ComponentImpl component) {
            return component.provider447;
        }

        static Provider makeAgentReservationUseCaseProvider(ComponentImpl component) {
            return component.provider297;
        }

        static Provider makeBetRaceDecisionUseCaseProvider(ComponentImpl component) {
            return component.provider150;
        }

        static Provider marketConfig(ComponentImpl component) {
            return component.marketConfig;
        }

        static Provider marketConfigProvider(ComponentImpl component) {
            return component.marketConfig;
        }

        static Provider mozzAppExternalApiServiceProvider(ComponentImpl component) {
            return component.provider457;
        }

        static Provider mozzAppLoginUseCaseProvider(ComponentImpl component) {
            return component.provider459;
        }

        static Provider mozzAppNetworkDataSourceProvider(ComponentImpl component) {
            return component.provider456;
        }

        static Provider mozzAppRepositoryProvider(ComponentImpl component) {
            return component.provider455;
        }

        static Provider mozzAppRetrofitProvider(ComponentImpl component) {
            return component.provider458;
        }

        static Provider mozzAppShareTicketUseCaseProvider(ComponentImpl component) {
            return component.provider454;
        }

        static Provider mozzartDatabase(ComponentImpl component) {
            return component.binding20Provider;
        }

        static Provider mpesaDepositUseCaseProvider(ComponentImpl component) {
            return component.provider492;
        }

        static Provider mPesaInitiatePayoutUseCaseProvider(ComponentImpl component) {
            return component.provider452;
        }

        static Provider mPesaPayoutDocumentUseCaseProvider(ComponentImpl component) {
            return component.provider453;
        }

        static Provider myBetsRepository(ComponentImpl component) {
            return component.myBetsRepository;
        }

        static Provider myBetsRepositoryProvider(ComponentImpl component) {
            return component.myBetsRepository;
        }

        static Provider newExternalApiService(ComponentImpl component) {
            return component.newExternalApiServiceProvider;
        }

        static Provider newExternalApiServiceProvider(ComponentImpl component) {
            return component.newExternalApiServiceProvider;
        }

        static Provider observeAppMenuConfigUseCaseProvider(ComponentImpl component) {
            return component.provider375;
        }

        static Provider observeCashoutSizeUseCaseProvider(ComponentImpl component) {
            return component.provider374;
        }

        static Provider observeCashoutTicketsUseCaseProvider(ComponentImpl component) {
            return component.binding40Provider;
        }

        static Provider observeEventEngineUseCaseProvider(ComponentImpl component) {
            return component.provider493;
        }

        static Provider observeMyBetsTicketDetailsUseCaseProvider(ComponentImpl component) {
            return component.provider203;
        }

        static Provider observeMyBetsTicketsUseCaseProvider(ComponentImpl component) {
            return component.provider464;
        }

        static Provider observeQuestSocketConnectionUseCaseProvider(ComponentImpl component) {
            return component.provider255;
        }

        static Provider observeSessionTokenUseCaseProvider(ComponentImpl component) {
            return component.observeSessionTokenUseCaseProvider;
        }

        static Provider observeSportResultChangeUseCaseProvider(ComponentImpl component) {
            return component.provider531;
        }

        static Provider observeSportResultFavoriteDataUseCaseProvider(ComponentImpl component) {
            return component.provider523;
        }

        static Provider observeUserBalanceUseCaseProvider(ComponentImpl component) {
            return component.provider373;
        }

        static Provider observeUserDataUseCase(ComponentImpl component) {
            return component.observeUserDataUseCase;
        }

        static Provider okHttpClient(ComponentImpl component) {
            return component.okHttpClient;
        }

        static Provider okHttpClientProvider(ComponentImpl component) {
            return component.okHttpClient;
        }

        static Provider omegaBonusNetworkDataSource(ComponentImpl component) {
            return component.binding91Provider;
        }

        static Provider passwordNetworkDataSourceProvider(ComponentImpl component) {
            return component.provider418;
        }

        static Provider passwordRepository(ComponentImpl component) {
            return component.provider417;
        }

        static Provider passwordRepositoryProvider(ComponentImpl component) {
            return component.provider417;
        }

        static Provider payInFastTicketUseCaseProvider(ComponentImpl component) {
            return component.provider544;
        }

        static Provider paymentRepository(ComponentImpl component) {
            return component.paymentRepository;
        }

        static Provider paymentRepositoryProvider(ComponentImpl component) {
            return component.paymentRepository;
        }

        static Provider payoutDepozitronUseCaseProvider(ComponentImpl component) {
            return component.provider300;
        }

        static Provider permanentlyDeleteMessageUseCaseProvider(ComponentImpl component) {
            return component.provider386;
        }

        static Provider playJackpotTicketUseCaseProvider(ComponentImpl component) {
            return component.provider399;
        }

        static Provider predefinedTicketsBackendProvider(ComponentImpl component) {
            return component.provider471;
        }

        static Provider predefinedTicketsRepository(ComponentImpl component) {
            return component.predefinedTicketsRepositoryProvider;
        }

        static Provider promotionsRepositoryProvider(ComponentImpl component) {
            return component.provider268;
        }

        static Provider provideCommonConfigProvider(ComponentImpl component) {
            return component.commonDataConfig;
        }

        static Provider provideCommonServiceProvider(ComponentImpl component) {
            return component.commonDataProvider;
        }

        static Provider providesSportBetBackendProvider(ComponentImpl component) {
            return component.binding38Provider;
        }

        static Provider qrCodeUrlRepositoryProvider(ComponentImpl component) {
            return component.qrCodeUrlRepository;
        }

        static Provider questRepository(ComponentImpl component) {
            return component.provider247;
        }

        static Provider questRepositoryProvider(ComponentImpl component) {
            return component.provider247;
        }

        static Provider registerUserUseCaseProvider(ComponentImpl component) {
            return component.provider488;
        }

        static Provider registrationRepositoryProvider(ComponentImpl component) {
            return component.registrationRepository;
        }

        static Provider remoteConfigLocalDataSource(ComponentImpl component) {
            return component.binding35Provider;
        }

        static Provider remoteConfigNetworkDataSource(ComponentImpl component) {
            return component.binding34Provider;
        }

        static Provider remoteConfigRepository(ComponentImpl component) {
            return component.remoteConfigRepository;
        }

        static Provider remoteConfigRepositoryProvider(ComponentImpl component) {
            return component.remoteConfigRepository;
        }

        static Provider removeCasinoFavoriteGameUseCaseProvider(ComponentImpl component) {
            return component.provider265;
        }

        static Provider removeLimitRegulationUseCaseProvider(ComponentImpl component) {
            return component.provider407;
        }

        static Provider resendSmsRequestMapperProvider(ComponentImpl component) {
            return component.provider420;
        }

        static Provider resendSmsUseCaseProvider(ComponentImpl component) {
            return component.provider423;
        }

        static Provider resetForgottenPasswordRequestMapperProvider(ComponentImpl component) {
            return component.provider419;
        }

        static Provider resourceProviderProvider(ComponentImpl component) {
            return component.provider487;
        }

        static Provider restoreAccountRequestMapperProvider(ComponentImpl component) {
            return component.provider430;
        }

        static Provider restoreAccountResponseMapperProvider(ComponentImpl component) {
            return component.provider431;
        }

        static Provider restoreAccountUseCaseProvider(ComponentImpl component) {
            return component.provider432;
        }

        static Provider restoreMessageUseCaseProvider(ComponentImpl component) {
            return component.provider385;
        }

        static Provider retrofit(ComponentImpl component) {
            return component.retrofit;
        }

        static Provider saveCasinoPromotionUseCaseProvider(ComponentImpl component) {
            return component.provider257;
        }

        static Provider savedPayinAmountBackendProvider(ComponentImpl component) {
            return component.provider137;
        }

        static Provider savedPlayableShareCodeTicketsUseCase(ComponentImpl component) {
            return component.provider502;
        }

        static Provider saveJackpotTicketInProgressUseCaseProvider(ComponentImpl component) {
            return component.provider396;
        }

        static Provider saveLocaleCodeUseCaseProvider(ComponentImpl component) {
            return component.provider356;
        }

        static Provider saveNumbersCombinationUseCaseProvider(ComponentImpl component) {
            return component.provider331;
        }

        static Provider saveSourceOfPropertyUseCaseProvider(ComponentImpl component) {
            return component.provider508;
        }

        static Provider saveUserCredentialsUseCaseProvider(ComponentImpl component) {
            return component.saveUserCredentialsUseCase;
        }

        static Provider saveUserDataUseCase(ComponentImpl component) {
            return component.binding72Provider;
        }

        static Provider saveUserSessionLimitConfigurationUseCaseProvider(ComponentImpl component) {
            return component.provider497;
        }

        static Provider saveWebViewHeightUseCaseProvider(ComponentImpl component) {
            return component.provider345;
        }

        static Provider searchPromotionsUseCaseProvider(ComponentImpl component) {
            return component.provider474;
        }

        static Provider searchSportResultsUseCaseProvider(ComponentImpl component) {
            return component.provider533;
        }

        static Provider selfExcludeUseCaseProvider(ComponentImpl component) {
            return component.provider425;
        }

        static Provider selfExclusionRequestMapperProvider(ComponentImpl component) {
            return component.provider428;
        }

        static Provider selfExclusionResponseMapperProvider(ComponentImpl component) {
            return component.provider429;
        }

        static Provider sendEventEngineEventUseCaseProvider(ComponentImpl component) {
            return component.provider212;
        }

        static Provider sendVerificationSmsEditPhoneUseCaseProvider(ComponentImpl component) {
            return component.provider308;
        }

        static Provider sendVerificationSmsUseCaseProvider(ComponentImpl component) {
            return component.provider416;
        }

        static Provider serviceContainerProvider(ComponentImpl component) {
            return component.commonDataProvider;
        }

        static Provider sessionExpiredUseCaseProvider(ComponentImpl component) {
            return component.binding14Provider;
        }

        static Provider sessionExpiryHelperStorage(ComponentImpl component) {
            return component.sessionExpiryHelperStorage;
        }

        static Provider setDepositLimitUseCaseProvider(ComponentImpl component) {
            return component.provider289;
        }

        static Provider setFavoriteNumbersCombinationUseCaseProvider(ComponentImpl component) {
            return component.provider333;
        }

        static Provider setFTPTutorialShownUseCaseProvider(ComponentImpl component) {
            return component.provider317;
        }

        static Provider setGeofencingExpirationTimeUseCaseProvider(ComponentImpl component) {
            return component.provider352;
        }

        static Provider setLastLocationUseCaseProvider(ComponentImpl component) {
            return component.provider349;
        }

        static Provider setLimitRegulationUseCaseProvider(ComponentImpl component) {
            return component.provider406;
        }

        static Provider setLocationPermissionDeniedUseCaseProvider(ComponentImpl component) {
            return component.provider353;
        }

        static Provider setRealityCheckStatusUseCaseProvider(ComponentImpl component) {
            return component.provider486;
        }

        static Provider setSessionLimitUseCaseProvider(ComponentImpl component) {
            return component.provider496;
        }

        static Provider sharedPreferences(ComponentImpl component) {
            return component.sharedPreferences;
        }

        static Provider shouldClearWebAndImageCacheUseCaseProvider(ComponentImpl component) {
            return component.provider370;
        }

        static Provider shouldShowSimulatePopUpUseCaseProvider(ComponentImpl component) {
            return component.provider547;
        }

        static Provider simulateEnabledUseCase(ComponentImpl component) {
            return component.simulateEnabledUseCase;
        }

        static Provider simulateTicketUseCaseProvider(ComponentImpl component) {
            return component.provider506;
        }

        static Provider singleResultRepository(ComponentImpl component) {
            return component.singleResultRepository;
        }

        static Provider singleResultRepositoryProvider(ComponentImpl component) {
            return component.provider350;
        }

        static Provider skrillDepositUseCaseProvider(ComponentImpl component) {
            return component.provider490;
        }

        static Provider skrillPayoutUseCaseProvider(ComponentImpl component) {
            return component.provider507;
        }

        static Provider smsVoucherPaymentUseCaseProvider(ComponentImpl component) {
            return component.provider229;
        }

        static Provider splashBackendProvider(ComponentImpl component) {
            return component.provider509;
        }

        static Provider sportApiService(ComponentImpl component) {
            return component.provider514;
        }

        static Provider sportBetBackend(ComponentImpl component) {
            return component.binding38Provider;
        }

        static Provider sportBetBackendProvider(ComponentImpl component) {
            return component.binding38Provider;
        }

        static Provider sportBetExternalGamesRepository(ComponentImpl component) {
            return component.provider218;
        }

        static Provider sportBetTicket(ComponentImpl component) {
            return component.binding37Provider;
        }

        static Provider sportBetTicketProvider(ComponentImpl component) {
            return component.binding37Provider;
        }

        static Provider sportResultFavoriteDataUseCase(ComponentImpl component) {
            return component.provider517;
        }

        static Provider sportResultMatchDataUseCase(ComponentImpl component) {
            return component.provider516;
        }

        static Provider sportResultMatchRepository(ComponentImpl component) {
            return component.provider518;
        }

        static Provider sportResultsLocalDataSource(ComponentImpl component) {
            return component.provider519;
        }

        static Provider sportResultsMatchNetworkDataSource(ComponentImpl component) {
            return component.provider520;
        }

        static Provider sportResultsNetworkDataSource(ComponentImpl component) {
            return component.provider513;
        }

        static Provider sportResultSportDataRepository(ComponentImpl component) {
            return component.provider512;
        }

        static Provider sportResultsRepository(ComponentImpl component) {
            return component.provider534;
        }

        static Provider sportResultsSearchNetworkDataSource(ComponentImpl component) {
            return component.provider535;
        }

        static Provider sportResultsSocketDataSource(ComponentImpl component) {
            return component.provider526;
        }

        static Provider sportResultsSocketRepository(ComponentImpl component) {
            return component.provider525;
        }

        static Provider sportRetrofit(ComponentImpl component) {
            return component.provider515;
        }

        static Provider startQuestSocketConnectionUseCaseProvider(ComponentImpl component) {
            return component.provider251;
        }

        static Provider storedLottoTicketsUseCase(ComponentImpl component) {
            return component.provider540;
        }

        static Provider storedSportBettingTicketsUseCase(ComponentImpl component) {
            return component.provider542;
        }

        static Provider subscribeToInboxUseCaseProvider(ComponentImpl component) {
            return component.provider499;
        }

        static Provider syncRemoteConfigUseCaseProvider(ComponentImpl component) {
            return component.provider355;
        }

        static Provider ticketDetailsBackendProvider(ComponentImpl component) {
            return component.provider538;
        }

        static Provider ticketExternalApiServiceProvider(ComponentImpl component) {
            return component.provider402;
        }

        static Provider ticketNetworkDataSourceProvider(ComponentImpl component) {
            return component.provider401;
        }

        static Provider ticketRetrofitProvider(ComponentImpl component) {
            return component.provider403;
        }

        static Provider ticketStatusConverters(ComponentImpl component) {
            return component.binding21Provider;
        }

        static Provider ticketStatusDao(ComponentImpl component) {
            return component.binding23Provider;
        }

        static Provider ticketStatusDataToMyBetsItemMapper(ComponentImpl component) {
            return component.ticketStatusDataToMyBetsItemMapper;
        }

        static Provider ticketStatusDetailsLocalSource(ComponentImpl component) {
            return component.binding25Provider;
        }

        static Provider ticketStatusNetworkDataSource(ComponentImpl component) {
            return component.getTicketStatusNetworkDataSource;
        }

        static Provider ticketStatusRepository(ComponentImpl component) {
            return component.ticketStatusRepository;
        }

        static Provider toggleSportResultFavoriteDataUseCaseProvider(ComponentImpl component) {
            return component.provider521;
        }

        static Provider toggleSportResultFavoriteUseCase(ComponentImpl component) {
            return component.provider521;
        }

        static Provider transaksDepositUseCaseProvider(ComponentImpl component) {
            return component.provider549;
        }

        static Provider transaksPayoutUseCaseProvider(ComponentImpl component) {
            return component.provider550;
        }

        static Provider triggerBonusCodeUseCaseProvider(ComponentImpl component) {
            return component.provider231;
        }

        static Provider unsubscribeToInboxUseCaseProvider(ComponentImpl component) {
            return component.provider500;
        }

        static Provider updateAnalyticsDataUseCaseProvider(ComponentImpl component) {
            return component.provider359;
        }

        static Provider updateFlagsAndProvidersUseCaseProvider(ComponentImpl component) {
            return component.provider559;
        }

        static Provider updateIsClubActivatedUseCase(ComponentImpl component) {
            return component.binding71Provider;
        }

        static Provider updateIsClubActivatedUseCaseProvider(ComponentImpl component) {
            return component.binding71Provider;
        }

        static Provider updateLcMemberIdUseCase(ComponentImpl component) {
            return component.binding70Provider;
        }

        static Provider uploadImagesUseCaseProvider(ComponentImpl component) {
            return component.provider552;
        }

        static Provider userBalanceNetworkDataSource(ComponentImpl component) {
            return component.binding27Provider;
        }

        static Provider userBalanceRepository(ComponentImpl component) {
            return component.userBalanceRepository;
        }

        static Provider userCasinoBalanceSharedPreferencesDataSource(ComponentImpl component) {
            return component.binding29Provider;
        }

        static Provider userCredentialsDataSource(ComponentImpl component) {
            return component.binding16Provider;
        }

        static Provider userCredentialsUseCase(ComponentImpl component) {
            return component.userCredentialsUseCase;
        }

        static Provider userNetworkDataSource(ComponentImpl component) {
            return component.binding8Provider;
        }

        static Provider userRegularBalanceSharedPreferencesDataSource(ComponentImpl component) {
            return component.binding28Provider;
        }

        static Provider userRepository(ComponentImpl component) {
            return component.userRepositoryProvider;
        }

        static Provider userRepositoryProvider(ComponentImpl component) {
            return component.userRepositoryProvider;
        }

        static Provider userSettingsRepository(ComponentImpl component) {
            return component.provider286;
        }

        static Provider userSettingsRepositoryProvider(ComponentImpl component) {
            return component.provider286;
        }

        static Provider userSettingsSelfExcludeUseCaseProvider(ComponentImpl component) {
            return component.provider498;
        }

        static Provider userSharedPreferencesDataSource(ComponentImpl component) {
            return component.binding7Provider;
        }

        static Provider validateSimulateTicketUseCaseProvider(ComponentImpl component) {
            return component.provider216;
        }

        static Provider verificationExternalApiService(ComponentImpl component) {
            return component.binding68Provider;
        }

        static Provider verificationNetworkDataSource(ComponentImpl component) {
            return component.binding67Provider;
        }

        static Provider verificationRepository(ComponentImpl component) {
            return component.binding66Provider;
        }

        static Provider verificationRetrofit(ComponentImpl component) {
            return component.binding69Provider;
        }

        static Provider verifyCodeUseCaseProvider(ComponentImpl component) {
            return component.provider415;
        }

        static Provider virtualGamesFilterUseCaseProvider(ComponentImpl component) {
            return component.provider558;
        }

        static Provider virtualsNetworkDataSource(ComponentImpl component) {
            return component.provider557;
        }

        static Provider virtualsRepository(ComponentImpl component) {
            return component.provider556;
        }

        static Provider wofSingleResultRepository(ComponentImpl component) {
            return component.binding62Provider;
        }

        static ApplicationContextModule applicationContextModule(ComponentImpl component) {
            return component.applicationContextModule;
        }

        static ApplicationContextModule hiltModule(ComponentImpl component) {
            return component.applicationContextModule;
        }

        static ApplicationContextModule getHiltModule(ComponentImpl component) {
            return component.applicationContextModule;
        }

        static ObserveUserLoggedInUseCase getApplicationContext(ComponentImpl component) {
            return component.observeUserLoggedInUseCase();
        }

        static GetUserDataUseCase commonDependency(ComponentImpl component) {
            return component.userDataUseCase();
        }

        static GetUserDataUseCase dispatcherProvider(ComponentImpl component) {
            return component.userDataUseCase();
        }

        static CredentialStorage credentialStorage(ComponentImpl component) {
            return component.credentialStorage();
        }

        static CredentialStorage userCredentialsDataSourceContext(ComponentImpl component) {
            return component.credentialStorage();
        }

        static Interceptor getAuthInterceptor(ComponentImpl component) {
            return component.interceptor();
        }

        static CoroutineScope cashoutScope(ComponentImpl component) {
            return component.applicationScope();
        }

        static PredefinedTicketDataToMyBetsItemMapper getPredefinedTicketMapper(ComponentImpl component) {
            return component.predefinedTicketDataToMyBetsItemMapper();
        }

        static SessionDestroyDelegate sessionDestroyDelegate(ComponentImpl component) {
            return component.sessionDestroyDelegate();
        }

        // Provider that resolves a binding of the component by its numeric id.
        /**
         * One Provider class serves every binding. providerId picks the case in createInstance, so
         * each id must stay tied to the same binding for as long as any field is built with it.
         */
        /**
         * One class serves many bindings: the providerId chosen at construction decides which
         * object get() builds. This avoids a separate provider class per binding.
         */
    // Builds the dependency that belongs to providerId.
    /**
     * A single Provider type serving many bindings. providerId picks which object get() builds.
     * This keeps the number of Provider classes constant as bindings grow.
     */
        // Builds the binding selected by id.
    /**
     * This is a single Provider type that serves many bindings. The integer providerId chooses
     * which object get() builds, which avoids one provider class per binding.
     */
    /**
     * Each instance holds one id and builds its object on demand through get(). One class can then
     * serve every binding in the singleton component without a separate provider class per
     * binding.
     */
        private static final class SwitchingProvider implements Provider {
      /**
       * This is the component whose provider fields supply the dependencies of every object built
       * here. It must not be null, because every case dereferences it through the static
       * accessors.
       */
      /**
       * Back-reference used to resolve every dependency of the binding being built. All lookups go
       * through this component, so objects built here share its graph.
       */
      /**
       * Owner graph; every getter called in a case resolves against this component, so two
       * SwitchingProviders of one component share the same upstream providers.
       */
            /**
             * Owning component. Every dependency of a case is resolved through it, never built
             * inline, so a binding's scope is kept when another binding depends on it.
             */
            private final ComponentImpl component;

            /**
             * The id is fixed at construction, so one instance always stands for the same binding
             * for the life of the component.
             */
          /**
           * Fixed at construction and never changed. An id with no branch is not caught when the
           * provider is created; it only fails when get() is called.
           */
          private final int id;

            SwitchingProvider(ComponentImpl component, int id) {
                this.component = component;
                this.id = id;
                this.providerId = id;
                this.componentImpl = component;
            }
      /**
       * This number selects the switch branch. It must fall in a range handled by one of the
       * createN methods, or the default branch throws.
       */
      /**
       * Fixed at construction. create4 accepts only 300 to 399, and any other id reaching it ends
       * in AssertionError.
       */
      /**
       * Selects which case runs in get(); an id must map to exactly one case in exactly one range
       * method.
       */
            /**
             * Fixed for the life of this provider. Valid ids are 0 through 99; any other value
             * reaches the default branch.
             */
            /**
             * Must match one of the case labels in the switch. Two fields sharing an id would
             * silently yield the same kind of object.
             */
            private final int providerId;

            // Builds the dependency identified by providerId.
            private Object createInRange0To99() {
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
                        return DataSourceModule_ProvideSharedPreferences$data_bosnaReleaseFactory.provideSharedPreferences$data_bosnaRelease(ApplicationContextModule_ProvideContextFactory.provideContext(ComponentImpl.hiltModule(component)));
                    case 3:
                        // The ServiceContainer needs only the application Context.
                        // DependencyContainer (id 4), SportBetTicket (37), SportBetBackend (38)
                        // and JackpotBackend (39) all get theirs from commonDataProvider, so it
                        // must be built before them.
                        return new ServiceContainer(ApplicationContextModule_ProvideContextFactory.provideContext(ComponentImpl.hiltModule(component)));
                    case 4:
                        // DependencyContainer takes the Context plus the ServiceContainer from id
                        // 3. Asking for it therefore also builds the ServiceContainer.
                        return new DependencyContainer(ApplicationContextModule_ProvideContextFactory.provideContext(ComponentImpl.hiltModule(component)),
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
                        return DatabaseModule_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(ComponentImpl.hiltModule(component)),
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
                        return DataSourceModule_ProvideAssetManager$data_bosnaReleaseFactory.provideAssetManager$data_bosnaRelease(ApplicationContextModule_ProvideContextFactory.provideContext(ComponentImpl.hiltModule(component)));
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

            /**
             * Builds the object for ids 100 through 199. Each case pulls its dependencies from the
             * component's provider fields, so building one object can construct its whole chain of
             * dependencies first. For example, asking for 102 first resolves 103, which in turn
             * resolves 104.
             */
            private Object createInRange100To199() {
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
                        Object o = component.newExternalApiServiceProvider.get();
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
                        Object o = component.userRepositoryProvider.get();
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
                        Object o = component.predefinedTicketsRepositoryProvider.get();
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
                        Object o = component.newExternalApiServiceProvider.get();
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
                        Object o2 = component.predefinedTicketsRepositoryProvider.get();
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
                        Object o = component.predefinedTicketsRepositoryProvider.get();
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

      // Handles provider ids 200 to 299.
      private Object createInRange200To299() {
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

      // Creates the bindings for provider ids 300 to 399.
      private Object createInRange300To399() {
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
          /**
           * Back-reference to the owning component. Every branch uses it to reach the providers of
           * its own dependencies, so the dependencies are resolved only when this provider's get()
           * runs.
           */
          private final ComponentImpl componentImpl;

          /**
           * Handles ids 400 to 499. Any other id that reaches this method ends in the default
           * branch and throws AssertionError carrying the id. Moving a binding into or out of this
           * range means updating the dispatch that sends ids here.
           */
          private Object createInRange400To499() {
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
              return ResourceProviderModule2.provideResourceProvider(ApplicationContextModule_ProvideContextFactory.provideContext(ComponentImpl.applicationContextModule(this.componentImpl)));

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

      /**
       * This method handles provider ids 500 to 565. Each branch that calls "new", or a module
       * factory method, builds a fresh object on every call. Any sharing of instances comes from
       * how the provider fields themselves are wrapped, not from this method. The providers are
       * raw, so get() returns Object, and every cast must match the type the constructor expects.
       * A mismatched binding only fails at runtime with ClassCastException.
       */
      private Object createInRange500To599() {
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

      // Each factory group covers one block of 100 provider ids.
      @Override
      public Object get() {
        // The result is returned as Object because the provider type is raw. Callers cast it to
        // the type they expect, so an id that is wired to the wrong factory only fails at the
        // caller's cast.
        Object _result;
          // Integer division picks the factory group. For example, id 250 gives 2 and is built by
          // createInRange200To299, and id 99 gives 0. Java truncates toward zero, so ids from -1
          // to -99 also give 0 and land in the first group, while ids of -100 or lower throw
          // below.
          switch (providerId / 100) {
            case 0:
              _result = createInRange0To99();
              break;
            case 1:
              _result = createInRange100To199();
              break;
            case 2:
              _result = createInRange200To299();
              break;
            case 3:
              _result = createInRange300To399();
              break;
            case 4:
              _result = createInRange400To499();
              break;
            case 5:
              _result = createInRange500To599();
              break;
            default:
              // Any id of 600 or above has no factory group. Adding a provider past 599 needs a
              // new case here, or every get() on it fails with this error.
              throw new AssertionError(providerId);
          }
          return _result;
      }
        }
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
        private Provider casinoTransferNetworkDataSourceProvider;
        private Provider ticketStatusNetworkDataSourceProvider;
        private Provider verificationExternalApiServiceProvider;
        private Provider verificationRepositoryProvider;
        private Provider bonusApiServiceProvider;
        private Provider verificationRetrofitProvider;
        private Provider bonusRepositoryProvider;
        private Provider cashoutApiServiceProvider;
        /**
         * Shared HTTP client. The ticket and MozzApp Retrofit bindings both take it from here.
         * Lucky6 uses lucky6OkHttpClientProvider instead, which builds its own client.
         */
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
     * Every field below is a raw Provider, so get() returns Object. Each use in create4 casts to
     * the type the consumer's constructor expects. A wrong cast compiles but throws
     * ClassCastException the first time that id is created.
     */
    private Provider localeCodeUseCase;
        private Provider sessionTokenUseCase;
        private Provider observeUserDataUseCase;

    /**
     * Used for the numbers and Greek Tombo API services (ids 329 and 337). The analytics and
     * jackpot services each have their own Retrofit field below, so base URLs or clients can
     * differ per service.
     */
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

    /**
     * Shared HTTP client, passed to the jackpot Retrofit in case 394. The analytics Retrofit never
     * uses it.
     */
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
     * Provider fields below are declared in no meaningful order; the id each one is bound to, not
     * its position, decides what it returns.
     */
    private Provider localeCodeUseCaseProvider;

    private Provider userSettingsRetrofitProvider;

    private Provider dominazzijaGamesNetworkDataSourceProvider;

    private Provider transactionsNetworkDataSourceProvider;

    private Provider casinoPageGamesUseCaseProvider;

    private Provider sportExternalGamesApiServiceProvider;

    private Provider casinoPagePaginatedGamesUseCaseProvider;

    private Provider isQrCodeAvailableUseCaseProvider;

    private Provider simulateRetrofitProvider;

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

    private Provider userSettingsNetworkDataSourceProvider;

    private Provider transactionsRepositoryProvider;

    private Provider ticketShareConfigUseCaseProvider;
        private Provider loginOmegaUseCaseProvider;
        private Provider myBetsRepositoryProvider;

    private Provider userSettingsApiServiceProvider;
        private Provider userSettingsRepositoryProvider;

    private Provider paymentConfigDataUseCaseProvider;

    private Provider transactionsUseCaseProvider;

    /**
     * firstProvider and secondProvider are read by no case in the ids 200 to 299.
     */
    private Provider firstProvider;

    private Provider secondProvider;

    private Provider checkSimulateRowsUseCaseProvider;

    private Provider allowedRatingPromptTriggersUseCaseProvider;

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

    private Provider lottoConfigUseCase;

    private Provider inboxRepository;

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

    private Provider jackpotMillionaireLocalDataSource;

    private Provider marketLanguagesUseCase;

    private Provider jackpotMillionaireNetworkDataSource;

    private Provider locationRepository;

    private Provider ticketRepository;

    private Provider fastCasinoGamesNetworkDataSource;

    private Provider locationDataSource;

    private Provider analyticsApiService;

    private Provider analyticsRepository;

    /**
     * Analytics' Retrofit, built in case 365 on analyticsOkHttpClient rather than the shared
     * okHttpClient. Analytics calls therefore go through their own interceptor chain.
     */
    private Provider analyticsRetrofit;

    private Provider appMenuConfigRepository;

    private Provider assetManager;

    private Provider userSettingsRepository;

    private Provider newsRepository;

    private Provider numbersExternalApiService;

    private Provider bonusRepository;

    private Provider numbersRepository;

    private Provider ftpVisibilityUseCase;

    private Provider webViewHeightDao;

    private Provider dependencyProvider;

    /**
     * Separate client for analytics, built in case 366 from five freshly provided interceptors.
     */
    private Provider analyticsOkHttpClient;

    private Provider casinoApiService;

    private Provider analyticsTokenLocalDataSource;

    private Provider clearCacheDataSource;

    private Provider analyticsConfigUseCase;

    private Provider analyticsTokenNetworkDataSource;

    private Provider bannersConfigUseCase;

    private Provider clearCacheRepository;

    private Provider analyticsUpdateLocalDataSource;

    private Provider analyticsUpdateNetworkDataSource;

    private Provider mozzartDatabase;

    private Provider appMenuConfigLocalDataSource;

    private Provider newsNetworkDataSource;

    private Provider appMenuConfigNetworkDataSource;

    private Provider numbersNetworkDataSource;

    private Provider greekTomboOfferNetworkDataSource;

    private Provider greekTomboResultsNetworkDataSource;

    private Provider remoteUserBalanceUseCase;

    private Provider observeExternalChecksUseCase;

    private Provider serviceProvider;

    private Provider fingerprintEmitter;

    private Provider lcMemberDataUseCase;

    private Provider greekTomboExternalApiService;

    private Provider casinoQuestAvailableUseCase;

    private Provider greekTomboRepository;
        /**
         * The Provider fields are raw-typed, so get() returns Object. Each call site casts the
         * result to the type it needs. If a field is pointed at a binding of a different type,
         * nothing fails at build time; the cast throws ClassCastException on the first get().
         */
        private Provider getLocaleCodeUseCaseProvider;
        private Provider lottoRetrofitProvider;
        private Provider getLottoConfigUseCaseProvider;
        private Provider passwordNetworkDataSourceProvider;
        private Provider getSimulateEnabledUseCaseProvider;
        private Provider liveCasinoRepositoryProvider;
        private Provider getLuckyConfigDataUseCaseProvider;
        private Provider exclusionNetworkDataSourceProvider;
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
        private Provider mozzAppExternalApiServiceProvider;
        private Provider loginForcedOmegaUseCaseProvider;
        private Provider mozzAppRepositoryProvider;
        private Provider mozzAppRetrofitProvider;
        private Provider lottoNetworkDataSourceProvider;
        private Provider changePasswordRequestMapperProvider;
        private Provider lucky6NetworkDataSourceProvider;
        private Provider changePasswordResponseMapperProvider;
        private Provider getPhonePrefixOptionsUseCaseProvider;
        private Provider singletonProvider;
        private Provider configurationProvider;
        private Provider getUserCredentialsUseCaseProvider;
        private Provider mozzAppNetworkDataSourceProvider;
        /**
         * Separate client for Lucky6, built by case 448 with its own interceptor list. Routing
         * Lucky6 traffic through okHttpClientProvider would change which interceptors run on those
         * calls.
         */
        private Provider lucky6OkHttpClientProvider;
        private Provider passwordRepositoryProvider;
        private Provider getPromotionsConfigUseCaseProvider;
        private Provider getVirtualsConfigDataUseCaseProvider;
        private Provider resourcesProvider;
        private Provider exclusionRepositoryProvider;
        private Provider observeCashoutTicketsUseCaseProvider;
        private Provider qrCodeUrlRepositoryProvider;
        private Provider settingsProvider;
        private Provider resendSmsRequestMapperProvider;
        private Provider getLcMemberDataUseCaseProvider;
        private Provider resetForgottenPasswordRequestMapperProvider;
        private Provider restoreAccountRequestMapperProvider;
        private Provider registrationRepositoryProvider;
        private Provider restoreAccountResponseMapperProvider;
        private Provider ticketNetworkDataSourceProvider;
    private Provider generateUserIdRepository;
    private Provider toggleSportResultFavoriteUseCase;
    private Provider draftToFastTicketParamsMapper;
    private Provider draftToPredefinedTicketDataMapper;
    private Provider sportApiService;
    private Provider sportResultMatchRepository;
    private Provider sportResultSportDataRepository;
    private Provider sportResultsRepository;
    private Provider externalSocketClient;
    private Provider sportResultFavoriteDataUseCase;
    private Provider sportResultsSocketRepository;
    private Provider sportResultMatchDataUseCase;
    private Provider sportRetrofit;
    private Provider storedLottoTicketsUseCase;
    private Provider storedSportBettingTicketsUseCase;
    private Provider virtualsNetworkDataSource;
    private Provider generateUserIdLocalDataSource;
    private Provider generateUserIdNetworkDataSource;
    private Provider verificationRepository;
    private Provider virtualsRepository;
    private Provider baseProvider;
    private Provider extraProvider;
    private Provider bonusSingleResultRepository;
    private Provider sportBetExternalGamesRepository;
    private Provider getVirtualsConfigDataUseCase;
    private Provider collectWofBonusNetworkDataSource;
    private Provider providesSportBetBackendProvider;
    private Provider sportResultsLocalDataSource;
    private Provider sportResultsMatchNetworkDataSource;
    private Provider secondaryProvider;
    private Provider flowRepository;
    private Provider sportResultsNetworkDataSource;
    private Provider sportResultsSearchNetworkDataSource;
    private Provider sportResultsSocketDataSource;
    private Provider provideCommonServiceProvider;
    private Provider provideCommonConfigProvider;
    private Provider savedPlayableShareCodeTicketsUseCase;
    private Provider appContextHolder;
    }

  /**
   * This component's lifetime is tied to the retained activity scope. It holds the singleton
   * component so that child components can reach app-wide bindings.
   */
  private static final class ActivityRetainedComponentImpl extends NewDawnAwakening_HiltComponents$ActivityRetainedC {
    private final ComponentImpl singletonComponent;

    private Provider lifecycleProvider;

    private final ActivityRetainedComponentImpl selfComponent = this;

    private void initialize(SavedStateHandleHolder holderParam) {
      // Wrapping the provider in DoubleCheck caches the first result. Every
      // getActivityRetainedLifecycle call on this component therefore returns the same lifecycle
      // object instead of a fresh one each time.
      this.lifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleProvider(singletonComponent, selfComponent, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder is created on every call. It shares this retained component and the
      // singleton, so activity components built from it see the same retained-scope objects.
      return new ActivityCBuilder(singletonComponent, selfComponent);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The cast relies on provider id 0 returning an ActivityRetainedLifecycle. Any other result
      // makes this call throw ClassCastException.
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    /**
     * The holder parameter is only forwarded to initialize.
     */
    private ActivityRetainedComponentImpl(ComponentImpl singletonComponentParam,
        SavedStateHandleHolder holderParam) {
      this.singletonComponent = singletonComponentParam;
      // This runs after singletonComponent is assigned, because the lifecycle provider stores that
      // reference when it is constructed. The selfComponent field is already set by its
      // initializer at this point.
      initialize(holderParam);
    }

    /**
     * This provider serves the bindings of the activity-retained component. It keeps both
     * component references so it can reach bindings at either scope.
     */
    private static final class ActivityRetainedLifecycleProvider implements Provider {
      private final ComponentImpl singletonComponent;

      private final ActivityRetainedComponentImpl activityRetainedComponent;

      private final int providerId;

      /**
       * The id selects which binding get() builds.
       */
      ActivityRetainedLifecycleProvider(ComponentImpl singletonComponent,
          ActivityRetainedComponentImpl activityRetainedComponent, int providerId) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.providerId = providerId;
      }

      @Override
      public Object get() {
        Object _result;
          // Id 0 is the only one this provider knows, and it is the only id initialize passes. Any
          // other id throws.
          switch (providerId) {
            case 0:
              _result = ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
              break;
            default:
              throw new AssertionError(providerId);
          }
          return _result;
      }
    }
  }

  /**
   * This component builds objects for view models. Most create methods below return a new,
   * uncached instance on each call and pull their shared dependencies from singletonComponent.
   */
  /**
   * One instance is created per SavedStateHandle and ViewModelLifecycle pair, and all 102
   * providers it holds share that handle and lifecycle.
   */
    /**
     * This is the view-model component. It owns one Provider field per view model and keeps a
     * reference to the singleton component, so long-lived objects are fetched rather than rebuilt.
     * A new view model added to the graph needs a field here, a SwitchingProvider id and a
     * matching case below.
     */
  /**
   * View-model-scoped part of the graph. It keeps the singleton component so that the view models
   * it builds get the same app-wide use cases as everything else.
   */
  private static final class ViewModelCImpl extends NewDawnAwakening_HiltComponents$ViewModelC {
    /**
     * Source of every app-wide use case handed to the view models made here.
     */
        /**
         * The singleton component this view-model component hangs off. All the
         * ComponentImpl.*Provider(singletonComponent) calls below resolve through it, so objects
         * fetched that way are shared with every other view model using the same provider.
         */
        private final ComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;
        /**
         * A final self-reference, so nested providers can reach this exact component instance. It
         * is assigned at construction and never changes.
         */
        private final ViewModelCImpl selfComponent = this;

    private Provider switchingProvider0;

    private Provider switchingProvider1;

    private Provider switchingProvider2;

    private Provider switchingProvider3;

    private Provider switchingProvider4;

    private Provider switchingProvider5;

    private Provider switchingProvider6;

    private Provider switchingProvider7;

    private Provider switchingProvider8;

    private Provider switchingProvider9;

    private Provider switchingProvider10;

    private Provider switchingProvider11;

    private Provider switchingProvider12;

    private Provider switchingProvider13;

    private Provider switchingProvider14;

    private Provider switchingProvider15;

    private Provider switchingProvider16;

    private Provider switchingProvider17;

    private Provider switchingProvider18;

    private Provider switchingProvider19;

    private Provider switchingProvider20;

    private Provider switchingProvider21;

    private Provider switchingProvider22;

    private Provider switchingProvider23;

    private Provider switchingProvider24;

    private Provider switchingProvider25;

    private Provider switchingProvider26;

    private Provider switchingProvider27;

    private Provider switchingProvider28;

    private Provider switchingProvider29;

    private Provider switchingProvider30;

    private Provider switchingProvider31;

    private Provider switchingProvider32;

    private Provider switchingProvider33;

    private Provider switchingProvider34;

    private Provider switchingProvider35;

    private Provider switchingProvider36;

    private Provider switchingProvider37;

    private Provider switchingProvider38;

    private Provider switchingProvider39;

    private Provider switchingProvider40;

    private Provider switchingProvider41;

    private Provider switchingProvider42;

    private Provider switchingProvider43;

    private Provider switchingProvider44;

    private Provider switchingProvider45;

    private Provider switchingProvider46;

    private Provider switchingProvider47;

    private Provider switchingProvider48;

    private Provider switchingProvider49;

    private Provider switchingProvider50;

    private Provider switchingProvider51;

    private Provider switchingProvider52;

    private Provider switchingProvider53;

    private Provider switchingProvider54;

    private Provider switchingProvider55;

    private Provider switchingProvider56;

    private Provider switchingProvider57;

    private Provider switchingProvider58;

    private Provider switchingProvider59;

    private Provider switchingProvider60;

    private Provider switchingProvider61;

    private Provider switchingProvider62;

    private Provider switchingProvider63;

    private Provider switchingProvider64;

    private Provider switchingProvider65;

    private Provider switchingProvider66;

    private Provider switchingProvider67;

    private Provider switchingProvider68;

    private Provider switchingProvider69;

    private Provider switchingProvider70;

    private Provider switchingProvider71;

    private Provider switchingProvider72;

    private Provider switchingProvider73;

    private Provider switchingProvider74;

    private Provider switchingProvider75;

    private Provider switchingProvider76;

    private Provider switchingProvider77;

    private Provider switchingProvider78;

    private Provider switchingProvider79;

    private Provider switchingProvider80;

    private Provider switchingProvider81;

    private Provider switchingProvider82;

    private Provider switchingProvider83;

    private Provider switchingProvider84;

    private Provider switchingProvider85;

    private Provider switchingProvider86;

    private Provider switchingProvider87;

    private Provider switchingProvider88;

    private Provider switchingProvider89;

    private Provider switchingProvider90;

    private Provider switchingProvider91;

    private Provider switchingProvider92;

    private Provider switchingProvider93;

    private Provider switchingProvider94;

    private Provider switchingProvider95;

    private Provider switchingProvider96;

    private Provider switchingProvider97;

    private Provider switchingProvider98;

    private Provider switchingProvider99;

    private Provider switchingProvider100;

    private Provider switchingProvider101;

    private GetMyBetsForOverviewUseCase createGetMyBetsForOverviewUseCase() {
      // The list use case is created fresh here, while the mapper comes from the singleton
      // provider.
      return new GetMyBetsForOverviewUseCase(createGetMyBetsUseCase(), (TicketStatusDataToMyBetsItemMapper) ComponentImpl.ticketStatusDataToMyBetsItemMapper(singletonComponent).get());
    }

    private GetMyBetsUseCase createGetMyBetsUseCase() {
      // getUserDataUseCase is passed as a direct value rather than through a provider's get()
      // call.
      return new GetMyBetsUseCase((IMyBetsRepository) ComponentImpl.myBetsRepository(singletonComponent).get(), (MarketConfig) ComponentImpl.marketConfig(singletonComponent).get(), (GetLocaleCodeUseCase) ComponentImpl.localeCodeUseCase(singletonComponent).get(), ComponentImpl.getUserDataUseCase(singletonComponent));
    }

    private GetQuestGamesUseCase createGetQuestGamesUseCase() {
      // The quest repository and the MarketConfig come from singleton providers.
      return new GetQuestGamesUseCase((IQuestRepository) ComponentImpl.questRepository(singletonComponent).get(), (MarketConfig) ComponentImpl.marketConfig(singletonComponent).get());
    }

    private GetVouchersUseCase createGetVouchersUseCase() {
      // User data comes first and the payment repository second.
      return new GetVouchersUseCase(ComponentImpl.getUserDataUseCase(singletonComponent), (PaymentRepositoryInterface) ComponentImpl.paymentRepository(singletonComponent).get());
    }

    /**
     * Each field gets the id that matches its own number, so switchingProvider42 is created with
     * id 42. Renumbering a field without changing its id makes it serve a different binding.
     */
    private void initializeProviders(SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.switchingProvider0 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 0);
      this.switchingProvider1 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 1);
      this.switchingProvider2 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 2);
      this.switchingProvider3 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 3);
      this.switchingProvider4 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 4);
      this.switchingProvider5 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 5);
      this.switchingProvider6 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 6);
      this.switchingProvider7 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 7);
      this.switchingProvider8 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 8);
      this.switchingProvider9 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 9);
      this.switchingProvider10 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 10);
      this.switchingProvider11 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 11);
      this.switchingProvider12 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 12);
      this.switchingProvider13 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 13);
      this.switchingProvider14 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 14);
      this.switchingProvider15 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 15);
      this.switchingProvider16 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 16);
      this.switchingProvider17 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 17);
      this.switchingProvider18 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 18);
      this.switchingProvider19 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 19);
      this.switchingProvider20 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 20);
      this.switchingProvider21 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 21);
      this.switchingProvider22 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 22);
      this.switchingProvider23 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 23);
      this.switchingProvider24 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 24);
      this.switchingProvider25 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 25);
      this.switchingProvider26 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 26);
      this.switchingProvider27 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 27);
      this.switchingProvider28 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 28);
      this.switchingProvider29 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 29);
      this.switchingProvider30 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 30);
      this.switchingProvider31 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 31);
      this.switchingProvider32 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 32);
      this.switchingProvider33 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 33);
      this.switchingProvider34 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 34);
      this.switchingProvider35 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 35);
      this.switchingProvider36 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 36);
      this.switchingProvider37 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 37);
      this.switchingProvider38 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 38);
      this.switchingProvider39 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 39);
      this.switchingProvider40 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 40);
      this.switchingProvider41 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 41);
      this.switchingProvider42 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 42);
      this.switchingProvider43 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 43);
      this.switchingProvider44 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 44);
      this.switchingProvider45 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 45);
      this.switchingProvider46 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 46);
      this.switchingProvider47 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 47);
      this.switchingProvider48 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 48);
      this.switchingProvider49 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 49);
      this.switchingProvider50 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 50);
      this.switchingProvider51 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 51);
      this.switchingProvider52 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 52);
      this.switchingProvider53 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 53);
      this.switchingProvider54 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 54);
      this.switchingProvider55 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 55);
      this.switchingProvider56 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 56);
      this.switchingProvider57 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 57);
      this.switchingProvider58 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 58);
      this.switchingProvider59 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 59);
      this.switchingProvider60 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 60);
      this.switchingProvider61 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 61);
      this.switchingProvider62 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 62);
      this.switchingProvider63 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 63);
      this.switchingProvider64 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 64);
      this.switchingProvider65 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 65);
      this.switchingProvider66 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 66);
      this.switchingProvider67 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 67);
      this.switchingProvider68 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 68);
      this.switchingProvider69 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 69);
      this.switchingProvider70 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 70);
      this.switchingProvider71 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 71);
      this.switchingProvider72 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 72);
      this.switchingProvider73 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 73);
      this.switchingProvider74 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 74);
      this.switchingProvider75 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 75);
      this.switchingProvider76 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 76);
      this.switchingProvider77 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 77);
      this.switchingProvider78 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 78);
      this.switchingProvider79 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 79);
      this.switchingProvider80 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 80);
      this.switchingProvider81 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 81);
      this.switchingProvider82 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 82);
      this.switchingProvider83 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 83);
      this.switchingProvider84 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 84);
      this.switchingProvider85 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 85);
      this.switchingProvider86 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 86);
      this.switchingProvider87 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 87);
      this.switchingProvider88 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 88);
      this.switchingProvider89 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 89);
      this.switchingProvider90 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 90);
      this.switchingProvider91 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 91);
      this.switchingProvider92 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 92);
      this.switchingProvider93 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 93);
      this.switchingProvider94 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 94);
      this.switchingProvider95 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 95);
      this.switchingProvider96 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 96);
      this.switchingProvider97 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 97);
      this.switchingProvider98 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 98);
      this.switchingProvider99 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 99);
    }

    /**
     * Providers 100 and 101 are created here rather than in initializeProviders, which stops at
     * 99. A new provider must be given both a field and a line in one of these two methods, or its
     * field stays null.
     */
    private void initializeMoreProviders(SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      // Ids 100 and 101 continue the numbering used in initializeProviders. The id passed must
      // still equal the field number.
      this.switchingProvider100 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 100);
      this.switchingProvider101 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 101);
    }

    private LiveBetDataStream createLiveBetDataStream() {
      // This stream gets its own new PushClient from createPushClient. It is a different object
      // from the one getPushClient returns.
      return new LiveBetDataStream(createPushClient(), (SportBetBackend) ComponentImpl.sportBetBackend(singletonComponent).get(), (SportBetTicket) ComponentImpl.sportBetTicket(singletonComponent).get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private LiveMatchDataProvider createLiveMatchDataProvider() {
      // A new LiveBetMatchCache and a new LiveBetMatchPriorityOddsCache are made on every call.
      // Cached matches are therefore held per provider instance and are not shared across calls.
      // createPreferenceWrapper and createExternalApiWrapper are also called more than once down
      // this chain, so the provider, the source strategy and the user data provider each get their
      // own separate wrapper instances.
      return new LiveMatchDataProvider(createExternalApiWrapper(), createSportOfferSourceStrategy(), new LiveBetMatchCache(), createUserDataProvider(), new LiveBetMatchPriorityOddsCache(), createPreferenceWrapper());
    }

    private LiveMatchRepositoryImpl createLiveMatchRepositoryImpl() {
      // Each repository wraps a freshly built data provider, so two repositories never share
      // caches.
      return new LiveMatchRepositoryImpl(createLiveMatchDataProvider());
    }

    private LocaleSettings createSettingsPreferences() {
      // The context comes from the singleton component's Hilt module, while the preference wrapper
      // is a new instance on each call.
      return new LocaleSettings(ApplicationContextModule_ProvideContextFactory.provideContext(ComponentImpl.getHiltModule(singletonComponent)), createPreferenceWrapper());
    }

    private PreferenceWrapper createPreferenceWrapper() {
      // A new ObjectParser and a new wrapper are created per call. Any state kept inside a wrapper
      // is not seen by other wrappers.
      return new PreferenceWrapper(ApplicationContextModule_ProvideContextFactory.provideContext(ComponentImpl.getHiltModule(singletonComponent)), new ObjectParser());
    }

    private PushClient createPushClient() {
      // The same IO dispatcher factory method as in createLiveBetDataStream supplies the
      // dispatcher.
      return new PushClient((SportBetBackend) ComponentImpl.sportBetBackend(singletonComponent).get(), ComponentImpl.getUserDataUseCase(singletonComponent), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private ResetForgottenPasswordUseCase createResetForgottenPasswordUseCase() {
      // The repository and the MarketConfig come from singleton providers.
      return new ResetForgottenPasswordUseCase((IPasswordRepository) ComponentImpl.passwordRepository(singletonComponent).get(), (MarketConfig) ComponentImpl.marketConfig(singletonComponent).get());
    }

    private SaveUserCredentialsLegacyUseCase createSaveUserCredentialsLegacyUseCase() {
      // The credential storage is passed as a direct value, not through a provider.
      return new SaveUserCredentialsLegacyUseCase(ComponentImpl.credentialStorage(singletonComponent));
    }

    private ShouldUseGreentube2InCasinoUseCase createShouldUseGreentube2InCasinoUseCase() {
      // The only input is the shared MarketConfig.
      return new ShouldUseGreentube2InCasinoUseCase((MarketConfig) ComponentImpl.marketConfig(singletonComponent).get());
    }

    private SilentLoginUseCase createSilentLoginUseCase() {
      // Both dependencies come from singleton providers, so silent login reuses the app-wide
      // credential and authentication use cases.
      return new SilentLoginUseCase((GetUserCredentialsUseCase) ComponentImpl.userCredentialsUseCase(singletonComponent).get(), (AuthenticateUserUseCase) ComponentImpl.authenticateUserUseCase(singletonComponent).get());
    }

    private SportOfferSourceStrategy createSportOfferSourceStrategy() {
      // Like LocaleSettings, this receives its own PreferenceWrapper rather than one shared with
      // its caller.
      return new SportOfferSourceStrategy(ApplicationContextModule_ProvideContextFactory.provideContext(ComponentImpl.getHiltModule(singletonComponent)), createPreferenceWrapper());
    }

    private TriggerCashoutTicketActionUseCase createTriggerCashoutTicketActionUseCase() {
      // The cashout repository and the pay use case are both taken from singletonComponent.
      return new TriggerCashoutTicketActionUseCase((ICashoutRepository) ComponentImpl.cashoutRepository(singletonComponent).get(), (CashoutPayUseCase) ComponentImpl.cashoutPayUseCase(singletonComponent).get());
    }

    private UpdateMyBetsFilterUseCase createUpdateMyBetsFilterUseCase() {
      // The argument order here differs from GetMyBetsUseCase: the user data use case comes second
      // and the locale code use case last.
      return new UpdateMyBetsFilterUseCase((IMyBetsRepository) ComponentImpl.myBetsRepository(singletonComponent).get(), ComponentImpl.getUserDataUseCase(singletonComponent), (MarketConfig) ComponentImpl.marketConfig(singletonComponent).get(), (GetLocaleCodeUseCase) ComponentImpl.localeCodeUseCase(singletonComponent).get());
    }

    private UserDataProvider createUserDataProvider() {
      // The wrappers passed here are new instances. The credential storage and the MarketConfig
      // come from singletonComponent.
      return new UserDataProvider(createPreferenceWrapper(), createExternalApiWrapper(), ComponentImpl.credentialStorage(singletonComponent), (MarketConfig) ComponentImpl.marketConfig(singletonComponent).get());
    }

    /**
     * The static accessors below let other classes in this file obtain objects from a given
     * view-model component. Each call goes through a create method and so returns a new instance.
     */
    static EditWebUserInfoKenyaUseCase getEditWebUserInfoKenyaUseCase(ViewModelCImpl i) {
      return i.createEditWebUserInfoKenyaUseCase();
    }

    static FindCasinoPromotionHistoryUseCase getFindCasinoPromotionHistoryUseCase(ViewModelCImpl i) {
      return i.createFindCasinoPromotionHistoryUseCase();
    }

    static GetCasinoTransactionByIdUseCase getCasinoTransactionByIdUseCase(ViewModelCImpl i) {
      return i.createGetCasinoTransactionByIdUseCase();
    }

    static GetFreeBetBonusUseCase getFreeBetBonusUseCase(ViewModelCImpl i) {
      return i.createGetFreeBetBonusUseCase();
    }

    static GetHMBUseCase getHMBUseCase(ViewModelCImpl i) {
      return i.createGetHMBUseCase();
    }

    /**
     * This returns a new overview use case built on a new GetMyBetsUseCase on every call.
     */
    static GetMyBetsForOverviewUseCase getMyBetsForOverviewUseCase(ViewModelCImpl i) {
      return i.createGetMyBetsForOverviewUseCase();
    }

    static GetQuestGamesUseCase getQuestGamesUseCase(ViewModelCImpl i) {
      return i.createGetQuestGamesUseCase();
    }

    static GetVouchersUseCase getVouchersUseCase(ViewModelCImpl i) {
      return i.createGetVouchersUseCase();
    }

    /**
     * Each call opens a new stream object with its own PushClient.
     */
    static LiveBetDataStream getLiveBetDataStream(ViewModelCImpl i) {
      return i.createLiveBetDataStream();
    }

    /**
     * Each call builds a full new repository chain, including new match caches.
     */
    static LiveMatchRepositoryImpl getLiveMatchRepositoryImpl(ViewModelCImpl i) {
      return i.createLiveMatchRepositoryImpl();
    }

    static LocaleSettings getSettingsPreferences(ViewModelCImpl i) {
      return i.createSettingsPreferences();
    }

    /**
     * This returns a PushClient separate from the one inside any LiveBetDataStream.
     */
    static PushClient getPushClient(ViewModelCImpl i) {
      return i.createPushClient();
    }

    static ResetForgottenPasswordUseCase getResetForgottenPasswordUseCase(ViewModelCImpl i) {
      return i.createResetForgottenPasswordUseCase();
    }

    static SaveUserCredentialsLegacyUseCase getSaveUserCredentialsLegacyUseCase(ViewModelCImpl i) {
      return i.createSaveUserCredentialsLegacyUseCase();
    }

    static ShouldUseGreentube2InCasinoUseCase getShouldUseGreentube2InCasinoUseCase(
        ViewModelCImpl i) {
      return i.createShouldUseGreentube2InCasinoUseCase();
    }

    static SilentLoginUseCase getSilentLoginUseCase(ViewModelCImpl i) {
      return i.createSilentLoginUseCase();
    }

    static TriggerCashoutTicketActionUseCase getTriggerCashoutTicketActionUseCase(ViewModelCImpl i) {
      return i.createTriggerCashoutTicketActionUseCase();
    }

    static UpdateMyBetsFilterUseCase getUpdateMyBetsFilterUseCase(ViewModelCImpl i) {
      return i.createUpdateMyBetsFilterUseCase();
    }

    private EditWebUserInfoKenyaUseCase createEditWebUserInfoKenyaUseCase() {
      // The user settings repository comes from singletonComponent, and the user data use case is
      // passed as a direct value.
      return new EditWebUserInfoKenyaUseCase(ComponentImpl.getUserDataUseCase(singletonComponent), (UserSettingsRepositoryInterface) ComponentImpl.userSettingsRepository(singletonComponent).get());
    }

    private ExternalApiWrapper createExternalApiWrapper() {
      // The MarketConfig is shared from singletonComponent, while the ResponseBodyAnalyzer is a
      // new instance per wrapper.
      return new ExternalApiWrapper((Retrofit) ComponentImpl.retrofit(singletonComponent).get(), (Retrofit) ComponentImpl.firebaseRetrofit(singletonComponent).get(), (Retrofit) ComponentImpl.retrofit(singletonComponent).get(), (MarketConfig) ComponentImpl.marketConfig(singletonComponent).get(), new ResponseBodyAnalyzer());
    }

    private FindCasinoPromotionHistoryUseCase createFindCasinoPromotionHistoryUseCase() {
      // Three dependencies are used, in this order: user data, casino repository, then market
      // config.
      return new FindCasinoPromotionHistoryUseCase(ComponentImpl.getUserDataUseCase(singletonComponent), (ICasinoRepository) ComponentImpl.casinoRepository(singletonComponent).get(), (MarketConfig) ComponentImpl.marketConfig(singletonComponent).get());
    }

    private GetCasinoTransactionByIdUseCase createGetCasinoTransactionByIdUseCase() {
      // This shares the same casino repository provider as the promotion history use case.
      return new GetCasinoTransactionByIdUseCase(ComponentImpl.getUserDataUseCase(singletonComponent), (ICasinoRepository) ComponentImpl.casinoRepository(singletonComponent).get());
    }

    private GetFreeBetBonusUseCase createGetFreeBetBonusUseCase() {
      // This uses the same bonus repository provider as createGetHMBUseCase.
      return new GetFreeBetBonusUseCase(ComponentImpl.getUserDataUseCase(singletonComponent), (IBonusRepository) ComponentImpl.bonusRepository(singletonComponent).get());
    }

    private GetHMBUseCase createGetHMBUseCase() {
      // This takes the same two dependencies as the free bet bonus use case, in the same order.
      return new GetHMBUseCase(ComponentImpl.getUserDataUseCase(singletonComponent), (IBonusRepository) ComponentImpl.bonusRepository(singletonComponent).get());
    }
    /**
     * The numbered provider fields are filled only during construction, by initializeProviders and
     * initializeMoreProviders, and read by getHiltViewModelMap; their number must equal the
     * position of the key they are paired with there.
     */
    private Provider viewModelProvider1;
    private Provider viewModelProvider2;
    private Provider viewModelProvider3;
    private Provider viewModelProvider4;
    private Provider viewModelProvider5;
    private Provider viewModelProvider6;
    private Provider viewModelProvider7;
    private Provider viewModelProvider8;
    private Provider viewModelProvider9;
    private Provider viewModelProvider10;
    private Provider viewModelProvider11;
    private Provider viewModelProvider12;
    private Provider viewModelProvider13;
    private Provider viewModelProvider14;
    private Provider viewModelProvider15;
    private Provider viewModelProvider16;
    private Provider viewModelProvider17;
    private Provider viewModelProvider18;
    private Provider viewModelProvider19;
    private Provider viewModelProvider20;
    private Provider viewModelProvider21;
    private Provider viewModelProvider22;
    private Provider viewModelProvider23;
    private Provider viewModelProvider24;
    private Provider viewModelProvider25;
    private Provider viewModelProvider26;
    private Provider viewModelProvider27;
    private Provider viewModelProvider28;
    private Provider viewModelProvider29;
    private Provider viewModelProvider30;
    private Provider viewModelProvider31;
    private Provider viewModelProvider32;
    private Provider viewModelProvider33;
    private Provider viewModelProvider34;
    private Provider viewModelProvider35;
    private Provider viewModelProvider36;
    private Provider viewModelProvider37;
    private Provider viewModelProvider38;
    private Provider viewModelProvider39;
    private Provider viewModelProvider40;
    private Provider viewModelProvider41;
    private Provider viewModelProvider42;
    private Provider viewModelProvider43;
    private Provider viewModelProvider44;
    private Provider viewModelProvider45;
    private Provider viewModelProvider46;
    private Provider viewModelProvider47;
    private Provider viewModelProvider48;
    private Provider viewModelProvider49;
    private Provider viewModelProvider50;
    private Provider viewModelProvider51;
    private Provider viewModelProvider52;
    private Provider viewModelProvider53;
    private Provider viewModelProvider54;
    private Provider viewModelProvider55;
    private Provider viewModelProvider56;
    private Provider viewModelProvider57;
    private Provider viewModelProvider58;
    private Provider viewModelProvider59;
    private Provider viewModelProvider60;
    private Provider viewModelProvider61;
    private Provider viewModelProvider62;
    private Provider viewModelProvider63;
    private Provider viewModelProvider64;
    private Provider viewModelProvider65;
    private Provider viewModelProvider66;
    private Provider viewModelProvider67;
    private Provider viewModelProvider68;
    private Provider viewModelProvider69;
    private Provider viewModelProvider70;
    private Provider viewModelProvider71;
    private Provider viewModelProvider72;
    private Provider viewModelProvider73;
    private Provider viewModelProvider74;
    private Provider viewModelProvider75;
    private Provider viewModelProvider76;
    private Provider viewModelProvider77;
    private Provider viewModelProvider78;
    private Provider viewModelProvider79;
    private Provider viewModelProvider80;
    private Provider viewModelProvider81;
    private Provider viewModelProvider82;
    private Provider viewModelProvider83;
    private Provider viewModelProvider84;
    private Provider viewModelProvider85;
    private Provider viewModelProvider86;
    private Provider viewModelProvider87;
    private Provider viewModelProvider88;
    private Provider viewModelProvider89;
    private Provider viewModelProvider90;
    private Provider viewModelProvider91;
    private Provider viewModelProvider92;
    private Provider viewModelProvider93;
    private Provider viewModelProvider94;
    private Provider viewModelProvider95;
    private Provider viewModelProvider96;
    private Provider viewModelProvider97;
    private Provider viewModelProvider98;
    private Provider viewModelProvider99;
    private Provider viewModelProvider100;
    private Provider viewModelProvider101;
    private Provider viewModelProvider102;
    /**
     * Refers to this same object so nested providers can be handed the view-model scope under the
     * same name used for the other scopes.
     */
    private final ViewModelCImpl viewModelCImpl = this;
    /**
     * Both parent scope references are final and are fixed in the constructor before any provider
     * is created.
     */
    private final ComponentImpl singletonCImpl;
    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    // View model providers keyed by their lazy class keys
    @Override
    public Map getHiltViewModelMap() {
      // Each key is paired with the provider of the same number, so adding, removing or
      // renumbering one means editing the field, the key and this entry together. The expected
      // size of 102 matches the entry count; it only presizes the builder, and a wrong figure
      // changes capacity, not contents. Guava's builder rejects null keys and values, so the map
      // must not be built before the provider fields are filled; a null here throws instead of
      // yielding a partial map. Two entries with the same key make build() throw, so every key
      // must be distinct.
      return LazyClassKeyMap.of(ImmutableMap.<String, Provider>builderWithExpectedSize(102)
          .put(ViewModelClassNames.accountViewModelClassName, switchingProvider0)
          .put(ViewModelClassNames.activateClubViewModelClassName, switchingProvider1)
          .put(ViewModelClassNames.aircashPayoutViewModelClassName, switchingProvider2)
          .put(ViewModelClassNames.authenticationViewModelClassName, switchingProvider3)
          .put(ViewModelClassNames.baseTicketViewModelClassName, switchingProvider4)
          .put(ViewModelClassNames.betRaceHomeScreenViewModelClassName, switchingProvider5)
          .put(ViewModelClassNames.betRaceScreenViewModelClassName, switchingProvider6)
          .put(ViewModelClassNames.betSlipDetailsViewModelClassName, switchingProvider7)
          .put(ViewModelClassNames.bettingHistoryViewModelClassName, switchingProvider8)
          .put(ViewModelClassNames.bonViewModelClassName, switchingProvider9)
          .put(ViewModelClassNames.bonusCodeViewModelClassName, switchingProvider10)
          .put(ViewModelClassNames.casinoDominazzijaViewModelClassName, switchingProvider11)
          .put(ViewModelClassNames.casinoGameViewModelClassName, switchingProvider12)
          .put(ViewModelClassNames.casinoGameWithHeaderViewModelClassName, switchingProvider13)
          .put(ViewModelClassNames.casinoGrebalicaViewModelClassName, switchingProvider14)
          .put(ViewModelClassNames.casinoPromotionViewModelClassName, switchingProvider15)
          .put(ViewModelClassNames.casinoSpringStoryViewModelClassName, switchingProvider16)
          .put(ViewModelClassNames.casinoTransactionsViewModelClassName, switchingProvider17)
          .put(ViewModelClassNames.casinoViewModelClassName, switchingProvider18)
          .put(ViewModelClassNames.contestBiggestOddMainScreenViewModelClassName, switchingProvider19)
          .put(ViewModelClassNames.contestLongestTicketViewModelClassName, switchingProvider20)
          .put(ViewModelClassNames.corvusViewModelClassName, switchingProvider21)
          .put(ViewModelClassNames.demoExecuteViewModelClassName, switchingProvider22)
          .put(ViewModelClassNames.depositLimitViewModelClassName, switchingProvider23)
          .put(ViewModelClassNames.depositViewModelClassName, switchingProvider24)
          .put(ViewModelClassNames.depozitronViewModelClassName, switchingProvider25)
          .put(ViewModelClassNames.editBankAccountViewModelClassName, switchingProvider26)
          .put(ViewModelClassNames.editDataViewModelClassName, switchingProvider27)
          .put(ViewModelClassNames.editEmailViewModelClassName, switchingProvider28)
          .put(ViewModelClassNames.editPasswordViewModelClassName, switchingProvider29)
          .put(ViewModelClassNames.editPhoneViewModelClassName, switchingProvider30)
          .put(ViewModelClassNames.ftpViewModelClassName, switchingProvider31)
          .put(ViewModelClassNames.fastCasinoGameViewModelClassName, switchingProvider32)
          .put(ViewModelClassNames.fastCasinoViewModelClassName, switchingProvider33)
          .put(ViewModelClassNames.fastTicketViewModelClassName, switchingProvider34)
          .put(ViewModelClassNames.favoritesViewModelClassName, switchingProvider35)
          .put(ViewModelClassNames.gameConfigurationsViewModelClassName, switchingProvider36)
          .put(ViewModelClassNames.greekTomboViewModelClassName, switchingProvider37)
          .put(ViewModelClassNames.hmBonusViewModelClassName, switchingProvider38)
          .put(ViewModelClassNames.helpInfoViewModelClassName, switchingProvider39)
          .put(ViewModelClassNames.homeShareCodeViewModelClassName, switchingProvider40)
          .put(ViewModelClassNames.homeViewModelClassName, switchingProvider41)
          .put(ViewModelClassNames.inboxViewModelClassName, switchingProvider42)
          .put(ViewModelClassNames.jackpotMillionaireViewModelClassName, switchingProvider43)
          .put(ViewModelClassNames.jackpotTicketViewModelClassName, switchingProvider44)
          .put(ViewModelClassNames.jackpotViewModelClassName, switchingProvider45)
          .put(ViewModelClassNames.limitRegulationViewModelClassName, switchingProvider46)
          .put(ViewModelClassNames.liveAnnouncementViewModelClassName, switchingProvider47)
          .put(ViewModelClassNames.liveCasinoGameViewModelClassName, switchingProvider48)
          .put(ViewModelClassNames.liveCasinoViewModelClassName, switchingProvider49)
          .put(ViewModelClassNames.liveOfferViewModelClassName, switchingProvider50)
          .put(ViewModelClassNames.liveStreamsViewModelClassName, switchingProvider51)
          .put(ViewModelClassNames.logInViewModelClassName, switchingProvider52)
          .put(ViewModelClassNames.lottoViewModelClassName, switchingProvider53)
          .put(ViewModelClassNames.lucky6ViewModelClassName, switchingProvider54)
          .put(ViewModelClassNames.mPesaPayoutViewModelClassName, switchingProvider55)
          .put(ViewModelClassNames.matchDetailsViewModelClassName, switchingProvider56)
          .put(ViewModelClassNames.mozzappViewModelClassName, switchingProvider57)
          .put(ViewModelClassNames.myBetsMainScreenViewModelClassName, switchingProvider58)
          .put(ViewModelClassNames.myBetsViewModelClassName, switchingProvider59)
          .put(ViewModelClassNames.payoutViewModelClassName, switchingProvider60)
          .put(ViewModelClassNames.predefinedTicketsViewModelClassName, switchingProvider61)
          .put(ViewModelClassNames.promotionsViewModelClassName, switchingProvider62)
          .put(ViewModelClassNames.qrCodeViewModelClassName, switchingProvider63)
          .put(ViewModelClassNames.questDetailsViewModelClassName, switchingProvider64)
          .put(ViewModelClassNames.questFilterViewModelClassName, switchingProvider65)
          .put(ViewModelClassNames.questStoreViewModelClassName, switchingProvider66)
          .put(ViewModelClassNames.questViewModelClassName, switchingProvider67)
          .put(ViewModelClassNames.realityCheckViewModelClassName, switchingProvider68)
          .put(ViewModelClassNames.registrationViewModelClassName, switchingProvider69)
          .put(ViewModelClassNames.regularCalculatorViewModelClassName, switchingProvider70)
          .put(ViewModelClassNames.reviewViewModelClassName, switchingProvider71)
          .put(ViewModelClassNames.searchViewModelClassName, switchingProvider72)
          .put(ViewModelClassNames.selectInitialLanguageViewModelClassName, switchingProvider73)
          .put(ViewModelClassNames.sessionLimitViewModelClassName, switchingProvider74)
          .put(ViewModelClassNames.settingsViewModelClassName, switchingProvider75)
          .put(ViewModelClassNames.shareCodeViewModelClassName, switchingProvider76)
          .put(ViewModelClassNames.simulatePopUpViewModelClassName, switchingProvider77)
          .put(ViewModelClassNames.simulateScreenViewModelClassName, switchingProvider78)
          .put(ViewModelClassNames.simulateViewModelClassName, switchingProvider79)
          .put(ViewModelClassNames.skrillPayoutViewModelClassName, switchingProvider80)
          .put(ViewModelClassNames.sourceOfPropertyViewModelClassName, switchingProvider81)
          .put(ViewModelClassNames.splashViewModelClassName, switchingProvider82)
          .put(ViewModelClassNames.sportResultsHomeViewModelClassName, switchingProvider83)
          .put(ViewModelClassNames.sportResultsSearchViewModelClassName, switchingProvider84)
          .put(ViewModelClassNames.sportSectionsViewModelClassName, switchingProvider85)
          .put(ViewModelClassNames.sportsOfferViewModelClassName, switchingProvider86)
          .put(ViewModelClassNames.supportViewModelClassName, switchingProvider87)
          .put(ViewModelClassNames.ticketDetailsViewModelClassName, switchingProvider88)
          .put(ViewModelClassNames.ticketStatusViewModelClassName, switchingProvider89)
          .put(ViewModelClassNames.sportBetTicketViewModelClassName, switchingProvider90)
          .put(ViewModelClassNames.topWinnersViewModelClassName, switchingProvider91)
          .put(ViewModelClassNames.transactionsViewModelClassName, switchingProvider92)
          .put(ViewModelClassNames.transaksDepositViewModelClassName, switchingProvider93)
          .put(ViewModelClassNames.transaksPayoutViewModelClassName, switchingProvider94)
          .put(ViewModelClassNames.updateViewModelClassName, switchingProvider95)
          .put(ViewModelClassNames.userDataCommonViewModelClassName, switchingProvider96)
          .put(ViewModelClassNames.userVerificationViewModelClassName, switchingProvider97)
          .put(ViewModelClassNames.virtualsStreamViewModelClassName, switchingProvider98)
          .put(ViewModelClassNames.virtualsViewModelClassName, switchingProvider99)
          .put(ViewModelClassNames.welcomeBonusViewModelClassName, switchingProvider100)
          .put(ViewModelClassNames.wheelOfFortuneViewModelClassName, switchingProvider101)
          .build());
    }

    /**
     * Nothing in this scope is registered for assisted creation, so callers always receive an
     * empty, unmodifiable map.
     */
    @Override
    public Map getHiltViewModelAssistedMap() {
      // The empty ImmutableMap is shared and cannot be modified, so callers cannot add entries to
      // it.
      return ImmutableMap.of();
    }

    /**
     * Arguments are not checked for null here; whatever is passed is stored or forwarded to the
     * provider setup unchanged.
     */
    private ViewModelCImpl(ComponentImpl singletonCImpl, ActivityRetainedComponentImpl activityRetainedCImpl,
        SavedStateHandle handle, ViewModelLifecycle lifecycle) {
      // The parent scope fields must be assigned before the initialize calls below, since
      // providers built there take these references; reversing the order would hand them nulls.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.singletonComponent = singletonCImpl;
      this.activityRetainedComponent = activityRetainedCImpl;
      // Setup is split across two methods, and both must run before the object is used, otherwise
      // getHiltViewModelMap would meet unset provider fields and fail when building the map.
      initializeProviders(handle, lifecycle);
      initializeMoreProviders(handle, lifecycle);
    }

    /**
     * A single provider class serves several bindings; the int id is the only thing that tells
     * instances apart, so each id must stay unique within this scope and match the binding it is
     * meant for.
     */
        /**
         * One class serves every view model. Behaviour is chosen by providerId instead of
         * generating a separate Provider class per view model. The cost is that a wrong id
         * silently builds the wrong type or hits the AssertionError in the default branch.
         */
    // Creates view models by id; each block of a hundred ids has its own factory method.
    private static final class ViewModelCSwitchingProvider implements Provider {
      private final ComponentImpl singletonCImpl;
      private final ActivityRetainedComponentImpl activityRetainedCImpl;
      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction and never changed, so a given instance always stands for the same
       * binding.
       */
      /**
       * Selects which view model get() builds. The hundreds digit picks the factory method and the
       * remainder picks the class within it.
       */
      private final int id;

      /**
       * Takes all three scope references so one instance can reach dependencies at any of those
       * levels without looking them up again.
       */
      ViewModelCSwitchingProvider(ComponentImpl singletonCImpl, ActivityRetainedComponentImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
        this.singletonComponent = singletonCImpl;
        this.viewModelComponent = viewModelCImpl;
        this.providerId = id;
      }
      /**
       * Every dependency is pulled from this component at creation time, not when the provider is
       * built.
       */
            /**
             * Needed so each case can pull shared dependencies through ComponentImpl's static
             * accessors.
             */
            private final ComponentImpl singletonComponent;
            /**
             * Needed for dependencies that are built per view-model component through the
             * ViewModelCImpl static helpers, as opposed to those taken from the singleton
             * component.
             */
            private final ViewModelCImpl viewModelComponent;
            /**
             * Fixed at construction and selects the switch branch. The value must equal one of the
             * case labels 0 to 99, or creation fails with an AssertionError.
             */
            private final int providerId;

            // Builds the view model bound to providerId.
            private Object createForIdsBelow100() {
                // Each branch calls the constructor directly, so every call returns a brand-new
                // view model. Arguments are passed positionally. Reordering or adding a
                // constructor parameter means editing the matching branch in the same order,
                // because many arguments share types such as use cases and dispatchers, and a swap
                // among same-typed ones would still compile. The case numbers run roughly in
                // alphabetical order of the view-model class names. They are plain integers, so
                // renaming a class does not move its id.
                switch (providerId) {
                    // The largest argument list in the switch. Most use cases come from the
                    // singleton component. getPushClient, getCasinoTransactionByIdUseCase,
                    // getFreeBetBonusUseCase and getVouchersUseCase come instead from this
                    // view-model component. The IO dispatcher is the last argument, so it must
                    // stay last in the constructor too.
                    case 0: // com.cydedor.commonui.ui.screens.account.viewModel.account.AccountViewModel
                        // The first argument comes from the view-model component, not the
                        // singleton one, unlike most of the arguments that follow.
                        return new AccountViewModel(ViewModelCImpl.getPushClient(viewModelComponent),
                                (DestroySessionUseCase) ComponentImpl.destroySessionUseCaseProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (GetRemoteUserBalanceUseCase) ComponentImpl.getRemoteUserBalanceUseCaseProvider(singletonComponent).get(),
                                (GetLocalUserBalanceUseCase) ComponentImpl.getLocalUserBalanceUseCaseProvider(singletonComponent).get(),
                                (GetActiveBonusesUseCase) ComponentImpl.getActiveBonusesUseCaseProvider(singletonComponent).get(),
                                (GetNewMessageCountUseCase) ComponentImpl.getNewMessageCountUseCaseProvider(singletonComponent).get(),
                                (IsSubscribeToInboxUseCase) ComponentImpl.isSubscribeToInboxUseCaseProvider(singletonComponent).get(),
                                (CancelWOFBonusUseCase) ComponentImpl.cancelWOFBonusUseCaseProvider(singletonComponent).get(),
                                (HandleBlinkingVerificationFlowUseCase) ComponentImpl.handleBlinkingVerificationFlowUseCaseProvider(singletonComponent).get(),
                                (UpdateIsClubActivatedUseCase) ComponentImpl.updateIsClubActivatedUseCaseProvider(singletonComponent).get(),
                                (GetTransferDataUseCase) ComponentImpl.getTransferDataUseCaseProvider(singletonComponent).get(),
                                (GetCurrencyUseCase) ComponentImpl.getCurrencyUseCaseProvider(singletonComponent).get(),
                                (CancelOmegaBonusUseCase) ComponentImpl.cancelOmegaBonusUseCaseProvider(singletonComponent).get(),
                                (GetOmegaBonusUseCase) ComponentImpl.getOmegaBonusUseCaseProvider(singletonComponent).get(),
                                (CasinoDepositUseCase) ComponentImpl.casinoDepositUseCaseProvider(singletonComponent).get(),
                                (CasinoWithdrawUseCase) ComponentImpl.casinoWithdrawUseCaseProvider(singletonComponent).get(),
                                ViewModelCImpl.getCasinoTransactionByIdUseCase(viewModelComponent),
                                ViewModelCImpl.getFreeBetBonusUseCase(viewModelComponent),
                                ViewModelCImpl.getVouchersUseCase(viewModelComponent),
                                (HasDaldarioUseCase) ComponentImpl.hasDaldarioUseCaseProvider(singletonComponent).get(),
                                (GetDaldarioDeploymentIdUseCase) ComponentImpl.getDaldarioDeploymentIdUseCaseProvider(singletonComponent).get(),
                                (GetAccountOptionsUseCase) ComponentImpl.getAccountOptionsUseCaseProvider(singletonComponent).get(),
                                ComponentImpl.commonDependency(singletonComponent),
                                (GetGroupationIdUseCase) ComponentImpl.getGroupationIdUseCaseProvider(singletonComponent).get(),
                                (IsUserLoggedInUseCase) ComponentImpl.isUserLoggedInUseCaseProvider(singletonComponent).get(),
                                (AreUserCredentialsAvailableUseCase) ComponentImpl.areUserCredentialsAvailableUseCaseProvider(singletonComponent).get(),
                                (GetAdvancePayoutLimitUseCase) ComponentImpl.getAdvancePayoutLimitUseCaseProvider(singletonComponent).get(),
                                (IsUserVerifiedUseCase) ComponentImpl.isUserVerifiedUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Here the IO dispatcher comes first, not last. Dispatcher position varies
                    // between view models and must follow each constructor.
                    case 1: // com.cydedor.commonui.ui.screens.account.activateClub.ActivateClubViewModel
                        return new ActivateClubViewModel(CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
                                (GetBannersUseCase) ComponentImpl.getBannersUseCaseProvider(singletonComponent).get(),
                                (GetBannersConfigUseCase) ComponentImpl.getBannersConfigUseCaseProvider(singletonComponent).get(),
                                (GetPoliticalQuestionsUseCase) ComponentImpl.getPoliticalQuestionsUseCaseProvider(singletonComponent).get(),
                                (GetCountryOptionsUseCase) ComponentImpl.getCountryOptionsUseCaseProvider(singletonComponent).get(),
                                (GetCitiesOptionsUseCase) ComponentImpl.getCitiesOptionsUseCaseProvider(singletonComponent).get(),
                                (GetLegalConfigUseCase) ComponentImpl.getLegalConfigUseCaseProvider(singletonComponent).get(),
                                (ActivateClubUseCase) ComponentImpl.activateClubUseCaseProvider(singletonComponent).get());

                    // Takes only the payout use case, the session-expired handler and the IO
                    // dispatcher, in that order.
                    case 2: // com.cydedor.commonui.ui.screens.account.payment.payout.screens.aircash.AircashPayoutViewModel
                        return new AircashPayoutViewModel((AircashPayoutUseCase) ComponentImpl.aircashPayoutUseCaseProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // The silent-login use case comes from the view-model component helper. The
                    // session-token observer is shared through the singleton component.
                    case 3: // com.cydedor.commonui.ui.utils.AuthenticationViewModel
                        return new AuthenticationViewModel((ObserveSessionTokenUseCase) ComponentImpl.observeSessionTokenUseCaseProvider(singletonComponent).get(),
                                ViewModelCImpl.getSilentLoginUseCase(viewModelComponent),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Takes backends as well as use cases. The SportBetTicket instance is fetched
                    // from the singleton component, the same provider used by several other
                    // ticket-related view models below.
                    case 4: // com.cydedor.commonui.ui.scaffold.viewmodel.BaseTicketViewModel
                        return new BaseTicketViewModel((SportBetBackend) ComponentImpl.sportBetBackendProvider(singletonComponent).get(),
                                (SportBetTicket) ComponentImpl.sportBetTicketProvider(singletonComponent).get(),
                                (SavedPayinAmountBackend) ComponentImpl.savedPayinAmountBackendProvider(singletonComponent).get(),
                                (GetRemoteUserBalanceUseCase) ComponentImpl.getRemoteUserBalanceUseCaseProvider(singletonComponent).get(),
                                (GetLocalUserBalanceUseCase) ComponentImpl.getLocalUserBalanceUseCaseProvider(singletonComponent).get(),
                                (GetGreekTomboConfigUseCase) ComponentImpl.getGreekTomboConfigUseCaseProvider(singletonComponent).get(),
                                (GetCurrencyUseCase) ComponentImpl.getCurrencyUseCaseProvider(singletonComponent).get(),
                                ViewModelCImpl.getFreeBetBonusUseCase(viewModelComponent),
                                ViewModelCImpl.getHMBUseCase(viewModelComponent),
                                ViewModelCImpl.getVouchersUseCase(viewModelComponent),
                                (GetTicketAmountUseCase) ComponentImpl.getTicketAmountUseCaseProvider(singletonComponent).get(),
                                (GetGroupationIdUseCase) ComponentImpl.getGroupationIdUseCaseProvider(singletonComponent).get(),
                                (GetTicketShareConfigUseCase) ComponentImpl.getTicketShareConfigUseCaseProvider(singletonComponent).get(),
                                (ObserveSessionTokenUseCase) ComponentImpl.observeSessionTokenUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Three bet-race use cases from the singleton component, then the IO
                    // dispatcher.
                    case 5: // com.cydedor.contests.betRace.homepopup.BetRaceHomeScreenViewModel
                        return new BetRaceHomeScreenViewModel((GetBetRaceEntryDataUseCase) ComponentImpl.getBetRaceEntryDataUseCaseProvider(singletonComponent).get(),
                                (MakeBetRaceDecisionUseCase) ComponentImpl.makeBetRaceDecisionUseCaseProvider(singletonComponent).get(),
                                (ConfirmPlayerDroppedBetRaceUseCase) ComponentImpl.confirmPlayerDroppedBetRaceUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Combines the bet-race config from remote config with ranking, statistics and
                    // the verified-user check.
                    case 6: // com.cydedor.contests.betRace.screens.viewModel.BetRaceScreenViewModel
                        return new BetRaceScreenViewModel((GetContestBetRaceConfigUseCase) ComponentImpl.getContestBetRaceConfigUseCaseProvider(singletonComponent).get(),
                                (GetBetRaceRankingUseCase) ComponentImpl.getBetRaceRankingUseCaseProvider(singletonComponent).get(),
                                (GetBetRaceStatisticUseCase) ComponentImpl.getBetRaceStatisticUseCaseProvider(singletonComponent).get(),
                                (IsUserVerifiedUseCase) ComponentImpl.isUserVerifiedUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // The cash-out action use case is built through the view-model component
                    // helper. The clear-cash-out use cases come from the singleton component. Both
                    // are passed side by side, so their order must stay aligned with the
                    // constructor.
                    case 7: // com.cydedor.commonui.ui.mybets.betSlipDetailsScreen.viewModel.BetSlipDetailsViewModel
                        return new BetSlipDetailsViewModel((GetShareCodeForBetSlipUseCase) ComponentImpl.getShareCodeForBetSlipUseCaseProvider(singletonComponent).get(),
                                (GetTicketSharingLinkForSocialMediaUseCase) ComponentImpl.getTicketSharingLinkForSocialMediaUseCaseProvider(singletonComponent).get(),
                                (GetSafeQRCodeURLUseCase) ComponentImpl.getSafeQRCodeURLUseCaseProvider(singletonComponent).get(),
                                (GetBetSlipDetailsData) ComponentImpl.getBetSlipDetailsDataProvider(singletonComponent).get(),
                                (CreateSubscriptionBetSlipDetailsUseCase) ComponentImpl.createSubscriptionBetSlipDetailsUseCaseProvider(singletonComponent).get(),
                                (ObserveMyBetsTicketDetailsUseCase) ComponentImpl.observeMyBetsTicketDetailsUseCaseProvider(singletonComponent).get(),
                                (ClearCashoutDetailsUseCase) ComponentImpl.clearCashoutDetailsUseCaseProvider(singletonComponent).get(),
                                ViewModelCImpl.getTriggerCashoutTicketActionUseCase(viewModelComponent),
                                (ClearCashoutStateAfterIntervalUseCase) ComponentImpl.clearCashoutStateAfterIntervalUseCaseProvider(singletonComponent).get(),
                                (HandleRepeatBetUseCase) ComponentImpl.handleRepeatBetUseCaseProvider(singletonComponent).get(),
                                (SportBetTicket) ComponentImpl.sportBetTicketProvider(singletonComponent).get(),
                                (CancelTicketUseCase) ComponentImpl.cancelTicketUseCaseProvider(singletonComponent).get(),
                                (SendEventEngineEventUseCase) ComponentImpl.sendEventEngineEventUseCaseProvider(singletonComponent).get(),
                                (ValidateSimulateTicketUseCase) ComponentImpl.validateSimulateTicketUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Two transaction use cases of different types follow the session-expired
                    // handler.
                    case 8: // com.cydedor.commonui.ui.screens.account.viewModel.bettingHistory.BettingHistoryViewModel
                        return new BettingHistoryViewModel((SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (GetDaysWithTransactionsUseCase) ComponentImpl.getDaysWithTransactionsUseCaseProvider(singletonComponent).get(),
                                (GetBetHistoryTransactionsUseCase) ComponentImpl.getBetHistoryTransactionsUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // A three-argument constructor: payment use case, session-expired handler,
                    // dispatcher.
                    case 9: // com.cydedor.commonui.ui.screens.account.payment.deposit.screens.bon.BonViewModel
                        return new BonViewModel((SmsVoucherPaymentUseCase) ComponentImpl.smsVoucherPaymentUseCaseProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // commonDependency is taken from the singleton component without a
                    // Provider.get(). It is an accessor call, not a provider lookup.
                    case 10: // com.cydedor.commonui.ui.screens.account.viewModel.bonusCode.BonusCodeViewModel
                        return new BonusCodeViewModel((SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (IsUserVerifiedUseCase) ComponentImpl.isUserVerifiedUseCaseProvider(singletonComponent).get(),
                                (IsClubActivatedUseCase) ComponentImpl.isClubActivatedUseCaseProvider(singletonComponent).get(),
                                (GetGroupationIdUseCase) ComponentImpl.getGroupationIdUseCaseProvider(singletonComponent).get(),
                                (TriggerBonusCodeUseCase) ComponentImpl.triggerBonusCodeUseCaseProvider(singletonComponent).get(),
                                ComponentImpl.commonDependency(singletonComponent),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Dispatcher first, then a single games use case.
                    case 11: // com.cydedor.casino.ui.casinoDominazzija.CasinoDominazzijaViewModel
                        return new CasinoDominazzijaViewModel(CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
                                (GetDominazzijaGamesUseCase) ComponentImpl.getDominazzijaGamesUseCaseProvider(singletonComponent).get());

                    // getShouldUseGreentube2InCasinoUseCase is obtained from the view-model
                    // component. It is passed to every casino game view model in this switch, so a
                    // change to it affects all of them.
                    case 12: // com.cydedor.commonui.ui.casinoGameWebView.CasinoGameViewModel
                        return new CasinoGameViewModel((LoginOmegaUseCase) ComponentImpl.loginOmegaUseCaseProvider(singletonComponent).get(),
                                (ClearOmegaUseCase) ComponentImpl.clearOmegaUseCaseProvider(singletonComponent).get(),
                                (IsUserLoggedInUseCase) ComponentImpl.isUserLoggedInUseCaseProvider(singletonComponent).get(),
                                (GetCasinoFrameUrlsUseCase) ComponentImpl.getCasinoFrameUrlsUseCaseProvider(singletonComponent).get(),
                                (GetCasinoIsQuestAvailableUseCase) ComponentImpl.getCasinoIsQuestAvailableUseCaseProvider(singletonComponent).get(),
                                ViewModelCImpl.getShouldUseGreentube2InCasinoUseCase(viewModelComponent),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // The longest casino constructor. It shares the login, clear, frame-URL and
                    // quest-availability use cases with case 12, and adds the quest socket start,
                    // observe and end use cases, which are passed in that fixed order.
                    case 13: // com.cydedor.commonui.ui.casinoGameWebViewWithHeader.CasinoGameWithHeaderViewModel
                        return new CasinoGameWithHeaderViewModel((LoginOmegaUseCase) ComponentImpl.loginOmegaUseCaseProvider(singletonComponent).get(),
                                (ClearOmegaUseCase) ComponentImpl.clearOmegaUseCaseProvider(singletonComponent).get(),
                                (ObserveSessionTokenUseCase) ComponentImpl.observeSessionTokenUseCaseProvider(singletonComponent).get(),
                                (GetCasinoFrameUrlsUseCase) ComponentImpl.getCasinoFrameUrlsUseCaseProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (DestroySessionUseCase) ComponentImpl.destroySessionUseCaseProvider(singletonComponent).get(),
                                (GetCasinoGameUseCase) ComponentImpl.getCasinoGameUseCaseProvider(singletonComponent).get(),
                                (GetOmegaRecommendedGamesUseCase) ComponentImpl.getOmegaRecommendedGamesUseCaseProvider(singletonComponent).get(),
                                (GetCasinoFavoriteGamesUseCase) ComponentImpl.getCasinoFavoriteGamesUseCaseProvider(singletonComponent).get(),
                                (GetCasinoLastPlayedGamesUseCase) ComponentImpl.getCasinoLastPlayedGamesUseCaseProvider(singletonComponent).get(),
                                (GetCasinoAllGamesUseCase) ComponentImpl.getCasinoAllGamesUseCaseProvider(singletonComponent).get(),
                                (GetQuestProgressUseCase) ComponentImpl.getQuestProgressUseCaseProvider(singletonComponent).get(),
                                (StartQuestSocketConnectionUseCase) ComponentImpl.startQuestSocketConnectionUseCaseProvider(singletonComponent).get(),
                                (ObserveQuestSocketConnectionUseCase) ComponentImpl.observeQuestSocketConnectionUseCaseProvider(singletonComponent).get(),
                                (EndQuestSocketConnectionUseCase) ComponentImpl.endQuestSocketConnectionUseCaseProvider(singletonComponent).get(),
                                (GetCasinoIsQuestAvailableUseCase) ComponentImpl.getCasinoIsQuestAvailableUseCaseProvider(singletonComponent).get(),
                                ViewModelCImpl.getShouldUseGreentube2InCasinoUseCase(viewModelComponent),
                                (GetCurrencyUseCase) ComponentImpl.getCurrencyUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // getFindCasinoPromotionHistoryUseCase comes from the view-model component.
                    // Cases 14, 15 and 16 all receive it alongside the shared save use case.
                    case 14: // com.cydedor.casino.ui.casinoGrebalica.CasinoGrebalicaViewModel
                        return new CasinoGrebalicaViewModel((IsUserVerifiedUseCase) ComponentImpl.isUserVerifiedUseCaseProvider(singletonComponent).get(),
                                (IsUserLoggedInUseCase) ComponentImpl.isUserLoggedInUseCaseProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                ViewModelCImpl.getFindCasinoPromotionHistoryUseCase(viewModelComponent),
                                (SaveCasinoPromotionUseCase) ComponentImpl.saveCasinoPromotionUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Starts with commonDependency, unlike case 14, so the argument lists of these
                    // promotion view models are not interchangeable.
                    case 15: // com.cydedor.casino.ui.casinoPromotion.CasinoPromotionViewModel
                        return new CasinoPromotionViewModel(ComponentImpl.commonDependency(singletonComponent),
                                (IsUserLoggedInUseCase) ComponentImpl.isUserLoggedInUseCaseProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (DestroySessionUseCase) ComponentImpl.destroySessionUseCaseProvider(singletonComponent).get(),
                                (FindCasinoPromotionUseCase) ComponentImpl.findCasinoPromotionUseCaseProvider(singletonComponent).get(),
                                ViewModelCImpl.getFindCasinoPromotionHistoryUseCase(viewModelComponent),
                                (SaveCasinoPromotionUseCase) ComponentImpl.saveCasinoPromotionUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Same dependencies as case 15 except FindCasinoPromotionUseCase, which is
                    // absent here.
                    case 16: // com.cydedor.casino.ui.casinoSpringStory.CasinoSpringStoryViewModel
                        return new CasinoSpringStoryViewModel(ComponentImpl.commonDependency(singletonComponent),
                                (IsUserLoggedInUseCase) ComponentImpl.isUserLoggedInUseCaseProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (DestroySessionUseCase) ComponentImpl.destroySessionUseCaseProvider(singletonComponent).get(),
                                ViewModelCImpl.getFindCasinoPromotionHistoryUseCase(viewModelComponent),
                                (SaveCasinoPromotionUseCase) ComponentImpl.saveCasinoPromotionUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Session, currency, cancel and listing use cases, then the dispatcher.
                    case 17: // com.cydedor.commonui.ui.screens.account.viewModel.casinoTransactions.CasinoTransactionsViewModel
                        return new CasinoTransactionsViewModel((SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (GetCurrencyUseCase) ComponentImpl.getCurrencyUseCaseProvider(singletonComponent).get(),
                                (CancelTransactionUseCase) ComponentImpl.cancelTransactionUseCaseProvider(singletonComponent).get(),
                                (GetAllCasinoTransactionsUseCase) ComponentImpl.getAllCasinoTransactionsUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Two use cases of the same shape appear here:
                    // GetCasinoPagePaginatedGamesUseCase and
                    // GetCasinoRecommendedPaginatedGamesUseCase. Their positions must match the
                    // constructor exactly.
                    case 18: // com.cydedor.casino.ui.home.CasinoViewModel
                        return new CasinoViewModel((IsUserLoggedInUseCase) ComponentImpl.isUserLoggedInUseCaseProvider(singletonComponent).get(),
                                (GetBannersUseCase) ComponentImpl.getBannersUseCaseProvider(singletonComponent).get(),
                                (GetBannersConfigUseCase) ComponentImpl.getBannersConfigUseCaseProvider(singletonComponent).get(),
                                (GetCasinoLobbyUseCase) ComponentImpl.getCasinoLobbyUseCaseProvider(singletonComponent).get(),
                                (GetCasinoNavigationPagesUseCase) ComponentImpl.getCasinoNavigationPagesUseCaseProvider(singletonComponent).get(),
                                (GetCasinoFavoriteGamesUseCase) ComponentImpl.getCasinoFavoriteGamesUseCaseProvider(singletonComponent).get(),
                                (GetCasinoLastPlayedGamesUseCase) ComponentImpl.getCasinoLastPlayedGamesUseCaseProvider(singletonComponent).get(),
                                (GetCasinoThemeGamesUseCase) ComponentImpl.getCasinoThemeGamesUseCaseProvider(singletonComponent).get(),
                                (GetCasinoPageGamesUseCase) ComponentImpl.getCasinoPageGamesUseCaseProvider(singletonComponent).get(),
                                (GetCasinoAllGamesUseCase) ComponentImpl.getCasinoAllGamesUseCaseProvider(singletonComponent).get(),
                                (AddCasinoFavoriteGameUseCase) ComponentImpl.addCasinoFavoriteGameUseCaseProvider(singletonComponent).get(),
                                (RemoveCasinoFavoriteGameUseCase) ComponentImpl.removeCasinoFavoriteGameUseCaseProvider(singletonComponent).get(),
                                (GetPromotionsUseCase) ComponentImpl.getPromotionsUseCaseProvider(singletonComponent).get(),
                                (GetCasinoAllProvidersUseCase) ComponentImpl.getCasinoAllProvidersUseCaseProvider(singletonComponent).get(),
                                (GetCurrencyUseCase) ComponentImpl.getCurrencyUseCaseProvider(singletonComponent).get(),
                                (GetCasinoPagePaginatedGamesUseCase) ComponentImpl.getCasinoPagePaginatedGamesUseCaseProvider(singletonComponent).get(),
                                (GetCasinoRecommendedPaginatedGamesUseCase) ComponentImpl.getCasinoRecommendedPaginatedGamesUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Same argument order as case 20: session token, commonDependency, contest
                    // config, week-ticket map, dispatcher.
                    case 19: // com.cydedor.contests.biggestOdd.mainScreen.vm.ContestBiggestOddMainScreenViewModel
                        return new ContestBiggestOddMainScreenViewModel((ObserveSessionTokenUseCase) ComponentImpl.observeSessionTokenUseCaseProvider(singletonComponent).get(),
                                ComponentImpl.commonDependency(singletonComponent),
                                (GetContestBiggestOddConfigUseCase) ComponentImpl.getContestBiggestOddConfigUseCaseProvider(singletonComponent).get(),
                                (ContestBiggestOddGetWeekTicketMapUseCase) ComponentImpl.contestBiggestOddGetWeekTicketMapUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Mirrors case 19 with the longest-ticket contest use cases in place of the
                    // biggest-odd ones.
                    case 20: // com.cydedor.contests.longestTicket.mainScreen.ContestLongestTicketViewModel
                        return new ContestLongestTicketViewModel((ObserveSessionTokenUseCase) ComponentImpl.observeSessionTokenUseCaseProvider(singletonComponent).get(),
                                ComponentImpl.commonDependency(singletonComponent),
                                (GetContestLongestTicketConfigUseCase) ComponentImpl.getContestLongestTicketConfigUseCaseProvider(singletonComponent).get(),
                                (GetContestLongestTicketWeekTicketMapUseCase) ComponentImpl.getContestLongestTicketWeekTicketMapUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // The IPS payment use case is passed after the session handler, not next to
                    // the other payment use cases.
                    case 21: // com.cydedor.commonui.ui.screens.account.payment.deposit.screens.corvus.CorvusViewModel
                        return new CorvusViewModel((CorvusPaymentUseCase) ComponentImpl.corvusPaymentUseCaseProvider(singletonComponent).get(),
                                (CorvusRedirectionPaymentUseCase) ComponentImpl.corvusRedirectionPaymentUseCaseProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (IPSPaymentUseCase) ComponentImpl.ipsPaymentUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // The only view model here built with no arguments at all.
                    case 22: // com.cydedor.commonui.ui.base.DemoExecuteViewModel
                        return new DemoExecuteViewModel();

                    // Status and set use cases for the deposit limit, then the session handler and
                    // the dispatcher.
                    case 23: // com.cydedor.commonui.ui.screens.account.settings.manageAccount.limits.depositLimit.DepositLimitViewModel
                        return new DepositLimitViewModel((GetDepositLimitStatusUseCase) ComponentImpl.getDepositLimitStatusUseCaseProvider(singletonComponent).get(),
                                (SetDepositLimitUseCase) ComponentImpl.setDepositLimitUseCaseProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Voucher, SMS-voucher, business-unit and agent-reservation use cases are all
                    // passed to the one view model in this fixed order.
                    case 24: // com.cydedor.commonui.ui.screens.account.payment.deposit.DepositViewModel
                        return new DepositViewModel((SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (GetPaymentMethodsUseCase) ComponentImpl.getPaymentMethodsUseCaseProvider(singletonComponent).get(),
                                (GetPaymentConfigDataUseCase) ComponentImpl.getPaymentConfigDataUseCaseProvider(singletonComponent).get(),
                                (GetDTMCodeUseCase) ComponentImpl.getDTMCodeUseCaseProvider(singletonComponent).get(),
                                (GetAVoucherCodeUseCase) ComponentImpl.getAVoucherCodeUseCaseProvider(singletonComponent).get(),
                                (GlovoVoucherUseCase) ComponentImpl.glovoVoucherUseCaseProvider(singletonComponent).get(),
                                (SmsVoucherPaymentUseCase) ComponentImpl.smsVoucherPaymentUseCaseProvider(singletonComponent).get(),
                                (GetLocaleCodeUseCase) ComponentImpl.getLocaleCodeUseCaseProvider(singletonComponent).get(),
                                (GetBusinessUnitsUseCase) ComponentImpl.getBusinessUnitsUseCaseProvider(singletonComponent).get(),
                                (MakeAgentReservationUseCase) ComponentImpl.makeAgentReservationUseCaseProvider(singletonComponent).get(),
                                (GetLegalConfigUseCase) ComponentImpl.getLegalConfigUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Receives both init and payout use cases for the same payment method.
                    case 25: // com.cydedor.commonui.ui.screens.account.payment.payout.screens.depozitron.DepozitronViewModel
                        return new DepozitronViewModel((SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                ComponentImpl.commonDependency(singletonComponent),
                                (GetWebUserInfoUseCase) ComponentImpl.getWebUserInfoUseCaseProvider(singletonComponent).get(),
                                (GetLocaleCodeUseCase) ComponentImpl.getLocaleCodeUseCaseProvider(singletonComponent).get(),
                                (InitDepozitronUseCase) ComponentImpl.initDepozitronUseCaseProvider(singletonComponent).get(),
                                (PayoutDepozitronUseCase) ComponentImpl.payoutDepozitronUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Reads and edits web user info through two separate use cases.
                    case 26: // com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.bankAccount.EditBankAccountViewModel
                        return new EditBankAccountViewModel((GetWebUserInfoUseCase) ComponentImpl.getWebUserInfoUseCaseProvider(singletonComponent).get(),
                                (EditWebUserInfoUseCase) ComponentImpl.editWebUserInfoUseCaseProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Three edit-web-user-info variants are passed in a fixed order. The Kenya
                    // variant comes from the view-model component, while the other two come from
                    // the singleton component.
                    case 27: // com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.data.EditDataViewModel
                        return new EditDataViewModel((SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (GetCitiesOptionsUseCase) ComponentImpl.getCitiesOptionsUseCaseProvider(singletonComponent).get(),
                                (GetPoliticalQuestionsUseCase) ComponentImpl.getPoliticalQuestionsUseCaseProvider(singletonComponent).get(),
                                (GetWebUserInfoUseCase) ComponentImpl.getWebUserInfoUseCaseProvider(singletonComponent).get(),
                                (EditWebUserInfoUseCase) ComponentImpl.editWebUserInfoUseCaseProvider(singletonComponent).get(),
                                (EditWebUserInfoGermaniaUseCase) ComponentImpl.editWebUserInfoGermaniaUseCaseProvider(singletonComponent).get(),
                                ViewModelCImpl.getEditWebUserInfoKenyaUseCase(viewModelComponent),
                                (EditDataUseCase) ComponentImpl.editDataUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // commonDependency is first, followed by the edit use case.
                    case 28: // com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.email.EditEmailViewModel
                        return new EditEmailViewModel(ComponentImpl.commonDependency(singletonComponent),
                                (EditEmailUseCase) ComponentImpl.editEmailUseCaseProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Two use cases, then the dispatcher.
                    case 29: // com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.password.EditPasswordViewModel
                        return new EditPasswordViewModel((EditPasswordUseCase) ComponentImpl.editPasswordUseCaseProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Fetch, send-SMS and activate use cases for the edited phone, in that order.
                    case 30: // com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.phone.EditPhoneViewModel
                        return new EditPhoneViewModel((SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (GetEditPhoneDataUseCase) ComponentImpl.getEditPhoneDataUseCaseProvider(singletonComponent).get(),
                                (SendVerificationSmsEditPhoneUseCase) ComponentImpl.sendVerificationSmsEditPhoneUseCaseProvider(singletonComponent).get(),
                                (ActivateEditedPhoneUseCase) ComponentImpl.activateEditedPhoneUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Takes all the free-to-play use cases plus config and tutorial flags.
                    // GetFTPTutorialShownUseCase and SetFTPTutorialShownUseCase are separate
                    // arguments and must not be swapped.
                    case 31: // com.cydedor.freetoplay.ui.FTPViewModel
                        return new FTPViewModel(ComponentImpl.commonDependency(singletonComponent),
                                (CreateFTPTicketUseCase) ComponentImpl.createFTPTicketUseCaseProvider(singletonComponent).get(),
                                (ChangeFTPStatusUseCase) ComponentImpl.changeFTPStatusUseCaseProvider(singletonComponent).get(),
                                (GetFTPHistoryUseCase) ComponentImpl.getFTPHistoryUseCaseProvider(singletonComponent).get(),
                                (GetFTPPredictionDetailsForMyBetsUseCase) ComponentImpl.getFTPPredictionDetailsForMyBetsUseCaseProvider(singletonComponent).get(),
                                (GetCurrentFTPStateUseCase) ComponentImpl.getCurrentFTPStateUseCaseProvider(singletonComponent).get(),
                                (GetFTPGameInfoUseCase) ComponentImpl.getFTPGameInfoUseCaseProvider(singletonComponent).get(),
                                (ObserveSessionTokenUseCase) ComponentImpl.observeSessionTokenUseCaseProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (GetLocaleCodeUseCase) ComponentImpl.getLocaleCodeUseCaseProvider(singletonComponent).get(),
                                (GetFTPConfigUseCase) ComponentImpl.getFTPConfigUseCaseProvider(singletonComponent).get(),
                                (GetFTPTutorialShownUseCase) ComponentImpl.getFTPTutorialShownUseCaseProvider(singletonComponent).get(),
                                (SetFTPTutorialShownUseCase) ComponentImpl.setFTPTutorialShownUseCaseProvider(singletonComponent).get(),
                                (GetFTPVisibilityUseCase) ComponentImpl.getFTPVisibilityUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Shares the greentube helper from the view-model component with the other
                    // casino game view models.
                    case 32: // com.cydedor.fastcasino.viewModel.FastCasinoGameViewModel
                        return new FastCasinoGameViewModel((LoginOmegaUseCase) ComponentImpl.loginOmegaUseCaseProvider(singletonComponent).get(),
                                (ObserveSessionTokenUseCase) ComponentImpl.observeSessionTokenUseCaseProvider(singletonComponent).get(),
                                (GetCasinoFrameUrlsUseCase) ComponentImpl.getCasinoFrameUrlsUseCaseProvider(singletonComponent).get(),
                                (GetFastCasinoGamesUseCase) ComponentImpl.getFastCasinoGamesUseCaseProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (DestroySessionUseCase) ComponentImpl.destroySessionUseCaseProvider(singletonComponent).get(),
                                ViewModelCImpl.getShouldUseGreentube2InCasinoUseCase(viewModelComponent),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Games, session and banner use cases, then the dispatcher.
                    case 33: // com.cydedor.fastcasino.viewModel.FastCasinoViewModel
                        return new FastCasinoViewModel((GetFastCasinoGamesUseCase) ComponentImpl.getFastCasinoGamesUseCaseProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (GetFastCasinoBannersUseCase) ComponentImpl.getFastCasinoBannersUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Load and delete use cases for saved fast tickets.
                    case 34: // com.cydedor.sportbet.ui.fastTicket.FastTicketViewModel
                        return new FastTicketViewModel((LoadSavedPlayableFastTicketsUseCase) ComponentImpl.loadSavedPlayableFastTicketsUseCaseProvider(singletonComponent).get(),
                                (DeleteSavedFastTicketUseCase) ComponentImpl.deleteSavedFastTicketUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Only the sport-bet backend and the dispatcher.
                    case 35: // com.cydedor.sportbet.ui.home.FavoritesViewModel
                        return new FavoritesViewModel((SportBetBackend) ComponentImpl.sportBetBackendProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // The dispatcher is the second argument here, and the settings preferences
                    // come from the view-model component.
                    case 36: // com.cydedor.sportbet.ui.home.viewmodels.GameConfigurationsViewModel
                        return new GameConfigurationsViewModel((SportBetBackend) ComponentImpl.sportBetBackendProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
                                ViewModelCImpl.getSettingsPreferences(viewModelComponent),
                                (MarketConfig) ComponentImpl.marketConfigProvider(singletonComponent).get());

                    // The numbers-game constructors (37, 53, 54) share many use cases, such as
                    // saved combinations, jackpots, animation config and web-view height, but in
                    // differing orders. Each branch follows its own constructor.
                    case 37: // com.cydedor.greektombo.viewModel.GreekTomboViewModel
                        return new GreekTomboViewModel((GreekTomboBackend) ComponentImpl.greekTomboBackendProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (LogTicketPayinUseCase) ComponentImpl.logTicketPayinUseCaseProvider(singletonComponent).get(),
                                (GetLocalUserBalanceUseCase) ComponentImpl.getLocalUserBalanceUseCaseProvider(singletonComponent).get(),
                                (ObserveSessionTokenUseCase) ComponentImpl.observeSessionTokenUseCaseProvider(singletonComponent).get(),
                                (GetSavedNumbersCombinationsUseCase) ComponentImpl.getSavedNumbersCombinationsUseCaseProvider(singletonComponent).get(),
                                (SaveNumbersCombinationUseCase) ComponentImpl.saveNumbersCombinationUseCaseProvider(singletonComponent).get(),
                                (DeleteNumbersCombinationUseCase) ComponentImpl.deleteNumbersCombinationUseCaseProvider(singletonComponent).get(),
                                (SetFavoriteNumbersCombinationUseCase) ComponentImpl.setFavoriteNumbersCombinationUseCaseProvider(singletonComponent).get(),
                                (GetGreekTomboConfigUseCase) ComponentImpl.getGreekTomboConfigUseCaseProvider(singletonComponent).get(),
                                (GetGreekTomboResultsUseCase) ComponentImpl.getGreekTomboResultsUseCaseProvider(singletonComponent).get(),
                                (GetGreekTomboOfferUseCase) ComponentImpl.getGreekTomboOfferUseCaseProvider(singletonComponent).get(),
                                (GetNumbersStatisticsForGameUseCase) ComponentImpl.getNumbersStatisticsForGameUseCaseProvider(singletonComponent).get(),
                                (GetCurrencyUseCase) ComponentImpl.getCurrencyUseCaseProvider(singletonComponent).get(),
                                (GetNumbersJackpotsUseCase) ComponentImpl.getNumbersJackpotsUseCaseProvider(singletonComponent).get(),
                                (GetLocaleCodeUseCase) ComponentImpl.getLocaleCodeUseCaseProvider(singletonComponent).get(),
                                (GetNumbersAnimationConfigUseCase) ComponentImpl.getNumbersAnimationConfigUseCaseProvider(singletonComponent).get(),
                                (GetWebViewSavedHeightUseCase) ComponentImpl.getWebViewSavedHeightUseCaseProvider(singletonComponent).get(),
                                (SaveWebViewHeightUseCase) ComponentImpl.saveWebViewHeightUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Collect, session, currency and event-engine use cases.
                    case 38: // com.cydedor.commonui.ui.screens.bonus.hmb.HMBonusViewModel
                        return new HMBonusViewModel((CollectHMBUseCase) ComponentImpl.collectHMBUseCaseProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (GetCurrencyUseCase) ComponentImpl.getCurrencyUseCaseProvider(singletonComponent).get(),
                                (SendEventEngineEventUseCase) ComponentImpl.sendEventEngineEventUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Passes both Daldario use cases next to the help config.
                    case 39: // com.cydedor.commonui.ui.screens.account.views.help.HelpInfoViewModel
                        return new HelpInfoViewModel(ComponentImpl.commonDependency(singletonComponent),
                                (HasDaldarioUseCase) ComponentImpl.hasDaldarioUseCaseProvider(singletonComponent).get(),
                                (GetDaldarioDeploymentIdUseCase) ComponentImpl.getDaldarioDeploymentIdUseCaseProvider(singletonComponent).get(),
                                (GetHelpConfigUseCase) ComponentImpl.getHelpConfigUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // A single share-code lookup use case plus the dispatcher.
                    case 40: // com.cydedor.ui.home.widgets.sharecode.HomeShareCodeViewModel
                        return new HomeShareCodeViewModel((GetTicketByShareCodeForBetSlipDetailsUseCase) ComponentImpl.getTicketByShareCodeForBetSlipDetailsUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // The application context is passed as the first argument through the Hilt
                    // application-context module of the singleton component. This is the only
                    // branch that passes both the IO and the main dispatcher, IO first, so the two
                    // must not be swapped. ShouldDisplayBalanceInToolbarUseCase and
                    // IsTabNavigationWithIconsUseCase are created with new on every call instead
                    // of being fetched from a provider.
                    case 41: // com.cydedor.ui.home.viewModel.HomeViewModel
                        // Resolves the application context from the singleton component's
                        // ApplicationContextModule.
                        return new HomeViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(ComponentImpl.applicationContextModule(singletonComponent)),
                                (HomeBackend) ComponentImpl.homeBackendProvider(singletonComponent).get(),
                                (SportBetBackend) ComponentImpl.sportBetBackendProvider(singletonComponent).get(),
                                (GetBannersUseCase) ComponentImpl.getBannersUseCaseProvider(singletonComponent).get(),
                                (ObserveSessionTokenUseCase) ComponentImpl.observeSessionTokenUseCaseProvider(singletonComponent).get(),
                                (SetLastLocationUseCase) ComponentImpl.setLastLocationUseCaseProvider(singletonComponent).get(),
                                (SetGeofencingExpirationTimeUseCase) ComponentImpl.setGeofencingExpirationTimeUseCaseProvider(singletonComponent).get(),
                                (SetLocationPermissionDeniedUseCase) ComponentImpl.setLocationPermissionDeniedUseCaseProvider(singletonComponent).get(),
                                (GetHomeScreenConfigUseCase) ComponentImpl.getHomeScreenConfigUseCaseProvider(singletonComponent).get(),
                                (SyncRemoteConfigUseCase) ComponentImpl.syncRemoteConfigUseCaseProvider(singletonComponent).get(),
                                (SaveLocaleCodeUseCase) ComponentImpl.saveLocaleCodeUseCaseProvider(singletonComponent).get(),
                                (GetLocaleCodeUseCase) ComponentImpl.getLocaleCodeUseCaseProvider(singletonComponent).get(),
                                (GetLanguageMenuDataUseCase) ComponentImpl.getLanguageMenuDataUseCaseProvider(singletonComponent).get(),
                                (UpdateAnalyticsDataUseCase) ComponentImpl.updateAnalyticsDataUseCaseProvider(singletonComponent).get(),
                                (GetActiveBonusesUseCase) ComponentImpl.getActiveBonusesUseCaseProvider(singletonComponent).get(),
                                (GetNavigationConfigUseCase) ComponentImpl.getNavigationConfigUseCaseProvider(singletonComponent).get(),
                                (GetPromotionsUseCase) ComponentImpl.getPromotionsUseCaseProvider(singletonComponent).get(),
                                (IsUserLoggedInUseCase) ComponentImpl.isUserLoggedInUseCaseProvider(singletonComponent).get(),
                                ComponentImpl.commonDependency(singletonComponent),
                                (GetLegalConfigUseCase) ComponentImpl.getLegalConfigUseCaseProvider(singletonComponent).get(),
                                (ShouldClearWebAndImageCacheUseCase) ComponentImpl.shouldClearWebAndImageCacheUseCaseProvider(singletonComponent).get(),
                                new ShouldDisplayBalanceInToolbarUseCase(),
                                (ObserveUserBalanceUseCase) ComponentImpl.observeUserBalanceUseCaseProvider(singletonComponent).get(),
                                new IsTabNavigationWithIconsUseCase(),
                                (ObserveCashoutSizeUseCase) ComponentImpl.observeCashoutSizeUseCaseProvider(singletonComponent).get(),
                                (GetContestBetRaceConfigUseCase) ComponentImpl.getContestBetRaceConfigUseCaseProvider(singletonComponent).get(),
                                (ObserveAppMenuConfigUseCase) ComponentImpl.observeAppMenuConfigUseCaseProvider(singletonComponent).get(),
                                (GetMozzartNewsUseCase) ComponentImpl.getMozzartNewsUseCaseProvider(singletonComponent).get(),
                                (IsGeofencingExpiredUseCase) ComponentImpl.isGeofencingExpiredUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
                                CoroutineModule_ProvideMainDispatcherFactory.provideMainDispatcher());

                    // NewInboxListItemMapper and MessageDetailsMapper are created fresh for each
                    // view model, not shared through a provider.
                    case 42: // com.cydedor.commonui.ui.screens.account.viewModel.inbox.InboxViewModel
                        return new InboxViewModel((SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (GetMessageThreadsUseCase) ComponentImpl.getMessageThreadsUseCaseProvider(singletonComponent).get(),
                                (RestoreMessageUseCase) ComponentImpl.restoreMessageUseCaseProvider(singletonComponent).get(),
                                (PermanentlyDeleteMessageUseCase) ComponentImpl.permanentlyDeleteMessageUseCaseProvider(singletonComponent).get(),
                                (DeleteMessageUseCase) ComponentImpl.deleteMessageUseCaseProvider(singletonComponent).get(),
                                (GetNewMessageCountUseCase) ComponentImpl.getNewMessageCountUseCaseProvider(singletonComponent).get(),
                                (GetMessageUseCase) ComponentImpl.getMessageUseCaseProvider(singletonComponent).get(),
                                (IsSubscribeToInboxUseCase) ComponentImpl.isSubscribeToInboxUseCaseProvider(singletonComponent).get(),
                                new NewInboxListItemMapper(), new MessageDetailsMapper(),
                                (ObserveSessionTokenUseCase) ComponentImpl.observeSessionTokenUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Dispatcher first, and the session-token observer last.
                    case 43: // com.cydedor.jackpotmillionaire.JackpotMillionaireViewModel
                        return new JackpotMillionaireViewModel(CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
                                (GetJackpotMatchesUseCase) ComponentImpl.getJackpotMatchesUseCaseProvider(singletonComponent).get(),
                                (GetJackpotMillionaireRulesUseCase) ComponentImpl.getJackpotMillionaireRulesUseCaseProvider(singletonComponent).get(),
                                (SaveJackpotTicketInProgressUseCase) ComponentImpl.saveJackpotTicketInProgressUseCaseProvider(singletonComponent).get(),
                                (GetJackpotResultsUseCase) ComponentImpl.getJackpotResultsUseCaseProvider(singletonComponent).get(),
                                (ObserveSessionTokenUseCase) ComponentImpl.observeSessionTokenUseCaseProvider(singletonComponent).get());

                    // The ticket-in-progress getter pairs with the saver passed to case 43. Both
                    // are fetched from the singleton component.
                    case 44: // com.cydedor.jackpotmillionaire.ticket.JackpotTicketViewModel
                        return new JackpotTicketViewModel((GetJackpotTicketInProgressUseCase) ComponentImpl.getJackpotTicketInProgressUseCaseProvider(singletonComponent).get(),
                                (GetCurrencyUseCase) ComponentImpl.getCurrencyUseCaseProvider(singletonComponent).get(),
                                (PlayJackpotTicketUseCase) ComponentImpl.playJackpotTicketUseCaseProvider(singletonComponent).get(),
                                (GetLocalUserBalanceUseCase) ComponentImpl.getLocalUserBalanceUseCaseProvider(singletonComponent).get(),
                                (ObserveSessionTokenUseCase) ComponentImpl.observeSessionTokenUseCaseProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Only the jackpot backend and the dispatcher.
                    case 45: // com.cydedor.commonui.ui.screens.jackpot.JackpotViewModel
                        return new JackpotViewModel((JackpotBackend) ComponentImpl.jackpotBackendProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Get, set and remove use cases for limit regulations, in that order.
                    case 46: // com.cydedor.commonui.ui.screens.account.settings.manageAccount.limits.regulations.LimitRegulationViewModel
                        return new LimitRegulationViewModel((GetLimitRegulationsUseCase) ComponentImpl.getLimitRegulationsUseCaseProvider(singletonComponent).get(),
                                (SetLimitRegulationUseCase) ComponentImpl.setLimitRegulationUseCaseProvider(singletonComponent).get(),
                                (RemoveLimitRegulationUseCase) ComponentImpl.removeLimitRegulationUseCaseProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Only the sport-bet backend and the dispatcher.
                    case 47: // com.cydedor.livebet.LiveAnnouncementViewModel
                        return new LiveAnnouncementViewModel((SportBetBackend) ComponentImpl.sportBetBackendProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Shares the login, clear and frame-URL use cases with the other casino game
                    // view models.
                    case 48: // com.cydedor.livecasino.LiveCasinoGameViewModel
                        return new LiveCasinoGameViewModel((LoginOmegaUseCase) ComponentImpl.loginOmegaUseCaseProvider(singletonComponent).get(),
                                (ClearOmegaUseCase) ComponentImpl.clearOmegaUseCaseProvider(singletonComponent).get(),
                                (ObserveSessionTokenUseCase) ComponentImpl.observeSessionTokenUseCaseProvider(singletonComponent).get(),
                                (GetCasinoFrameUrlsUseCase) ComponentImpl.getCasinoFrameUrlsUseCaseProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (DestroySessionUseCase) ComponentImpl.destroySessionUseCaseProvider(singletonComponent).get(),
                                (GetLiveCasinoGamesUseCase) ComponentImpl.getLiveCasinoGamesUseCaseProvider(singletonComponent).get(),
                                ViewModelCImpl.getShouldUseGreentube2InCasinoUseCase(viewModelComponent),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Games, two banner use cases, the market country id and the dispatcher.
                    case 49: // com.cydedor.livecasino.LiveCasinoViewModel
                        return new LiveCasinoViewModel((GetLiveCasinoGamesUseCase) ComponentImpl.getLiveCasinoGamesUseCaseProvider(singletonComponent).get(),
                                (GetBannersUseCase) ComponentImpl.getBannersUseCaseProvider(singletonComponent).get(),
                                (GetBannersConfigUseCase) ComponentImpl.getBannersConfigUseCaseProvider(singletonComponent).get(),
                                (GetMarketCountryIdUseCase) ComponentImpl.getMarketCountryIdUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // The live-bet data stream comes from the view-model component. Case 90
                    // receives the same kind of stream.
                    case 50: // com.cydedor.sportbet.ui.home.viewmodels.LiveOfferViewModel
                        return new LiveOfferViewModel((SportBetBackend) ComponentImpl.sportBetBackendProvider(singletonComponent).get(),
                                (SportBetTicket) ComponentImpl.sportBetTicketProvider(singletonComponent).get(),
                                ViewModelCImpl.getLiveBetDataStream(viewModelComponent),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Dispatcher first, then the live-match repository from the view-model
                    // component.
                    case 51: // com.cydedor.commonui.ui.screens.livebet.stream.LiveStreamsViewModel
                        return new LiveStreamsViewModel(CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
                                ViewModelCImpl.getLiveMatchRepositoryImpl(viewModelComponent));

                    // There is no dispatcher at the end. It is the second argument. The three
                    // location setters close the list in the same order as in case 41. The legacy
                    // credential saver and the password-reset use case come from the view-model
                    // component.
                    case 52: // com.cydedor.commonui.ui.screens.account.login.LogInViewModel
                        return new LogInViewModel((LogInBackend) ComponentImpl.logInBackendProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
                                (AuthenticateUserUseCase) ComponentImpl.authenticateUserUseCaseProvider(singletonComponent).get(),
                                (IsGeofencingExpiredUseCase) ComponentImpl.isGeofencingExpiredUseCaseProvider(singletonComponent).get(),
                                (IsLocationPermissionDeniedUseCase) ComponentImpl.isLocationPermissionDeniedUseCaseProvider(singletonComponent).get(),
                                (GetLastLocationUseCase) ComponentImpl.getLastLocationUseCaseProvider(singletonComponent).get(),
                                (SaveUserCredentialsUseCase) ComponentImpl.saveUserCredentialsUseCaseProvider(singletonComponent).get(),
                                ViewModelCImpl.getSaveUserCredentialsLegacyUseCase(viewModelComponent),
                                (UpdateAnalyticsDataUseCase) ComponentImpl.updateAnalyticsDataUseCaseProvider(singletonComponent).get(),
                                (HandleBlinkingVerificationFlowUseCase) ComponentImpl.handleBlinkingVerificationFlowUseCaseProvider(singletonComponent).get(),
                                (VerifyCodeUseCase) ComponentImpl.verifyCodeUseCaseProvider(singletonComponent).get(),
                                (SendVerificationSmsUseCase) ComponentImpl.sendVerificationSmsUseCaseProvider(singletonComponent).get(),
                                (GetGroupationIdUseCase) ComponentImpl.getGroupationIdUseCaseProvider(singletonComponent).get(),
                                ViewModelCImpl.getResetForgottenPasswordUseCase(viewModelComponent),
                                (ResendSmsUseCase) ComponentImpl.resendSmsUseCaseProvider(singletonComponent).get(),
                                (ChangePasswordUseCase) ComponentImpl.changePasswordUseCaseProvider(singletonComponent).get(),
                                (SelfExcludeUseCase) ComponentImpl.selfExcludeUseCaseProvider(singletonComponent).get(),
                                (RestoreAccountUseCase) ComponentImpl.restoreAccountUseCaseProvider(singletonComponent).get(),
                                (ConfirmBankAccountUseCase) ComponentImpl.confirmBankAccountUseCaseProvider(singletonComponent).get(),
                                (SetLastLocationUseCase) ComponentImpl.setLastLocationUseCaseProvider(singletonComponent).get(),
                                (SetGeofencingExpirationTimeUseCase) ComponentImpl.setGeofencingExpirationTimeUseCaseProvider(singletonComponent).get(),
                                (SetLocationPermissionDeniedUseCase) ComponentImpl.setLocationPermissionDeniedUseCaseProvider(singletonComponent).get());

                    // Twenty-three arguments. GetTicketAmountUseCase,
                    // GetLottoAdditionalGamesUseCase and GetLottoEventOfferUseCase come just
                    // before the dispatcher.
                    case 53: // com.cydedor.lotto.LottoViewModel
                        return new LottoViewModel((LottoBackend) ComponentImpl.lottoBackendProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (LogTicketPayinUseCase) ComponentImpl.logTicketPayinUseCaseProvider(singletonComponent).get(),
                                (GetSavedNumbersCombinationsUseCase) ComponentImpl.getSavedNumbersCombinationsUseCaseProvider(singletonComponent).get(),
                                (SaveNumbersCombinationUseCase) ComponentImpl.saveNumbersCombinationUseCaseProvider(singletonComponent).get(),
                                (DeleteNumbersCombinationUseCase) ComponentImpl.deleteNumbersCombinationUseCaseProvider(singletonComponent).get(),
                                (SetFavoriteNumbersCombinationUseCase) ComponentImpl.setFavoriteNumbersCombinationUseCaseProvider(singletonComponent).get(),
                                (GetLottoResultsByGameUseCase) ComponentImpl.getLottoResultsByGameUseCaseProvider(singletonComponent).get(),
                                (GetCompleteLottoOfferUseCase) ComponentImpl.getCompleteLottoOfferUseCaseProvider(singletonComponent).get(),
                                (GetLocalUserBalanceUseCase) ComponentImpl.getLocalUserBalanceUseCaseProvider(singletonComponent).get(),
                                (GetNumbersStatisticsForGameUseCase) ComponentImpl.getNumbersStatisticsForGameUseCaseProvider(singletonComponent).get(),
                                (GetTicketSharingLinkForSocialMediaUseCase) ComponentImpl.getTicketSharingLinkForSocialMediaUseCaseProvider(singletonComponent).get(),
                                (GetLottoConfigUseCase) ComponentImpl.getLottoConfigUseCaseProvider(singletonComponent).get(),
                                (GetCurrencyUseCase) ComponentImpl.getCurrencyUseCaseProvider(singletonComponent).get(),
                                (GetNumbersJackpotsUseCase) ComponentImpl.getNumbersJackpotsUseCaseProvider(singletonComponent).get(),
                                (ObserveSessionTokenUseCase) ComponentImpl.observeSessionTokenUseCaseProvider(singletonComponent).get(),
                                (GetNumbersAnimationConfigUseCase) ComponentImpl.getNumbersAnimationConfigUseCaseProvider(singletonComponent).get(),
                                (GetWebViewSavedHeightUseCase) ComponentImpl.getWebViewSavedHeightUseCaseProvider(singletonComponent).get(),
                                (SaveWebViewHeightUseCase) ComponentImpl.saveWebViewHeightUseCaseProvider(singletonComponent).get(),
                                (GetTicketAmountUseCase) ComponentImpl.getTicketAmountUseCaseProvider(singletonComponent).get(),
                                (GetLottoAdditionalGamesUseCase) ComponentImpl.getLottoAdditionalGamesUseCaseProvider(singletonComponent).get(),
                                (GetLottoEventOfferUseCase) ComponentImpl.getLottoEventOfferUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Shares the saved-combination use cases with cases 37 and 53, but places them
                    // after the offer, results and statistics use cases.
                    case 54: // com.cydedor.lucky6.viewModel.Lucky6ViewModel
                        return new Lucky6ViewModel((Lucky6Backend) ComponentImpl.lucky6BackendProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (LogTicketPayinUseCase) ComponentImpl.logTicketPayinUseCaseProvider(singletonComponent).get(),
                                (GetLucky6OfferUseCase) ComponentImpl.getLucky6OfferUseCaseProvider(singletonComponent).get(),
                                (GetLucky6ResultsUseCase) ComponentImpl.getLucky6ResultsUseCaseProvider(singletonComponent).get(),
                                (GetLucky6StatisticsUseCase) ComponentImpl.getLucky6StatisticsUseCaseProvider(singletonComponent).get(),
                                (GetSavedNumbersCombinationsUseCase) ComponentImpl.getSavedNumbersCombinationsUseCaseProvider(singletonComponent).get(),
                                (SaveNumbersCombinationUseCase) ComponentImpl.saveNumbersCombinationUseCaseProvider(singletonComponent).get(),
                                (DeleteNumbersCombinationUseCase) ComponentImpl.deleteNumbersCombinationUseCaseProvider(singletonComponent).get(),
                                (SetFavoriteNumbersCombinationUseCase) ComponentImpl.setFavoriteNumbersCombinationUseCaseProvider(singletonComponent).get(),
                                (GetLocalUserBalanceUseCase) ComponentImpl.getLocalUserBalanceUseCaseProvider(singletonComponent).get(),
                                (GetNumbersJackpotsUseCase) ComponentImpl.getNumbersJackpotsUseCaseProvider(singletonComponent).get(),
                                (ObserveSessionTokenUseCase) ComponentImpl.observeSessionTokenUseCaseProvider(singletonComponent).get(),
                                (GetLocaleCodeUseCase) ComponentImpl.getLocaleCodeUseCaseProvider(singletonComponent).get(),
                                (GetCurrencyUseCase) ComponentImpl.getCurrencyUseCaseProvider(singletonComponent).get(),
                                (GetNumbersAnimationConfigUseCase) ComponentImpl.getNumbersAnimationConfigUseCaseProvider(singletonComponent).get(),
                                (GetWebViewSavedHeightUseCase) ComponentImpl.getWebViewSavedHeightUseCaseProvider(singletonComponent).get(),
                                (SaveWebViewHeightUseCase) ComponentImpl.saveWebViewHeightUseCaseProvider(singletonComponent).get(),
                                (GetTicketAmountUseCase) ComponentImpl.getTicketAmountUseCaseProvider(singletonComponent).get(),
                                (GetLucky6ConfigUseCase) ComponentImpl.getLucky6ConfigUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // There is no session-expired handler here, unlike most payment view models.
                    case 55: // com.cydedor.commonui.ui.screens.account.payment.payout.screens.mpesa.MPesaPayoutViewModel
                        return new MPesaPayoutViewModel((MPesaInitiatePayoutUseCase) ComponentImpl.mPesaInitiatePayoutUseCaseProvider(singletonComponent).get(),
                                (MPesaPayoutDocumentUseCase) ComponentImpl.mPesaPayoutDocumentUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Backend and ticket, then the dispatcher.
                    case 56: // com.cydedor.sportbet.ui.details.MatchDetailsViewModel
                        return new MatchDetailsViewModel((SportBetBackend) ComponentImpl.sportBetBackendProvider(singletonComponent).get(),
                                (SportBetTicket) ComponentImpl.sportBetTicketProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Takes both the casino Omega login and the MozzApp login, as separate
                    // arguments.
                    case 57: // com.cydedor.commonui.ui.screens.mozzap.viewModel.MozzappViewModel
                        return new MozzappViewModel((MozzAppShareTicketUseCase) ComponentImpl.mozzAppShareTicketUseCaseProvider(singletonComponent).get(),
                                (LoginOmegaUseCase) ComponentImpl.loginOmegaUseCaseProvider(singletonComponent).get(),
                                (MozzAppLoginUseCase) ComponentImpl.mozzAppLoginUseCaseProvider(singletonComponent).get(),
                                (SportBetTicket) ComponentImpl.sportBetTicketProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (IsUserLoggedInUseCase) ComponentImpl.isUserLoggedInUseCaseProvider(singletonComponent).get(),
                                ComponentImpl.commonDependency(singletonComponent),
                                (GetTicketByShareCodeForBetSlipDetailsUseCase) ComponentImpl.getTicketByShareCodeForBetSlipDetailsUseCaseProvider(singletonComponent).get(),
                                (GetTicketShareConfigUseCase) ComponentImpl.getTicketShareConfigUseCaseProvider(singletonComponent).get(),
                                (ValidateSimulateTicketUseCase) ComponentImpl.validateSimulateTicketUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Three of its arguments come from the view-model component: overview, filter
                    // update and cash-out trigger.
                    case 58: // com.cydedor.commonui.ui.mybets.mainScreen.viewModel.MyBetsMainScreenViewModel
                        return new MyBetsMainScreenViewModel((GetMyBetsFilterConfigUseCase) ComponentImpl.getMyBetsFilterConfigUseCaseProvider(singletonComponent).get(),
                                ViewModelCImpl.getMyBetsForOverviewUseCase(viewModelComponent),
                                (GetMyBetsHighlightsUseCase) ComponentImpl.getMyBetsHighlightsUseCaseProvider(singletonComponent).get(),
                                ViewModelCImpl.getUpdateMyBetsFilterUseCase(viewModelComponent),
                                (ObserveMyBetsTicketsUseCase) ComponentImpl.observeMyBetsTicketsUseCaseProvider(singletonComponent).get(),
                                ViewModelCImpl.getTriggerCashoutTicketActionUseCase(viewModelComponent),
                                (ClearCashoutStateAfterIntervalUseCase) ComponentImpl.clearCashoutStateAfterIntervalUseCaseProvider(singletonComponent).get(),
                                (ObserveCashoutSizeUseCase) ComponentImpl.observeCashoutSizeUseCaseProvider(singletonComponent).get(),
                                (HandleRepeatBetUseCase) ComponentImpl.handleRepeatBetUseCaseProvider(singletonComponent).get(),
                                (GenerateInspiredVirtualsUrlUseCase) ComponentImpl.generateInspiredVirtualsUrlUseCaseProvider(singletonComponent).get(),
                                (GenerateGoldenRaceVirtualsUrlUseCase) ComponentImpl.generateGoldenRaceVirtualsUrlUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // The only user of BetSlipBackend in this switch.
                    case 59: // com.cydedor.commonui.ui.mybets.MyBetsViewModel
                        return new MyBetsViewModel((BetSlipBackend) ComponentImpl.betSlipBackendProvider(singletonComponent).get(),
                                (GetSimulateEnabledUseCase) ComponentImpl.getSimulateEnabledUseCaseProvider(singletonComponent).get(),
                                (GenerateInspiredVirtualsUrlUseCase) ComponentImpl.generateInspiredVirtualsUrlUseCaseProvider(singletonComponent).get(),
                                (GenerateGoldenRaceVirtualsUrlUseCase) ComponentImpl.generateGoldenRaceVirtualsUrlUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // The only branch that passes IsRomaniaMarketUseCase.
                    case 60: // com.cydedor.commonui.ui.screens.account.payment.payout.PayoutViewModel
                        return new PayoutViewModel((SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (GetPaymentMethodsUseCase) ComponentImpl.getPaymentMethodsUseCaseProvider(singletonComponent).get(),
                                (GetLcMemberDataUseCase) ComponentImpl.getLcMemberDataUseCaseProvider(singletonComponent).get(),
                                (GetBusinessUnitsUseCase) ComponentImpl.getBusinessUnitsUseCaseProvider(singletonComponent).get(),
                                (BusinessUnitReservationUseCase) ComponentImpl.businessUnitReservationUseCaseProvider(singletonComponent).get(),
                                (ConfirmBankAccountUseCase) ComponentImpl.confirmBankAccountUseCaseProvider(singletonComponent).get(),
                                (GetWebUserInfoUseCase) ComponentImpl.getWebUserInfoUseCaseProvider(singletonComponent).get(),
                                (BankPayoutUseCase) ComponentImpl.bankPayoutUseCaseProvider(singletonComponent).get(),
                                (IsRomaniaMarketUseCase) ComponentImpl.isRomaniaMarketUseCaseProvider(singletonComponent).get(),
                                (GetLocaleCodeUseCase) ComponentImpl.getLocaleCodeUseCaseProvider(singletonComponent).get(),
                                (GetLegalConfigUseCase) ComponentImpl.getLegalConfigUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Backend, session, remote balance and login check.
                    case 61: // com.cydedor.sportbet.ui.predefinedTickets.viewModel.PredefinedTicketsViewModel
                        return new PredefinedTicketsViewModel((PredefinedTicketsBackend) ComponentImpl.predefinedTicketsBackendProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (GetRemoteUserBalanceUseCase) ComponentImpl.getRemoteUserBalanceUseCaseProvider(singletonComponent).get(),
                                (IsUserLoggedInUseCase) ComponentImpl.isUserLoggedInUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Eight promotion use cases, then commonDependency, help config and Daldario.
                    case 62: // com.cydedor.commonui.ui.promotions.PromotionsViewModel
                        return new PromotionsViewModel((GetPromotionsBannersUseCase) ComponentImpl.getPromotionsBannersUseCaseProvider(singletonComponent).get(),
                                (GetPromotionsUseCase) ComponentImpl.getPromotionsUseCaseProvider(singletonComponent).get(),
                                (GetMorePromotionsUseCase) ComponentImpl.getMorePromotionsUseCaseProvider(singletonComponent).get(),
                                (SearchPromotionsUseCase) ComponentImpl.searchPromotionsUseCaseProvider(singletonComponent).get(),
                                (GetPromotionsCategoriesUseCase) ComponentImpl.getPromotionsCategoriesUseCaseProvider(singletonComponent).get(),
                                (GetSinglePromotionUseCase) ComponentImpl.getSinglePromotionUseCaseProvider(singletonComponent).get(),
                                (GetPromotionsUrlUseCase) ComponentImpl.getPromotionsUrlUseCaseProvider(singletonComponent).get(),
                                (GetHdWorkTimePromotionUseCase) ComponentImpl.getHdWorkTimePromotionUseCaseProvider(singletonComponent).get(),
                                ComponentImpl.commonDependency(singletonComponent),
                                (GetHelpConfigUseCase) ComponentImpl.getHelpConfigUseCaseProvider(singletonComponent).get(),
                                (ObserveSessionTokenUseCase) ComponentImpl.observeSessionTokenUseCaseProvider(singletonComponent).get(),
                                (HasDaldarioUseCase) ComponentImpl.hasDaldarioUseCaseProvider(singletonComponent).get(),
                                (GetSiteNameUseCase) ComponentImpl.getSiteNameUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Availability check and URL use case.
                    case 63: // com.cydedor.commonui.ui.qrcode.QRCodeViewModel
                        return new QRCodeViewModel((IsQRCodeAvailableUseCase) ComponentImpl.isQRCodeAvailableUseCaseProvider(singletonComponent).get(),
                                (GetQRCodeURLUseCase) ComponentImpl.getQRCodeURLUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Last-played games and checkpoint history.
                    case 64: // com.cydedor.casino.ui.quest.details.QuestDetailsViewModel
                        return new QuestDetailsViewModel((GetCasinoLastPlayedGamesUseCase) ComponentImpl.getCasinoLastPlayedGamesUseCaseProvider(singletonComponent).get(),
                                (GetQuestCheckpointHistoryUseCase) ComponentImpl.getQuestCheckpointHistoryUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Takes only the dispatcher.
                    case 65: // com.cydedor.casino.ui.quest.QuestFilterViewModel
                        return new QuestFilterViewModel(CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // A single reward-claim use case.
                    case 66: // com.cydedor.casino.ui.quest.store.QuestStoreViewModel
                        return new QuestStoreViewModel((ClaimQuestRewardUseCase) ComponentImpl.claimQuestRewardUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // The quest games use case comes from the view-model component. The other
                    // quest use cases come from the singleton component.
                    case 67: // com.cydedor.casino.ui.quest.QuestViewModel
                        return new QuestViewModel((ObserveSessionTokenUseCase) ComponentImpl.observeSessionTokenUseCaseProvider(singletonComponent).get(),
                                (ClearOmegaUseCase) ComponentImpl.clearOmegaUseCaseProvider(singletonComponent).get(),
                                (GetQuestLobbyUseCase) ComponentImpl.getQuestLobbyUseCaseProvider(singletonComponent).get(),
                                (GetQuestProgressUseCase) ComponentImpl.getQuestProgressUseCaseProvider(singletonComponent).get(),
                                (GetQuestAvailableRewardsUseCase) ComponentImpl.getQuestAvailableRewardsUseCaseProvider(singletonComponent).get(),
                                ViewModelCImpl.getQuestGamesUseCase(viewModelComponent),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Dispatcher first, then get and set use cases.
                    case 68: // com.cydedor.commonui.ui.screens.account.settings.manageAccount.realityCheck.RealityCheckViewModel
                        return new RealityCheckViewModel(CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
                                (GetRealityCheckStatusUseCase) ComponentImpl.getRealityCheckStatusUseCaseProvider(singletonComponent).get(),
                                (SetRealityCheckStatusUseCase) ComponentImpl.setRealityCheckStatusUseCaseProvider(singletonComponent).get());

                    // Dispatcher first, and there is no session-expired handler.
                    case 69: // com.cydedor.commonui.ui.screens.account.registration.viewModel.RegistrationViewModel
                        return new RegistrationViewModel(CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
                                (ResourceProvider) ComponentImpl.resourceProviderProvider(singletonComponent).get(),
                                (GetCountryOptionsUseCase) ComponentImpl.getCountryOptionsUseCaseProvider(singletonComponent).get(),
                                (GetBannersConfigUseCase) ComponentImpl.getBannersConfigUseCaseProvider(singletonComponent).get(),
                                (GetLegalConfigUseCase) ComponentImpl.getLegalConfigUseCaseProvider(singletonComponent).get(),
                                (GetBannersUseCase) ComponentImpl.getBannersUseCaseProvider(singletonComponent).get(),
                                (RegisterUserUseCase) ComponentImpl.registerUserUseCaseProvider(singletonComponent).get(),
                                (VerifyCodeUseCase) ComponentImpl.verifyCodeUseCaseProvider(singletonComponent).get(),
                                (SendVerificationSmsUseCase) ComponentImpl.sendVerificationSmsUseCaseProvider(singletonComponent).get(),
                                (GetCitiesOptionsUseCase) ComponentImpl.getCitiesOptionsUseCaseProvider(singletonComponent).get(),
                                (GetPhonePrefixOptionsUseCase) ComponentImpl.getPhonePrefixOptionsUseCaseProvider(singletonComponent).get(),
                                (GetPoliticalQuestionsUseCase) ComponentImpl.getPoliticalQuestionsUseCaseProvider(singletonComponent).get());

                    // Three deposit use cases around the session handler.
                    case 70: // com.cydedor.commonui.ui.screens.account.payment.deposit.screens.regularWithCalculator.RegularCalculatorViewModel
                        return new RegularCalculatorViewModel((SkrillDepositUseCase) ComponentImpl.skrillDepositUseCaseProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (GenerateAircashDepositUrlUseCase) ComponentImpl.generateAircashDepositUrlUseCaseProvider(singletonComponent).get(),
                                (MpesaDepositUseCase) ComponentImpl.mpesaDepositUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Send and observe event-engine use cases.
                    case 71: // com.cydedor.ui.home.viewModel.ReviewViewModel
                        return new ReviewViewModel((SendEventEngineEventUseCase) ComponentImpl.sendEventEngineEventUseCaseProvider(singletonComponent).get(),
                                (ObserveEventEngineUseCase) ComponentImpl.observeEventEngineUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Only the backend and the dispatcher.
                    case 72: // com.cydedor.sportbet.ui.home.viewmodels.SearchViewModel
                        return new SearchViewModel((SportBetBackend) ComponentImpl.sportBetBackendProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Market languages and the locale saver.
                    case 73: // com.cydedor.ui.home.language.SelectInitialLanguageViewModel
                        return new SelectInitialLanguageViewModel((GetMarketLanguagesUseCase) ComponentImpl.getMarketLanguagesUseCaseProvider(singletonComponent).get(),
                                (SaveLocaleCodeUseCase) ComponentImpl.saveLocaleCodeUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Five session-limit use cases, then the dispatcher.
                    case 74: // com.cydedor.commonui.ui.screens.account.settings.manageAccount.sessionLimit.SessionLimitViewModel
                        return new SessionLimitViewModel((SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (GetSessionLimitPeriodsUseCase) ComponentImpl.getSessionLimitPeriodsUseCaseProvider(singletonComponent).get(),
                                (GetUserSessionLimitDurationUseCase) ComponentImpl.getUserSessionLimitDurationUseCaseProvider(singletonComponent).get(),
                                (SetSessionLimitUseCase) ComponentImpl.setSessionLimitUseCaseProvider(singletonComponent).get(),
                                (SaveUserSessionLimitConfigurationUseCase) ComponentImpl.saveUserSessionLimitConfigurationUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // The settings SelfExcludeUseCase is written with its full package because a
                    // different SelfExcludeUseCase is imported for the login flow in case 52.
                    // SelfExcludeOptionsUseCase is created with new on every call.
                    case 75: // com.cydedor.commonui.ui.screens.account.settings.viewModel.SettingsViewModel
                        return new SettingsViewModel((GetLanguageMenuDataUseCase) ComponentImpl.getLanguageMenuDataUseCaseProvider(singletonComponent).get(),
                                (com.cydedor.data.usecase.usersettings.selfexclude.SelfExcludeUseCase) ComponentImpl.userSettingsSelfExcludeUseCaseProvider(singletonComponent).get(),
                                ComponentImpl.commonDependency(singletonComponent),
                                (IsUserVerifiedUseCase) ComponentImpl.isUserVerifiedUseCaseProvider(singletonComponent).get(),
                                (GetGroupationIdUseCase) ComponentImpl.getGroupationIdUseCaseProvider(singletonComponent).get(),
                                (IsSubscribeToInboxUseCase) ComponentImpl.isSubscribeToInboxUseCaseProvider(singletonComponent).get(),
                                (SubscribeToInboxUseCase) ComponentImpl.subscribeToInboxUseCaseProvider(singletonComponent).get(),
                                (UnsubscribeToInboxUseCase) ComponentImpl.unsubscribeToInboxUseCaseProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (SaveLocaleCodeUseCase) ComponentImpl.saveLocaleCodeUseCaseProvider(singletonComponent).get(),
                                (GetWebUserInfoUseCase) ComponentImpl.getWebUserInfoUseCaseProvider(singletonComponent).get(),
                                new SelfExcludeOptionsUseCase(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Lookup by share code and saved share-code tickets.
                    case 76: // com.cydedor.commonui.ui.sharecode.viewmodel.ShareCodeViewModel
                        return new ShareCodeViewModel((GetTicketByShareCodeForBetSlipDetailsUseCase) ComponentImpl.getTicketByShareCodeForBetSlipDetailsUseCaseProvider(singletonComponent).get(),
                                (GetSavedPlayableShareCodeTicketsForOverviewUseCase) ComponentImpl.getSavedPlayableShareCodeTicketsForOverviewUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Config and the don't-show-again flag.
                    case 77: // com.cydedor.commonui.ui.simulazzia.SimulatePopUpViewModel
                        return new SimulatePopUpViewModel((GetSimulateConfigUseCase) ComponentImpl.getSimulateConfigUseCaseProvider(singletonComponent).get(),
                                (DontShowSimulatePopUpAnymoreUseCase) ComponentImpl.dontShowSimulatePopUpAnymoreUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // URL, config and simulate use cases.
                    case 78: // com.cydedor.commonui.ui.simulazzia.SimulateScreenViewModel
                        return new SimulateScreenViewModel((GetSimulateWebViewUrlUseCase) ComponentImpl.getSimulateWebViewUrlUseCaseProvider(singletonComponent).get(),
                                (GetSimulateConfigUseCase) ComponentImpl.getSimulateConfigUseCaseProvider(singletonComponent).get(),
                                (SimulateTicketUseCase) ComponentImpl.simulateTicketUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Only the backend and the dispatcher.
                    case 79: // com.cydedor.commonui.ui.simulazzia.SimulateViewModel
                        return new SimulateViewModel((SportBetBackend) ComponentImpl.sportBetBackendProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Payout use case and session handler.
                    case 80: // com.cydedor.commonui.ui.screens.account.payment.payout.screens.skrill.SkrillPayoutViewModel
                        return new SkrillPayoutViewModel((SkrillPayoutUseCase) ComponentImpl.skrillPayoutUseCaseProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Session, groupation id and save use case.
                    case 81: // com.cydedor.commonui.ui.screens.account.sourceOfProperty.SourceOfPropertyViewModel
                        return new SourceOfPropertyViewModel((SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (GetGroupationIdUseCase) ComponentImpl.getGroupationIdUseCaseProvider(singletonComponent).get(),
                                (SaveSourceOfPropertyUseCase) ComponentImpl.saveSourceOfPropertyUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // The silent-login helper from the view-model component is shared with case 3.
                    case 82: // com.cydedor.ui.splash.SplashViewModel
                        return new SplashViewModel((SplashBackend) ComponentImpl.splashBackendProvider(singletonComponent).get(),
                                (HomeBackend) ComponentImpl.homeBackendProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                ViewModelCImpl.getSilentLoginUseCase(viewModelComponent),
                                (IsLocaleEverSavedUseCase) ComponentImpl.isLocaleEverSavedUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Dispatcher first. The socket, change-observation and subscription use cases
                    // are passed in that order.
                    case 83: // com.cydedor.sportresults.home.SportResultsHomeViewModel
                        return new SportResultsHomeViewModel(CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
                                (GetSportResultSportDataUseCase) ComponentImpl.getSportResultSportDataUseCaseProvider(singletonComponent).get(),
                                (GetSportResultMatchDataUseCase) ComponentImpl.getSportResultMatchDataUseCaseProvider(singletonComponent).get(),
                                (ToggleSportResultFavoriteDataUseCase) ComponentImpl.toggleSportResultFavoriteDataUseCaseProvider(singletonComponent).get(),
                                (GetSportResultAllFavoritesMatchDataUseCase) ComponentImpl.getSportResultAllFavoritesMatchDataUseCaseProvider(singletonComponent).get(),
                                (ObserveSportResultFavoriteDataUseCase) ComponentImpl.observeSportResultFavoriteDataUseCaseProvider(singletonComponent).get(),
                                (CreateSportResultSocketConnectionUseCase) ComponentImpl.createSportResultSocketConnectionUseCaseProvider(singletonComponent).get(),
                                (ObserveSportResultChangeUseCase) ComponentImpl.observeSportResultChangeUseCaseProvider(singletonComponent).get(),
                                (ChangeSportResultSubscriptionUseCase) ComponentImpl.changeSportResultSubscriptionUseCaseProvider(singletonComponent).get());

                    // Search and favorite-toggle use cases.
                    case 84: // com.cydedor.sportresults.search.SportResultsSearchViewModel
                        return new SportResultsSearchViewModel((SearchSportResultsUseCase) ComponentImpl.searchSportResultsUseCaseProvider(singletonComponent).get(),
                                (ToggleSportResultFavoriteDataUseCase) ComponentImpl.toggleSportResultFavoriteDataUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Sport-bet and predefined-tickets backends.
                    case 85: // com.cydedor.sportbet.ui.home.viewmodels.SportSectionsViewModel
                        return new SportSectionsViewModel((SportBetBackend) ComponentImpl.sportBetBackendProvider(singletonComponent).get(),
                                (PredefinedTicketsBackend) ComponentImpl.predefinedTicketsBackendProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // The resource provider is shared with case 69.
                    case 86: // com.cydedor.sportbet.ui.home.viewmodels.SportsOfferViewModel
                        return new SportsOfferViewModel((SportBetBackend) ComponentImpl.sportBetBackendProvider(singletonComponent).get(),
                                (GetTimeRangeFilterDataUseCase) ComponentImpl.getTimeRangeFilterDataUseCaseProvider(singletonComponent).get(),
                                (ResourceProvider) ComponentImpl.resourceProviderProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Legal config and residence country.
                    case 87: // com.cydedor.commonui.ui.screens.account.support.SupportViewModel
                        return new SupportViewModel((GetLegalConfigUseCase) ComponentImpl.getLegalConfigUseCaseProvider(singletonComponent).get(),
                                (GetResidenceCountryUseCase) ComponentImpl.getResidenceCountryUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Only the backend and the dispatcher.
                    case 88: // com.cydedor.commonui.ui.screens.account.viewModel.ticketDetails.TicketDetailsViewModel
                        return new TicketDetailsViewModel((TicketDetailsBackend) ComponentImpl.ticketDetailsBackendProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Three ticket-status use cases and the repeat-bet handler.
                    case 89: // com.cydedor.commonui.ui.ticketStatus.viewModel.TicketStatusViewModel
                        return new TicketStatusViewModel((GetTicketStatusForMyBetsDetailsUseCase) ComponentImpl.getTicketStatusForMyBetsDetailsUseCaseProvider(singletonComponent).get(),
                                (GetStoredLottoTicketsForOverviewUseCase) ComponentImpl.getStoredLottoTicketsForOverviewUseCaseProvider(singletonComponent).get(),
                                (GetStoredSportBettingTicketsForOverviewUseCase) ComponentImpl.getStoredSportBettingTicketsForOverviewUseCaseProvider(singletonComponent).get(),
                                (HandleRepeatBetUseCase) ComponentImpl.handleRepeatBetUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // SportBetTicket is the first argument here, ahead of the backend, which is
                    // the reverse of cases 50 and 56.
                    case 90: // com.cydedor.sportbet.ui.home.viewmodels.TicketViewModel
                        return new TicketViewModel((SportBetTicket) ComponentImpl.sportBetTicketProvider(singletonComponent).get(),
                                (SportBetBackend) ComponentImpl.sportBetBackendProvider(singletonComponent).get(),
                                ViewModelCImpl.getLiveBetDataStream(viewModelComponent),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (LogTicketPayinUseCase) ComponentImpl.logTicketPayinUseCaseProvider(singletonComponent).get(),
                                (GetLocalUserBalanceUseCase) ComponentImpl.getLocalUserBalanceUseCaseProvider(singletonComponent).get(),
                                (GetShareCodeForDraftTicketUseCase) ComponentImpl.getShareCodeForDraftTicketUseCaseProvider(singletonComponent).get(),
                                (GetTicketSharingLinkForSocialMediaUseCase) ComponentImpl.getTicketSharingLinkForSocialMediaUseCaseProvider(singletonComponent).get(),
                                (PayInFastTicketUseCase) ComponentImpl.payInFastTicketUseCaseProvider(singletonComponent).get(),
                                (SimulateTicketUseCase) ComponentImpl.simulateTicketUseCaseProvider(singletonComponent).get(),
                                (ValidateSimulateTicketUseCase) ComponentImpl.validateSimulateTicketUseCaseProvider(singletonComponent).get(),
                                (ShouldShowSimulatePopUpUseCase) ComponentImpl.shouldShowSimulatePopUpUseCaseProvider(singletonComponent).get(),
                                (GetSimulateEnabledUseCase) ComponentImpl.getSimulateEnabledUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Reuses the lotto backend.
                    case 91: // com.cydedor.commonui.ui.screens.topWinners.TopWinnersViewModel
                        return new TopWinnersViewModel((LottoBackend) ComponentImpl.lottoBackendProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (GetCurrencyUseCase) ComponentImpl.getCurrencyUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Session, list, days and cancel use cases.
                    case 92: // com.cydedor.commonui.ui.screens.account.viewModel.transactions.TransactionsViewModel
                        return new TransactionsViewModel((SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (GetTransactionsUseCase) ComponentImpl.getTransactionsUseCaseProvider(singletonComponent).get(),
                                (GetDaysWithTransactionsUseCase) ComponentImpl.getDaysWithTransactionsUseCaseProvider(singletonComponent).get(),
                                (CancelTransactionUseCase) ComponentImpl.cancelTransactionUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Wallet before the deposit use case.
                    case 93: // com.cydedor.commonui.ui.screens.account.payment.deposit.screens.tranksaks.deposit.TransaksDepositViewModel
                        return new TransaksDepositViewModel((SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (GetTransaksWalletUseCase) ComponentImpl.getTransaksWalletUseCaseProvider(singletonComponent).get(),
                                (TransaksDepositUseCase) ComponentImpl.transaksDepositUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // The payout use case comes before the wallet, the reverse of case 93.
                    case 94: // com.cydedor.commonui.ui.screens.account.payment.deposit.screens.tranksaks.payout.TransaksPayoutViewModel
                        return new TransaksPayoutViewModel((SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (TransaksPayoutUseCase) ComponentImpl.transaksPayoutUseCaseProvider(singletonComponent).get(),
                                (GetTransaksWalletUseCase) ComponentImpl.getTransaksWalletUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Like case 41, it takes the application context from the singleton
                    // component's module.
                    case 95: // com.cydedor.commonui.ui.screens.update.viewmodel.UpdateViewModel
                        return new UpdateViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(ComponentImpl.applicationContextModule(singletonComponent)),
                                (HomeBackend) ComponentImpl.homeBackendProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Backend plus local and remote balance use cases.
                    case 96: // com.cydedor.sportbet.ui.home.viewmodels.UserDataCommonViewModel
                        return new UserDataCommonViewModel((SportBetBackend) ComponentImpl.sportBetBackendProvider(singletonComponent).get(),
                                (GetLocalUserBalanceUseCase) ComponentImpl.getLocalUserBalanceUseCaseProvider(singletonComponent).get(),
                                (GetRemoteUserBalanceUseCase) ComponentImpl.getRemoteUserBalanceUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Redirect URL, status and image upload.
                    case 97: // com.cydedor.commonui.ui.screens.account.verification.viewModel.UserVerificationViewModel
                        return new UserVerificationViewModel((GetBlinkingRedirectUrlUseCase) ComponentImpl.getBlinkingRedirectUrlUseCaseProvider(singletonComponent).get(),
                                (GetUserBlinkingVerificationStatusUseCase) ComponentImpl.getUserBlinkingVerificationStatusUseCaseProvider(singletonComponent).get(),
                                (UploadImagesUseCase) ComponentImpl.uploadImagesUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Three provider-specific URL generators.
                    case 98: // com.cydedor.virtual.VirtualsStreamViewModel
                        return new VirtualsStreamViewModel((GenerateNsoftVirtualsUrlUseCase) ComponentImpl.generateNsoftVirtualsUrlUseCaseProvider(singletonComponent).get(),
                                (GenerateInspiredVirtualsUrlUseCase) ComponentImpl.generateInspiredVirtualsUrlUseCaseProvider(singletonComponent).get(),
                                (GenerateGoldenRaceVirtualsUrlUseCase) ComponentImpl.generateGoldenRaceVirtualsUrlUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // The only branch that passes DependencyContainer.
                    case 99: // com.cydedor.virtual.VirtualsViewModel
                        return new VirtualsViewModel((DependencyContainer) ComponentImpl.dependencyContainerProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (GetVirtualBannersUseCase) ComponentImpl.getVirtualBannersUseCaseProvider(singletonComponent).get(),
                                (LogTicketPayinUseCase) ComponentImpl.logTicketPayinUseCaseProvider(singletonComponent).get(),
                                (IsUserLoggedInUseCase) ComponentImpl.isUserLoggedInUseCaseProvider(singletonComponent).get(),
                                (GetVirtualsHomeContentUseCase) ComponentImpl.getVirtualsHomeContentUseCaseProvider(singletonComponent).get(),
                                (VirtualGamesFilterUseCase) ComponentImpl.virtualGamesFilterUseCaseProvider(singletonComponent).get(),
                                (UpdateFlagsAndProvidersUseCase) ComponentImpl.updateFlagsAndProvidersUseCaseProvider(singletonComponent).get(),
                                (GetLocaleCodeUseCase) ComponentImpl.getLocaleCodeUseCaseProvider(singletonComponent).get(),
                                (GetLegalConfigUseCase) ComponentImpl.getLegalConfigUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Reached only when providerId is outside 0 to 99. The id is put into the
                    // AssertionError so the bad value shows in the crash.
                    default:
                        throw new AssertionError(providerId);
                }
            }

      /**
       * Id 100 builds WelcomeBonusViewModel and id 101 builds WheelOfFortuneViewModel. Any other
       * id in this block throws AssertionError, so adding a view model here needs a new id branch
       * as well as a matching number at the place that creates the provider.
       */
      private Object createForIds100To199() {
        int currentId = id;
        if (currentId != 100) {
          if (currentId != 101) {
            throw new AssertionError(id);
          }
          // The constructor arguments are positional. The order cancel, collect, promo page,
          // market check, currency, dispatcher must match the WheelOfFortuneViewModel constructor,
          // or the casts will fail or values will be swapped.
          return new WheelOfFortuneViewModel((CancelWOFBonusUseCase) ComponentImpl.getCancelWofBonusUseCase(singletonComponent).get(),
              (CollectWOFBonusUseCase) ComponentImpl.getCollectWofBonusUseCase(singletonComponent).get(),
              (GetWheelOfFortunePromoPageUseCase) ComponentImpl.getWheelOfFortunePromoPageUseCase(singletonComponent).get(),
              (IsGermaniaMarketUseCase) ComponentImpl.getIsGermaniaMarketUseCase(singletonComponent).get(),
              (GetCurrencyUseCase) ComponentImpl.getCurrencyUseCase(singletonComponent).get(),
              CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
        }
        // Shares the cancel, collect and currency use cases with WheelOfFortuneViewModel. It takes
        // the bonus config use case in place of the promo page and market check, and has one fewer
        // argument.
        return new WelcomeBonusViewModel((CancelWOFBonusUseCase) ComponentImpl.getCancelWofBonusUseCase(singletonComponent).get(),
            (CollectWOFBonusUseCase) ComponentImpl.getCollectWofBonusUseCase(singletonComponent).get(),
            (GetBonusConfigUseCase) ComponentImpl.getBonusConfigUseCase(singletonComponent).get(),
            (GetCurrencyUseCase) ComponentImpl.getCurrencyUseCase(singletonComponent).get(),
            CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
      }

      /**
       * Each call builds a new view model instance. Calling get() twice for the same id gives two
       * distinct objects with freshly fetched dependencies.
       */
      @Override
      public Object get() {
        // Java integer division truncates toward zero. So 101 / 100 = 1, 57 / 100 = 0 and 199 /
        // 100 = 1, while any id of 200 or more gives 2 or higher and throws. Ids from -99 to 99
        // all land in range 0.
        int range = id / 100;
        if (range != 0) {
          if (range != 1) {
            // Only two blocks exist, so an id outside 0 to 199 is treated as a wiring error, not a
            // recoverable case.
            throw new AssertionError(id);
          }
          return createForIds100To199();
        }
        return createForIdsBelow100();
      }
    }
        /**
         * The Provider fields are raw-typed, so nothing here checks at compile time that a field's
         * provider really yields the view model its name suggests. The pairing rests only on the
         * providerId each field was created with.
         */
        private Provider depositLimitViewModelProvider;
        private Provider settingsViewModelProvider;
        private Provider simulatePopUpViewModelProvider;
        private Provider skrillPayoutViewModelProvider;
        private Provider sourceOfPropertyViewModelProvider;
        private Provider splashViewModelProvider;
        private Provider ftpViewModelProvider;
        private Provider sportResultsHomeViewModelProvider;
        private Provider sportResultsSearchViewModelProvider;
        private Provider transactionsViewModelProvider;
        private Provider transaksDepositViewModelProvider;
        private Provider updateViewModelProvider;
        private Provider userDataCommonViewModelProvider;
        private Provider userVerificationViewModelProvider;
        private Provider limitRegulationViewModelProvider;
        private Provider virtualsStreamViewModelProvider;
        private Provider liveAnnouncementViewModelProvider;
        /**
         * The field name does not follow the "<ViewModel>ViewModelProvider" pattern of its
         * neighbours. Its shown declaration is not enough to tie it to any case below.
         */
        private Provider additionalProvider;
        private Provider liveOfferViewModelProvider;
        private Provider liveStreamsViewModelProvider;
        private Provider accountViewModelProvider;
        private Provider logInViewModelProvider;
        private Provider activateClubViewModelProvider;
        private Provider lottoViewModelProvider;
        private Provider lucky6ViewModelProvider;
        private Provider authenticationViewModelProvider;
        private Provider matchDetailsViewModelProvider;
        private Provider betRaceHomeScreenViewModelProvider;
        private Provider mozzappViewModelProvider;
        private Provider betRaceScreenViewModelProvider;
        private Provider myBetsMainScreenViewModelProvider;
        private Provider betSlipDetailsViewModelProvider;
        private Provider myBetsViewModelProvider;
        private Provider bettingHistoryViewModelProvider;
        private Provider bonViewModelProvider;
        private Provider bonusCodeViewModelProvider;
        private Provider promotionsViewModelProvider;
        private Provider casinoDominazzijaViewModelProvider;
        private Provider qrCodeViewModelProvider;
        private Provider casinoGameViewModelProvider;
        private Provider questDetailsViewModelProvider;
        private Provider casinoGameWithHeaderViewModelProvider;
        private Provider casinoGrebalicaViewModelProvider;
        private Provider questStoreViewModelProvider;
        private Provider casinoPromotionViewModelProvider;
        private Provider questViewModelProvider;
        private Provider casinoSpringStoryViewModelProvider;
        private Provider realityCheckViewModelProvider;
        private Provider registrationViewModelProvider;
        private Provider casinoViewModelProvider;
        private Provider regularCalculatorViewModelProvider;
        private Provider reviewViewModelProvider;
        private Provider contestLongestTicketViewModelProvider;
        private Provider searchViewModelProvider;
        private Provider corvusViewModelProvider;
        private Provider selectInitialLanguageViewModelProvider;
        private Provider sessionLimitViewModelProvider;
    /**
     * Typed loosely as a raw Provider, so every value read from it must be cast by the caller.
     */
    private Provider viewModelProvider;

    private Provider viewModelMapProvider;

    private Provider viewModelKeyProvider;

    // Class names used as view model keys.
    private abstract static class ViewModelClassNames {
      /**
       * The fields are static and not final, so they are shared by every instance and can be
       * reassigned.
       */
      static String liveAnnouncementViewModelClassName = "com.cydedor.livebet.LiveAnnouncementViewModel";
      static String logInViewModelClassName = "com.cydedor.commonui.ui.screens.account.login.LogInViewModel";
      static String questViewModelClassName = "com.cydedor.casino.ui.quest.QuestViewModel";
      static String editPasswordViewModelClassName = "com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.password.EditPasswordViewModel";
      static String regularCalculatorViewModelClassName = "com.cydedor.commonui.ui.screens.account.payment.deposit.screens.regularWithCalculator.RegularCalculatorViewModel";
      static String questFilterViewModelClassName = "com.cydedor.casino.ui.quest.QuestFilterViewModel";
      static String matchDetailsViewModelClassName = "com.cydedor.sportbet.ui.details.MatchDetailsViewModel";
      static String betRaceScreenViewModelClassName = "com.cydedor.contests.betRace.screens.viewModel.BetRaceScreenViewModel";
      static String activateClubViewModelClassName = "com.cydedor.commonui.ui.screens.account.activateClub.ActivateClubViewModel";
      static String sportBetTicketViewModelClassName = "com.cydedor.sportbet.ui.home.viewmodels.TicketViewModel";
      static String searchViewModelClassName = "com.cydedor.sportbet.ui.home.viewmodels.SearchViewModel";
      static String accountViewModelClassName = "com.cydedor.commonui.ui.screens.account.viewModel.account.AccountViewModel";
      static String lottoViewModelClassName = "com.cydedor.lotto.LottoViewModel";
      static String liveCasinoViewModelClassName = "com.cydedor.livecasino.LiveCasinoViewModel";
      static String userVerificationViewModelClassName = "com.cydedor.commonui.ui.screens.account.verification.viewModel.UserVerificationViewModel";
      static String virtualsStreamViewModelClassName = "com.cydedor.virtual.VirtualsStreamViewModel";
      static String corvusViewModelClassName = "com.cydedor.commonui.ui.screens.account.payment.deposit.screens.corvus.CorvusViewModel";
      static String hmBonusViewModelClassName = "com.cydedor.commonui.ui.screens.bonus.hmb.HMBonusViewModel";
      static String skrillPayoutViewModelClassName = "com.cydedor.commonui.ui.screens.account.payment.payout.screens.skrill.SkrillPayoutViewModel";
      static String greekTomboViewModelClassName = "com.cydedor.greektombo.viewModel.GreekTomboViewModel";
      static String mPesaPayoutViewModelClassName = "com.cydedor.commonui.ui.screens.account.payment.payout.screens.mpesa.MPesaPayoutViewModel";
      static String registrationViewModelClassName = "com.cydedor.commonui.ui.screens.account.registration.viewModel.RegistrationViewModel";
      static String mozzappViewModelClassName = "com.cydedor.commonui.ui.screens.mozzap.viewModel.MozzappViewModel";
      static String sessionLimitViewModelClassName = "com.cydedor.commonui.ui.screens.account.settings.manageAccount.sessionLimit.SessionLimitViewModel";
      static String sportResultsHomeViewModelClassName = "com.cydedor.sportresults.home.SportResultsHomeViewModel";
      static String casinoGameWithHeaderViewModelClassName = "com.cydedor.commonui.ui.casinoGameWebViewWithHeader.CasinoGameWithHeaderViewModel";
      static String casinoGameViewModelClassName = "com.cydedor.commonui.ui.casinoGameWebView.CasinoGameViewModel";
      static String casinoTransactionsViewModelClassName = "com.cydedor.commonui.ui.screens.account.viewModel.casinoTransactions.CasinoTransactionsViewModel";
      static String ftpViewModelClassName = "com.cydedor.freetoplay.ui.FTPViewModel";
      static String favoritesViewModelClassName = "com.cydedor.sportbet.ui.home.FavoritesViewModel";
      static String sourceOfPropertyViewModelClassName = "com.cydedor.commonui.ui.screens.account.sourceOfProperty.SourceOfPropertyViewModel";
      static String questStoreViewModelClassName = "com.cydedor.casino.ui.quest.store.QuestStoreViewModel";
      static String transaksDepositViewModelClassName = "com.cydedor.commonui.ui.screens.account.payment.deposit.screens.tranksaks.deposit.TransaksDepositViewModel";
      static String supportViewModelClassName = "com.cydedor.commonui.ui.screens.account.support.SupportViewModel";
      static String jackpotTicketViewModelClassName = "com.cydedor.jackpotmillionaire.ticket.JackpotTicketViewModel";
      static String demoExecuteViewModelClassName = "com.cydedor.commonui.ui.base.DemoExecuteViewModel";
      static String baseTicketViewModelClassName = "com.cydedor.commonui.ui.scaffold.viewmodel.BaseTicketViewModel";
      static String editEmailViewModelClassName = "com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.email.EditEmailViewModel";
      static String homeShareCodeViewModelClassName = "com.cydedor.ui.home.widgets.sharecode.HomeShareCodeViewModel";
      static String fastCasinoGameViewModelClassName = "com.cydedor.fastcasino.viewModel.FastCasinoGameViewModel";
      static String editPhoneViewModelClassName = "com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.phone.EditPhoneViewModel";
      static String authenticationViewModelClassName = "com.cydedor.commonui.ui.utils.AuthenticationViewModel";
      static String topWinnersViewModelClassName = "com.cydedor.commonui.ui.screens.topWinners.TopWinnersViewModel";
      static String casinoSpringStoryViewModelClassName = "com.cydedor.casino.ui.casinoSpringStory.CasinoSpringStoryViewModel";
      static String transactionsViewModelClassName = "com.cydedor.commonui.ui.screens.account.viewModel.transactions.TransactionsViewModel";
      static String gameConfigurationsViewModelClassName = "com.cydedor.sportbet.ui.home.viewmodels.GameConfigurationsViewModel";
      static String limitRegulationViewModelClassName = "com.cydedor.commonui.ui.screens.account.settings.manageAccount.limits.regulations.LimitRegulationViewModel";
      static String fastCasinoViewModelClassName = "com.cydedor.fastcasino.viewModel.FastCasinoViewModel";
      static String jackpotMillionaireViewModelClassName = "com.cydedor.jackpotmillionaire.JackpotMillionaireViewModel";
      static String helpInfoViewModelClassName = "com.cydedor.commonui.ui.screens.account.views.help.HelpInfoViewModel";
      static String depositLimitViewModelClassName = "com.cydedor.commonui.ui.screens.account.settings.manageAccount.limits.depositLimit.DepositLimitViewModel";
      static String simulateViewModelClassName = "com.cydedor.commonui.ui.simulazzia.SimulateViewModel";
      static String fastTicketViewModelClassName = "com.cydedor.sportbet.ui.fastTicket.FastTicketViewModel";
      static String myBetsViewModelClassName = "com.cydedor.commonui.ui.mybets.MyBetsViewModel";
      static String bonViewModelClassName = "com.cydedor.commonui.ui.screens.account.payment.deposit.screens.bon.BonViewModel";
      static String predefinedTicketsViewModelClassName = "com.cydedor.sportbet.ui.predefinedTickets.viewModel.PredefinedTicketsViewModel";
      static String depositViewModelClassName = "com.cydedor.commonui.ui.screens.account.payment.deposit.DepositViewModel";
      static String myBetsMainScreenViewModelClassName = "com.cydedor.commonui.ui.mybets.mainScreen.viewModel.MyBetsMainScreenViewModel";
      static String betSlipDetailsViewModelClassName = "com.cydedor.commonui.ui.mybets.betSlipDetailsScreen.viewModel.BetSlipDetailsViewModel";
      static String liveStreamsViewModelClassName = "com.cydedor.commonui.ui.screens.livebet.stream.LiveStreamsViewModel";
      static String promotionsViewModelClassName = "com.cydedor.commonui.ui.promotions.PromotionsViewModel";
      static String bettingHistoryViewModelClassName = "com.cydedor.commonui.ui.screens.account.viewModel.bettingHistory.BettingHistoryViewModel";
      static String splashViewModelClassName = "com.cydedor.ui.splash.SplashViewModel";
      static String virtualsViewModelClassName = "com.cydedor.virtual.VirtualsViewModel";
      static String ticketStatusViewModelClassName = "com.cydedor.commonui.ui.ticketStatus.viewModel.TicketStatusViewModel";
      static String casinoViewModelClassName = "com.cydedor.casino.ui.home.CasinoViewModel";
      static String editBankAccountViewModelClassName = "com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.bankAccount.EditBankAccountViewModel";
      static String homeViewModelClassName = "com.cydedor.ui.home.viewModel.HomeViewModel";
      static String payoutViewModelClassName = "com.cydedor.commonui.ui.screens.account.payment.payout.PayoutViewModel";
      static String lucky6ViewModelClassName = "com.cydedor.lucky6.viewModel.Lucky6ViewModel";
      static String realityCheckViewModelClassName = "com.cydedor.commonui.ui.screens.account.settings.manageAccount.realityCheck.RealityCheckViewModel";
      static String questDetailsViewModelClassName = "com.cydedor.casino.ui.quest.details.QuestDetailsViewModel";
      static String selectInitialLanguageViewModelClassName = "com.cydedor.ui.home.language.SelectInitialLanguageViewModel";
      static String userDataCommonViewModelClassName = "com.cydedor.sportbet.ui.home.viewmodels.UserDataCommonViewModel";
      static String depozitronViewModelClassName = "com.cydedor.commonui.ui.screens.account.payment.payout.screens.depozitron.DepozitronViewModel";
      static String sportsOfferViewModelClassName = "com.cydedor.sportbet.ui.home.viewmodels.SportsOfferViewModel";
      /**
       * Must equal the name of the WheelOfFortuneViewModel that SwitchingProvider builds for id
       * 101.
       */
      static String wheelOfFortuneViewModelClassName = "com.cydedor.ui.activities.wheelOfFortune.WheelOfFortuneViewModel";
      static String liveOfferViewModelClassName = "com.cydedor.sportbet.ui.home.viewmodels.LiveOfferViewModel";
      static String casinoDominazzijaViewModelClassName = "com.cydedor.casino.ui.casinoDominazzija.CasinoDominazzijaViewModel";
      static String editDataViewModelClassName = "com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.data.EditDataViewModel";
      static String updateViewModelClassName = "com.cydedor.commonui.ui.screens.update.viewmodel.UpdateViewModel";
      static String aircashPayoutViewModelClassName = "com.cydedor.commonui.ui.screens.account.payment.payout.screens.aircash.AircashPayoutViewModel";
      static String ticketDetailsViewModelClassName = "com.cydedor.commonui.ui.screens.account.viewModel.ticketDetails.TicketDetailsViewModel";
      static String reviewViewModelClassName = "com.cydedor.ui.home.viewModel.ReviewViewModel";
      /**
       * Must equal the name of the WelcomeBonusViewModel that SwitchingProvider builds for id 100.
       */
      static String welcomeBonusViewModelClassName = "com.cydedor.commonui.ui.screens.bonus.welcomebonus.WelcomeBonusViewModel";
      static String casinoPromotionViewModelClassName = "com.cydedor.casino.ui.casinoPromotion.CasinoPromotionViewModel";
      static String jackpotViewModelClassName = "com.cydedor.commonui.ui.screens.jackpot.JackpotViewModel";
      static String simulatePopUpViewModelClassName = "com.cydedor.commonui.ui.simulazzia.SimulatePopUpViewModel";
      static String sportResultsSearchViewModelClassName = "com.cydedor.sportresults.search.SportResultsSearchViewModel";
      static String contestBiggestOddMainScreenViewModelClassName = "com.cydedor.contests.biggestOdd.mainScreen.vm.ContestBiggestOddMainScreenViewModel";
      static String sportSectionsViewModelClassName = "com.cydedor.sportbet.ui.home.viewmodels.SportSectionsViewModel";
      static String contestLongestTicketViewModelClassName = "com.cydedor.contests.longestTicket.mainScreen.ContestLongestTicketViewModel";
      static String bonusCodeViewModelClassName = "com.cydedor.commonui.ui.screens.account.viewModel.bonusCode.BonusCodeViewModel";
      static String liveCasinoGameViewModelClassName = "com.cydedor.livecasino.LiveCasinoGameViewModel";
      static String settingsViewModelClassName = "com.cydedor.commonui.ui.screens.account.settings.viewModel.SettingsViewModel";
      static String shareCodeViewModelClassName = "com.cydedor.commonui.ui.sharecode.viewmodel.ShareCodeViewModel";
      static String qrCodeViewModelClassName = "com.cydedor.commonui.ui.qrcode.QRCodeViewModel";
      static String transaksPayoutViewModelClassName = "com.cydedor.commonui.ui.screens.account.payment.deposit.screens.tranksaks.payout.TransaksPayoutViewModel";
      static String simulateScreenViewModelClassName = "com.cydedor.commonui.ui.simulazzia.SimulateScreenViewModel";
      static String inboxViewModelClassName = "com.cydedor.commonui.ui.screens.account.viewModel.inbox.InboxViewModel";
      static String casinoGrebalicaViewModelClassName = "com.cydedor.casino.ui.casinoGrebalica.CasinoGrebalicaViewModel";
      static String betRaceHomeScreenViewModelClassName = "com.cydedor.contests.betRace.homepopup.BetRaceHomeScreenViewModel";
    }
  }

  /**
   * Activity-scoped part of the graph. It fills the fields of activities after Android has created
   * them, since activities cannot take constructor arguments.
   */
    /**
     * Activity-scoped component. It keeps references to the app-wide component and the
     * activity-retained component so that anything it builds can reach bindings from both scopes.
     */
  private static final class ActivityCImpl extends NewDawnAwakening_HiltComponents$ActivityC {
    /**
     * A self-reference, kept so that child components can point back to this activity component.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * App-wide objects come from here; they are not recreated for each activity.
     */
    private final ComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    /**
     * Only the deposit logging use case is set here; the BaseActivity containers are not injected
     * into this activity.
     */
    private BosniaDebitCardWebActivity injectBosniaDebitCardWebActivityMembers(BosniaDebitCardWebActivity activity) {
      // The use case is fetched from the singleton provider on every injection, so each new
      // activity instance triggers one provider call.
      BosniaDebitCardWebActivity_MembersInjector.injectLogDepositUseCase(activity, (LogDepositUseCase) ComponentImpl.getLogDepositUseCase(singletonComponent).get());
      // Returns the same activity it was given, so calls can be chained; no copy is made.
      return activity;
    }

    /**
     * The service container must be set before the dependency container only insofar as the
     * activity reads them in that order. Both come from the singleton component, so all base
     * activities share the same pair.
     */
    private CasinoGameWebViewActivity injectCasinoGameWebViewActivityMembers(CasinoGameWebViewActivity activity) {
      BaseActivity_MembersInjector.injectHttpInjector(activity, (ServiceContainer) ComponentImpl.getServiceContainer(singletonComponent).get());
      BaseActivity_MembersInjector.injectDataProviderInjector(activity, (DependencyContainer) ComponentImpl.getDependencyContainer(singletonComponent).get());
      return activity;
    }

    private CasinoGameWebViewWithHeaderActivity injectCasinoGameWebViewWithHeaderActivityMembers(CasinoGameWebViewWithHeaderActivity activity) {
      BaseActivity_MembersInjector.injectHttpInjector(activity, (ServiceContainer) ComponentImpl.getServiceContainer(singletonComponent).get());
      BaseActivity_MembersInjector.injectDataProviderInjector(activity, (DependencyContainer) ComponentImpl.getDependencyContainer(singletonComponent).get());
      return activity;
    }

    /**
     * Mirrors the Bosnia debit card activity: only deposit logging is injected, with no base
     * containers.
     */
    private DebitCardPaymentActivity injectDebitCardPaymentActivityMembers(DebitCardPaymentActivity activity) {
      DebitCardPaymentActivity_MembersInjector.injectLogDepositUseCase(activity, (LogDepositUseCase) ComponentImpl.getLogDepositUseCase(singletonComponent).get());
      return activity;
    }

    /**
     * Same two base-activity fields as the other web view activities; nothing activity-specific is
     * added.
     */
    private FastCasinoGameActivity injectFastCasinoGameActivityMembers(FastCasinoGameActivity activity) {
      BaseActivity_MembersInjector.injectHttpInjector(activity, (ServiceContainer) ComponentImpl.getServiceContainer(singletonComponent).get());
      BaseActivity_MembersInjector.injectDataProviderInjector(activity, (DependencyContainer) ComponentImpl.getDependencyContainer(singletonComponent).get());
      return activity;
    }

    /**
     * The base-activity fields are set first, then the HomeActivity fields. Each injector writes
     * into the activity it is given, so the order only matters if an injector reads a field set
     * earlier.
     */
    private HomeActivity injectHomeActivityMembers(HomeActivity activity) {
      BaseActivity_MembersInjector.injectHttpInjector(activity, (ServiceContainer) ComponentImpl.getServiceContainer(singletonComponent).get());
      BaseActivity_MembersInjector.injectDataProviderInjector(activity, (DependencyContainer) ComponentImpl.getDependencyContainer(singletonComponent).get());
      HomeActivityMembersInjector.injectSessionExpiredUseCase(activity, (SessionExpiredUseCase) ComponentImpl.getSessionExpiredUseCase(singletonComponent).get());
      HomeActivityMembersInjector.injectObserveUserDataUseCase(activity, (ObserveUserDataUseCase) ComponentImpl.getObserveUserDataUseCase(singletonComponent).get());
      HomeActivityMembersInjector.injectLogTicketPayinUseCase(activity, (LogTicketPayinUseCase) ComponentImpl.getLogTicketPayinUseCase(singletonComponent).get());
      HomeActivityMembersInjector.injectGetLiveBetConfigUseCase(activity, (GetLiveBetConfigUseCase) ComponentImpl.getLiveBetConfigUseCase(singletonComponent).get());
      // The IO dispatcher is injected twice, into two separate fields, here and below. Each call
      // goes through provideIoDispatcher on its own.
      HomeActivityMembersInjector.injectDispatcher(activity, CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
      // The ticket and backend objects come from the singleton component, so HomeActivity sees the
      // same instances as other screens that use that component.
      HomeActivityMembersInjector.injectSportBetTicket(activity, (SportBetTicket) ComponentImpl.getSportBetTicket(singletonComponent).get());
      HomeActivityMembersInjector.injectSportBetBackend(activity, (SportBetBackend) ComponentImpl.getSportBetBackend(singletonComponent).get());
      // This is the one HomeActivity dependency built by this activity component, not taken from
      // the singleton component. It is created during each injection.
      HomeActivityMembersInjector.injectLiveBetDataStream(activity, createLiveBetDataStream());
      HomeActivityMembersInjector.injectJackpotBackend(activity, (JackpotBackend) ComponentImpl.getJackpotBackend(singletonComponent).get());
      HomeActivityMembersInjector.injectObserveCashoutTicketsUseCase(activity, (ObserveCashoutTicketsUseCase) ComponentImpl.getObserveCashoutTicketsUseCase(singletonComponent).get());
      // The second dispatcher field. Removing either of the two dispatcher lines leaves one of the
      // activity's fields unset.
      HomeActivityMembersInjector.injectIoDispatcher(activity, CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
      return activity;
    }

    private LiveCasinoGameWebViewActivity injectLiveCasinoGameWebViewActivityMembers(LiveCasinoGameWebViewActivity activity) {
      BaseActivity_MembersInjector.injectHttpInjector(activity, (ServiceContainer) ComponentImpl.getServiceContainer(singletonComponent).get());
      BaseActivity_MembersInjector.injectDataProviderInjector(activity, (DependencyContainer) ComponentImpl.getDependencyContainer(singletonComponent).get());
      return activity;
    }

    /**
     * The login screen gets only the base-activity containers; its login logic is not injected
     * here.
     */
    private LogInActivity injectLogInActivityMembers(LogInActivity activity) {
      BaseActivity_MembersInjector.injectHttpInjector(activity, (ServiceContainer) ComponentImpl.getServiceContainer(singletonComponent).get());
      BaseActivity_MembersInjector.injectDataProviderInjector(activity, (DependencyContainer) ComponentImpl.getDependencyContainer(singletonComponent).get());
      return activity;
    }

    /**
     * The splash screen gets only the base-activity containers.
     */
    private SplashActivity injectSplashActivityMembers(SplashActivity activity) {
      BaseActivity_MembersInjector.injectHttpInjector(activity, (ServiceContainer) ComponentImpl.getServiceContainer(singletonComponent).get());
      BaseActivity_MembersInjector.injectDataProviderInjector(activity, (DependencyContainer) ComponentImpl.getDependencyContainer(singletonComponent).get());
      return activity;
    }

    /**
     * Only the base containers are set on the activity. The wheel of fortune use cases reach its
     * view model through SwitchingProvider id 101, not through this activity.
     */
    private WheelOfFortuneActivity injectWheelOfFortuneActivityMembers(WheelOfFortuneActivity activity) {
      BaseActivity_MembersInjector.injectHttpInjector(activity, (ServiceContainer) ComponentImpl.getServiceContainer(singletonComponent).get());
      BaseActivity_MembersInjector.injectDataProviderInjector(activity, (DependencyContainer) ComponentImpl.getDependencyContainer(singletonComponent).get());
      return activity;
    }
        /**
         * App-wide component. The backend, ticket and user-data bindings used below are all read
         * through it.
         */
        private final ComponentImpl parentComponent;
        /**
         * Activity-retained component. It is passed on to every view model builder this class
         * creates.
         */
        private final ActivityRetainedComponentImpl activityRetainedComponent;

        /**
         * Builds a new stream on every call. Nothing here caches the result, so each caller gets
         * its own instance.
         */
        private LiveBetDataStream createLiveBetDataStream() {
            // Creates a new PushClient for this stream rather than sharing one. Whether the
            // backend and ticket objects are shared depends on how their providers are scoped.
            return new LiveBetDataStream(createPushClient(),
                    (SportBetBackend) ComponentImpl.getSportBetBackendProvider(parentComponent).get(),
                    (SportBetTicket) ComponentImpl.getSportBetTicketProvider(parentComponent).get(),
                    CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
        }

        /**
         * Also builds a new client on every call. Within this class it is only reached through
         * createLiveBetDataStream.
         */
        private PushClient createPushClient() {
            // The client takes the same backend provider as the stream. It also takes the
            // user-data use case and the IO dispatcher, so its network work runs off the main
            // thread.
            return new PushClient((SportBetBackend) ComponentImpl.getSportBetBackendProvider(parentComponent).get(),
                    ComponentImpl.getUserDataUseCase(parentComponent),
                    CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // The key map and a fresh view model builder are created on every call. Changes to the
            // key map therefore apply to factories obtained later without any extra wiring.
            return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
                    .newInstance(getViewModelKeys(), new ViewModelCBuilder(parentComponent, activityRetainedComponent));
        }

        @Override
        public void injectLogInActivity(LogInActivity injectedActivity) {
            // Each inject method only forwards to its members-injection helper. Field injection
            // for the activity is done there.
            this.injectLogInActivityMembers(injectedActivity);
        }

        @Override
        public void injectCasinoGameWebViewActivity(CasinoGameWebViewActivity injectedActivity) {
            this.injectCasinoGameWebViewActivityMembers(injectedActivity);
        }

        // Keys are fully qualified view model class names; values come from each view model's key module.
        @Override
        public Map getViewModelKeys() {
            // The map is rebuilt and every flag is read again on each call. The number passed to
            // w.b is left exactly as it stands. Keys must exactly match the fully qualified class
            // names that view models are looked up by. A renamed or moved view model whose string
            // is not updated will not be found.
            return LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(102)
                    .put(ViewModelClassNames.accountViewModelName,
                    com.cydedor.commonui.ui.screens.account.viewModel.account.AccountViewModelFeatures.isEnabled())
                    .put(ViewModelClassNames.activateClubViewModelName, ClubFeatures.isEnabled())
                    .put(ViewModelClassNames.aircashPayoutViewModelName,
                    com.cydedor.commonui.ui.screens.account.payment.payout.screens.aircash.AircashFlags.isEnabled())
                    .put(ViewModelClassNames.authenticationViewModelName, AuthenticationViewModel_HiltModules.KeyModule.provide())
                    .put(ViewModelClassNames.baseTicketViewModelName, BaseTicketViewModel_HiltModules.KeyModule.provide())
                    .put(ViewModelClassNames.betRaceHomeScreenViewModelName,
                    com.cydedor.contests.betRace.homepopup.HomePopupFeature.isEnabled())
                    .put(ViewModelClassNames.betRaceScreenViewModelName,
                    com.cydedor.contests.betRace.screens.viewModel.BetRaceViewModelFlags.isEnabled())
                    .put(ViewModelClassNames.betSlipDetailsViewModelName,
                    com.cydedor.commonui.ui.mybets.betSlipDetailsScreen.viewModel.BetSlipDetailsFeatureGate.isEnabled())
                    .put(ViewModelClassNames.bettingHistoryViewModelName,
                    com.cydedor.commonui.ui.screens.account.viewModel.bettingHistory.BettingHistoryFeatures.isEnabled())
                    .put(ViewModelClassNames.bonViewModelName,
                    com.cydedor.commonui.ui.screens.account.payment.deposit.screens.bon.BonFlags.isEnabled())
                    .put(ViewModelClassNames.bonusCodeViewModelName,
                    com.cydedor.commonui.ui.screens.account.viewModel.bonusCode.BonusCodeFeatures.isEnabled())
                    .put(ViewModelClassNames.casinoDominazzijaViewModelName,
                    com.cydedor.casino.ui.casinoDominazzija.DominazzijaAvailability.isAvailable())
                    .put(ViewModelClassNames.casinoGameViewModel,
                    com.cydedor.commonui.ui.casinoGameWebView.CasinoGameWebViewFlags.isEnabled())
                    .put(ViewModelClassNames.casinoGameWithHeaderViewModelName, CasinoGameWebViewWithHeaderKeyModule.isEnabled())
                    .put(ViewModelClassNames.casinoGrebalicaViewModel, GrebalicaFlags.isEnabled())
                    .put(ViewModelClassNames.casinoPromotionViewModelName, PromotionFlags.isEnabled())
                    .put(ViewModelClassNames.casinoSpringStoryViewModel, SpringStoryFlags.isEnabled())
                    .put(ViewModelClassNames.casinoTransactionsViewModel,
                    com.cydedor.commonui.ui.screens.account.viewModel.casinoTransactions.CasinoTransactionsFeatures.isEnabled())
                    .put(ViewModelClassNames.casinoViewModelName, HomeFlags.isEnabled())
                    .put(ViewModelClassNames.contestBiggestOddViewModelName,
                    com.cydedor.contests.biggestOdd.mainScreen.vm.BiggestOddViewModelFlags.isEnabled())
                    .put(ViewModelClassNames.contestLongestTicketViewModel,
                    com.cydedor.contests.longestTicket.mainScreen.LongestTicketFlags.isEnabled())
                    .put(ViewModelClassNames.corvusViewModel,
                    com.cydedor.commonui.ui.screens.account.payment.deposit.screens.corvus.CorvusFlags.isEnabled())
                    .put(ViewModelClassNames.demoExecuteViewModelName, DemoExecuteViewModel_HiltModules.KeyModule.provide())
                    .put(ViewModelClassNames.depositLimitViewModelName,
                    com.cydedor.commonui.ui.screens.account.settings.manageAccount.limits.depositLimit.DepositLimitFeatures.isEnabled())
                    .put(ViewModelClassNames.depositViewModel,
                    com.cydedor.commonui.ui.screens.account.payment.deposit.DepositFlags.isEnabled())
                    .put(ViewModelClassNames.depozitronViewModelName,
                    com.cydedor.commonui.ui.screens.account.payment.payout.screens.depozitron.DepozitronFlags.isEnabled())
                    .put(ViewModelClassNames.editBankAccountViewModelName,
                    com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.bankAccount.BankAccountFlags.isEnabled())
                    .put(ViewModelClassNames.editDataViewModelName,
                    com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.data.EditAccountDataFlags.isEnabled())
                    .put(ViewModelClassNames.editEmailViewModel,
                    com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.email.EmailFlags.isEnabled())
                    .put(ViewModelClassNames.editPasswordViewModel,
                    com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.password.PasswordFlags.isEnabled())
                    .put(ViewModelClassNames.editPhoneViewModelName, PhoneEditFeatures.isEnabled())
                    .put(ViewModelClassNames.ftpViewModel, com.cydedor.freetoplay.ui.FreeToPlayFeatureToggle.isEnabled())
                    .put(ViewModelClassNames.fastCasinoGameViewModelName,
                    com.cydedor.fastcasino.viewModel.FastCasinoViewModelToggle.isEnabled())
                    .put(ViewModelClassNames.fastCasinoViewModel,
                    com.cydedor.fastcasino.viewModel.FastCasinoViewModelGate.isEnabled())
                    .put(ViewModelClassNames.fastTicketViewModelName,
                    com.cydedor.sportbet.ui.fastTicket.FastTicketFeatureFlag.isEnabled())
                    .put(ViewModelClassNames.favoritesViewModel, com.cydedor.sportbet.ui.home.HomeFeatureFlag.isEnabled())
                    .put(ViewModelClassNames.gameConfigurationsViewModel,
                    com.cydedor.sportbet.ui.home.viewmodels.HomeBetFlag.isEnabled())
                    .put(ViewModelClassNames.greekTomboViewModelName,
                    com.cydedor.greektombo.viewModel.GreekTomboFeatureToggle.isEnabled())
                    .put(ViewModelClassNames.hmBonusViewModel, com.cydedor.commonui.ui.screens.bonus.hmb.HmbFlags.isEnabled())
                    .put(ViewModelClassNames.helpInfoViewModelName,
                    com.cydedor.commonui.ui.screens.account.views.help.HelpFlags.isEnabled())
                    .put(ViewModelClassNames.homeShareCodeViewModel,
                    com.cydedor.ui.home.widgets.sharecode.ShareCodeFeatures.isEnabled())
                    .put(ViewModelClassNames.homeViewModelName, com.cydedor.ui.home.viewModel.HomeStateFlag.isEnabled())
                    .put(ViewModelClassNames.inboxViewModelName,
                    com.cydedor.commonui.ui.screens.account.viewModel.inbox.InboxFeatures.isEnabled())
                    .put(ViewModelClassNames.jackpotMillionaireViewModel,
                    com.cydedor.jackpotmillionaire.FeatureToggles.isEnabled())
                    .put(ViewModelClassNames.jackpotTicketViewModelName, TicketFeatureToggles.isEnabled())
                    .put(ViewModelClassNames.jackpotViewModelName, JackpotFlags.isEnabled())
                    .put(ViewModelClassNames.limitRegulationViewModelName, RegulationFeatures.isEnabled())
                    .put(ViewModelClassNames.liveAnnouncementViewModelName,
                    com.cydedor.livebet.LiveBetFeatureToggles.isEnabled())
                    .put(ViewModelClassNames.liveCasinoGameViewModelName,
                    com.cydedor.livecasino.LiveCasinoAvailability.isAvailable())
                    .put(ViewModelClassNames.liveCasinoViewModelName, LiveCasinoFlags.isEnabled())
                    .put(ViewModelClassNames.liveOfferViewModelName,
                    com.cydedor.sportbet.ui.home.viewmodels.HomeLiveOfferFlag.isEnabled())
                    .put(ViewModelClassNames.liveStreamsViewModel, LiveStreamsViewModel_HiltModules.KeyModule.provide())
                    .put(ViewModelClassNames.logInViewModelName, LoginFeatures.isEnabled())
                    .put(ViewModelClassNames.lottoViewModelName, com.cydedor.lotto.LottoFlags.isEnabled())
                    .put(ViewModelClassNames.lucky6ViewModel, com.cydedor.lucky6.viewModel.FeatureFlags.isAvailable())
                    .put(ViewModelClassNames.mPesaPayoutViewModelName,
                    com.cydedor.commonui.ui.screens.account.payment.payout.screens.mpesa.MpesaFlags.isEnabled())
                    .put(ViewModelClassNames.matchDetailsViewModelName,
                    com.cydedor.sportbet.ui.details.DetailsFeatureFlag.isEnabled())
                    .put(ViewModelClassNames.mozzappViewModel,
                    com.cydedor.commonui.ui.screens.mozzap.viewModel.MozzapViewModelFlags.isEnabled())
                    .put(ViewModelClassNames.myBetsMainScreenViewModel,
                    com.cydedor.commonui.ui.mybets.mainScreen.viewModel.MainScreenFeatureGate.isEnabled())
                    .put(ViewModelClassNames.myBetsViewModel, com.cydedor.commonui.ui.mybets.MyBetsFeatureGate.isEnabled())
                    .put(ViewModelClassNames.payoutViewModel,
                    com.cydedor.commonui.ui.screens.account.payment.payout.PayoutFlags.isEnabled())
                    .put(ViewModelClassNames.predefinedTicketsViewModelName,
                    com.cydedor.sportbet.ui.predefinedTickets.viewModel.PredefinedTicketFlag.isEnabled())
                    .put(ViewModelClassNames.promotionsViewModelName, PromotionsFeatureGate.isEnabled())
                    .put(ViewModelClassNames.qrCodeViewModelName, com.cydedor.commonui.ui.qrcode.QrCodeFeatureGate.isEnabled())
                    .put(ViewModelClassNames.questDetailsViewModel,
                    com.cydedor.casino.ui.quest.details.QuestDetailsFlags.isEnabled())
                    .put(ViewModelClassNames.questFilterViewModelName, com.cydedor.casino.ui.quest.QuestVisibility.isQuestVisible())
                    .put(ViewModelClassNames.questStoreViewModel,
                    com.cydedor.casino.ui.quest.store.QuestStoreFlags.isEnabled())
                    .put(ViewModelClassNames.questViewModelName, QuestAvailability.isEnabled())
                    .put(ViewModelClassNames.realityCheckViewModel,
                    com.cydedor.commonui.ui.screens.account.settings.manageAccount.realityCheck.RealityCheckFeatures.isEnabled())
                    .put(ViewModelClassNames.registrationViewModelName, RegistrationViewModelFlags.isEnabled())
                    .put(ViewModelClassNames.regularCalculatorViewModelName,
                    com.cydedor.commonui.ui.screens.account.payment.deposit.screens.regularWithCalculator.RegularCalculatorFlags.isEnabled())
                    .put(ViewModelClassNames.reviewViewModel, com.cydedor.ui.home.viewModel.HomeSessionFlag.isEnabled())
                    .put(ViewModelClassNames.homeTicketViewModelName,
                    com.cydedor.sportbet.ui.home.viewmodels.HomeTicketFlag.isEnabled())
                    .put(ViewModelClassNames.selectInitialLanguageViewModelName,
                    com.cydedor.ui.home.language.LanguageEnabled.isEnabled())
                    .put(ViewModelClassNames.sessionLimitViewModel, SessionLimitFeatures.isEnabled())
                    .put(ViewModelClassNames.settingsViewModel,
                    com.cydedor.commonui.ui.screens.account.settings.viewModel.SettingsViewModelFeatures.isEnabled())
                    .put(ViewModelClassNames.shareCodeViewModelName,
                    com.cydedor.commonui.ui.sharecode.viewmodel.ShareCodeViewModelFlags.isEnabled())
                    .put(ViewModelClassNames.simulatePopUpViewModel,
                    com.cydedor.commonui.ui.simulazzia.SimulazziaConfig.isEnabled())
                    .put(ViewModelClassNames.simulateScreenViewModelName,
                    com.cydedor.commonui.ui.simulazzia.SimulazziaPolicy.isEnabled())
                    .put(ViewModelClassNames.simulateViewModelName,
                    com.cydedor.commonui.ui.simulazzia.SimulazziaSettings.isEnabled())
                    .put(ViewModelClassNames.skrillPayoutViewModelName,
                    com.cydedor.commonui.ui.screens.account.payment.payout.screens.skrill.SkrillFlags.isEnabled())
                    .put(ViewModelClassNames.sourceOfPropertyViewModelName,
                    com.cydedor.commonui.ui.screens.account.sourceOfProperty.SourceOfPropertyFeatures.isEnabled())
                    .put(ViewModelClassNames.splashViewModelName, com.cydedor.ui.splash.SplashFeatures.isEnabled())
                    .put(ViewModelClassNames.sportResultsHomeViewModel, SportResultsHomeFlag.isEnabled())
                    .put(ViewModelClassNames.sportResultsSearchViewModel, SearchDefaults.isAvailable())
                    .put(ViewModelClassNames.sportSectionsViewModel,
                    com.cydedor.sportbet.ui.home.viewmodels.HomeMenuFlag.isEnabled())
                    .put(ViewModelClassNames.sportsOfferViewModelName,
                    com.cydedor.sportbet.ui.home.viewmodels.HomePromoFlag.isEnabled())
                    .put(ViewModelClassNames.supportViewModel,
                    com.cydedor.commonui.ui.screens.account.support.SupportFeatures.isEnabled())
                    .put(ViewModelClassNames.ticketDetailsViewModel,
                    com.cydedor.commonui.ui.screens.account.viewModel.ticketDetails.TicketDetailsFlags.isEnabled())
                    .put(ViewModelClassNames.ticketStatusViewModel,
                    com.cydedor.commonui.ui.ticketStatus.viewModel.TicketStatusViewModelFlags.isEnabled())
                    .put(ViewModelClassNames.ticketViewModel, com.cydedor.sportbet.ui.home.viewmodels.HomeOddsFlag.isEnabled())
                    .put(ViewModelClassNames.topWinnersViewModelName,
                    com.cydedor.commonui.ui.screens.topWinners.TopWinnersFlags.isEnabled())
                    .put(ViewModelClassNames.transactionsViewModelName,
                    com.cydedor.commonui.ui.screens.account.viewModel.transactions.TransactionsFlags.isEnabled())
                    .put(ViewModelClassNames.transaksDepositViewModelName,
                    com.cydedor.commonui.ui.screens.account.payment.deposit.screens.tranksaks.deposit.TranksaksDepositFlags.isEnabled())
                    .put(ViewModelClassNames.transaksPayoutViewModel, TranksaksPayoutFlags.isEnabled())
                    .put(ViewModelClassNames.updateViewModelName,
                    com.cydedor.commonui.ui.screens.update.viewmodel.UpdateViewModelFlags.isEnabled())
                    .put(ViewModelClassNames.userDataCommonViewModelName, HomeLiveFlag.isEnabled())
                    .put(ViewModelClassNames.userVerificationViewModelName,
                    com.cydedor.commonui.ui.screens.account.verification.viewModel.VerificationViewModelFeatures.isEnabled())
                    .put(ViewModelClassNames.virtualsStreamViewModel, VirtualFeatures.isEnabled())
                    .put(ViewModelClassNames.virtualsViewModelName, VirtualFeatureToggles.isEnabled())
                    .put(ViewModelClassNames.welcomeBonusViewModelName, WelcomeBonusFlags.isEnabled())
                    .put(ViewModelClassNames.wheelOfFortuneViewModel, WheelOfFortuneEnabled.isEnabled()).build());
        }

        @Override
        public void inject(WheelOfFortuneActivity injectedActivity) {
            this.injectWheelOfFortuneActivityMembers(injectedActivity);
        }

        @Override
        public void injectBosniaDebitCardWebActivity(BosniaDebitCardWebActivity injectedActivity) {
            this.injectBosniaDebitCardWebActivityMembers(injectedActivity);
        }

        @Override
        public void injectActivity(FastCasinoGameActivity injectedActivity) {
            this.injectFastCasinoGameActivityMembers(injectedActivity);
        }

        @Override
        public void inject(SplashActivity injectedActivity) {
            this.injectSplashActivityMembers(injectedActivity);
        }

        @Override
        public void injectCasinoGameWebViewWithHeaderActivity(CasinoGameWebViewWithHeaderActivity injectedActivity) {
            this.injectCasinoGameWebViewWithHeaderActivityMembers(injectedActivity);
        }

        @Override
        public void injectDebitCardPaymentActivity(DebitCardPaymentActivity injectedActivity) {
            this.injectDebitCardPaymentActivityMembers(injectedActivity);
        }

        @Override
        public void inject(HomeActivity injectedActivity) {
            this.injectHomeActivityMembers(injectedActivity);
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentCBuilder(parentComponent, activityRetainedComponent, activityCImpl);
        }

        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            return new ViewCBuilder(parentComponent, activityRetainedComponent, activityCImpl);
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            // Returns a new builder each time. This builder is separate from the one handed to the
            // internal factory above, but both share the same parent and retained components.
            return new ViewModelCBuilder(parentComponent, activityRetainedComponent);
        }

        @Override
        public void inject(LiveCasinoGameWebViewActivity injectedActivity) {
            this.injectLiveCasinoGameWebViewActivityMembers(injectedActivity);
        }

        /**
         * Private, so only code inside this enclosing class can create the component.
         */
        private ActivityCImpl(ComponentImpl parentComponent, ActivityRetainedComponentImpl activityRetainedComponent,
                Activity activity) {
            // The activity argument is not stored. Only the two parent components are kept, so no
            // activity instance is retained by this object.
            this.parentComponent = parentComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.singletonComponent = parentComponent;
            this.activityRetainedCImpl = activityRetainedComponent;
        }

        // Fully qualified view model class names used as keys of the view model key map.
        private abstract static class ViewModelClassNames {
            /**
             * Each value must equal the view model's fully qualified class name, spelled exactly,
             * because it is the map key. Some names differ from their package spelling, for
             * example TransaksDepositViewModel sitting under the tranksaks package. Keep them as
             * they are unless the class itself is renamed.
             */
            static String activateClubViewModelName = "com.cydedor.commonui.ui.screens.account.activateClub.ActivateClubViewModel";
            static String userVerificationViewModelName = "com.cydedor.commonui.ui.screens.account.verification.viewModel.UserVerificationViewModel";
            static String casinoViewModelName = "com.cydedor.casino.ui.home.CasinoViewModel";
            static String baseTicketViewModelName = "com.cydedor.commonui.ui.scaffold.viewmodel.BaseTicketViewModel";
            static String splashViewModelName = "com.cydedor.ui.splash.SplashViewModel";
            static String helpInfoViewModelName = "com.cydedor.commonui.ui.screens.account.views.help.HelpInfoViewModel";
            static String selectInitialLanguageViewModelName = "com.cydedor.ui.home.language.SelectInitialLanguageViewModel";
            /**
             * The class name is TransaksDepositViewModel, without the extra k that the enclosing
             * package has. The lookup needs this exact spelling.
             */
            static String transaksDepositViewModelName = "com.cydedor.commonui.ui.screens.account.payment.deposit.screens.tranksaks.deposit.TransaksDepositViewModel";
            static String mPesaPayoutViewModelName = "com.cydedor.commonui.ui.screens.account.payment.payout.screens.mpesa.MPesaPayoutViewModel";
            static String predefinedTicketsViewModelName = "com.cydedor.sportbet.ui.predefinedTickets.viewModel.PredefinedTicketsViewModel";
            /**
             * This key belongs to the view model of the header-style casino web view. That screen
             * is the one injected by injectCasinoGameWebViewWithHeaderActivity.
             */
            static String casinoGameWithHeaderViewModelName = "com.cydedor.commonui.ui.casinoGameWebViewWithHeader.CasinoGameWithHeaderViewModel";
            static String casinoPromotionViewModelName = "com.cydedor.casino.ui.casinoPromotion.CasinoPromotionViewModel";
            static String liveCasinoGameViewModelName = "com.cydedor.livecasino.LiveCasinoGameViewModel";
            static String homeViewModelName = "com.cydedor.ui.home.viewModel.HomeViewModel";
            static String aircashPayoutViewModelName = "com.cydedor.commonui.ui.screens.account.payment.payout.screens.aircash.AircashPayoutViewModel";
            static String casinoDominazzijaViewModelName = "com.cydedor.casino.ui.casinoDominazzija.CasinoDominazzijaViewModel";
            static String simulateViewModelName = "com.cydedor.commonui.ui.simulazzia.SimulateViewModel";
            static String betRaceScreenViewModelName = "com.cydedor.contests.betRace.screens.viewModel.BetRaceScreenViewModel";
            static String authenticationViewModelName = "com.cydedor.commonui.ui.utils.AuthenticationViewModel";
            static String skrillPayoutViewModelName = "com.cydedor.commonui.ui.screens.account.payment.payout.screens.skrill.SkrillPayoutViewModel";
            static String bonViewModelName = "com.cydedor.commonui.ui.screens.account.payment.deposit.screens.bon.BonViewModel";
            static String simulateScreenViewModelName = "com.cydedor.commonui.ui.simulazzia.SimulateScreenViewModel";
            static String liveAnnouncementViewModelName = "com.cydedor.livebet.LiveAnnouncementViewModel";
            static String registrationViewModelName = "com.cydedor.commonui.ui.screens.account.registration.viewModel.RegistrationViewModel";
            static String logInViewModelName = "com.cydedor.commonui.ui.screens.account.login.LogInViewModel";
            static String demoExecuteViewModelName = "com.cydedor.commonui.ui.base.DemoExecuteViewModel";
            static String welcomeBonusViewModelName = "com.cydedor.commonui.ui.screens.bonus.welcomebonus.WelcomeBonusViewModel";
            static String updateViewModelName = "com.cydedor.commonui.ui.screens.update.viewmodel.UpdateViewModel";
            static String depozitronViewModelName = "com.cydedor.commonui.ui.screens.account.payment.payout.screens.depozitron.DepozitronViewModel";
            static String questFilterViewModelName = "com.cydedor.casino.ui.quest.QuestFilterViewModel";
            static String bettingHistoryViewModelName = "com.cydedor.commonui.ui.screens.account.viewModel.bettingHistory.BettingHistoryViewModel";
            /**
             * This key maps to the HomeLiveFlag value, not to a flag named after the view model.
             * Check that pairing before renaming either side.
             */
            static String userDataCommonViewModelName = "com.cydedor.sportbet.ui.home.viewmodels.UserDataCommonViewModel";
            static String editPhoneViewModelName = "com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.phone.EditPhoneViewModel";
            static String questViewModelName = "com.cydedor.casino.ui.quest.QuestViewModel";
            static String liveCasinoViewModelName = "com.cydedor.livecasino.LiveCasinoViewModel";
            static String betSlipDetailsViewModelName = "com.cydedor.commonui.ui.mybets.betSlipDetailsScreen.viewModel.BetSlipDetailsViewModel";
            static String topWinnersViewModelName = "com.cydedor.commonui.ui.screens.topWinners.TopWinnersViewModel";
            static String contestBiggestOddViewModelName = "com.cydedor.contests.biggestOdd.mainScreen.vm.ContestBiggestOddMainScreenViewModel";
            static String qrCodeViewModelName = "com.cydedor.commonui.ui.qrcode.QRCodeViewModel";
            static String limitRegulationViewModelName = "com.cydedor.commonui.ui.screens.account.settings.manageAccount.limits.regulations.LimitRegulationViewModel";
            static String jackpotViewModelName = "com.cydedor.commonui.ui.screens.jackpot.JackpotViewModel";
            static String virtualsViewModelName = "com.cydedor.virtual.VirtualsViewModel";
            static String fastCasinoGameViewModelName = "com.cydedor.fastcasino.viewModel.FastCasinoGameViewModel";
            static String promotionsViewModelName = "com.cydedor.commonui.ui.promotions.PromotionsViewModel";
            static String regularCalculatorViewModelName = "com.cydedor.commonui.ui.screens.account.payment.deposit.screens.regularWithCalculator.RegularCalculatorViewModel";
            static String liveOfferViewModelName = "com.cydedor.sportbet.ui.home.viewmodels.LiveOfferViewModel";
            static String sourceOfPropertyViewModelName = "com.cydedor.commonui.ui.screens.account.sourceOfProperty.SourceOfPropertyViewModel";
            static String inboxViewModelName = "com.cydedor.commonui.ui.screens.account.viewModel.inbox.InboxViewModel";
            static String shareCodeViewModelName = "com.cydedor.commonui.ui.sharecode.viewmodel.ShareCodeViewModel";
            static String editDataViewModelName = "com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.data.EditDataViewModel";
            static String greekTomboViewModelName = "com.cydedor.greektombo.viewModel.GreekTomboViewModel";
            static String betRaceHomeScreenViewModelName = "com.cydedor.contests.betRace.homepopup.BetRaceHomeScreenViewModel";
            /**
             * This key maps to HomeBetFlag. Several sportbet home view models take their value
             * from Home-prefixed flags rather than from flags named after themselves.
             */
            static String gameConfigurationsViewModel = "com.cydedor.sportbet.ui.home.viewmodels.GameConfigurationsViewModel";
            static String matchDetailsViewModelName = "com.cydedor.sportbet.ui.details.MatchDetailsViewModel";
            static String transactionsViewModelName = "com.cydedor.commonui.ui.screens.account.viewModel.transactions.TransactionsViewModel";
            /**
             * Paired with HomePromoFlag in the key map. Moving this view model means updating both
             * the string and that pairing.
             */
            static String sportsOfferViewModelName = "com.cydedor.sportbet.ui.home.viewmodels.SportsOfferViewModel";
            static String jackpotTicketViewModelName = "com.cydedor.jackpotmillionaire.ticket.JackpotTicketViewModel";
            static String accountViewModelName = "com.cydedor.commonui.ui.screens.account.viewModel.account.AccountViewModel";
            static String bonusCodeViewModelName = "com.cydedor.commonui.ui.screens.account.viewModel.bonusCode.BonusCodeViewModel";
            static String casinoGameViewModel = "com.cydedor.commonui.ui.casinoGameWebView.CasinoGameViewModel";
            static String casinoGrebalicaViewModel = "com.cydedor.casino.ui.casinoGrebalica.CasinoGrebalicaViewModel";
            static String casinoSpringStoryViewModel = "com.cydedor.casino.ui.casinoSpringStory.CasinoSpringStoryViewModel";
            static String casinoTransactionsViewModel = "com.cydedor.commonui.ui.screens.account.viewModel.casinoTransactions.CasinoTransactionsViewModel";
            static String contestLongestTicketViewModel = "com.cydedor.contests.longestTicket.mainScreen.ContestLongestTicketViewModel";
            static String corvusViewModel = "com.cydedor.commonui.ui.screens.account.payment.deposit.screens.corvus.CorvusViewModel";
            static String depositLimitViewModelName = "com.cydedor.commonui.ui.screens.account.settings.manageAccount.limits.depositLimit.DepositLimitViewModel";
            static String depositViewModel = "com.cydedor.commonui.ui.screens.account.payment.deposit.DepositViewModel";
            static String editBankAccountViewModelName = "com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.bankAccount.EditBankAccountViewModel";
            static String editEmailViewModel = "com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.email.EditEmailViewModel";
            static String editPasswordViewModel = "com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.password.EditPasswordViewModel";
            static String ftpViewModel = "com.cydedor.freetoplay.ui.FTPViewModel";
            static String fastCasinoViewModel = "com.cydedor.fastcasino.viewModel.FastCasinoViewModel";
            static String fastTicketViewModelName = "com.cydedor.sportbet.ui.fastTicket.FastTicketViewModel";
            static String favoritesViewModel = "com.cydedor.sportbet.ui.home.FavoritesViewModel";
            static String hmBonusViewModel = "com.cydedor.commonui.ui.screens.bonus.hmb.HMBonusViewModel";
            static String homeShareCodeViewModel = "com.cydedor.ui.home.widgets.sharecode.HomeShareCodeViewModel";
            static String jackpotMillionaireViewModel = "com.cydedor.jackpotmillionaire.JackpotMillionaireViewModel";
            static String liveStreamsViewModel = "com.cydedor.commonui.ui.screens.livebet.stream.LiveStreamsViewModel";
            static String lucky6ViewModel = "com.cydedor.lucky6.viewModel.Lucky6ViewModel";
            static String mozzappViewModel = "com.cydedor.commonui.ui.screens.mozzap.viewModel.MozzappViewModel";
            static String myBetsMainScreenViewModel = "com.cydedor.commonui.ui.mybets.mainScreen.viewModel.MyBetsMainScreenViewModel";
            static String myBetsViewModel = "com.cydedor.commonui.ui.mybets.MyBetsViewModel";
            static String payoutViewModel = "com.cydedor.commonui.ui.screens.account.payment.payout.PayoutViewModel";
            static String questDetailsViewModel = "com.cydedor.casino.ui.quest.details.QuestDetailsViewModel";
            static String questStoreViewModel = "com.cydedor.casino.ui.quest.store.QuestStoreViewModel";
            static String realityCheckViewModel = "com.cydedor.commonui.ui.screens.account.settings.manageAccount.realityCheck.RealityCheckViewModel";
            static String reviewViewModel = "com.cydedor.ui.home.viewModel.ReviewViewModel";
            static String homeTicketViewModelName = "com.cydedor.sportbet.ui.home.viewmodels.SearchViewModel";
            static String sessionLimitViewModel = "com.cydedor.commonui.ui.screens.account.settings.manageAccount.sessionLimit.SessionLimitViewModel";
            static String settingsViewModel = "com.cydedor.commonui.ui.screens.account.settings.viewModel.SettingsViewModel";
            static String simulatePopUpViewModel = "com.cydedor.commonui.ui.simulazzia.SimulatePopUpViewModel";
            static String sportResultsHomeViewModel = "com.cydedor.sportresults.home.SportResultsHomeViewModel";
            static String sportResultsSearchViewModel = "com.cydedor.sportresults.search.SportResultsSearchViewModel";
            static String sportSectionsViewModel = "com.cydedor.sportbet.ui.home.viewmodels.SportSectionsViewModel";
            static String supportViewModel = "com.cydedor.commonui.ui.screens.account.support.SupportViewModel";
            static String ticketDetailsViewModel = "com.cydedor.commonui.ui.screens.account.viewModel.ticketDetails.TicketDetailsViewModel";
            static String ticketStatusViewModel = "com.cydedor.commonui.ui.ticketStatus.viewModel.TicketStatusViewModel";
            static String ticketViewModel = "com.cydedor.sportbet.ui.home.viewmodels.TicketViewModel";
            static String transaksPayoutViewModel = "com.cydedor.commonui.ui.screens.account.payment.deposit.screens.tranksaks.payout.TransaksPayoutViewModel";
            static String virtualsStreamViewModel = "com.cydedor.virtual.VirtualsStreamViewModel";
            static String wheelOfFortuneViewModel = "com.cydedor.ui.activities.wheelOfFortune.WheelOfFortuneViewModel";
            static String lottoViewModelName = "com.cydedor.lotto.LottoViewModel";
        }
  }

  private static final class ActivityRetainedCBuilder implements NewDawnAwakening_HiltComponents$ActivityRetainedC.Builder {
    private final ComponentImpl singletonComponent;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(ComponentImpl singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public NewDawnAwakening_HiltComponents$ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedComponentImpl(singletonComponent, savedStateHandleHolder);
    }
  }

  private static final class ActivityCBuilder implements NewDawnAwakening_HiltComponents$ActivityC.Builder {
    private final ComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private Activity activity;

    private ActivityCBuilder(ComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public NewDawnAwakening_HiltComponents$ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonComponent, activityRetainedComponent, activity);
    }
  }

  private static final class ViewModelCBuilder implements NewDawnAwakening_HiltComponents$ViewModelC.Builder {
    private final ComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(ComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public NewDawnAwakening_HiltComponents$ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonComponent, activityRetainedComponent, savedStateHandle, viewModelLifecycle);
    }
  }

  private static final class FragmentCBuilder implements NewDawnAwakening_HiltComponents$FragmentC$Builder {
    private final ComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityCImpl activityComponent;

    private Fragment fragment;

    private FragmentCBuilder(ComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityCImpl activityComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public NewDawnAwakening_HiltComponents$FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonComponent, activityRetainedComponent, activityComponent, fragment);
    }
  }

  private static final class FragmentCImpl extends NewDawnAwakening_HiltComponents$FragmentC {
    private final ComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityCImpl activityComponent;

    private final FragmentCImpl fragmentComponent = this;

    private FragmentCImpl(ComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityCImpl activityComponent, Fragment fragment) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent);
    }
  }

  private static final class ViewWithFragmentCBuilder implements NewDawnAwakening_HiltComponents$ViewWithFragmentC$Builder {
    private final ComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityCImpl activityComponent;

    private final FragmentCImpl fragmentComponent;

    private View view;

    private ViewWithFragmentCBuilder(ComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityCImpl activityComponent, FragmentCImpl fragmentComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public NewDawnAwakening_HiltComponents$ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent, view);
    }
  }

  private static final class ViewWithFragmentCImpl extends NewDawnAwakening_HiltComponents$ViewWithFragmentC {
    private final ComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityCImpl activityComponent;

    private final FragmentCImpl fragmentComponent;

    private ViewWithFragmentCImpl(ComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityCImpl activityComponent, FragmentCImpl fragmentComponent, View view) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }
  }

  private static final class ViewCBuilder implements NewDawnAwakening_HiltComponents$ViewC$Builder {
    private final ComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityCImpl activityComponent;

    private View view;

    private ViewCBuilder(ComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityCImpl activityComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public NewDawnAwakening_HiltComponents$ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonComponent, activityRetainedComponent, activityComponent, view);
    }
  }

  private static final class ViewCImpl extends NewDawnAwakening_HiltComponents$ViewC {
    private final ComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityCImpl activityComponent;

    private ViewCImpl(ComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityCImpl activityComponent, View view) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }
  }

  private static final class ServiceCBuilder implements NewDawnAwakening_HiltComponents$ServiceC$Builder {
    private final ComponentImpl singletonComponent;

    private Service service;

    private ServiceCBuilder(ComponentImpl singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public NewDawnAwakening_HiltComponents$ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonComponent, service);
    }
  }

  private static final class ServiceCImpl extends NewDawnAwakening_HiltComponents$ServiceC {
    private final ComponentImpl singletonComponent;

    private ServiceCImpl(ComponentImpl singletonComponent, Service service) {
      this.singletonComponent = singletonComponent;
    }
  }
}
