package com.cydedor.internal;
import com.cydedor.common.di.CommonsComponent;
import com.cydedor.internal.modules.GlobalEnvironmentModule;
import com.cydedor.internal.modules.GlobalEnvironmentModule_ProvideApplicationExecutorFactory;
import com.cydedor.internal.modules.UIPresentersModule;
import com.cydedor.internal.modules.UIPresentersModule_ProvideAVoucherPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideAdventPromotionPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideBetLimitHistoryListPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideBetLimitPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideBiggestOddPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideBookPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideCodeFragmentPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideDepozitronPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideFBiHLuckyPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideFastCasinoLobyPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideGlovoVoucherPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideIPSPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideOTPVerificationPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvidePromoCodePresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideUserVerificationPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideWebViewPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideWheelOfLuckPresenterFactory;
import com.cydedor.mobilecms.home.LoyaltyFeature;
import com.cydedor.ui.acivities.account.ResponsibleGamblingPresenter;
import com.cydedor.ui.acivities.betrace.BetRacePresenter;
import com.cydedor.ui.acivities.easter.EasterPromoPresenter;
import com.cydedor.ui.acivities.gladiator.GladiatorCompetitionPresenter;
import com.cydedor.ui.acivities.jackpots.AllJackpotsFeature;
import com.cydedor.ui.acivities.jackpots.AllJackpotsPresenter;
import com.cydedor.ui.acivities.marathon.MarathonRangPresenter;
import com.cydedor.ui.acivities.spend.SpendLimitPresenter;
import com.cydedor.ui.features.BiggestOddFeature;
import com.cydedor.ui.features.DepozitronFeature;
import com.cydedor.ui.features.IPSFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.PayinFeature;
import com.cydedor.ui.features.SportTicketFeature;
import com.cydedor.ui.fragments.payments.cutomer_wallet.CustomerWalletFeature;
import com.cydedor.ui.fragments.payments.cutomer_wallet.CustomerWalletPresenter;
import com.cydedor.ui.fragments.payments.oktopay.OktoPayFeature;
import com.cydedor.ui.fragments.payments.oktopay.OktoPayPresenter;
import com.cydedor.ui.fragments.payments.opay.OpayFeature;
import com.cydedor.ui.fragments.payments.opay.OpayPresenter;
import com.cydedor.ui.fragments.payments.toppay.TopPayFeature;
import com.cydedor.ui.fragments.payments.toppay.TopPayPresenter_Factory;
import com.cydedor.ui.fragments.simulate.SimulatePresenter;
import com.cydedor.ui.presenters.ABonPresenter;
import com.cydedor.ui.presenters.AVoucherPresenter;
import com.cydedor.ui.presenters.AdventPromotionPresenter;
import com.cydedor.ui.presenters.BetLimitHistoryListPresenter;
import com.cydedor.ui.presenters.BetLimitPresenter;
import com.cydedor.ui.presenters.BiggestOddPresenter;
import com.cydedor.ui.presenters.BookPresenter;
import com.cydedor.ui.presenters.CodeFragmentPresenter;
import com.cydedor.ui.presenters.DepozitronPresenter;
import com.cydedor.ui.presenters.FBiHLuckyPresenter;
import com.cydedor.ui.presenters.FastCasinoLobyPresenter;
import com.cydedor.ui.presenters.GlovoVoucherPresenter;
import com.cydedor.ui.presenters.IPSPresenter;
import com.cydedor.ui.presenters.OTPVerificationPresenter;
import com.cydedor.ui.presenters.PayStackPresenter;
import com.cydedor.ui.presenters.PromoCodePresenter;
import com.cydedor.ui.presenters.UserVerificationPresenter;
import com.cydedor.ui.presenters.WebViewPresenter;
import com.cydedor.ui.presenters.WheelOfLuckPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component implementation: every presenter and feature is wired from the commons
 * component, the presenter module and the environment module.
 */
@DaggerGenerated
public final class DaggerWolfgangApplicationComponent {
  /**
   * The three module and component fields are final and fixed at construction; the three provider
   * fields are not final, so they must be assigned before any builder method that calls get() on
   * them runs, or that call fails with a NullPointerException.
   */
  private static final class WolfgangApplicationComponentImpl implements WolfgangApplicationComponent {
    /**
     * Every value read from this component is passed through checkNotNullFromComponent, so a null
     * from a component method fails at construction time of the consumer instead of later inside
     * the presenter.
     */
    private final CommonsComponent commonsComponent;

    private final UIPresentersModule uIPresentersModule;

    private final GlobalEnvironmentModule globalEnvironmentModule;

    private Provider<LoginFeature> loginFeatureProvider;

    private Provider<PayinFeature> payinFeatureProvider;

    private Provider<SportTicketFeature> sportTicketFeatureProvider;

    /**
     * Login, payin and sport ticket features come through providers because their factories differ
     * from the plain builder methods below; calling get() at build time picks whatever the
     * provider hands out at that moment.
     */
    private BetLimitPresenter betLimitPresenter() {
      // Each call builds a new presenter; nothing here is cached, so two calls return two separate
      // instances with their own feature objects.
      return UIPresentersModule_ProvideBetLimitPresenterFactory.provideBetLimitPresenter(uIPresentersModule, loginFeatureProvider.get(), userDataFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
    }

    private BetLimitHistoryListPresenter betLimitHistoryListPresenter() {
      return UIPresentersModule_ProvideBetLimitHistoryListPresenterFactory.provideBetLimitHistoryListPresenter(uIPresentersModule, userDataFeature());
    }

    private ResponsibleGamblingPresenter responsibleGamblingPresenter() {
      return new ResponsibleGamblingPresenter(applicationSettingsFeature());
    }

    private PayStackPresenter payStackPresenter() {
      return new PayStackPresenter(payinFeatureProvider.get(), applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
    }

    private TopPayFeature topPayFeature() {
      // A new feature over the shared money repository; TopPay, OktoPay, CustomerWallet, Opay,
      // Depozitron and IPS features each get their own instance per call.
      return new TopPayFeature(Preconditions.checkNotNullFromComponent(commonsComponent.moneyRepository()));
    }

    /**
     * Returned as Object because the presenter type is only reached through its generated factory
     * here; callers must cast to use it.
     */
    private Object topPayPresenter() {
      return TopPayPresenter_Factory.newInstance(applicationSettingsFeature(), topPayFeature());
    }

    private ABonPresenter aBonPresenter() {
      // Argument order matches the presenter constructor: start feature, voucher service, market
      // config, then settings.
      return new ABonPresenter(this.startApplicationFeature(), this.voucherPayinService(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), applicationSettingsFeature());
    }

    private AllJackpotsFeature allJackpotsFeature() {
      return new AllJackpotsFeature(Preconditions.checkNotNullFromComponent(commonsComponent.liveBetJackpotRepository()), applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
    }

    private AllJackpotsPresenter allJackpotsPresenter() {
      // The jackpots feature is created fresh for each presenter, so jackpot state is not shared
      // between two presenters built from this component.
      return new AllJackpotsPresenter(allJackpotsFeature(), applicationSettingsFeature());
    }

    private FastCasinoLobyPresenter fastCasinoLobyPresenter() {
      return UIPresentersModule_ProvideFastCasinoLobyPresenterFactory.provideFastCasinoLobyPresenter(uIPresentersModule, loginFeatureProvider.get(), casinoFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), applicationSettingsFeature());
    }

    private MarathonRangPresenter marathonRangPresenter() {
      // Marathon rank and bet race presenters take the same three dependencies in the same order
      // but each call builds its own marathon feature.
      return new MarathonRangPresenter(marathonFeature(), loginFeatureProvider.get(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
    }

    private OktoPayFeature oktoPayFeature() {
      return new OktoPayFeature(Preconditions.checkNotNullFromComponent(commonsComponent.moneyRepository()));
    }

    private OktoPayPresenter oktoPayPresenter() {
      return new OktoPayPresenter(startApplicationFeature(), skrillFeature(), oktoPayFeature(), applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
    }

    private FBiHLuckyPresenter fBiHLuckyPresenter() {
      return UIPresentersModule_ProvideFBiHLuckyPresenterFactory.provideFBiHLuckyPresenter(uIPresentersModule, loginFeatureProvider.get(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), applicationSettingsFeature());
    }

    private CustomerWalletFeature customerWalletFeature() {
      return new CustomerWalletFeature(Preconditions.checkNotNullFromComponent(commonsComponent.moneyRepository()));
    }

    private CustomerWalletPresenter customerWalletPresenter() {
      return new CustomerWalletPresenter(customerWalletFeature(), applicationSettingsFeature());
    }

    private SpendLimitPresenter spendLimitPresenter() {
      return new SpendLimitPresenter(userDataFeature());
    }

    private GladiatorCompetitionPresenter gladiatorCompetitionPresenter() {
      return new GladiatorCompetitionPresenter(gladiatorCompetitionFeature());
    }

    private AdventPromotionPresenter adventPromotionPresenter() {
      return UIPresentersModule_ProvideAdventPromotionPresenterFactory.provideAdventPromotionPresenter(uIPresentersModule, casinoFeature());
    }

    private BetRacePresenter betRacePresenter() {
      return new BetRacePresenter(marathonFeature(), loginFeatureProvider.get(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
    }

    private AVoucherPresenter aVoucherPresenter() {
      return UIPresentersModule_ProvideAVoucherPresenterFactory.provideAVoucherPresenter(uIPresentersModule, loginFeatureProvider.get());
    }

    private EasterPromoPresenter easterPromoPresenter() {
      return new EasterPromoPresenter(casinoFeature());
    }

    private DepozitronFeature depozitronFeature() {
      // The executor is taken from the environment module on every call rather than held here, so
      // whether two features share one executor depends on that module.
      return new DepozitronFeature(GlobalEnvironmentModule_ProvideApplicationExecutorFactory.provideApplicationExecutor(globalEnvironmentModule), Preconditions.checkNotNullFromComponent(commonsComponent.userRepository()), Preconditions.checkNotNullFromComponent(commonsComponent.moneyRepository()));
    }

    private DepozitronPresenter depozitronPresenter() {
      return UIPresentersModule_ProvideDepozitronPresenterFactory.provideDepozitronPresenter(uIPresentersModule, applicationSettingsFeature(), loginFeatureProvider.get(), depozitronFeature(), voucherPayinService());
    }

    private UserVerificationPresenter userVerificationPresenter() {
      return UIPresentersModule_ProvideUserVerificationPresenterFactory.provideUserVerificationPresenter(uIPresentersModule, Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), loginFeatureProvider.get(), applicationSettingsFeature());
    }

    private OpayFeature opayFeature() {
      return new OpayFeature(Preconditions.checkNotNullFromComponent(commonsComponent.moneyRepository()), Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
    }

    private OpayPresenter opayPresenter() {
      return new OpayPresenter(opayFeature(), applicationSettingsFeature());
    }

    private BookPresenter bookPresenter() {
      return UIPresentersModule_ProvideBookPresenterFactory.provideBookPresenter(uIPresentersModule, predefinedTicketOfferFeature());
    }

    private IPSFeature iPSFeature() {
      // Same dependency set as the Depozitron feature: executor, user repository, money
      // repository, in that order.
      return new IPSFeature(GlobalEnvironmentModule_ProvideApplicationExecutorFactory.provideApplicationExecutor(globalEnvironmentModule), Preconditions.checkNotNullFromComponent(commonsComponent.userRepository()), Preconditions.checkNotNullFromComponent(commonsComponent.moneyRepository()));
    }

    private IPSPresenter iPSPresenter() {
      return UIPresentersModule_ProvideIPSPresenterFactory.provideIPSPresenter(uIPresentersModule, applicationSettingsFeature(), loginFeatureProvider.get(), iPSFeature());
    }

    private WheelOfLuckPresenter wheelOfLuckPresenter() {
      return UIPresentersModule_ProvideWheelOfLuckPresenterFactory.provideWheelOfLuckPresenter(uIPresentersModule, loginFeatureProvider.get(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
    }

    private OTPVerificationPresenter oTPVerificationPresenter() {
      return UIPresentersModule_ProvideOTPVerificationPresenterFactory.provideOTPVerificationPresenter(uIPresentersModule, registerFeature(), applicationSettingsFeature());
    }

    private SimulatePresenter simulatePresenter() {
      // Two provider lookups happen per call, one for the ticket feature and one for login.
      return new SimulatePresenter(sportTicketFeatureProvider.get(), applicationSettingsFeature(), loginFeatureProvider.get());
    }

    private PromoCodePresenter promoCodePresenter() {
      return UIPresentersModule_ProvidePromoCodePresenterFactory.providePromoCodePresenter(uIPresentersModule, Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), loginFeatureProvider.get(), applicationSettingsFeature());
    }

    private BiggestOddFeature biggestOddFeature() {
      return new BiggestOddFeature(Preconditions.checkNotNullFromComponent(commonsComponent.userRepository()));
    }

    private BiggestOddPresenter biggestOddPresenter() {
      return UIPresentersModule_ProvideBiggestOddPresenterFactory.provideBiggestOddPresenter(uIPresentersModule, Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), applicationSettingsFeature(), biggestOddFeature());
    }

    private CodeFragmentPresenter codeFragmentPresenter() {
      return UIPresentersModule_ProvideCodeFragmentPresenterFactory.provideCodeFragmentPresenter(uIPresentersModule, loginFeatureProvider.get(), applicationSettingsFeature());
    }

    private WebViewPresenter webViewPresenter() {
      return UIPresentersModule_ProvideWebViewPresenterFactory.provideWebViewPresenter(uIPresentersModule, predefinedTicketOfferFeature());
    }

    private GlovoVoucherPresenter glovoVoucherPresenter() {
      return UIPresentersModule_ProvideGlovoVoucherPresenterFactory.provideGlovoVoucherPresenter(uIPresentersModule, voucherPayinService());
    }

    private LoyaltyFeature loyaltyFeature() {
      // Loyalty pulls from both the loyalty and the jackpot repositories; a null from either
      // component method stops construction here.
      return new LoyaltyFeature(Preconditions.checkNotNullFromComponent(commonsComponent.loyaltyRepository()), Preconditions.checkNotNullFromComponent(commonsComponent.liveBetJackpotRepository()), applicationSettingsFeature());
    }
  }
}
