package com.cydedor.internal;

import com.cydedor.common.di.CommonsComponent;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.ApplicationSettingsFeature_Factory;
import com.cydedor.common.settings.LocaleSettings;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.cache.VirtualEventsCache;
import com.cydedor.data.cache.VirtualEventsCache_Factory;
import com.cydedor.data.parser.ObjectParser_Factory;
import com.cydedor.data.repository.entities.ApplicationConfigRepository;
import com.cydedor.data.repository.entities.BonusRepository;
import com.cydedor.data.repository.entities.CasinoRepository;
import com.cydedor.data.repository.entities.FavoritesRepository;
import com.cydedor.data.repository.entities.LottoRepository;
import com.cydedor.data.repository.entities.LottoTicketRepository;
import com.cydedor.data.repository.entities.MatchRepository;
import com.cydedor.data.repository.entities.MoneyRepository;
import com.cydedor.data.repository.entities.UserDataRepository;
import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.data.repository.entities.VirtualRepository;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.internal.executor.ApplicationExecutor;
import com.cydedor.internal.modules.BonusCalculatorModule;
import com.cydedor.internal.modules.BonusCalculatorModule_ProvideBonusCalculationRuleFactory;
import com.cydedor.internal.modules.CalculatorsModule;
import com.cydedor.internal.modules.CalculatorsModule_ProvideTaxInRuleFactory;
import com.cydedor.internal.modules.CalculatorsModule_ProvideTaxOutRuleFactory;
import com.cydedor.internal.modules.GlobalEnvironmentModule;
import com.cydedor.internal.modules.GlobalEnvironmentModule_ProvideApplicationExecutorFactory;
import com.cydedor.internal.modules.UIPresentersModule;
import com.cydedor.service.data.HttpOfferProducer;
import com.cydedor.service.data.HttpOfferProducer_Factory;
import com.cydedor.service.data.OfferProducer;
import com.cydedor.service.data.OfferProducer_Factory;
import com.cydedor.service.data.WssOfferProducer;
import com.cydedor.service.data.WssOfferProducer_Factory;
import com.cydedor.ui.acivities.ActivateClubActivity;
import com.cydedor.ui.acivities.CasinoGameActivity;
import com.cydedor.ui.acivities.CasinoLobyActivity;
import com.cydedor.ui.acivities.ContentLandingActivity;
import com.cydedor.ui.acivities.DatePickerActivity;
import com.cydedor.ui.acivities.FastTicketDetailsActivity;
import com.cydedor.ui.acivities.FastTicketPreviewActivity;
import com.cydedor.ui.acivities.LiveBetContentActivity;
import com.cydedor.ui.acivities.LiveBetMatchActivity;
import com.cydedor.ui.acivities.LiveStreamActivity;
import com.cydedor.ui.acivities.LoginScreenActivity;
import com.cydedor.ui.acivities.LottoGameActivity;
import com.cydedor.ui.acivities.LottoOfferActivity;
import com.cydedor.ui.acivities.LottoResultsActivity;
import com.cydedor.ui.acivities.LottoTicketActivity;
import com.cydedor.ui.acivities.MyAccountActivity;
import com.cydedor.ui.acivities.NewLottoGameActivity;
import com.cydedor.ui.acivities.PayinActivity;
import com.cydedor.ui.acivities.ProblemReportingActivity;
import com.cydedor.ui.acivities.RegisterActivity;
import com.cydedor.ui.acivities.SettingsActivity;
import com.cydedor.ui.acivities.SportMatchActivity;
import com.cydedor.ui.acivities.SportResultActivity;
import com.cydedor.ui.acivities.StartActivity;
import com.cydedor.ui.acivities.TicketDetailsActivity;
import com.cydedor.ui.acivities.TicketScanActivity;
import com.cydedor.ui.acivities.UserPanelActivity;
import com.cydedor.ui.acivities.UserSupportActivity;
import com.cydedor.ui.features.BankTransferFeature;
import com.cydedor.ui.features.BankTransferFeature_Factory;
import com.cydedor.ui.features.BettingGameComponent;
import com.cydedor.ui.features.BettingGameComponent_Factory;
import com.cydedor.ui.features.CardPaymentFeature;
import com.cydedor.ui.features.CardPaymentFeature_Factory;
import com.cydedor.ui.features.FavouriteFeature;
import com.cydedor.ui.features.FavouriteFeature_Factory;
import com.cydedor.ui.features.IPayFeature;
import com.cydedor.ui.features.IPayFeature_Factory;
import com.cydedor.ui.features.LiveBetContentFeature;
import com.cydedor.ui.features.LiveBetContentFeature_Factory;
import com.cydedor.ui.features.LiveBetTicketPaymentFeature;
import com.cydedor.ui.features.LiveBetTicketPaymentFeature_Factory;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.LoginFeature_Factory;
import com.cydedor.ui.features.LottoTicketFeature;
import com.cydedor.ui.features.LottoTicketFeature_Factory;
import com.cydedor.ui.features.PayinFeature;
import com.cydedor.ui.features.PayinFeature_Factory;
import com.cydedor.ui.features.RealityCheckFeature;
import com.cydedor.ui.features.RealityCheckFeature_Factory;
import com.cydedor.ui.features.SelfExclusionFeature;
import com.cydedor.ui.features.SelfExclusionFeature_Factory;
import com.cydedor.ui.features.SportTicketFeature;
import com.cydedor.ui.features.SportTicketFeature_Factory;
import com.cydedor.ui.features.SportTicketPaymentFeature;
import com.cydedor.ui.features.SportTicketPaymentFeature_Factory;
import com.cydedor.ui.features.VirtualOfferFeature;
import com.cydedor.ui.features.VirtualOfferFeature_Factory;
import com.cydedor.ui.features.VirtualTennisOfferFeature;
import com.cydedor.ui.features.VirtualTennisOfferFeature_Factory;
import com.cydedor.ui.features.VirtualTicketFeature;
import com.cydedor.ui.features.VirtualTicketFeature_Factory;
import com.cydedor.ui.fragments.LiveMatchDetailFragment;
import com.cydedor.ui.fragments.MatchDetailFragment;
import com.cydedor.ui.fragments.SportOfferFragment;
import com.cydedor.ui.fragments.SportTicketFragment;
import com.cydedor.ui.fragments.SportTicketHistoryFragment;
import com.cydedor.ui.presenters.ticket.rules.BonusCalculationRule;
import com.cydedor.ui.presenters.ticket.rules.TaxInRule;
import com.cydedor.ui.presenters.ticket.rules.TaxOutRule;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerWolfgangApplicationComponent {
  /**
   * Holds one provider per binding for the application component and fills screen fields through
   * the injectX helpers. Each inject method only delegates, so the set of fields filled for a
   * screen is decided entirely by its helper.
   */
  private static final class WolfgangApplicationComponentImpl implements WolfgangApplicationComponent {
    /**
     * A self reference is kept so it can be handed to InstanceFactory during initialize without
     * using this inside a factory argument list.
     */
    private final WolfgangApplicationComponentImpl wolfgangApplicationComponentImpl = this;

    private Provider<ApplicationExecutor> provideApplicationExecutorProvider;

    private Provider<ApplicationConfigRepository> moduleUpdateRepositoryProvider;

    private Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider;

    private Provider<PreferenceWrapper> preferenceWrapperProvider;

    private Provider<MarketConfig> marketConfigProvider;

    private Provider<BonusRepository> bonusRepositoryProvider;

    private Provider<CasinoRepository> casinoRepositoryProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<LoginFeature> loginFeatureProvider;

    private Provider<SelfExclusionFeature> selfExclusionFeatureProvider;

    private Provider<UserDataRepository> userDataRepositoryProvider;

    private Provider<MatchRepository> matchRepositoryProvider;

    private Provider<BettingGameComponent> bettingGameComponentProvider;

    private Provider<WolfgangApplicationComponent> wolfgangApplicationComponentProvider;

    private Provider<MoneyInputFormat> moneyInputFormatProvider;

    private Provider<SportTicketFeature> sportTicketFeatureProvider;

    private Provider<LocaleSettings> localeSettingsProvider;

    private Provider<SportTicketPaymentFeature> sportTicketPaymentFeatureProvider;

    private Provider<LottoRepository> lottoRepositoryProvider;

    private Provider<LottoTicketRepository> lottoTicketRepositoryProvider;

    private Provider<LottoTicketFeature> lottoTicketFeatureProvider;

    private Provider<FavoritesRepository> favouritesRepositoryProvider;

    private Provider<FavouriteFeature> favouriteFeatureProvider;

    private Provider<HttpOfferProducer> httpOfferProducerProvider;

    private Provider<WssOfferProducer> wssOfferProducerProvider;

    private Provider<OfferProducer> offerProducerProvider;

    private Provider<LiveBetContentFeature> liveBetContentFeatureProvider;

    private Provider<LiveBetTicketPaymentFeature> liveBetTicketPaymentFeatureProvider;

    private Provider<MoneyRepository> moneyRepositoryProvider;

    private Provider<PayinFeature> payinFeatureProvider;

    private Provider<CardPaymentFeature> cardPaymentFeatureProvider;

    private Provider<VirtualRepository> virtualRepositoryProvider;

    private Provider<VirtualEventsCache> virtualEventsCacheProvider;

    private Provider<VirtualOfferFeature> virtualOfferFeatureProvider;

    private Provider<VirtualTicketFeature> virtualTicketFeatureProvider;

    private Provider<VirtualTennisOfferFeature> virtualTennisOfferFeatureProvider;

    private Provider<IPayFeature> iPayFeatureProvider;

    private Provider<BankTransferFeature> bankTransferFeatureProvider;

    private Provider<TaxInRule> provideTaxInRuleProvider;

    private Provider<TaxOutRule> provideTaxOutRuleProvider;

    private Provider<BonusCalculationRule> provideBonusCalculationRuleProvider;

    private Provider<RealityCheckFeature> realityCheckFeatureProvider;

    /**
     * Sets up every provider field in dependency order. The modules and the CommonsComponent
     * passed in are captured by the factories and must not be null, since a null one only fails
     * when a binding that needs it is first requested. This must run once, before any inject
     * method, because the inject methods read these fields.
     */
    private void initialize(final GlobalEnvironmentModule globalEnvironmentModuleParam,
        final UIPresentersModule uIPresentersModuleParam,
        final BonusCalculatorModule bonusCalculatorModuleParam,
        final CalculatorsModule calculatorsModuleParam,
        final CommonsComponent commonsComponentParam) {
      // Each field must be assigned before any later line passes it to a factory, because the
      // factories capture the Provider reference at create time. Moving a line below its first use
      // would hand a null provider to that factory and fail only when the dependency is first
      // requested.
      this.provideApplicationExecutorProvider = GlobalEnvironmentModule_ProvideApplicationExecutorFactory.create(globalEnvironmentModuleParam);
      // Providers built from commonsComponentParam defer each get() to the CommonsComponent, so
      // whether the object is shared or fresh is decided there, not here. Nothing in this method
      // calls get(), so these lines only wire references and do no I/O.
      this.moduleUpdateRepositoryProvider = new ModuleUpdateRepositoryProvider(commonsComponentParam);
      // ApplicationSettingsFeature is not wrapped in DoubleCheck, so every get() builds a new
      // instance over the shared config repository. A feature that expects one settings object
      // across screens must read it through a scoped holder instead.
      this.applicationSettingsFeatureProvider = ApplicationSettingsFeature_Factory.create(moduleUpdateRepositoryProvider);
      this.preferenceWrapperProvider = new PreferenceWrapperProvider(commonsComponentParam);
      this.marketConfigProvider = new MarketConfigProvider(commonsComponentParam);
      this.bonusRepositoryProvider = new BonusRepositoryProvider(commonsComponentParam);
      this.casinoRepositoryProvider = new CasinoRepositoryProvider(commonsComponentParam);
      this.userRepositoryProvider = new UserRepositoryProvider(commonsComponentParam);
      // DoubleCheck.provider wraps the factory so the first get() builds one LoginFeature and
      // every later get() returns that same object, with the construction guarded against
      // concurrent first calls. Every feature wrapped this way lives as long as this component, so
      // state held inside it, such as login status, is shared by every screen injected here.
      this.loginFeatureProvider = DoubleCheck.provider(LoginFeature_Factory.create(userRepositoryProvider, provideApplicationExecutorProvider, applicationSettingsFeatureProvider, preferenceWrapperProvider, marketConfigProvider, bonusRepositoryProvider, casinoRepositoryProvider));
      this.selfExclusionFeatureProvider = DoubleCheck.provider(SelfExclusionFeature_Factory.create(userRepositoryProvider));
      this.userDataRepositoryProvider = new UserDataRepositoryProvider(commonsComponentParam);
      this.matchRepositoryProvider = new MatchRepositoryProvider(commonsComponentParam);
      this.bettingGameComponentProvider = DoubleCheck.provider(BettingGameComponent_Factory.create(userDataRepositoryProvider, preferenceWrapperProvider, provideApplicationExecutorProvider, applicationSettingsFeatureProvider));
      // The component hands itself out through a provider, so SportTicketFeature and
      // LiveBetContentFeature can reach other bindings later without holding every provider up
      // front. InstanceFactory always returns this exact instance, so this line must come before
      // the two features that take wolfgangApplicationComponentProvider.
      this.wolfgangApplicationComponentProvider = InstanceFactory.<WolfgangApplicationComponent>create(wolfgangApplicationComponentImpl);
      this.moneyInputFormatProvider = new MoneyInputFormatProvider(commonsComponentParam);
      // SportTicketFeature combines user, match and betting-game state with the component itself
      // and money formatting. Since it is scoped, ticket contents built on one screen persist to
      // the next until the component is discarded.
      this.sportTicketFeatureProvider = DoubleCheck.provider(SportTicketFeature_Factory.create(userRepositoryProvider, userDataRepositoryProvider, matchRepositoryProvider, bettingGameComponentProvider, provideApplicationExecutorProvider, wolfgangApplicationComponentProvider, applicationSettingsFeatureProvider, moneyInputFormatProvider));
      this.localeSettingsProvider = new LocaleSettingsProvider(commonsComponentParam);
      // Payment features take loginFeatureProvider rather than building their own login state.
      // Because that provider is scoped, a login made on one screen is visible to sport, live,
      // virtual and payin payment flows alike.
      this.sportTicketPaymentFeatureProvider = DoubleCheck.provider(SportTicketPaymentFeature_Factory.create(userDataRepositoryProvider, provideApplicationExecutorProvider, loginFeatureProvider, applicationSettingsFeatureProvider, localeSettingsProvider, moneyInputFormatProvider));
      this.lottoRepositoryProvider = new LottoRepositoryProvider(commonsComponentParam);
      this.lottoTicketRepositoryProvider = new LottoTicketRepositoryProvider(commonsComponentParam);
      // The lotto ticket feature reads both the lotto offer and lotto ticket repositories, so
      // those two lines must stay above it.
      this.lottoTicketFeatureProvider = DoubleCheck.provider(LottoTicketFeature_Factory.create(lottoRepositoryProvider, userRepositoryProvider, userDataRepositoryProvider, preferenceWrapperProvider, lottoTicketRepositoryProvider, provideApplicationExecutorProvider, marketConfigProvider, applicationSettingsFeatureProvider));
      this.favouritesRepositoryProvider = new FavouritesRepositoryProvider(commonsComponentParam);
      // FavouriteFeature takes the lotto repository alongside the favourites repository and the
      // scoped login feature, so favourites follow the logged-in user held by that shared login
      // feature.
      this.favouriteFeatureProvider = DoubleCheck.provider(FavouriteFeature_Factory.create(loginFeatureProvider, lottoRepositoryProvider, provideApplicationExecutorProvider, favouritesRepositoryProvider));
      // The HTTP and WebSocket offer producers and OfferProducer are unscoped, so each get() on
      // offerProducerProvider builds a fresh pair of producers. LiveBetContentFeature is scoped,
      // so in practice it receives one OfferProducer for the life of the component.
      this.httpOfferProducerProvider = HttpOfferProducer_Factory.create(matchRepositoryProvider, provideApplicationExecutorProvider, userDataRepositoryProvider, applicationSettingsFeatureProvider);
      // ObjectParser_Factory.create() is passed directly, so every WssOfferProducer gets its own
      // unscoped ObjectParser. The bonus rule on a later line takes a separate parser built the
      // same way.
      this.wssOfferProducerProvider = WssOfferProducer_Factory.create(provideApplicationExecutorProvider, ObjectParser_Factory.create(), matchRepositoryProvider);
      this.offerProducerProvider = OfferProducer_Factory.create(httpOfferProducerProvider, wssOfferProducerProvider);
      // LiveBetContentFeature is the widest feature here and needs offer, favourites, betting
      // game, user, executor, market, settings and money format providers to be assigned before
      // this line.
      this.liveBetContentFeatureProvider = DoubleCheck.provider(LiveBetContentFeature_Factory.create(offerProducerProvider, matchRepositoryProvider, favouriteFeatureProvider, bettingGameComponentProvider, userRepositoryProvider, userDataRepositoryProvider, provideApplicationExecutorProvider, favouriteFeatureProvider, wolfgangApplicationComponentProvider, marketConfigProvider, applicationSettingsFeatureProvider, moneyInputFormatProvider));
      this.liveBetTicketPaymentFeatureProvider = DoubleCheck.provider(LiveBetTicketPaymentFeature_Factory.create(userDataRepositoryProvider, userRepositoryProvider, provideApplicationExecutorProvider, loginFeatureProvider, applicationSettingsFeatureProvider));
      this.moneyRepositoryProvider = new MoneyRepositoryProvider(commonsComponentParam);
      this.payinFeatureProvider = DoubleCheck.provider(PayinFeature_Factory.create(applicationSettingsFeatureProvider, loginFeatureProvider, marketConfigProvider, moneyRepositoryProvider));
      this.cardPaymentFeatureProvider = DoubleCheck.provider(CardPaymentFeature_Factory.create(provideApplicationExecutorProvider, moneyRepositoryProvider, marketConfigProvider, applicationSettingsFeatureProvider));
      this.virtualRepositoryProvider = new VirtualRepositoryProvider(commonsComponentParam);
      // VirtualEventsCache is scoped and is handed to both the virtual offer and virtual tennis
      // offer features. Both therefore read and write one cache, and this line must stay above
      // those two factories.
      this.virtualEventsCacheProvider = DoubleCheck.provider(VirtualEventsCache_Factory.create());
      this.virtualOfferFeatureProvider = DoubleCheck.provider(VirtualOfferFeature_Factory.create(virtualRepositoryProvider, provideApplicationExecutorProvider, virtualEventsCacheProvider, marketConfigProvider, localeSettingsProvider));
      this.virtualTicketFeatureProvider = DoubleCheck.provider(VirtualTicketFeature_Factory.create(provideApplicationExecutorProvider, userRepositoryProvider, userDataRepositoryProvider, loginFeatureProvider, preferenceWrapperProvider, applicationSettingsFeatureProvider, moneyInputFormatProvider));
      this.virtualTennisOfferFeatureProvider = DoubleCheck.provider(VirtualTennisOfferFeature_Factory.create(virtualRepositoryProvider, provideApplicationExecutorProvider, virtualEventsCacheProvider, marketConfigProvider, localeSettingsProvider));
      this.iPayFeatureProvider = DoubleCheck.provider(IPayFeature_Factory.create(marketConfigProvider, moneyRepositoryProvider, provideApplicationExecutorProvider, applicationSettingsFeatureProvider));
      this.bankTransferFeatureProvider = DoubleCheck.provider(BankTransferFeature_Factory.create(moneyRepositoryProvider, provideApplicationExecutorProvider, userRepositoryProvider, applicationSettingsFeatureProvider));
      // The tax-in rule depends on application settings and market config, while the tax-out rule
      // depends only on market config. Both are scoped, so a market config change after the first
      // get() is not seen by a rule already built.
      this.provideTaxInRuleProvider = DoubleCheck.provider(CalculatorsModule_ProvideTaxInRuleFactory.create(calculatorsModuleParam, applicationSettingsFeatureProvider, marketConfigProvider));
      this.provideTaxOutRuleProvider = DoubleCheck.provider(CalculatorsModule_ProvideTaxOutRuleFactory.create(calculatorsModuleParam, marketConfigProvider));
      // The bonus rule is built once from market config and a parser, and then reused for every
      // ticket calculation in this component.
      this.provideBonusCalculationRuleProvider = DoubleCheck.provider(BonusCalculatorModule_ProvideBonusCalculationRuleFactory.create(bonusCalculatorModuleParam, marketConfigProvider, ObjectParser_Factory.create()));
      this.realityCheckFeatureProvider = DoubleCheck.provider(RealityCheckFeature_Factory.create(userRepositoryProvider));
    }

    /**
     * Each inject overload fills the annotated fields of one screen type. Overloads are chosen by
     * static type, so a subclass instance passed through a parent type receives only the parent's
     * fields.
     */
    @Override
    public void inject(StartActivity activity) {
      injectStartActivity(activity);
    }

    @Override
    public void inject(LoginScreenActivity activity) {
      injectLoginScreenActivity(activity);
    }

    @Override
    public void inject(ContentLandingActivity activity) {
      injectContentLandingActivity(activity);
    }

    @Override
    public void inject(DatePickerActivity activity) {
      injectDatePickerActivity(activity);
    }

    @Override
    public void inject(UserPanelActivity activity) {
      injectUserPanelActivity(activity);
    }

    @Override
    public void inject(TicketDetailsActivity activity) {
      injectTicketDetailsActivity(activity);
    }

    @Override
    public void inject(LottoOfferActivity activity) {
      injectLottoOfferActivity(activity);
    }

    @Override
    public void inject(LottoGameActivity activity) {
      injectLottoGameActivity(activity);
    }

    @Override
    public void inject(NewLottoGameActivity activity) {
      injectNewLottoGameActivity(activity);
    }

    /**
     * RootActivity comes from the common module but is still injected from this component, so it
     * shares the features scoped here.
     */
    @Override
    public void inject(RootActivity activity) {
      injectRootActivity(activity);
    }

    @Override
    public void inject(SportMatchActivity activity) {
      injectSportMatchActivity(activity);
    }

    @Override
    public void inject(LottoTicketActivity activity) {
      injectLottoTicketActivity(activity);
    }

    @Override
    public void inject(LiveBetContentActivity activity) {
      injectLiveBetContentActivity(activity);
    }

    /**
     * Fragments are injected from the same scoped providers as activities, so a fragment and its
     * host activity see the same feature instances.
     */
    @Override
    public void inject(SportOfferFragment fragment) {
      injectSportOfferFragment(fragment);
    }

    @Override
    public void inject(SportTicketFragment fragment) {
      injectSportTicketFragment(fragment);
    }

    @Override
    public void inject(SportTicketHistoryFragment fragment) {
      injectSportTicketHistoryFragment(fragment);
    }

    @Override
    public void inject(SportResultActivity activity) {
      injectSportResultActivity(activity);
    }

    @Override
    public void inject(MatchDetailFragment fragment) {
      injectMatchDetailFragment(fragment);
    }

    @Override
    public void inject(MyAccountActivity activity) {
      injectMyAccountActivity(activity);
    }

    @Override
    public void inject(PayinActivity activity) {
      injectPayinActivity(activity);
    }

    @Override
    public void inject(LiveMatchDetailFragment fragment) {
      injectLiveMatchDetailFragment(fragment);
    }

    @Override
    public void inject(RegisterActivity activity) {
      injectRegisterActivity(activity);
    }

    @Override
    public void inject(ActivateClubActivity activity) {
      injectActivateClubActivity(activity);
    }

    @Override
    public void inject(TicketScanActivity activity) {
      injectTicketScanActivity(activity);
    }

    @Override
    public void inject(LiveBetMatchActivity activity) {
      injectLiveBetMatchActivity(activity);
    }

    @Override
    public void inject(LiveStreamActivity activity) {
      injectLiveStreamActivity(activity);
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    @Override
    public void inject(UserSupportActivity activity) {
      injectUserSupportActivity(activity);
    }

    @Override
    public void inject(FastTicketPreviewActivity activity) {
      injectFastTicketPreviewActivity(activity);
    }

    @Override
    public void inject(LottoResultsActivity activity) {
      injectLottoResultsActivity(activity);
    }

    @Override
    public void inject(ProblemReportingActivity activity) {
      injectProblemReportingActivity(activity);
    }

    @Override
    public void inject(FastTicketDetailsActivity activity) {
      injectFastTicketDetailsActivity(activity);
    }

    @Override
    public void inject(CasinoLobyActivity activity) {
      injectCasinoLobyActivity(activity);
    }

    @Override
    public void inject(CasinoGameActivity activity) {
      injectCasinoGameActivity(activity);
    }

  }
}
