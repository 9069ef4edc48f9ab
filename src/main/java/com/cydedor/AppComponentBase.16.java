package com.cydedor;

import com.cydedor.common_data.di.DependencyContainer;
import com.cydedor.common_data.di.ServiceContainer;
import com.cydedor.common_data.network.jackpot.JackpotBackend;
import com.cydedor.common_data.network.sportbet.SportBetBackend;
import com.cydedor.common_data.network.sportbet.SportBetTicket;
import com.cydedor.commonui.ui.base.BaseActivity_MembersInjector;
import com.cydedor.commonui.ui.casinoGameWebView.CasinoGameWebViewActivity;
import com.cydedor.commonui.ui.casinoGameWebViewWithHeader.CasinoGameWebViewWithHeaderActivity;
import com.cydedor.commonui.ui.screens.account.login.LogInActivity;
import com.cydedor.commonui.ui.screens.account.payment.activity.BosniaDebitCardWebActivity;
import com.cydedor.commonui.ui.screens.account.payment.activity.BosniaDebitCardWebActivity_MembersInjector;
import com.cydedor.commonui.ui.screens.account.payment.activity.DebitCardPaymentActivity;
import com.cydedor.commonui.ui.screens.account.payment.activity.DebitCardPaymentActivity_MembersInjector;
import com.cydedor.commonui.ui.screens.bonus.welcomebonus.WelcomeBonusViewModel;
import com.cydedor.data.di.coroutine.CoroutineModule_ProvideIoDispatcherFactory;
import com.cydedor.data.usecase.analytics.LogDepositUseCase;
import com.cydedor.data.usecase.analytics.LogTicketPayinUseCase;
import com.cydedor.data.usecase.bonus.active.GetBonusConfigUseCase;
import com.cydedor.data.usecase.bonus.wheeloffortune.cancel.CancelWOFBonusUseCase;
import com.cydedor.data.usecase.bonus.wheeloffortune.collect.CollectWOFBonusUseCase;
import com.cydedor.data.usecase.bonus.wheeloffortune.promo.GetWheelOfFortunePromoPageUseCase;
import com.cydedor.data.usecase.cashout.ObserveCashoutTicketsUseCase;
import com.cydedor.data.usecase.marketConfig.GetCurrencyUseCase;
import com.cydedor.data.usecase.remoteConfig.GetLiveBetConfigUseCase;
import com.cydedor.data.usecase.user.ObserveUserDataUseCase;
import com.cydedor.data.usecase.user.SessionExpiredUseCase;
import com.cydedor.data.usecase.util.market.IsGermaniaMarketUseCase;
import com.cydedor.fastcasino.FastCasinoGameActivity;
import com.cydedor.livecasino.LiveCasinoGameWebViewActivity;
import com.cydedor.ui.activities.wheelOfFortune.WheelOfFortuneActivity;
import com.cydedor.ui.activities.wheelOfFortune.WheelOfFortuneViewModel;
import com.cydedor.ui.home.HomeActivity;
import com.cydedor.ui.home.HomeActivityMembersInjector;
import com.cydedor.ui.splash.SplashActivity;
import dagger.internal.Provider;

/**
 * Holds the per-view-model and per-activity parts of the dependency graph; both inner components
 * reach shared objects through the singleton component.
 */
public abstract class AppComponentBase {

  /**
   * View-model-scoped part of the graph. It keeps the singleton component so that the view models
   * it builds get the same app-wide use cases as everything else.
   */
  private static final class ViewModelCImpl extends NewDawnAwakening_HiltComponents.ViewModelC {
    /**
     * Typed loosely as a raw Provider, so every value read from it must be cast by the caller.
     */
    private Provider viewModelProvider;

    private Provider viewModelMapProvider;

    private Provider viewModelKeyProvider;

    /**
     * Source of every app-wide use case handed to the view models made here.
     */
    private final ComponentImpl singletonComponent;

    // Creates view models by id; each block of a hundred ids has its own factory method.
    private static final class SwitchingProvider implements Provider {
      /**
       * Every dependency is pulled from this component at creation time, not when the provider is
       * built.
       */
      private final ComponentImpl singletonComponent;

      /**
       * Selects which view model get() builds. The hundreds digit picks the factory method and the
       * remainder picks the class within it.
       */
      private final int id;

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
  private static final class ActivityCImpl extends NewDawnAwakening_HiltComponents.ActivityC {
    /**
     * A self-reference, kept so that child components can point back to this activity component.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * App-wide objects come from here; they are not recreated for each activity.
     */
    private final ComponentImpl singletonComponent;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Only the deposit logging use case is set here; the BaseActivity containers are not injected
     * into this activity.
     */
    private BosniaDebitCardWebActivity injectBosniaDebitCardWebActivity(BosniaDebitCardWebActivity activity) {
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
    private CasinoGameWebViewActivity injectCasinoGameWebViewActivity(CasinoGameWebViewActivity activity) {
      BaseActivity_MembersInjector.injectHttpInjector(activity, (ServiceContainer) ComponentImpl.getServiceContainer(singletonComponent).get());
      BaseActivity_MembersInjector.injectDataProviderInjector(activity, (DependencyContainer) ComponentImpl.getDependencyContainer(singletonComponent).get());
      return activity;
    }

    private CasinoGameWebViewWithHeaderActivity injectCasinoGameWebViewWithHeaderActivity(CasinoGameWebViewWithHeaderActivity activity) {
      BaseActivity_MembersInjector.injectHttpInjector(activity, (ServiceContainer) ComponentImpl.getServiceContainer(singletonComponent).get());
      BaseActivity_MembersInjector.injectDataProviderInjector(activity, (DependencyContainer) ComponentImpl.getDependencyContainer(singletonComponent).get());
      return activity;
    }

    /**
     * Mirrors the Bosnia debit card activity: only deposit logging is injected, with no base
     * containers.
     */
    private DebitCardPaymentActivity injectDebitCardPaymentActivity(DebitCardPaymentActivity activity) {
      DebitCardPaymentActivity_MembersInjector.injectLogDepositUseCase(activity, (LogDepositUseCase) ComponentImpl.getLogDepositUseCase(singletonComponent).get());
      return activity;
    }

    /**
     * Same two base-activity fields as the other web view activities; nothing activity-specific is
     * added.
     */
    private FastCasinoGameActivity injectFastCasinoGameActivity(FastCasinoGameActivity activity) {
      BaseActivity_MembersInjector.injectHttpInjector(activity, (ServiceContainer) ComponentImpl.getServiceContainer(singletonComponent).get());
      BaseActivity_MembersInjector.injectDataProviderInjector(activity, (DependencyContainer) ComponentImpl.getDependencyContainer(singletonComponent).get());
      return activity;
    }

    /**
     * The base-activity fields are set first, then the HomeActivity fields. Each injector writes
     * into the activity it is given, so the order only matters if an injector reads a field set
     * earlier.
     */
    private HomeActivity injectHomeActivity(HomeActivity activity) {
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
      HomeActivityMembersInjector.injectLiveBetDataStream(activity, liveBetDataStream());
      HomeActivityMembersInjector.injectJackpotBackend(activity, (JackpotBackend) ComponentImpl.getJackpotBackend(singletonComponent).get());
      HomeActivityMembersInjector.injectObserveCashoutTicketsUseCase(activity, (ObserveCashoutTicketsUseCase) ComponentImpl.getObserveCashoutTicketsUseCase(singletonComponent).get());
      // The second dispatcher field. Removing either of the two dispatcher lines leaves one of the
      // activity's fields unset.
      HomeActivityMembersInjector.injectIoDispatcher(activity, CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
      return activity;
    }

    private LiveCasinoGameWebViewActivity injectLiveCasinoGameWebViewActivity(LiveCasinoGameWebViewActivity activity) {
      BaseActivity_MembersInjector.injectHttpInjector(activity, (ServiceContainer) ComponentImpl.getServiceContainer(singletonComponent).get());
      BaseActivity_MembersInjector.injectDataProviderInjector(activity, (DependencyContainer) ComponentImpl.getDependencyContainer(singletonComponent).get());
      return activity;
    }

    /**
     * The login screen gets only the base-activity containers; its login logic is not injected
     * here.
     */
    private LogInActivity injectLogInActivity(LogInActivity activity) {
      BaseActivity_MembersInjector.injectHttpInjector(activity, (ServiceContainer) ComponentImpl.getServiceContainer(singletonComponent).get());
      BaseActivity_MembersInjector.injectDataProviderInjector(activity, (DependencyContainer) ComponentImpl.getDependencyContainer(singletonComponent).get());
      return activity;
    }

    /**
     * The splash screen gets only the base-activity containers.
     */
    private SplashActivity injectSplashActivity(SplashActivity activity) {
      BaseActivity_MembersInjector.injectHttpInjector(activity, (ServiceContainer) ComponentImpl.getServiceContainer(singletonComponent).get());
      BaseActivity_MembersInjector.injectDataProviderInjector(activity, (DependencyContainer) ComponentImpl.getDependencyContainer(singletonComponent).get());
      return activity;
    }

    /**
     * Only the base containers are set on the activity. The wheel of fortune use cases reach its
     * view model through SwitchingProvider id 101, not through this activity.
     */
    private WheelOfFortuneActivity injectWheelOfFortuneActivity(WheelOfFortuneActivity activity) {
      BaseActivity_MembersInjector.injectHttpInjector(activity, (ServiceContainer) ComponentImpl.getServiceContainer(singletonComponent).get());
      BaseActivity_MembersInjector.injectDataProviderInjector(activity, (DependencyContainer) ComponentImpl.getDependencyContainer(singletonComponent).get());
      return activity;
    }
  }
}
