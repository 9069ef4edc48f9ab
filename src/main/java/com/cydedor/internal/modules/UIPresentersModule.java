/*
 * Builds the application's screen presenters, plus three other UI helpers (an auth component, a
 * lifecycle listener and a first-deposit bonus component), one factory method per type. Each
 * method takes that type's collaborators as parameters and hands them straight to its constructor,
 * so the types of the parameters are the whole dependency list of the built object. The class has
 * no fields and no shared state, so its methods can be called in any order and any number of
 * times. Each call runs `new` once and returns a fresh object. Whether two objects end up sharing
 * one collaborator instance is decided by whatever supplies the arguments, not here. Many methods
 * take parameters in a different order from the constructor they call, so each call site is the
 * place to check when a constructor signature changes.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.screens.lotto.FavoriteBallsFeature;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.DrawablesFeature;
import com.cydedor.common.settings.LocaleSettings;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.common.update.services.CheckForUpdateFeature;
import com.cydedor.data.repository.entities.LiveBetJackpotRepository;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.internal.executor.ApplicationExecutor;
import com.cydedor.lucky6.ui.features.UserDataFeature;
import com.cydedor.service.helpers.LifeCycleListener;
import com.cydedor.ui.acivities.bonus.BonusJackpotFeature;
import com.cydedor.ui.acivities.gladiator.GladiatorCompetitionFeature;
import com.cydedor.ui.acivities.gladiator.GladiatorDialog;
import com.cydedor.ui.acivities.marathon.MarathonFeature;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.common.FirstDepositBonusComponent;
import com.cydedor.ui.features.BankTransferFeature;
import com.cydedor.ui.features.BannerFeature;
import com.cydedor.ui.features.BiggestOddFeature;
import com.cydedor.ui.features.BusinessUnitPayoutFeature;
import com.cydedor.ui.features.CardPaymentFeature;
import com.cydedor.ui.features.CasinoFeature;
import com.cydedor.ui.features.ColombiaPaymentFeature;
import com.cydedor.ui.features.DepozitronFeature;
import com.cydedor.ui.features.FavouriteFeature;
import com.cydedor.ui.features.GermaniaRegistrationFeature;
import com.cydedor.ui.features.IPSFeature;
import com.cydedor.ui.features.IPayFeature;
import com.cydedor.ui.features.InboxFeature;
import com.cydedor.ui.features.KenyaRegistrationFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.LottoOfferFeature;
import com.cydedor.ui.features.LottoResultsFeature;
import com.cydedor.ui.features.LottoTicketFeature;
import com.cydedor.ui.features.MPesaFeature;
import com.cydedor.ui.features.NotificationSettingsFeature;
import com.cydedor.ui.features.NotificationsFeature;
import com.cydedor.ui.features.PayinFeature;
import com.cydedor.ui.features.PayoutFeature;
import com.cydedor.ui.features.PredefinedTicketOfferFeature;
import com.cydedor.ui.features.RealityCheckFeature;
import com.cydedor.ui.features.RegisterFeature;
import com.cydedor.ui.features.SafechargeFeature;
import com.cydedor.ui.features.ScannedTicketsFeature;
import com.cydedor.ui.features.SelfExclusionFeature;
import com.cydedor.ui.features.SkrillFeature;
import com.cydedor.ui.features.SportBettingOfferFeature;
import com.cydedor.ui.features.SportOfferFeature;
import com.cydedor.ui.features.SportResultFeature;
import com.cydedor.ui.features.SportTicketFeature;
import com.cydedor.ui.features.SportTicketPaymentFeature;
import com.cydedor.ui.features.StartApplicationFeature;
import com.cydedor.ui.features.SubscriptionFeature;
import com.cydedor.ui.features.TicketsFeature;
import com.cydedor.ui.features.TrustlyFeature;
import com.cydedor.ui.features.VirtualOfferFeature;
import com.cydedor.ui.features.VirtualTicketFeature;
import com.cydedor.ui.features.VoucherPayinService;
import com.cydedor.ui.features.registration.UploadDocumentFeature;
import com.cydedor.ui.features.ticket_details.LottoTicketDetailsFeature;
import com.cydedor.ui.features.ticket_details.Lucky6TicketDetailsFeature;
import com.cydedor.ui.features.ticket_details.SportBetTicketDetailsFeature;
import com.cydedor.ui.features.ticket_details.VirtualTicketDetailsFeature;
import com.cydedor.ui.presenters.AVoucherPresenter;
import com.cydedor.ui.presenters.ActivateClubPresenter;
import com.cydedor.ui.presenters.AdventPromotionPresenter;
import com.cydedor.ui.presenters.AgentPresenter;
import com.cydedor.ui.presenters.AircashPayinPresenter;
import com.cydedor.ui.presenters.AircashPayoutPresenter;
import com.cydedor.ui.presenters.BankTransferPresenter;
import com.cydedor.ui.presenters.BetLimitHistoryListPresenter;
import com.cydedor.ui.presenters.BetLimitPresenter;
import com.cydedor.ui.presenters.BiggestOddPresenter;
import com.cydedor.ui.presenters.BonusListPresenter;
import com.cydedor.ui.presenters.BookPresenter;
import com.cydedor.ui.presenters.BosnaBankTransferPresenter;
import com.cydedor.ui.presenters.BosnaEditUserDataPresenter;
import com.cydedor.ui.presenters.BosnaRegistrationPresenter;
import com.cydedor.ui.presenters.BusinessUnitPayoutPresenter;
import com.cydedor.ui.presenters.CardPayinPresenter;
import com.cydedor.ui.presenters.CardPaymentWebPresenter;
import com.cydedor.ui.presenters.CasinoGamePresenter;
import com.cydedor.ui.presenters.CasinoLobyPresenter;
import com.cydedor.ui.presenters.CodeFragmentPresenter;
import com.cydedor.ui.presenters.DatePickerPresenter;
import com.cydedor.ui.presenters.DebitCardPayinPresenter;
import com.cydedor.ui.presenters.DepositLimitPresenter;
import com.cydedor.ui.presenters.DepozitronPresenter;
import com.cydedor.ui.presenters.DirectaPresenter;
import com.cydedor.ui.presenters.FBiHLuckyPresenter;
import com.cydedor.ui.presenters.FastCasinoLobyPresenter;
import com.cydedor.ui.presenters.FastTicketDetailsPresenter;
import com.cydedor.ui.presenters.FastTicketPreviewPresenter;
import com.cydedor.ui.presenters.GermaniaActivateClubPresenter;
import com.cydedor.ui.presenters.GermaniaEditUserDataPresenter;
import com.cydedor.ui.presenters.GermaniaRegistrationPresenter;
import com.cydedor.ui.presenters.GlovoVoucherPresenter;
import com.cydedor.ui.presenters.GoldenRacePresenter;
import com.cydedor.ui.presenters.GreekBrzziTicketPresenter;
import com.cydedor.ui.presenters.HomeScreenPresenter;
import com.cydedor.ui.presenters.IPSPresenter;
import com.cydedor.ui.presenters.IPayPresenter;
import com.cydedor.ui.presenters.InboxMessageDetailsPresenter;
import com.cydedor.ui.presenters.InboxPresenter;
import com.cydedor.ui.presenters.KenyaRegistrationPresenter;
import com.cydedor.ui.presenters.LiveCasinoGamePresenter;
import com.cydedor.ui.presenters.LiveCasinoPresenter;
import com.cydedor.ui.presenters.LiveDrawPresenter;
import com.cydedor.ui.presenters.LoginPresenter;
import com.cydedor.ui.presenters.LottoAdditionalOfferPresenter;
import com.cydedor.ui.presenters.LottoGamePresenter;
import com.cydedor.ui.presenters.LottoOfferFragmentPresenter;
import com.cydedor.ui.presenters.LottoOfferPresenter;
import com.cydedor.ui.presenters.LottoResultFragmentPresenter;
import com.cydedor.ui.presenters.LottoResultsPresenter;
import com.cydedor.ui.presenters.LottoTicketPresenter;
import com.cydedor.ui.presenters.LottoTicketResponsesPresenter;
import com.cydedor.ui.presenters.LottoWinnersPresenter;
import com.cydedor.ui.presenters.MKCardPresenter;
import com.cydedor.ui.presenters.MPesaPresenter;
import com.cydedor.ui.presenters.MainMatchesOfferPresenter;
import com.cydedor.ui.presenters.MainOfferPresenter;
import com.cydedor.ui.presenters.MasterCardPayinPresenter;
import com.cydedor.ui.presenters.MobileAgentsPresenter;
import com.cydedor.ui.presenters.MyAccountPresenter;
import com.cydedor.ui.presenters.NewLottoGamePresenter;
import com.cydedor.ui.presenters.NewMatchDetailsPresenter;
import com.cydedor.ui.presenters.OTPVerificationPresenter;
import com.cydedor.ui.presenters.PayUPresenter;
import com.cydedor.ui.presenters.PayinPayoutMethodHolderPresenter;
import com.cydedor.ui.presenters.PayinPresenter;
import com.cydedor.ui.presenters.PaymentSlipPresenter;
import com.cydedor.ui.presenters.PayoutPresenter;
import com.cydedor.ui.presenters.PaysafePresenter;
import com.cydedor.ui.presenters.ProblemReportingPresenter;
import com.cydedor.ui.presenters.PromoCodePresenter;
import com.cydedor.ui.presenters.RealityCheckPresenter;
import com.cydedor.ui.presenters.RegisterPresenter;
import com.cydedor.ui.presenters.RegistrationPinCodePresenter;
import com.cydedor.ui.presenters.RomaniaActivateClubPresenter;
import com.cydedor.ui.presenters.RomaniaRegistrationPresenter;
import com.cydedor.ui.presenters.SMSPayinPresenter;
import com.cydedor.ui.presenters.SafechargePresenter;
import com.cydedor.ui.presenters.SafetyPayPresenter;
import com.cydedor.ui.presenters.SelfExcludePresenter;
import com.cydedor.ui.presenters.SettingsPresenter;
import com.cydedor.ui.presenters.SkrillPayinPresenter;
import com.cydedor.ui.presenters.SkrillPayoutPresenter;
import com.cydedor.ui.presenters.SportMatchPresenter;
import com.cydedor.ui.presenters.SportOfferPresenter;
import com.cydedor.ui.presenters.SportResultPresenter;
import com.cydedor.ui.presenters.StartApplicationPresenter;
import com.cydedor.ui.presenters.TermsAndPoliciesPresenter;
import com.cydedor.ui.presenters.TicketDetailsPresenter;
import com.cydedor.ui.presenters.TicketScanPresenter;
import com.cydedor.ui.presenters.TrustlyPayinPresenter;
import com.cydedor.ui.presenters.UploadDocumentPresenter;
import com.cydedor.ui.presenters.UserPanelPresenter;
import com.cydedor.ui.presenters.UserSupportPresenter;
import com.cydedor.ui.presenters.UserVerificationPresenter;
import com.cydedor.ui.presenters.VirtualGamesPresenter;
import com.cydedor.ui.presenters.VirtualMatchDetailsPresenter;
import com.cydedor.ui.presenters.VirtualOfferPresenter;
import com.cydedor.ui.presenters.VirtualTicketPresenter;
import com.cydedor.ui.presenters.WebViewPresenter;
import com.cydedor.ui.presenters.WheelOfLuckPresenter;

/**
 * Holds only package-private instance factory methods, with no constructor logic and no state. A
 * caller needs an instance of this class to use them, and any code in the same package can call
 * them directly.
 */
public class UIPresentersModule {

    /**
     * Builds the presenter for the application start flow from the start-application feature,
     * drawable resources, application settings and market configuration. The arguments go to the
     * constructor in the same order they arrive, so adding a constructor parameter means adding a
     * matching parameter here.
     */
    StartApplicationPresenter provideStartApplicationPresenter(StartApplicationFeature startApplicationFeature,
                                                               DrawablesFeature drawablesFeature,
                                                               ApplicationSettingsFeature applicationSettingsFeature,
                                                               MarketConfig marketConfig) {
        return new StartApplicationPresenter(startApplicationFeature, drawablesFeature, applicationSettingsFeature, marketConfig);
    }

    /**
     * Builds the login presenter from seven collaborators: login, market configuration, settings,
     * self-exclusion, stored preferences, casino and registration. The order is the same as the
     * constructor's. The self-exclusion and registration features are passed here as well as to
     * their own dedicated presenters further down.
     */
    LoginPresenter provideLoginPresenter(LoginFeature loginFeature,
                                         MarketConfig marketConfig,
                                         ApplicationSettingsFeature applicationSettingsFeature,
                                         SelfExclusionFeature selfExclusionFeature, PreferenceWrapper preferenceWrapper, CasinoFeature casinoFeature,
                                         RegisterFeature registerFeature) {
        return new LoginPresenter(loginFeature, marketConfig, applicationSettingsFeature, selfExclusionFeature, preferenceWrapper, casinoFeature, registerFeature);
    }

    /**
     * The method name and the returned type differ: it returns a SportOfferPresenter. It combines
     * the sport offer, login, sport ticket and favourites features, passed through in the order
     * received. A search by the presenter's class name will find this method only through its
     * return type.
     */
    SportOfferPresenter provideContentLandingPresenter(
            SportOfferFeature sportOfferFeature,
            LoginFeature loginFeature,
            SportTicketFeature sportTicketFeature,
            FavouriteFeature favouriteFeature) {

        return new SportOfferPresenter(sportOfferFeature, loginFeature, sportTicketFeature,
                favouriteFeature);
    }

    /**
     * Builds the user panel presenter from the tickets feature and the start-application feature.
     * The order matches the constructor.
     */
    UserPanelPresenter provideUserPanelPresenter(TicketsFeature ticketsFeature, StartApplicationFeature startApplicationFeature) {
        return new UserPanelPresenter(ticketsFeature, startApplicationFeature);
    }

    /**
     * The largest argument list in this class has sixteen collaborators. They cover ticket lookup,
     * scanned tickets, notifications, lotto offers, money formatting, four game-specific ticket
     * detail features, the live-bet jackpot repository, login, the marathon feature and predefined
     * ticket offers. The constructor takes them in exactly this order, so a new dependency must be
     * inserted at the same position in both the parameter list and the call.
     */
    TicketDetailsPresenter provideTicketDetailsPresenter(TicketsFeature ticketsFeature, ScannedTicketsFeature scannedTicketsFeature,
                                                         NotificationsFeature notificationsFeature, NotificationSettingsFeature notificationSettingsFeature,
                                                         MarketConfig marketConfig,
                                                         LottoOfferFeature lottoOfferFeature,
                                                         MoneyInputFormat moneyInputFormat,
                                                         VirtualTicketDetailsFeature virtualTicketDetailsFeature,
                                                         SportBetTicketDetailsFeature sportBetTicketDetailsFeature,
                                                         LottoTicketDetailsFeature lottoTicketDetailsFeature,
                                                         ApplicationSettingsFeature applicationSettingsFeature,
                                                         Lucky6TicketDetailsFeature lucky6TicketDetailsFeature,
                                                         LiveBetJackpotRepository liveBetJackpotRepository,
                                                         LoginFeature loginFeature, MarathonFeature marathonFeature,
                                                         PredefinedTicketOfferFeature predefinedTicketOfferFeature) {
        // The call lists all sixteen values without reordering. It also passes the one repository
        // type (rather than a feature) that any presenter here receives.
        return new TicketDetailsPresenter(ticketsFeature, scannedTicketsFeature, notificationsFeature, notificationSettingsFeature,
                marketConfig, lottoOfferFeature, moneyInputFormat, virtualTicketDetailsFeature, sportBetTicketDetailsFeature,
                lottoTicketDetailsFeature, applicationSettingsFeature, lucky6TicketDetailsFeature, liveBetJackpotRepository, loginFeature, marathonFeature, predefinedTicketOfferFeature);
    }

    /**
     * Builds the date picker presenter. Its only dependency is the tickets feature, so the date
     * selection it drives works through ticket data rather than through a separate date service.
     */
    DatePickerPresenter provideDatePickerPresenter(TicketsFeature ticketsFeature) {
        return new DatePickerPresenter(ticketsFeature);
    }

    /**
     * Builds the sport match presenter from ten collaborators. The order differs from the
     * constructor's, so the call swaps two of them (see the next comment).
     */
    SportMatchPresenter provideSportMatchPresenter(SportTicketPaymentFeature sportTicketPaymentFeature,
                                                   StartApplicationFeature startApplicationFeature,
                                                   LoginFeature loginFeature, SportTicketFeature sportTicketFeature,
                                                   ApplicationSettingsFeature applicationSettingsFeature,
                                                   PreferenceWrapper preferenceWrapper,
                                                   MarketConfig marketConfig,
                                                   MoneyInputFormat moneyInputFormat,
                                                   MarathonFeature marathonFeature, BonusJackpotFeature bonusJackpotFeature) {
        // The constructor expects the preference wrapper before the application settings feature,
        // the reverse of the parameter list. Because the two have different types, passing them in
        // the wrong order fails to compile rather than mixing up values.
        return new SportMatchPresenter(
                sportTicketPaymentFeature,
                startApplicationFeature,
                loginFeature, sportTicketFeature,
                preferenceWrapper,
                applicationSettingsFeature, marketConfig, moneyInputFormat, marathonFeature, bonusJackpotFeature);
    }

    /**
     * Builds the lotto offer presenter from the lotto offer, login, money input format and market
     * configuration, in constructor order.
     */
    LottoOfferPresenter provideLottoOfferPresenter(LottoOfferFeature lottoOfferFeature, LoginFeature loginFeature,
                                                   MoneyInputFormat moneyInputFormat, MarketConfig marketConfig) {
        return new LottoOfferPresenter(lottoOfferFeature, loginFeature, moneyInputFormat, marketConfig);
    }

    /**
     * Builds one lotto game presenter, using favourites and stored preferences alongside the
     * offer, ticket, login and money format features. Arguments pass through unchanged in order.
     */
    LottoGamePresenter provideLottoGamePresenter(LottoOfferFeature lottoOfferFeature,
                                                 LottoTicketFeature lottoTicketFeature,
                                                 FavouriteFeature favouriteFeature,
                                                 LoginFeature loginFeature,
                                                 MoneyInputFormat moneyInputFormat,
                                                 PreferenceWrapper preferenceWrapper) {
        return new LottoGamePresenter(lottoOfferFeature, lottoTicketFeature, favouriteFeature, loginFeature, moneyInputFormat, preferenceWrapper);
    }

    /**
     * Builds the second lotto game presenter. Compared with the method above, it swaps the general
     * favourites feature and the preference wrapper for the market configuration and the
     * favourite-balls feature. Both methods exist side by side, so callers choose which presenter
     * they ask for.
     */
    NewLottoGamePresenter provideNewLottoGamePresenter(LottoOfferFeature lottoOfferFeature,
                                                       LottoTicketFeature lottoTicketFeature,
                                                       LoginFeature loginFeature,
                                                       MarketConfig marketConfig,
                                                       MoneyInputFormat moneyInputFormat,
                                                       FavoriteBallsFeature favoriteBallsFeature) {
        return new NewLottoGamePresenter(lottoOfferFeature, lottoTicketFeature, loginFeature, marketConfig, moneyInputFormat, favoriteBallsFeature);
    }

    /**
     * Builds the lotto ticket presenter from eight collaborators, including the bonus jackpot
     * feature that the sport match and virtual ticket presenters also take.
     */
    LottoTicketPresenter provideLottoTicketPresenter(LottoTicketFeature lottoTicketFeature,
                                                     LoginFeature loginFeature,
                                                     FavouriteFeature favouriteFeature,
                                                     PreferenceWrapper preferenceWrapper,
                                                     ApplicationSettingsFeature applicationSettingsFeature,
                                                     MoneyInputFormat moneyInputFormat,
                                                     LottoOfferFeature lottoOfferFeature,
                                                     BonusJackpotFeature bonusJackpotFeature) {
        // The lotto offer feature arrives seventh but the constructor wants it fourth, right after
        // the favourites feature. The other arguments keep their relative order.
        return new LottoTicketPresenter(lottoTicketFeature, loginFeature, favouriteFeature, lottoOfferFeature, preferenceWrapper, applicationSettingsFeature, moneyInputFormat, bonusJackpotFeature);
    }

    /**
     * Builds the ticket scan presenter around the scanned-tickets feature alone. That feature is
     * also handed to the ticket details presenter above, so both can work with scanned tickets.
     */
    TicketScanPresenter provideTicketScanPresenter(ScannedTicketsFeature scannedTicketsFeature) {
        return new TicketScanPresenter(scannedTicketsFeature);
    }

    /**
     * Builds the sport result presenter from the sport result feature only.
     */
    SportResultPresenter provideSportResultPresenter(SportResultFeature sportResultFeature) {
        return new SportResultPresenter(sportResultFeature);
    }

    /**
     * Builds the account screen presenter from nine collaborators covering login, tickets, pay-in,
     * payout, casino, market configuration, settings, the start feature and money formatting, in
     * the same order as the constructor.
     */
    MyAccountPresenter provideMyAccountPresenter(LoginFeature loginFeature,
                                                 TicketsFeature ticketsFeature,
                                                 PayinFeature payinFeature,
                                                 PayoutFeature payoutFeature,
                                                 CasinoFeature casinoFeature,
                                                 MarketConfig marketConfig,
                                                 ApplicationSettingsFeature applicationSettingsFeature,
                                                 StartApplicationFeature startApplicationFeature,
                                                 MoneyInputFormat moneyInputFormat) {
        return new MyAccountPresenter(loginFeature, ticketsFeature, payinFeature,
                payoutFeature, casinoFeature, marketConfig, applicationSettingsFeature, startApplicationFeature, moneyInputFormat);
    }

    /**
     * Builds the main pay-in presenter. It receives the card payment feature, which the card
     * payment web presenter further down also uses.
     */
    PayinPresenter providePayinPresenter(PayinFeature payinFeature,
                                         MarketConfig marketConfig,
                                         LoginFeature loginFeature,
                                         CardPaymentFeature cardPaymentFeature) {
        return new PayinPresenter(payinFeature, marketConfig, loginFeature, cardPaymentFeature);
    }

    /**
     * Builds a card pay-in presenter from the bank transfer feature and the application settings.
     * Several other card and transfer presenters in this class take the same bank transfer
     * feature, which makes it the common backend for these pay-in screens.
     */
    CardPayinPresenter provideCardPayinPresenter(BankTransferFeature bankTransferFeature,
                                                 ApplicationSettingsFeature applicationSettingsFeature) {
        return new CardPayinPresenter(bankTransferFeature, applicationSettingsFeature);
    }

    /**
     * Returns a non-presenter UI component built only from the start-application feature. It is
     * created like the presenters, so each call gives a new instance.
     */
    AuthUIComponent provideAuthUIComponent(StartApplicationFeature startApplicationFeature) {
        return new AuthUIComponent(startApplicationFeature);
    }

    /**
     * Builds the presenter for one payment method from its dedicated feature and the application
     * settings, in constructor order.
     */
    IPayPresenter provideIpayPresenter(IPayFeature iPayFeature, ApplicationSettingsFeature applicationSettingsFeature) {
        return new IPayPresenter(iPayFeature, applicationSettingsFeature);
    }

    /**
     * Builds the payment slip presenter from the pay-in feature and the market configuration, so
     * slip handling reuses the general pay-in feature rather than a dedicated one.
     */
    PaymentSlipPresenter providePaymentSlipPresenter(PayinFeature payinFeature, MarketConfig marketConfig) {
        return new PaymentSlipPresenter(payinFeature, marketConfig);
    }

    /**
     * Builds the register presenter. The method takes the settings before the market
     * configuration, but the constructor wants the market configuration second. The call therefore
     * swaps the last two arguments.
     */
    RegisterPresenter provideRegisterPresenter(RegisterFeature registerFeature, ApplicationSettingsFeature applicationSettingsFeature, MarketConfig marketConfig) {
        return new RegisterPresenter(registerFeature, marketConfig, applicationSettingsFeature);
    }

    /**
     * Builds the OTP verification presenter from the registration feature and the settings, so
     * code checks during sign-up go through the same feature as the registration form.
     */
    OTPVerificationPresenter provideOTPVerificationPresenter(RegisterFeature registerFeature, ApplicationSettingsFeature applicationSettingsFeature) {
        return new OTPVerificationPresenter(registerFeature, applicationSettingsFeature);
    }

    /**
     * Builds the document upload presenter from the registration feature. The separate upload
     * document feature is not passed here; it reaches the activate club presenter built below.
     */
    UploadDocumentPresenter provideUploadDocumentPresenter(RegisterFeature registerFeature) {
        return new UploadDocumentPresenter(registerFeature);
    }

    /**
     * Builds the club activation presenter from the registration feature, the market configuration
     * and the upload document feature, in constructor order.
     */
    ActivateClubPresenter provideActivateClubPresenter(RegisterFeature registerFeature,
                                                       MarketConfig marketConfig,
                                                       UploadDocumentFeature uploadDocumentFeature) {
        return new ActivateClubPresenter(registerFeature, marketConfig, uploadDocumentFeature);
    }

    /**
     * Builds the card payment web presenter around the card payment feature alone.
     */
    CardPaymentWebPresenter provideCardPaymentWebPresenter(CardPaymentFeature cardPaymentFeature) {
        return new CardPaymentWebPresenter(cardPaymentFeature);
    }

    /**
     * Builds the general payout presenter from the payout, login and market configuration
     * features, unchanged in order.
     */
    PayoutPresenter providePayoutPresenter(PayoutFeature payoutFeature, LoginFeature loginFeature, MarketConfig marketConfig) {
        return new PayoutPresenter(payoutFeature, loginFeature, marketConfig);
    }

    /**
     * Builds the business unit payout presenter from five collaborators in constructor order. Its
     * business unit payout feature is shared with the agent presenter built later in this class.
     */
    BusinessUnitPayoutPresenter provideBusinessUnitPayoutPresenter(BusinessUnitPayoutFeature businessUnitPayoutFeature,
                                                                   MarketConfig marketConfig,
                                                                   LoginFeature loginFeature,
                                                                   StartApplicationFeature startApplicationFeature,
                                                                   ApplicationSettingsFeature applicationSettingsFeature) {
        return new BusinessUnitPayoutPresenter(businessUnitPayoutFeature,
                marketConfig, loginFeature, startApplicationFeature, applicationSettingsFeature);
    }

    /**
     * Builds the bank transfer presenter. Unlike the card pay-in presenters, it also takes the
     * start-application and login features and the market configuration. Arguments pass through in
     * the same order.
     */
    BankTransferPresenter provideBankTransferPresenter(BankTransferFeature bankTransferFeature,
                                                       StartApplicationFeature startApplicationFeature,
                                                       LoginFeature loginFeature,
                                                       ApplicationSettingsFeature applicationSettingsFeature,
                                                       MarketConfig marketConfig) {
        return new BankTransferPresenter(bankTransferFeature, startApplicationFeature, loginFeature, applicationSettingsFeature, marketConfig);
    }

    /**
     * Builds the settings presenter from six collaborators: subscriptions, preferences,
     * notification settings, inbox, login and application settings.
     */
    SettingsPresenter provideSettingsPresenter(
            SubscriptionFeature subscriptionFeature,
            PreferenceWrapper preferenceWrapper,
            NotificationSettingsFeature notificationSettingsFeature,
            InboxFeature inboxFeature,
            LoginFeature loginFeature,
            ApplicationSettingsFeature applicationSettingsFeature) {
        // The constructor order is subscription, login, preferences, inbox, notification settings,
        // settings. So the login feature moves from fifth to second and the notification settings
        // feature from third to fifth.
        return new SettingsPresenter(subscriptionFeature, loginFeature, preferenceWrapper, inboxFeature, notificationSettingsFeature, applicationSettingsFeature);
    }

    /**
     * Builds the user support presenter from the settings, login and market configuration, in
     * constructor order.
     */
    UserSupportPresenter provideUserSupportPresenter(ApplicationSettingsFeature applicationSettingsFeature, LoginFeature loginFeature, MarketConfig marketConfig) {
        return new UserSupportPresenter(applicationSettingsFeature, loginFeature, marketConfig);
    }

    /**
     * Builds the problem reporting presenter from the application settings and the market
     * configuration only, with no login dependency.
     */
    ProblemReportingPresenter provideProblemReportingPresenter(ApplicationSettingsFeature applicationSettingsFeature, MarketConfig marketConfig) {
        return new ProblemReportingPresenter(applicationSettingsFeature, marketConfig);
    }

    /**
     * Builds the fast ticket preview presenter. It and the fast ticket details presenter below
     * each take only the sport ticket payment feature.
     */
    FastTicketPreviewPresenter provideFastTicketPreviewPresenter(SportTicketPaymentFeature sportTicketPaymentFeature) {
        return new FastTicketPreviewPresenter(sportTicketPaymentFeature);
    }

    /**
     * Builds the fast ticket details presenter from the same single feature type as the preview
     * presenter above.
     */
    FastTicketDetailsPresenter provideFastTicketDetailsPresenter(SportTicketPaymentFeature sportTicketPaymentFeature) {
        return new FastTicketDetailsPresenter(sportTicketPaymentFeature);
    }

    /**
     * Builds the lotto results presenter from the lotto results feature only. The lotto result
     * fragment presenter further down takes this feature together with the lotto ticket feature.
     */
    LottoResultsPresenter provideLottoResultsPresenter(LottoResultsFeature lottoResultsFeature) {
        return new LottoResultsPresenter(lottoResultsFeature);
    }

    /**
     * Builds the casino lobby presenter from six collaborators, including the banner feature.
     */
    CasinoLobyPresenter provideCasinoLobyPresenter(LoginFeature loginFeature,
                                                   CasinoFeature casinoFeature, MoneyInputFormat moneyInputFormat,
                                                   MarketConfig marketConfig,
                                                   ApplicationSettingsFeature applicationSettingsFeature,
                                                   BannerFeature bannerFeature) {
        // The banner feature arrives last but the constructor expects it before the application
        // settings feature, so the last two arguments are swapped in the call.
        return new CasinoLobyPresenter(loginFeature, casinoFeature, moneyInputFormat, marketConfig, bannerFeature, applicationSettingsFeature);
    }

    /**
     * Builds a second casino lobby presenter from the same collaborators as above minus the banner
     * feature. Here the order matches the constructor directly, so no reordering is done.
     */
    FastCasinoLobyPresenter provideFastCasinoLobyPresenter(LoginFeature loginFeature,
                                                           CasinoFeature casinoFeature, MoneyInputFormat moneyInputFormat,
                                                           MarketConfig marketConfig,
                                                           ApplicationSettingsFeature applicationSettingsFeature) {
        return new FastCasinoLobyPresenter(loginFeature, casinoFeature, moneyInputFormat, marketConfig, applicationSettingsFeature);
    }

    /**
     * Builds the casino game presenter. It takes the start-application feature in addition to
     * login, casino, market configuration and settings, passed in the same order.
     */
    CasinoGamePresenter provideCasinoGamePresenter(LoginFeature loginFeature,
                                                   StartApplicationFeature startApplicationFeature,
                                                   CasinoFeature casinoFeature,
                                                   MarketConfig marketConfig,
                                                   ApplicationSettingsFeature applicationSettingsFeature) {
        return new CasinoGamePresenter(loginFeature, startApplicationFeature, casinoFeature, marketConfig, applicationSettingsFeature);
    }

    /**
     * Builds a payout presenter for one payment method from its feature plus the shared safecharge
     * feature and the settings, in constructor order.
     */
    SkrillPayoutPresenter provideSkrillPayoutPresenter(SkrillFeature skrillFeature, SafechargeFeature safechargeFeature,
                                                       ApplicationSettingsFeature applicationSettingsFeature) {
        return new SkrillPayoutPresenter(skrillFeature, safechargeFeature, applicationSettingsFeature);
    }

    /**
     * Builds the matching pay-in presenter for the same payment method. It takes the
     * start-application feature and the market configuration instead of the safecharge feature.
     */
    SkrillPayinPresenter provideSkrillPayinPresenter(SkrillFeature skrillFeature,
                                                     StartApplicationFeature startApplicationFeature,
                                                     ApplicationSettingsFeature applicationSettingsFeature,
                                                     MarketConfig marketConfig) {
        // The constructor expects the start-application feature first and the method's own payment
        // feature second, so those two arguments are swapped.
        return new SkrillPayinPresenter(startApplicationFeature, skrillFeature, applicationSettingsFeature, marketConfig);
    }

    /**
     * Builds a pay-in presenter for another payment method. It also relies on the safecharge
     * feature and on login.
     */
    TrustlyPayinPresenter provideTrustlyPayinPresenter(TrustlyFeature trustlyFeature,
                                                       LoginFeature loginFeature,
                                                       SafechargeFeature safechargeFeature,
                                                       ApplicationSettingsFeature applicationSettingsFeature) {
        // The login feature moves ahead of the method's own payment feature in the call. The
        // safecharge feature and the settings keep their positions.
        return new TrustlyPayinPresenter(loginFeature, trustlyFeature, safechargeFeature, applicationSettingsFeature);
    }

    /**
     * Builds the virtual offer presenter from the virtual offer, virtual ticket, login and money
     * format features, in the same order.
     */
    VirtualOfferPresenter provideVirtualOfferPresenter(VirtualOfferFeature virtualOfferFeature,
                                                       VirtualTicketFeature virtualTicketFeature,
                                                       LoginFeature loginFeature,
                                                       MoneyInputFormat moneyInputFormat) {
        return new VirtualOfferPresenter(virtualOfferFeature, virtualTicketFeature, loginFeature, moneyInputFormat);
    }

    /**
     * Builds the virtual ticket presenter. It is the only provider in this class that takes the
     * application executor, so it is the only one here given that object for running its work.
     */
    VirtualTicketPresenter provideVirtualTicketPresenter(VirtualTicketFeature virtualTicketFeature,
                                                         LoginFeature loginFeature,
                                                         ApplicationExecutor executor,
                                                         PreferenceWrapper preferenceWrapper,
                                                         ApplicationSettingsFeature applicationSettingsFeature,
                                                         StartApplicationFeature startApplicationFeature,
                                                         MoneyInputFormat moneyInputFormat, BonusJackpotFeature bonusJackpotFeature) {
        // All eight arguments keep the parameter order. The executor is passed third, between
        // login and the preference wrapper.
        return new VirtualTicketPresenter(virtualTicketFeature, loginFeature,
                executor, preferenceWrapper, applicationSettingsFeature, startApplicationFeature, moneyInputFormat, bonusJackpotFeature);
    }

    /**
     * Builds the virtual match details presenter from exactly the same four collaborator types as
     * the virtual offer presenter, in the same order.
     */
    VirtualMatchDetailsPresenter provideVirtualMatchDetailsPresenter(VirtualOfferFeature virtualOfferFeature,
                                                                     VirtualTicketFeature virtualTicketFeature,
                                                                     LoginFeature loginFeature,
                                                                     MoneyInputFormat moneyInputFormat) {
        return new VirtualMatchDetailsPresenter(virtualOfferFeature, virtualTicketFeature, loginFeature, moneyInputFormat);
    }

    /**
     * Builds the safecharge presenter from login, its feature, the settings and the market
     * configuration. The call keeps this order.
     */
    SafechargePresenter provideSafechargePresenter(LoginFeature loginFeature, SafechargeFeature safechargeFeature,
                                                   ApplicationSettingsFeature applicationSettingsFeature, MarketConfig marketConfig) {
        return new SafechargePresenter(loginFeature, safechargeFeature, applicationSettingsFeature, marketConfig);
    }

    /**
     * Builds the SMS pay-in presenter from the start feature, the market configuration, the
     * voucher pay-in service and the settings.
     */
    SMSPayinPresenter provideSMSPayinPresenter(StartApplicationFeature startApplicationFeature, MarketConfig marketConfig, VoucherPayinService voucherPayinService, ApplicationSettingsFeature applicationSettingsFeature) {
        // The constructor takes the voucher pay-in service second and the market configuration
        // third, so those two are swapped. The same service type is also given to two other
        // voucher-based presenters later in this class.
        return new SMSPayinPresenter(startApplicationFeature, voucherPayinService, marketConfig, applicationSettingsFeature);
    }

    /**
     * Builds the virtual games presenter from settings, market configuration, preferences and
     * login. No virtual offer or ticket feature is passed to it.
     */
    VirtualGamesPresenter provideVirtualGamesPresenter(ApplicationSettingsFeature applicationSettingsFeature, MarketConfig marketConfig, PreferenceWrapper preferenceWrapper, LoginFeature loginFeature) {
        return new VirtualGamesPresenter(applicationSettingsFeature, marketConfig, preferenceWrapper, loginFeature);
    }

    /**
     * Builds the live casino presenter from login, casino, money format and market configuration,
     * in constructor order.
     */
    LiveCasinoPresenter provideLiveCasinoPresenter(LoginFeature loginFeature,
                                                   CasinoFeature casinoFeature, MoneyInputFormat moneyInputFormat,
                                                   MarketConfig marketConfig) {
        return new LiveCasinoPresenter(loginFeature, casinoFeature, moneyInputFormat,
                marketConfig);
    }

    /**
     * Builds the live casino game presenter from the casino feature, the market configuration and
     * the settings. Unlike the other casino game presenter, it gets no login or start-application
     * feature.
     */
    LiveCasinoGamePresenter provideLiveCasinoGamePresenter(CasinoFeature casinoFeature,
                                                           MarketConfig marketConfig,
                                                           ApplicationSettingsFeature applicationSettingsFeature) {
        return new LiveCasinoGamePresenter(casinoFeature, marketConfig, applicationSettingsFeature);
    }

    /**
     * Builds the home screen presenter from fourteen collaborators. These include the update
     * check, banners, inbox, notification settings, drawables, the marathon and gladiator
     * features, a gladiator dialog, casino, preferences and market configuration.
     */
    HomeScreenPresenter provideHomeScreenPresenter(LoginFeature loginFeature,
                                                   CheckForUpdateFeature checkForUpdateFeature,
                                                   ApplicationSettingsFeature applicationSettingsFeature,
                                                   BannerFeature bannerFeature,
                                                   InboxFeature inboxFeature,
                                                   NotificationSettingsFeature notificationSettingsFeature,
                                                   DrawablesFeature drawablesFeature,
                                                   MoneyInputFormat moneyInputFormat,
                                                   MarathonFeature marathonFeature,
                                                   GladiatorCompetitionFeature gladiatorCompetitionFeature,
                                                   GladiatorDialog gladiatorDialog, CasinoFeature casinoFeature,
                                                   PreferenceWrapper preferenceWrapper, MarketConfig marketConfig) {
        // The constructor takes the notification settings feature fourth, ahead of the banner and
        // inbox features. The method lists it after them, so the call moves it forward while the
        // rest keep their order.
        return new HomeScreenPresenter(loginFeature, checkForUpdateFeature, applicationSettingsFeature,
                notificationSettingsFeature, bannerFeature,inboxFeature, drawablesFeature,
                moneyInputFormat, marathonFeature, gladiatorCompetitionFeature, gladiatorDialog,
                casinoFeature, preferenceWrapper, marketConfig);
    }

    /**
     * Builds the Kenya registration presenter from its own registration feature and the settings.
     * The same registration feature type also drives the PIN code presenter below.
     */
    KenyaRegistrationPresenter provideKenyaRegistrationPresenter(KenyaRegistrationFeature kenyaRegistrationFeature, ApplicationSettingsFeature applicationSettingsFeature) {
        return new KenyaRegistrationPresenter(kenyaRegistrationFeature, applicationSettingsFeature);
    }

    /**
     * Builds the registration PIN code presenter. It uses only the Kenya registration feature,
     * which ties the PIN step to that registration flow rather than to the general registration
     * feature.
     */
    RegistrationPinCodePresenter provideRegistrationPinCodePresenter(KenyaRegistrationFeature kenyaRegistrationFeature) {
        return new RegistrationPinCodePresenter(kenyaRegistrationFeature);
    }

    /**
     * Builds the presenter for one mobile payment method from its feature and the settings, in the
     * same order.
     */
    MPesaPresenter provideMPesaPresenter(MPesaFeature mPesaFeature, ApplicationSettingsFeature applicationSettingsFeature) {
        return new MPesaPresenter(mPesaFeature, applicationSettingsFeature);
    }

    /**
     * Builds a registration presenter for another market from its own registration feature and the
     * settings. The two presenters after it use the same feature type.
     */
    GermaniaRegistrationPresenter provideGermaniaRegistrationPresenter(GermaniaRegistrationFeature germaniaRegistrationFeature, ApplicationSettingsFeature applicationSettingsFeature) {
        return new GermaniaRegistrationPresenter(germaniaRegistrationFeature, applicationSettingsFeature);
    }

    /**
     * Builds the club activation presenter for that market from the login feature and that
     * market's registration feature, unchanged in order.
     */
    GermaniaActivateClubPresenter provideGermaniaActivateClubPresenter(LoginFeature loginFeature, GermaniaRegistrationFeature germaniaRegistrationFeature) {
        return new GermaniaActivateClubPresenter(loginFeature, germaniaRegistrationFeature);
    }

    /**
     * Builds the user data editing presenter for that market from its registration feature and the
     * settings.
     */
    GermaniaEditUserDataPresenter provideGermaniaEditUserDataPresenter(GermaniaRegistrationFeature germaniaRegistrationFeature, ApplicationSettingsFeature applicationSettingsFeature) {
        return new GermaniaEditUserDataPresenter(germaniaRegistrationFeature, applicationSettingsFeature);
    }

    /**
     * Builds the Bosnia user data editing presenter. It takes the login feature and the settings
     * instead of a market-specific registration feature.
     */
    BosnaEditUserDataPresenter provideBosnaEditUserDataPresenter(LoginFeature loginFeature, ApplicationSettingsFeature applicationSettingsFeature) {
        return new BosnaEditUserDataPresenter(loginFeature, applicationSettingsFeature);
    }

    /**
     * Builds the lotto result fragment presenter from the lotto results and lotto ticket features,
     * in constructor order.
     */
    LottoResultFragmentPresenter provideLottoResultFragmentPresenter(LottoResultsFeature lottoResultsFeature,
                                                                     LottoTicketFeature lottoTicketFeature) {
        return new LottoResultFragmentPresenter(lottoResultsFeature, lottoTicketFeature);
    }

    /**
     * Builds the live draw presenter. It is the only provider here that takes the locale settings,
     * together with the lotto ticket feature, the settings and the market configuration.
     */
    LiveDrawPresenter provideLiveDrawPresenter(LottoTicketFeature lottoTicketFeature,
                                               ApplicationSettingsFeature applicationSettingsFeature,
                                               LocaleSettings localeSettings, MarketConfig marketConfig) {
        return new LiveDrawPresenter(lottoTicketFeature, applicationSettingsFeature, localeSettings, marketConfig);
    }

    /**
     * Builds the lotto additional offer presenter from the lotto ticket and lotto offer features.
     */
    LottoAdditionalOfferPresenter provideLottoAdditionalOfferPresenter(LottoTicketFeature lottoTicketFeature,
                                                                       LottoOfferFeature lottoOfferFeature) {
        return new LottoAdditionalOfferPresenter(lottoTicketFeature, lottoOfferFeature);
    }

    /**
     * Builds the lotto offer fragment presenter. It takes both the general favourites feature and
     * the favourite-balls feature, plus the lotto ticket and offer features and the preferences,
     * all in constructor order.
     */
    LottoOfferFragmentPresenter provideLottoOfferFragmentPresenter(LottoTicketFeature lottoTicketFeature,
                                                                   FavouriteFeature favouriteFeature,
                                                                   FavoriteBallsFeature favoriteBallsFeature,
                                                                   LottoOfferFeature lottoOfferFeature,
                                                                   PreferenceWrapper preferenceWrapper) {
        return new LottoOfferFragmentPresenter(lottoTicketFeature, favouriteFeature, favoriteBallsFeature, lottoOfferFeature, preferenceWrapper);
    }

    /**
     * Builds a card pay-in presenter that uses the same two collaborator types as the card pay-in
     * presenter above: the bank transfer feature and the settings.
     */
    MasterCardPayinPresenter provideMasterCardPayinPresenter(BankTransferFeature bankTransferFeature,
                                                             ApplicationSettingsFeature applicationSettingsFeature) {
        return new MasterCardPayinPresenter(bankTransferFeature, applicationSettingsFeature);
    }

    /**
     * Builds the debit card pay-in presenter. It adds the market configuration between the bank
     * transfer feature and the settings, matching the constructor.
     */
    DebitCardPayinPresenter provideDebitCardPayinPresenter(BankTransferFeature bankTransferFeature,
                                                             MarketConfig marketConfig,
                                                             ApplicationSettingsFeature applicationSettingsFeature) {
        return new DebitCardPayinPresenter(bankTransferFeature, marketConfig, applicationSettingsFeature);
    }


    /**
     * Builds the Bosnia bank transfer presenter from the bank transfer feature alone, without
     * settings or login.
     */
    BosnaBankTransferPresenter provideBosnaBankTransferPresenter(BankTransferFeature bankTransferFeature) {
        return new BosnaBankTransferPresenter(bankTransferFeature);
    }

    /**
     * Builds the inbox presenter from the inbox, login and money format features, in the order
     * received.
     */
    InboxPresenter provideInboxPresenter(InboxFeature inboxFeature, LoginFeature loginFeature, MoneyInputFormat moneyInputFormat) {
        return new InboxPresenter(inboxFeature, loginFeature, moneyInputFormat);
    }

    /**
     * Builds the presenter that holds the pay-in and payout method lists. It gets login, pay-in
     * and payout features in constructor order.
     */
    PayinPayoutMethodHolderPresenter providePayinPayoutMethodHolderPresenter(LoginFeature loginFeature, PayinFeature payinFeature, PayoutFeature payoutFeature) {
        return new PayinPayoutMethodHolderPresenter(loginFeature, payinFeature, payoutFeature);
    }

    /**
     * Takes the same three collaborator types as the inbox presenter, but the constructor wants
     * the login feature first. So the call swaps the inbox and login arguments.
     */
    InboxMessageDetailsPresenter provideInboxMessageDetailsPresenter(InboxFeature inboxFeature, LoginFeature loginFeature, MoneyInputFormat moneyInputFormat) {
        return new InboxMessageDetailsPresenter(loginFeature, inboxFeature, moneyInputFormat);
    }

    /**
     * Builds the deposit limit presenter from login, the user data feature, the market
     * configuration and the money format. The bet limit presenter below takes the same four types
     * in the same order.
     */
    DepositLimitPresenter provideDepositLimitPresenter(LoginFeature loginFeature,
                                                       UserDataFeature userDataFeature,
                                                       MarketConfig marketConfig, MoneyInputFormat moneyInputFormat) {
        return new DepositLimitPresenter(loginFeature, userDataFeature, marketConfig, moneyInputFormat);
    }

    /**
     * Builds the bet limit presenter. Its limit history list counterpart further down takes only
     * the user data feature.
     */
    BetLimitPresenter provideBetLimitPresenter(LoginFeature loginFeature,
                                               UserDataFeature userDataFeature,
                                               MarketConfig marketConfig, MoneyInputFormat moneyInputFormat) {
        return new BetLimitPresenter(loginFeature, userDataFeature, marketConfig, moneyInputFormat);
    }

    /**
     * Builds the self-exclusion presenter. Besides login and the self-exclusion feature, it gets
     * the tickets feature, the market configuration and the money format, in constructor order.
     */
    SelfExcludePresenter provideSelfExcludePresenter(LoginFeature loginFeature,
                                                     SelfExclusionFeature selfExclusionFeature,
                                                     TicketsFeature ticketsFeature, MarketConfig marketConfig, MoneyInputFormat moneyInputFormat) {
        return new SelfExcludePresenter(loginFeature, selfExclusionFeature, ticketsFeature, marketConfig, moneyInputFormat);
    }

    /**
     * Builds the reality check presenter from the reality check feature and the settings.
     */
    RealityCheckPresenter provideRealityCheckPresenter(RealityCheckFeature realityCheckFeature, ApplicationSettingsFeature applicationSettingsFeature) {
        return new RealityCheckPresenter(realityCheckFeature, applicationSettingsFeature);
    }

    /**
     * Returns a non-presenter lifecycle listener built from the reality check, login and tickets
     * features and the market configuration. The reality check feature type is shared with the
     * presenter above, so both can act on reality check state if they receive the same instance.
     */
    LifeCycleListener provideLifeCycleListener(RealityCheckFeature realityCheckFeature,
                                               LoginFeature loginFeature, TicketsFeature ticketsFeature, MarketConfig marketConfig) {
        return new LifeCycleListener(realityCheckFeature, loginFeature, ticketsFeature, marketConfig);
    }

    /**
     * Builds one virtual games presenter from login, the start-application feature and the
     * settings, in that order.
     */
    GoldenRacePresenter provideGoldenRacePresenter(LoginFeature loginFeature,
                                                   StartApplicationFeature startApplicationFeature,
                                                   ApplicationSettingsFeature applicationSettingsFeature) {
        return new GoldenRacePresenter(loginFeature, startApplicationFeature, applicationSettingsFeature);
    }

    /**
     * Builds the lotto ticket responses presenter from login and the money format only, with no
     * lotto feature.
     */
    LottoTicketResponsesPresenter provideLottoTicketResponsesPresenter(LoginFeature loginFeature,
                                                                       MoneyInputFormat moneyInputFormat) {
        return new LottoTicketResponsesPresenter(loginFeature, moneyInputFormat);
    }

    /**
     * Builds the Bosnia registration presenter on top of the general registration feature plus the
     * settings.
     */
    BosnaRegistrationPresenter provideBosnaRegistrationPresenter(RegisterFeature registerFeature, ApplicationSettingsFeature applicationSettingsFeature) {
        return new BosnaRegistrationPresenter(registerFeature, applicationSettingsFeature);
    }

    /**
     * Builds the Romania registration presenter from the general registration feature alone.
     */
    RomaniaRegistrationPresenter provideRomaniaRegistrationPresenter(RegisterFeature registerFeature) {
        return new RomaniaRegistrationPresenter(registerFeature);
    }

    /**
     * Builds the Romania club activation presenter from the same single registration feature type.
     * Unlike the general club activation presenter, it gets no market configuration or upload
     * document feature.
     */
    RomaniaActivateClubPresenter provideRomaniaActivateClubPresenter(RegisterFeature registerFeature) {
        return new RomaniaActivateClubPresenter(registerFeature);
    }

    /**
     * Builds the main offer presenter from eight collaborators, passed in the same order. It is
     * the only one of the three sport betting offer presenters here that also gets the
     * start-application feature.
     */
    MainOfferPresenter provideMainOfferPresenter(LoginFeature loginFeature,
                                                 SportBettingOfferFeature sportBettingOfferFeature,
                                                 SportTicketFeature sportTicketFeature,
                                                 SportOfferFeature sportOfferFeature,
                                                 MoneyInputFormat moneyInputFormat,
                                                 MarketConfig marketConfig,
                                                 ApplicationSettingsFeature applicationSettingsFeature,
                                                 StartApplicationFeature startApplicationFeature) {
        return new MainOfferPresenter(loginFeature, sportBettingOfferFeature, sportTicketFeature,
                sportOfferFeature, moneyInputFormat, marketConfig, applicationSettingsFeature,
                startApplicationFeature);
    }

    /**
     * Builds the main matches offer presenter from the sport betting offer, sport offer, login and
     * sport ticket features and the market configuration, unchanged in order.
     */
    MainMatchesOfferPresenter provideMainMatchesOfferPresenter(SportBettingOfferFeature sportBettingOfferFeature,
                                                               SportOfferFeature sportOfferFeature,
                                                               LoginFeature loginFeature,
                                                               SportTicketFeature sportTicketFeature,
                                                               MarketConfig marketConfig) {
        return new MainMatchesOfferPresenter(sportBettingOfferFeature, sportOfferFeature,
                loginFeature, sportTicketFeature, marketConfig);
    }

    /**
     * Builds the match details presenter from seven collaborators. It takes the same four sport
     * features as the method above plus the money format and the settings.
     */
    NewMatchDetailsPresenter provideNewMatchDetailsPresenter(SportBettingOfferFeature sportBettingOfferFeature,
                                                             SportOfferFeature sportOfferFeature,
                                                             LoginFeature loginFeature,
                                                             SportTicketFeature sportTicketFeature,
                                                             MarketConfig marketConfig,
                                                             MoneyInputFormat moneyInputFormat,
                                                             ApplicationSettingsFeature applicationSettingsFeature) {
        // The constructor takes login and the sport ticket feature right after the betting offer,
        // then the sport offer. It also wants the money format before the market configuration, so
        // two positions change relative to the parameters.
        return new NewMatchDetailsPresenter(sportBettingOfferFeature,
                loginFeature, sportTicketFeature, sportOfferFeature, moneyInputFormat, marketConfig, applicationSettingsFeature);
    }

    /**
     * Builds the agent presenter from the business unit payout feature, login and the settings, in
     * constructor order.
     */
    AgentPresenter provideAgentPresenter(BusinessUnitPayoutFeature businessUnitPayoutFeature,
                                         LoginFeature loginFeature, ApplicationSettingsFeature applicationSettingsFeature) {
        return new AgentPresenter(businessUnitPayoutFeature, loginFeature, applicationSettingsFeature);
    }

    /**
     * Builds the mobile agents presenter from the market configuration and the settings only.
     */
    MobileAgentsPresenter provideMobileAgentsPresenter(MarketConfig marketConfig, ApplicationSettingsFeature applicationSettingsFeature) {
        return new MobileAgentsPresenter(marketConfig, applicationSettingsFeature);
    }

    /**
     * Builds a pay-in presenter for one payment method. It reuses the general pay-in feature
     * together with the settings and login, rather than a dedicated feature.
     */
    AircashPayinPresenter provideAircashPayinPresenter(ApplicationSettingsFeature applicationSettingsFeature, PayinFeature payinFeature, LoginFeature loginFeature) {
        return new AircashPayinPresenter(applicationSettingsFeature, payinFeature, loginFeature);
    }

    /**
     * Builds the matching payout presenter. It has the same shape as the method above, with the
     * general payout feature in place of the pay-in feature.
     */
    AircashPayoutPresenter provideAircashPayoutPresenter(ApplicationSettingsFeature applicationSettingsFeature, PayoutFeature payoutFeature, LoginFeature loginFeature) {
        return new AircashPayoutPresenter(applicationSettingsFeature, payoutFeature, loginFeature);
    }

    /**
     * Builds a lotto ticket presenter for one game from eight collaborators, including the
     * preferences, the lotto ticket and offer features and the bonus jackpot feature.
     */
    GreekBrzziTicketPresenter provideGreekBrzziTicketPresenter(ApplicationSettingsFeature applicationSettingsFeature, PreferenceWrapper preferenceWrapper, MarketConfig marketConfig, LoginFeature loginFeature, LottoTicketFeature lottoTicketFeature, LottoOfferFeature lottoOfferFeature, MoneyInputFormat moneyInputFormat, BonusJackpotFeature bonusJackpotFeature) {
        // The constructor takes the login feature before the market configuration, the reverse of
        // the parameter list. The remaining arguments keep their order.
        return new GreekBrzziTicketPresenter(applicationSettingsFeature, preferenceWrapper, loginFeature, marketConfig, lottoTicketFeature, lottoOfferFeature, moneyInputFormat, bonusJackpotFeature);
    }

    /**
     * Builds another card presenter from the bank transfer feature and the settings, the same two
     * types as the card pay-in presenters above.
     */
    MKCardPresenter provideMKCardPresenter(BankTransferFeature bankTransferFeature,
                                                             ApplicationSettingsFeature applicationSettingsFeature) {
        return new MKCardPresenter(bankTransferFeature, applicationSettingsFeature);
    }

    /**
     * Builds the lotto winners presenter from the money format, login and the lotto offer feature,
     * in the same order.
     */
    LottoWinnersPresenter provideLottoWinnersPresenter(MoneyInputFormat moneyInputFormat,
                                                       LoginFeature loginFeature,
                                                       LottoOfferFeature lottoOfferFeature) {
        return new LottoWinnersPresenter(moneyInputFormat, loginFeature, lottoOfferFeature);
    }

    /**
     * Builds one payment presenter from the bank transfer feature and the settings, passed through
     * unchanged.
     */
    PaysafePresenter providePaysafePresenter(BankTransferFeature bankTransferFeature, ApplicationSettingsFeature applicationSettingsFeature) {
        return new PaysafePresenter(bankTransferFeature, applicationSettingsFeature);
    }

    /**
     * Builds the terms and policies presenter from the settings only.
     */
    TermsAndPoliciesPresenter provideTermsAndPoliciesPresenter(ApplicationSettingsFeature applicationSettingsFeature) {
        return new TermsAndPoliciesPresenter(applicationSettingsFeature);
    }

    /**
     * Builds the bonus list presenter from the login feature only.
     */
    BonusListPresenter provideBonusListPresenter(LoginFeature loginFeature) {
        return new BonusListPresenter(loginFeature);
    }

    /**
     * Builds a payment presenter on the shared Colombia payment feature. It is the only one of the
     * three presenters using that feature that also takes the money format.
     */
    DirectaPresenter provideDirectaPresenter(ColombiaPaymentFeature colombiaPaymentFeature,
                                             ApplicationSettingsFeature applicationSettingsFeature, MoneyInputFormat moneyInputFormat) {
        return new DirectaPresenter(colombiaPaymentFeature, applicationSettingsFeature, moneyInputFormat);
    }

    /**
     * Builds a second presenter on the same Colombia payment feature with the settings, in
     * constructor order.
     */
    SafetyPayPresenter provideSafetyPayPresenter(ColombiaPaymentFeature colombiaPaymentFeature,
                                             ApplicationSettingsFeature applicationSettingsFeature) {
        return new SafetyPayPresenter(colombiaPaymentFeature, applicationSettingsFeature);
    }

    /**
     * Builds the third presenter on the Colombia payment feature, with the same two collaborator
     * types as the method above.
     */
    PayUPresenter providePayUPresenter(ColombiaPaymentFeature colombiaPaymentFeature,
                                             ApplicationSettingsFeature applicationSettingsFeature) {
        return new PayUPresenter(colombiaPaymentFeature, applicationSettingsFeature);
    }

    /**
     * Builds the bet limit history list presenter from the user data feature only.
     */
    BetLimitHistoryListPresenter provideBetLimitHistoryListPresenter(UserDataFeature userDataFeature) {
        return new BetLimitHistoryListPresenter(userDataFeature);
    }

    /**
     * Returns a non-presenter first deposit bonus component. Like the auth component above, it
     * needs only the start-application feature.
     */
    FirstDepositBonusComponent provideFirstDepositBonusComponent(StartApplicationFeature startApplicationFeature) {
        return new FirstDepositBonusComponent(startApplicationFeature);
    }

    /**
     * Builds a promotion presenter from login, the market configuration and the settings, in that
     * order.
     */
    FBiHLuckyPresenter provideFBiHLuckyPresenter(LoginFeature loginFeature,
                                                 MarketConfig marketConfig,
                                                 ApplicationSettingsFeature applicationSettingsFeature) {
        return new FBiHLuckyPresenter(loginFeature, marketConfig, applicationSettingsFeature);
    }

    /**
     * Builds the advent promotion presenter from the casino feature alone, with no login
     * dependency passed in.
     */
    AdventPromotionPresenter provideAdventPromotionPresenter(CasinoFeature casinoFeature) {
        return new AdventPromotionPresenter(casinoFeature);
    }

    /**
     * Builds the voucher presenter named AVoucherPresenter from the login feature only. Unlike the
     * voucher presenters that take the voucher pay-in service, it receives no service.
     */
    AVoucherPresenter provideAVoucherPresenter(LoginFeature loginFeature) {
        return new AVoucherPresenter(loginFeature);
    }

    /**
     * Builds the user verification presenter from the market configuration, login and the
     * settings, in constructor order.
     */
    UserVerificationPresenter provideUserVerificationPresenter(MarketConfig marketConfig,
                                                               LoginFeature loginFeature,
                                                               ApplicationSettingsFeature applicationSettingsFeature) {
        return new UserVerificationPresenter(marketConfig, loginFeature, applicationSettingsFeature);
    }

    /**
     * Builds the wheel of luck presenter from login and the market configuration.
     */
    WheelOfLuckPresenter provideWheelOfLuckPresenter(LoginFeature loginFeature, MarketConfig marketConfig) {
        return new WheelOfLuckPresenter(loginFeature, marketConfig);
    }

    /**
     * Builds the book presenter from the predefined ticket offer feature. The web view presenter
     * below and the ticket details presenter above use the same feature type.
     */
    BookPresenter provideBookPresenter(PredefinedTicketOfferFeature predefinedTicketOfferFeature) {
        return new BookPresenter(predefinedTicketOfferFeature);
    }

    /**
     * Builds a voucher-based pay-in presenter. It combines the settings, login, its own feature
     * and the voucher pay-in service, which this method names just `service`.
     */
    DepozitronPresenter provideDepozitronPresenter(ApplicationSettingsFeature applicationSettingsFeature,
                                                   LoginFeature loginFeature,
                                                   DepozitronFeature depozitronFeature,
                                                   VoucherPayinService service) {
        return new DepozitronPresenter(applicationSettingsFeature, loginFeature, depozitronFeature, service);
    }

    /**
     * Builds the IPS presenter from the settings, login and its own feature, passed in the same
     * order.
     */
    IPSPresenter provideIPSPresenter(ApplicationSettingsFeature applicationSettingsFeature,
                                     LoginFeature loginFeature,
                                     IPSFeature ipsFeature) {
        return new IPSPresenter(applicationSettingsFeature, loginFeature, ipsFeature);
    }

    /**
     * Builds the promo code presenter from the market configuration, login and the settings.
     */
    PromoCodePresenter providePromoCodePresenter(MarketConfig marketConfig,
                                                 LoginFeature loginFeature,
                                                 ApplicationSettingsFeature applicationSettingsFeature) {
        return new PromoCodePresenter(marketConfig, loginFeature, applicationSettingsFeature);
    }

    /**
     * Builds the biggest odd presenter from the market configuration, the settings and its own
     * feature, in constructor order.
     */
    BiggestOddPresenter provideBiggestOddPresenter(MarketConfig marketConfig,
                                                   ApplicationSettingsFeature applicationSettingsFeature,
                                                   BiggestOddFeature biggestOddFeature) {
        return new BiggestOddPresenter(marketConfig, applicationSettingsFeature, biggestOddFeature);
    }

    /**
     * Builds the code fragment presenter from login and the settings.
     */
    CodeFragmentPresenter provideCodeFragmentPresenter(LoginFeature loginFeature,
                                                       ApplicationSettingsFeature applicationSettingsFeature) {
        return new CodeFragmentPresenter(loginFeature, applicationSettingsFeature);
    }

    /**
     * Builds the web view presenter. Its only dependency is the predefined ticket offer feature,
     * not a URL or settings object.
     */
    WebViewPresenter provideWebViewPresenter(PredefinedTicketOfferFeature predefinedTicketOfferFeature) {
        return new WebViewPresenter(predefinedTicketOfferFeature);
    }

    GlovoVoucherPresenter provideGlovoVoucherPresenter(VoucherPayinService payinService) {
        return new GlovoVoucherPresenter(payinService);
    }

}
