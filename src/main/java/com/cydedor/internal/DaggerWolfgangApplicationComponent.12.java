package com.cydedor.internal;
import com.cydedor.common.di.CommonsComponent;
import com.cydedor.common.screens.RootActivity_MembersInjector;
import com.cydedor.ui.acivities.AdventPromotionActivity;
import com.cydedor.ui.acivities.AdventPromotionActivity_MembersInjector;
import com.cydedor.ui.acivities.BetLimitActivity;
import com.cydedor.ui.acivities.BetLimitActivity_MembersInjector;
import com.cydedor.ui.acivities.BetLimitHistoryListActivity;
import com.cydedor.ui.acivities.BetLimitHistoryListActivity_MembersInjector;
import com.cydedor.ui.acivities.FBIHLucky6Activity;
import com.cydedor.ui.acivities.FBIHLucky6Activity_MembersInjector;
import com.cydedor.ui.acivities.FastCasinoLobbyActivity;
import com.cydedor.ui.acivities.FastCasinoLobbyActivity_MembersInjector;
import com.cydedor.ui.acivities.HomeScreenSubActivity;
import com.cydedor.ui.acivities.HomeScreenSubActivity_MembersInjector;
import com.cydedor.ui.acivities.UserVerificationActivity;
import com.cydedor.ui.acivities.UserVerificationActivity_MembersInjector;
import com.cydedor.ui.acivities.account.ResponsibleGamblingActivity;
import com.cydedor.ui.acivities.account.ResponsibleGamblingActivity_MembersInjector;
import com.cydedor.ui.acivities.betrace.BetRaceActivity;
import com.cydedor.ui.acivities.betrace.BetRaceActivity_MembersInjector;
import com.cydedor.ui.acivities.easter.EasterPromoActivity;
import com.cydedor.ui.acivities.easter.EasterPromoActivity_MembersInjector;
import com.cydedor.ui.acivities.gladiator.GladiatorCompetitionActivity;
import com.cydedor.ui.acivities.gladiator.GladiatorCompetitionActivity_MembersInjector;
import com.cydedor.ui.acivities.gladiator.GladiatorPlayerStatusActivity;
import com.cydedor.ui.acivities.gladiator.GladiatorPlayerStatusActivity_MembersInjector;
import com.cydedor.ui.acivities.jackpots.AllJackpotsActivity;
import com.cydedor.ui.acivities.jackpots.AllJackpotsActivity_MembersInjector;
import com.cydedor.ui.acivities.marathon.MarathonRangActivity;
import com.cydedor.ui.acivities.marathon.MarathonRangActivity_MembersInjector;
import com.cydedor.ui.acivities.spend.SpendLimitActivity;
import com.cydedor.ui.acivities.spend.SpendLimitActivity_MembersInjector;
import com.cydedor.ui.fragments.ABonFragment;
import com.cydedor.ui.fragments.ABonFragment_MembersInjector;
import com.cydedor.ui.fragments.AVoucherFragment;
import com.cydedor.ui.fragments.AVoucherFragment_MembersInjector;
import com.cydedor.ui.fragments.DepozitronFragment;
import com.cydedor.ui.fragments.DepozitronFragment_MembersInjector;
import com.cydedor.ui.fragments.PayStackFragment;
import com.cydedor.ui.fragments.PayStackFragment_MembersInjector;
import com.cydedor.ui.fragments.payments.cutomer_wallet.CustomerWalletDepositWithdrawFragment;
import com.cydedor.ui.fragments.payments.cutomer_wallet.CustomerWalletDepositWithdrawFragment_MembersInjector;
import com.cydedor.ui.fragments.payments.oktopay.OktoPayFragment;
import com.cydedor.ui.fragments.payments.oktopay.OktoPayFragment_MembersInjector;
import com.cydedor.ui.fragments.payments.toppay.TopPayFragment;
import com.cydedor.ui.fragments.payments.toppay.TopPayFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Component implementation that fills the fields of each screen by hand. Every injector takes the
 * screen instance after it has been created, sets its fields, and returns the same instance so a
 * caller can chain the call.
 */
@DaggerGenerated
public final class DaggerWolfgangApplicationComponent {
  /**
   * Holds the one CommonsComponent that provides the shared helpers. Each getter is called again
   * on every injection, so a screen gets whatever that component returns at that moment, not a
   * value cached here.
   */
  private static final class WolfgangApplicationComponentImpl implements WolfgangApplicationComponent {
    /**
     * Provides preference, locale, money format, config update and market config values. Every
     * value taken from it passes through checkNotNullFromComponent, so a null from that component
     * throws at injection time instead of leaving a null field on the screen.
     */
    private final CommonsComponent commonsComponent;

    /**
     * The five RootActivity setters come first and in the same order in every activity injector
     * below. They fill the base-class fields before any screen-specific field is set, so base
     * fields are already present when the subclass fields are written.
     */
    private BetLimitActivity injectBetLimitActivity(BetLimitActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      // sessionLimitHandler is built by a method of this component rather than taken from
      // CommonsComponent, so it gets no null check here. The same holds for every presenter and
      // for authUIComponent, applicationSettingsFeature, firstDepositBonusComponent and
      // betRaceDialogs.
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      // Presenter and auth component are the only fields specific to this screen. They are set
      // after the base fields.
      BetLimitActivity_MembersInjector.injectPresenter(instance, betLimitPresenter());
      BetLimitActivity_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      return instance;
    }

    /**
     * Same base sequence as the other activities, then a single presenter.
     */
    private BetLimitHistoryListActivity injectBetLimitHistoryListActivity(
        BetLimitHistoryListActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      BetLimitHistoryListActivity_MembersInjector.injectPresenter(instance, betLimitHistoryListPresenter());
      return instance;
    }

    /**
     * Only the presenter is specific to this screen. The five base fields are the same as for
     * every RootActivity subclass.
     */
    private ResponsibleGamblingActivity injectResponsibleGamblingActivity(
        ResponsibleGamblingActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      ResponsibleGamblingActivity_MembersInjector.injectPresenter(instance, responsibleGamblingPresenter());
      return instance;
    }

    /**
     * Fragments here have no RootActivity base, so only their own fields are set. Nothing
     * guarantees a preference wrapper or locale settings on them through this path.
     */
    private PayStackFragment injectPayStackFragment(PayStackFragment instance) {
      PayStackFragment_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      PayStackFragment_MembersInjector.injectFirstDepositBonusComponent(instance, firstDepositBonusComponent());
      PayStackFragment_MembersInjector.injectPresenter(instance, payStackPresenter());
      // Money input format is injected directly into the fragment because there is no base class
      // to carry it.
      PayStackFragment_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      return instance;
    }

    /**
     * TopPay gets a presenter and the application settings feature. It receives no money input
     * format.
     */
    private TopPayFragment injectTopPayFragment(TopPayFragment instance) {
      TopPayFragment_MembersInjector.injectPresenter(instance, topPayPresenter());
      TopPayFragment_MembersInjector.injectSettingsFeature(instance, applicationSettingsFeature());
      return instance;
    }

    /**
     * Only a presenter and the money input format. No auth component is injected.
     */
    private ABonFragment injectABonFragment(ABonFragment instance) {
      ABonFragment_MembersInjector.injectPresenter(instance, aBonPresenter());
      ABonFragment_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      return instance;
    }

    /**
     * Standard activity injection: the base fields, then the presenter.
     */
    private AllJackpotsActivity injectAllJackpotsActivity(AllJackpotsActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      AllJackpotsActivity_MembersInjector.injectPresenter(instance, allJackpotsPresenter());
      return instance;
    }

    /**
     * Besides the presenter, this lobby also receives authUIComponent. The provider method name is
     * spelled fastCasinoLobyPresenter and is used as it stands.
     */
    private FastCasinoLobbyActivity injectFastCasinoLobbyActivity(FastCasinoLobbyActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      FastCasinoLobbyActivity_MembersInjector.injectPresenter(instance, fastCasinoLobyPresenter());
      FastCasinoLobbyActivity_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      return instance;
    }

    /**
     * Standard activity injection: the base fields, then the presenter.
     */
    private MarathonRangActivity injectMarathonRangActivity(MarathonRangActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      MarathonRangActivity_MembersInjector.injectPresenter(instance, marathonRangPresenter());
      return instance;
    }

    /**
     * Takes its presenter from homeScreenPresenter(), not from a method named after this activity.
     */
    private HomeScreenSubActivity injectHomeScreenSubActivity(HomeScreenSubActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      HomeScreenSubActivity_MembersInjector.injectPresenter(instance, homeScreenPresenter());
      return instance;
    }

    /**
     * OktoPay gets an auth component, the settings feature and a presenter. It has no money input
     * format, unlike PayStack.
     */
    private OktoPayFragment injectOktoPayFragment(OktoPayFragment instance) {
      OktoPayFragment_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      OktoPayFragment_MembersInjector.injectSettingsFeature(instance, applicationSettingsFeature());
      OktoPayFragment_MembersInjector.injectPresenter(instance, oktoPayPresenter());
      return instance;
    }

    /**
     * Presenter comes from fBiHLuckyPresenter(); the name is used as it stands.
     */
    private FBIHLucky6Activity injectFBIHLucky6Activity(FBIHLucky6Activity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      FBIHLucky6Activity_MembersInjector.injectPresenter(instance, fBiHLuckyPresenter());
      return instance;
    }

    /**
     * The wallet fragment takes the presenter first and then the money input format.
     */
    private CustomerWalletDepositWithdrawFragment injectCustomerWalletDepositWithdrawFragment(
        CustomerWalletDepositWithdrawFragment instance) {
      CustomerWalletDepositWithdrawFragment_MembersInjector.injectPresenter(instance, customerWalletPresenter());
      CustomerWalletDepositWithdrawFragment_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      return instance;
    }

    /**
     * Standard activity injection: the base fields, then the presenter.
     */
    private SpendLimitActivity injectSpendLimitActivity(SpendLimitActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      SpendLimitActivity_MembersInjector.injectPresenter(instance, spendLimitPresenter());
      return instance;
    }

    /**
     * This activity receives money input format twice, once through the RootActivity setter and
     * once through its own. Both calls read the value again from commonsComponent.
     */
    private GladiatorCompetitionActivity injectGladiatorCompetitionActivity(
        GladiatorCompetitionActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      GladiatorCompetitionActivity_MembersInjector.injectPresenter(instance, gladiatorCompetitionPresenter());
      GladiatorCompetitionActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      return instance;
    }

    /**
     * Takes gladiatorCompetitionPresenter(), the same provider the competition screen uses.
     * Whether the two screens share one instance depends on that method's scope.
     */
    private GladiatorPlayerStatusActivity injectGladiatorPlayerStatusActivity(
        GladiatorPlayerStatusActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      GladiatorPlayerStatusActivity_MembersInjector.injectPresenter(instance, gladiatorCompetitionPresenter());
      return instance;
    }

    /**
     * Standard activity injection: the base fields, then the presenter.
     */
    private AdventPromotionActivity injectAdventPromotionActivity(AdventPromotionActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      AdventPromotionActivity_MembersInjector.injectPresenter(instance, adventPromotionPresenter());
      return instance;
    }

    /**
     * This is the widest injector. After the base fields it sets the presenter, its own money
     * format, the settings feature, the market config and the dialogs.
     */
    private BetRaceActivity injectBetRaceActivity(BetRaceActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      BetRaceActivity_MembersInjector.injectPresenter(instance, betRacePresenter());
      BetRaceActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      BetRaceActivity_MembersInjector.injectSettingsFeature(instance, applicationSettingsFeature());
      // Market config is the one CommonsComponent value used only by this screen. It is
      // null-checked like the others.
      BetRaceActivity_MembersInjector.injectMarketConfig(instance, Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
      BetRaceActivity_MembersInjector.injectBetRaceDialogs(instance, betRaceDialogs());
      return instance;
    }

    /**
     * The voucher fragment needs only its presenter. No formatter is injected.
     */
    private AVoucherFragment injectAVoucherFragment(AVoucherFragment instance) {
      AVoucherFragment_MembersInjector.injectPresenter(instance, aVoucherPresenter());
      return instance;
    }

    /**
     * Standard activity injection: the base fields, then the presenter.
     */
    private EasterPromoActivity injectEasterPromoActivity(EasterPromoActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      EasterPromoActivity_MembersInjector.injectPresenter(instance, easterPromoPresenter());
      return instance;
    }

    /**
     * The money input format is set through injectFormat rather than injectMoneyInputFormat. The
     * value is the same moneyInputFormat from commonsComponent.
     */
    private DepozitronFragment injectDepozitronFragment(DepozitronFragment instance) {
      DepozitronFragment_MembersInjector.injectPresenter(instance, depozitronPresenter());
      DepozitronFragment_MembersInjector.injectFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      return instance;
    }

    /**
     * Standard activity injection: the base fields, then the verification presenter.
     */
    private UserVerificationActivity injectUserVerificationActivity(UserVerificationActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      UserVerificationActivity_MembersInjector.injectPresenter(instance, userVerificationPresenter());
      return instance;
    }
  }
}
