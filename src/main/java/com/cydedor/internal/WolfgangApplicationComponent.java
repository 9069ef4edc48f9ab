/*
 * Declares the contract of an application-wide injector. context() hands out an Android Context,
 * and a long series of inject overloads each take one framework object, screen, fragment,
 * presenter, receiver or view. proxyObjectsTo links a LuckySixDataComponent. The interface holds
 * no state and no code, so what each call fills in is decided by the implementing class. Which
 * inject overload runs is fixed at compile time from the argument's static type, so a caller
 * reaches a given method only by passing a reference of that listed type.
 */
package com.cydedor.internal;

import android.content.Context;

import com.cydedor.WolfgangApplication;
import com.cydedor.common.notifications.jackpot.BonusJackpotComponent;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.internal.tests.InjectableBase;
import com.cydedor.lucky6.internal.LuckySixDataComponent;
import com.cydedor.service.TopicRegistrationService;
import com.cydedor.service.events.AbstractFCMEvent;
import com.cydedor.service.events.loyalty.SMSessionExtendNotification;
import com.cydedor.ui.acivities.ActivateClubActivity;
import com.cydedor.ui.acivities.AdventPromotionActivity;
import com.cydedor.ui.acivities.BetLimitActivity;
import com.cydedor.ui.acivities.BetLimitHistoryListActivity;
import com.cydedor.ui.acivities.BiggestOddListScreen;
import com.cydedor.ui.acivities.BonusListActivity;
import com.cydedor.ui.acivities.BookCodeActivity;
import com.cydedor.ui.acivities.BosnaRegistrationActivity;
import com.cydedor.ui.acivities.BosniaEditUserDataActivity;
import com.cydedor.ui.acivities.CardPaymentWebActivity;
import com.cydedor.ui.acivities.CasinoGameActivity;
import com.cydedor.ui.acivities.CasinoLobyActivity;
import com.cydedor.ui.acivities.ChangelogActivity;
import com.cydedor.ui.acivities.ContentLandingActivity;
import com.cydedor.ui.acivities.DatePickerActivity;
import com.cydedor.ui.acivities.DefaultPaymentsActivity;
import com.cydedor.ui.acivities.DepositLimitActivity;
import com.cydedor.ui.acivities.EditUserDataActivity;
import com.cydedor.ui.acivities.FBIHLucky6Activity;
import com.cydedor.ui.acivities.FastCasinoLobbyActivity;
import com.cydedor.ui.acivities.FastTicketDetailsActivity;
import com.cydedor.ui.acivities.FastTicketPreviewActivity;
import com.cydedor.ui.acivities.GermaniaActivateClub;
import com.cydedor.ui.acivities.GermaniaEditUserDataActivity;
import com.cydedor.ui.acivities.GermaniaRegistrationActivity;
import com.cydedor.ui.acivities.GoldenRaceActivity;
import com.cydedor.ui.acivities.GreekBrzziTicketActivity;
import com.cydedor.ui.acivities.HomeScreenActivity;
import com.cydedor.ui.acivities.HomeScreenSubActivity;
import com.cydedor.ui.acivities.InboxActivity;
import com.cydedor.ui.acivities.InboxMessageDetailsActivity;
import com.cydedor.ui.acivities.InspiredVirtualsWebActivity;
import com.cydedor.ui.acivities.KenyaRegistrationActivity;
import com.cydedor.ui.acivities.LiveBetContentActivity;
import com.cydedor.ui.acivities.LiveBetMatchActivity;
import com.cydedor.ui.acivities.LiveCasinoGameActivity;
import com.cydedor.ui.acivities.LiveCasinoLobyActivity;
import com.cydedor.ui.acivities.LiveStreamActivity;
import com.cydedor.ui.acivities.LoginScreenActivity;
import com.cydedor.ui.acivities.LottoGameActivity;
import com.cydedor.ui.acivities.LottoOfferActivity;
import com.cydedor.ui.acivities.LottoResultsActivity;
import com.cydedor.ui.acivities.LottoTicketActivity;
import com.cydedor.ui.acivities.LottoTicketResponsesActivity;
import com.cydedor.ui.acivities.LottoWinnersWidgetActivity;
import com.cydedor.ui.acivities.MainMatchesOfferActivity;
import com.cydedor.ui.acivities.MainOfferActivity;
import com.cydedor.ui.acivities.MatchDetailsActivity;
import com.cydedor.ui.acivities.MobileAgentsActivity;
import com.cydedor.ui.acivities.MozzAppLoginActivity;
import com.cydedor.ui.acivities.MyAccountActivity;
import com.cydedor.ui.acivities.NewLottoGameActivity;
import com.cydedor.ui.acivities.OTPCodeVerificationActivity;
import com.cydedor.ui.acivities.PayinActivity;
import com.cydedor.ui.acivities.PayinPayoutMethodHolderActivity;
import com.cydedor.ui.acivities.PayoutActivity;
import com.cydedor.ui.acivities.ProblemReportingActivity;
import com.cydedor.ui.acivities.PromoCodeScreen;
import com.cydedor.ui.acivities.RealityCheckActivity;
import com.cydedor.ui.acivities.RegisterActivity;
import com.cydedor.ui.acivities.RegistrationPinCodeActivity;
import com.cydedor.ui.acivities.RomaniaActivateClubActivity;
import com.cydedor.ui.acivities.RomaniaRegistrationActivity;
import com.cydedor.ui.acivities.SelfExcludeActivity;
import com.cydedor.ui.acivities.SettingsActivity;
import com.cydedor.ui.acivities.SportMatchActivity;
import com.cydedor.ui.acivities.SportResultActivity;
import com.cydedor.ui.acivities.StartActivity;
import com.cydedor.ui.acivities.TermsAndPoliciesActivity;
import com.cydedor.ui.acivities.TicketDetailsActivity;
import com.cydedor.ui.acivities.TicketScanActivity;
import com.cydedor.ui.acivities.UploadDocumentActivity;
import com.cydedor.ui.acivities.UserPanelActivity;
import com.cydedor.ui.acivities.UserSupportActivity;
import com.cydedor.ui.acivities.UserVerificationActivity;
import com.cydedor.ui.acivities.VirtualGamesActivity;
import com.cydedor.ui.acivities.VirtualMatchDetailsActivity;
import com.cydedor.ui.acivities.VirtualOfferActivity;
import com.cydedor.ui.acivities.VirtualTennisOfferActivity;
import com.cydedor.ui.acivities.VirtualTicketActivity;
import com.cydedor.ui.acivities.WebViewActivity;
import com.cydedor.ui.acivities.account.ResponsibleGamblingActivity;
import com.cydedor.ui.acivities.account.SessionLimitActivity;
import com.cydedor.ui.acivities.betrace.BetRaceActivity;
import com.cydedor.ui.acivities.bonus.BonusJackpotsActivity;
import com.cydedor.ui.acivities.bonus.WheelOfLuckActivity;
import com.cydedor.ui.acivities.easter.EasterPromoActivity;
import com.cydedor.ui.acivities.gladiator.GladiatorCompetitionActivity;
import com.cydedor.ui.acivities.gladiator.GladiatorPlayerStatusActivity;
import com.cydedor.ui.acivities.jackpots.AllJackpotsActivity;
import com.cydedor.ui.acivities.marathon.MarathonRangActivity;
import com.cydedor.ui.acivities.registration.ModularRegistrationActivity;
import com.cydedor.ui.acivities.spend.SpendLimitActivity;
import com.cydedor.ui.fragments.ABonFragment;
import com.cydedor.ui.fragments.AVoucherFragment;
import com.cydedor.ui.fragments.AgentFragment;
import com.cydedor.ui.fragments.AircashPayinFragment;
import com.cydedor.ui.fragments.AircashPayoutFragment;
import com.cydedor.ui.fragments.BankTransferFragment;
import com.cydedor.ui.fragments.BosnaBankTransferFragment;
import com.cydedor.ui.fragments.BusinessUnitPayoutFragment;
import com.cydedor.ui.fragments.BusinessUnitPayoutFragmentDisabled;
import com.cydedor.ui.fragments.CardPayinFragment;
import com.cydedor.ui.fragments.CodeFragment;
import com.cydedor.ui.fragments.DebitCardPayinFragment;
import com.cydedor.ui.fragments.DepozitronFragment;
import com.cydedor.ui.fragments.DirectaFragment;
import com.cydedor.ui.fragments.GlovoVoucherFragment;
import com.cydedor.ui.fragments.IPSFragment;
import com.cydedor.ui.fragments.IPayPayinFragment;
import com.cydedor.ui.fragments.KlikerPayinFragment;
import com.cydedor.ui.fragments.LiveMatchDetailFragment;
import com.cydedor.ui.fragments.LiveOfferFragment;
import com.cydedor.ui.fragments.LottoAdditionalOfferFragment;
import com.cydedor.ui.fragments.LottoLiveDrawFragment;
import com.cydedor.ui.fragments.LottoOfferFragment;
import com.cydedor.ui.fragments.LottoResultsFragment;
import com.cydedor.ui.fragments.MKCardFragment;
import com.cydedor.ui.fragments.MPesaFragment;
import com.cydedor.ui.fragments.MasterCardPayinFragment;
import com.cydedor.ui.fragments.MatchDetailFragment;
import com.cydedor.ui.fragments.NetellerPayinFragment;
import com.cydedor.ui.fragments.PayStackFragment;
import com.cydedor.ui.fragments.PayUFragment;
import com.cydedor.ui.fragments.PaymentSlipPayinFragment;
import com.cydedor.ui.fragments.PaysafeFragment;
import com.cydedor.ui.fragments.SMSPayinFragment;
import com.cydedor.ui.fragments.SafechargeFragment;
import com.cydedor.ui.fragments.SafetyPayFragment;
import com.cydedor.ui.fragments.SkrillPayinFragment;
import com.cydedor.ui.fragments.SkrillPayoutFragment;
import com.cydedor.ui.fragments.SportOfferFragment;
import com.cydedor.ui.fragments.SportTicketFragment;
import com.cydedor.ui.fragments.SportTicketHistoryFragment;
import com.cydedor.ui.fragments.TrustlyPayinFragment;
import com.cydedor.ui.fragments.payments.cutomer_wallet.CustomerWalletDepositWithdrawFragment;
import com.cydedor.ui.fragments.payments.oktopay.OktoPayFragment;
import com.cydedor.ui.fragments.payments.opay.OpayPayInFragment;
import com.cydedor.ui.fragments.payments.opay.OpayPayOutFragment;
import com.cydedor.ui.fragments.payments.toppay.TopPayFragment;
import com.cydedor.ui.fragments.simulate.SimulateActivity;
import com.cydedor.ui.fragments.simulate.SimulateFragment;
import com.cydedor.ui.presenters.ticket.TicketCalculator;
import com.cydedor.ui.receivers.PatchUpdateTask;
import com.cydedor.ui.views.AbstractBetGamePreview;
import com.cydedor.ui.views.HorizontalLottoValuesView;

/**
 * Any class implementing this interface must define every method listed here, because none has a
 * default body. Adding an overload therefore breaks each implementation until it supplies one, and
 * declaring two overloads with the same parameter type does not compile.
 */
public interface WolfgangApplicationComponent {

    // --- Context ---
    Context context();

    // --- Application (self-injection) ---
    void inject(WolfgangApplication app);

    // --- Jackpot ---
    void inject(BonusJackpotComponent jackpot);

    // --- Framework base classes ---
    void inject(RootActivity activity);
    /**
     * Broad targets sit beside the concrete ones. A class that extends InjectableBase or
     * RootActivity but has no overload of its own still compiles against inject and binds to the
     * most specific listed supertype. Removing a concrete overload below can therefore move its
     * callers onto one of these without any compile error.
     */
    void inject(InjectableBase object);

    // --- Topic Registration Service ---
    void inject(TopicRegistrationService topicRegistrationService);

    // --- FCM Events ---
    void inject(AbstractFCMEvent fcmEvent);
    /**
     * Only the nested SessionExtendAction type is a target here. The outer
     * SMSessionExtendNotification class has no overload, so passing it compiles only if one of its
     * supertypes is listed.
     */
    void inject(SMSessionExtendNotification.SessionExtendAction action);

    // --- Core Activities ---
    void inject(ActivateClubActivity target);
    /**
     * Overloads are chosen by static type, not runtime type. An activity held in a variable typed
     * as one of its listed supertypes reaches that supertype's overload, even when its own class
     * has an overload here.
     */
    void inject(AdventPromotionActivity target);
    void inject(BetLimitActivity target);
    void inject(BetLimitHistoryListActivity target);
    void inject(BiggestOddListScreen target);
    void inject(BonusListActivity target);
    void inject(BookCodeActivity target);
    /**
     * Each listed type is a distinct parameter type, including parallel screens such as
     * BosnaRegistrationActivity, GermaniaRegistrationActivity, KenyaRegistrationActivity and
     * RomaniaRegistrationActivity. Each one needs its own line here to get a dedicated overload.
     */
    void inject(BosnaRegistrationActivity target);
    void inject(BosniaEditUserDataActivity target);
    void inject(CardPaymentWebActivity target);
    void inject(CasinoGameActivity target);
    void inject(CasinoLobyActivity target);
    void inject(ChangelogActivity target);
    void inject(ContentLandingActivity target);
    void inject(DatePickerActivity target);
    void inject(DefaultPaymentsActivity target);
    void inject(DepositLimitActivity target);
    void inject(EditUserDataActivity target);
    void inject(FBIHLucky6Activity target);
    void inject(FastCasinoLobbyActivity target);
    void inject(FastTicketDetailsActivity target);
    void inject(FastTicketPreviewActivity target);
    void inject(GermaniaActivateClub target);
    void inject(GermaniaEditUserDataActivity target);
    void inject(GermaniaRegistrationActivity target);
    void inject(GoldenRaceActivity target);
    void inject(GreekBrzziTicketActivity target);
    void inject(HomeScreenActivity target);
    void inject(HomeScreenSubActivity target);
    void inject(InboxActivity target);
    void inject(InboxMessageDetailsActivity target);
    void inject(InspiredVirtualsWebActivity target);
    void inject(KenyaRegistrationActivity target);
    void inject(LiveBetContentActivity target);
    void inject(LiveBetMatchActivity target);
    void inject(LiveCasinoGameActivity target);
    void inject(LiveCasinoLobyActivity target);
    void inject(LiveStreamActivity target);
    /**
     * A bare inject(null) does not compile, because it matches many unrelated overloads and none
     * is most specific. A typed null such as (LoginScreenActivity) null selects one overload, and
     * what happens then is up to the implementation.
     */
    void inject(LoginScreenActivity target);
    void inject(LottoGameActivity target);
    void inject(LottoOfferActivity target);
    void inject(LottoResultsActivity target);
    void inject(LottoTicketActivity target);
    void inject(LottoTicketResponsesActivity target);
    void inject(LottoWinnersWidgetActivity target);
    void inject(MainMatchesOfferActivity target);
    void inject(MainOfferActivity target);
    void inject(MatchDetailsActivity target);
    void inject(MobileAgentsActivity target);
    void inject(MozzAppLoginActivity target);
    void inject(MyAccountActivity target);
    void inject(NewLottoGameActivity target);
    void inject(OTPCodeVerificationActivity target);
    void inject(PayinActivity target);
    void inject(PayinPayoutMethodHolderActivity target);
    void inject(PayoutActivity target);
    void inject(ProblemReportingActivity target);
    void inject(PromoCodeScreen target);
    void inject(RealityCheckActivity target);
    void inject(RegisterActivity target);
    void inject(RegistrationPinCodeActivity target);
    void inject(RomaniaActivateClubActivity target);
    void inject(RomaniaRegistrationActivity target);
    void inject(SelfExcludeActivity target);
    void inject(SettingsActivity target);
    void inject(SportMatchActivity target);
    void inject(SportResultActivity target);
    void inject(StartActivity target);
    void inject(TermsAndPoliciesActivity target);
    void inject(TicketDetailsActivity target);
    void inject(TicketScanActivity target);
    void inject(UploadDocumentActivity target);
    void inject(UserPanelActivity target);
    void inject(UserSupportActivity target);
    void inject(UserVerificationActivity target);
    void inject(VirtualGamesActivity target);
    void inject(VirtualMatchDetailsActivity target);
    void inject(VirtualOfferActivity target);
    void inject(VirtualTennisOfferActivity target);
    void inject(VirtualTicketActivity target);
    /**
     * The screens above are sorted by simple name. The order has no effect on resolution, but it
     * makes a duplicate easy to spot before the compiler rejects it.
     */
    void inject(WebViewActivity target);

    // --- Account Activities ---
    void inject(ResponsibleGamblingActivity target);
    /**
     * These come from the account subpackage. Two imports with one simple name do not compile, so
     * a same-named class from another package would need a fully qualified parameter type here.
     */
    void inject(SessionLimitActivity target);

    // --- Feature Activities ---
    void inject(BetRaceActivity target);
    /**
     * These targets come from several feature subpackages, each imported separately. Moving or
     * renaming one of those classes means updating its import here, or this interface stops
     * compiling.
     */
    void inject(BonusJackpotsActivity target);
    void inject(WheelOfLuckActivity target);
    void inject(EasterPromoActivity target);
    void inject(GladiatorCompetitionActivity target);
    void inject(GladiatorPlayerStatusActivity target);
    void inject(AllJackpotsActivity target);
    void inject(MarathonRangActivity target);
    void inject(ModularRegistrationActivity target);
    void inject(SpendLimitActivity target);

    // --- Fragments ---
    void inject(ABonFragment target);
    /**
     * Each concrete fragment class has its own line. A new pay-in or payout fragment gets a
     * dedicated overload only by adding one here, next to its import.
     */
    void inject(AVoucherFragment target);
    void inject(AgentFragment target);
    void inject(AircashPayinFragment target);
    void inject(AircashPayoutFragment target);
    void inject(BankTransferFragment target);
    void inject(BosnaBankTransferFragment target);
    /**
     * If one of these two fragment types extends the other, a call picks the subclass overload
     * only when the argument is statically typed as the subclass; a superclass-typed reference
     * reaches the other overload.
     */
    void inject(BusinessUnitPayoutFragment target);
    void inject(BusinessUnitPayoutFragmentDisabled target);
    void inject(CardPayinFragment target);
    void inject(CodeFragment target);
    void inject(DebitCardPayinFragment target);
    void inject(DepozitronFragment target);
    void inject(DirectaFragment target);
    void inject(GlovoVoucherFragment target);
    void inject(IPSFragment target);
    void inject(IPayPayinFragment target);
    void inject(KlikerPayinFragment target);
    void inject(LiveMatchDetailFragment target);
    void inject(LiveOfferFragment target);
    void inject(LottoAdditionalOfferFragment target);
    void inject(LottoLiveDrawFragment target);
    void inject(LottoOfferFragment target);
    void inject(LottoResultsFragment target);
    void inject(MKCardFragment target);
    void inject(MPesaFragment target);
    void inject(MasterCardPayinFragment target);
    void inject(MatchDetailFragment target);
    void inject(NetellerPayinFragment target);
    void inject(PayStackFragment target);
    void inject(PayUFragment target);
    void inject(PaymentSlipPayinFragment target);
    void inject(PaysafeFragment target);
    void inject(SMSPayinFragment target);
    void inject(SafechargeFragment target);
    void inject(SafetyPayFragment target);
    void inject(SkrillPayinFragment target);
    void inject(SkrillPayoutFragment target);
    void inject(SportOfferFragment target);
    void inject(SportTicketFragment target);
    void inject(SportTicketHistoryFragment target);
    void inject(TrustlyPayinFragment target);
    void inject(CustomerWalletDepositWithdrawFragment target);
    void inject(OktoPayFragment target);
    void inject(OpayPayInFragment target);
    void inject(OpayPayOutFragment target);
    void inject(TopPayFragment target);
    /**
     * SimulateActivity sits in the fragments group and comes from the fragments.simulate package.
     * Grouping and package play no part in overload resolution; only the argument's type decides
     * which method a call reaches.
     */
    void inject(SimulateActivity target);
    void inject(SimulateFragment target);

    // --- Presenters, receivers and views ---
    void inject(TicketCalculator target);
    /**
     * The presenter, receiver and views in this group go through the same overload resolution as
     * the screens, so each must be passed as its own static type to reach its line.
     */
    void inject(PatchUpdateTask target);
    void inject(AbstractBetGamePreview target);
    void inject(HorizontalLottoValuesView target);

    /**
     * This is the one method besides context() that is not named inject. It takes a
     * LuckySixDataComponent and returns nothing, so no inject call can reach it and callers must
     * name it explicitly; what it hands to that component is set by the implementation.
     */
    void proxyObjectsTo(LuckySixDataComponent component);

}
