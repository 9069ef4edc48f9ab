package com.cydedor;

import com.cydedor.casino.ui.casinoDominazzija.CasinoDominazzijaViewModel;
import com.cydedor.casino.ui.casinoGrebalica.CasinoGrebalicaViewModel;
import com.cydedor.casino.ui.casinoPromotion.CasinoPromotionViewModel;
import com.cydedor.casino.ui.casinoSpringStory.CasinoSpringStoryViewModel;
import com.cydedor.casino.ui.home.CasinoViewModel;
import com.cydedor.casino.ui.quest.QuestFilterViewModel;
import com.cydedor.casino.ui.quest.QuestViewModel;
import com.cydedor.casino.ui.quest.details.QuestDetailsViewModel;
import com.cydedor.casino.ui.quest.store.QuestStoreViewModel;
import com.cydedor.common_data.di.DependencyContainer;
import com.cydedor.common_data.network.BetSlipBackend;
import com.cydedor.common_data.network.baseTicket.SavedPayinAmountBackend;
import com.cydedor.common_data.network.greekTombo.GreekTomboBackend;
import com.cydedor.common_data.network.home.HomeBackend;
import com.cydedor.common_data.network.jackpot.JackpotBackend;
import com.cydedor.common_data.network.login.LogInBackend;
import com.cydedor.common_data.network.lotto.LottoBackend;
import com.cydedor.common_data.network.lucky.Lucky6Backend;
import com.cydedor.common_data.network.predefinedTickets.PredefinedTicketsBackend;
import com.cydedor.common_data.network.splash.SplashBackend;
import com.cydedor.common_data.network.sportbet.SportBetBackend;
import com.cydedor.common_data.network.sportbet.SportBetTicket;
import com.cydedor.common_data.network.ticketDetails.TicketDetailsBackend;
import com.cydedor.commonui.ui.base.DemoExecuteViewModel;
import com.cydedor.commonui.ui.casinoGameWebView.CasinoGameViewModel;
import com.cydedor.commonui.ui.casinoGameWebViewWithHeader.CasinoGameWithHeaderViewModel;
import com.cydedor.commonui.ui.mybets.MyBetsViewModel;
import com.cydedor.commonui.ui.mybets.betSlipDetailsScreen.viewModel.BetSlipDetailsViewModel;
import com.cydedor.commonui.ui.mybets.mainScreen.viewModel.MyBetsMainScreenViewModel;
import com.cydedor.commonui.ui.mybets.useCase.HandleRepeatBetUseCase;
import com.cydedor.commonui.ui.promotions.PromotionsViewModel;
import com.cydedor.commonui.ui.qrcode.QRCodeViewModel;
import com.cydedor.commonui.ui.scaffold.viewmodel.BaseTicketViewModel;
import com.cydedor.commonui.ui.screens.account.activateClub.ActivateClubViewModel;
import com.cydedor.commonui.ui.screens.account.login.LogInViewModel;
import com.cydedor.commonui.ui.screens.account.payment.deposit.DepositViewModel;
import com.cydedor.commonui.ui.screens.account.payment.deposit.screens.bon.BonViewModel;
import com.cydedor.commonui.ui.screens.account.payment.deposit.screens.corvus.CorvusViewModel;
import com.cydedor.commonui.ui.screens.account.payment.deposit.screens.regularWithCalculator.RegularCalculatorViewModel;
import com.cydedor.commonui.ui.screens.account.payment.deposit.screens.tranksaks.deposit.TransaksDepositViewModel;
import com.cydedor.commonui.ui.screens.account.payment.deposit.screens.tranksaks.payout.TransaksPayoutViewModel;
import com.cydedor.commonui.ui.screens.account.payment.payout.PayoutViewModel;
import com.cydedor.commonui.ui.screens.account.payment.payout.screens.aircash.AircashPayoutViewModel;
import com.cydedor.commonui.ui.screens.account.payment.payout.screens.depozitron.DepozitronViewModel;
import com.cydedor.commonui.ui.screens.account.payment.payout.screens.mpesa.MPesaPayoutViewModel;
import com.cydedor.commonui.ui.screens.account.payment.payout.screens.skrill.SkrillPayoutViewModel;
import com.cydedor.commonui.ui.screens.account.registration.viewModel.RegistrationViewModel;
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.bankAccount.EditBankAccountViewModel;
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.data.EditDataViewModel;
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.email.EditEmailViewModel;
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.password.EditPasswordViewModel;
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.phone.EditPhoneViewModel;
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.limits.depositLimit.DepositLimitViewModel;
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.limits.regulations.LimitRegulationViewModel;
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.realityCheck.RealityCheckViewModel;
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.sessionLimit.SessionLimitViewModel;
import com.cydedor.commonui.ui.screens.account.settings.viewModel.SettingsViewModel;
import com.cydedor.commonui.ui.screens.account.sourceOfProperty.SourceOfPropertyViewModel;
import com.cydedor.commonui.ui.screens.account.support.SupportViewModel;
import com.cydedor.commonui.ui.screens.account.verification.viewModel.UserVerificationViewModel;
import com.cydedor.commonui.ui.screens.account.viewModel.account.AccountViewModel;
import com.cydedor.commonui.ui.screens.account.viewModel.bettingHistory.BettingHistoryViewModel;
import com.cydedor.commonui.ui.screens.account.viewModel.bonusCode.BonusCodeViewModel;
import com.cydedor.commonui.ui.screens.account.viewModel.casinoTransactions.CasinoTransactionsViewModel;
import com.cydedor.commonui.ui.screens.account.viewModel.inbox.InboxViewModel;
import com.cydedor.commonui.ui.screens.account.viewModel.inbox.models.MessageDetailsMapper;
import com.cydedor.commonui.ui.screens.account.viewModel.inbox.models.NewInboxListItemMapper;
import com.cydedor.commonui.ui.screens.account.viewModel.ticketDetails.TicketDetailsViewModel;
import com.cydedor.commonui.ui.screens.account.viewModel.transactions.TransactionsViewModel;
import com.cydedor.commonui.ui.screens.account.views.help.HelpInfoViewModel;
import com.cydedor.commonui.ui.screens.bonus.hmb.HMBonusViewModel;
import com.cydedor.commonui.ui.screens.jackpot.JackpotViewModel;
import com.cydedor.commonui.ui.screens.livebet.stream.LiveStreamsViewModel;
import com.cydedor.commonui.ui.screens.mozzap.viewModel.MozzappViewModel;
import com.cydedor.commonui.ui.screens.topWinners.TopWinnersViewModel;
import com.cydedor.commonui.ui.screens.update.viewmodel.UpdateViewModel;
import com.cydedor.commonui.ui.sharecode.viewmodel.ShareCodeViewModel;
import com.cydedor.commonui.ui.simulazzia.SimulatePopUpViewModel;
import com.cydedor.commonui.ui.simulazzia.SimulateScreenViewModel;
import com.cydedor.commonui.ui.simulazzia.SimulateViewModel;
import com.cydedor.commonui.ui.simulazzia.usecase.SimulateTicketUseCase;
import com.cydedor.commonui.ui.simulazzia.usecase.ValidateSimulateTicketUseCase;
import com.cydedor.commonui.ui.ticketStatus.viewModel.TicketStatusViewModel;
import com.cydedor.commonui.ui.usecase.editdata.EditDataUseCase;
import com.cydedor.commonui.ui.usecase.selfexclude.SelfExcludeOptionsUseCase;
import com.cydedor.commonui.ui.utils.AuthenticationViewModel;
import com.cydedor.contests.betRace.homepopup.BetRaceHomeScreenViewModel;
import com.cydedor.contests.betRace.screens.viewModel.BetRaceScreenViewModel;
import com.cydedor.contests.biggestOdd.mainScreen.vm.ContestBiggestOddMainScreenViewModel;
import com.cydedor.contests.longestTicket.mainScreen.ContestLongestTicketViewModel;
import com.cydedor.data.di.coroutine.CoroutineModule_ProvideIoDispatcherFactory;
import com.cydedor.data.di.coroutine.CoroutineModule_ProvideMainDispatcherFactory;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.usecase.account.GetAccountOptionsUseCase;
import com.cydedor.data.usecase.analytics.LogTicketPayinUseCase;
import com.cydedor.data.usecase.analytics.UpdateAnalyticsDataUseCase;
import com.cydedor.data.usecase.appmenuconfig.ObserveAppMenuConfigUseCase;
import com.cydedor.data.usecase.balance.GetAdvancePayoutLimitUseCase;
import com.cydedor.data.usecase.balance.GetLocalUserBalanceUseCase;
import com.cydedor.data.usecase.balance.GetRemoteUserBalanceUseCase;
import com.cydedor.data.usecase.balance.ObserveUserBalanceUseCase;
import com.cydedor.data.usecase.banner.GetBannersUseCase;
import com.cydedor.data.usecase.betrace.ConfirmPlayerDroppedBetRaceUseCase;
import com.cydedor.data.usecase.betrace.GetBetRaceEntryDataUseCase;
import com.cydedor.data.usecase.betrace.GetBetRaceRankingUseCase;
import com.cydedor.data.usecase.betrace.GetBetRaceStatisticUseCase;
import com.cydedor.data.usecase.betrace.MakeBetRaceDecisionUseCase;
import com.cydedor.data.usecase.bonus.active.GetActiveBonusesUseCase;
import com.cydedor.data.usecase.bonus.code.TriggerBonusCodeUseCase;
import com.cydedor.data.usecase.bonus.hmb.CollectHMBUseCase;
import com.cydedor.data.usecase.bonus.wheeloffortune.cancel.CancelWOFBonusUseCase;
import com.cydedor.data.usecase.cashout.ClearCashoutDetailsUseCase;
import com.cydedor.data.usecase.cashout.ClearCashoutStateAfterIntervalUseCase;
import com.cydedor.data.usecase.cashout.ObserveCashoutSizeUseCase;
import com.cydedor.data.usecase.casino.AddCasinoFavoriteGameUseCase;
import com.cydedor.data.usecase.casino.CancelOmegaBonusUseCase;
import com.cydedor.data.usecase.casino.CasinoDepositUseCase;
import com.cydedor.data.usecase.casino.CasinoWithdrawUseCase;
import com.cydedor.data.usecase.casino.ClearOmegaUseCase;
import com.cydedor.data.usecase.casino.GetCasinoAllGamesUseCase;
import com.cydedor.data.usecase.casino.GetCasinoAllProvidersUseCase;
import com.cydedor.data.usecase.casino.GetCasinoFavoriteGamesUseCase;
import com.cydedor.data.usecase.casino.GetCasinoFrameUrlsUseCase;
import com.cydedor.data.usecase.casino.GetCasinoGameUseCase;
import com.cydedor.data.usecase.casino.GetCasinoIsQuestAvailableUseCase;
import com.cydedor.data.usecase.casino.GetCasinoLastPlayedGamesUseCase;
import com.cydedor.data.usecase.casino.GetCasinoLobbyUseCase;
import com.cydedor.data.usecase.casino.GetCasinoNavigationPagesUseCase;
import com.cydedor.data.usecase.casino.GetCasinoPageGamesUseCase;
import com.cydedor.data.usecase.casino.GetCasinoPagePaginatedGamesUseCase;
import com.cydedor.data.usecase.casino.GetCasinoRecommendedPaginatedGamesUseCase;
import com.cydedor.data.usecase.casino.GetCasinoThemeGamesUseCase;
import com.cydedor.data.usecase.casino.GetDominazzijaGamesUseCase;
import com.cydedor.data.usecase.casino.GetOmegaBonusUseCase;
import com.cydedor.data.usecase.casino.GetOmegaRecommendedGamesUseCase;
import com.cydedor.data.usecase.casino.LoginOmegaUseCase;
import com.cydedor.data.usecase.casino.RemoveCasinoFavoriteGameUseCase;
import com.cydedor.data.usecase.casino.transactions.GetAllCasinoTransactionsUseCase;
import com.cydedor.data.usecase.casinoPromotion.FindCasinoPromotionUseCase;
import com.cydedor.data.usecase.casinoPromotion.SaveCasinoPromotionUseCase;
import com.cydedor.data.usecase.contests.contestBiggestOdd.ContestBiggestOddGetWeekTicketMapUseCase;
import com.cydedor.data.usecase.contests.contestLongestTicket.GetContestLongestTicketWeekTicketMapUseCase;
import com.cydedor.data.usecase.eventEngine.ObserveEventEngineUseCase;
import com.cydedor.data.usecase.eventEngine.SendEventEngineEventUseCase;
import com.cydedor.data.usecase.exclusion.restore.RestoreAccountUseCase;
import com.cydedor.data.usecase.exclusion.update.SelfExcludeUseCase;
import com.cydedor.data.usecase.fastCasino.GetFastCasinoBannersUseCase;
import com.cydedor.data.usecase.fastCasino.GetFastCasinoGamesUseCase;
import com.cydedor.data.usecase.freetoplay.changestatus.ChangeFTPStatusUseCase;
import com.cydedor.data.usecase.freetoplay.createticket.CreateFTPTicketUseCase;
import com.cydedor.data.usecase.freetoplay.currentstate.GetCurrentFTPStateUseCase;
import com.cydedor.data.usecase.freetoplay.gameinfo.GetFTPGameInfoUseCase;
import com.cydedor.data.usecase.freetoplay.history.GetFTPHistoryUseCase;
import com.cydedor.data.usecase.freetoplay.predictiondetails.GetFTPPredictionDetailsForMyBetsUseCase;
import com.cydedor.data.usecase.freetoplay.tutorial.GetFTPTutorialShownUseCase;
import com.cydedor.data.usecase.freetoplay.tutorial.SetFTPTutorialShownUseCase;
import com.cydedor.data.usecase.freetoplay.visibility.GetFTPVisibilityUseCase;
import com.cydedor.data.usecase.daldario.GetDaldarioDeploymentIdUseCase;
import com.cydedor.data.usecase.daldario.HasDaldarioUseCase;
import com.cydedor.data.usecase.inbox.DeleteMessageUseCase;
import com.cydedor.data.usecase.inbox.GetMessageThreadsUseCase;
import com.cydedor.data.usecase.inbox.GetMessageUseCase;
import com.cydedor.data.usecase.inbox.GetNewMessageCountUseCase;
import com.cydedor.data.usecase.inbox.IsSubscribeToInboxUseCase;
import com.cydedor.data.usecase.inbox.PermanentlyDeleteMessageUseCase;
import com.cydedor.data.usecase.inbox.RestoreMessageUseCase;
import com.cydedor.data.usecase.inbox.SubscribeToInboxUseCase;
import com.cydedor.data.usecase.inbox.UnsubscribeToInboxUseCase;
import com.cydedor.data.usecase.jackpotMillionaire.GetJackpotMatchesUseCase;
import com.cydedor.data.usecase.jackpotMillionaire.GetJackpotMillionaireRulesUseCase;
import com.cydedor.data.usecase.jackpotMillionaire.GetJackpotResultsUseCase;
import com.cydedor.data.usecase.jackpotMillionaire.GetJackpotTicketInProgressUseCase;
import com.cydedor.data.usecase.jackpotMillionaire.SaveJackpotTicketInProgressUseCase;
import com.cydedor.data.usecase.liveCasino.GetLiveCasinoGamesUseCase;
import com.cydedor.data.usecase.localeSettings.GetLanguageMenuDataUseCase;
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase;
import com.cydedor.data.usecase.localeSettings.GetMarketCountryIdUseCase;
import com.cydedor.data.usecase.localeSettings.GetMarketLanguagesUseCase;
import com.cydedor.data.usecase.localeSettings.IsLocaleEverSavedUseCase;
import com.cydedor.data.usecase.localeSettings.SaveLocaleCodeUseCase;
import com.cydedor.data.usecase.location.GetLastLocationUseCase;
import com.cydedor.data.usecase.location.IsGeofencingExpiredUseCase;
import com.cydedor.data.usecase.location.IsLocationPermissionDeniedUseCase;
import com.cydedor.data.usecase.location.SetGeofencingExpirationTimeUseCase;
import com.cydedor.data.usecase.location.SetLastLocationUseCase;
import com.cydedor.data.usecase.location.SetLocationPermissionDeniedUseCase;
import com.cydedor.data.usecase.marketConfig.GetCurrencyUseCase;
import com.cydedor.data.usecase.marketConfig.GetFTPConfigUseCase;
import com.cydedor.data.usecase.marketConfig.GetGroupationIdUseCase;
import com.cydedor.data.usecase.mozzApp.MozzAppLoginUseCase;
import com.cydedor.data.usecase.mozzApp.MozzAppShareTicketUseCase;
import com.cydedor.data.usecase.mybets.betSlipDetails.CreateSubscriptionBetSlipDetailsUseCase;
import com.cydedor.data.usecase.mybets.betSlipDetails.GetBetSlipDetailsData;
import com.cydedor.data.usecase.mybets.cancelTicket.CancelTicketUseCase;
import com.cydedor.data.usecase.mybets.details.ObserveMyBetsTicketDetailsUseCase;
import com.cydedor.data.usecase.mybets.filter.GetMyBetsFilterConfigUseCase;
import com.cydedor.data.usecase.mybets.highlights.GetMyBetsHighlightsUseCase;
import com.cydedor.data.usecase.mybets.overview.ObserveMyBetsTicketsUseCase;
import com.cydedor.data.usecase.news.GetMozzartNewsUseCase;
import com.cydedor.data.usecase.numbers.common.DeleteNumbersCombinationUseCase;
import com.cydedor.data.usecase.numbers.common.GetNumbersJackpotsUseCase;
import com.cydedor.data.usecase.numbers.common.GetNumbersStatisticsForGameUseCase;
import com.cydedor.data.usecase.numbers.common.GetSavedNumbersCombinationsUseCase;
import com.cydedor.data.usecase.numbers.common.GetWebViewSavedHeightUseCase;
import com.cydedor.data.usecase.numbers.common.SaveNumbersCombinationUseCase;
import com.cydedor.data.usecase.numbers.common.SaveWebViewHeightUseCase;
import com.cydedor.data.usecase.numbers.common.SetFavoriteNumbersCombinationUseCase;
import com.cydedor.data.usecase.numbers.greekTombo.GetGreekTomboOfferUseCase;
import com.cydedor.data.usecase.numbers.greekTombo.GetGreekTomboResultsUseCase;
import com.cydedor.data.usecase.numbers.lotto.GetCompleteLottoOfferUseCase;
import com.cydedor.data.usecase.numbers.lotto.GetLottoAdditionalGamesUseCase;
import com.cydedor.data.usecase.numbers.lotto.GetLottoEventOfferUseCase;
import com.cydedor.data.usecase.numbers.lotto.GetLottoResultsByGameUseCase;
import com.cydedor.data.usecase.numbers.lucky6.GetLucky6OfferUseCase;
import com.cydedor.data.usecase.numbers.lucky6.GetLucky6ResultsUseCase;
import com.cydedor.data.usecase.numbers.lucky6.GetLucky6StatisticsUseCase;
import com.cydedor.data.usecase.password.change.ChangePasswordUseCase;
import com.cydedor.data.usecase.password.sms.ResendSmsUseCase;
import com.cydedor.data.usecase.payment.AircashPayoutUseCase;
import com.cydedor.data.usecase.payment.BusinessUnitReservationUseCase;
import com.cydedor.data.usecase.payment.GenerateAircashDepositUrlUseCase;
import com.cydedor.data.usecase.payment.GetBusinessUnitsUseCase;
import com.cydedor.data.usecase.payment.GetDTMCodeUseCase;
import com.cydedor.data.usecase.payment.GetPaymentConfigDataUseCase;
import com.cydedor.data.usecase.payment.GetPaymentMethodsUseCase;
import com.cydedor.data.usecase.payment.MakeAgentReservationUseCase;
import com.cydedor.data.usecase.payment.SmsVoucherPaymentUseCase;
import com.cydedor.data.usecase.payment.bankaccount.BankPayoutUseCase;
import com.cydedor.data.usecase.payment.bankaccount.ConfirmBankAccountUseCase;
import com.cydedor.data.usecase.payment.corvus.CorvusPaymentUseCase;
import com.cydedor.data.usecase.payment.corvus.CorvusRedirectionPaymentUseCase;
import com.cydedor.data.usecase.payment.depozitron.InitDepozitronUseCase;
import com.cydedor.data.usecase.payment.depozitron.PayoutDepozitronUseCase;
import com.cydedor.data.usecase.payment.ips.IPSPaymentUseCase;
import com.cydedor.data.usecase.payment.mpesa.MPesaInitiatePayoutUseCase;
import com.cydedor.data.usecase.payment.mpesa.MPesaPayoutDocumentUseCase;
import com.cydedor.data.usecase.payment.mpesa.MpesaDepositUseCase;
import com.cydedor.data.usecase.payment.skrill.SkrillDepositUseCase;
import com.cydedor.data.usecase.payment.skrill.SkrillPayoutUseCase;
import com.cydedor.data.usecase.payment.transaks.GetTransaksWalletUseCase;
import com.cydedor.data.usecase.payment.transaks.TransaksDepositUseCase;
import com.cydedor.data.usecase.payment.transaks.TransaksPayoutUseCase;
import com.cydedor.data.usecase.payment.vouchers.GetAVoucherCodeUseCase;
import com.cydedor.data.usecase.payment.vouchers.GlovoVoucherUseCase;
import com.cydedor.data.usecase.promotions.GetHdWorkTimePromotionUseCase;
import com.cydedor.data.usecase.promotions.GetMorePromotionsUseCase;
import com.cydedor.data.usecase.promotions.GetPromotionsBannersUseCase;
import com.cydedor.data.usecase.promotions.GetPromotionsCategoriesUseCase;
import com.cydedor.data.usecase.promotions.GetPromotionsUrlUseCase;
import com.cydedor.data.usecase.promotions.GetPromotionsUseCase;
import com.cydedor.data.usecase.promotions.GetSinglePromotionUseCase;
import com.cydedor.data.usecase.promotions.GetSiteNameUseCase;
import com.cydedor.data.usecase.promotions.SearchPromotionsUseCase;
import com.cydedor.data.usecase.qrcode.GetQRCodeURLUseCase;
import com.cydedor.data.usecase.qrcode.GetSafeQRCodeURLUseCase;
import com.cydedor.data.usecase.qrcode.IsQRCodeAvailableUseCase;
import com.cydedor.data.usecase.quest.GetQuestAvailableRewardsUseCase;
import com.cydedor.data.usecase.quest.GetQuestLobbyUseCase;
import com.cydedor.data.usecase.quest.GetQuestProgressUseCase;
import com.cydedor.data.usecase.quest.details.GetQuestCheckpointHistoryUseCase;
import com.cydedor.data.usecase.quest.socket.EndQuestSocketConnectionUseCase;
import com.cydedor.data.usecase.quest.socket.ObserveQuestSocketConnectionUseCase;
import com.cydedor.data.usecase.quest.socket.StartQuestSocketConnectionUseCase;
import com.cydedor.data.usecase.quest.store.ClaimQuestRewardUseCase;
import com.cydedor.data.usecase.registration.activateClub.ActivateClubUseCase;
import com.cydedor.data.usecase.registration.changePhone.SendVerificationSmsUseCase;
import com.cydedor.data.usecase.registration.info.GetCitiesOptionsUseCase;
import com.cydedor.data.usecase.registration.info.GetCountryOptionsUseCase;
import com.cydedor.data.usecase.registration.info.GetPhonePrefixOptionsUseCase;
import com.cydedor.data.usecase.registration.info.GetPoliticalQuestionsUseCase;
import com.cydedor.data.usecase.registration.register.RegisterUserUseCase;
import com.cydedor.data.usecase.registration.sourceofproperty.SaveSourceOfPropertyUseCase;
import com.cydedor.data.usecase.registration.verifyCode.VerifyCodeUseCase;
import com.cydedor.data.usecase.remoteConfig.GetBannersConfigUseCase;
import com.cydedor.data.usecase.remoteConfig.GetGreekTomboConfigUseCase;
import com.cydedor.data.usecase.remoteConfig.GetHelpConfigUseCase;
import com.cydedor.data.usecase.remoteConfig.GetHomeScreenConfigUseCase;
import com.cydedor.data.usecase.remoteConfig.GetLegalConfigUseCase;
import com.cydedor.data.usecase.remoteConfig.GetLottoConfigUseCase;
import com.cydedor.data.usecase.remoteConfig.GetLucky6ConfigUseCase;
import com.cydedor.data.usecase.remoteConfig.GetNavigationConfigUseCase;
import com.cydedor.data.usecase.remoteConfig.GetNumbersAnimationConfigUseCase;
import com.cydedor.data.usecase.remoteConfig.GetSimulateConfigUseCase;
import com.cydedor.data.usecase.remoteConfig.GetTicketAmountUseCase;
import com.cydedor.data.usecase.remoteConfig.GetTicketShareConfigUseCase;
import com.cydedor.data.usecase.remoteConfig.SyncRemoteConfigUseCase;
import com.cydedor.data.usecase.remoteConfig.contests.GetContestBetRaceConfigUseCase;
import com.cydedor.data.usecase.remoteConfig.contests.GetContestBiggestOddConfigUseCase;
import com.cydedor.data.usecase.remoteConfig.contests.GetContestLongestTicketConfigUseCase;
import com.cydedor.data.usecase.session.DestroySessionUseCase;
import com.cydedor.data.usecase.session.ObserveSessionTokenUseCase;
import com.cydedor.data.usecase.sport.externalGames.simulate.DontShowSimulatePopUpAnymoreUseCase;
import com.cydedor.data.usecase.sport.externalGames.simulate.GetSimulateEnabledUseCase;
import com.cydedor.data.usecase.sport.externalGames.simulate.GetSimulateWebViewUrlUseCase;
import com.cydedor.data.usecase.sport.externalGames.simulate.ShouldShowSimulatePopUpUseCase;
import com.cydedor.data.usecase.sport.filter.GetTimeRangeFilterDataUseCase;
import com.cydedor.data.usecase.sport.predefinedTickets.fastTickets.DeleteSavedFastTicketUseCase;
import com.cydedor.data.usecase.sport.predefinedTickets.fastTickets.LoadSavedPlayableFastTicketsUseCase;
import com.cydedor.data.usecase.sport.predefinedTickets.fastTickets.PayInFastTicketUseCase;
import com.cydedor.data.usecase.sport.predefinedTickets.sharecode.code.GetShareCodeForBetSlipUseCase;
import com.cydedor.data.usecase.sport.predefinedTickets.sharecode.code.GetShareCodeForDraftTicketUseCase;
import com.cydedor.data.usecase.sport.predefinedTickets.sharecode.ticket.GetSavedPlayableShareCodeTicketsForOverviewUseCase;
import com.cydedor.data.usecase.sport.predefinedTickets.sharecode.ticket.GetTicketByShareCodeForBetSlipDetailsUseCase;
import com.cydedor.data.usecase.sport.results.ChangeSportResultSubscriptionUseCase;
import com.cydedor.data.usecase.sport.results.CreateSportResultSocketConnectionUseCase;
import com.cydedor.data.usecase.sport.results.GetSportResultAllFavoritesMatchDataUseCase;
import com.cydedor.data.usecase.sport.results.GetSportResultMatchDataUseCase;
import com.cydedor.data.usecase.sport.results.GetSportResultSportDataUseCase;
import com.cydedor.data.usecase.sport.results.ObserveSportResultChangeUseCase;
import com.cydedor.data.usecase.sport.results.ObserveSportResultFavoriteDataUseCase;
import com.cydedor.data.usecase.sport.results.SearchSportResultsUseCase;
import com.cydedor.data.usecase.sport.results.ToggleSportResultFavoriteDataUseCase;
import com.cydedor.data.usecase.ticket.PlayJackpotTicketUseCase;
import com.cydedor.data.usecase.ticketStatus.GetStoredLottoTicketsForOverviewUseCase;
import com.cydedor.data.usecase.ticketStatus.GetStoredSportBettingTicketsForOverviewUseCase;
import com.cydedor.data.usecase.ticketStatus.GetTicketStatusForMyBetsDetailsUseCase;
import com.cydedor.data.usecase.ticketStatus.socialMedia.GetTicketSharingLinkForSocialMediaUseCase;
import com.cydedor.data.usecase.transactions.cancel.CancelTransactionUseCase;
import com.cydedor.data.usecase.transactions.regular.GetBetHistoryTransactionsUseCase;
import com.cydedor.data.usecase.transactions.regular.GetDaysWithTransactionsUseCase;
import com.cydedor.data.usecase.transactions.regular.GetTransactionsUseCase;
import com.cydedor.data.usecase.transfer.GetTransferDataUseCase;
import com.cydedor.data.usecase.user.AuthenticateUserUseCase;
import com.cydedor.data.usecase.user.IsClubActivatedUseCase;
import com.cydedor.data.usecase.user.IsUserLoggedInUseCase;
import com.cydedor.data.usecase.user.IsUserVerifiedUseCase;
import com.cydedor.data.usecase.user.SessionExpiredUseCase;
import com.cydedor.data.usecase.user.UpdateIsClubActivatedUseCase;
import com.cydedor.data.usecase.usercredentials.AreUserCredentialsAvailableUseCase;
import com.cydedor.data.usecase.usercredentials.SaveUserCredentialsUseCase;
import com.cydedor.data.usecase.usersettings.depositlimit.GetDepositLimitStatusUseCase;
import com.cydedor.data.usecase.usersettings.depositlimit.SetDepositLimitUseCase;
import com.cydedor.data.usecase.usersettings.edit.ActivateEditedPhoneUseCase;
import com.cydedor.data.usecase.usersettings.edit.EditEmailUseCase;
import com.cydedor.data.usecase.usersettings.edit.EditPasswordUseCase;
import com.cydedor.data.usecase.usersettings.edit.EditWebUserInfoGermaniaUseCase;
import com.cydedor.data.usecase.usersettings.edit.EditWebUserInfoUseCase;
import com.cydedor.data.usecase.usersettings.edit.GetEditPhoneDataUseCase;
import com.cydedor.data.usecase.usersettings.edit.GetLcMemberDataUseCase;
import com.cydedor.data.usecase.usersettings.edit.GetWebUserInfoUseCase;
import com.cydedor.data.usecase.usersettings.edit.SendVerificationSmsEditPhoneUseCase;
import com.cydedor.data.usecase.usersettings.limitregulations.GetLimitRegulationsUseCase;
import com.cydedor.data.usecase.usersettings.limitregulations.RemoveLimitRegulationUseCase;
import com.cydedor.data.usecase.usersettings.limitregulations.SetLimitRegulationUseCase;
import com.cydedor.data.usecase.usersettings.realitycheck.GetRealityCheckStatusUseCase;
import com.cydedor.data.usecase.usersettings.realitycheck.SetRealityCheckStatusUseCase;
import com.cydedor.data.usecase.usersettings.sessionlimit.GetSessionLimitPeriodsUseCase;
import com.cydedor.data.usecase.usersettings.sessionlimit.GetUserSessionLimitDurationUseCase;
import com.cydedor.data.usecase.usersettings.sessionlimit.SaveUserSessionLimitConfigurationUseCase;
import com.cydedor.data.usecase.usersettings.sessionlimit.SetSessionLimitUseCase;
import com.cydedor.data.usecase.util.GetResidenceCountryUseCase;
import com.cydedor.data.usecase.util.IsRomaniaMarketUseCase;
import com.cydedor.data.usecase.util.IsTabNavigationWithIconsUseCase;
import com.cydedor.data.usecase.util.ShouldClearWebAndImageCacheUseCase;
import com.cydedor.data.usecase.util.ShouldDisplayBalanceInToolbarUseCase;
import com.cydedor.data.usecase.verification.GetBlinkingRedirectUrlUseCase;
import com.cydedor.data.usecase.verification.GetUserBlinkingVerificationStatusUseCase;
import com.cydedor.data.usecase.verification.HandleBlinkingVerificationFlowUseCase;
import com.cydedor.data.usecase.verification.UploadImagesUseCase;
import com.cydedor.data.usecase.virtuals.GenerateGoldenRaceVirtualsUrlUseCase;
import com.cydedor.data.usecase.virtuals.GenerateInspiredVirtualsUrlUseCase;
import com.cydedor.data.usecase.virtuals.GenerateNsoftVirtualsUrlUseCase;
import com.cydedor.data.usecase.virtuals.GetVirtualBannersUseCase;
import com.cydedor.data.usecase.virtuals.GetVirtualsHomeContentUseCase;
import com.cydedor.data.utility.ResourceProvider;
import com.cydedor.fastcasino.viewModel.FastCasinoGameViewModel;
import com.cydedor.fastcasino.viewModel.FastCasinoViewModel;
import com.cydedor.freetoplay.ui.FTPViewModel;
import com.cydedor.greektombo.viewModel.GreekTomboViewModel;
import com.cydedor.jackpotmillionaire.JackpotMillionaireViewModel;
import com.cydedor.jackpotmillionaire.ticket.JackpotTicketViewModel;
import com.cydedor.livebet.LiveAnnouncementViewModel;
import com.cydedor.livecasino.LiveCasinoGameViewModel;
import com.cydedor.livecasino.LiveCasinoViewModel;
import com.cydedor.lotto.LottoViewModel;
import com.cydedor.lucky6.viewModel.Lucky6ViewModel;
import com.cydedor.sportbet.ui.details.MatchDetailsViewModel;
import com.cydedor.sportbet.ui.fastTicket.FastTicketViewModel;
import com.cydedor.sportbet.ui.home.FavoritesViewModel;
import com.cydedor.sportbet.ui.home.viewmodels.GameConfigurationsViewModel;
import com.cydedor.sportbet.ui.home.viewmodels.LiveOfferViewModel;
import com.cydedor.sportbet.ui.home.viewmodels.SearchViewModel;
import com.cydedor.sportbet.ui.home.viewmodels.SportSectionsViewModel;
import com.cydedor.sportbet.ui.home.viewmodels.SportsOfferViewModel;
import com.cydedor.sportbet.ui.home.viewmodels.TicketViewModel;
import com.cydedor.sportbet.ui.home.viewmodels.UserDataCommonViewModel;
import com.cydedor.sportbet.ui.predefinedTickets.viewModel.PredefinedTicketsViewModel;
import com.cydedor.sportresults.home.SportResultsHomeViewModel;
import com.cydedor.sportresults.search.SportResultsSearchViewModel;
import com.cydedor.ui.home.language.SelectInitialLanguageViewModel;
import com.cydedor.ui.home.viewModel.HomeViewModel;
import com.cydedor.ui.home.viewModel.ReviewViewModel;
import com.cydedor.ui.home.widgets.sharecode.HomeShareCodeViewModel;
import com.cydedor.ui.splash.SplashViewModel;
import com.cydedor.virtual.VirtualsStreamViewModel;
import com.cydedor.virtual.VirtualsViewModel;
import com.cydedor.virtual.usecases.filter.VirtualGamesFilterUseCase;
import com.cydedor.virtual.usecases.update.UpdateFlagsAndProvidersUseCase;
import dagger.internal.Provider;

/**
 * Holds the generated view-model component. Every view model built here draws its shared
 * dependencies from one singleton component and its view-model-scoped helpers from its own
 * ViewModelCImpl.
 */
public abstract class AppComponentBase {

    /**
     * This is the view-model component. It owns one Provider field per view model and keeps a
     * reference to the singleton component, so long-lived objects are fetched rather than rebuilt.
     * A new view model added to the graph needs a field here, a SwitchingProvider id and a
     * matching case below.
     */
    private static final class ViewModelCImpl extends NewDawnAwakening_HiltComponents.ViewModelC {
        /**
         * The Provider fields are raw-typed, so nothing here checks at compile time that a field's
         * provider really yields the view model its name suggests. The pairing rests only on the
         * providerId each field was created with.
         */
        private Provider depositLimitViewModelProvider;
        private Provider settingsViewModelProvider;
        private Provider simulatePopUpViewModelProvider;
        private Provider skrillPayoutViewModelProvider;
        private Provider sourceOfPropertyViewModelProvider;
        private Provider splashViewModelProvider;
        private Provider ftpViewModelProvider;
        private Provider sportResultsHomeViewModelProvider;
        private Provider sportResultsSearchViewModelProvider;
        private Provider transactionsViewModelProvider;
        private Provider transaksDepositViewModelProvider;
        private Provider updateViewModelProvider;
        private Provider userDataCommonViewModelProvider;
        private Provider userVerificationViewModelProvider;
        private Provider limitRegulationViewModelProvider;
        private Provider virtualsStreamViewModelProvider;
        private Provider liveAnnouncementViewModelProvider;
        /**
         * The field name does not follow the "<ViewModel>ViewModelProvider" pattern of its
         * neighbours. Its shown declaration is not enough to tie it to any case below.
         */
        private Provider additionalProvider;
        private Provider liveOfferViewModelProvider;
        private Provider liveStreamsViewModelProvider;
        private Provider accountViewModelProvider;
        private Provider logInViewModelProvider;
        private Provider activateClubViewModelProvider;
        private Provider lottoViewModelProvider;
        private Provider lucky6ViewModelProvider;
        private Provider authenticationViewModelProvider;
        private Provider matchDetailsViewModelProvider;
        private Provider betRaceHomeScreenViewModelProvider;
        private Provider mozzappViewModelProvider;
        private Provider betRaceScreenViewModelProvider;
        private Provider myBetsMainScreenViewModelProvider;
        private Provider betSlipDetailsViewModelProvider;
        private Provider myBetsViewModelProvider;
        private Provider bettingHistoryViewModelProvider;
        private Provider bonViewModelProvider;
        private Provider bonusCodeViewModelProvider;
        private Provider promotionsViewModelProvider;
        private Provider casinoDominazzijaViewModelProvider;
        private Provider qrCodeViewModelProvider;
        private Provider casinoGameViewModelProvider;
        private Provider questDetailsViewModelProvider;
        private Provider casinoGameWithHeaderViewModelProvider;
        private Provider casinoGrebalicaViewModelProvider;
        private Provider questStoreViewModelProvider;
        private Provider casinoPromotionViewModelProvider;
        private Provider questViewModelProvider;
        private Provider casinoSpringStoryViewModelProvider;
        private Provider realityCheckViewModelProvider;
        private Provider registrationViewModelProvider;
        private Provider casinoViewModelProvider;
        private Provider regularCalculatorViewModelProvider;
        private Provider reviewViewModelProvider;
        private Provider contestLongestTicketViewModelProvider;
        private Provider searchViewModelProvider;
        private Provider corvusViewModelProvider;
        private Provider selectInitialLanguageViewModelProvider;
        private Provider sessionLimitViewModelProvider;
        /**
         * A final self-reference, so nested providers can reach this exact component instance. It
         * is assigned at construction and never changes.
         */
        private final ViewModelCImpl selfComponent = this;
        /**
         * The singleton component this view-model component hangs off. All the
         * ComponentImpl.*Provider(singletonComponent) calls below resolve through it, so objects
         * fetched that way are shared with every other view model using the same provider.
         */
        private final ComponentImpl singletonComponent;

        /**
         * One class serves every view model. Behaviour is chosen by providerId instead of
         * generating a separate Provider class per view model. The cost is that a wrong id
         * silently builds the wrong type or hits the AssertionError in the default branch.
         */
        private static final class SwitchingProvider implements Provider {
            /**
             * Needed so each case can pull shared dependencies through ComponentImpl's static
             * accessors.
             */
            private final ComponentImpl singletonComponent;
            /**
             * Needed for dependencies that are built per view-model component through the
             * ViewModelCImpl static helpers, as opposed to those taken from the singleton
             * component.
             */
            private final ViewModelCImpl viewModelComponent;
            /**
             * Fixed at construction and selects the switch branch. The value must equal one of the
             * case labels 0 to 99, or creation fails with an AssertionError.
             */
            private final int providerId;

            // Builds the view model bound to providerId.
            private Object createViewModel() {
                // Each branch calls the constructor directly, so every call returns a brand-new
                // view model. Arguments are passed positionally. Reordering or adding a
                // constructor parameter means editing the matching branch in the same order,
                // because many arguments share types such as use cases and dispatchers, and a swap
                // among same-typed ones would still compile. The case numbers run roughly in
                // alphabetical order of the view-model class names. They are plain integers, so
                // renaming a class does not move its id.
                switch (providerId) {
                    // The largest argument list in the switch. Most use cases come from the
                    // singleton component. getPushClient, getCasinoTransactionByIdUseCase,
                    // getFreeBetBonusUseCase and getVouchersUseCase come instead from this
                    // view-model component. The IO dispatcher is the last argument, so it must
                    // stay last in the constructor too.
                    case 0: // com.cydedor.commonui.ui.screens.account.viewModel.account.AccountViewModel
                        // The first argument comes from the view-model component, not the
                        // singleton one, unlike most of the arguments that follow.
                        return new AccountViewModel(ViewModelCImpl.getPushClient(viewModelComponent),
                                (DestroySessionUseCase) ComponentImpl.destroySessionUseCaseProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (GetRemoteUserBalanceUseCase) ComponentImpl.getRemoteUserBalanceUseCaseProvider(singletonComponent).get(),
                                (GetLocalUserBalanceUseCase) ComponentImpl.getLocalUserBalanceUseCaseProvider(singletonComponent).get(),
                                (GetActiveBonusesUseCase) ComponentImpl.getActiveBonusesUseCaseProvider(singletonComponent).get(),
                                (GetNewMessageCountUseCase) ComponentImpl.getNewMessageCountUseCaseProvider(singletonComponent).get(),
                                (IsSubscribeToInboxUseCase) ComponentImpl.isSubscribeToInboxUseCaseProvider(singletonComponent).get(),
                                (CancelWOFBonusUseCase) ComponentImpl.cancelWOFBonusUseCaseProvider(singletonComponent).get(),
                                (HandleBlinkingVerificationFlowUseCase) ComponentImpl.handleBlinkingVerificationFlowUseCaseProvider(singletonComponent).get(),
                                (UpdateIsClubActivatedUseCase) ComponentImpl.updateIsClubActivatedUseCaseProvider(singletonComponent).get(),
                                (GetTransferDataUseCase) ComponentImpl.getTransferDataUseCaseProvider(singletonComponent).get(),
                                (GetCurrencyUseCase) ComponentImpl.getCurrencyUseCaseProvider(singletonComponent).get(),
                                (CancelOmegaBonusUseCase) ComponentImpl.cancelOmegaBonusUseCaseProvider(singletonComponent).get(),
                                (GetOmegaBonusUseCase) ComponentImpl.getOmegaBonusUseCaseProvider(singletonComponent).get(),
                                (CasinoDepositUseCase) ComponentImpl.casinoDepositUseCaseProvider(singletonComponent).get(),
                                (CasinoWithdrawUseCase) ComponentImpl.casinoWithdrawUseCaseProvider(singletonComponent).get(),
                                ViewModelCImpl.getCasinoTransactionByIdUseCase(viewModelComponent),
                                ViewModelCImpl.getFreeBetBonusUseCase(viewModelComponent),
                                ViewModelCImpl.getVouchersUseCase(viewModelComponent),
                                (HasDaldarioUseCase) ComponentImpl.hasDaldarioUseCaseProvider(singletonComponent).get(),
                                (GetDaldarioDeploymentIdUseCase) ComponentImpl.getDaldarioDeploymentIdUseCaseProvider(singletonComponent).get(),
                                (GetAccountOptionsUseCase) ComponentImpl.getAccountOptionsUseCaseProvider(singletonComponent).get(),
                                ComponentImpl.commonDependency(singletonComponent),
                                (GetGroupationIdUseCase) ComponentImpl.getGroupationIdUseCaseProvider(singletonComponent).get(),
                                (IsUserLoggedInUseCase) ComponentImpl.isUserLoggedInUseCaseProvider(singletonComponent).get(),
                                (AreUserCredentialsAvailableUseCase) ComponentImpl.areUserCredentialsAvailableUseCaseProvider(singletonComponent).get(),
                                (GetAdvancePayoutLimitUseCase) ComponentImpl.getAdvancePayoutLimitUseCaseProvider(singletonComponent).get(),
                                (IsUserVerifiedUseCase) ComponentImpl.isUserVerifiedUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Here the IO dispatcher comes first, not last. Dispatcher position varies
                    // between view models and must follow each constructor.
                    case 1: // com.cydedor.commonui.ui.screens.account.activateClub.ActivateClubViewModel
                        return new ActivateClubViewModel(CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
                                (GetBannersUseCase) ComponentImpl.getBannersUseCaseProvider(singletonComponent).get(),
                                (GetBannersConfigUseCase) ComponentImpl.getBannersConfigUseCaseProvider(singletonComponent).get(),
                                (GetPoliticalQuestionsUseCase) ComponentImpl.getPoliticalQuestionsUseCaseProvider(singletonComponent).get(),
                                (GetCountryOptionsUseCase) ComponentImpl.getCountryOptionsUseCaseProvider(singletonComponent).get(),
                                (GetCitiesOptionsUseCase) ComponentImpl.getCitiesOptionsUseCaseProvider(singletonComponent).get(),
                                (GetLegalConfigUseCase) ComponentImpl.getLegalConfigUseCaseProvider(singletonComponent).get(),
                                (ActivateClubUseCase) ComponentImpl.activateClubUseCaseProvider(singletonComponent).get());

                    // Takes only the payout use case, the session-expired handler and the IO
                    // dispatcher, in that order.
                    case 2: // com.cydedor.commonui.ui.screens.account.payment.payout.screens.aircash.AircashPayoutViewModel
                        return new AircashPayoutViewModel((AircashPayoutUseCase) ComponentImpl.aircashPayoutUseCaseProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // The silent-login use case comes from the view-model component helper. The
                    // session-token observer is shared through the singleton component.
                    case 3: // com.cydedor.commonui.ui.utils.AuthenticationViewModel
                        return new AuthenticationViewModel((ObserveSessionTokenUseCase) ComponentImpl.observeSessionTokenUseCaseProvider(singletonComponent).get(),
                                ViewModelCImpl.getSilentLoginUseCase(viewModelComponent),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Takes backends as well as use cases. The SportBetTicket instance is fetched
                    // from the singleton component, the same provider used by several other
                    // ticket-related view models below.
                    case 4: // com.cydedor.commonui.ui.scaffold.viewmodel.BaseTicketViewModel
                        return new BaseTicketViewModel((SportBetBackend) ComponentImpl.sportBetBackendProvider(singletonComponent).get(),
                                (SportBetTicket) ComponentImpl.sportBetTicketProvider(singletonComponent).get(),
                                (SavedPayinAmountBackend) ComponentImpl.savedPayinAmountBackendProvider(singletonComponent).get(),
                                (GetRemoteUserBalanceUseCase) ComponentImpl.getRemoteUserBalanceUseCaseProvider(singletonComponent).get(),
                                (GetLocalUserBalanceUseCase) ComponentImpl.getLocalUserBalanceUseCaseProvider(singletonComponent).get(),
                                (GetGreekTomboConfigUseCase) ComponentImpl.getGreekTomboConfigUseCaseProvider(singletonComponent).get(),
                                (GetCurrencyUseCase) ComponentImpl.getCurrencyUseCaseProvider(singletonComponent).get(),
                                ViewModelCImpl.getFreeBetBonusUseCase(viewModelComponent),
                                ViewModelCImpl.getHMBUseCase(viewModelComponent),
                                ViewModelCImpl.getVouchersUseCase(viewModelComponent),
                                (GetTicketAmountUseCase) ComponentImpl.getTicketAmountUseCaseProvider(singletonComponent).get(),
                                (GetGroupationIdUseCase) ComponentImpl.getGroupationIdUseCaseProvider(singletonComponent).get(),
                                (GetTicketShareConfigUseCase) ComponentImpl.getTicketShareConfigUseCaseProvider(singletonComponent).get(),
                                (ObserveSessionTokenUseCase) ComponentImpl.observeSessionTokenUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Three bet-race use cases from the singleton component, then the IO
                    // dispatcher.
                    case 5: // com.cydedor.contests.betRace.homepopup.BetRaceHomeScreenViewModel
                        return new BetRaceHomeScreenViewModel((GetBetRaceEntryDataUseCase) ComponentImpl.getBetRaceEntryDataUseCaseProvider(singletonComponent).get(),
                                (MakeBetRaceDecisionUseCase) ComponentImpl.makeBetRaceDecisionUseCaseProvider(singletonComponent).get(),
                                (ConfirmPlayerDroppedBetRaceUseCase) ComponentImpl.confirmPlayerDroppedBetRaceUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Combines the bet-race config from remote config with ranking, statistics and
                    // the verified-user check.
                    case 6: // com.cydedor.contests.betRace.screens.viewModel.BetRaceScreenViewModel
                        return new BetRaceScreenViewModel((GetContestBetRaceConfigUseCase) ComponentImpl.getContestBetRaceConfigUseCaseProvider(singletonComponent).get(),
                                (GetBetRaceRankingUseCase) ComponentImpl.getBetRaceRankingUseCaseProvider(singletonComponent).get(),
                                (GetBetRaceStatisticUseCase) ComponentImpl.getBetRaceStatisticUseCaseProvider(singletonComponent).get(),
                                (IsUserVerifiedUseCase) ComponentImpl.isUserVerifiedUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // The cash-out action use case is built through the view-model component
                    // helper. The clear-cash-out use cases come from the singleton component. Both
                    // are passed side by side, so their order must stay aligned with the
                    // constructor.
                    case 7: // com.cydedor.commonui.ui.mybets.betSlipDetailsScreen.viewModel.BetSlipDetailsViewModel
                        return new BetSlipDetailsViewModel((GetShareCodeForBetSlipUseCase) ComponentImpl.getShareCodeForBetSlipUseCaseProvider(singletonComponent).get(),
                                (GetTicketSharingLinkForSocialMediaUseCase) ComponentImpl.getTicketSharingLinkForSocialMediaUseCaseProvider(singletonComponent).get(),
                                (GetSafeQRCodeURLUseCase) ComponentImpl.getSafeQRCodeURLUseCaseProvider(singletonComponent).get(),
                                (GetBetSlipDetailsData) ComponentImpl.getBetSlipDetailsDataProvider(singletonComponent).get(),
                                (CreateSubscriptionBetSlipDetailsUseCase) ComponentImpl.createSubscriptionBetSlipDetailsUseCaseProvider(singletonComponent).get(),
                                (ObserveMyBetsTicketDetailsUseCase) ComponentImpl.observeMyBetsTicketDetailsUseCaseProvider(singletonComponent).get(),
                                (ClearCashoutDetailsUseCase) ComponentImpl.clearCashoutDetailsUseCaseProvider(singletonComponent).get(),
                                ViewModelCImpl.getTriggerCashoutTicketActionUseCase(viewModelComponent),
                                (ClearCashoutStateAfterIntervalUseCase) ComponentImpl.clearCashoutStateAfterIntervalUseCaseProvider(singletonComponent).get(),
                                (HandleRepeatBetUseCase) ComponentImpl.handleRepeatBetUseCaseProvider(singletonComponent).get(),
                                (SportBetTicket) ComponentImpl.sportBetTicketProvider(singletonComponent).get(),
                                (CancelTicketUseCase) ComponentImpl.cancelTicketUseCaseProvider(singletonComponent).get(),
                                (SendEventEngineEventUseCase) ComponentImpl.sendEventEngineEventUseCaseProvider(singletonComponent).get(),
                                (ValidateSimulateTicketUseCase) ComponentImpl.validateSimulateTicketUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Two transaction use cases of different types follow the session-expired
                    // handler.
                    case 8: // com.cydedor.commonui.ui.screens.account.viewModel.bettingHistory.BettingHistoryViewModel
                        return new BettingHistoryViewModel((SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (GetDaysWithTransactionsUseCase) ComponentImpl.getDaysWithTransactionsUseCaseProvider(singletonComponent).get(),
                                (GetBetHistoryTransactionsUseCase) ComponentImpl.getBetHistoryTransactionsUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // A three-argument constructor: payment use case, session-expired handler,
                    // dispatcher.
                    case 9: // com.cydedor.commonui.ui.screens.account.payment.deposit.screens.bon.BonViewModel
                        return new BonViewModel((SmsVoucherPaymentUseCase) ComponentImpl.smsVoucherPaymentUseCaseProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // commonDependency is taken from the singleton component without a
                    // Provider.get(). It is an accessor call, not a provider lookup.
                    case 10: // com.cydedor.commonui.ui.screens.account.viewModel.bonusCode.BonusCodeViewModel
                        return new BonusCodeViewModel((SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (IsUserVerifiedUseCase) ComponentImpl.isUserVerifiedUseCaseProvider(singletonComponent).get(),
                                (IsClubActivatedUseCase) ComponentImpl.isClubActivatedUseCaseProvider(singletonComponent).get(),
                                (GetGroupationIdUseCase) ComponentImpl.getGroupationIdUseCaseProvider(singletonComponent).get(),
                                (TriggerBonusCodeUseCase) ComponentImpl.triggerBonusCodeUseCaseProvider(singletonComponent).get(),
                                ComponentImpl.commonDependency(singletonComponent),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Dispatcher first, then a single games use case.
                    case 11: // com.cydedor.casino.ui.casinoDominazzija.CasinoDominazzijaViewModel
                        return new CasinoDominazzijaViewModel(CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
                                (GetDominazzijaGamesUseCase) ComponentImpl.getDominazzijaGamesUseCaseProvider(singletonComponent).get());

                    // getShouldUseGreentube2InCasinoUseCase is obtained from the view-model
                    // component. It is passed to every casino game view model in this switch, so a
                    // change to it affects all of them.
                    case 12: // com.cydedor.commonui.ui.casinoGameWebView.CasinoGameViewModel
                        return new CasinoGameViewModel((LoginOmegaUseCase) ComponentImpl.loginOmegaUseCaseProvider(singletonComponent).get(),
                                (ClearOmegaUseCase) ComponentImpl.clearOmegaUseCaseProvider(singletonComponent).get(),
                                (IsUserLoggedInUseCase) ComponentImpl.isUserLoggedInUseCaseProvider(singletonComponent).get(),
                                (GetCasinoFrameUrlsUseCase) ComponentImpl.getCasinoFrameUrlsUseCaseProvider(singletonComponent).get(),
                                (GetCasinoIsQuestAvailableUseCase) ComponentImpl.getCasinoIsQuestAvailableUseCaseProvider(singletonComponent).get(),
                                ViewModelCImpl.getShouldUseGreentube2InCasinoUseCase(viewModelComponent),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // The longest casino constructor. It shares the login, clear, frame-URL and
                    // quest-availability use cases with case 12, and adds the quest socket start,
                    // observe and end use cases, which are passed in that fixed order.
                    case 13: // com.cydedor.commonui.ui.casinoGameWebViewWithHeader.CasinoGameWithHeaderViewModel
                        return new CasinoGameWithHeaderViewModel((LoginOmegaUseCase) ComponentImpl.loginOmegaUseCaseProvider(singletonComponent).get(),
                                (ClearOmegaUseCase) ComponentImpl.clearOmegaUseCaseProvider(singletonComponent).get(),
                                (ObserveSessionTokenUseCase) ComponentImpl.observeSessionTokenUseCaseProvider(singletonComponent).get(),
                                (GetCasinoFrameUrlsUseCase) ComponentImpl.getCasinoFrameUrlsUseCaseProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (DestroySessionUseCase) ComponentImpl.destroySessionUseCaseProvider(singletonComponent).get(),
                                (GetCasinoGameUseCase) ComponentImpl.getCasinoGameUseCaseProvider(singletonComponent).get(),
                                (GetOmegaRecommendedGamesUseCase) ComponentImpl.getOmegaRecommendedGamesUseCaseProvider(singletonComponent).get(),
                                (GetCasinoFavoriteGamesUseCase) ComponentImpl.getCasinoFavoriteGamesUseCaseProvider(singletonComponent).get(),
                                (GetCasinoLastPlayedGamesUseCase) ComponentImpl.getCasinoLastPlayedGamesUseCaseProvider(singletonComponent).get(),
                                (GetCasinoAllGamesUseCase) ComponentImpl.getCasinoAllGamesUseCaseProvider(singletonComponent).get(),
                                (GetQuestProgressUseCase) ComponentImpl.getQuestProgressUseCaseProvider(singletonComponent).get(),
                                (StartQuestSocketConnectionUseCase) ComponentImpl.startQuestSocketConnectionUseCaseProvider(singletonComponent).get(),
                                (ObserveQuestSocketConnectionUseCase) ComponentImpl.observeQuestSocketConnectionUseCaseProvider(singletonComponent).get(),
                                (EndQuestSocketConnectionUseCase) ComponentImpl.endQuestSocketConnectionUseCaseProvider(singletonComponent).get(),
                                (GetCasinoIsQuestAvailableUseCase) ComponentImpl.getCasinoIsQuestAvailableUseCaseProvider(singletonComponent).get(),
                                ViewModelCImpl.getShouldUseGreentube2InCasinoUseCase(viewModelComponent),
                                (GetCurrencyUseCase) ComponentImpl.getCurrencyUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // getFindCasinoPromotionHistoryUseCase comes from the view-model component.
                    // Cases 14, 15 and 16 all receive it alongside the shared save use case.
                    case 14: // com.cydedor.casino.ui.casinoGrebalica.CasinoGrebalicaViewModel
                        return new CasinoGrebalicaViewModel((IsUserVerifiedUseCase) ComponentImpl.isUserVerifiedUseCaseProvider(singletonComponent).get(),
                                (IsUserLoggedInUseCase) ComponentImpl.isUserLoggedInUseCaseProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                ViewModelCImpl.getFindCasinoPromotionHistoryUseCase(viewModelComponent),
                                (SaveCasinoPromotionUseCase) ComponentImpl.saveCasinoPromotionUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Starts with commonDependency, unlike case 14, so the argument lists of these
                    // promotion view models are not interchangeable.
                    case 15: // com.cydedor.casino.ui.casinoPromotion.CasinoPromotionViewModel
                        return new CasinoPromotionViewModel(ComponentImpl.commonDependency(singletonComponent),
                                (IsUserLoggedInUseCase) ComponentImpl.isUserLoggedInUseCaseProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (DestroySessionUseCase) ComponentImpl.destroySessionUseCaseProvider(singletonComponent).get(),
                                (FindCasinoPromotionUseCase) ComponentImpl.findCasinoPromotionUseCaseProvider(singletonComponent).get(),
                                ViewModelCImpl.getFindCasinoPromotionHistoryUseCase(viewModelComponent),
                                (SaveCasinoPromotionUseCase) ComponentImpl.saveCasinoPromotionUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Same dependencies as case 15 except FindCasinoPromotionUseCase, which is
                    // absent here.
                    case 16: // com.cydedor.casino.ui.casinoSpringStory.CasinoSpringStoryViewModel
                        return new CasinoSpringStoryViewModel(ComponentImpl.commonDependency(singletonComponent),
                                (IsUserLoggedInUseCase) ComponentImpl.isUserLoggedInUseCaseProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (DestroySessionUseCase) ComponentImpl.destroySessionUseCaseProvider(singletonComponent).get(),
                                ViewModelCImpl.getFindCasinoPromotionHistoryUseCase(viewModelComponent),
                                (SaveCasinoPromotionUseCase) ComponentImpl.saveCasinoPromotionUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Session, currency, cancel and listing use cases, then the dispatcher.
                    case 17: // com.cydedor.commonui.ui.screens.account.viewModel.casinoTransactions.CasinoTransactionsViewModel
                        return new CasinoTransactionsViewModel((SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (GetCurrencyUseCase) ComponentImpl.getCurrencyUseCaseProvider(singletonComponent).get(),
                                (CancelTransactionUseCase) ComponentImpl.cancelTransactionUseCaseProvider(singletonComponent).get(),
                                (GetAllCasinoTransactionsUseCase) ComponentImpl.getAllCasinoTransactionsUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Two use cases of the same shape appear here:
                    // GetCasinoPagePaginatedGamesUseCase and
                    // GetCasinoRecommendedPaginatedGamesUseCase. Their positions must match the
                    // constructor exactly.
                    case 18: // com.cydedor.casino.ui.home.CasinoViewModel
                        return new CasinoViewModel((IsUserLoggedInUseCase) ComponentImpl.isUserLoggedInUseCaseProvider(singletonComponent).get(),
                                (GetBannersUseCase) ComponentImpl.getBannersUseCaseProvider(singletonComponent).get(),
                                (GetBannersConfigUseCase) ComponentImpl.getBannersConfigUseCaseProvider(singletonComponent).get(),
                                (GetCasinoLobbyUseCase) ComponentImpl.getCasinoLobbyUseCaseProvider(singletonComponent).get(),
                                (GetCasinoNavigationPagesUseCase) ComponentImpl.getCasinoNavigationPagesUseCaseProvider(singletonComponent).get(),
                                (GetCasinoFavoriteGamesUseCase) ComponentImpl.getCasinoFavoriteGamesUseCaseProvider(singletonComponent).get(),
                                (GetCasinoLastPlayedGamesUseCase) ComponentImpl.getCasinoLastPlayedGamesUseCaseProvider(singletonComponent).get(),
                                (GetCasinoThemeGamesUseCase) ComponentImpl.getCasinoThemeGamesUseCaseProvider(singletonComponent).get(),
                                (GetCasinoPageGamesUseCase) ComponentImpl.getCasinoPageGamesUseCaseProvider(singletonComponent).get(),
                                (GetCasinoAllGamesUseCase) ComponentImpl.getCasinoAllGamesUseCaseProvider(singletonComponent).get(),
                                (AddCasinoFavoriteGameUseCase) ComponentImpl.addCasinoFavoriteGameUseCaseProvider(singletonComponent).get(),
                                (RemoveCasinoFavoriteGameUseCase) ComponentImpl.removeCasinoFavoriteGameUseCaseProvider(singletonComponent).get(),
                                (GetPromotionsUseCase) ComponentImpl.getPromotionsUseCaseProvider(singletonComponent).get(),
                                (GetCasinoAllProvidersUseCase) ComponentImpl.getCasinoAllProvidersUseCaseProvider(singletonComponent).get(),
                                (GetCurrencyUseCase) ComponentImpl.getCurrencyUseCaseProvider(singletonComponent).get(),
                                (GetCasinoPagePaginatedGamesUseCase) ComponentImpl.getCasinoPagePaginatedGamesUseCaseProvider(singletonComponent).get(),
                                (GetCasinoRecommendedPaginatedGamesUseCase) ComponentImpl.getCasinoRecommendedPaginatedGamesUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Same argument order as case 20: session token, commonDependency, contest
                    // config, week-ticket map, dispatcher.
                    case 19: // com.cydedor.contests.biggestOdd.mainScreen.vm.ContestBiggestOddMainScreenViewModel
                        return new ContestBiggestOddMainScreenViewModel((ObserveSessionTokenUseCase) ComponentImpl.observeSessionTokenUseCaseProvider(singletonComponent).get(),
                                ComponentImpl.commonDependency(singletonComponent),
                                (GetContestBiggestOddConfigUseCase) ComponentImpl.getContestBiggestOddConfigUseCaseProvider(singletonComponent).get(),
                                (ContestBiggestOddGetWeekTicketMapUseCase) ComponentImpl.contestBiggestOddGetWeekTicketMapUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Mirrors case 19 with the longest-ticket contest use cases in place of the
                    // biggest-odd ones.
                    case 20: // com.cydedor.contests.longestTicket.mainScreen.ContestLongestTicketViewModel
                        return new ContestLongestTicketViewModel((ObserveSessionTokenUseCase) ComponentImpl.observeSessionTokenUseCaseProvider(singletonComponent).get(),
                                ComponentImpl.commonDependency(singletonComponent),
                                (GetContestLongestTicketConfigUseCase) ComponentImpl.getContestLongestTicketConfigUseCaseProvider(singletonComponent).get(),
                                (GetContestLongestTicketWeekTicketMapUseCase) ComponentImpl.getContestLongestTicketWeekTicketMapUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // The IPS payment use case is passed after the session handler, not next to
                    // the other payment use cases.
                    case 21: // com.cydedor.commonui.ui.screens.account.payment.deposit.screens.corvus.CorvusViewModel
                        return new CorvusViewModel((CorvusPaymentUseCase) ComponentImpl.corvusPaymentUseCaseProvider(singletonComponent).get(),
                                (CorvusRedirectionPaymentUseCase) ComponentImpl.corvusRedirectionPaymentUseCaseProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (IPSPaymentUseCase) ComponentImpl.ipsPaymentUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // The only view model here built with no arguments at all.
                    case 22: // com.cydedor.commonui.ui.base.DemoExecuteViewModel
                        return new DemoExecuteViewModel();

                    // Status and set use cases for the deposit limit, then the session handler and
                    // the dispatcher.
                    case 23: // com.cydedor.commonui.ui.screens.account.settings.manageAccount.limits.depositLimit.DepositLimitViewModel
                        return new DepositLimitViewModel((GetDepositLimitStatusUseCase) ComponentImpl.getDepositLimitStatusUseCaseProvider(singletonComponent).get(),
                                (SetDepositLimitUseCase) ComponentImpl.setDepositLimitUseCaseProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Voucher, SMS-voucher, business-unit and agent-reservation use cases are all
                    // passed to the one view model in this fixed order.
                    case 24: // com.cydedor.commonui.ui.screens.account.payment.deposit.DepositViewModel
                        return new DepositViewModel((SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (GetPaymentMethodsUseCase) ComponentImpl.getPaymentMethodsUseCaseProvider(singletonComponent).get(),
                                (GetPaymentConfigDataUseCase) ComponentImpl.getPaymentConfigDataUseCaseProvider(singletonComponent).get(),
                                (GetDTMCodeUseCase) ComponentImpl.getDTMCodeUseCaseProvider(singletonComponent).get(),
                                (GetAVoucherCodeUseCase) ComponentImpl.getAVoucherCodeUseCaseProvider(singletonComponent).get(),
                                (GlovoVoucherUseCase) ComponentImpl.glovoVoucherUseCaseProvider(singletonComponent).get(),
                                (SmsVoucherPaymentUseCase) ComponentImpl.smsVoucherPaymentUseCaseProvider(singletonComponent).get(),
                                (GetLocaleCodeUseCase) ComponentImpl.getLocaleCodeUseCaseProvider(singletonComponent).get(),
                                (GetBusinessUnitsUseCase) ComponentImpl.getBusinessUnitsUseCaseProvider(singletonComponent).get(),
                                (MakeAgentReservationUseCase) ComponentImpl.makeAgentReservationUseCaseProvider(singletonComponent).get(),
                                (GetLegalConfigUseCase) ComponentImpl.getLegalConfigUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Receives both init and payout use cases for the same payment method.
                    case 25: // com.cydedor.commonui.ui.screens.account.payment.payout.screens.depozitron.DepozitronViewModel
                        return new DepozitronViewModel((SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                ComponentImpl.commonDependency(singletonComponent),
                                (GetWebUserInfoUseCase) ComponentImpl.getWebUserInfoUseCaseProvider(singletonComponent).get(),
                                (GetLocaleCodeUseCase) ComponentImpl.getLocaleCodeUseCaseProvider(singletonComponent).get(),
                                (InitDepozitronUseCase) ComponentImpl.initDepozitronUseCaseProvider(singletonComponent).get(),
                                (PayoutDepozitronUseCase) ComponentImpl.payoutDepozitronUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Reads and edits web user info through two separate use cases.
                    case 26: // com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.bankAccount.EditBankAccountViewModel
                        return new EditBankAccountViewModel((GetWebUserInfoUseCase) ComponentImpl.getWebUserInfoUseCaseProvider(singletonComponent).get(),
                                (EditWebUserInfoUseCase) ComponentImpl.editWebUserInfoUseCaseProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Three edit-web-user-info variants are passed in a fixed order. The Kenya
                    // variant comes from the view-model component, while the other two come from
                    // the singleton component.
                    case 27: // com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.data.EditDataViewModel
                        return new EditDataViewModel((SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (GetCitiesOptionsUseCase) ComponentImpl.getCitiesOptionsUseCaseProvider(singletonComponent).get(),
                                (GetPoliticalQuestionsUseCase) ComponentImpl.getPoliticalQuestionsUseCaseProvider(singletonComponent).get(),
                                (GetWebUserInfoUseCase) ComponentImpl.getWebUserInfoUseCaseProvider(singletonComponent).get(),
                                (EditWebUserInfoUseCase) ComponentImpl.editWebUserInfoUseCaseProvider(singletonComponent).get(),
                                (EditWebUserInfoGermaniaUseCase) ComponentImpl.editWebUserInfoGermaniaUseCaseProvider(singletonComponent).get(),
                                ViewModelCImpl.getEditWebUserInfoKenyaUseCase(viewModelComponent),
                                (EditDataUseCase) ComponentImpl.editDataUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // commonDependency is first, followed by the edit use case.
                    case 28: // com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.email.EditEmailViewModel
                        return new EditEmailViewModel(ComponentImpl.commonDependency(singletonComponent),
                                (EditEmailUseCase) ComponentImpl.editEmailUseCaseProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Two use cases, then the dispatcher.
                    case 29: // com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.password.EditPasswordViewModel
                        return new EditPasswordViewModel((EditPasswordUseCase) ComponentImpl.editPasswordUseCaseProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Fetch, send-SMS and activate use cases for the edited phone, in that order.
                    case 30: // com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.phone.EditPhoneViewModel
                        return new EditPhoneViewModel((SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (GetEditPhoneDataUseCase) ComponentImpl.getEditPhoneDataUseCaseProvider(singletonComponent).get(),
                                (SendVerificationSmsEditPhoneUseCase) ComponentImpl.sendVerificationSmsEditPhoneUseCaseProvider(singletonComponent).get(),
                                (ActivateEditedPhoneUseCase) ComponentImpl.activateEditedPhoneUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Takes all the free-to-play use cases plus config and tutorial flags.
                    // GetFTPTutorialShownUseCase and SetFTPTutorialShownUseCase are separate
                    // arguments and must not be swapped.
                    case 31: // com.cydedor.freetoplay.ui.FTPViewModel
                        return new FTPViewModel(ComponentImpl.commonDependency(singletonComponent),
                                (CreateFTPTicketUseCase) ComponentImpl.createFTPTicketUseCaseProvider(singletonComponent).get(),
                                (ChangeFTPStatusUseCase) ComponentImpl.changeFTPStatusUseCaseProvider(singletonComponent).get(),
                                (GetFTPHistoryUseCase) ComponentImpl.getFTPHistoryUseCaseProvider(singletonComponent).get(),
                                (GetFTPPredictionDetailsForMyBetsUseCase) ComponentImpl.getFTPPredictionDetailsForMyBetsUseCaseProvider(singletonComponent).get(),
                                (GetCurrentFTPStateUseCase) ComponentImpl.getCurrentFTPStateUseCaseProvider(singletonComponent).get(),
                                (GetFTPGameInfoUseCase) ComponentImpl.getFTPGameInfoUseCaseProvider(singletonComponent).get(),
                                (ObserveSessionTokenUseCase) ComponentImpl.observeSessionTokenUseCaseProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (GetLocaleCodeUseCase) ComponentImpl.getLocaleCodeUseCaseProvider(singletonComponent).get(),
                                (GetFTPConfigUseCase) ComponentImpl.getFTPConfigUseCaseProvider(singletonComponent).get(),
                                (GetFTPTutorialShownUseCase) ComponentImpl.getFTPTutorialShownUseCaseProvider(singletonComponent).get(),
                                (SetFTPTutorialShownUseCase) ComponentImpl.setFTPTutorialShownUseCaseProvider(singletonComponent).get(),
                                (GetFTPVisibilityUseCase) ComponentImpl.getFTPVisibilityUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Shares the greentube helper from the view-model component with the other
                    // casino game view models.
                    case 32: // com.cydedor.fastcasino.viewModel.FastCasinoGameViewModel
                        return new FastCasinoGameViewModel((LoginOmegaUseCase) ComponentImpl.loginOmegaUseCaseProvider(singletonComponent).get(),
                                (ObserveSessionTokenUseCase) ComponentImpl.observeSessionTokenUseCaseProvider(singletonComponent).get(),
                                (GetCasinoFrameUrlsUseCase) ComponentImpl.getCasinoFrameUrlsUseCaseProvider(singletonComponent).get(),
                                (GetFastCasinoGamesUseCase) ComponentImpl.getFastCasinoGamesUseCaseProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (DestroySessionUseCase) ComponentImpl.destroySessionUseCaseProvider(singletonComponent).get(),
                                ViewModelCImpl.getShouldUseGreentube2InCasinoUseCase(viewModelComponent),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Games, session and banner use cases, then the dispatcher.
                    case 33: // com.cydedor.fastcasino.viewModel.FastCasinoViewModel
                        return new FastCasinoViewModel((GetFastCasinoGamesUseCase) ComponentImpl.getFastCasinoGamesUseCaseProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (GetFastCasinoBannersUseCase) ComponentImpl.getFastCasinoBannersUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Load and delete use cases for saved fast tickets.
                    case 34: // com.cydedor.sportbet.ui.fastTicket.FastTicketViewModel
                        return new FastTicketViewModel((LoadSavedPlayableFastTicketsUseCase) ComponentImpl.loadSavedPlayableFastTicketsUseCaseProvider(singletonComponent).get(),
                                (DeleteSavedFastTicketUseCase) ComponentImpl.deleteSavedFastTicketUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Only the sport-bet backend and the dispatcher.
                    case 35: // com.cydedor.sportbet.ui.home.FavoritesViewModel
                        return new FavoritesViewModel((SportBetBackend) ComponentImpl.sportBetBackendProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // The dispatcher is the second argument here, and the settings preferences
                    // come from the view-model component.
                    case 36: // com.cydedor.sportbet.ui.home.viewmodels.GameConfigurationsViewModel
                        return new GameConfigurationsViewModel((SportBetBackend) ComponentImpl.sportBetBackendProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
                                ViewModelCImpl.getSettingsPreferences(viewModelComponent),
                                (MarketConfig) ComponentImpl.marketConfigProvider(singletonComponent).get());

                    // The numbers-game constructors (37, 53, 54) share many use cases, such as
                    // saved combinations, jackpots, animation config and web-view height, but in
                    // differing orders. Each branch follows its own constructor.
                    case 37: // com.cydedor.greektombo.viewModel.GreekTomboViewModel
                        return new GreekTomboViewModel((GreekTomboBackend) ComponentImpl.greekTomboBackendProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (LogTicketPayinUseCase) ComponentImpl.logTicketPayinUseCaseProvider(singletonComponent).get(),
                                (GetLocalUserBalanceUseCase) ComponentImpl.getLocalUserBalanceUseCaseProvider(singletonComponent).get(),
                                (ObserveSessionTokenUseCase) ComponentImpl.observeSessionTokenUseCaseProvider(singletonComponent).get(),
                                (GetSavedNumbersCombinationsUseCase) ComponentImpl.getSavedNumbersCombinationsUseCaseProvider(singletonComponent).get(),
                                (SaveNumbersCombinationUseCase) ComponentImpl.saveNumbersCombinationUseCaseProvider(singletonComponent).get(),
                                (DeleteNumbersCombinationUseCase) ComponentImpl.deleteNumbersCombinationUseCaseProvider(singletonComponent).get(),
                                (SetFavoriteNumbersCombinationUseCase) ComponentImpl.setFavoriteNumbersCombinationUseCaseProvider(singletonComponent).get(),
                                (GetGreekTomboConfigUseCase) ComponentImpl.getGreekTomboConfigUseCaseProvider(singletonComponent).get(),
                                (GetGreekTomboResultsUseCase) ComponentImpl.getGreekTomboResultsUseCaseProvider(singletonComponent).get(),
                                (GetGreekTomboOfferUseCase) ComponentImpl.getGreekTomboOfferUseCaseProvider(singletonComponent).get(),
                                (GetNumbersStatisticsForGameUseCase) ComponentImpl.getNumbersStatisticsForGameUseCaseProvider(singletonComponent).get(),
                                (GetCurrencyUseCase) ComponentImpl.getCurrencyUseCaseProvider(singletonComponent).get(),
                                (GetNumbersJackpotsUseCase) ComponentImpl.getNumbersJackpotsUseCaseProvider(singletonComponent).get(),
                                (GetLocaleCodeUseCase) ComponentImpl.getLocaleCodeUseCaseProvider(singletonComponent).get(),
                                (GetNumbersAnimationConfigUseCase) ComponentImpl.getNumbersAnimationConfigUseCaseProvider(singletonComponent).get(),
                                (GetWebViewSavedHeightUseCase) ComponentImpl.getWebViewSavedHeightUseCaseProvider(singletonComponent).get(),
                                (SaveWebViewHeightUseCase) ComponentImpl.saveWebViewHeightUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Collect, session, currency and event-engine use cases.
                    case 38: // com.cydedor.commonui.ui.screens.bonus.hmb.HMBonusViewModel
                        return new HMBonusViewModel((CollectHMBUseCase) ComponentImpl.collectHMBUseCaseProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (GetCurrencyUseCase) ComponentImpl.getCurrencyUseCaseProvider(singletonComponent).get(),
                                (SendEventEngineEventUseCase) ComponentImpl.sendEventEngineEventUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Passes both Daldario use cases next to the help config.
                    case 39: // com.cydedor.commonui.ui.screens.account.views.help.HelpInfoViewModel
                        return new HelpInfoViewModel(ComponentImpl.commonDependency(singletonComponent),
                                (HasDaldarioUseCase) ComponentImpl.hasDaldarioUseCaseProvider(singletonComponent).get(),
                                (GetDaldarioDeploymentIdUseCase) ComponentImpl.getDaldarioDeploymentIdUseCaseProvider(singletonComponent).get(),
                                (GetHelpConfigUseCase) ComponentImpl.getHelpConfigUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // A single share-code lookup use case plus the dispatcher.
                    case 40: // com.cydedor.ui.home.widgets.sharecode.HomeShareCodeViewModel
                        return new HomeShareCodeViewModel((GetTicketByShareCodeForBetSlipDetailsUseCase) ComponentImpl.getTicketByShareCodeForBetSlipDetailsUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // The application context is passed as the first argument through the Hilt
                    // application-context module of the singleton component. This is the only
                    // branch that passes both the IO and the main dispatcher, IO first, so the two
                    // must not be swapped. ShouldDisplayBalanceInToolbarUseCase and
                    // IsTabNavigationWithIconsUseCase are created with new on every call instead
                    // of being fetched from a provider.
                    case 41: // com.cydedor.ui.home.viewModel.HomeViewModel
                        // Resolves the application context from the singleton component's
                        // ApplicationContextModule.
                        return new HomeViewModel(dagger.hilt.android.internal.modules.b.a(ComponentImpl.applicationContextModule(singletonComponent)),
                                (HomeBackend) ComponentImpl.homeBackendProvider(singletonComponent).get(),
                                (SportBetBackend) ComponentImpl.sportBetBackendProvider(singletonComponent).get(),
                                (GetBannersUseCase) ComponentImpl.getBannersUseCaseProvider(singletonComponent).get(),
                                (ObserveSessionTokenUseCase) ComponentImpl.observeSessionTokenUseCaseProvider(singletonComponent).get(),
                                (SetLastLocationUseCase) ComponentImpl.setLastLocationUseCaseProvider(singletonComponent).get(),
                                (SetGeofencingExpirationTimeUseCase) ComponentImpl.setGeofencingExpirationTimeUseCaseProvider(singletonComponent).get(),
                                (SetLocationPermissionDeniedUseCase) ComponentImpl.setLocationPermissionDeniedUseCaseProvider(singletonComponent).get(),
                                (GetHomeScreenConfigUseCase) ComponentImpl.getHomeScreenConfigUseCaseProvider(singletonComponent).get(),
                                (SyncRemoteConfigUseCase) ComponentImpl.syncRemoteConfigUseCaseProvider(singletonComponent).get(),
                                (SaveLocaleCodeUseCase) ComponentImpl.saveLocaleCodeUseCaseProvider(singletonComponent).get(),
                                (GetLocaleCodeUseCase) ComponentImpl.getLocaleCodeUseCaseProvider(singletonComponent).get(),
                                (GetLanguageMenuDataUseCase) ComponentImpl.getLanguageMenuDataUseCaseProvider(singletonComponent).get(),
                                (UpdateAnalyticsDataUseCase) ComponentImpl.updateAnalyticsDataUseCaseProvider(singletonComponent).get(),
                                (GetActiveBonusesUseCase) ComponentImpl.getActiveBonusesUseCaseProvider(singletonComponent).get(),
                                (GetNavigationConfigUseCase) ComponentImpl.getNavigationConfigUseCaseProvider(singletonComponent).get(),
                                (GetPromotionsUseCase) ComponentImpl.getPromotionsUseCaseProvider(singletonComponent).get(),
                                (IsUserLoggedInUseCase) ComponentImpl.isUserLoggedInUseCaseProvider(singletonComponent).get(),
                                ComponentImpl.commonDependency(singletonComponent),
                                (GetLegalConfigUseCase) ComponentImpl.getLegalConfigUseCaseProvider(singletonComponent).get(),
                                (ShouldClearWebAndImageCacheUseCase) ComponentImpl.shouldClearWebAndImageCacheUseCaseProvider(singletonComponent).get(),
                                new ShouldDisplayBalanceInToolbarUseCase(),
                                (ObserveUserBalanceUseCase) ComponentImpl.observeUserBalanceUseCaseProvider(singletonComponent).get(),
                                new IsTabNavigationWithIconsUseCase(),
                                (ObserveCashoutSizeUseCase) ComponentImpl.observeCashoutSizeUseCaseProvider(singletonComponent).get(),
                                (GetContestBetRaceConfigUseCase) ComponentImpl.getContestBetRaceConfigUseCaseProvider(singletonComponent).get(),
                                (ObserveAppMenuConfigUseCase) ComponentImpl.observeAppMenuConfigUseCaseProvider(singletonComponent).get(),
                                (GetMozzartNewsUseCase) ComponentImpl.getMozzartNewsUseCaseProvider(singletonComponent).get(),
                                (IsGeofencingExpiredUseCase) ComponentImpl.isGeofencingExpiredUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
                                CoroutineModule_ProvideMainDispatcherFactory.provideMainDispatcher());

                    // NewInboxListItemMapper and MessageDetailsMapper are created fresh for each
                    // view model, not shared through a provider.
                    case 42: // com.cydedor.commonui.ui.screens.account.viewModel.inbox.InboxViewModel
                        return new InboxViewModel((SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (GetMessageThreadsUseCase) ComponentImpl.getMessageThreadsUseCaseProvider(singletonComponent).get(),
                                (RestoreMessageUseCase) ComponentImpl.restoreMessageUseCaseProvider(singletonComponent).get(),
                                (PermanentlyDeleteMessageUseCase) ComponentImpl.permanentlyDeleteMessageUseCaseProvider(singletonComponent).get(),
                                (DeleteMessageUseCase) ComponentImpl.deleteMessageUseCaseProvider(singletonComponent).get(),
                                (GetNewMessageCountUseCase) ComponentImpl.getNewMessageCountUseCaseProvider(singletonComponent).get(),
                                (GetMessageUseCase) ComponentImpl.getMessageUseCaseProvider(singletonComponent).get(),
                                (IsSubscribeToInboxUseCase) ComponentImpl.isSubscribeToInboxUseCaseProvider(singletonComponent).get(),
                                new NewInboxListItemMapper(), new MessageDetailsMapper(),
                                (ObserveSessionTokenUseCase) ComponentImpl.observeSessionTokenUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Dispatcher first, and the session-token observer last.
                    case 43: // com.cydedor.jackpotmillionaire.JackpotMillionaireViewModel
                        return new JackpotMillionaireViewModel(CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
                                (GetJackpotMatchesUseCase) ComponentImpl.getJackpotMatchesUseCaseProvider(singletonComponent).get(),
                                (GetJackpotMillionaireRulesUseCase) ComponentImpl.getJackpotMillionaireRulesUseCaseProvider(singletonComponent).get(),
                                (SaveJackpotTicketInProgressUseCase) ComponentImpl.saveJackpotTicketInProgressUseCaseProvider(singletonComponent).get(),
                                (GetJackpotResultsUseCase) ComponentImpl.getJackpotResultsUseCaseProvider(singletonComponent).get(),
                                (ObserveSessionTokenUseCase) ComponentImpl.observeSessionTokenUseCaseProvider(singletonComponent).get());

                    // The ticket-in-progress getter pairs with the saver passed to case 43. Both
                    // are fetched from the singleton component.
                    case 44: // com.cydedor.jackpotmillionaire.ticket.JackpotTicketViewModel
                        return new JackpotTicketViewModel((GetJackpotTicketInProgressUseCase) ComponentImpl.getJackpotTicketInProgressUseCaseProvider(singletonComponent).get(),
                                (GetCurrencyUseCase) ComponentImpl.getCurrencyUseCaseProvider(singletonComponent).get(),
                                (PlayJackpotTicketUseCase) ComponentImpl.playJackpotTicketUseCaseProvider(singletonComponent).get(),
                                (GetLocalUserBalanceUseCase) ComponentImpl.getLocalUserBalanceUseCaseProvider(singletonComponent).get(),
                                (ObserveSessionTokenUseCase) ComponentImpl.observeSessionTokenUseCaseProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Only the jackpot backend and the dispatcher.
                    case 45: // com.cydedor.commonui.ui.screens.jackpot.JackpotViewModel
                        return new JackpotViewModel((JackpotBackend) ComponentImpl.jackpotBackendProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Get, set and remove use cases for limit regulations, in that order.
                    case 46: // com.cydedor.commonui.ui.screens.account.settings.manageAccount.limits.regulations.LimitRegulationViewModel
                        return new LimitRegulationViewModel((GetLimitRegulationsUseCase) ComponentImpl.getLimitRegulationsUseCaseProvider(singletonComponent).get(),
                                (SetLimitRegulationUseCase) ComponentImpl.setLimitRegulationUseCaseProvider(singletonComponent).get(),
                                (RemoveLimitRegulationUseCase) ComponentImpl.removeLimitRegulationUseCaseProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Only the sport-bet backend and the dispatcher.
                    case 47: // com.cydedor.livebet.LiveAnnouncementViewModel
                        return new LiveAnnouncementViewModel((SportBetBackend) ComponentImpl.sportBetBackendProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Shares the login, clear and frame-URL use cases with the other casino game
                    // view models.
                    case 48: // com.cydedor.livecasino.LiveCasinoGameViewModel
                        return new LiveCasinoGameViewModel((LoginOmegaUseCase) ComponentImpl.loginOmegaUseCaseProvider(singletonComponent).get(),
                                (ClearOmegaUseCase) ComponentImpl.clearOmegaUseCaseProvider(singletonComponent).get(),
                                (ObserveSessionTokenUseCase) ComponentImpl.observeSessionTokenUseCaseProvider(singletonComponent).get(),
                                (GetCasinoFrameUrlsUseCase) ComponentImpl.getCasinoFrameUrlsUseCaseProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (DestroySessionUseCase) ComponentImpl.destroySessionUseCaseProvider(singletonComponent).get(),
                                (GetLiveCasinoGamesUseCase) ComponentImpl.getLiveCasinoGamesUseCaseProvider(singletonComponent).get(),
                                ViewModelCImpl.getShouldUseGreentube2InCasinoUseCase(viewModelComponent),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Games, two banner use cases, the market country id and the dispatcher.
                    case 49: // com.cydedor.livecasino.LiveCasinoViewModel
                        return new LiveCasinoViewModel((GetLiveCasinoGamesUseCase) ComponentImpl.getLiveCasinoGamesUseCaseProvider(singletonComponent).get(),
                                (GetBannersUseCase) ComponentImpl.getBannersUseCaseProvider(singletonComponent).get(),
                                (GetBannersConfigUseCase) ComponentImpl.getBannersConfigUseCaseProvider(singletonComponent).get(),
                                (GetMarketCountryIdUseCase) ComponentImpl.getMarketCountryIdUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // The live-bet data stream comes from the view-model component. Case 90
                    // receives the same kind of stream.
                    case 50: // com.cydedor.sportbet.ui.home.viewmodels.LiveOfferViewModel
                        return new LiveOfferViewModel((SportBetBackend) ComponentImpl.sportBetBackendProvider(singletonComponent).get(),
                                (SportBetTicket) ComponentImpl.sportBetTicketProvider(singletonComponent).get(),
                                ViewModelCImpl.getLiveBetDataStream(viewModelComponent),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Dispatcher first, then the live-match repository from the view-model
                    // component.
                    case 51: // com.cydedor.commonui.ui.screens.livebet.stream.LiveStreamsViewModel
                        return new LiveStreamsViewModel(CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
                                ViewModelCImpl.getLiveMatchRepositoryImpl(viewModelComponent));

                    // There is no dispatcher at the end. It is the second argument. The three
                    // location setters close the list in the same order as in case 41. The legacy
                    // credential saver and the password-reset use case come from the view-model
                    // component.
                    case 52: // com.cydedor.commonui.ui.screens.account.login.LogInViewModel
                        return new LogInViewModel((LogInBackend) ComponentImpl.logInBackendProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
                                (AuthenticateUserUseCase) ComponentImpl.authenticateUserUseCaseProvider(singletonComponent).get(),
                                (IsGeofencingExpiredUseCase) ComponentImpl.isGeofencingExpiredUseCaseProvider(singletonComponent).get(),
                                (IsLocationPermissionDeniedUseCase) ComponentImpl.isLocationPermissionDeniedUseCaseProvider(singletonComponent).get(),
                                (GetLastLocationUseCase) ComponentImpl.getLastLocationUseCaseProvider(singletonComponent).get(),
                                (SaveUserCredentialsUseCase) ComponentImpl.saveUserCredentialsUseCaseProvider(singletonComponent).get(),
                                ViewModelCImpl.getSaveUserCredentialsLegacyUseCase(viewModelComponent),
                                (UpdateAnalyticsDataUseCase) ComponentImpl.updateAnalyticsDataUseCaseProvider(singletonComponent).get(),
                                (HandleBlinkingVerificationFlowUseCase) ComponentImpl.handleBlinkingVerificationFlowUseCaseProvider(singletonComponent).get(),
                                (VerifyCodeUseCase) ComponentImpl.verifyCodeUseCaseProvider(singletonComponent).get(),
                                (SendVerificationSmsUseCase) ComponentImpl.sendVerificationSmsUseCaseProvider(singletonComponent).get(),
                                (GetGroupationIdUseCase) ComponentImpl.getGroupationIdUseCaseProvider(singletonComponent).get(),
                                ViewModelCImpl.getResetForgottenPasswordUseCase(viewModelComponent),
                                (ResendSmsUseCase) ComponentImpl.resendSmsUseCaseProvider(singletonComponent).get(),
                                (ChangePasswordUseCase) ComponentImpl.changePasswordUseCaseProvider(singletonComponent).get(),
                                (SelfExcludeUseCase) ComponentImpl.selfExcludeUseCaseProvider(singletonComponent).get(),
                                (RestoreAccountUseCase) ComponentImpl.restoreAccountUseCaseProvider(singletonComponent).get(),
                                (ConfirmBankAccountUseCase) ComponentImpl.confirmBankAccountUseCaseProvider(singletonComponent).get(),
                                (SetLastLocationUseCase) ComponentImpl.setLastLocationUseCaseProvider(singletonComponent).get(),
                                (SetGeofencingExpirationTimeUseCase) ComponentImpl.setGeofencingExpirationTimeUseCaseProvider(singletonComponent).get(),
                                (SetLocationPermissionDeniedUseCase) ComponentImpl.setLocationPermissionDeniedUseCaseProvider(singletonComponent).get());

                    // Twenty-three arguments. GetTicketAmountUseCase,
                    // GetLottoAdditionalGamesUseCase and GetLottoEventOfferUseCase come just
                    // before the dispatcher.
                    case 53: // com.cydedor.lotto.LottoViewModel
                        return new LottoViewModel((LottoBackend) ComponentImpl.lottoBackendProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (LogTicketPayinUseCase) ComponentImpl.logTicketPayinUseCaseProvider(singletonComponent).get(),
                                (GetSavedNumbersCombinationsUseCase) ComponentImpl.getSavedNumbersCombinationsUseCaseProvider(singletonComponent).get(),
                                (SaveNumbersCombinationUseCase) ComponentImpl.saveNumbersCombinationUseCaseProvider(singletonComponent).get(),
                                (DeleteNumbersCombinationUseCase) ComponentImpl.deleteNumbersCombinationUseCaseProvider(singletonComponent).get(),
                                (SetFavoriteNumbersCombinationUseCase) ComponentImpl.setFavoriteNumbersCombinationUseCaseProvider(singletonComponent).get(),
                                (GetLottoResultsByGameUseCase) ComponentImpl.getLottoResultsByGameUseCaseProvider(singletonComponent).get(),
                                (GetCompleteLottoOfferUseCase) ComponentImpl.getCompleteLottoOfferUseCaseProvider(singletonComponent).get(),
                                (GetLocalUserBalanceUseCase) ComponentImpl.getLocalUserBalanceUseCaseProvider(singletonComponent).get(),
                                (GetNumbersStatisticsForGameUseCase) ComponentImpl.getNumbersStatisticsForGameUseCaseProvider(singletonComponent).get(),
                                (GetTicketSharingLinkForSocialMediaUseCase) ComponentImpl.getTicketSharingLinkForSocialMediaUseCaseProvider(singletonComponent).get(),
                                (GetLottoConfigUseCase) ComponentImpl.getLottoConfigUseCaseProvider(singletonComponent).get(),
                                (GetCurrencyUseCase) ComponentImpl.getCurrencyUseCaseProvider(singletonComponent).get(),
                                (GetNumbersJackpotsUseCase) ComponentImpl.getNumbersJackpotsUseCaseProvider(singletonComponent).get(),
                                (ObserveSessionTokenUseCase) ComponentImpl.observeSessionTokenUseCaseProvider(singletonComponent).get(),
                                (GetNumbersAnimationConfigUseCase) ComponentImpl.getNumbersAnimationConfigUseCaseProvider(singletonComponent).get(),
                                (GetWebViewSavedHeightUseCase) ComponentImpl.getWebViewSavedHeightUseCaseProvider(singletonComponent).get(),
                                (SaveWebViewHeightUseCase) ComponentImpl.saveWebViewHeightUseCaseProvider(singletonComponent).get(),
                                (GetTicketAmountUseCase) ComponentImpl.getTicketAmountUseCaseProvider(singletonComponent).get(),
                                (GetLottoAdditionalGamesUseCase) ComponentImpl.getLottoAdditionalGamesUseCaseProvider(singletonComponent).get(),
                                (GetLottoEventOfferUseCase) ComponentImpl.getLottoEventOfferUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Shares the saved-combination use cases with cases 37 and 53, but places them
                    // after the offer, results and statistics use cases.
                    case 54: // com.cydedor.lucky6.viewModel.Lucky6ViewModel
                        return new Lucky6ViewModel((Lucky6Backend) ComponentImpl.lucky6BackendProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (LogTicketPayinUseCase) ComponentImpl.logTicketPayinUseCaseProvider(singletonComponent).get(),
                                (GetLucky6OfferUseCase) ComponentImpl.getLucky6OfferUseCaseProvider(singletonComponent).get(),
                                (GetLucky6ResultsUseCase) ComponentImpl.getLucky6ResultsUseCaseProvider(singletonComponent).get(),
                                (GetLucky6StatisticsUseCase) ComponentImpl.getLucky6StatisticsUseCaseProvider(singletonComponent).get(),
                                (GetSavedNumbersCombinationsUseCase) ComponentImpl.getSavedNumbersCombinationsUseCaseProvider(singletonComponent).get(),
                                (SaveNumbersCombinationUseCase) ComponentImpl.saveNumbersCombinationUseCaseProvider(singletonComponent).get(),
                                (DeleteNumbersCombinationUseCase) ComponentImpl.deleteNumbersCombinationUseCaseProvider(singletonComponent).get(),
                                (SetFavoriteNumbersCombinationUseCase) ComponentImpl.setFavoriteNumbersCombinationUseCaseProvider(singletonComponent).get(),
                                (GetLocalUserBalanceUseCase) ComponentImpl.getLocalUserBalanceUseCaseProvider(singletonComponent).get(),
                                (GetNumbersJackpotsUseCase) ComponentImpl.getNumbersJackpotsUseCaseProvider(singletonComponent).get(),
                                (ObserveSessionTokenUseCase) ComponentImpl.observeSessionTokenUseCaseProvider(singletonComponent).get(),
                                (GetLocaleCodeUseCase) ComponentImpl.getLocaleCodeUseCaseProvider(singletonComponent).get(),
                                (GetCurrencyUseCase) ComponentImpl.getCurrencyUseCaseProvider(singletonComponent).get(),
                                (GetNumbersAnimationConfigUseCase) ComponentImpl.getNumbersAnimationConfigUseCaseProvider(singletonComponent).get(),
                                (GetWebViewSavedHeightUseCase) ComponentImpl.getWebViewSavedHeightUseCaseProvider(singletonComponent).get(),
                                (SaveWebViewHeightUseCase) ComponentImpl.saveWebViewHeightUseCaseProvider(singletonComponent).get(),
                                (GetTicketAmountUseCase) ComponentImpl.getTicketAmountUseCaseProvider(singletonComponent).get(),
                                (GetLucky6ConfigUseCase) ComponentImpl.getLucky6ConfigUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // There is no session-expired handler here, unlike most payment view models.
                    case 55: // com.cydedor.commonui.ui.screens.account.payment.payout.screens.mpesa.MPesaPayoutViewModel
                        return new MPesaPayoutViewModel((MPesaInitiatePayoutUseCase) ComponentImpl.mPesaInitiatePayoutUseCaseProvider(singletonComponent).get(),
                                (MPesaPayoutDocumentUseCase) ComponentImpl.mPesaPayoutDocumentUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Backend and ticket, then the dispatcher.
                    case 56: // com.cydedor.sportbet.ui.details.MatchDetailsViewModel
                        return new MatchDetailsViewModel((SportBetBackend) ComponentImpl.sportBetBackendProvider(singletonComponent).get(),
                                (SportBetTicket) ComponentImpl.sportBetTicketProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Takes both the casino Omega login and the MozzApp login, as separate
                    // arguments.
                    case 57: // com.cydedor.commonui.ui.screens.mozzap.viewModel.MozzappViewModel
                        return new MozzappViewModel((MozzAppShareTicketUseCase) ComponentImpl.mozzAppShareTicketUseCaseProvider(singletonComponent).get(),
                                (LoginOmegaUseCase) ComponentImpl.loginOmegaUseCaseProvider(singletonComponent).get(),
                                (MozzAppLoginUseCase) ComponentImpl.mozzAppLoginUseCaseProvider(singletonComponent).get(),
                                (SportBetTicket) ComponentImpl.sportBetTicketProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (IsUserLoggedInUseCase) ComponentImpl.isUserLoggedInUseCaseProvider(singletonComponent).get(),
                                ComponentImpl.commonDependency(singletonComponent),
                                (GetTicketByShareCodeForBetSlipDetailsUseCase) ComponentImpl.getTicketByShareCodeForBetSlipDetailsUseCaseProvider(singletonComponent).get(),
                                (GetTicketShareConfigUseCase) ComponentImpl.getTicketShareConfigUseCaseProvider(singletonComponent).get(),
                                (ValidateSimulateTicketUseCase) ComponentImpl.validateSimulateTicketUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Three of its arguments come from the view-model component: overview, filter
                    // update and cash-out trigger.
                    case 58: // com.cydedor.commonui.ui.mybets.mainScreen.viewModel.MyBetsMainScreenViewModel
                        return new MyBetsMainScreenViewModel((GetMyBetsFilterConfigUseCase) ComponentImpl.getMyBetsFilterConfigUseCaseProvider(singletonComponent).get(),
                                ViewModelCImpl.getMyBetsForOverviewUseCase(viewModelComponent),
                                (GetMyBetsHighlightsUseCase) ComponentImpl.getMyBetsHighlightsUseCaseProvider(singletonComponent).get(),
                                ViewModelCImpl.getUpdateMyBetsFilterUseCase(viewModelComponent),
                                (ObserveMyBetsTicketsUseCase) ComponentImpl.observeMyBetsTicketsUseCaseProvider(singletonComponent).get(),
                                ViewModelCImpl.getTriggerCashoutTicketActionUseCase(viewModelComponent),
                                (ClearCashoutStateAfterIntervalUseCase) ComponentImpl.clearCashoutStateAfterIntervalUseCaseProvider(singletonComponent).get(),
                                (ObserveCashoutSizeUseCase) ComponentImpl.observeCashoutSizeUseCaseProvider(singletonComponent).get(),
                                (HandleRepeatBetUseCase) ComponentImpl.handleRepeatBetUseCaseProvider(singletonComponent).get(),
                                (GenerateInspiredVirtualsUrlUseCase) ComponentImpl.generateInspiredVirtualsUrlUseCaseProvider(singletonComponent).get(),
                                (GenerateGoldenRaceVirtualsUrlUseCase) ComponentImpl.generateGoldenRaceVirtualsUrlUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // The only user of BetSlipBackend in this switch.
                    case 59: // com.cydedor.commonui.ui.mybets.MyBetsViewModel
                        return new MyBetsViewModel((BetSlipBackend) ComponentImpl.betSlipBackendProvider(singletonComponent).get(),
                                (GetSimulateEnabledUseCase) ComponentImpl.getSimulateEnabledUseCaseProvider(singletonComponent).get(),
                                (GenerateInspiredVirtualsUrlUseCase) ComponentImpl.generateInspiredVirtualsUrlUseCaseProvider(singletonComponent).get(),
                                (GenerateGoldenRaceVirtualsUrlUseCase) ComponentImpl.generateGoldenRaceVirtualsUrlUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // The only branch that passes IsRomaniaMarketUseCase.
                    case 60: // com.cydedor.commonui.ui.screens.account.payment.payout.PayoutViewModel
                        return new PayoutViewModel((SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (GetPaymentMethodsUseCase) ComponentImpl.getPaymentMethodsUseCaseProvider(singletonComponent).get(),
                                (GetLcMemberDataUseCase) ComponentImpl.getLcMemberDataUseCaseProvider(singletonComponent).get(),
                                (GetBusinessUnitsUseCase) ComponentImpl.getBusinessUnitsUseCaseProvider(singletonComponent).get(),
                                (BusinessUnitReservationUseCase) ComponentImpl.businessUnitReservationUseCaseProvider(singletonComponent).get(),
                                (ConfirmBankAccountUseCase) ComponentImpl.confirmBankAccountUseCaseProvider(singletonComponent).get(),
                                (GetWebUserInfoUseCase) ComponentImpl.getWebUserInfoUseCaseProvider(singletonComponent).get(),
                                (BankPayoutUseCase) ComponentImpl.bankPayoutUseCaseProvider(singletonComponent).get(),
                                (IsRomaniaMarketUseCase) ComponentImpl.isRomaniaMarketUseCaseProvider(singletonComponent).get(),
                                (GetLocaleCodeUseCase) ComponentImpl.getLocaleCodeUseCaseProvider(singletonComponent).get(),
                                (GetLegalConfigUseCase) ComponentImpl.getLegalConfigUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Backend, session, remote balance and login check.
                    case 61: // com.cydedor.sportbet.ui.predefinedTickets.viewModel.PredefinedTicketsViewModel
                        return new PredefinedTicketsViewModel((PredefinedTicketsBackend) ComponentImpl.predefinedTicketsBackendProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (GetRemoteUserBalanceUseCase) ComponentImpl.getRemoteUserBalanceUseCaseProvider(singletonComponent).get(),
                                (IsUserLoggedInUseCase) ComponentImpl.isUserLoggedInUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Eight promotion use cases, then commonDependency, help config and Daldario.
                    case 62: // com.cydedor.commonui.ui.promotions.PromotionsViewModel
                        return new PromotionsViewModel((GetPromotionsBannersUseCase) ComponentImpl.getPromotionsBannersUseCaseProvider(singletonComponent).get(),
                                (GetPromotionsUseCase) ComponentImpl.getPromotionsUseCaseProvider(singletonComponent).get(),
                                (GetMorePromotionsUseCase) ComponentImpl.getMorePromotionsUseCaseProvider(singletonComponent).get(),
                                (SearchPromotionsUseCase) ComponentImpl.searchPromotionsUseCaseProvider(singletonComponent).get(),
                                (GetPromotionsCategoriesUseCase) ComponentImpl.getPromotionsCategoriesUseCaseProvider(singletonComponent).get(),
                                (GetSinglePromotionUseCase) ComponentImpl.getSinglePromotionUseCaseProvider(singletonComponent).get(),
                                (GetPromotionsUrlUseCase) ComponentImpl.getPromotionsUrlUseCaseProvider(singletonComponent).get(),
                                (GetHdWorkTimePromotionUseCase) ComponentImpl.getHdWorkTimePromotionUseCaseProvider(singletonComponent).get(),
                                ComponentImpl.commonDependency(singletonComponent),
                                (GetHelpConfigUseCase) ComponentImpl.getHelpConfigUseCaseProvider(singletonComponent).get(),
                                (ObserveSessionTokenUseCase) ComponentImpl.observeSessionTokenUseCaseProvider(singletonComponent).get(),
                                (HasDaldarioUseCase) ComponentImpl.hasDaldarioUseCaseProvider(singletonComponent).get(),
                                (GetSiteNameUseCase) ComponentImpl.getSiteNameUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Availability check and URL use case.
                    case 63: // com.cydedor.commonui.ui.qrcode.QRCodeViewModel
                        return new QRCodeViewModel((IsQRCodeAvailableUseCase) ComponentImpl.isQRCodeAvailableUseCaseProvider(singletonComponent).get(),
                                (GetQRCodeURLUseCase) ComponentImpl.getQRCodeURLUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Last-played games and checkpoint history.
                    case 64: // com.cydedor.casino.ui.quest.details.QuestDetailsViewModel
                        return new QuestDetailsViewModel((GetCasinoLastPlayedGamesUseCase) ComponentImpl.getCasinoLastPlayedGamesUseCaseProvider(singletonComponent).get(),
                                (GetQuestCheckpointHistoryUseCase) ComponentImpl.getQuestCheckpointHistoryUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Takes only the dispatcher.
                    case 65: // com.cydedor.casino.ui.quest.QuestFilterViewModel
                        return new QuestFilterViewModel(CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // A single reward-claim use case.
                    case 66: // com.cydedor.casino.ui.quest.store.QuestStoreViewModel
                        return new QuestStoreViewModel((ClaimQuestRewardUseCase) ComponentImpl.claimQuestRewardUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // The quest games use case comes from the view-model component. The other
                    // quest use cases come from the singleton component.
                    case 67: // com.cydedor.casino.ui.quest.QuestViewModel
                        return new QuestViewModel((ObserveSessionTokenUseCase) ComponentImpl.observeSessionTokenUseCaseProvider(singletonComponent).get(),
                                (ClearOmegaUseCase) ComponentImpl.clearOmegaUseCaseProvider(singletonComponent).get(),
                                (GetQuestLobbyUseCase) ComponentImpl.getQuestLobbyUseCaseProvider(singletonComponent).get(),
                                (GetQuestProgressUseCase) ComponentImpl.getQuestProgressUseCaseProvider(singletonComponent).get(),
                                (GetQuestAvailableRewardsUseCase) ComponentImpl.getQuestAvailableRewardsUseCaseProvider(singletonComponent).get(),
                                ViewModelCImpl.getQuestGamesUseCase(viewModelComponent),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Dispatcher first, then get and set use cases.
                    case 68: // com.cydedor.commonui.ui.screens.account.settings.manageAccount.realityCheck.RealityCheckViewModel
                        return new RealityCheckViewModel(CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
                                (GetRealityCheckStatusUseCase) ComponentImpl.getRealityCheckStatusUseCaseProvider(singletonComponent).get(),
                                (SetRealityCheckStatusUseCase) ComponentImpl.setRealityCheckStatusUseCaseProvider(singletonComponent).get());

                    // Dispatcher first, and there is no session-expired handler.
                    case 69: // com.cydedor.commonui.ui.screens.account.registration.viewModel.RegistrationViewModel
                        return new RegistrationViewModel(CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
                                (ResourceProvider) ComponentImpl.resourceProviderProvider(singletonComponent).get(),
                                (GetCountryOptionsUseCase) ComponentImpl.getCountryOptionsUseCaseProvider(singletonComponent).get(),
                                (GetBannersConfigUseCase) ComponentImpl.getBannersConfigUseCaseProvider(singletonComponent).get(),
                                (GetLegalConfigUseCase) ComponentImpl.getLegalConfigUseCaseProvider(singletonComponent).get(),
                                (GetBannersUseCase) ComponentImpl.getBannersUseCaseProvider(singletonComponent).get(),
                                (RegisterUserUseCase) ComponentImpl.registerUserUseCaseProvider(singletonComponent).get(),
                                (VerifyCodeUseCase) ComponentImpl.verifyCodeUseCaseProvider(singletonComponent).get(),
                                (SendVerificationSmsUseCase) ComponentImpl.sendVerificationSmsUseCaseProvider(singletonComponent).get(),
                                (GetCitiesOptionsUseCase) ComponentImpl.getCitiesOptionsUseCaseProvider(singletonComponent).get(),
                                (GetPhonePrefixOptionsUseCase) ComponentImpl.getPhonePrefixOptionsUseCaseProvider(singletonComponent).get(),
                                (GetPoliticalQuestionsUseCase) ComponentImpl.getPoliticalQuestionsUseCaseProvider(singletonComponent).get());

                    // Three deposit use cases around the session handler.
                    case 70: // com.cydedor.commonui.ui.screens.account.payment.deposit.screens.regularWithCalculator.RegularCalculatorViewModel
                        return new RegularCalculatorViewModel((SkrillDepositUseCase) ComponentImpl.skrillDepositUseCaseProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (GenerateAircashDepositUrlUseCase) ComponentImpl.generateAircashDepositUrlUseCaseProvider(singletonComponent).get(),
                                (MpesaDepositUseCase) ComponentImpl.mpesaDepositUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Send and observe event-engine use cases.
                    case 71: // com.cydedor.ui.home.viewModel.ReviewViewModel
                        return new ReviewViewModel((SendEventEngineEventUseCase) ComponentImpl.sendEventEngineEventUseCaseProvider(singletonComponent).get(),
                                (ObserveEventEngineUseCase) ComponentImpl.observeEventEngineUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Only the backend and the dispatcher.
                    case 72: // com.cydedor.sportbet.ui.home.viewmodels.SearchViewModel
                        return new SearchViewModel((SportBetBackend) ComponentImpl.sportBetBackendProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Market languages and the locale saver.
                    case 73: // com.cydedor.ui.home.language.SelectInitialLanguageViewModel
                        return new SelectInitialLanguageViewModel((GetMarketLanguagesUseCase) ComponentImpl.getMarketLanguagesUseCaseProvider(singletonComponent).get(),
                                (SaveLocaleCodeUseCase) ComponentImpl.saveLocaleCodeUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Five session-limit use cases, then the dispatcher.
                    case 74: // com.cydedor.commonui.ui.screens.account.settings.manageAccount.sessionLimit.SessionLimitViewModel
                        return new SessionLimitViewModel((SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (GetSessionLimitPeriodsUseCase) ComponentImpl.getSessionLimitPeriodsUseCaseProvider(singletonComponent).get(),
                                (GetUserSessionLimitDurationUseCase) ComponentImpl.getUserSessionLimitDurationUseCaseProvider(singletonComponent).get(),
                                (SetSessionLimitUseCase) ComponentImpl.setSessionLimitUseCaseProvider(singletonComponent).get(),
                                (SaveUserSessionLimitConfigurationUseCase) ComponentImpl.saveUserSessionLimitConfigurationUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // The settings SelfExcludeUseCase is written with its full package because a
                    // different SelfExcludeUseCase is imported for the login flow in case 52.
                    // SelfExcludeOptionsUseCase is created with new on every call.
                    case 75: // com.cydedor.commonui.ui.screens.account.settings.viewModel.SettingsViewModel
                        return new SettingsViewModel((GetLanguageMenuDataUseCase) ComponentImpl.getLanguageMenuDataUseCaseProvider(singletonComponent).get(),
                                (com.cydedor.data.usecase.usersettings.selfexclude.SelfExcludeUseCase) ComponentImpl.userSettingsSelfExcludeUseCaseProvider(singletonComponent).get(),
                                ComponentImpl.commonDependency(singletonComponent),
                                (IsUserVerifiedUseCase) ComponentImpl.isUserVerifiedUseCaseProvider(singletonComponent).get(),
                                (GetGroupationIdUseCase) ComponentImpl.getGroupationIdUseCaseProvider(singletonComponent).get(),
                                (IsSubscribeToInboxUseCase) ComponentImpl.isSubscribeToInboxUseCaseProvider(singletonComponent).get(),
                                (SubscribeToInboxUseCase) ComponentImpl.subscribeToInboxUseCaseProvider(singletonComponent).get(),
                                (UnsubscribeToInboxUseCase) ComponentImpl.unsubscribeToInboxUseCaseProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (SaveLocaleCodeUseCase) ComponentImpl.saveLocaleCodeUseCaseProvider(singletonComponent).get(),
                                (GetWebUserInfoUseCase) ComponentImpl.getWebUserInfoUseCaseProvider(singletonComponent).get(),
                                new SelfExcludeOptionsUseCase(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Lookup by share code and saved share-code tickets.
                    case 76: // com.cydedor.commonui.ui.sharecode.viewmodel.ShareCodeViewModel
                        return new ShareCodeViewModel((GetTicketByShareCodeForBetSlipDetailsUseCase) ComponentImpl.getTicketByShareCodeForBetSlipDetailsUseCaseProvider(singletonComponent).get(),
                                (GetSavedPlayableShareCodeTicketsForOverviewUseCase) ComponentImpl.getSavedPlayableShareCodeTicketsForOverviewUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Config and the don't-show-again flag.
                    case 77: // com.cydedor.commonui.ui.simulazzia.SimulatePopUpViewModel
                        return new SimulatePopUpViewModel((GetSimulateConfigUseCase) ComponentImpl.getSimulateConfigUseCaseProvider(singletonComponent).get(),
                                (DontShowSimulatePopUpAnymoreUseCase) ComponentImpl.dontShowSimulatePopUpAnymoreUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // URL, config and simulate use cases.
                    case 78: // com.cydedor.commonui.ui.simulazzia.SimulateScreenViewModel
                        return new SimulateScreenViewModel((GetSimulateWebViewUrlUseCase) ComponentImpl.getSimulateWebViewUrlUseCaseProvider(singletonComponent).get(),
                                (GetSimulateConfigUseCase) ComponentImpl.getSimulateConfigUseCaseProvider(singletonComponent).get(),
                                (SimulateTicketUseCase) ComponentImpl.simulateTicketUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Only the backend and the dispatcher.
                    case 79: // com.cydedor.commonui.ui.simulazzia.SimulateViewModel
                        return new SimulateViewModel((SportBetBackend) ComponentImpl.sportBetBackendProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Payout use case and session handler.
                    case 80: // com.cydedor.commonui.ui.screens.account.payment.payout.screens.skrill.SkrillPayoutViewModel
                        return new SkrillPayoutViewModel((SkrillPayoutUseCase) ComponentImpl.skrillPayoutUseCaseProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Session, groupation id and save use case.
                    case 81: // com.cydedor.commonui.ui.screens.account.sourceOfProperty.SourceOfPropertyViewModel
                        return new SourceOfPropertyViewModel((SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (GetGroupationIdUseCase) ComponentImpl.getGroupationIdUseCaseProvider(singletonComponent).get(),
                                (SaveSourceOfPropertyUseCase) ComponentImpl.saveSourceOfPropertyUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // The silent-login helper from the view-model component is shared with case 3.
                    case 82: // com.cydedor.ui.splash.SplashViewModel
                        return new SplashViewModel((SplashBackend) ComponentImpl.splashBackendProvider(singletonComponent).get(),
                                (HomeBackend) ComponentImpl.homeBackendProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                ViewModelCImpl.getSilentLoginUseCase(viewModelComponent),
                                (IsLocaleEverSavedUseCase) ComponentImpl.isLocaleEverSavedUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Dispatcher first. The socket, change-observation and subscription use cases
                    // are passed in that order.
                    case 83: // com.cydedor.sportresults.home.SportResultsHomeViewModel
                        return new SportResultsHomeViewModel(CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
                                (GetSportResultSportDataUseCase) ComponentImpl.getSportResultSportDataUseCaseProvider(singletonComponent).get(),
                                (GetSportResultMatchDataUseCase) ComponentImpl.getSportResultMatchDataUseCaseProvider(singletonComponent).get(),
                                (ToggleSportResultFavoriteDataUseCase) ComponentImpl.toggleSportResultFavoriteDataUseCaseProvider(singletonComponent).get(),
                                (GetSportResultAllFavoritesMatchDataUseCase) ComponentImpl.getSportResultAllFavoritesMatchDataUseCaseProvider(singletonComponent).get(),
                                (ObserveSportResultFavoriteDataUseCase) ComponentImpl.observeSportResultFavoriteDataUseCaseProvider(singletonComponent).get(),
                                (CreateSportResultSocketConnectionUseCase) ComponentImpl.createSportResultSocketConnectionUseCaseProvider(singletonComponent).get(),
                                (ObserveSportResultChangeUseCase) ComponentImpl.observeSportResultChangeUseCaseProvider(singletonComponent).get(),
                                (ChangeSportResultSubscriptionUseCase) ComponentImpl.changeSportResultSubscriptionUseCaseProvider(singletonComponent).get());

                    // Search and favorite-toggle use cases.
                    case 84: // com.cydedor.sportresults.search.SportResultsSearchViewModel
                        return new SportResultsSearchViewModel((SearchSportResultsUseCase) ComponentImpl.searchSportResultsUseCaseProvider(singletonComponent).get(),
                                (ToggleSportResultFavoriteDataUseCase) ComponentImpl.toggleSportResultFavoriteDataUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Sport-bet and predefined-tickets backends.
                    case 85: // com.cydedor.sportbet.ui.home.viewmodels.SportSectionsViewModel
                        return new SportSectionsViewModel((SportBetBackend) ComponentImpl.sportBetBackendProvider(singletonComponent).get(),
                                (PredefinedTicketsBackend) ComponentImpl.predefinedTicketsBackendProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // The resource provider is shared with case 69.
                    case 86: // com.cydedor.sportbet.ui.home.viewmodels.SportsOfferViewModel
                        return new SportsOfferViewModel((SportBetBackend) ComponentImpl.sportBetBackendProvider(singletonComponent).get(),
                                (GetTimeRangeFilterDataUseCase) ComponentImpl.getTimeRangeFilterDataUseCaseProvider(singletonComponent).get(),
                                (ResourceProvider) ComponentImpl.resourceProviderProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Legal config and residence country.
                    case 87: // com.cydedor.commonui.ui.screens.account.support.SupportViewModel
                        return new SupportViewModel((GetLegalConfigUseCase) ComponentImpl.getLegalConfigUseCaseProvider(singletonComponent).get(),
                                (GetResidenceCountryUseCase) ComponentImpl.getResidenceCountryUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Only the backend and the dispatcher.
                    case 88: // com.cydedor.commonui.ui.screens.account.viewModel.ticketDetails.TicketDetailsViewModel
                        return new TicketDetailsViewModel((TicketDetailsBackend) ComponentImpl.ticketDetailsBackendProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Three ticket-status use cases and the repeat-bet handler.
                    case 89: // com.cydedor.commonui.ui.ticketStatus.viewModel.TicketStatusViewModel
                        return new TicketStatusViewModel((GetTicketStatusForMyBetsDetailsUseCase) ComponentImpl.getTicketStatusForMyBetsDetailsUseCaseProvider(singletonComponent).get(),
                                (GetStoredLottoTicketsForOverviewUseCase) ComponentImpl.getStoredLottoTicketsForOverviewUseCaseProvider(singletonComponent).get(),
                                (GetStoredSportBettingTicketsForOverviewUseCase) ComponentImpl.getStoredSportBettingTicketsForOverviewUseCaseProvider(singletonComponent).get(),
                                (HandleRepeatBetUseCase) ComponentImpl.handleRepeatBetUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // SportBetTicket is the first argument here, ahead of the backend, which is
                    // the reverse of cases 50 and 56.
                    case 90: // com.cydedor.sportbet.ui.home.viewmodels.TicketViewModel
                        return new TicketViewModel((SportBetTicket) ComponentImpl.sportBetTicketProvider(singletonComponent).get(),
                                (SportBetBackend) ComponentImpl.sportBetBackendProvider(singletonComponent).get(),
                                ViewModelCImpl.getLiveBetDataStream(viewModelComponent),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (LogTicketPayinUseCase) ComponentImpl.logTicketPayinUseCaseProvider(singletonComponent).get(),
                                (GetLocalUserBalanceUseCase) ComponentImpl.getLocalUserBalanceUseCaseProvider(singletonComponent).get(),
                                (GetShareCodeForDraftTicketUseCase) ComponentImpl.getShareCodeForDraftTicketUseCaseProvider(singletonComponent).get(),
                                (GetTicketSharingLinkForSocialMediaUseCase) ComponentImpl.getTicketSharingLinkForSocialMediaUseCaseProvider(singletonComponent).get(),
                                (PayInFastTicketUseCase) ComponentImpl.payInFastTicketUseCaseProvider(singletonComponent).get(),
                                (SimulateTicketUseCase) ComponentImpl.simulateTicketUseCaseProvider(singletonComponent).get(),
                                (ValidateSimulateTicketUseCase) ComponentImpl.validateSimulateTicketUseCaseProvider(singletonComponent).get(),
                                (ShouldShowSimulatePopUpUseCase) ComponentImpl.shouldShowSimulatePopUpUseCaseProvider(singletonComponent).get(),
                                (GetSimulateEnabledUseCase) ComponentImpl.getSimulateEnabledUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Reuses the lotto backend.
                    case 91: // com.cydedor.commonui.ui.screens.topWinners.TopWinnersViewModel
                        return new TopWinnersViewModel((LottoBackend) ComponentImpl.lottoBackendProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (GetCurrencyUseCase) ComponentImpl.getCurrencyUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Session, list, days and cancel use cases.
                    case 92: // com.cydedor.commonui.ui.screens.account.viewModel.transactions.TransactionsViewModel
                        return new TransactionsViewModel((SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (GetTransactionsUseCase) ComponentImpl.getTransactionsUseCaseProvider(singletonComponent).get(),
                                (GetDaysWithTransactionsUseCase) ComponentImpl.getDaysWithTransactionsUseCaseProvider(singletonComponent).get(),
                                (CancelTransactionUseCase) ComponentImpl.cancelTransactionUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Wallet before the deposit use case.
                    case 93: // com.cydedor.commonui.ui.screens.account.payment.deposit.screens.tranksaks.deposit.TransaksDepositViewModel
                        return new TransaksDepositViewModel((SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (GetTransaksWalletUseCase) ComponentImpl.getTransaksWalletUseCaseProvider(singletonComponent).get(),
                                (TransaksDepositUseCase) ComponentImpl.transaksDepositUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // The payout use case comes before the wallet, the reverse of case 93.
                    case 94: // com.cydedor.commonui.ui.screens.account.payment.deposit.screens.tranksaks.payout.TransaksPayoutViewModel
                        return new TransaksPayoutViewModel((SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (TransaksPayoutUseCase) ComponentImpl.transaksPayoutUseCaseProvider(singletonComponent).get(),
                                (GetTransaksWalletUseCase) ComponentImpl.getTransaksWalletUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Like case 41, it takes the application context from the singleton
                    // component's module.
                    case 95: // com.cydedor.commonui.ui.screens.update.viewmodel.UpdateViewModel
                        return new UpdateViewModel(dagger.hilt.android.internal.modules.b.a(ComponentImpl.applicationContextModule(singletonComponent)),
                                (HomeBackend) ComponentImpl.homeBackendProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Backend plus local and remote balance use cases.
                    case 96: // com.cydedor.sportbet.ui.home.viewmodels.UserDataCommonViewModel
                        return new UserDataCommonViewModel((SportBetBackend) ComponentImpl.sportBetBackendProvider(singletonComponent).get(),
                                (GetLocalUserBalanceUseCase) ComponentImpl.getLocalUserBalanceUseCaseProvider(singletonComponent).get(),
                                (GetRemoteUserBalanceUseCase) ComponentImpl.getRemoteUserBalanceUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Redirect URL, status and image upload.
                    case 97: // com.cydedor.commonui.ui.screens.account.verification.viewModel.UserVerificationViewModel
                        return new UserVerificationViewModel((GetBlinkingRedirectUrlUseCase) ComponentImpl.getBlinkingRedirectUrlUseCaseProvider(singletonComponent).get(),
                                (GetUserBlinkingVerificationStatusUseCase) ComponentImpl.getUserBlinkingVerificationStatusUseCaseProvider(singletonComponent).get(),
                                (UploadImagesUseCase) ComponentImpl.uploadImagesUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Three provider-specific URL generators.
                    case 98: // com.cydedor.virtual.VirtualsStreamViewModel
                        return new VirtualsStreamViewModel((GenerateNsoftVirtualsUrlUseCase) ComponentImpl.generateNsoftVirtualsUrlUseCaseProvider(singletonComponent).get(),
                                (GenerateInspiredVirtualsUrlUseCase) ComponentImpl.generateInspiredVirtualsUrlUseCaseProvider(singletonComponent).get(),
                                (GenerateGoldenRaceVirtualsUrlUseCase) ComponentImpl.generateGoldenRaceVirtualsUrlUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // The only branch that passes DependencyContainer.
                    case 99: // com.cydedor.virtual.VirtualsViewModel
                        return new VirtualsViewModel((DependencyContainer) ComponentImpl.dependencyContainerProvider(singletonComponent).get(),
                                (SessionExpiredUseCase) ComponentImpl.sessionExpiredUseCaseProvider(singletonComponent).get(),
                                (GetVirtualBannersUseCase) ComponentImpl.getVirtualBannersUseCaseProvider(singletonComponent).get(),
                                (LogTicketPayinUseCase) ComponentImpl.logTicketPayinUseCaseProvider(singletonComponent).get(),
                                (IsUserLoggedInUseCase) ComponentImpl.isUserLoggedInUseCaseProvider(singletonComponent).get(),
                                (GetVirtualsHomeContentUseCase) ComponentImpl.getVirtualsHomeContentUseCaseProvider(singletonComponent).get(),
                                (VirtualGamesFilterUseCase) ComponentImpl.virtualGamesFilterUseCaseProvider(singletonComponent).get(),
                                (UpdateFlagsAndProvidersUseCase) ComponentImpl.updateFlagsAndProvidersUseCaseProvider(singletonComponent).get(),
                                (GetLocaleCodeUseCase) ComponentImpl.getLocaleCodeUseCaseProvider(singletonComponent).get(),
                                (GetLegalConfigUseCase) ComponentImpl.getLegalConfigUseCaseProvider(singletonComponent).get(),
                                CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());

                    // Reached only when providerId is outside 0 to 99. The id is put into the
                    // AssertionError so the bad value shows in the crash.
                    default:
                        throw new AssertionError(providerId);
                }
            }
        }
    }
}
