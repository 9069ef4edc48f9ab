/*
 * Declares the HTTP endpoints of a betting backend as a Retrofit service, so a Retrofit instance
 * can generate an implementation that turns each method call into a request. Most methods name a
 * path relative to the Retrofit base URL and send either simple values as query parameters on a
 * GET or a request object as the body of a POST. A smaller group takes a full address through
 * @Url, so the caller picks the host or path at run time. Nothing goes over the network until the
 * returned Call is executed or enqueued, and the converter configured on the Retrofit instance
 * maps each response into the declared return type. The methods keep no shared state between them.
 */
package com.cydedor.service;

import com.cydedor.backend.domain.Limit;
import com.cydedor.backend.domain.VersionInfo;
import com.cydedor.backend.domain.casino.CasinoGame;
import com.cydedor.backend.domain.casino.CasinoGamesRequest;
import com.cydedor.backend.domain.casino.CasinoTransaction;
import com.cydedor.backend.domain.casino.CasinoTransactionsRequest;
import com.cydedor.backend.domain.casino.OmegaWalletTransferRequest;
import com.cydedor.backend.domain.casino.TransferResponse;
import com.cydedor.backend.domain.interchange.BusinessUnit;
import com.cydedor.backend.domain.interchange.FastTicketRequest;
import com.cydedor.backend.domain.interchange.FastTicketResponse;
import com.cydedor.backend.domain.interchange.LotoTicket;
import com.cydedor.backend.domain.interchange.PopularMatch;
import com.cydedor.backend.domain.interchange.Ticket;
import com.cydedor.backend.domain.interchange.dashboard.UserBalancesRequest;
import com.cydedor.backend.domain.interchange.dashboard.WebUserBalance;
import com.cydedor.backend.domain.interchange.dashboard.request.DashboardBasicInfoRequest;
import com.cydedor.backend.domain.interchange.dashboard.request.DashboardInfoRequest;
import com.cydedor.backend.domain.interchange.dashboard.request.TransactionByDateInfoRequest;
import com.cydedor.backend.domain.interchange.livepayin.LivePayinRequest;
import com.cydedor.backend.domain.interchange.livepayin.LivePayinResponse;
import com.cydedor.backend.domain.interchange.lotopayin.LotoPayinRequest;
import com.cydedor.backend.domain.interchange.lotopayin.LotoPayinResponse;
import com.cydedor.backend.domain.interchange.sportpayin.LastVerifiedRequest;
import com.cydedor.backend.domain.interchange.sportpayin.PayinResponse;
import com.cydedor.backend.domain.interchange.sportpayin.PredefinedTicketPayinRequest;
import com.cydedor.backend.domain.interchange.sportpayin.TicketPayinRequest;
import com.cydedor.backend.domain.interchange.sportpayin.verification.VerificationConfirmationRequest;
import com.cydedor.backend.domain.interchange.sportpayin.verification.VerificationConfirmationResponse;
import com.cydedor.backend.domain.interchange.sportpayin.verification.VerificationResponse;
import com.cydedor.backend.domain.interchange.user.AuthenticationRequest;
import com.cydedor.backend.domain.interchange.user.AuthenticationResponse;
import com.cydedor.backend.domain.interchange.user.AuthenticationValidationRequest;
import com.cydedor.backend.domain.interchange.user.CompleteKenyaRegistrationRequest;
import com.cydedor.backend.domain.interchange.user.DashboardResponse;
import com.cydedor.backend.domain.interchange.user.KenyaRegisterUserRequest;
import com.cydedor.backend.domain.interchange.user.LCMemberDataRequest;
import com.cydedor.backend.domain.interchange.user.LCMemberDataResponse;
import com.cydedor.backend.domain.interchange.user.MoneyReservationRequest;
import com.cydedor.backend.domain.interchange.user.MoneyReservationResponse;
import com.cydedor.backend.domain.interchange.user.RegisterResponse;
import com.cydedor.backend.domain.interchange.user.RegisterUserRequest;
import com.cydedor.backend.domain.interchange.user.SessionDestroyRequest;
import com.cydedor.backend.domain.interchange.user.SessionDestroyResponse;
import com.cydedor.backend.domain.interchange.user.SkrilMoneyReservationRequest;
import com.cydedor.backend.domain.interchange.user.SkrillReservationResponse;
import com.cydedor.backend.domain.interchange.user.SkrillTransactionRequest;
import com.cydedor.backend.domain.interchange.user.SkrillTransactionResponse;
import com.cydedor.backend.domain.interchange.user.UserType;
import com.cydedor.backend.domain.interchange.user.activate.ActivateClubRequest;
import com.cydedor.backend.domain.interchange.user.activate.ActivationResponse;
import com.cydedor.backend.domain.interchange.user.bank.BankPayoutRequest;
import com.cydedor.backend.domain.interchange.user.bank.BankPayoutResponse;
import com.cydedor.backend.domain.interchange.user.intesa.IntesaPaymentRequest;
import com.cydedor.backend.domain.interchange.user.intesa.IntesaPaymentTransactionRequest;
import com.cydedor.backend.domain.interchange.user.intesa.IntesaPaymentTransactionResponse;
import com.cydedor.backend.domain.interchange.user.ipay.IPayRequest;
import com.cydedor.backend.domain.interchange.user.ipay.IPayResponse;
import com.cydedor.backend.domain.interchange.user.mpesa.MPesaPayinRequest;
import com.cydedor.backend.domain.interchange.user.mpesa.MPesaPayinResponse;
import com.cydedor.backend.domain.interchange.user.mpesa.MPesaPayoutRequest;
import com.cydedor.backend.domain.interchange.user.mpesa.MPesaPayoutResponse;
import com.cydedor.backend.domain.interchange.user.mpesa.MPesaPayoutResult;
import com.cydedor.backend.domain.interchange.user.sms.SMSPayinRequest;
import com.cydedor.backend.domain.interchange.user.sms.SMSPayinResponse;
import com.cydedor.backend.domain.interchange.user.trustly.TrustlyPayinRequest;
import com.cydedor.backend.domain.interchange.user.trustly.TrustlyPayoutRequest;
import com.cydedor.backend.domain.interchange.user.trustly.TrustlyResponse;
import com.cydedor.backend.domain.live.LiveMatch;
import com.cydedor.backend.domain.live.NextMatch;
import com.cydedor.backend.domain.loto.LotoOfferHolder;
import com.cydedor.backend.domain.loto.LotoResult;
import com.cydedor.backend.domain.loto.StatisticHolder;
import com.cydedor.backend.domain.sport.Match;
import com.cydedor.backend.domain.sport.PredefinedTicket;
import com.cydedor.backend.domain.sport.SportResult;
import com.cydedor.backend.domain.sport.euro2016.SpecialGames;
import com.cydedor.backend.domain.sport.euro2016.TeamNames;
import com.cydedor.backend.domain.sport.euro2016.Teams;
import com.cydedor.backend.domain.sport.tsp.TSPHolder;
import com.cydedor.backend.domain.vfl.VFLOfferResponse;
import com.cydedor.backend.domain.vfl.VFLPayTicketRequest;
import com.cydedor.data.models.InternetPaymentDataNestpayPBZResponse;
import com.cydedor.data.models.LiveBetMatch;
import com.cydedor.vfl.VFLAcceptedTicketRequest;
import com.cydedor.vfl.VFLPendingTicketRequest;
import com.cydedor.vfl.VFLSeasonResponse;
import com.cydedor.vfl.VFLTicketPayResponse;
import com.cydedor.vfl.VFLTicketPayResponseWrapper;
import com.cydedor.vto.VTOOfferResponse;
import com.cydedor.vto.VirtualTimelineResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit.create builds a proxy for this interface. Each Call it returns can run only once, so a
 * retry needs clone(). On a non-2xx status, response.body() is null and the payload is in
 * errorBody() instead, so callers must check isSuccessful() before using the body.
 */
public interface ApiService {

    /**
     * Takes the complete address at call time: an absolute URL replaces the base URL entirely, and
     * a relative one is resolved against it. The result is the raw ResponseBody, not converted, so
     * the caller must read and close it.
     */
    @GET
    Call<ResponseBody> createHashPerform(@Url String link);

    @GET
    Call<ResponseBody> authenticateUserPerform(@Url String link);

    /**
     * Retrofit treats both entries as the request media type rather than as ordinary headers, and
     * the later value, application/json; charset=UTF-8, is the one kept. On a GET with no body, it
     * is sent as a Content-Type header. The same pair recurs on most methods below. Example:
     * getPredefinedTickets(1, 2) requests predefined-tickets?languageId=1&countryId=2.
     */
    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @GET("predefined-tickets")
    Call<List<PredefinedTicket>> getPredefinedTickets(@Query("languageId") int languageId, @Query("countryId") int countryId);

    /**
     * Only countryId is sent, and the converter must map the JSON array in the response into a
     * Limit[]. The caller gets a null array when the status is not successful.
     */
    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @GET("get-row-number-payout-limit")
    Call<Limit[]> getRowLimits(@Query("countryId") int countryId);

    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @GET("android/special-events-offer")
    Call<TSPHolder> getSpecialOffer(@Query("languageId") int languageId);

    /**
     * Retrofit expands the ArrayList into one numbers entry per element, so ticketIds [5, 9] with
     * languageId 1 gives results-favorites?languageId=1&numbers=5&numbers=9. An empty or null list
     * adds no numbers parameter, and null elements are skipped.
     */
    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @GET("results-favorites")
    Call<SportResult[]> getFavorites(@Query("languageId") int languageId, @Query("numbers") ArrayList<Integer> ticketIds);

    /**
     * This path names the language parameter lang, not languageId. The date string goes out
     * exactly as the caller formatted it, and a null date drops the parameter entirely.
     */
    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @GET("android/mobile-offer/daily")
    Call<Match[]> getSportOfferForDay(@Query("lang") int languageId, @Query("date") String date);

    /**
     * fromDate and toDate are passed through as the given strings, with no ordering or format
     * check here. A null on either side omits only that parameter.
     */
    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @GET("android/mobile-offer/daily-range")
    Call<Match[]> getSportOfferForRange(@Query("lang") int languageId, @Query("fromDate") String startDate, @Query("toDate") String endDate);

    /**
     * Returns a single Match rather than an array, and the gameId argument travels as the number
     * query parameter.
     */
    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @GET("android/mobile-offer/detail")
    Call<Match> getMatchDetails(@Query("lang") int languageId, @Query("number") int gameId);

    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @GET("live-odds-current")
    Call<LiveMatch[]> getLiveOfferCurrent(@Query("languageId") int languageId);

    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @GET("live-odds-future?hours=2")
    Call<NextMatch[]> getLiveOfferNext(@Query("languageId") int languageId);

    /**
     * matchesNumber is sent as given, so the server, not this method, decides what happens with
     * zero or negative values.
     */
    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @GET("most-popular-matches")
    Call<PopularMatch[]> getMostPopularMatches(@Query("languageId") int languageId, @Query("matchesNumber") int matchesNumber);

    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @GET("lotto-results")
    Call<LotoResult[]> getLottoResults(@Query("languageId") int languageId);

    /**
     * Keyed only by gameId, with no language parameter. It returns a single StatisticHolder rather
     * than an array.
     */
    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @GET("lotto-statistics")
    Call<StatisticHolder> getLottoStatisticsForGame(@Query("gameId") int gameId);

    /**
     * Sends the one date string as given. getLottoOfferInRange below sends the same three
     * identifiers but splits the date into startDate and endDate.
     */
    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @GET("lotto-offer")
    Call<LotoOfferHolder[]> getLottoOffer(@Query("languageId") int languageId, @Query("countryId") int countryId, @Query("date") String date);

    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @GET("lotto-offer-range")
    Call<LotoOfferHolder[]> getLottoOfferInRange(@Query("languageId") int languageId, @Query("countryId") int countryId,
                                        @Query("startDate") String startDate, @Query("endDate") String endDate);

    /**
     * The three euro-cup endpoints take the same languageId but each returns a different holder
     * type, so their responses cannot be parsed into one another's classes.
     */
    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @GET("euro-cup-2016")
    Call<SpecialGames> getEuroCup2016Offer(@Query("languageId") int languageId);

    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @GET("euro-cup-2016-teams")
    Call<TeamNames> getEuroCup2016TeamNames(@Query("languageId") int languageId);

    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @GET("euro-cup-2016-grouped-by-teams")
    Call<Teams> getEuroCup2016GroupedByTeamsOffer(@Query("languageId") int languageId);

    /**
     * ticketId is a String that Retrofit URL-encodes as a query value, and a null ticketId omits
     * the parameter. The lotto variant below uses the parameter names id and lang instead.
     */
    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @GET("ticket-status")
    Call<Ticket[]> getTicketStatus(@Query("ticketId") String ticketId, @Query("languageId") int languageId);

    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @GET("lotto-ticket-status")
    Call<LotoTicket> getLotoTicketStatus(@Query("id") String ticketId, @Query("lang") int languageId);

    /**
     * Returns the data.models NextMatch, written fully qualified because the imported NextMatch is
     * the backend.domain.live type returned by getLiveOfferNext. No headers are declared, so the
     * url argument alone shapes the request.
     */
    @GET
    Call<com.cydedor.data.models.NextMatch[]> newLiveBetUpcoming(@Url String url);

    /**
     * Instead of the shared pair, this declares a single Content-Type, with no space before
     * charset, plus an Accept header asking for JSON.
     */
    @Headers({
            "Content-Type: application/json;charset=utf-8",
            "Accept: application/json"
    })
    @GET
    Call<LiveBetMatch[]> newLiveBetOffer(@Url String url);

    /**
     * Fixed-path counterpart of newLiveBetUpcoming. It returns the same data.models type, with
     * languageId added as a query parameter.
     */
    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @GET("live-bet-offer/upcoming")
    Call<com.cydedor.data.models.NextMatch[]> getNewLiveBetUpcomingOffer(@Query("languageId") int languageId);

    /**
     * Fixed-path counterpart of newLiveBetOffer, returning the same LiveBetMatch array.
     */
    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @GET("live-bet-offer/current")
    Call<LiveBetMatch[]> getNewLiveBetCurrentOffer(@Query("languageId") int languageId);

    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @GET("results-finished")
    Call<SportResult[]> getSportResults(@Query("languageId") int languageId, @Query("date") String date);

    /**
     * Like getSportResults, but it calls results-finished-short and adds one id parameter per list
     * element. With ids [7, 8], the query ends in &id=7&id=8, while an empty list adds none.
     */
    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @GET("results-finished-short")
    Call<SportResult[]> getSportResultsNew(@Query("languageId") int languageId, @Query("date") String date, @Query("id") List<Integer> transactionId);

    /**
     * Declares text/plain as the media type, so this GET sends a text/plain Content-type instead
     * of JSON, and the unconverted body is handed back for the caller to read. countryId is a
     * String here, unlike the int countryId used elsewhere.
     */
    @GET("ticket-bonus-js")
    @Headers("Content-type: text/plain; charset=UTF-8")
    Call<ResponseBody> getBonusJavascriptCalculator(@Query("countryId") String countryId);

    /**
     * getBuisnessUnits and getBusinessUnits below send the same groupation query but call
     * different paths. This one calls businessunits and the other calls
     * businessunits-for-withdrawal, so the spelling of the method name selects the endpoint.
     */
    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @GET("businessunits")
    Call<BusinessUnit[]> getBuisnessUnits(@Query("groupation") int businessUnitId);

    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @GET("businessunits-for-withdrawal")
    Call<BusinessUnit[]> getBusinessUnits(@Query("groupation") int businessUnitId);

    /**
     * The converter serializes the request object into the POST body, and the declared media type
     * replaces whatever type the converter would have set on that body.
     */
    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @POST("session-create")
    Call<AuthenticationResponse> createSession(@Body AuthenticationRequest credentials);

    /**
     * The v2 prefix is simply part of the relative path, so it resolves under the same base URL as
     * the unprefixed endpoints.
     */
    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @POST("v2/validate-session")
    Call<AuthenticationResponse> validateSession(@Body AuthenticationValidationRequest authenticationValidationRequest);

    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @POST("register")
    Call<RegisterResponse> registerUser(@Body RegisterUserRequest registerUserRequest);

    /**
     * Despite the get prefix, this is a POST, so the lookup criteria travel in the body rather
     * than in the query string.
     */
    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @POST("get-skrill-withdrawal-data")
    Call<SkrillTransactionResponse> getSkrillTransactions(@Body SkrillTransactionRequest skrillTransactionRequest);

    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @POST("session-destroy")
    Call<SessionDestroyResponse> destroySession(@Body SessionDestroyRequest request);

    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @POST("wulc")
    Call<LCMemberDataResponse> getLcMemberData(@Body LCMemberDataRequest lcMemberDataRequest);

    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @POST("account-withdrawal")
    Call<MoneyReservationResponse> reserveMoney(@Body MoneyReservationRequest moneyReservationRequest);

    @Headers({
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    })
    @POST("bank-account-withdrawal")
    Call<BankPayoutResponse> payoutOnAccountInBank(@Body BankPayoutRequest bankPayoutRequest);

    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @POST("lotto-ticket-pay")
    Call<LotoPayinResponse> payInLotoTicket(@Body LotoPayinRequest lotoPayinRequest);

    /**
     * getLotoTickets and getSportTickets below both take a DashboardInfoRequest and return a
     * DashboardResponse, so one request object can be sent to either path.
     */
    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @POST("lotto-tickets-by-date")
    Call<DashboardResponse> getLotoTickets(@Body DashboardInfoRequest dashboardInfoRequest);

    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @POST("v2/tickets-by-date")
    Call<DashboardResponse> getSportTickets(@Body DashboardInfoRequest dashboardInfoRequest);

    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @POST("sms-voucher-payment")
    Call<SMSPayinResponse> smsVoucherPayment(@Body SMSPayinRequest smsPayinRequest);

    /**
     * Sends the same body type as smsVoucherPayment, but to a caller-supplied url instead of the
     * fixed sms-voucher-payment path.
     */
    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @POST
    Call<SMSPayinResponse> useVoucherPayment(@Url String url, @Body SMSPayinRequest smsPayinRequest);


    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @POST("ticket-save")
    Call<FastTicketResponse> payInFastTicket(@Body FastTicketRequest fastTicketRequest);

    /**
     * payInSportTicket and payInPredefinedSportTicket below both post to ticket-pay and expect a
     * PayinResponse. The two requests differ only in the JSON the converter produces from each
     * body class.
     */
    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @POST("ticket-pay")
    Call<PayinResponse> payInSportTicket(@Body TicketPayinRequest ticketSaveRequest);

    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @POST("ticket-pay")
    Call<PayinResponse> payInPredefinedSportTicket(@Body PredefinedTicketPayinRequest ticketSaveRequest);

    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @POST("live-ticket-pay")
    Call<LivePayinResponse> payInLiveTicket(@Body LivePayinRequest livePayinRequest);

    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @POST("skrill-withdrawal")
    Call<SkrillReservationResponse> skrillWithdrawal(@Body SkrilMoneyReservationRequest skrillReservationRequest);


    /**
     * getUserBalances and getGermaniaUserBalances take the same UserBalancesRequest. This one
     * returns a WebUserBalance from user-balances, while the other returns a DashboardResponse
     * from basic-data.
     */
    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @POST("user-balances")
    Call<WebUserBalance> getUserBalances(@Body UserBalancesRequest userBalancesRequest);

    /**
     * The request type is DashboardBasicInfoRequest even though the result is a UserType, so that
     * request class must carry whatever fields user_type reads.
     */
    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @POST("user_type")
    Call<UserType> getUserType(@Body DashboardBasicInfoRequest userTypeRequest);

    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @POST("basic-data")
    Call<DashboardResponse> getGermaniaUserBalances(@Body UserBalancesRequest userBalancesRequest);

    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @POST("verified-ticket-pay")
    Call<VerificationConfirmationResponse> payInVerifiedTicket(@Body VerificationConfirmationRequest verifyTicketRequest);

    /**
     * Returns an array, so the caller must handle an empty array and several entries, as well as a
     * null body on failure.
     */
    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @POST("last-verified-ticket")
    Call<VerificationResponse[]> getLastVerifiedTicket(@Body LastVerifiedRequest lastVerifiedRequest);

    /**
     * Shares the DashboardResponse result with the ticket-history calls but takes a
     * TransactionByDateInfoRequest as its body.
     */
    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @POST("transactions-by-date")
    Call<DashboardResponse> getAccountDocuments(@Body TransactionByDateInfoRequest transactionByDateInfoRequest);

    /**
     * The response class comes from the data.models package rather than the backend.domain
     * packages used by most other endpoints.
     */
    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @POST("internet-payment/nestpay-payment-data")
    Call<InternetPaymentDataNestpayPBZResponse> intesaPayment(@Body IntesaPaymentRequest intesaPaymentRequest);

    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @POST("internet-payment/nestpay-transaction")
    Call<IntesaPaymentTransactionResponse> intesaPaymentTransaction(@Body IntesaPaymentTransactionRequest intesaPaymentRequest);

    /**
     * With a JSON converter, the HashMap becomes an object with one member per entry, so its keys
     * must be the exact field names the endpoint reads. Null values may be dropped depending on
     * the converter's settings.
     */
    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @POST("get-vto-offer")
    Call<VTOOfferResponse> getVTOOffer(@Body HashMap<String, Object> gameType);

    /**
     * Built the same way as getVTOOffer from a caller-built map, but the body is posted to
     * get-VFL-offer.
     */
    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @POST("get-VFL-offer")
    Call<VFLOfferResponse> getVFLOffer(@Body HashMap<String, Object> gameType);

    /**
     * The same VFLPayTicketRequest class is the body here, and its nested Ticket type is the
     * element type returned by getAcceptedVflTickets.
     */
    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @POST("pay-VFL-ticket")
    Call<VFLTicketPayResponse> payInVFLTicket(@Body VFLPayTicketRequest vflPayTicketRequest);

    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @POST("get-pending-vfl-tickets")
    Call<VFLTicketPayResponseWrapper> getPendingVflTickets(@Body VFLPendingTicketRequest vflPendingTicketRequest);

    /**
     * Returns a List of the Ticket type nested in VFLPayTicketRequest, so accepted tickets are
     * parsed into the same class used to build paid tickets.
     */
    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @POST("get-accepted-vfl-tickets")
    Call<List<VFLPayTicketRequest.Ticket>> getAcceptedVflTickets(@Body VFLAcceptedTicketRequest vflAcceptedTicketRequest);

    /**
     * The version manifest address is supplied whole by the caller, and the response must be a
     * JSON array for it to convert into VersionInfo[].
     */
    @GET
    Call<VersionInfo[]> versionCheck(@Url String versionUrl);

    @GET
    Call<ResponseBody> downloadUpdate(@Url String url);

    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @POST("ipay")
    Call<IPayResponse> iPay(@Body IPayRequest iPayRequest);

    /**
     * initiateMPesaPayin and initiateMPesaPayout below both post to a caller-supplied url with the
     * shared JSON media type. Each has its own request and response class.
     */
    @Headers({
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    })
    @POST
    Call<MPesaPayinResponse> initiateMPesaPayin(@Url String url, @Body MPesaPayinRequest iPayRequest);

    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    @POST
    Call<MPesaPayoutResponse> initiateMPesaPayout(@Url String url, @Body MPesaPayoutRequest iPayRequest);

    @POST
    Call<TrustlyResponse> makeTrustlyPayin(@Url String url, @Body TrustlyPayinRequest trustlyPayinRequest);

    @POST
    Call<TrustlyResponse> makeTrustlyPayout(@Url String url, @Body TrustlyPayoutRequest trustlyPayinRequest);

    @Headers({
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    })
    @POST("activate-club")
    Call<ActivationResponse> activateClub(@Body ActivateClubRequest activateClubRequest);

    @GET
    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    Call<MPesaPayoutResult> getMPesaDocument(@Url String url);

    /**
     * Fetches from a caller-supplied url and converts the response into a VFLSeasonResponse.
     * getVirtualGameTimeline below follows the same pattern for a VirtualTimelineResponse.
     */
    @GET
    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    Call<VFLSeasonResponse> getVFLSeasonData(@Url String url);

    @GET
    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"
    })
    Call<VirtualTimelineResponse> getVirtualGameTimeline(@Url String url);

    /**
     * Call<String> needs a converter on the Retrofit instance that can produce a String from the
     * response. The auth and origin values become Authorization and Origin headers on each call,
     * and Retrofit omits a header whose value is null. No media type is declared, so the
     * converter's is used.
     */
    @POST
    Call<String> kenyaRegisterUser(@Url String url,
                                   @Body KenyaRegisterUserRequest kenyaRegisterUserRequest,
                                   @Header("Authorization") String auth,
                                   @Header("Origin") String origin);

    /**
     * Handles the url and headers exactly as kenyaRegisterUser does, but posts a
     * CompleteKenyaRegistrationRequest as the body.
     */
    @POST
    Call<String> kenyaCompleteRegistration(@Url String url,
                                   @Body CompleteKenyaRegistrationRequest completeKenyaRegistrationRequest,
                                   @Header("Authorization") String auth,
                                   @Header("Origin") String origin);

    /**
     * casinoWithdraw and casinoDeposit below send the same OmegaWalletTransferRequest body and
     * both return a TransferResponse, so only the path differs between the two calls.
     */
    @Headers({
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    })
    @POST("casino-withdraw")
    Call<TransferResponse> casinoWithdraw(@Body OmegaWalletTransferRequest trustlyPayinRequest);

    @Headers({
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    })
    @POST("casino-deposit")
    Call<TransferResponse> casinoDeposit(@Body OmegaWalletTransferRequest trustlyPayinRequest);

    /**
     * Declares the concrete ArrayList as the result, so the converter must build that class. The
     * next method declares the List interface instead.
     */
    @Headers({
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    })
    @POST("casino-mobile-games-v2")
    Call<ArrayList<CasinoGame>> getMobileCasinoGames(@Body CasinoGamesRequest request);

    @Headers({
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    })
    @POST("casino-transactions")
    Call<List<CasinoTransaction>> getCasinoTransactions(@Body CasinoTransactionsRequest request);

}
