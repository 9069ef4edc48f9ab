/*
 * Declares the application-wide Dagger graph: Dagger generates an implementation that builds
 * bindings from ApplicationModule and exposes them through two kinds of methods. Methods with no
 * arguments and a return type hand out a binding, such as the context, API service, Config or
 * DBHelper, so code without field injection can fetch them. Methods returning void with one
 * argument are members-injection methods that fill that object's @Inject fields, as
 * SubscriptionHelper_MembersInjector does for SubscriptionHelper. Because the component carries
 * @GlobalScope and every provider in ApplicationModule is marked with it, each of those bindings
 * is created once per component instance and shared by all callers.
 */
package com.cydedor.internal;

import com.cydedor.backend.checker.LotoTicketStatusChecker;
import com.cydedor.backend.checker.SportTicketStatusChecker;

import android.content.Context;

import com.cydedor.BaseActivity;
import com.cydedor.ConnectivityReceiver;
import com.cydedor.MozzartApplication;
import com.cydedor.SplashActivity;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.backend.domain.payinexecutors.FastTicketPayinExecutor;
import com.cydedor.backend.domain.payinexecutors.LastVerifiedChecker;
import com.cydedor.backend.domain.payinexecutors.LivePayinExecutor;
import com.cydedor.backend.domain.payinexecutors.LotoPayinExecutor;
import com.cydedor.backend.domain.payinexecutors.MoneyReservationExecutor;
import com.cydedor.backend.domain.payinexecutors.SportTicketPayinExecutor;
import com.cydedor.backend.fetchers.BettingOfferFetcher;
import com.cydedor.backend.fetchers.LotoOfferFetcher;
import com.cydedor.backend.fetchers.LotoRangeOfferFetcher;
import com.cydedor.backend.fetchers.SessionDestroyExecutor;
import com.cydedor.backend.fetchers.SpecialMatchFetcher;
import com.cydedor.backend.fetchers.TSPFetcher;
import com.cydedor.backend.fetchers.TicketInfoFetcher;
import com.cydedor.backend.fetchers.dashboard.DashboardInfoByDateFetcher;
import com.cydedor.backend.fetchers.dashboard.SkrillTransactionFetcher;
import com.cydedor.backend.fetchers.dashboard.TicketsFetcher;
import com.cydedor.casino.CasinoGameActivity;
import com.cydedor.casino.CasinoLobyActivity;
import com.cydedor.casino.LiveCasinoGameActivity;
import com.cydedor.casino.LiveCasinoLobyActivity;
import com.cydedor.database.DBHelper;
import com.cydedor.database.FavouriteCompetitionMatchHelper;
import com.cydedor.database.PendingTopicsHelper;
import com.cydedor.database.UnsubscribedMatchesHelper;
import com.cydedor.database.UnsubscribedTicketsHelper;
import com.cydedor.euro2016.AntepostActivity;
import com.cydedor.euro2016.fragments.ticketpreview.TicketPreviewFragment;
import com.cydedor.fastticket.FastTicketActivity;
import com.cydedor.favouirtes.FavouritesActivity;
import com.cydedor.favouirtes.fragments.loto.LotoFavouritesAdapter;
import com.cydedor.gcm.MyGcmListenerService;
import com.cydedor.gcm.actions.SubscribeListOfTopicsAction;
import com.cydedor.gcm.actions.SubscribeTopicAction;
import com.cydedor.gcm.actions.UnSubscribeTopicAction;
import com.cydedor.gcm.actions.UnsubscribeListOfTopicsAction;
import com.cydedor.gcm.events.AbstractFCMEvent;
import com.cydedor.gcm.helper.SubscriptionHelper;
import com.cydedor.live.LiveStreamActivity;
import com.cydedor.live.MainLiveActivity;
import com.cydedor.live.fragments.match.LiveMatchFragment;
import com.cydedor.live.fragments.ticketpreview.LiveTicketPreviewFragment;
import com.cydedor.location.LocationActivity;
import com.cydedor.login.LoginActivity;
import com.cydedor.loto.MainLotoActivity;
import com.cydedor.loto.fragments.countryoffer.CountryOfferFragment;
import com.cydedor.loto.fragments.lotogame.LotoGameFragment;
import com.cydedor.loto.fragments.lotooffer.LotoOfferFragment;
import com.cydedor.loto.fragments.lototicketpreview.LotoTicketPreviewFragment;
import com.cydedor.lotoresults.LotoResultsActivity;
import com.cydedor.lucky6.internal.LuckySixDataComponent;
import com.cydedor.news.NewsActivity;
import com.cydedor.register.ActivateClubActivity;
import com.cydedor.register.RegisterActivity;
import com.cydedor.register.kenyaregistration.KenyaRegistrationActivity;
import com.cydedor.register.kenyaregistration.KenyaRegistrationPresenter;
import com.cydedor.register.kenyaregistration.PinFormActivity;
import com.cydedor.register.kenyaregistration.PinFormFeature;
import com.cydedor.register.kenyaregistration.PinFormPresenter;
import com.cydedor.scopes.GlobalScope;
import com.cydedor.service.ApiService;
import com.cydedor.settings.NotificationSettingsDialog;
import com.cydedor.settings.SettingsActivity;
import com.cydedor.sport.LoginDialog;
import com.cydedor.sport.MainActivity;
import com.cydedor.sport.PredefinedTicketsActivity;
import com.cydedor.sport.UserDialog;
import com.cydedor.sport.fragments.bettingoffer.BettingOfferFragment;
import com.cydedor.sport.fragments.leagueoffer.LeagueOfferAdapter;
import com.cydedor.sport.fragments.leagueoffer.LeagueOfferFragment;
import com.cydedor.sport.fragments.sportoffer.SportOfferAdapter;
import com.cydedor.sport.optionsmanu.OptionsMenuAdapter;
import com.cydedor.sport.search.SearchActivity;
import com.cydedor.sport.search.SearchAdapter;
import com.cydedor.sport.search.SearchFeature;
import com.cydedor.sport.search.SearchPresenter;
import com.cydedor.sportresults.SportResultsActivity;
import com.cydedor.ticketscan.TicketScanActivity;
import com.cydedor.user.UserActivity;
import com.cydedor.user.fragments.account.AccountFragment;
import com.cydedor.user.fragments.bettingticketsoverview.BettingTicketsOverviewFragment;
import com.cydedor.user.fragments.bettingticketsoverview.TicketHistoryDetails;
import com.cydedor.user.fragments.bettingticketsoverview.TicketRowsAdapter;
import com.cydedor.user.fragments.lototicketsoverview.LotoTicketOverviewFragment;
import com.cydedor.user.fragments.payin.IPayFragment;
import com.cydedor.user.fragments.payin.IntesaPayinFragment;
import com.cydedor.user.fragments.payin.MPesaPayinPayoutFragment;
import com.cydedor.user.fragments.payin.PayinFragment;
import com.cydedor.user.fragments.payin.SMSPayinFragment;
import com.cydedor.user.fragments.payin.TrustlyPayinFragment;
import com.cydedor.user.fragments.payout.BUPayoutFragment;
import com.cydedor.user.fragments.payout.BankPayoutFragment;
import com.cydedor.user.fragments.payout.PayoutFragment;
import com.cydedor.user.fragments.payout.SkrillPayoutFragment;
import com.cydedor.user.fragments.transactionoverview.TransactionFragment;
import com.cydedor.util.Config;
import com.cydedor.util.NetworkStateListener;
import com.cydedor.util.ReportTracker;
import com.cydedor.vfl.VFLScrollingActivity;
import com.cydedor.vfl.VFLTicketPreviewActivity;
import com.cydedor.vto.VTOActivity;

import dagger.Component;

@GlobalScope
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {
    /**
     * Returns the Application handed to ApplicationModule, so it lives as long as the app process
     * rather than any single activity.
     */
    Context context();
    /**
     * Comes from the application's getRestService through a cast in the module, and is cached
     * after the first call.
     */
    ApiService apiservice();

    /**
     * The same Config instance that ReportTracker receives, since both draw on the one scoped
     * binding.
     */
    Config config();

    /**
     * One DBHelper per component, which is also the instance SubscriptionHelper receives through
     * its members injector.
     */
    DBHelper provideDb();

    /**
     * The one UserSessionProvider that is also passed into ReportTracker, so the session state
     * seen here and in tracking is shared.
     */
    UserSessionProvider user();

    void proxyObjectsTo(LuckySixDataComponent luckySixDataComponent);


    /**
     * Built from the shared UserSessionProvider and Config on first request.
     */
    ReportTracker reportTracker();


    /**
     * Dagger injects by the parameter's declared type. Passing a subclass of BaseActivity here
     * fills only the fields declared on BaseActivity and its superclasses, not the subclass's own,
     * so a subclass needs its own method.
     */
    void inject(BaseActivity activity);

    void inject(ConnectivityReceiver connectivityReceiver);

    void inject(FavouriteCompetitionMatchHelper favouriteCompetitionMatchHelper);

    void inject(PendingTopicsHelper pendingTopicsHelper);

    void inject(UnsubscribedMatchesHelper unsubscribedMatchesHelper);

    void inject(UnsubscribedTicketsHelper unsubscribedTicketsHelper);

    void inject(MoneyReservationExecutor moneyReservationExecutor);

    void inject(BettingOfferFetcher bettingOfferFetcher);

    /**
     * Must receive the MozzartApplication instance; the module's ApiService binding also depends
     * on that class.
     */
    void inject(MozzartApplication mozzartApplication);

    void inject(SplashActivity splashActivity);

	void inject(LivePayinExecutor livePayinExecutor);

    void inject(LotoPayinExecutor lotoPayinExecutor);

    void inject(LotoOfferFetcher lotoOfferFetcher);

    void inject(LotoRangeOfferFetcher lotoRangeOfferFetcher);

    void inject(CasinoGameActivity casinoGameActivity);

    void inject(CasinoLobyActivity casinoLobyActivity);

    void inject(NetworkStateListener networkStateListener);

    void inject(VFLScrollingActivity vflScrollingActivity);

	void inject(LocationActivity locationActivity);

    void inject(FastTicketPayinExecutor fastTicketPayinExecutor);

    void inject(SportTicketPayinExecutor sportTicketPayinExecutor);

    void inject(TicketsFetcher ticketsFetcher);

    void inject(DashboardInfoByDateFetcher dashboardInfoByDateFetcher);


    void inject(FastTicketActivity fastTicketActivity);

    void inject(MainActivity mainActivity);

    void inject(ActivateClubActivity activateClubActivity);

    void inject(RegisterActivity registerActivity);

    void inject(MainLiveActivity mainLiveActivity);

    void inject(LiveStreamActivity liveStreamActivity);

    void inject(MainLotoActivity mainLotoActivity);

    void inject(LotoOfferFragment lotoOfferFragment);

    void inject(CountryOfferFragment countryOfferFragment);

    void inject(NewsActivity newsActivity);

    void inject(MyGcmListenerService myGcmListenerService);

	void inject(SessionDestroyExecutor sessionDestroyExecutor);

    void inject(TicketScanActivity ticketScanActivity);

	void inject(LiveCasinoLobyActivity liveCasinoLobyActivity);

	void inject(LiveCasinoGameActivity liveCasinoGameActivity);

    void inject(FavouritesActivity favouritesActivity);

	void inject(LeagueOfferFragment leagueOfferFragment);

    void inject(LeagueOfferAdapter leagueOfferAdapter);

    void inject(SportOfferAdapter sportOfferAdapter);

    void inject(TicketInfoFetcher ticketInfoFetcher);

    void inject(AntepostActivity antepostActivity);

    /**
     * Two different TicketPreviewFragment classes exist. This overload takes the one from the
     * euro2016 package and the next takes the sport one, and Java picks between them by the
     * argument's static type.
     */
    void inject(TicketPreviewFragment ticketPreviewFragment);

    /**
     * Fully qualified because the simple name is already imported for the euro2016 class.
     */
    void inject(com.cydedor.sport.fragments.ticketpreview.TicketPreviewFragment ticketPreviewFragment);

    void inject(UserActivity userActivity);

    void inject(AccountFragment accountFragment);

    void inject(PayinFragment payinFragment);

    void inject(TrustlyPayinFragment trustlyPayinFragment);

    void inject(IntesaPayinFragment intesaPayinFragment);

    void inject(SMSPayinFragment smsPayinFragment);

    void inject(BettingTicketsOverviewFragment bettingTicketsOverviewFragment);

    void inject(TransactionFragment transactionFragment);

    void inject(LoginDialog loginDialog);

	/**
	 * Nested classes such as this task need their own method; injecting the enclosing LoginDialog
	 * does not reach them.
	 */
	void inject(LoginDialog.ProgressTask progressTask);

    void inject(LoginActivity loginActivity);

    void inject(LiveMatchFragment liveMatchFragment);

    void inject(VFLTicketPreviewActivity vflTicketPreviewActivity);

	void inject(VTOActivity vtoActivity);

    /**
     * SubscriptionHelper is also produced by the module's provideSubscriptionHelper with plain
     * construction, which gets no members injection. Its dbHelper, config and helper fields are
     * therefore set only when this method runs on that object, through
     * SubscriptionHelper_MembersInjector.
     */
    void inject(SubscriptionHelper subscriptionHelper);

    void inject(LiveTicketPreviewFragment liveTicketPreviewFragment);


    void inject(LotoTicketOverviewFragment lotoTicketOverviewFragment);


	void inject(LotoTicketPreviewFragment lotoTicketPreviewFragment);

	void inject(LotoGameFragment lotoGameFragment);

	void inject(BettingOfferFragment bettingOfferFragment);

    void inject(TicketRowsAdapter ticketRowsAdapter);

	void inject(TicketHistoryDetails ticketHistoryDetails);

	void inject(BankPayoutFragment bankPayoutFragment);

	void inject(SkrillPayoutFragment skrillPayoutFragment);

	void inject(SkrillTransactionFetcher skrillTransactionFetcher);

	void inject(BUPayoutFragment buPayoutFragment);

	/**
	 * Same nested-class rule as LoginDialog.ProgressTask.
	 */
	void inject(BUPayoutFragment.LoginTask loginTask);

	void inject(PredefinedTicketsActivity predefinedTicketsActivity);

	void inject(OptionsMenuAdapter optionsMenuAdapter);

	void inject(SportResultsActivity sportResultsActivity);

	void inject(LotoResultsActivity lotoResultsActivity);

	void inject(IPayFragment iPayFragment);

	void inject(TSPFetcher tspFetcher);

	void inject(SettingsActivity settingsActivity);

	void inject(MPesaPayinPayoutFragment mPesaPayinPayoutFragment);

	void inject(SpecialMatchFetcher specialMatchFetcher);

	void inject(SearchFeature searchFeature);

	void inject(SearchAdapter searchAdapter);

	void inject(SearchActivity searchActivity);

	/**
	 * Declared on the abstract base, so concrete event subclasses passed here get only the fields
	 * that AbstractFCMEvent and its superclasses declare.
	 */
	void inject(AbstractFCMEvent fcmEvent);

	void inject(SearchPresenter searchPresenter);

	void inject(UserDialog userDialog);

	void inject(PayoutFragment payoutFragment);

	void inject(SubscribeListOfTopicsAction subscribeListOfTopicsAction);

	void inject(SubscribeTopicAction subscribeTopicAction);

	void inject(UnsubscribeListOfTopicsAction unsubscribeListOfTopicsAction);

	void inject(UnSubscribeTopicAction unSubscribeTopicAction);

	void inject(LastVerifiedChecker lastVerifiedChecker);

	void inject(LotoTicketStatusChecker lotoTicketStatusChecker);

	void inject(SportTicketStatusChecker sportTicketStatusChecker);

    /**
     * PinFormPresenter, PinFormFeature and KenyaRegistrationPresenter are likewise built by the
     * module, so their fields rely on these calls.
     */
    void inject(PinFormPresenter formPresenter);

    void inject(PinFormFeature formFeature);

    void inject(LotoFavouritesAdapter lotoFavouritesAdapter);

    void inject(KenyaRegistrationPresenter pinFormPresenter);

    void inject(KenyaRegistrationActivity kenyaRegistrationActivity);

    void inject(PinFormActivity pinFormActivity);

    /**
     * The dialog and activity methods follow the same rule: call them on each new instance before
     * its injected fields are read.
     */
    void inject(NotificationSettingsDialog notificationSettingsDialog);
}
