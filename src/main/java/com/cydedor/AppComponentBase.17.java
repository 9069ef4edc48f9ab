package com.cydedor;

import android.app.Activity;

import com.google.common.collect.w;
import com.cydedor.casino.ui.casinoGrebalica.GrebalicaFlags;
import com.cydedor.casino.ui.casinoPromotion.PromotionFlags;
import com.cydedor.casino.ui.casinoSpringStory.SpringStoryFlags;
import com.cydedor.casino.ui.home.HomeFlags;
import com.cydedor.casino.ui.quest.QuestAvailability;
import com.cydedor.common_data.network.livebet.LiveBetDataStream;
import com.cydedor.common_data.network.livebet.PushClient;
import com.cydedor.common_data.network.sportbet.SportBetBackend;
import com.cydedor.common_data.network.sportbet.SportBetTicket;
import com.cydedor.commonui.ui.base.DemoExecuteViewModel_HiltModules;
import com.cydedor.commonui.ui.casinoGameWebView.CasinoGameWebViewActivity;
import com.cydedor.commonui.ui.casinoGameWebViewWithHeader.CasinoGameWebViewWithHeaderActivity;
import com.cydedor.commonui.ui.casinoGameWebViewWithHeader.CasinoGameWebViewWithHeaderKeyModule;
import com.cydedor.commonui.ui.promotions.PromotionsFeatureGate;
import com.cydedor.commonui.ui.scaffold.viewmodel.BaseTicketViewModel_HiltModules;
import com.cydedor.commonui.ui.screens.account.activateClub.ClubFeatures;
import com.cydedor.commonui.ui.screens.account.login.LogInActivity;
import com.cydedor.commonui.ui.screens.account.login.LoginFeatures;
import com.cydedor.commonui.ui.screens.account.payment.activity.BosniaDebitCardWebActivity;
import com.cydedor.commonui.ui.screens.account.payment.activity.DebitCardPaymentActivity;
import com.cydedor.commonui.ui.screens.account.payment.deposit.screens.tranksaks.payout.TranksaksPayoutFlags;
import com.cydedor.commonui.ui.screens.account.registration.viewModel.RegistrationViewModelFlags;
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.phone.PhoneEditFeatures;
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.limits.regulations.RegulationFeatures;
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.sessionLimit.SessionLimitFeatures;
import com.cydedor.commonui.ui.screens.bonus.welcomebonus.WelcomeBonusFlags;
import com.cydedor.commonui.ui.screens.jackpot.JackpotFlags;
import com.cydedor.commonui.ui.screens.livebet.stream.LiveStreamsViewModel_HiltModules;
import com.cydedor.commonui.ui.utils.AuthenticationViewModel_HiltModules;
import com.cydedor.data.di.coroutine.CoroutineModule_ProvideIoDispatcherFactory;
import com.cydedor.fastcasino.FastCasinoGameActivity;
import com.cydedor.jackpotmillionaire.ticket.TicketFeatureToggles;
import com.cydedor.livecasino.LiveCasinoFlags;
import com.cydedor.livecasino.LiveCasinoGameWebViewActivity;
import com.cydedor.sportbet.ui.home.viewmodels.HomeLiveFlag;
import com.cydedor.sportresults.home.SportResultsHomeFlag;
import com.cydedor.sportresults.search.SearchDefaults;
import com.cydedor.ui.activities.wheelOfFortune.WheelOfFortuneActivity;
import com.cydedor.ui.activities.wheelOfFortune.WheelOfFortuneEnabled;
import com.cydedor.ui.home.HomeActivity;
import com.cydedor.ui.splash.SplashActivity;
import com.cydedor.virtual.VirtualFeatures;
import com.cydedor.virtual.VirtualFeatureToggles;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

/**
 * Holds the Hilt component implementations that the activities and view models are built from.
 */
public abstract class AppComponentBase {

    /**
     * Activity-scoped component. It keeps references to the app-wide component and the
     * activity-retained component so that anything it builds can reach bindings from both scopes.
     */
    private static final class ActivityCImpl extends NewDawnAwakening_HiltComponents.ActivityC {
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
            return LazyClassKeyMap.of(w.b(102)
                    .f(ViewModelClassNames.accountViewModelName,
                    com.cydedor.commonui.ui.screens.account.viewModel.account.AccountViewModelFeatures.isEnabled())
                    .f(ViewModelClassNames.activateClubViewModelName, ClubFeatures.isEnabled())
                    .f(ViewModelClassNames.aircashPayoutViewModelName,
                    com.cydedor.commonui.ui.screens.account.payment.payout.screens.aircash.AircashFlags.isEnabled())
                    .f(ViewModelClassNames.authenticationViewModelName, AuthenticationViewModel_HiltModules.KeyModule.provide())
                    .f(ViewModelClassNames.baseTicketViewModelName, BaseTicketViewModel_HiltModules.KeyModule.provide())
                    .f(ViewModelClassNames.betRaceHomeScreenViewModelName,
                    com.cydedor.contests.betRace.homepopup.HomePopupFeature.isEnabled())
                    .f(ViewModelClassNames.betRaceScreenViewModelName,
                    com.cydedor.contests.betRace.screens.viewModel.BetRaceViewModelFlags.isEnabled())
                    .f(ViewModelClassNames.betSlipDetailsViewModelName,
                    com.cydedor.commonui.ui.mybets.betSlipDetailsScreen.viewModel.BetSlipDetailsFeatureGate.isEnabled())
                    .f(ViewModelClassNames.bettingHistoryViewModelName,
                    com.cydedor.commonui.ui.screens.account.viewModel.bettingHistory.BettingHistoryFeatures.isEnabled())
                    .f(ViewModelClassNames.bonViewModelName,
                    com.cydedor.commonui.ui.screens.account.payment.deposit.screens.bon.BonFlags.isEnabled())
                    .f(ViewModelClassNames.bonusCodeViewModelName,
                    com.cydedor.commonui.ui.screens.account.viewModel.bonusCode.BonusCodeFeatures.isEnabled())
                    .f(ViewModelClassNames.casinoDominazzijaViewModelName,
                    com.cydedor.casino.ui.casinoDominazzija.DominazzijaAvailability.isAvailable())
                    .f(ViewModelClassNames.casinoGameViewModel,
                    com.cydedor.commonui.ui.casinoGameWebView.CasinoGameWebViewFlags.isEnabled())
                    .f(ViewModelClassNames.casinoGameWithHeaderViewModelName, CasinoGameWebViewWithHeaderKeyModule.isEnabled())
                    .f(ViewModelClassNames.casinoGrebalicaViewModel, GrebalicaFlags.isEnabled())
                    .f(ViewModelClassNames.casinoPromotionViewModelName, PromotionFlags.isEnabled())
                    .f(ViewModelClassNames.casinoSpringStoryViewModel, SpringStoryFlags.isEnabled())
                    .f(ViewModelClassNames.casinoTransactionsViewModel,
                    com.cydedor.commonui.ui.screens.account.viewModel.casinoTransactions.CasinoTransactionsFeatures.isEnabled())
                    .f(ViewModelClassNames.casinoViewModelName, HomeFlags.isEnabled())
                    .f(ViewModelClassNames.contestBiggestOddViewModelName,
                    com.cydedor.contests.biggestOdd.mainScreen.vm.BiggestOddViewModelFlags.isEnabled())
                    .f(ViewModelClassNames.contestLongestTicketViewModel,
                    com.cydedor.contests.longestTicket.mainScreen.LongestTicketFlags.isEnabled())
                    .f(ViewModelClassNames.corvusViewModel,
                    com.cydedor.commonui.ui.screens.account.payment.deposit.screens.corvus.CorvusFlags.isEnabled())
                    .f(ViewModelClassNames.demoExecuteViewModelName, DemoExecuteViewModel_HiltModules.KeyModule.provide())
                    .f(ViewModelClassNames.depositLimitViewModelName,
                    com.cydedor.commonui.ui.screens.account.settings.manageAccount.limits.depositLimit.DepositLimitFeatures.isEnabled())
                    .f(ViewModelClassNames.depositViewModel,
                    com.cydedor.commonui.ui.screens.account.payment.deposit.DepositFlags.isEnabled())
                    .f(ViewModelClassNames.depozitronViewModelName,
                    com.cydedor.commonui.ui.screens.account.payment.payout.screens.depozitron.DepozitronFlags.isEnabled())
                    .f(ViewModelClassNames.editBankAccountViewModelName,
                    com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.bankAccount.BankAccountFlags.isEnabled())
                    .f(ViewModelClassNames.editDataViewModelName,
                    com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.data.EditAccountDataFlags.isEnabled())
                    .f(ViewModelClassNames.editEmailViewModel,
                    com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.email.EmailFlags.isEnabled())
                    .f(ViewModelClassNames.editPasswordViewModel,
                    com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.password.PasswordFlags.isEnabled())
                    .f(ViewModelClassNames.editPhoneViewModelName, PhoneEditFeatures.isEnabled())
                    .f(ViewModelClassNames.ftpViewModel, com.cydedor.freetoplay.ui.FreeToPlayFeatureToggle.isEnabled())
                    .f(ViewModelClassNames.fastCasinoGameViewModelName,
                    com.cydedor.fastcasino.viewModel.FastCasinoViewModelToggle.isEnabled())
                    .f(ViewModelClassNames.fastCasinoViewModel,
                    com.cydedor.fastcasino.viewModel.FastCasinoViewModelGate.isEnabled())
                    .f(ViewModelClassNames.fastTicketViewModelName,
                    com.cydedor.sportbet.ui.fastTicket.FastTicketFeatureFlag.isEnabled())
                    .f(ViewModelClassNames.favoritesViewModel, com.cydedor.sportbet.ui.home.HomeFeatureFlag.isEnabled())
                    .f(ViewModelClassNames.gameConfigurationsViewModel,
                    com.cydedor.sportbet.ui.home.viewmodels.HomeBetFlag.isEnabled())
                    .f(ViewModelClassNames.greekTomboViewModelName,
                    com.cydedor.greektombo.viewModel.GreekTomboFeatureToggle.isEnabled())
                    .f(ViewModelClassNames.hmBonusViewModel, com.cydedor.commonui.ui.screens.bonus.hmb.HmbFlags.isEnabled())
                    .f(ViewModelClassNames.helpInfoViewModelName,
                    com.cydedor.commonui.ui.screens.account.views.help.HelpFlags.isEnabled())
                    .f(ViewModelClassNames.homeShareCodeViewModel,
                    com.cydedor.ui.home.widgets.sharecode.ShareCodeFeatures.isEnabled())
                    .f(ViewModelClassNames.homeViewModelName, com.cydedor.ui.home.viewModel.HomeStateFlag.isEnabled())
                    .f(ViewModelClassNames.inboxViewModelName,
                    com.cydedor.commonui.ui.screens.account.viewModel.inbox.InboxFeatures.isEnabled())
                    .f(ViewModelClassNames.jackpotMillionaireViewModel,
                    com.cydedor.jackpotmillionaire.FeatureToggles.isEnabled())
                    .f(ViewModelClassNames.jackpotTicketViewModelName, TicketFeatureToggles.isEnabled())
                    .f(ViewModelClassNames.jackpotViewModelName, JackpotFlags.isEnabled())
                    .f(ViewModelClassNames.limitRegulationViewModelName, RegulationFeatures.isEnabled())
                    .f(ViewModelClassNames.liveAnnouncementViewModelName,
                    com.cydedor.livebet.LiveBetFeatureToggles.isEnabled())
                    .f(ViewModelClassNames.liveCasinoGameViewModelName,
                    com.cydedor.livecasino.LiveCasinoAvailability.isAvailable())
                    .f(ViewModelClassNames.liveCasinoViewModelName, LiveCasinoFlags.isEnabled())
                    .f(ViewModelClassNames.liveOfferViewModelName,
                    com.cydedor.sportbet.ui.home.viewmodels.HomeLiveOfferFlag.isEnabled())
                    .f(ViewModelClassNames.liveStreamsViewModel, LiveStreamsViewModel_HiltModules.KeyModule.provide())
                    .f(ViewModelClassNames.logInViewModelName, LoginFeatures.isEnabled())
                    .f(ViewModelClassNames.lottoViewModelName, com.cydedor.lotto.LottoFlags.isEnabled())
                    .f(ViewModelClassNames.lucky6ViewModel, com.cydedor.lucky6.viewModel.FeatureFlags.isAvailable())
                    .f(ViewModelClassNames.mPesaPayoutViewModelName,
                    com.cydedor.commonui.ui.screens.account.payment.payout.screens.mpesa.MpesaFlags.isEnabled())
                    .f(ViewModelClassNames.matchDetailsViewModelName,
                    com.cydedor.sportbet.ui.details.DetailsFeatureFlag.isEnabled())
                    .f(ViewModelClassNames.mozzappViewModel,
                    com.cydedor.commonui.ui.screens.mozzap.viewModel.MozzapViewModelFlags.isEnabled())
                    .f(ViewModelClassNames.myBetsMainScreenViewModel,
                    com.cydedor.commonui.ui.mybets.mainScreen.viewModel.MainScreenFeatureGate.isEnabled())
                    .f(ViewModelClassNames.myBetsViewModel, com.cydedor.commonui.ui.mybets.MyBetsFeatureGate.isEnabled())
                    .f(ViewModelClassNames.payoutViewModel,
                    com.cydedor.commonui.ui.screens.account.payment.payout.PayoutFlags.isEnabled())
                    .f(ViewModelClassNames.predefinedTicketsViewModelName,
                    com.cydedor.sportbet.ui.predefinedTickets.viewModel.PredefinedTicketFlag.isEnabled())
                    .f(ViewModelClassNames.promotionsViewModelName, PromotionsFeatureGate.isEnabled())
                    .f(ViewModelClassNames.qrCodeViewModelName, com.cydedor.commonui.ui.qrcode.QrCodeFeatureGate.isEnabled())
                    .f(ViewModelClassNames.questDetailsViewModel,
                    com.cydedor.casino.ui.quest.details.QuestDetailsFlags.isEnabled())
                    .f(ViewModelClassNames.questFilterViewModelName, com.cydedor.casino.ui.quest.QuestVisibility.isEnabled())
                    .f(ViewModelClassNames.questStoreViewModel,
                    com.cydedor.casino.ui.quest.store.QuestStoreFlags.isEnabled())
                    .f(ViewModelClassNames.questViewModelName, QuestAvailability.isEnabled())
                    .f(ViewModelClassNames.realityCheckViewModel,
                    com.cydedor.commonui.ui.screens.account.settings.manageAccount.realityCheck.RealityCheckFeatures.isEnabled())
                    .f(ViewModelClassNames.registrationViewModelName, RegistrationViewModelFlags.isEnabled())
                    .f(ViewModelClassNames.regularCalculatorViewModelName,
                    com.cydedor.commonui.ui.screens.account.payment.deposit.screens.regularWithCalculator.RegularCalculatorFlags.isEnabled())
                    .f(ViewModelClassNames.reviewViewModel, com.cydedor.ui.home.viewModel.HomeSessionFlag.isEnabled())
                    .f(ViewModelClassNames.homeTicketViewModelName,
                    com.cydedor.sportbet.ui.home.viewmodels.HomeTicketFlag.isEnabled())
                    .f(ViewModelClassNames.selectInitialLanguageViewModelName,
                    com.cydedor.ui.home.language.LanguageEnabled.isEnabled())
                    .f(ViewModelClassNames.sessionLimitViewModel, SessionLimitFeatures.isEnabled())
                    .f(ViewModelClassNames.settingsViewModel,
                    com.cydedor.commonui.ui.screens.account.settings.viewModel.SettingsViewModelFeatures.isEnabled())
                    .f(ViewModelClassNames.shareCodeViewModelName,
                    com.cydedor.commonui.ui.sharecode.viewmodel.ShareCodeViewModelFlags.isEnabled())
                    .f(ViewModelClassNames.simulatePopUpViewModel,
                    com.cydedor.commonui.ui.simulazzia.SimulazziaConfig.isEnabled())
                    .f(ViewModelClassNames.simulateScreenViewModelName,
                    com.cydedor.commonui.ui.simulazzia.SimulazziaPolicy.isEnabled())
                    .f(ViewModelClassNames.simulateViewModelName,
                    com.cydedor.commonui.ui.simulazzia.SimulazziaSettings.isEnabled())
                    .f(ViewModelClassNames.skrillPayoutViewModelName,
                    com.cydedor.commonui.ui.screens.account.payment.payout.screens.skrill.SkrillFlags.isEnabled())
                    .f(ViewModelClassNames.sourceOfPropertyViewModelName,
                    com.cydedor.commonui.ui.screens.account.sourceOfProperty.SourceOfPropertyFeatures.isEnabled())
                    .f(ViewModelClassNames.splashViewModelName, com.cydedor.ui.splash.SplashFeatures.isEnabled())
                    .f(ViewModelClassNames.sportResultsHomeViewModel, SportResultsHomeFlag.isEnabled())
                    .f(ViewModelClassNames.sportResultsSearchViewModel, SearchDefaults.isAvailable())
                    .f(ViewModelClassNames.sportSectionsViewModel,
                    com.cydedor.sportbet.ui.home.viewmodels.HomeMenuFlag.isEnabled())
                    .f(ViewModelClassNames.sportsOfferViewModelName,
                    com.cydedor.sportbet.ui.home.viewmodels.HomePromoFlag.isEnabled())
                    .f(ViewModelClassNames.supportViewModel,
                    com.cydedor.commonui.ui.screens.account.support.SupportFeatures.isEnabled())
                    .f(ViewModelClassNames.ticketDetailsViewModel,
                    com.cydedor.commonui.ui.screens.account.viewModel.ticketDetails.TicketDetailsFlags.isEnabled())
                    .f(ViewModelClassNames.ticketStatusViewModel,
                    com.cydedor.commonui.ui.ticketStatus.viewModel.TicketStatusViewModelFlags.isEnabled())
                    .f(ViewModelClassNames.ticketViewModel, com.cydedor.sportbet.ui.home.viewmodels.HomeOddsFlag.isEnabled())
                    .f(ViewModelClassNames.topWinnersViewModelName,
                    com.cydedor.commonui.ui.screens.topWinners.TopWinnersFlags.isEnabled())
                    .f(ViewModelClassNames.transactionsViewModelName,
                    com.cydedor.commonui.ui.screens.account.viewModel.transactions.TransactionsFlags.isEnabled())
                    .f(ViewModelClassNames.transaksDepositViewModelName,
                    com.cydedor.commonui.ui.screens.account.payment.deposit.screens.tranksaks.deposit.TranksaksDepositFlags.isEnabled())
                    .f(ViewModelClassNames.transaksPayoutViewModel, TranksaksPayoutFlags.isEnabled())
                    .f(ViewModelClassNames.updateViewModelName,
                    com.cydedor.commonui.ui.screens.update.viewmodel.UpdateViewModelFlags.isEnabled())
                    .f(ViewModelClassNames.userDataCommonViewModelName, HomeLiveFlag.isEnabled())
                    .f(ViewModelClassNames.userVerificationViewModelName,
                    com.cydedor.commonui.ui.screens.account.verification.viewModel.VerificationViewModelFeatures.isEnabled())
                    .f(ViewModelClassNames.virtualsStreamViewModel, VirtualFeatures.isEnabled())
                    .f(ViewModelClassNames.virtualsViewModelName, VirtualFeatureToggles.isEnabled())
                    .f(ViewModelClassNames.welcomeBonusViewModelName, WelcomeBonusFlags.isEnabled())
                    .f(ViewModelClassNames.wheelOfFortuneViewModel, WheelOfFortuneEnabled.isEnabled()).a());
        }

        @Override
        public void injectWheelOfFortuneActivity(WheelOfFortuneActivity injectedActivity) {
            this.injectWheelOfFortuneActivityMembers(injectedActivity);
        }

        @Override
        public void injectBosniaDebitCardWebActivity(BosniaDebitCardWebActivity injectedActivity) {
            this.injectBosniaDebitCardWebActivityMembers(injectedActivity);
        }

        @Override
        public void injectFastCasinoGameActivity(FastCasinoGameActivity injectedActivity) {
            this.injectFastCasinoGameActivityMembers(injectedActivity);
        }

        @Override
        public void injectSplashActivity(SplashActivity injectedActivity) {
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
        public void injectHomeActivity(HomeActivity injectedActivity) {
            this.injectHomeActivityMembers(injectedActivity);
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            // Returns a new builder each time. This builder is separate from the one handed to the
            // internal factory above, but both share the same parent and retained components.
            return new ViewModelCBuilder(parentComponent, activityRetainedComponent);
        }

        @Override
        public void injectLiveCasinoGameWebViewActivity(LiveCasinoGameWebViewActivity injectedActivity) {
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
            static String lottoViewModelName = "com.cydedor.lotto.LottoViewModel";
        }
    }
}
