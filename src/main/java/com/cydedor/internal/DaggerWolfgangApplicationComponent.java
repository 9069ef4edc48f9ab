/*
 * Builds and hands out the application's dependency graph for Android screens, services and views.
 * The Builder collects the environment, presenter and calculator modules plus the commons
 * component, and build() creates the private implementation, whose constructor runs initialize to
 * assemble providers. Scoped objects sit behind DoubleCheck providers and are shared for the
 * component's life, while the many private factory methods build a fresh feature or presenter on
 * every call. Each inject method fills an existing object's fields through its members injector,
 * pulling settings, repositories and formats from the commons component with a null check on every
 * fetch.
 */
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
import com.cydedor.common.settings.LanguageSettingsScreen;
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
import com.cydedor.ui.features.InboxFeature;
import com.cydedor.ui.features.LottoResultsFeature;
import com.cydedor.ui.features.PayoutFeature;
import com.cydedor.ui.features.SportMatchFeature;
import com.cydedor.ui.features.SportOfferFeature;
import com.cydedor.ui.features.SportResultFeature;
import com.cydedor.ui.features.SubscriptionFeature;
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
import com.cydedor.common.update.ApplicationStateFeature;
import com.cydedor.common.update.services.CheckForUpdateFeature;
import com.cydedor.internal.modules.UIPresentersModule_ProvideBankTransferPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideBusinessUnitPayoutPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideCardPayinPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideCardPaymentWebPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideDepositLimitPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideFirstDepositBonusComponentFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideGermaniaActivateClubPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideGermaniaEditUserDataPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideGermaniaRegistrationPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideHomeScreenPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideInboxPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideIpayPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideKenyaRegistrationPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideLiveCasinoGamePresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideLiveCasinoPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideLottoResultFragmentPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideMPesaPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvidePaymentSlipPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvidePayoutPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideRealityCheckPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideRegistrationPinCodePresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideSMSPayinPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideSafechargePresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideSelfExcludePresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideSkrillPayinPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideSkrillPayoutPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideTrustlyPayinPresenterFactory;
import com.cydedor.lucky6.ui.features.UserDataFeature;
import com.cydedor.ui.acivities.betrace.BetRaceDialogs;
import com.cydedor.ui.acivities.gladiator.GladiatorCompetitionFeature;
import com.cydedor.ui.acivities.gladiator.GladiatorDialog;
import com.cydedor.ui.common.FirstDepositBonusComponent;
import com.cydedor.ui.features.BusinessUnitPayoutFeature;
import com.cydedor.ui.features.GermaniaRegistrationFeature;
import com.cydedor.ui.features.KenyaRegistrationFeature;
import com.cydedor.ui.features.MPesaFeature;
import com.cydedor.ui.features.SafechargeFeature;
import com.cydedor.ui.features.SkrillFeature;
import com.cydedor.ui.features.TrustlyFeature;
import com.cydedor.ui.features.VoucherPayinService;
import com.cydedor.ui.presenters.BankTransferPresenter;
import com.cydedor.ui.presenters.BusinessUnitPayoutPresenter;
import com.cydedor.ui.presenters.CardPayinPresenter;
import com.cydedor.ui.presenters.CardPaymentWebPresenter;
import com.cydedor.ui.presenters.DepositLimitPresenter;
import com.cydedor.ui.presenters.GermaniaActivateClubPresenter;
import com.cydedor.ui.presenters.GermaniaEditUserDataPresenter;
import com.cydedor.ui.presenters.GermaniaRegistrationPresenter;
import com.cydedor.ui.presenters.HomeScreenPresenter;
import com.cydedor.ui.presenters.IPayPresenter;
import com.cydedor.ui.presenters.InboxPresenter;
import com.cydedor.ui.presenters.KenyaRegistrationPresenter;
import com.cydedor.ui.presenters.KlikerPayinPresenter;
import com.cydedor.ui.presenters.LiveCasinoGamePresenter;
import com.cydedor.ui.presenters.LiveCasinoPresenter;
import com.cydedor.ui.presenters.LottoResultFragmentPresenter;
import com.cydedor.ui.presenters.MPesaPresenter;
import com.cydedor.ui.presenters.PaymentSlipPresenter;
import com.cydedor.ui.presenters.PayoutPresenter;
import com.cydedor.ui.presenters.RealityCheckPresenter;
import com.cydedor.ui.presenters.RegistrationPinCodePresenter;
import com.cydedor.ui.presenters.SMSPayinPresenter;
import com.cydedor.ui.presenters.SafechargePresenter;
import com.cydedor.ui.presenters.SelfExcludePresenter;
import com.cydedor.ui.presenters.SkrillPayinPresenter;
import com.cydedor.ui.presenters.SkrillPayoutPresenter;
import com.cydedor.ui.presenters.TrustlyPayinPresenter;
import com.cydedor.common.screens.lotto.FavoriteBallsScreen;
import com.cydedor.internal.modules.UIPresentersModule_ProvideAgentPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideAircashPayinPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideAircashPayoutPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideBonusListPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideBosnaBankTransferPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideBosnaEditUserDataPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideBosnaRegistrationPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideDebitCardPayinPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideDirectaPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideGoldenRacePresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideGreekBrzziTicketPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideInboxMessageDetailsPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideLifeCycleListenerFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideLiveDrawPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideLottoAdditionalOfferPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideLottoOfferFragmentPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideLottoTicketResponsesPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideLottoWinnersPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideMKCardPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideMainMatchesOfferPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideMainOfferPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideMasterCardPayinPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideMobileAgentsPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideNewMatchDetailsPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvidePayUPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvidePayinPayoutMethodHolderPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvidePaysafePresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideRomaniaActivateClubPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideRomaniaRegistrationPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideSafetyPayPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideTermsAndPoliciesPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideUploadDocumentPresenterFactory;
import com.cydedor.service.helpers.LifeCycleListener;
import com.cydedor.ui.acivities.account.SessionLimitFeature;
import com.cydedor.ui.acivities.account.SessionLimitPresenter;
import com.cydedor.ui.acivities.bonus.BonusJackpotPresenter;
import com.cydedor.ui.acivities.registration.ModularRegistrationPresenter;
import com.cydedor.ui.acivities.registration.components.ModularRegistrationFeature;
import com.cydedor.ui.features.ColombiaPaymentFeature;
import com.cydedor.ui.features.SportBettingOfferFeature;
import com.cydedor.ui.presenters.AgentPresenter;
import com.cydedor.ui.presenters.AircashPayinPresenter;
import com.cydedor.ui.presenters.AircashPayoutPresenter;
import com.cydedor.ui.presenters.BonusListPresenter;
import com.cydedor.ui.presenters.BosnaBankTransferPresenter;
import com.cydedor.ui.presenters.BosnaEditUserDataPresenter;
import com.cydedor.ui.presenters.BosnaRegistrationPresenter;
import com.cydedor.ui.presenters.DebitCardPayinPresenter;
import com.cydedor.ui.presenters.DefaultPaymentsPresenter;
import com.cydedor.ui.presenters.DirectaPresenter;
import com.cydedor.ui.presenters.EditUserDataPresenter;
import com.cydedor.ui.presenters.GoldenRacePresenter;
import com.cydedor.ui.presenters.GreekBrzziTicketPresenter;
import com.cydedor.ui.presenters.InboxMessageDetailsPresenter;
import com.cydedor.ui.presenters.LiveDrawPresenter;
import com.cydedor.ui.presenters.LottoAdditionalOfferPresenter;
import com.cydedor.ui.presenters.LottoOfferFragmentPresenter;
import com.cydedor.ui.presenters.LottoTicketResponsesPresenter;
import com.cydedor.ui.presenters.LottoWinnersPresenter;
import com.cydedor.ui.presenters.MKCardPresenter;
import com.cydedor.ui.presenters.MainMatchesOfferPresenter;
import com.cydedor.ui.presenters.MainOfferPresenter;
import com.cydedor.ui.presenters.MasterCardPayinPresenter;
import com.cydedor.ui.presenters.MobileAgentsPresenter;
import com.cydedor.ui.presenters.NewMatchDetailsPresenter;
import com.cydedor.ui.presenters.PayUPresenter;
import com.cydedor.ui.presenters.PayinPayoutMethodHolderPresenter;
import com.cydedor.ui.presenters.PaysafePresenter;
import com.cydedor.ui.presenters.RomaniaActivateClubPresenter;
import com.cydedor.ui.presenters.RomaniaRegistrationPresenter;
import com.cydedor.ui.presenters.SafetyPayPresenter;
import com.cydedor.ui.presenters.TermsAndPoliciesPresenter;
import com.cydedor.ui.presenters.UploadDocumentPresenter;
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
import com.cydedor.common.screens.RootActivity;
import com.cydedor.common.settings.ApplicationSettingsFeature_Factory;
import com.cydedor.data.cache.VirtualEventsCache_Factory;
import com.cydedor.data.parser.ObjectParser_Factory;
import com.cydedor.internal.modules.BonusCalculatorModule_ProvideBonusCalculationRuleFactory;
import com.cydedor.internal.modules.CalculatorsModule_ProvideTaxInRuleFactory;
import com.cydedor.internal.modules.CalculatorsModule_ProvideTaxOutRuleFactory;
import com.cydedor.service.data.HttpOfferProducer_Factory;
import com.cydedor.service.data.OfferProducer_Factory;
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
import com.cydedor.ui.features.BankTransferFeature_Factory;
import com.cydedor.ui.features.BettingGameComponent_Factory;
import com.cydedor.ui.features.CardPaymentFeature_Factory;
import com.cydedor.ui.features.FavouriteFeature_Factory;
import com.cydedor.ui.features.IPayFeature_Factory;
import com.cydedor.ui.features.LiveBetContentFeature_Factory;
import com.cydedor.ui.features.LiveBetTicketPaymentFeature_Factory;
import com.cydedor.ui.features.LoginFeature_Factory;
import com.cydedor.ui.features.LottoTicketFeature_Factory;
import com.cydedor.ui.features.PayinFeature_Factory;
import com.cydedor.ui.features.RealityCheckFeature_Factory;
import com.cydedor.ui.features.SelfExclusionFeature_Factory;
import com.cydedor.ui.features.SportTicketFeature_Factory;
import com.cydedor.ui.features.SportTicketPaymentFeature_Factory;
import com.cydedor.ui.features.VirtualOfferFeature_Factory;
import com.cydedor.ui.features.VirtualTennisOfferFeature_Factory;
import com.cydedor.ui.features.VirtualTicketFeature_Factory;
import com.cydedor.ui.fragments.LiveMatchDetailFragment;
import com.cydedor.ui.fragments.MatchDetailFragment;
import com.cydedor.ui.fragments.SportOfferFragment;
import com.cydedor.ui.fragments.SportTicketFragment;
import com.cydedor.ui.fragments.SportTicketHistoryFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import android.content.Context;
import com.cydedor.common.notifications.jackpot.BonusJackpotScreenInterface;
import com.cydedor.common.screens.RootActivity_MembersInjector;
import com.cydedor.internal.modules.GlobalEnvironmentModule_ProvideContextFactory;
import com.cydedor.ui.acivities.ContentLandingActivity_MembersInjector;
import com.cydedor.ui.acivities.DatePickerActivity_MembersInjector;
import com.cydedor.ui.acivities.LiveBetContentActivity_MembersInjector;
import com.cydedor.ui.acivities.LoginScreenActivity_MembersInjector;
import com.cydedor.ui.acivities.LottoGameActivity_MembersInjector;
import com.cydedor.ui.acivities.LottoOfferActivity_MembersInjector;
import com.cydedor.ui.acivities.LottoTicketActivity_MembersInjector;
import com.cydedor.ui.acivities.MyAccountActivity_MembersInjector;
import com.cydedor.ui.acivities.NewLottoGameActivity_MembersInjector;
import com.cydedor.ui.acivities.PayinActivity_MembersInjector;
import com.cydedor.ui.acivities.SportBettingRootActivity_MembersInjector;
import com.cydedor.ui.acivities.SportMatchActivity_MembersInjector;
import com.cydedor.ui.acivities.SportResultActivity_MembersInjector;
import com.cydedor.ui.acivities.StartActivity_MembersInjector;
import com.cydedor.ui.acivities.TicketDetailsActivity_MembersInjector;
import com.cydedor.ui.acivities.UserPanelActivity_MembersInjector;
import com.cydedor.ui.fragments.LiveMatchDetailFragment_MembersInjector;
import com.cydedor.ui.fragments.MatchDetailFragment_MembersInjector;
import com.cydedor.ui.fragments.SportOfferFragment_MembersInjector;
import com.cydedor.ui.fragments.SportTicketFragment_MembersInjector;
import com.cydedor.ui.fragments.SportTicketHistoryFragment_MembersInjector;
import com.cydedor.ui.acivities.ActivateClubActivity_MembersInjector;
import com.cydedor.ui.acivities.CasinoGameActivity_MembersInjector;
import com.cydedor.ui.acivities.CasinoLobyActivity_MembersInjector;
import com.cydedor.ui.acivities.FastTicketDetailsActivity_MembersInjector;
import com.cydedor.ui.acivities.FastTicketPreviewActivity_MembersInjector;
import com.cydedor.ui.acivities.LiveBetMatchActivity_MembersInjector;
import com.cydedor.ui.acivities.LiveStreamActivity_MembersInjector;
import com.cydedor.ui.acivities.LottoResultsActivity_MembersInjector;
import com.cydedor.ui.acivities.ProblemReportingActivity_MembersInjector;
import com.cydedor.ui.acivities.RegisterActivity_MembersInjector;
import com.cydedor.ui.acivities.SettingsActivity_MembersInjector;
import com.cydedor.ui.acivities.TicketScanActivity_MembersInjector;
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
import com.cydedor.internal.tests.InjectableBase;
import com.cydedor.internal.tests.InjectableBase_MembersInjector;
import com.cydedor.service.TopicRegistrationService;
import com.cydedor.service.TopicRegistrationService_MembersInjector;
import com.cydedor.service.events.AbstractFCMEvent;
import com.cydedor.service.events.AbstractFCMEvent_MembersInjector;
import com.cydedor.ui.acivities.CardPaymentWebActivity;
import com.cydedor.ui.acivities.CardPaymentWebActivity_MembersInjector;
import com.cydedor.ui.acivities.DepositLimitActivity;
import com.cydedor.ui.acivities.DepositLimitActivity_MembersInjector;
import com.cydedor.ui.acivities.HomeScreenActivity;
import com.cydedor.ui.acivities.HomeScreenActivity_MembersInjector;
import com.cydedor.ui.acivities.LiveCasinoGameActivity;
import com.cydedor.ui.acivities.LiveCasinoGameActivity_MembersInjector;
import com.cydedor.ui.acivities.LiveCasinoLobyActivity;
import com.cydedor.ui.acivities.LiveCasinoLobyActivity_MembersInjector;
import com.cydedor.ui.acivities.PayoutActivity;
import com.cydedor.ui.acivities.PayoutActivity_MembersInjector;
import com.cydedor.ui.acivities.RealityCheckActivity;
import com.cydedor.ui.acivities.RealityCheckActivity_MembersInjector;
import com.cydedor.ui.acivities.SelfExcludeActivity;
import com.cydedor.ui.acivities.SelfExcludeActivity_MembersInjector;
import com.cydedor.ui.fragments.BankTransferFragment;
import com.cydedor.ui.fragments.BankTransferFragment_MembersInjector;
import com.cydedor.ui.fragments.BusinessUnitPayoutFragment;
import com.cydedor.ui.fragments.BusinessUnitPayoutFragment_MembersInjector;
import com.cydedor.ui.fragments.CardPayinFragment;
import com.cydedor.ui.fragments.CardPayinFragment_MembersInjector;
import com.cydedor.ui.fragments.IPayPayinFragment;
import com.cydedor.ui.fragments.IPayPayinFragment_MembersInjector;
import com.cydedor.ui.fragments.KlikerPayinFragment;
import com.cydedor.ui.fragments.KlikerPayinFragment_MembersInjector;
import com.cydedor.ui.fragments.PaymentSlipPayinFragment;
import com.cydedor.ui.fragments.PaymentSlipPayinFragment_MembersInjector;
import com.cydedor.ui.fragments.SMSPayinFragment;
import com.cydedor.ui.fragments.SMSPayinFragment_MembersInjector;
import com.cydedor.ui.fragments.SafechargeFragment;
import com.cydedor.ui.fragments.SafechargeFragment_MembersInjector;
import com.cydedor.ui.fragments.SkrillPayinFragment;
import com.cydedor.ui.fragments.SkrillPayinFragment_MembersInjector;
import com.cydedor.ui.fragments.SkrillPayoutFragment;
import com.cydedor.ui.fragments.SkrillPayoutFragment_MembersInjector;
import com.cydedor.ui.fragments.TrustlyPayinFragment;
import com.cydedor.ui.fragments.TrustlyPayinFragment_MembersInjector;
import com.cydedor.ui.presenters.ticket.TicketCalculator;
import com.cydedor.ui.presenters.ticket.TicketCalculator_MembersInjector;
import com.cydedor.ui.receivers.PatchUpdateTask;
import com.cydedor.ui.receivers.PatchUpdateTask_MembersInjector;
import com.cydedor.WolfgangApplication;
import com.cydedor.WolfgangApplication_MembersInjector;
import com.cydedor.ui.acivities.BosnaRegistrationActivity;
import com.cydedor.ui.acivities.BosnaRegistrationActivity_MembersInjector;
import com.cydedor.ui.acivities.DefaultPaymentsActivity;
import com.cydedor.ui.acivities.DefaultPaymentsActivity_MembersInjector;
import com.cydedor.ui.acivities.EditUserDataActivity;
import com.cydedor.ui.acivities.EditUserDataActivity_MembersInjector;
import com.cydedor.ui.acivities.GermaniaActivateClub;
import com.cydedor.ui.acivities.GermaniaActivateClub_MembersInjector;
import com.cydedor.ui.acivities.GermaniaEditUserDataActivity;
import com.cydedor.ui.acivities.GermaniaEditUserDataActivity_MembersInjector;
import com.cydedor.ui.acivities.GermaniaRegistrationActivity;
import com.cydedor.ui.acivities.GermaniaRegistrationActivity_MembersInjector;
import com.cydedor.ui.acivities.GoldenRaceActivity;
import com.cydedor.ui.acivities.GoldenRaceActivity_MembersInjector;
import com.cydedor.ui.acivities.InboxActivity;
import com.cydedor.ui.acivities.InboxActivity_MembersInjector;
import com.cydedor.ui.acivities.InboxMessageDetailsActivity;
import com.cydedor.ui.acivities.InboxMessageDetailsActivity_MembersInjector;
import com.cydedor.ui.acivities.KenyaRegistrationActivity;
import com.cydedor.ui.acivities.KenyaRegistrationActivity_MembersInjector;
import com.cydedor.ui.acivities.LottoTicketResponsesActivity;
import com.cydedor.ui.acivities.LottoTicketResponsesActivity_MembersInjector;
import com.cydedor.ui.acivities.PayinPayoutMethodHolderActivity;
import com.cydedor.ui.acivities.PayinPayoutMethodHolderActivity_MembersInjector;
import com.cydedor.ui.acivities.RegistrationPinCodeActivity;
import com.cydedor.ui.acivities.RegistrationPinCodeActivity_MembersInjector;
import com.cydedor.ui.acivities.RomaniaRegistrationActivity;
import com.cydedor.ui.acivities.RomaniaRegistrationActivity_MembersInjector;
import com.cydedor.ui.fragments.BosnaBankTransferFragment;
import com.cydedor.ui.fragments.BosnaBankTransferFragment_MembersInjector;
import com.cydedor.ui.fragments.DebitCardPayinFragment;
import com.cydedor.ui.fragments.DebitCardPayinFragment_MembersInjector;
import com.cydedor.ui.fragments.LottoAdditionalOfferFragment;
import com.cydedor.ui.fragments.LottoAdditionalOfferFragment_MembersInjector;
import com.cydedor.ui.fragments.LottoLiveDrawFragment;
import com.cydedor.ui.fragments.LottoLiveDrawFragment_MembersInjector;
import com.cydedor.ui.fragments.LottoOfferFragment;
import com.cydedor.ui.fragments.LottoOfferFragment_MembersInjector;
import com.cydedor.ui.fragments.LottoResultsFragment;
import com.cydedor.ui.fragments.LottoResultsFragment_MembersInjector;
import com.cydedor.ui.fragments.MPesaFragment;
import com.cydedor.ui.fragments.MPesaFragment_MembersInjector;
import com.cydedor.ui.fragments.MasterCardPayinFragment;
import com.cydedor.ui.fragments.MasterCardPayinFragment_MembersInjector;
import com.cydedor.ui.views.AbstractBetGamePreview;
import com.cydedor.ui.views.AbstractBetGamePreview_MembersInjector;
import com.cydedor.ui.views.HorizontalLottoValuesView;
import com.cydedor.ui.views.HorizontalLottoValuesView_MembersInjector;
import com.cydedor.common.notifications.jackpot.BonusJackpotComponent;
import com.cydedor.common.notifications.jackpot.BonusJackpotComponent_MembersInjector;
import com.cydedor.ui.acivities.BonusListActivity;
import com.cydedor.ui.acivities.BonusListActivity_MembersInjector;
import com.cydedor.ui.acivities.BosniaEditUserDataActivity;
import com.cydedor.ui.acivities.BosniaEditUserDataActivity_MembersInjector;
import com.cydedor.ui.acivities.GreekBrzziTicketActivity;
import com.cydedor.ui.acivities.GreekBrzziTicketActivity_MembersInjector;
import com.cydedor.ui.acivities.LottoWinnersWidgetActivity;
import com.cydedor.ui.acivities.LottoWinnersWidgetActivity_MembersInjector;
import com.cydedor.ui.acivities.MainMatchesOfferActivity;
import com.cydedor.ui.acivities.MainMatchesOfferActivity_MembersInjector;
import com.cydedor.ui.acivities.MainOfferActivity;
import com.cydedor.ui.acivities.MainOfferActivity_MembersInjector;
import com.cydedor.ui.acivities.MatchDetailsActivity;
import com.cydedor.ui.acivities.MatchDetailsActivity_MembersInjector;
import com.cydedor.ui.acivities.MobileAgentsActivity;
import com.cydedor.ui.acivities.MobileAgentsActivity_MembersInjector;
import com.cydedor.ui.acivities.RomaniaActivateClubActivity;
import com.cydedor.ui.acivities.RomaniaActivateClubActivity_MembersInjector;
import com.cydedor.ui.acivities.TermsAndPoliciesActivity;
import com.cydedor.ui.acivities.TermsAndPoliciesActivity_MembersInjector;
import com.cydedor.ui.acivities.UploadDocumentActivity;
import com.cydedor.ui.acivities.UploadDocumentActivity_MembersInjector;
import com.cydedor.ui.acivities.account.SessionLimitActivity;
import com.cydedor.ui.acivities.account.SessionLimitActivity_MembersInjector;
import com.cydedor.ui.acivities.bonus.BonusJackpotsActivity;
import com.cydedor.ui.acivities.bonus.BonusJackpotsActivity_MembersInjector;
import com.cydedor.ui.acivities.registration.ModularRegistrationActivity;
import com.cydedor.ui.acivities.registration.ModularRegistrationActivity_MembersInjector;
import com.cydedor.ui.fragments.AgentFragment;
import com.cydedor.ui.fragments.AgentFragment_MembersInjector;
import com.cydedor.ui.fragments.AircashPayinFragment;
import com.cydedor.ui.fragments.AircashPayinFragment_MembersInjector;
import com.cydedor.ui.fragments.AircashPayoutFragment;
import com.cydedor.ui.fragments.AircashPayoutFragment_MembersInjector;
import com.cydedor.ui.fragments.BusinessUnitPayoutFragmentDisabled;
import com.cydedor.ui.fragments.BusinessUnitPayoutFragmentDisabled_MembersInjector;
import com.cydedor.ui.fragments.DirectaFragment;
import com.cydedor.ui.fragments.DirectaFragment_MembersInjector;
import com.cydedor.ui.fragments.MKCardFragment;
import com.cydedor.ui.fragments.MKCardFragment_MembersInjector;
import com.cydedor.ui.fragments.NetellerPayinFragment;
import com.cydedor.ui.fragments.NetellerPayinFragment_MembersInjector;
import com.cydedor.ui.fragments.PayUFragment;
import com.cydedor.ui.fragments.PayUFragment_MembersInjector;
import com.cydedor.ui.fragments.PaysafeFragment;
import com.cydedor.ui.fragments.PaysafeFragment_MembersInjector;
import com.cydedor.ui.fragments.SafetyPayFragment;
import com.cydedor.ui.fragments.SafetyPayFragment_MembersInjector;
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

/**
 * Private injector methods that push the shared commons dependencies and the
 * screen-specific presenters into activities, fragments, views and the application.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerWolfgangApplicationComponent {
  // The outer class only groups builder() and the nested types, so nothing outside can create an
  // instance of it.
  private DaggerWolfgangApplicationComponent() {
  }

  // Returns a new Builder on every call, so modules set on one builder are never visible to
  // another.
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds an instance of {@link WolfgangApplicationComponent} populated with the provided modules and dependencies.
   */
  public static final class Builder {
    /**
     * Required: build() throws IllegalStateException while this is still null. The finished
     * component keeps the module to reach the application executor and the Android context.
     */
    private GlobalEnvironmentModule globalEnvironmentModule;

    /**
     * Optional: build() substitutes a new UIPresentersModule when this was never set. Every
     * presenter provide call then runs on that one module instance.
     */
    private UIPresentersModule uIPresentersModule;

    /**
     * Required, although the component keeps no field for it. It is only handed to initialize,
     * where the bonus calculation rule provider captures it.
     */
    private BonusCalculatorModule bonusCalculatorModule;

    /**
     * Optional and defaulted in build() like the presenter module. Only the tax-in and tax-out
     * rule providers capture it.
     */
    private CalculatorsModule calculatorsModule;

    /**
     * Required. Nearly every repository, setting and format used by the factory methods and the
     * delegating providers comes from this component.
     */
    private CommonsComponent commonsComponent;

    /**
     * Private, so builder() is the only way to get an instance.
     */
    private Builder() {
    }

    /**
     * A null argument fails here with NullPointerException, at the caller, rather than later
     * inside build(). Calling the setter twice keeps the last module.
     */
    public Builder globalEnvironmentModule(GlobalEnvironmentModule globalEnvironmentModule) {
      this.globalEnvironmentModule = Preconditions.checkNotNull(globalEnvironmentModule);
      return this;
    }

    @Deprecated
    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    /**
     * Call this only to supply a customised module. When it is skipped, build() creates a default
     * one.
     */
    public Builder uIPresentersModule(UIPresentersModule uIPresentersModule) {
      this.uIPresentersModule = Preconditions.checkNotNull(uIPresentersModule);
      return this;
    }

    /**
     * Must be called before build(), because the bonus calculator module has no default and its
     * absence stops the build.
     */
    public Builder bonusCalculatorModule(BonusCalculatorModule bonusCalculatorModule) {
      this.bonusCalculatorModule = Preconditions.checkNotNull(bonusCalculatorModule);
      return this;
    }

    /**
     * Optional. If this is not called, build() creates a default CalculatorsModule and stores it
     * back into the builder.
     */
    public Builder calculatorsModule(CalculatorsModule calculatorsModule) {
      this.calculatorsModule = Preconditions.checkNotNull(calculatorsModule);
      return this;
    }

    /**
     * Stores the component whose accessors back each Preconditions.checkNotNullFromComponent call
     * in the implementation. It is required by build().
     */
    public Builder commonsComponent(CommonsComponent commonsComponent) {
      this.commonsComponent = Preconditions.checkNotNull(commonsComponent);
      return this;
    }

    /**
     * Validates in a fixed order and stops at the first gap. Example: with only the environment
     * module and commons component set, the environment check passes and the presenter module is
     * defaulted. The bonus calculator check then throws IllegalStateException naming
     * BonusCalculatorModule, before any component object exists.
     */
    public WolfgangApplicationComponent build() {
      Preconditions.checkBuilderRequirement(globalEnvironmentModule, GlobalEnvironmentModule.class);
      // Writing the default back into the builder field means a second build() on the same builder
      // reuses this module object instead of creating another one.
      if (uIPresentersModule == null) {
        this.uIPresentersModule = new UIPresentersModule();
      }
      Preconditions.checkBuilderRequirement(bonusCalculatorModule, BonusCalculatorModule.class);
      if (calculatorsModule == null) {
        this.calculatorsModule = new CalculatorsModule();
      }
      // Placed after both defaults, so a missing commons component is reported only once the
      // earlier requirements are met.
      Preconditions.checkBuilderRequirement(commonsComponent, CommonsComponent.class);
      // Each call creates an independent component with its own scoped providers. Two builds
      // therefore yield two separate LoginFeature singletons that share nothing.
      return new WolfgangApplicationComponentImpl(globalEnvironmentModule, uIPresentersModule, bonusCalculatorModule, calculatorsModule, commonsComponent);
    }
  }

  // Implements the component interface. The three stored references feed the per-call factory
  // methods, and the provider fields hold the scoped and delegating providers that initialize
  // creates.
  private static final class WolfgangApplicationComponentImpl implements WolfgangApplicationComponent {
    /**
     * The component is queried on each fetch rather than having its results cached here. Factory
     * methods therefore see whatever it returns at the moment an object is injected.
     */
    private final CommonsComponent commonsComponent;

    /**
     * Passed as the first argument to each UIPresentersModule provide call, so the module's method
     * runs on this instance and not on a new one.
     */
    private final UIPresentersModule uIPresentersModule;

    /**
     * Kept for the factory methods, which ask it for the executor directly instead of going
     * through provideApplicationExecutorProvider, and for context().
     */
    private final GlobalEnvironmentModule globalEnvironmentModule;

    /**
     * Self-reference that initialize wraps in an InstanceFactory, so features can receive this
     * component as a dependency.
     */
    private final WolfgangApplicationComponentImpl wolfgangApplicationComponentImpl = this;

    /**
     * Input to the ApplicationSettingsFeature factory. Each get() asks the commons component for
     * the repository again.
     */
    private Provider<ApplicationConfigRepository> moduleUpdateRepositoryProvider;

    /**
     * Unscoped: each get() calls provideApplicationExecutor on the environment module, so whether
     * features share one executor is decided by that module.
     */
    private Provider<ApplicationExecutor> provideApplicationExecutorProvider;

    /**
     * Delegating provider for market configuration. Login, lotto ticket, payin, card payment,
     * virtual offer, iPay and rule factories capture it.
     */
    private Provider<MarketConfig> marketConfigProvider;

    /**
     * Delegating provider for the preference wrapper. It is captured by the login, betting game,
     * lotto ticket and virtual ticket factories.
     */
    private Provider<PreferenceWrapper> preferenceWrapperProvider;

    /**
     * Not wrapped in DoubleCheck, so each scoped feature created from it gets its own
     * ApplicationSettingsFeature at the moment that feature is first built.
     */
    private Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider;

    /**
     * Delegating provider captured by the login, self-exclusion, sport ticket, lotto ticket, live
     * content, virtual ticket, bank transfer and reality check factories.
     */
    private Provider<UserRepository> userRepositoryProvider;

    /**
     * Scoped: the first get() builds the LoginFeature and later calls return that same object.
     * Every presenter here that calls loginFeatureProvider.get() therefore holds one shared
     * instance.
     */
    private Provider<LoginFeature> loginFeatureProvider;

    /**
     * Delegating provider for locale settings, used by the sport ticket payment feature and both
     * virtual offer features.
     */
    private Provider<LocaleSettings> localeSettingsProvider;

    /**
     * Delegating provider used only by the LoginFeature factory.
     */
    private Provider<CasinoRepository> casinoRepositoryProvider;

    /**
     * Scoped: the login presenter and the self-exclude presenter receive the same
     * SelfExclusionFeature.
     */
    private Provider<SelfExclusionFeature> selfExclusionFeatureProvider;

    /**
     * Delegating provider used by many scoped sport, lotto, virtual and live features, and by the
     * HTTP offer producer.
     */
    private Provider<UserDataRepository> userDataRepositoryProvider;

    /**
     * Delegating provider for the money format. It is captured by the sport ticket, payment, live
     * content and virtual ticket factories.
     */
    private Provider<MoneyInputFormat> moneyInputFormatProvider;

    /**
     * Delegating provider feeding the sport ticket feature, the live content feature and both
     * offer producers.
     */
    private Provider<MatchRepository> matchRepositoryProvider;

    /**
     * Scoped: the content, sport match, sport ticket, payin-free fast ticket and ticket presenters
     * all receive this one payment feature.
     */
    private Provider<SportTicketPaymentFeature> sportTicketPaymentFeatureProvider;

    /**
     * Delegating provider for lotto data, captured by the lotto ticket and favourite feature
     * factories.
     */
    private Provider<LottoRepository> lottoRepositoryProvider;

    /**
     * Scoped: the lotto game, ticket, offer fragment, additional offer, results fragment, live
     * draw and Greek ticket presenters share one LottoTicketFeature.
     */
    private Provider<LottoTicketFeature> lottoTicketFeatureProvider;

    /**
     * Delegating provider used only by the LottoTicketFeature factory.
     */
    private Provider<LottoTicketRepository> lottoTicketRepositoryProvider;

    /**
     * Scoped: the content, sport match, offer, match detail, ticket, live and simulate presenters
     * share it. It is built once, with this component itself among its dependencies.
     */
    private Provider<SportTicketFeature> sportTicketFeatureProvider;

    /**
     * Delegating provider used only by the FavouriteFeature factory.
     */
    private Provider<FavoritesRepository> favouritesRepositoryProvider;

    /**
     * Scoped. Besides the presenters, the sport offer, sport match and sport betting offer
     * features are built around this same favourite feature.
     */
    private Provider<FavouriteFeature> favouriteFeatureProvider;

    /**
     * Scoped: the payin, my-account, payment slip, method holder, aircash payin and pay stack
     * presenters share one PayinFeature.
     */
    private Provider<PayinFeature> payinFeatureProvider;

    /**
     * Scoped, so the virtual offer and virtual tennis offer features work on the same cache
     * object.
     */
    private Provider<VirtualEventsCache> virtualEventsCacheProvider;

    /**
     * Scoped: the virtual match details, ticket, offer and tennis presenters share one
     * VirtualTicketFeature.
     */
    private Provider<VirtualTicketFeature> virtualTicketFeatureProvider;

    /**
     * Scoped and shared by the payin presenter and the card payment web presenter.
     */
    private Provider<CardPaymentFeature> cardPaymentFeatureProvider;

    /**
     * Scoped. Card, master card, debit card, Bosna bank transfer, bank transfer, MK card and
     * paysafe presenters all use this single instance.
     */
    private Provider<BankTransferFeature> bankTransferFeatureProvider;

    /**
     * Delegating provider. Both virtual offer features are built from it.
     */
    private Provider<VirtualRepository> virtualRepositoryProvider;

    /**
     * Scoped: the virtual match details and virtual offer presenters hold the same offer feature.
     */
    private Provider<VirtualOfferFeature> virtualOfferFeatureProvider;

    /**
     * Scoped and used only by the virtual tennis presenter.
     */
    private Provider<VirtualTennisOfferFeature> virtualTennisOfferFeatureProvider;

    /**
     * Always answers with this component. The InstanceFactory never constructs anything.
     */
    private Provider<WolfgangApplicationComponent> wolfgangApplicationComponentProvider;

    /**
     * Delegating provider captured by the payin, card payment, iPay and bank transfer factories.
     */
    private Provider<MoneyRepository> moneyRepositoryProvider;

    /**
     * Scoped and used only by the iPay presenter.
     */
    private Provider<IPayFeature> iPayFeatureProvider;

    /**
     * Scoped: the live content, sport ticket, live match fragment, live match detail and live
     * stream presenters share one instance.
     */
    private Provider<LiveBetContentFeature> liveBetContentFeatureProvider;

    /**
     * Scoped. ContentLandingActivity and the offer, match detail and live bet match screens
     * receive this exact instance, and the sport ticket, live content and sport offer features are
     * built around it too.
     */
    private Provider<BettingGameComponent> bettingGameComponentProvider;

    /**
     * Delegating provider used only by the LoginFeature factory.
     */
    private Provider<BonusRepository> bonusRepositoryProvider;

    /**
     * Scoped: the reality check presenter and the application lifecycle listener hold the same
     * feature.
     */
    private Provider<RealityCheckFeature> realityCheckFeatureProvider;

    /**
     * Unscoped: a new WssOfferProducer is built whenever the composite offer producer factory asks
     * for one.
     */
    private Provider<WssOfferProducer> wssOfferProducerProvider;

    /**
     * Unscoped HTTP producer over the match repository, executor, user data and settings.
     */
    private Provider<HttpOfferProducer> httpOfferProducerProvider;

    /**
     * Unscoped composite of the HTTP and Wss producers. Its only consumer here is the scoped
     * LiveBetContentFeature, so it is built once per component in practice.
     */
    private Provider<OfferProducer> offerProducerProvider;

    /**
     * Scoped: every TicketCalculator injected by this component gets the same bonus rule object.
     */
    private Provider<BonusCalculationRule> provideBonusCalculationRuleProvider;

    /**
     * Scoped tax-in rule, shared by all injected TicketCalculator instances.
     */
    private Provider<TaxInRule> provideTaxInRuleProvider;

    /**
     * Scoped tax-out rule, shared in the same way as the tax-in rule.
     */
    private Provider<TaxOutRule> provideTaxOutRuleProvider;

    /**
     * Scoped: the live bet content and live match detail presenters use this one payment feature.
     */
    private Provider<LiveBetTicketPaymentFeature> liveBetTicketPaymentFeatureProvider;

    /**
     * Receives the builder's validated modules. Only three are kept as fields, because the two
     * calculator modules are needed solely while initialize builds the rule providers.
     */
    private WolfgangApplicationComponentImpl(GlobalEnvironmentModule globalEnvironmentModuleParam,
        UIPresentersModule uIPresentersModuleParam,
        BonusCalculatorModule bonusCalculatorModuleParam, CalculatorsModule calculatorsModuleParam,
        CommonsComponent commonsComponentParam) {
      this.commonsComponent = commonsComponentParam;
      this.uIPresentersModule = uIPresentersModuleParam;
      this.globalEnvironmentModule = globalEnvironmentModuleParam;
      // Must run before any inject call. The provider fields it assigns are null until then, and a
      // get() on one of them would throw NullPointerException.
      initialize(globalEnvironmentModuleParam, uIPresentersModuleParam, bonusCalculatorModuleParam, calculatorsModuleParam, commonsComponentParam);

    }

    /**
     * Builds a new SessionLimitHandler on each call from the preference wrapper and common
     * context. The application and each injected activity therefore hold separate handler objects.
     */
    private SessionLimitHandler sessionLimitHandler() {
      return new SessionLimitHandler(Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()), Preconditions.checkNotNullFromComponent(commonsComponent.commonContext()));
    }

    /**
     * Unscoped: each call wraps moduleUpdateRepository in a fresh ApplicationSettingsFeature. The
     * factory methods below call it freely, so one presenter graph can hold several copies.
     */
    private ApplicationSettingsFeature applicationSettingsFeature() {
      return new ApplicationSettingsFeature(Preconditions.checkNotNullFromComponent(commonsComponent.moduleUpdateRepository()));
    }

    /**
     * Seven positional arguments that must match the constructor order. It nests its own
     * ApplicationSettingsFeature and takes the executor straight from the environment module.
     */
    private StartApplicationFeature startApplicationFeature() {
      return new StartApplicationFeature(Preconditions.checkNotNullFromComponent(commonsComponent.userRepository()), GlobalEnvironmentModule_ProvideApplicationExecutorFactory.provideApplicationExecutor(globalEnvironmentModule), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()), applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.moduleUpdateRepository()), Preconditions.checkNotNullFromComponent(commonsComponent.limitsRepository()));
    }

    /**
     * Pairs the drawables repository with a new settings feature. It is rebuilt for each start and
     * home screen presenter.
     */
    private DrawablesFeature drawablesFeature() {
      return new DrawablesFeature(Preconditions.checkNotNullFromComponent(commonsComponent.drawablesRepository()), applicationSettingsFeature());
    }

    /**
     * Worked count: one call creates three ApplicationSettingsFeature objects. One is inside
     * startApplicationFeature(), one is inside drawablesFeature() and one is passed directly. The
     * call also makes two marketConfig fetches.
     */
    private StartApplicationPresenter startApplicationPresenter() {
      return UIPresentersModule_ProvideStartApplicationPresenterFactory.provideStartApplicationPresenter(uIPresentersModule, startApplicationFeature(), drawablesFeature(), applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
    }

    /**
     * Six arguments including a nested settings feature. It is built per call, so the login,
     * my-account, casino, live casino, home screen and promotion presenters each get a separate
     * CasinoFeature.
     */
    private CasinoFeature casinoFeature() {
      return new CasinoFeature(Preconditions.checkNotNullFromComponent(commonsComponent.casinoRepository()), GlobalEnvironmentModule_ProvideApplicationExecutorFactory.provideApplicationExecutor(globalEnvironmentModule), applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.userRepository()), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
    }

    /**
     * Needs only the executor and user repository. The login, register, activate club, Bosna,
     * Romania, upload document and OTP presenters each build their own copy.
     */
    private RegisterFeature registerFeature() {
      return new RegisterFeature(GlobalEnvironmentModule_ProvideApplicationExecutorFactory.provideApplicationExecutor(globalEnvironmentModule), Preconditions.checkNotNullFromComponent(commonsComponent.userRepository()));
    }

    /**
     * Mixes lifetimes. LoginFeature and SelfExclusionFeature come from scoped providers and are
     * shared component-wide, while the settings, casino and register features are built fresh for
     * this presenter. LoginScreenActivity and MozzAppLoginActivity each receive their own
     * presenter from here.
     */
    private LoginPresenter loginPresenter() {
      return UIPresentersModule_ProvideLoginPresenterFactory.provideLoginPresenter(uIPresentersModule, loginFeatureProvider.get(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), applicationSettingsFeature(), selfExclusionFeatureProvider.get(), Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()), casinoFeature(), registerFeature());
    }

    /**
     * Each call wraps a fresh StartApplicationFeature in a new AuthUIComponent. A screen and a
     * fragment that both take one therefore hold different objects.
     */
    private AuthUIComponent authUIComponent() {
      return UIPresentersModule_ProvideAuthUIComponentFactory.provideAuthUIComponent(uIPresentersModule, startApplicationFeature());
    }

    /**
     * Per-call ticket feature over the user data repository, executor, its own settings feature
     * and the money format.
     */
    private TicketsFeature ticketsFeature() {
      return new TicketsFeature(Preconditions.checkNotNullFromComponent(commonsComponent.userDataRepository()), GlobalEnvironmentModule_ProvideApplicationExecutorFactory.provideApplicationExecutor(globalEnvironmentModule), applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
    }

    /**
     * The settings feature is its first argument here, ahead of the marathon and user data
     * repositories. Keep that order when editing the call.
     */
    private MarathonFeature marathonFeature() {
      return new MarathonFeature(applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.marathonRepository()), Preconditions.checkNotNullFromComponent(commonsComponent.userDataRepository()));
    }

    /**
     * Needs only the bonus repository. The content, sport match, lotto ticket, virtual ticket,
     * Greek ticket and bonus jackpot presenters each build one.
     */
    private BonusJackpotFeature bonusJackpotFeature() {
      return new BonusJackpotFeature(Preconditions.checkNotNullFromComponent(commonsComponent.bonusRepository()));
    }

    /**
     * Built with its own constructor rather than through UIPresentersModule, so its eleven
     * arguments must follow the constructor order exactly. The sport ticket, payment and login
     * features are the shared singletons, and everything else is fresh.
     */
    private ContentPresenter contentPresenter() {
      return new ContentPresenter(sportTicketFeatureProvider.get(), sportTicketPaymentFeatureProvider.get(), ticketsFeature(), loginFeatureProvider.get(), applicationSettingsFeature(), startApplicationFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()), marathonFeature(), bonusJackpotFeature());
    }

    /**
     * The date picker is driven by a fresh ticket feature. Nothing it holds is shared with other
     * screens.
     */
    private DatePickerPresenter datePickerPresenter() {
      return UIPresentersModule_ProvideDatePickerPresenterFactory.provideDatePickerPresenter(uIPresentersModule, ticketsFeature());
    }

    /**
     * Builds a new tickets feature and a new start feature. Neither object is held by any other
     * presenter.
     */
    private UserPanelPresenter userPanelPresenter() {
      return UIPresentersModule_ProvideUserPanelPresenterFactory.provideUserPanelPresenter(uIPresentersModule, ticketsFeature(), startApplicationFeature());
    }

    /**
     * Five arguments, including a nested settings feature. The ticket details, ticket scan and
     * subscription paths each build their own copy.
     */
    private ScannedTicketsFeature scannedTicketsFeature() {
      return new ScannedTicketsFeature(GlobalEnvironmentModule_ProvideApplicationExecutorFactory.provideApplicationExecutor(globalEnvironmentModule), applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.scannedTicketsRepository()), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
    }

    /**
     * Wraps the notifications repository. TopicRegistrationService and the ticket details
     * presenter get separate instances.
     */
    private NotificationsFeature notificationsFeature() {
      return new NotificationsFeature(Preconditions.checkNotNullFromComponent(commonsComponent.notificationsRepository()));
    }

    /**
     * Built from the preference wrapper alone. The settings, home screen, ticket details and FCM
     * event injections each create one.
     */
    private NotificationSettingsFeature notificationSettingsFeature() {
      return new NotificationSettingsFeature(Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
    }

    /**
     * Per call, over the lotto repository, preferences, locale and a nested settings feature. The
     * lotto presenters pair it with the scoped LottoTicketFeature.
     */
    private LottoOfferFeature lottoOfferFeature() {
      return new LottoOfferFeature(GlobalEnvironmentModule_ProvideApplicationExecutorFactory.provideApplicationExecutor(globalEnvironmentModule), Preconditions.checkNotNullFromComponent(commonsComponent.lottoRepository()), Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()), Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()), applicationSettingsFeature());
    }

    /**
     * Combines the virtual tickets and live bet jackpot repositories with settings and locale. It
     * is used only by the ticket details presenter.
     */
    private VirtualTicketDetailsFeature virtualTicketDetailsFeature() {
      return new VirtualTicketDetailsFeature(Preconditions.checkNotNullFromComponent(commonsComponent.virtualTicketsRepository()), Preconditions.checkNotNullFromComponent(commonsComponent.liveBetJackpotRepository()), applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
    }

    /**
     * Sport bet ticket repository plus locale, with no settings feature.
     */
    private SportBetTicketDetailsFeature sportBetTicketDetailsFeature() {
      return new SportBetTicketDetailsFeature(Preconditions.checkNotNullFromComponent(commonsComponent.sportBetTicketRepository()), Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
    }

    /**
     * Wraps the lotto ticket repository from commons, not the scoped LottoTicketFeature.
     */
    private LottoTicketDetailsFeature lottoTicketDetailsFeature() {
      return new LottoTicketDetailsFeature(Preconditions.checkNotNullFromComponent(commonsComponent.lottoTicketRepository()));
    }

    /**
     * Lucky6 repository plus a fresh settings feature.
     */
    private Lucky6TicketDetailsFeature lucky6TicketDetailsFeature() {
      return new Lucky6TicketDetailsFeature(Preconditions.checkNotNullFromComponent(commonsComponent.lucky6Repository()), applicationSettingsFeature());
    }

    /**
     * Takes the executor from the environment module. The book, web view and ticket details
     * presenters each construct their own copy.
     */
    private PredefinedTicketOfferFeature predefinedTicketOfferFeature() {
      return new PredefinedTicketOfferFeature(Preconditions.checkNotNullFromComponent(commonsComponent.predefinedTicketsRepository()), Preconditions.checkNotNullFromComponent(commonsComponent.userDataRepository()), GlobalEnvironmentModule_ProvideApplicationExecutorFactory.provideApplicationExecutor(globalEnvironmentModule));
    }

    /**
     * The largest presenter here, with sixteen arguments after the module. Worked count:
     * ticketsFeature, scannedTicketsFeature, lottoOfferFeature, virtualTicketDetailsFeature, the
     * direct argument, lucky6TicketDetailsFeature and marathonFeature each add one
     * ApplicationSettingsFeature, for seven per call. Only LoginFeature is shared with other
     * screens.
     */
    private TicketDetailsPresenter ticketDetailsPresenter() {
      return UIPresentersModule_ProvideTicketDetailsPresenterFactory.provideTicketDetailsPresenter(uIPresentersModule, ticketsFeature(), scannedTicketsFeature(), notificationsFeature(), notificationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), lottoOfferFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()), virtualTicketDetailsFeature(), sportBetTicketDetailsFeature(), lottoTicketDetailsFeature(), applicationSettingsFeature(), lucky6TicketDetailsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.liveBetJackpotRepository()), loginFeatureProvider.get(), marathonFeature(), predefinedTicketOfferFeature());
    }

    /**
     * Fresh lotto offer feature plus the shared LoginFeature, money format and market config.
     */
    private LottoOfferPresenter lottoOfferPresenter() {
      return UIPresentersModule_ProvideLottoOfferPresenterFactory.provideLottoOfferPresenter(uIPresentersModule, lottoOfferFeature(), loginFeatureProvider.get(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
    }

    /**
     * Combines a fresh lotto offer feature with three scoped singletons: lotto ticket, favourite
     * and login. Game state held in those singletons is the same object other lotto screens see.
     */
    private LottoGamePresenter lottoGamePresenter() {
      return UIPresentersModule_ProvideLottoGamePresenterFactory.provideLottoGamePresenter(uIPresentersModule, lottoOfferFeature(), lottoTicketFeatureProvider.get(), favouriteFeatureProvider.get(), loginFeatureProvider.get(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()), Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
    }

    /**
     * Wraps the lotto repository. The new lotto game presenter, the offer fragment presenter and
     * FavoriteBallsScreen each get a separate instance.
     */
    private FavoriteBallsFeature favoriteBallsFeature() {
      return new FavoriteBallsFeature(Preconditions.checkNotNullFromComponent(commonsComponent.lottoRepository()));
    }

    /**
     * Like lottoGamePresenter but with market config and a favourite-balls feature, and without
     * the favourite feature.
     */
    private NewLottoGamePresenter newLottoGamePresenter() {
      return UIPresentersModule_ProvideNewLottoGamePresenterFactory.provideNewLottoGamePresenter(uIPresentersModule, lottoOfferFeature(), lottoTicketFeatureProvider.get(), loginFeatureProvider.get(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()), favoriteBallsFeature());
    }

    /**
     * Eleven arguments mirroring contentPresenter. The shared payment, login and sport ticket
     * features let the match screen and content screen act on the same ticket.
     */
    private SportMatchPresenter sportMatchPresenter() {
      return UIPresentersModule_ProvideSportMatchPresenterFactory.provideSportMatchPresenter(uIPresentersModule, sportTicketPaymentFeatureProvider.get(), startApplicationFeature(), loginFeatureProvider.get(), sportTicketFeatureProvider.get(), applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()), marathonFeature(), bonusJackpotFeature());
    }

    /**
     * The shared lotto ticket, login and favourite features are combined with fresh settings,
     * lotto offer and bonus jackpot features.
     */
    private LottoTicketPresenter lottoTicketPresenter() {
      return UIPresentersModule_ProvideLottoTicketPresenterFactory.provideLottoTicketPresenter(uIPresentersModule, lottoTicketFeatureProvider.get(), loginFeatureProvider.get(), favouriteFeatureProvider.get(), Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()), applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()), lottoOfferFeature(), bonusJackpotFeature());
    }

    /**
     * Built by constructor. The login, live content, sport ticket and live payment features are
     * singletons, so this presenter and liveMatchDetailPresenter operate on the same feature
     * objects.
     */
    private LiveBetContentPresenter liveBetContentPresenter() {
      return new LiveBetContentPresenter(loginFeatureProvider.get(), liveBetContentFeatureProvider.get(), sportTicketFeatureProvider.get(), liveBetTicketPaymentFeatureProvider.get(), startApplicationFeature(), applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
    }

    /**
     * Ten positional arguments. The betting game component and favourite feature are scoped
     * singletons, and the rest are fetched or built for this call.
     */
    private SportOfferFeature sportOfferFeature() {
      return new SportOfferFeature(Preconditions.checkNotNullFromComponent(commonsComponent.userRepository()), Preconditions.checkNotNullFromComponent(commonsComponent.userDataRepository()), Preconditions.checkNotNullFromComponent(commonsComponent.matchRepository()), bettingGameComponentProvider.get(), GlobalEnvironmentModule_ProvideApplicationExecutorFactory.provideApplicationExecutor(globalEnvironmentModule), favouriteFeatureProvider.get(), Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()), applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
    }

    /**
     * Produces the SportOfferPresenter through UIPresentersModule's content landing provide
     * method, passing a freshly built sport offer feature.
     */
    private SportOfferPresenter sportOfferPresenter() {
      return UIPresentersModule_ProvideContentLandingPresenterFactory.provideContentLandingPresenter(uIPresentersModule, sportOfferFeature(), loginFeatureProvider.get(), sportTicketFeatureProvider.get(), favouriteFeatureProvider.get());
    }

    /**
     * Constructor-built from three singletons and one fresh settings feature, so each
     * SportTicketFragment sees the shared ticket.
     */
    private SportTicketPresenter sportTicketPresenter() {
      return new SportTicketPresenter(sportTicketFeatureProvider.get(), sportTicketPaymentFeatureProvider.get(), applicationSettingsFeature(), liveBetContentFeatureProvider.get());
    }

    /**
     * Only a fresh tickets feature. History screens share no feature object with each other.
     */
    private TicketHistoryPresenter ticketHistoryPresenter() {
      return new TicketHistoryPresenter(ticketsFeature());
    }

    /**
     * Sport result repository plus the executor from the environment module.
     */
    private SportResultFeature sportResultFeature() {
      return new SportResultFeature(Preconditions.checkNotNullFromComponent(commonsComponent.sportResultRepository()), GlobalEnvironmentModule_ProvideApplicationExecutorFactory.provideApplicationExecutor(globalEnvironmentModule));
    }

    /**
     * Each sport results screen gets a new presenter over a new sport result feature.
     */
    private SportResultPresenter sportResultPresenter() {
      return UIPresentersModule_ProvideSportResultPresenterFactory.provideSportResultPresenter(uIPresentersModule, sportResultFeature());
    }

    /**
     * The favourite feature passed here is the same singleton the offer features hold.
     */
    private SportMatchFeature sportMatchFeature() {
      return new SportMatchFeature(Preconditions.checkNotNullFromComponent(commonsComponent.matchRepository()), GlobalEnvironmentModule_ProvideApplicationExecutorFactory.provideApplicationExecutor(globalEnvironmentModule), Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()), favouriteFeatureProvider.get());
    }

    /**
     * Worked example: one call builds a new sport offer feature and a new sport match feature.
     * Each wraps the favourite singleton, which is also passed directly, so three references point
     * at one FavouriteFeature.
     */
    private MatchDetailPresenter matchDetailPresenter() {
      return new MatchDetailPresenter(sportOfferFeature(), sportTicketFeatureProvider.get(), favouriteFeatureProvider.get(), sportMatchFeature());
    }

    /**
     * The payout feature takes the shared LoginFeature and the money repository. My account,
     * payout, method holder and aircash payout each build their own.
     */
    private PayoutFeature payoutFeature() {
      return new PayoutFeature(applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), loginFeatureProvider.get(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyRepository()));
    }

    /**
     * Ten arguments. LoginFeature and PayinFeature are shared, and the tickets, payout, casino,
     * settings and start features are built for this screen.
     */
    private MyAccountPresenter myAccountPresenter() {
      return UIPresentersModule_ProvideMyAccountPresenterFactory.provideMyAccountPresenter(uIPresentersModule, loginFeatureProvider.get(), ticketsFeature(), payinFeatureProvider.get(), payoutFeature(), casinoFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), applicationSettingsFeature(), startApplicationFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
    }

    /**
     * All three features are singletons; only market config is fetched.
     */
    private PayinPresenter payinPresenter() {
      return UIPresentersModule_ProvidePayinPresenterFactory.providePayinPresenter(uIPresentersModule, payinFeatureProvider.get(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), loginFeatureProvider.get(), cardPaymentFeatureProvider.get());
    }

    /**
     * Two singletons, so the fragment's presenter watches the same live content the activity
     * presenters use.
     */
    private LiveMatchFragmentPresenter liveMatchFragmentPresenter() {
      return new LiveMatchFragmentPresenter(liveBetContentFeatureProvider.get(), favouriteFeatureProvider.get());
    }

    /**
     * A fresh register feature, settings feature and market config fetch.
     */
    private RegisterPresenter registerPresenter() {
      return UIPresentersModule_ProvideRegisterPresenterFactory.provideRegisterPresenter(uIPresentersModule, registerFeature(), applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
    }

    /**
     * Wraps the user repository. The activate club and edit user data presenters each get their
     * own.
     */
    private UploadDocumentFeature uploadDocumentFeature() {
      return new UploadDocumentFeature(Preconditions.checkNotNullFromComponent(commonsComponent.userRepository()));
    }

    /**
     * Pairs a fresh register feature with a fresh upload document feature.
     */
    private ActivateClubPresenter activateClubPresenter() {
      return UIPresentersModule_ProvideActivateClubPresenterFactory.provideActivateClubPresenter(uIPresentersModule, registerFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), uploadDocumentFeature());
    }

    /**
     * Each scan screen gets its own scanned tickets feature.
     */
    private TicketScanPresenter ticketScanPresenter() {
      return UIPresentersModule_ProvideTicketScanPresenterFactory.provideTicketScanPresenter(uIPresentersModule, scannedTicketsFeature());
    }

    /**
     * Same seven arguments in the same order as liveBetContentPresenter. Keep the two calls in
     * step when either constructor changes.
     */
    private LiveMatchDetailPresenter liveMatchDetailPresenter() {
      return new LiveMatchDetailPresenter(loginFeatureProvider.get(), liveBetContentFeatureProvider.get(), sportTicketFeatureProvider.get(), liveBetTicketPaymentFeatureProvider.get(), startApplicationFeature(), applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
    }

    /**
     * Takes only the shared live content feature.
     */
    private LiveStreamPresenter liveStreamPresenter() {
      return new LiveStreamPresenter(liveBetContentFeatureProvider.get());
    }

    /**
     * Subscription rides on a freshly built scanned tickets feature, including that feature's own
     * settings object.
     */
    private SubscriptionFeature subscriptionFeature() {
      return new SubscriptionFeature(GlobalEnvironmentModule_ProvideApplicationExecutorFactory.provideApplicationExecutor(globalEnvironmentModule), scannedTicketsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.userRepository()));
    }

    /**
     * Inbox repository plus user repository. The settings, home, inbox and message details
     * presenters each build one.
     */
    private InboxFeature inboxFeature() {
      return new InboxFeature(GlobalEnvironmentModule_ProvideApplicationExecutorFactory.provideApplicationExecutor(globalEnvironmentModule), Preconditions.checkNotNullFromComponent(commonsComponent.inboxRepository()), Preconditions.checkNotNullFromComponent(commonsComponent.userRepository()));
    }

    /**
     * Seven arguments: three fresh features, the preference wrapper, the shared LoginFeature and a
     * settings feature.
     */
    private SettingsPresenter settingsPresenter() {
      return UIPresentersModule_ProvideSettingsPresenterFactory.provideSettingsPresenter(uIPresentersModule, subscriptionFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()), notificationSettingsFeature(), inboxFeature(), loginFeatureProvider.get(), applicationSettingsFeature());
    }

    /**
     * Screen helper built from settings and locale, injected alongside the settings presenter.
     */
    private LanguageSettingsScreen languageSettingsScreen() {
      return new LanguageSettingsScreen(applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
    }

    /**
     * Settings, shared login and market config.
     */
    private UserSupportPresenter userSupportPresenter() {
      return UIPresentersModule_ProvideUserSupportPresenterFactory.provideUserSupportPresenter(uIPresentersModule, applicationSettingsFeature(), loginFeatureProvider.get(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
    }

    /**
     * Both fast ticket presenters take the same payment singleton, so preview and details operate
     * on one ticket payment state.
     */
    private FastTicketPreviewPresenter fastTicketPreviewPresenter() {
      return UIPresentersModule_ProvideFastTicketPreviewPresenterFactory.provideFastTicketPreviewPresenter(uIPresentersModule, sportTicketPaymentFeatureProvider.get());
    }

    /**
     * Lotto repository, executor and locale. The results activity and results fragment each get
     * one.
     */
    private LottoResultsFeature lottoResultsFeature() {
      return new LottoResultsFeature(Preconditions.checkNotNullFromComponent(commonsComponent.lottoRepository()), GlobalEnvironmentModule_ProvideApplicationExecutorFactory.provideApplicationExecutor(globalEnvironmentModule), Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
    }

    /**
     * Wraps a new lotto results feature per screen.
     */
    private LottoResultsPresenter lottoResultsPresenter() {
      return UIPresentersModule_ProvideLottoResultsPresenterFactory.provideLottoResultsPresenter(uIPresentersModule, lottoResultsFeature());
    }

    /**
     * Settings plus market config only.
     */
    private ProblemReportingPresenter problemReportingPresenter() {
      return UIPresentersModule_ProvideProblemReportingPresenterFactory.provideProblemReportingPresenter(uIPresentersModule, applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
    }

    /**
     * Mirrors fastTicketPreviewPresenter with the same shared payment feature.
     */
    private FastTicketDetailsPresenter fastTicketDetailsPresenter() {
      return UIPresentersModule_ProvideFastTicketDetailsPresenterFactory.provideFastTicketDetailsPresenter(uIPresentersModule, sportTicketPaymentFeatureProvider.get());
    }

    /**
     * Banner repository, executor and a nested settings feature. The casino lobby and home screen
     * each build one.
     */
    private BannerFeature bannerFeature() {
      return new BannerFeature(Preconditions.checkNotNullFromComponent(commonsComponent.bannerRepository()), GlobalEnvironmentModule_ProvideApplicationExecutorFactory.provideApplicationExecutor(globalEnvironmentModule), applicationSettingsFeature());
    }

    /**
     * Combines the shared LoginFeature with fresh casino and banner features.
     */
    private CasinoLobyPresenter casinoLobyPresenter() {
      return UIPresentersModule_ProvideCasinoLobyPresenterFactory.provideCasinoLobyPresenter(uIPresentersModule, loginFeatureProvider.get(), casinoFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), applicationSettingsFeature(), bannerFeature());
    }

    /**
     * The casino game presenter holds a fresh start feature and casino feature.
     */
    private CasinoGamePresenter casinoGamePresenter() {
      return UIPresentersModule_ProvideCasinoGamePresenterFactory.provideCasinoGamePresenter(uIPresentersModule, loginFeatureProvider.get(), startApplicationFeature(), casinoFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), applicationSettingsFeature());
    }

    /**
     * Virtual games only need settings, market, preferences and login.
     */
    private VirtualGamesPresenter virtualGamesPresenter() {
      return UIPresentersModule_ProvideVirtualGamesPresenterFactory.provideVirtualGamesPresenter(uIPresentersModule, applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()), loginFeatureProvider.get());
    }

    /**
     * The offer, ticket and login features are singletons, so match details and the virtual offer
     * list share selections.
     */
    private VirtualMatchDetailsPresenter virtualMatchDetailsPresenter() {
      return UIPresentersModule_ProvideVirtualMatchDetailsPresenterFactory.provideVirtualMatchDetailsPresenter(uIPresentersModule, virtualOfferFeatureProvider.get(), virtualTicketFeatureProvider.get(), loginFeatureProvider.get(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
    }

    /**
     * Nine arguments, including the executor from the environment module and three fresh features.
     */
    private VirtualTicketPresenter virtualTicketPresenter() {
      return UIPresentersModule_ProvideVirtualTicketPresenterFactory.provideVirtualTicketPresenter(uIPresentersModule, virtualTicketFeatureProvider.get(), loginFeatureProvider.get(), GlobalEnvironmentModule_ProvideApplicationExecutorFactory.provideApplicationExecutor(globalEnvironmentModule), Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()), applicationSettingsFeature(), startApplicationFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()), bonusJackpotFeature());
    }

    /**
     * Same feature singletons as the match details presenter, in the same positions.
     */
    private VirtualOfferPresenter virtualOfferPresenter() {
      return UIPresentersModule_ProvideVirtualOfferPresenterFactory.provideVirtualOfferPresenter(uIPresentersModule, virtualOfferFeatureProvider.get(), virtualTicketFeatureProvider.get(), loginFeatureProvider.get(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
    }

    /**
     * Built by constructor from the shared virtual ticket, tennis offer and login features.
     */
    private VirtualTennisPresenter virtualTennisPresenter() {
      return new VirtualTennisPresenter(virtualTicketFeatureProvider.get(), virtualTennisOfferFeatureProvider.get(), loginFeatureProvider.get(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()), applicationSettingsFeature());
    }

        /**
         * Shared LoginFeature with a fresh casino feature, and no settings feature argument.
         */
        private LiveCasinoPresenter liveCasinoPresenter() {
            return UIPresentersModule_ProvideLiveCasinoPresenterFactory.provideLiveCasinoPresenter(uIPresentersModule, loginFeatureProvider.get(), casinoFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
        }

        /**
         * Shared iPay feature plus a fresh settings feature.
         */
        private IPayPresenter iPayPresenter() {
            return UIPresentersModule_ProvideIpayPresenterFactory.provideIpayPresenter(uIPresentersModule, iPayFeatureProvider.get(), applicationSettingsFeature());
        }

        /**
         * The card payin presenter is driven by the shared bank transfer feature, not the card
         * payment feature.
         */
        private CardPayinPresenter cardPayinPresenter() {
            return UIPresentersModule_ProvideCardPayinPresenterFactory.provideCardPayinPresenter(uIPresentersModule, bankTransferFeatureProvider.get(), applicationSettingsFeature());
        }

        /**
         * Uses the shared PayinFeature and market config.
         */
        private PaymentSlipPresenter paymentSlipPresenter() {
            return UIPresentersModule_ProvidePaymentSlipPresenterFactory.providePaymentSlipPresenter(uIPresentersModule, payinFeatureProvider.get(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
        }

        /**
         * Shared card payment feature only.
         */
        private CardPaymentWebPresenter cardPaymentWebPresenter() {
            return UIPresentersModule_ProvideCardPaymentWebPresenterFactory.provideCardPaymentWebPresenter(uIPresentersModule, cardPaymentFeatureProvider.get());
        }

        /**
         * Fresh payout feature plus the shared LoginFeature.
         */
        private PayoutPresenter payoutPresenter() {
            return UIPresentersModule_ProvidePayoutPresenterFactory.providePayoutPresenter(uIPresentersModule, payoutFeature(), loginFeatureProvider.get(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
        }

        /**
         * Four arguments over the money and user repositories. The business unit payout presenter
         * and the agent presenter each build one.
         */
        private BusinessUnitPayoutFeature businessUnitPayoutFeature() {
            return new BusinessUnitPayoutFeature(Preconditions.checkNotNullFromComponent(commonsComponent.moneyRepository()), Preconditions.checkNotNullFromComponent(commonsComponent.userRepository()), GlobalEnvironmentModule_ProvideApplicationExecutorFactory.provideApplicationExecutor(globalEnvironmentModule), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
        }

        /**
         * Fresh payout and start features alongside the shared LoginFeature.
         */
        private BusinessUnitPayoutPresenter businessUnitPayoutPresenter() {
            return UIPresentersModule_ProvideBusinessUnitPayoutPresenterFactory.provideBusinessUnitPayoutPresenter(uIPresentersModule, businessUnitPayoutFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), loginFeatureProvider.get(), startApplicationFeature(), applicationSettingsFeature());
        }

        /**
         * Shared bank transfer and login features with a fresh start feature.
         */
        private BankTransferPresenter bankTransferPresenter() {
            return UIPresentersModule_ProvideBankTransferPresenterFactory.provideBankTransferPresenter(uIPresentersModule, bankTransferFeatureProvider.get(), startApplicationFeature(), loginFeatureProvider.get(), applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
        }

        /**
         * Same argument shape as safechargeFeature. The payout, payin and okto pay presenters each
         * build their own.
         */
        private SkrillFeature skrillFeature() {
            return new SkrillFeature(Preconditions.checkNotNullFromComponent(commonsComponent.userRepository()), GlobalEnvironmentModule_ProvideApplicationExecutorFactory.provideApplicationExecutor(globalEnvironmentModule), Preconditions.checkNotNullFromComponent(commonsComponent.moneyRepository()), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
        }

        /**
         * Built per call. The trustly, safecharge and payout presenters each hold separate copies.
         */
        private SafechargeFeature safechargeFeature() {
            return new SafechargeFeature(Preconditions.checkNotNullFromComponent(commonsComponent.userRepository()), GlobalEnvironmentModule_ProvideApplicationExecutorFactory.provideApplicationExecutor(globalEnvironmentModule), Preconditions.checkNotNullFromComponent(commonsComponent.moneyRepository()), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
        }

        /**
         * Combines two fresh payment features with settings.
         */
        private SkrillPayoutPresenter skrillPayoutPresenter() {
            return UIPresentersModule_ProvideSkrillPayoutPresenterFactory.provideSkrillPayoutPresenter(uIPresentersModule, skrillFeature(), safechargeFeature(), applicationSettingsFeature());
        }

        /**
         * User repository, executor and money repository, without market config.
         */
        private TrustlyFeature trustlyFeature() {
            return new TrustlyFeature(Preconditions.checkNotNullFromComponent(commonsComponent.userRepository()), GlobalEnvironmentModule_ProvideApplicationExecutorFactory.provideApplicationExecutor(globalEnvironmentModule), Preconditions.checkNotNullFromComponent(commonsComponent.moneyRepository()));
        }

        /**
         * Holds a fresh safecharge feature as well as the trustly feature.
         */
        private TrustlyPayinPresenter trustlyPayinPresenter() {
            return UIPresentersModule_ProvideTrustlyPayinPresenterFactory.provideTrustlyPayinPresenter(uIPresentersModule, trustlyFeature(), loginFeatureProvider.get(), safechargeFeature(), applicationSettingsFeature());
        }

        /**
         * Shared LoginFeature plus a fresh safecharge feature.
         */
        private SafechargePresenter safechargePresenter() {
            return UIPresentersModule_ProvideSafechargePresenterFactory.provideSafechargePresenter(uIPresentersModule, loginFeatureProvider.get(), safechargeFeature(), applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
        }

        /**
         * Wraps a new StartApplicationFeature. Each payin fragment that takes one gets its own.
         */
        private FirstDepositBonusComponent firstDepositBonusComponent() {
            return UIPresentersModule_ProvideFirstDepositBonusComponentFactory.provideFirstDepositBonusComponent(uIPresentersModule, startApplicationFeature());
        }

        /**
         * Executor, market config and the money and user repositories. The SMS, Kliker, ABon,
         * Depozitron and voucher presenters each create one.
         */
        private VoucherPayinService voucherPayinService() {
            return new VoucherPayinService(GlobalEnvironmentModule_ProvideApplicationExecutorFactory.provideApplicationExecutor(globalEnvironmentModule), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), Preconditions.checkNotNullFromComponent(commonsComponent.moneyRepository()), Preconditions.checkNotNullFromComponent(commonsComponent.userRepository()));
        }

        /**
         * Four arguments, none of them scoped.
         */
        private SMSPayinPresenter sMSPayinPresenter() {
            return UIPresentersModule_ProvideSMSPayinPresenterFactory.provideSMSPayinPresenter(uIPresentersModule, startApplicationFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), voucherPayinService(), applicationSettingsFeature());
        }

        /**
         * Built by constructor. Market config comes first here, unlike the module-built voucher
         * presenters.
         */
        private KlikerPayinPresenter klikerPayinPresenter() {
            return new KlikerPayinPresenter(Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), startApplicationFeature(), voucherPayinService());
        }

        /**
         * Fresh casino feature, market config and settings.
         */
        private LiveCasinoGamePresenter liveCasinoGamePresenter() {
            return UIPresentersModule_ProvideLiveCasinoGamePresenterFactory.provideLiveCasinoGamePresenter(uIPresentersModule, casinoFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), applicationSettingsFeature());
        }

        /**
         * Wraps the application state repository. It is used only inside checkForUpdateFeature.
         */
        private ApplicationStateFeature applicationStateFeature() {
            return new ApplicationStateFeature(Preconditions.checkNotNullFromComponent(commonsComponent.applicationStateRepository()));
        }

        /**
         * Nests two settings features, one directly and one inside applicationStateFeature.
         */
        private CheckForUpdateFeature checkForUpdateFeature() {
            return new CheckForUpdateFeature(applicationSettingsFeature(), applicationStateFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
        }

        /**
         * Gladiator repository plus settings. Home screen and both gladiator activities build
         * their own.
         */
        private GladiatorCompetitionFeature gladiatorCompetitionFeature() {
            return new GladiatorCompetitionFeature(Preconditions.checkNotNullFromComponent(commonsComponent.gladiatorRepository()), applicationSettingsFeature());
        }

        /**
         * Dialog helper over preferences and money format. The home screen presenter and the
         * activity each receive separate instances.
         */
        private GladiatorDialog gladiatorDialog() {
            return new GladiatorDialog(Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
        }

        /**
         * Fifteen arguments. Worked count: the settings feature is constructed once directly and
         * once each inside checkForUpdateFeature (twice), bannerFeature, drawablesFeature,
         * marathonFeature, gladiatorCompetitionFeature and casinoFeature, for nine per call.
         */
        private HomeScreenPresenter homeScreenPresenter() {
            return UIPresentersModule_ProvideHomeScreenPresenterFactory.provideHomeScreenPresenter(uIPresentersModule, loginFeatureProvider.get(), checkForUpdateFeature(), applicationSettingsFeature(), bannerFeature(), inboxFeature(), notificationSettingsFeature(), drawablesFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()), marathonFeature(), gladiatorCompetitionFeature(), gladiatorDialog(), casinoFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
        }

        /**
         * Uses a fresh marathon feature. HomeScreenActivity and BetRaceActivity each get their own
         * dialogs object.
         */
        private BetRaceDialogs betRaceDialogs() {
            return new BetRaceDialogs(Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()), marathonFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
        }

        /**
         * Shared by two fragment injectors, each of which gets a separate presenter instance.
         */
        private SkrillPayinPresenter skrillPayinPresenter() {
            return UIPresentersModule_ProvideSkrillPayinPresenterFactory.provideSkrillPayinPresenter(uIPresentersModule, skrillFeature(), startApplicationFeature(), applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
        }

        /**
         * Built per call. The deposit limit, bet limit, bet limit history and spend limit
         * presenters each take one.
         */
        private UserDataFeature userDataFeature() {
            // Lucky6 module's own executor, not the application-wide one
            return new UserDataFeature(Preconditions.checkNotNullFromComponent(commonsComponent.userRepository()), new com.cydedor.lucky6.internal.executor.ApplicationExecutor(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
        }

        /**
         * Shared LoginFeature with a fresh user data feature.
         */
        private DepositLimitPresenter depositLimitPresenter() {
            return UIPresentersModule_ProvideDepositLimitPresenterFactory.provideDepositLimitPresenter(uIPresentersModule, loginFeatureProvider.get(), userDataFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
        }

        /**
         * Shares both LoginFeature and SelfExclusionFeature with the login presenter.
         */
        private SelfExcludePresenter selfExcludePresenter() {
            return UIPresentersModule_ProvideSelfExcludePresenterFactory.provideSelfExcludePresenter(uIPresentersModule, loginFeatureProvider.get(), selfExclusionFeatureProvider.get(), ticketsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
        }

        /**
         * Shared reality check feature, the same one the lifecycle listener holds.
         */
        private RealityCheckPresenter realityCheckPresenter() {
            return UIPresentersModule_ProvideRealityCheckPresenterFactory.provideRealityCheckPresenter(uIPresentersModule, realityCheckFeatureProvider.get(), applicationSettingsFeature());
        }

        /**
         * Fresh inbox feature plus the shared LoginFeature.
         */
        private InboxPresenter inboxPresenter() {
            return UIPresentersModule_ProvideInboxPresenterFactory.provideInboxPresenter(uIPresentersModule, inboxFeature(), loginFeatureProvider.get(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
        }

        /**
         * User repository plus market config. The registration and PIN code presenters each build
         * one.
         */
        private KenyaRegistrationFeature kenyaRegistrationFeature() {
            return new KenyaRegistrationFeature(Preconditions.checkNotNullFromComponent(commonsComponent.userRepository()), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
        }

        /**
         * The registration and PIN code screens do not share a feature object.
         */
        private KenyaRegistrationPresenter kenyaRegistrationPresenter() {
            return UIPresentersModule_ProvideKenyaRegistrationPresenterFactory.provideKenyaRegistrationPresenter(uIPresentersModule, kenyaRegistrationFeature(), applicationSettingsFeature());
        }

        /**
         * Takes only a fresh registration feature.
         */
        private RegistrationPinCodePresenter registrationPinCodePresenter() {
            return UIPresentersModule_ProvideRegistrationPinCodePresenterFactory.provideRegistrationPinCodePresenter(uIPresentersModule, kenyaRegistrationFeature());
        }

        /**
         * Same three dependencies as trustlyFeature.
         */
        private MPesaFeature mPesaFeature() {
            return new MPesaFeature(Preconditions.checkNotNullFromComponent(commonsComponent.userRepository()), GlobalEnvironmentModule_ProvideApplicationExecutorFactory.provideApplicationExecutor(globalEnvironmentModule), Preconditions.checkNotNullFromComponent(commonsComponent.moneyRepository()));
        }

        /**
         * Fresh feature plus settings.
         */
        private MPesaPresenter mPesaPresenter() {
            return UIPresentersModule_ProvideMPesaPresenterFactory.provideMPesaPresenter(uIPresentersModule, mPesaFeature(), applicationSettingsFeature());
        }

        /**
         * The registration, activate club and edit presenters each create their own copy.
         */
        private GermaniaRegistrationFeature germaniaRegistrationFeature() {
            return new GermaniaRegistrationFeature(Preconditions.checkNotNullFromComponent(commonsComponent.userRepository()), GlobalEnvironmentModule_ProvideApplicationExecutorFactory.provideApplicationExecutor(globalEnvironmentModule), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
        }

        /**
         * Fresh registration feature plus settings.
         */
        private GermaniaRegistrationPresenter germaniaRegistrationPresenter() {
            return UIPresentersModule_ProvideGermaniaRegistrationPresenterFactory.provideGermaniaRegistrationPresenter(uIPresentersModule, germaniaRegistrationFeature(), applicationSettingsFeature());
        }

        /**
         * Shared LoginFeature with a fresh registration feature.
         */
        private GermaniaActivateClubPresenter germaniaActivateClubPresenter() {
            return UIPresentersModule_ProvideGermaniaActivateClubPresenterFactory.provideGermaniaActivateClubPresenter(uIPresentersModule, loginFeatureProvider.get(), germaniaRegistrationFeature());
        }

        /**
         * Same arguments as the registration presenter, through a different provide method.
         */
        private GermaniaEditUserDataPresenter germaniaEditUserDataPresenter() {
            return UIPresentersModule_ProvideGermaniaEditUserDataPresenterFactory.provideGermaniaEditUserDataPresenter(uIPresentersModule, germaniaRegistrationFeature(), applicationSettingsFeature());
        }

        /**
         * Fresh results feature with the shared lotto ticket feature.
         */
        private LottoResultFragmentPresenter lottoResultFragmentPresenter() {
            return UIPresentersModule_ProvideLottoResultFragmentPresenterFactory.provideLottoResultFragmentPresenter(uIPresentersModule, lottoResultsFeature(), lottoTicketFeatureProvider.get());
        }

    /**
     * Shared lotto ticket feature with settings, locale and market config.
     */
    private LiveDrawPresenter liveDrawPresenter() {
      return UIPresentersModule_ProvideLiveDrawPresenterFactory.provideLiveDrawPresenter(uIPresentersModule, lottoTicketFeatureProvider.get(), applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
    }

    /**
     * Two shared singletons plus fresh favourite-balls and lotto offer features.
     */
    private LottoOfferFragmentPresenter lottoOfferFragmentPresenter() {
      return UIPresentersModule_ProvideLottoOfferFragmentPresenterFactory.provideLottoOfferFragmentPresenter(uIPresentersModule, lottoTicketFeatureProvider.get(), favouriteFeatureProvider.get(), favoriteBallsFeature(), lottoOfferFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
    }

    /**
     * The screen helper injected next to the offer fragment's presenter, with its own
     * favourite-balls feature.
     */
    private FavoriteBallsScreen favoriteBallsScreen() {
      return new FavoriteBallsScreen(favoriteBallsFeature());
    }

    /**
     * Shared lotto ticket feature with a fresh lotto offer feature.
     */
    private LottoAdditionalOfferPresenter lottoAdditionalOfferPresenter() {
      return UIPresentersModule_ProvideLottoAdditionalOfferPresenterFactory.provideLottoAdditionalOfferPresenter(uIPresentersModule, lottoTicketFeatureProvider.get(), lottoOfferFeature());
    }

    /**
     * Uses the shared bank transfer feature, like the card payin presenter.
     */
    private MasterCardPayinPresenter masterCardPayinPresenter() {
      return UIPresentersModule_ProvideMasterCardPayinPresenterFactory.provideMasterCardPayinPresenter(uIPresentersModule, bankTransferFeatureProvider.get(), applicationSettingsFeature());
    }

    /**
     * Adds market config to the master card presenter's arguments.
     */
    private DebitCardPayinPresenter debitCardPayinPresenter() {
      return UIPresentersModule_ProvideDebitCardPayinPresenterFactory.provideDebitCardPayinPresenter(uIPresentersModule, bankTransferFeatureProvider.get(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), applicationSettingsFeature());
    }

    /**
     * Only the shared bank transfer feature.
     */
    private BosnaBankTransferPresenter bosnaBankTransferPresenter() {
      return UIPresentersModule_ProvideBosnaBankTransferPresenterFactory.provideBosnaBankTransferPresenter(uIPresentersModule, bankTransferFeatureProvider.get());
    }

    /**
     * Shared login and payin features with a fresh payout feature.
     */
    private PayinPayoutMethodHolderPresenter payinPayoutMethodHolderPresenter() {
      return UIPresentersModule_ProvidePayinPayoutMethodHolderPresenterFactory.providePayinPayoutMethodHolderPresenter(uIPresentersModule, loginFeatureProvider.get(), payinFeatureProvider.get(), payoutFeature());
    }

    /**
     * Same arguments as inboxPresenter.
     */
    private InboxMessageDetailsPresenter inboxMessageDetailsPresenter() {
      return UIPresentersModule_ProvideInboxMessageDetailsPresenterFactory.provideInboxMessageDetailsPresenter(uIPresentersModule, inboxFeature(), loginFeatureProvider.get(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
    }

    /**
     * Lifecycle hook injected into the application. It holds the shared reality check and login
     * singletons and a fresh tickets feature.
     */
    private LifeCycleListener lifeCycleListener() {
      return UIPresentersModule_ProvideLifeCycleListenerFactory.provideLifeCycleListener(uIPresentersModule, realityCheckFeatureProvider.get(), loginFeatureProvider.get(), ticketsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
    }

    /**
     * Shared LoginFeature with fresh start and settings features.
     */
    private GoldenRacePresenter goldenRacePresenter() {
      return UIPresentersModule_ProvideGoldenRacePresenterFactory.provideGoldenRacePresenter(uIPresentersModule, loginFeatureProvider.get(), startApplicationFeature(), applicationSettingsFeature());
    }

    /**
     * A different UserDataFeature class, from the registration package, which only takes the user
     * repository. The fully qualified name keeps it apart from userDataFeature().
     */
    private com.cydedor.ui.features.registration.UserDataFeature userDataFeature2() {
      return new com.cydedor.ui.features.registration.UserDataFeature(Preconditions.checkNotNullFromComponent(commonsComponent.userRepository()));
    }

    /**
     * Built by constructor from the registration UserDataFeature, market config and a fresh upload
     * document feature.
     */
    private EditUserDataPresenter editUserDataPresenter() {
      return new EditUserDataPresenter(userDataFeature2(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), uploadDocumentFeature());
    }

    /**
     * Shared LoginFeature plus the money format.
     */
    private LottoTicketResponsesPresenter lottoTicketResponsesPresenter() {
      return UIPresentersModule_ProvideLottoTicketResponsesPresenterFactory.provideLottoTicketResponsesPresenter(uIPresentersModule, loginFeatureProvider.get(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
    }

    /**
     * Settings plus preferences, built by constructor.
     */
    private DefaultPaymentsPresenter defaultPaymentsPresenter() {
      return new DefaultPaymentsPresenter(applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
    }

    /**
     * Fresh register feature plus settings.
     */
    private BosnaRegistrationPresenter bosnaRegistrationPresenter() {
      return UIPresentersModule_ProvideBosnaRegistrationPresenterFactory.provideBosnaRegistrationPresenter(uIPresentersModule, registerFeature(), applicationSettingsFeature());
    }

    /**
     * Takes only a fresh register feature.
     */
    private RomaniaRegistrationPresenter romaniaRegistrationPresenter() {
      return UIPresentersModule_ProvideRomaniaRegistrationPresenterFactory.provideRomaniaRegistrationPresenter(uIPresentersModule, registerFeature());
    }

    /**
     * Same single argument as the Romania registration presenter, through a different provide
     * method.
     */
    private RomaniaActivateClubPresenter romaniaActivateClubPresenter() {
      return UIPresentersModule_ProvideRomaniaActivateClubPresenterFactory.provideRomaniaActivateClubPresenter(uIPresentersModule, registerFeature());
    }

    /**
     * The upload document screen is driven by a register feature, not by uploadDocumentFeature().
     */
    private UploadDocumentPresenter uploadDocumentPresenter() {
      return UIPresentersModule_ProvideUploadDocumentPresenterFactory.provideUploadDocumentPresenter(uIPresentersModule, registerFeature());
    }

    /**
     * Seven arguments, mixing the shared favourite and login singletons with per-call objects.
     */
    private SportBettingOfferFeature sportBettingOfferFeature() {
      return new SportBettingOfferFeature(GlobalEnvironmentModule_ProvideApplicationExecutorFactory.provideApplicationExecutor(globalEnvironmentModule), Preconditions.checkNotNullFromComponent(commonsComponent.sportBettingOfferRepository()), favouriteFeatureProvider.get(), applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()), loginFeatureProvider.get(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
    }

    /**
     * Builds two separate offer features per call, plus start and settings features.
     */
    private MainOfferPresenter mainOfferPresenter() {
      return UIPresentersModule_ProvideMainOfferPresenterFactory.provideMainOfferPresenter(uIPresentersModule, loginFeatureProvider.get(), sportBettingOfferFeature(), sportTicketFeatureProvider.get(), sportOfferFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), applicationSettingsFeature(), startApplicationFeature());
    }

    /**
     * Same two fresh offer features as mainOfferPresenter, but without the start and settings
     * features.
     */
    private MainMatchesOfferPresenter mainMatchesOfferPresenter() {
      return UIPresentersModule_ProvideMainMatchesOfferPresenterFactory.provideMainMatchesOfferPresenter(uIPresentersModule, sportBettingOfferFeature(), sportOfferFeature(), loginFeatureProvider.get(), sportTicketFeatureProvider.get(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
    }

    /**
     * Match details for the main offer, with the same offer features as mainMatchesOfferPresenter
     * plus money format and settings.
     */
    private NewMatchDetailsPresenter newMatchDetailsPresenter() {
      return UIPresentersModule_ProvideNewMatchDetailsPresenterFactory.provideNewMatchDetailsPresenter(uIPresentersModule, sportBettingOfferFeature(), sportOfferFeature(), loginFeatureProvider.get(), sportTicketFeatureProvider.get(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()), applicationSettingsFeature());
    }

    /**
     * Built by constructor from a fresh bonus jackpot feature, settings, money format and market
     * config.
     */
    private BonusJackpotPresenter bonusJackpotPresenter() {
      return new BonusJackpotPresenter(bonusJackpotFeature(), applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
    }

    /**
     * Reuses the business unit payout feature with the shared LoginFeature.
     */
    private AgentPresenter agentPresenter() {
      return UIPresentersModule_ProvideAgentPresenterFactory.provideAgentPresenter(uIPresentersModule, businessUnitPayoutFeature(), loginFeatureProvider.get(), applicationSettingsFeature());
    }

    /**
     * Market config plus settings only.
     */
    private MobileAgentsPresenter mobileAgentsPresenter() {
      return UIPresentersModule_ProvideMobileAgentsPresenterFactory.provideMobileAgentsPresenter(uIPresentersModule, Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), applicationSettingsFeature());
    }

    /**
     * Shared LoginFeature plus settings.
     */
    private BosnaEditUserDataPresenter bosnaEditUserDataPresenter() {
      return UIPresentersModule_ProvideBosnaEditUserDataPresenterFactory.provideBosnaEditUserDataPresenter(uIPresentersModule, loginFeatureProvider.get(), applicationSettingsFeature());
    }

    /**
     * Wraps the registration repository.
     */
    private ModularRegistrationFeature modularRegistrationFeature() {
      return new ModularRegistrationFeature(Preconditions.checkNotNullFromComponent(commonsComponent.registrationRepository()));
    }

    /**
     * Constructor-built from the modular registration feature and settings.
     */
    private ModularRegistrationPresenter modularRegistrationPresenter() {
      return new ModularRegistrationPresenter(modularRegistrationFeature(), applicationSettingsFeature());
    }

    /**
     * Shared payin and login features.
     */
    private AircashPayinPresenter aircashPayinPresenter() {
      return UIPresentersModule_ProvideAircashPayinPresenterFactory.provideAircashPayinPresenter(uIPresentersModule, applicationSettingsFeature(), payinFeatureProvider.get(), loginFeatureProvider.get());
    }

    /**
     * Fresh payout feature with the shared LoginFeature.
     */
    private AircashPayoutPresenter aircashPayoutPresenter() {
      return UIPresentersModule_ProvideAircashPayoutPresenterFactory.provideAircashPayoutPresenter(uIPresentersModule, applicationSettingsFeature(), payoutFeature(), loginFeatureProvider.get());
    }

    /**
     * Nine arguments, including the shared login and lotto ticket singletons.
     */
    private GreekBrzziTicketPresenter greekBrzziTicketPresenter() {
      return UIPresentersModule_ProvideGreekBrzziTicketPresenterFactory.provideGreekBrzziTicketPresenter(uIPresentersModule, applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), loginFeatureProvider.get(), lottoTicketFeatureProvider.get(), lottoOfferFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()), bonusJackpotFeature());
    }

    /**
     * Shared bank transfer feature plus settings.
     */
    private MKCardPresenter mKCardPresenter() {
      return UIPresentersModule_ProvideMKCardPresenterFactory.provideMKCardPresenter(uIPresentersModule, bankTransferFeatureProvider.get(), applicationSettingsFeature());
    }

    /**
     * Money format, shared LoginFeature and a fresh lotto offer feature.
     */
    private LottoWinnersPresenter lottoWinnersPresenter() {
      return UIPresentersModule_ProvideLottoWinnersPresenterFactory.provideLottoWinnersPresenter(uIPresentersModule, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()), loginFeatureProvider.get(), lottoOfferFeature());
    }

    /**
     * Same arguments as the MK card presenter.
     */
    private PaysafePresenter paysafePresenter() {
      return UIPresentersModule_ProvidePaysafePresenterFactory.providePaysafePresenter(uIPresentersModule, bankTransferFeatureProvider.get(), applicationSettingsFeature());
    }

    /**
     * Takes only the shared LoginFeature.
     */
    private BonusListPresenter bonusListPresenter() {
      return UIPresentersModule_ProvideBonusListPresenterFactory.provideBonusListPresenter(uIPresentersModule, loginFeatureProvider.get());
    }

    /**
     * Settings only.
     */
    private TermsAndPoliciesPresenter termsAndPoliciesPresenter() {
      return UIPresentersModule_ProvideTermsAndPoliciesPresenterFactory.provideTermsAndPoliciesPresenter(uIPresentersModule, applicationSettingsFeature());
    }

    /**
     * Money, executor, user repository and a nested settings feature. The Directa, SafetyPay and
     * PayU presenters each build one.
     */
    private ColombiaPaymentFeature colombiaPaymentFeature() {
      return new ColombiaPaymentFeature(Preconditions.checkNotNullFromComponent(commonsComponent.moneyRepository()), GlobalEnvironmentModule_ProvideApplicationExecutorFactory.provideApplicationExecutor(globalEnvironmentModule), Preconditions.checkNotNullFromComponent(commonsComponent.userRepository()), applicationSettingsFeature());
    }

    /**
     * Fresh payment feature, settings and money format.
     */
    private DirectaPresenter directaPresenter() {
      return UIPresentersModule_ProvideDirectaPresenterFactory.provideDirectaPresenter(uIPresentersModule, colombiaPaymentFeature(), applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
    }

    /**
     * Fresh payment feature plus settings.
     */
    private SafetyPayPresenter safetyPayPresenter() {
      return UIPresentersModule_ProvideSafetyPayPresenterFactory.provideSafetyPayPresenter(uIPresentersModule, colombiaPaymentFeature(), applicationSettingsFeature());
    }

    /**
     * Same shape as the SafetyPay presenter.
     */
    private PayUPresenter payUPresenter() {
      return UIPresentersModule_ProvidePayUPresenterFactory.providePayUPresenter(uIPresentersModule, colombiaPaymentFeature(), applicationSettingsFeature());
    }

    /**
     * Wraps the account repository.
     */
    private SessionLimitFeature sessionLimitFeature() {
      return new SessionLimitFeature(Preconditions.checkNotNullFromComponent(commonsComponent.accountRepository()));
    }

    /**
     * Built by constructor, with a fresh session limit feature per screen.
     */
    private SessionLimitPresenter sessionLimitPresenter() {
      return new SessionLimitPresenter(sessionLimitFeature());
    }

    /**
     * Same four arguments as the deposit limit presenter, through a different provide method.
     */
    private BetLimitPresenter betLimitPresenter() {
      return UIPresentersModule_ProvideBetLimitPresenterFactory.provideBetLimitPresenter(uIPresentersModule, loginFeatureProvider.get(), userDataFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
    }

    /**
     * Takes only a fresh user data feature.
     */
    private BetLimitHistoryListPresenter betLimitHistoryListPresenter() {
      return UIPresentersModule_ProvideBetLimitHistoryListPresenterFactory.provideBetLimitHistoryListPresenter(uIPresentersModule, userDataFeature());
    }

    /**
     * Settings only.
     */
    private ResponsibleGamblingPresenter responsibleGamblingPresenter() {
      return new ResponsibleGamblingPresenter(applicationSettingsFeature());
    }

    /**
     * Shared PayinFeature with settings and market config.
     */
    private PayStackPresenter payStackPresenter() {
      return new PayStackPresenter(payinFeatureProvider.get(), applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
    }

    /**
     * Wraps the money repository.
     */
    private TopPayFeature topPayFeature() {
      return new TopPayFeature(Preconditions.checkNotNullFromComponent(commonsComponent.moneyRepository()));
    }

    /**
     * Creates the presenter through its factory's newInstance, passing settings and a fresh
     * TopPayFeature.
     */
    private Object topPayPresenter() {
      return TopPayPresenter_Factory.newInstance(applicationSettingsFeature(), topPayFeature());
    }

    /**
     * Constructor-built from fresh start and voucher features, market config and settings.
     */
    private ABonPresenter aBonPresenter() {
      return new ABonPresenter(this.startApplicationFeature(), this.voucherPayinService(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), applicationSettingsFeature());
    }

    /**
     * Live bet jackpot repository, settings and money format.
     */
    private AllJackpotsFeature allJackpotsFeature() {
      return new AllJackpotsFeature(Preconditions.checkNotNullFromComponent(commonsComponent.liveBetJackpotRepository()), applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
    }

    /**
     * Fresh jackpots feature plus settings.
     */
    private AllJackpotsPresenter allJackpotsPresenter() {
      return new AllJackpotsPresenter(allJackpotsFeature(), applicationSettingsFeature());
    }

    /**
     * Same arguments as casinoLobyPresenter, minus the banner feature.
     */
    private FastCasinoLobyPresenter fastCasinoLobyPresenter() {
      return UIPresentersModule_ProvideFastCasinoLobyPresenterFactory.provideFastCasinoLobyPresenter(uIPresentersModule, loginFeatureProvider.get(), casinoFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), applicationSettingsFeature());
    }

    /**
     * Fresh marathon feature with the shared LoginFeature.
     */
    private MarathonRangPresenter marathonRangPresenter() {
      return new MarathonRangPresenter(marathonFeature(), loginFeatureProvider.get(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
    }

    /**
     * Wraps the money repository.
     */
    private OktoPayFeature oktoPayFeature() {
      return new OktoPayFeature(Preconditions.checkNotNullFromComponent(commonsComponent.moneyRepository()));
    }

    /**
     * Five arguments, including a fresh skrill feature alongside the okto pay feature.
     */
    private OktoPayPresenter oktoPayPresenter() {
      return new OktoPayPresenter(startApplicationFeature(), skrillFeature(), oktoPayFeature(), applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
    }

    /**
     * Shared LoginFeature, market config and settings.
     */
    private FBiHLuckyPresenter fBiHLuckyPresenter() {
      return UIPresentersModule_ProvideFBiHLuckyPresenterFactory.provideFBiHLuckyPresenter(uIPresentersModule, loginFeatureProvider.get(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), applicationSettingsFeature());
    }

    /**
     * Wraps the money repository.
     */
    private CustomerWalletFeature customerWalletFeature() {
      return new CustomerWalletFeature(Preconditions.checkNotNullFromComponent(commonsComponent.moneyRepository()));
    }

    /**
     * Fresh wallet feature plus settings.
     */
    private CustomerWalletPresenter customerWalletPresenter() {
      return new CustomerWalletPresenter(customerWalletFeature(), applicationSettingsFeature());
    }

    /**
     * Takes only a fresh user data feature.
     */
    private SpendLimitPresenter spendLimitPresenter() {
      return new SpendLimitPresenter(userDataFeature());
    }

    /**
     * Both gladiator activities get separate presenters from this method.
     */
    private GladiatorCompetitionPresenter gladiatorCompetitionPresenter() {
      return new GladiatorCompetitionPresenter(gladiatorCompetitionFeature());
    }

    /**
     * Takes only a fresh casino feature.
     */
    private AdventPromotionPresenter adventPromotionPresenter() {
      return UIPresentersModule_ProvideAdventPromotionPresenterFactory.provideAdventPromotionPresenter(uIPresentersModule, casinoFeature());
    }

    /**
     * Same arguments as marathonRangPresenter, for a different presenter class.
     */
    private BetRacePresenter betRacePresenter() {
      return new BetRacePresenter(marathonFeature(), loginFeatureProvider.get(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
    }

    /**
     * Shared LoginFeature only.
     */
    private AVoucherPresenter aVoucherPresenter() {
      return UIPresentersModule_ProvideAVoucherPresenterFactory.provideAVoucherPresenter(uIPresentersModule, loginFeatureProvider.get());
    }

    /**
     * Takes only a fresh casino feature.
     */
    private EasterPromoPresenter easterPromoPresenter() {
      return new EasterPromoPresenter(casinoFeature());
    }

    /**
     * Executor, user repository and money repository.
     */
    private DepozitronFeature depozitronFeature() {
      return new DepozitronFeature(GlobalEnvironmentModule_ProvideApplicationExecutorFactory.provideApplicationExecutor(globalEnvironmentModule), Preconditions.checkNotNullFromComponent(commonsComponent.userRepository()), Preconditions.checkNotNullFromComponent(commonsComponent.moneyRepository()));
    }

    /**
     * Combines the Depozitron and voucher features with the shared LoginFeature.
     */
    private DepozitronPresenter depozitronPresenter() {
      return UIPresentersModule_ProvideDepozitronPresenterFactory.provideDepozitronPresenter(uIPresentersModule, applicationSettingsFeature(), loginFeatureProvider.get(), depozitronFeature(), voucherPayinService());
    }

    /**
     * Market config, shared LoginFeature and settings.
     */
    private UserVerificationPresenter userVerificationPresenter() {
      return UIPresentersModule_ProvideUserVerificationPresenterFactory.provideUserVerificationPresenter(uIPresentersModule, Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), loginFeatureProvider.get(), applicationSettingsFeature());
    }

    /**
     * Money repository plus locale.
     */
    private OpayFeature opayFeature() {
      return new OpayFeature(Preconditions.checkNotNullFromComponent(commonsComponent.moneyRepository()), Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
    }

    /**
     * The pay-in and pay-out fragments each call this, so they hold separate presenters and
     * features.
     */
    private OpayPresenter opayPresenter() {
      return new OpayPresenter(opayFeature(), applicationSettingsFeature());
    }

    /**
     * Fresh predefined ticket feature only.
     */
    private BookPresenter bookPresenter() {
      return UIPresentersModule_ProvideBookPresenterFactory.provideBookPresenter(uIPresentersModule, predefinedTicketOfferFeature());
    }

    /**
     * Same three dependencies as depozitronFeature.
     */
    private IPSFeature iPSFeature() {
      return new IPSFeature(GlobalEnvironmentModule_ProvideApplicationExecutorFactory.provideApplicationExecutor(globalEnvironmentModule), Preconditions.checkNotNullFromComponent(commonsComponent.userRepository()), Preconditions.checkNotNullFromComponent(commonsComponent.moneyRepository()));
    }

    /**
     * Settings, shared LoginFeature and a fresh feature.
     */
    private IPSPresenter iPSPresenter() {
      return UIPresentersModule_ProvideIPSPresenterFactory.provideIPSPresenter(uIPresentersModule, applicationSettingsFeature(), loginFeatureProvider.get(), iPSFeature());
    }

    /**
     * Shared LoginFeature plus market config.
     */
    private WheelOfLuckPresenter wheelOfLuckPresenter() {
      return UIPresentersModule_ProvideWheelOfLuckPresenterFactory.provideWheelOfLuckPresenter(uIPresentersModule, loginFeatureProvider.get(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
    }

    /**
     * Fresh register feature plus settings.
     */
    private OTPVerificationPresenter oTPVerificationPresenter() {
      return UIPresentersModule_ProvideOTPVerificationPresenterFactory.provideOTPVerificationPresenter(uIPresentersModule, registerFeature(), applicationSettingsFeature());
    }

    /**
     * The simulate activity and fragment each build one, but both presenters hold the same
     * SportTicketFeature singleton.
     */
    private SimulatePresenter simulatePresenter() {
      return new SimulatePresenter(sportTicketFeatureProvider.get(), applicationSettingsFeature(), loginFeatureProvider.get());
    }

    /**
     * Market config, shared LoginFeature and settings.
     */
    private PromoCodePresenter promoCodePresenter() {
      return UIPresentersModule_ProvidePromoCodePresenterFactory.providePromoCodePresenter(uIPresentersModule, Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), loginFeatureProvider.get(), applicationSettingsFeature());
    }

    /**
     * Wraps the user repository.
     */
    private BiggestOddFeature biggestOddFeature() {
      return new BiggestOddFeature(Preconditions.checkNotNullFromComponent(commonsComponent.userRepository()));
    }

    /**
     * Market config, settings and a fresh feature.
     */
    private BiggestOddPresenter biggestOddPresenter() {
      return UIPresentersModule_ProvideBiggestOddPresenterFactory.provideBiggestOddPresenter(uIPresentersModule, Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), applicationSettingsFeature(), biggestOddFeature());
    }

    /**
     * Shared LoginFeature plus settings.
     */
    private CodeFragmentPresenter codeFragmentPresenter() {
      return UIPresentersModule_ProvideCodeFragmentPresenterFactory.provideCodeFragmentPresenter(uIPresentersModule, loginFeatureProvider.get(), applicationSettingsFeature());
    }

    /**
     * Same single argument as bookPresenter, through a different provide method.
     */
    private WebViewPresenter webViewPresenter() {
      return UIPresentersModule_ProvideWebViewPresenterFactory.provideWebViewPresenter(uIPresentersModule, predefinedTicketOfferFeature());
    }

    /**
     * Takes only a fresh voucher feature.
     */
    private GlovoVoucherPresenter glovoVoucherPresenter() {
      return UIPresentersModule_ProvideGlovoVoucherPresenterFactory.provideGlovoVoucherPresenter(uIPresentersModule, voucherPayinService());
    }

    /**
     * Loyalty repository, live bet jackpot repository and settings, used by the session extend
     * action.
     */
    private LoyaltyFeature loyaltyFeature() {
      return new LoyaltyFeature(Preconditions.checkNotNullFromComponent(commonsComponent.loyaltyRepository()), Preconditions.checkNotNullFromComponent(commonsComponent.liveBetJackpotRepository()), applicationSettingsFeature());
    }

    /**
     * Assigns the provider fields in dependency order. Each create call captures the provider
     * references it is given, so a field passed before it was assigned would be captured as null
     * and fail on first use. DoubleCheck.provider makes a factory build its instance at most once,
     * on the first get(), and return it thereafter.
     */
    private void initialize(final GlobalEnvironmentModule globalEnvironmentModuleParam,
        final UIPresentersModule uIPresentersModuleParam,
        final BonusCalculatorModule bonusCalculatorModuleParam,
        final CalculatorsModule calculatorsModuleParam,
        final CommonsComponent commonsComponentParam) {
      // Comes first because most feature factories below capture it.
      this.provideApplicationExecutorProvider = GlobalEnvironmentModule_ProvideApplicationExecutorFactory.create(globalEnvironmentModuleParam);
      // Must precede the settings factory on the next line, which captures this reference.
      this.moduleUpdateRepositoryProvider = new ModuleUpdateRepositoryProvider(commonsComponentParam);
      // Captures the repository provider just assigned. Each get() yields a new
      // ApplicationSettingsFeature.
      this.applicationSettingsFeatureProvider = ApplicationSettingsFeature_Factory.create(moduleUpdateRepositoryProvider);
      // Delegating providers wrap the commons parameter and need nothing else, so their relative
      // order among themselves is free.
      this.preferenceWrapperProvider = new PreferenceWrapperProvider(commonsComponentParam);
      this.marketConfigProvider = new MarketConfigProvider(commonsComponentParam);
      this.bonusRepositoryProvider = new BonusRepositoryProvider(commonsComponentParam);
      this.casinoRepositoryProvider = new CasinoRepositoryProvider(commonsComponentParam);
      this.userRepositoryProvider = new UserRepositoryProvider(commonsComponentParam);
      // All seven providers LoginFeature depends on are assigned above. The payment, favourite,
      // payin and virtual ticket factories below capture this field, so it must stay ahead of
      // them.
      this.loginFeatureProvider = DoubleCheck.provider(LoginFeature_Factory.create(userRepositoryProvider, provideApplicationExecutorProvider, applicationSettingsFeatureProvider, preferenceWrapperProvider, marketConfigProvider, bonusRepositoryProvider, casinoRepositoryProvider));
      // Scoped over the user repository only.
      this.selfExclusionFeatureProvider = DoubleCheck.provider(SelfExclusionFeature_Factory.create(userRepositoryProvider));
      // Needed by the betting game component on the next lines.
      this.userDataRepositoryProvider = new UserDataRepositoryProvider(commonsComponentParam);
      this.matchRepositoryProvider = new MatchRepositoryProvider(commonsComponentParam);
      // Scoped before the sport ticket and live content factories, which take it as a dependency.
      this.bettingGameComponentProvider = DoubleCheck.provider(BettingGameComponent_Factory.create(userDataRepositoryProvider, preferenceWrapperProvider, provideApplicationExecutorProvider, applicationSettingsFeatureProvider));
      // Exposes this component itself. It must precede the sport ticket and live content factories
      // that capture it.
      this.wolfgangApplicationComponentProvider = InstanceFactory.<WolfgangApplicationComponent>create(wolfgangApplicationComponentImpl);
      this.moneyInputFormatProvider = new MoneyInputFormatProvider(commonsComponentParam);
      // Eight providers, including the component self-reference and the scoped betting game
      // component.
      this.sportTicketFeatureProvider = DoubleCheck.provider(SportTicketFeature_Factory.create(userRepositoryProvider, userDataRepositoryProvider, matchRepositoryProvider, bettingGameComponentProvider, provideApplicationExecutorProvider, wolfgangApplicationComponentProvider, applicationSettingsFeatureProvider, moneyInputFormatProvider));
      // Assigned just before the payment feature that is its first consumer.
      this.localeSettingsProvider = new LocaleSettingsProvider(commonsComponentParam);
      // Captures loginFeatureProvider, so it cannot move above the LoginFeature wiring.
      this.sportTicketPaymentFeatureProvider = DoubleCheck.provider(SportTicketPaymentFeature_Factory.create(userDataRepositoryProvider, provideApplicationExecutorProvider, loginFeatureProvider, applicationSettingsFeatureProvider, localeSettingsProvider, moneyInputFormatProvider));
      this.lottoRepositoryProvider = new LottoRepositoryProvider(commonsComponentParam);
      this.lottoTicketRepositoryProvider = new LottoTicketRepositoryProvider(commonsComponentParam);
      // Eight dependencies, all assigned by this point.
      this.lottoTicketFeatureProvider = DoubleCheck.provider(LottoTicketFeature_Factory.create(lottoRepositoryProvider, userRepositoryProvider, userDataRepositoryProvider, preferenceWrapperProvider, lottoTicketRepositoryProvider, provideApplicationExecutorProvider, marketConfigProvider, applicationSettingsFeatureProvider));
      this.favouritesRepositoryProvider = new FavouritesRepositoryProvider(commonsComponentParam);
      // Captures the scoped LoginFeature and the lotto and favourites repositories.
      this.favouriteFeatureProvider = DoubleCheck.provider(FavouriteFeature_Factory.create(loginFeatureProvider, lottoRepositoryProvider, provideApplicationExecutorProvider, favouritesRepositoryProvider));
      // The producers are unscoped factories. The HTTP and Wss factories are wired first so the
      // composite factory can capture both.
      this.httpOfferProducerProvider = HttpOfferProducer_Factory.create(matchRepositoryProvider, provideApplicationExecutorProvider, userDataRepositoryProvider, applicationSettingsFeatureProvider);
      // Gets its own ObjectParser factory instance. The bonus rule wiring below calls
      // ObjectParser_Factory.create() separately.
      this.wssOfferProducerProvider = WssOfferProducer_Factory.create(provideApplicationExecutorProvider, ObjectParser_Factory.create(), matchRepositoryProvider);
      // Unscoped composite over the two producer factories.
      this.offerProducerProvider = OfferProducer_Factory.create(httpOfferProducerProvider, wssOfferProducerProvider);
      // Twelve positional providers. favouriteFeatureProvider fills both the third and the eighth
      // position, so both parameters receive the same singleton.
      this.liveBetContentFeatureProvider = DoubleCheck.provider(LiveBetContentFeature_Factory.create(offerProducerProvider, matchRepositoryProvider, favouriteFeatureProvider, bettingGameComponentProvider, userRepositoryProvider, userDataRepositoryProvider, provideApplicationExecutorProvider, favouriteFeatureProvider, wolfgangApplicationComponentProvider, marketConfigProvider, applicationSettingsFeatureProvider, moneyInputFormatProvider));
      // Scoped over repositories, executor, login and settings.
      this.liveBetTicketPaymentFeatureProvider = DoubleCheck.provider(LiveBetTicketPaymentFeature_Factory.create(userDataRepositoryProvider, userRepositoryProvider, provideApplicationExecutorProvider, loginFeatureProvider, applicationSettingsFeatureProvider));
      this.moneyRepositoryProvider = new MoneyRepositoryProvider(commonsComponentParam);
      // Needs loginFeatureProvider and the money repository provider from the previous line.
      this.payinFeatureProvider = DoubleCheck.provider(PayinFeature_Factory.create(applicationSettingsFeatureProvider, loginFeatureProvider, marketConfigProvider, moneyRepositoryProvider));
      // Card payment needs no login feature.
      this.cardPaymentFeatureProvider = DoubleCheck.provider(CardPaymentFeature_Factory.create(provideApplicationExecutorProvider, moneyRepositoryProvider, marketConfigProvider, applicationSettingsFeatureProvider));
      this.virtualRepositoryProvider = new VirtualRepositoryProvider(commonsComponentParam);
      // A cache factory with no dependencies. DoubleCheck turns it into one cache per component.
      this.virtualEventsCacheProvider = DoubleCheck.provider(VirtualEventsCache_Factory.create());
      // Captures the shared cache provider.
      this.virtualOfferFeatureProvider = DoubleCheck.provider(VirtualOfferFeature_Factory.create(virtualRepositoryProvider, provideApplicationExecutorProvider, virtualEventsCacheProvider, marketConfigProvider, localeSettingsProvider));
      // Seven dependencies, including the scoped LoginFeature.
      this.virtualTicketFeatureProvider = DoubleCheck.provider(VirtualTicketFeature_Factory.create(provideApplicationExecutorProvider, userRepositoryProvider, userDataRepositoryProvider, loginFeatureProvider, preferenceWrapperProvider, applicationSettingsFeatureProvider, moneyInputFormatProvider));
      // Captures the same cache provider as the virtual offer feature, so both features share the
      // cache instance.
      this.virtualTennisOfferFeatureProvider = DoubleCheck.provider(VirtualTennisOfferFeature_Factory.create(virtualRepositoryProvider, provideApplicationExecutorProvider, virtualEventsCacheProvider, marketConfigProvider, localeSettingsProvider));
      // Market config, money repository, executor and settings.
      this.iPayFeatureProvider = DoubleCheck.provider(IPayFeature_Factory.create(marketConfigProvider, moneyRepositoryProvider, provideApplicationExecutorProvider, applicationSettingsFeatureProvider));
      // Money repository, executor, user repository and settings.
      this.bankTransferFeatureProvider = DoubleCheck.provider(BankTransferFeature_Factory.create(moneyRepositoryProvider, provideApplicationExecutorProvider, userRepositoryProvider, applicationSettingsFeatureProvider));
      // Captures the calculators module parameter, which is not kept as a field. The rule needs
      // settings and market config.
      this.provideTaxInRuleProvider = DoubleCheck.provider(CalculatorsModule_ProvideTaxInRuleFactory.create(calculatorsModuleParam, applicationSettingsFeatureProvider, marketConfigProvider));
      // Depends only on market config.
      this.provideTaxOutRuleProvider = DoubleCheck.provider(CalculatorsModule_ProvideTaxOutRuleFactory.create(calculatorsModuleParam, marketConfigProvider));
      // The bonus calculator module survives only here, captured inside this provider.
      this.provideBonusCalculationRuleProvider = DoubleCheck.provider(BonusCalculatorModule_ProvideBonusCalculationRuleFactory.create(bonusCalculatorModuleParam, marketConfigProvider, ObjectParser_Factory.create()));
      // Scoped over the user repository. It is assigned last because nothing else here captures
      // it.
      this.realityCheckFeatureProvider = DoubleCheck.provider(RealityCheckFeature_Factory.create(userRepositoryProvider));
    }

    /**
     * Interface entry point. The helper fills the activity in place and its return value is
     * dropped. Call it before the activity reads any injected field.
     */
    @Override
    public void inject(StartActivity activity) {
      injectStartActivity(activity);
    }

    /**
     * LoginScreenActivity receives base activity members plus a freshly built login presenter.
     */
    @Override
    public void inject(LoginScreenActivity activity) {
      injectLoginScreenActivity(activity);
    }

    /**
     * The content landing screen gets the widest set: base members, the sport betting base members
     * and its own presenter, game component and jackpot interface.
     */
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
     * Injecting a plain RootActivity sets only the five base members and no presenter.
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
     * Fragment entry points skip the base activity members and set only the fragment's own fields.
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

    /**
     * The application object gets a lifecycle listener and a session limit handler, but no
     * presenter.
     */
    @Override
    public void inject(WolfgangApplication wolfgangApplication) {
      injectWolfgangApplication(wolfgangApplication);
    }

    /**
     * Non-screen entry point: the bonus jackpot component receives the bonus repository and a
     * settings feature.
     */
    @Override
    public void inject(BonusJackpotComponent bonusJackpotComponent) {
      injectBonusJackpotComponent(bonusJackpotComponent);
    }

    /**
     * Fills an InjectableBase with the config repository and config update feature.
     */
    @Override
    public void inject(InjectableBase injectableBase) {
      injectInjectableBase(injectableBase);
    }

    /**
     * Services are injected through the same component as screens, so they see the same scoped
     * singletons.
     */
    @Override
    public void inject(TopicRegistrationService topicRegistrationService) {
      injectTopicRegistrationService(topicRegistrationService);
    }

    /**
     * Push event objects receive features, the executor and format helpers here, with no
     * presenter.
     */
    @Override
    public void inject(AbstractFCMEvent abstractFCMEvent) {
      injectAbstractFCMEvent(abstractFCMEvent);
    }

    @Override
    public void inject(AdventPromotionActivity adventPromotionActivity) {
      injectAdventPromotionActivity(adventPromotionActivity);
    }

    @Override
    public void inject(BetLimitActivity betLimitActivity) {
      injectBetLimitActivity(betLimitActivity);
    }

    @Override
    public void inject(BetLimitHistoryListActivity betLimitHistoryListActivity) {
      injectBetLimitHistoryListActivity(betLimitHistoryListActivity);
    }

    @Override
    public void inject(BiggestOddListScreen biggestOddListScreen) {
      injectBiggestOddListScreen(biggestOddListScreen);
    }

    @Override
    public void inject(BonusListActivity bonusListActivity) {
      injectBonusListActivity(bonusListActivity);
    }

    @Override
    public void inject(BookCodeActivity bookCodeActivity) {
      injectBookCodeActivity(bookCodeActivity);
    }

    @Override
    public void inject(BosnaRegistrationActivity bosnaRegistrationActivity) {
      injectBosnaRegistrationActivity(bosnaRegistrationActivity);
    }

    @Override
    public void inject(BosniaEditUserDataActivity bosniaEditUserDataActivity) {
      injectBosniaEditUserDataActivity(bosniaEditUserDataActivity);
    }

    @Override
    public void inject(CardPaymentWebActivity cardPaymentWebActivity) {
      injectCardPaymentWebActivity(cardPaymentWebActivity);
    }

    @Override
    public void inject(ChangelogActivity changelogActivity) {
      injectChangelogActivity(changelogActivity);
    }

    @Override
    public void inject(DefaultPaymentsActivity defaultPaymentsActivity) {
      injectDefaultPaymentsActivity(defaultPaymentsActivity);
    }

    @Override
    public void inject(DepositLimitActivity depositLimitActivity) {
      injectDepositLimitActivity(depositLimitActivity);
    }

    @Override
    public void inject(EditUserDataActivity editUserDataActivity) {
      injectEditUserDataActivity(editUserDataActivity);
    }

    @Override
    public void inject(FBIHLucky6Activity fBIHLucky6Activity) {
      injectFBIHLucky6Activity(fBIHLucky6Activity);
    }

    @Override
    public void inject(FastCasinoLobbyActivity fastCasinoLobbyActivity) {
      injectFastCasinoLobbyActivity(fastCasinoLobbyActivity);
    }

    @Override
    public void inject(GermaniaActivateClub germaniaActivateClub) {
      injectGermaniaActivateClub(germaniaActivateClub);
    }

    @Override
    public void inject(GermaniaEditUserDataActivity germaniaEditUserDataActivity) {
      injectGermaniaEditUserDataActivity(germaniaEditUserDataActivity);
    }

    @Override
    public void inject(GermaniaRegistrationActivity germaniaRegistrationActivity) {
      injectGermaniaRegistrationActivity(germaniaRegistrationActivity);
    }

    @Override
    public void inject(GoldenRaceActivity goldenRaceActivity) {
      injectGoldenRaceActivity(goldenRaceActivity);
    }

    @Override
    public void inject(GreekBrzziTicketActivity greekBrzziTicketActivity) {
      injectGreekBrzziTicketActivity(greekBrzziTicketActivity);
    }

    @Override
    public void inject(HomeScreenActivity homeScreenActivity) {
      injectHomeScreenActivity(homeScreenActivity);
    }

    @Override
    public void inject(HomeScreenSubActivity homeScreenSubActivity) {
      injectHomeScreenSubActivity(homeScreenSubActivity);
    }

    @Override
    public void inject(InboxActivity inboxActivity) {
      injectInboxActivity(inboxActivity);
    }

    @Override
    public void inject(InboxMessageDetailsActivity inboxMessageDetailsActivity) {
      injectInboxMessageDetailsActivity(inboxMessageDetailsActivity);
    }

    @Override
    public void inject(InspiredVirtualsWebActivity inspiredVirtualsWebActivity) {
      injectInspiredVirtualsWebActivity(inspiredVirtualsWebActivity);
    }

    @Override
    public void inject(KenyaRegistrationActivity kenyaRegistrationActivity) {
      injectKenyaRegistrationActivity(kenyaRegistrationActivity);
    }

    @Override
    public void inject(LiveCasinoGameActivity liveCasinoGameActivity) {
      injectLiveCasinoGameActivity(liveCasinoGameActivity);
    }

    @Override
    public void inject(LiveCasinoLobyActivity liveCasinoLobyActivity) {
      injectLiveCasinoLobyActivity(liveCasinoLobyActivity);
    }

    @Override
    public void inject(LottoTicketResponsesActivity lottoTicketResponsesActivity) {
      injectLottoTicketResponsesActivity(lottoTicketResponsesActivity);
    }

    @Override
    public void inject(LottoWinnersWidgetActivity lottoWinnersWidgetActivity) {
      injectLottoWinnersWidgetActivity(lottoWinnersWidgetActivity);
    }

    @Override
    public void inject(MainMatchesOfferActivity mainMatchesOfferActivity) {
      injectMainMatchesOfferActivity(mainMatchesOfferActivity);
    }

    @Override
    public void inject(MainOfferActivity mainOfferActivity) {
      injectMainOfferActivity(mainOfferActivity);
    }

    @Override
    public void inject(MatchDetailsActivity matchDetailsActivity) {
      injectMatchDetailsActivity(matchDetailsActivity);
    }

    @Override
    public void inject(MobileAgentsActivity mobileAgentsActivity) {
      injectMobileAgentsActivity(mobileAgentsActivity);
    }

    /**
     * This activity is filled with the same kind of login presenter as LoginScreenActivity.
     */
    @Override
    public void inject(MozzAppLoginActivity mozzAppLoginActivity) {
      injectMozzAppLoginActivity(mozzAppLoginActivity);
    }

    @Override
    public void inject(OTPCodeVerificationActivity oTPCodeVerificationActivity) {
      injectOTPCodeVerificationActivity(oTPCodeVerificationActivity);
    }

    @Override
    public void inject(PayinPayoutMethodHolderActivity payinPayoutMethodHolderActivity) {
      injectPayinPayoutMethodHolderActivity(payinPayoutMethodHolderActivity);
    }

    @Override
    public void inject(PayoutActivity payoutActivity) {
      injectPayoutActivity(payoutActivity);
    }

    @Override
    public void inject(PromoCodeScreen promoCodeScreen) {
      injectPromoCodeScreen(promoCodeScreen);
    }

    @Override
    public void inject(RealityCheckActivity realityCheckActivity) {
      injectRealityCheckActivity(realityCheckActivity);
    }

    @Override
    public void inject(RegistrationPinCodeActivity registrationPinCodeActivity) {
      injectRegistrationPinCodeActivity(registrationPinCodeActivity);
    }

    @Override
    public void inject(RomaniaActivateClubActivity romaniaActivateClubActivity) {
      injectRomaniaActivateClubActivity(romaniaActivateClubActivity);
    }

    @Override
    public void inject(RomaniaRegistrationActivity romaniaRegistrationActivity) {
      injectRomaniaRegistrationActivity(romaniaRegistrationActivity);
    }

    @Override
    public void inject(SelfExcludeActivity selfExcludeActivity) {
      injectSelfExcludeActivity(selfExcludeActivity);
    }

    @Override
    public void inject(TermsAndPoliciesActivity termsAndPoliciesActivity) {
      injectTermsAndPoliciesActivity(termsAndPoliciesActivity);
    }

    @Override
    public void inject(UploadDocumentActivity uploadDocumentActivity) {
      injectUploadDocumentActivity(uploadDocumentActivity);
    }

    @Override
    public void inject(UserVerificationActivity userVerificationActivity) {
      injectUserVerificationActivity(userVerificationActivity);
    }

    @Override
    public void inject(VirtualGamesActivity virtualGamesActivity) {
      injectVirtualGamesActivity(virtualGamesActivity);
    }

    @Override
    public void inject(VirtualMatchDetailsActivity virtualMatchDetailsActivity) {
      injectVirtualMatchDetailsActivity(virtualMatchDetailsActivity);
    }

    @Override
    public void inject(VirtualOfferActivity virtualOfferActivity) {
      injectVirtualOfferActivity(virtualOfferActivity);
    }

    @Override
    public void inject(VirtualTennisOfferActivity virtualTennisOfferActivity) {
      injectVirtualTennisOfferActivity(virtualTennisOfferActivity);
    }

    @Override
    public void inject(VirtualTicketActivity virtualTicketActivity) {
      injectVirtualTicketActivity(virtualTicketActivity);
    }

    @Override
    public void inject(WebViewActivity webViewActivity) {
      injectWebViewActivity(webViewActivity);
    }

    @Override
    public void inject(ResponsibleGamblingActivity responsibleGamblingActivity) {
      injectResponsibleGamblingActivity(responsibleGamblingActivity);
    }

    @Override
    public void inject(SessionLimitActivity sessionLimitActivity) {
      injectSessionLimitActivity(sessionLimitActivity);
    }

    @Override
    public void inject(BetRaceActivity betRaceActivity) {
      injectBetRaceActivity(betRaceActivity);
    }

    @Override
    public void inject(BonusJackpotsActivity bonusJackpotsActivity) {
      injectBonusJackpotsActivity(bonusJackpotsActivity);
    }

    @Override
    public void inject(WheelOfLuckActivity wheelOfLuckActivity) {
      injectWheelOfLuckActivity(wheelOfLuckActivity);
    }

    @Override
    public void inject(EasterPromoActivity easterPromoActivity) {
      injectEasterPromoActivity(easterPromoActivity);
    }

    @Override
    public void inject(GladiatorCompetitionActivity gladiatorCompetitionActivity) {
      injectGladiatorCompetitionActivity(gladiatorCompetitionActivity);
    }

    @Override
    public void inject(GladiatorPlayerStatusActivity gladiatorPlayerStatusActivity) {
      injectGladiatorPlayerStatusActivity(gladiatorPlayerStatusActivity);
    }

    @Override
    public void inject(AllJackpotsActivity allJackpotsActivity) {
      injectAllJackpotsActivity(allJackpotsActivity);
    }

    @Override
    public void inject(MarathonRangActivity marathonRangActivity) {
      injectMarathonRangActivity(marathonRangActivity);
    }

    @Override
    public void inject(ModularRegistrationActivity modularRegistrationActivity) {
      injectModularRegistrationActivity(modularRegistrationActivity);
    }

    @Override
    public void inject(SpendLimitActivity spendLimitActivity) {
      injectSpendLimitActivity(spendLimitActivity);
    }

    @Override
    public void inject(ABonFragment aBonFragment) {
      injectABonFragment(aBonFragment);
    }

    @Override
    public void inject(AVoucherFragment aVoucherFragment) {
      injectAVoucherFragment(aVoucherFragment);
    }

    @Override
    public void inject(AgentFragment agentFragment) {
      injectAgentFragment(agentFragment);
    }

    @Override
    public void inject(AircashPayinFragment aircashPayinFragment) {
      injectAircashPayinFragment(aircashPayinFragment);
    }

    @Override
    public void inject(AircashPayoutFragment aircashPayoutFragment) {
      injectAircashPayoutFragment(aircashPayoutFragment);
    }

    @Override
    public void inject(BankTransferFragment bankTransferFragment) {
      injectBankTransferFragment(bankTransferFragment);
    }

    @Override
    public void inject(BosnaBankTransferFragment bosnaBankTransferFragment) {
      injectBosnaBankTransferFragment(bosnaBankTransferFragment);
    }

    @Override
    public void inject(BusinessUnitPayoutFragment businessUnitPayoutFragment) {
      injectBusinessUnitPayoutFragment(businessUnitPayoutFragment);
    }

    @Override
    public void inject(BusinessUnitPayoutFragmentDisabled businessUnitPayoutFragmentDisabled) {
      injectBusinessUnitPayoutFragmentDisabled(businessUnitPayoutFragmentDisabled);
    }

    @Override
    public void inject(CardPayinFragment cardPayinFragment) {
      injectCardPayinFragment(cardPayinFragment);
    }

    @Override
    public void inject(CodeFragment codeFragment) {
      injectCodeFragment(codeFragment);
    }

    @Override
    public void inject(DebitCardPayinFragment debitCardPayinFragment) {
      injectDebitCardPayinFragment(debitCardPayinFragment);
    }

    @Override
    public void inject(DepozitronFragment depozitronFragment) {
      injectDepozitronFragment(depozitronFragment);
    }

    @Override
    public void inject(DirectaFragment directaFragment) {
      injectDirectaFragment(directaFragment);
    }

    @Override
    public void inject(GlovoVoucherFragment glovoVoucherFragment) {
      injectGlovoVoucherFragment(glovoVoucherFragment);
    }

    @Override
    public void inject(IPSFragment iPSFragment) {
      injectIPSFragment(iPSFragment);
    }

    @Override
    public void inject(IPayPayinFragment iPayPayinFragment) {
      injectIPayPayinFragment(iPayPayinFragment);
    }

    @Override
    public void inject(KlikerPayinFragment klikerPayinFragment) {
      injectKlikerPayinFragment(klikerPayinFragment);
    }

    @Override
    public void inject(LottoAdditionalOfferFragment lottoAdditionalOfferFragment) {
      injectLottoAdditionalOfferFragment(lottoAdditionalOfferFragment);
    }

    @Override
    public void inject(LottoLiveDrawFragment lottoLiveDrawFragment) {
      injectLottoLiveDrawFragment(lottoLiveDrawFragment);
    }

    @Override
    public void inject(LottoOfferFragment lottoOfferFragment) {
      injectLottoOfferFragment(lottoOfferFragment);
    }

    @Override
    public void inject(LottoResultsFragment lottoResultsFragment) {
      injectLottoResultsFragment(lottoResultsFragment);
    }

    @Override
    public void inject(MKCardFragment mKCardFragment) {
      injectMKCardFragment(mKCardFragment);
    }

    @Override
    public void inject(MPesaFragment mPesaFragment) {
      injectMPesaFragment(mPesaFragment);
    }

    @Override
    public void inject(MasterCardPayinFragment masterCardPayinFragment) {
      injectMasterCardPayinFragment(masterCardPayinFragment);
    }

    @Override
    public void inject(NetellerPayinFragment netellerPayinFragment) {
      injectNetellerPayinFragment(netellerPayinFragment);
    }

    @Override
    public void inject(PayStackFragment payStackFragment) {
      injectPayStackFragment(payStackFragment);
    }

    @Override
    public void inject(PayUFragment payUFragment) {
      injectPayUFragment(payUFragment);
    }

    @Override
    public void inject(PaymentSlipPayinFragment paymentSlipPayinFragment) {
      injectPaymentSlipPayinFragment(paymentSlipPayinFragment);
    }

    @Override
    public void inject(PaysafeFragment paysafeFragment) {
      injectPaysafeFragment(paysafeFragment);
    }

    @Override
    public void inject(SMSPayinFragment sMSPayinFragment) {
      injectSMSPayinFragment(sMSPayinFragment);
    }

    @Override
    public void inject(SafechargeFragment safechargeFragment) {
      injectSafechargeFragment(safechargeFragment);
    }

    @Override
    public void inject(SafetyPayFragment safetyPayFragment) {
      injectSafetyPayFragment(safetyPayFragment);
    }

    @Override
    public void inject(SkrillPayinFragment skrillPayinFragment) {
      injectSkrillPayinFragment(skrillPayinFragment);
    }

    @Override
    public void inject(SkrillPayoutFragment skrillPayoutFragment) {
      injectSkrillPayoutFragment(skrillPayoutFragment);
    }

    @Override
    public void inject(TrustlyPayinFragment trustlyPayinFragment) {
      injectTrustlyPayinFragment(trustlyPayinFragment);
    }

    @Override
    public void inject(CustomerWalletDepositWithdrawFragment customerWalletDepositWithdrawFragment) {
      injectCustomerWalletDepositWithdrawFragment(customerWalletDepositWithdrawFragment);
    }

    @Override
    public void inject(OktoPayFragment oktoPayFragment) {
      injectOktoPayFragment(oktoPayFragment);
    }

    @Override
    public void inject(OpayPayInFragment opayPayInFragment) {
      injectOpayPayInFragment(opayPayInFragment);
    }

    @Override
    public void inject(OpayPayOutFragment opayPayOutFragment) {
      injectOpayPayOutFragment(opayPayOutFragment);
    }

    @Override
    public void inject(TopPayFragment topPayFragment) {
      injectTopPayFragment(topPayFragment);
    }

    @Override
    public void inject(SimulateActivity simulateActivity) {
      injectSimulateActivity(simulateActivity);
    }

    @Override
    public void inject(SimulateFragment simulateFragment) {
      injectSimulateFragment(simulateFragment);
    }

    /**
     * Each TicketCalculator passed in receives the three scoped rule singletons.
     */
    @Override
    public void inject(TicketCalculator ticketCalculator) {
      injectTicketCalculator(ticketCalculator);
    }

    /**
     * Patch tasks get the config repository and a fresh settings feature.
     */
    @Override
    public void inject(PatchUpdateTask patchUpdateTask) {
      injectPatchUpdateTask(patchUpdateTask);
    }

    /**
     * Custom views can be injected too. This view only receives the money format.
     */
    @Override
    public void inject(AbstractBetGamePreview abstractBetGamePreview) {
      injectAbstractBetGamePreview(abstractBetGamePreview);
    }

    @Override
    public void inject(HorizontalLottoValuesView horizontalLottoValuesView) {
      injectHorizontalLottoValuesView(horizontalLottoValuesView);
    }

    /**
     * Injects a nested action class of the session extend notification with a loyalty feature.
     */
    @Override
    public void inject(SMSessionExtendNotification.SessionExtendAction sessionExtendAction) {
      injectSessionExtendAction(sessionExtendAction);
    }

    /**
     * Not cached: each call asks the environment module for the Android context.
     */
    @Override
    public Context context() {
          return GlobalEnvironmentModule_ProvideContextFactory.provideContext(globalEnvironmentModule);
    }

    /**
     * Base RootActivity members come first, then the screen's own. If commons returns null for any
     * member, NullPointerException stops the injection and leaves the later fields unset.
     */
    private StartActivity injectStartActivity(StartActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      // A new handler object per injected activity, not a shared one.
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      // Building the start presenter here creates three settings features and two start-related
      // features during injection.
      StartActivity_MembersInjector.injectPresenter(instance, startApplicationPresenter());
      return instance;
    }

    /**
     * Five base members followed by a presenter that holds the shared LoginFeature and
     * SelfExclusionFeature.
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
     * The money format is fetched twice, once for RootActivity and once for
     * SportBettingRootActivity, and each fetch goes through the null check.
     */
    private ContentLandingActivity injectContentLandingActivity(ContentLandingActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      SportBettingRootActivity_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      SportBettingRootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      // The presenter holds the same sport ticket and payment singletons as the match screens.
      ContentLandingActivity_MembersInjector.injectPresenter(instance, contentPresenter());
      // The scoped game component, the same instance the offer and match fragments receive.
      ContentLandingActivity_MembersInjector.injectBettingGameComponent(instance, bettingGameComponentProvider.get());
      // A new BonusJackpotScreenInterface is created for every injection and is not shared between
      // screens.
      ContentLandingActivity_MembersInjector.injectBonusJackpotScreenInterface(instance, new BonusJackpotScreenInterface());
      return instance;
    }

    /**
     * Base members plus a presenter over a fresh tickets feature.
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
     * The presenter and the auth component each carry their own StartApplicationFeature.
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
     * Building this presenter creates seven settings features, and market config is injected again
     * directly.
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
     * Lotto offer screen with a fresh presenter and a fresh jackpot interface.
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
     * The presenter shares the lotto ticket, favourite and login singletons.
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
     * Same base members, with the new lotto game presenter.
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
     * Base members only. Subclasses in this file repeat these five calls rather than delegating
     * here.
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
     * Gets sport betting base members as well as root members, like the content landing screen.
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
     * Presenter plus a separate auth component.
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
     * The live content presenter shares its four feature singletons with the live match detail
     * screen.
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
     * Fragment injector with no root members. The preference wrapper is fetched here directly.
     */
    private SportOfferFragment injectSportOfferFragment(SportOfferFragment instance) {
      SportOfferFragment_MembersInjector.injectPresenter(instance, sportOfferPresenter());
      SportOfferFragment_MembersInjector.injectBettingGameComponent(instance, bettingGameComponentProvider.get());
      SportOfferFragment_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      return instance;
    }

    /**
     * Only the presenter, whose ticket feature is the shared singleton.
     */
    private SportTicketFragment injectSportTicketFragment(SportTicketFragment instance) {
      SportTicketFragment_MembersInjector.injectPresenter(instance, sportTicketPresenter());
      return instance;
    }

    /**
     * Only a history presenter over a fresh tickets feature.
     */
    private SportTicketHistoryFragment injectSportTicketHistoryFragment(SportTicketHistoryFragment instance) {
      SportTicketHistoryFragment_MembersInjector.injectPresenter(instance, ticketHistoryPresenter());
      return instance;
    }

    /**
     * Base members plus the sport result presenter.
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
     * The game component is set before the presenter, and both are available once the call
     * returns.
     */
    private MatchDetailFragment injectMatchDetailFragment(MatchDetailFragment instance) {
      MatchDetailFragment_MembersInjector.injectBettingGameComponent(instance, bettingGameComponentProvider.get());
      MatchDetailFragment_MembersInjector.injectPresenter(instance, matchDetailPresenter());
      return instance;
    }

    /**
     * My account receives a presenter holding shared login and payin features, plus an auth
     * component.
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
     * Market config is injected alongside the presenter, in a separate fetch.
     */
    private PayinActivity injectPayinActivity(PayinActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      PayinActivity_MembersInjector.injectPresenter(instance, payinPresenter());
      PayinActivity_MembersInjector.injectMarketConfig(instance, Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
      return instance;
    }

    /**
     * Shared game component plus a presenter over two singletons.
     */
    private LiveMatchDetailFragment injectLiveMatchDetailFragment(LiveMatchDetailFragment instance) {
      LiveMatchDetailFragment_MembersInjector.injectBettingGameComponent(instance, bettingGameComponentProvider.get());
      LiveMatchDetailFragment_MembersInjector.injectPresenter(instance, liveMatchFragmentPresenter());
      return instance;
    }

        /**
         * Base members plus the register presenter.
         */
        private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
            RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
            RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
            RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
            RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
            RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
            RegisterActivity_MembersInjector.injectPresenter(instance, registerPresenter());
            return instance;
        }

        /**
         * Base members plus the activate club presenter.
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
         * Base members plus the scan presenter.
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
         * Reuses the shared game component and a live match detail presenter built from
         * singletons.
         */
        private LiveBetMatchActivity injectLiveBetMatchActivity(LiveBetMatchActivity instance) {
            RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
            RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
            RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
            RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
            RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
            LiveBetMatchActivity_MembersInjector.injectBettingGameComponent(instance, bettingGameComponentProvider.get());
            LiveBetMatchActivity_MembersInjector.injectPresenter(instance, liveMatchDetailPresenter());
            return instance;
        }

        /**
         * Base members plus the live stream presenter.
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
         * Gets two objects of its own: the settings presenter and the language settings helper.
         */
        private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
            RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
            RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
            RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
            RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
            RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
            SettingsActivity_MembersInjector.injectPresenter(instance, settingsPresenter());
            SettingsActivity_MembersInjector.injectLanguageSettingsScreen(instance, languageSettingsScreen());
            return instance;
        }

        /**
         * Base members plus the user support presenter.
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
         * Its presenter shares the payment singleton with the fast ticket details screen.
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
         * Base members plus the lotto results presenter.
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
         * Base members plus the problem reporting presenter.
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
         * Presenter over the same payment singleton as the preview screen.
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
         * Presenter, auth component and a new jackpot interface.
         */
        private CasinoLobyActivity injectCasinoLobyActivity(CasinoLobyActivity instance) {
            RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
            RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
            RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
            RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
            RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
            CasinoLobyActivity_MembersInjector.injectPresenter(instance, casinoLobyPresenter());
            CasinoLobyActivity_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
            CasinoLobyActivity_MembersInjector.injectBonusJackpotScreenInterface(instance, new BonusJackpotScreenInterface());
            return instance;
        }

        /**
         * Base members plus the casino game presenter.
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
         * The money format is injected again under a separate field name after the base members.
         */
        private VirtualOfferActivity injectVirtualOfferActivity(VirtualOfferActivity instance) {
            RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
            RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
            RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
            RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
            RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
            VirtualOfferActivity_MembersInjector.injectPresenter(instance, virtualOfferPresenter());
            VirtualOfferActivity_MembersInjector.injectBonusJackpotScreenInterface(instance, new BonusJackpotScreenInterface());
            // A second money format fetch for this screen's own field.
            VirtualOfferActivity_MembersInjector.injectFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
            return instance;
        }

        /**
         * Tennis screen with presenter and jackpot interface.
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
         * Also receives a settings feature and money format of its own, separate from the
         * presenter's.
         */
        private VirtualTicketActivity injectVirtualTicketActivity(VirtualTicketActivity instance) {
            RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
            RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
            RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
            RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
            RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
            VirtualTicketActivity_MembersInjector.injectPresenter(instance, virtualTicketPresenter());
            VirtualTicketActivity_MembersInjector.injectSettingsFeature(instance, applicationSettingsFeature());
            VirtualTicketActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
            return instance;
        }

        /**
         * Presenter plus a second money format fetch.
         */
        private VirtualMatchDetailsActivity injectVirtualMatchDetailsActivity(VirtualMatchDetailsActivity instance) {
            RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
            RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
            RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
            RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
            RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
            VirtualMatchDetailsActivity_MembersInjector.injectPresenter(instance, virtualMatchDetailsPresenter());
            VirtualMatchDetailsActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
            return instance;
        }

        /**
         * Presenter plus a new jackpot interface.
         */
        private VirtualGamesActivity injectVirtualGamesActivity(VirtualGamesActivity instance) {
            RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
            RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
            RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
            RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
            RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
            VirtualGamesActivity_MembersInjector.injectPresenter(instance, virtualGamesPresenter());
            VirtualGamesActivity_MembersInjector.injectBonusJackpotScreenInterface(instance, new BonusJackpotScreenInterface());
            return instance;
        }
    /**
     * Presenter, auth component and jackpot interface, like the casino lobby.
     */
    private LiveCasinoLobyActivity injectLiveCasinoLobyActivity(LiveCasinoLobyActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      LiveCasinoLobyActivity_MembersInjector.injectPresenter(instance, liveCasinoPresenter());
      LiveCasinoLobyActivity_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      LiveCasinoLobyActivity_MembersInjector.injectBonusJackpotScreenInterface(instance, new BonusJackpotScreenInterface());
      return instance;
    }

    /**
     * Fragment with presenter, auth component, money format and market config.
     */
    private IPayPayinFragment injectIPayPayinFragment(IPayPayinFragment instance) {
      IPayPayinFragment_MembersInjector.injectPresenter(instance, iPayPresenter());
      IPayPayinFragment_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      IPayPayinFragment_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      IPayPayinFragment_MembersInjector.injectMarketConfig(instance, Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
      return instance;
    }

    /**
     * The fragment gets a settings feature separate from the one inside its presenter.
     */
    private CardPayinFragment injectCardPayinFragment(CardPayinFragment instance) {
      CardPayinFragment_MembersInjector.injectPresenter(instance, cardPayinPresenter());
      CardPayinFragment_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      CardPayinFragment_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      CardPayinFragment_MembersInjector.injectSettingsFeature(instance, applicationSettingsFeature());
      return instance;
    }

    /**
     * Presenter plus market config under the field name config.
     */
    private PaymentSlipPayinFragment injectPaymentSlipPayinFragment(PaymentSlipPayinFragment instance) {
      PaymentSlipPayinFragment_MembersInjector.injectPresenter(instance, paymentSlipPresenter());
      PaymentSlipPayinFragment_MembersInjector.injectConfig(instance, Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
      return instance;
    }

    /**
     * Base members plus the card payment web presenter.
     */
    private CardPaymentWebActivity injectCardPaymentWebActivity(CardPaymentWebActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      CardPaymentWebActivity_MembersInjector.injectPresenter(instance, cardPaymentWebPresenter());
      return instance;
    }

    /**
     * Base members plus the payout presenter.
     */
    private PayoutActivity injectPayoutActivity(PayoutActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      PayoutActivity_MembersInjector.injectPresenter(instance, payoutPresenter());
      return instance;
    }

    /**
     * Presenter, auth component and money format.
     */
    private BusinessUnitPayoutFragment injectBusinessUnitPayoutFragment(BusinessUnitPayoutFragment instance) {
      BusinessUnitPayoutFragment_MembersInjector.injectPresenter(instance, businessUnitPayoutPresenter());
      BusinessUnitPayoutFragment_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      BusinessUnitPayoutFragment_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      return instance;
    }

    /**
     * Presenter, auth component, money format and market config.
     */
    private BankTransferFragment injectBankTransferFragment(BankTransferFragment instance) {
      BankTransferFragment_MembersInjector.injectPresenter(instance, bankTransferPresenter());
      BankTransferFragment_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      BankTransferFragment_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      BankTransferFragment_MembersInjector.injectConfig(instance, Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
      return instance;
    }

    /**
     * Rules come from scoped providers, so repeated injections hand out the same three objects
     * rather than new ones.
     */
    private TicketCalculator injectTicketCalculator(TicketCalculator instance) {
      TicketCalculator_MembersInjector.injectInRule(instance, provideTaxInRuleProvider.get());
      TicketCalculator_MembersInjector.injectOutRule(instance, provideTaxOutRuleProvider.get());
      TicketCalculator_MembersInjector.injectBonusCalculationRule(instance, provideBonusCalculationRuleProvider.get());
      return instance;
    }

    /**
     * Seven members. The executor is taken from the environment module, not from the executor
     * provider field.
     */
    private AbstractFCMEvent injectAbstractFCMEvent(AbstractFCMEvent instance) {
      AbstractFCMEvent_MembersInjector.injectFeature(instance, notificationSettingsFeature());
      AbstractFCMEvent_MembersInjector.injectStartApplicationFeature(instance, startApplicationFeature());
      AbstractFCMEvent_MembersInjector.injectUserProvider(instance, Preconditions.checkNotNullFromComponent(commonsComponent.userRepository()));
      AbstractFCMEvent_MembersInjector.injectApplicationExecutor(instance, GlobalEnvironmentModule_ProvideApplicationExecutorFactory.provideApplicationExecutor(globalEnvironmentModule));
      AbstractFCMEvent_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      AbstractFCMEvent_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      AbstractFCMEvent_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      return instance;
    }

    /**
     * Config repository plus a fresh settings feature.
     */
    private PatchUpdateTask injectPatchUpdateTask(PatchUpdateTask instance) {
      PatchUpdateTask_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moduleUpdateRepository()));
      PatchUpdateTask_MembersInjector.injectSettingsFeature(instance, applicationSettingsFeature());
      return instance;
    }

    /**
     * Only a notifications feature.
     */
    private TopicRegistrationService injectTopicRegistrationService(TopicRegistrationService instance) {
      TopicRegistrationService_MembersInjector.injectFeature(instance, notificationsFeature());
      return instance;
    }

    /**
     * Presenter plus auth component.
     */
    private SkrillPayoutFragment injectSkrillPayoutFragment(SkrillPayoutFragment instance) {
      SkrillPayoutFragment_MembersInjector.injectPresenter(instance, skrillPayoutPresenter());
      SkrillPayoutFragment_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      return instance;
    }

    /**
     * Presenter plus auth component.
     */
    private TrustlyPayinFragment injectTrustlyPayinFragment(TrustlyPayinFragment instance) {
      TrustlyPayinFragment_MembersInjector.injectPresenter(instance, trustlyPayinPresenter());
      TrustlyPayinFragment_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      return instance;
    }

    /**
     * Adds a first deposit bonus component, which builds yet another StartApplicationFeature.
     */
    private SafechargeFragment injectSafechargeFragment(SafechargeFragment instance) {
      SafechargeFragment_MembersInjector.injectPresenter(instance, safechargePresenter());
      SafechargeFragment_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      SafechargeFragment_MembersInjector.injectFirstDepositBonusComponent(instance, firstDepositBonusComponent());
      return instance;
    }

    /**
     * Presenter, money format and settings feature.
     */
    private SMSPayinFragment injectSMSPayinFragment(SMSPayinFragment instance) {
      SMSPayinFragment_MembersInjector.injectPresenter(instance, sMSPayinPresenter());
      SMSPayinFragment_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      SMSPayinFragment_MembersInjector.injectSettingsFeature(instance, applicationSettingsFeature());
      return instance;
    }

    /**
     * Presenter, auth component and settings feature.
     */
    private KlikerPayinFragment injectKlikerPayinFragment(KlikerPayinFragment instance) {
      KlikerPayinFragment_MembersInjector.injectPresenter(instance, klikerPayinPresenter());
      KlikerPayinFragment_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      KlikerPayinFragment_MembersInjector.injectSettingsFeature(instance, applicationSettingsFeature());
      return instance;
    }

    /**
     * Base members plus the live casino game presenter.
     */
    private LiveCasinoGameActivity injectLiveCasinoGameActivity(LiveCasinoGameActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      LiveCasinoGameActivity_MembersInjector.injectPresenter(instance, liveCasinoGamePresenter());
      return instance;
    }

    /**
     * The home screen gets a presenter with its own gladiator dialog, plus a second separately
     * built gladiator dialog and bet race dialogs.
     */
    private HomeScreenActivity injectHomeScreenActivity(HomeScreenActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      HomeScreenActivity_MembersInjector.injectPresenter(instance, homeScreenPresenter());
      HomeScreenActivity_MembersInjector.injectGladiatorDialog(instance, gladiatorDialog());
      HomeScreenActivity_MembersInjector.injectBetRaceDialogs(instance, betRaceDialogs());
      HomeScreenActivity_MembersInjector.injectBonusJackpotScreenInterface(instance, new BonusJackpotScreenInterface());
      return instance;
    }

    /**
     * Presenter, auth component and first deposit bonus component.
     */
    private SkrillPayinFragment injectSkrillPayinFragment(SkrillPayinFragment instance) {
      SkrillPayinFragment_MembersInjector.injectPresenter(instance, skrillPayinPresenter());
      SkrillPayinFragment_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      SkrillPayinFragment_MembersInjector.injectFirstDepositBonusComponent(instance, firstDepositBonusComponent());
      return instance;
    }

    /**
     * Presenter plus auth component.
     */
    private DepositLimitActivity injectDepositLimitActivity(DepositLimitActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      DepositLimitActivity_MembersInjector.injectPresenter(instance, depositLimitPresenter());
      DepositLimitActivity_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      return instance;
    }

    /**
     * The presenter shares the self-exclusion singleton with the login presenter.
     */
    private SelfExcludeActivity injectSelfExcludeActivity(SelfExcludeActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      SelfExcludeActivity_MembersInjector.injectPresenter(instance, selfExcludePresenter());
      SelfExcludeActivity_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      return instance;
    }

    /**
     * The presenter shares the reality check feature with the lifecycle listener.
     */
    private RealityCheckActivity injectRealityCheckActivity(RealityCheckActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      RealityCheckActivity_MembersInjector.injectPresenter(instance, realityCheckPresenter());
      RealityCheckActivity_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      return instance;
    }

    /**
     * Config repository and config update feature, with no presenter.
     */
    private InjectableBase injectInjectableBase(InjectableBase instance) {
      InjectableBase_MembersInjector.injectApplicationConfigRepository(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moduleUpdateRepository()));
      InjectableBase_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      return instance;
    }

    /**
     * Presenter plus auth component.
     */
    private InboxActivity injectInboxActivity(InboxActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      InboxActivity_MembersInjector.injectPresenter(instance, inboxPresenter());
      InboxActivity_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      return instance;
    }

    /**
     * Base members plus the registration presenter.
     */
    private KenyaRegistrationActivity injectKenyaRegistrationActivity(
        KenyaRegistrationActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      KenyaRegistrationActivity_MembersInjector.injectPresenter(instance, kenyaRegistrationPresenter());
      return instance;
    }

    /**
     * Base members plus the PIN code presenter.
     */
    private RegistrationPinCodeActivity injectRegistrationPinCodeActivity(
        RegistrationPinCodeActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      RegistrationPinCodeActivity_MembersInjector.injectPresenter(instance, registrationPinCodePresenter());
      return instance;
    }

    /**
     * Only the presenter.
     */
    private MPesaFragment injectMPesaFragment(MPesaFragment instance) {
      MPesaFragment_MembersInjector.injectPresenter(instance, mPesaPresenter());
      return instance;
    }

    /**
     * Base members plus the registration presenter.
     */
    private GermaniaRegistrationActivity injectGermaniaRegistrationActivity(
        GermaniaRegistrationActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      GermaniaRegistrationActivity_MembersInjector.injectPresenter(instance, germaniaRegistrationPresenter());
      return instance;
    }

    /**
     * Base members plus the activate club presenter.
     */
    private GermaniaActivateClub injectGermaniaActivateClub(GermaniaActivateClub instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      GermaniaActivateClub_MembersInjector.injectPresenter(instance, germaniaActivateClubPresenter());
      return instance;
    }

    /**
     * Base members plus the edit user data presenter.
     */
    private GermaniaEditUserDataActivity injectGermaniaEditUserDataActivity(
        GermaniaEditUserDataActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      GermaniaEditUserDataActivity_MembersInjector.injectPresenter(instance, germaniaEditUserDataPresenter());
      return instance;
    }

    /**
     * Fragment presenter over a fresh results feature and the shared lotto ticket feature.
     */
    private LottoResultsFragment injectLottoResultsFragment(LottoResultsFragment instance) {
      LottoResultsFragment_MembersInjector.injectPresenter(instance, lottoResultFragmentPresenter());
      return instance;
    }

    /**
     * Only the live draw presenter.
     */
    private LottoLiveDrawFragment injectLottoLiveDrawFragment(LottoLiveDrawFragment instance) {
      LottoLiveDrawFragment_MembersInjector.injectPresenter(instance, liveDrawPresenter());
      return instance;
    }

    /**
     * Presenter plus a favourite-balls screen, each with its own favourite-balls feature.
     */
    private LottoOfferFragment injectLottoOfferFragment(LottoOfferFragment instance) {
      LottoOfferFragment_MembersInjector.injectPresenter(instance, lottoOfferFragmentPresenter());
      LottoOfferFragment_MembersInjector.injectFavoriteBallsScreen(instance, favoriteBallsScreen());
      return instance;
    }

    /**
     * Only the additional offer presenter.
     */
    private LottoAdditionalOfferFragment injectLottoAdditionalOfferFragment(
        LottoAdditionalOfferFragment instance) {
      LottoAdditionalOfferFragment_MembersInjector.injectPresenter(instance, lottoAdditionalOfferPresenter());
      return instance;
    }

    /**
     * Presenter, first deposit bonus component and settings.
     */
    private MasterCardPayinFragment injectMasterCardPayinFragment(MasterCardPayinFragment instance) {
      MasterCardPayinFragment_MembersInjector.injectPresenter(instance, masterCardPayinPresenter());
      MasterCardPayinFragment_MembersInjector.injectFirstDepositBonusComponent(instance, firstDepositBonusComponent());
      MasterCardPayinFragment_MembersInjector.injectSettingsFeature(instance, applicationSettingsFeature());
      return instance;
    }

    /**
     * Same three members as the master card fragment.
     */
    private DebitCardPayinFragment injectDebitCardPayinFragment(DebitCardPayinFragment instance) {
      DebitCardPayinFragment_MembersInjector.injectPresenter(instance, debitCardPayinPresenter());
      DebitCardPayinFragment_MembersInjector.injectFirstDepositBonusComponent(instance, firstDepositBonusComponent());
      DebitCardPayinFragment_MembersInjector.injectSettingsFeature(instance, applicationSettingsFeature());
      return instance;
    }

    /**
     * Presenter plus settings.
     */
    private BosnaBankTransferFragment injectBosnaBankTransferFragment(
        BosnaBankTransferFragment instance) {
      BosnaBankTransferFragment_MembersInjector.injectPresenter(instance, bosnaBankTransferPresenter());
      BosnaBankTransferFragment_MembersInjector.injectSettingsFeature(instance, applicationSettingsFeature());
      return instance;
    }

    /**
     * Base members plus the method holder presenter.
     */
    private PayinPayoutMethodHolderActivity injectPayinPayoutMethodHolderActivity(
        PayinPayoutMethodHolderActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      PayinPayoutMethodHolderActivity_MembersInjector.injectPresenter(instance, payinPayoutMethodHolderPresenter());
      return instance;
    }

    /**
     * Base members plus the message details presenter.
     */
    private InboxMessageDetailsActivity injectInboxMessageDetailsActivity(
        InboxMessageDetailsActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      InboxMessageDetailsActivity_MembersInjector.injectPresenter(instance, inboxMessageDetailsPresenter());
      return instance;
    }

    /**
     * The application's lifecycle listener holds the shared login and reality check singletons.
     * Its session limit handler is a separate object from the ones given to activities.
     */
    private WolfgangApplication injectWolfgangApplication(WolfgangApplication instance) {
      WolfgangApplication_MembersInjector.injectLifeCycleListener(instance, lifeCycleListener());
      WolfgangApplication_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      return instance;
    }

    /**
     * Presenter plus auth component.
     */
    private GoldenRaceActivity injectGoldenRaceActivity(GoldenRaceActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      GoldenRaceActivity_MembersInjector.injectPresenter(instance, goldenRacePresenter());
      GoldenRaceActivity_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      return instance;
    }

    /**
     * The view only needs the money format.
     */
    private AbstractBetGamePreview injectAbstractBetGamePreview(AbstractBetGamePreview instance) {
      AbstractBetGamePreview_MembersInjector.injectFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      return instance;
    }

    /**
     * Same single member as the bet game preview view.
     */
    private HorizontalLottoValuesView injectHorizontalLottoValuesView(
        HorizontalLottoValuesView instance) {
      HorizontalLottoValuesView_MembersInjector.injectFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      return instance;
    }

    /**
     * Base members plus the edit user data presenter.
     */
    private EditUserDataActivity injectEditUserDataActivity(EditUserDataActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      EditUserDataActivity_MembersInjector.injectPresenter(instance, editUserDataPresenter());
      return instance;
    }

    /**
     * Presenter plus auth component.
     */
    private LottoTicketResponsesActivity injectLottoTicketResponsesActivity(
        LottoTicketResponsesActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      LottoTicketResponsesActivity_MembersInjector.injectPresenter(instance, lottoTicketResponsesPresenter());
      LottoTicketResponsesActivity_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      return instance;
    }

    /**
     * Presenter plus a second money format fetch.
     */
    private DefaultPaymentsActivity injectDefaultPaymentsActivity(DefaultPaymentsActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      DefaultPaymentsActivity_MembersInjector.injectPresenter(instance, defaultPaymentsPresenter());
      DefaultPaymentsActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      return instance;
    }

    /**
     * Base members plus the Bosna registration presenter.
     */
    private BosnaRegistrationActivity injectBosnaRegistrationActivity(
        BosnaRegistrationActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      BosnaRegistrationActivity_MembersInjector.injectPresenter(instance, bosnaRegistrationPresenter());
      return instance;
    }

    /**
     * Base members plus the Romania registration presenter.
     */
    private RomaniaRegistrationActivity injectRomaniaRegistrationActivity(
        RomaniaRegistrationActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      RomaniaRegistrationActivity_MembersInjector.injectPresenter(instance, romaniaRegistrationPresenter());
      return instance;
    }

    /**
     * Base members plus the Romania activate club presenter.
     */
    private RomaniaActivateClubActivity injectRomaniaActivateClubActivity(RomaniaActivateClubActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      RomaniaActivateClubActivity_MembersInjector.injectPresenter(instance, romaniaActivateClubPresenter());
      return instance;
    }

    /**
     * Base members plus the upload document presenter.
     */
    private UploadDocumentActivity injectUploadDocumentActivity(UploadDocumentActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      UploadDocumentActivity_MembersInjector.injectPresenter(instance, uploadDocumentPresenter());
      return instance;
    }

    /**
     * Base members plus the main offer presenter.
     */
    private MainOfferActivity injectMainOfferActivity(MainOfferActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      MainOfferActivity_MembersInjector.injectPresenter(instance, mainOfferPresenter());
      return instance;
    }

    /**
     * Base members plus the main matches presenter.
     */
    private MainMatchesOfferActivity injectMainMatchesOfferActivity(MainMatchesOfferActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      MainMatchesOfferActivity_MembersInjector.injectPresenter(instance, mainMatchesOfferPresenter());
      return instance;
    }

    /**
     * The match details screen is filled with the new match details presenter.
     */
    private MatchDetailsActivity injectMatchDetailsActivity(MatchDetailsActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      MatchDetailsActivity_MembersInjector.injectPresenter(instance, newMatchDetailsPresenter());
      return instance;
    }

    /**
     * Bonus repository plus a fresh settings feature.
     */
    private BonusJackpotComponent injectBonusJackpotComponent(BonusJackpotComponent instance) {
      BonusJackpotComponent_MembersInjector.injectBonusRepository(instance, Preconditions.checkNotNullFromComponent(commonsComponent.bonusRepository()));
      BonusJackpotComponent_MembersInjector.injectSettingsFeature(instance, applicationSettingsFeature());
      return instance;
    }

    /**
     * Presenter plus separate money format and market config fetches.
     */
    private BonusJackpotsActivity injectBonusJackpotsActivity(BonusJackpotsActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      BonusJackpotsActivity_MembersInjector.injectPresenter(instance, bonusJackpotPresenter());
      BonusJackpotsActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      BonusJackpotsActivity_MembersInjector.injectMarketConfig(instance, Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
      return instance;
    }

    /**
     * Same presenter kind as the enabled payout fragment, without auth or format members.
     */
    private BusinessUnitPayoutFragmentDisabled injectBusinessUnitPayoutFragmentDisabled(BusinessUnitPayoutFragmentDisabled instance) {
      BusinessUnitPayoutFragmentDisabled_MembersInjector.injectPresenter(instance, businessUnitPayoutPresenter());
      return instance;
    }

    /**
     * Presenter plus auth component.
     */
    private AgentFragment injectAgentFragment(AgentFragment instance) {
      AgentFragment_MembersInjector.injectPresenter(instance, agentPresenter());
      AgentFragment_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      return instance;
    }

    /**
     * Base members plus the mobile agents presenter.
     */
    private MobileAgentsActivity injectMobileAgentsActivity(MobileAgentsActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      MobileAgentsActivity_MembersInjector.injectPresenter(instance, mobileAgentsPresenter());
      return instance;
    }

    /**
     * Base members plus the Bosna edit user data presenter.
     */
    private BosniaEditUserDataActivity injectBosniaEditUserDataActivity(BosniaEditUserDataActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      BosniaEditUserDataActivity_MembersInjector.injectPresenter(instance, bosnaEditUserDataPresenter());
      return instance;
    }

    /**
     * This fragment receives a presenter of the same type as the skrill payin fragment, built by
     * the same method, so the two fragments hold separate instances.
     */
    private NetellerPayinFragment injectNetellerPayinFragment(NetellerPayinFragment instance) {
      NetellerPayinFragment_MembersInjector.injectPresenter(instance, skrillPayinPresenter());
      NetellerPayinFragment_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      NetellerPayinFragment_MembersInjector.injectFirstDepositBonusComponent(instance, firstDepositBonusComponent());
      return instance;
    }

    /**
     * Base members plus the modular registration presenter.
     */
    private ModularRegistrationActivity injectModularRegistrationActivity(ModularRegistrationActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      ModularRegistrationActivity_MembersInjector.injectPresenter(instance, modularRegistrationPresenter());
      return instance;
    }

    /**
     * Presenter plus money format.
     */
    private AircashPayinFragment injectAircashPayinFragment(AircashPayinFragment instance) {
      AircashPayinFragment_MembersInjector.injectPresenter(instance, aircashPayinPresenter());
      AircashPayinFragment_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      return instance;
    }

    /**
     * The money format is set before the presenter here, the reverse of the payin fragment.
     */
    private AircashPayoutFragment injectAircashPayoutFragment(AircashPayoutFragment instance) {
      AircashPayoutFragment_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      AircashPayoutFragment_MembersInjector.injectPresenter(instance, aircashPayoutPresenter());
      return instance;
    }

    /**
     * Presenter plus a second money format fetch.
     */
    private GreekBrzziTicketActivity injectGreekBrzziTicketActivity(GreekBrzziTicketActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      GreekBrzziTicketActivity_MembersInjector.injectPresenter(instance, greekBrzziTicketPresenter());
      GreekBrzziTicketActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      return instance;
    }

    /**
     * Presenter plus settings.
     */
    private MKCardFragment injectMKCardFragment(MKCardFragment instance) {
      MKCardFragment_MembersInjector.injectPresenter(instance, mKCardPresenter());
      MKCardFragment_MembersInjector.injectSettingsFeature(instance, applicationSettingsFeature());
      return instance;
    }

    /**
     * Base members plus the winners presenter.
     */
    private LottoWinnersWidgetActivity injectLottoWinnersWidgetActivity(LottoWinnersWidgetActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      LottoWinnersWidgetActivity_MembersInjector.injectPresenter(instance, lottoWinnersPresenter());
      return instance;
    }

    /**
     * Only the presenter.
     */
    private PaysafeFragment injectPaysafeFragment(PaysafeFragment instance) {
      PaysafeFragment_MembersInjector.injectPresenter(instance, paysafePresenter());
      return instance;
    }

    /**
     * Base members plus the bonus list presenter.
     */
    private BonusListActivity injectBonusListActivity(BonusListActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      BonusListActivity_MembersInjector.injectPresenter(instance, bonusListPresenter());
      return instance;
    }

    /**
     * Base members plus the terms and policies presenter.
     */
    private TermsAndPoliciesActivity injectTermsAndPoliciesActivity(TermsAndPoliciesActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      TermsAndPoliciesActivity_MembersInjector.injectPresenter(instance, termsAndPoliciesPresenter());
      return instance;
    }

    /**
     * Auth component first, then presenter.
     */
    private DirectaFragment injectDirectaFragment(DirectaFragment instance) {
      DirectaFragment_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      DirectaFragment_MembersInjector.injectPresenter(instance, directaPresenter());
      return instance;
    }

    /**
     * Auth component first, then presenter.
     */
    private SafetyPayFragment injectSafetyPayFragment(SafetyPayFragment instance) {
      SafetyPayFragment_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      SafetyPayFragment_MembersInjector.injectPresenter(instance, safetyPayPresenter());
      return instance;
    }

    /**
     * Auth component first, then presenter.
     */
    private PayUFragment injectPayUFragment(PayUFragment instance) {
      PayUFragment_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      PayUFragment_MembersInjector.injectPresenter(instance, payUPresenter());
      return instance;
    }

    /**
     * Base members plus the session limit presenter.
     */
    private SessionLimitActivity injectSessionLimitActivity(SessionLimitActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      SessionLimitActivity_MembersInjector.injectPresenter(instance, sessionLimitPresenter());
      return instance;
    }

    /**
     * Presenter plus auth component.
     */
    private BetLimitActivity injectBetLimitActivity(BetLimitActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      BetLimitActivity_MembersInjector.injectPresenter(instance, betLimitPresenter());
      BetLimitActivity_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      return instance;
    }

    /**
     * Base members plus the history presenter.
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
     * Base members plus the responsible gambling presenter.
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
     * Four members. The first deposit bonus component and the auth component each carry a separate
     * StartApplicationFeature.
     */
    private PayStackFragment injectPayStackFragment(PayStackFragment instance) {
      PayStackFragment_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      PayStackFragment_MembersInjector.injectFirstDepositBonusComponent(instance, firstDepositBonusComponent());
      PayStackFragment_MembersInjector.injectPresenter(instance, payStackPresenter());
      PayStackFragment_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      return instance;
    }

    /**
     * Presenter plus settings.
     */
    private TopPayFragment injectTopPayFragment(TopPayFragment instance) {
      TopPayFragment_MembersInjector.injectPresenter(instance, topPayPresenter());
      TopPayFragment_MembersInjector.injectSettingsFeature(instance, applicationSettingsFeature());
      return instance;
    }

    /**
     * Presenter plus money format.
     */
    private ABonFragment injectABonFragment(ABonFragment instance) {
      ABonFragment_MembersInjector.injectPresenter(instance, aBonPresenter());
      ABonFragment_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      return instance;
    }

    /**
     * Base members plus the all jackpots presenter.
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
     * Presenter plus auth component.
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
     * Base members plus the marathon presenter.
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
     * Receives a presenter built by the same method as HomeScreenActivity, but none of the dialogs
     * or the jackpot interface.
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
     * Auth component, settings and then presenter.
     */
    private OktoPayFragment injectOktoPayFragment(OktoPayFragment instance) {
      OktoPayFragment_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      OktoPayFragment_MembersInjector.injectSettingsFeature(instance, applicationSettingsFeature());
      OktoPayFragment_MembersInjector.injectPresenter(instance, oktoPayPresenter());
      return instance;
    }

    /**
     * Base members plus the FBiH lucky presenter.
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
     * Presenter plus money format.
     */
    private CustomerWalletDepositWithdrawFragment injectCustomerWalletDepositWithdrawFragment(
        CustomerWalletDepositWithdrawFragment instance) {
      CustomerWalletDepositWithdrawFragment_MembersInjector.injectPresenter(instance, customerWalletPresenter());
      CustomerWalletDepositWithdrawFragment_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      return instance;
    }

    /**
     * Base members plus the spend limit presenter.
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
     * Presenter plus money format.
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
     * Gets a gladiator competition presenter of its own, separate from the competition activity's.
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
     * Base members plus the advent promotion presenter.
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
     * Five members after the base ones. Its bet race dialogs are built separately from the home
     * screen's.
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
      BetRaceActivity_MembersInjector.injectMarketConfig(instance, Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
      BetRaceActivity_MembersInjector.injectBetRaceDialogs(instance, betRaceDialogs());
      return instance;
    }

    /**
     * Only the presenter.
     */
    private AVoucherFragment injectAVoucherFragment(AVoucherFragment instance) {
      AVoucherFragment_MembersInjector.injectPresenter(instance, aVoucherPresenter());
      return instance;
    }

    /**
     * Base members plus the Easter promotion presenter.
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
     * Presenter plus money format under the field name format.
     */
    private DepozitronFragment injectDepozitronFragment(DepozitronFragment instance) {
      DepozitronFragment_MembersInjector.injectPresenter(instance, depozitronPresenter());
      DepozitronFragment_MembersInjector.injectFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      return instance;
    }

    /**
     * Base members plus the user verification presenter.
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

    /**
     * Explicit type arguments on checkNotNullFromComponent change nothing at run time.
     */
    private OpayPayInFragment injectOpayPayInFragment(OpayPayInFragment instance) {
      OpayPayInFragment_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      OpayPayInFragment_MembersInjector.injectSettingsFeature(instance, applicationSettingsFeature());
      OpayPayInFragment_MembersInjector.injectPresenter(instance, opayPresenter());
      OpayPayInFragment_MembersInjector.injectMoneyInputFormat(instance, Preconditions.<MoneyInputFormat>checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      return instance;
    }

    /**
     * Mirrors the pay-in fragment, with a separate presenter instance.
     */
    private OpayPayOutFragment injectOpayPayOutFragment(OpayPayOutFragment instance) {
      OpayPayOutFragment_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      OpayPayOutFragment_MembersInjector.injectSettingsFeature(instance, applicationSettingsFeature());
      OpayPayOutFragment_MembersInjector.injectPresenter(instance, opayPresenter());
      OpayPayOutFragment_MembersInjector.injectMoneyInputFormat(instance, Preconditions.<MoneyInputFormat>checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      return instance;
    }

    /**
     * The config update feature is fetched twice: once for RootActivity and once for this
     * activity's own field.
     */
    private ChangelogActivity injectChangelogActivity(ChangelogActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.<PreferenceWrapper>checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.<LocaleSettings>checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.<MoneyInputFormat>checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      ChangelogActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      return instance;
    }

    /**
     * Base members plus the book presenter.
     */
    private BookCodeActivity injectBookCodeActivity(BookCodeActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.<PreferenceWrapper>checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.<LocaleSettings>checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.<MoneyInputFormat>checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      BookCodeActivity_MembersInjector.injectPresenter(instance, bookPresenter());
      return instance;
    }

    /**
     * Base members plus a settings feature, with no presenter.
     */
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
     * Only the presenter.
     */
    private IPSFragment injectIPSFragment(IPSFragment instance) {
      IPSFragment_MembersInjector.injectPresenter(instance, iPSPresenter());
      return instance;
    }

    /**
     * Base members plus the wheel of luck presenter.
     */
    private WheelOfLuckActivity injectWheelOfLuckActivity(WheelOfLuckActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.<PreferenceWrapper>checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.<LocaleSettings>checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.<MoneyInputFormat>checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      WheelOfLuckActivity_MembersInjector.injectPresenter(instance, wheelOfLuckPresenter());
      return instance;
    }

    /**
     * Base members plus the OTP verification presenter.
     */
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
     * The fragment's presenter shares the sport ticket singleton with the activity's presenter.
     */
    private SimulateFragment injectSimulateFragment(SimulateFragment instance) {
      SimulateFragment_MembersInjector.injectPresenter(instance, simulatePresenter());
      return instance;
    }

    /**
     * Base members plus a separate simulate presenter.
     */
    private SimulateActivity injectSimulateActivity(SimulateActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.<PreferenceWrapper>checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.<LocaleSettings>checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.<MoneyInputFormat>checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      SimulateActivity_MembersInjector.injectPresenter(instance, simulatePresenter());
      return instance;
    }

    /**
     * Base members plus the promo code presenter.
     */
    private PromoCodeScreen injectPromoCodeScreen(PromoCodeScreen instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.<PreferenceWrapper>checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.<LocaleSettings>checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.<MoneyInputFormat>checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      PromoCodeScreen_MembersInjector.injectPresenter(instance, promoCodePresenter());
      return instance;
    }

    /**
     * Base members plus the biggest odd presenter.
     */
    private BiggestOddListScreen injectBiggestOddListScreen(BiggestOddListScreen instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.<PreferenceWrapper>checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.<LocaleSettings>checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.<MoneyInputFormat>checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      BiggestOddListScreen_MembersInjector.injectPresenter(instance, biggestOddPresenter());
      return instance;
    }

    /**
     * Only the presenter.
     */
    private CodeFragment injectCodeFragment(CodeFragment instance) {
      CodeFragment_MembersInjector.injectPresenter(instance, codeFragmentPresenter());
      return instance;
    }

    /**
     * Base members plus the web view presenter.
     */
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.<PreferenceWrapper>checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.<LocaleSettings>checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.<MoneyInputFormat>checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      WebViewActivity_MembersInjector.injectPresenter(instance, webViewPresenter());
      return instance;
    }

    /**
     * Only the presenter.
     */
    private GlovoVoucherFragment injectGlovoVoucherFragment(GlovoVoucherFragment instance) {
      GlovoVoucherFragment_MembersInjector.injectPresenter(instance, glovoVoucherPresenter());
      return instance;
    }

    /**
     * Only a fresh loyalty feature.
     */
    private SMSessionExtendNotification.SessionExtendAction injectSessionExtendAction(SMSessionExtendNotification.SessionExtendAction instance) {
      SMSessionExtendNotification_SessionExtendAction_MembersInjector.injectLoyaltyFeature(instance, loyaltyFeature());
      return instance;
    }

    /**
     * Base members plus a fresh login presenter, the same kind LoginScreenActivity receives.
     */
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

    @Override
    public void proxyObjectsTo(LuckySixDataComponent luckySixDataComponent) {
    }

    /**
     * Adapts commonsComponent.userRepository() to a Provider so scoped factories can depend on it.
     * It holds no instance of its own.
     */
    private static final class UserRepositoryProvider implements Provider<UserRepository> {
      private final CommonsComponent commonsComponent;

      UserRepositoryProvider(CommonsComponent commonsComponent) {
        this.commonsComponent = commonsComponent;
      }

      @Override
      public UserRepository get() {
        // Calls commons on each get(). A null return throws NullPointerException here, when a
        // scoped feature is first built.
        return Preconditions.checkNotNullFromComponent(commonsComponent.userRepository());
      }
    }

    /**
     * Adapter for the config repository accessor. Its only consumer is the settings feature
     * factory.
     */
    private static final class ModuleUpdateRepositoryProvider implements Provider<ApplicationConfigRepository> {
      private final CommonsComponent commonsComponent;

      ModuleUpdateRepositoryProvider(CommonsComponent commonsComponent) {
        this.commonsComponent = commonsComponent;
      }

      @Override
      public ApplicationConfigRepository get() {
        // Each new ApplicationSettingsFeature triggers one call here.
        return Preconditions.checkNotNullFromComponent(commonsComponent.moduleUpdateRepository());
      }
    }

    /**
     * Preference wrapper adapter, captured by the login, betting game, lotto ticket and virtual
     * ticket factories.
     */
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

    /**
     * Market config adapter. Scoped features and the rule providers read through it.
     */
    private static final class MarketConfigProvider implements Provider<MarketConfig> {
      private final CommonsComponent commonsComponent;

      MarketConfigProvider(CommonsComponent commonsComponent) {
        this.commonsComponent = commonsComponent;
      }

      @Override
      public MarketConfig get() {
        // Fetched once for each scoped object that needs it, at that object's first creation.
        return Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig());
      }
    }

    /**
     * Bonus repository adapter used only for LoginFeature.
     */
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

    /**
     * Casino repository adapter used only for LoginFeature.
     */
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

    /**
     * User data repository adapter, one of the most widely captured providers in initialize.
     */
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

    /**
     * Match repository adapter, read by the sport ticket and live content features and both offer
     * producers.
     */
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
     * Money format adapter for the scoped ticket, payment, live and virtual features.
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

    /**
     * Locale adapter for the payment feature and both virtual offer features.
     */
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

    /**
     * Lotto repository adapter for the lotto ticket and favourite features.
     */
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

    /**
     * Lotto ticket repository adapter, read only by LottoTicketFeature.
     */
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
     * Reads commonsComponent.favouritesRepository() and supplies it as a FavoritesRepository.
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

    /**
     * Money repository adapter for the payin, card payment, iPay and bank transfer features.
     */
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

    /**
     * Virtual repository adapter shared by both virtual offer feature factories.
     */
    private static final class VirtualRepositoryProvider implements Provider<VirtualRepository> {
      private final CommonsComponent commonsComponent;

      VirtualRepositoryProvider(CommonsComponent commonsComponent) {
        this.commonsComponent = commonsComponent;
      }

      @Override
      public VirtualRepository get() {
        // Each of the two virtual offer features triggers its own call when first built.
        return Preconditions.checkNotNullFromComponent(commonsComponent.virtualRepository());
      }
    }

  }
}
