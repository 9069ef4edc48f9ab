package com.cydedor.internal;
import com.cydedor.common.di.CommonsComponent;
import com.cydedor.common.screens.RootActivity_MembersInjector;
import com.cydedor.common.settings.LocaleSettings;
import com.cydedor.common.settings.MoneyInputFormat;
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
import com.cydedor.lucky6.internal.LuckySixDataComponent;
import com.cydedor.service.events.loyalty.SMSessionExtendNotification;
import com.cydedor.service.events.loyalty.SMSessionExtendNotification_SessionExtendAction_MembersInjector;
import com.cydedor.ui.acivities.BiggestOddListScreen;
import com.cydedor.ui.acivities.BiggestOddListScreen_MembersInjector;
import com.cydedor.ui.acivities.BookCodeActivity;
import com.cydedor.ui.acivities.BookCodeActivity_MembersInjector;
import com.cydedor.ui.acivities.ChangelogActivity;
import com.cydedor.ui.acivities.ChangelogActivity_MembersInjector;
import com.cydedor.ui.acivities.InspiredVirtualsWebActivity;
import com.cydedor.ui.acivities.InspiredVirtualsWebActivity_MembersInjector;
import com.cydedor.ui.acivities.MozzAppLoginActivity;
import com.cydedor.ui.acivities.MozzAppLoginActivity_MembersInjector;
import com.cydedor.ui.acivities.OTPCodeVerificationActivity;
import com.cydedor.ui.acivities.OTPCodeVerificationActivity_MembersInjector;
import com.cydedor.ui.acivities.PromoCodeScreen;
import com.cydedor.ui.acivities.PromoCodeScreen_MembersInjector;
import com.cydedor.ui.acivities.WebViewActivity;
import com.cydedor.ui.acivities.WebViewActivity_MembersInjector;
import com.cydedor.ui.acivities.bonus.WheelOfLuckActivity;
import com.cydedor.ui.acivities.bonus.WheelOfLuckActivity_MembersInjector;
import com.cydedor.ui.fragments.CodeFragment;
import com.cydedor.ui.fragments.CodeFragment_MembersInjector;
import com.cydedor.ui.fragments.GlovoVoucherFragment;
import com.cydedor.ui.fragments.GlovoVoucherFragment_MembersInjector;
import com.cydedor.ui.fragments.IPSFragment;
import com.cydedor.ui.fragments.IPSFragment_MembersInjector;
import com.cydedor.ui.fragments.LiveOfferFragment;
import com.cydedor.ui.fragments.payments.opay.OpayPayInFragment;
import com.cydedor.ui.fragments.payments.opay.OpayPayInFragment_MembersInjector;
import com.cydedor.ui.fragments.payments.opay.OpayPayOutFragment;
import com.cydedor.ui.fragments.payments.opay.OpayPayOutFragment_MembersInjector;
import com.cydedor.ui.fragments.simulate.SimulateActivity;
import com.cydedor.ui.fragments.simulate.SimulateActivity_MembersInjector;
import com.cydedor.ui.fragments.simulate.SimulateFragment;
import com.cydedor.ui.fragments.simulate.SimulateFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component for the application graph. It never builds the shared dependencies itself and
 * takes every one of them from a CommonsComponent.
 */
@DaggerGenerated
public final class DaggerWolfgangApplicationComponent {
  private static final class WolfgangApplicationComponentImpl
      implements WolfgangApplicationComponent {
    /**
     * Every member that crosses into the commons graph goes through this reference. Because
     * nothing here caches its results, the commons graph alone decides whether a dependency is
     * scoped or rebuilt on each call.
     */
    private final CommonsComponent commonsComponent;

    /**
     * The pay-in and pay-out injectors fill the same four fields. Each call to opayPresenter() and
     * authUIComponent() is made separately per injection, so the two fragments share an instance
     * only if those factory methods are scoped.
     */
    private OpayPayInFragment injectOpayPayInFragment(OpayPayInFragment instance) {
      OpayPayInFragment_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      OpayPayInFragment_MembersInjector.injectSettingsFeature(instance, applicationSettingsFeature());
      OpayPayInFragment_MembersInjector.injectPresenter(instance, opayPresenter());
      // The commons interface can return null, so every value taken from it is wrapped in
      // checkNotNullFromComponent. Injection then fails at once with a message naming the
      // component method, not later at the first use of the field.
      OpayPayInFragment_MembersInjector.injectMoneyInputFormat(instance, Preconditions.<MoneyInputFormat>checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      return instance;
    }

    /**
     * Mirrors the pay-in injector field for field. A change to one usually needs the same change
     * here.
     */
    private OpayPayOutFragment injectOpayPayOutFragment(OpayPayOutFragment instance) {
      OpayPayOutFragment_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      OpayPayOutFragment_MembersInjector.injectSettingsFeature(instance, applicationSettingsFeature());
      OpayPayOutFragment_MembersInjector.injectPresenter(instance, opayPresenter());
      OpayPayOutFragment_MembersInjector.injectMoneyInputFormat(instance, Preconditions.<MoneyInputFormat>checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      return instance;
    }

    private ChangelogActivity injectChangelogActivity(ChangelogActivity instance) {
      // The RootActivity block is the same five fields in the same order for every activity
      // subclass. A new field on RootActivity has to be added to each activity injector below, or
      // that activity keeps it null.
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.<PreferenceWrapper>checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.<LocaleSettings>checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.<MoneyInputFormat>checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      // The config update feature is passed without an explicit type argument, unlike the three
      // calls above it. The type is inferred from the parameter of the injector method.
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      // ChangelogActivity declares its own configUpdateFeature next to the inherited one. The
      // commons component is asked a second time, so both fields hold whatever that second call
      // returns, which need not be the same object.
      ChangelogActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      return instance;
    }

    private BookCodeActivity injectBookCodeActivity(BookCodeActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.<PreferenceWrapper>checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.<LocaleSettings>checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.<MoneyInputFormat>checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      BookCodeActivity_MembersInjector.injectPresenter(instance, bookPresenter());
      return instance;
    }

    private InspiredVirtualsWebActivity injectInspiredVirtualsWebActivity(
        InspiredVirtualsWebActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.<PreferenceWrapper>checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.<LocaleSettings>checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.<MoneyInputFormat>checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      InspiredVirtualsWebActivity_MembersInjector.injectSettingsFeature(instance, applicationSettingsFeature());
      return instance;
    }

    /**
     * Fragments are not RootActivity subclasses, so they receive only their presenter and none of
     * the locale, preference or session fields.
     */
    private IPSFragment injectIPSFragment(IPSFragment instance) {
      IPSFragment_MembersInjector.injectPresenter(instance, iPSPresenter());
      return instance;
    }

    private WheelOfLuckActivity injectWheelOfLuckActivity(WheelOfLuckActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.<PreferenceWrapper>checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.<LocaleSettings>checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.<MoneyInputFormat>checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      WheelOfLuckActivity_MembersInjector.injectPresenter(instance, wheelOfLuckPresenter());
      return instance;
    }

    private OTPCodeVerificationActivity injectOTPCodeVerificationActivity(
        OTPCodeVerificationActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.<PreferenceWrapper>checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.<LocaleSettings>checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.<MoneyInputFormat>checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      OTPCodeVerificationActivity_MembersInjector.injectPresenter(instance, oTPVerificationPresenter());
      return instance;
    }

    /**
     * SimulateFragment and SimulateActivity each call simulatePresenter() on their own. Both get
     * the same presenter instance only if that method returns a scoped binding.
     */
    private SimulateFragment injectSimulateFragment(SimulateFragment instance) {
      SimulateFragment_MembersInjector.injectPresenter(instance, simulatePresenter());
      return instance;
    }

    private SimulateActivity injectSimulateActivity(SimulateActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.<PreferenceWrapper>checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.<LocaleSettings>checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.<MoneyInputFormat>checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      SimulateActivity_MembersInjector.injectPresenter(instance, simulatePresenter());
      return instance;
    }

    private PromoCodeScreen injectPromoCodeScreen(PromoCodeScreen instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.<PreferenceWrapper>checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.<LocaleSettings>checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.<MoneyInputFormat>checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      PromoCodeScreen_MembersInjector.injectPresenter(instance, promoCodePresenter());
      return instance;
    }

    private BiggestOddListScreen injectBiggestOddListScreen(BiggestOddListScreen instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.<PreferenceWrapper>checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.<LocaleSettings>checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.<MoneyInputFormat>checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      BiggestOddListScreen_MembersInjector.injectPresenter(instance, biggestOddPresenter());
      return instance;
    }

    private CodeFragment injectCodeFragment(CodeFragment instance) {
      CodeFragment_MembersInjector.injectPresenter(instance, codeFragmentPresenter());
      return instance;
    }

    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.<PreferenceWrapper>checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.<LocaleSettings>checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.<MoneyInputFormat>checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      WebViewActivity_MembersInjector.injectPresenter(instance, webViewPresenter());
      return instance;
    }

    private GlovoVoucherFragment injectGlovoVoucherFragment(GlovoVoucherFragment instance) {
      GlovoVoucherFragment_MembersInjector.injectPresenter(instance, glovoVoucherPresenter());
      return instance;
    }

    /**
     * Injects the nested action class of the session extend notification. The only dependency it
     * receives is the loyalty feature.
     */
    private SMSessionExtendNotification.SessionExtendAction injectSessionExtendAction(SMSessionExtendNotification.SessionExtendAction instance) {
      SMSessionExtendNotification_SessionExtendAction_MembersInjector.injectLoyaltyFeature(instance, loyaltyFeature());
      return instance;
    }

    private MozzAppLoginActivity injectMozzAppLoginActivity(MozzAppLoginActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.<PreferenceWrapper>checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.<LocaleSettings>checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.<MoneyInputFormat>checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      MozzAppLoginActivity_MembersInjector.injectPresenter(instance, loginPresenter());
      return instance;
    }

    @Override
    public void inject(LiveOfferFragment liveOfferFragment) {
    }

    /**
     * Empty body: calling it passes nothing to the Lucky Six data component.
     */
    @Override
    public void proxyObjectsTo(LuckySixDataComponent luckySixDataComponent) {
    }

    /**
     * Each provider class below adapts one commons component getter to javax.inject.Provider. They
     * keep no state but the component, and every get() asks the component again, so scoping is
     * left entirely to the commons graph.
     */
    private static final class UserRepositoryProvider implements Provider<UserRepository> {
      private final CommonsComponent commonsComponent;

      UserRepositoryProvider(CommonsComponent commonsComponent) {
        this.commonsComponent = commonsComponent;
      }

      @Override
      public UserRepository get() {
        // Throws NullPointerException instead of returning null when the commons component yields
        // null. Consumers of this Provider can therefore assume a non-null value.
        return Preconditions.checkNotNullFromComponent(commonsComponent.userRepository());
      }
    }

    /**
     * The class name and the getter speak of module updates, while the provided type is
     * ApplicationConfigRepository. Lookups by type resolve to this provider.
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

    private static final class CasinoRepositoryProvider implements Provider<CasinoRepository> {
      private final CommonsComponent commonsComponent;

      CasinoRepositoryProvider(CommonsComponent commonsComponent) {
        this.commonsComponent = commonsComponent;
      }

      @Override
      public CasinoRepository get() {
        return Preconditions.checkNotNullFromComponent(commonsComponent.casinoRepository());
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

    private static final class MatchRepositoryProvider implements Provider<MatchRepository> {
      private final CommonsComponent commonsComponent;

      MatchRepositoryProvider(CommonsComponent commonsComponent) {
        this.commonsComponent = commonsComponent;
      }

      @Override
      public MatchRepository get() {
        return Preconditions.checkNotNullFromComponent(commonsComponent.matchRepository());
      }
    }

    /**
     * The injectors above do not use this provider for MoneyInputFormat. They call the commons
     * getter directly, so either path yields the same value only if that getter does.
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
     * Spelled "Favourites" in the class and getter but provides FavoritesRepository. Searches for
     * either spelling find only half of the uses.
     */
    private static final class FavouritesRepositoryProvider implements Provider<FavoritesRepository> {
      private final CommonsComponent commonsComponent;

      FavouritesRepositoryProvider(CommonsComponent commonsComponent) {
        this.commonsComponent = commonsComponent;
      }

      @Override
      public FavoritesRepository get() {
        return Preconditions.checkNotNullFromComponent(commonsComponent.favouritesRepository());
      }
    }

    private static final class MoneyRepositoryProvider implements Provider<MoneyRepository> {
      private final CommonsComponent commonsComponent;

      MoneyRepositoryProvider(CommonsComponent commonsComponent) {
        this.commonsComponent = commonsComponent;
      }

      @Override
      public MoneyRepository get() {
        return Preconditions.checkNotNullFromComponent(commonsComponent.moneyRepository());
      }
    }

    private static final class VirtualRepositoryProvider implements Provider<VirtualRepository> {
      private final CommonsComponent commonsComponent;

      VirtualRepositoryProvider(CommonsComponent commonsComponent) {
        this.commonsComponent = commonsComponent;
      }

      @Override
      public VirtualRepository get() {
        return Preconditions.checkNotNullFromComponent(commonsComponent.virtualRepository());
      }
    }
  }
}
