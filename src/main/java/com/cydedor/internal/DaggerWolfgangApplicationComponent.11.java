package com.cydedor.internal;
import com.cydedor.common.di.CommonsComponent;
import com.cydedor.common.notifications.jackpot.BonusJackpotComponent;
import com.cydedor.common.notifications.jackpot.BonusJackpotComponent_MembersInjector;
import com.cydedor.common.screens.RootActivity_MembersInjector;
import com.cydedor.ui.acivities.BonusListActivity;
import com.cydedor.ui.acivities.BonusListActivity_MembersInjector;
import com.cydedor.ui.acivities.BosniaEditUserDataActivity;
import com.cydedor.ui.acivities.BosniaEditUserDataActivity_MembersInjector;
import com.cydedor.ui.acivities.GreekBrzziTicketActivity;
import com.cydedor.ui.acivities.GreekBrzziTicketActivity_MembersInjector;
import com.cydedor.ui.acivities.LottoWinnersWidgetActivity;
import com.cydedor.ui.acivities.LottoWinnersWidgetActivity_MembersInjector;
import com.cydedor.ui.acivities.MainMatchesOfferActivity;
import com.cydedor.ui.acivities.MainMatchesOfferActivity_MembersInjector;
import com.cydedor.ui.acivities.MainOfferActivity;
import com.cydedor.ui.acivities.MainOfferActivity_MembersInjector;
import com.cydedor.ui.acivities.MatchDetailsActivity;
import com.cydedor.ui.acivities.MatchDetailsActivity_MembersInjector;
import com.cydedor.ui.acivities.MobileAgentsActivity;
import com.cydedor.ui.acivities.MobileAgentsActivity_MembersInjector;
import com.cydedor.ui.acivities.RomaniaActivateClubActivity;
import com.cydedor.ui.acivities.RomaniaActivateClubActivity_MembersInjector;
import com.cydedor.ui.acivities.TermsAndPoliciesActivity;
import com.cydedor.ui.acivities.TermsAndPoliciesActivity_MembersInjector;
import com.cydedor.ui.acivities.UploadDocumentActivity;
import com.cydedor.ui.acivities.UploadDocumentActivity_MembersInjector;
import com.cydedor.ui.acivities.account.SessionLimitActivity;
import com.cydedor.ui.acivities.account.SessionLimitActivity_MembersInjector;
import com.cydedor.ui.acivities.bonus.BonusJackpotsActivity;
import com.cydedor.ui.acivities.bonus.BonusJackpotsActivity_MembersInjector;
import com.cydedor.ui.acivities.registration.ModularRegistrationActivity;
import com.cydedor.ui.acivities.registration.ModularRegistrationActivity_MembersInjector;
import com.cydedor.ui.fragments.AgentFragment;
import com.cydedor.ui.fragments.AgentFragment_MembersInjector;
import com.cydedor.ui.fragments.AircashPayinFragment;
import com.cydedor.ui.fragments.AircashPayinFragment_MembersInjector;
import com.cydedor.ui.fragments.AircashPayoutFragment;
import com.cydedor.ui.fragments.AircashPayoutFragment_MembersInjector;
import com.cydedor.ui.fragments.BusinessUnitPayoutFragmentDisabled;
import com.cydedor.ui.fragments.BusinessUnitPayoutFragmentDisabled_MembersInjector;
import com.cydedor.ui.fragments.DirectaFragment;
import com.cydedor.ui.fragments.DirectaFragment_MembersInjector;
import com.cydedor.ui.fragments.MKCardFragment;
import com.cydedor.ui.fragments.MKCardFragment_MembersInjector;
import com.cydedor.ui.fragments.NetellerPayinFragment;
import com.cydedor.ui.fragments.NetellerPayinFragment_MembersInjector;
import com.cydedor.ui.fragments.PayUFragment;
import com.cydedor.ui.fragments.PayUFragment_MembersInjector;
import com.cydedor.ui.fragments.PaysafeFragment;
import com.cydedor.ui.fragments.PaysafeFragment_MembersInjector;
import com.cydedor.ui.fragments.SafetyPayFragment;
import com.cydedor.ui.fragments.SafetyPayFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Component entry point for the application graph. Every member the nested implementation hands
 * out either comes from the dependent CommonsComponent or is built by the local provider methods
 * it calls, such as sessionLimitHandler() and authUIComponent().
 */
@DaggerGenerated
public final class DaggerWolfgangApplicationComponent {

  /**
   * Implements WolfgangApplicationComponent on top of one CommonsComponent instance. The activity
   * injectors all fill the RootActivity fields in one fixed sequence: preference wrapper, locale
   * settings, money input format, session limit handler, config update feature. Only after that do
   * they set the screen's own presenter, so a new activity injector should keep that sequence.
   */
  private static final class WolfgangApplicationComponentImpl implements WolfgangApplicationComponent {
    /**
     * Dependency that supplies the shared bindings. It is read again on every injection call, so
     * each screen sees whatever this component returns at that moment.
     */
    private final CommonsComponent commonsComponent;

    private RomaniaActivateClubActivity injectRomaniaActivateClubActivity(RomaniaActivateClubActivity instance) {
      // Values from commonsComponent are wrapped in checkNotNullFromComponent. A null from the
      // dependency therefore fails here, while the activity is being injected, rather than later
      // when the field is first used.
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      // The session limit handler comes from this component's own provider rather than from
      // commonsComponent, so it gets no null check. Every RootActivity subclass injected here
      // receives it.
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      // The presenter is set last, after all RootActivity fields are in place. It is a fresh call
      // to the provider method for each injection, so whether instances are shared depends on that
      // method's scoping.
      RomaniaActivateClubActivity_MembersInjector.injectPresenter(instance, romaniaActivateClubPresenter());
      return instance;
    }

    private UploadDocumentActivity injectUploadDocumentActivity(UploadDocumentActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      UploadDocumentActivity_MembersInjector.injectPresenter(instance, uploadDocumentPresenter());
      return instance;
    }

    private MainOfferActivity injectMainOfferActivity(MainOfferActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      MainOfferActivity_MembersInjector.injectPresenter(instance, mainOfferPresenter());
      return instance;
    }

    private MainMatchesOfferActivity injectMainMatchesOfferActivity(MainMatchesOfferActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      MainMatchesOfferActivity_MembersInjector.injectPresenter(instance, mainMatchesOfferPresenter());
      return instance;
    }

    private MatchDetailsActivity injectMatchDetailsActivity(MatchDetailsActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      MatchDetailsActivity_MembersInjector.injectPresenter(instance, newMatchDetailsPresenter());
      return instance;
    }

    /**
     * BonusJackpotComponent is not an activity, so it gets none of the RootActivity fields. Only
     * the bonus repository and the settings feature are set on it.
     */
    private BonusJackpotComponent injectBonusJackpotComponent(BonusJackpotComponent instance) {
      // The bonus repository comes from the dependency and is null-checked. The settings feature
      // below comes from a local provider and is not.
      BonusJackpotComponent_MembersInjector.injectBonusRepository(instance, Preconditions.checkNotNullFromComponent(commonsComponent.bonusRepository()));
      BonusJackpotComponent_MembersInjector.injectSettingsFeature(instance, applicationSettingsFeature());
      return instance;
    }

    /**
     * Beyond the usual RootActivity fields, this screen also gets its own money input format and
     * market config.
     */
    private BonusJackpotsActivity injectBonusJackpotsActivity(BonusJackpotsActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      BonusJackpotsActivity_MembersInjector.injectPresenter(instance, bonusJackpotPresenter());
      // Money input format is injected a second time, into BonusJackpotsActivity's own field. It
      // is the same commonsComponent binding used for the RootActivity field, so it is checked
      // against null twice.
      BonusJackpotsActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      BonusJackpotsActivity_MembersInjector.injectMarketConfig(instance, Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
      return instance;
    }

    /**
     * Fragments are not RootActivity subclasses. They receive only their own fields and nothing
     * from the shared activity sequence.
     */
    private BusinessUnitPayoutFragmentDisabled injectBusinessUnitPayoutFragmentDisabled(BusinessUnitPayoutFragmentDisabled instance) {
      BusinessUnitPayoutFragmentDisabled_MembersInjector.injectPresenter(instance, businessUnitPayoutPresenter());
      return instance;
    }

    /**
     * The agent screen needs both a presenter and an auth UI component. Each comes from a local
     * provider and is set without a null check.
     */
    private AgentFragment injectAgentFragment(AgentFragment instance) {
      AgentFragment_MembersInjector.injectPresenter(instance, agentPresenter());
      AgentFragment_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      return instance;
    }

    private MobileAgentsActivity injectMobileAgentsActivity(MobileAgentsActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      MobileAgentsActivity_MembersInjector.injectPresenter(instance, mobileAgentsPresenter());
      return instance;
    }

    private BosniaEditUserDataActivity injectBosniaEditUserDataActivity(BosniaEditUserDataActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      // The presenter provider is named bosnaEditUserDataPresenter, not matching the activity
      // name, and is used as it stands.
      BosniaEditUserDataActivity_MembersInjector.injectPresenter(instance, bosnaEditUserDataPresenter());
      return instance;
    }

    /**
     * This fragment's presenter comes from skrillPayinPresenter(), not from a provider named after
     * the fragment. Changing that provider also changes what this screen gets.
     */
    private NetellerPayinFragment injectNetellerPayinFragment(NetellerPayinFragment instance) {
      NetellerPayinFragment_MembersInjector.injectPresenter(instance, skrillPayinPresenter());
      NetellerPayinFragment_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      // Only this fragment in the component is given the first deposit bonus component.
      NetellerPayinFragment_MembersInjector.injectFirstDepositBonusComponent(instance, firstDepositBonusComponent());
      return instance;
    }

    private ModularRegistrationActivity injectModularRegistrationActivity(ModularRegistrationActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      ModularRegistrationActivity_MembersInjector.injectPresenter(instance, modularRegistrationPresenter());
      return instance;
    }

    /**
     * The presenter is set before the money input format here. AircashPayoutFragment below sets
     * the two in the opposite order, so field setup order differs between these two fragments.
     */
    private AircashPayinFragment injectAircashPayinFragment(AircashPayinFragment instance) {
      AircashPayinFragment_MembersInjector.injectPresenter(instance, aircashPayinPresenter());
      AircashPayinFragment_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      return instance;
    }

    private AircashPayoutFragment injectAircashPayoutFragment(AircashPayoutFragment instance) {
      AircashPayoutFragment_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      AircashPayoutFragment_MembersInjector.injectPresenter(instance, aircashPayoutPresenter());
      return instance;
    }

    /**
     * Like BonusJackpotsActivity, this screen has its own money input format field. It is filled
     * from the same binding as the RootActivity field.
     */
    private GreekBrzziTicketActivity injectGreekBrzziTicketActivity(GreekBrzziTicketActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      GreekBrzziTicketActivity_MembersInjector.injectPresenter(instance, greekBrzziTicketPresenter());
      // This is the second injection of moneyInputFormat for this instance, into
      // GreekBrzziTicketActivity's own field rather than the RootActivity one.
      GreekBrzziTicketActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      return instance;
    }

    /**
     * This fragment also receives applicationSettingsFeature(), the same local provider used for
     * BonusJackpotComponent.
     */
    private MKCardFragment injectMKCardFragment(MKCardFragment instance) {
      MKCardFragment_MembersInjector.injectPresenter(instance, mKCardPresenter());
      MKCardFragment_MembersInjector.injectSettingsFeature(instance, applicationSettingsFeature());
      return instance;
    }

    private LottoWinnersWidgetActivity injectLottoWinnersWidgetActivity(LottoWinnersWidgetActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      LottoWinnersWidgetActivity_MembersInjector.injectPresenter(instance, lottoWinnersPresenter());
      return instance;
    }

    private PaysafeFragment injectPaysafeFragment(PaysafeFragment instance) {
      PaysafeFragment_MembersInjector.injectPresenter(instance, paysafePresenter());
      return instance;
    }

    private BonusListActivity injectBonusListActivity(BonusListActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      BonusListActivity_MembersInjector.injectPresenter(instance, bonusListPresenter());
      return instance;
    }

    private TermsAndPoliciesActivity injectTermsAndPoliciesActivity(TermsAndPoliciesActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      TermsAndPoliciesActivity_MembersInjector.injectPresenter(instance, termsAndPoliciesPresenter());
      return instance;
    }

    /**
     * The auth UI component is set before the presenter in this fragment, and also in
     * SafetyPayFragment and PayUFragment. AgentFragment and NetellerPayinFragment set the
     * presenter first.
     */
    private DirectaFragment injectDirectaFragment(DirectaFragment instance) {
      DirectaFragment_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      DirectaFragment_MembersInjector.injectPresenter(instance, directaPresenter());
      return instance;
    }

    private SafetyPayFragment injectSafetyPayFragment(SafetyPayFragment instance) {
      SafetyPayFragment_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      SafetyPayFragment_MembersInjector.injectPresenter(instance, safetyPayPresenter());
      return instance;
    }

    private PayUFragment injectPayUFragment(PayUFragment instance) {
      PayUFragment_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      PayUFragment_MembersInjector.injectPresenter(instance, payUPresenter());
      return instance;
    }

    /**
     * The session limit screen itself also goes through the RootActivity sequence. It therefore
     * gets a session limit handler from sessionLimitHandler(), as well as its own presenter.
     */
    private SessionLimitActivity injectSessionLimitActivity(SessionLimitActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      SessionLimitActivity_MembersInjector.injectPresenter(instance, sessionLimitPresenter());
      return instance;
    }

  }
}
