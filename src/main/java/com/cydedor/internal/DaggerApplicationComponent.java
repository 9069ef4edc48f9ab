/*
 * Builds and holds one application-wide object graph, then hands pieces of it to screens,
 * fragments, adapters, fetchers, executors and helpers that the platform or other code creates.
 * Builder collects an ApplicationModule and a CommonsComponent, and its build() calls the private
 * constructor. The constructor runs initialize() and then initialize2(), which fill every provider
 * and members-injector field in dependency order. Each inject overload then passes its argument to
 * the matching injector, which copies values from the shared providers into the object's members.
 * Providers wrapped in DoubleCheck create their value on the first get() and return that same
 * instance to every later caller of this component.
 */
package com.cydedor.internal;

import android.content.Context;

import com.cydedor.BaseActivity;
import com.cydedor.BaseActivity_MembersInjector;
import com.cydedor.ConnectivityReceiver;
import com.cydedor.ConnectivityReceiver_MembersInjector;
import com.cydedor.MozzartApplication;
import com.cydedor.SplashActivity;
import com.cydedor.SplashActivity_MembersInjector;
import com.cydedor.backend.checker.LotoTicketStatusChecker;
import com.cydedor.backend.checker.LotoTicketStatusChecker_MembersInjector;
import com.cydedor.backend.checker.SportTicketStatusChecker;
import com.cydedor.backend.checker.SportTicketStatusChecker_MembersInjector;
import com.cydedor.backend.domain.history.TicketHistoryInternalMemoryManager;
import com.cydedor.backend.domain.history.TicketHistoryInternalMemoryManager_Factory;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.backend.domain.notification.TicketNotificationManager;
import com.cydedor.backend.domain.notification.TicketNotificationManager_Factory;
import com.cydedor.backend.domain.payinexecutors.FastTicketPayinExecutor;
import com.cydedor.backend.domain.payinexecutors.FastTicketPayinExecutor_MembersInjector;
import com.cydedor.backend.domain.payinexecutors.LastVerifiedChecker;
import com.cydedor.backend.domain.payinexecutors.LastVerifiedChecker_MembersInjector;
import com.cydedor.backend.domain.payinexecutors.LivePayinExecutor;
import com.cydedor.backend.domain.payinexecutors.LivePayinExecutor_MembersInjector;
import com.cydedor.backend.domain.payinexecutors.LotoPayinExecutor;
import com.cydedor.backend.domain.payinexecutors.LotoPayinExecutor_MembersInjector;
import com.cydedor.backend.domain.payinexecutors.MoneyReservationExecutor;
import com.cydedor.backend.domain.payinexecutors.MoneyReservationExecutor_MembersInjector;
import com.cydedor.backend.domain.payinexecutors.SportTicketPayinExecutor;
import com.cydedor.backend.domain.payinexecutors.SportTicketPayinExecutor_MembersInjector;
import com.cydedor.backend.domain.sport.BettingOffer;
import com.cydedor.backend.domain.sport.BettingOffer_Factory;
import com.cydedor.backend.fetchers.BettingOfferFetcher;
import com.cydedor.backend.fetchers.BettingOfferFetcher_MembersInjector;
import com.cydedor.backend.fetchers.LotoOfferFetcher;
import com.cydedor.backend.fetchers.LotoOfferFetcher_MembersInjector;
import com.cydedor.backend.fetchers.LotoRangeOfferFetcher;
import com.cydedor.backend.fetchers.LotoRangeOfferFetcher_MembersInjector;
import com.cydedor.backend.fetchers.SessionDestroyExecutor;
import com.cydedor.backend.fetchers.SessionDestroyExecutor_MembersInjector;
import com.cydedor.backend.fetchers.SpecialMatchFetcher;
import com.cydedor.backend.fetchers.SpecialMatchFetcher_MembersInjector;
import com.cydedor.backend.fetchers.TSPFetcher;
import com.cydedor.backend.fetchers.TSPFetcher_MembersInjector;
import com.cydedor.backend.fetchers.TicketInfoFetcher;
import com.cydedor.backend.fetchers.TicketInfoFetcher_MembersInjector;
import com.cydedor.backend.fetchers.dashboard.DashboardInfoByDateFetcher;
import com.cydedor.backend.fetchers.dashboard.DashboardInfoByDateFetcher_MembersInjector;
import com.cydedor.backend.fetchers.dashboard.SkrillTransactionFetcher;
import com.cydedor.backend.fetchers.dashboard.SkrillTransactionFetcher_MembersInjector;
import com.cydedor.backend.fetchers.dashboard.TicketsFetcher;
import com.cydedor.backend.fetchers.dashboard.TicketsFetcher_MembersInjector;
import com.cydedor.casino.CasinoGameActivity;
import com.cydedor.casino.CasinoGameActivity_MembersInjector;
import com.cydedor.casino.CasinoLobyActivity;
import com.cydedor.casino.CasinoLobyActivity_MembersInjector;
import com.cydedor.casino.LiveCasinoGameActivity;
import com.cydedor.casino.LiveCasinoGameActivity_MembersInjector;
import com.cydedor.casino.LiveCasinoLobyActivity;
import com.cydedor.casino.LiveCasinoLobyActivity_MembersInjector;
import com.cydedor.common.di.CommonsComponent;
import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.data.support.CredentialStorage;
import com.cydedor.data.support.CredentialStorage_Factory;
import com.cydedor.database.DBHelper;
import com.cydedor.database.FavouriteCompetitionMatchHelper;
import com.cydedor.database.FavouriteCompetitionMatchHelper_MembersInjector;
import com.cydedor.database.PendingTopicsHelper;
import com.cydedor.database.PendingTopicsHelper_MembersInjector;
import com.cydedor.database.UnsubscribedMatchesHelper;
import com.cydedor.database.UnsubscribedMatchesHelper_MembersInjector;
import com.cydedor.database.UnsubscribedTicketsHelper;
import com.cydedor.database.UnsubscribedTicketsHelper_MembersInjector;
import com.cydedor.euro2016.AntepostActivity;
import com.cydedor.euro2016.AntepostActivity_MembersInjector;
import com.cydedor.euro2016.fragments.ticketpreview.TicketPreviewFragment;
import com.cydedor.euro2016.fragments.ticketpreview.TicketPreviewFragment_MembersInjector;
import com.cydedor.fastticket.FastTicketActivity;
import com.cydedor.fastticket.FastTicketActivity_MembersInjector;
import com.cydedor.favouirtes.FavouritesActivity;
import com.cydedor.favouirtes.FavouritesActivity_MembersInjector;
import com.cydedor.favouirtes.fragments.loto.LotoFavouritesAdapter;
import com.cydedor.favouirtes.fragments.loto.LotoFavouritesAdapter_MembersInjector;
import com.cydedor.gcm.MyGcmListenerService;
import com.cydedor.gcm.MyGcmListenerService_MembersInjector;
import com.cydedor.gcm.actions.SubscribeListOfTopicsAction;
import com.cydedor.gcm.actions.SubscribeListOfTopicsAction_MembersInjector;
import com.cydedor.gcm.actions.SubscribeTopicAction;
import com.cydedor.gcm.actions.SubscribeTopicAction_MembersInjector;
import com.cydedor.gcm.actions.UnSubscribeTopicAction;
import com.cydedor.gcm.actions.UnSubscribeTopicAction_MembersInjector;
import com.cydedor.gcm.actions.UnsubscribeListOfTopicsAction;
import com.cydedor.gcm.actions.UnsubscribeListOfTopicsAction_MembersInjector;
import com.cydedor.gcm.events.AbstractFCMEvent;
import com.cydedor.gcm.events.AbstractFCMEvent_MembersInjector;
import com.cydedor.gcm.helper.SubscriptionHelper;
import com.cydedor.gcm.helper.SubscriptionHelper_MembersInjector;
import com.cydedor.live.LiveStreamActivity;
import com.cydedor.live.LiveStreamActivity_MembersInjector;
import com.cydedor.live.MainLiveActivity;
import com.cydedor.live.MainLiveActivity_MembersInjector;
import com.cydedor.live.fragments.match.LiveMatchFragment;
import com.cydedor.live.fragments.match.LiveMatchFragment_MembersInjector;
import com.cydedor.live.fragments.ticketpreview.LiveTicketPreviewFragment;
import com.cydedor.live.fragments.ticketpreview.LiveTicketPreviewFragment_MembersInjector;
import com.cydedor.location.LocationActivity;
import com.cydedor.location.LocationActivity_MembersInjector;
import com.cydedor.login.LoginActivity;
import com.cydedor.login.LoginActivity_MembersInjector;
import com.cydedor.loto.LotoOffer;
import com.cydedor.loto.LotoOffer_Factory;
import com.cydedor.loto.MainLotoActivity;
import com.cydedor.loto.MainLotoActivity_MembersInjector;
import com.cydedor.loto.fragments.countryoffer.CountryOfferFragment;
import com.cydedor.loto.fragments.countryoffer.CountryOfferFragment_MembersInjector;
import com.cydedor.loto.fragments.lotogame.LotoGameFragment;
import com.cydedor.loto.fragments.lotogame.LotoGameFragment_MembersInjector;
import com.cydedor.loto.fragments.lotooffer.LotoOfferFragment;
import com.cydedor.loto.fragments.lotooffer.LotoOfferFragment_MembersInjector;
import com.cydedor.loto.fragments.lototicketpreview.LotoTicketPreviewFragment;
import com.cydedor.loto.fragments.lototicketpreview.LotoTicketPreviewFragment_MembersInjector;
import com.cydedor.lotoresults.LotoResultsActivity;
import com.cydedor.lotoresults.LotoResultsActivity_MembersInjector;
import com.cydedor.lucky6.internal.LuckySixDataComponent;
import com.cydedor.news.NewsActivity;
import com.cydedor.news.NewsActivity_MembersInjector;
import com.cydedor.register.ActivateClubActivity;
import com.cydedor.register.ActivateClubActivity_MembersInjector;
import com.cydedor.register.RegisterActivity;
import com.cydedor.register.RegisterActivity_MembersInjector;
import com.cydedor.register.kenyaregistration.KenyaRegistrationActivity;
import com.cydedor.register.kenyaregistration.KenyaRegistrationActivity_MembersInjector;
import com.cydedor.register.kenyaregistration.KenyaRegistrationFeature;
import com.cydedor.register.kenyaregistration.KenyaRegistrationPresenter;
import com.cydedor.register.kenyaregistration.KenyaRegistrationPresenter_MembersInjector;
import com.cydedor.register.kenyaregistration.PinFormActivity;
import com.cydedor.register.kenyaregistration.PinFormActivity_MembersInjector;
import com.cydedor.register.kenyaregistration.PinFormFeature;
import com.cydedor.register.kenyaregistration.PinFormFeature_MembersInjector;
import com.cydedor.register.kenyaregistration.PinFormPresenter;
import com.cydedor.register.kenyaregistration.PinFormPresenter_MembersInjector;
import com.cydedor.service.ApiService;
import com.cydedor.settings.NotificationSettingsDialog;
import com.cydedor.settings.NotificationSettingsDialog_MembersInjector;
import com.cydedor.settings.SettingsActivity;
import com.cydedor.settings.SettingsActivity_MembersInjector;
import com.cydedor.sport.LoginDialog;
import com.cydedor.sport.LoginDialog_MembersInjector;
import com.cydedor.sport.LoginDialog_ProgressTask_MembersInjector;
import com.cydedor.sport.MainActivity;
import com.cydedor.sport.MainActivity_MembersInjector;
import com.cydedor.sport.PredefinedTicketsActivity;
import com.cydedor.sport.PredefinedTicketsActivity_MembersInjector;
import com.cydedor.sport.UserDialog;
import com.cydedor.sport.UserDialog_MembersInjector;
import com.cydedor.sport.fragments.bettingoffer.BettingOfferFragment;
import com.cydedor.sport.fragments.bettingoffer.BettingOfferFragment_MembersInjector;
import com.cydedor.sport.fragments.leagueoffer.LeagueOfferAdapter;
import com.cydedor.sport.fragments.leagueoffer.LeagueOfferAdapter_MembersInjector;
import com.cydedor.sport.fragments.leagueoffer.LeagueOfferFragment;
import com.cydedor.sport.fragments.leagueoffer.LeagueOfferFragment_MembersInjector;
import com.cydedor.sport.fragments.sportoffer.SportOfferAdapter;
import com.cydedor.sport.fragments.sportoffer.SportOfferAdapter_MembersInjector;
import com.cydedor.sport.optionsmanu.OptionsMenuAdapter;
import com.cydedor.sport.optionsmanu.OptionsMenuAdapter_MembersInjector;
import com.cydedor.sport.search.SearchActivity;
import com.cydedor.sport.search.SearchActivity_MembersInjector;
import com.cydedor.sport.search.SearchAdapter;
import com.cydedor.sport.search.SearchAdapter_MembersInjector;
import com.cydedor.sport.search.SearchFeature;
import com.cydedor.sport.search.SearchFeature_MembersInjector;
import com.cydedor.sport.search.SearchPresenter;
import com.cydedor.sport.search.SearchPresenter_MembersInjector;
import com.cydedor.sportresults.SportResultsActivity;
import com.cydedor.sportresults.SportResultsActivity_MembersInjector;
import com.cydedor.ticketscan.TicketScanActivity;
import com.cydedor.ticketscan.TicketScanActivity_MembersInjector;
import com.cydedor.user.UserActivity;
import com.cydedor.user.UserActivity_MembersInjector;
import com.cydedor.user.fragments.account.AccountFragment;
import com.cydedor.user.fragments.account.AccountFragment_MembersInjector;
import com.cydedor.user.fragments.bettingticketsoverview.BettingTicketsOverviewFragment;
import com.cydedor.user.fragments.bettingticketsoverview.BettingTicketsOverviewFragment_MembersInjector;
import com.cydedor.user.fragments.bettingticketsoverview.TicketHistoryDetails;
import com.cydedor.user.fragments.bettingticketsoverview.TicketHistoryDetails_MembersInjector;
import com.cydedor.user.fragments.bettingticketsoverview.TicketRowsAdapter;
import com.cydedor.user.fragments.bettingticketsoverview.TicketRowsAdapter_MembersInjector;
import com.cydedor.user.fragments.lototicketsoverview.LotoTicketOverviewFragment;
import com.cydedor.user.fragments.lototicketsoverview.LotoTicketOverviewFragment_MembersInjector;
import com.cydedor.user.fragments.payin.IPayFragment;
import com.cydedor.user.fragments.payin.IPayFragment_MembersInjector;
import com.cydedor.user.fragments.payin.IntesaPayinFragment;
import com.cydedor.user.fragments.payin.IntesaPayinFragment_MembersInjector;
import com.cydedor.user.fragments.payin.MPesaPayinPayoutFragment;
import com.cydedor.user.fragments.payin.MPesaPayinPayoutFragment_MembersInjector;
import com.cydedor.user.fragments.payin.PayinFragment;
import com.cydedor.user.fragments.payin.PayinFragment_MembersInjector;
import com.cydedor.user.fragments.payin.SMSPayinFragment;
import com.cydedor.user.fragments.payin.SMSPayinFragment_MembersInjector;
import com.cydedor.user.fragments.payin.TrustlyPayinFragment;
import com.cydedor.user.fragments.payin.TrustlyPayinFragment_MembersInjector;
import com.cydedor.user.fragments.payout.BUPayoutFragment;
import com.cydedor.user.fragments.payout.BUPayoutFragment_LoginTask_MembersInjector;
import com.cydedor.user.fragments.payout.BUPayoutFragment_MembersInjector;
import com.cydedor.user.fragments.payout.BankPayoutFragment;
import com.cydedor.user.fragments.payout.BankPayoutFragment_MembersInjector;
import com.cydedor.user.fragments.payout.PayoutFragment;
import com.cydedor.user.fragments.payout.PayoutFragment_MembersInjector;
import com.cydedor.user.fragments.payout.SkrillPayoutFragment;
import com.cydedor.user.fragments.payout.SkrillPayoutFragment_MembersInjector;
import com.cydedor.user.fragments.transactionoverview.TransactionFragment;
import com.cydedor.user.fragments.transactionoverview.TransactionFragment_MembersInjector;
import com.cydedor.util.Communication;
import com.cydedor.util.Communication_Factory;
import com.cydedor.util.Communication_MembersInjector;
import com.cydedor.util.Config;
import com.cydedor.util.LifeCycleController;
import com.cydedor.util.NetworkStateListener;
import com.cydedor.util.NetworkStateListener_MembersInjector;
import com.cydedor.util.ReportTracker;
import com.cydedor.vfl.VFLScrollingActivity;
import com.cydedor.vfl.VFLScrollingActivity_MembersInjector;
import com.cydedor.vfl.VFLTicketPreviewActivity;
import com.cydedor.vfl.VFLTicketPreviewActivity_MembersInjector;
import com.cydedor.vto.VTOActivity;
import com.cydedor.vto.VTOActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Supplies the Context from the module; the config, DB helper, subscription helper, credential
   * storage, ticket-history manager, search, registration and pin-form providers all take it as
   * input, so it must be assigned first.
   */
  private Provider<Context> provideProvider;
  /**
   * Config is built from the Context provider, so the first get() here also resolves the Context;
   * afterwards both are cached.
   */
  private Provider<Config> provideConfigProvider;
  /**
   * The UserSessionProvider; more injectors below take this provider than any other, and because
   * it is cached they all share one session object.
   */
  private Provider<UserSessionProvider> providerProvider;
  /**
   * Read in this class only by apiservice(), which returns the cached ApiService.
   */
  private Provider<ApiService> serviceProvider;
  private Provider<LifeCycleController> controlerProvider;
  /**
   * The ReportTracker is built from the session and the Config, so both of those are created on
   * its first get().
   */
  private Provider<ReportTracker> provideTrackerProvider;
  /**
   * One DBHelper per component, built from the Context and shared by the database helpers, topic
   * actions, adapters and several activities below.
   */
  private Provider<DBHelper> provideDBHelperProvider;
  /**
   * Fills a Communication with the session provider; the Communication factory takes this
   * injector, so it has to exist before communicationProvider is made.
   */
  private MembersInjector<Communication> communicationMembersInjector;
  /**
   * Cached Communication: its members are injected once when it is first built and the same
   * instance then goes to every fetcher, executor and screen that asks for it.
   */
  private Provider<Communication> communicationProvider;
  private MembersInjector<SplashActivity> splashActivityMembersInjector;
  /**
   * Not cached: every get() asks the CommonsComponent again, so whatever that component returns
   * each time is what LoginActivity, UserDialog and LoginDialog receive.
   */
  private Provider<UserRepository> userRepositoryProvider;
  /**
   * Not wrapped in DoubleCheck, so this component keeps no instance; each get() goes straight to
   * the factory.
   */
  private Provider<CredentialStorage> credentialStorageProvider;
  private Provider<SubscriptionHelper> provideSubscriptionHelperProvider;
  private MembersInjector<LoginActivity> loginActivityMembersInjector;
  /**
   * Cached with no module input; the same BettingOffer object reaches the sport fetchers, offer
   * fragments, adapters, search feature and the main sport screens.
   */
  private Provider<BettingOffer> bettingOfferProvider;
  private Provider<UnsubscribedMatchesHelper> provideUnsubscribedMatchesHelperProvider;
  private Provider<UnsubscribedTicketsHelper> provideUnsubscribedTicketsHelperProvider;
  private Provider<PendingTopicsHelper> providePendingTopicsHelperProvider;
  private Provider<FavouriteCompetitionMatchHelper> provideFavouriteCompetitionMatchHelperProvider;
  private MembersInjector<MainActivity> mainActivityMembersInjector;
  private MembersInjector<AntepostActivity> antepostActivityMembersInjector;
  /**
   * Cached LotoOffer shared by the loto screen, the two loto fetchers and the loto fragments, so
   * all of them see one object.
   */
  private Provider<LotoOffer> lotoOfferProvider;
  private MembersInjector<MainLotoActivity> mainLotoActivityMembersInjector;
  private MembersInjector<FavouritesActivity> favouritesActivityMembersInjector;
  private MembersInjector<FastTicketActivity> fastTicketActivityMembersInjector;
  private MembersInjector<TicketScanActivity> ticketScanActivityMembersInjector;
  private MembersInjector<NewsActivity> newsActivityMembersInjector;
  private MembersInjector<SettingsActivity> settingsActivityMembersInjector;
  private MembersInjector<CasinoGameActivity> casinoGameActivityMembersInjector;
  private MembersInjector<CasinoLobyActivity> casinoLobyActivityMembersInjector;
  private MembersInjector<LiveCasinoLobyActivity> liveCasinoLobyActivityMembersInjector;
  private MembersInjector<LiveCasinoGameActivity> liveCasinoGameActivityMembersInjector;
  private MembersInjector<LiveStreamActivity> liveStreamActivityMembersInjector;
  private MembersInjector<ActivateClubActivity> activateClubActivityMembersInjector;
  private MembersInjector<UserActivity> userActivityMembersInjector;
  private MembersInjector<MainLiveActivity> mainLiveActivityMembersInjector;
  private MembersInjector<SportResultsActivity> sportResultsActivityMembersInjector;
  private MembersInjector<LotoResultsActivity> lotoResultsActivityMembersInjector;
  private MembersInjector<VFLScrollingActivity> vFLScrollingActivityMembersInjector;
  private MembersInjector<VFLTicketPreviewActivity> vFLTicketPreviewActivityMembersInjector;
  private MembersInjector<VTOActivity> vTOActivityMembersInjector;
  private MembersInjector<LocationActivity> locationActivityMembersInjector;
  /**
   * Because the presenter is cached, every SearchActivity created during the component's life
   * receives the same SearchPresenter instance, together with any state it holds.
   */
  private Provider<SearchPresenter> provideSearchPresenterProvider;
  private MembersInjector<SearchActivity> searchActivityMembersInjector;
  private MembersInjector<BettingOfferFetcher> bettingOfferFetcherMembersInjector;
  private MembersInjector<SpecialMatchFetcher> specialMatchFetcherMembersInjector;
  private MembersInjector<SessionDestroyExecutor> sessionDestroyExecutorMembersInjector;
  private MembersInjector<TicketInfoFetcher> ticketInfoFetcherMembersInjector;
  private MembersInjector<TSPFetcher> tSPFetcherMembersInjector;
  private MembersInjector<LotoOfferFetcher> lotoOfferFetcherMembersInjector;
  private MembersInjector<LotoRangeOfferFetcher> lotoRangeOfferFetcherMembersInjector;
  private MembersInjector<SkrillTransactionFetcher> skrillTransactionFetcherMembersInjector;
  private MembersInjector<DashboardInfoByDateFetcher> dashboardInfoByDateFetcherMembersInjector;
  /**
   * Not cached: each injection of a ticket fetcher, payin executor or status checker goes to the
   * factory again, which builds the manager from the Context and session providers.
   */
  private Provider<TicketHistoryInternalMemoryManager> ticketHistoryInternalMemoryManagerProvider;
  private MembersInjector<TicketsFetcher> ticketsFetcherMembersInjector;
  private MembersInjector<LotoPayinExecutor> lotoPayinExecutorMembersInjector;
  /**
   * Not cached here either; the two ticket status checkers each get() their own manager from the
   * factory.
   */
  private Provider<TicketNotificationManager> ticketNotificationManagerProvider;
  private MembersInjector<LotoTicketStatusChecker> lotoTicketStatusCheckerMembersInjector;
  private MembersInjector<SportTicketStatusChecker> sportTicketStatusCheckerMembersInjector;
  private MembersInjector<FastTicketPayinExecutor> fastTicketPayinExecutorMembersInjector;
  private MembersInjector<LastVerifiedChecker> lastVerifiedCheckerMembersInjector;
  private MembersInjector<LivePayinExecutor> livePayinExecutorMembersInjector;
  private MembersInjector<SportTicketPayinExecutor> sportTicketPayinExecutorMembersInjector;
  private MembersInjector<LoginDialog.ProgressTask> progressTaskMembersInjector;
  private MembersInjector<MoneyReservationExecutor> moneyReservationExecutorMembersInjector;
  private MembersInjector<BettingOfferFragment> bettingOfferFragmentMembersInjector;
  private MembersInjector<CountryOfferFragment> countryOfferFragmentMembersInjector;
  private MembersInjector<LotoOfferFragment> lotoOfferFragmentMembersInjector;
  private MembersInjector<LotoTicketPreviewFragment> lotoTicketPreviewFragmentMembersInjector;
  private MembersInjector<LiveMatchFragment> liveMatchFragmentMembersInjector;
  private MembersInjector<TicketPreviewFragment> ticketPreviewFragmentMembersInjector;
  private MembersInjector<AccountFragment> accountFragmentMembersInjector;
  private MembersInjector<BettingTicketsOverviewFragment> bettingTicketsOverviewFragmentMembersInjector;
  private MembersInjector<BUPayoutFragment> bUPayoutFragmentMembersInjector;
  private MembersInjector<PayinFragment> payinFragmentMembersInjector;
  private MembersInjector<LotoTicketOverviewFragment> lotoTicketOverviewFragmentMembersInjector;
  private MembersInjector<SMSPayinFragment> sMSPayinFragmentMembersInjector;
  private MembersInjector<IPayFragment> iPayFragmentMembersInjector;
  private MembersInjector<PayoutFragment> payoutFragmentMembersInjector;
  private MembersInjector<SkrillPayoutFragment> skrillPayoutFragmentMembersInjector;
  private MembersInjector<TransactionFragment> transactionFragmentMembersInjector;
  private MembersInjector<LeagueOfferFragment> leagueOfferFragmentMembersInjector;
  /**
   * Written with its full package because another type with the simple name TicketPreviewFragment
   * is imported; the two get separate injectors and separate inject overloads.
   */
  private MembersInjector<com.cydedor.sport.fragments.ticketpreview.TicketPreviewFragment> sportTicketPreviewFragmentMembersInjector;
  private MembersInjector<LiveTicketPreviewFragment> liveTicketPreviewFragmentMembersInjector;
  private MembersInjector<IntesaPayinFragment> intesaPayinFragmentMembersInjector;
  private MembersInjector<PredefinedTicketsActivity> predefinedTicketsActivityMembersInjector;
  private MembersInjector<ConnectivityReceiver> connectivityReceiverMembersInjector;
  private MembersInjector<BUPayoutFragment.LoginTask> loginTaskMembersInjector;
  private MembersInjector<MyGcmListenerService> myGcmListenerServiceMembersInjector;
  private MembersInjector<AbstractFCMEvent> abstractFCMEventMembersInjector;
  private MembersInjector<BankPayoutFragment> bankPayoutFragmentMembersInjector;
  private MembersInjector<LeagueOfferAdapter> leagueOfferAdapterMembersInjector;
  private MembersInjector<UnsubscribedMatchesHelper> unsubscribedMatchesHelperMembersInjector;
  private MembersInjector<UnsubscribedTicketsHelper> unsubscribedTicketsHelperMembersInjector;
  private MembersInjector<SubscriptionHelper> subscriptionHelperMembersInjector;
  private MembersInjector<LotoFavouritesAdapter> lotoFavouritesAdapterMembersInjector;
  private MembersInjector<TicketHistoryDetails> ticketHistoryDetailsMembersInjector;
  private MembersInjector<LotoGameFragment> lotoGameFragmentMembersInjector;
  private MembersInjector<NetworkStateListener> networkStateListenerMembersInjector;
  private MembersInjector<UserDialog> userDialogMembersInjector;
  private MembersInjector<NotificationSettingsDialog> notificationSettingsDialogMembersInjector;
  private MembersInjector<RegisterActivity> registerActivityMembersInjector;
  private MembersInjector<OptionsMenuAdapter> optionsMenuAdapterMembersInjector;
  private MembersInjector<TicketRowsAdapter> ticketRowsAdapterMembersInjector;
  private MembersInjector<SubscribeTopicAction> subscribeTopicActionMembersInjector;
  private MembersInjector<SubscribeListOfTopicsAction> subscribeListOfTopicsActionMembersInjector;
  private MembersInjector<UnsubscribeListOfTopicsAction> unsubscribeListOfTopicsActionMembersInjector;
  private MembersInjector<UnSubscribeTopicAction> unSubscribeTopicActionMembersInjector;
  private MembersInjector<PendingTopicsHelper> pendingTopicsHelperMembersInjector;
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  private Provider<SearchFeature> provideSearchFeatureProvider;
  private MembersInjector<SearchPresenter> searchPresenterMembersInjector;
  private MembersInjector<SearchFeature> searchFeatureMembersInjector;
  private MembersInjector<SportOfferAdapter> sportOfferAdapterMembersInjector;
  private MembersInjector<FavouriteCompetitionMatchHelper> favouriteCompetitionMatchHelperMembersInjector;
  private MembersInjector<SearchAdapter> searchAdapterMembersInjector;
  private MembersInjector<TrustlyPayinFragment> trustlyPayinFragmentMembersInjector;
  private MembersInjector<MPesaPayinPayoutFragment> mPesaPayinPayoutFragmentMembersInjector;
  /**
   * Cached presenter handed to KenyaRegistrationActivity; the name matches the module factory
   * class it is built from, so it must stay spelled as it is.
   */
  private Provider<KenyaRegistrationPresenter> provideKenyaRegistritionPresenterProvider;
  private MembersInjector<KenyaRegistrationActivity> kenyaRegistrationActivityMembersInjector;
  /**
   * Cached feature object that the KenyaRegistrationPresenter injector receives.
   */
  private Provider<KenyaRegistrationFeature> provideKenyaRegistrationFeatureProvider;
  private MembersInjector<KenyaRegistrationPresenter> kenyaRegistrationPresenterMembersInjector;
  /**
   * Cached feature object supplied to PinFormPresenter instances.
   */
  private Provider<PinFormFeature> providePinFormFeatureProvider;
  private MembersInjector<PinFormPresenter> pinFormPresenterMembersInjector;
  /**
   * Cached PinFormPresenter, so every PinFormActivity receives the same presenter while this
   * component lives.
   */
  private Provider<PinFormPresenter> providePinFormPresenterProvider;
  private MembersInjector<PinFormActivity> pinFormActivityMembersInjector;
  private MembersInjector<PinFormFeature> pinFormFeatureMembersInjector;
  private MembersInjector<LoginDialog> loginDialogMembersInjector;

  /**
   * Private, so only Builder.build() reaches it, and only after both dependencies have been
   * checked for null.
   */
  private DaggerApplicationComponent(Builder builder) {  
    // Only evaluated when the JVM runs with assertions on; build() always passes its own Builder,
    // so the value is never null there.
    assert builder != null;
    // The order matters: initialize2 reads fields such as provideConfigProvider, providerProvider,
    // provideDBHelperProvider and bettingOfferProvider that initialize assigns, and a provider
    // passed while still null would be stored as null inside the injector.
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Returns a fresh Builder; both applicationModule() and commonsComponent() must be called on it
   * before build(), or build() throws.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Assigns the first part of the graph; every line may read only fields assigned on earlier
   * lines, because create() captures the field value at call time rather than the field itself.
   */
  private void initialize(final Builder builder) {  
    // DoubleCheck makes creation lazy and single: the module method runs on the first get(), not
    // here, and e.g. two calls to context() return the same object.
    this.provideProvider = DoubleCheck.provider(ApplicationModule_ProvideFactory.create(builder.applicationModule));
    // Needs provideProvider from the line above; moving this line before it would hand the factory
    // a null provider and fail on the first get().
    this.provideConfigProvider = DoubleCheck.provider(ApplicationModule_ProvideConfigFactory.create(builder.applicationModule, provideProvider));
    // Takes only the module, so the session provider has no graph inputs of its own.
    this.providerProvider = DoubleCheck.provider(ApplicationModule_ProviderFactory.create(builder.applicationModule));
    // ApiService comes from the module with no other inputs and is cached like the others.
    this.serviceProvider = DoubleCheck.provider(ApplicationModule_ServiceFactory.create(builder.applicationModule));
    this.controlerProvider = DoubleCheck.provider(ApplicationModule_ControlerFactory.create(builder.applicationModule));
    // Both inputs are assigned above; the tracker is created on first use and then reused by every
    // injector that takes it.
    this.provideTrackerProvider = DoubleCheck.provider(ApplicationModule_ProvideTrackerFactory.create(builder.applicationModule, providerProvider, provideConfigProvider));
    // Built from the Context provider and cached, so every consumer shares one database helper.
    this.provideDBHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideDBHelperFactory.create(builder.applicationModule, provideProvider));
    // Must come before communicationProvider, which receives this injector as its only input.
    this.communicationMembersInjector = Communication_MembersInjector.create(providerProvider);
    // When the cached Communication is first built, the factory runs the injector from the line
    // above on it, so its session member is set before any consumer sees it.
    this.communicationProvider = DoubleCheck.provider(Communication_Factory.create(communicationMembersInjector));
    // SplashActivity receives the shared Communication and Config.
    this.splashActivityMembersInjector = SplashActivity_MembersInjector.create(communicationProvider, provideConfigProvider);
    // Adapts the CommonsComponent's userRepository() method to the Provider interface so injectors
    // can use it like any other source.
    this.userRepositoryProvider = new Factory<UserRepository>() {
      // Copied from the Builder once, when this factory is created; calling commonsComponent() on
      // the same Builder after build() does not change this component.
      private final CommonsComponent commonsComponent = builder.commonsComponent;

      @Override
      public UserRepository get() {  
        // Runs on every get(); if userRepository() returns null a NullPointerException with the
        // message below is thrown instead of handing null to an injected object.
        return Preconditions.checkNotNull(
            commonsComponent.userRepository(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // The plain factory is used, so the component keeps no CredentialStorage of its own and each
    // get() goes back to the factory.
    this.credentialStorageProvider = CredentialStorage_Factory.create(provideProvider);
    // SubscriptionHelper comes from the module with the Context and is cached, so login, club
    // activation, the login progress task and the pin-form feature all share it.
    this.provideSubscriptionHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideSubscriptionHelperFactory.create(builder.applicationModule, provideProvider));
    // LoginActivity gets five inputs: session, user repository, credential storage, Config and the
    // shared SubscriptionHelper; the argument order must match the create() parameters.
    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(providerProvider, userRepositoryProvider, credentialStorageProvider, provideConfigProvider, provideSubscriptionHelperProvider);
    // The factory takes no inputs, so a BettingOffer needs nothing from the graph; DoubleCheck
    // keeps one per component.
    this.bettingOfferProvider = DoubleCheck.provider(BettingOffer_Factory.create());
    // The unsubscribed-matches helper is built by the module from the Context and cached.
    this.provideUnsubscribedMatchesHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideUnsubscribedMatchesHelperFactory.create(builder.applicationModule, provideProvider));
    // Cached like the matches helper; the FCM event base, subscription helper, ticket history
    // details and ticket rows adapter also receive this same instance.
    this.provideUnsubscribedTicketsHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideUnsubscribedTicketsHelperFactory.create(builder.applicationModule, provideProvider));
    // Cached pending-topics helper, taken below only by MainActivity's injector.
    this.providePendingTopicsHelperProvider = DoubleCheck.provider(ApplicationModule_ProvidePendingTopicsHelperFactory.create(builder.applicationModule, provideProvider));
    // Unlike the three helpers above, the module builds this one without the Context provider.
    this.provideFavouriteCompetitionMatchHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideFavouriteCompetitionMatchHelperFactory.create(builder.applicationModule));
    // MainActivity takes the widest set: Config, session, offer, DB helper and all four database
    // helpers, each of them the single cached instance.
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(provideConfigProvider, providerProvider, bettingOfferProvider, provideDBHelperProvider, provideUnsubscribedMatchesHelperProvider, provideUnsubscribedTicketsHelperProvider, providePendingTopicsHelperProvider, provideFavouriteCompetitionMatchHelperProvider);
    // AntepostActivity shares the BettingOffer instance with MainActivity.
    this.antepostActivityMembersInjector = AntepostActivity_MembersInjector.create(provideConfigProvider, providerProvider, bettingOfferProvider);
    // Like BettingOffer, the factory needs no inputs and the result is cached.
    this.lotoOfferProvider = DoubleCheck.provider(LotoOffer_Factory.create());
    // The loto screen gets Config, session and the shared LotoOffer.
    this.mainLotoActivityMembersInjector = MainLotoActivity_MembersInjector.create(provideConfigProvider, providerProvider, lotoOfferProvider);
    // The favourites screen receives the cached Communication besides Config and session.
    this.favouritesActivityMembersInjector = FavouritesActivity_MembersInjector.create(provideConfigProvider, providerProvider, communicationProvider);
    // Fast ticket and ticket scan screens both receive the shared DBHelper.
    this.fastTicketActivityMembersInjector = FastTicketActivity_MembersInjector.create(provideConfigProvider, providerProvider, provideDBHelperProvider);
    this.ticketScanActivityMembersInjector = TicketScanActivity_MembersInjector.create(provideConfigProvider, providerProvider, provideDBHelperProvider);
    // The activities from here down to VTOActivity need only Config and the session; each still
    // gets its own injector field and inject overload.
    this.newsActivityMembersInjector = NewsActivity_MembersInjector.create(provideConfigProvider, providerProvider);
    this.settingsActivityMembersInjector = SettingsActivity_MembersInjector.create(provideConfigProvider, providerProvider);
    this.casinoGameActivityMembersInjector = CasinoGameActivity_MembersInjector.create(provideConfigProvider, providerProvider);
    this.casinoLobyActivityMembersInjector = CasinoLobyActivity_MembersInjector.create(provideConfigProvider, providerProvider);
    this.liveCasinoLobyActivityMembersInjector = LiveCasinoLobyActivity_MembersInjector.create(provideConfigProvider, providerProvider);
    this.liveCasinoGameActivityMembersInjector = LiveCasinoGameActivity_MembersInjector.create(provideConfigProvider, providerProvider);
    // LiveStreamActivity takes only the session, not the Config.
    this.liveStreamActivityMembersInjector = LiveStreamActivity_MembersInjector.create(providerProvider);
    // Club activation receives the shared SubscriptionHelper as well as Config and session.
    this.activateClubActivityMembersInjector = ActivateClubActivity_MembersInjector.create(provideConfigProvider, providerProvider, provideSubscriptionHelperProvider);
    this.userActivityMembersInjector = UserActivity_MembersInjector.create(provideConfigProvider, providerProvider);
    this.mainLiveActivityMembersInjector = MainLiveActivity_MembersInjector.create(provideConfigProvider, providerProvider);
    this.sportResultsActivityMembersInjector = SportResultsActivity_MembersInjector.create(provideConfigProvider, providerProvider);
    this.lotoResultsActivityMembersInjector = LotoResultsActivity_MembersInjector.create(provideConfigProvider, providerProvider);
    this.vFLScrollingActivityMembersInjector = VFLScrollingActivity_MembersInjector.create(provideConfigProvider, providerProvider);
    this.vFLTicketPreviewActivityMembersInjector = VFLTicketPreviewActivity_MembersInjector.create(provideConfigProvider, providerProvider);
    this.vTOActivityMembersInjector = VTOActivity_MembersInjector.create(provideConfigProvider, providerProvider);
    // LocationActivity takes only the Config.
    this.locationActivityMembersInjector = LocationActivity_MembersInjector.create(provideConfigProvider);
    // Cached presenter built by the module from the Context; see the field note on sharing across
    // SearchActivity instances.
    this.provideSearchPresenterProvider = DoubleCheck.provider(ApplicationModule_ProvideSearchPresenterFactory.create(builder.applicationModule, provideProvider));
    // SearchActivity receives Config, session and the cached presenter from the line above.
    this.searchActivityMembersInjector = SearchActivity_MembersInjector.create(provideConfigProvider, providerProvider, provideSearchPresenterProvider);
    // The betting, special-match and TSP fetchers all take only the BettingOffer, so whatever they
    // do with it lands in the one instance the fragments also hold.
    this.bettingOfferFetcherMembersInjector = BettingOfferFetcher_MembersInjector.create(bettingOfferProvider);
    this.specialMatchFetcherMembersInjector = SpecialMatchFetcher_MembersInjector.create(bettingOfferProvider);
    // Receives session, Communication and Config; communicationProvider is already assigned above.
    this.sessionDestroyExecutorMembersInjector = SessionDestroyExecutor_MembersInjector.create(providerProvider, communicationProvider, provideConfigProvider);
    // Needs only the shared Communication.
    this.ticketInfoFetcherMembersInjector = TicketInfoFetcher_MembersInjector.create(communicationProvider);
    this.tSPFetcherMembersInjector = TSPFetcher_MembersInjector.create(bettingOfferProvider);
    // Both loto fetchers take only the shared LotoOffer.
    this.lotoOfferFetcherMembersInjector = LotoOfferFetcher_MembersInjector.create(lotoOfferProvider);
    this.lotoRangeOfferFetcherMembersInjector = LotoRangeOfferFetcher_MembersInjector.create(lotoOfferProvider);
    // The two dashboard fetchers take the session and the Communication.
    this.skrillTransactionFetcherMembersInjector = SkrillTransactionFetcher_MembersInjector.create(providerProvider, communicationProvider);
    this.dashboardInfoByDateFetcherMembersInjector = DashboardInfoByDateFetcher_MembersInjector.create(providerProvider, communicationProvider);
    // Built from the Context and session; being unscoped, each object that receives it through an
    // injector holds its own manager as far as this component is concerned.
    this.ticketHistoryInternalMemoryManagerProvider = TicketHistoryInternalMemoryManager_Factory.create(provideProvider, providerProvider);
    // Must follow the line above; ticketHistoryInternalMemoryManagerProvider would still be null
    // before it.
    this.ticketsFetcherMembersInjector = TicketsFetcher_MembersInjector.create(providerProvider, communicationProvider, ticketHistoryInternalMemoryManagerProvider);
    // Loto payin receives session, ticket-history manager, Communication and Config in that
    // argument order.
    this.lotoPayinExecutorMembersInjector = LotoPayinExecutor_MembersInjector.create(providerProvider, ticketHistoryInternalMemoryManagerProvider, communicationProvider, provideConfigProvider);
    // Takes only the session and is not cached.
    this.ticketNotificationManagerProvider = TicketNotificationManager_Factory.create(providerProvider);
    // The loto and sport status checkers take the same four inputs, in the same order.
    this.lotoTicketStatusCheckerMembersInjector = LotoTicketStatusChecker_MembersInjector.create(providerProvider, ticketHistoryInternalMemoryManagerProvider, ticketNotificationManagerProvider, communicationProvider);
    this.sportTicketStatusCheckerMembersInjector = SportTicketStatusChecker_MembersInjector.create(providerProvider, ticketHistoryInternalMemoryManagerProvider, ticketNotificationManagerProvider, communicationProvider);
    // Fast ticket payin uses Communication, Config and the DBHelper, but not the session.
    this.fastTicketPayinExecutorMembersInjector = FastTicketPayinExecutor_MembersInjector.create(communicationProvider, provideConfigProvider, provideDBHelperProvider);
    // Needs only the session.
    this.lastVerifiedCheckerMembersInjector = LastVerifiedChecker_MembersInjector.create(providerProvider);
    // Live payin is one of the consumers of the ReportTracker as well as session, Communication,
    // ticket history and Config.
    this.livePayinExecutorMembersInjector = LivePayinExecutor_MembersInjector.create(providerProvider, communicationProvider, ticketHistoryInternalMemoryManagerProvider, provideConfigProvider, provideTrackerProvider);
    // Sport payin takes ticket history, Communication, Config, DBHelper and the tracker, but not
    // the session.
    this.sportTicketPayinExecutorMembersInjector = SportTicketPayinExecutor_MembersInjector.create(ticketHistoryInternalMemoryManagerProvider, communicationProvider, provideConfigProvider, provideDBHelperProvider, provideTrackerProvider);
    // The login dialog's inner progress task gets session, Config and SubscriptionHelper, the same
    // trio that club activation uses.
    this.progressTaskMembersInjector = LoginDialog_ProgressTask_MembersInjector.create(providerProvider, provideConfigProvider, provideSubscriptionHelperProvider);
    // Money reservation needs only the Config.
    this.moneyReservationExecutorMembersInjector = MoneyReservationExecutor_MembersInjector.create(provideConfigProvider);
    // The betting offer fragment and the country and loto offer fragments get only the shared
    // offer objects.
    this.bettingOfferFragmentMembersInjector = BettingOfferFragment_MembersInjector.create(bettingOfferProvider);
    this.countryOfferFragmentMembersInjector = CountryOfferFragment_MembersInjector.create(lotoOfferProvider);
    this.lotoOfferFragmentMembersInjector = LotoOfferFragment_MembersInjector.create(lotoOfferProvider);
    // The loto ticket preview also gets the session.
    this.lotoTicketPreviewFragmentMembersInjector = LotoTicketPreviewFragment_MembersInjector.create(providerProvider, lotoOfferProvider);
    this.liveMatchFragmentMembersInjector = LiveMatchFragment_MembersInjector.create(providerProvider, provideConfigProvider);
    // The TicketPreviewFragment here is the imported one; the other type with that simple name is
    // handled further down.
    this.ticketPreviewFragmentMembersInjector = TicketPreviewFragment_MembersInjector.create(providerProvider);
    // The account, overview, payin and payout fragments from here on take only the session, except
    // where Config is added.
    this.accountFragmentMembersInjector = AccountFragment_MembersInjector.create(providerProvider);
    this.bettingTicketsOverviewFragmentMembersInjector = BettingTicketsOverviewFragment_MembersInjector.create(providerProvider);
    // BUPayoutFragment gets Config on top of the session.
    this.bUPayoutFragmentMembersInjector = BUPayoutFragment_MembersInjector.create(providerProvider, provideConfigProvider);
    this.payinFragmentMembersInjector = PayinFragment_MembersInjector.create(providerProvider);
    this.lotoTicketOverviewFragmentMembersInjector = LotoTicketOverviewFragment_MembersInjector.create(providerProvider);
    this.sMSPayinFragmentMembersInjector = SMSPayinFragment_MembersInjector.create(providerProvider);
    this.iPayFragmentMembersInjector = IPayFragment_MembersInjector.create(providerProvider);
    this.payoutFragmentMembersInjector = PayoutFragment_MembersInjector.create(providerProvider);
    this.skrillPayoutFragmentMembersInjector = SkrillPayoutFragment_MembersInjector.create(providerProvider);
    this.transactionFragmentMembersInjector = TransactionFragment_MembersInjector.create(providerProvider);
    // The league offer fragment takes only the shared BettingOffer.
    this.leagueOfferFragmentMembersInjector = LeagueOfferFragment_MembersInjector.create(bettingOfferProvider);
    // Injector for the fully qualified TicketPreviewFragment; it and the live ticket preview are
    // the only fragments given the ReportTracker.
    this.sportTicketPreviewFragmentMembersInjector = com.cydedor.sport.fragments.ticketpreview.TicketPreviewFragment_MembersInjector.create(providerProvider, provideTrackerProvider);
    this.liveTicketPreviewFragmentMembersInjector = LiveTicketPreviewFragment_MembersInjector.create(providerProvider, provideTrackerProvider);
    this.intesaPayinFragmentMembersInjector = IntesaPayinFragment_MembersInjector.create(providerProvider);
    // Predefined tickets screen: Config and session only.
    this.predefinedTicketsActivityMembersInjector = PredefinedTicketsActivity_MembersInjector.create(provideConfigProvider, providerProvider);
    // The connectivity receiver and the FCM listener service below both take session and Config.
    this.connectivityReceiverMembersInjector = ConnectivityReceiver_MembersInjector.create(providerProvider, provideConfigProvider);
    // BUPayoutFragment's inner LoginTask needs only the Communication, unlike its outer fragment.
    this.loginTaskMembersInjector = BUPayoutFragment_LoginTask_MembersInjector.create(communicationProvider);
    this.myGcmListenerServiceMembersInjector = MyGcmListenerService_MembersInjector.create(providerProvider, provideConfigProvider);
    // Declared on the abstract type, so injecting a subclass through inject(AbstractFCMEvent)
    // fills only the members this base type declares.
    this.abstractFCMEventMembersInjector = AbstractFCMEvent_MembersInjector.create(provideConfigProvider, provideDBHelperProvider, provideUnsubscribedMatchesHelperProvider, provideUnsubscribedTicketsHelperProvider, providerProvider);
    this.bankPayoutFragmentMembersInjector = BankPayoutFragment_MembersInjector.create(providerProvider);
    // The league offer adapter receives DBHelper, BettingOffer and the favourite competition
    // helper.
    this.leagueOfferAdapterMembersInjector = LeagueOfferAdapter_MembersInjector.create(provideDBHelperProvider, bettingOfferProvider, provideFavouriteCompetitionMatchHelperProvider);
    // The unsubscribed-matches and unsubscribed-tickets helpers have their own injectors, which
    // run only when an instance is passed to the matching inject overload.
    this.unsubscribedMatchesHelperMembersInjector = UnsubscribedMatchesHelper_MembersInjector.create(provideDBHelperProvider, provideConfigProvider);
    this.unsubscribedTicketsHelperMembersInjector = UnsubscribedTicketsHelper_MembersInjector.create(provideDBHelperProvider, provideConfigProvider);
    // SubscriptionHelper's injector gets all three database helpers besides DBHelper and Config;
    // it is called only through inject(SubscriptionHelper).
    this.subscriptionHelperMembersInjector = SubscriptionHelper_MembersInjector.create(provideDBHelperProvider, provideConfigProvider, provideUnsubscribedTicketsHelperProvider, provideUnsubscribedMatchesHelperProvider, provideFavouriteCompetitionMatchHelperProvider);
    // The loto favourites adapter and the loto game fragment need only the DBHelper.
    this.lotoFavouritesAdapterMembersInjector = LotoFavouritesAdapter_MembersInjector.create(provideDBHelperProvider);
    // Ticket history details takes DBHelper, Config and both unsubscribed helpers.
    this.ticketHistoryDetailsMembersInjector = TicketHistoryDetails_MembersInjector.create(provideDBHelperProvider, provideConfigProvider, provideUnsubscribedTicketsHelperProvider, provideUnsubscribedMatchesHelperProvider);
    this.lotoGameFragmentMembersInjector = LotoGameFragment_MembersInjector.create(provideDBHelperProvider);
    // The network listener needs only the ReportTracker.
    this.networkStateListenerMembersInjector = NetworkStateListener_MembersInjector.create(provideTrackerProvider);
    // UserDialog reads from the uncached repository provider, so each injection asks the
    // CommonsComponent again.
    this.userDialogMembersInjector = UserDialog_MembersInjector.create(provideConfigProvider, userRepositoryProvider);
  }

  /**
   * Second half of the setup; it reads providers assigned in initialize, so the constructor must
   * run that method first.
   */
  private void initialize2(final Builder builder) {  
    // Notification settings and registration take Config and session.
    this.notificationSettingsDialogMembersInjector = NotificationSettingsDialog_MembersInjector.create(provideConfigProvider, providerProvider);
    this.registerActivityMembersInjector = RegisterActivity_MembersInjector.create(provideConfigProvider, providerProvider);
    // The options menu adapter needs only the session.
    this.optionsMenuAdapterMembersInjector = OptionsMenuAdapter_MembersInjector.create(providerProvider);
    // The ticket rows adapter gets both unsubscribed helpers and the Config.
    this.ticketRowsAdapterMembersInjector = TicketRowsAdapter_MembersInjector.create(provideUnsubscribedMatchesHelperProvider, provideUnsubscribedTicketsHelperProvider, provideConfigProvider);
    // The four topic actions and the pending-topics helper each take only the shared DBHelper.
    this.subscribeTopicActionMembersInjector = SubscribeTopicAction_MembersInjector.create(provideDBHelperProvider);
    this.subscribeListOfTopicsActionMembersInjector = SubscribeListOfTopicsAction_MembersInjector.create(provideDBHelperProvider);
    this.unsubscribeListOfTopicsActionMembersInjector = UnsubscribeListOfTopicsAction_MembersInjector.create(provideDBHelperProvider);
    this.unSubscribeTopicActionMembersInjector = UnSubscribeTopicAction_MembersInjector.create(provideDBHelperProvider);
    this.pendingTopicsHelperMembersInjector = PendingTopicsHelper_MembersInjector.create(provideDBHelperProvider);
    // Fills only the members declared on BaseActivity itself, with Config and session.
    this.baseActivityMembersInjector = BaseActivity_MembersInjector.create(provideConfigProvider, providerProvider);
    // Assigned before searchPresenterMembersInjector, which captures it on the next line.
    this.provideSearchFeatureProvider = DoubleCheck.provider(ApplicationModule_ProvideSearchFeatureFactory.create(builder.applicationModule, provideProvider));
    // SearchPresenter instances passed to inject receive the cached SearchFeature.
    this.searchPresenterMembersInjector = SearchPresenter_MembersInjector.create(provideSearchFeatureProvider);
    // SearchFeature instances passed to inject receive the shared BettingOffer.
    this.searchFeatureMembersInjector = SearchFeature_MembersInjector.create(bettingOfferProvider);
    // The sport offer adapter takes DBHelper, favourite helper and BettingOffer, in that order.
    this.sportOfferAdapterMembersInjector = SportOfferAdapter_MembersInjector.create(provideDBHelperProvider, provideFavouriteCompetitionMatchHelperProvider, bettingOfferProvider);
    // Fills a FavouriteCompetitionMatchHelper that is handed to inject(); it does not touch the
    // module-built cached instance unless that instance is passed in.
    this.favouriteCompetitionMatchHelperMembersInjector = FavouriteCompetitionMatchHelper_MembersInjector.create(provideDBHelperProvider, provideConfigProvider);
    // The search adapter needs only the favourite competition helper.
    this.searchAdapterMembersInjector = SearchAdapter_MembersInjector.create(provideFavouriteCompetitionMatchHelperProvider);
    // This payin fragment takes the session; the combined payin/payout fragment on the next line
    // also takes Config.
    this.trustlyPayinFragmentMembersInjector = TrustlyPayinFragment_MembersInjector.create(providerProvider);
    this.mPesaPayinPayoutFragmentMembersInjector = MPesaPayinPayoutFragment_MembersInjector.create(providerProvider, provideConfigProvider);
    // Cached registration presenter built by the module from the Context.
    this.provideKenyaRegistritionPresenterProvider = DoubleCheck.provider(ApplicationModule_ProvideKenyaRegistritionPresenterFactory.create(builder.applicationModule, provideProvider));
    // KenyaRegistrationActivity receives only the cached presenter from the line above.
    this.kenyaRegistrationActivityMembersInjector = KenyaRegistrationActivity_MembersInjector.create(provideKenyaRegistritionPresenterProvider);
    // Must be assigned before the presenter injector on the next line captures it.
    this.provideKenyaRegistrationFeatureProvider = DoubleCheck.provider(ApplicationModule_ProvideKenyaRegistrationFeatureFactory.create(builder.applicationModule, provideProvider));
    this.kenyaRegistrationPresenterMembersInjector = KenyaRegistrationPresenter_MembersInjector.create(provideKenyaRegistrationFeatureProvider);
    // Assigned before pinFormPresenterMembersInjector, which receives it.
    this.providePinFormFeatureProvider = DoubleCheck.provider(ApplicationModule_ProvidePinFormFeatureFactory.create(builder.applicationModule, provideProvider));
    this.pinFormPresenterMembersInjector = PinFormPresenter_MembersInjector.create(providePinFormFeatureProvider);
    // Assigned before pinFormActivityMembersInjector on the next line captures it.
    this.providePinFormPresenterProvider = DoubleCheck.provider(ApplicationModule_ProvidePinFormPresenterFactory.create(builder.applicationModule, provideProvider));
    this.pinFormActivityMembersInjector = PinFormActivity_MembersInjector.create(providePinFormPresenterProvider);
    // The pin-form feature takes Config, session and SubscriptionHelper.
    this.pinFormFeatureMembersInjector = PinFormFeature_MembersInjector.create(provideConfigProvider, providerProvider, provideSubscriptionHelperProvider);
    // LoginDialog gets the uncached repository provider and Config.
    this.loginDialogMembersInjector = LoginDialog_MembersInjector.create(userRepositoryProvider, provideConfigProvider);
  }

  /**
   * Returns the cached Context; the first call of any accessor or injector that needs it triggers
   * its creation.
   */
  @Override
  public Context context() {  
    return provideProvider.get();
  }

  /**
   * Same Config instance as the one injected everywhere above.
   */
  @Override
  public Config config() {  
    return provideConfigProvider.get();
  }

  /**
   * The same UserSessionProvider that the injectors pass to their targets.
   */
  @Override
  public UserSessionProvider user() {  
    return providerProvider.get();
  }

  /**
   * The only read of serviceProvider in this class.
   */
  @Override
  public ApiService apiservice() {  
    return serviceProvider.get();
  }

  /**
   * The first call also creates the session and Config, since the tracker is built from both.
   */
  @Override
  public ReportTracker reportTracker() {  
    return provideTrackerProvider.get();
  }

  /**
   * Returns the shared DBHelper that the database helpers and topic actions use.
   */
  @Override
  public DBHelper provideDb() {  
    return provideDBHelperProvider.get();
  }

  /**
   * Uses a no-op injector, so passing the application here changes nothing on it.
   */
  @Override
  public void inject(MozzartApplication application) {  
    MembersInjectors.<MozzartApplication>noOp().injectMembers(application);
  }

  /**
   * Gives the splash screen the cached Communication and Config.
   */
  @Override
  public void inject(SplashActivity activity) {  
    splashActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Applies the five-input login injector, including a fresh call to the CommonsComponent for the
   * repository.
   */
  @Override
  public void inject(LoginActivity activity) {  
    loginActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Applies the eight-input injector built in initialize.
   */
  @Override
  public void inject(MainActivity activity) {  
    mainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AntepostActivity antepostActivity) {  
    antepostActivityMembersInjector.injectMembers(antepostActivity);
  }

  /**
   * Hands the loto screen the shared LotoOffer.
   */
  @Override
  public void inject(MainLotoActivity mainLotoActivity) {  
    mainLotoActivityMembersInjector.injectMembers(mainLotoActivity);
  }

  @Override
  public void inject(FavouritesActivity favouritesActivity) {  
    favouritesActivityMembersInjector.injectMembers(favouritesActivity);
  }

  @Override
  public void inject(FastTicketActivity fastTicketActivity) {  
    fastTicketActivityMembersInjector.injectMembers(fastTicketActivity);
  }

  @Override
  public void inject(TicketScanActivity ticketScanActivity) {  
    ticketScanActivityMembersInjector.injectMembers(ticketScanActivity);
  }

  @Override
  public void inject(NewsActivity newsActivity) {  
    newsActivityMembersInjector.injectMembers(newsActivity);
  }

  @Override
  public void inject(SettingsActivity settingsActivity) {  
    settingsActivityMembersInjector.injectMembers(settingsActivity);
  }

  /**
   * The casino and live casino overloads below differ only in which injector they use; each takes
   * Config and session.
   */
  @Override
  public void inject(CasinoGameActivity casinoGameActivity) {  
    casinoGameActivityMembersInjector.injectMembers(casinoGameActivity);
  }

  @Override
  public void inject(CasinoLobyActivity casinoLobyActivity) {  
    casinoLobyActivityMembersInjector.injectMembers(casinoLobyActivity);
  }

  @Override
  public void inject(LiveCasinoLobyActivity liveCasinoLobyActivity) {  
    liveCasinoLobyActivityMembersInjector.injectMembers(liveCasinoLobyActivity);
  }

  @Override
  public void inject(LiveCasinoGameActivity liveCasinoGameActivity) {  
    liveCasinoGameActivityMembersInjector.injectMembers(liveCasinoGameActivity);
  }

  /**
   * Session only, no Config.
   */
  @Override
  public void inject(LiveStreamActivity liveStreamActivity) {  
    liveStreamActivityMembersInjector.injectMembers(liveStreamActivity);
  }

  @Override
  public void inject(ActivateClubActivity activateClubActivity) {  
    activateClubActivityMembersInjector.injectMembers(activateClubActivity);
  }

  @Override
  public void inject(UserActivity userActivity) {  
    userActivityMembersInjector.injectMembers(userActivity);
  }

  @Override
  public void inject(MainLiveActivity mainLiveActivity) {  
    mainLiveActivityMembersInjector.injectMembers(mainLiveActivity);
  }

  @Override
  public void inject(SportResultsActivity sportResultsActivity) {  
    sportResultsActivityMembersInjector.injectMembers(sportResultsActivity);
  }

  @Override
  public void inject(LotoResultsActivity lotoResultsActivity) {  
    lotoResultsActivityMembersInjector.injectMembers(lotoResultsActivity);
  }

  @Override
  public void inject(VFLScrollingActivity vflScrollingActivity) {  
    vFLScrollingActivityMembersInjector.injectMembers(vflScrollingActivity);
  }

  @Override
  public void inject(VFLTicketPreviewActivity vflTicketPreviewActivity) {  
    vFLTicketPreviewActivityMembersInjector.injectMembers(vflTicketPreviewActivity);
  }

  @Override
  public void inject(VTOActivity vtoActivity) {  
    vTOActivityMembersInjector.injectMembers(vtoActivity);
  }

  /**
   * Config only.
   */
  @Override
  public void inject(LocationActivity locationActivity) {  
    locationActivityMembersInjector.injectMembers(locationActivity);
  }

  /**
   * Hands the activity the cached SearchPresenter, the same one earlier SearchActivity instances
   * received.
   */
  @Override
  public void inject(SearchActivity searchActivity) {  
    searchActivityMembersInjector.injectMembers(searchActivity);
  }

  /**
   * The fetcher overloads from here pass objects that are not screens; each receives only what its
   * injector was created with.
   */
  @Override
  public void inject(BettingOfferFetcher bettingOfferFetcher) {  
    bettingOfferFetcherMembersInjector.injectMembers(bettingOfferFetcher);
  }

  @Override
  public void inject(SpecialMatchFetcher specialMatchFetcher) {  
    specialMatchFetcherMembersInjector.injectMembers(specialMatchFetcher);
  }

  @Override
  public void inject(SessionDestroyExecutor sessionDestroyExecutor) {  
    sessionDestroyExecutorMembersInjector.injectMembers(sessionDestroyExecutor);
  }

  @Override
  public void inject(TicketInfoFetcher ticketInfoFetcher) {  
    ticketInfoFetcherMembersInjector.injectMembers(ticketInfoFetcher);
  }

  @Override
  public void inject(TSPFetcher tspFetcher) {  
    tSPFetcherMembersInjector.injectMembers(tspFetcher);
  }

  @Override
  public void inject(LotoOfferFetcher lotoOfferFetcher) {  
    lotoOfferFetcherMembersInjector.injectMembers(lotoOfferFetcher);
  }

  @Override
  public void inject(LotoRangeOfferFetcher lotoRangeOfferFetcher) {  
    lotoRangeOfferFetcherMembersInjector.injectMembers(lotoRangeOfferFetcher);
  }

  @Override
  public void inject(SkrillTransactionFetcher skrillTransactionFetcher) {  
    skrillTransactionFetcherMembersInjector.injectMembers(skrillTransactionFetcher);
  }

  @Override
  public void inject(DashboardInfoByDateFetcher dashboardInfoByDateFetcher) {  
    dashboardInfoByDateFetcherMembersInjector.injectMembers(dashboardInfoByDateFetcher);
  }

  /**
   * Fills the fetcher with session, Communication and a ticket-history manager from the uncached
   * factory.
   */
  @Override
  public void inject(TicketsFetcher ticketsFetcher) {  
    ticketsFetcherMembersInjector.injectMembers(ticketsFetcher);
  }

  @Override
  public void inject(LotoPayinExecutor lotoPayinExecutor) {  
    lotoPayinExecutorMembersInjector.injectMembers(lotoPayinExecutor);
  }

  @Override
  public void inject(FastTicketPayinExecutor fastTicketPayinExecutor) {  
    fastTicketPayinExecutorMembersInjector.injectMembers(fastTicketPayinExecutor);
  }

  @Override
  public void inject(LastVerifiedChecker lastVerifiedChecker) {  
    lastVerifiedCheckerMembersInjector.injectMembers(lastVerifiedChecker);
  }

  /**
   * Fills the checker with session, ticket history, notification manager and Communication.
   */
  @Override
  public void inject(LotoTicketStatusChecker lotoTicketStatusChecker) {
    lotoTicketStatusCheckerMembersInjector.injectMembers(lotoTicketStatusChecker);
  }

  @Override
  public void inject(SportTicketStatusChecker sportTicketStatusChecker) {
    sportTicketStatusCheckerMembersInjector.injectMembers(sportTicketStatusChecker);
  }

  @Override
  public void inject(LivePayinExecutor livePayinExecutor) {  
    livePayinExecutorMembersInjector.injectMembers(livePayinExecutor);
  }

  @Override
  public void inject(SportTicketPayinExecutor sportTicketPayinExecutor) {  
    sportTicketPayinExecutorMembersInjector.injectMembers(sportTicketPayinExecutor);
  }

  /**
   * Overload for the nested LoginDialog.ProgressTask; the outer LoginDialog has its own overload
   * near the end.
   */
  @Override
  public void inject(LoginDialog.ProgressTask progressTask) {  
    progressTaskMembersInjector.injectMembers(progressTask);
  }

  @Override
  public void inject(MoneyReservationExecutor moneyReservationExecutor) {  
    moneyReservationExecutorMembersInjector.injectMembers(moneyReservationExecutor);
  }

  @Override
  public void inject(BettingOfferFragment bettingOfferFragment) {  
    bettingOfferFragmentMembersInjector.injectMembers(bettingOfferFragment);
  }

  @Override
  public void inject(CountryOfferFragment countryOfferFragment) {  
    countryOfferFragmentMembersInjector.injectMembers(countryOfferFragment);
  }

  @Override
  public void inject(LotoOfferFragment lotoOfferFragment) {  
    lotoOfferFragmentMembersInjector.injectMembers(lotoOfferFragment);
  }

  @Override
  public void inject(LotoTicketPreviewFragment lotoTicketPreviewFragment) {  
    lotoTicketPreviewFragmentMembersInjector.injectMembers(lotoTicketPreviewFragment);
  }

  @Override
  public void inject(LiveMatchFragment liveMatchFragment) {  
    liveMatchFragmentMembersInjector.injectMembers(liveMatchFragment);
  }

  /**
   * Chosen when the argument's static type is the imported TicketPreviewFragment.
   */
  @Override
  public void inject(TicketPreviewFragment ticketPreviewFragment) {  
    ticketPreviewFragmentMembersInjector.injectMembers(ticketPreviewFragment);
  }

  @Override
  public void inject(AccountFragment accountFragment) {  
    accountFragmentMembersInjector.injectMembers(accountFragment);
  }

  @Override
  public void inject(BettingTicketsOverviewFragment bettingTicketsOverviewFragment) {  
    bettingTicketsOverviewFragmentMembersInjector.injectMembers(bettingTicketsOverviewFragment);
  }

  @Override
  public void inject(BUPayoutFragment buPayoutFragment) {  
    bUPayoutFragmentMembersInjector.injectMembers(buPayoutFragment);
  }

  @Override
  public void inject(PayinFragment payinFragment) {  
    payinFragmentMembersInjector.injectMembers(payinFragment);
  }

  @Override
  public void inject(LotoTicketOverviewFragment lotoTicketOverviewFragment) {  
    lotoTicketOverviewFragmentMembersInjector.injectMembers(lotoTicketOverviewFragment);
  }

  @Override
  public void inject(SMSPayinFragment smsPayinFragment) {  
    sMSPayinFragmentMembersInjector.injectMembers(smsPayinFragment);
  }

  @Override
  public void inject(IPayFragment iPayFragment) {  
    iPayFragmentMembersInjector.injectMembers(iPayFragment);
  }

  @Override
  public void inject(PayoutFragment payoutFragment) {  
    payoutFragmentMembersInjector.injectMembers(payoutFragment);
  }

  @Override
  public void inject(SkrillPayoutFragment skrillPayoutFragment) {  
    skrillPayoutFragmentMembersInjector.injectMembers(skrillPayoutFragment);
  }

  @Override
  public void inject(TransactionFragment transactionFragment) {  
    transactionFragmentMembersInjector.injectMembers(transactionFragment);
  }

  @Override
  public void inject(LeagueOfferFragment leagueOfferFragment) {  
    leagueOfferFragmentMembersInjector.injectMembers(leagueOfferFragment);
  }

  /**
   * Chosen when the argument's static type is the other TicketPreviewFragment, named with its full
   * package.
   */
  @Override
  public void inject(com.cydedor.sport.fragments.ticketpreview.TicketPreviewFragment ticketPreviewFragment) {  
    sportTicketPreviewFragmentMembersInjector.injectMembers(ticketPreviewFragment);
  }

  @Override
  public void inject(LiveTicketPreviewFragment liveTicketPreviewFragment) {  
    liveTicketPreviewFragmentMembersInjector.injectMembers(liveTicketPreviewFragment);
  }

  @Override
  public void inject(IntesaPayinFragment intesaPayinFragment) {  
    intesaPayinFragmentMembersInjector.injectMembers(intesaPayinFragment);
  }

  @Override
  public void inject(PredefinedTicketsActivity predefinedTicketsActivity) {  
    predefinedTicketsActivityMembersInjector.injectMembers(predefinedTicketsActivity);
  }

  @Override
  public void inject(ConnectivityReceiver connectivityReceiver) {  
    connectivityReceiverMembersInjector.injectMembers(connectivityReceiver);
  }

  /**
   * Nested BUPayoutFragment.LoginTask, filled with the Communication only.
   */
  @Override
  public void inject(BUPayoutFragment.LoginTask loginTask) {  
    loginTaskMembersInjector.injectMembers(loginTask);
  }

  @Override
  public void inject(MyGcmListenerService myGcmListenerService) {  
    myGcmListenerServiceMembersInjector.injectMembers(myGcmListenerService);
  }

  /**
   * A subclass instance passed here gets only the members AbstractFCMEvent declares.
   */
  @Override
  public void inject(AbstractFCMEvent abstractFCMEvent) {  
    abstractFCMEventMembersInjector.injectMembers(abstractFCMEvent);
  }

  @Override
  public void inject(BankPayoutFragment bankPayoutFragment) {  
    bankPayoutFragmentMembersInjector.injectMembers(bankPayoutFragment);
  }

  @Override
  public void inject(LeagueOfferAdapter leagueOfferAdapter) {  
    leagueOfferAdapterMembersInjector.injectMembers(leagueOfferAdapter);
  }

  /**
   * Runs the helper's own injector on the given instance with DBHelper and Config.
   */
  @Override
  public void inject(UnsubscribedMatchesHelper unsubscribedMatchesHelper) {  
    unsubscribedMatchesHelperMembersInjector.injectMembers(unsubscribedMatchesHelper);
  }

  @Override
  public void inject(UnsubscribedTicketsHelper unsubscribedTicketsHelper) {  
    unsubscribedTicketsHelperMembersInjector.injectMembers(unsubscribedTicketsHelper);
  }

  /**
   * Supplies the three database helpers and DBHelper to the given SubscriptionHelper.
   */
  @Override
  public void inject(SubscriptionHelper subscriptionHelper) {  
    subscriptionHelperMembersInjector.injectMembers(subscriptionHelper);
  }

  @Override
  public void inject(LotoFavouritesAdapter lotoFavouritesAdapter) {  
    lotoFavouritesAdapterMembersInjector.injectMembers(lotoFavouritesAdapter);
  }

  @Override
  public void inject(TicketHistoryDetails ticketHistoryDetails) {  
    ticketHistoryDetailsMembersInjector.injectMembers(ticketHistoryDetails);
  }

  @Override
  public void inject(LotoGameFragment lotoGameFragment) {  
    lotoGameFragmentMembersInjector.injectMembers(lotoGameFragment);
  }

  @Override
  public void inject(NetworkStateListener networkStateListener) {  
    networkStateListenerMembersInjector.injectMembers(networkStateListener);
  }

  /**
   * The dialog's repository comes from a fresh CommonsComponent call.
   */
  @Override
  public void inject(UserDialog userDialog) {  
    userDialogMembersInjector.injectMembers(userDialog);
  }

  @Override
  public void inject(NotificationSettingsDialog notificationSettingsDialog) {  
    notificationSettingsDialogMembersInjector.injectMembers(notificationSettingsDialog);
  }

  @Override
  public void inject(RegisterActivity registerActivity) {  
    registerActivityMembersInjector.injectMembers(registerActivity);
  }

  @Override
  public void inject(OptionsMenuAdapter optionsMenuAdapter) {  
    optionsMenuAdapterMembersInjector.injectMembers(optionsMenuAdapter);
  }

  @Override
  public void inject(TicketRowsAdapter ticketRowsAdapter) {  
    ticketRowsAdapterMembersInjector.injectMembers(ticketRowsAdapter);
  }

  @Override
  public void inject(SubscribeTopicAction subscribeTopicAction) {  
    subscribeTopicActionMembersInjector.injectMembers(subscribeTopicAction);
  }

  @Override
  public void inject(SubscribeListOfTopicsAction subscribeListOfTopicsAction) {  
    subscribeListOfTopicsActionMembersInjector.injectMembers(subscribeListOfTopicsAction);
  }

  @Override
  public void inject(UnsubscribeListOfTopicsAction unsubscribeListOfTopicsAction) {  
    unsubscribeListOfTopicsActionMembersInjector.injectMembers(unsubscribeListOfTopicsAction);
  }

  @Override
  public void inject(UnSubscribeTopicAction unSubscribeTopicAction) {  
    unSubscribeTopicActionMembersInjector.injectMembers(unSubscribeTopicAction);
  }

  @Override
  public void inject(PendingTopicsHelper pendingTopicsHelper) {  
    pendingTopicsHelperMembersInjector.injectMembers(pendingTopicsHelper);
  }

  /**
   * Only BaseActivity's own members are filled, even for a subclass.
   */
  @Override
  public void inject(BaseActivity baseActivity) {  
    baseActivityMembersInjector.injectMembers(baseActivity);
  }

  /**
   * Supplies the cached SearchFeature to the given presenter.
   */
  @Override
  public void inject(SearchPresenter searchPresenter) {  
    searchPresenterMembersInjector.injectMembers(searchPresenter);
  }

  @Override
  public void inject(SearchFeature searchFeature) {  
    searchFeatureMembersInjector.injectMembers(searchFeature);
  }

  @Override
  public void inject(SportOfferAdapter sportOfferAdapter) {  
    sportOfferAdapterMembersInjector.injectMembers(sportOfferAdapter);
  }

  /**
   * Fills the given helper with DBHelper and Config.
   */
  @Override
  public void inject(FavouriteCompetitionMatchHelper favouritesLeagueMatchHelper) {  
    favouriteCompetitionMatchHelperMembersInjector.injectMembers(favouritesLeagueMatchHelper);
  }

  @Override
  public void inject(SearchAdapter searchAdapter) {  
    searchAdapterMembersInjector.injectMembers(searchAdapter);
  }

  @Override
  public void inject(TrustlyPayinFragment trustlyPayinFragment) {  
    trustlyPayinFragmentMembersInjector.injectMembers(trustlyPayinFragment);
  }

  @Override
  public void inject(MPesaPayinPayoutFragment mPesaPayinPayoutFragment) {  
    mPesaPayinPayoutFragmentMembersInjector.injectMembers(mPesaPayinPayoutFragment);
  }

  /**
   * Supplies the cached registration presenter.
   */
  @Override
  public void inject(KenyaRegistrationActivity signInActivity) {  
    kenyaRegistrationActivityMembersInjector.injectMembers(signInActivity);
  }

  @Override
  public void inject(KenyaRegistrationPresenter signInPresenter) {  
    kenyaRegistrationPresenterMembersInjector.injectMembers(signInPresenter);
  }

  /**
   * Supplies the cached PinFormFeature.
   */
  @Override
  public void inject(PinFormPresenter pinFormPresenter) {  
    pinFormPresenterMembersInjector.injectMembers(pinFormPresenter);
  }

  /**
   * Supplies the cached PinFormPresenter.
   */
  @Override
  public void inject(PinFormActivity pinFormActivity) {  
    pinFormActivityMembersInjector.injectMembers(pinFormActivity);
  }

  @Override
  public void inject(PinFormFeature pinFormFeature) {  
    pinFormFeatureMembersInjector.injectMembers(pinFormFeature);
  }

  /**
   * Uses a no-op injector, so the LuckySixDataComponent passed in is left unchanged.
   */
  @Override
  public void proxyObjectsTo(LuckySixDataComponent instance) {  
    MembersInjectors.<LuckySixDataComponent>noOp().injectMembers(instance);
  }

  /**
   * Gives the dialog the repository and Config.
   */
  @Override
  public void inject(LoginDialog loginDialog) {  
    loginDialogMembersInjector.injectMembers(loginDialog);
  }

  /**
   * Collects the two inputs the graph cannot make itself; the constructor of the component reads
   * both fields directly.
   */
  public static final class Builder {
    /**
     * Read by most module-built providers in initialize and initialize2.
     */
    private ApplicationModule applicationModule;
    /**
     * Source of the UserRepository; captured once by the anonymous factory in initialize.
     */
    private CommonsComponent commonsComponent;
  
    /**
     * Private, so a Builder is obtained only through DaggerApplicationComponent.builder().
     */
    private Builder() {  
    }
  
    /**
     * Each call builds a new component with its own cached instances, so two components built from
     * one Builder share the module and commons objects but no singletons.
     */
    public ApplicationComponent build() {  
      // Reached only when applicationModule() was never called, since that setter rejects null at
      // once.
      if (applicationModule == null) {
        // The message carries the class's canonical name, so the missing input is named in the
        // exception text.
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // Checked after the module; when both are missing, only the module is reported.
      if (commonsComponent == null) {
        throw new IllegalStateException(CommonsComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }
  
    /**
     * Throws NullPointerException right away on null; calling it again replaces the earlier
     * module.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {  
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  
    /**
     * Rejects null at once; the last value set before build() is the one the component captures.
     */
    public Builder commonsComponent(CommonsComponent commonsComponent) {  
      this.commonsComponent = Preconditions.checkNotNull(commonsComponent);
      return this;
    }
  }
}
