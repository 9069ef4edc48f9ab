/*
 * Declares the HTTP calls the app makes to its backend and to the payment, casino, lotto,
 * live-bet, messaging and account services, as a Retrofit interface. Retrofit builds an
 * implementation at runtime that turns each abstract method into one request. The verb and path
 * come from the method's annotation, fixed headers from @Headers, and the body, query values and
 * per-call headers from the arguments. Fixed relative paths resolve against the base URL of the
 * Retrofit instance that creates the interface, while methods with a @Url argument take the
 * address from the caller. Every method returns a Call, so nothing is sent until execute or
 * enqueue runs it, and each Call runs only once unless it is cloned. Request bodies and typed
 * replies go through the converters registered on the Retrofit builder, while ResponseBody and
 * Void results skip conversion.
 */
package com.cydedor.data.service;

import com.cydedor.AnalyticsDataResponse;
import com.cydedor.data.repository.specifications.LiveBetMatchCriteria;
import com.cydedor.dto.ACSRequest;
import com.cydedor.dto.AVoucherCodeResponse;
import com.cydedor.dto.AcceptedTicketsRequest;
import com.cydedor.dto.ActivateSMSRequest;
import com.cydedor.dto.ActivateSMSResponse;
import com.cydedor.dto.ActivationSMSRequest;
import com.cydedor.dto.AgentReservationRequest;
import com.cydedor.dto.AgentReservationResponse;
import com.cydedor.dto.AircashPayoutRequest;
import com.cydedor.dto.AircashPayoutResponse;
import com.cydedor.dto.AnalyticsDataRequest;
import com.cydedor.dto.ArenaAuthRequest;
import com.cydedor.dto.ArenaUrlResponse;
import com.cydedor.dto.AuthenticationValidationRequest;
import com.cydedor.dto.AvailabilityResponse;
import com.cydedor.dto.BankAccountEditRequestDTO;
import com.cydedor.dto.BankAccountEditResponseDTO;
import com.cydedor.dto.BankPayoutRequest;
import com.cydedor.dto.BankPayoutResponse;
import com.cydedor.dto.Banks;
import com.cydedor.dto.BetLimitRequest;
import com.cydedor.dto.BetLimitResponse;
import com.cydedor.dto.BetLimitSettingResponse;
import com.cydedor.dto.BiggestOddCompetition;
import com.cydedor.dto.BonusCancelRequest;
import com.cydedor.dto.BonusGlobalList;
import com.cydedor.dto.BosnaPayinDebitCardRequest;
import com.cydedor.dto.BosnaPayinDebitCardResponse;
import com.cydedor.dto.CancelTicketRequest;
import com.cydedor.dto.CancelTicketResponse;
import com.cydedor.dto.CancelTransactionRequest;
import com.cydedor.dto.CancelTransactionResponse;
import com.cydedor.dto.AddRemoveCasinoGameFavoriteRequest;
import com.cydedor.dto.AddRemoveCasinoGameFavoriteResponse;
import com.cydedor.dto.CasinoGame;
import com.cydedor.dto.CasinoGamesRequest;
import com.cydedor.dto.CasinoJackpotResponse;
import com.cydedor.dto.FastCasinoGame;
import com.cydedor.dto.FavoriteCasinoGamesRequest;
import com.cydedor.dto.FindCasinoPromotionRequest;
import com.cydedor.dto.LiveCasinoGame;
import com.cydedor.dto.SaveCasinoPromotionRequest;
import com.cydedor.dto.SaveCasinoPromotionResponse;
import com.cydedor.dto.CasinoAuthRequest;
import com.cydedor.dto.DashboardTransactionsResponse;
import com.cydedor.dto.CasinoAuthResponse;
import com.cydedor.dto.CasinoTransaction;
import com.cydedor.dto.CasinoTransactionsRequest;
import com.cydedor.dto.ChangeSecretQuestionRequest;
import com.cydedor.dto.ChangeSecretQuestionResponse;
import com.cydedor.dto.Cities;
import com.cydedor.dto.CityDTO;
import com.cydedor.dto.CityRequest;
import com.cydedor.dto.CityWrapper;
import com.cydedor.dto.CompleteKenyaRegistrationRequest;
import com.cydedor.dto.CorvusPayinRequest;
import com.cydedor.dto.CorvusPayinResponse;
import com.cydedor.dto.CountResponse;
import com.cydedor.dto.Countries;
import com.cydedor.dto.CountryRequest;
import com.cydedor.dto.DTMResponse;
import com.cydedor.dto.DashboardBasicInfoRequest;
import com.cydedor.dto.DashboardInfoRequest;
import com.cydedor.dto.DashboardResponse;
import com.cydedor.dto.DeleteMessageRequest;
import com.cydedor.dto.DepositSavedCard;
import com.cydedor.dto.DepositStatusRequest;
import com.cydedor.dto.DepozitronInitRequest;
import com.cydedor.dto.DepozitronInitResponse;
import com.cydedor.dto.DepozitronPayinRequest;
import com.cydedor.dto.DepozitronPayoutResponse;
import com.cydedor.dto.ExternalUserDepositLimitRequestDTO;
import com.cydedor.dto.ExternalUserDepositLimitResponseDTO;
import com.cydedor.dto.FavoriteCompetitionDataDto;
import com.cydedor.dto.FreebetBonusRequest;
import com.cydedor.dto.GeneralShareTicketResponse;
import com.cydedor.dto.GlovoVoucherRequest;
import com.cydedor.dto.GlovoVoucherResponse;
import com.cydedor.dto.GoldenRaceAuthRequest;
import com.cydedor.dto.GoldenRaceAuthResponse;
import com.cydedor.dto.HRInitializeClubResponseDTO;
import com.cydedor.dto.HrInitializeClubDTO;
import com.cydedor.dto.IPSRequest;
import com.cydedor.dto.IPSResponse;
import com.cydedor.dto.ImageDataDTO;
import com.cydedor.dto.IxrerexAccountRequest;
import com.cydedor.dto.IxrerexAccountResponse;
import com.cydedor.dto.IxrerexAuthResponse;
import com.cydedor.dto.IxrerexTransactionDTO;
import com.cydedor.dto.KenyaRegisterUserRequest;
import com.cydedor.dto.LCMemberDataRequest;
import com.cydedor.dto.LanguageRequest;
import com.cydedor.dto.LastPayedTicketsRequest;
import com.cydedor.dto.LastVerifiedRequest;
import com.cydedor.dto.Limit;
import com.cydedor.dto.LiveBetGameWrapper;
import com.cydedor.dto.LottoOfferRequestDTO;
import com.cydedor.dto.LottoOfferResponseDTO;
import com.cydedor.dto.LottoPayInRequest;
import com.cydedor.dto.LottoTicket;
import com.cydedor.dto.Lucky6TicketsRequest;
import com.cydedor.dto.MKCardPayinResponse;
import com.cydedor.dto.MPesaPayinRequest;
import com.cydedor.dto.MPesaPayinResponse;
import com.cydedor.dto.MPesaPayoutRequest;
import com.cydedor.dto.MPesaPayoutResponse;
import com.cydedor.dto.MPesaPayoutResult;
import com.cydedor.dto.MacedoniaCardPayInRequest;
import com.cydedor.dto.MacedoniaPayInResponse;
import com.cydedor.dto.MessageContent;
import com.cydedor.dto.MessageThread;
import com.cydedor.dto.MigrationData;
import com.cydedor.dto.MoneyReservationRequest;
import com.cydedor.dto.MoneyReservationResponse;
import com.cydedor.dto.MostPopularMatchesRequest;
import com.cydedor.dto.MostPopularMatchesWrapper;
import com.cydedor.dto.NewCardPayinMasterCardRequest;
import com.cydedor.dto.NewCardPayinMasterCardResponse;
import com.cydedor.dto.OmegaWalletTransferRequest;
import com.cydedor.dto.OneCountryDTO;
import com.cydedor.dto.PayinDirectaRequest;
import com.cydedor.dto.PayinDirectaResponse;
import com.cydedor.dto.PayinPayURequest;
import com.cydedor.dto.PayinPayUResponse;
import com.cydedor.dto.PayinSafetyPayRequest;
import com.cydedor.dto.PayinSafetyPayResponse;
import com.cydedor.dto.PayoutDirectaRequest;
import com.cydedor.dto.PayoutDirectaResponse;
import com.cydedor.dto.PaysafePayinRequest;
import com.cydedor.dto.PaysafePayinResponse;
import com.cydedor.dto.PaystackOldInfoRequest;
import com.cydedor.dto.PaystackPayinRequest;
import com.cydedor.dto.PaystackPayinStatusRequest;
import com.cydedor.dto.PaystackPayoutRequest;
import com.cydedor.dto.PaystackResponse;
import com.cydedor.dto.PendingTicketRequest;
import com.cydedor.dto.PendingTicketRequestMyBets;
import com.cydedor.dto.PerformStreamTokenResponse;
import com.cydedor.dto.PermanentlyDeleteMessageRequest;
import com.cydedor.dto.PlayerActivityResponse;
import com.cydedor.dto.PredefinedTicket;
import com.cydedor.dto.PredefinedTicketPayinRequest;
import com.cydedor.dto.PromoCodeRequest;
import com.cydedor.dto.PromoCodeResponse;
import com.cydedor.dto.RealityCheckResponse;
import com.cydedor.dto.RealityCheckStateChangeRequest;
import com.cydedor.dto.RomanianPayInTaxRequest;
import com.cydedor.dto.RomanianPayinTaxResponse;
import com.cydedor.dto.SMSPayinResponse;
import com.cydedor.dto.SafechargePayoutTaxResponse;
import com.cydedor.dto.SafechargeRequest;
import com.cydedor.dto.SafechargeResponse;
import com.cydedor.dto.SavedBankInfo;
import com.cydedor.dto.SavedCardRequest;
import com.cydedor.dto.SavedCardsResponse;
import com.cydedor.dto.SecretQuestionRequest;
import com.cydedor.dto.SecretQuestionResponse;
import com.cydedor.dto.SeenMessageRequest;
import com.cydedor.dto.SendSMSRequest;
import com.cydedor.dto.SendSMSResponse;
import com.cydedor.dto.Session;
import com.cydedor.dto.SessionDataDTO;
import com.cydedor.dto.SessionRequestDTO;
import com.cydedor.dto.ShareTicket;
import com.cydedor.dto.ShareTicketCode;
import com.cydedor.dto.SkrillMoneyReservationRequest;
import com.cydedor.dto.SkrillPayinRequest;
import com.cydedor.dto.SkrillPayinResponse;
import com.cydedor.dto.SportCounterInfo;
import com.cydedor.dto.SportTicketPayInRequest;
import com.cydedor.dto.SubmitBonusRequest;
import com.cydedor.dto.SubmitBonusResponse;
import com.cydedor.dto.SubmitMasterCardRequest;
import com.cydedor.dto.Ticket;
import com.cydedor.dto.TicketPayInRequest;
import com.cydedor.dto.TicketPayInResponse;
import com.cydedor.dto.TicketPayInResponseWrapper;
import com.cydedor.dto.TransferResponse;
import com.cydedor.dto.TrustlyPayinRequest;
import com.cydedor.dto.TrustlyPayoutRequest;
import com.cydedor.dto.TrustlyResponse;
import com.cydedor.dto.UnDeleteMessageRequest;
import com.cydedor.dto.BannersResponse;
import com.cydedor.dto.UserErrorReport;
import com.cydedor.dto.UserStatus;
import com.cydedor.dto.VFLOfferRequest;
import com.cydedor.dto.VFLOfferResponse;
import com.cydedor.dto.VTOOfferResponse;
import com.cydedor.dto.ValidationRequest;
import com.cydedor.dto.ValidationResponse;
import com.cydedor.dto.VerificationConfirmationRequest;
import com.cydedor.dto.VerificationResponse;
import com.cydedor.dto.VersionInfo;
import com.cydedor.dto.VirtualTennisTimelineResponse;
import com.cydedor.dto.VirtualTicket;
import com.cydedor.dto.VirtualTimeline;
import com.cydedor.dto.VoucherPayinRequest;
import com.cydedor.dto.WebUserEditEmailResponseDTO;
import com.cydedor.dto.WebUserEditPasswordDTO;
import com.cydedor.dto.WebUserEditRequestDTO;
import com.cydedor.dto.WebUserEditResponseDTO;
import com.cydedor.dto.WebUserRegisterRequestDTO;
import com.cydedor.dto.WebUserRegisterResponseDTO;
import com.cydedor.dto.WebUserWrapperDTO;
import com.cydedor.dto.XpressTransactionRequest;
import com.cydedor.dto.XpressTransactionResponse;
import com.cydedor.dto.account.ActiveBonusRequest;
import com.cydedor.dto.account.ActiveBonusWrapperResponse;
import com.cydedor.dto.account.SessionDurationResponse;
import com.cydedor.dto.account.SessionLimitRequest;
import com.cydedor.dto.account.SessionLimitResponse;
import com.cydedor.dto.account.UnexcludeUserResponseDTO;
import com.cydedor.dto.account.WebUserActivateDTO;
import com.cydedor.dto.bet_builder.BetBuilderRequestDTO;
import com.cydedor.dto.bet_builder.BetBuilderResponseDTO;
import com.cydedor.dto.bonus.BonusRequestDTO;
import com.cydedor.dto.cashout.CashoutLiveTicketRequest;
import com.cydedor.dto.cashout.CashoutTicketResponse;
import com.cydedor.dto.deposit.DepositHistory;
import com.cydedor.dto.gladiator.GladiatorRequestDTO;
import com.cydedor.dto.livebet.LiveStreamRequest;
import com.cydedor.dto.livebet.LiveStreamResponse;
import com.cydedor.dto.lotto.Combination;
import com.cydedor.dto.lotto.ExternalLottoCombinationsRequestDTO;
import com.cydedor.dto.lotto.ExternalLottoCombinationsResponseDTO;
import com.cydedor.dto.lotto.LottoDateWinnerWrapper;
import com.cydedor.dto.marathon.PlayerDecisionDTO;
import com.cydedor.dto.marathon.PlayerTicketsDTO;
import com.cydedor.dto.marathon.RequestRankDTO;
import com.cydedor.dto.marathon.TicketCheckRequestDTO;
import com.cydedor.dto.marathon.TicketCheckResponseDTO;
import com.cydedor.dto.mls6.Lucky6ResultRound;
import com.cydedor.dto.mls6.Lucky6Statistics;
import com.cydedor.dto.mls6.LuckyPayinTicketRequest;
import com.cydedor.dto.mls6.LuckyTicketMultiPayInResponse;
import com.cydedor.dto.mls6.LuckyTicketPayInResponse;
import com.cydedor.dto.mozzApp.MozzAppRequest;
import com.cydedor.dto.mozzApp.MozzAppResponse;
import com.cydedor.dto.mozzApp.ShareTicketMozzapRequest;
import com.cydedor.dto.mybets.MyBetSlipResponse;
import com.cydedor.dto.mybets.MyBetsHighlightsResponse;
import com.cydedor.dto.mybets.MyBetsRequest;
import com.cydedor.dto.payments.CustomerWalletRequestDTO;
import com.cydedor.dto.payments.CustomerWalletResponse;
import com.cydedor.dto.payments.CustomerWalletTaxPreviewRequest;
import com.cydedor.dto.payments.CustomerWalletTaxPreviewResponse;
import com.cydedor.dto.payments.OktoCashAmountDTO;
import com.cydedor.dto.payments.OktoCashRequestDTO;
import com.cydedor.dto.payments.OktoCashResponse;
import com.cydedor.dto.payments.TopPayRequestDTO;
import com.cydedor.dto.payments.TopPayResponse;
import com.cydedor.dto.payments.confirmBankAccount.ConfirmBankAccountRequest;
import com.cydedor.dto.payments.confirmBankAccount.ConfirmBankAccountResponse;
import com.cydedor.dto.payments.opay.OpayDepositRequest;
import com.cydedor.dto.payments.opay.OpayDepositResponse;
import com.cydedor.dto.payments.opay.OpayValidateWalletRequest;
import com.cydedor.dto.payments.opay.OpayWithdrawRequest;
import com.cydedor.dto.registration.RegisterAccountRequestDTO;
import com.cydedor.dto.registration.RegisterAccountResponseDTO;
import com.cydedor.dto.registration.RegistrationOneStepRequest;
import com.cydedor.dto.registration.WebUserEditEmailDTO;
import com.cydedor.dto.settings.editBankAccount.EditBankAccountRequest;
import com.cydedor.dto.settings.editBankAccount.EditBankAccountResponse;
import com.cydedor.dto.settings.editData.change.EditDataRequest;
import com.cydedor.dto.settings.editData.change.EditDataStatusResponse;
import com.cydedor.dto.settings.editData.find.FindUserDataRequest;
import com.cydedor.dto.settings.editData.find.FindUserDataResponse;
import com.cydedor.dto.settings.editMail.EditEmailRequest;
import com.cydedor.dto.settings.editMail.EditEmailResponse;
import com.cydedor.dto.settings.editPassword.EditPasswordRequest;
import com.cydedor.dto.settings.editPassword.EditPasswordResponse;
import com.cydedor.dto.settings.editPhone.ActivateEditedPhoneRequest;
import com.cydedor.dto.settings.editPhone.EditPhoneRequest;
import com.cydedor.dto.settings.editPhone.EditPhoneResponse;
import com.cydedor.dto.settings.political.PoliticalQuestionDTO;
import com.cydedor.dto.simulate.SimulateTicket;
import com.cydedor.dto.spend.DefinedSpendLimitRuleDTO;
import com.cydedor.dto.spend.SaveDefinedSpendLimitRuleRequest;
import com.cydedor.dto.sportoffer.GameConfig;
import com.cydedor.dto.sportoffer.SportOfferFilter;
import com.cydedor.dto.sportoffer.SportOfferHolder;
import com.cydedor.dto.tax.TaxRuleDto;
import com.cydedor.dto.ticket.lotto.ExternalLottoTicketDTO;
import com.cydedor.dto.ticket.lotto.Offer;
import com.cydedor.dto.ticket.luckysix.UserTicketRequest;
import com.cydedor.dto.ticket.nsoft.LuckySixTicketDTO;
import com.cydedor.dto.ticket.sportbet.ExternalTicketDTO;
import com.cydedor.dto.ticket.virtual.BetSlipDTO;
import com.cydedor.dto.ticket.virtual.BetSlipStatusRequest;
import com.cydedor.dto.user.ChangePasswordRequest;
import com.cydedor.dto.user.ChangePasswordResponse;
import com.cydedor.dto.user.ChangePasswordV2Request;
import com.cydedor.dto.user.ConfirmAccountRequestDTO;
import com.cydedor.dto.user.ConfirmedAccountResponseDTO;
import com.cydedor.dto.user.ResetForgottenPasswordRequest;
import com.cydedor.dto.user.ResetForgottenPasswordResponse;
import com.cydedor.dto.user.UserVerifiedRequestDTO;
import com.cydedor.dto.virtuals.VirtualHomeResponse;
import com.cydedor.models.betrace.PlayerRankingsDTO;
import com.cydedor.models.betrace.PlayerStatistics;
import com.cydedor.models.bonus.BonusJackpot;
import com.cydedor.models.bonus.PlayerPlayableBonusDTO;
import com.cydedor.models.cashout.LiveCashoutResponse;
import com.cydedor.models.cashout.LiveCashoutTicket;
import com.cydedor.models.financialtransactions.BusinessUnit;
import com.cydedor.models.financialtransactions.IPayRequest;
import com.cydedor.models.financialtransactions.IPayResponse;
import com.cydedor.models.financialtransactions.NestpayPaymentDataRequest;
import com.cydedor.models.financialtransactions.NestpayPaymentDataResponse;
import com.cydedor.models.financialtransactions.NestpayTransactionStatusRequest;
import com.cydedor.models.financialtransactions.NestpayTransactionStatusResponse;
import com.cydedor.models.gladiator.PlayerDaysRankDTO;
import com.cydedor.models.gladiator.PopupDTO;
import com.cydedor.models.gladiator.RankingDTO;
import com.cydedor.models.home.casino.HomeCasinoGame;
import com.cydedor.models.livebet.LiveBetJackpotRequest;
import com.cydedor.models.livebet.LiveBetJackpotResponse;
import com.cydedor.models.livebet.LiveBetMatch;
import com.cydedor.models.livebet.MatchGroupDTO;
import com.cydedor.models.livebet.SportItem;
import com.cydedor.models.livebet.SportItemsRequest;
import com.cydedor.models.lotto.LottoOffer;
import com.cydedor.models.lotto.LottoResult;
import com.cydedor.models.lotto.SimpleLottoResult;
import com.cydedor.models.lucky.Lucky6DrawState;
import com.cydedor.models.lucky.Lucky6Offer;
import com.cydedor.models.offer.Match;
import com.cydedor.models.offer.PopularMatch;
import com.cydedor.models.payments.FastTicketPayinResponse;
import com.cydedor.models.payments.LottoPayInResponse;
import com.cydedor.models.payments.SportTicketPayInResponse;
import com.cydedor.models.results.SportResult;
import com.cydedor.models.specials.GermaniaSpecialOfferResponse;
import com.cydedor.models.specials.SpecialGamesResponse;
import com.cydedor.models.tickets.FastTicket;
import com.cydedor.models.update.ApplicationConfigResponse;
import com.cydedor.models.user.AuthenticationResponse;
import com.cydedor.models.user.ForgotPasswordV2Request;
import com.cydedor.models.user.LCMemberDataResponse;
import com.cydedor.models.user.LoyaltyBalance;
import com.cydedor.models.user.LoyaltyUser;
import com.cydedor.models.user.UserType;
import com.cydedor.models.user.WarningMessage;
import com.cydedor.models.user.editData.getData.WebUserDataRequest;
import com.cydedor.models.user.editData.getData.WebUserDataResponse;
import com.cydedor.models.user.editData.update.WebUserUpdateRequest;
import com.cydedor.models.user.registration.ActivateClubRequest;
import com.cydedor.models.user.registration.ActivateClubResponse;
import com.cydedor.models.user.registration.BosnaRegisterRequest;
import com.cydedor.models.user.registration.RegisterMkChangePhone;
import com.cydedor.models.user.registration.RegisterMkResendSMS;
import com.cydedor.models.user.registration.RegisterUserMkRequest;
import com.cydedor.models.user.registration.RegisterUserRequest;
import com.cydedor.models.user.registration.RegisterUserResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;
import com.cydedor.data.service.model.casino.bonus.CancelOmegaBonusRequest;
import com.cydedor.dto.ExclusionResponseDTO;
import com.cydedor.dto.GlobalVoucher;
import com.cydedor.data.service.model.password.sms.kenya.KenyaOtpRequest;
import com.cydedor.dto.OmegaBonusInfo;
import com.cydedor.data.service.model.casino.bonus.OmegaBonusRequest;
import com.cydedor.dto.OmegaDeactivationResponse;
import com.cydedor.dto.SelfExclusionRequest;
import com.cydedor.data.service.model.sessiondestroy.SessionDestroyRequest;
import com.cydedor.data.service.model.sessiondestroy.SessionDestroyResponse;
import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.dto.LottoAdditionalGameNew;
import com.cydedor.dto.StatisticHolder;

public interface ExternalApiService {

    /**
     * Posts the ShareTicketCode as the body and parses a GeneralShareTicketResponse.
     * publishTicketForShareCode, further down, returns a ShareTicketCode of the same type, so its
     * result can be passed straight to this method.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/get-ticket-by-sharecode")
    Call<GeneralShareTicketResponse> getTicketByShareCode(@Body ShareTicketCode shareTicketCode);

    /**
     * Shares the register-v2 path with registerV2. That method sends a WebUserRegisterRequestDTO
     * and adds a countryId query instead of this BosnaRegisterRequest, and both parse the reply as
     * RegisterUserResponse.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/register-v2")
    Call<RegisterUserResponse> registerUserV2(@Body BosnaRegisterRequest bosnaRegisterRequest);

    /**
     * Fetches the caller's address and returns the raw ResponseBody without any converter, so the
     * caller must read it and close it. A GET has no body, so Retrofit sends the Content-Type
     * entries as ordinary headers.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET
    Call<ResponseBody> getTicketJSFunction(@Url String url);

    /**
     * locale is the only query value. A null locale is left out of the URL rather than sent empty,
     * and the reply is parsed as an array of LiveBetGameWrapper.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET("external.json/priority-odds-by-sport")
    Call<LiveBetGameWrapper[]> getPriorityOddsForSport(@Query("locale") String locale);

    /**
     * languageId is a primitive int, so it is always in the query, and 0 goes out as languageId=0.
     * A null specialType is dropped.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET("external.json/special-events-offer")
    Call<GermaniaSpecialOfferResponse> getGermaniaSuperOffer(@Query("languageId") int languageId,
                                                             @Query("specialType") String specialType);

    /**
     * The query string is part of the fixed path, so every call asks for exactly 10 rounds.
     * getLottoOfferByGame is the variant where the caller sets numberOfResults.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET("external.json/lotto-offer-for-upcoming-rounds?numberOfRounds=10")
    Call<ArrayList<Offer>> getNewLottoOfferWithRounds();

    /**
     * lottoCombinations, saveLottoCombination and deleteLottoCombination all post an
     * ExternalLottoCombinationsRequestDTO, each to its own path. The first two parse an
     * ExternalLottoCombinationsResponseDTO.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/lotto-combinations")
    Call<ExternalLottoCombinationsResponseDTO> lottoCombinations(@Body ExternalLottoCombinationsRequestDTO externalLottoCombinationsRequestDTO);

    /**
     * Takes the same request type as lottoCombinations and parses the same reply type, so one
     * handler can process the reply from either call.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/save-lotto-combination")
    Call<ExternalLottoCombinationsResponseDTO> saveLottoCombination(@Body ExternalLottoCombinationsRequestDTO externalLottoCombinationsRequestDTO);

    /**
     * The reply is a raw ResponseBody, so no converter runs. The outcome shows only in the HTTP
     * status, and the caller must close the body.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/delete-lotto-combination")
    Call<ResponseBody> deleteLottoCombination(@Body ExternalLottoCombinationsRequestDTO externalLottoCombinationsRequestDTO);

    /**
     * Posts a single Combination rather than the request DTO the other combination calls take, but
     * parses the same ExternalLottoCombinationsResponseDTO.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/set-favorite-lotto-combination")
    Call<ExternalLottoCombinationsResponseDTO> setMostFavoriteCombination(@Body Combination combination);

    /**
     * Sends only the language. Because the parameter is a primitive, languageId=0 is still sent.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET("external.json/top-lotto-winners")
    Call<LottoDateWinnerWrapper> getLottoWinnerTickets(@Query("languageId") int languageId);

    /**
     * Has no body, query or header argument, so the request carries only the fixed headers and
     * whatever the OkHttp client itself adds.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET("external.json/user-defined-session-duration")
    Call<SessionDurationResponse> definedSessionLimits();

    /**
     * Writes with PUT to user-defined-session, while definedSessionLimits reads with GET from
     * user-defined-session-duration. The SessionLimitRequest becomes the body.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @PUT("external.json/user-defined-session")
    Call<SessionLimitResponse> saveSessionLimit(@Body SessionLimitRequest sessionLimitRequest);

    /**
     * Saving, reading and deleting the spend limit rule all use POST. Saving returns a raw
     * ResponseBody and reading parses a DefinedSpendLimitRuleDTO.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/save-defined-spend-limit-rule")
    Call<ResponseBody> saveDefinedSpendLimitRule(@Body SaveDefinedSpendLimitRuleRequest saveDefinedSpendLimitRuleRequest);

    /**
     * A read sent as POST so that the SessionDataDTO can travel in the body.
     * deleteDefinedSpendLimitRule sends the same DTO type.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/get-defined-spend-limit-rule")
    Call<DefinedSpendLimitRuleDTO> getDefinedSpendLimitRule(@Body SessionDataDTO sessionDataDTO);

    /**
     * Returns a raw ResponseBody, so success shows only through the HTTP status, and the caller
     * must close the body.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/delete-defined-spend-limit-rule")
    Call<ResponseBody> deleteDefinedSpendLimitRule(@Body SessionDataDTO sessionDataDTO);

    /**
     * Posts a LanguageRequest to allcountries and parses a Countries wrapper.
     * getRegistrationCountries is a separate GET at a caller-given address that returns a
     * List<OneCountryDTO>.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/allcountries")
    Call<Countries> getCountries(@Body LanguageRequest languageRequest);

    @GET("external.json/get-row-number-payout-limit")
    Call<Limit[]> getRowLimits(@Query("countryId") int countryId);

    /**
     * Returns the same Cities type as getCitiesForRegistration, which posts the same CityRequest
     * to info/cities. The getCities overload that takes a String is a GET that returns a
     * List<CityDTO>.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/allcities")
    Call<Cities> getCities(@Body CityRequest cityRequest);

    /**
     * Posts to external.json/register, the same path registerGermaniaUser uses. That method sends
     * a WebUserRegisterRequestDTO and reads a WebUserRegisterResponseDTO, so the two differ only
     * in body and result types.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/register")
    Call<RegisterUserResponse> registerUser(@Body RegisterUserRequest registerUserRequest);

    /**
     * Posts a RegistrationOneStepRequest and parses the same RegisterUserResponse as the v1 and v2
     * register calls.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/register-one-step-sms")
    Call<RegisterUserResponse> oneStepRegistration(@Body RegistrationOneStepRequest registrationOneStepRequest);

    /**
     * register-v3 has its own request and response DTOs from the registration package, unlike the
     * v1 and v2 calls, which reply with RegisterUserResponse.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/register-v3")
    Call<RegisterAccountResponseDTO> registerAccount(@Body RegisterAccountRequestDTO registerAccountRequestDTO);

    /**
     * Posts a ConfirmAccountRequestDTO but parses an ActivateClubResponse, the same result type
     * activateClub uses.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/confirm-account")
    Call<ActivateClubResponse> confirmAccount(@Body ConfirmAccountRequestDTO confirmAccountRequestDTO);

    /**
     * userConfirmedAccount and isUserVerified post the same UserVerifiedRequestDTO type. This one
     * parses a ConfirmedAccountResponseDTO and the other a bare Boolean.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/user-confirmed-account")
    Call<ConfirmedAccountResponseDTO> userConfirmedAccount(@Body UserVerifiedRequestDTO userVerifiedRequestDTO);

    /**
     * Shares external.json/register with registerUser. The server sees the same path either way,
     * and only the Java method called decides the body's shape.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/register")
    Call<WebUserRegisterResponseDTO> registerGermaniaUser(@Body WebUserRegisterRequestDTO webUserRegisterRequestDTO);

    /**
     * Unlike registerUserV2 on the same path, this adds countryId as a query value after the path.
     * It is an int, so it is always present, for example ?countryId=3.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/register-v2")
    Call<RegisterUserResponse> registerV2(@Body WebUserRegisterRequestDTO webUserRegisterRequestDTO, @Query("countryId") int countryId);

    /**
     * initializeGermaniaClub and editLcMemberdata both post an HrInitializeClubDTO and parse an
     * HRInitializeClubResponseDTO, to initializeclub and edit-lcmember-data respectively.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/initializeclub")
    Call<HRInitializeClubResponseDTO> initializeGermaniaClub(@Body HrInitializeClubDTO hrInitializeClubDTO);

    /**
     * The converter must turn the whole reply into a Boolean, so parsing succeeds only when the
     * body is a bare true or false.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/is-user-verified")
    Call<Boolean> isUserVerified(@Body UserVerifiedRequestDTO userVerifiedRequestDTO);

    /**
     * Takes the same request and reply types as initializeGermaniaClub and differs only in its
     * path.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/edit-lcmember-data")
    Call<HRInitializeClubResponseDTO> editLcMemberdata(@Body HrInitializeClubDTO hrInitializeClubDTO);

    /**
     * The caller passes the full address as the first argument. changePhoneNumberMk, sendSMSMk and
     * activateWithSMSMk take their URL the same way instead of using a fixed path.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<RegisterUserResponse> registerMk(@Url String url, @Body RegisterUserMkRequest registerUserMkRequest);

    /**
     * Shares active-bonuses with getWheelOfLuckBonusInfo. This one posts an ActiveBonusRequest and
     * parses an ActiveBonusWrapperResponse, while the other posts a SessionRequestDTO and parses a
     * BonusGlobalList.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/active-bonuses")
    Call<ActiveBonusWrapperResponse> activeBonus(@Body ActiveBonusRequest activeBonusRequest);

    /**
     * Uses the same path as activeBonus with a different body, so the server's answer has to fit
     * BonusGlobalList when it is read through this method.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/active-bonuses")
    Call<BonusGlobalList> getWheelOfLuckBonusInfo(@Body SessionRequestDTO sessionRequestDTO);

    /**
     * Call<Void> makes Retrofit discard the reply body. On success the body is null and only the
     * status code reports the outcome.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/bonus/wheel/cancel")
    Call<Void> cancelBonus(@Body BonusCancelRequest bonusCancelRequest);

    /**
     * Posts a PromoCodeRequest to redeem-omega-bonus-code and parses a PromoCodeResponse.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/redeem-omega-bonus-code")
    Call<PromoCodeResponse> activatePromoCode(@Body PromoCodeRequest promoCodeRequest);

    @PUT
    Call<Object> deleteMessage(@Url String url, @Header("Authorization") String authorization, @Body DeleteMessageRequest deleteMessageRequest);

    /**
     * AuthenticationResponse is also the result type of createSession, so validating a session and
     * creating one return the same shape.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/v2/validate-session")
    Call<AuthenticationResponse> validateSession(@Body AuthenticationValidationRequest authenticationValidationRequest);

    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<UserStatus> isNigeriaAccountConfirmed(@Header("Authorization") String authorization, @Body SessionRequestDTO sessionRequestDTO, @Url String url);

    /**
     * The caller supplies the address. Posts the phone change and parses an ActivateSMSResponse,
     * the same type activateWithSMS returns.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<ActivateSMSResponse> changePhoneNumberMk(@Url String url, @Body RegisterMkChangePhone registerMkChangePhone);

    /**
     * Caller-addressed resend that parses a SendSMSResponse, the same type as the fixed-path
     * sendSMS.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<SendSMSResponse> sendSMSMk(@Url String url, @Body RegisterMkResendSMS registerMkResendSMS);

    /**
     * Posts the same CityRequest as getCities, but to info/cities, a path outside external.json.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("info/cities")
    Call<Cities> getCitiesForRegistration(@Body CityRequest cityRequest);

    /**
     * Sends the groupation as an int query value. getAgentBusinessUnits reads
     * businessunits-with-mobile-agents with the same parameter and the same BusinessUnit[] result.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET("external.json/businessunits-for-withdrawal")
    Call<BusinessUnit[]> getBusinessUnits(@Query("groupation") int groupation);

    /**
     * A GET that takes only an address and parses the reply into the Banks wrapper.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET
    Call<Banks> getBankInfoCodes(@Url String url);

    /**
     * sendSMS and sendActivationSMS hit the same send-verification-sms path with different request
     * and reply types: SendSMSResponse here, ActivateSMSResponse there.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/send-verification-sms")
    Call<SendSMSResponse> sendSMS(@Body SendSMSRequest sendSMSRequest);

    /**
     * Same path as sendSMS, so only the body type tells the server which request it is.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/send-verification-sms")
    Call<ActivateSMSResponse> sendActivationSMS(@Body ActivationSMSRequest activationSMSRequest);

    /**
     * Uses the fixed path. activateWithSMSMk sends the same ActivateSMSRequest to an address the
     * caller gives.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/activate-with-sms")
    Call<ActivateSMSResponse> activateWithSMS(@Body ActivateSMSRequest activateSMSRequest);

    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<ActivateSMSResponse> activateWithSMSMk(@Url String url, @Body ActivateSMSRequest activateSMSRequest);

    /**
     * Posts a WebUserActivateDTO and parses an UnexcludeUserResponseDTO. selfExcludePlayer, near
     * the end, posts to exclude-player with its own types.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/unexclude-user")
    Call<UnexcludeUserResponseDTO> unExcludePlayer(@Body WebUserActivateDTO webUserActivateDTO);

    /**
     * The caller chooses the address. The TopPayRequestDTO is converted into the body and the
     * reply is parsed as TopPayResponse.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<TopPayResponse> topPayEndpoint(@Url String url, @Body TopPayRequestDTO topPayRequest);

    /**
     * Posts to account-withdrawal. cancelTransaction later posts a CancelTransactionRequest to
     * cancel-withdrawal-reservation.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/account-withdrawal")
    Call<MoneyReservationResponse> reserveMoney(@Body MoneyReservationRequest moneyReservationRequest);

    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<String> registerKenyaUser(@Url String url, @Body KenyaRegisterUserRequest kenyaRegisterUserRequest,
                                   @Header("Authorization") String authorization,
                                   @Header("Origin") String origin);

    /**
     * Uses the same header pair and String result as registerKenyaUser, with a
     * CompleteKenyaRegistrationRequest as the body.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<String> kenyaCompleteRegistration(@Url String url, @Body CompleteKenyaRegistrationRequest completeKenyaRegistrationRequest,
                                           @Header("Authorization") String authorization,
                                           @Header("Origin") String origin);

    /**
     * getAcceptMigrateData and acceptMigrateData both post a MigrationData. The first parses a
     * MigrationData back, and the second leaves the reply untyped as Object.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/get-accept-migrate-data")
    Call<MigrationData> getAcceptMigrateData(@Body MigrationData migrationData);

    /**
     * Call<Object> has no typed result, so only the status and the converter's generic structure
     * are available.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/accept-migrate-data")
    Call<Object> acceptMigrateData(@Body MigrationData migrationData);

    /**
     * Overloaded with the next method on the same edit-wulc-data path. Java picks the overload
     * from the argument's static type: LCMemberDataResponse here, WebUserUpdateRequest there.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/edit-wulc-data")
    Call<WebUserRegisterResponseDTO> editUserData(@Body LCMemberDataResponse lcMemberDataResponse);

    /**
     * Same path and reply type as the LCMemberDataResponse overload, but sends the
     * WebUserUpdateRequest fields as the body.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/edit-wulc-data")
    Call<WebUserRegisterResponseDTO> editUserData(@Body WebUserUpdateRequest webUserUpdateRequest);

    /**
     * Returns an LCMemberDataResponse, the type the first editUserData overload sends as its body,
     * so data read here can be edited and posted back without conversion.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/wulc")
    Call<LCMemberDataResponse> getLCMemberData(@Body LCMemberDataRequest lcMemberDataRequest);

    /**
     * Takes no parameters. The reply must be an object whose values are numbers, and it is parsed
     * into a String-to-Double HashMap.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET("external.json/transaction-cost-by-voucer")
    Call<HashMap<String, Double>> loadTransactionCostsByVoucher();

    /**
     * Posts to ticket-pay-new. payInPredefinedSportTicket posts to ticket-pay and
     * payInFromVerification to verified-ticket-pay, and all three parse a
     * SportTicketPayInResponse.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/ticket-pay-new")
    Call<SportTicketPayInResponse> payInSportTicket(@Body SportTicketPayInRequest sportTicketPayInRequest);

    /**
     * payInLucky6Ticket and payInMultiTicket take identical arguments, including the Authorization
     * and JWT headers. Only their result types differ, so the method the caller picks decides how
     * the reply is read.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<TicketPayInResponse> payInLucky6Ticket(@Url String url, @Body LuckyPayinTicketRequest luckyPayinTicketRequest,
                                                @Header("Authorization") String authorization,
                                                @Header("JWT") String jwt);

    /**
     * Same request as payInLucky6Ticket, parsed into a LuckyTicketMultiPayInResponse. A null
     * Authorization or JWT value is dropped from the request.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<LuckyTicketMultiPayInResponse> payInMultiTicket(@Url String url, @Body LuckyPayinTicketRequest luckyPayinTicketRequest,
                                                         @Header("Authorization") String authorization,
                                                         @Header("JWT") String jwt);

    /**
     * lotto-ticket-pay returns a single LottoPayInResponse. payinMultipleRounds posts the same
     * LottoPayInRequest type to lotto-tickets-pay and reads a List of that response type.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/lotto-ticket-pay")
    Call<LottoPayInResponse> payInLottoTicket(@Body LottoPayInRequest lottoPayInRequest);

    /**
     * The request type matches payInLottoTicket. The path ends in tickets rather than ticket, and
     * the reply is a List.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/lotto-tickets-pay")
    Call<List<LottoPayInResponse>> payinMultipleRounds(@Body LottoPayInRequest lottoPayInRequest);

    /**
     * The caller chooses the address. The request and reply types here are not used by any other
     * method in this interface.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<PaysafePayinResponse> payinPaysafe(@Url String url, @Body PaysafePayinRequest paysafePayinRequest);

    /**
     * Sends a PredefinedTicketPayinRequest to ticket-pay, a different path from the ticket-pay-new
     * that payInSportTicket uses, and parses the same result type.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/ticket-pay")
    Call<SportTicketPayInResponse> payInPredefinedSportTicket(@Body PredefinedTicketPayinRequest predefinedTicketPayinRequest);

    /**
     * Posts a VerificationConfirmationRequest to verified-ticket-pay. getLastVerifiedTicket
     * returns VerificationResponse items for the same area.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/verified-ticket-pay")
    Call<SportTicketPayInResponse> payInFromVerification(@Body VerificationConfirmationRequest verificationConfirmationRequest);

    /**
     * Posts to advance-payment-params and parses a RomanianPayinTaxResponse.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/advance-payment-params")
    Call<RomanianPayinTaxResponse> getRomanianTaxAmount(@Body RomanianPayInTaxRequest romanianPayInTaxRequest);

    /**
     * getVFLOffer and getVBLOffer send the same VFLOfferRequest type to different paths and both
     * parse a VFLOfferResponse. The paths also differ in letter case, and Retrofit sends them
     * exactly as written.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/get-VFL-offer")
    Call<VFLOfferResponse> getVFLOffer(@Body VFLOfferRequest vflOfferRequest);

    /**
     * Same request and reply types as getVFLOffer, on the lower-case get-vbl-offer path.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/get-vbl-offer")
    Call<VFLOfferResponse> getVBLOffer(@Body VFLOfferRequest vflOfferRequest);

    /**
     * The body is a plain String-to-String HashMap, so the request's field names are whatever keys
     * the caller puts in, with no DTO to fix them.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/get-vto-offer")
    Call<VTOOfferResponse> getVTOOffer(@Body HashMap<String, String> offerRequest);

    /**
     * The v3 path for virtual-live status. getLiveBetTicketStatus posts the same
     * BetSlipStatusRequest to the path without v3 and parses the same BetSlipDTO.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/v3/ticket-status/virtual-live")
    Call<BetSlipDTO> getLiveBetTicketStatusNoAuth(@Body BetSlipStatusRequest request);

    /**
     * All four ticket-status posts from here take a BetSlipStatusRequest and differ only in path
     * and result type: LuckySixTicketDTO, BetSlipDTO, ExternalLottoTicketDTO and
     * ExternalTicketDTO.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/ticket-status/nsoft-lucky6")
    Call<LuckySixTicketDTO> getNsoftLucky6TicketStatus(@Body BetSlipStatusRequest request);

    /**
     * The path without the v3 prefix. Its result type is the same BetSlipDTO as the v3 call.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/ticket-status/virtual-live")
    Call<BetSlipDTO> getLiveBetTicketStatus(@Body BetSlipStatusRequest request);

    /**
     * Posts the shared status request to lotto-betting and parses an ExternalLottoTicketDTO.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/ticket-status/lotto-betting")
    Call<ExternalLottoTicketDTO> getLottoBettingTicketStatus(@Body BetSlipStatusRequest request);

    /**
     * Posts the shared status request to sports-betting and parses an ExternalTicketDTO.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/ticket-status/sports-betting")
    Call<ExternalTicketDTO> getSportBettingTicketStatus(@Body BetSlipStatusRequest request);

    /**
     * ids is a List, so Retrofit repeats the key once per element: [3, 7] adds id=3&id=7. An empty
     * list adds no id at all, and null elements or a null date are skipped.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET("external.json/results-finished-short")
    Call<SportResult[]> getSportResults(@Query("languageId") int languageId,
                                        @Query("date") String date,
                                        @Query("id") List<Integer> ids);

    /**
     * The GET overload, whose three query values are all primitives and always sent, for example
     * returnOddsWithDots=false. The POST overload below takes a caller address and a
     * MostPopularMatchesRequest and returns a wrapper instead of an array.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET("external.json/most-popular-matches")
    Call<PopularMatch[]> getMostPopularMatches(@Query("languageId") int languageId,
                                               @Query("matchesNumber") int matchesNumber,
                                               @Query("returnOddsWithDots") boolean returnOddsWithDots);

    /**
     * Overload with the same name but a POST to a caller-given address. The reply is a single
     * MostPopularMatchesWrapper, not a PopularMatch array.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<MostPopularMatchesWrapper> getMostPopularMatches(@Url String url, @Body MostPopularMatchesRequest request);

    /**
     * Parses a single PlayerPlayableBonusDTO. getAllBonusInfo posts the same FreebetBonusRequest
     * type to all-bonus-info and parses a List of them.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/freebet-bonus-info")
    Call<PlayerPlayableBonusDTO> getFreebetBonus(@Body FreebetBonusRequest freebetBonusRequest);

    /**
     * bonus-info, v1/accept-bonus and accept-bonus all post a BonusRequestDTO and parse a
     * BonusJackpot.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/bonus-info")
    Call<BonusJackpot> getBonus(@Body BonusRequestDTO bonusRequestDTO);

    /**
     * Uses the versioned v1/accept-bonus path. collectBonusOld sends the same body to the
     * unversioned accept-bonus.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/v1/accept-bonus")
    Call<BonusJackpot> collectBonus(@Body BonusRequestDTO bonusRequestDTO);

    /**
     * Same body and result as collectBonus, on the path without the v1 prefix.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/accept-bonus")
    Call<BonusJackpot> collectBonusOld(@Body BonusRequestDTO bonusRequestDTO);

    /**
     * Reads the question with a SecretQuestionRequest. changeSecretQuestion writes through
     * update-security-question with its own types.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/secret-question")
    Call<SecretQuestionResponse> getSecretQuestion(@Body SecretQuestionRequest secretQuestionRequest);

    /**
     * getLottoTicketsByDate and getSportTicketsByDate both post a DashboardInfoRequest and read a
     * DashboardResponse. The sport call uses a v2 path.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/lotto-tickets-by-date")
    Call<DashboardResponse> getLottoTicketsByDate(@Body DashboardInfoRequest dashboardInfoRequest);

    /**
     * Posts a LastPayedTicketsRequest and parses a Ticket array, the same element type
     * getTicketStatus returns.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/last-payed-tickets")
    Call<Ticket[]> getLastPayedTicket(@Body LastPayedTicketsRequest request);

    /**
     * Posts a LastVerifiedRequest and parses an array of VerificationResponse.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/last-verified-ticket")
    Call<VerificationResponse[]> getLastVerifiedTicket(@Body LastVerifiedRequest request);

    /**
     * The v2 dashboard path for sport tickets, with the same request and reply types as the lotto
     * dashboard call.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/v2/tickets-by-date")
    Call<DashboardResponse> getSportTicketsByDate(@Body DashboardInfoRequest request);

    /**
     * Takes the same int groupation query and returns the same BusinessUnit[] as getBusinessUnits,
     * from a different path.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET("external.json/businessunits-with-mobile-agents")
    Call<BusinessUnit[]> getAgentBusinessUnits(@Query("groupation") int groupation);

    /**
     * getCasinoTransactions (all-casino-transactions) and getPendingCasinoTransactions
     * (casino-transactions) take the same request and return the same type, so only the path
     * separates them.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/all-casino-transactions")
    Call<List<CasinoTransaction>> getCasinoTransactions(@Body CasinoTransactionsRequest request);

    /**
     * Same request and reply as getCasinoTransactions, on the casino-transactions path.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/casino-transactions")
    Call<List<CasinoTransaction>> getPendingCasinoTransactions(@Body CasinoTransactionsRequest request);

    /**
     * One of two overloads on ticket-status. This one sends only ticketId and languageId, and a
     * null ticketId is left out of the query rather than sent empty.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET("external.json/ticket-status")
    Call<Ticket[]> getTicketStatus(@Query("ticketId") String ticketId,
                                   @Query("languageId") int languageId);

    /**
     * Adds countryId as a third query value. Values go out in parameter order, so ticket 12 with
     * language 1 and country 3 gives ticketId=12&languageId=1&countryId=3.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET("external.json/ticket-status")
    Call<Ticket[]> getTicketStatus(@Query("ticketId") String ticketId,
                                   @Query("languageId") int languageId, @Query("countryId") int countryId);

    /**
     * The wire names differ from the Java names: ticketId goes out as id and languageId as lang.
     * Renaming a Java parameter changes nothing on the server, but editing the annotation string
     * does.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET("external.json/lotto-ticket-status")
    Call<LottoTicket> getLottoTicketStatus(@Query("id") String ticketId,
                                           @Query("lang") int languageId,
                                           @Query("countryId") int countryId);

    /**
     * Sends only languageId and parses an array of WarningMessage.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET("external.json/warning-messages")
    Call<WarningMessage[]> getWarningMessages(@Query("languageId") int languageId);

    /**
     * Posts a DashboardBasicInfoRequest and parses a single UserType.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/user_type")
    Call<UserType> getUserType(@Body DashboardBasicInfoRequest request);

    /**
     * Posts to get-pending-vfl-tickets and returns a wrapper. checkPendingStatusMyBets is the
     * caller-addressed variant with a groupation-id header, and it returns a single
     * TicketPayInResponse.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/get-pending-vfl-tickets")
    Call<TicketPayInResponseWrapper> checkPendingStatus(@Body PendingTicketRequest request);

    /**
     * Posts an AcceptedTicketsRequest and reads a List of VirtualTicket.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/get-accepted-vfl-tickets")
    Call<List<VirtualTicket>> getAcceptedTickets(@Body AcceptedTicketsRequest request);

    /**
     * lang is the wire name for languageId. date is sent exactly as the caller formats it, since
     * Retrofit only calls toString on it.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET("external.json/android/mobile-offer/daily")
    Call<Match[]> getSportOfferForDay(@Query("lang") int languageId,
                                      @Query("date") String date);

    /**
     * Two date strings bound the range in whatever format the caller builds. A null on either side
     * drops that parameter from the query.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET("external.json/android/mobile-offer/daily-range")
    Call<Match[]> getSportOfferForRange(@Query("lang") int languageId,
                                        @Query("fromDate") String fromDate,
                                        @Query("toDate") String toDate);

    /**
     * offerId is sent under the query name number. As a primitive long, a value of 0 still goes
     * out as number=0.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET("external.json/android/mobile-offer/detail")
    Call<Match> getSportMatchDetail(@Query("lang") int languageId,
                                    @Query("number") long offerId);

    /**
     * The GET overload with only a language. The POST getSpecialOffer overload adds the
     * lcmemberId, groupationId and Accept-Language headers and a SportOfferFilter body, and
     * returns a SportOfferHolder.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET("external.json/android/special-events-offer")
    Call<SpecialGamesResponse> getSpecialOffer(@Query("languageId") int languageId);

    /**
     * getLottoResultsByGame and getLottoResults hit the same lotto-results-by-game path. This one
     * adds gameId and parses full LottoResult items.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET("external.json/lotto-results-by-game")
    Call<LottoResult[]> getLottoResultsByGame(@Query("languageId") int languageId,
                                              @Query("gameId") int gameId,
                                              @Query("numberOfResults") int numberOfResults);

    /**
     * Sends no gameId and parses the lighter SimpleLottoResult items from the same path.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET("external.json/lotto-results-by-game")
    Call<SimpleLottoResult[]> getLottoResults(@Query("languageId") int languageId,
                                              @Query("numberOfResults") int numberOfResults);

    /**
     * Sends the FastTicket itself as the body to ticket-save-v2 and parses a
     * FastTicketPayinResponse.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/ticket-save-v2")
    Call<FastTicketPayinResponse> payinFastTicket(@Body FastTicket fastTicket);

    /**
     * The address alone selects what is read, because the method takes no other argument.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET
    Call<LoyaltyBalance> getLoyaltyBalance(@Url String url);

    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET
    Call<LoyaltyUser> getLoyaltyUser(@Url String url, @Query("jmbg") String idNumber);

    /**
     * countryId is always sent. The reply is a List of TaxRuleDto.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET("external.json/get-tax-rules-out")
    Call<List<TaxRuleDto>> getTaxRulesOut(@Query("countryId") int countryId);

    /**
     * A GET that takes only an address and parses an array of MatchGroupDTO.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET
    Call<MatchGroupDTO[]> getTotalGoalsOffer(@Url String url);

    /**
     * Both the address and the CustomerWalletTaxPreviewRequest body come from the caller, and the
     * reply is parsed as a CustomerWalletTaxPreviewResponse.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<CustomerWalletTaxPreviewResponse> getCustomerWalletTaxPreview(@Url String url, @Body CustomerWalletTaxPreviewRequest body);

    /**
     * The GETs from here to getRegistrationCountries take only an address and differ only in the
     * type their reply is parsed into.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET
    Call<VirtualHomeResponse> getVirtualsHomeContent(@Url String url);

    /**
     * Reads the timeline at the given address into a VirtualTimeline.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET
    Call<VirtualTimeline> getVFLTimeline(@Url String url);

    /**
     * Same address-only GET as the timeline above, with a VirtualTennisTimelineResponse result.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET
    Call<VirtualTennisTimelineResponse> getVTOTimeline(@Url String url);

    /**
     * Overload of the POST getCities. This one is a GET to a caller-given address and parses a
     * List<CityDTO> instead of the Cities wrapper.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET
    Call<List<CityDTO>> getCities(@Url String url);

    /**
     * Returns a List of OneCountryDTO, unlike getCountries, which posts a LanguageRequest and
     * reads a Countries wrapper.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET
    Call<List<OneCountryDTO>> getRegistrationCountries(@Url String url);

    /**
     * Posts a CancelTransactionRequest to cancel-withdrawal-reservation, the path that pairs with
     * reserveMoney's account-withdrawal.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/cancel-withdrawal-reservation")
    Call<CancelTransactionResponse> cancelTransaction(@Body CancelTransactionRequest request);

    /**
     * Writes the question, which getSecretQuestion reads through the secret-question path.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/update-security-question")
    Call<ChangeSecretQuestionResponse> changeSecretQuestion(@Body ChangeSecretQuestionRequest request);

    /**
     * Posts a CancelTicketRequest to cancel-ticket and parses a CancelTicketResponse.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/cancel-ticket")
    Call<CancelTicketResponse> cancelTicket(@Body CancelTicketRequest request);

    /**
     * customerWalletWithdraw and customerWalletDeposit have identical signatures and types. Only
     * the address the caller passes separates a withdrawal from a deposit.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<CustomerWalletResponse> customerWalletWithdraw(@Url String url, @Body CustomerWalletRequestDTO customerWalletRequestDTO);

    /**
     * Same body and reply types as customerWalletWithdraw, so the caller must pass the right
     * address.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<CustomerWalletResponse> customerWalletDeposit(@Url String url, @Body CustomerWalletRequestDTO customerWalletRequestDTO);

    /**
     * Caller-addressed payin. Its request and response types pair with the payout call and the
     * document GET below.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<MPesaPayinResponse> initiateMPesaPayin(@Url String url, @Body MPesaPayinRequest mPesaPayinRequest);

    /**
     * depositCard and depositSavedCard share a signature: a DepositSavedCard body and a
     * NewCardPayinMasterCardResponse reply. Only the address differs.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<NewCardPayinMasterCardResponse> depositCard(@Url String url, @Body DepositSavedCard depositSavedCard);

    /**
     * Identical in types to depositCard, so the address alone decides the endpoint.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<NewCardPayinMasterCardResponse> depositSavedCard(@Url String url, @Body DepositSavedCard depositSavedCard);

    /**
     * Posts a SavedCardRequest to the given address and parses a SavedCardsResponse.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<SavedCardsResponse> getSavedCards(@Url String url, @Body SavedCardRequest savedCardRequest);

    /**
     * An address-only GET whose reply is parsed as an MPesaPayoutResult.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET
    Call<MPesaPayoutResult> getMPesaDocument(@Url String url);

    /**
     * Caller-addressed payout. Its result type, MPesaPayoutResponse, differs from the
     * MPesaPayoutResult the GET above returns.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<MPesaPayoutResponse> initiateMPesaPayout(@Url String url, @Body MPesaPayoutRequest mPesaPayoutRequest);

    @Headers({"Content-Type: application/json", "Origin: Android", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<MacedoniaPayInResponse> payInCardMacedonia(@Url String url,
                                                    @Body MacedoniaCardPayInRequest macedoniaCardPayInRequest);

    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8", "clientId: 1004"})
    @GET
    Call<DTMResponse> getDTMCode(@Url String url,
                                 @Header(value = "requestUuid") String requestUuid,
                                 @Header(value = "secretKey") String secretKey);

    /**
     * payinMKDebitCard and payinMasterCard post the same NewCardPayinMasterCardRequest type but
     * parse different reply types.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<MKCardPayinResponse> payinMKDebitCard(@Url String url, @Body NewCardPayinMasterCardRequest newCardPayinMasterCardRequest);

    /**
     * Same request type as payinMKDebitCard. The reply is read as a
     * NewCardPayinMasterCardResponse, the type the card deposit calls also return.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<NewCardPayinMasterCardResponse> payinMasterCard(@Url String url, @Body NewCardPayinMasterCardRequest newCardPayinMasterCardRequest);

    /**
     * The reply is a raw ResponseBody: no converter runs on it, and the caller must read and close
     * it.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<ResponseBody> openMasterCardPayin(@Url String url, @Body SubmitMasterCardRequest submitMasterCardRequest);

    /**
     * The payin and payout posts from here to payoutDepozitron each take a caller address plus a
     * typed request, and their reply types are all different.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<BosnaPayinDebitCardResponse> payinBosnaDebitCard(@Url String url, @Body BosnaPayinDebitCardRequest bosnaPayinDebitCardRequest);

    /**
     * Caller-addressed post with a CorvusPayinRequest body and a CorvusPayinResponse reply.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<CorvusPayinResponse> payinCorvus(@Url String url, @Body CorvusPayinRequest corvusPayinRequest);

    /**
     * Payin and payout for this provider each have their own request and response pair.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<PayinDirectaResponse> payinDirecta(@Url String url, @Body PayinDirectaRequest payinDirectaRequest);

    /**
     * Counterpart of payinDirecta, with a PayoutDirectaRequest body.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<PayoutDirectaResponse> payoutDirecta(@Url String url, @Body PayoutDirectaRequest payoutDirectaRequest);

    /**
     * Posts a DepozitronInitRequest and parses a DepozitronInitResponse.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<DepozitronInitResponse> payoutInitDepozitron(@Url String url, @Body DepozitronInitRequest depozitronInitRequest);

    /**
     * One of the few payment calls on a fixed path (ipay) rather than a caller-given address.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/ipay")
    Call<IPayResponse> makeIPayPayin(@Body IPayRequest iPayRequest);

    /**
     * Posts a DepozitronPayinRequest body and parses a DepozitronPayoutResponse.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<DepozitronPayoutResponse> payoutDepozitron(@Url String url, @Body DepozitronPayinRequest depozitronPayinRequest);

    /**
     * Posts an AircashPayoutRequest to the given address and parses an AircashPayoutResponse.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<AircashPayoutResponse> payoutAircash(@Url String url, @Body AircashPayoutRequest aircashPayoutRequest);

    /**
     * makeAgentPayin and makeAgentPayout share body and reply types, so the address alone picks
     * the direction.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<AgentReservationResponse> makeAgentPayin(@Url String url, @Body AgentReservationRequest agentReservationRequest);

    /**
     * Identical in types to makeAgentPayin.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<AgentReservationResponse> makeAgentPayout(@Url String url, @Body AgentReservationRequest agentReservationRequest);

    /**
     * Posts a VoucherPayinRequest to use-voucher and parses an SMSPayinResponse.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/use-voucher")
    Call<SMSPayinResponse> smsVoucherPayment(@Body VoucherPayinRequest voucherPayinRequest);

    /**
     * Posts a BankPayoutRequest to bank-account-withdrawal. confirmBankAccount, on the next path,
     * sends its own request type.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/bank-account-withdrawal")
    Call<BankPayoutResponse> payoutMoneyInBank(@Body BankPayoutRequest bankPayoutRequest);

    /**
     * Posts a ConfirmBankAccountRequest and parses a ConfirmBankAccountResponse.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/confirm-bank-account")
    Call<ConfirmBankAccountResponse> confirmBankAccount(@Body ConfirmBankAccountRequest confirmBankAccountRequest);

    /**
     * The Authorization value is passed per call, and a null value sends the GET without it.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET
    Call<AVoucherCodeResponse> getAvoucherCode(@Url String url, @Header("Authorization") String jwtAuthorization);

    /**
     * Takes no parameters and parses the reply as a CityWrapper.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET("external.json/agents")
    Call<CityWrapper> getAgents();

    /**
     * lcmemberId is a boxed Long, so passing null leaves that header off. groupationId is an int
     * and always sent, and Accept-Language carries the given language string.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET
    Call<List<GameConfig>> getGameConfigs(@Header("lcmemberId") Long loggedInPlayerId, @Header("groupationId") int groupationId, @Url String url, @Header("Accept-Language") String language, @Header("Authorization") String token);

    /**
     * Unlike getGameConfigs, getSportOffer and getSpecialOffer, this takes lcmemberId as a
     * primitive long. The header is therefore always sent and cannot be omitted, so the caller
     * must supply a number.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<SportOfferHolder> getMatchDetails(@Header("lcmemberId") long loggedInPlayerId, @Header("groupationId") int groupationId, @Url String url, @Header("Accept-Language") String language, @Body SportOfferFilter filter, @Header("Authorization") String token);

    /**
     * Uses the same header set as getSpecialOffer below. The SportOfferFilter body and the URL
     * together decide which offer comes back.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<SportOfferHolder> getSportOffer(@Header("lcmemberId") Long loggedInPlayerId, @Header("groupationId") int groupationId, @Url String url, @Header("Accept-Language") String language, @Body SportOfferFilter filter, @Header("Authorization") String authorization);

    /**
     * Overload of the GET getSpecialOffer. It sends the boxed lcmemberId header only when the id
     * is not null.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<SportOfferHolder> getSpecialOffer(@Header("lcmemberId") Long loggedInPlayerId, @Header("groupationId") int groupationId, @Url String url, @Header("Accept-Language") String language, @Body SportOfferFilter filter, @Header("Authorization") String authorization);

    /**
     * A GET with no body and no player headers, so any query must already be in the address. Only
     * Accept-Language and Authorization travel with it.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET
    Call<SportOfferHolder> getOfferByQuery(@Url String url, @Header("Accept-Language") String language, @Header("Authorization") String authorization);

    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET
    Call<Lucky6Offer> getLucky6Offer(@Url String url,
                                     @Query("drawType") String drawType,
                                     @Header("Authorization") String jwtAuthorization,
                                     @Header("JWT") String jwt);

    /**
     * Adds three query values after the address. eventId is a primitive long, so 0 still goes out
     * as eventId=0.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET
    Call<LottoOffer> getLottoGameOffer(@Url String url, @Query("languageId") int languageId, @Query("gameId") int gameId,@Query("eventId") long eventId);

    /** The next rounds of a lotto game (Greek Tombo: the rounds its talon offers). */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET
    Call<LottoOffer[]> getLottoOfferByGame(@Url String url, @Query("languageId") int languageId, @Query("gameId") int gameId, @Query("numberOfResults") int numberOfResults);

    /**
     * A GET that takes only an address and parses a Lucky6DrawState.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET
    Call<Lucky6DrawState> getCurrentDrawState(@Url String url);

    /**
     * numberOfDecimals is a String, not a number, so it is sent exactly as given and left out when
     * null. drawType and both auth headers behave as in getLucky6Offer.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET
    Call<Lucky6Statistics> getLucky6Statistics(@Url String url,
                                               @Query("numberOfDecimals") String numberOfDecimals,
                                               @Query("drawType") String drawType,
                                               @Header("Authorization") String jwtAuthorization,
                                               @Header("JWT") String jwt);

    /**
     * Same drawType and header pair as the offer call, but parses a List of Lucky6ResultRound.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET
    Call<List<Lucky6ResultRound>> getLucky6Results(@Url String url,
                                                   @Query("drawType") String drawType,
                                                   @Header("Authorization") String jwtAuthorization,
                                                   @Header("JWT") String jwt);

    /**
     * The method takes nothing but the address and the two headers, so the ticket can only be
     * named in the address.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET
    Call<LuckyTicketPayInResponse> getLucky6TicketStatus(@Url String url,
                                                         @Header("Authorization") String jwtAuthorization,
                                                         @Header("JWT") String jwt);

    /**
     * Posts a Lucky6TicketsRequest with both auth headers and parses a List of the nested
     * TicketPayInRequest.Ticket type. getLuckySixTicketDetails returns one of the same type.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<List<TicketPayInRequest.Ticket>> getLucky6Tickets(@Url String url,
                                                           @Header("Authorization") String jwtAuthorization,
                                                           @Header("JWT") String jwt,
                                                           @Body Lucky6TicketsRequest request);

    /**
     * Takes the same header pair as getLucky6Tickets but a UserTicketRequest body, and returns one
     * nested Ticket.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<TicketPayInRequest.Ticket> getLuckySixTicketDetails(@Url String url,
                                                             @Header("Authorization") String jwtAuthorization,
                                                             @Header("JWT") String jwt,
                                                             @Body UserTicketRequest request);

    /**
     * payInLiveTicket and payInLiveSportBetTicket are identical in path, body and result type, so
     * the request sent is the same whichever one runs.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/pay-VFL-ticket")
    Call<TicketPayInResponse> payInLiveTicket(@Body TicketPayInRequest ticketPayInRequest);

    /**
     * Same request as payInLiveTicket.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/pay-VFL-ticket")
    Call<TicketPayInResponse> payInLiveSportBetTicket(@Body TicketPayInRequest ticketPayInRequest);

    /**
     * groupation-id travels as a header here, not as a query value, and being an int it is always
     * sent.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<TicketPayInResponse> checkPendingStatusMyBets(@Url String url, @Header("groupation-id") int groupationId, @Body PendingTicketRequestMyBets pendingTicketRequest);

    /**
     * Posts a CasinoAuthRequest to start-casino. The two transfer calls below share the
     * OmegaWalletTransferRequest body and the TransferResponse reply.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/start-casino")
    Call<CasinoAuthResponse> loginOmega(@Body CasinoAuthRequest casinoAuthRequest);

    @POST("external.json/casino-deposit")
    Call<TransferResponse> casinoDeposit(@Body OmegaWalletTransferRequest omegaWalletTransferRequest);

    /**
     * Same body and reply types as casinoDeposit, with the fixed JSON content type entries.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/casino-withdraw")
    Call<TransferResponse> casinoWithdraw(@Body OmegaWalletTransferRequest omegaWalletTransferRequest);

    // The v1/v2 casino lobby (data.repository.implementations.CasinoRepositoryImpl through CasinoDataProvider).
    /** A market's fixed game list (a JSON file at the given address). */
    @GET
    Call<ArrayList<CasinoGame>> getCasinoGamesByUrl(@Url String url);

    /** The mobile casino games of the request's country; seoUrl narrows them to a category when it is set. */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/casino-mobile-games-v2")
    Call<ArrayList<CasinoGame>> getCasinoCategories(@Body CasinoGamesRequest request, @Query("seoUrl") String seoUrl);

    /**
     * addFavoriteCasinoGame and removeFavoriteCasinoGame take the same request and reply types, so
     * only the path chooses add or remove.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/add-favorite-casino-game")
    Call<AddRemoveCasinoGameFavoriteResponse> addFavoriteCasinoGame(@Body AddRemoveCasinoGameFavoriteRequest request);

    /**
     * Same body and reply types as the add call, on the remove-favorite-casino-game path.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/remove-favorite-casino-game")
    Call<AddRemoveCasinoGameFavoriteResponse> removeFavoriteCasinoGame(@Body AddRemoveCasinoGameFavoriteRequest request);

    /**
     * Posts a FavoriteCasinoGamesRequest and reads a List of CasinoGame, the same element type the
     * lobby calls return.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/favorite-casino-games")
    Call<List<CasinoGame>> getFavoriteCasinoGames(@Body FavoriteCasinoGamesRequest request);

    /**
     * Posts the same CasinoGamesRequest type as getCasinoCategories, but without a seoUrl query,
     * and reads a List of CasinoGame.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/last-played-casino-games")
    Call<List<CasinoGame>> getLastPlayedCasinoGames(@Body CasinoGamesRequest request);

    /**
     * Takes no parameters and parses a List of LiveCasinoGame.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET("external.json/live-casino-games")
    Call<List<LiveCasinoGame>> getLiveCasinoGames();

    /** The casino jackpots (active or won) at the address the settings give. */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET
    Call<List<CasinoJackpotResponse>> getCasinoJackpots(@Url String url);

    /**
     * findCasinoPromotion and saveCasinoPromotion have different request types but share the
     * SaveCasinoPromotionResponse result.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/find-casino-promotion")
    Call<SaveCasinoPromotionResponse> findCasinoPromotion(@Body FindCasinoPromotionRequest request);

    /**
     * Posts a SaveCasinoPromotionRequest. Its reply type is the same one findCasinoPromotion uses.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/save-casino-promotion")
    Call<SaveCasinoPromotionResponse> saveCasinoPromotion(@Body SaveCasinoPromotionRequest request);

    /** The fast casino games by their group, at the address the settings give. */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET
    Call<HashMap<String, List<FastCasinoGame>>> getFastCasinoGames(@Url String url);

    /** A page of the user's transactions of a day (the body of the current app's GetTransactionsRequest). */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/dashboard/betting/transactions")
    Call<DashboardTransactionsResponse> getAccountTransactions(@Body Map<String, Object> request);

    /**
     * Posts a GoldenRaceAuthRequest to the given address and parses a GoldenRaceAuthResponse.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<GoldenRaceAuthResponse> loginGoldenRace(@Url String url, @Body GoldenRaceAuthRequest goldenRaceAuthRequest);

    /**
     * Carries the same fixed clientId header as getDTMCode and the arena and app-token calls, and
     * parses a List of HomeCasinoGame.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8", "clientId: 1004"})
    @GET
    Call<List<HomeCasinoGame>> getHomeCasinoGames(@Url String url);

    /**
     * Caller-addressed post with a SafechargeRequest body. getSafechargePayoutTaxLimits reads the
     * related limits by GET.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<SafechargeResponse> safecharge(@Url String url, @Body SafechargeRequest safechargeRequest);

    /**
     * Posts a SkrillPayinRequest and parses a SkrillPayinResponse. skrillPayout, further down,
     * reads its reply as a String.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<SkrillPayinResponse> getSkrillPayinData(@Url String url, @Body SkrillPayinRequest skrillPayinRequest);

    /**
     * This call and the next two all parse an OpayDepositResponse, whichever request they send.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<OpayDepositResponse> opayValidateWallet(@Url String url, @Body OpayValidateWalletRequest request);

    /**
     * Posts an OpayWithdrawRequest and parses the shared deposit reply type.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<OpayDepositResponse> opayWithdrawRequest(@Url String url, @Body OpayWithdrawRequest request);

    /**
     * Posts an OpayDepositRequest to the given address.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<OpayDepositResponse> opayDepositRequest(@Url String url, @Body OpayDepositRequest request);

    /**
     * This GET and the next two take only an address and return a raw ResponseBody, which the
     * caller must read and close.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET
    Call<ResponseBody> addBetradarUser(@Url String url);

    /**
     * Raw reply from the given address, with no converter applied.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET
    Call<ResponseBody> generateUserId(@Url String url);

    /**
     * Raw reply from the given address. The caller reads the body itself.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET
    Call<ResponseBody> getClientIpAddress(@Url String url);

    /**
     * This GET and the next share AvailabilityResponse. The value being checked has to be in the
     * address, since no other parameter carries it.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET
    Call<AvailabilityResponse> availabilityUsername(@Url String url);

    /**
     * Same reply type as availabilityUsername, with the value likewise carried only in the
     * address.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET
    Call<AvailabilityResponse> availabilityEmail(@Url String url);

    /**
     * The PUT form of the transaction update. The same IxrerexTransactionDTO type is both the body
     * and the result.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @PUT
    Call<IxrerexTransactionDTO> updateIxrerexTransactionToMozzart(@Url String url, @Body IxrerexTransactionDTO ixrerexTransactionDTO);

    /**
     * This POST and the next send the same IxrerexTransactionDTO body. This one parses the DTO
     * back, and the next reads the reply as a String.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<IxrerexTransactionDTO> linkTransactionToMozzart(@Url String url, @Body IxrerexTransactionDTO ixrerexTransactionDTO);

    /**
     * Same body as linkTransactionToMozzart, with the reply read as text by a converter that
     * accepts String.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<String> linkIxrerexTransactionToMozzart(@Url String url, @Body IxrerexTransactionDTO ixrerexTransactionDTO);

    /**
     * A fixed path under internet-payment. getNestpayTransactionStatus uses the sibling
     * nestpay-transaction path.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/internet-payment/nestpay-payment-data")
    Call<NestpayPaymentDataResponse> getNestpayPaymentData(@Body NestpayPaymentDataRequest nestpayPaymentDataRequest);

    /**
     * getLiveCashoutTickets has two overloads: this GET with only the token, and a POST that adds
     * a CashoutLiveTicketRequest body. Both parse a LiveCashoutResponse.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET
    Call<LiveCashoutResponse> getLiveCashoutTickets(@Url String url, @Header("Authorization") String token);

    /**
     * The POST overload, which adds the CashoutLiveTicketRequest body.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<LiveCashoutResponse> getLiveCashoutTickets(@Url String url, @Header("Authorization") String token, @Body CashoutLiveTicketRequest cashoutLiveTicketRequest);

    /**
     * Takes the same body as the POST list call but parses a single LiveCashoutTicket.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<LiveCashoutTicket> getLiveCashoutTicket(@Url String url, @Header("Authorization") String token, @Body CashoutLiveTicketRequest cashoutLiveTicketRequest);

    /**
     * Only the token header travels with this GET, so anything naming the ticket must be in the
     * address.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET
    Call<CashoutTicketResponse> cashoutTicket(@Url String url, @Header("Authorization") String token);

    /**
     * Carries no fixed or per-call headers and parses a PerformStreamTokenResponse from the given
     * address.
     */
    @GET
    Call<PerformStreamTokenResponse> authenticateStream(@Url String url);

    /**
     * Posts a LiveStreamRequest and parses a LiveStreamResponse.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<LiveStreamResponse> betradarLiveStreamService(@Url String url, @Body LiveStreamRequest liveStreamRequest);

    /**
     * An address-only GET that parses a SafechargePayoutTaxResponse.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET
    Call<SafechargePayoutTaxResponse> getSafechargePayoutTaxLimits(@Url String url);

    /**
     * Posts an IPSRequest to the given address and parses an IPSResponse.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<IPSResponse> ipsInit(@Url String url, @Body IPSRequest request);

    /**
     * The parameters travel as a String body through the converter, since the method has no form
     * annotations. The reply stays a raw ResponseBody.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<ResponseBody> submitPayUForm(@Url String url, @Body String parameters);

    /**
     * Posts a PayinPayURequest and parses a PayinPayUResponse.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<PayinPayUResponse> payinPayU(@Url String url, @Body PayinPayURequest request);

    /**
     * Posts a PayinSafetyPayRequest and parses a PayinSafetyPayResponse.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<PayinSafetyPayResponse> payinSafetyPay(@Url String url, @Body PayinSafetyPayRequest request);

    /**
     * The payin, payout and payin-status calls here all parse a PaystackResponse.
     * paystackGetPayoutBankInfo parses a SavedBankInfo instead.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<PaystackResponse> paystackPayin(@Url String url, @Body PaystackPayinRequest paystackPayinRequest  );

    /**
     * Shares the PaystackResponse reply type with the payin call.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<PaystackResponse> paystackPayout(@Url String url, @Body PaystackPayoutRequest paystackPayoutRequest  );

    /**
     * Posts a PaystackOldInfoRequest and parses a SavedBankInfo rather than the shared
     * PaystackResponse.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<SavedBankInfo> paystackGetPayoutBankInfo(@Url String url, @Body PaystackOldInfoRequest paystackOldInfoRequest);

    /**
     * Posts a PaystackPayinStatusRequest and reads the same PaystackResponse as the payin call.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<PaystackResponse> paystackPayinStatus(@Url String url, @Body PaystackPayinStatusRequest paystackPayinStatusRequest  );

    @POST
    Call<TrustlyResponse> makeTrustlyPayin(@Url String url, @Body TrustlyPayinRequest request);

    /**
     * Same reply type as makeTrustlyPayin, with a TrustlyPayoutRequest body.
     */
    @POST
    Call<TrustlyResponse> makeTrustlyPayout(@Url String url, @Body TrustlyPayoutRequest trustlyPayoutRequest);

    /**
     * Posts a NestpayTransactionStatusRequest and parses a NestpayTransactionStatusResponse.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/internet-payment/nestpay-transaction")
    Call<NestpayTransactionStatusResponse> getNestpayTransactionStatus(@Body NestpayTransactionStatusRequest nestpayTransactionStatusRequest);

    /**
     * Posts the same FreebetBonusRequest type as getFreebetBonus but reads a List of
     * PlayerPlayableBonusDTO.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/all-bonus-info")
    Call<List<PlayerPlayableBonusDTO>> getAllBonusInfo(@Body FreebetBonusRequest freebetBonusRequest);

    /**
     * Returns a raw ResponseBody for the ACSRequest post, which the caller reads and closes.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<ResponseBody> acsProcess(@Url String url, @Body ACSRequest acsRequest);

    /**
     * Posts to v2/activate-club. Its ActivateClubResponse is also the type confirmAccount parses.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/v2/activate-club")
    Call<ActivateClubResponse> activateClub(@Body ActivateClubRequest activateClubRequest);

    /**
     * The caller-addressed password change. changePasswordSerbia posts a ChangePasswordV2Request
     * to the fixed changepassword path and parses the same ChangePasswordResponse.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<ChangePasswordResponse> changePassword(@Url String url, @Body ChangePasswordRequest changePasswordRequest);

    /**
     * Fixed path with no token argument and the same reply type as changePassword.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/changepassword")
    Call<ChangePasswordResponse> changePasswordSerbia(@Body ChangePasswordV2Request changePasswordV2Request);

    /**
     * Uses the fixed changephone path with no token. activateModifiedPhone takes an address and an
     * Authorization header, and both parse an EditPhoneResponse.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/changephone")
    Call<EditPhoneResponse> activateModifiedPhoneSerbia(@Body ActivateEditedPhoneRequest activateEditedPhoneRequest);

    /**
     * The Authorization value is dropped when null, so the PUT-less POST then goes out without it.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<EditPhoneResponse> activateModifiedPhone(@Url String url, @Body ActivateEditedPhoneRequest activateEditedPhoneRequest, @Header("Authorization") String token);

    /**
     * Posts a WebUserDataRequest to webuser-info and parses a WebUserDataResponse.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/webuser-info")
    Call<WebUserDataResponse> fetchWebUserDataInfo(@Body WebUserDataRequest webUserDataRequest);

    /**
     * editBankAccount is overloaded. This one takes an address, an EditBankAccountRequest and a
     * token, while the one on editbankaccount takes a BankAccountEditRequestDTO and no token.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<EditBankAccountResponse> editBankAccount(@Url String url, @Body EditBankAccountRequest editBankAccountRequest, @Header("Authorization") String token);

    /**
     * editEmail and editEmailSerbija both post to editemail with different body and reply types.
     * The caller-addressed editEmail overload below also takes a token.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/editemail")
    Call<WebUserEditEmailResponseDTO> editEmail(@Body WebUserEditRequestDTO webUserEditRequestDTO);

    /**
     * Same path as editEmail. The WebUserEditEmailDTO body is read back as a RegisterUserResponse.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/editemail")
    Call<RegisterUserResponse> editEmailSerbija(@Body WebUserEditEmailDTO webUserEditRequestDTO);

    /**
     * The editPassword overloads follow the editEmail pattern: this fixed path takes a DTO, and
     * the other takes a caller address, a request and a token.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/editpassword")
    Call<WebUserEditResponseDTO> editPassword(@Body WebUserEditPasswordDTO webUserEditPwdRequestDTO);

    /**
     * The fixed-path overload of editBankAccount. Its request and reply DTOs differ from the
     * token-bearing one.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/editbankaccount")
    Call<BankAccountEditResponseDTO> editBankAccount(@Body BankAccountEditRequestDTO bankAccountEditRequestDTO);

    /**
     * The token-bearing editEmail overload, with EditEmailRequest and EditEmailResponse from the
     * settings package.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<EditEmailResponse> editEmail(@Url String url, @Body EditEmailRequest editEmailRequest, @Header("Authorization") String token);

    /**
     * The token-bearing editPassword overload, with an EditPasswordRequest body and an
     * EditPasswordResponse reply.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<EditPasswordResponse> editPassword(@Url String url, @Body EditPasswordRequest editPasswordRequest, @Header("Authorization") String token);

    /**
     * editFirstName, editLastName, editCity, editPromoFlag, the fixed-path editPhoneNumber and
     * editAddress all post a WebUserEditRequestDTO and parse a WebUserEditResponseDTO. Only the
     * path differs.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/editfirstname")
    Call<WebUserEditResponseDTO> editFirstName(@Body WebUserEditRequestDTO webUserEditRequestDTO);

    /**
     * Same types as editFirstName, on the editlastname path.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/editlastname")
    Call<WebUserEditResponseDTO> editLastName(@Body WebUserEditRequestDTO webUserEditRequestDTO);

    /**
     * Same types as editFirstName, on the editcity path.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/editcity")
    Call<WebUserEditResponseDTO> editCity(@Body WebUserEditRequestDTO webUserEditRequestDTO);

    /**
     * The token-bearing editPhoneNumber overload. The one on edit-phone-number further down takes
     * a WebUserEditRequestDTO and no token.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<EditPhoneResponse> editPhoneNumber(@Url String url, @Body EditPhoneRequest editPhoneRequest, @Header("Authorization") String token);

    /**
     * Same types as the other field edits, on the edit-promo-flag path.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/edit-promo-flag")
    Call<WebUserEditResponseDTO> editPromoFlag(@Body WebUserEditRequestDTO webUserEditRequestDTO);

    /**
     * The fixed-path editPhoneNumber overload. Java picks it when the argument is a
     * WebUserEditRequestDTO.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/edit-phone-number")
    Call<WebUserEditResponseDTO> editPhoneNumber(@Body WebUserEditRequestDTO webUserEditRequestDTO);

    /**
     * Same types as the other field edits, on the editaddress path.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/editaddress")
    Call<WebUserEditResponseDTO> editAddress(@Body WebUserEditRequestDTO webUserEditRequestDTO);

    /**
     * The same ImageDataDTO type is both sent and parsed back.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/upload-image")
    Call<ImageDataDTO> uploadImage(@Body ImageDataDTO imageDataDTO);

    /**
     * getEditDataInfo reads and editUserInfo writes through caller-given addresses, each with a
     * per-call Authorization header.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<FindUserDataResponse> getEditDataInfo(@Url String url, @Body FindUserDataRequest findUserDataRequest, @Header("Authorization") String token);

    /**
     * Posts an EditDataRequest and parses an EditDataStatusResponse.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<EditDataStatusResponse> editUserInfo(@Url String url, @Body EditDataRequest editDataRequest, @Header("Authorization") String token);

    /**
     * Posts a SessionDataDTO to editdata and parses a WebUserWrapperDTO.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/editdata")
    Call<WebUserWrapperDTO> getDataForEdit(@Body SessionDataDTO sessionRequestDTO);

    /**
     * Posts the same AuthenticationValidationRequest type that validateSession sends and parses a
     * PlayerActivityResponse.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/player-activity")
    Call<PlayerActivityResponse> getPlayerActivity(@Body AuthenticationValidationRequest authenticationValidationRequest);

    /**
     * Takes a caller address. resetForgottenPasswordV2 uses the fixed forgotpassword-v2 path and
     * returns the same ResetForgottenPasswordResponse.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<ResetForgottenPasswordResponse> resetPassword(@Url String url, @Body ResetForgottenPasswordRequest resetForgottenPasswordRequest);

    /**
     * Sends countryId as a header, not as a query value the way registerV2 does. Being an int, it
     * is always present.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/forgotpassword-v2")
    Call<ResetForgottenPasswordResponse> resetForgottenPasswordV2(@Body ForgotPasswordV2Request forgotPasswordV2Request, @Header("countryId") int countryId);

    /**
     * Every bet-limit call posts a SessionRequestDTO except setBetLimit. The history call reads an
     * ArrayList of the same BetLimitResponse this status call returns.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/current-bet-limit")
    Call<BetLimitResponse> getBetLimitStatus(@Body SessionRequestDTO session);

    /**
     * Posts a BetLimitRequest and parses a BetLimitSettingResponse, the same type
     * deactivateBettingLimit returns.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/create-bet-limit")
    Call<BetLimitSettingResponse> setBetLimit(@Body BetLimitRequest betLimitRequest);

    /**
     * Sends only the session and shares its reply type with setBetLimit.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/cancel-bet-limit")
    Call<BetLimitSettingResponse> deactivateBettingLimit(@Body SessionRequestDTO session);

    /**
     * Parses an ArrayList of BetLimitResponse, so each history entry has the shape of one status
     * reply.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/bet-limit-history")
    Call<ArrayList<BetLimitResponse>> getBetLimitHistory(@Body SessionRequestDTO session);

    /**
     * deposit-limit/new and deposit-limit/status share the ExternalUserDepositLimitResponseDTO
     * reply type.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/deposit-limit/new")
    Call<ExternalUserDepositLimitResponseDTO> submitDepositLimit(@Body ExternalUserDepositLimitRequestDTO externalUserDepositLimitRequest);

    /**
     * Posts a DepositStatusRequest, the same body depositLimitHistory sends.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/deposit-limit/status")
    Call<ExternalUserDepositLimitResponseDTO> depositLimitStatus(@Body DepositStatusRequest depositStatusRequest);

    /**
     * Sends the same DepositStatusRequest as the status call and reads a List of DepositHistory.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/deposit-limit-history")
    Call<List<DepositHistory>> depositLimitHistory(@Body DepositStatusRequest depositStatusRequest);

    /**
     * The RequestBody is passed through without conversion and labelled with the declared form
     * content type, so the caller must build it already form-encoded. The Authorization value
     * comes with each call.
     */
    @Headers({"Accept: application/json", "Content-Type: application/x-www-form-urlencoded", "User-Agent: mozzart"})
    @POST
    Call<IxrerexAuthResponse> createIxrerexToken(@Url String url, @Header("Authorization") String authorization, @Body RequestBody accessToken);

    /**
     * A GET with a fixed Accept and User-Agent header. The reply is read as a String by a
     * converter that accepts String.
     */
    @Headers({"Accept: application/json", "Content-type: application/json; charset=UTF-8", "User-Agent: mozzart"})
    @GET
    Call<String> getIxrerexTransactionStatus(@Url String url);

    /**
     * Uses the same fixed Accept and User-Agent headers as the token call, but the
     * IxrerexAccountRequest body goes through the converter.
     */
    @Headers({"Accept: application/json", "Content-type: application/json; charset=UTF-8", "User-Agent: mozzart"})
    @POST
    Call<IxrerexAccountResponse> createIxrerexAccount(@Url String url, @Header("Authorization") String authorization, @Body IxrerexAccountRequest ixrerexAccountRequest);

    @Streaming
    @GET
    Call<ResponseBody> downloadUpdate(@Url String fileUrl);

    /**
     * marketId and lcMemberId are boxed, so either may be null and is then left out of the query.
     * For marketId 5 and a null lcMemberId, the query is just marketId=5.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET
    Call<ApplicationConfigResponse> getModuleUpdateConfig(@Url String url, @Query("marketId") Integer marketId, @Query("lcMemberId") Long lcMemberId);

    // Match offer for live bet
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<LiveBetMatch[]> newLiveBetOffer(@Url String url, @Body LiveBetMatchCriteria.Payload payload);

    /**
     * The GET counterpart of newLiveBetOffer. It has no payload body, so any filter must be in the
     * address, and it returns the same LiveBetMatch array.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET
    Call<LiveBetMatch[]> newLiveBetOfferStaging(@Url String url);

    /**
     * Returns a List, not the array the two newLiveBetOffer calls return.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET
    Call<List<LiveBetMatch>> getUpcomingLiveBetMatches(@Url String url);

    /**
     * Posts a SportItemsRequest and parses a List of SportItem.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<List<SportItem>> getLiveBetSportItems(@Url String url, @Body SportItemsRequest sportItemsRequest);

    /**
     * A caller-addressed lotto offer with its own request and response DTOs, separate from the
     * fixed-path lotto offer calls above.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<LottoOfferResponseDTO> getNewLottoOffer(@Url String url, @Body LottoOfferRequestDTO request);

    /**
     * Posts a TicketCheckRequestDTO to the given address and parses a TicketCheckResponseDTO.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<TicketCheckResponseDTO> checkTicketForMarathon(@Url String url, @Body TicketCheckRequestDTO ticketCheckRequest);

    /**
     * highlights and myBets take identical headers and the same MyBetsRequest body. groupationId
     * is an int header and always sent, while a null language or jwt is dropped.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<MyBetsHighlightsResponse> highlights(@Url String url,
                                              @Header("groupation-id") int groupationId,
                                              @Header("Accept-Language") String language,
                                              @Header("Authorization") String jwt,
                                              @Body MyBetsRequest request);

    /**
     * Same inputs as highlights, but the reply is a List of MyBetSlipResponse instead of one
     * highlights object.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<List<MyBetSlipResponse>> myBets(@Url String url,
                                         @Header("groupation-id") int groupationId,
                                         @Header("Accept-Language") String language,
                                         @Header("Authorization") String jwt,
                                         @Body MyBetsRequest request);

    /** The banner sliders of a banner path, in a language. */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET
    Call<BannersResponse> getBanners(@Url String url, @Query("language") String language);

    /** The market's drawables: a name to picture address map. */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET
    Call<Map<String, String>> getDrawables(@Url String url);

    /**
     * The UserErrorReport type is both the body and the result, and the Authorization value comes
     * with each call.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<UserErrorReport> reportUserUpdateFailed(@Url String url, @Body UserErrorReport userErrorReport, @Header("Authorization") String jwt);

    /**
     * Posts to bonus/wheel/activate. cancelBonus posts to the sibling bonus/wheel/cancel and
     * discards the reply.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/bonus/wheel/activate")
    Call<SubmitBonusResponse> submitBonusDecision(@Body SubmitBonusRequest request);

    /**
     * Returns a raw ResponseBody and sends the fixed clientId header. getArenaUrl, next, sends the
     * same header and parses an ArenaUrlResponse.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8", "clientId: 1004"})
    @POST
    Call<ResponseBody> authenticateArenaStream(@Url String url, @Body ArenaAuthRequest request);

    /**
     * An address-only GET with the fixed clientId header.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8", "clientId: 1004"})
    @GET
    Call<ArenaUrlResponse> getArenaUrl(@Url String url);

    /**
     * Posts a ShareTicket and parses the ShareTicketCode that getTicketByShareCode takes as its
     * body, so a ticket can be sent out for a code here and fetched back by that code.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/generate-sharecode")
    Call<ShareTicketCode> publishTicketForShareCode(@Body ShareTicket request);

    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<GlovoVoucherResponse> glovoVoucherPayin(@Url String url, @Body GlovoVoucherRequest request,
                                                 @Header("clientId") int clientId,
                                                 @Header("requestUuid") String requestUuid,
                                                 @Header("secretKey") String secretKey);

    @GET
    Call<VersionInfo[]> versionCheck(@Url String url);

    // ------------------------------------ Gladiator ----------------------------------------

    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<PopupDTO> gladiatorPopUp(@Url String url, @Body GladiatorRequestDTO gladiatorRequestDTO);

    /**
     * All gladiator calls post a GladiatorRequestDTO to a caller address. Status parses a
     * PlayerDaysRankDTO.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<PlayerDaysRankDTO> gladiatorPlayerStatus(@Url String url, @Body GladiatorRequestDTO gladiatorRequestDTO);

    /**
     * gladiatorDay, gladiatorWeek and gladiatorTotal share the body and the RankingDTO reply, so
     * the address alone picks the ranking.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<RankingDTO> gladiatorDay(@Url String url, @Body GladiatorRequestDTO gladiatorRequestDTO);

    /**
     * Same types as gladiatorDay.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<RankingDTO> gladiatorWeek(@Url String url, @Body GladiatorRequestDTO gladiatorRequestDTO);

    /**
     * Same types as gladiatorDay.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<RankingDTO> gladiatorTotal(@Url String url, @Body GladiatorRequestDTO gladiatorRequestDTO);


    // --------------------------------------- Marathon ---------------------------------------

    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET
    Call<ResponseBody> playerDroppedAck(@Url String url, @Query("lcMemberId") long lcMemberId);

    /**
     * lcMemberId is a String here but a long in playerDroppedAck and marathonStatistics. A null
     * String drops the parameter, which the long versions cannot do.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET
    Call<ResponseBody> marathonStatus(@Url String url, @Query("lcMemberId") String lcMemberId);

    /**
     * marathonInclude and marathonExclude post the same PlayerDecisionDTO to caller addresses and
     * return raw bodies that must be closed.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<ResponseBody> marathonInclude(@Url String url, @Body PlayerDecisionDTO playerDecisionDTO);

    /**
     * Identical in types to marathonInclude, so the address decides the action.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<ResponseBody> marathonExclude(@Url String url, @Body PlayerDecisionDTO playerDecisionDTO);

    /**
     * winners parses a PlayerRankingsDTO, while participants returns the raw body for the same
     * RequestRankDTO.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<PlayerRankingsDTO> winners(@Url String url, @Body RequestRankDTO requestRankDTO);

    /**
     * Raw ResponseBody for the same request type winners sends. No converter runs on it.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<ResponseBody> participants(@Url String url, @Body RequestRankDTO requestRankDTO);

    /**
     * Sends lcMemberId as a String query value and parses a PlayerTicketsDTO.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET
    Call<PlayerTicketsDTO> marathonPlayerTickets(@Url String url, @Query("lcMemberId") String lcMemberId);

    /**
     * Both query values are primitives, so lcMemberId 42 and sumId 1 give lcMemberId=42&sumId=1.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET
    Call<PlayerStatistics> marathonStatistics(@Url String url, @Query("lcMemberId") long lcMemberId, @Query("sumId") int sumId);

    /**
     * The reply is an object keyed by string with a BiggestOddCompetition as each value, read into
     * a HashMap.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<HashMap<String, BiggestOddCompetition>> getBiggestOddCompetitionInfo(@Url String url, @Body CountryRequest countryRequest);

    /**
     * favourite-competitions-for-user serves three verbs: this GET with userId as a query value, a
     * PUT, and a DELETE that carries a body. The last two send the whole
     * FavoriteCompetitionDataDto.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET("external.json/favourite-competitions-for-user")
    Call<FavoriteCompetitionDataDto> getFavoriteCompetitions(@Query("userId") int userId);

    /**
     * Sends the full FavoriteCompetitionDataDto and parses the same type back.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @PUT("external.json/favourite-competitions-for-user")
    Call<FavoriteCompetitionDataDto> updateFavoriteCompetitions(@Body FavoriteCompetitionDataDto favoriteCompetitionDataDto);

    // A plain DELETE cannot carry a body in Retrofit, so the method is declared through HTTP
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @HTTP(method = "DELETE", path = "external.json/favourite-competitions-for-user", hasBody = true)
    Call<FavoriteCompetitionDataDto> deleteFavoriteCompetitions(@Body FavoriteCompetitionDataDto favoriteCompetitionDataDto);

    /**
     * languageId is always sent, and the reply is a List of PoliticalQuestionDTO.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET("external.json/init-club-questions")
    Call<List<PoliticalQuestionDTO>> getPEPQuestions(@Query("languageId") int languageId);

    /**
     * An address-only GET that parses a SportCounterInfo.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET
    Call<SportCounterInfo> getSportCounterInfo(@Url String url);

    /**
     * The SimulateTicket type is both sent and returned.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<SimulateTicket> validateRowSelection(@Url String url, @Body SimulateTicket simulateTicket);

    /** The played rounds of the predefined (jackpot) tickets, newest first, with their results. */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET("external.json/latest-predefined-ticket-results")
    Call<ArrayList<PredefinedTicket>> getLatestPredefinedTicketResults(@Query("numberOfRounds") int numberOfRounds, @Query("languageId") int languageId, @Query("countryId") int countryId, @Query("specialType") String specialType);

    /**
     * countryID is sent under the query name countryId. Both values are ints and always present.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET("external.json/predefined-tickets")
    Call<ArrayList<PredefinedTicket>> getPredefinedTickets(@Query("languageId") int languageId, @Query("countryId") int countryID);

    /**
     * The Authorization value comes with each call, and the body is an OktoCashRequestDTO.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<OktoCashResponse> oktoCashPayment(@Url String url, @Header("Authorization") String authToken, @Body OktoCashRequestDTO oktoCashRequestDTO);

    /**
     * An address-only GET that reads a List of OktoCashAmountDTO.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET
    Call<List<OktoCashAmountDTO>> oktoCashAmounts(@Url String url);

    // ------------------------------------ Bet builder ----------------------------------------

    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<BetBuilderResponseDTO> customBetRequest(@Url String url, @Body BetBuilderRequestDTO betBuilderRequestDTO);

    // ------------------------------------ Messages --------------------------------------
    @PUT
    Call<Object> putMessage(@Url String url, @Header("Authorization") String authToken, @Body SeenMessageRequest seenMessageRequest);

    @PUT
    Call<Object> permanentlyDeleteMessage(@Url String url, @Header("Authorization") String authToken, @Body PermanentlyDeleteMessageRequest permanentlyDeleteMessageRequest);

    /**
     * Same shape as the other message PUTs: address, Authorization and a request body.
     */
    @PUT
    Call<Object> undeleteMessage(@Url String url, @Header("Authorization") String authToken, @Body UnDeleteMessageRequest unDeleteMessageRequest);

    /**
     * isPlayerOpened is a boxed Boolean, so null leaves it out of the query while isArchived and
     * isDeleted always go out. For example, limit 20, offset 40, both flags false and a null
     * isPlayerOpened give limit=20&offset=40&isArchived=false&isDeleted=false.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8", "Accept-Language: *"})
    @GET
    Call<MessageThread> getAllMessageThreads(@Url String url, @Header("Authorization") String authToken, @Query("limit") int limit,
                                             @Query("offset") int offset, @Query("isArchived") boolean isArchived,
                                             @Query("isPlayerOpened") Boolean isPlayerOpened, @Query("isDeleted") boolean isDeleted);

    /**
     * Sends the fixed Accept-Language of * plus a per-call Authorization. Which message is read is
     * set only by the address.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8", "Accept-Language: *"})
    @GET
    Call<MessageContent> getMessage(@Url String url, @Header("Authorization") String authToken);

    /**
     * Same headers as getMessage, with the reply parsed as a CountResponse.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8", "Accept-Language: *"})
    @GET
    Call<CountResponse> getNewMessagesCount(@Url String url, @Header("Authorization") String authToken);

    /**
     * subscribePlayer and unsubscribePlayer are GETs with untyped Object replies and the same
     * header set.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8", "Accept-Language: *"})
    @GET
    Call<Object> subscribePlayer(@Url String url, @Header("Authorization") String authToken);

    /**
     * Mirrors subscribePlayer, and only the address differs.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8", "Accept-Language: *"})
    @GET
    Call<Object> unsubscribePlayer(@Url String url, @Header("Authorization") String authToken);

    /**
     * The reply must be a bare boolean for the Boolean result to parse.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8", "Accept-Language: *"})
    @GET
    Call<Boolean> isPlayerSubscribed(@Url String url, @Header("Authorization") String authToken);

    // ------------------------------------ Analytics ---------------------------------

    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<ValidationResponse> validateSecretForAnalytics(@Url String url, @Body ValidationRequest validationRequest);
    /**
     * The Authorization value comes with each call, whereas validateSecretForAnalytics above sends
     * no auth header.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<AnalyticsDataResponse> updateAnalyticsData(@Url String url, @Header("Authorization") String authorization, @Body AnalyticsDataRequest analyticsRequest);

    // ------------------------------------ REALITY CHECK ---------------------------------

    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<RealityCheckResponse> getRealityCheckFlag(@Url String url, @Body Session session, @Header("Authorization") String authHeader);

    /**
     * setRealityCheck and getRealityCheckFlag share RealityCheckResponse. The flag read posts a
     * Session body and this call posts a RealityCheckStateChangeRequest.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<RealityCheckResponse> setRealityCheck(@Url String url, @Body RealityCheckStateChangeRequest realityCheckRequest, @Header("Authorization") String token);

    // ------------------------------------ MOZZA APP ---------------------------------

    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8", "clientId: 1004"})
    @POST
    Call<MozzAppResponse> getMozzAppToken(@Url String url, @Body MozzAppRequest mozzAppRequest);

    /**
     * Takes an Authorization header, unlike the token call above. Both send the fixed clientId
     * header.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8", "clientId: 1004"})
    @POST
    Call<MozzAppResponse> shareMozzAppTicket(@Url String url, @Body ShareTicketMozzapRequest body, @Header("Authorization") String token);

    // ---------------------------------- Skrill -------------------------------

    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<String> skrillPayout(@Url String url, @Body SkrillMoneyReservationRequest skrillMoneyReservationRequest);

    // ---------------------------------- Jackpots -------------------------------

    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<List<LiveBetJackpotResponse>> getActiveJackpots(@Url String url, @Body LiveBetJackpotRequest requestBody);

    /**
     * getActiveJackpots and getWinningJackpots post the same LiveBetJackpotRequest and parse the
     * same List type, so only the address differs.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<List<LiveBetJackpotResponse>> getWinningJackpots(@Url String url, @Body LiveBetJackpotRequest requestBody);

    /**
     * Posts an XpressTransactionRequest and reads a List of XpressTransactionResponse.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<List<XpressTransactionResponse>> getXpressUIDs(@Url String url, @Body XpressTransactionRequest requestBody);

    // ---- The v2 features' user calls (UserRepository), on the paths the current services use ----

    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/session-create")
    Call<AuthenticationResponse> createSession(@Body com.cydedor.data.service.model.authentication.AuthenticationRequest request);

    /**
     * createSession returns an AuthenticationResponse, and this call ends the session with a
     * SessionDestroyRequest body.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/session-destroy")
    Call<SessionDestroyResponse> destroySession(@Body SessionDestroyRequest request);

    /**
     * Posts to exclude-player. unExcludePlayer posts to unexclude-user with its own types.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/exclude-player")
    Call<ExclusionResponseDTO> selfExcludePlayer(@Body SelfExclusionRequest request);

    /** The answer holds the list under "bonusList". */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/omega-bonuses")
    Call<HashMap<String, ArrayList<OmegaBonusInfo>>> getOmegaBonuses(@Body OmegaBonusRequest request);

    /**
     * Posts a CancelOmegaBonusRequest and parses an OmegaDeactivationResponse.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST("external.json/cancel-omega-bonus")
    Call<OmegaDeactivationResponse> cancelOmegaBonus(@Body CancelOmegaBonusRequest request);

    /**
     * An address-only GET that reads a List of GlobalVoucher.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET
    Call<List<GlobalVoucher>> getVoucherList(@Url String url);

    /**
     * The Authorization value comes with each call, and the reply is read as a String.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @POST
    Call<String> kenyaResendSms(@Url String url, @Header("Authorization") String authorization, @Body KenyaOtpRequest request);

    /**
     * An address-only GET that reads a List of LottoAdditionalGameNew.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET
    Call<List<LottoAdditionalGameNew>> getAdditionalLottoGames(@Url String url);

    /**
     * gameId is a primitive long query value, so it is always sent, for example gameId=0.
     */
    @Headers({"Content-Type: application/json", "Content-type: application/json; charset=UTF-8"})
    @GET("external.json/lotto-statistics")
    Call<StatisticHolder> getLottoStatistics(@Query("gameId") long gameId);
}
