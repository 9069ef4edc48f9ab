/*
 * Builds the app-wide repository layer for the Hilt singleton component. Each provider receives
 * data sources, DAOs, MarketConfig, dispatchers or scopes from the graph. It builds most of the
 * mappers itself, passes everything into a concrete repository, and returns that repository under
 * an interface or generic repository type. Consumers are matched on that returned type, plus a
 * qualifier where one is declared. Because every provider here is also @Singleton, its body runs
 * once per component. The repository and every mapper it builds inline therefore live for the
 * whole component. Any in-memory cache or local source handed to a repository is reached through
 * that one instance.
 */
package com.cydedor.data.di.data.repository

import com.cydedor.data.datasource.analytics.local.AnalyticsTokenLocalDataSource
import com.cydedor.data.datasource.analytics.local.AnalyticsUpdateLocalDataSource
import com.cydedor.data.datasource.analytics.network.AnalyticsTokenNetworkDataSource
import com.cydedor.data.datasource.analytics.network.AnalyticsUpdateNetworkDataSource
import com.cydedor.data.datasource.appmenuconfig.AppMenuConfigLocalDataSource
import com.cydedor.data.datasource.appmenuconfig.AppMenuConfigNetworkDataSource
import com.cydedor.data.datasource.balance.local.casino.UserCasinoBalanceSharedPreferencesDataSource
import com.cydedor.data.datasource.balance.local.regular.UserRegularBalanceSharedPreferencesDataSource
import com.cydedor.data.datasource.balance.network.UserBalanceNetworkDataSource
import com.cydedor.data.datasource.banner.local.BannerInMemoryDataSource
import com.cydedor.data.datasource.banner.network.BannerNetworkDataSource
import com.cydedor.data.datasource.betrace.network.BetRaceNetworkDataSource
import com.cydedor.data.datasource.biggestOddCompetition.network.ContestBiggestOddNetworkDataSource
import com.cydedor.data.datasource.cashout.local.CashoutDetailsInMemoryCache
import com.cydedor.data.datasource.cashout.local.CashoutInMemoryCache
import com.cydedor.data.datasource.cashout.network.CashoutNetworkDataSource
import com.cydedor.data.datasource.casino.dominazzija.DominazzijaGamesNetworkDataSource
import com.cydedor.data.datasource.eventEngine.local.RatingPromptLocalDataSource
import com.cydedor.data.datasource.eventEngine.local.entity.mapper.RatingPromptDataToEntityMapper
import com.cydedor.data.datasource.eventEngine.local.entity.mapper.RatingPromptEntityToDataMapper
import com.cydedor.data.datasource.exclusion.network.ExclusionNetworkDataSource
import com.cydedor.data.datasource.freetoplay.local.gameinfo.FTPGameInfoSharedPreferencesDataSource
import com.cydedor.data.datasource.freetoplay.local.history.FTPHistoryLocalDataSource
import com.cydedor.data.datasource.freetoplay.local.tutorial.FTPTutorialSharedPreferencesDataSource
import com.cydedor.data.datasource.freetoplay.network.FTPNetworkDataSource
import com.cydedor.data.datasource.inbox.network.InboxNetworkDataSource
import com.cydedor.data.datasource.jackpotmillionaire.local.JackpotMillionaireLocalDataSource
import com.cydedor.data.datasource.jackpotmillionaire.network.JackpotMillionaireNetworkDataSource
import com.cydedor.data.datasource.localeSettings.local.LocaleSettingsLocalDataSource
import com.cydedor.data.datasource.location.local.LocationSharedPreferencesDataSource
import com.cydedor.data.datasource.mozzApp.MozzAppNetworkDataSource
import com.cydedor.data.datasource.mybets.local.MyBetsInMemoryCache
import com.cydedor.data.datasource.mybets.network.MyBetsNetworkDataSource
import com.cydedor.data.datasource.news.network.NewsNetworkDataSource
import com.cydedor.data.datasource.numbers.NumbersNetworkDataSource
import com.cydedor.data.datasource.numbers.greekTombo.network.offer.GreekTomboOfferNetworkDataSource
import com.cydedor.data.datasource.numbers.greekTombo.network.results.GreekTomboResultsNetworkDataSource
import com.cydedor.data.datasource.numbers.lotto.LottoNetworkDataSource
import com.cydedor.data.datasource.numbers.lucky6.network.Lucky6NetworkDataSource
import com.cydedor.data.datasource.password.PasswordNetworkDataSource
import com.cydedor.data.datasource.payment.PaymentNetworkDataSource
import com.cydedor.data.datasource.promotions.categories.network.PromotionsCategoriesNetworkDataSource
import com.cydedor.data.datasource.promotions.promotions.network.PromotionsNetworkDataSource
import com.cydedor.data.datasource.promotions.promotionsBanners.network.PromotionsBannersNetworkDataSource
import com.cydedor.data.datasource.promotions.singlePromotion.network.SinglePromotionNetworkDataSource
import com.cydedor.data.datasource.qrcode.local.QrCodeLocalDataSource
import com.cydedor.data.datasource.qrcode.mappers.QRCodeURLResponseMapper
import com.cydedor.data.datasource.qrcode.network.QRCodeNetworkDataSource
import com.cydedor.data.datasource.registration.network.RegistrationNetworkDataSource
import com.cydedor.data.datasource.remoteConfig.local.RemoteConfigLocalDataSource
import com.cydedor.data.datasource.remoteConfig.network.RemoteConfigNetworkDataSource
import com.cydedor.data.datasource.sport.externalGames.local.SimulateLocalDataSource
import com.cydedor.data.datasource.sport.externalGames.local.SimulateTicketInMemoryCache
import com.cydedor.data.datasource.sport.externalGames.network.SportBetExternalGamesNetworkDataSource
import com.cydedor.data.datasource.sport.gameConfig.local.GameConfigLocalDataSource
import com.cydedor.data.datasource.sport.gameConfig.local.mapper.GameConfigEntityToDataMapper
import com.cydedor.data.datasource.sport.gameConfig.network.GameConfigNetworkDataSource
import com.cydedor.data.datasource.sport.gameConfig.network.mapper.GameConfigResponseToEntityMapper
import com.cydedor.data.datasource.sport.predefinedTickets.entity.mapper.PredefinedTicketDataToEntityMapper
import com.cydedor.data.datasource.sport.predefinedTickets.entity.mapper.PredefinedTicketEntityToDataMapper
import com.cydedor.data.datasource.sport.predefinedTickets.fastTickets.FastTicketsLocalDataSource
import com.cydedor.data.datasource.sport.predefinedTickets.sharecode.local.ShareCodeLocalDataSource
import com.cydedor.data.datasource.sport.predefinedTickets.sharecode.local.ShareCodeTicketsLocalDataSource
import com.cydedor.data.datasource.sport.predefinedTickets.sharecode.network.PredefinedTicketsNetworkDataSource
import com.cydedor.data.datasource.sport.results.local.GenerateUserIdLocalDataSource
import com.cydedor.data.datasource.sport.results.local.SportResultsLocalDataSource
import com.cydedor.data.datasource.sport.results.network.GenerateUserIdNetworkDataSource
import com.cydedor.data.datasource.sport.results.network.SportResultsMatchNetworkDataSource
import com.cydedor.data.datasource.sport.results.network.SportResultsNetworkDataSource
import com.cydedor.data.datasource.sport.results.network.SportResultsSearchNetworkDataSource
import com.cydedor.data.datasource.sport.results.network.SportResultsSocketDataSource
import com.cydedor.data.datasource.ticket.network.TicketNetworkDataSource
import com.cydedor.data.datasource.ticketStatus.local.TicketStatusDetailsLocalSource
import com.cydedor.data.datasource.ticketStatus.network.GetTicketStatusNetworkDataSource
import com.cydedor.data.datasource.transactions.network.TransactionsNetworkDataSource
import com.cydedor.data.datasource.user.local.UserSharedPreferencesDataSource
import com.cydedor.data.datasource.user.network.UserNetworkDataSource
import com.cydedor.data.datasource.usercredentials.UserCredentialsSharedPreferencesDataSource
import com.cydedor.data.datasource.usersettings.UserSettingsNetworkDataSource
import com.cydedor.data.datasource.util.ClearCacheSharedPreferencesDataSource
import com.cydedor.data.datasource.verification.VerificationNetworkDataSource
import com.cydedor.data.datasource.virtuals.VirtualsNetworkDataSource
import com.cydedor.data.db.daos.FavoritesDataDao
import com.cydedor.data.db.daos.TicketStatusDao
import com.cydedor.data.db.daos.WebViewHeightDao
import com.cydedor.data.di.coroutine.ApplicationScope
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.di.data.SportResultsMatchRepositoryQualifier
import com.cydedor.data.fingerprint.IFingerprintEmitter
import com.cydedor.data.repository.FlowRepository
import com.cydedor.data.repository.SingleResultRepository
import com.cydedor.data.repository.analytics.AnalyticsRepository
import com.cydedor.data.repository.analytics.IAnalyticsRepository
import com.cydedor.data.repository.appmenuconfig.repository.AppMenuConfigRepository
import com.cydedor.data.repository.appmenuconfig.repository.IAppMenuConfigRepository
import com.cydedor.data.repository.balance.IUserBalanceRepository
import com.cydedor.data.repository.balance.UserBalanceRepository
import com.cydedor.data.repository.balance.mappers.UserBalanceEntitiesMapper
import com.cydedor.data.repository.balance.mappers.UserBalanceRequestMapper
import com.cydedor.data.repository.balance.mappers.UserCasinoBalanceResponseMapper
import com.cydedor.data.repository.balance.mappers.UserRegularBalanceResponseMapper
import com.cydedor.data.repository.banner.BannerData
import com.cydedor.data.repository.banner.BannerFetchParams
import com.cydedor.data.repository.banner.BannerRepository
import com.cydedor.data.repository.betrace.BetRaceRepository
import com.cydedor.data.repository.betrace.BetRaceTicketResponseMapper
import com.cydedor.data.repository.betrace.IBetRaceRepository
import com.cydedor.data.repository.betrace.ranking.BetRaceRankResponseMapper
import com.cydedor.data.repository.betrace.statistic.BetRaceStatisticResponseMapper
import com.cydedor.data.repository.biggestOddContest.ContestBiggestOddRepository
import com.cydedor.data.repository.biggestOddContest.IContestBiggestOddRepository
import com.cydedor.data.repository.cashout.CashoutRepository
import com.cydedor.data.repository.cashout.ICashoutRepository
import com.cydedor.data.repository.cashout.mappers.CashoutPayResponseToDataMapper
import com.cydedor.data.repository.cashout.mappers.CashoutTicketResponseToDataMapper
import com.cydedor.data.repository.casino.dominazzija.DominazzijaGamesRepository
import com.cydedor.data.repository.casino.dominazzija.IDominazzijaGamesRepository
import com.cydedor.data.repository.eventEngine.EventEngineRepository
import com.cydedor.data.repository.eventEngine.IEventEngineRepository
import com.cydedor.data.repository.exclusion.ExclusionRepository
import com.cydedor.data.repository.exclusion.IExclusionRepository
import com.cydedor.data.repository.exclusion.restore.RestoreAccountRequestMapper
import com.cydedor.data.repository.exclusion.restore.RestoreAccountResponseMapper
import com.cydedor.data.repository.exclusion.update.SelfExclusionRequestMapper
import com.cydedor.data.repository.exclusion.update.SelfExclusionResponseMapper
import com.cydedor.data.repository.favorites.FavoriteData
import com.cydedor.data.repository.favorites.FavoriteType
import com.cydedor.data.repository.favorites.FavoritesRepository
import com.cydedor.data.repository.freetoplay.FTPRepository
import com.cydedor.data.repository.freetoplay.FTPRepositoryInterface
import com.cydedor.data.repository.freetoplay.changestatus.mappers.ChangeFTPStatusRequestMapper
import com.cydedor.data.repository.freetoplay.createticket.mappers.CreateFTPTicketRequestMapper
import com.cydedor.data.repository.freetoplay.createticket.mappers.CreateFTPTicketResponseMapper
import com.cydedor.data.repository.freetoplay.currentstate.mappers.CurrentFTPStateRequestMapper
import com.cydedor.data.repository.freetoplay.currentstate.mappers.CurrentFTPStateResponseMapper
import com.cydedor.data.repository.freetoplay.gameinfo.mappers.FTPGameInfoRequestMapper
import com.cydedor.data.repository.freetoplay.gameinfo.mappers.FTPGameInfoResponseToDataMapper
import com.cydedor.data.repository.freetoplay.history.mappers.FTPHistoryRequestMapper
import com.cydedor.data.repository.freetoplay.history.mappers.FTPHistoryResponseToDataMapper
import com.cydedor.data.repository.freetoplay.history.mappers.FTPHistoryResponseToEntityMapper
import com.cydedor.data.repository.freetoplay.predictiondetails.mappers.FTPPredictionDetailsEntityMapper
import com.cydedor.data.repository.freetoplay.predictiondetails.mappers.FTPPredictionDetailsQueryMapper
import com.cydedor.data.repository.freetoplay.visibility.FTPVisibilityRequestMapper
import com.cydedor.data.repository.inbox.InboxRepository
import com.cydedor.data.repository.inbox.InboxRepositoryInterface
import com.cydedor.data.repository.jackpotmillionaire.IJackpotMillionaireRepository
import com.cydedor.data.repository.jackpotmillionaire.JackpotMillionaireRepository
import com.cydedor.data.repository.jackpotmillionaire.data.JackpotMillionaireTicketResponseMapper
import com.cydedor.data.repository.jackpotmillionaire.data.rules.JackpotMillionaireRulesResponseMapper
import com.cydedor.data.repository.localeSettings.ILocaleSettingsRepository
import com.cydedor.data.repository.localeSettings.LocaleSettingsRepository
import com.cydedor.data.repository.localeSettings.mappers.LocaleSettingsDataMapper
import com.cydedor.data.repository.localeSettings.mappers.LocaleSettingsEntityMapper
import com.cydedor.data.repository.location.LocationDetails
import com.cydedor.data.repository.location.LocationRepository
import com.cydedor.data.repository.mozzApp.IMozzAppRepository
import com.cydedor.data.repository.mozzApp.MozzAppRepository
import com.cydedor.data.repository.mozzApp.data.login.MozzAppLoginResponseMapper
import com.cydedor.data.repository.mybets.IMyBetsRepository
import com.cydedor.data.repository.mybets.MyBetsRepository
import com.cydedor.data.repository.mybets.mapper.MyBetsHighlightsResponseToDataMapper
import com.cydedor.data.repository.mybets.mapper.TicketStatusDataToMyBetsItemMapper
import com.cydedor.data.repository.news.INewsRepository
import com.cydedor.data.repository.news.NewsRepository
import com.cydedor.data.repository.numbers.common.NumbersCombinationsRequestMapper
import com.cydedor.data.repository.numbers.common.NumbersCombinationsResponseMapper
import com.cydedor.data.repository.numbers.common.NumbersRepository
import com.cydedor.data.repository.numbers.common.NumbersRepositoryInterface
import com.cydedor.data.repository.numbers.common.favorites.NumbersFavoriteCombinationRequestMapper
import com.cydedor.data.repository.numbers.common.jackpots.NumbersJackpotMapper
import com.cydedor.data.repository.numbers.common.statistics.NumbersStatisticResponseMapper
import com.cydedor.data.repository.numbers.greekTombo.GreekTomboRepository
import com.cydedor.data.repository.numbers.greekTombo.GreekTomboRepositoryInterface
import com.cydedor.data.repository.numbers.greekTombo.offer.GreekTomboOfferMapper
import com.cydedor.data.repository.numbers.greekTombo.results.GreekTomboResultsMapper
import com.cydedor.data.repository.numbers.lotto.LottoRepository
import com.cydedor.data.repository.numbers.lotto.LottoRepositoryInterface
import com.cydedor.data.repository.numbers.lotto.additionalgame.LottoAdditionalGameResponseMapper
import com.cydedor.data.repository.numbers.lotto.offer.LottoCompleteOfferRequestMapper
import com.cydedor.data.repository.numbers.lotto.offer.LottoCompleteOfferResponseMapper
import com.cydedor.data.repository.numbers.lotto.offer.event.LottoOfferEventResponseMapper
import com.cydedor.data.repository.numbers.lotto.results.LottoResultsByGameRequestMapper
import com.cydedor.data.repository.numbers.lotto.results.LottoResultsByGameResponseMapper
import com.cydedor.data.repository.numbers.lucky6.Lucky6Repository
import com.cydedor.data.repository.numbers.lucky6.Lucky6RepositoryInterface
import com.cydedor.data.repository.numbers.lucky6.offer.Lucky6OfferRequestMapper
import com.cydedor.data.repository.numbers.lucky6.offer.Lucky6OfferResponseMapper
import com.cydedor.data.repository.numbers.lucky6.results.Lucky6ResultsRequestMapper
import com.cydedor.data.repository.numbers.lucky6.results.Lucky6ResultsResponseMapper
import com.cydedor.data.repository.numbers.lucky6.statistics.Lucky6StatisticRequestMapper
import com.cydedor.data.repository.numbers.lucky6.statistics.Lucky6StatisticResponseMapper
import com.cydedor.data.repository.password.IPasswordRepository
import com.cydedor.data.repository.password.PasswordRepository
import com.cydedor.data.repository.password.change.ChangePasswordRequestMapper
import com.cydedor.data.repository.password.change.ChangePasswordResponseMapper
import com.cydedor.data.repository.password.change.KenyaChangePasswordRequestMapper
import com.cydedor.data.repository.password.change.KenyaChangePasswordResponseMapper
import com.cydedor.data.repository.password.reset.ResetForgottenPasswordRequestMapper
import com.cydedor.data.repository.password.reset.ResetForgottenPasswordResponseMapper
import com.cydedor.data.repository.password.sms.KenyaOTPRequestMapper
import com.cydedor.data.repository.password.sms.KenyaOTPResponseMapper
import com.cydedor.data.repository.password.sms.ResendSmsRequestMapper
import com.cydedor.data.repository.password.sms.ResendSmsResponseMapper
import com.cydedor.data.repository.payment.PaymentRepository
import com.cydedor.data.repository.payment.PaymentRepositoryInterface
import com.cydedor.data.repository.payment.agent.AgentReservationResponseMapper
import com.cydedor.data.repository.payment.aircash.payout.AircashPayoutRequestMapper
import com.cydedor.data.repository.payment.aircash.payout.AircashPayoutResponseMapper
import com.cydedor.data.repository.payment.bankaccount.BankPayoutRequestMapper
import com.cydedor.data.repository.payment.bankaccount.BankPayoutResponseMapper
import com.cydedor.data.repository.payment.bankaccount.ConfirmBankAccountRequestMapper
import com.cydedor.data.repository.payment.bankaccount.ConfirmBankAccountResponseMapper
import com.cydedor.data.repository.payment.currency.CurrencyResponseMapper
import com.cydedor.data.repository.payment.debitcard.CorvusPaymentRequestMapper
import com.cydedor.data.repository.payment.debitcard.CorvusPaymentResponseMapper
import com.cydedor.data.repository.payment.depozitron.InitDepozitronRequestMapper
import com.cydedor.data.repository.payment.depozitron.InitDepozitronResponseMapper
import com.cydedor.data.repository.payment.depozitron.PayoutDepozitronRequestMapper
import com.cydedor.data.repository.payment.depozitron.PayoutDepozitronResponseMapper
import com.cydedor.data.repository.payment.ips.IPSResponseMapper
import com.cydedor.data.repository.payment.moneyreservation.MoneyReservationRequestMapper
import com.cydedor.data.repository.payment.moneyreservation.MoneyReservationResponseMapper
import com.cydedor.data.repository.payment.mpesa.deposit.MPesaDepositRequestMapper
import com.cydedor.data.repository.payment.mpesa.payout.MPesaInitiatePayoutRequestMapper
import com.cydedor.data.repository.payment.mpesa.payout.MPesaPayoutDocumentResponseMapper
import com.cydedor.data.repository.payment.paymentmethods.PaymentMethodResponseMapper
import com.cydedor.data.repository.payment.skrill.deposit.SkrillDepositRequestMapper
import com.cydedor.data.repository.payment.skrill.deposit.SkrillDepositResponseMapper
import com.cydedor.data.repository.payment.skrill.payout.SkrillPayoutRequestMapper
import com.cydedor.data.repository.payment.sourceofproperty.SaveSourceOfPropertyRequestMapper
import com.cydedor.data.repository.payment.sourceofproperty.SaveSourceOfPropertyResponseMapper
import com.cydedor.data.repository.payment.transaks.deposit.TransaksDepositRequestMapper
import com.cydedor.data.repository.payment.transaks.deposit.TransaksDepositResponseMapper
import com.cydedor.data.repository.payment.transaks.payout.TransaksPayoutRequestMapper
import com.cydedor.data.repository.payment.transaks.payout.TransaksPayoutResponseMapper
import com.cydedor.data.repository.payment.transaks.wallet.TransaksWalletRequestMapper
import com.cydedor.data.repository.payment.transaks.wallet.TransaksWalletResponseMapper
import com.cydedor.data.repository.payment.vouchers.VouchersResponseMapper
import com.cydedor.data.repository.payment.vouchers.smsvoucher.SmsVoucherPaymentRequestMapper
import com.cydedor.data.repository.payment.vouchers.smsvoucher.SmsVoucherPaymentResponseMapper
import com.cydedor.data.repository.promotions.IPromotionsRepository
import com.cydedor.data.repository.promotions.PromotionsRepository
import com.cydedor.data.repository.promotions.mappers.PromotionCategoriesMapper
import com.cydedor.data.repository.promotions.mappers.PromotionsBannersMapper
import com.cydedor.data.repository.promotions.mappers.PromotionsMapper
import com.cydedor.data.repository.promotions.mappers.SinglePromotionMapper
import com.cydedor.data.repository.qrcode.IQRCodeURLRepository
import com.cydedor.data.repository.qrcode.QRCodeURLRepository
import com.cydedor.data.repository.recaptcha.RecaptchaRequestMapper
import com.cydedor.data.repository.registration.IRegistrationRepository
import com.cydedor.data.repository.registration.RegistrationRepository
import com.cydedor.data.repository.registration.data.registration.RegistrationKenyaRequestMapper
import com.cydedor.data.repository.registration.data.registration.RegistrationRequestMapper
import com.cydedor.data.repository.registration.data.registration.RegistrationV2RequestMapper
import com.cydedor.data.repository.remoteConfig.IRemoteConfigRepository
import com.cydedor.data.repository.remoteConfig.RemoteConfigRepository
import com.cydedor.data.repository.sport.common.GenerateUserIdRepository
import com.cydedor.data.repository.sport.common.IGenerateUserIdRepository
import com.cydedor.data.repository.sport.externalGames.ISportBetExternalGamesRepository
import com.cydedor.data.repository.sport.externalGames.SportBetExternalGamesRepository
import com.cydedor.data.repository.sport.externalGames.mappers.SimulateFetchParamsToRequestMapper
import com.cydedor.data.repository.sport.externalGames.mappers.SimulateTicketEntityToDataMapper
import com.cydedor.data.repository.sport.externalGames.mappers.SimulateTicketResponseToDataMapper
import com.cydedor.data.repository.sport.externalGames.mappers.SimulateTicketResponseToEntityMapper
import com.cydedor.data.repository.sport.gameConfig.GameConfigRepository
import com.cydedor.data.repository.sport.gameConfig.IGameConfigRepository
import com.cydedor.data.repository.sport.predefinedTickets.IPredefinedTicketsRepository
import com.cydedor.data.repository.sport.predefinedTickets.PredefinedTicketsRepository
import com.cydedor.data.repository.sport.predefinedTickets.fastTicket.FastTicketParamsToOldCreationRequest
import com.cydedor.data.repository.sport.predefinedTickets.fastTicket.FastTicketParamsToPredefinedTicketCreationRequest
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.code.mapper.ShareCodeFetchParamsToRequestMapper
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.code.mapper.ShareCodeResponseToDataMapper
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.mapper.OldShareCodeTicketResponseToPredefinedTicketDataMapper
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.mapper.PredefinedTicketCreationParamsToRequestMapper
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.mapper.PredefinedTicketResponseToDataMapper
import com.cydedor.data.repository.sport.results.ISportResultsRepository
import com.cydedor.data.repository.sport.results.ISportResultsSocketRepository
import com.cydedor.data.repository.sport.results.SportResultsMatchRepository
import com.cydedor.data.repository.sport.results.SportResultsRepository
import com.cydedor.data.repository.sport.results.SportResultsRepositoryImpl
import com.cydedor.data.repository.sport.results.SportResultsSocketRepository
import com.cydedor.data.repository.sport.results.mapper.SportResultsParamsMapper
import com.cydedor.data.repository.sport.results.mapper.SportResultsResponseMapper
import com.cydedor.data.repository.sport.results.mapper.SportResultsSocketConnectionMapper
import com.cydedor.data.repository.sport.results.mapper.SportResultsSocketDataMapper
import com.cydedor.data.repository.sport.results.mapper.SportResultsSocketInputMapper
import com.cydedor.data.repository.ticket.ITicketRepository
import com.cydedor.data.repository.ticket.TicketRepository
import com.cydedor.data.repository.ticket.data.PayInJackpotTicketRequestMapper
import com.cydedor.data.repository.ticket.data.PayInJackpotTicketResponseMapper
import com.cydedor.data.repository.ticketStatus.ITicketStatusRepository
import com.cydedor.data.repository.ticketStatus.TicketStatusRepository
import com.cydedor.data.repository.ticketStatus.mapper.ticketStatus.CashoutTicketDataToTicketStatusDataMapper
import com.cydedor.data.repository.ticketStatus.mapper.ticketStatus.TicketStatusDataToEntityMapper
import com.cydedor.data.repository.ticketStatus.mapper.ticketStatus.TicketStatusEntityToDataMapper
import com.cydedor.data.repository.ticketStatus.mapper.ticketStatus.TicketStatusResponseToDataMapper
import com.cydedor.data.repository.ticketStatus.mapper.ticketStatus.TicketStatusResponseToEntityMapper
import com.cydedor.data.repository.transactions.ITransactionsRepository
import com.cydedor.data.repository.transactions.TransactionsRepository
import com.cydedor.data.repository.transactions.cancel.CancelTransactionResponseMapper
import com.cydedor.data.repository.transactions.regular.TransactionsResponseMapper
import com.cydedor.data.repository.user.IUserRepository
import com.cydedor.data.repository.user.UserRepository
import com.cydedor.data.repository.usercredentials.UserCredentialsData
import com.cydedor.data.repository.usercredentials.UserCredentialsRepository
import com.cydedor.data.repository.usersettings.UserSettingsRepository
import com.cydedor.data.repository.usersettings.UserSettingsRepositoryInterface
import com.cydedor.data.repository.usersettings.depositlimit.DepositLimitResponseMapper
import com.cydedor.data.repository.usersettings.edituserinfo.email.EditEmailRequestMapper
import com.cydedor.data.repository.usersettings.edituserinfo.email.EditEmailResponseMapper
import com.cydedor.data.repository.usersettings.edituserinfo.info.edit.EditWebUserInfoGermaniaRequestMapper
import com.cydedor.data.repository.usersettings.edituserinfo.info.edit.EditWebUserInfoRequestMapper
import com.cydedor.data.repository.usersettings.edituserinfo.info.edit.kenya.EditWebUserInfoKenyaRequestMapper
import com.cydedor.data.repository.usersettings.edituserinfo.info.edit.kenya.EditWebUserInfoKenyaResponseMapper
import com.cydedor.data.repository.usersettings.edituserinfo.info.get.WebUserInfoResponseMapper
import com.cydedor.data.repository.usersettings.edituserinfo.password.EditPasswordRequestMapper
import com.cydedor.data.repository.usersettings.edituserinfo.password.EditPasswordResponseMapper
import com.cydedor.data.repository.usersettings.lcmemberdata.LcMemberDataRequestMapper
import com.cydedor.data.repository.usersettings.lcmemberdata.LcMemberDataResponseMapper
import com.cydedor.data.repository.usersettings.limitregulations.LimitRegulationRequestMapper
import com.cydedor.data.repository.usersettings.limitregulations.LimitRegulationResponseMapper
import com.cydedor.data.repository.usersettings.selfexclude.SelfExcludeRequestMapper
import com.cydedor.data.repository.usersettings.selfexclude.SelfExcludeResponseMapper
import com.cydedor.data.repository.usersettings.sessionlimit.get.SessionLimitDurationResponseMapper
import com.cydedor.data.repository.usersettings.sessionlimit.set.SetSessionLimitRequestMapper
import com.cydedor.data.repository.usersettings.sessionlimit.set.SetSessionLimitResponseMapper
import com.cydedor.data.repository.util.ClearCacheRepository
import com.cydedor.data.repository.util.IClearCacheRepository
import com.cydedor.data.repository.verification.IVerificationRepository
import com.cydedor.data.repository.verification.VerificationRepository
import com.cydedor.data.repository.virtuals.IVirtualsRepository
import com.cydedor.data.repository.virtuals.VirtualsRepository
import com.cydedor.data.repository.virtuals.home.VirtualsHomeResponseMapper
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.sport.common.CompetitionData
import com.cydedor.data.usecase.sport.common.SportData
import com.cydedor.data.usecase.sport.results.model.SportResultsFetchParams

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
internal object RepositoryProvidesModule {

    @Provides
    @Singleton
    @SportResultsMatchRepositoryQualifier
    internal fun provideSportResultsMatchRepository(
        localSportResultDataSource: SportResultsLocalDataSource,
        sportResultDataSource: SportResultsMatchNetworkDataSource,
        marketConfig: MarketConfig,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
    ): SingleResultRepository<SportResultsFetchParams, List<CompetitionData>> {
        // Wires a local and a network sports-results source into one repository, together with the
        // IO dispatcher and MarketConfig. Named arguments tie each source to its role, so a
        // local/network swap in the constructor's parameter order still lands correctly here.
        return SportResultsMatchRepository(
            localSportResultsDataSource = localSportResultDataSource,
            networkSportResultsDataSource = sportResultDataSource,
            ioDispatcher = ioDispatcher,
            marketConfig = marketConfig
        )
    }

    /**
     * Same key shape as the match repository above but with List<SportData> as the result type and
     * no qualifier. Dagger treats the two generic types as distinct keys, so this is what an
     * unqualified SingleResultRepository<SportResultsFetchParams, List<SportData>> request
     * receives.
     */
    @Provides
    @Singleton
    internal fun provideSportResultsRepository(
        sportResultDataSource: SportResultsNetworkDataSource,
        marketConfig: MarketConfig,
        @IoDispatcher ioDispatcher: CoroutineDispatcher
    ): SingleResultRepository<SportResultsFetchParams, List<SportData>> {
        // Unlike the match variant, this repository gets only a network source and no local one.
        // Anything it keeps between calls lives inside the instance, which is shared because the
        // provider is @Singleton.
        return SportResultsRepository(
            sportResultsDataSource = sportResultDataSource,
            ioDispatcher = ioDispatcher,
            marketConfig = marketConfig,
        )
    }

    /**
     * Exposes stored credentials as a SingleResultRepository with Unit parameters, so callers
     * fetch with no input. The result type UserCredentialsData is the only thing distinguishing
     * this key from other Unit-keyed repositories such as the location one.
     */
    @Provides
    @Singleton
    internal fun provideUserCredentialsRepository(
        userCredentialsSharedPreferencesDataSource: UserCredentialsSharedPreferencesDataSource,
        @IoDispatcher ioDispatcher: CoroutineDispatcher
    ): SingleResultRepository<Unit, UserCredentialsData> {
        // Reads go through the shared-preferences credentials source. The IO dispatcher is passed
        // in so the repository can move those reads off the caller's thread. It gets no network
        // source, so anything it returns comes from that local source.
        return UserCredentialsRepository(
            credentialsDataSource = userCredentialsSharedPreferencesDataSource,
            ioDispatcher = ioDispatcher
        )
    }

    /**
     * The method name is irrelevant to Dagger, which binds this result under
     * ISportBetExternalGamesRepository. The network source, in-memory ticket cache and local
     * source all come from the graph. Because the repository is a singleton, every consumer sees
     * the same cache contents.
     */
    @Provides
    @Singleton
    internal fun providesimulateRepository(
        networkDataSource: SportBetExternalGamesNetworkDataSource,
        simulateTicketInMemoryCache: SimulateTicketInMemoryCache,
        simulateLocalDataSource: SimulateLocalDataSource
    ): ISportBetExternalGamesRepository {
        // Arguments are positional, so their order must follow the constructor's parameter order.
        // The four mapper instances are of distinct types, so a swap would normally show up as a
        // compile error. They cover three routes: fetch params to request, response to entity and
        // data, and entity back to data. The cache and local source are separate arguments from
        // the network source.
        return SportBetExternalGamesRepository(
            networkDataSource,
            simulateTicketInMemoryCache,
            SimulateFetchParamsToRequestMapper(),
            SimulateTicketResponseToEntityMapper(),
            SimulateTicketResponseToDataMapper(),
            SimulateTicketEntityToDataMapper(),
            simulateLocalDataSource
        )
    }

    /**
     * TicketStatusDataToMyBetsItemMapper is injected rather than constructed here, so its sharing
     * and lifetime follow its own binding. The cashout provider receives the same type from the
     * graph. The other ticket-status mappers are built inline just for this repository.
     */
    @Provides
    @Singleton
    internal fun provideMyBetsRepository(
        myBetsNetworkDataSource: MyBetsNetworkDataSource,
        myBetsInMemoryCache: MyBetsInMemoryCache,
        marketConfig: MarketConfig,
        ticketStatusNetworkDataSource: GetTicketStatusNetworkDataSource,
        ticketStatusDataToMyBetsItemMapper: TicketStatusDataToMyBetsItemMapper,
    ): IMyBetsRepository {
        // Positional wiring again, with MarketConfig first. Note that the ticket-status network
        // source is handed to this repository as well as to the ticket-status repository. Both
        // therefore call the same source type, while each holds its own inline
        // TicketStatusResponseToDataMapper, TicketStatusResponseToEntityMapper and
        // TicketStatusEntityToDataMapper instances.
        return MyBetsRepository(
            marketConfig,
            myBetsNetworkDataSource,
            myBetsInMemoryCache,
            TicketStatusResponseToDataMapper(),
            TicketStatusResponseToEntityMapper(),
            TicketStatusEntityToDataMapper(),
            ticketStatusNetworkDataSource,
            MyBetsHighlightsResponseToDataMapper(),
            ticketStatusDataToMyBetsItemMapper
        )
    }

    @Provides
    @Singleton
    internal fun cashoutRepository(
        marketConfig: MarketConfig,
        cashoutNetworkDataSource: CashoutNetworkDataSource,
        cashoutInMemoryCache: CashoutInMemoryCache,
        ticketStatusDataToMyBetsItemMapper: TicketStatusDataToMyBetsItemMapper,
        cashoutDetailsInMemoryCache: CashoutDetailsInMemoryCache,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
        @ApplicationScope applicationScope: CoroutineScope,
        remoteConfigLocalDataSource: RemoteConfigLocalDataSource,
    ): ICashoutRepository {
        // The mapper chain here converts cashout responses to data, and cashout data into
        // ticket-status data. It then maps that ticket-status data to entities and back, and
        // finally into my-bets items. The TicketStatusDataToEntityMapper and
        // TicketStatusEntityToDataMapper built here are separate instances from those built in the
        // other ticket-status providers. The two in-memory caches are passed separately, one for
        // cashout tickets and one for cashout details.
        return CashoutRepository(
            marketConfig = marketConfig,
            remoteConfigLocalDataSource = remoteConfigLocalDataSource,
            cashoutNetworkDataSource = cashoutNetworkDataSource,
            cashoutTicketResponseToDataMapper = CashoutTicketResponseToDataMapper(),
            cashoutPayResponseToDataMapper = CashoutPayResponseToDataMapper(),
            cashoutTicketDataToTicketStatusDataMapper = CashoutTicketDataToTicketStatusDataMapper(),
            ticketStatusDataToEntityMapper = TicketStatusDataToEntityMapper(),
            ticketStatusEntityToDataMapper = TicketStatusEntityToDataMapper(),
            ticketStatusDataToMyBetsItemMapper = ticketStatusDataToMyBetsItemMapper,
            ioDispatcher = ioDispatcher,
            applicationScope = applicationScope,
            cashoutInMemoryCache = cashoutInMemoryCache,
            cashoutDetailsInMemoryCache = cashoutDetailsInMemoryCache
        )
    }

    /**
     * Bound as a generic SingleResultRepository keyed by BannerFetchParams and List<BannerData>.
     * Consumers ask for that exact generic type to get this instance.
     */
    @Provides
    @Singleton
    internal fun provideBannerRepository(
        bannerInMemoryDataSource: BannerInMemoryDataSource,
        bannerNetworkDataSource: BannerNetworkDataSource,
        marketConfig: MarketConfig,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
    ): SingleResultRepository<BannerFetchParams, List<BannerData>> {
        // The in-memory banner source is passed as the local source, so anything it holds is kept
        // only in memory within the repository's lifetime. MarketConfig travels alongside the
        // network source and the IO dispatcher.
        return BannerRepository(
            localDataSource = bannerInMemoryDataSource,
            networkDataSource = bannerNetworkDataSource,
            marketConfig = marketConfig,
            ioDispatcher = ioDispatcher
        )
    }

    /**
     * All four promotion network sources arrive from the graph, and each is paired below with its
     * own mapper. Nothing local or cached is passed in.
     */
    @Provides
    @Singleton
    internal fun providePromotionsRepository(
        promotionsBannersNetworkDataSource: PromotionsBannersNetworkDataSource,
        promotionsNetworkDataSource: PromotionsNetworkDataSource,
        promotionsCategoriesNetworkDataSource: PromotionsCategoriesNetworkDataSource,
        singlePromotionNetworkDataSource: SinglePromotionNetworkDataSource,
    ): IPromotionsRepository {
        // Each mapper is built once here and held by the singleton repository. A change to one
        // mapper's constructor only needs to be reflected in this call. The mapper names line up
        // one-to-one with the four sources: banners, list, categories and single item.
        return PromotionsRepository(
            promotionsBannersNetworkDataSource = promotionsBannersNetworkDataSource,
            promotionsNetworkDataSource = promotionsNetworkDataSource,
            promotionsCategoriesNetworkDataSource = promotionsCategoriesNetworkDataSource,
            singlePromotionNetworkDataSource = singlePromotionNetworkDataSource,
            promotionsBannersMapper = PromotionsBannersMapper(),
            promotionsMapper = PromotionsMapper(),
            promotionCategoriesMapper = PromotionCategoriesMapper(),
            singlePromotionMapper = SinglePromotionMapper(),
        )
    }

    /**
     * The same RemoteConfigLocalDataSource type is also injected into the cashout repository.
     * Whether both receive one shared instance depends on how that source is bound, not on this
     * module.
     */
    @Provides
    @Singleton
    internal fun provideRemoteConfigRepository(
        remoteConfigNetworkDataSource: RemoteConfigNetworkDataSource,
        remoteConfigLocalDataSource: RemoteConfigLocalDataSource,
        marketConfig: MarketConfig,
    ): IRemoteConfigRepository {
        // Combines a network source with the local one under MarketConfig. Named arguments keep
        // the local and network sources attached to their roles even though the parameter order
        // differs from the provider's.
        return RemoteConfigRepository(
            remoteConfigLocalDataSource = remoteConfigLocalDataSource,
            networkDataSource = remoteConfigNetworkDataSource,
            marketConfig = marketConfig
        )
    }

    /**
     * Bound as a FlowRepository keyed by FavoriteType with List<FavoriteData> results, which sets
     * it apart from the SingleResultRepository bindings in this module. Its only dependency is the
     * Room-style DAO, so it reads and writes favorites through that DAO alone.
     */
    @Provides
    @Singleton
    internal fun provideFavoritesRepository(
        favoritesDataDao: FavoritesDataDao
    ): FlowRepository<FavoriteType, List<FavoriteData>> {
        // No dispatcher or mapper is passed, so any conversion between DAO rows and FavoriteData
        // is done by the repository itself.
        return FavoritesRepository(
            favoritesDao = favoritesDataDao
        )
    }

    /**
     * Six of the password mappers come from the graph, and each must have a binding elsewhere or
     * the graph will not compile. The four Kenya-specific mappers are built inline below.
     */
    @Provides
    @Singleton
    internal fun providePasswordRepository(
        passwordNetworkDataSource: PasswordNetworkDataSource,
        resetForgottenPasswordRequestMapper: ResetForgottenPasswordRequestMapper,
        resetForgottenPasswordResponseMapper: ResetForgottenPasswordResponseMapper,
        resendSmsRequestMapper: ResendSmsRequestMapper,
        resendSmsResponseMapper: ResendSmsResponseMapper,
        changePasswordRequestMapper: ChangePasswordRequestMapper,
        changePasswordResponseMapper: ChangePasswordResponseMapper
    ): IPasswordRepository {
        // Mixes injected and inline mappers. The reset, resend-SMS and change-password mappers
        // come through the provider's parameters, while the OTP and Kenya change-password mappers
        // are created here. Moving a mapper from one group to the other means adding or removing
        // it as a provider parameter.
        return PasswordRepository(
            passwordNetworkDataSource = passwordNetworkDataSource,
            resetForgottenPasswordRequestMapper = resetForgottenPasswordRequestMapper,
            resetForgottenPasswordResponseMapper = resetForgottenPasswordResponseMapper,
            resendSmsRequestMapper = resendSmsRequestMapper,
            resendSmsResponseMapper = resendSmsResponseMapper,
            kenyaOTPRequestMapper = KenyaOTPRequestMapper(),
            kenyaOTPResponseMapper = KenyaOTPResponseMapper(),
            kenyaChangePasswordRequestMapper = KenyaChangePasswordRequestMapper(),
            kenyaChangePasswordResponseMapper = KenyaChangePasswordResponseMapper(),
            changePasswordRequestMapper = changePasswordRequestMapper,
            changePasswordResponseMapper = changePasswordResponseMapper
        )
    }

    /**
     * Combines the TicketStatusDao, a network source and a details-specific local source under
     * MarketConfig. The same network source type is also handed to the my-bets repository.
     */
    @Provides
    @Singleton
    internal fun provideGetTicketStatusRepository(
        ticketStatusDao: TicketStatusDao,
        networkDataSource: GetTicketStatusNetworkDataSource,
        ticketStatusDetailsLocalSource: TicketStatusDetailsLocalSource,
        marketConfig: MarketConfig
    ): ITicketStatusRepository {
        // Three inline mappers give the repository the conversions it needs: response to data,
        // response to DAO entity, and entity back to data. Each is a fresh instance that belongs
        // only to this repository.
        return TicketStatusRepository(
            ticketStatusDao = ticketStatusDao,
            networkDataSource = networkDataSource,
            responseToDataMapper = TicketStatusResponseToDataMapper(),
            responseToEntityMapper = TicketStatusResponseToEntityMapper(),
            entityToDataMapper = TicketStatusEntityToDataMapper(),
            ticketStatusDetailsLocalSource = ticketStatusDetailsLocalSource,
            marketConfig = marketConfig
        )
    }

    /**
     * Binds the repository backed by the rating-prompt local source. The IO dispatcher is passed
     * so storage access can run off the caller's thread.
     */
    @Provides
    @Singleton
    internal fun provideEventEngineRepository(
        ratingPromptLocalDataSource: RatingPromptLocalDataSource,
        @IoDispatcher ioDispatcher: CoroutineDispatcher
    ): IEventEngineRepository {
        // The two rating-prompt mappers run in opposite directions, data to entity and entity to
        // data, and are created once for this singleton. No network source is involved.
        return EventEngineRepository(
            ratingPromptLocalDataSource = ratingPromptLocalDataSource,
            ratingPromptDataToEntityMapper = RatingPromptDataToEntityMapper(),
            ratingPromptEntityToDataMapper = RatingPromptEntityToDataMapper(),
            ioDispatcher = ioDispatcher,
        )
    }

    /**
     * Combines a network and a local source for generated user ids, plus MarketConfig. This is the
     * only key Dagger uses for IGenerateUserIdRepository.
     */
    @Provides
    @Singleton
    internal fun provideIGenerateUserIdRepository(
        generateUserIdNetworkDataSource: GenerateUserIdNetworkDataSource,
        generateUserIdLocalDataSource: GenerateUserIdLocalDataSource,
        marketConfig: MarketConfig
    ): IGenerateUserIdRepository {
        // All three dependencies are passed by name. The repository builds no mappers of its own
        // here.
        return GenerateUserIdRepository(
            generateUserIdNetworkDataSource = generateUserIdNetworkDataSource,
            generateUserIdLocalDataSource = generateUserIdLocalDataSource,
            marketConfig = marketConfig
        )

    }

    /**
     * Note the parameter order, local then network, is the reverse of the constructor call below.
     * The named arguments make that harmless.
     */
    @Provides
    @Singleton
    internal fun provideJackpotMillionaireRepository(
        localDataSource: JackpotMillionaireLocalDataSource,
        networkDataSource: JackpotMillionaireNetworkDataSource
    ): IJackpotMillionaireRepository {
        // The rules mapper and ticket mapper are inline, so the repository owns them. Only the two
        // data sources come from the graph.
        return JackpotMillionaireRepository(
            networkDataSource = networkDataSource,
            localDataSource = localDataSource,
            jackpotMillionaireRulesResponseMapper = JackpotMillionaireRulesResponseMapper(),
            jackpotMillionaireTicketResponseMapper = JackpotMillionaireTicketResponseMapper()
        )
    }

    /**
     * The QR-code local source arrives under the parameter name getQrCodeLocalDataSource, and
     * below it is passed as qrCodeLocalDataSource.
     */
    @Provides
    @Singleton
    internal fun provideQRCodeRepository(
        qrCodeNetworkDataSource: QRCodeNetworkDataSource,
        marketConfig: MarketConfig,
        getQrCodeLocalDataSource: QrCodeLocalDataSource,
    ): IQRCodeURLRepository {
        // A single response mapper is built inline. MarketConfig goes to the repository, not to
        // the mapper.
        return QRCodeURLRepository(
            qrCodeNetworkDataSource = qrCodeNetworkDataSource,
            qrCodeLocalDataSource = getQrCodeLocalDataSource,
            responseMapper = QRCodeURLResponseMapper(),
            marketConfig = marketConfig,
        )
    }

    /**
     * Binds SportResultsRepositoryImpl under ISportResultsRepository. It is separate from the two
     * SingleResultRepository sports-results bindings above and has its own search network source.
     */
    @Provides
    @Singleton
    internal fun provideSportResultsSearchRepository(
        sportResultsSearchNetworkDataSource: SportResultsSearchNetworkDataSource,
        marketConfig: MarketConfig,
    ): ISportResultsRepository {
        // The request mapper converts params and the response mapper converts results, both
        // created once for this repository. MarketConfig is passed to the repository itself.
        return SportResultsRepositoryImpl(
            sportResultsSearchNetworkDataSource = sportResultsSearchNetworkDataSource,
            requestMapper = SportResultsParamsMapper(),
            responseMapper = SportResultsResponseMapper(),
            marketConfig = marketConfig,
        )
    }

    /**
     * Binds the socket-based sports-results repository and passes the IO dispatcher.
     */
    @Provides
    @Singleton
    internal fun provideSportResultsSocketRepository(
        sportResultsSocketDataSource: SportResultsSocketDataSource,
        @IoDispatcher ioDispatcher: CoroutineDispatcher
    ): ISportResultsSocketRepository {
        // Here ioDispatcher is passed without a name between named arguments. Kotlin only accepts
        // that while it sits in the constructor's second parameter position. Reordering the
        // constructor's parameters would break this call unless the argument is named. The three
        // mappers cover input, incoming data and connection state.
        return SportResultsSocketRepository(
            sportResultsSocketDataSource = sportResultsSocketDataSource,
            ioDispatcher,
            requestMapper = SportResultsSocketInputMapper(),
            responseMapper = SportResultsSocketDataMapper(),
            connectionMapper = SportResultsSocketConnectionMapper()
        )
    }

    /**
     * Builds one rank-mapper instance and threads it into two places. Because the provider runs
     * once, the whole app has one rank mapper for bet-race data.
     */
    @Provides
    @Singleton
    internal fun provideBetraceRepository(
        marketConfig: MarketConfig,
        networkDataSource: BetRaceNetworkDataSource
    ): IBetRaceRepository {
        // One rank mapper is shared by the statistic mapper and the repository
        val betRaceRankResponseMapper = BetRaceRankResponseMapper(
            marketConfig,
            BetRaceTicketResponseMapper()
        )
        // betRaceRankResponseMapper is both passed to the repository and wrapped by the statistic
        // mapper. Both routes therefore use the same instance and the same MarketConfig. The
        // BetRaceTicketResponseMapper inside it is reached only through the rank mapper.
        return BetRaceRepository(
            networkDataSource = networkDataSource,
            betRaceStatisticResponseMapper = BetRaceStatisticResponseMapper(
                marketConfig, betRaceRankResponseMapper
            ),
            marketConfig = marketConfig,
            betRaceRankResponseMapper = betRaceRankResponseMapper
        )
    }

    /**
     * Combines the shared-preferences user source with the network user source and the IO
     * dispatcher.
     */
    @Provides
    @Singleton
    internal fun provideUserRepository(
        userSharedPreferencesDataSource: UserSharedPreferencesDataSource,
        userNetworkDataSource: UserNetworkDataSource,
        @IoDispatcher ioDispatcher: CoroutineDispatcher
    ): IUserRepository {
        // The preferences source and the network source are separate arguments. The repository
        // alone decides how they relate.
        return UserRepository(
            userSharedPreferencesDataSource = userSharedPreferencesDataSource,
            userNetworkDataSource = userNetworkDataSource,
            ioDispatcher = ioDispatcher
        )
    }

    /**
     * Bound as SingleResultRepository<Unit, LocationDetails>, so callers fetch stored location
     * details with no input.
     */
    @Provides
    @Singleton
    internal fun provideLocationRepository(
        locationSharedPreferencesDataSource: LocationSharedPreferencesDataSource,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
    ): SingleResultRepository<Unit, LocationDetails> {
        // Only the shared-preferences location source and the IO dispatcher are passed. Results
        // therefore come from that local source.
        return LocationRepository(
            locationDataSource = locationSharedPreferencesDataSource,
            ioDispatcher = ioDispatcher,
        )
    }

    /**
     * Binds the repository built on a single network source and one login response mapper.
     */
    @Provides
    @Singleton
    internal fun provideMozzAppRepository(
        networkDataSource: MozzAppNetworkDataSource
    ): IMozzAppRepository {
        // The login mapper is built here once and held by the singleton repository.
        return MozzAppRepository(
            networkDataSource = networkDataSource,
            mozzAppLoginResponseMapper = MozzAppLoginResponseMapper()
        )
    }

    /**
     * MarketConfig is the only dependency besides the network source. It is passed to the
     * repository and to two of the mappers below.
     */
    @Provides
    @Singleton
    internal fun provideUserSettingsRepository(
        userSettingsNetworkDataSource: UserSettingsNetworkDataSource,
        marketConfig: MarketConfig
    ): UserSettingsRepositoryInterface {
        // Every user-settings mapper is created inline. Only DepositLimitResponseMapper and
        // LimitRegulationResponseMapper take MarketConfig, so they are the only mappers built here
        // whose output can depend on the market. Three edit-user-info request mappers are supplied
        // side by side: default, Germania and Kenya. The repository holds all three.
        return UserSettingsRepository(
            userSettingsNetworkDataSource = userSettingsNetworkDataSource,
            selfExcludeRequestMapper = SelfExcludeRequestMapper(),
            selfExcludeResponseMapper = SelfExcludeResponseMapper(),
            lcMemberDataRequestMapper = LcMemberDataRequestMapper(),
            lcMemberDataResponseMapper = LcMemberDataResponseMapper(),
            editPasswordRequestMapper = EditPasswordRequestMapper(),
            editPasswordResponseMapper = EditPasswordResponseMapper(),
            editEmailRequestMapper = EditEmailRequestMapper(),
            editEmailResponseMapper = EditEmailResponseMapper(),
            webUserInfoResponseMapper = WebUserInfoResponseMapper(),
            editWebUserInfoRequestMapper = EditWebUserInfoRequestMapper(),
            editWebUserInfoGermaniaRequestMapper = EditWebUserInfoGermaniaRequestMapper(),
            editWebUserInfoKenyaRequestMapper = EditWebUserInfoKenyaRequestMapper(),
            editWebUserInfoKenyaResponseMapper = EditWebUserInfoKenyaResponseMapper(),
            sessionLimitDurationResponseMapper = SessionLimitDurationResponseMapper(),
            setSessionLimitRequestMapper = SetSessionLimitRequestMapper(),
            setSessionLimitResponseMapper = SetSessionLimitResponseMapper(),
            depositLimitResponseMapper = DepositLimitResponseMapper(marketConfig),
            limitRegulationRequestMapper = LimitRegulationRequestMapper(),
            limitRegulationResponseMapper = LimitRegulationResponseMapper(marketConfig),
            marketConfig = marketConfig,
        )
    }

    /**
     * Binds the verification repository, which has a single network dependency.
     */
    @Provides
    @Singleton
    internal fun provideVerificationRepository(
        verificationNetworkDataSource: VerificationNetworkDataSource
    ): IVerificationRepository {
        // No mapper is passed, so any response conversion is done inside the repository.
        return VerificationRepository(
            networkDataSource = verificationNetworkDataSource,
        )
    }

    /**
     * Combines separate results and offer network sources for Greek Tombo with MarketConfig.
     */
    @Provides
    @Singleton
    internal fun provideGreekTomboRepository(
        greekTomboResultsNetworkDataSource: GreekTomboResultsNetworkDataSource,
        greekTomboOfferNetworkDataSource: GreekTomboOfferNetworkDataSource,
        marketConfig: MarketConfig
    ): GreekTomboRepositoryInterface {
        // Each source is paired with its own mapper, results with results and offer with offer,
        // and both mappers are created once here.
        return GreekTomboRepository(
            greekTomboResultsNetworkDataSource = greekTomboResultsNetworkDataSource,
            greekTomboResultsMapper = GreekTomboResultsMapper(),
            greekTomboOfferNetworkDataSource = greekTomboOfferNetworkDataSource,
            greekTomboOfferMapper = GreekTomboOfferMapper(),
            marketConfig = marketConfig
        )
    }

    /**
     * Only the network source and MarketConfig come from the graph. Every lotto mapper is built
     * below.
     */
    @Provides
    @Singleton
    internal fun provideLottoRepository(
        lottoNetworkDataSource: LottoNetworkDataSource,
        marketConfig: MarketConfig
    ): LottoRepositoryInterface {
        // LottoCompleteOfferResponseMapper is the only lotto mapper that receives MarketConfig.
        // The repository also gets MarketConfig directly. Results, complete offer, additional game
        // and offer event each have their own mapper.
        return LottoRepository(
            lottoNetworkDataSource = lottoNetworkDataSource,
            lottoResultsByGameRequestMapper = LottoResultsByGameRequestMapper(),
            lottoResultsByGameResponseMapper = LottoResultsByGameResponseMapper(),
            lottoCompleteOfferResponseMapper = LottoCompleteOfferResponseMapper(marketConfig),
            lottoCompleteOfferRequestMapper = LottoCompleteOfferRequestMapper(),
            lottoAdditionalGameResponseMapper = LottoAdditionalGameResponseMapper(),
            lottoOfferEventResponseMapper = LottoOfferEventResponseMapper(),
            marketConfig = marketConfig
        )
    }

    /**
     * Binds the repository backed solely by the shared-preferences clear-cache source.
     */
    @Provides
    @Singleton
    internal fun provideClearCacheRepository(
        clearCacheSharedPreferencesDataSource: ClearCacheSharedPreferencesDataSource
    ): IClearCacheRepository {
        // The single dependency is passed by name. No dispatcher is supplied here.
        return ClearCacheRepository(
            clearCacheSharedPreferencesDataSource = clearCacheSharedPreferencesDataSource
        )
    }

    /**
     * Binds the news repository over one network source.
     */
    @Provides
    @Singleton
    internal fun provideNewsRepository(
        newsNetworkDataSource: NewsNetworkDataSource
    ): INewsRepository {
        // No mapper or dispatcher is passed, so the repository works with the network source
        // alone.
        return NewsRepository(
            newsNetworkDataSource = newsNetworkDataSource
        )
    }

    /**
     * Local and remote game-config sources both come from the graph. The remote source is named
     * remoteDataSource here, not networkDataSource.
     */
    @Provides
    @Singleton
    internal fun provideGameConfigRepository(
        localDataSource: GameConfigLocalDataSource,
        remoteDataSource: GameConfigNetworkDataSource
    ): IGameConfigRepository {
        // The mapper pair runs response to entity, then entity to data. This implies network
        // responses are turned into entities before being exposed as data, with the local source
        // in between.
        return GameConfigRepository(
            remoteDataSource = remoteDataSource,
            localDataSource = localDataSource,
            responseToEntityMapper = GameConfigResponseToEntityMapper(),
            entityToDataMapper = GameConfigEntityToDataMapper()
        )
    }

    /**
     * Binds the biggest-odd contest repository over one network source plus MarketConfig.
     */
    @Provides
    @Singleton
    internal fun provideContestBiggestOddRepository(
        contestBiggestOddNetworkDataSource: ContestBiggestOddNetworkDataSource,
        marketConfig: MarketConfig
    ): IContestBiggestOddRepository {
        // No mapper is built. The repository receives MarketConfig directly.
        return ContestBiggestOddRepository(
            networkDataSource = contestBiggestOddNetworkDataSource,
            marketConfig = marketConfig
        )
    }

    /**
     * Takes one network source and three local ones: history, shared-preferences game info and
     * shared-preferences tutorial state. Only FTPGameInfoResponseToDataMapper below receives
     * MarketConfig.
     */
    @Provides
    @Singleton
    internal fun provideFTPRepository(
        marketConfig: MarketConfig,
        ftpNetworkDataSource: FTPNetworkDataSource,
        ftpHistoryLocalDataSource: FTPHistoryLocalDataSource,
        ftpGameInfoDataSource: FTPGameInfoSharedPreferencesDataSource,
        ftpTutorialSharedPreferencesDataSource: FTPTutorialSharedPreferencesDataSource
    ): FTPRepositoryInterface {
        // All thirteen free-to-play mappers are constructed inline. They cover visibility, current
        // state, status change, ticket creation, history (to entity and to data), prediction
        // details and game info. The tutorial source is passed as ftpTutorialDataSource, and the
        // constructor's parameter names differ from the provider's.
        return FTPRepository(
            networkDataSource = ftpNetworkDataSource,
            historyLocalDataSource = ftpHistoryLocalDataSource,
            ftpGameInfoDataSource = ftpGameInfoDataSource,
            ftpTutorialDataSource = ftpTutorialSharedPreferencesDataSource,
            ftpVisibilityRequestMapper = FTPVisibilityRequestMapper(),
            currentFTPStateRequestMapper = CurrentFTPStateRequestMapper(),
            getCurrentFTPStateResponseMapper = CurrentFTPStateResponseMapper(),
            changeFTPStatusRequestMapper = ChangeFTPStatusRequestMapper(),
            createFTPTicketResponseMapper = CreateFTPTicketResponseMapper(),
            createFTPTicketRequestMapper = CreateFTPTicketRequestMapper(),
            getHistoryResponseToEntityMapper = FTPHistoryResponseToEntityMapper(),
            getHistoryResponseToDataMapper = FTPHistoryResponseToDataMapper(),
            getHistoryRequestMapper = FTPHistoryRequestMapper(),
            predictionDetailsEntityMapper = FTPPredictionDetailsEntityMapper(),
            predictionDetailsQueryMapper = FTPPredictionDetailsQueryMapper(),
            ftpGameInfoResponseToDataMapper = FTPGameInfoResponseToDataMapper(marketConfig),
            ftpGameInfoRequestMapper = FTPGameInfoRequestMapper()
        )
    }

    /**
     * Binds the casino games repository over a single network source.
     */
    @Provides
    @Singleton
    internal fun provideDominazzijaGamesRepository(
        networkDataSource: DominazzijaGamesNetworkDataSource
    ): IDominazzijaGamesRepository {
        // Only the network source is passed. No mapper or MarketConfig is involved.
        return DominazzijaGamesRepository(
            networkDataSource = networkDataSource
        )
    }

    /**
     * Lucky6 needs only its network source from the graph. Everything else is built inline.
     */
    @Provides
    @Singleton
    internal fun provideLucky6Repository(
        lucky6NetworkDataSource: Lucky6NetworkDataSource
    ): Lucky6RepositoryInterface {
        // Offer, results and statistic each get a request/response mapper pair. None of them takes
        // MarketConfig.
        return Lucky6Repository(
            lucky6NetworkDataSource = lucky6NetworkDataSource,
            lucky6OfferResponseMapper = Lucky6OfferResponseMapper(),
            lucky6OfferRequestMapper = Lucky6OfferRequestMapper(),
            lucky6ResultsRequestMapper = Lucky6ResultsRequestMapper(),
            lucky6ResultsResponseMapper = Lucky6ResultsResponseMapper(),
            lucky6StatisticResponseMapper = Lucky6StatisticResponseMapper(),
            lucky6StatisticRequestMapper = Lucky6StatisticRequestMapper()
        )
    }

    /**
     * Takes a WebViewHeightDao along with the numbers network source, so this repository reads or
     * writes stored web view heights through that DAO.
     */
    @Provides
    @Singleton
    internal fun provideNumbersRepository(
        numbersNetworkDataSource: NumbersNetworkDataSource,
        webViewHeightDao: WebViewHeightDao
    ): NumbersRepositoryInterface {
        // The first five arguments are positional and must follow the constructor's order: DAO,
        // network source, then the combinations request, combinations response and
        // favourite-combination request mappers. The last two are named, which Kotlin allows after
        // positional arguments.
        return NumbersRepository(
            webViewHeightDao,
            numbersNetworkDataSource,
            NumbersCombinationsRequestMapper(),
            NumbersCombinationsResponseMapper(),
            NumbersFavoriteCombinationRequestMapper(),
            numbersStatisticResponseMapper = NumbersStatisticResponseMapper(),
            numbersJackpotsMapper = NumbersJackpotMapper()
        )
    }

    /**
     * Only MarketConfig and the payment network source come from the graph. Every payment mapper
     * is built below.
     */
    @Provides
    @Singleton
    internal fun providePaymentRepository(
        marketConfig: MarketConfig,
        paymentNetworkDataSource: PaymentNetworkDataSource
    ): PaymentRepositoryInterface {
        // Several mappers receive MarketConfig: payment methods, one deposit request, one payout
        // request and one card-payment request. Two mappers are composed from inner mappers built
        // on the spot: the SMS voucher request mapper wraps a RecaptchaRequestMapper, and the SMS
        // voucher response mapper wraps a CurrencyResponseMapper. All of these instances live as
        // long as the singleton repository. A new payment route needs its mappers added both here
        // and in the constructor.
        return PaymentRepository(
            marketConfig = marketConfig,
            networkDataSource = paymentNetworkDataSource,
            smsVoucherPaymentRequestMapper = SmsVoucherPaymentRequestMapper(
                recaptchaRequestMapper = RecaptchaRequestMapper()
            ),
            paymentMethodResponseMapper = PaymentMethodResponseMapper(marketConfig),
            smsVoucherPaymentResponseMapper = SmsVoucherPaymentResponseMapper(
                currencyResponseMapper = CurrencyResponseMapper()
            ),
            vouchersResponseMapper = VouchersResponseMapper(),
            skrillDepositRequestMapper = SkrillDepositRequestMapper(marketConfig),
            skrillDepositResponseMapper = SkrillDepositResponseMapper(),
            skrillPayoutRequestMapper = SkrillPayoutRequestMapper(marketConfig),
            ipsResponseMapper = IPSResponseMapper(),
            aircashPayoutResponseMapper = AircashPayoutResponseMapper(),
            aircashPayoutRequestMapper = AircashPayoutRequestMapper(),
            corvusPaymentRequestMapper = CorvusPaymentRequestMapper(marketConfig),
            corvusPaymentResponseMapper = CorvusPaymentResponseMapper(),
            mPesaDepositRequestMapper = MPesaDepositRequestMapper(),
            mPesaInitiatePayoutRequestMapper = MPesaInitiatePayoutRequestMapper(),
            mPesaPayoutDocumentResponseMapper = MPesaPayoutDocumentResponseMapper(),
            initDepozitronRequestMapper = InitDepozitronRequestMapper(),
            initDepozitronResponseMapper = InitDepozitronResponseMapper(),
            payoutDepozitronResponseMapper = PayoutDepozitronResponseMapper(),
            payoutDepozitronRequestMapper = PayoutDepozitronRequestMapper(),
            agentReservationResponseMapper = AgentReservationResponseMapper(),
            moneyReservationRequestMapper = MoneyReservationRequestMapper(),
            moneyReservationResponseMapper = MoneyReservationResponseMapper(),
            bankPayoutResponseMapper = BankPayoutResponseMapper(),
            bankPayoutRequestMapper = BankPayoutRequestMapper(),
            confirmBankAccountRequestMapper = ConfirmBankAccountRequestMapper(),
            confirmBankAccountResponseMapper = ConfirmBankAccountResponseMapper(),
            saveSourceOfPropertyRequestMapper = SaveSourceOfPropertyRequestMapper(),
            saveSourceOfPropertyResponseMapper = SaveSourceOfPropertyResponseMapper(),
            transaksDepositRequestMapper = TransaksDepositRequestMapper(),
            transaksDepositResponseMapper = TransaksDepositResponseMapper(),
            transaksWalletRequestMapper = TransaksWalletRequestMapper(),
            transaksWalletResponseMapper = TransaksWalletResponseMapper(),
            transaksPayoutRequestMapper = TransaksPayoutRequestMapper(),
            transaksPayoutResponseMapper = TransaksPayoutResponseMapper()
        )
    }


    /**
     * Binds the ticket repository over one network source, with a jackpot pay-in request and
     * response mapper pair.
     */
    @Provides
    @Singleton
    internal fun provideTicketRepository(
        networkDataSource: TicketNetworkDataSource
    ): ITicketRepository {
        // Both pay-in mappers are created here. The trailing comma after the last argument is
        // allowed by Kotlin.
        return TicketRepository(
            networkDataSource = networkDataSource,
            payInJackpotTicketResponseMapper = PayInJackpotTicketResponseMapper(),
            payInJackpotTicketRequestMapper = PayInJackpotTicketRequestMapper(),
        )
    }

    /**
     * Binds InboxRepository under InboxRepositoryInterface.
     */
    @Provides
    @Singleton
    internal fun provideInboxRepository(
        inboxNetworkDataSource: InboxNetworkDataSource,
    ): InboxRepositoryInterface {
        // The only argument is passed positionally. If the constructor gains another leading
        // parameter, this call must change.
        return InboxRepository(inboxNetworkDataSource)
    }

    /**
     * Despite the method name, the binding is IPredefinedTicketsRepository. Only
     * predefinedTicketResponseToDataMapper is injected. The other predefined-ticket mappers are
     * built inline.
     */
    @Provides
    @Singleton
    internal fun provideLocaleTicketHistoryRepository(
        predefinedTicketsNetworkDataSource: PredefinedTicketsNetworkDataSource,
        shareCodeLocalDataSource: ShareCodeLocalDataSource,
        predefinedTicketResponseToDataMapper: PredefinedTicketResponseToDataMapper,
        shareCodeTicketsLocalDataSource: ShareCodeTicketsLocalDataSource,
        fastTicketLocalDataSource: FastTicketsLocalDataSource,
        marketConfig: MarketConfig,
    ): IPredefinedTicketsRepository {
        // Three local sources are wired in: share-code tickets, fast tickets and share codes. The
        // mappers span the older share-code path and the predefined-ticket path, and include two
        // conversions of fast-ticket params, one into an old creation request and one into a
        // predefined-ticket creation request. Entity-to-data and data-to-entity mappers carry
        // predefined tickets to and from local storage.
        return PredefinedTicketsRepository(
            predefinedTicketsNetworkDataSource = predefinedTicketsNetworkDataSource,
            shareCodeTicketsLocalDataSource = shareCodeTicketsLocalDataSource,
            fastTicketsLocalDataSource = fastTicketLocalDataSource,
            oldSharecodeParamsToRequestMapper = ShareCodeFetchParamsToRequestMapper(),
            oldSharecodeResponseToDataMapper = ShareCodeResponseToDataMapper(),
            predefinedTicketResponseToDataMapper = predefinedTicketResponseToDataMapper,
            predefinedTicketCreationParamsToRequestMapper = PredefinedTicketCreationParamsToRequestMapper(),
            oldShareCodeTicketResponseToPredefinedTicketDataMapper = OldShareCodeTicketResponseToPredefinedTicketDataMapper(),
            fastTicketParamsToOldCreationRequestMapper = FastTicketParamsToOldCreationRequest(),
            entityToDataMapper = PredefinedTicketEntityToDataMapper(),
            dataToEntityMapper = PredefinedTicketDataToEntityMapper(),
            fastTicketParamsToPredefinedTicketCreationRequestMapper = FastTicketParamsToPredefinedTicketCreationRequest(),
            shareCodeLocalDataSource = shareCodeLocalDataSource,
            marketConfig = marketConfig,
        )
    }

    /**
     * All four exclusion mappers come from the graph, so each needs its own binding. None is
     * constructed here.
     */
    @Provides
    @Singleton
    internal fun provideExclusionRepository(
        exclusionNetworkDataSource: ExclusionNetworkDataSource,
        selfExclusionRequestMapper: SelfExclusionRequestMapper,
        selfExclusionResponseMapper: SelfExclusionResponseMapper,
        restoreAccountRequestMapper: RestoreAccountRequestMapper,
        restoreAccountResponseMapper: RestoreAccountResponseMapper,
    ): IExclusionRepository {
        // Self-exclusion and account restore each get a request/response pair. Everything is
        // passed by name.
        return ExclusionRepository(
            exclusionNetworkDataSource = exclusionNetworkDataSource,
            selfExclusionRequestMapper = selfExclusionRequestMapper,
            selfExclusionResponseMapper = selfExclusionResponseMapper,
            restoreAccountRequestMapper = restoreAccountRequestMapper,
            restoreAccountResponseMapper = restoreAccountResponseMapper
        )
    }

    /**
     * Binds the transactions repository over one network source.
     */
    @Provides
    @Singleton
    internal fun provideTransactionsRepository(
        transactionsNetworkDataSource: TransactionsNetworkDataSource,
    ): ITransactionsRepository {
        // The cancel response mapper and the regular transactions response mapper are built inline
        // and owned by the repository.
        return TransactionsRepository(
            transactionsNetworkDataSource = transactionsNetworkDataSource,
            cancelTransactionResponseMapper = CancelTransactionResponseMapper(),
            transactionsResponseMapper = TransactionsResponseMapper()
        )
    }

    /**
     * Regular and casino balances each have their own shared-preferences source, alongside one
     * shared network source and MarketConfig.
     */
    @Provides
    @Singleton
    internal fun provideUserBalanceRepository(
        marketConfig: MarketConfig,
        userBalanceNetworkDataSource: UserBalanceNetworkDataSource,
        userRegularBalanceSharedPreferencesDataSource: UserRegularBalanceSharedPreferencesDataSource,
        userCasinoBalanceSharedPreferencesDataSource: UserCasinoBalanceSharedPreferencesDataSource
    ): IUserBalanceRepository {
        // Separate response mappers exist for regular and casino balances. Along with them come an
        // entities mapper and a request mapper, all created once here.
        return UserBalanceRepository(
            userBalanceNetworkDataSource = userBalanceNetworkDataSource,
            userRegularBalanceSharedPreferencesDataSource = userRegularBalanceSharedPreferencesDataSource,
            userCasinoBalanceSharedPreferencesDataSource = userCasinoBalanceSharedPreferencesDataSource,
            userRegularBalanceResponseMapper = UserRegularBalanceResponseMapper(),
            userCasinoBalanceResponseMapper = UserCasinoBalanceResponseMapper(),
            userBalanceEntitiesMapper = UserBalanceEntitiesMapper(),
            userBalanceRequestMapper = UserBalanceRequestMapper(),
            marketConfig = marketConfig
        )
    }

    /**
     * Combines a single network source with MarketConfig and three registration request mappers.
     */
    @Provides
    @Singleton
    internal fun provideRegistrationRepository(
        dataSource: RegistrationNetworkDataSource,
        marketConfig: MarketConfig
    ): IRegistrationRepository {
        // Three request mappers are supplied side by side: V2, default and Kenya. MarketConfig is
        // also passed in.
        return RegistrationRepository(
            dataSource = dataSource,
            registrationV2RequestMapper = RegistrationV2RequestMapper(),
            registrationRequestMapper = RegistrationRequestMapper(),
            registrationKenyaRequestMapper = RegistrationKenyaRequestMapper(),
            marketConfig = marketConfig
        )
    }

    /**
     * Binds the virtuals repository over one network source and a home response mapper.
     */
    @Provides
    @Singleton
    internal fun provideVirtualsRepository(
        networkDataSource: VirtualsNetworkDataSource
    ): IVirtualsRepository {
        // The home response mapper is built here once and held by the singleton.
        return VirtualsRepository(
            networkDataSource = networkDataSource,
            virtualsHomeResponseMapper = VirtualsHomeResponseMapper()
        )
    }

    /**
     * Binds the locale-settings repository, which is purely local and has no network source.
     */
    @Provides
    @Singleton
    internal fun provideLocaleSettingsRepository(
        localeSettingsLocalDataSource: LocaleSettingsLocalDataSource
    ): ILocaleSettingsRepository {
        // The data mapper and entity mapper are built inline, giving the repository its
        // conversions between stored locale settings and data.
        return LocaleSettingsRepository(
            localeSettingsLocalDataSource = localeSettingsLocalDataSource,
            localeSettingsDataMapper = LocaleSettingsDataMapper(),
            localeSettingsEntityMapper = LocaleSettingsEntityMapper()
        )
    }

    /**
     * Combines local and remote app-menu config sources.
     */
    @Provides
    @Singleton
    internal fun provideAppMenuConfigRepository(
        localDataSource: AppMenuConfigLocalDataSource,
        remoteDataSource: AppMenuConfigNetworkDataSource
    ): IAppMenuConfigRepository {
        // No mapper or dispatcher is passed, so the repository converts and coordinates the two
        // sources itself.
        return AppMenuConfigRepository(
            localDataSource = localDataSource,
            remoteDataSource = remoteDataSource
        )
    }

    /**
     * Takes two local and two network sources, one token pair and one update pair, plus an
     * IFingerprintEmitter bound elsewhere.
     */
    @Provides
    @Singleton
    internal fun provideAnalyticsRepository(
        analyticsTokenLocalDataSource: AnalyticsTokenLocalDataSource,
        analyticsUpdateLocalDataSource: AnalyticsUpdateLocalDataSource,
        analyticsTokenNetworkDataSource: AnalyticsTokenNetworkDataSource,
        analyticsUpdateNetworkDataSource: AnalyticsUpdateNetworkDataSource,
        fingerprintEmitter: IFingerprintEmitter
    ): IAnalyticsRepository {
        // Each token and update source is passed by name under its role, so the provider's
        // parameter order does not matter. The fingerprint emitter is handed in as an interface,
        // and the repository uses whatever implementation the graph binds.
        return AnalyticsRepository(
            analyticsTokenNetworkDataSource = analyticsTokenNetworkDataSource,
            analyticsUpdateNetworkDataSource = analyticsUpdateNetworkDataSource,
            analyticsTokenLocalDataSource = analyticsTokenLocalDataSource,
            analyticsUpdateLocalDataSource = analyticsUpdateLocalDataSource,
            fingerprintEmitter = fingerprintEmitter,
        )
    }
}
