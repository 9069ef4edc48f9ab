package com.cydedor.internal;
import com.cydedor.common.di.CommonsComponent;
import com.cydedor.common.notifications.jackpot.BonusJackpotScreenInterface;
import com.cydedor.common.screens.RootActivity_MembersInjector;
import com.cydedor.internal.modules.GlobalEnvironmentModule;
import com.cydedor.internal.modules.GlobalEnvironmentModule_ProvideApplicationExecutorFactory;
import com.cydedor.internal.tests.InjectableBase;
import com.cydedor.internal.tests.InjectableBase_MembersInjector;
import com.cydedor.service.TopicRegistrationService;
import com.cydedor.service.TopicRegistrationService_MembersInjector;
import com.cydedor.service.events.AbstractFCMEvent;
import com.cydedor.service.events.AbstractFCMEvent_MembersInjector;
import com.cydedor.ui.acivities.CardPaymentWebActivity;
import com.cydedor.ui.acivities.CardPaymentWebActivity_MembersInjector;
import com.cydedor.ui.acivities.DepositLimitActivity;
import com.cydedor.ui.acivities.DepositLimitActivity_MembersInjector;
import com.cydedor.ui.acivities.HomeScreenActivity;
import com.cydedor.ui.acivities.HomeScreenActivity_MembersInjector;
import com.cydedor.ui.acivities.LiveCasinoGameActivity;
import com.cydedor.ui.acivities.LiveCasinoGameActivity_MembersInjector;
import com.cydedor.ui.acivities.LiveCasinoLobyActivity;
import com.cydedor.ui.acivities.LiveCasinoLobyActivity_MembersInjector;
import com.cydedor.ui.acivities.PayoutActivity;
import com.cydedor.ui.acivities.PayoutActivity_MembersInjector;
import com.cydedor.ui.acivities.RealityCheckActivity;
import com.cydedor.ui.acivities.RealityCheckActivity_MembersInjector;
import com.cydedor.ui.acivities.SelfExcludeActivity;
import com.cydedor.ui.acivities.SelfExcludeActivity_MembersInjector;
import com.cydedor.ui.fragments.BankTransferFragment;
import com.cydedor.ui.fragments.BankTransferFragment_MembersInjector;
import com.cydedor.ui.fragments.BusinessUnitPayoutFragment;
import com.cydedor.ui.fragments.BusinessUnitPayoutFragment_MembersInjector;
import com.cydedor.ui.fragments.CardPayinFragment;
import com.cydedor.ui.fragments.CardPayinFragment_MembersInjector;
import com.cydedor.ui.fragments.IPayPayinFragment;
import com.cydedor.ui.fragments.IPayPayinFragment_MembersInjector;
import com.cydedor.ui.fragments.KlikerPayinFragment;
import com.cydedor.ui.fragments.KlikerPayinFragment_MembersInjector;
import com.cydedor.ui.fragments.PaymentSlipPayinFragment;
import com.cydedor.ui.fragments.PaymentSlipPayinFragment_MembersInjector;
import com.cydedor.ui.fragments.SMSPayinFragment;
import com.cydedor.ui.fragments.SMSPayinFragment_MembersInjector;
import com.cydedor.ui.fragments.SafechargeFragment;
import com.cydedor.ui.fragments.SafechargeFragment_MembersInjector;
import com.cydedor.ui.fragments.SkrillPayinFragment;
import com.cydedor.ui.fragments.SkrillPayinFragment_MembersInjector;
import com.cydedor.ui.fragments.SkrillPayoutFragment;
import com.cydedor.ui.fragments.SkrillPayoutFragment_MembersInjector;
import com.cydedor.ui.fragments.TrustlyPayinFragment;
import com.cydedor.ui.fragments.TrustlyPayinFragment_MembersInjector;
import com.cydedor.ui.presenters.ticket.TicketCalculator;
import com.cydedor.ui.presenters.ticket.TicketCalculator_MembersInjector;
import com.cydedor.ui.presenters.ticket.rules.BonusCalculationRule;
import com.cydedor.ui.presenters.ticket.rules.TaxInRule;
import com.cydedor.ui.presenters.ticket.rules.TaxOutRule;
import com.cydedor.ui.receivers.PatchUpdateTask;
import com.cydedor.ui.receivers.PatchUpdateTask_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component for the Wolfgang application. Each inject method fills the members of an
 * instance that already exists and returns that same instance, so callers can chain on the result.
 */
@DaggerGenerated
public final class DaggerWolfgangApplicationComponent {

  /**
   * Bindings come from two sources: the globalEnvironmentModule, and provision methods on
   * commonsComponent that this component depends on.
   */
  private static final class WolfgangApplicationComponentImpl implements WolfgangApplicationComponent {
    private final GlobalEnvironmentModule globalEnvironmentModule;
    private final CommonsComponent commonsComponent;
    /**
     * These three rule providers must be assigned before injectTicketCalculator runs, or the get()
     * calls there fail with a NullPointerException.
     */
    private Provider<TaxInRule> provideTaxInRuleProvider;
    private Provider<TaxOutRule> provideTaxOutRuleProvider;
    private Provider<BonusCalculationRule> provideBonusCalculationRuleProvider;
    private LiveCasinoLobyActivity injectLiveCasinoLobyActivity(LiveCasinoLobyActivity instance) {
      // Activities that extend the root activity get the five RootActivity members first and their
      // own members after, so the root fields are set before any subclass field. Every
      // commonsComponent value is passed through checkNotNullFromComponent, which throws at
      // injection time if the dependency returns null. Without it, the null would surface later
      // inside the screen.
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      LiveCasinoLobyActivity_MembersInjector.injectPresenter(instance, liveCasinoPresenter());
      LiveCasinoLobyActivity_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      // A new BonusJackpotScreenInterface is built on every injection, so each activity holds its
      // own instance. HomeScreenActivity gets one the same way.
      LiveCasinoLobyActivity_MembersInjector.injectBonusJackpotScreenInterface(instance, new BonusJackpotScreenInterface());
      return instance;
    }

    private IPayPayinFragment injectIPayPayinFragment(IPayPayinFragment instance) {
      // Fragments get no RootActivity members. Each fragment receives only the fields listed for
      // its own class, and the sets differ from one fragment to another.
      IPayPayinFragment_MembersInjector.injectPresenter(instance, iPayPresenter());
      IPayPayinFragment_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      IPayPayinFragment_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      IPayPayinFragment_MembersInjector.injectMarketConfig(instance, Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
      return instance;
    }

    private CardPayinFragment injectCardPayinFragment(CardPayinFragment instance) {
      CardPayinFragment_MembersInjector.injectPresenter(instance, cardPayinPresenter());
      CardPayinFragment_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      CardPayinFragment_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      CardPayinFragment_MembersInjector.injectSettingsFeature(instance, applicationSettingsFeature());
      return instance;
    }

    private PaymentSlipPayinFragment injectPaymentSlipPayinFragment(PaymentSlipPayinFragment instance) {
      PaymentSlipPayinFragment_MembersInjector.injectPresenter(instance, paymentSlipPresenter());
      // This market config is handed to the fragment's config field; it is the same
      // commonsComponent binding used as marketConfig elsewhere.
      PaymentSlipPayinFragment_MembersInjector.injectConfig(instance, Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
      return instance;
    }

    private CardPaymentWebActivity injectCardPaymentWebActivity(CardPaymentWebActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      CardPaymentWebActivity_MembersInjector.injectPresenter(instance, cardPaymentWebPresenter());
      return instance;
    }

    private PayoutActivity injectPayoutActivity(PayoutActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      PayoutActivity_MembersInjector.injectPresenter(instance, payoutPresenter());
      return instance;
    }

    private BusinessUnitPayoutFragment injectBusinessUnitPayoutFragment(BusinessUnitPayoutFragment instance) {
      BusinessUnitPayoutFragment_MembersInjector.injectPresenter(instance, businessUnitPayoutPresenter());
      BusinessUnitPayoutFragment_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      BusinessUnitPayoutFragment_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      return instance;
    }

    private BankTransferFragment injectBankTransferFragment(BankTransferFragment instance) {
      BankTransferFragment_MembersInjector.injectPresenter(instance, bankTransferPresenter());
      BankTransferFragment_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      BankTransferFragment_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      BankTransferFragment_MembersInjector.injectConfig(instance, Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
      return instance;
    }

    private TicketCalculator injectTicketCalculator(TicketCalculator instance) {
      // Each rule is fetched with get() on every call, so whether calculators share a rule
      // instance depends on how the provider is scoped.
      TicketCalculator_MembersInjector.injectInRule(instance, provideTaxInRuleProvider.get());
      TicketCalculator_MembersInjector.injectOutRule(instance, provideTaxOutRuleProvider.get());
      TicketCalculator_MembersInjector.injectBonusCalculationRule(instance, provideBonusCalculationRuleProvider.get());
      return instance;
    }

    private AbstractFCMEvent injectAbstractFCMEvent(AbstractFCMEvent instance) {
      // AbstractFCMEvent is injected directly rather than through RootActivity, so it receives its
      // own preference, locale and money format fields.
      AbstractFCMEvent_MembersInjector.injectFeature(instance, notificationSettingsFeature());
      AbstractFCMEvent_MembersInjector.injectStartApplicationFeature(instance, startApplicationFeature());
      AbstractFCMEvent_MembersInjector.injectUserProvider(instance, Preconditions.checkNotNullFromComponent(commonsComponent.userRepository()));
      // The executor comes from calling the module's factory method on each injection. Whether the
      // instance is shared is decided by GlobalEnvironmentModule.
      AbstractFCMEvent_MembersInjector.injectApplicationExecutor(instance, GlobalEnvironmentModule_ProvideApplicationExecutorFactory.provideApplicationExecutor(globalEnvironmentModule));
      AbstractFCMEvent_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      AbstractFCMEvent_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      AbstractFCMEvent_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      return instance;
    }

    private PatchUpdateTask injectPatchUpdateTask(PatchUpdateTask instance) {
      // The module update repository is injected into a field named configRepository.
      // InjectableBase receives the same binding as applicationConfigRepository.
      PatchUpdateTask_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moduleUpdateRepository()));
      PatchUpdateTask_MembersInjector.injectSettingsFeature(instance, applicationSettingsFeature());
      return instance;
    }

    private TopicRegistrationService injectTopicRegistrationService(TopicRegistrationService instance) {
      // TopicRegistrationService takes notificationsFeature. AbstractFCMEvent instead takes
      // notificationSettingsFeature; the two are separate bindings.
      TopicRegistrationService_MembersInjector.injectFeature(instance, notificationsFeature());
      return instance;
    }

    private SkrillPayoutFragment injectSkrillPayoutFragment(SkrillPayoutFragment instance) {
      SkrillPayoutFragment_MembersInjector.injectPresenter(instance, skrillPayoutPresenter());
      SkrillPayoutFragment_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      return instance;
    }

    private TrustlyPayinFragment injectTrustlyPayinFragment(TrustlyPayinFragment instance) {
      TrustlyPayinFragment_MembersInjector.injectPresenter(instance, trustlyPayinPresenter());
      TrustlyPayinFragment_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      return instance;
    }

    private SafechargeFragment injectSafechargeFragment(SafechargeFragment instance) {
      SafechargeFragment_MembersInjector.injectPresenter(instance, safechargePresenter());
      SafechargeFragment_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      // Only SafechargeFragment and SkrillPayinFragment receive the first deposit bonus component.
      SafechargeFragment_MembersInjector.injectFirstDepositBonusComponent(instance, firstDepositBonusComponent());
      return instance;
    }

    private SMSPayinFragment injectSMSPayinFragment(SMSPayinFragment instance) {
      SMSPayinFragment_MembersInjector.injectPresenter(instance, sMSPayinPresenter());
      SMSPayinFragment_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      SMSPayinFragment_MembersInjector.injectSettingsFeature(instance, applicationSettingsFeature());
      return instance;
    }

    private KlikerPayinFragment injectKlikerPayinFragment(KlikerPayinFragment instance) {
      KlikerPayinFragment_MembersInjector.injectPresenter(instance, klikerPayinPresenter());
      KlikerPayinFragment_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      KlikerPayinFragment_MembersInjector.injectSettingsFeature(instance, applicationSettingsFeature());
      return instance;
    }

    private LiveCasinoGameActivity injectLiveCasinoGameActivity(LiveCasinoGameActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      LiveCasinoGameActivity_MembersInjector.injectPresenter(instance, liveCasinoGamePresenter());
      return instance;
    }

    private HomeScreenActivity injectHomeScreenActivity(HomeScreenActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      HomeScreenActivity_MembersInjector.injectPresenter(instance, homeScreenPresenter());
      // HomeScreenActivity adds the gladiator dialog and the bet race dialogs on top of its
      // presenter.
      HomeScreenActivity_MembersInjector.injectGladiatorDialog(instance, gladiatorDialog());
      HomeScreenActivity_MembersInjector.injectBetRaceDialogs(instance, betRaceDialogs());
      HomeScreenActivity_MembersInjector.injectBonusJackpotScreenInterface(instance, new BonusJackpotScreenInterface());
      return instance;
    }

    private SkrillPayinFragment injectSkrillPayinFragment(SkrillPayinFragment instance) {
      SkrillPayinFragment_MembersInjector.injectPresenter(instance, skrillPayinPresenter());
      SkrillPayinFragment_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      SkrillPayinFragment_MembersInjector.injectFirstDepositBonusComponent(instance, firstDepositBonusComponent());
      return instance;
    }

    private DepositLimitActivity injectDepositLimitActivity(DepositLimitActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      DepositLimitActivity_MembersInjector.injectPresenter(instance, depositLimitPresenter());
      DepositLimitActivity_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      return instance;
    }

    private SelfExcludeActivity injectSelfExcludeActivity(SelfExcludeActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      SelfExcludeActivity_MembersInjector.injectPresenter(instance, selfExcludePresenter());
      SelfExcludeActivity_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      return instance;
    }

    private RealityCheckActivity injectRealityCheckActivity(RealityCheckActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      RealityCheckActivity_MembersInjector.injectPresenter(instance, realityCheckPresenter());
      RealityCheckActivity_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      return instance;
    }

    private InjectableBase injectInjectableBase(InjectableBase instance) {
      // InjectableBase draws both of its members straight from commonsComponent, with null checks,
      // and uses nothing from globalEnvironmentModule.
      InjectableBase_MembersInjector.injectApplicationConfigRepository(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moduleUpdateRepository()));
      InjectableBase_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      return instance;
    }
  }
}
