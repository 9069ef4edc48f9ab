package com.cydedor.data.service;

import com.cydedor.AnalyticsDataResponse;
import com.cydedor.data.repository.specifications.LiveBetMatchCriteria;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.dto.BankInfo;
import com.cydedor.dto.simulate.SimulateMatchRow;
import com.cydedor.exceptions.APIException;
import com.cydedor.models.user.User;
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
import com.cydedor.dto.UserErrorReport;
import com.cydedor.dto.BannersResponse;
import com.cydedor.models.loyalty.BonusResponse;
import com.cydedor.models.loyalty.EIDValidateDTO;
import com.cydedor.models.loyalty.Jackpot;
import com.cydedor.models.loyalty.LoyaltyBaseRequest;
import com.cydedor.models.loyalty.LoyaltyUserBalance;
import com.cydedor.models.loyalty.SessionExtendRequest;
import com.cydedor.models.loyalty.SlotMachineLoginRequest;
import com.cydedor.models.loyalty.SlotMachineLogoutRequest;
import com.cydedor.models.loyalty.SlotMachineResponse;
import com.cydedor.models.loyalty.SlotMachineWrapperResponse;
import com.cydedor.models.loyalty.UserRegistrationDTO;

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
import com.cydedor.dto.home.footer.FooterDTOResponse;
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

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import java.util.Arrays;
import com.cydedor.data.service.model.casino.bonus.CancelOmegaBonusRequest;
import com.cydedor.dto.ExclusionResponseDTO;
import com.cydedor.dto.GlobalVoucher;
import retrofit2.http.HTTP;
import com.cydedor.data.service.model.password.sms.kenya.KenyaOtpRequest;
import android.location.Location;
import okhttp3.MediaType;
import com.cydedor.dto.OmegaBonusInfo;
import com.cydedor.data.service.model.casino.bonus.OmegaBonusRequest;
import com.cydedor.dto.OmegaDeactivationResponse;
import okhttp3.RequestBody;
import com.cydedor.dto.SelfExclusionRequest;
import com.cydedor.data.service.model.sessiondestroy.SessionDestroyRequest;
import com.cydedor.data.service.model.sessiondestroy.SessionDestroyResponse;
import com.cydedor.data.repository.sources.entities.UserDataProvider;
import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.dto.LottoAdditionalGameNew;
import com.cydedor.dto.StatisticHolder;

/**
 * Synchronous face of the legacy Retrofit services: every method runs one call through
 * ResponseBodyAnalyzer on the calling thread and returns the parsed body, or throws APIException.
 * Language, country and groupation come from the market config, and so do the base URLs of calls
 * whose caller gives no URL.
 */
public class ExternalApiWrapper {

    /**
     * Draw type that getLucky6Offer always sends; getLucky6OfferOfType lets the caller choose
     * another.
     */
    private static final String LUCKY_SIX = "LUCKY_SIX";
    /**
     * How many recent results per lotto game getLottoResults asks for.
     */
    private static final int RECENT_LOTTO_RESULTS = 10;
    /**
     * liveBetContent cuts the live bet URL right after this segment. The trailing slash lets the
     * appended paths join without adding one.
     */
    private static final String LIVE_BET_CONTENT_SERVICE = "livebet-content-service/";
    /**
     * An outside service that answers with the client's IP as plain text, not the backend.
     */
    private static final String CLIENT_IP_URL = "https://api.ipify.org";
    /** The version folder of the Firebase files that the current app reads (payment methods, rules). */
    private static final String FIREBASE_VERSION = "v1";

    // Payment endpoints outside the injected client's base URL: the addresses PaymentNetworkDataSource
    // posts the same payments to.
    private static final String AGENT_DEPOSIT_URL = "https://payment.operator.example/mobile-agent/deposit";
    private static final String AGENT_WITHDRAWAL_URL = "https://payment.operator.example/mobile-agent/withdrawal";
    private static final String CORVUS_PAYMENT_URL = "https://payment.operator-ba.example/ipg/deposit";
    private static final String FOREIGN_CORVUS_PAYMENT_URL = "https://payment.operator.example/ino/corvus/deposit";
    private static final String SKRILL_PAYOUT_URL = "https://payment.operator-main.example/skrill/withdrawal";
    private static final String DEPOZITRON_INIT_URL = "https://payment.operator-ba.example/depozitron";
    private static final String DEPOZITRON_PAYOUT_URL = "https://payment.operator-ba.example/depozitron/payout";
    private static final String GLOVO_VOUCHER_URL = "https://depositshop.operator-io.example/deposit-shop-service/payment/voucher-payin";
    /** Client id, user name and password of the Glovo voucher deposits, as PaymentRepository sends them. */
    private static final int GLOVO_CLIENT_ID = 1006;
    private static final String GLOVO_USERNAME = "glovo";
    private static final String GLOVO_PASSWORD = "YOUR_GLOVO_PASSWORD";

    private final ExternalApiService apiService;
    /**
     * Kept for loyaltyApi() and for locations(), which builds its address from this client's base
     * URL.
     */
    private final Retrofit loyaltyRetrofit;
    /**
     * Not final: loyaltyApi() fills it on first use under this instance's lock. Read it only
     * through that method.
     */
    private LoyaltyApiService loyaltyApiService;
    private final FirebaseApiService firebaseApiService;
    private final MarketConfig config;
    private final ResponseBodyAnalyzer responseBodyAnalyzer;

    /**
     * The Firebase client serves the footer; the loyalty client is part of the injected signature,
     * none of the calls made through this wrapper uses it.
     */
    @Inject
    public ExternalApiWrapper(Retrofit retrofitClient, Retrofit firebaseRetrofit, Retrofit loyaltyRetrofit,
                              MarketConfig config, ResponseBodyAnalyzer responseBodyAnalyzer) {
        // The main and file-host services are created once here. The loyalty service waits until
        // the first loyalty call.
        this.apiService = retrofitClient.create(ExternalApiService.class);
        this.loyaltyRetrofit = loyaltyRetrofit;
        this.firebaseApiService = firebaseRetrofit.create(FirebaseApiService.class);
        this.config = config;
        this.responseBodyAnalyzer = responseBodyAnalyzer;
    }

    /**
     * Almost every call passes through here, so error handling lives in ResponseBodyAnalyzer. Only
     * downloadUpdate and the two spend-limit calls bypass it.
     */
    private <T> T execute(Call<T> call) throws APIException {
        return responseBodyAnalyzer.analyze(call);
    }

    /**
     * Reads a plain-text body; a body that can't be read is reported as an APIException.
     */
    private String bodyText(ResponseBody body) throws APIException {
        // A null body yields null, not an empty string.
        if (body == null) return null;
        try {
            // string() reads the whole body into memory and closes it, so the same body can't be
            // read a second time.
            return body.string();
        } catch (IOException e) {
            throw new APIException(e.getMessage() != null ? e.getMessage() : "Failed reading response body");
        }
    }

    private String gateway(String path) {
        String base = config.getGatewayBaseUrl();
        // Joins with exactly one slash as long as path has no leading slash: base "x" or "x/" with
        // path "a/b" both give "x/a/b".
        return base.endsWith("/") ? base + path : base + "/" + path;
    }

    /**
     * An address of the live bet content service, on the host and path of the market's live bet
     * offer URL (".../livebet-content-service/offer/web/current/filtered").
     */
    private String liveBetContent(String path) {
        String liveBetUrl = config.getLiveBetUrl();
        // Precondition: the market's live bet URL contains the segment. indexOf takes its first
        // occurrence.
        int service = liveBetUrl.indexOf(LIVE_BET_CONTENT_SERVICE);
        // Everything after the segment is dropped.
        // ".../livebet-content-service/offer/web/current/filtered" with "sports" gives
        // ".../livebet-content-service/sports".
        return liveBetUrl.substring(0, service + LIVE_BET_CONTENT_SERVICE.length()) + path;
    }

    private static String bearer(String jwt) {
        // A null token gives a null header value, never the text "Bearer null".
        return jwt == null ? null : "Bearer " + jwt;
    }

    public List<HomeCasinoGame> getHomeCasinoGames(String url) throws APIException {
        return execute(apiService.getHomeCasinoGames(url));
    }

    // ---------------------------------- Sport offer ----------------------------------

    public Match[] getSportOfferForDay(String date, String locale) throws APIException {
        return execute(apiService.getSportOfferForDay(config.getLanguageId(), date));
    }

    public Match[] getSportOfferForRange(String fromDate, String toDate, String locale) throws APIException {
        return execute(apiService.getSportOfferForRange(config.getLanguageId(), fromDate, toDate));
    }

    public Match getSportMatch(String sportType, long matchId) throws APIException {
        return execute(apiService.getSportMatchDetail(config.getLanguageId(), matchId));
    }

    public SpecialGamesResponse getSpecialMatchGroups(String locale) throws APIException {
        return execute(apiService.getSpecialOffer(config.getLanguageId()));
    }

    public GermaniaSpecialOfferResponse getGermaniaSuperOffer(String specialType, String locale) throws APIException {
        return execute(apiService.getGermaniaSuperOffer(config.getLanguageId(), specialType));
    }

    public PopularMatch[] getMostPopularMatches(int count, String locale) throws APIException {
        return execute(apiService.getMostPopularMatches(config.getLanguageId(), count, true));
    }

    public LiveBetGameWrapper[] getPriorityOdds(String locale) throws APIException {
        return execute(apiService.getPriorityOddsForSport(locale));
    }

    public LiveBetGameWrapper[] getPriorityOddsForSport(String locale) throws APIException {
        return execute(apiService.getPriorityOddsForSport(locale));
    }

    public Limit[] getLimits(int countryId) throws APIException {
        return execute(apiService.getRowLimits(countryId));
    }

    public List<SimulateMatchRow> validateRowSelection(String locale, SimulateTicket simulateTicket) throws APIException {
        // The locale is appended straight to the simulate base URL. A null answer gives null, not
        // an empty list.
        SimulateTicket validated = execute(apiService.validateRowSelection(config.simulateBaseUrl() + locale, simulateTicket));
        return validated == null ? null : validated.getSelections();
    }

    /**
     * The mobile content service calls: the caller gives the full address and the Authorization
     * header (null leaves it out); the market's groupation id is added here.
     */
    public SportOfferHolder getSportOffer(Long lcMemberId, String url, String language, SportOfferFilter filter,
                                          String authorization) throws APIException {
        return execute(apiService.getSportOffer(lcMemberId, config.getGroupationId(), url, language, filter, authorization));
    }

    public SportOfferHolder getSpecialOffer(Long lcMemberId, String url, String language, SportOfferFilter filter,
                                            String authorization) throws APIException {
        return execute(apiService.getSpecialOffer(lcMemberId, config.getGroupationId(), url, language, filter, authorization));
    }

    public SportOfferHolder getOfferByQuery(String url, String language, String authorization) throws APIException {
        // Unlike getSportOffer, no groupation or member id is sent here.
        return execute(apiService.getOfferByQuery(url, language, authorization));
    }

    public List<GameConfig> getGameConfigs(Long lcMemberId, String url, String language, String authorization) throws APIException {
        return execute(apiService.getGameConfigs(lcMemberId, config.getGroupationId(), url, language, authorization));
    }

    /**
     * The socket user id, the plain text the service returns.
     */
    public String generateUserId(String url) throws APIException {
        // Plain-text body read through bodyText. A null body gives null.
        return bodyText(execute(apiService.generateUserId(url)));
    }

    public List<TaxRuleDto> getTaxRulesOut(int countryId) throws APIException {
        return execute(apiService.getTaxRulesOut(countryId));
    }

    // ---------------------------------- Live bet ----------------------------------

    public LiveBetMatch[] getLiveBetOffer(LiveBetMatchCriteria criteria) throws APIException {
        // A URL set on the criteria wins over the market's live bet URL.
        String url = criteria.getLiveBetUrl() != null ? criteria.getLiveBetUrl() : config.getLiveBetUrl();
        return execute(apiService.newLiveBetOffer(url, criteria.getPayload()));
    }

    public List<LiveBetMatch> getUpcomingLiveBetMatches() throws APIException {
        // Built from the live bet URL (see liveBetContent), so it shares that URL's precondition.
        return execute(apiService.getUpcomingLiveBetMatches(liveBetContent("offer/web/upcoming")));
    }

    public List<SportItem> getLiveBetSportItems(SportItemsRequest sportItemsRequest) throws APIException {
        return execute(apiService.getLiveBetSportItems(liveBetContent("sports"), sportItemsRequest));
    }

    public MatchGroupDTO[] getTotalGoals(String url) throws APIException {
        return execute(apiService.getTotalGoalsOffer(url));
    }

    /**
     * The callers pass the jackpot address from the application settings (liveBetJackpotUrl) and
     * the jackpot type code.
     */
    public List<LiveBetJackpotResponse> getActiveJackpots(String url, String jackpotType) throws APIException {
        // A fresh request per call. The language is the market's language code, not its numeric
        // id.
        LiveBetJackpotRequest request = new LiveBetJackpotRequest();
        request.setLanguage(config.getLanguageCode());
        request.setJackpotType(jackpotType);
        return execute(apiService.getActiveJackpots(url, request));
    }

    public List<LiveBetJackpotResponse> getWinningJackpots(String url) throws APIException {
        // An empty request: no language, type or time range is set.
        return execute(apiService.getWinningJackpots(url, new LiveBetJackpotRequest()));
    }

    public List<LiveBetJackpotResponse> getWinningJackpots(long fromTime, long toTime, String url) throws APIException {
        // Only the time range is set; language and type stay unset, unlike getActiveJackpots.
        LiveBetJackpotRequest request = new LiveBetJackpotRequest();
        request.setFromTime(fromTime);
        request.setToTime(toTime);
        return execute(apiService.getWinningJackpots(url, request));
    }

    // ---------------------------------- Streams ----------------------------------

    public ResponseBody authenticateArenaStream(String url, ArenaAuthRequest request) throws APIException {
        return execute(apiService.authenticateArenaStream(url, request));
    }

    public ArenaUrlResponse getArenaUrl(long matchId, String token, long timestamp) throws APIException {
        // Built on the gateway base URL, not on the main client's base.
        return execute(apiService.getArenaUrl(gateway("imgarena/stream-url?matchId=" + matchId
                + "&token=" + token + "&timestamp=" + timestamp)));
    }

    public PerformStreamTokenResponse authenticateStream(User user, String gameId, String ip) throws APIException {
        // user must be non-null, because its user id goes into the query.
        return execute(apiService.authenticateStream(gateway("perform/stream-token?userId=" + user.getUserId()
                + "&gameId=" + gameId + "&ip=" + ip)));
    }

    public LiveStreamResponse betradarLiveStreamService(String url, LiveStreamRequest request) throws APIException {
        return execute(apiService.betradarLiveStreamService(url, request));
    }

    public ResponseBody getClientIpAddress() throws APIException {
        // Goes to the outside IP service with a fixed address. The answer is the raw text body,
        // for the caller to read.
        return execute(apiService.getClientIpAddress(CLIENT_IP_URL));
    }

    // ---------------------------------- Tickets ----------------------------------

    public Ticket[] getTicketStatus(String ticketId) throws APIException {
        // Both language and country come from the market config.
        return execute(apiService.getTicketStatus(ticketId, config.getLanguageId(), config.getCountryId()));
    }

    public LottoTicket getLottoTicketStatus(String ticketId) throws APIException {
        return execute(apiService.getLottoTicketStatus(ticketId, config.getLanguageId(), config.getCountryId()));
    }

    public ExternalTicketDTO getSportBettingTicketStatus(BetSlipStatusRequest request, String token) throws APIException {
        return execute(apiService.getSportBettingTicketStatus(request));
    }

    public ExternalLottoTicketDTO getLottoBettingTicketStatus(BetSlipStatusRequest request) throws APIException {
        return execute(apiService.getLottoBettingTicketStatus(request));
    }

    public BetSlipDTO getLiveBetTicketStatus(BetSlipStatusRequest request) throws APIException {
        return execute(apiService.getLiveBetTicketStatus(request));
    }

    public BetSlipDTO getLiveBetTicketStatusNoAuth(BetSlipStatusRequest request) throws APIException {
        return execute(apiService.getLiveBetTicketStatusNoAuth(request));
    }

    public Ticket[] getLastPayedTicket(LastPayedTicketsRequest request, String userId) throws APIException {
        // Mutates the caller's request: its language id is overwritten with the market's before
        // sending.
        request.setLanguageId(config.getLanguageId());
        return execute(apiService.getLastPayedTicket(request));
    }

    public VerificationResponse[] getLastVerifiedTickets(LastVerifiedRequest request) throws APIException {
        return execute(apiService.getLastVerifiedTicket(request));
    }

    public List<VirtualTicket> getAcceptedTickets(AcceptedTicketsRequest request) throws APIException {
        return execute(apiService.getAcceptedTickets(request));
    }

    public TicketPayInResponseWrapper checkPendingStatus(PendingTicketRequest request) throws APIException {
        return execute(apiService.checkPendingStatus(request));
    }

    public DashboardResponse getSportTicketsByDate(DashboardInfoRequest request) throws APIException {
        return execute(apiService.getSportTicketsByDate(request));
    }

    public DashboardResponse getLottoTicketsByDate(DashboardInfoRequest request) throws APIException {
        return execute(apiService.getLottoTicketsByDate(request));
    }

    public SportTicketPayInResponse payInSportTicket(String instance, SportTicketPayInRequest request) throws APIException {
        return execute(apiService.payInSportTicket(request));
    }

    public SportTicketPayInResponse payInFromVerification(VerificationConfirmationRequest request) throws APIException {
        return execute(apiService.payInFromVerification(request));
    }

    public TicketPayInResponse payInLiveSportBetTicket(TicketPayInRequest request) throws APIException {
        return execute(apiService.payInLiveSportBetTicket(request));
    }

    public TicketPayInResponse payInLiveTicket(TicketPayInRequest request) throws APIException {
        return execute(apiService.payInLiveTicket(request));
    }

    public FastTicketPayinResponse payinFastTicket(FastTicket ticket) throws APIException {
        return execute(apiService.payinFastTicket(ticket));
    }

    /** The last numberOfRounds played jackpot rounds (the variable sub-games tickets) with their results. */
    public ArrayList<PredefinedTicket> getLatestPredefinedTicketResults(int numberOfRounds, int countryId) throws APIException {
        return execute(apiService.getLatestPredefinedTicketResults(numberOfRounds, config.getLanguageId(), countryId, "VAR_SUBGAMES"));
    }

    public ArrayList<PredefinedTicket> getPredefinedTickets(String ticketType, int countryId) throws APIException {
        return execute(apiService.getPredefinedTickets(config.getLanguageId(), countryId));
    }

    public SportTicketPayInResponse payInPredefinedSportTicket(PredefinedTicketPayinRequest request) throws APIException {
        return execute(apiService.payInPredefinedSportTicket(request));
    }

    public ShareTicketCode publishTicketForShareCode(ShareTicket ticket) throws APIException {
        return execute(apiService.publishTicketForShareCode(ticket));
    }

    public GeneralShareTicketResponse getTicketByShareCode(ShareTicketCode request) throws APIException {
        return execute(apiService.getTicketByShareCode(request));
    }

    public String getTicketJSFunction(String url) throws APIException {
        // Script text is returned exactly as read. A null body gives null.
        return bodyText(execute(apiService.getTicketJSFunction(url)));
    }

    // ---------------------------------- Cashout ----------------------------------

    public CashoutTicketResponse cashoutTicket(String url, String token) throws APIException {
        // token is passed as given; no Bearer prefix is added here.
        return execute(apiService.cashoutTicket(url, token));
    }

    public LiveCashoutTicket getLiveCashoutTicket(CashoutLiveTicketRequest request) throws APIException {
        // Address and token both come from the request object, which is also sent as the body.
        return execute(apiService.getLiveCashoutTicket(request.getRequestUrl(), request.getToken(), request));
    }

    public LiveCashoutResponse getLiveCashoutTickets(CashoutLiveTicketRequest request) throws APIException {
        return execute(apiService.getLiveCashoutTickets(request.getRequestUrl(), request.getToken(), request));
    }

    // ---------------------------------- Account ----------------------------------

    /**
     * Reports a failed application update (the user's report fields) to the backend; the answer
     * repeats the report.
     */
    public UserErrorReport reportUserUpdateFailed(UserErrorReport userErrorReport) throws APIException {
        // The path is glued to the market base URL without a separator, so that base must end with
        // a slash.
        return execute(apiService.reportUserUpdateFailed(config.getBaseUrl() + "external.json/update-error-report", userErrorReport, null));
    }

    // ---- Calls of the v2 data providers (inbox, marathon, gladiator, loyalty, banners, ...). ----

    /** The loyalty service of the loyalty client, created on first use. */
    private synchronized LoyaltyApiService loyaltyApi() {
        // Created under the instance lock, so concurrent first calls share one service instead of
        // creating two.
        if (loyaltyApiService == null) {
            loyaltyApiService = loyaltyRetrofit.create(LoyaltyApiService.class);
        }
        return loyaltyApiService;
    }

    public SportResult[] getSportResults(String date, List<Integer> ids) throws APIException {
        return execute(apiService.getSportResults(config.getLanguageId(), date, ids));
    }

    public RegisterAccountResponseDTO registerAccount(RegisterAccountRequestDTO request) throws APIException {
        return execute(apiService.registerAccount(request));
    }

    /** Downloads an update file; the body is streamed, so the caller reads and closes it. */
    public ResponseBody downloadUpdate(String fileUrl) throws APIException {
        try {
            // Bypasses ResponseBodyAnalyzer so the body stays unread for streaming. Retrofit's
            // body() is null for a non-2xx answer, so the caller has to handle null as well as
            // APIException.
            return apiService.downloadUpdate(fileUrl).execute().body();
        } catch (IOException e) {
            throw new APIException(e.getMessage() != null ? e.getMessage() : "Failed downloading " + fileUrl);
        }
    }

    public BannersResponse getBanners(String bannerPath, String language) throws APIException {
        // The banner path is appended directly to the market's banner base URL.
        return execute(apiService.getBanners(config.getBannerBaseUrl() + bannerPath, language));
    }

    public Map<String, String> initializeDrawables(String drawablesUrl) throws APIException {
        return execute(apiService.getDrawables(drawablesUrl));
    }

    /**
     * The inbox threads: size threads from offset page, only the ones the player has not opened
     * when filterUnseen. The inbox service has no sort parameter, so order is not sent.
     */
    public MessageThread getAllMessageThreads(String url, String authorization, int page, int size, int order, boolean filterUnseen) throws APIException {
        // The service takes size before page. filterUnseen is sent as FALSE when set and as null
        // otherwise. The two other flags are always false.
        return execute(apiService.getAllMessageThreads(url, authorization, size, page, false, filterUnseen ? Boolean.FALSE : null, false));
    }

    public CountResponse getNewMessagesCount(String url, String authorization) throws APIException {
        // For the inbox calls below, the caller gives the full address and the authorization
        // value, both sent as given.
        return execute(apiService.getNewMessagesCount(url, authorization));
    }

    public MessageContent getMessage(String url, String authorization) throws APIException {
        return execute(apiService.getMessage(url, authorization));
    }

    public Object putMessage(String url, String authorization, SeenMessageRequest request) throws APIException {
        return execute(apiService.putMessage(url, authorization, request));
    }

    public Object deleteMessage(String url, String authorization, DeleteMessageRequest request) throws APIException {
        return execute(apiService.deleteMessage(url, authorization, request));
    }

    public Object undeleteMessage(String url, String authorization, UnDeleteMessageRequest request) throws APIException {
        return execute(apiService.undeleteMessage(url, authorization, request));
    }

    public Object permanentlyDeleteMessage(String url, String authorization, PermanentlyDeleteMessageRequest request) throws APIException {
        return execute(apiService.permanentlyDeleteMessage(url, authorization, request));
    }

    public Boolean isPlayerSubscribed(String url, String authorization) throws APIException {
        return execute(apiService.isPlayerSubscribed(url, authorization));
    }

    public Object subscribePlayer(String url, String authorization) throws APIException {
        return execute(apiService.subscribePlayer(url, authorization));
    }

    public Object unsubscribePlayer(String url, String authorization) throws APIException {
        return execute(apiService.unsubscribePlayer(url, authorization));
    }

    public TicketCheckResponseDTO checkTicketForMarathon(String url, TicketCheckRequestDTO request) throws APIException {
        return execute(apiService.checkTicketForMarathon(url, request));
    }

    public ResponseBody include(String url, PlayerDecisionDTO decision) throws APIException {
        return execute(apiService.marathonInclude(url, decision));
    }

    public ResponseBody exclude(String url, PlayerDecisionDTO decision) throws APIException {
        return execute(apiService.marathonExclude(url, decision));
    }

    public ResponseBody playerDroppedAck(String url, PlayerDecisionDTO decision) throws APIException {
        // Only the member id of the decision is sent; the rest of the object is left out.
        return execute(apiService.playerDroppedAck(url, decision.getLcMemberId()));
    }

    public ResponseBody participants(String url, RequestRankDTO request) throws APIException {
        return execute(apiService.participants(url, request));
    }

    public PlayerRankingsDTO winners(String url, RequestRankDTO request) throws APIException {
        return execute(apiService.winners(url, request));
    }

    public PlayerTicketsDTO playerTickets(String url, String lcMemberId) throws APIException {
        return execute(apiService.marathonPlayerTickets(url, lcMemberId));
    }

    public PlayerStatistics marathonStatistics(String url, long lcMemberId) throws APIException {
        // The market's sum id goes beside the member id.
        return execute(apiService.marathonStatistics(url, lcMemberId, config.getSumId()));
    }

    public ResponseBody status(String url, String lcMemberId) throws APIException {
        return execute(apiService.marathonStatus(url, lcMemberId));
    }

    public RankingDTO gladiatorDay(String url, GladiatorRequestDTO request) throws APIException {
        return execute(apiService.gladiatorDay(url, request));
    }

    public RankingDTO gladiatorWeek(String url, GladiatorRequestDTO request) throws APIException {
        return execute(apiService.gladiatorWeek(url, request));
    }

    public RankingDTO gladiatorTotal(String url, GladiatorRequestDTO request) throws APIException {
        return execute(apiService.gladiatorTotal(url, request));
    }

    public PlayerDaysRankDTO gladiatorPlayerStatus(String url, GladiatorRequestDTO request) throws APIException {
        return execute(apiService.gladiatorPlayerStatus(url, request));
    }

    public PopupDTO gladiatorPopup(String url, GladiatorRequestDTO request) throws APIException {
        return execute(apiService.gladiatorPopUp(url, request));
    }

    public BetBuilderResponseDTO customBetRequest(String url, BetBuilderRequestDTO request) throws APIException {
        return execute(apiService.customBetRequest(url, request));
    }

    public List<BonusResponse> bonusesHistory(String eid) throws APIException {
        LoyaltyBaseRequest request = new LoyaltyBaseRequest();
        request.setUserID(eid);
        // The request carries only eid as its user id. The first loyalty call also creates the
        // loyalty service.
        return execute(loyaltyApi().bonusesHistory(request));
    }

    public List<Jackpot> loadJackpots(LoyaltyBaseRequest request) throws APIException {
        return execute(loyaltyApi().loadJackpots(request));
    }

    /** The slot machine locations, from the loyalty client's slot-machine-locations address. */
    public SlotMachineWrapperResponse locations() throws APIException {
        // Retrofit base URLs always end with a slash, so the path is joined without adding one.
        return execute(loyaltyApi().locations(loyaltyRetrofit.baseUrl() + "slot-machine-locations"));
    }

    public List<SlotMachineResponse> loggedInSlotMachines(String jwt, String eid) throws APIException {
        LoyaltyBaseRequest request = new LoyaltyBaseRequest();
        request.setUserID(eid);
        // jwt becomes a Bearer value; a null jwt gives a null one (see bearer).
        return execute(loyaltyApi().loggedInSlotMachines(bearer(jwt), request));
    }

    public List<LoyaltyUserBalance> userBalances(String jwt, String eid) throws APIException {
        LoyaltyBaseRequest request = new LoyaltyBaseRequest();
        request.setUserID(eid);
        return execute(loyaltyApi().userBalances(bearer(jwt), request));
    }

    public ResponseBody sessionExtend(SessionExtendRequest request) throws APIException {
        return execute(loyaltyApi().sessionExtend(request));
    }

    public SlotMachineResponse slotMachineLogin(String jwt, SlotMachineLoginRequest request) throws APIException {
        return execute(loyaltyApi().slotMachineLogin(bearer(jwt), request));
    }

    public SlotMachineResponse slotMachineLogout(String jwt, SlotMachineLogoutRequest request) throws APIException {
        return execute(loyaltyApi().slotMachineLogout(bearer(jwt), request));
    }

    public UserRegistrationDTO validateQrCode(String url, EIDValidateDTO request) throws APIException {
        return execute(loyaltyApi().validate(url, request));
    }

    public MyBetsHighlightsResponse highlights(String jwt, MyBetsRequest request) throws APIException {
        // The cashout base URL must end with a slash. The market's groupation and language code
        // are sent with the Bearer token.
        return execute(apiService.highlights(config.cashoutBaseUrl() + "api/highlights", config.getGroupationId(),
                config.getLanguageCode(), bearer(jwt), request));
    }

    public List<MyBetSlipResponse> myBets(String jwt, MyBetsRequest request) throws APIException {
        // Same address rule and header values as highlights, on the tickets path.
        return execute(apiService.myBets(config.cashoutBaseUrl() + "api/tickets", config.getGroupationId(),
                config.getLanguageCode(), bearer(jwt), request));
    }

    public AuthenticationResponse validateSession(AuthenticationValidationRequest request) throws APIException {
        return execute(apiService.validateSession(request));
    }

    public LCMemberDataResponse getLCMemberData(LCMemberDataRequest request) throws APIException {
        return execute(apiService.getLCMemberData(request));
    }

    public FooterDTOResponse getFooterData() throws APIException {
        return execute(firebaseApiService.getFooterData(FIREBASE_VERSION));
    }

    /**
     * The market's own change-password endpoint, on its base URL.
     */
    public ChangePasswordResponse changePassword(ChangePasswordRequest request) throws APIException {
        return execute(apiService.changePassword(config.getBaseUrl() + "external.json/changepassword", request));
    }

    public ChangePasswordResponse changePasswordSerbia(ChangePasswordV2Request request) throws APIException {
        return execute(apiService.changePasswordSerbia(request));
    }

    public SessionDurationResponse getDefinedSessionLimits() throws APIException {
        return execute(apiService.definedSessionLimits());
    }

    public SessionLimitResponse saveSessionLimit(SessionLimitRequest request) throws APIException {
        return execute(apiService.saveSessionLimit(request));
    }

    public FavoriteCompetitionDataDto getFavoriteCompetitions(int userId) throws APIException {
        return execute(apiService.getFavoriteCompetitions(userId));
    }

    public FavoriteCompetitionDataDto updateFavoriteCompetitions(FavoriteCompetitionDataDto value) throws APIException {
        return execute(apiService.updateFavoriteCompetitions(value));
    }

    public ApplicationConfigResponse getModuleUpdateConfig(User user) throws APIException {
        // A null user sends a null member id instead of failing.
        Long lcMemberId = user == null ? null : user.getLcMemberId();
        return execute(apiService.getModuleUpdateConfig(gateway("user-management/user-config"),
                config.getIdForUpdateConfigurations(), lcMemberId));
    }

    public VersionInfo[] versionCheck(String version) throws APIException {
        // Address: the file-host base URL, then "version-", the given version and ".json". The
        // base must end with a slash.
        return execute(apiService.versionCheck(config.getFirebaseBaseUrl() + "version-" + version + ".json"));
    }

    // ---------------------------------- Bonus ----------------------------------

    public BonusJackpot getBonus(BonusRequestDTO request) throws APIException {
        return execute(apiService.getBonus(request));
    }

    public BonusJackpot collectBonus(BonusRequestDTO request) throws APIException {
        return execute(apiService.collectBonus(request));
    }

    public BonusJackpot collectBonusOld(BonusRequestDTO request) throws APIException {
        return execute(apiService.collectBonusOld(request));
    }

    public List<PlayerPlayableBonusDTO> getAllFreebetBonus(FreebetBonusRequest request) throws APIException {
        return execute(apiService.getAllBonusInfo(request));
    }

    public ActiveBonusWrapperResponse activeBonus(ActiveBonusRequest request) throws APIException {
        return execute(apiService.activeBonus(request));
    }

    // ---------------------------------- Casino ----------------------------------

    public CasinoAuthResponse loginOmega(CasinoAuthRequest request) throws APIException {
        return execute(apiService.loginOmega(request));
    }

    public TransferResponse casinoDeposit(OmegaWalletTransferRequest request) throws APIException {
        return execute(apiService.casinoDeposit(request));
    }

    public TransferResponse casinoWithdraw(OmegaWalletTransferRequest request) throws APIException {
        return execute(apiService.casinoWithdraw(request));
    }

    public List<CasinoTransaction> getCasinoTransactions(CasinoTransactionsRequest request) throws APIException {
        return execute(apiService.getCasinoTransactions(request));
    }

    public List<CasinoTransaction> getPendingCasinoTransactions(CasinoTransactionsRequest request) throws APIException {
        return execute(apiService.getPendingCasinoTransactions(request));
    }

    // The v1/v2 casino lobby (CasinoDataProvider).
    public ArrayList<CasinoGame> getCasinoGamesByUrl(String url) throws APIException {
        return execute(apiService.getCasinoGamesByUrl(url));
    }

    public ArrayList<CasinoGame> getCasinoCategories(CasinoGamesRequest request, String seoUrl) throws APIException {
        return execute(apiService.getCasinoCategories(request, seoUrl));
    }

    public AddRemoveCasinoGameFavoriteResponse addFavoriteCasinoGame(AddRemoveCasinoGameFavoriteRequest request) throws APIException {
        return execute(apiService.addFavoriteCasinoGame(request));
    }

    public AddRemoveCasinoGameFavoriteResponse removeFavoriteCasinoGame(AddRemoveCasinoGameFavoriteRequest request) throws APIException {
        return execute(apiService.removeFavoriteCasinoGame(request));
    }

    public List<CasinoGame> getFavoriteCasinoGames(FavoriteCasinoGamesRequest request) throws APIException {
        return execute(apiService.getFavoriteCasinoGames(request));
    }

    public List<CasinoGame> getLastPlayedCasinoGames(CasinoGamesRequest request) throws APIException {
        return execute(apiService.getLastPlayedCasinoGames(request));
    }

    public List<LiveCasinoGame> getLiveCasinoGames() throws APIException {
        return execute(apiService.getLiveCasinoGames());
    }

    public List<CasinoJackpotResponse> getCasinoJackpots(String url) throws APIException {
        return execute(apiService.getCasinoJackpots(url));
    }

    public SaveCasinoPromotionResponse findCasinoPromotion(FindCasinoPromotionRequest request) throws APIException {
        return execute(apiService.findCasinoPromotion(request));
    }

    public SaveCasinoPromotionResponse saveCasinoPromotion(SaveCasinoPromotionRequest request) throws APIException {
        return execute(apiService.saveCasinoPromotion(request));
    }

    public HashMap<String, List<FastCasinoGame>> getFastCasinoGames(String url) throws APIException {
        return execute(apiService.getFastCasinoGames(url));
    }

    /**
     * A page of the user's transactions of the given day, in the request form of the current app's
     * transactions page (zero-based month). An answer without a status is OK when it holds
     * transactions, else NO_TRANSACTIONS.
     */
    public DashboardTransactionsResponse getAccountTransactions(java.util.Date day, int transactionsPerPage,
                                                                int currentPage, String sessionId, int userId) throws APIException {
        // Calendar.getInstance uses the device's default time zone, so the fields below are day's
        // fields in that zone.
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTime(day);
        Map<String, Object> transactionDate = new HashMap<>();
        transactionDate.put("date", calendar.get(java.util.Calendar.DAY_OF_MONTH));
        // Calendar.MONTH is zero-based and sent as is: a day in January goes out as month 0, one
        // in March as month 2.
        transactionDate.put("month", calendar.get(java.util.Calendar.MONTH));
        transactionDate.put("year", calendar.get(java.util.Calendar.YEAR));
        // The keys are the server's field names and are sent as they stand. Renaming one changes
        // the request.
        Map<String, Object> request = new HashMap<>();
        request.put("transactionsPerPage", transactionsPerPage);
        request.put("langID", config.getLanguageId());
        request.put("transactionDate", transactionDate);
        request.put("sessionID", sessionId);
        request.put("currentPage", currentPage);
        request.put("userId", userId);
        DashboardTransactionsResponse response = execute(apiService.getAccountTransactions(request));
        // Only a missing status is filled in; a status the server sent is kept.
        if (response != null && response.getStatus() == null) {
            // A null or empty transaction list counts as none.
            boolean none = response.getTransactions() == null || response.getTransactions().isEmpty();
            response.setStatus(none ? com.cydedor.models.transactions.Status.NO_TRANSACTIONS
                    : com.cydedor.models.transactions.Status.OK);
        }
        return response;
    }

    // ---------------------------------- Lotto ----------------------------------

    public LottoOfferResponseDTO getLottoOffer(LottoOfferRequestDTO request, String date) throws APIException {
        return execute(apiService.getNewLottoOffer(config.getLottoBaseUrl(), request));
    }

    public LottoOffer getGameLottoOffer(int gameId, long eventId) throws APIException {
        return execute(apiService.getLottoGameOffer(config.getLottoBaseUrl(), config.getLanguageId(), gameId, eventId));
    }

    public ArrayList<Offer> getLottoOfferWithRounds() throws APIException {
        return execute(apiService.getNewLottoOfferWithRounds());
    }

    /**
     * The latest results of every lotto game, as many per game as the recent-results list shows.
     */
    public SimpleLottoResult[] getLottoResults(String sessionId) throws APIException {
        // Asks for RECENT_LOTTO_RESULTS, 10 per game.
        return execute(apiService.getLottoResults(config.getLanguageId(), RECENT_LOTTO_RESULTS));
    }

    /** The next numberOfRounds rounds of the lotto game, from the lotto offer by game. */
    public LottoOffer[] getLottoOfferByGame(int gameId, int numberOfRounds) throws APIException {
        // The path brings its own slash, so a lotto base URL ending in a slash yields a double
        // slash.
        return execute(apiService.getLottoOfferByGame(config.getLottoBaseUrl() + "/lotto-offer-by-game", config.getLanguageId(), gameId, numberOfRounds));
    }

    public LottoResult[] getLottoResultsForGame(int gameId, int numberOfResults) throws APIException {
        return execute(apiService.getLottoResultsByGame(config.getLanguageId(), gameId, numberOfResults));
    }

    public LottoDateWinnerWrapper getLottoWinnerTickets(String date) throws APIException {
        return execute(apiService.getLottoWinnerTickets(config.getLanguageId()));
    }

    public ExternalLottoCombinationsResponseDTO lottoCombinations(ExternalLottoCombinationsRequestDTO request) throws APIException {
        return execute(apiService.lottoCombinations(request));
    }

    public ExternalLottoCombinationsResponseDTO saveLottoCombination(ExternalLottoCombinationsRequestDTO request) throws APIException {
        return execute(apiService.saveLottoCombination(request));
    }

    public ResponseBody deleteLottoCombination(ExternalLottoCombinationsRequestDTO request) throws APIException {
        return execute(apiService.deleteLottoCombination(request));
    }

    public ExternalLottoCombinationsResponseDTO setMostFavoriteCombination(Combination combination) throws APIException {
        return execute(apiService.setMostFavoriteCombination(combination));
    }

    public LottoPayInResponse payin(LottoPayInRequest request) throws APIException {
        return execute(apiService.payInLottoTicket(request));
    }

    public List<LottoPayInResponse> payinMultipleRounds(LottoPayInRequest request) throws APIException {
        return execute(apiService.payinMultipleRounds(request));
    }

    // ---------------------------------- Lucky 6 ----------------------------------

    public Lucky6Offer getLucky6Offer(String sessionId, String jwt, String drawId) throws APIException {
        // jwt travels twice, as a Bearer value and raw. drawId is appended directly to the offer
        // base URL.
        return execute(apiService.getLucky6Offer(config.luckyOfferBaseUrl() + drawId, LUCKY_SIX, bearer(jwt), jwt));
    }

    /** The offer of the given draw type (LUCKY_SIX or LUCKY_SIX_FAST; the v1 Lucky 6 screens). */
    public Lucky6Offer getLucky6OfferOfType(String jwt, String drawId, String drawType) throws APIException {
        return execute(apiService.getLucky6Offer(config.luckyOfferBaseUrl() + drawId, drawType, bearer(jwt), jwt));
    }

    public Lucky6DrawState getCurrentDrawState() throws APIException {
        return execute(apiService.getCurrentDrawState(config.luckyStateBaseUrl()));
    }

    public List<Lucky6ResultRound> getLucky6Results(String drawType, String jwt) throws APIException {
        return execute(apiService.getLucky6Results(config.luckyResultsBaseUrl(), drawType, bearer(jwt), jwt));
    }

    public Lucky6Statistics getLucky6Statistics(String drawType, String jwt) throws APIException {
        return execute(apiService.getLucky6Statistics(config.luckyStatisticUrl(), null, drawType, bearer(jwt), jwt));
    }

    public LuckyTicketPayInResponse getLuckyTicketStatus(String ticketId, String jwt) throws APIException {
        // ticketId is appended directly to the ticket status base URL.
        return execute(apiService.getLucky6TicketStatus(config.luckyTicketStatusBaseUrl() + ticketId, bearer(jwt), jwt));
    }

    public TicketPayInRequest.Ticket getLuckySixTicketDetails(UserTicketRequest request, String jwt) throws APIException {
        return execute(apiService.getLuckySixTicketDetails(config.luckyDashboardBaseUrl(), bearer(jwt), jwt, request));
    }

    public List<TicketPayInRequest.Ticket> getLucky6Tickets(Lucky6TicketsRequest request, String jwt) throws APIException {
        return execute(apiService.getLucky6Tickets(config.luckyDashboardBaseUrl(), bearer(jwt), jwt, request));
    }

    public TicketPayInResponse payInLucky6Ticket(LuckyPayinTicketRequest request, String jwt) throws APIException {
        return execute(apiService.payInLucky6Ticket(config.luckySingleTicketUrl(), request, bearer(jwt), jwt));
    }

    public LuckyTicketMultiPayInResponse payInMultiTicket(LuckyPayinTicketRequest request, String jwt) throws APIException {
        return execute(apiService.payInMultiTicket(config.luckyMultiTicketUrl(), request, bearer(jwt), jwt));
    }

    // ---------------------------------- Virtuals ----------------------------------

    public VFLOfferResponse getVFLOffer(VFLOfferRequest request) throws APIException {
        return execute(apiService.getVFLOffer(request));
    }

    public VFLOfferResponse getVBLOffer(VFLOfferRequest request) throws APIException {
        return execute(apiService.getVBLOffer(request));
    }

    public VTOOfferResponse getVTOOffer(HashMap<String, String> request) throws APIException {
        return execute(apiService.getVTOOffer(request));
    }

    /**
     * url is the full address of the timeline file.
     */
    public VirtualTimeline getVFLTimeline(String url) throws APIException {
        // No base URL is applied; the whole address comes from the caller.
        return execute(apiService.getVFLTimeline(url));
    }

    public VirtualTennisTimelineResponse getVTOTimeline(String url) throws APIException {
        return execute(apiService.getVTOTimeline(url));
    }

    // ---------------------------------- Payments ----------------------------------

    public CityWrapper getAgents() throws APIException {
        return execute(apiService.getAgents());
    }

    public BusinessUnit[] getBusinessUnit(int groupation) throws APIException {
        // groupation comes from the caller here, not from the market config.
        return execute(apiService.getBusinessUnits(groupation));
    }

    public BusinessUnit[] getAgentBusinessUnit(int groupation) throws APIException {
        return execute(apiService.getAgentBusinessUnits(groupation));
    }

    public AgentReservationResponse makeAgentPayin(AgentReservationRequest request) throws APIException {
        return execute(apiService.makeAgentPayin(AGENT_DEPOSIT_URL, request));
    }

    public AgentReservationResponse makeAgentPayout(AgentReservationRequest request) throws APIException {
        return execute(apiService.makeAgentPayout(AGENT_WITHDRAWAL_URL, request));
    }

    public SMSPayinResponse payinSMS(VoucherPayinRequest request) throws APIException {
        return execute(apiService.smsVoucherPayment(request));
    }

    public HashMap<String, Double> loadTransactionCostsByVoucher() throws APIException {
        return execute(apiService.loadTransactionCostsByVoucher());
    }

    public NewCardPayinMasterCardResponse payinMasterCard(NewCardPayinMasterCardRequest request) throws APIException {
        // The saved-card calls below also go through the gateway base URL.
        return execute(apiService.payinMasterCard(gateway("payment/card/deposit"), request));
    }

    public NewCardPayinMasterCardResponse depositSavedCard(DepositSavedCard request) throws APIException {
        return execute(apiService.depositSavedCard(gateway("payment/card/deposit-saved"), request));
    }

    public SavedCardsResponse getSavedCards(SavedCardRequest request) throws APIException {
        return execute(apiService.getSavedCards(gateway("payment/card/saved"), request));
    }

    public MKCardPayinResponse payinMKDebitCard(String url, NewCardPayinMasterCardRequest request) throws APIException {
        return execute(apiService.payinMKDebitCard(url, request));
    }

    public String openMasterCardPayin(String url, SubmitMasterCardRequest request) throws APIException {
        // The answer is returned as plain text through bodyText, not mapped to a DTO.
        return bodyText(execute(apiService.openMasterCardPayin(url, request)));
    }

    public BosnaPayinDebitCardResponse payinBosnaDebitCard(BosnaPayinDebitCardRequest request) throws APIException {
        return execute(apiService.payinBosnaDebitCard(CORVUS_PAYMENT_URL, request));
    }

    public CorvusPayinResponse payinCorvus(CorvusPayinRequest request) throws APIException {
        return execute(apiService.payinCorvus(FOREIGN_CORVUS_PAYMENT_URL, request));
    }

    public NestpayPaymentDataResponse getNestpayPaymentData(NestpayPaymentDataRequest request) throws APIException {
        return execute(apiService.getNestpayPaymentData(request));
    }

    public NestpayTransactionStatusResponse getNestpayStatus(NestpayTransactionStatusRequest request) throws APIException {
        return execute(apiService.getNestpayTransactionStatus(request));
    }

    public IPayResponse makeIPayPayin(IPayRequest request) throws APIException {
        return execute(apiService.makeIPayPayin(request));
    }

    public IPSResponse ipsInit(String url, IPSRequest request) throws APIException {
        return execute(apiService.ipsInit(url, request));
    }

    public String acsProcess(String url, ACSRequest request) throws APIException {
        return bodyText(execute(apiService.acsProcess(url, request)));
    }

    public SafechargeResponse payinSafecharge(SafechargeRequest request) throws APIException {
        // Payin and payout share one service method. Only the market's URL tells them apart.
        return execute(apiService.safecharge(config.getSafechargePayinURL(), request));
    }

    public SafechargeResponse payoutSafecharge(SafechargeRequest request) throws APIException {
        return execute(apiService.safecharge(config.getSafechargePayoutURL(), request));
    }

    public SafechargePayoutTaxResponse getSafechargePayoutTaxLimits() throws APIException {
        // Built on the gateway base URL.
        return execute(apiService.getSafechargePayoutTaxLimits(gateway("payment/safecharge/withdraw/tax-limits")));
    }

    public SkrillPayinResponse getSkrillPayinData(String url, SkrillPayinRequest request) throws APIException {
        return execute(apiService.getSkrillPayinData(url, request));
    }

    /**
     * Reserves the amount for a Skrill payout on behalf of the user; the answer is the plain text
     * the service returns.
     */
    public String payoutSkrill(double amount, String skrillPassword, User user) throws APIException {
        SkrillMoneyReservationRequest request = new SkrillMoneyReservationRequest();
        request.setAmount(amount);
        request.setPassword(skrillPassword);
        request.setUserId(user.getUserId());
        request.setSessionId(user.getSessionToken());
        request.setLanguageId(config.getLanguageId());
        // user must be non-null: its id and session token go into the reservation, together with
        // the market's language.
        return execute(apiService.skrillPayout(SKRILL_PAYOUT_URL, request));
    }

    public TrustlyResponse payinTrustly(String url, TrustlyPayinRequest request, User user) throws APIException {
        // Mutates the caller's request: user id and session token are overwritten from user, which
        // must be non-null.
        request.setUserId(user.getUserId());
        request.setSessionId(user.getSessionToken());
        return execute(apiService.makeTrustlyPayin(url, request));
    }

    public TrustlyResponse payoutTrustly(String url, TrustlyPayoutRequest request, User user) throws APIException {
        // Overwrites the same two fields as payinTrustly.
        request.setUserId(user.getUserId());
        request.setSessionId(user.getSessionToken());
        return execute(apiService.makeTrustlyPayout(url, request));
    }

    public TopPayResponse topPayPayment(String url, TopPayRequestDTO request) throws APIException {
        return execute(apiService.topPayEndpoint(url, request));
    }

    public RomanianPayinTaxResponse getRomanianTaxAmount(RomanianPayInTaxRequest request) throws APIException {
        return execute(apiService.getRomanianTaxAmount(request));
    }

    public ConfirmBankAccountResponse confirmBankAccount(int userId, String sessionToken, String bankAccount) throws APIException {
        ConfirmBankAccountRequest request = new ConfirmBankAccountRequest();
        request.setUserId(userId);
        request.setSessionId(sessionToken);
        request.setBankAccount(bankAccount);
        // The origin is always "ANDROID" for this call.
        request.setOrigin("ANDROID");
        return execute(apiService.confirmBankAccount(request));
    }

    public DepozitronPayoutResponse payoutDepozitron(DepozitronPayinRequest request) throws APIException {
        return execute(apiService.payoutDepozitron(DEPOZITRON_PAYOUT_URL, request));
    }

    public DepozitronInitResponse payoutInitDepozitron(DepozitronInitRequest request) throws APIException {
        return execute(apiService.payoutInitDepozitron(DEPOZITRON_INIT_URL, request));
    }

    public AircashPayoutResponse payoutAircash(String url, AircashPayoutRequest request) throws APIException {
        return execute(apiService.payoutAircash(url, request));
    }

    public MPesaPayinResponse initiateMPesaPayin(String url, MPesaPayinRequest request) throws APIException {
        return execute(apiService.initiateMPesaPayin(url, request));
    }

    public MPesaPayoutResponse initiateMPesaPayout(String url, MPesaPayoutRequest request) throws APIException {
        return execute(apiService.initiateMPesaPayout(url, request));
    }

    public MPesaPayoutResult getMPesaDocument(String url) throws APIException {
        return execute(apiService.getMPesaDocument(url));
    }

    public ResponseBody submitPayUForm(String url, String parameters) throws APIException {
        return execute(apiService.submitPayUForm(url, parameters));
    }

    public PayinPayUResponse payinPayU(String url, PayinPayURequest request) throws APIException {
        return execute(apiService.payinPayU(url, request));
    }

    public PayinSafetyPayResponse payinSafetyPay(String url, PayinSafetyPayRequest request) throws APIException {
        return execute(apiService.payinSafetyPay(url, request));
    }

    public PayinDirectaResponse payinDirecta(String url, PayinDirectaRequest request) throws APIException {
        return execute(apiService.payinDirecta(url, request));
    }

    public PayoutDirectaResponse payoutDirecta(String url, PayoutDirectaRequest request) throws APIException {
        return execute(apiService.payoutDirecta(url, request));
    }

    public PaysafePayinResponse payinPaysafe(String url, PaysafePayinRequest request) throws APIException {
        return execute(apiService.payinPaysafe(url, request));
    }

    public CustomerWalletResponse customerWalletDeposit(String url, CustomerWalletRequestDTO request) throws APIException {
        return execute(apiService.customerWalletDeposit(url, request));
    }

    public CustomerWalletResponse customerWalletWithdraw(String url, CustomerWalletRequestDTO request) throws APIException {
        return execute(apiService.customerWalletWithdraw(url, request));
    }

    public CustomerWalletTaxPreviewResponse getCustomerWalletTaxPreview(String url, CustomerWalletTaxPreviewRequest request) throws APIException {
        return execute(apiService.getCustomerWalletTaxPreview(url, request));
    }

    public List<OktoCashAmountDTO> oktoCashAmounts(String url) throws APIException {
        return execute(apiService.oktoCashAmounts(url));
    }

    public OktoCashResponse oktoCashPayment(String url, String authToken, OktoCashRequestDTO request) throws APIException {
        // authToken is sent as given; no Bearer prefix is added.
        return execute(apiService.oktoCashPayment(url, authToken, request));
    }

    public OpayDepositResponse opayDepositRequest(String url, OpayDepositRequest request) throws APIException {
        return execute(apiService.opayDepositRequest(url, request));
    }

    public OpayDepositResponse opayValidateWallet(String url, OpayValidateWalletRequest request) throws APIException {
        return execute(apiService.opayValidateWallet(url, request));
    }

    public OpayDepositResponse opayWithdrawRequest(String url, OpayWithdrawRequest request) throws APIException {
        return execute(apiService.opayWithdrawRequest(url, request));
    }

    public ArrayList<BankInfo> getBankInfoCodes(String url) throws APIException {
        Banks banks = execute(apiService.getBankInfoCodes(url));
        // A null answer gives null, not an empty list, unlike getCountries.
        return banks == null ? null : banks.getBanks();
    }

    public SavedBankInfo paystackGetPayoutBankInfo(String url, PaystackOldInfoRequest request) throws APIException {
        return execute(apiService.paystackGetPayoutBankInfo(url, request));
    }

    public PaystackResponse paystackPayin(String url, PaystackPayinRequest request) throws APIException {
        return execute(apiService.paystackPayin(url, request));
    }

    public PaystackResponse paystackPayinStatus(String url, PaystackPayinStatusRequest request) throws APIException {
        return execute(apiService.paystackPayinStatus(url, request));
    }

    public PaystackResponse paystackPayout(String url, PaystackPayoutRequest request) throws APIException {
        return execute(apiService.paystackPayout(url, request));
    }

    /**
     * Deposits a Glovo voucher for the user: a fresh request id, signed the way PaymentRepository
     * signs its Glovo deposits.
     */
    public GlovoVoucherResponse glovoVoucherPayin(String voucherCode, User user) throws APIException {
        // A new request id on every call, so a retried deposit carries a different id and a
        // different signature.
        String requestUuid = UUID.randomUUID().toString();
        // The signature is the hex MD5 of user name, request id and password joined with colons.
        // It changes with every request id.
        String secretKey = md5(GLOVO_USERNAME + ":" + requestUuid + ":" + GLOVO_PASSWORD);
        GlovoVoucherRequest request = new GlovoVoucherRequest();
        request.setCode(voucherCode);
        Long lcMemberId = user.getLcMemberId();
        // A user without a member id is sent as member 0.
        request.setLcMemberId(lcMemberId == null ? 0L : lcMemberId);
        request.setRequestUuid(requestUuid);
        request.setSecretKey(secretKey);
        // Client id, request id and signature are passed again beside the body, as separate
        // arguments of the service call.
        return execute(apiService.glovoVoucherPayin(GLOVO_VOUCHER_URL, request, GLOVO_CLIENT_ID, requestUuid, secretKey));
    }

    // ---------------------------------- v2 screens ----------------------------------

    /**
     * The prize games' top tickets for the market's language, keyed by game ("PNK" is the biggest
     * odd); the caller gives the address.
     */
    public HashMap<String, BiggestOddCompetition> getBiggestOddCompetitionInfo(String url) throws APIException {
        CountryRequest request = new CountryRequest();
        request.setLanguageId(config.getLanguageId());
        // Only the market's language id is set on the request.
        return execute(apiService.getBiggestOddCompetitionInfo(url, request));
    }

    /** Hex MD5 of the text. */
    private static String md5(String text) throws APIException {
        try {
            StringBuilder hex = new StringBuilder();
            // Hashes the UTF-8 bytes, so a non-ASCII text gives the same digest on every device.
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                // %02x writes two lowercase hex digits per byte and ignores the sign: 0x0a gives
                // "0a", -1 gives "ff". The 16-byte digest gives 32 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform has to provide MD5, so this branch is not expected to run.
            throw new APIException(e.getMessage() != null ? e.getMessage() : "MD5 not available");
        }
    }
    /** Uploads a document photo of the user (the dto carries the user's session). */
    public ImageDataDTO uploadImage(ImageDataDTO imageDataDTO) throws APIException {
        return execute(apiService.uploadImage(imageDataDTO));
    }

    // ---- Calls of the v2 features' UserRepository (through UserDataProvider) ----

    /** The deposit-shop code service (the address the current deposit shop uses). */
    private static final String DTM_CODE_URL = "https://depositshop.operator-io.example/deposit-shop-service/payment/user-code/";
    private static final String DTM_USERNAME = "YOUR_DTM_USERNAME";
    /** The identity verification service: its token and account addresses. */
    private static final String IXREREX_TOKEN_URL = "https://auth.ixrerex.example/oauth2/token";
    private static final String IXREREX_ACCOUNT_URL = "https://account.ixrerex.example/api/v1/accounts";
    /**
     * The origin sent with session creation and with the OTP resend.
     */
    private static final String USER_ORIGIN = "ANDROID";

    public AuthenticationResponse createSession(String username, String password, String fingerprint, Location location) throws APIException {
        // A null fingerprint is sent as "", and a null location as 0.0 for both coordinates.
        com.cydedor.data.service.model.authentication.AuthenticationRequest request =
                new com.cydedor.data.service.model.authentication.AuthenticationRequest(null, username, USER_ORIGIN, password,
                        fingerprint == null ? "" : fingerprint,
                        location == null ? 0.0 : location.getLatitude(),
                        location == null ? 0.0 : location.getLongitude(), true, 0.0);
        return execute(apiService.createSession(request));
    }

    /** Ends the session; the answer's status. */
    public String destroySession(int userId, String sessionToken) throws APIException {
        // A null session token is sent as "". A null answer gives null rather than a status.
        SessionDestroyResponse response = execute(apiService.destroySession(new SessionDestroyRequest(sessionToken == null ? "" : sessionToken, userId)));
        return response == null ? null : response.getStatus();
    }

    public MigrationData getAcceptMigrateData(MigrationData request) throws APIException {
        return execute(apiService.getAcceptMigrateData(request));
    }

    public Object acceptMigrateData(MigrationData request) throws APIException {
        return execute(apiService.acceptMigrateData(request));
    }

    public WarningMessage[] getWarningMessages(int languageId) throws APIException {
        return execute(apiService.getWarningMessages(languageId));
    }

    public GoldenRaceAuthResponse loginGoldenRace(String url, GoldenRaceAuthRequest request) throws APIException {
        return execute(apiService.loginGoldenRace(url, request));
    }

    public SecretQuestionResponse getSecretQuestion(SecretQuestionRequest request) throws APIException {
        return execute(apiService.getSecretQuestion(request));
    }

    public ChangeSecretQuestionResponse changeSecretQuestion(ChangeSecretQuestionRequest request) throws APIException {
        return execute(apiService.changeSecretQuestion(request));
    }

    /** The casino bonuses that are active, queued or qualified (as the current casino asks). */
    public ArrayList<OmegaBonusInfo> getOmegaBonuses(int userId, String sessionKey) throws APIException {
        // Asks for the three statuses in this order. A null session key is sent as "".
        OmegaBonusRequest request = new OmegaBonusRequest(userId, sessionKey == null ? "" : sessionKey, Arrays.asList("ACTIVE", "QUEUED", "QUALIFIED"));
        HashMap<String, ArrayList<OmegaBonusInfo>> response = execute(apiService.getOmegaBonuses(request));
        ArrayList<OmegaBonusInfo> bonuses = response == null ? null : response.get("bonusList");
        // Never null: a null answer or a missing "bonusList" entry gives an empty list.
        return bonuses == null ? new ArrayList<>() : bonuses;
    }

    public OmegaDeactivationResponse cancelOmegaBonus(int userId, String sessionId, long bonusId) throws APIException {
        // A null session id is sent as "".
        return execute(apiService.cancelOmegaBonus(new CancelOmegaBonusRequest(userId, sessionId == null ? "" : sessionId, bonusId)));
    }

    public CancelTicketResponse cancelTicket(CancelTicketRequest request) throws APIException {
        return execute(apiService.cancelTicket(request));
    }

    /** The member's available vouchers (the address the current voucher list uses). */
    public List<GlobalVoucher> getVoucherList(String lcMemberId) throws APIException {
        // The member id is appended to the gateway path as given.
        return execute(apiService.getVoucherList(gateway("voucher-service/get-available-vouchers/" + lcMemberId)));
    }

    /** Whether the Nigerian account is confirmed; the market's address for it. */
    public Boolean isNigeriaAccountConfirmed(String jwt, int userId, String sessionId) throws APIException {
        SessionRequestDTO request = new SessionRequestDTO();
        request.setUserId(userId);
        request.setSessionId(sessionId);
        UserStatus status = execute(apiService.isNigeriaAccountConfirmed(bearer(jwt), request, config.getBaseUrl() + "external.json/is-account-confirmed"));
        // Never null: a null answer, or a status that is null or false, gives false.
        return status != null && Boolean.TRUE.equals(status.getStatus());
    }

    public AVoucherCodeResponse getAvoucherCode(String url, String jwt) throws APIException {
        return execute(apiService.getAvoucherCode(url, bearer(jwt)));
    }

    /** Reports the verification transaction's outcome for the member; the status stored. */
    public String updateIxrerexTransactionStatus(Long lcMemberId, String status) throws APIException {
        IxrerexTransactionDTO request = new IxrerexTransactionDTO();
        request.setLcMemberId(lcMemberId);
        request.setStatus(status);
        // Returns the status the service echoes back, or null on a null answer.
        IxrerexTransactionDTO response = execute(apiService.updateIxrerexTransactionToMozzart(config.getMozzartIxrerexUrl(), request));
        return response == null ? null : response.getStatus();
    }

    public String getIxrerexTransactionStatus(Long lcMemberId) throws APIException {
        // Concatenation turns a null lcMemberId into the path segment "null".
        return execute(apiService.getIxrerexTransactionStatus(config.getMozzartIxrerexUrl() + "/" + lcMemberId));
    }

    /**
     * A verification account for the member: a client token (the market's credentials), then the
     * account, whose sdk part carries the token the verification screen starts with.
     */
    public IxrerexAccountResponse createIxrerexAccount(Long lcMemberId, int userId) throws APIException {
        // The form body of an OAuth 2.0 client-credentials token request.
        RequestBody grant = RequestBody.create("grant_type=client_credentials", MediaType.parse("application/x-www-form-urlencoded"));
        // The token call has to run first, since its access token authorizes the account call.
        // "Basic " is only prefixed, so the market's credentials must already be in their encoded
        // form.
        IxrerexAuthResponse token = execute(apiService.createIxrerexToken(IXREREX_TOKEN_URL, "Basic " + config.getIxrerexCredentials(), grant));
        IxrerexAccountRequest request = new IxrerexAccountRequest();
        // String.valueOf turns a null member id into the text "null".
        request.setCustomerInternalReference(String.valueOf(lcMemberId));
        request.setUserReference(String.valueOf(userId));
        // A null token answer leads to a null authorization value rather than an exception here.
        return execute(apiService.createIxrerexAccount(IXREREX_ACCOUNT_URL, bearer(token == null ? null : token.getAccess_token()), request));
    }

    public SubmitBonusResponse submitBonusDecision(SubmitBonusRequest request) throws APIException {
        return execute(apiService.submitBonusDecision(request));
    }

    public Object cancelBonus(BonusCancelRequest request) throws APIException {
        return execute(apiService.cancelBonus(request));
    }

    /** The member's deposit-shop code, signed as the current deposit shop signs it. */
    public DTMResponse getDTMCode(long lcMemberId, String password) throws APIException {
        String requestUuid = UUID.randomUUID().toString();
        // The same signature scheme as the voucher deposit, but with the caller's password and a
        // fresh request id per call.
        String secretKey = md5(DTM_USERNAME + ":" + requestUuid + ":" + password);
        // The member id is appended directly to the code address.
        return execute(apiService.getDTMCode(DTM_CODE_URL + lcMemberId, requestUuid, secretKey));
    }

    public AnalyticsDataResponse updateAnalyticsData(String url, String jwt, AnalyticsDataRequest request) throws APIException {
        return execute(apiService.updateAnalyticsData(url, bearer(jwt), request));
    }

    public PromoCodeResponse activatePromoCode(PromoCodeRequest request) throws APIException {
        return execute(apiService.activatePromoCode(request));
    }

    public MozzAppResponse getMozzAppToken(MozzAppRequest request) throws APIException {
        // Posted to the market's own base URL for this service.
        return execute(apiService.getMozzAppToken(config.getMozzAppBaseUrl(), request));
    }

    public UserType getUserType(int userId, String sessionId) throws APIException {
        // Only user id and session id are set on the request.
        DashboardBasicInfoRequest request = new DashboardBasicInfoRequest();
        request.setUserId(userId);
        request.setSessionId(sessionId);
        return execute(apiService.getUserType(request));
    }

    public RegisterUserResponse registerV2(WebUserRegisterRequestDTO request, int countryId) throws APIException {
        // countryId is passed beside the body as its own argument.
        return execute(apiService.registerV2(request, countryId));
    }

    public RegisterUserResponse registerUserV2(BosnaRegisterRequest request) throws APIException {
        return execute(apiService.registerUserV2(request));
    }

    public ActivateClubResponse confirmAccount(ConfirmAccountRequestDTO request) throws APIException {
        return execute(apiService.confirmAccount(request));
    }

    public ActivateClubResponse activateClub(ActivateClubRequest request) throws APIException {
        return execute(apiService.activateClub(request));
    }

    public HRInitializeClubResponseDTO initializeGermaniaClub(HrInitializeClubDTO request) throws APIException {
        return execute(apiService.initializeGermaniaClub(request));
    }

    public List<OneCountryDTO> getCountries(int languageId) throws APIException {
        LanguageRequest request = new LanguageRequest();
        request.setLanguageId(languageId);
        Countries countries = execute(apiService.getCountries(request));
        // A null answer gives an empty list. The list inside a non-null answer is returned as it
        // is.
        return countries == null ? new ArrayList<>() : countries.getCountries();
    }

    public List<CityDTO> getCities(int countryId) throws APIException {
        CityRequest request = new CityRequest();
        request.setCountryId(countryId);
        Cities cities = execute(apiService.getCities(request));
        return cities == null ? new ArrayList<>() : cities.getCities();
    }

    public List<CityDTO> getCitiesForRegistration(int countryId) throws APIException {
        CityRequest request = new CityRequest();
        request.setCountryId(countryId);
        Cities cities = execute(apiService.getCitiesForRegistration(request));
        return cities == null ? new ArrayList<>() : cities.getCities();
    }

    public List<OneCountryDTO> getRegistrationCountries(String url) throws APIException {
        return execute(apiService.getRegistrationCountries(url));
    }

    public ActivateSMSResponse activateWithSMS(ActivateSMSRequest request) throws APIException {
        return execute(apiService.activateWithSMS(request));
    }

    public ActivateSMSResponse sendActivationSMS(ActivationSMSRequest request) throws APIException {
        return execute(apiService.sendActivationSMS(request));
    }

    public WebUserRegisterResponseDTO registerGermaniaUser(WebUserRegisterRequestDTO request) throws APIException {
        return execute(apiService.registerGermaniaUser(request));
    }

    public WebUserWrapperDTO getDataForEdit(SessionDataDTO request) throws APIException {
        return execute(apiService.getDataForEdit(request));
    }

    public HRInitializeClubResponseDTO editLcMemberData(HrInitializeClubDTO request) throws APIException {
        return execute(apiService.editLcMemberdata(request));
    }

    public WebUserEditResponseDTO editPassword(WebUserEditPasswordDTO request) throws APIException {
        return execute(apiService.editPassword(request));
    }

    public WebUserEditResponseDTO editPhoneNumber(WebUserEditRequestDTO request) throws APIException {
        return execute(apiService.editPhoneNumber(request));
    }

    public WebUserEditResponseDTO editCity(WebUserEditRequestDTO request) throws APIException {
        return execute(apiService.editCity(request));
    }

    public WebUserEditResponseDTO editPromoFlag(WebUserEditRequestDTO request) throws APIException {
        return execute(apiService.editPromoFlag(request));
    }

    public WebUserEditEmailResponseDTO editEmail(WebUserEditRequestDTO request) throws APIException {
        return execute(apiService.editEmail(request));
    }

    public WebUserEditResponseDTO editAddress(WebUserEditRequestDTO request) throws APIException {
        return execute(apiService.editAddress(request));
    }

    public WebUserEditResponseDTO editLastName(WebUserEditRequestDTO request) throws APIException {
        return execute(apiService.editLastName(request));
    }

    public WebUserEditResponseDTO editFirstName(WebUserEditRequestDTO request) throws APIException {
        return execute(apiService.editFirstName(request));
    }

    public BankAccountEditResponseDTO editBankAccount(BankAccountEditRequestDTO request) throws APIException {
        return execute(apiService.editBankAccount(request));
    }

    public RegisterUserResponse editEmailSerbija(WebUserEditEmailDTO request) throws APIException {
        return execute(apiService.editEmailSerbija(request));
    }

    public WebUserRegisterResponseDTO editUserData(LCMemberDataResponse data) throws APIException {
        return execute(apiService.editUserData(data));
    }

    public Boolean isUserVerified(UserVerifiedRequestDTO request) throws APIException {
        return execute(apiService.isUserVerified(request));
    }

    public String registerKenyaUser(String url, KenyaRegisterUserRequest request, String authorization, String origin) throws APIException {
        return execute(apiService.registerKenyaUser(url, request, authorization, origin));
    }

    public String kenyaCompleteRegistration(String url, CompleteKenyaRegistrationRequest request, String authorization, String origin) throws APIException {
        return execute(apiService.kenyaCompleteRegistration(url, request, authorization, origin));
    }

    public String kenyaResendSms(String url, String authorization, String username) throws APIException {
        // The origin is always USER_ORIGIN; the username goes in the body.
        return execute(apiService.kenyaResendSms(url, authorization, new KenyaOtpRequest(username, USER_ORIGIN)));
    }

    /** The reality check flag (the address and authorization the current settings use). */
    public RealityCheckResponse getRealityCheckFlag(Session session) throws APIException {
        // Fixed address and authorization, independent of the market config; setRealityCheck uses
        // the same pair.
        return execute(apiService.getRealityCheckFlag("https://registration.sportsbook.example/registration/reality-check-flag", session, "Basic BASIC_AUTH_CREDENTIALS"));
    }

    public RealityCheckResponse setRealityCheck(RealityCheckStateChangeRequest request) throws APIException {
        return execute(apiService.setRealityCheck("https://registration.sportsbook.example/registration/change-reality-check-flag", request, "Basic BASIC_AUTH_CREDENTIALS"));
    }

    public PlayerActivityResponse getPlayerActivity(AuthenticationValidationRequest request) throws APIException {
        return execute(apiService.getPlayerActivity(request));
    }

    public ExclusionResponseDTO selfExcludePlayer(SelfExclusionRequest request) throws APIException {
        return execute(apiService.selfExcludePlayer(request));
    }

    /** The sport counter (prize) of the given id. */
    public SportCounterInfo getSportCounterInfo(String id) throws APIException {
        // The id is appended to the gateway path as given.
        return execute(apiService.getSportCounterInfo(gateway("sport-counter/" + id)));
    }

    public ExternalUserDepositLimitResponseDTO submitDepositLimit(ExternalUserDepositLimitRequestDTO request) throws APIException {
        return execute(apiService.submitDepositLimit(request));
    }

    public ExternalUserDepositLimitResponseDTO depositLimitStatus(DepositStatusRequest request) throws APIException {
        return execute(apiService.depositLimitStatus(request));
    }

    public List<DepositHistory> depositLimitHistory(DepositStatusRequest request) throws APIException {
        return execute(apiService.depositLimitHistory(request));
    }

    public BetLimitSettingResponse setBetLimit(BetLimitRequest request) throws APIException {
        return execute(apiService.setBetLimit(request));
    }

    public BetLimitResponse getBetLimitStatus(SessionRequestDTO request) throws APIException {
        return execute(apiService.getBetLimitStatus(request));
    }

    public ArrayList<BetLimitResponse> getBetLimitHistory(SessionRequestDTO request) throws APIException {
        return execute(apiService.getBetLimitHistory(request));
    }

    public BetLimitSettingResponse deactivateBettingLimit(SessionRequestDTO request) throws APIException {
        return execute(apiService.deactivateBettingLimit(request));
    }

    public DefinedSpendLimitRuleDTO getDefinedSpendLimitRule(SessionDataDTO request) throws APIException {
        return execute(apiService.getDefinedSpendLimitRule(request));
    }

    /** The answer's HTTP status code. */
    public Integer saveDefinedSpendLimitRule(SaveDefinedSpendLimitRuleRequest request) throws IOException {
        // Bypasses ResponseBodyAnalyzer: the status code comes back for any answer, 2xx or not.
        // Only a transport failure throws, and it throws IOException, not APIException.
        return apiService.saveDefinedSpendLimitRule(request).execute().code();
    }

    /** The answer's HTTP status code. */
    public Integer deleteDefinedSpendLimitRule(SessionDataDTO request) throws IOException {
        // Same rule as saveDefinedSpendLimitRule: any status code is returned, and only transport
        // failures throw.
        return apiService.deleteDefinedSpendLimitRule(request).execute().code();
    }

    public CancelTransactionResponse cancelTransaction(CancelTransactionRequest request) throws APIException {
        return execute(apiService.cancelTransaction(request));
    }

    public LoyaltyBalance getLoyaltyBalance(String url) throws APIException {
        return execute(apiService.getLoyaltyBalance(url));
    }

    public LoyaltyUser getLoyaltyUser(String url, String identityNumber) throws APIException {
        return execute(apiService.getLoyaltyUser(url, identityNumber));
    }

    public MoneyReservationResponse reserveMoney(MoneyReservationRequest request) throws APIException {
        return execute(apiService.reserveMoney(request));
    }

    public List<LottoAdditionalGameNew> getAdditionalLottoGames(String url) throws APIException {
        return execute(apiService.getAdditionalLottoGames(url));
    }

    public StatisticHolder getLottoStatistics(long eventId) throws APIException {
        return execute(apiService.getLottoStatistics(eventId));
    }

    public BankPayoutResponse payoutMoneyInBank(BankPayoutRequest request) throws APIException {
        return execute(apiService.payoutMoneyInBank(request));
    }
}
