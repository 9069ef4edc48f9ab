/*
 * Wires the live-betting screens and views to their presenters and features with Dagger, taking
 * every outside dependency from a CommonsComponent passed in through the builder. builder()
 * returns a Builder, which must receive a non-null CommonsComponent before build() is called.
 * build() creates LiveBetComponentImpl, whose constructor runs initialize() once to assemble a
 * graph of Provider objects that refer to each other. Providers wrapped in DoubleCheck give out
 * one lazily created instance per component. Bare factories and the CommonsComponent adapters
 * create or fetch a value again on every get(). Each inject method fills the fields of an activity
 * or view that already exists: first the shared RootActivity members where they apply, then the
 * screen's own presenter and settings.
 */
package com.cydedor.livebet.internal;

import com.cydedor.common.di.CommonsComponent;
import com.cydedor.common.notifications.jackpot.BonusJackpotScreenInterface;
import com.cydedor.common.screens.RootActivity_MembersInjector;
import com.cydedor.common.screens.account.AccountTransactionsFeature;
import com.cydedor.common.screens.account.AccountTransactionsFeature_Factory;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.ApplicationSettingsFeature_Factory;
import com.cydedor.common.settings.LocaleSettings;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.common.settings.SessionLimitHandler;
import com.cydedor.common.ticket.rules.TaxInRule;
import com.cydedor.common.ticket.rules.TaxOutRule;
import com.cydedor.data.repository.entities.AccountRepository;
import com.cydedor.data.repository.entities.ApplicationConfigRepository;
import com.cydedor.data.repository.entities.BetBuilderRepository;
import com.cydedor.data.repository.entities.BonusRepository;
import com.cydedor.data.repository.entities.LiveBetJackpotRepository;
import com.cydedor.data.repository.entities.LiveCashoutRepository;
import com.cydedor.data.repository.entities.LiveMatchRepository;
import com.cydedor.data.repository.entities.UserDataRepository;
import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.livebet.cashout.CashoutTicketsActivity;
import com.cydedor.livebet.cashout.CashoutTicketsActivity_MembersInjector;
import com.cydedor.livebet.cashout.CashoutTicketsPresenter;
import com.cydedor.livebet.cashout.CashoutTicketsPresenter_Factory;
import com.cydedor.livebet.cashout.feature.CashoutFeature;
import com.cydedor.livebet.cashout.feature.CashoutFeature_Factory;
import com.cydedor.livebet.details.BetBuilderFeature;
import com.cydedor.livebet.details.BetBuilderFeature_Factory;
import com.cydedor.livebet.details.LiveBetMatchDetailsActivity;
import com.cydedor.livebet.details.LiveBetMatchDetailsActivity_MembersInjector;
import com.cydedor.livebet.details.LiveBetMatchDetailsPresenter;
import com.cydedor.livebet.details.LiveBetMatchDetailsPresenter_Factory;
import com.cydedor.livebet.details.LiveStreamAuthFeature;
import com.cydedor.livebet.details.LiveStreamAuthFeature_Factory;
import com.cydedor.livebet.jackpot.LiveBetJackpotFeature;
import com.cydedor.livebet.jackpot.LiveBetJackpotFeature_Factory;
import com.cydedor.livebet.liveticket.LiveBetTicketActivity;
import com.cydedor.livebet.liveticket.LiveBetTicketActivity_MembersInjector;
import com.cydedor.livebet.liveticket.LiveBetTicketPresenter;
import com.cydedor.livebet.liveticket.LiveBetTicketPresenter_Factory;
import com.cydedor.livebet.login.LoginFeature;
import com.cydedor.livebet.login.LoginFeature_Factory;
import com.cydedor.livebet.offer.LiveBetOfferActivity;
import com.cydedor.livebet.offer.LiveBetOfferActivity_MembersInjector;
import com.cydedor.livebet.offer.LiveBetOfferPresenter;
import com.cydedor.livebet.offer.LiveBetOfferPresenter_Factory;
import com.cydedor.livebet.offer.clients.LiveBetSourceMerger;
import com.cydedor.livebet.offer.clients.LiveBetSourceMerger_Factory;
import com.cydedor.livebet.offer.features.LiveBetDraftTicketFeature;
import com.cydedor.livebet.offer.features.LiveBetDraftTicketFeature_Factory;
import com.cydedor.livebet.offer.features.LiveBetFavouritesFeature;
import com.cydedor.livebet.offer.features.LiveBetFavouritesFeature_Factory;
import com.cydedor.livebet.offer.features.LiveBetOfferFeature;
import com.cydedor.livebet.offer.features.LiveBetOfferFeature_Factory;
import com.cydedor.livebet.offer.features.LiveBetPaymentFeature;
import com.cydedor.livebet.offer.features.LiveBetPaymentFeature_Factory;
import com.cydedor.livebet.offer.features.LiveBetValuesDiffFeature;
import com.cydedor.livebet.offer.features.LiveBetValuesDiffFeature_Factory;
import com.cydedor.livebet.offer.features.PriorityGamesFeature;
import com.cydedor.livebet.offer.features.PriorityGamesFeature_Factory;
import com.cydedor.livebet.offer.features.UpcomingMatchesFeature;
import com.cydedor.livebet.offer.features.UpcomingMatchesFeature_Factory;
import com.cydedor.livebet.offer.producers.CashoutTicketsProducer;
import com.cydedor.livebet.offer.producers.CashoutTicketsProducer_Factory;
import com.cydedor.livebet.offer.producers.LiveBetJackpotProducer;
import com.cydedor.livebet.offer.producers.LiveBetJackpotProducer_Factory;
import com.cydedor.livebet.offer.producers.LiveBetOfferProducer;
import com.cydedor.livebet.offer.producers.LiveBetOfferProducer_Factory;
import com.cydedor.livebet.views.HorizontalOddValuesView;
import com.cydedor.livebet.views.HorizontalOddValuesView_MembersInjector;
import com.cydedor.livebet.views.OddValuesView;
import com.cydedor.livebet.views.OddValuesView_MembersInjector;
import com.cydedor.livebet.views.PlayByPlayWebView;
import com.cydedor.livebet.views.PlayByPlayWebView_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerLiveBetComponent {
  // The constructor is private, so builder() is the only way to obtain a component.
  private DaggerLiveBetComponent() {
  }

  // Each call returns a new, empty Builder, so builders never share the CommonsComponent they are
  // given.
  public static Builder builder() {
    return new Builder();
  }

  // Holds the single required input, the CommonsComponent. It stays null until
  // commonsComponent(...) is called.
  public static final class Builder {
    private CommonsComponent commonsComponent;

    private Builder() {
    }

    /**
     * Throws NullPointerException at once if given null, rather than failing later inside build().
     * If this is called more than once, the last value replaces the earlier ones. It returns this
     * so calls can be chained.
     */
    public Builder commonsComponent(CommonsComponent commonsComponent) {
      this.commonsComponent = Preconditions.checkNotNull(commonsComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when commonsComponent was never set.
     * Each build() creates a fresh LiveBetComponentImpl with its own DoubleCheck caches. Two
     * components built from the same CommonsComponent therefore hold two separate offer presenters
     * and two separate draft ticket features.
     */
    public LiveBetComponent build() {
      Preconditions.checkBuilderRequirement(commonsComponent, CommonsComponent.class);
      return new LiveBetComponentImpl(commonsComponent);
    }
  }

  // Implements the LiveBetComponent injection methods. Every dependency not built here is fetched
  // from the stored CommonsComponent.
  private static final class LiveBetComponentImpl implements LiveBetComponent {
    /**
     * Read by the helper methods and inject methods at injection time. The adapter Provider
     * classes receive the same object separately through initialize().
     */
    private final CommonsComponent commonsComponent;

    private final LiveBetComponentImpl liveBetComponentImpl = this;

    /**
     * Every Provider field below is assigned exactly once, in initialize(), and is read later by
     * other factories and by the inject methods.
     */
    private Provider<LiveMatchRepository> liveMatchRepositoryProvider;

    private Provider<ApplicationConfigRepository> moduleUpdateRepositoryProvider;

    private Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider;

    private Provider<LiveBetSourceMerger> liveBetSourceMergerProvider;

    private Provider<LiveBetOfferProducer> liveBetOfferProducerProvider;

    private Provider<LiveBetJackpotRepository> liveBetJackpotRepositoryProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<LocaleSettings> localeSettingsProvider;

    private Provider<LiveBetOfferFeature> liveBetOfferFeatureProvider;

    private Provider<CashoutTicketsProducer> cashoutTicketsProducerProvider;

    private Provider<LiveCashoutRepository> liveCashoutRepositoryProvider;

    private Provider<CashoutFeature> cashoutFeatureProvider;

    private Provider<LiveBetJackpotProducer> liveBetJackpotProducerProvider;

    private Provider<LiveBetJackpotFeature> liveBetJackpotFeatureProvider;

    private Provider<PriorityGamesFeature> priorityGamesFeatureProvider;

    private Provider<LiveBetValuesDiffFeature> liveBetValuesDiffFeatureProvider;

    private Provider<LiveBetFavouritesFeature> liveBetFavouritesFeatureProvider;

    private Provider<PreferenceWrapper> preferenceWrapperProvider;

    private Provider<TaxOutRule> taxOutRuleProvider;

    private Provider<TaxInRule> taxInRuleProvider;

    private Provider<LiveBetDraftTicketFeature> liveBetDraftTicketFeatureProvider;

    private Provider<UpcomingMatchesFeature> upcomingMatchesFeatureProvider;

    private Provider<UserDataRepository> userDataRepositoryProvider;

    private Provider<MarketConfig> marketConfigProvider;

    private Provider<LiveBetPaymentFeature> liveBetPaymentFeatureProvider;

    private Provider<BonusRepository> bonusRepositoryProvider;

    private Provider<LoginFeature> loginFeatureProvider;

    private Provider<MoneyInputFormat> moneyInputFormatProvider;

    private Provider<LiveBetOfferPresenter> liveBetOfferPresenterProvider;

    private Provider<LiveStreamAuthFeature> liveStreamAuthFeatureProvider;

    private Provider<BetBuilderRepository> betBuilderRepositoryProvider;

    private Provider<BetBuilderFeature> betBuilderFeatureProvider;

    private Provider<LiveBetMatchDetailsPresenter> liveBetMatchDetailsPresenterProvider;

    private Provider<LiveBetTicketPresenter> liveBetTicketPresenterProvider;

    private Provider<AccountRepository> accountRepositoryProvider;

    private Provider<AccountTransactionsFeature> accountTransactionsFeatureProvider;

    private Provider<CashoutTicketsPresenter> cashoutTicketsPresenterProvider;

    /**
     * The field is stored before initialize() runs. initialize() builds the adapters from the
     * parameter, while sessionLimitHandler(), applicationSettingsFeature() and the inject methods
     * read the field afterwards.
     */
    private LiveBetComponentImpl(CommonsComponent commonsComponentParam) {
      this.commonsComponent = commonsComponentParam;
      initialize(commonsComponentParam);

    }

    /**
     * Builds a new SessionLimitHandler on every call, with no caching. Each injected activity gets
     * its own handler. A null preferenceWrapper() or commonContext() from CommonsComponent throws
     * NullPointerException here.
     */
    private SessionLimitHandler sessionLimitHandler() {
      return new SessionLimitHandler(Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()), Preconditions.checkNotNullFromComponent(commonsComponent.commonContext()));
    }

    /**
     * Creates a fresh ApplicationSettingsFeature on each call. It is a separate instance from
     * those made by applicationSettingsFeatureProvider, although both read the same
     * moduleUpdateRepository().
     */
    private ApplicationSettingsFeature applicationSettingsFeature() {
      return new ApplicationSettingsFeature(Preconditions.checkNotNullFromComponent(commonsComponent.moduleUpdateRepository()));
    }

    /**
     * The order of assignments matters. Each factory captures the provider objects passed to it
     * when it is created, so any provider a line refers to must already be assigned above that
     * line. Otherwise null is captured and the failure appears only when get() is first called.
     * DoubleCheck.provider makes a thread-safe, lazily created single instance per component. A
     * factory without that wrapper builds a new object on each get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CommonsComponent commonsComponentParam) {
      this.liveMatchRepositoryProvider = new LiveMatchRepositoryProvider(commonsComponentParam);
      this.moduleUpdateRepositoryProvider = new ModuleUpdateRepositoryProvider(commonsComponentParam);
      // Not wrapped in DoubleCheck, so every consumer that calls get() receives its own
      // ApplicationSettingsFeature, built over the shared repository adapter.
      this.applicationSettingsFeatureProvider = ApplicationSettingsFeature_Factory.create(moduleUpdateRepositoryProvider);
      // Scoped, so the offer producer and the offer feature below share one merger instance.
      this.liveBetSourceMergerProvider = DoubleCheck.provider(LiveBetSourceMerger_Factory.create(liveMatchRepositoryProvider, applicationSettingsFeatureProvider));
      // Scoped. The producer receives the same merger provider as the offer feature, so both see
      // the same merged source.
      this.liveBetOfferProducerProvider = DoubleCheck.provider(LiveBetOfferProducer_Factory.create(liveMatchRepositoryProvider, applicationSettingsFeatureProvider, liveBetSourceMergerProvider));
      this.liveBetJackpotRepositoryProvider = new LiveBetJackpotRepositoryProvider(commonsComponentParam);
      this.userRepositoryProvider = new UserRepositoryProvider(commonsComponentParam);
      this.localeSettingsProvider = new LocaleSettingsProvider(commonsComponentParam);
      // The raw Provider casts remove the generic type, so these arguments are not checked against
      // the factory's parameter types at compile time. A provider of the wrong type would fail
      // only at runtime, when get() is called.
      this.liveBetOfferFeatureProvider = LiveBetOfferFeature_Factory.create((Provider) liveBetOfferProducerProvider, liveMatchRepositoryProvider, liveBetJackpotRepositoryProvider, (Provider) applicationSettingsFeatureProvider, userRepositoryProvider, (Provider) liveBetSourceMergerProvider, (Provider) localeSettingsProvider);
      this.liveCashoutRepositoryProvider = new LiveCashoutRepositoryProvider(commonsComponentParam);
      // The scoped producer is created once. cashoutFeatureProvider is unscoped, so each
      // CashoutFeature is new, but every one of them wraps this same producer.
      this.cashoutTicketsProducerProvider = DoubleCheck.provider(CashoutTicketsProducer_Factory.create(liveCashoutRepositoryProvider, applicationSettingsFeatureProvider));
      this.cashoutFeatureProvider = CashoutFeature_Factory.create(cashoutTicketsProducerProvider);
      // Same pattern as cashout: one scoped producer shared by every unscoped
      // LiveBetJackpotFeature made on the next line.
      this.liveBetJackpotProducerProvider = DoubleCheck.provider(LiveBetJackpotProducer_Factory.create(liveBetJackpotRepositoryProvider, applicationSettingsFeatureProvider));
      this.liveBetJackpotFeatureProvider = LiveBetJackpotFeature_Factory.create(liveBetJackpotProducerProvider);
      // Scoped because it is shared. The values-diff feature and the offer presenter both draw on
      // this provider, so they use one PriorityGamesFeature.
      this.priorityGamesFeatureProvider = DoubleCheck.provider(PriorityGamesFeature_Factory.create(liveMatchRepositoryProvider, localeSettingsProvider));
      this.liveBetValuesDiffFeatureProvider = LiveBetValuesDiffFeature_Factory.create(liveMatchRepositoryProvider, priorityGamesFeatureProvider);
      this.preferenceWrapperProvider = new PreferenceWrapperProvider(commonsComponentParam);
      // Scoped, so the offer presenter and the match details presenter read and write the same
      // favourites object.
      this.liveBetFavouritesFeatureProvider = DoubleCheck.provider(LiveBetFavouritesFeature_Factory.create(preferenceWrapperProvider));
      this.taxOutRuleProvider = new TaxOutRuleProvider(commonsComponentParam);
      this.taxInRuleProvider = new TaxInRuleProvider(commonsComponentParam);
      // Scoped. This single draft ticket feature reaches the offer, match details, ticket and
      // cashout presenters and the bet builder feature. A draft ticket is therefore shared across
      // those screens for the life of the component.
      this.liveBetDraftTicketFeatureProvider = DoubleCheck.provider(LiveBetDraftTicketFeature_Factory.create(applicationSettingsFeatureProvider, preferenceWrapperProvider, taxOutRuleProvider, taxInRuleProvider));
      // Unscoped: each get() builds a new UpcomingMatchesFeature over the live match repository.
      this.upcomingMatchesFeatureProvider = UpcomingMatchesFeature_Factory.create(liveMatchRepositoryProvider);
      this.userDataRepositoryProvider = new UserDataRepositoryProvider(commonsComponentParam);
      this.marketConfigProvider = new MarketConfigProvider(commonsComponentParam);
      // Unscoped and fed by three providers. userDataRepositoryProvider is used only here.
      this.liveBetPaymentFeatureProvider = LiveBetPaymentFeature_Factory.create(userDataRepositoryProvider, marketConfigProvider, applicationSettingsFeatureProvider);
      this.bonusRepositoryProvider = new BonusRepositoryProvider(commonsComponentParam);
      // bonusRepositoryProvider is used only by this factory. userRepositoryProvider and
      // marketConfigProvider are also used by other factories in this method.
      this.loginFeatureProvider = LoginFeature_Factory.create(userRepositoryProvider, bonusRepositoryProvider, marketConfigProvider);
      this.moneyInputFormatProvider = new MoneyInputFormatProvider(commonsComponentParam);
      // Scoped. Every injection of LiveBetOfferActivity within one component gets the same
      // presenter, so presenter state outlives each activity instance it is injected into.
      this.liveBetOfferPresenterProvider = DoubleCheck.provider(LiveBetOfferPresenter_Factory.create(liveBetOfferFeatureProvider, cashoutFeatureProvider, liveBetJackpotFeatureProvider, priorityGamesFeatureProvider, liveBetValuesDiffFeatureProvider, liveBetFavouritesFeatureProvider, liveBetDraftTicketFeatureProvider, upcomingMatchesFeatureProvider, liveBetPaymentFeatureProvider, applicationSettingsFeatureProvider, loginFeatureProvider, preferenceWrapperProvider, moneyInputFormatProvider));
      this.liveStreamAuthFeatureProvider = LiveStreamAuthFeature_Factory.create(liveMatchRepositoryProvider, applicationSettingsFeatureProvider);
      this.betBuilderRepositoryProvider = new BetBuilderRepositoryProvider(commonsComponentParam);
      // Scoped, and takes the scoped draft ticket provider. The bet builder therefore works on the
      // same draft that the match details and ticket presenters use.
      this.betBuilderFeatureProvider = DoubleCheck.provider(BetBuilderFeature_Factory.create(betBuilderRepositoryProvider, applicationSettingsFeatureProvider, liveBetDraftTicketFeatureProvider));
      // Scoped. Of the thirteen inputs, only this presenter receives
      // liveBetJackpotRepositoryProvider directly rather than through a feature.
      this.liveBetMatchDetailsPresenterProvider = DoubleCheck.provider(LiveBetMatchDetailsPresenter_Factory.create(liveBetOfferFeatureProvider, cashoutFeatureProvider, liveBetDraftTicketFeatureProvider, liveBetValuesDiffFeatureProvider, liveBetFavouritesFeatureProvider, liveStreamAuthFeatureProvider, loginFeatureProvider, applicationSettingsFeatureProvider, liveBetPaymentFeatureProvider, preferenceWrapperProvider, liveBetJackpotRepositoryProvider, betBuilderFeatureProvider, moneyInputFormatProvider));
      // applicationSettingsFeatureProvider is passed twice. Because it is unscoped, the two
      // parameters receive two distinct ApplicationSettingsFeature instances when the factory
      // calls get() on each.
      this.liveBetTicketPresenterProvider = DoubleCheck.provider(LiveBetTicketPresenter_Factory.create(liveBetDraftTicketFeatureProvider, liveBetOfferFeatureProvider, loginFeatureProvider, applicationSettingsFeatureProvider, liveBetPaymentFeatureProvider, betBuilderFeatureProvider, preferenceWrapperProvider, moneyInputFormatProvider, applicationSettingsFeatureProvider));
      this.accountRepositoryProvider = new AccountRepositoryProvider(commonsComponentParam);
      // Unscoped, so each get() builds a new feature. This is the only consumer of
      // accountRepositoryProvider.
      this.accountTransactionsFeatureProvider = AccountTransactionsFeature_Factory.create(accountRepositoryProvider, userRepositoryProvider, moneyInputFormatProvider);
      // Scoped, and shares loginFeatureProvider, cashoutFeatureProvider and the scoped draft
      // ticket feature with the other presenters.
      this.cashoutTicketsPresenterProvider = DoubleCheck.provider(CashoutTicketsPresenter_Factory.create(loginFeatureProvider, cashoutFeatureProvider, accountTransactionsFeatureProvider, applicationSettingsFeatureProvider, liveBetDraftTicketFeatureProvider, moneyInputFormatProvider));
    }

    /**
     * Each inject overload delegates to a private injectX method that fills the fields and returns
     * the instance. The public method discards that return value.
     */
    @Override
    public void inject(LiveBetOfferActivity activity) {
      injectLiveBetOfferActivity(activity);
    }

    @Override
    public void inject(LiveBetMatchDetailsActivity activity) {
      injectLiveBetMatchDetailsActivity(activity);
    }

    @Override
    public void inject(LiveBetTicketActivity activity) {
      injectLiveBetTicketActivity(activity);
    }

    @Override
    public void inject(HorizontalOddValuesView horizontalOddValuesView) {
      injectHorizontalOddValuesView(horizontalOddValuesView);
    }

    @Override
    public void inject(OddValuesView oddValuesView) {
      injectOddValuesView(oddValuesView);
    }

    @Override
    public void inject(CashoutTicketsActivity activity) {
      injectCashoutTicketsActivity(activity);
    }

    @Override
    public void inject(PlayByPlayWebView playByPlayWebView) {
      injectPlayByPlayWebView(playByPlayWebView);
    }

    /**
     * Sets the RootActivity members first and then the offer screen's own fields.
     * moneyInputFormat() is fetched from CommonsComponent twice, once for each injector. Whether
     * both calls return the same object depends on CommonsComponent. A new
     * BonusJackpotScreenInterface is created on every injection.
     */
    private LiveBetOfferActivity injectLiveBetOfferActivity(LiveBetOfferActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      // Returns the scoped presenter, so a recreated activity gets the same presenter it had
      // before.
      LiveBetOfferActivity_MembersInjector.injectLiveBetOfferPresenter(instance, liveBetOfferPresenterProvider.get());
      LiveBetOfferActivity_MembersInjector.injectApplicationSettingsFeature(instance, applicationSettingsFeature());
      LiveBetOfferActivity_MembersInjector.injectBonusJackpotScreenInterface(instance, new BonusJackpotScreenInterface());
      LiveBetOfferActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      return instance;
    }

    /**
     * Same RootActivity sequence as the offer screen, followed by the details presenter. Any null
     * returned from CommonsComponent throws NullPointerException partway through, leaving the
     * activity partly filled.
     */
    private LiveBetMatchDetailsActivity injectLiveBetMatchDetailsActivity(
        LiveBetMatchDetailsActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      LiveBetMatchDetailsActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      LiveBetMatchDetailsActivity_MembersInjector.injectPresenter(instance, liveBetMatchDetailsPresenterProvider.get());
      return instance;
    }

    /**
     * Fills the RootActivity members, then the scoped ticket presenter and a second money format
     * fetched from CommonsComponent.
     */
    private LiveBetTicketActivity injectLiveBetTicketActivity(LiveBetTicketActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      LiveBetTicketActivity_MembersInjector.injectPresenter(instance, liveBetTicketPresenterProvider.get());
      LiveBetTicketActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      return instance;
    }

    /**
     * Only a money format is injected, with no presenter or RootActivity members.
     */
    private HorizontalOddValuesView injectHorizontalOddValuesView(HorizontalOddValuesView instance) {
      HorizontalOddValuesView_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      return instance;
    }

    /**
     * Identical to the horizontal variant: one MoneyInputFormat field, taken from CommonsComponent
     * on each injection.
     */
    private OddValuesView injectOddValuesView(OddValuesView instance) {
      OddValuesView_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      return instance;
    }

    /**
     * Fills the RootActivity members and then the scoped cashout presenter. No screen-level money
     * format is set here, unlike the offer, details and ticket activities.
     */
    private CashoutTicketsActivity injectCashoutTicketsActivity(CashoutTicketsActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      CashoutTicketsActivity_MembersInjector.injectPresenter(instance, cashoutTicketsPresenterProvider.get());
      return instance;
    }

    /**
     * Each web view gets a newly built ApplicationSettingsFeature from
     * applicationSettingsFeature(), plus the locale settings from CommonsComponent.
     */
    private PlayByPlayWebView injectPlayByPlayWebView(PlayByPlayWebView instance) {
      PlayByPlayWebView_MembersInjector.injectSettingsFeature(instance, applicationSettingsFeature());
      PlayByPlayWebView_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      return instance;
    }

    /**
     * An adapter that turns a CommonsComponent accessor into a Provider. get() neither caches nor
     * copies; it calls the accessor each time and throws NullPointerException if that returns
     * null. The classes below follow the same pattern for their own accessors.
     */
    private static final class LiveMatchRepositoryProvider implements Provider<LiveMatchRepository> {
      private final CommonsComponent commonsComponent;

      LiveMatchRepositoryProvider(CommonsComponent commonsComponent) {
        this.commonsComponent = commonsComponent;
      }

      @Override
      public LiveMatchRepository get() {
        return Preconditions.checkNotNullFromComponent(commonsComponent.liveMatchRepository());
      }
    }

    /**
     * Supplies ApplicationConfigRepository through the moduleUpdateRepository() accessor. In
     * initialize(), this adapter feeds only ApplicationSettingsFeature_Factory.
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
     * Feeds three consumers: the offer feature, the jackpot producer and the match details
     * presenter.
     */
    private static final class LiveBetJackpotRepositoryProvider implements Provider<LiveBetJackpotRepository> {
      private final CommonsComponent commonsComponent;

      LiveBetJackpotRepositoryProvider(CommonsComponent commonsComponent) {
        this.commonsComponent = commonsComponent;
      }

      @Override
      public LiveBetJackpotRepository get() {
        return Preconditions.checkNotNullFromComponent(commonsComponent.liveBetJackpotRepository());
      }
    }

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
     * Read by the offer feature and the priority games feature, each of which calls get() on it.
     */
    private static final class LocaleSettingsProvider implements Provider<LocaleSettings> {
      private final CommonsComponent commonsComponent;

      LocaleSettingsProvider(CommonsComponent commonsComponent) {
        this.commonsComponent = commonsComponent;
      }

      @Override
      public LocaleSettings get() {
        return Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings());
      }
    }

    /**
     * Its only consumer is the scoped cashout producer, so in practice get() is reached once per
     * component.
     */
    private static final class LiveCashoutRepositoryProvider implements Provider<LiveCashoutRepository> {
      private final CommonsComponent commonsComponent;

      LiveCashoutRepositoryProvider(CommonsComponent commonsComponent) {
        this.commonsComponent = commonsComponent;
      }

      @Override
      public LiveCashoutRepository get() {
        return Preconditions.checkNotNullFromComponent(commonsComponent.liveCashoutRepository());
      }
    }

    /**
     * Used in initialize() by favourites, draft ticket and three presenters. The inject methods
     * bypass this adapter and call commonsComponent.preferenceWrapper() directly.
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
     * Its only consumer is the draft ticket feature, which takes it alongside TaxInRuleProvider.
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
     * Paired with TaxOutRuleProvider. Both reach only the scoped draft ticket feature.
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
     * Shared by the payment feature and the login feature, each of which calls get() on this
     * adapter.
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
     * Reaches only the login feature. Each get() asks CommonsComponent again.
     */
    private static final class BonusRepositoryProvider implements Provider<BonusRepository> {
      private final CommonsComponent commonsComponent;

      BonusRepositoryProvider(CommonsComponent commonsComponent) {
        this.commonsComponent = commonsComponent;
      }

      @Override
      public BonusRepository get() {
        return Preconditions.checkNotNullFromComponent(commonsComponent.bonusRepository());
      }
    }

    /**
     * Passed to four presenters and the account transactions feature. The inject methods read
     * moneyInputFormat() directly instead of going through this adapter.
     */
    private static final class MoneyInputFormatProvider implements Provider<MoneyInputFormat> {
      private final CommonsComponent commonsComponent;

      MoneyInputFormatProvider(CommonsComponent commonsComponent) {
        this.commonsComponent = commonsComponent;
      }

      @Override
      public MoneyInputFormat get() {
        return Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat());
      }
    }

    /**
     * Used only by the scoped bet builder feature.
     */
    private static final class BetBuilderRepositoryProvider implements Provider<BetBuilderRepository> {
      private final CommonsComponent commonsComponent;

      BetBuilderRepositoryProvider(CommonsComponent commonsComponent) {
        this.commonsComponent = commonsComponent;
      }

      @Override
      public BetBuilderRepository get() {
        return Preconditions.checkNotNullFromComponent(commonsComponent.betBuilderRepository());
      }
    }

    /**
     * Used only by accountTransactionsFeatureProvider, which in turn feeds the cashout tickets
     * presenter.
     */
    private static final class AccountRepositoryProvider implements Provider<AccountRepository> {
      private final CommonsComponent commonsComponent;

      AccountRepositoryProvider(CommonsComponent commonsComponent) {
        this.commonsComponent = commonsComponent;
      }

      @Override
      public AccountRepository get() {
        return Preconditions.checkNotNullFromComponent(commonsComponent.accountRepository());
      }
    }
  }
}
