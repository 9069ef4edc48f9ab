package com.cydedor.internal;

import com.cydedor.common.di.CommonsComponent;
import com.cydedor.common.settings.LanguageSettingsScreen;
import com.cydedor.internal.modules.GlobalEnvironmentModule;
import com.cydedor.internal.modules.GlobalEnvironmentModule_ProvideApplicationExecutorFactory;
import com.cydedor.internal.modules.UIPresentersModule;
import com.cydedor.internal.modules.UIPresentersModule_ProvideActivateClubPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideCasinoGamePresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideCasinoLobyPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideContentLandingPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideFastTicketDetailsPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideFastTicketPreviewPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideLottoResultsPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideLottoTicketPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideMyAccountPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideNewLottoGamePresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvidePayinPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideProblemReportingPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideRegisterPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideSettingsPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideSportMatchPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideSportResultPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideTicketScanPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideUserSupportPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideVirtualGamesPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideVirtualMatchDetailsPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideVirtualOfferPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideVirtualTicketPresenterFactory;
import com.cydedor.ui.features.BannerFeature;
import com.cydedor.ui.features.BettingGameComponent;
import com.cydedor.ui.features.CardPaymentFeature;
import com.cydedor.ui.features.FavouriteFeature;
import com.cydedor.ui.features.InboxFeature;
import com.cydedor.ui.features.LiveBetContentFeature;
import com.cydedor.ui.features.LiveBetTicketPaymentFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.LottoResultsFeature;
import com.cydedor.ui.features.LottoTicketFeature;
import com.cydedor.ui.features.PayinFeature;
import com.cydedor.ui.features.PayoutFeature;
import com.cydedor.ui.features.SportMatchFeature;
import com.cydedor.ui.features.SportOfferFeature;
import com.cydedor.ui.features.SportResultFeature;
import com.cydedor.ui.features.SportTicketFeature;
import com.cydedor.ui.features.SportTicketPaymentFeature;
import com.cydedor.ui.features.SubscriptionFeature;
import com.cydedor.ui.features.VirtualOfferFeature;
import com.cydedor.ui.features.VirtualTennisOfferFeature;
import com.cydedor.ui.features.VirtualTicketFeature;
import com.cydedor.ui.features.registration.UploadDocumentFeature;
import com.cydedor.ui.presenters.ActivateClubPresenter;
import com.cydedor.ui.presenters.CasinoGamePresenter;
import com.cydedor.ui.presenters.CasinoLobyPresenter;
import com.cydedor.ui.presenters.FastTicketDetailsPresenter;
import com.cydedor.ui.presenters.FastTicketPreviewPresenter;
import com.cydedor.ui.presenters.LiveBetContentPresenter;
import com.cydedor.ui.presenters.LiveMatchDetailPresenter;
import com.cydedor.ui.presenters.LiveMatchFragmentPresenter;
import com.cydedor.ui.presenters.LiveStreamPresenter;
import com.cydedor.ui.presenters.LottoResultsPresenter;
import com.cydedor.ui.presenters.LottoTicketPresenter;
import com.cydedor.ui.presenters.MatchDetailPresenter;
import com.cydedor.ui.presenters.MyAccountPresenter;
import com.cydedor.ui.presenters.NewLottoGamePresenter;
import com.cydedor.ui.presenters.PayinPresenter;
import com.cydedor.ui.presenters.ProblemReportingPresenter;
import com.cydedor.ui.presenters.RegisterPresenter;
import com.cydedor.ui.presenters.SettingsPresenter;
import com.cydedor.ui.presenters.SportMatchPresenter;
import com.cydedor.ui.presenters.SportOfferPresenter;
import com.cydedor.ui.presenters.SportResultPresenter;
import com.cydedor.ui.presenters.SportTicketPresenter;
import com.cydedor.ui.presenters.TicketHistoryPresenter;
import com.cydedor.ui.presenters.TicketScanPresenter;
import com.cydedor.ui.presenters.UserSupportPresenter;
import com.cydedor.ui.presenters.VirtualGamesPresenter;
import com.cydedor.ui.presenters.VirtualMatchDetailsPresenter;
import com.cydedor.ui.presenters.VirtualOfferPresenter;
import com.cydedor.ui.presenters.VirtualTennisPresenter;
import com.cydedor.ui.presenters.VirtualTicketPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires each screen's presenter and feature from the shared CommonsComponent, the module instances
 * and the Provider fields. Every argument list must follow the parameter order of the constructor
 * or module factory it feeds, so reordering or adding a dependency here has to match that
 * signature exactly.
 */
@DaggerGenerated
public final class DaggerWolfgangApplicationComponent {

  /**
   * Objects built by the private methods below are new on every call. Anything that must be one
   * instance for several presenters has to come through a Provider field instead. For example,
   * loginFeatureProvider.get() is passed to most presenters, while sportOfferFeature() builds a
   * fresh SportOfferFeature for each caller.
   */
  private static final class WolfgangApplicationComponentImpl implements WolfgangApplicationComponent {
    /**
     * Sport ticket state is reached through this Provider by the sport match, live bet, match
     * detail and ticket presenters. Replacing it with a direct constructor call would give each of
     * them its own ticket unless the Provider already returns one instance.
     */
    private Provider<SportTicketFeature> sportTicketFeatureProvider;

    private Provider<SportTicketPaymentFeature> sportTicketPaymentFeatureProvider;

    private Provider<LiveBetContentFeature> liveBetContentFeatureProvider;

    private Provider<LiveBetTicketPaymentFeature> liveBetTicketPaymentFeatureProvider;

    /**
     * Nearly every presenter takes the login feature from here. Swapping this Provider for
     * something that builds a new instance per get() would split login state across screens.
     */
    private Provider<LoginFeature> loginFeatureProvider;

    private Provider<VirtualTicketFeature> virtualTicketFeatureProvider;

    private Provider<VirtualOfferFeature> virtualOfferFeatureProvider;

    private Provider<VirtualTennisOfferFeature> virtualTennisOfferFeatureProvider;

    private Provider<LottoTicketFeature> lottoTicketFeatureProvider;

    private Provider<FavouriteFeature> favouriteFeatureProvider;

    private Provider<CardPaymentFeature> cardPaymentFeatureProvider;

    private Provider<PayinFeature> payinFeatureProvider;

    /**
     * This Provider is read only when sportOfferFeature() runs. That is each time a sport offer or
     * match detail presenter is built, not once at startup.
     */
    private Provider<BettingGameComponent> bettingGameComponentProvider;

    /**
     * The module is kept so that provideApplicationExecutor can be called on it each time a
     * feature needs an executor. Whether that call returns the same executor depends on the
     * module, not on this class.
     */
    private final GlobalEnvironmentModule globalEnvironmentModule;

    /**
     * Values from this component go through Preconditions.checkNotNullFromComponent. A null from
     * any of its methods throws NullPointerException while the dependent object is being built,
     * not later when it is used.
     */
    private final CommonsComponent commonsComponent;

    /**
     * Presenters built through UIPresentersModule factories receive this instance as the first
     * argument. A presenter built with new does not go through the module, so changes to the
     * module's provide methods have no effect on it.
     */
    private final UIPresentersModule uIPresentersModule;

    private NewLottoGamePresenter newLottoGamePresenter() {
      // Lotto offer and favourite-ball features are built fresh for this presenter. The lotto
      // ticket and login features come from shared Providers.
      return UIPresentersModule_ProvideNewLottoGamePresenterFactory.provideNewLottoGamePresenter(uIPresentersModule, lottoOfferFeature(), lottoTicketFeatureProvider.get(), loginFeatureProvider.get(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()), favoriteBallsFeature());
    }

    private SportMatchPresenter sportMatchPresenter() {
      // The argument order is eleven values matching provideSportMatchPresenter.
      // preferenceWrapper, marketConfig and moneyInputFormat are each null-checked before the
      // call, so a missing common value fails here.
      return UIPresentersModule_ProvideSportMatchPresenterFactory.provideSportMatchPresenter(uIPresentersModule, sportTicketPaymentFeatureProvider.get(), startApplicationFeature(), loginFeatureProvider.get(), sportTicketFeatureProvider.get(), applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()), marathonFeature(), bonusJackpotFeature());
    }

    private LottoTicketPresenter lottoTicketPresenter() {
      return UIPresentersModule_ProvideLottoTicketPresenterFactory.provideLottoTicketPresenter(uIPresentersModule, lottoTicketFeatureProvider.get(), loginFeatureProvider.get(), favouriteFeatureProvider.get(), Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()), applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()), lottoOfferFeature(), bonusJackpotFeature());
    }

    private LiveBetContentPresenter liveBetContentPresenter() {
      // The constructor is called directly, bypassing UIPresentersModule. LiveMatchDetailPresenter
      // below takes the same seven arguments in the same order, so a change to one list usually
      // belongs in both.
      return new LiveBetContentPresenter(loginFeatureProvider.get(), liveBetContentFeatureProvider.get(), sportTicketFeatureProvider.get(), liveBetTicketPaymentFeatureProvider.get(), startApplicationFeature(), applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
    }

    private SportOfferFeature sportOfferFeature() {
      // Each call builds a new SportOfferFeature and reads ten dependencies. Among them are three
      // repositories, the betting game Provider and an executor taken from the module on every
      // construction.
      return new SportOfferFeature(Preconditions.checkNotNullFromComponent(commonsComponent.userRepository()), Preconditions.checkNotNullFromComponent(commonsComponent.userDataRepository()), Preconditions.checkNotNullFromComponent(commonsComponent.matchRepository()), bettingGameComponentProvider.get(), GlobalEnvironmentModule_ProvideApplicationExecutorFactory.provideApplicationExecutor(globalEnvironmentModule), favouriteFeatureProvider.get(), Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()), applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
    }

    private SportOfferPresenter sportOfferPresenter() {
      // The sport offer presenter is supplied by the content landing factory, not a factory named
      // after sport offer. Renaming either provide method in the module must keep this pairing.
      return UIPresentersModule_ProvideContentLandingPresenterFactory.provideContentLandingPresenter(uIPresentersModule, sportOfferFeature(), loginFeatureProvider.get(), sportTicketFeatureProvider.get(), favouriteFeatureProvider.get());
    }

    private SportTicketPresenter sportTicketPresenter() {
      // There is no null-checked common value here. All four inputs are Provider results or the
      // settings feature.
      return new SportTicketPresenter(sportTicketFeatureProvider.get(), sportTicketPaymentFeatureProvider.get(), applicationSettingsFeature(), liveBetContentFeatureProvider.get());
    }

    private TicketHistoryPresenter ticketHistoryPresenter() {
      return new TicketHistoryPresenter(ticketsFeature());
    }

    private SportResultFeature sportResultFeature() {
      return new SportResultFeature(Preconditions.checkNotNullFromComponent(commonsComponent.sportResultRepository()), GlobalEnvironmentModule_ProvideApplicationExecutorFactory.provideApplicationExecutor(globalEnvironmentModule));
    }

    private SportResultPresenter sportResultPresenter() {
      return UIPresentersModule_ProvideSportResultPresenterFactory.provideSportResultPresenter(uIPresentersModule, sportResultFeature());
    }

    private SportMatchFeature sportMatchFeature() {
      return new SportMatchFeature(Preconditions.checkNotNullFromComponent(commonsComponent.matchRepository()), GlobalEnvironmentModule_ProvideApplicationExecutorFactory.provideApplicationExecutor(globalEnvironmentModule), Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()), favouriteFeatureProvider.get());
    }

    private MatchDetailPresenter matchDetailPresenter() {
      // This builds its own SportOfferFeature and SportMatchFeature. Data cached inside one
      // MatchDetailPresenter's features is not seen by the sport offer presenter.
      return new MatchDetailPresenter(sportOfferFeature(), sportTicketFeatureProvider.get(), favouriteFeatureProvider.get(), sportMatchFeature());
    }

    private PayoutFeature payoutFeature() {
      // A new PayoutFeature is created for each MyAccountPresenter. The login feature inside it is
      // the shared one from the Provider.
      return new PayoutFeature(applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), loginFeatureProvider.get(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyRepository()));
    }

    private MyAccountPresenter myAccountPresenter() {
      // Ten arguments are passed in factory order. The tickets, payout and casino features are
      // built per call, while payin and login are shared through Providers.
      return UIPresentersModule_ProvideMyAccountPresenterFactory.provideMyAccountPresenter(uIPresentersModule, loginFeatureProvider.get(), ticketsFeature(), payinFeatureProvider.get(), payoutFeature(), casinoFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), applicationSettingsFeature(), startApplicationFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
    }

    private PayinPresenter payinPresenter() {
      return UIPresentersModule_ProvidePayinPresenterFactory.providePayinPresenter(uIPresentersModule, payinFeatureProvider.get(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), loginFeatureProvider.get(), cardPaymentFeatureProvider.get());
    }

    private LiveMatchFragmentPresenter liveMatchFragmentPresenter() {
      return new LiveMatchFragmentPresenter(liveBetContentFeatureProvider.get(), favouriteFeatureProvider.get());
    }

    private RegisterPresenter registerPresenter() {
      // The register feature is built separately here and in activateClubPresenter(), so
      // registration and club activation do not share one RegisterFeature instance by way of this
      // class.
      return UIPresentersModule_ProvideRegisterPresenterFactory.provideRegisterPresenter(uIPresentersModule, registerFeature(), applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
    }

    private UploadDocumentFeature uploadDocumentFeature() {
      // The only input is the null-checked user repository, so this fails at construction if
      // commonsComponent.userRepository() returns null.
      return new UploadDocumentFeature(Preconditions.checkNotNullFromComponent(commonsComponent.userRepository()));
    }

    private ActivateClubPresenter activateClubPresenter() {
      return UIPresentersModule_ProvideActivateClubPresenterFactory.provideActivateClubPresenter(uIPresentersModule, registerFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), uploadDocumentFeature());
    }

    private TicketScanPresenter ticketScanPresenter() {
      return UIPresentersModule_ProvideTicketScanPresenterFactory.provideTicketScanPresenter(uIPresentersModule, scannedTicketsFeature());
    }

    private LiveMatchDetailPresenter liveMatchDetailPresenter() {
      return new LiveMatchDetailPresenter(loginFeatureProvider.get(), liveBetContentFeatureProvider.get(), sportTicketFeatureProvider.get(), liveBetTicketPaymentFeatureProvider.get(), startApplicationFeature(), applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
    }

    private LiveStreamPresenter liveStreamPresenter() {
      return new LiveStreamPresenter(liveBetContentFeatureProvider.get());
    }

    private SubscriptionFeature subscriptionFeature() {
      // The scanned tickets feature is built anew here, separate from the one TicketScanPresenter
      // gets from ticketScanPresenter().
      return new SubscriptionFeature(GlobalEnvironmentModule_ProvideApplicationExecutorFactory.provideApplicationExecutor(globalEnvironmentModule), scannedTicketsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.userRepository()));
    }

    private InboxFeature inboxFeature() {
      return new InboxFeature(GlobalEnvironmentModule_ProvideApplicationExecutorFactory.provideApplicationExecutor(globalEnvironmentModule), Preconditions.checkNotNullFromComponent(commonsComponent.inboxRepository()), Preconditions.checkNotNullFromComponent(commonsComponent.userRepository()));
    }

    private SettingsPresenter settingsPresenter() {
      // The subscription, notification settings and inbox features are each constructed for this
      // presenter alone. Login and application settings are the only inputs that can be shared
      // with other screens.
      return UIPresentersModule_ProvideSettingsPresenterFactory.provideSettingsPresenter(uIPresentersModule, subscriptionFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()), notificationSettingsFeature(), inboxFeature(), loginFeatureProvider.get(), applicationSettingsFeature());
    }

    private LanguageSettingsScreen languageSettingsScreen() {
      // This is a screen object built with new, not a presenter from UIPresentersModule. It takes
      // the settings feature and locale settings only.
      return new LanguageSettingsScreen(applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
    }

    private UserSupportPresenter userSupportPresenter() {
      return UIPresentersModule_ProvideUserSupportPresenterFactory.provideUserSupportPresenter(uIPresentersModule, applicationSettingsFeature(), loginFeatureProvider.get(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
    }

    private FastTicketPreviewPresenter fastTicketPreviewPresenter() {
      // The fast ticket preview and details presenters both read the shared sport ticket payment
      // feature. A preview and its details therefore see the same payment state only because this
      // value comes from a Provider.
      return UIPresentersModule_ProvideFastTicketPreviewPresenterFactory.provideFastTicketPreviewPresenter(uIPresentersModule, sportTicketPaymentFeatureProvider.get());
    }

    private LottoResultsFeature lottoResultsFeature() {
      return new LottoResultsFeature(Preconditions.checkNotNullFromComponent(commonsComponent.lottoRepository()), GlobalEnvironmentModule_ProvideApplicationExecutorFactory.provideApplicationExecutor(globalEnvironmentModule), Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
    }

    private LottoResultsPresenter lottoResultsPresenter() {
      return UIPresentersModule_ProvideLottoResultsPresenterFactory.provideLottoResultsPresenter(uIPresentersModule, lottoResultsFeature());
    }

    private ProblemReportingPresenter problemReportingPresenter() {
      return UIPresentersModule_ProvideProblemReportingPresenterFactory.provideProblemReportingPresenter(uIPresentersModule, applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
    }

    private FastTicketDetailsPresenter fastTicketDetailsPresenter() {
      return UIPresentersModule_ProvideFastTicketDetailsPresenterFactory.provideFastTicketDetailsPresenter(uIPresentersModule, sportTicketPaymentFeatureProvider.get());
    }

    private BannerFeature bannerFeature() {
      // Each casino lobby presenter gets a fresh BannerFeature with its own executor lookup.
      return new BannerFeature(Preconditions.checkNotNullFromComponent(commonsComponent.bannerRepository()), GlobalEnvironmentModule_ProvideApplicationExecutorFactory.provideApplicationExecutor(globalEnvironmentModule), applicationSettingsFeature());
    }

    private CasinoLobyPresenter casinoLobyPresenter() {
      return UIPresentersModule_ProvideCasinoLobyPresenterFactory.provideCasinoLobyPresenter(uIPresentersModule, loginFeatureProvider.get(), casinoFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), applicationSettingsFeature(), bannerFeature());
    }

    private CasinoGamePresenter casinoGamePresenter() {
      return UIPresentersModule_ProvideCasinoGamePresenterFactory.provideCasinoGamePresenter(uIPresentersModule, loginFeatureProvider.get(), startApplicationFeature(), casinoFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), applicationSettingsFeature());
    }

    private VirtualGamesPresenter virtualGamesPresenter() {
      return UIPresentersModule_ProvideVirtualGamesPresenterFactory.provideVirtualGamesPresenter(uIPresentersModule, applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()), loginFeatureProvider.get());
    }

    private VirtualMatchDetailsPresenter virtualMatchDetailsPresenter() {
      return UIPresentersModule_ProvideVirtualMatchDetailsPresenterFactory.provideVirtualMatchDetailsPresenter(uIPresentersModule, virtualOfferFeatureProvider.get(), virtualTicketFeatureProvider.get(), loginFeatureProvider.get(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
    }

    private VirtualTicketPresenter virtualTicketPresenter() {
      // This is the only presenter factory here that takes the application executor directly. The
      // others receive it only indirectly, through the features built for them.
      return UIPresentersModule_ProvideVirtualTicketPresenterFactory.provideVirtualTicketPresenter(uIPresentersModule, virtualTicketFeatureProvider.get(), loginFeatureProvider.get(), GlobalEnvironmentModule_ProvideApplicationExecutorFactory.provideApplicationExecutor(globalEnvironmentModule), Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()), applicationSettingsFeature(), startApplicationFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()), bonusJackpotFeature());
    }

    private VirtualOfferPresenter virtualOfferPresenter() {
      return UIPresentersModule_ProvideVirtualOfferPresenterFactory.provideVirtualOfferPresenter(uIPresentersModule, virtualOfferFeatureProvider.get(), virtualTicketFeatureProvider.get(), loginFeatureProvider.get(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
    }

    private VirtualTennisPresenter virtualTennisPresenter() {
      // The constructor is called directly with the virtual ticket feature before the tennis offer
      // feature. Both come from Providers, so the tennis screen shares the virtual ticket with the
      // other virtual presenters.
      return new VirtualTennisPresenter(virtualTicketFeatureProvider.get(), virtualTennisOfferFeatureProvider.get(), loginFeatureProvider.get(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()), applicationSettingsFeature());
    }

  }
}
