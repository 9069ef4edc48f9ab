package com.cydedor.internal;

import com.cydedor.common.di.CommonsComponent;
import com.cydedor.common.screens.lotto.FavoriteBallsFeature;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.DrawablesFeature;
import com.cydedor.common.settings.LocaleSettings;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.common.settings.SessionLimitHandler;
import com.cydedor.data.cache.VirtualEventsCache;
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
import com.cydedor.internal.modules.AnalyticsModule;
import com.cydedor.internal.modules.BonusCalculatorModule;
import com.cydedor.internal.modules.CalculatorsModule;
import com.cydedor.internal.modules.GlobalEnvironmentModule;
import com.cydedor.internal.modules.GlobalEnvironmentModule_ProvideApplicationExecutorFactory;
import com.cydedor.internal.modules.UIPresentersModule;
import com.cydedor.internal.modules.UIPresentersModule_ProvideAuthUIComponentFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideDatePickerPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideLoginPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideLottoGamePresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideLottoOfferPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideStartApplicationPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideTicketDetailsPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideUserPanelPresenterFactory;
import com.cydedor.service.data.HttpOfferProducer;
import com.cydedor.service.data.OfferProducer;
import com.cydedor.service.data.WssOfferProducer;
import com.cydedor.ui.acivities.bonus.BonusJackpotFeature;
import com.cydedor.ui.acivities.marathon.MarathonFeature;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.features.BankTransferFeature;
import com.cydedor.ui.features.BettingGameComponent;
import com.cydedor.ui.features.CardPaymentFeature;
import com.cydedor.ui.features.CasinoFeature;
import com.cydedor.ui.features.FavouriteFeature;
import com.cydedor.ui.features.IPayFeature;
import com.cydedor.ui.features.LiveBetContentFeature;
import com.cydedor.ui.features.LiveBetTicketPaymentFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.LottoOfferFeature;
import com.cydedor.ui.features.LottoTicketFeature;
import com.cydedor.ui.features.NotificationSettingsFeature;
import com.cydedor.ui.features.NotificationsFeature;
import com.cydedor.ui.features.PayinFeature;
import com.cydedor.ui.features.PredefinedTicketOfferFeature;
import com.cydedor.ui.features.RealityCheckFeature;
import com.cydedor.ui.features.RegisterFeature;
import com.cydedor.ui.features.ScannedTicketsFeature;
import com.cydedor.ui.features.SelfExclusionFeature;
import com.cydedor.ui.features.SportTicketFeature;
import com.cydedor.ui.features.SportTicketPaymentFeature;
import com.cydedor.ui.features.StartApplicationFeature;
import com.cydedor.ui.features.TicketsFeature;
import com.cydedor.ui.features.VirtualOfferFeature;
import com.cydedor.ui.features.VirtualTennisOfferFeature;
import com.cydedor.ui.features.VirtualTicketFeature;
import com.cydedor.ui.features.ticket_details.LottoTicketDetailsFeature;
import com.cydedor.ui.features.ticket_details.Lucky6TicketDetailsFeature;
import com.cydedor.ui.features.ticket_details.SportBetTicketDetailsFeature;
import com.cydedor.ui.features.ticket_details.VirtualTicketDetailsFeature;
import com.cydedor.ui.presenters.ContentPresenter;
import com.cydedor.ui.presenters.DatePickerPresenter;
import com.cydedor.ui.presenters.LoginPresenter;
import com.cydedor.ui.presenters.LottoGamePresenter;
import com.cydedor.ui.presenters.LottoOfferPresenter;
import com.cydedor.ui.presenters.StartApplicationPresenter;
import com.cydedor.ui.presenters.TicketDetailsPresenter;
import com.cydedor.ui.presenters.UserPanelPresenter;
import com.cydedor.ui.presenters.ticket.rules.BonusCalculationRule;
import com.cydedor.ui.presenters.ticket.rules.TaxInRule;
import com.cydedor.ui.presenters.ticket.rules.TaxOutRule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerWolfgangApplicationComponent {
  private DaggerWolfgangApplicationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds an instance of {@link WolfgangApplicationComponent} populated with the provided modules and dependencies.
   */
  public static final class Builder {
    private GlobalEnvironmentModule globalEnvironmentModule;

    private UIPresentersModule uIPresentersModule;

    private BonusCalculatorModule bonusCalculatorModule;

    private CalculatorsModule calculatorsModule;

    private CommonsComponent commonsComponent;

    private Builder() {
    }

    public Builder globalEnvironmentModule(GlobalEnvironmentModule globalEnvironmentModule) {
      // Each setter rejects null at once, so a later null check in build() can only mean the
      // setter was never called.
      this.globalEnvironmentModule = Preconditions.checkNotNull(globalEnvironmentModule);
      return this;
    }

    /**
     * Accepted only for source compatibility: the argument is null-checked and then dropped, so
     * nothing from AnalyticsModule reaches the built component.
     */
    @Deprecated
    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder uIPresentersModule(UIPresentersModule uIPresentersModule) {
      this.uIPresentersModule = Preconditions.checkNotNull(uIPresentersModule);
      return this;
    }

    public Builder bonusCalculatorModule(BonusCalculatorModule bonusCalculatorModule) {
      this.bonusCalculatorModule = Preconditions.checkNotNull(bonusCalculatorModule);
      return this;
    }

    public Builder calculatorsModule(CalculatorsModule calculatorsModule) {
      this.calculatorsModule = Preconditions.checkNotNull(calculatorsModule);
      return this;
    }

    public Builder commonsComponent(CommonsComponent commonsComponent) {
      this.commonsComponent = Preconditions.checkNotNull(commonsComponent);
      return this;
    }

    public WolfgangApplicationComponent build() {
      // globalEnvironmentModule, bonusCalculatorModule and commonsComponent are required: build()
      // throws if any of them was never set, because no default instance is created for them.
      Preconditions.checkBuilderRequirement(globalEnvironmentModule, GlobalEnvironmentModule.class);
      // UIPresentersModule and CalculatorsModule get a fresh default instance when the caller
      // supplied none, so setting them on the builder is optional.
      if (uIPresentersModule == null) {
        this.uIPresentersModule = new UIPresentersModule();
      }
      Preconditions.checkBuilderRequirement(bonusCalculatorModule, BonusCalculatorModule.class);
      if (calculatorsModule == null) {
        this.calculatorsModule = new CalculatorsModule();
      }
      Preconditions.checkBuilderRequirement(commonsComponent, CommonsComponent.class);
      return new WolfgangApplicationComponentImpl(globalEnvironmentModule, uIPresentersModule, bonusCalculatorModule, calculatorsModule, commonsComponent);
    }
  }

  private static final class WolfgangApplicationComponentImpl implements WolfgangApplicationComponent {
    private final CommonsComponent commonsComponent;

    private final UIPresentersModule uIPresentersModule;

    private final GlobalEnvironmentModule globalEnvironmentModule;

    /**
     * Self-reference that the provider graph set up in initialize can hand to factories needing
     * the component itself.
     */
    private final WolfgangApplicationComponentImpl wolfgangApplicationComponentImpl = this;

    /**
     * The Provider fields are filled by initialize; the private factory methods below only read
     * those that must be shared, such as loginFeatureProvider, and build everything else anew on
     * each call.
     */
    private Provider<ApplicationConfigRepository> moduleUpdateRepositoryProvider;

    private Provider<ApplicationExecutor> provideApplicationExecutorProvider;

    private Provider<MarketConfig> marketConfigProvider;

    private Provider<PreferenceWrapper> preferenceWrapperProvider;

    private Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<LoginFeature> loginFeatureProvider;

    private Provider<LocaleSettings> localeSettingsProvider;

    private Provider<CasinoRepository> casinoRepositoryProvider;

    private Provider<SelfExclusionFeature> selfExclusionFeatureProvider;

    private Provider<UserDataRepository> userDataRepositoryProvider;

    private Provider<MoneyInputFormat> moneyInputFormatProvider;

    private Provider<MatchRepository> matchRepositoryProvider;

    private Provider<SportTicketPaymentFeature> sportTicketPaymentFeatureProvider;

    private Provider<LottoRepository> lottoRepositoryProvider;

    private Provider<LottoTicketFeature> lottoTicketFeatureProvider;

    private Provider<LottoTicketRepository> lottoTicketRepositoryProvider;

    private Provider<SportTicketFeature> sportTicketFeatureProvider;

    private Provider<FavoritesRepository> favouritesRepositoryProvider;

    private Provider<FavouriteFeature> favouriteFeatureProvider;

    private Provider<PayinFeature> payinFeatureProvider;

    private Provider<VirtualEventsCache> virtualEventsCacheProvider;

    private Provider<VirtualTicketFeature> virtualTicketFeatureProvider;

    private Provider<CardPaymentFeature> cardPaymentFeatureProvider;

    private Provider<BankTransferFeature> bankTransferFeatureProvider;

    private Provider<VirtualRepository> virtualRepositoryProvider;

    private Provider<VirtualOfferFeature> virtualOfferFeatureProvider;

    private Provider<VirtualTennisOfferFeature> virtualTennisOfferFeatureProvider;

    private Provider<WolfgangApplicationComponent> wolfgangApplicationComponentProvider;

    private Provider<MoneyRepository> moneyRepositoryProvider;

    private Provider<IPayFeature> iPayFeatureProvider;

    private Provider<LiveBetContentFeature> liveBetContentFeatureProvider;

    private Provider<BettingGameComponent> bettingGameComponentProvider;

    private Provider<BonusRepository> bonusRepositoryProvider;

    private Provider<RealityCheckFeature> realityCheckFeatureProvider;

    private Provider<WssOfferProducer> wssOfferProducerProvider;

    private Provider<HttpOfferProducer> httpOfferProducerProvider;

    private Provider<OfferProducer> offerProducerProvider;

    private Provider<BonusCalculationRule> provideBonusCalculationRuleProvider;

    private Provider<TaxInRule> provideTaxInRuleProvider;

    private Provider<TaxOutRule> provideTaxOutRuleProvider;

    private Provider<LiveBetTicketPaymentFeature> liveBetTicketPaymentFeatureProvider;

    /**
     * Takes the modules exactly as build() resolved them, so none of the arguments is null here.
     */
    private WolfgangApplicationComponentImpl(GlobalEnvironmentModule globalEnvironmentModuleParam,
        UIPresentersModule uIPresentersModuleParam,
        BonusCalculatorModule bonusCalculatorModuleParam, CalculatorsModule calculatorsModuleParam,
        CommonsComponent commonsComponentParam) {
      this.commonsComponent = commonsComponentParam;
      this.uIPresentersModule = uIPresentersModuleParam;
      this.globalEnvironmentModule = globalEnvironmentModuleParam;
      // Fields are assigned before initialize runs so any provider created there can already read
      // commonsComponent, uIPresentersModule and globalEnvironmentModule.
      initialize(globalEnvironmentModuleParam, uIPresentersModuleParam, bonusCalculatorModuleParam, calculatorsModuleParam, commonsComponentParam);

    }

    /**
     * Builds a new SessionLimitHandler on every call; nothing here caches it.
     */
    private SessionLimitHandler sessionLimitHandler() {
      // checkNotNullFromComponent throws if the CommonsComponent returns null for a binding, so a
      // missing upstream object fails at creation time instead of later inside the handler.
      return new SessionLimitHandler(Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()), Preconditions.checkNotNullFromComponent(commonsComponent.commonContext()));
    }

    /**
     * Unscoped: every caller of this method, including the other factory methods here, receives
     * its own ApplicationSettingsFeature instance over the same moduleUpdateRepository.
     */
    private ApplicationSettingsFeature applicationSettingsFeature() {
      return new ApplicationSettingsFeature(Preconditions.checkNotNullFromComponent(commonsComponent.moduleUpdateRepository()));
    }

    /**
     * Also reached from authUIComponent, userPanelPresenter and contentPresenter; each of those
     * gets a separate StartApplicationFeature instance.
     */
    private StartApplicationFeature startApplicationFeature() {
      // The executor comes straight from the module factory on each call rather than from
      // provideApplicationExecutorProvider.
      return new StartApplicationFeature(Preconditions.checkNotNullFromComponent(commonsComponent.userRepository()), GlobalEnvironmentModule_ProvideApplicationExecutorFactory.provideApplicationExecutor(globalEnvironmentModule), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()), applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.moduleUpdateRepository()), Preconditions.checkNotNullFromComponent(commonsComponent.limitsRepository()));
    }

    private DrawablesFeature drawablesFeature() {
      return new DrawablesFeature(Preconditions.checkNotNullFromComponent(commonsComponent.drawablesRepository()), applicationSettingsFeature());
    }

    /**
     * The presenter and the features it receives are rebuilt per call, so two requests never share
     * presenter state.
     */
    private StartApplicationPresenter startApplicationPresenter() {
      return UIPresentersModule_ProvideStartApplicationPresenterFactory.provideStartApplicationPresenter(uIPresentersModule, startApplicationFeature(), drawablesFeature(), applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
    }

    private CasinoFeature casinoFeature() {
      return new CasinoFeature(Preconditions.checkNotNullFromComponent(commonsComponent.casinoRepository()), GlobalEnvironmentModule_ProvideApplicationExecutorFactory.provideApplicationExecutor(globalEnvironmentModule), applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.userRepository()), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
    }

    private RegisterFeature registerFeature() {
      return new RegisterFeature(GlobalEnvironmentModule_ProvideApplicationExecutorFactory.provideApplicationExecutor(globalEnvironmentModule), Preconditions.checkNotNullFromComponent(commonsComponent.userRepository()));
    }

    /**
     * loginFeatureProvider and selfExclusionFeatureProvider are read through providers, unlike
     * casinoFeature and registerFeature, which are built fresh here.
     */
    private LoginPresenter loginPresenter() {
      // Argument order must match UIPresentersModule.provideLoginPresenter's parameter list;
      // several arguments are feature types and a swap of two same-typed values would not be
      // caught.
      return UIPresentersModule_ProvideLoginPresenterFactory.provideLoginPresenter(uIPresentersModule, loginFeatureProvider.get(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), applicationSettingsFeature(), selfExclusionFeatureProvider.get(), Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()), casinoFeature(), registerFeature());
    }

    private AuthUIComponent authUIComponent() {
      return UIPresentersModule_ProvideAuthUIComponentFactory.provideAuthUIComponent(uIPresentersModule, startApplicationFeature());
    }

    /**
     * Shared by contentPresenter, datePickerPresenter, userPanelPresenter and
     * ticketDetailsPresenter, each receiving its own instance.
     */
    private TicketsFeature ticketsFeature() {
      return new TicketsFeature(Preconditions.checkNotNullFromComponent(commonsComponent.userDataRepository()), GlobalEnvironmentModule_ProvideApplicationExecutorFactory.provideApplicationExecutor(globalEnvironmentModule), applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
    }

    private MarathonFeature marathonFeature() {
      return new MarathonFeature(applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.marathonRepository()), Preconditions.checkNotNullFromComponent(commonsComponent.userDataRepository()));
    }

    private BonusJackpotFeature bonusJackpotFeature() {
      return new BonusJackpotFeature(Preconditions.checkNotNullFromComponent(commonsComponent.bonusRepository()));
    }

    /**
     * Constructed directly rather than through UIPresentersModule, so the module has no say in how
     * ContentPresenter is created.
     */
    private ContentPresenter contentPresenter() {
      // The sport ticket, payment and login features come from providers, so their instances
      // follow whatever scoping initialize gave them; the rest are new per call.
      return new ContentPresenter(sportTicketFeatureProvider.get(), sportTicketPaymentFeatureProvider.get(), ticketsFeature(), loginFeatureProvider.get(), applicationSettingsFeature(), startApplicationFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()), marathonFeature(), bonusJackpotFeature());
    }

    private DatePickerPresenter datePickerPresenter() {
      return UIPresentersModule_ProvideDatePickerPresenterFactory.provideDatePickerPresenter(uIPresentersModule, ticketsFeature());
    }

    private UserPanelPresenter userPanelPresenter() {
      return UIPresentersModule_ProvideUserPanelPresenterFactory.provideUserPanelPresenter(uIPresentersModule, ticketsFeature(), startApplicationFeature());
    }

    private ScannedTicketsFeature scannedTicketsFeature() {
      return new ScannedTicketsFeature(GlobalEnvironmentModule_ProvideApplicationExecutorFactory.provideApplicationExecutor(globalEnvironmentModule), applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.scannedTicketsRepository()), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
    }

    private NotificationsFeature notificationsFeature() {
      return new NotificationsFeature(Preconditions.checkNotNullFromComponent(commonsComponent.notificationsRepository()));
    }

    private NotificationSettingsFeature notificationSettingsFeature() {
      return new NotificationSettingsFeature(Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
    }

    private LottoOfferFeature lottoOfferFeature() {
      return new LottoOfferFeature(GlobalEnvironmentModule_ProvideApplicationExecutorFactory.provideApplicationExecutor(globalEnvironmentModule), Preconditions.checkNotNullFromComponent(commonsComponent.lottoRepository()), Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()), Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()), applicationSettingsFeature());
    }

    private VirtualTicketDetailsFeature virtualTicketDetailsFeature() {
      return new VirtualTicketDetailsFeature(Preconditions.checkNotNullFromComponent(commonsComponent.virtualTicketsRepository()), Preconditions.checkNotNullFromComponent(commonsComponent.liveBetJackpotRepository()), applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
    }

    private SportBetTicketDetailsFeature sportBetTicketDetailsFeature() {
      return new SportBetTicketDetailsFeature(Preconditions.checkNotNullFromComponent(commonsComponent.sportBetTicketRepository()), Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
    }

    private LottoTicketDetailsFeature lottoTicketDetailsFeature() {
      return new LottoTicketDetailsFeature(Preconditions.checkNotNullFromComponent(commonsComponent.lottoTicketRepository()));
    }

    private Lucky6TicketDetailsFeature lucky6TicketDetailsFeature() {
      return new Lucky6TicketDetailsFeature(Preconditions.checkNotNullFromComponent(commonsComponent.lucky6Repository()), applicationSettingsFeature());
    }

    private PredefinedTicketOfferFeature predefinedTicketOfferFeature() {
      return new PredefinedTicketOfferFeature(Preconditions.checkNotNullFromComponent(commonsComponent.predefinedTicketsRepository()), Preconditions.checkNotNullFromComponent(commonsComponent.userDataRepository()), GlobalEnvironmentModule_ProvideApplicationExecutorFactory.provideApplicationExecutor(globalEnvironmentModule));
    }

    /**
     * The widest graph in the component: one call creates a fresh instance of every feature
     * listed, so the cost grows with each added argument.
     */
    private TicketDetailsPresenter ticketDetailsPresenter() {
      // Argument order must follow provideTicketDetailsPresenter's signature exactly.
      return UIPresentersModule_ProvideTicketDetailsPresenterFactory.provideTicketDetailsPresenter(uIPresentersModule, ticketsFeature(), scannedTicketsFeature(), notificationsFeature(), notificationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), lottoOfferFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()), virtualTicketDetailsFeature(), sportBetTicketDetailsFeature(), lottoTicketDetailsFeature(), applicationSettingsFeature(), lucky6TicketDetailsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.liveBetJackpotRepository()), loginFeatureProvider.get(), marathonFeature(), predefinedTicketOfferFeature());
    }

    private LottoOfferPresenter lottoOfferPresenter() {
      return UIPresentersModule_ProvideLottoOfferPresenterFactory.provideLottoOfferPresenter(uIPresentersModule, lottoOfferFeature(), loginFeatureProvider.get(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
    }

    private LottoGamePresenter lottoGamePresenter() {
      // lottoOfferFeature is rebuilt, while the ticket, favourite and login features come from
      // their providers.
      return UIPresentersModule_ProvideLottoGamePresenterFactory.provideLottoGamePresenter(uIPresentersModule, lottoOfferFeature(), lottoTicketFeatureProvider.get(), favouriteFeatureProvider.get(), loginFeatureProvider.get(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()), Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
    }

    /**
     * Builds a new FavoriteBallsFeature around the shared lottoRepository on each call.
     */
    private FavoriteBallsFeature favoriteBallsFeature() {
      return new FavoriteBallsFeature(Preconditions.checkNotNullFromComponent(commonsComponent.lottoRepository()));
    }

  }
}
