/*
 * Assembles the Greek Tombo screens' dependencies on top of a parent CommonsComponent. The Builder
 * takes the parent, rejects a missing one and creates GreekTomboComponentImpl, whose constructor
 * wires every provider field once in initialize. Each inject call then fills an activity or
 * fragment through its members injectors, building presenters, LoginFeature and similar plain
 * objects anew on every call. The four feature providers wrapped in DoubleCheck hand out one
 * shared instance per component. Everything borrowed from the parent is fetched on demand and
 * checked for null by checkNotNullFromComponent.
 */
package com.cydedor.greektombo.internal;

import com.cydedor.common.di.CommonsComponent;
import com.cydedor.common.notifications.jackpot.BonusJackpotScreenInterface;
import com.cydedor.common.screens.RootActivity_MembersInjector;
import com.cydedor.common.screens.lotto.FavoriteBallsFeature;
import com.cydedor.common.screens.lotto.FavoriteBallsScreen;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.ApplicationSettingsFeature_Factory;
import com.cydedor.common.settings.SessionLimitHandler;
import com.cydedor.common.ticket.rules.TaxInRule;
import com.cydedor.common.ticket.rules.TaxOutRule;
import com.cydedor.data.repository.entities.ApplicationConfigRepository;
import com.cydedor.data.repository.entities.LottoRepository;
import com.cydedor.data.repository.entities.LottoTicketRepository;
import com.cydedor.data.repository.entities.UserDataRepository;
import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.greektombo.ui.activities.GreekTomboActivity;
import com.cydedor.greektombo.ui.activities.GreekTomboActivity_MembersInjector;
import com.cydedor.greektombo.ui.activities.GreekTomboTicketActivity;
import com.cydedor.greektombo.ui.activities.GreekTomboTicketActivity_MembersInjector;
import com.cydedor.greektombo.ui.features.DrawResultsFeature;
import com.cydedor.greektombo.ui.features.DrawResultsFeature_Factory;
import com.cydedor.greektombo.ui.features.GreekTomboOfferFeature;
import com.cydedor.greektombo.ui.features.GreekTomboOfferFeature_Factory;
import com.cydedor.greektombo.ui.features.GreekTomboPayinFeature;
import com.cydedor.greektombo.ui.features.GreekTomboPayinFeature_Factory;
import com.cydedor.greektombo.ui.features.GreekTomboTicketFeature;
import com.cydedor.greektombo.ui.features.GreekTomboTicketFeature_Factory;
import com.cydedor.greektombo.ui.features.LoginFeature;
import com.cydedor.greektombo.ui.fragments.DrawFragment;
import com.cydedor.greektombo.ui.fragments.DrawFragment_MembersInjector;
import com.cydedor.greektombo.ui.fragments.DrawResultsFragment;
import com.cydedor.greektombo.ui.fragments.DrawResultsFragment_MembersInjector;
import com.cydedor.greektombo.ui.fragments.TalonFragment;
import com.cydedor.greektombo.ui.fragments.TalonFragment_MembersInjector;
import com.cydedor.greektombo.ui.presenters.DrawPresenter;
import com.cydedor.greektombo.ui.presenters.DrawResultsPresenter;
import com.cydedor.greektombo.ui.presenters.GreekTomboPresenter;
import com.cydedor.greektombo.ui.presenters.GreekTomboTicketPresenter;
import com.cydedor.greektombo.ui.presenters.TalonPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerGreekTomboComponent {
  // Entry point for building the component; a CommonsComponent must be supplied before build, or
  // build throws.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the single required dependency, the parent CommonsComponent, before build creates the
  // component.
  public static final class Builder {
    private CommonsComponent commonsComponent;

    private Builder() {
    }

    /**
     * checkNotNull makes a null parent fail here, at the call site, rather than later inside the
     * component; returning this allows chained calls.
     */
    public Builder commonsComponent(CommonsComponent commonsComponent) {
      this.commonsComponent = Preconditions.checkNotNull(commonsComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when commonsComponent was never set, so
     * a component without a parent can't be created.
     */
    public GreekTomboComponent build() {
      Preconditions.checkBuilderRequirement(commonsComponent, CommonsComponent.class);
      return new GreekTomboComponentImpl(commonsComponent);
    }
  }

  // Holds the parent component and the provider fields. Those fields are assigned only in
  // initialize, which the constructor runs, so they are set before any inject call can read them.
  private static final class GreekTomboComponentImpl implements GreekTomboComponent {
    private final CommonsComponent commonsComponent;

    private final GreekTomboComponentImpl greekTomboComponentImpl = this;

    /**
     * Shared by the offer, payin and draw results factories; each get asks the parent again, with
     * no caching here.
     */
    private Provider<LottoRepository> lottoRepositoryProvider;

    /**
     * Typed as ApplicationConfigRepository but filled from the parent's moduleUpdateRepository();
     * its only consumer is applicationSettingsFeatureProvider.
     */
    private Provider<ApplicationConfigRepository> moduleUpdateRepositoryProvider;

    /**
     * Not wrapped in DoubleCheck, so each get builds a new ApplicationSettingsFeature; the three
     * scoped features below each keep the one they received at creation.
     */
    private Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider;

    /**
     * Scoped: the ticket presenter, which takes it twice, and the talon presenter all receive the
     * same offer feature for the life of this component.
     */
    private Provider<GreekTomboOfferFeature> greekTomboOfferFeatureProvider;

    private Provider<LottoTicketRepository> lottoTicketRepositoryProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<MarketConfig> marketConfigProvider;

    private Provider<UserDataRepository> userDataRepositoryProvider;

    /**
     * Scoped like the offer feature; built from six providers, but nothing is pulled from the
     * parent until its first get.
     */
    private Provider<GreekTomboPayinFeature> greekTomboPayinFeatureProvider;

    private Provider<PreferenceWrapper> preferenceWrapperProvider;

    private Provider<TaxOutRule> taxOutRuleProvider;

    private Provider<TaxInRule> taxInRuleProvider;

    /**
     * Scoped and shared by GreekTomboTicketPresenter and TalonPresenter, so state one of them puts
     * in it is visible to the other within one component.
     */
    private Provider<GreekTomboTicketFeature> greekTomboTicketFeatureProvider;

    /**
     * Scoped; every DrawResultsPresenter built by this component wraps the same instance.
     */
    private Provider<DrawResultsFeature> drawResultsFeatureProvider;

    /**
     * The parent is stored before initialize runs, because the private factory methods read
     * this.commonsComponent once injection starts.
     */
    private GreekTomboComponentImpl(CommonsComponent commonsComponentParam) {
      this.commonsComponent = commonsComponentParam;
      initialize(commonsComponentParam);
    }

    /**
     * Built fresh on each call, so every injected activity gets its own handler over the parent's
     * preferences and context.
     */
    private SessionLimitHandler sessionLimitHandler() {
      return new SessionLimitHandler(Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()), Preconditions.checkNotNullFromComponent(commonsComponent.commonContext()));
    }

    /**
     * New on every call; each presenter that takes a LoginFeature gets a separate one.
     */
    private LoginFeature loginFeature() {
      return new LoginFeature(Preconditions.checkNotNullFromComponent(commonsComponent.userRepository()), Preconditions.checkNotNullFromComponent(commonsComponent.bonusRepository()));
    }

    /**
     * Built directly from the parent, apart from applicationSettingsFeatureProvider. Each call
     * gives a new object, distinct from the one held inside the scoped features.
     */
    private ApplicationSettingsFeature applicationSettingsFeature() {
      return new ApplicationSettingsFeature(Preconditions.checkNotNullFromComponent(commonsComponent.moduleUpdateRepository()));
    }

    /**
     * A new presenter per GreekTomboActivity injection, combining fresh login and settings
     * features with the parent's money input format.
     */
    private GreekTomboPresenter greekTomboPresenter() {
      return new GreekTomboPresenter(loginFeature(), applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
    }

    private FavoriteBallsFeature favoriteBallsFeature() {
      return new FavoriteBallsFeature(Preconditions.checkNotNullFromComponent(commonsComponent.lottoRepository()));
    }

    /**
     * Wraps its own fresh FavoriteBallsFeature, not shared with the presenters' favorite balls
     * features.
     */
    private FavoriteBallsScreen favoriteBallsScreen() {
      return new FavoriteBallsScreen(favoriteBallsFeature());
    }

    /**
     * Argument order must match the presenter's constructor. The offer provider is read twice and
     * yields the same scoped object both times. The two applicationSettingsFeature() calls create
     * two different instances.
     */
    private GreekTomboTicketPresenter greekTomboTicketPresenter() {
      return new GreekTomboTicketPresenter(loginFeature(), greekTomboOfferFeatureProvider.get(), greekTomboPayinFeatureProvider.get(), greekTomboTicketFeatureProvider.get(), favoriteBallsFeature(), applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()), greekTomboOfferFeatureProvider.get(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()), applicationSettingsFeature());
    }

    /**
     * The offer and ticket features here are the scoped instances, the same ones
     * GreekTomboTicketPresenter gets; favoriteBallsFeature() is a new one.
     */
    private TalonPresenter talonPresenter() {
      return new TalonPresenter(greekTomboOfferFeatureProvider.get(), favoriteBallsFeature(), greekTomboTicketFeatureProvider.get(), Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
    }

    /**
     * Each DrawFragment gets a presenter with its own fresh settings feature.
     */
    private DrawPresenter drawPresenter() {
      return new DrawPresenter(applicationSettingsFeature());
    }

    /**
     * Reads the scoped draw results feature, so repeated injections share its state.
     */
    private DrawResultsPresenter drawResultsPresenter() {
      return new DrawResultsPresenter(drawResultsFeatureProvider.get());
    }

    /**
     * Order matters: each factory captures providers that must already be assigned. For example,
     * applicationSettingsFeatureProvider is created from moduleUpdateRepositoryProvider and then
     * passed to three factories. Moving a line above its inputs would hand a null provider to a
     * factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CommonsComponent commonsComponentParam) {
      this.lottoRepositoryProvider = new LottoRepositoryProvider(commonsComponentParam);
      this.moduleUpdateRepositoryProvider = new ModuleUpdateRepositoryProvider(commonsComponentParam);
      this.applicationSettingsFeatureProvider = ApplicationSettingsFeature_Factory.create(moduleUpdateRepositoryProvider);
      // DoubleCheck.provider creates the instance on the first get and returns it afterward,
      // locking so that concurrent first calls still produce one instance.
      this.greekTomboOfferFeatureProvider = DoubleCheck.provider(GreekTomboOfferFeature_Factory.create(lottoRepositoryProvider, applicationSettingsFeatureProvider));
      this.lottoTicketRepositoryProvider = new LottoTicketRepositoryProvider(commonsComponentParam);
      this.userRepositoryProvider = new UserRepositoryProvider(commonsComponentParam);
      this.marketConfigProvider = new MarketConfigProvider(commonsComponentParam);
      this.userDataRepositoryProvider = new UserDataRepositoryProvider(commonsComponentParam);
      this.greekTomboPayinFeatureProvider = DoubleCheck.provider(GreekTomboPayinFeature_Factory.create(lottoRepositoryProvider, lottoTicketRepositoryProvider, applicationSettingsFeatureProvider, userRepositoryProvider, marketConfigProvider, userDataRepositoryProvider));
      this.preferenceWrapperProvider = new PreferenceWrapperProvider(commonsComponentParam);
      this.taxOutRuleProvider = new TaxOutRuleProvider(commonsComponentParam);
      this.taxInRuleProvider = new TaxInRuleProvider(commonsComponentParam);
      // The ticket feature takes the settings, preferences and both tax rules, all as providers
      // rather than resolved values.
      this.greekTomboTicketFeatureProvider = DoubleCheck.provider(GreekTomboTicketFeature_Factory.create(applicationSettingsFeatureProvider, preferenceWrapperProvider, taxOutRuleProvider, taxInRuleProvider));
      this.drawResultsFeatureProvider = DoubleCheck.provider(DrawResultsFeature_Factory.create(lottoRepositoryProvider));
    }

    /**
     * Each inject override delegates to a private method that sets the instance's fields and
     * returns it; the return value is ignored here.
     */
    @Override
    public void inject(GreekTomboActivity activity) {
      injectGreekTomboActivity(activity);
    }

    @Override
    public void inject(GreekTomboTicketActivity activity) {
      injectGreekTomboTicketActivity(activity);
    }

    @Override
    public void inject(TalonFragment fragment) {
      injectTalonFragment(fragment);
    }

    @Override
    public void inject(DrawFragment fragment) {
      injectDrawFragment(fragment);
    }

    @Override
    public void inject(DrawResultsFragment fragment) {
      injectDrawResultsFragment(fragment);
    }

    /**
     * RootActivity fields are set first, then the activity's own. Each call builds a new
     * presenter, session limit handler and favorite balls screen. The jackpot screen interface is
     * constructed directly with no dependencies.
     */
    private GreekTomboActivity injectGreekTomboActivity(GreekTomboActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      GreekTomboActivity_MembersInjector.injectPresenter(instance, greekTomboPresenter());
      GreekTomboActivity_MembersInjector.injectBonusJackpotScreenInterface(instance, new BonusJackpotScreenInterface());
      GreekTomboActivity_MembersInjector.injectFavoriteBallsScreen(instance, favoriteBallsScreen());
      return instance;
    }

    /**
     * The money input format is injected twice, once as a RootActivity field and once as the
     * activity's own field, both from the parent's moneyInputFormat(). The settings feature field
     * is a separate instance from the two inside the presenter.
     */
    private GreekTomboTicketActivity injectGreekTomboTicketActivity(
        GreekTomboTicketActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      GreekTomboTicketActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      GreekTomboTicketActivity_MembersInjector.injectPresenter(instance, greekTomboTicketPresenter());
      GreekTomboTicketActivity_MembersInjector.injectSettingsFeature(instance, applicationSettingsFeature());
      return instance;
    }

    /**
     * Sets only the presenter; fragments receive none of the RootActivity fields.
     */
    private TalonFragment injectTalonFragment(TalonFragment instance) {
      TalonFragment_MembersInjector.injectPresenter(instance, talonPresenter());
      return instance;
    }

    /**
     * The presenter and the applicationSettingsFeature field each get their own
     * ApplicationSettingsFeature instance.
     */
    private DrawFragment injectDrawFragment(DrawFragment instance) {
      DrawFragment_MembersInjector.injectPresenter(instance, drawPresenter());
      DrawFragment_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      DrawFragment_MembersInjector.injectApplicationSettingsFeature(instance, applicationSettingsFeature());
      return instance;
    }

    /**
     * Only the presenter is set; it carries the component's scoped draw results feature.
     */
    private DrawResultsFragment injectDrawResultsFragment(DrawResultsFragment instance) {
      DrawResultsFragment_MembersInjector.injectPresenter(instance, drawResultsPresenter());
      return instance;
    }

    /**
     * Adapts a parent accessor to a Provider. Each get forwards to the parent and fails with a
     * NullPointerException if the parent returns null; the lifetime of the object is whatever the
     * parent decides.
     */
    private static final class LottoRepositoryProvider implements Provider<LottoRepository> {
      private final CommonsComponent commonsComponent;

      LottoRepositoryProvider(CommonsComponent commonsComponent) {
        this.commonsComponent = commonsComponent;
      }

      @Override
      public LottoRepository get() {
        return Preconditions.checkNotNullFromComponent(commonsComponent.lottoRepository());
      }
    }

    /**
     * Same forwarding pattern as the other adapters; the field and class names follow the parent's
     * moduleUpdateRepository() accessor while the type is ApplicationConfigRepository.
     */
    private static final class ModuleUpdateRepositoryProvider implements Provider<ApplicationConfigRepository> {
      private final CommonsComponent commonsComponent;

      ModuleUpdateRepositoryProvider(CommonsComponent commonsComponent) {
        this.commonsComponent = commonsComponent;
      }

      @Override
      public ApplicationConfigRepository get() {
        return Preconditions.checkNotNullFromComponent(commonsComponent.moduleUpdateRepository());
      }
    }

    /**
     * Forwards to the parent's lottoTicketRepository(); only the payin feature factory uses it.
     */
    private static final class LottoTicketRepositoryProvider implements Provider<LottoTicketRepository> {
      private final CommonsComponent commonsComponent;

      LottoTicketRepositoryProvider(CommonsComponent commonsComponent) {
        this.commonsComponent = commonsComponent;
      }

      @Override
      public LottoTicketRepository get() {
        return Preconditions.checkNotNullFromComponent(commonsComponent.lottoTicketRepository());
      }
    }

    /**
     * Used only by the payin factory; LoginFeature calls the parent's userRepository() directly
     * instead.
     */
    private static final class UserRepositoryProvider implements Provider<UserRepository> {
      private final CommonsComponent commonsComponent;

      UserRepositoryProvider(CommonsComponent commonsComponent) {
        this.commonsComponent = commonsComponent;
      }

      @Override
      public UserRepository get() {
        return Preconditions.checkNotNullFromComponent(commonsComponent.userRepository());
      }
    }

    /**
     * Feeds only the payin feature factory.
     */
    private static final class MarketConfigProvider implements Provider<MarketConfig> {
      private final CommonsComponent commonsComponent;

      MarketConfigProvider(CommonsComponent commonsComponent) {
        this.commonsComponent = commonsComponent;
      }

      @Override
      public MarketConfig get() {
        return Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig());
      }
    }

    /**
     * Feeds only the payin feature factory.
     */
    private static final class UserDataRepositoryProvider implements Provider<UserDataRepository> {
      private final CommonsComponent commonsComponent;

      UserDataRepositoryProvider(CommonsComponent commonsComponent) {
        this.commonsComponent = commonsComponent;
      }

      @Override
      public UserDataRepository get() {
        return Preconditions.checkNotNullFromComponent(commonsComponent.userDataRepository());
      }
    }

    /**
     * Used only by the ticket feature factory; presenters and activities call the parent's
     * preferenceWrapper() directly.
     */
    private static final class PreferenceWrapperProvider implements Provider<PreferenceWrapper> {
      private final CommonsComponent commonsComponent;

      PreferenceWrapperProvider(CommonsComponent commonsComponent) {
        this.commonsComponent = commonsComponent;
      }

      @Override
      public PreferenceWrapper get() {
        return Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper());
      }
    }

    /**
     * The outgoing tax rule reaches only the ticket feature factory.
     */
    private static final class TaxOutRuleProvider implements Provider<TaxOutRule> {
      private final CommonsComponent commonsComponent;

      TaxOutRuleProvider(CommonsComponent commonsComponent) {
        this.commonsComponent = commonsComponent;
      }

      @Override
      public TaxOutRule get() {
        return Preconditions.checkNotNullFromComponent(commonsComponent.taxOutRule());
      }
    }

    /**
     * The incoming tax rule reaches only the ticket feature factory.
     */
    private static final class TaxInRuleProvider implements Provider<TaxInRule> {
      private final CommonsComponent commonsComponent;

      TaxInRuleProvider(CommonsComponent commonsComponent) {
        this.commonsComponent = commonsComponent;
      }

      @Override
      public TaxInRule get() {
        return Preconditions.checkNotNullFromComponent(commonsComponent.taxInRule());
      }
    }
  }
}
