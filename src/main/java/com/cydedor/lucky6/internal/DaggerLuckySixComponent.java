/*
 * Wires the Lucky 6 screens to their presenters, features and shared services, taking every
 * outside dependency from a CommonsComponent that must be set on the Builder before build(). Three
 * features (ticket, offer and stream) are held in DoubleCheck providers that initialize() sets up
 * once; they are created lazily and then shared across the component. Every other object,
 * including each presenter, SessionLimitHandler, UserDataFeature and ApplicationSettingsFeature,
 * is built anew on each request. An inject call first fills the five base fields through
 * RootActivity_MembersInjector and then the activity's own fields, so every screen shares the same
 * feature singletons while any presenter it receives is its own.
 */
package com.cydedor.lucky6.internal;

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
import com.cydedor.data.parser.ObjectParser;
import com.cydedor.data.repository.entities.ApplicationConfigRepository;
import com.cydedor.data.repository.entities.Lucky6Repository;
import com.cydedor.lucky6.feature.LoginFeature;
import com.cydedor.lucky6.internal.executor.ApplicationExecutor;
import com.cydedor.lucky6.internal.executor.ApplicationExecutor_Factory;
import com.cydedor.lucky6.service.DrawSequenceConverter;
import com.cydedor.lucky6.service.Lucky6SocketClient;
import com.cydedor.lucky6.ui.activities.Lucky6BrzziTicketActivity;
import com.cydedor.lucky6.ui.activities.Lucky6BrzziTicketActivity_MembersInjector;
import com.cydedor.lucky6.ui.activities.Lucky6HomeActivity;
import com.cydedor.lucky6.ui.activities.Lucky6HomeActivity_MembersInjector;
import com.cydedor.lucky6.ui.activities.Lucky6PlacedBetSlipsActivity;
import com.cydedor.lucky6.ui.activities.Lucky6PlacedBetSlipsActivity_MembersInjector;
import com.cydedor.lucky6.ui.activities.Lucky6ResultsActivity;
import com.cydedor.lucky6.ui.activities.Lucky6ResultsActivity_MembersInjector;
import com.cydedor.lucky6.ui.activities.Lucky6StatisticActivity;
import com.cydedor.lucky6.ui.activities.Lucky6StatisticActivity_MembersInjector;
import com.cydedor.lucky6.ui.activities.Lucky6StreamActivity;
import com.cydedor.lucky6.ui.activities.Lucky6StreamActivity_MembersInjector;
import com.cydedor.lucky6.ui.activities.Lucky6TicketActivity;
import com.cydedor.lucky6.ui.activities.Lucky6TicketActivity_MembersInjector;
import com.cydedor.lucky6.ui.activities.Lucky6TicketDetailsActivity;
import com.cydedor.lucky6.ui.activities.Lucky6TicketDetailsActivity_MembersInjector;
import com.cydedor.lucky6.ui.activities.Lucky6TicketHistoryActivity;
import com.cydedor.lucky6.ui.activities.Lucky6TicketHistoryActivity_MembersInjector;
import com.cydedor.lucky6.ui.activities.Lucky6WebDrawActivity;
import com.cydedor.lucky6.ui.activities.Lucky6WebDrawActivity_MembersInjector;
import com.cydedor.lucky6.ui.features.Lucky6OfferFeature;
import com.cydedor.lucky6.ui.features.Lucky6OfferFeature_Factory;
import com.cydedor.lucky6.ui.features.Lucky6ResultsFeature;
import com.cydedor.lucky6.ui.features.Lucky6TicketFeature;
import com.cydedor.lucky6.ui.features.Lucky6TicketFeature_Factory;
import com.cydedor.lucky6.ui.features.LuckyStreamFeature;
import com.cydedor.lucky6.ui.features.LuckyStreamFeature_Factory;
import com.cydedor.lucky6.ui.features.UserDataFeature;
import com.cydedor.lucky6.ui.presenters.Lucky6HomePresenter;
import com.cydedor.lucky6.ui.presenters.Lucky6PlacedBetSlipsPresenter;
import com.cydedor.lucky6.ui.presenters.Lucky6ResultsPresenter;
import com.cydedor.lucky6.ui.presenters.Lucky6StatisticPresenter;
import com.cydedor.lucky6.ui.presenters.Lucky6TicketPresenter;
import com.cydedor.lucky6.ui.presenters.LuckyStreamPresenter;
import com.cydedor.lucky6.ui.presenters.LuckyTicketHistoryPresenter;
import com.cydedor.lucky6.ui.presenters.LuckyTicketHistoryPresenter_Factory;
import com.cydedor.lucky6.ui.presenters.WebDrawLucky6Presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances are made only through the static builder(); the private constructor keeps the outer
 * class a holder for the Builder and the implementation.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLuckySixComponent {
  private DaggerLuckySixComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // Collects the single required parent component. The setter may be called again to replace it,
  // and build() may run more than once; each call yields an independent component with its own set
  // of singleton features.
  public static final class Builder {
    private CommonsComponent commonsComponent;

    private Builder() {
    }

    public Builder commonsComponent(CommonsComponent commonsComponent) {
      // Preconditions.checkNotNull throws NullPointerException at once for a null argument, so a
      // null parent is rejected here rather than at build().
      this.commonsComponent = Preconditions.checkNotNull(commonsComponent);
      return this;
    }

    public LuckySixComponent build() {
      // Throws IllegalStateException if the commonsComponent setter was never called, so no
      // component can exist without a parent.
      Preconditions.checkBuilderRequirement(commonsComponent, CommonsComponent.class);
      return new LuckySixComponentImpl(commonsComponent);
    }
  }

  // Every method below asks commonsComponent for parent services at call time rather than once at
  // construction, so each request goes back to the parent.
  private static final class LuckySixComponentImpl implements LuckySixComponent {
    private final CommonsComponent commonsComponent;

    private final LuckySixComponentImpl luckySixComponentImpl = this;

    /**
     * The four plain providers (tax-in, tax-out, lucky6 repository and module update repository)
     * wrap parent accessors and are used only as inputs to the factories in initialize().
     */
    private Provider<TaxInRule> taxInRuleProvider;

    private Provider<TaxOutRule> taxOutRuleProvider;

    private Provider<Lucky6Repository> lucky6RepositoryProvider;

    private Provider<ApplicationConfigRepository> moduleUpdateRepositoryProvider;

    /**
     * It is not wrapped in DoubleCheck, so nothing is cached here; the ticket and offer feature
     * factories receive it as a provider, not as a built instance.
     */
    private Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider;

    /**
     * The ticket, offer and stream features sit behind DoubleCheck, so within one component the
     * first get() creates the feature and all later calls, from any presenter, return that same
     * object.
     */
    private Provider<Lucky6TicketFeature> lucky6TicketFeatureProvider;

    private Provider<Lucky6OfferFeature> lucky6OfferFeatureProvider;

    private Provider<LuckyStreamFeature> luckyStreamFeatureProvider;

    /**
     * initialize must run here, before any inject call, because the presenter builders call get()
     * on the feature providers and would hit null fields otherwise.
     */
    private LuckySixComponentImpl(CommonsComponent commonsComponentParam) {
      this.commonsComponent = commonsComponentParam;
      initialize(commonsComponentParam);
    }

    /**
     * It is built fresh for each activity injected, so no two screens share a SessionLimitHandler
     * through this component. checkNotNullFromComponent throws NullPointerException if the parent
     * returns null for either argument.
     */
    private SessionLimitHandler sessionLimitHandler() {
      return new SessionLimitHandler(Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()), Preconditions.checkNotNullFromComponent(commonsComponent.commonContext()));
    }

    /**
     * A new FavoriteBallsFeature is made per call. The home presenter and the FavoriteBallsScreen
     * injected into the same home activity therefore hold separate instances, although both wrap
     * the parent's lotto repository.
     */
    private FavoriteBallsFeature favoriteBallsFeature() {
      return new FavoriteBallsFeature(Preconditions.checkNotNullFromComponent(commonsComponent.lottoRepository()));
    }

    /**
     * Each call constructs its own ApplicationExecutor with the no-argument constructor, so user
     * data features made for different presenters do not share an executor object.
     */
    private UserDataFeature userDataFeature() {
      return new UserDataFeature(Preconditions.checkNotNullFromComponent(commonsComponent.userRepository()), new ApplicationExecutor(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
    }

    /**
     * The offer and ticket features come from DoubleCheck providers, so every home presenter built
     * here works with the same two objects. The favorite-balls and user-data features are new for
     * each presenter.
     */
    private Lucky6HomePresenter lucky6HomePresenter() {
      return new Lucky6HomePresenter(lucky6OfferFeatureProvider.get(), lucky6TicketFeatureProvider.get(), favoriteBallsFeature(), userDataFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
    }

    private FavoriteBallsScreen favoriteBallsScreen() {
      return new FavoriteBallsScreen(favoriteBallsFeature());
    }

    /**
     * Used for direct field injection and for the socket client. Each call makes a new feature
     * around the parent's moduleUpdateRepository(), separate from anything
     * applicationSettingsFeatureProvider returns.
     */
    private ApplicationSettingsFeature applicationSettingsFeature() {
      return new ApplicationSettingsFeature(Preconditions.checkNotNullFromComponent(commonsComponent.moduleUpdateRepository()));
    }

    private Lucky6StatisticPresenter lucky6StatisticPresenter() {
      return new Lucky6StatisticPresenter(userDataFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
    }

    /**
     * Only the ticket presenter uses this, so each ticket presenter gets its own LoginFeature.
     */
    private LoginFeature loginFeature() {
      return new LoginFeature(Preconditions.checkNotNullFromComponent(commonsComponent.userRepository()), Preconditions.checkNotNullFromComponent(commonsComponent.bonusRepository()));
    }

    /**
     * Used for both Lucky6TicketActivity and Lucky6BrzziTicketActivity. The two screens get
     * separate presenters of the same type that still share the singleton offer and ticket
     * features, while the settings, login and user data features are new for each presenter.
     */
    private Lucky6TicketPresenter lucky6TicketPresenter() {
      return new Lucky6TicketPresenter(lucky6OfferFeatureProvider.get(), lucky6TicketFeatureProvider.get(), applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()), userDataFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), loginFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
    }

    /**
     * Not cached: the stream presenter and the results presenter each get their own results
     * feature, each with its own ApplicationExecutor, wrapping the parent's lucky6Repository().
     */
    private Lucky6ResultsFeature lucky6ResultsFeature() {
      return new Lucky6ResultsFeature(new ApplicationExecutor(), Preconditions.checkNotNullFromComponent(commonsComponent.lucky6Repository()));
    }

    /**
     * Mixes the singleton stream and ticket features with a fresh results feature and user data
     * feature. This is the only consumer of luckyStreamFeatureProvider, so the stream feature is
     * created when the first stream presenter is built.
     */
    private LuckyStreamPresenter luckyStreamPresenter() {
      return new LuckyStreamPresenter(luckyStreamFeatureProvider.get(), lucky6TicketFeatureProvider.get(), lucky6ResultsFeature(), userDataFeature());
    }

    private Lucky6ResultsPresenter lucky6ResultsPresenter() {
      return new Lucky6ResultsPresenter(lucky6ResultsFeature());
    }

    /**
     * Goes through the factory's static newInstance instead of a constructor call and passes only
     * the shared ticket feature.
     */
    private LuckyTicketHistoryPresenter luckyTicketHistoryPresenter() {
      return LuckyTicketHistoryPresenter_Factory.newInstance(lucky6TicketFeatureProvider.get());
    }

    private WebDrawLucky6Presenter webDrawLucky6Presenter() {
      return new WebDrawLucky6Presenter(userDataFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
    }

    /**
     * A new ObjectParser is created for each converter, so every socket client has its own
     * converter and parser.
     */
    private DrawSequenceConverter drawSequenceConverter() {
      return new DrawSequenceConverter(new ObjectParser());
    }

    /**
     * A socket client is built for each placed-bet-slips presenter with its own
     * ApplicationSettingsFeature. That settings object is separate from the one injected into the
     * same activity's settingsFeature field.
     */
    private Lucky6SocketClient lucky6SocketClient() {
      return new Lucky6SocketClient(applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.lucky6Repository()), drawSequenceConverter());
    }

    private Lucky6PlacedBetSlipsPresenter lucky6PlacedBetSlipsPresenter() {
      return new Lucky6PlacedBetSlipsPresenter(lucky6SocketClient(), userDataFeature(), lucky6OfferFeatureProvider.get(), lucky6TicketFeatureProvider.get());
    }

    /**
     * Order matters here. lucky6TicketFeatureProvider must be assigned before
     * lucky6OfferFeatureProvider, because the offer factory is given that field and a reversed
     * order would capture a null provider. The four parent providers and
     * applicationSettingsFeatureProvider must likewise exist before the feature factories that
     * take them.
     */
    private void initialize(final CommonsComponent commonsComponentParam) {
      this.taxInRuleProvider = new TaxInRuleProvider(commonsComponentParam);
      this.taxOutRuleProvider = new TaxOutRuleProvider(commonsComponentParam);
      this.lucky6RepositoryProvider = new Lucky6RepositoryProvider(commonsComponentParam);
      this.moduleUpdateRepositoryProvider = new ModuleUpdateRepositoryProvider(commonsComponentParam);
      this.applicationSettingsFeatureProvider = ApplicationSettingsFeature_Factory.create(moduleUpdateRepositoryProvider);
      // Each feature factory gets its own ApplicationExecutor_Factory.create() result. Because
      // DoubleCheck builds the feature only once, the executor it receives on that first get() is
      // the one it keeps for the component's lifetime.
      this.lucky6TicketFeatureProvider = DoubleCheck.provider(Lucky6TicketFeature_Factory.create(ApplicationExecutor_Factory.create(), applicationSettingsFeatureProvider, lucky6RepositoryProvider, taxOutRuleProvider, taxInRuleProvider));
      this.lucky6OfferFeatureProvider = DoubleCheck.provider(Lucky6OfferFeature_Factory.create(ApplicationExecutor_Factory.create(), lucky6TicketFeatureProvider, lucky6RepositoryProvider, applicationSettingsFeatureProvider));
      this.luckyStreamFeatureProvider = DoubleCheck.provider(LuckyStreamFeature_Factory.create(lucky6RepositoryProvider, ApplicationExecutor_Factory.create()));
    }

    /**
     * Each public inject overload hands off to a private method that returns the instance; the
     * returned value is not used.
     */
    @Override
    public void inject(Lucky6HomeActivity activity) {
      injectLucky6HomeActivity(activity);
    }

    @Override
    public void inject(Lucky6StatisticActivity activity) {
      injectLucky6StatisticActivity(activity);
    }

    @Override
    public void inject(Lucky6TicketActivity activity) {
      injectLucky6TicketActivity(activity);
    }

    @Override
    public void inject(Lucky6StreamActivity activity) {
      injectLucky6StreamActivity(activity);
    }

    @Override
    public void inject(Lucky6ResultsActivity activity) {
      injectLucky6ResultsActivity(activity);
    }

    @Override
    public void inject(Lucky6TicketHistoryActivity activity) {
      injectLucky6TicketHistoryActivity(activity);
    }

    @Override
    public void inject(Lucky6TicketDetailsActivity activity) {
      injectLucky6TicketDetailsActivity(activity);
    }

    @Override
    public void inject(Lucky6WebDrawActivity activity) {
      injectLucky6WebDrawActivity(activity);
    }

    @Override
    public void inject(Lucky6BrzziTicketActivity activity) {
      injectLucky6BrzziTicketActivity(activity);
    }

    @Override
    public void inject(Lucky6PlacedBetSlipsActivity activity) {
      injectLucky6PlacedBetSlipsActivity(activity);
    }

    /**
     * For every activity in this component, the five RootActivity fields are set first and the
     * subclass fields follow. Each call creates a new SessionLimitHandler, while the other base
     * fields come straight from the parent.
     */
    private Lucky6HomeActivity injectLucky6HomeActivity(Lucky6HomeActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      Lucky6HomeActivity_MembersInjector.injectPresenter(instance, lucky6HomePresenter());
      // A new BonusJackpotScreenInterface is constructed directly for each home activity rather
      // than obtained from the parent.
      Lucky6HomeActivity_MembersInjector.injectBonusJackpotScreenInterface(instance, new BonusJackpotScreenInterface());
      // moneyInputFormat is requested from the parent a second time for the subclass field.
      // Whether it matches the object already set in the RootActivity field depends on how the
      // parent provides it.
      Lucky6HomeActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      Lucky6HomeActivity_MembersInjector.injectFavoriteBallsScreen(instance, favoriteBallsScreen());
      // This settings feature comes from applicationSettingsFeature(), not from
      // applicationSettingsFeatureProvider, so it is a separate object from the one given to the
      // shared ticket and offer features.
      Lucky6HomeActivity_MembersInjector.injectSettingsFeature(instance, applicationSettingsFeature());
      return instance;
    }

    private Lucky6StatisticActivity injectLucky6StatisticActivity(Lucky6StatisticActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      // The statistic presenter needs only user data and market config, so building it never
      // touches the shared feature providers.
      Lucky6StatisticActivity_MembersInjector.injectPresenter(instance, lucky6StatisticPresenter());
      Lucky6StatisticActivity_MembersInjector.injectSettingsFeature(instance, applicationSettingsFeature());
      Lucky6StatisticActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      return instance;
    }

    private Lucky6TicketActivity injectLucky6TicketActivity(Lucky6TicketActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      // The ticket presenter is the heaviest to build: it creates fresh settings, user data and
      // login features, and it may trigger the first creation of the singleton offer and ticket
      // features.
      Lucky6TicketActivity_MembersInjector.injectPresenter(instance, lucky6TicketPresenter());
      Lucky6TicketActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      return instance;
    }

    private Lucky6StreamActivity injectLucky6StreamActivity(Lucky6StreamActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      // This is the only screen whose injection reaches the stream feature singleton.
      Lucky6StreamActivity_MembersInjector.injectPresenter(instance, luckyStreamPresenter());
      return instance;
    }

    private Lucky6ResultsActivity injectLucky6ResultsActivity(Lucky6ResultsActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      // The results presenter wraps only a fresh Lucky6ResultsFeature, so the singleton features
      // stay uncreated if this is the first screen injected.
      Lucky6ResultsActivity_MembersInjector.injectPresenter(instance, lucky6ResultsPresenter());
      return instance;
    }

    private Lucky6TicketHistoryActivity injectLucky6TicketHistoryActivity(Lucky6TicketHistoryActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      // The history presenter receives only the shared ticket feature, so tickets seen here come
      // from the same feature object the ticket and home screens use.
      Lucky6TicketHistoryActivity_MembersInjector.injectPresenter(instance, luckyTicketHistoryPresenter());
      return instance;
    }

    /**
     * This activity receives no presenter from this component, only market config and money format
     * on top of the base fields.
     */
    private Lucky6TicketDetailsActivity injectLucky6TicketDetailsActivity(Lucky6TicketDetailsActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      Lucky6TicketDetailsActivity_MembersInjector.injectMarketConfig(instance, Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
      Lucky6TicketDetailsActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      return instance;
    }

    private Lucky6WebDrawActivity injectLucky6WebDrawActivity(Lucky6WebDrawActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      // The web draw presenter, like the statistic one, depends only on a fresh user data feature
      // and the parent's market config.
      Lucky6WebDrawActivity_MembersInjector.injectPresenter(instance, webDrawLucky6Presenter());
      Lucky6WebDrawActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      return instance;
    }

    private Lucky6BrzziTicketActivity injectLucky6BrzziTicketActivity(Lucky6BrzziTicketActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      // It shares the presenter type with Lucky6TicketActivity but gets its own instance from
      // lucky6TicketPresenter().
      Lucky6BrzziTicketActivity_MembersInjector.injectPresenter(instance, lucky6TicketPresenter());
      Lucky6BrzziTicketActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      return instance;
    }

    private Lucky6PlacedBetSlipsActivity injectLucky6PlacedBetSlipsActivity(Lucky6PlacedBetSlipsActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      // Building this presenter creates the socket client chain first, then user data, then
      // fetches the singleton offer and ticket features, following the constructor's argument
      // order.
      Lucky6PlacedBetSlipsActivity_MembersInjector.injectPresenter(instance, lucky6PlacedBetSlipsPresenter());
      Lucky6PlacedBetSlipsActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      // This settings feature is a third, independent instance alongside the one inside the socket
      // client and any held by the singleton features.
      Lucky6PlacedBetSlipsActivity_MembersInjector.injectSettingsFeature(instance, applicationSettingsFeature());
      return instance;
    }

    /**
     * Each of the four provider classes reads its parent accessor on every get() instead of
     * storing the result. checkNotNullFromComponent throws NullPointerException if the parent
     * returns null, and any caching is left to the parent or to the DoubleCheck wrappers above.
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

    /**
     * Feeds the ticket feature factory alongside the tax-in provider; both are passed as
     * providers, not as resolved values.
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
     * Used by all three singleton feature factories; the plain methods above call
     * commonsComponent.lucky6Repository() directly instead of going through this provider.
     */
    private static final class Lucky6RepositoryProvider implements Provider<Lucky6Repository> {
      private final CommonsComponent commonsComponent;

      Lucky6RepositoryProvider(CommonsComponent commonsComponent) {
        this.commonsComponent = commonsComponent;
      }

      @Override
      public Lucky6Repository get() {
        return Preconditions.checkNotNullFromComponent(commonsComponent.lucky6Repository());
      }
    }

    /**
     * Supplies the ApplicationConfigRepository returned by the parent's moduleUpdateRepository()
     * and serves only as the input to applicationSettingsFeatureProvider.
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
  }
}
