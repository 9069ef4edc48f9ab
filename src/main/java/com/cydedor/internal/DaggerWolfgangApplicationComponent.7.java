package com.cydedor.internal;

import android.content.Context;
import com.cydedor.common.di.CommonsComponent;
import com.cydedor.common.notifications.jackpot.BonusJackpotScreenInterface;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.common.screens.RootActivity_MembersInjector;
import com.cydedor.internal.modules.GlobalEnvironmentModule;
import com.cydedor.internal.modules.GlobalEnvironmentModule_ProvideContextFactory;
import com.cydedor.ui.acivities.ContentLandingActivity;
import com.cydedor.ui.acivities.ContentLandingActivity_MembersInjector;
import com.cydedor.ui.acivities.DatePickerActivity;
import com.cydedor.ui.acivities.DatePickerActivity_MembersInjector;
import com.cydedor.ui.acivities.LiveBetContentActivity;
import com.cydedor.ui.acivities.LiveBetContentActivity_MembersInjector;
import com.cydedor.ui.acivities.LoginScreenActivity;
import com.cydedor.ui.acivities.LoginScreenActivity_MembersInjector;
import com.cydedor.ui.acivities.LottoGameActivity;
import com.cydedor.ui.acivities.LottoGameActivity_MembersInjector;
import com.cydedor.ui.acivities.LottoOfferActivity;
import com.cydedor.ui.acivities.LottoOfferActivity_MembersInjector;
import com.cydedor.ui.acivities.LottoTicketActivity;
import com.cydedor.ui.acivities.LottoTicketActivity_MembersInjector;
import com.cydedor.ui.acivities.MyAccountActivity;
import com.cydedor.ui.acivities.MyAccountActivity_MembersInjector;
import com.cydedor.ui.acivities.NewLottoGameActivity;
import com.cydedor.ui.acivities.NewLottoGameActivity_MembersInjector;
import com.cydedor.ui.acivities.PayinActivity;
import com.cydedor.ui.acivities.PayinActivity_MembersInjector;
import com.cydedor.ui.acivities.SportBettingRootActivity_MembersInjector;
import com.cydedor.ui.acivities.SportMatchActivity;
import com.cydedor.ui.acivities.SportMatchActivity_MembersInjector;
import com.cydedor.ui.acivities.SportResultActivity;
import com.cydedor.ui.acivities.SportResultActivity_MembersInjector;
import com.cydedor.ui.acivities.StartActivity;
import com.cydedor.ui.acivities.StartActivity_MembersInjector;
import com.cydedor.ui.acivities.TicketDetailsActivity;
import com.cydedor.ui.acivities.TicketDetailsActivity_MembersInjector;
import com.cydedor.ui.acivities.UserPanelActivity;
import com.cydedor.ui.acivities.UserPanelActivity_MembersInjector;
import com.cydedor.ui.features.BettingGameComponent;
import com.cydedor.ui.fragments.LiveMatchDetailFragment;
import com.cydedor.ui.fragments.LiveMatchDetailFragment_MembersInjector;
import com.cydedor.ui.fragments.MatchDetailFragment;
import com.cydedor.ui.fragments.MatchDetailFragment_MembersInjector;
import com.cydedor.ui.fragments.SportOfferFragment;
import com.cydedor.ui.fragments.SportOfferFragment_MembersInjector;
import com.cydedor.ui.fragments.SportTicketFragment;
import com.cydedor.ui.fragments.SportTicketFragment_MembersInjector;
import com.cydedor.ui.fragments.SportTicketHistoryFragment;
import com.cydedor.ui.fragments.SportTicketHistoryFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the application-wide component; the nested implementation below does the actual wiring of
 * activities and fragments.
 */
@DaggerGenerated
public final class DaggerWolfgangApplicationComponent {
  /**
   * Injects members into activities and fragments in place. Each inject method writes fields on
   * the instance it is given and returns that same instance, so callers can chain on it.
   */
  private static final class WolfgangApplicationComponentImpl implements WolfgangApplicationComponent {
    /**
     * The only dependency held as a Provider. Every get() call below goes through it, so whether
     * screens share one BettingGameComponent is decided where the provider is built, not in these
     * methods.
     */
    private Provider<BettingGameComponent> bettingGameComponentProvider;

    /**
     * Source of the shared dependencies such as preferences, locale, money format, config updates
     * and market config. Each call in this class asks it again rather than caching the result
     * here.
     */
    private final CommonsComponent commonsComponent;

    /**
     * Supplies the Context. It is used at call time, so it must be set before context() is first
     * called.
     */
    private final GlobalEnvironmentModule globalEnvironmentModule;

    /**
     * Delegates to the module on every call instead of storing the result, so it returns whatever
     * the module provides at that moment.
     */
    @Override
    public Context context() {
          return GlobalEnvironmentModule_ProvideContextFactory.provideContext(globalEnvironmentModule);
    }

    /**
     * The five RootActivity fields come first, then the subclass presenter. This
     * base-before-subclass order repeats in every activity injector below; new activities should
     * follow it.
     */
    private StartActivity injectStartActivity(StartActivity instance) {
      // checkNotNullFromComponent throws a NullPointerException if commonsComponent returns null,
      // so a missing shared dependency fails here during injection rather than later inside the
      // activity.
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      // Unlike the shared fields, this comes from a method on this component, not from
      // commonsComponent, so it gets no null check here.
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      StartActivity_MembersInjector.injectPresenter(instance, startApplicationPresenter());
      return instance;
    }

    /**
     * Same base wiring as the start screen, plus the login presenter.
     */
    private LoginScreenActivity injectLoginScreenActivity(LoginScreenActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      LoginScreenActivity_MembersInjector.injectPresenter(instance, loginPresenter());
      return instance;
    }

    /**
     * This screen gets three layers: RootActivity fields, then SportBettingRootActivity fields,
     * then its own. It also takes the BettingGameComponent and a jackpot interface.
     */
    private ContentLandingActivity injectContentLandingActivity(ContentLandingActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      SportBettingRootActivity_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      // The money format is set a second time through the SportBettingRootActivity injector. That
      // is a separate field from the RootActivity one set above, and each injector fills only its
      // own field.
      SportBettingRootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      ContentLandingActivity_MembersInjector.injectPresenter(instance, contentPresenter());
      // Asks the provider at injection time. Whether this instance is shared with the fragments
      // that also use it depends on the provider's scope.
      ContentLandingActivity_MembersInjector.injectBettingGameComponent(instance, bettingGameComponentProvider.get());
      // A new instance is created for every injection, so no two screens ever share this object.
      ContentLandingActivity_MembersInjector.injectBonusJackpotScreenInterface(instance, new BonusJackpotScreenInterface());
      return instance;
    }

    /**
     * Base fields plus the date picker presenter only.
     */
    private DatePickerActivity injectDatePickerActivity(DatePickerActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      DatePickerActivity_MembersInjector.injectPresenter(instance, datePickerPresenter());
      return instance;
    }

    /**
     * The auth UI component is set after the presenter. Each value is passed in directly, so this
     * order does not affect what the presenter receives.
     */
    private UserPanelActivity injectUserPanelActivity(UserPanelActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      UserPanelActivity_MembersInjector.injectPresenter(instance, userPanelPresenter());
      UserPanelActivity_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      return instance;
    }

    /**
     * Gets the market config in addition to the base fields, through the same null-checked lookup.
     */
    private TicketDetailsActivity injectTicketDetailsActivity(TicketDetailsActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      TicketDetailsActivity_MembersInjector.injectPresenter(instance, ticketDetailsPresenter());
      TicketDetailsActivity_MembersInjector.injectMarketConfig(instance, Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
      return instance;
    }

    /**
     * Like the content landing screen, this gets its own fresh jackpot interface.
     */
    private LottoOfferActivity injectLottoOfferActivity(LottoOfferActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      LottoOfferActivity_MembersInjector.injectPresenter(instance, lottoOfferPresenter());
      LottoOfferActivity_MembersInjector.injectBonusJackpotScreenInterface(instance, new BonusJackpotScreenInterface());
      return instance;
    }

    /**
     * Base fields plus the lotto game presenter.
     */
    private LottoGameActivity injectLottoGameActivity(LottoGameActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      LottoGameActivity_MembersInjector.injectPresenter(instance, lottoGamePresenter());
      return instance;
    }

    /**
     * Wired separately from LottoGameActivity and with a different presenter method. Changes to
     * one do not carry over to the other.
     */
    private NewLottoGameActivity injectNewLottoGameActivity(NewLottoGameActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      NewLottoGameActivity_MembersInjector.injectPresenter(instance, newLottoGamePresenter());
      return instance;
    }

    /**
     * Only the shared base fields. Subclasses that need more have their own method above or below
     * and do not route through this one.
     */
    private RootActivity injectRootActivity(RootActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      return instance;
    }

    /**
     * Uses the same three-layer order as the content landing screen, but it does not get a
     * BettingGameComponent or a jackpot interface.
     */
    private SportMatchActivity injectSportMatchActivity(SportMatchActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      SportBettingRootActivity_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      SportBettingRootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      SportMatchActivity_MembersInjector.injectPresenter(instance, sportMatchPresenter());
      return instance;
    }

    /**
     * Base fields, then the presenter, then the auth UI component.
     */
    private LottoTicketActivity injectLottoTicketActivity(LottoTicketActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      LottoTicketActivity_MembersInjector.injectPresenter(instance, lottoTicketPresenter());
      LottoTicketActivity_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      return instance;
    }

    /**
     * Unlike SportMatchActivity, this gets no SportBettingRootActivity fields, only base fields
     * and its presenter.
     */
    private LiveBetContentActivity injectLiveBetContentActivity(LiveBetContentActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      LiveBetContentActivity_MembersInjector.injectPresenter(instance, liveBetContentPresenter());
      return instance;
    }

    /**
     * Fragments do not go through the RootActivity injector. Any shared value a fragment needs,
     * such as preferences here, must be injected into that fragment explicitly.
     */
    private SportOfferFragment injectSportOfferFragment(SportOfferFragment instance) {
      SportOfferFragment_MembersInjector.injectPresenter(instance, sportOfferPresenter());
      // Goes through the same provider as the activities, so sharing follows that provider's
      // scope.
      SportOfferFragment_MembersInjector.injectBettingGameComponent(instance, bettingGameComponentProvider.get());
      SportOfferFragment_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      return instance;
    }

    /**
     * Only the presenter is injected. Every other field on this fragment is left as it was.
     */
    private SportTicketFragment injectSportTicketFragment(SportTicketFragment instance) {
      SportTicketFragment_MembersInjector.injectPresenter(instance, sportTicketPresenter());
      return instance;
    }

    /**
     * Only the presenter is injected here as well.
     */
    private SportTicketHistoryFragment injectSportTicketHistoryFragment(SportTicketHistoryFragment instance) {
      SportTicketHistoryFragment_MembersInjector.injectPresenter(instance, ticketHistoryPresenter());
      return instance;
    }

    /**
     * Base fields plus the results presenter.
     */
    private SportResultActivity injectSportResultActivity(SportResultActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      SportResultActivity_MembersInjector.injectPresenter(instance, sportResultPresenter());
      return instance;
    }

    /**
     * The component is set before the presenter. Both values are computed independently, so
     * swapping the two lines does not change what the presenter receives.
     */
    private MatchDetailFragment injectMatchDetailFragment(MatchDetailFragment instance) {
      MatchDetailFragment_MembersInjector.injectBettingGameComponent(instance, bettingGameComponentProvider.get());
      MatchDetailFragment_MembersInjector.injectPresenter(instance, matchDetailPresenter());
      return instance;
    }

    /**
     * Base fields, then the presenter, then the auth UI component, matching the user panel screen.
     */
    private MyAccountActivity injectMyAccountActivity(MyAccountActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      MyAccountActivity_MembersInjector.injectPresenter(instance, myAccountPresenter());
      MyAccountActivity_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      return instance;
    }

    /**
     * The market config is looked up again for this screen, with the same null check as on the
     * ticket details screen.
     */
    private PayinActivity injectPayinActivity(PayinActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      PayinActivity_MembersInjector.injectPresenter(instance, payinPresenter());
      // Throws during injection if commonsComponent returns a null market config.
      PayinActivity_MembersInjector.injectMarketConfig(instance, Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
      return instance;
    }

    /**
     * Gets the BettingGameComponent first and then its presenter, with no base activity fields.
     */
    private LiveMatchDetailFragment injectLiveMatchDetailFragment(LiveMatchDetailFragment instance) {
      LiveMatchDetailFragment_MembersInjector.injectBettingGameComponent(instance, bettingGameComponentProvider.get());
      LiveMatchDetailFragment_MembersInjector.injectPresenter(instance, liveMatchFragmentPresenter());
      return instance;
    }
  }
}
