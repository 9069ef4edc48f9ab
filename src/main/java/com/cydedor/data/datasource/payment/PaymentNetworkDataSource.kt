/*
 * Wraps each payment-related remote call in a NetworkRequest and hands it to the inherited
 * fetchData together with the matching service, so every method returns a Result holding either
 * the response or an APIException. The two payment-method lists go through FirebaseApiService, and
 * every other call goes through PaymentApiService. Each callFactory receives the service instance
 * and makes one call, against a fixed endpoint from the private companion, a URL built from one,
 * or a URL the caller supplies. Each processResponse is the identity, so the service's response
 * type becomes the success type. The class holds no mutable state, so calls are independent and
 * need no particular order.
 */
package com.cydedor.data.datasource.payment

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.di.network.AuthTag
import com.cydedor.data.repository.payment.agent.AgentType
import com.cydedor.data.service.FirebaseApiService
import com.cydedor.data.service.PaymentApiService
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.service.model.payment.PaymentMethodResponse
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
import com.cydedor.data.service.model.payment.transaks.deposit.TransaksDepositRequest
import com.cydedor.data.service.model.payment.transaks.deposit.TransaksDepositResponse
import com.cydedor.data.service.model.payment.transaks.payout.TransaksPayoutRequest
import com.cydedor.data.service.model.payment.transaks.payout.TransaksPayoutResponse
import com.cydedor.data.service.model.payment.transaks.wallet.TransaksWalletRequest
import com.cydedor.data.service.model.payment.vouchers.VouchersResponse
import com.cydedor.data.service.model.payment.vouchers.avoucher.AVoucherCodeResponse
import com.cydedor.data.service.model.payment.vouchers.glovo.GlovoVoucherRequest
import com.cydedor.data.service.model.payment.vouchers.glovo.GlovoVoucherResponse
import com.cydedor.data.service.model.payment.vouchers.smsvoucher.SmsVoucherPaymentRequest
import com.cydedor.data.service.model.payment.vouchers.smsvoucher.SmsVoucherPaymentResponse
import com.cydedor.data.service.model.registration.sourceofproperty.SaveSourceOfPropertyRequest
import com.cydedor.data.service.model.registration.sourceofproperty.SaveSourceOfPropertyResponse

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

/**
 * One injected instance is shared; its only fields are the two services, and ioDispatcher is
 * passed straight to the base constructor rather than stored.
 */
@Singleton
class PaymentNetworkDataSource @Inject constructor(
    private val firebaseApiService: FirebaseApiService,
    private val paymentApiService: PaymentApiService,
    @IoDispatcher ioDispatcher : CoroutineDispatcher
) : BaseNetworkDataSource(ioDispatcher) {

    /**
     * Overrides the base class member with a getter, so the same fixed name is returned on every
     * read.
     */
    override val TAG: String
        get() = "PaymentNetworkDataSource"

    /**
     * Deposit and payout lists differ only in the FirebaseApiService method called; both pass the
     * same version string.
     */
    suspend fun getDepositPaymentMethods(): Result<List<PaymentMethodResponse>, APIException> {
        // The underscore type arguments let the compiler infer the response and result types from
        // the two lambdas, so the service method's return type must match
        // List<PaymentMethodResponse> or the return statement will not compile.
        val networkApiRequest = NetworkRequest<FirebaseApiService, _, _>(
            callFactory = {
                it.getDepositPaymentMethods(
                    "v1"
                )
            },
            processResponse = { it }
        )

        // The service passed here must be the type named in the request's first type argument,
        // since callFactory is invoked on it.
        return fetchData(
            request = networkApiRequest,
            service = firebaseApiService,
        )
    }

    /**
     * Mirrors getDepositPaymentMethods; only the service method changes, and the result is also a
     * list of PaymentMethodResponse.
     */
    suspend fun getPayoutPaymentMethods(): Result<List<PaymentMethodResponse>, APIException> {
        val networkApiRequest = NetworkRequest<FirebaseApiService, _, _>(
            callFactory = {
                it.getPayoutPaymentMethods(
                    "v1"
                )
            },
            processResponse = { it }
        )

        return fetchData(
            request = networkApiRequest,
            service = firebaseApiService,
        )
    }

    /**
     * Sends the caller's request body unchanged to the service's reserveMoney; no URL is passed,
     * so the endpoint comes from the service method itself.
     */
    suspend fun reserveMoney(
        request: MoneyReservationRequest
    ): Result<MoneyReservationResponse, APIException> {
        val networkApiRequest = NetworkRequest<PaymentApiService, _, _>(
            callFactory = {
                it.reserveMoney(
                    request
                )
            },
            processResponse = { it }
        )

        return fetchData(
            request = networkApiRequest,
            service = paymentApiService,
        )
    }

    /**
     * Unlike reserveMoney, the endpoint is passed in explicitly from the companion constant, so
     * the service method must accept the URL first and the body second.
     */
    suspend fun aircashPayout(
        request: AircashPayoutRequest
    ) : Result<AircashPayoutResponse, APIException> {
        val networkApiRequest = NetworkRequest<PaymentApiService, _, _>(
            callFactory = {
                it.aircashPayout(
                    aircashPayoutUrl,
                    request
                )
            },
            processResponse = { it }
        )

        return fetchData(
            request = networkApiRequest,
            service = paymentApiService,
        )
    }

    /**
     * Endpoint is fixed by the service method; only the body is supplied here.
     */
    suspend fun bankPayout(
        request: BankPayoutRequest
    ) : Result<BankPayoutResponse, APIException> {
        val networkApiRequest = NetworkRequest<PaymentApiService, _, _>(
            callFactory = {
                it.bankPayout(
                    request
                )
            },
            processResponse = { it }
        )

        return fetchData(
            request = networkApiRequest,
            service = paymentApiService,
        )
    }

    /**
     * Sends the confirmation body as given and returns the service's response unchanged.
     */
    suspend fun confirmBankAccount(
        requestBody: ConfirmBankAccountRequest
    ): Result<ConfirmBankAccountResponse, APIException> {
        val networkApiRequest = NetworkRequest<PaymentApiService, _, _>(
            callFactory = {
                it.confirmBankAccount(
                    requestBody
                )
            },
            processResponse = { it }
        )

        return fetchData(
            request = networkApiRequest,
            service = paymentApiService,
        )
    }

    /**
     * Uses the domestic Corvus endpoint; foreignCorvusPayment calls the same service method with
     * the same request type and differs only in the URL constant.
     */
    suspend fun corvusPayment(
        request: CorvusPaymentRequest
    ): Result<CorvusPaymentResponse, APIException> {
        val networkApiRequest = NetworkRequest<PaymentApiService, _, _>(
            callFactory = {
                it.corvusPayment(
                    corvusPaymentUrl,
                    request
                )
            },
            processResponse = { it }
        )

        return fetchData(
            request = networkApiRequest,
            service = paymentApiService,
        )
    }

    /**
     * Same call and types as corvusPayment, so switching between the two is purely a choice of
     * endpoint.
     */
    suspend fun foreignCorvusPayment(
        request: CorvusPaymentRequest
    ): Result<CorvusPaymentResponse, APIException> {
        val networkApiRequest = NetworkRequest<PaymentApiService, _, _>(
            callFactory = {
                it.corvusPayment(
                    foreignCorvusPaymentUrl,
                    request
                )
            },
            processResponse = { it }
        )

        return fetchData(
            request = networkApiRequest,
            service = paymentApiService,
        )
    }

    /**
     * Shares corvusPayment's URL and request type but calls a different service method, so the
     * same body yields a CorvusRedirectionResponse instead of a CorvusPaymentResponse.
     */
    suspend fun corvusRedirectionPayment(
        request: CorvusPaymentRequest
    ): Result<CorvusRedirectionResponse, APIException> {
        val networkApiRequest = NetworkRequest<PaymentApiService, _, _>(
            callFactory = {
                it.corvusRedirectionPayment(
                    corvusPaymentUrl,
                    request
                )
            },
            processResponse = { it }
        )

        return fetchData(
            request = networkApiRequest,
            service = paymentApiService,
        )
    }

    /**
     * Reuses CorvusPaymentRequest as the body but posts it to the IPS endpoint and expects an
     * IPSResponse.
     */
    suspend fun ipsPayment(
        request: CorvusPaymentRequest,
    ) : Result<IPSResponse, APIException> {
        val networkApiRequest = NetworkRequest<PaymentApiService, _, _>(
            callFactory = {
                it.ipsPayment(
                    ipsPaymentUrl,
                    request
                )
            },
            processResponse = { it }
        )

        return fetchData(
            request = networkApiRequest,
            service = paymentApiService,
        )
    }

    /**
     * The success value is a plain String, so the caller gets the service's raw string result
     * rather than a parsed model.
     */
    suspend fun skrillPayout(
        request: SkrillPayoutRequest
    ) : Result<String, APIException> {
        val networkApiRequest = NetworkRequest<PaymentApiService, _, _>(
            callFactory = {
                it.skrillPayout(
                    skrillPayoutUrl,
                    request
                )
            },
            processResponse = { it }
        )

        return fetchData(
            request = networkApiRequest,
            service = paymentApiService,
        )
    }

    /**
     * Deposit and payout use separate endpoint constants and request types.
     */
    suspend fun skrillDeposit(
        request: SkrillDepositRequest
    ) : Result<SkrillDepositResponse, APIException> {
        val networkApiRequest = NetworkRequest<PaymentApiService, _, _>(
            callFactory = {
                it.skrillDeposit(
                    skrillDepositUrl,
                    request
                )
            },
            processResponse = { it }
        )

        return fetchData(
            request = networkApiRequest,
            service = paymentApiService,
        )
    }

    /**
     * No URL argument; the endpoint is defined by the service method.
     */
    suspend fun smsVoucherPayment(
        request: SmsVoucherPaymentRequest
    ): Result<SmsVoucherPaymentResponse, APIException> {
        val networkApiRequest = NetworkRequest<PaymentApiService, _, _>(
            callFactory = {
                it.smsVoucherPayment(
                    request
                )
            },
            processResponse = { it }
        )

        return fetchData(
            request = networkApiRequest,
            service = paymentApiService
        )
    }

    /**
     * The caller supplies the full URL, and the JwtNoBearer tag is passed with it, selecting that
     * auth variant for this call instead of the default.
     */
    suspend fun getAVoucherCode(
        url: String,
    ): Result<AVoucherCodeResponse, APIException> {
        val networkApiRequest = NetworkRequest<PaymentApiService, _, _>(
            callFactory = {
                it.getAvoucherCode(
                    url = url,
                    auth = AuthTag.JwtNoBearer
                )
            },
            processResponse = { it }
        )

        return fetchData(
            request = networkApiRequest,
            service = paymentApiService
        )
    }

    /**
     * The URL comes from the caller unchanged; the result is a list, and no filtering happens
     * here.
     */
    suspend fun getVoucherList(url: String): Result<List<VouchersResponse>, APIException> {
        val networkApiRequest = NetworkRequest<PaymentApiService, _, _>(
            callFactory = {
                it.getVoucherList(
                    url
                )
            },
            processResponse = { it }
        )

        return fetchData(
            request = networkApiRequest,
            service = paymentApiService
        )
    }

    /**
     * The groupation value is forwarded as the only argument; this method does no range check, so
     * any Int reaches the service.
     */
    suspend fun getBusinessUnits(
        groupation: Int
    ) : Result<List<BusinessUnitLocationResponse>, APIException> {
        val networkApiRequest = NetworkRequest<PaymentApiService, _, _>(
            callFactory = {
                it.getBusinessUnits(
                    groupation
                )
            },
            processResponse = { it }
        )

        return fetchData(
            request = networkApiRequest,
            service = paymentApiService
        )
    }

    /**
     * uuid and secretKey are forwarded as separate arguments, not in a body; only lcMemberId goes
     * into the URL.
     */
    suspend fun getDTMCode(
        uuid: String,
        secretKey: String,
        lcMemberId: Long
    ): Result<DTMResponse, APIException> {
        // String interpolation joins prefix and id with nothing between them, e.g. lcMemberId 42
        // gives the prefix followed by "42"; this relies on the prefix ending in a slash.
        val networkApiRequest = NetworkRequest<PaymentApiService, _, _>(
            callFactory = {
                it.getDTMCode(
                    url = "$dtmCodeUrl$lcMemberId",
                    uuid = uuid,
                    secretKey = secretKey
                )
            },
            processResponse = { it }
        )

        return fetchData(
            request = networkApiRequest,
            service = paymentApiService
        )
    }

    /**
     * Registration-side request sent through the payment service; the body is forwarded as given.
     */
    suspend fun saveSourceOfProperty(
        requestBody: SaveSourceOfPropertyRequest
    ): Result<SaveSourceOfPropertyResponse, APIException> {
        val networkApiRequest = NetworkRequest<PaymentApiService, _, _>(
            callFactory = {
                it.saveSourceOfProperty(
                    requestBody
                )
            },
            processResponse = { it }
        )

        return fetchData(
            request = networkApiRequest,
            service = paymentApiService,
        )
    }

    /**
     * Posts the body to the fixed M-Pesa deposit endpoint constant.
     */
    suspend fun mpesaDepositPayment(
        request: MPesaDepositRequest
    ): Result<MPesaDepositResponse, APIException> {
        val networkApiRequest = NetworkRequest<PaymentApiService, _, _>(
            callFactory = {
                it.mpesaDepositPayment(
                    mPesaDepositPaymentUrl,
                    request
                )
            },
            processResponse = { it }
        )

        return fetchData(
            request = networkApiRequest,
            service = paymentApiService
        )
    }

    /**
     * Despite its name, this reads a payout document by id from the status endpoint; starting a
     * payout is initiateMPesaPayout.
     */
    suspend fun mpesaPayoutPayment(
        documentId: Long
    ): Result<MPesaPayoutDocumentResponse, APIException> {
        // String plus Long concatenates the id's decimal text, e.g. documentId 7 gives the status
        // prefix followed by "7"; a negative id would add a leading minus sign.
        val networkApiRequest = NetworkRequest<PaymentApiService, _, _>(
            callFactory = {
                it.mpesaPayoutPayment(
                    mPesaPayoutDocumentStatusUrl + documentId
                )
            },
            processResponse = { it }
        )

        return fetchData(
            request = networkApiRequest,
            service = paymentApiService
        )
    }

    /**
     * Handles both directions: the AgentType picks the endpoint, while the body and response types
     * stay the same.
     */
    suspend fun makeAgentDepositPayment(
        type: AgentType,
        request: AgentReservationRequest
    ): Result<AgentReservationResponse, APIException> {
        // Only AgentType.DEPOSIT selects the deposit URL; any other AgentType value falls through
        // to the withdrawal URL.
        val networkApiRequest = NetworkRequest<PaymentApiService, _, _>(
            callFactory = {
                it.makeAgentDepositPayment(
                    url = if (type == AgentType.DEPOSIT) agentDepositUrl else agentWithdrawalUrl,
                    request = request
                )
            },
            processResponse = { it }
        )

        return fetchData(
            request = networkApiRequest,
            service = paymentApiService
        )
    }

    /**
     * The request bundles URL, token and payload; only the payload is sent as the body, while the
     * URL and token are used for routing and the auth header.
     */
    suspend fun transaksDeposit(
        request: TransaksDepositRequest
    ): Result<TransaksDepositResponse, APIException> {
        // The token is wrapped in a custom auth tag under the name "jwtToken", not the default
        // auth, so each call needs a token from the caller.
        val networkApiRequest = NetworkRequest<PaymentApiService, _, _>(
            callFactory = {
                it.transaksDeposit(
                    url = request.url,
                    auth = AuthTag.Custom("jwtToken", request.jwtToken),
                    request = request.payload
                )
            },
            processResponse = { it }
        )

        return fetchData(
            request = networkApiRequest,
            service = paymentApiService
        )
    }

    /**
     * Same three-part split as transaksDeposit: caller URL, custom "jwtToken" auth, and payload as
     * the body.
     */
    suspend fun transaksPayout(
        request: TransaksPayoutRequest
    ): Result<TransaksPayoutResponse, APIException> {
        val networkApiRequest = NetworkRequest<PaymentApiService, _, _>(
            callFactory = {
                it.transaksPayout(
                    url = request.url,
                    auth = AuthTag.Custom("jwtToken", request.jwtToken),
                    request = request.payload
                )
            },
            processResponse = { it }
        )

        return fetchData(
            request = networkApiRequest,
            service = paymentApiService
        )
    }

    /**
     * No body is sent; the URL and token from the request are enough, and the success value is a
     * bare Long.
     */
    suspend fun getPlayerTransaksWallet(
        transaksWalletRequest: TransaksWalletRequest
    ): Result<Long, APIException> {
        // Builds the auth tag the same way as the two Transaks calls above.
        val networkApiRequest = NetworkRequest<PaymentApiService, _, _>(
            callFactory = {
                it.getPlayerTransaksWallet(
                    url = transaksWalletRequest.url,
                    auth = AuthTag.Custom("jwtToken", transaksWalletRequest.jwtToken)
                )
            },
            processResponse = { it }
        )

        return fetchData(
            request = networkApiRequest,
            service = paymentApiService
        )
    }

    /**
     * The request is passed before the URL here, the reverse of the other endpoint calls, and both
     * are positional, so the order must match the service signature.
     */
    suspend fun initDepozitron(
        initInitDepozitronRequest: InitDepozitronRequest
    ): Result<InitDepozitronResponse, APIException> {
        val networkApiRequest = NetworkRequest<PaymentApiService, _, _>(
            callFactory = {
                it.initDepozitron(
                    initInitDepozitronRequest,
                    depozitronInitUrl

                )
            },
            processResponse = { it }
        )

        return fetchData(
            request = networkApiRequest,
            service = paymentApiService
        )
    }

    /**
     * Same argument order as initDepozitron (body first, then URL), using the separate payout
     * endpoint.
     */
    suspend fun payoutDepozitron(
        payoutDepozitronRequest: PayoutDepozitronRequest
    ): Result<PayoutDepozitronResponse, APIException> {
        val networkApiRequest = NetworkRequest<PaymentApiService, _, _>(
            callFactory = {
                it.payoutDepozitron(
                    payoutDepozitronRequest,
                    depozitronPayoutUrl
                )
            },
            processResponse = { it }
        )

        return fetchData(
            request = networkApiRequest,
            service = paymentApiService
        )
    }

    /**
     * Only the payload becomes the body; the request UUID and secret key travel as separate
     * arguments.
     */
    suspend fun glovoVoucherDeposit(
        glovoVoucherRequest: GlovoVoucherRequest
    ): Result<GlovoVoucherResponse, APIException> {
        // clientId is the same fixed value on every call and cannot be set by the caller.
        val networkApiRequest = NetworkRequest<PaymentApiService, _, _>(
            callFactory = {
                it.glovoVoucherDeposit(
                    url = getVoucherPaymentUrl,
                    request = glovoVoucherRequest.payload,
                    clientId = 1006,
                    requestUUID = glovoVoucherRequest.requestUuid,
                    secretKey = glovoVoucherRequest.secretKey
                )
            },
            processResponse = { it }
        )

        return fetchData(
            request = networkApiRequest,
            service = paymentApiService
        )
    }

    /**
     * Starts an M-Pesa payout at the initiate endpoint; use mpesaPayoutPayment with the returned
     * document id to read its status.
     */
    suspend fun initiateMPesaPayout(
        request: MPesaInitiatePayoutRequest
    ): Result<MPesaInitiatePayoutResponse, APIException> {
        val networkApiRequest = NetworkRequest<PaymentApiService, _, _>(
            callFactory = {
                it.initiateMPesaPayout(
                    url = mPesaPayoutUrl,
                    request = request,
                )
            },
            processResponse = { it }
        )

        return fetchData(
            request = networkApiRequest,
            service = paymentApiService
        )
    }

    /**
     * Private, so these endpoints are reachable only through this class's methods; const strings
     * are inlined at each use.
     */
    private companion object {
        /**
         * Each constant below is the full endpoint for one call above, and changing one affects
         * only the methods that reference it.
         */
        const val aircashPayoutUrl = "https://payment.operator-hr.example/aircash/payout"
        /**
         * Shared by corvusPayment and corvusRedirectionPayment, so a change here moves both.
         */
        const val corvusPaymentUrl = "https://payment.operator-ba.example/ipg/deposit"
        const val foreignCorvusPaymentUrl = "https://payment.operator.example/ino/corvus/deposit"
        const val ipsPaymentUrl = "https://payment.operator.example/ips/deposit"
        const val skrillPayoutUrl = "https://payment.operator-main.example/skrill/withdrawal"
        const val skrillDepositUrl = "https://payment.operator-main.example/v2/skrill/deposit"
        // The member id is appended to this prefix
        const val dtmCodeUrl = "https://depositshop.operator-io.example/deposit-shop-service/payment/user-code/"
        /**
         * Used only by mpesaDepositPayment.
         */
        const val mPesaDepositPaymentUrl = "https://api-gateway.operator-ke.example/safari-money/advance-payin-online"
        // The document id is appended to this prefix
        const val mPesaPayoutDocumentStatusUrl = "https://api-gateway.operator-ke.example/safari-money/payout/status/"
        /**
         * Full URL with nothing appended, unlike the status prefix above.
         */
        const val mPesaPayoutUrl = "https://api-gateway.operator-ke.example/safari-money/payout/initiate"
        /**
         * Picked for AgentType.DEPOSIT; the next constant covers every other type.
         */
        const val agentDepositUrl = "https://payment.operator.example/mobile-agent/deposit"
        const val agentWithdrawalUrl = "https://payment.operator.example/mobile-agent/withdrawal"
        /**
         * The payout constant extends this path, but each is used whole by its own method.
         */
        const val depozitronInitUrl = "https://payment.operator-ba.example/depozitron"
        const val depozitronPayoutUrl = "https://payment.operator-ba.example/depozitron/payout"
        /**
         * Used only by glovoVoucherDeposit.
         */
        const val getVoucherPaymentUrl = "https://depositshop.operator-io.example/deposit-shop-service/payment/voucher-payin"
    }
}
