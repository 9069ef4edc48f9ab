/*
 * Builds the dependency graph for the mobile CMS and loyalty screens on top of a CommonsComponent,
 * and fills the injectable fields of each supported activity. Callers go through builder(), supply
 * the CommonsComponent, then call build(). The resulting component answers each inject overload by
 * delegating to a private injectX method. Those methods first set the five members handled by
 * RootActivity_MembersInjector, then the LoyaltyCommonActivity settings feature where it applies,
 * then the screen's own members. Presenters, features and handlers are created anew on every call,
 * while repositories, configs and formatters are fetched from the CommonsComponent each time they
 * are needed.
 */
package com.cydedor.mobilecms.internal;

import com.cydedor.common.di.CommonsComponent;
import com.cydedor.common.screens.RootActivity_MembersInjector;
import com.cydedor.common.screens.account.BalanceFeature;
import com.cydedor.common.screens.account.CommonLoginFeature;
import com.cydedor.common.screens.account.CommonLoginPresenter;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.SessionLimitHandler;
import com.cydedor.mobilecms.MobileCmsLoginActivity;
import com.cydedor.mobilecms.MobileCmsLoginActivity_MembersInjector;
import com.cydedor.mobilecms.MobileCmsRegistrationActivity;
import com.cydedor.mobilecms.home.LoyaltyAboutActivity;
import com.cydedor.mobilecms.home.LoyaltyAboutActivity_MembersInjector;
import com.cydedor.mobilecms.home.LoyaltyBonusHistoryActivity;
import com.cydedor.mobilecms.home.LoyaltyBonusHistoryActivity_MembersInjector;
import com.cydedor.mobilecms.home.LoyaltyCommonActivity;
import com.cydedor.mobilecms.home.LoyaltyCommonActivity_MembersInjector;
import com.cydedor.mobilecms.home.LoyaltyCommonPresenter;
import com.cydedor.mobilecms.home.LoyaltyFeature;
import com.cydedor.mobilecms.home.LoyaltyLandingActivity;
import com.cydedor.mobilecms.home.LoyaltyLandingActivity_MembersInjector;
import com.cydedor.mobilecms.home.LoyaltyPromotionsActivity;
import com.cydedor.mobilecms.home.MobileCmsHomeActivity;
import com.cydedor.mobilecms.home.MobileCmsHomeActivity_MembersInjector;
import com.cydedor.mobilecms.home.MobileCmsMapActivity;
import com.cydedor.mobilecms.home.MobileCmsMapActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMobileCmsComponent {
  // This is the only way to start building, since the Builder constructor is private; each call
  // returns an independent, empty builder.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the single required dependency. Setting commonsComponent more than once keeps only
  // the last value, and build() can be called repeatedly, each time producing a new component over
  // the same CommonsComponent.
  public static final class Builder {
    private CommonsComponent commonsComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException from Preconditions.checkNotNull, so build()
     * never sees an explicitly nulled field; returns this for chaining.
     */
    public Builder commonsComponent(CommonsComponent commonsComponent) {
      this.commonsComponent = Preconditions.checkNotNull(commonsComponent);
      return this;
    }

    /**
     * Throws an IllegalStateException if commonsComponent(...) was never called; otherwise it
     * wraps the stored CommonsComponent without calling any of its provision methods.
     */
    public MobileCmsComponent build() {
      Preconditions.checkBuilderRequirement(commonsComponent, CommonsComponent.class);
      return new MobileCmsComponentImpl(commonsComponent);
    }
  }

  // No factory method below stores its result, so each call builds a new instance. If a
  // CommonsComponent provision method returns null, the surrounding checkNotNullFromComponent
  // throws a NullPointerException at the moment of injection, not when the component is built.
  private static final class MobileCmsComponentImpl implements MobileCmsComponent {
    private final CommonsComponent commonsComponent;

    private final MobileCmsComponentImpl mobileCmsComponentImpl = this;

    private MobileCmsComponentImpl(CommonsComponent commonsComponentParam) {
      this.commonsComponent = commonsComponentParam;
    }

    /**
     * A new SessionLimitHandler is made for every activity injected, so two activities never share
     * one handler from this component; it reads the preference wrapper and common context from
     * CommonsComponent.
     */
    private SessionLimitHandler sessionLimitHandler() {
      return new SessionLimitHandler(Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()), Preconditions.checkNotNullFromComponent(commonsComponent.commonContext()));
    }

    /**
     * Returns a fresh feature over the user repository and market config on each call.
     */
    private CommonLoginFeature commonLoginFeature() {
      return new CommonLoginFeature(Preconditions.checkNotNullFromComponent(commonsComponent.userRepository()), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
    }

    /**
     * Called from several factory and inject methods; each caller gets its own
     * ApplicationSettingsFeature wrapping the module update repository.
     */
    private ApplicationSettingsFeature applicationSettingsFeature() {
      return new ApplicationSettingsFeature(Preconditions.checkNotNullFromComponent(commonsComponent.moduleUpdateRepository()));
    }

    /**
     * Builds the login presenter together with new CommonLoginFeature and
     * ApplicationSettingsFeature instances. marketConfig() is requested twice, once for the
     * feature and once for the presenter, and whether both calls yield the same object is up to
     * CommonsComponent.
     */
    private CommonLoginPresenter commonLoginPresenter() {
      return new CommonLoginPresenter(commonLoginFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
    }

    /**
     * Combines the user and casino repositories; a new instance is made for every
     * loyaltyCommonPresenter() call.
     */
    private BalanceFeature balanceFeature() {
      return new BalanceFeature(Preconditions.checkNotNullFromComponent(commonsComponent.userRepository()), Preconditions.checkNotNullFromComponent(commonsComponent.casinoRepository()));
    }

    /**
     * Wraps the loyalty and live bet jackpot repositories plus its own new
     * ApplicationSettingsFeature.
     */
    private LoyaltyFeature loyaltyFeature() {
      return new LoyaltyFeature(Preconditions.checkNotNullFromComponent(commonsComponent.loyaltyRepository()), Preconditions.checkNotNullFromComponent(commonsComponent.liveBetJackpotRepository()), applicationSettingsFeature());
    }

    /**
     * Each call makes three new features, so the presenter's ApplicationSettingsFeature and the
     * one inside its LoyaltyFeature are two separate objects. The home, landing, bonus history and
     * map screens each get a different presenter instance.
     */
    private LoyaltyCommonPresenter loyaltyCommonPresenter() {
      return new LoyaltyCommonPresenter(balanceFeature(), applicationSettingsFeature(), loyaltyFeature());
    }

    /**
     * Each inject overload forwards to the matching private method and discards its return value.
     * Java picks the overload from the argument's static type, so an activity passed as a
     * LoyaltyCommonActivity gets only the LoyaltyCommonActivity-level members.
     */
    @Override
    public void inject(MobileCmsLoginActivity activity) {
      injectMobileCmsLoginActivity(activity);
    }

    @Override
    public void inject(MobileCmsRegistrationActivity activity) {
      injectMobileCmsRegistrationActivity(activity);
    }

    @Override
    public void inject(MobileCmsHomeActivity activity) {
      injectMobileCmsHomeActivity(activity);
    }

    @Override
    public void inject(LoyaltyLandingActivity activity) {
      injectLoyaltyLandingActivity(activity);
    }

    @Override
    public void inject(LoyaltyPromotionsActivity activity) {
      injectLoyaltyPromotionsActivity(activity);
    }

    @Override
    public void inject(LoyaltyBonusHistoryActivity activity) {
      injectLoyaltyBonusHistoryActivity(activity);
    }

    @Override
    public void inject(LoyaltyAboutActivity activity) {
      injectLoyaltyAboutActivity(activity);
    }

    @Override
    public void inject(MobileCmsMapActivity activity) {
      injectMobileCmsMapActivity(activity);
    }

    @Override
    public void inject(LoyaltyCommonActivity activity) {
      injectLoyaltyCommonActivity(activity);
    }

    /**
     * Sets the RootActivity members in a fixed order (preference wrapper, locale settings, money
     * input format, session limit handler, config update feature) before the screen's own
     * presenter; every other inject method repeats this same opening sequence.
     */
    private MobileCmsLoginActivity injectMobileCmsLoginActivity(MobileCmsLoginActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      // The login screen gets a CommonLoginPresenter built from fresh features, not the loyalty
      // presenter.
      MobileCmsLoginActivity_MembersInjector.injectPresenter(instance, commonLoginPresenter());
      return instance;
    }

    /**
     * Receives only the five RootActivity members; nothing screen-specific is injected.
     */
    private MobileCmsRegistrationActivity injectMobileCmsRegistrationActivity(
        MobileCmsRegistrationActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      return instance;
    }

    /**
     * Sets the RootActivity members, then the LoyaltyCommonActivity settings feature, then the
     * home screen's presenter and money input format. The settings feature passed here and the one
     * inside the presenter are separate instances.
     */
    private MobileCmsHomeActivity injectMobileCmsHomeActivity(MobileCmsHomeActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      LoyaltyCommonActivity_MembersInjector.injectSettingsFeature(instance, applicationSettingsFeature());
      MobileCmsHomeActivity_MembersInjector.injectPresenter(instance, loyaltyCommonPresenter());
      // moneyInputFormat() is fetched a second time for the home screen's own field, after the
      // RootActivity one; both values come from CommonsComponent.
      MobileCmsHomeActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      return instance;
    }

    /**
     * Follows the home screen pattern, minus the extra money input format.
     */
    private LoyaltyLandingActivity injectLoyaltyLandingActivity(LoyaltyLandingActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      LoyaltyCommonActivity_MembersInjector.injectSettingsFeature(instance, applicationSettingsFeature());
      LoyaltyLandingActivity_MembersInjector.injectPresenter(instance, loyaltyCommonPresenter());
      return instance;
    }

    /**
     * Gets the RootActivity members and the LoyaltyCommonActivity settings feature, but no
     * presenter.
     */
    private LoyaltyPromotionsActivity injectLoyaltyPromotionsActivity(
        LoyaltyPromotionsActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      LoyaltyCommonActivity_MembersInjector.injectSettingsFeature(instance, applicationSettingsFeature());
      return instance;
    }

    private LoyaltyBonusHistoryActivity injectLoyaltyBonusHistoryActivity(
        LoyaltyBonusHistoryActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      LoyaltyCommonActivity_MembersInjector.injectSettingsFeature(instance, applicationSettingsFeature());
      LoyaltyBonusHistoryActivity_MembersInjector.injectPresenter(instance, loyaltyCommonPresenter());
      return instance;
    }

    /**
     * Creates two ApplicationSettingsFeature objects here, one passed through
     * LoyaltyCommonActivity_MembersInjector and one through LoyaltyAboutActivity_MembersInjector.
     */
    private LoyaltyAboutActivity injectLoyaltyAboutActivity(LoyaltyAboutActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      LoyaltyCommonActivity_MembersInjector.injectSettingsFeature(instance, applicationSettingsFeature());
      LoyaltyAboutActivity_MembersInjector.injectSettingsFeature(instance, applicationSettingsFeature());
      return instance;
    }

    /**
     * Like the landing screen: RootActivity members, the settings feature, then a new
     * LoyaltyCommonPresenter.
     */
    private MobileCmsMapActivity injectMobileCmsMapActivity(MobileCmsMapActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      LoyaltyCommonActivity_MembersInjector.injectSettingsFeature(instance, applicationSettingsFeature());
      MobileCmsMapActivity_MembersInjector.injectPresenter(instance, loyaltyCommonPresenter());
      return instance;
    }

    /**
     * Used when the argument's static type is LoyaltyCommonActivity. Only the RootActivity and
     * LoyaltyCommonActivity members are set, so the members set by the screen-specific injectors
     * above are not set by this path.
     */
    private LoyaltyCommonActivity injectLoyaltyCommonActivity(LoyaltyCommonActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      LoyaltyCommonActivity_MembersInjector.injectSettingsFeature(instance, applicationSettingsFeature());
      return instance;
    }
  }
}
