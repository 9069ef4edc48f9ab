package com.cydedor.internal;
import com.cydedor.common.di.CommonsComponent;
import com.cydedor.common.screens.lotto.FavoriteBallsScreen;
import com.cydedor.internal.modules.GlobalEnvironmentModule;
import com.cydedor.internal.modules.GlobalEnvironmentModule_ProvideApplicationExecutorFactory;
import com.cydedor.internal.modules.UIPresentersModule;
import com.cydedor.internal.modules.UIPresentersModule_ProvideAgentPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideAircashPayinPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideAircashPayoutPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideBonusListPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideBosnaBankTransferPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideBosnaEditUserDataPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideBosnaRegistrationPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideDebitCardPayinPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideDirectaPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideGoldenRacePresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideGreekBrzziTicketPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideInboxMessageDetailsPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideLifeCycleListenerFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideLiveDrawPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideLottoAdditionalOfferPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideLottoOfferFragmentPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideLottoTicketResponsesPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideLottoWinnersPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideMKCardPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideMainMatchesOfferPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideMainOfferPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideMasterCardPayinPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideMobileAgentsPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideNewMatchDetailsPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvidePayUPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvidePayinPayoutMethodHolderPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvidePaysafePresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideRomaniaActivateClubPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideRomaniaRegistrationPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideSafetyPayPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideTermsAndPoliciesPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideUploadDocumentPresenterFactory;
import com.cydedor.service.helpers.LifeCycleListener;
import com.cydedor.ui.acivities.account.SessionLimitFeature;
import com.cydedor.ui.acivities.account.SessionLimitPresenter;
import com.cydedor.ui.acivities.bonus.BonusJackpotPresenter;
import com.cydedor.ui.acivities.registration.ModularRegistrationPresenter;
import com.cydedor.ui.acivities.registration.components.ModularRegistrationFeature;
import com.cydedor.ui.features.BankTransferFeature;
import com.cydedor.ui.features.ColombiaPaymentFeature;
import com.cydedor.ui.features.FavouriteFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.LottoTicketFeature;
import com.cydedor.ui.features.PayinFeature;
import com.cydedor.ui.features.RealityCheckFeature;
import com.cydedor.ui.features.SportBettingOfferFeature;
import com.cydedor.ui.features.SportTicketFeature;
import com.cydedor.ui.presenters.AgentPresenter;
import com.cydedor.ui.presenters.AircashPayinPresenter;
import com.cydedor.ui.presenters.AircashPayoutPresenter;
import com.cydedor.ui.presenters.BonusListPresenter;
import com.cydedor.ui.presenters.BosnaBankTransferPresenter;
import com.cydedor.ui.presenters.BosnaEditUserDataPresenter;
import com.cydedor.ui.presenters.BosnaRegistrationPresenter;
import com.cydedor.ui.presenters.DebitCardPayinPresenter;
import com.cydedor.ui.presenters.DefaultPaymentsPresenter;
import com.cydedor.ui.presenters.DirectaPresenter;
import com.cydedor.ui.presenters.EditUserDataPresenter;
import com.cydedor.ui.presenters.GoldenRacePresenter;
import com.cydedor.ui.presenters.GreekBrzziTicketPresenter;
import com.cydedor.ui.presenters.InboxMessageDetailsPresenter;
import com.cydedor.ui.presenters.LiveDrawPresenter;
import com.cydedor.ui.presenters.LottoAdditionalOfferPresenter;
import com.cydedor.ui.presenters.LottoOfferFragmentPresenter;
import com.cydedor.ui.presenters.LottoTicketResponsesPresenter;
import com.cydedor.ui.presenters.LottoWinnersPresenter;
import com.cydedor.ui.presenters.MKCardPresenter;
import com.cydedor.ui.presenters.MainMatchesOfferPresenter;
import com.cydedor.ui.presenters.MainOfferPresenter;
import com.cydedor.ui.presenters.MasterCardPayinPresenter;
import com.cydedor.ui.presenters.MobileAgentsPresenter;
import com.cydedor.ui.presenters.NewMatchDetailsPresenter;
import com.cydedor.ui.presenters.PayUPresenter;
import com.cydedor.ui.presenters.PayinPayoutMethodHolderPresenter;
import com.cydedor.ui.presenters.PaysafePresenter;
import com.cydedor.ui.presenters.RomaniaActivateClubPresenter;
import com.cydedor.ui.presenters.RomaniaRegistrationPresenter;
import com.cydedor.ui.presenters.SafetyPayPresenter;
import com.cydedor.ui.presenters.TermsAndPoliciesPresenter;
import com.cydedor.ui.presenters.UploadDocumentPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerWolfgangApplicationComponent {
  /**
   * This implements WolfgangApplicationComponent by wiring its presenters and features by hand.
   * Values read through a Provider field come from get() on that field. The other private methods
   * build a new object each time they are called.
   */
  private static final class WolfgangApplicationComponentImpl implements WolfgangApplicationComponent {
    /**
     * globalEnvironmentModule and uIPresentersModule are passed as the first argument to their
     * static factory methods. The presenters in uIPresentersModule are therefore built by that
     * module's provide methods, not by constructors called here.
     */
    private final GlobalEnvironmentModule globalEnvironmentModule;

    /**
     * This is the source for repositories, marketConfig, localeSettings, moneyInputFormat and
     * preferenceWrapper. Each read is null-checked at the point of use, not once at setup.
     */
    private final CommonsComponent commonsComponent;

    private final UIPresentersModule uIPresentersModule;

    /**
     * These Provider fields are not final and are assigned after construction. Every factory
     * method below dereferences one or more of them, so none of these methods may run before all
     * seven are set, or it fails with a NullPointerException.
     */
    private Provider<SportTicketFeature> sportTicketFeatureProvider;

    private Provider<PayinFeature> payinFeatureProvider;

    private Provider<LoginFeature> loginFeatureProvider;

    private Provider<BankTransferFeature> bankTransferFeatureProvider;

    private Provider<RealityCheckFeature> realityCheckFeatureProvider;

    private Provider<LottoTicketFeature> lottoTicketFeatureProvider;

    private Provider<FavouriteFeature> favouriteFeatureProvider;

    private LiveDrawPresenter liveDrawPresenter() {
      // Every value taken from commonsComponent goes through checkNotNullFromComponent. That call
      // throws a NullPointerException right here if the dependency component returns null, instead
      // of passing null into the presenter.
      return UIPresentersModule_ProvideLiveDrawPresenterFactory.provideLiveDrawPresenter(uIPresentersModule, lottoTicketFeatureProvider.get(), applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
    }

    /**
     * This uses both the lotto ticket and favourite Provider fields, so it shares the instances
     * that get() returns with any other caller of those providers.
     */
    private LottoOfferFragmentPresenter lottoOfferFragmentPresenter() {
      return UIPresentersModule_ProvideLottoOfferFragmentPresenterFactory.provideLottoOfferFragmentPresenter(uIPresentersModule, lottoTicketFeatureProvider.get(), favouriteFeatureProvider.get(), favoriteBallsFeature(), lottoOfferFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
    }

    /**
     * The screen is built directly with a favoriteBallsFeature() result and takes nothing from
     * commonsComponent.
     */
    private FavoriteBallsScreen favoriteBallsScreen() {
      return new FavoriteBallsScreen(favoriteBallsFeature());
    }

    private LottoAdditionalOfferPresenter lottoAdditionalOfferPresenter() {
      return UIPresentersModule_ProvideLottoAdditionalOfferPresenterFactory.provideLottoAdditionalOfferPresenter(uIPresentersModule, lottoTicketFeatureProvider.get(), lottoOfferFeature());
    }

    private MasterCardPayinPresenter masterCardPayinPresenter() {
      return UIPresentersModule_ProvideMasterCardPayinPresenterFactory.provideMasterCardPayinPresenter(uIPresentersModule, bankTransferFeatureProvider.get(), applicationSettingsFeature());
    }

    private DebitCardPayinPresenter debitCardPayinPresenter() {
      return UIPresentersModule_ProvideDebitCardPayinPresenterFactory.provideDebitCardPayinPresenter(uIPresentersModule, bankTransferFeatureProvider.get(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), applicationSettingsFeature());
    }

    private BosnaBankTransferPresenter bosnaBankTransferPresenter() {
      return UIPresentersModule_ProvideBosnaBankTransferPresenterFactory.provideBosnaBankTransferPresenter(uIPresentersModule, bankTransferFeatureProvider.get());
    }

    private PayinPayoutMethodHolderPresenter payinPayoutMethodHolderPresenter() {
      // Login and payin come from Provider fields. The payout feature comes from a direct call to
      // payoutFeature().
      return UIPresentersModule_ProvidePayinPayoutMethodHolderPresenterFactory.providePayinPayoutMethodHolderPresenter(uIPresentersModule, loginFeatureProvider.get(), payinFeatureProvider.get(), payoutFeature());
    }

    private InboxMessageDetailsPresenter inboxMessageDetailsPresenter() {
      return UIPresentersModule_ProvideInboxMessageDetailsPresenterFactory.provideInboxMessageDetailsPresenter(uIPresentersModule, inboxFeature(), loginFeatureProvider.get(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
    }

    /**
     * The listener reads from the reality-check and login Provider fields, so it sees whatever
     * instances those providers return.
     */
    private LifeCycleListener lifeCycleListener() {
      return UIPresentersModule_ProvideLifeCycleListenerFactory.provideLifeCycleListener(uIPresentersModule, realityCheckFeatureProvider.get(), loginFeatureProvider.get(), ticketsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
    }

    private GoldenRacePresenter goldenRacePresenter() {
      return UIPresentersModule_ProvideGoldenRacePresenterFactory.provideGoldenRacePresenter(uIPresentersModule, loginFeatureProvider.get(), startApplicationFeature(), applicationSettingsFeature());
    }

    /**
     * The type is fully qualified, and the method carries a suffix, because this UserDataFeature
     * lives in the registration package. It takes only the userRepository from commonsComponent.
     */
    private com.cydedor.ui.features.registration.UserDataFeature userDataFeature2() {
      return new com.cydedor.ui.features.registration.UserDataFeature(Preconditions.checkNotNullFromComponent(commonsComponent.userRepository()));
    }

    /**
     * Built with its constructor directly, not through uIPresentersModule. It also gets its own
     * new UserDataFeature from userDataFeature2() on every call.
     */
    private EditUserDataPresenter editUserDataPresenter() {
      return new EditUserDataPresenter(userDataFeature2(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), uploadDocumentFeature());
    }

    private LottoTicketResponsesPresenter lottoTicketResponsesPresenter() {
      return UIPresentersModule_ProvideLottoTicketResponsesPresenterFactory.provideLottoTicketResponsesPresenter(uIPresentersModule, loginFeatureProvider.get(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
    }

    /**
     * Built with its constructor directly, not through uIPresentersModule.
     */
    private DefaultPaymentsPresenter defaultPaymentsPresenter() {
      return new DefaultPaymentsPresenter(applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
    }

    /**
     * The four registration-related presenters below all take registerFeature(). Only this one
     * also takes applicationSettingsFeature().
     */
    private BosnaRegistrationPresenter bosnaRegistrationPresenter() {
      return UIPresentersModule_ProvideBosnaRegistrationPresenterFactory.provideBosnaRegistrationPresenter(uIPresentersModule, registerFeature(), applicationSettingsFeature());
    }

    private RomaniaRegistrationPresenter romaniaRegistrationPresenter() {
      return UIPresentersModule_ProvideRomaniaRegistrationPresenterFactory.provideRomaniaRegistrationPresenter(uIPresentersModule, registerFeature());
    }

    private RomaniaActivateClubPresenter romaniaActivateClubPresenter() {
      return UIPresentersModule_ProvideRomaniaActivateClubPresenterFactory.provideRomaniaActivateClubPresenter(uIPresentersModule, registerFeature());
    }

    private UploadDocumentPresenter uploadDocumentPresenter() {
      return UIPresentersModule_ProvideUploadDocumentPresenterFactory.provideUploadDocumentPresenter(uIPresentersModule, registerFeature());
    }

    /**
     * This feature is not cached. Each call builds a new SportBettingOfferFeature, so the main
     * offer, main matches and match details presenters each get their own instance. Only the
     * Provider-backed features are handed out through get().
     */
    private SportBettingOfferFeature sportBettingOfferFeature() {
      // Each call also asks GlobalEnvironmentModule for the application executor through its
      // static factory method.
      return new SportBettingOfferFeature(GlobalEnvironmentModule_ProvideApplicationExecutorFactory.provideApplicationExecutor(globalEnvironmentModule), Preconditions.checkNotNullFromComponent(commonsComponent.sportBettingOfferRepository()), favouriteFeatureProvider.get(), applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()), loginFeatureProvider.get(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
    }

    private MainOfferPresenter mainOfferPresenter() {
      // sportBettingOfferFeature() is called inline, so this presenter gets a
      // SportBettingOfferFeature that no other presenter holds.
      return UIPresentersModule_ProvideMainOfferPresenterFactory.provideMainOfferPresenter(uIPresentersModule, loginFeatureProvider.get(), sportBettingOfferFeature(), sportTicketFeatureProvider.get(), sportOfferFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), applicationSettingsFeature(), startApplicationFeature());
    }

    private MainMatchesOfferPresenter mainMatchesOfferPresenter() {
      // This gets its own new SportBettingOfferFeature as well. Changes made through the one held
      // by the main offer presenter are not seen here.
      return UIPresentersModule_ProvideMainMatchesOfferPresenterFactory.provideMainMatchesOfferPresenter(uIPresentersModule, sportBettingOfferFeature(), sportOfferFeature(), loginFeatureProvider.get(), sportTicketFeatureProvider.get(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
    }

    private NewMatchDetailsPresenter newMatchDetailsPresenter() {
      // The same applies here: a separate SportBettingOfferFeature for each match details
      // presenter.
      return UIPresentersModule_ProvideNewMatchDetailsPresenterFactory.provideNewMatchDetailsPresenter(uIPresentersModule, sportBettingOfferFeature(), sportOfferFeature(), loginFeatureProvider.get(), sportTicketFeatureProvider.get(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()), applicationSettingsFeature());
    }

    /**
     * Built with its constructor directly, not through uIPresentersModule.
     */
    private BonusJackpotPresenter bonusJackpotPresenter() {
      return new BonusJackpotPresenter(bonusJackpotFeature(), applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
    }

    private AgentPresenter agentPresenter() {
      return UIPresentersModule_ProvideAgentPresenterFactory.provideAgentPresenter(uIPresentersModule, businessUnitPayoutFeature(), loginFeatureProvider.get(), applicationSettingsFeature());
    }

    private MobileAgentsPresenter mobileAgentsPresenter() {
      return UIPresentersModule_ProvideMobileAgentsPresenterFactory.provideMobileAgentsPresenter(uIPresentersModule, Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), applicationSettingsFeature());
    }

    private BosnaEditUserDataPresenter bosnaEditUserDataPresenter() {
      return UIPresentersModule_ProvideBosnaEditUserDataPresenterFactory.provideBosnaEditUserDataPresenter(uIPresentersModule, loginFeatureProvider.get(), applicationSettingsFeature());
    }

    /**
     * The feature wraps only the registrationRepository and is rebuilt on every call.
     */
    private ModularRegistrationFeature modularRegistrationFeature() {
      return new ModularRegistrationFeature(Preconditions.checkNotNullFromComponent(commonsComponent.registrationRepository()));
    }

    /**
     * Built with its constructor directly, with a new ModularRegistrationFeature on each call.
     */
    private ModularRegistrationPresenter modularRegistrationPresenter() {
      return new ModularRegistrationPresenter(modularRegistrationFeature(), applicationSettingsFeature());
    }

    private AircashPayinPresenter aircashPayinPresenter() {
      return UIPresentersModule_ProvideAircashPayinPresenterFactory.provideAircashPayinPresenter(uIPresentersModule, applicationSettingsFeature(), payinFeatureProvider.get(), loginFeatureProvider.get());
    }

    private AircashPayoutPresenter aircashPayoutPresenter() {
      return UIPresentersModule_ProvideAircashPayoutPresenterFactory.provideAircashPayoutPresenter(uIPresentersModule, applicationSettingsFeature(), payoutFeature(), loginFeatureProvider.get());
    }

    private GreekBrzziTicketPresenter greekBrzziTicketPresenter() {
      // This presenter takes the most inputs in this class, so it fails with a
      // NullPointerException if any of its four commonsComponent values is null. It also needs the
      // login and lotto ticket Provider fields to be set first.
      return UIPresentersModule_ProvideGreekBrzziTicketPresenterFactory.provideGreekBrzziTicketPresenter(uIPresentersModule, applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), loginFeatureProvider.get(), lottoTicketFeatureProvider.get(), lottoOfferFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()), bonusJackpotFeature());
    }

    private MKCardPresenter mKCardPresenter() {
      return UIPresentersModule_ProvideMKCardPresenterFactory.provideMKCardPresenter(uIPresentersModule, bankTransferFeatureProvider.get(), applicationSettingsFeature());
    }

    private LottoWinnersPresenter lottoWinnersPresenter() {
      return UIPresentersModule_ProvideLottoWinnersPresenterFactory.provideLottoWinnersPresenter(uIPresentersModule, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()), loginFeatureProvider.get(), lottoOfferFeature());
    }

    private PaysafePresenter paysafePresenter() {
      return UIPresentersModule_ProvidePaysafePresenterFactory.providePaysafePresenter(uIPresentersModule, bankTransferFeatureProvider.get(), applicationSettingsFeature());
    }

    private BonusListPresenter bonusListPresenter() {
      return UIPresentersModule_ProvideBonusListPresenterFactory.provideBonusListPresenter(uIPresentersModule, loginFeatureProvider.get());
    }

    private TermsAndPoliciesPresenter termsAndPoliciesPresenter() {
      return UIPresentersModule_ProvideTermsAndPoliciesPresenterFactory.provideTermsAndPoliciesPresenter(uIPresentersModule, applicationSettingsFeature());
    }

    /**
     * Like sportBettingOfferFeature(), this builds a fresh ColombiaPaymentFeature on every call.
     * The Directa, SafetyPay and PayU presenters therefore never share one, and state kept in it
     * does not carry between those screens.
     */
    private ColombiaPaymentFeature colombiaPaymentFeature() {
      // Each call asks GlobalEnvironmentModule for the executor, as sportBettingOfferFeature()
      // does.
      return new ColombiaPaymentFeature(Preconditions.checkNotNullFromComponent(commonsComponent.moneyRepository()), GlobalEnvironmentModule_ProvideApplicationExecutorFactory.provideApplicationExecutor(globalEnvironmentModule), Preconditions.checkNotNullFromComponent(commonsComponent.userRepository()), applicationSettingsFeature());
    }

    private DirectaPresenter directaPresenter() {
      // This gets its own ColombiaPaymentFeature, separate from the ones held by the SafetyPay and
      // PayU presenters.
      return UIPresentersModule_ProvideDirectaPresenterFactory.provideDirectaPresenter(uIPresentersModule, colombiaPaymentFeature(), applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
    }

    private SafetyPayPresenter safetyPayPresenter() {
      return UIPresentersModule_ProvideSafetyPayPresenterFactory.provideSafetyPayPresenter(uIPresentersModule, colombiaPaymentFeature(), applicationSettingsFeature());
    }

    private PayUPresenter payUPresenter() {
      return UIPresentersModule_ProvidePayUPresenterFactory.providePayUPresenter(uIPresentersModule, colombiaPaymentFeature(), applicationSettingsFeature());
    }

    /**
     * The feature is rebuilt on every call and wraps only the accountRepository.
     */
    private SessionLimitFeature sessionLimitFeature() {
      return new SessionLimitFeature(Preconditions.checkNotNullFromComponent(commonsComponent.accountRepository()));
    }

    /**
     * Each presenter gets its own new SessionLimitFeature.
     */
    private SessionLimitPresenter sessionLimitPresenter() {
      return new SessionLimitPresenter(sessionLimitFeature());
    }

  }
}
