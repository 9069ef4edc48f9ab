/*
 * Declares the Retrofit endpoints for deposits, payouts, vouchers, money reservation, bank-account
 * confirmation and saving source of property. Retrofit generates the implementation, and each
 * method only builds a Call; nothing is sent until the caller executes or enqueues it. Two routing
 * styles are mixed. Methods with a fixed path under external.json resolve against the base URL
 * given when the Retrofit instance is built. Methods taking an @Url send the request to whatever
 * relative or absolute URL the caller supplies. Credentials travel either as per-call headers or,
 * for the methods with an AuthTag parameter, as a request tag; no state is shared between methods.
 */
package com.cydedor.data.service

import com.cydedor.data.di.network.AuthTag
import com.cydedor.data.service.model.payment.agent.AgentReservationRequest
import com.cydedor.data.service.model.payment.agent.AgentReservationResponse
import com.cydedor.data.service.model.payment.aircash.AircashPayoutRequest
import com.cydedor.data.service.model.payment.aircash.AircashPayoutResponse
import com.cydedor.data.service.model.payment.bankaccount.BankPayoutRequest
import com.cydedor.data.service.model.payment.bankaccount.BankPayoutResponse
import com.cydedor.data.service.model.payment.bankaccount.ConfirmBankAccountRequest
import com.cydedor.data.service.model.payment.bankaccount.ConfirmBankAccountResponse
import com.cydedor.data.service.model.payment.businessunits.BusinessUnitLocationResponse
import com.cydedor.data.service.model.payment.debitcard.CorvusPaymentRequest
import com.cydedor.data.service.model.payment.debitcard.CorvusPaymentResponse
import com.cydedor.data.service.model.payment.debitcard.CorvusRedirectionResponse
import com.cydedor.data.service.model.payment.depozitron.InitDepozitronRequest
import com.cydedor.data.service.model.payment.depozitron.InitDepozitronResponse
import com.cydedor.data.service.model.payment.depozitron.PayoutDepozitronRequest
import com.cydedor.data.service.model.payment.depozitron.PayoutDepozitronResponse
import com.cydedor.data.service.model.payment.dtm.DTMResponse
import com.cydedor.data.service.model.payment.ips.IPSResponse
import com.cydedor.data.service.model.payment.moneyreservation.MoneyReservationRequest
import com.cydedor.data.service.model.payment.moneyreservation.MoneyReservationResponse
import com.cydedor.data.service.model.payment.mpesa.deposit.MPesaDepositRequest
import com.cydedor.data.service.model.payment.mpesa.deposit.MPesaDepositResponse
import com.cydedor.data.service.model.payment.mpesa.payout.MPesaInitiatePayoutRequest
import com.cydedor.data.service.model.payment.mpesa.payout.MPesaInitiatePayoutResponse
import com.cydedor.data.service.model.payment.mpesa.payout.MPesaPayoutDocumentResponse
import com.cydedor.data.service.model.payment.skrill.SkrillDepositRequest
import com.cydedor.data.service.model.payment.skrill.SkrillDepositResponse
import com.cydedor.data.service.model.payment.skrill.SkrillPayoutRequest
import com.cydedor.data.service.model.payment.transaks.deposit.TransaksDepositPayload
import com.cydedor.data.service.model.payment.transaks.deposit.TransaksDepositResponse
import com.cydedor.data.service.model.payment.transaks.payout.TransaksPayoutPayload
import com.cydedor.data.service.model.payment.transaks.payout.TransaksPayoutResponse
import com.cydedor.data.service.model.payment.vouchers.VouchersResponse
import com.cydedor.data.service.model.payment.vouchers.avoucher.AVoucherCodeResponse
import com.cydedor.data.service.model.payment.vouchers.glovo.GlovoVoucherPayload
import com.cydedor.data.service.model.payment.vouchers.glovo.GlovoVoucherResponse
import com.cydedor.data.service.model.payment.vouchers.smsvoucher.SmsVoucherPaymentRequest
import com.cydedor.data.service.model.payment.vouchers.smsvoucher.SmsVoucherPaymentResponse
import com.cydedor.data.service.model.registration.sourceofproperty.SaveSourceOfPropertyRequest
import com.cydedor.data.service.model.registration.sourceofproperty.SaveSourceOfPropertyResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Tag
import retrofit2.http.Url

interface PaymentApiService {

    /**
     * Retrofit treats both spellings as the Content-Type header, so the later value,
     * application/json with UTF-8 charset, is the one applied to the serialized JSON body; the
     * same pair appears on every method in this interface.
     */
    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    @POST("external.json/confirm-bank-account")
    fun confirmBankAccount(@Body request: ConfirmBankAccountRequest): Call<ConfirmBankAccountResponse>


    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    @POST
    fun glovoVoucherDeposit(
        @Url url: String?, @Body request: GlovoVoucherPayload,
        @Header("clientId") clientId: Int,
        @Header("requestUuid") requestUUID: String,
        @Header("secretKey") secretKey: String
    ): Call<GlovoVoucherResponse>

    /**
     * The path has no leading slash, so it is appended to the base URL's own path; Retrofit
     * requires that base URL to end in a slash when the instance is built.
     */
    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    @POST("external.json/bank-account-withdrawal")
    fun bankPayout(@Body request: BankPayoutRequest): Call<BankPayoutResponse>

    /**
     * groupation is added to the query string, so 3 gives
     * businessunits-for-withdrawal?groupation=3. With no body on this GET, the Content-Type value
     * is sent as an ordinary request header.
     */
    @GET("external.json/businessunits-for-withdrawal")
    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    fun getBusinessUnits(@Query("groupation") groupation: Int): Call<List<BusinessUnitLocationResponse>>

    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    @POST(value = "external.json/account-withdrawal")
    fun reserveMoney(@Body request: MoneyReservationRequest): Call<MoneyReservationResponse>


    /**
     * The caller supplies the full endpoint, and the JSON reply is parsed into
     * CorvusPaymentResponse.
     */
    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    @POST
    fun corvusPayment(
        @Url url: String,
        @Body request: CorvusPaymentRequest
    ): Call<CorvusPaymentResponse>

    /**
     * Takes the same request type as corvusPayment and ipsPayment. Only the URL and the response
     * type parsed from the reply differ, so the caller picks the method by the reply shape it
     * expects.
     */
    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    @POST
    fun corvusRedirectionPayment(
        @Url url: String,
        @Body request: CorvusPaymentRequest
    ): Call<CorvusRedirectionResponse>

    /**
     * The agent reservation request is posted to a caller-supplied URL rather than a fixed
     * external.json path.
     */
    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    @POST
    fun makeAgentDepositPayment(
        @Url url: String,
        @Body request: AgentReservationRequest
    ): Call<AgentReservationResponse>

    /**
     * Reuses CorvusPaymentRequest as its body, but the reply is read into IPSResponse.
     */
    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    @POST
    fun ipsPayment(
        @Url url: String,
        @Body request: CorvusPaymentRequest
    ): Call<IPSResponse>

    /**
     * The voucher is redeemed through a fixed relative path, so it goes to the same host as the
     * other external.json calls.
     */
    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    @POST("external.json/use-voucher")
    fun smsVoucherPayment(@Body request: SmsVoucherPaymentRequest): Call<SmsVoucherPaymentResponse>

    @GET
    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    fun getVoucherList(@Url url: String): Call<List<VouchersResponse>>

    /**
     * A registration model posted through this payment interface, so it uses this service's base
     * URL and client.
     */
    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    @POST("external.json/save-source-of-property")
    fun saveSourceOfProperty(@Body request: SaveSourceOfPropertyRequest): Call<SaveSourceOfPropertyResponse>

    /**
     * clientId is fixed in the annotation, unlike glovoVoucherDeposit, where it is a parameter.
     * requestUuid and secretKey are supplied by the caller on each call.
     */
    @GET
    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8", "clientId: 1004")
    fun getDTMCode(
        @Url url: String,
        @Header("requestUuid") uuid: String,
        @Header("secretKey") secretKey: String
    ): Call<DTMResponse>

    /**
     * The body is listed before the URL here. Retrofit binds by annotation rather than by
     * position, so callers simply pass arguments in this order.
     */
    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    @POST
    fun payoutDepozitron(
        @Body request: PayoutDepozitronRequest,
        @Url url: String
    ): Call<PayoutDepozitronResponse>

    /**
     * Has the same parameter order as payoutDepozitron: body first, then url.
     */
    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    @POST
    fun initDepozitron(
        @Body request: InitDepozitronRequest,
        @Url url: String
    ): Call<InitDepozitronResponse>

    /**
     * The target comes entirely from url, and the reply is parsed into AircashPayoutResponse.
     */
    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    @POST
    fun aircashPayout(
        @Url url: String,
        @Body request: AircashPayoutRequest
    ): Call<AircashPayoutResponse>

    /**
     * Posts the deposit request to a caller-supplied URL.
     */
    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    @POST
    fun mpesaDepositPayment(
        @Url url: String,
        @Body request: MPesaDepositRequest
    ): Call<MPesaDepositResponse>

    /**
     * Starts a payout; mpesaPayoutPayment below is the separate GET that reads a payout document.
     */
    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    @POST
    fun initiateMPesaPayout(
        @Url url: String,
        @Body request: MPesaInitiatePayoutRequest
    ): Call<MPesaInitiatePayoutResponse>

    /**
     * A GET with no body, so what it fetches is identified wholly by the URL. The reply is parsed
     * as a payout document.
     */
    @GET
    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    fun mpesaPayoutPayment(
        @Url url: String
    ): Call<MPesaPayoutDocumentResponse>

    /**
     * The AuthTag is attached as a request tag keyed by its class and is not sent over the wire. A
     * null value attaches no tag, and only client-side code that reads
     * request.tag(AuthTag::class.java) can act on it.
     */
    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    @POST
    fun transaksDeposit(
        @Url url: String,
        @Tag auth: AuthTag?,
        @Body request: TransaksDepositPayload
    ): Call<TransaksDepositResponse>

    /**
     * Uses the same tag mechanism as transaksDeposit, with a payout payload instead of a deposit
     * payload.
     */
    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    @POST
    fun transaksPayout(
        @Url url: String,
        @Tag auth: AuthTag?,
        @Body request: TransaksPayoutPayload
    ): Call<TransaksPayoutResponse>

    /**
     * The reply body is converted directly into a Long, so the configured converter must accept a
     * bare JSON number rather than an object.
     */
    @GET
    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    fun getPlayerTransaksWallet(
        @Url url: String,
        @Tag auth: AuthTag?
    ): Call<Long>

    /**
     * A tagged GET like getPlayerTransaksWallet, but the reply is parsed into
     * AVoucherCodeResponse.
     */
    @GET
    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    fun getAvoucherCode(
        @Url url: String,
        @Tag auth: AuthTag?
    ): Call<AVoucherCodeResponse>

    /**
     * Posts the deposit request to a caller-supplied URL and reads the reply into
     * SkrillDepositResponse.
     */
    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    @POST
    fun skrillDeposit(
        @Url url: String,
        @Body request: SkrillDepositRequest
    ): Call<SkrillDepositResponse>

    /**
     * The reply is typed only as String, so no response model is defined for this payout.
     */
    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    @POST
    fun skrillPayout(
        @Url url: String,
        @Body request: SkrillPayoutRequest
    ):  Call<String>

}
