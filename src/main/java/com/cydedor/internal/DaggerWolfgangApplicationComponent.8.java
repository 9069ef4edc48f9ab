package com.cydedor.internal;
import com.cydedor.common.di.CommonsComponent;
import com.cydedor.common.notifications.jackpot.BonusJackpotScreenInterface;
import com.cydedor.common.screens.RootActivity_MembersInjector;
import com.cydedor.ui.acivities.ActivateClubActivity;
import com.cydedor.ui.acivities.ActivateClubActivity_MembersInjector;
import com.cydedor.ui.acivities.CasinoGameActivity;
import com.cydedor.ui.acivities.CasinoGameActivity_MembersInjector;
import com.cydedor.ui.acivities.CasinoLobyActivity;
import com.cydedor.ui.acivities.CasinoLobyActivity_MembersInjector;
import com.cydedor.ui.acivities.FastTicketDetailsActivity;
import com.cydedor.ui.acivities.FastTicketDetailsActivity_MembersInjector;
import com.cydedor.ui.acivities.FastTicketPreviewActivity;
import com.cydedor.ui.acivities.FastTicketPreviewActivity_MembersInjector;
import com.cydedor.ui.acivities.LiveBetMatchActivity;
import com.cydedor.ui.acivities.LiveBetMatchActivity_MembersInjector;
import com.cydedor.ui.acivities.LiveStreamActivity;
import com.cydedor.ui.acivities.LiveStreamActivity_MembersInjector;
import com.cydedor.ui.acivities.LottoResultsActivity;
import com.cydedor.ui.acivities.LottoResultsActivity_MembersInjector;
import com.cydedor.ui.acivities.ProblemReportingActivity;
import com.cydedor.ui.acivities.ProblemReportingActivity_MembersInjector;
import com.cydedor.ui.acivities.RegisterActivity;
import com.cydedor.ui.acivities.RegisterActivity_MembersInjector;
import com.cydedor.ui.acivities.SettingsActivity;
import com.cydedor.ui.acivities.SettingsActivity_MembersInjector;
import com.cydedor.ui.acivities.TicketScanActivity;
import com.cydedor.ui.acivities.TicketScanActivity_MembersInjector;
import com.cydedor.ui.acivities.UserSupportActivity;
import com.cydedor.ui.acivities.UserSupportActivity_MembersInjector;
import com.cydedor.ui.acivities.VirtualGamesActivity;
import com.cydedor.ui.acivities.VirtualGamesActivity_MembersInjector;
import com.cydedor.ui.acivities.VirtualMatchDetailsActivity;
import com.cydedor.ui.acivities.VirtualMatchDetailsActivity_MembersInjector;
import com.cydedor.ui.acivities.VirtualOfferActivity;
import com.cydedor.ui.acivities.VirtualOfferActivity_MembersInjector;
import com.cydedor.ui.acivities.VirtualTennisOfferActivity;
import com.cydedor.ui.acivities.VirtualTennisOfferActivity_MembersInjector;
import com.cydedor.ui.acivities.VirtualTicketActivity;
import com.cydedor.ui.acivities.VirtualTicketActivity_MembersInjector;
import com.cydedor.ui.features.BettingGameComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds only the component implementation; callers reach it through the
 * WolfgangApplicationComponent interface and never see this type.
 */
@DaggerGenerated
public final class DaggerWolfgangApplicationComponent {

    /**
     * Every inject method here follows one shape: first the five RootActivity members, then the
     * members declared on the concrete activity. Keeping the base members first means a screen's
     * own fields are set after the shared ones.
     */
    private static final class WolfgangApplicationComponentImpl implements WolfgangApplicationComponent {

        /**
         * Not final, so it is assigned after construction; injectLiveBetMatchActivity calls get()
         * on it and would throw NullPointerException if an activity were injected before it is
         * set.
         */
        private Provider<BettingGameComponent> bettingGameComponentProvider;

        /**
         * Source of the shared bindings (preferences, locale, money format, config updates); each
         * value read from it is passed through checkNotNullFromComponent before injection.
         */
        private final CommonsComponent commonsComponent;

        /**
         * Members are injected in a fixed order: the five RootActivity fields, then the screen's
         * presenter. Each of the five commonsComponent values fails fast with NullPointerException
         * if the upstream component returns null, so no activity is left holding a null shared
         * dependency.
         */
        private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
            // checkNotNullFromComponent throws rather than storing null, so a missing preference
            // wrapper surfaces here at injection time instead of later when the activity first
            // reads it.
            RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
            RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
            RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
            // The session limit handler is built by a method of this component rather than read
            // from commonsComponent, so it gets no null check here.
            RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
            RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
            // The presenter goes in last, after the base members it may rely on are already set. A
            // new presenter is requested on every injection; whether it is shared depends on
            // registerPresenter().
            RegisterActivity_MembersInjector.injectPresenter(instance, registerPresenter());
            return instance;
        }

        /**
         * Same base sequence as the other screens, followed by the club activation presenter.
         */
        private ActivateClubActivity injectActivateClubActivity(ActivateClubActivity instance) {
            RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
            RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
            RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
            RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
            RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
            ActivateClubActivity_MembersInjector.injectPresenter(instance, activateClubPresenter());
            return instance;
        }

        /**
         * Same base sequence, followed by the ticket scan presenter.
         */
        private TicketScanActivity injectTicketScanActivity(TicketScanActivity instance) {
            RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
            RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
            RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
            RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
            RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
            TicketScanActivity_MembersInjector.injectPresenter(instance, ticketScanPresenter());
            return instance;
        }

        /**
         * The only screen here that uses bettingGameComponentProvider, and it needs the provider
         * to be initialised first.
         */
        private LiveBetMatchActivity injectLiveBetMatchActivity(LiveBetMatchActivity instance) {
            RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
            RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
            RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
            RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
            RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
            // get() runs once per injection. Whether two activities share one BettingGameComponent
            // depends on how the provider is scoped, so do not assume a shared instance here.
            LiveBetMatchActivity_MembersInjector.injectBettingGameComponent(instance, bettingGameComponentProvider.get());
            // The presenter is set after the betting game component, which matches the order the
            // two fields are injected in.
            LiveBetMatchActivity_MembersInjector.injectPresenter(instance, liveMatchDetailPresenter());
            return instance;
        }

        /**
         * Same base sequence, followed by the live stream presenter.
         */
        private LiveStreamActivity injectLiveStreamActivity(LiveStreamActivity instance) {
            RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
            RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
            RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
            RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
            RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
            LiveStreamActivity_MembersInjector.injectPresenter(instance, liveStreamPresenter());
            return instance;
        }

        /**
         * Gets two screen-specific members: the presenter and then the language settings screen,
         * both built by this component.
         */
        private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
            RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
            RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
            RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
            RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
            RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
            SettingsActivity_MembersInjector.injectPresenter(instance, settingsPresenter());
            // The language settings screen is built on each injection by languageSettingsScreen()
            // and has no null check.
            SettingsActivity_MembersInjector.injectLanguageSettingsScreen(instance, languageSettingsScreen());
            return instance;
        }

        /**
         * Same base sequence, followed by the user support presenter.
         */
        private UserSupportActivity injectUserSupportActivity(UserSupportActivity instance) {
            RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
            RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
            RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
            RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
            RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
            UserSupportActivity_MembersInjector.injectPresenter(instance, userSupportPresenter());
            return instance;
        }

        /**
         * Same base sequence, followed by the fast ticket preview presenter.
         */
        private FastTicketPreviewActivity injectFastTicketPreviewActivity(FastTicketPreviewActivity instance) {
            RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
            RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
            RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
            RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
            RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
            FastTicketPreviewActivity_MembersInjector.injectPresenter(instance, fastTicketPreviewPresenter());
            return instance;
        }

        /**
         * Same base sequence, followed by the lotto results presenter.
         */
        private LottoResultsActivity injectLottoResultsActivity(LottoResultsActivity instance) {
            RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
            RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
            RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
            RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
            RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
            LottoResultsActivity_MembersInjector.injectPresenter(instance, lottoResultsPresenter());
            return instance;
        }

        /**
         * Same base sequence, followed by the problem reporting presenter.
         */
        private ProblemReportingActivity injectProblemReportingActivity(ProblemReportingActivity instance) {
            RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
            RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
            RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
            RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
            RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
            ProblemReportingActivity_MembersInjector.injectPresenter(instance, problemReportingPresenter());
            return instance;
        }

        /**
         * Same base sequence, followed by the fast ticket details presenter.
         */
        private FastTicketDetailsActivity injectFastTicketDetailsActivity(FastTicketDetailsActivity instance) {
            RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
            RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
            RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
            RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
            RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
            FastTicketDetailsActivity_MembersInjector.injectPresenter(instance, fastTicketDetailsPresenter());
            return instance;
        }

        /**
         * After the presenter, this screen also gets an auth UI component and a jackpot screen
         * interface.
         */
        private CasinoLobyActivity injectCasinoLobyActivity(CasinoLobyActivity instance) {
            RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
            RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
            RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
            RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
            RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
            CasinoLobyActivity_MembersInjector.injectPresenter(instance, casinoLobyPresenter());
            CasinoLobyActivity_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
            // A new BonusJackpotScreenInterface is constructed for every injection, so each
            // activity gets its own instance and no state is shared between screens through it.
            CasinoLobyActivity_MembersInjector.injectBonusJackpotScreenInterface(instance, new BonusJackpotScreenInterface());
            return instance;
        }

        /**
         * Same base sequence, followed by the casino game presenter.
         */
        private CasinoGameActivity injectCasinoGameActivity(CasinoGameActivity instance) {
            RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
            RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
            RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
            RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
            RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
            CasinoGameActivity_MembersInjector.injectPresenter(instance, casinoGamePresenter());
            return instance;
        }

        /**
         * The money input format is injected twice here, once into the RootActivity field and once
         * into the activity's own format field. Both come from commonsComponent.moneyInputFormat()
         * and both are null-checked.
         */
        private VirtualOfferActivity injectVirtualOfferActivity(VirtualOfferActivity instance) {
            RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
            RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
            RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
            RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
            RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
            VirtualOfferActivity_MembersInjector.injectPresenter(instance, virtualOfferPresenter());
            // Each injection gets a new instance, as in the casino lobby.
            VirtualOfferActivity_MembersInjector.injectBonusJackpotScreenInterface(instance, new BonusJackpotScreenInterface());
            // This second read of moneyInputFormat() stands apart from the one on line 195;
            // whether both fields point at the same object depends on what commonsComponent
            // returns.
            VirtualOfferActivity_MembersInjector.injectFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
            return instance;
        }

        /**
         * Same base sequence, then the tennis presenter and a new jackpot screen interface for
         * each injection.
         */
        private VirtualTennisOfferActivity injectVirtualTennisOfferActivity(VirtualTennisOfferActivity instance) {
            RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
            RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
            RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
            RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
            RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
            VirtualTennisOfferActivity_MembersInjector.injectPresenter(instance, virtualTennisPresenter());
            VirtualTennisOfferActivity_MembersInjector.injectBonusJackpotScreenInterface(instance, new BonusJackpotScreenInterface());
            return instance;
        }

        /**
         * Gets a presenter, an application settings feature and a second money input format beyond
         * the base members.
         */
        private VirtualTicketActivity injectVirtualTicketActivity(VirtualTicketActivity instance) {
            RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
            RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
            RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
            RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
            RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
            VirtualTicketActivity_MembersInjector.injectPresenter(instance, virtualTicketPresenter());
            // applicationSettingsFeature() is built by this component and is not null-checked,
            // unlike the values read from commonsComponent.
            VirtualTicketActivity_MembersInjector.injectSettingsFeature(instance, applicationSettingsFeature());
            // Goes into the activity's own field, separate from the RootActivity field set on line
            // 218.
            VirtualTicketActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
            return instance;
        }

        /**
         * Same base sequence, then the presenter and an extra money input format for the screen's
         * own field.
         */
        private VirtualMatchDetailsActivity injectVirtualMatchDetailsActivity(VirtualMatchDetailsActivity instance) {
            RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
            RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
            RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
            RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
            RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
            VirtualMatchDetailsActivity_MembersInjector.injectPresenter(instance, virtualMatchDetailsPresenter());
            // This is a separate null-checked read of moneyInputFormat(), not a copy of the base
            // field.
            VirtualMatchDetailsActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
            return instance;
        }

        /**
         * Same base sequence, then the virtual games presenter and a new jackpot screen interface
         * for each injection.
         */
        private VirtualGamesActivity injectVirtualGamesActivity(VirtualGamesActivity instance) {
            RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
            RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
            RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
            RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
            RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
            VirtualGamesActivity_MembersInjector.injectPresenter(instance, virtualGamesPresenter());
            // A new instance is made on every injection, consistent with the other virtual and
            // casino screens.
            VirtualGamesActivity_MembersInjector.injectBonusJackpotScreenInterface(instance, new BonusJackpotScreenInterface());
            return instance;
        }
    }
}
