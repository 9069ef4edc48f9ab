/*
 * Implements the payment repository by turning each call's parameter object into a request with an
 * injected mapper, sending it through PaymentNetworkDataSource, and converting the outcome into a
 * Result whose error side is a UIError. Every method has the same shape: build the request, await
 * the suspend network call, then on success map the response to a domain object and on failure
 * convert the error with toUIError. Some methods first copy market-level values from MarketConfig
 * into the params, such as gateway base URL, currency id or language id. Some responses are mapped
 * inline, turning nulls into empty strings, 0 or 0.0. The class holds no mutable state, so its
 * calls need no particular order.
 */
package com.cydedor.data.repository.payment

import android.net.Uri
import com.cydedor.data.datasource.payment.PaymentNetworkDataSource
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.payment.agent.AgentReservationData
import com.cydedor.data.repository.payment.agent.AgentReservationParams
import com.cydedor.data.repository.payment.agent.AgentReservationResponseMapper
import com.cydedor.data.repository.payment.aircash.deposit.AircashDepositParams
import com.cydedor.data.repository.payment.aircash.payout.AircashPayoutData
import com.cydedor.data.repository.payment.aircash.payout.AircashPayoutParams
import com.cydedor.data.repository.payment.aircash.payout.AircashPayoutRequestMapper
import com.cydedor.data.repository.payment.aircash.payout.AircashPayoutResponseMapper
import com.cydedor.data.repository.payment.bankaccount.BankPayoutData
import com.cydedor.data.repository.payment.bankaccount.BankPayoutParams
import com.cydedor.data.repository.payment.bankaccount.BankPayoutRequestMapper
import com.cydedor.data.repository.payment.bankaccount.BankPayoutResponseMapper
import com.cydedor.data.repository.payment.bankaccount.ConfirmBankAccountData
import com.cydedor.data.repository.payment.bankaccount.ConfirmBankAccountQuery
import com.cydedor.data.repository.payment.bankaccount.ConfirmBankAccountRequestMapper
import com.cydedor.data.repository.payment.bankaccount.ConfirmBankAccountResponseMapper
import com.cydedor.data.repository.payment.businessunits.BusinessUnitLocationData
import com.cydedor.data.repository.payment.debitcard.CorvusPaymentData
import com.cydedor.data.repository.payment.debitcard.CorvusPaymentParams
import com.cydedor.data.repository.payment.debitcard.CorvusPaymentRequestMapper
import com.cydedor.data.repository.payment.debitcard.CorvusPaymentResponseMapper
import com.cydedor.data.repository.payment.debitcard.CorvusRedirectionData
import com.cydedor.data.repository.payment.depozitron.InitDepozitronData
import com.cydedor.data.repository.payment.depozitron.InitDepozitronParams
import com.cydedor.data.repository.payment.depozitron.InitDepozitronRequestMapper
import com.cydedor.data.repository.payment.depozitron.InitDepozitronResponseMapper
import com.cydedor.data.repository.payment.depozitron.PayoutDepozitronData
import com.cydedor.data.repository.payment.depozitron.PayoutDepozitronParams
import com.cydedor.data.repository.payment.depozitron.PayoutDepozitronRequestMapper
import com.cydedor.data.repository.payment.depozitron.PayoutDepozitronResponseMapper
import com.cydedor.data.repository.payment.dtm.DTMData
import com.cydedor.data.repository.payment.dtm.DTMParams
import com.cydedor.data.repository.payment.ips.IPSData
import com.cydedor.data.repository.payment.ips.IPSResponseMapper
import com.cydedor.data.repository.payment.moneyreservation.MoneyReservationData
import com.cydedor.data.repository.payment.moneyreservation.MoneyReservationParams
import com.cydedor.data.repository.payment.moneyreservation.MoneyReservationRequestMapper
import com.cydedor.data.repository.payment.moneyreservation.MoneyReservationResponseMapper
import com.cydedor.data.repository.payment.mpesa.deposit.MPesaDepositData
import com.cydedor.data.repository.payment.mpesa.deposit.MPesaDepositParams
import com.cydedor.data.repository.payment.mpesa.deposit.MPesaDepositRequestMapper
import com.cydedor.data.repository.payment.mpesa.payout.MPesaInitiatePayoutData
import com.cydedor.data.repository.payment.mpesa.payout.MPesaInitiatePayoutParams
import com.cydedor.data.repository.payment.mpesa.payout.MPesaInitiatePayoutRequestMapper
import com.cydedor.data.repository.payment.mpesa.payout.MPesaPayoutDocumentData
import com.cydedor.data.repository.payment.mpesa.payout.MPesaPayoutDocumentResponseMapper
import com.cydedor.data.repository.payment.paymentmethods.FullPaymentData
import com.cydedor.data.repository.payment.paymentmethods.PaymentMethodResponseMapper
import com.cydedor.data.repository.payment.paymentmethods.PaymentMethodsParams
import com.cydedor.data.repository.payment.paymentmethods.PaymentType
import com.cydedor.data.repository.payment.skrill.deposit.SkrillDepositData
import com.cydedor.data.repository.payment.skrill.deposit.SkrillDepositParams
import com.cydedor.data.repository.payment.skrill.deposit.SkrillDepositRequestMapper
import com.cydedor.data.repository.payment.skrill.deposit.SkrillDepositResponseMapper
import com.cydedor.data.repository.payment.skrill.payout.SkrillPayoutParams
import com.cydedor.data.repository.payment.skrill.payout.SkrillPayoutRequestMapper
import com.cydedor.data.repository.payment.sourceofproperty.SaveSourceOfPropertyData
import com.cydedor.data.repository.payment.sourceofproperty.SaveSourceOfPropertyQuery
import com.cydedor.data.repository.payment.sourceofproperty.SaveSourceOfPropertyRequestMapper
import com.cydedor.data.repository.payment.sourceofproperty.SaveSourceOfPropertyResponseMapper
import com.cydedor.data.repository.payment.transaks.deposit.TransaksDepositData
import com.cydedor.data.repository.payment.transaks.deposit.TransaksDepositParams
import com.cydedor.data.repository.payment.transaks.deposit.TransaksDepositRequestMapper
import com.cydedor.data.repository.payment.transaks.deposit.TransaksDepositResponseMapper
import com.cydedor.data.repository.payment.transaks.payout.TransaksPayoutData
import com.cydedor.data.repository.payment.transaks.payout.TransaksPayoutParams
import com.cydedor.data.repository.payment.transaks.payout.TransaksPayoutRequestMapper
import com.cydedor.data.repository.payment.transaks.payout.TransaksPayoutResponseMapper
import com.cydedor.data.repository.payment.transaks.wallet.TransaksPlayerWalletData
import com.cydedor.data.repository.payment.transaks.wallet.TransaksWalletParams
import com.cydedor.data.repository.payment.transaks.wallet.TransaksWalletRequestMapper
import com.cydedor.data.repository.payment.transaks.wallet.TransaksWalletResponseMapper
import com.cydedor.data.repository.payment.vouchers.VouchersData
import com.cydedor.data.repository.payment.vouchers.VouchersResponseMapper
import com.cydedor.data.repository.payment.vouchers.avoucher.AVoucherCodeData
import com.cydedor.data.repository.payment.vouchers.avoucher.AVoucherCodeParams
import com.cydedor.data.repository.payment.vouchers.glovo.GlovoVoucherData
import com.cydedor.data.repository.payment.vouchers.glovo.GlovoVoucherParams
import com.cydedor.data.repository.payment.vouchers.smsvoucher.SmsVoucherPaymentData
import com.cydedor.data.repository.payment.vouchers.smsvoucher.SmsVoucherPaymentParams
import com.cydedor.data.repository.payment.vouchers.smsvoucher.SmsVoucherPaymentRequestMapper
import com.cydedor.data.repository.payment.vouchers.smsvoucher.SmsVoucherPaymentResponseMapper
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.toUIError
import com.cydedor.data.service.model.payment.vouchers.glovo.GlovoVoucherPayload
import com.cydedor.data.service.model.payment.vouchers.glovo.GlovoVoucherRequest
import com.cydedor.data.support.MarketConfig
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.UUID

/**
 * Holds only constructor-injected collaborators and never changes them; one card request mapper
 * serves three separate endpoints, while most other mappers are used by a single method.
 */
class PaymentRepository(
    private val marketConfig: MarketConfig,
    private val networkDataSource: PaymentNetworkDataSource,
    private val paymentMethodResponseMapper: PaymentMethodResponseMapper,
    private val smsVoucherPaymentRequestMapper: SmsVoucherPaymentRequestMapper,
    private val smsVoucherPaymentResponseMapper: SmsVoucherPaymentResponseMapper,
    private val skrillDepositResponseMapper: SkrillDepositResponseMapper,
    private val skrillDepositRequestMapper: SkrillDepositRequestMapper,
    private val skrillPayoutRequestMapper: SkrillPayoutRequestMapper,
    private val aircashPayoutResponseMapper: AircashPayoutResponseMapper,
    private val aircashPayoutRequestMapper: AircashPayoutRequestMapper,
    private val corvusPaymentRequestMapper: CorvusPaymentRequestMapper,
    private val corvusPaymentResponseMapper: CorvusPaymentResponseMapper,
    private val mPesaDepositRequestMapper: MPesaDepositRequestMapper,
    private val mPesaInitiatePayoutRequestMapper: MPesaInitiatePayoutRequestMapper,
    private val mPesaPayoutDocumentResponseMapper: MPesaPayoutDocumentResponseMapper,
    private val initDepozitronRequestMapper: InitDepozitronRequestMapper,
    private val initDepozitronResponseMapper: InitDepozitronResponseMapper,
    private val payoutDepozitronResponseMapper: PayoutDepozitronResponseMapper,
    private val payoutDepozitronRequestMapper: PayoutDepozitronRequestMapper,
    private val confirmBankAccountRequestMapper: ConfirmBankAccountRequestMapper,
    private val confirmBankAccountResponseMapper: ConfirmBankAccountResponseMapper,
    private val saveSourceOfPropertyRequestMapper: SaveSourceOfPropertyRequestMapper,
    private val saveSourceOfPropertyResponseMapper: SaveSourceOfPropertyResponseMapper,
    private val ipsResponseMapper: IPSResponseMapper,
    private val agentReservationResponseMapper: AgentReservationResponseMapper,
    private val moneyReservationRequestMapper: MoneyReservationRequestMapper,
    private val moneyReservationResponseMapper: MoneyReservationResponseMapper,
    private val bankPayoutResponseMapper: BankPayoutResponseMapper,
    private val bankPayoutRequestMapper: BankPayoutRequestMapper,
    private val vouchersResponseMapper: VouchersResponseMapper,
    private val transaksWalletResponseMapper: TransaksWalletResponseMapper,
    private val transaksWalletRequestMapper: TransaksWalletRequestMapper,
    private val transaksDepositRequestMapper: TransaksDepositRequestMapper,
    private val transaksDepositResponseMapper: TransaksDepositResponseMapper,
    private val transaksPayoutResponseMapper: TransaksPayoutResponseMapper,
    private val transaksPayoutRequestMapper: TransaksPayoutRequestMapper,
) : PaymentRepositoryInterface {

    // Chooses the list by paymentType: only DEPOSIT reaches the deposit endpoint, and every other
    // type falls through to the payout list.
    override suspend fun getPaymentMethods(paymentMethodsParams: PaymentMethodsParams): Result<FullPaymentData, UIError> {
        val result = if (paymentMethodsParams.paymentType == PaymentType.DEPOSIT) {
            networkDataSource.getDepositPaymentMethods()
        } else {
            networkDataSource.getPayoutPaymentMethods()
        }
        // The success branch needs a successful result to carry non-null data, and the failure
        // branch needs a non-null error; a null in either place throws NullPointerException from
        // !!. Every method below relies on the same rule.
        return if (result.isSuccess)
            // The mapped object is copied with the requested paymentType, so it always reports the
            // type that was asked for, whatever the mapper set.
            Result.success(paymentMethodResponseMapper.map(result.data!!)
                .copy(paymentType = paymentMethodsParams.paymentType))
        else
            Result.error(result.error!!.toUIError())
    }

    // Sends a card payment to one of two endpoints; both take the same request type, so only the
    // endpoint choice differs.
    override suspend fun corvusPayment(corvusParams: CorvusPaymentParams): Result<CorvusPaymentData, UIError> {
        // Only an exact, case-sensitive match of paymentMethodName with FOREIGN_CREDIT_CARDS picks
        // the foreign endpoint; any other name, including a lower-case variant, uses the regular
        // one.
        val result = if (corvusParams.paymentMethodName == FOREIGN_CREDIT_CARDS) {
            networkDataSource.foreignCorvusPayment(corvusPaymentRequestMapper.map(corvusParams))
        } else {
            networkDataSource.corvusPayment(corvusPaymentRequestMapper.map(corvusParams))
        }
        return if (result.isSuccess)
            Result.success(corvusPaymentResponseMapper.map(result.data!!))
        else
            Result.error(result.error!!.toUIError())
    }

    override suspend fun corvusRedirectionPayment(corvusParams: CorvusPaymentParams): Result<CorvusRedirectionData, UIError> {
        // Reuses the card request mapper, so the redirection call sends the same request shape as
        // the card payment above.
        val result = networkDataSource.corvusRedirectionPayment(corvusPaymentRequestMapper.map(corvusParams))
        return if (result.isSuccess)
            Result.success(
                result.data!!.run {
                    CorvusRedirectionData(
                        paymentId = this.paymentId.orEmpty(),
                        status = this.status.orEmpty(),
                        browserRedirectionURL = this.browserRedirectionURL.orEmpty()
                    )
                }
            )
        else
            Result.error(result.error!!.toUIError())
    }

    override suspend fun ipsPayment(corvusParams: CorvusPaymentParams): Result<IPSData, UIError> {
        // Builds the same card request as the card payment, but the response goes through
        // ipsResponseMapper into IPSData.
        val result = networkDataSource.ipsPayment(corvusPaymentRequestMapper.map(corvusParams))
        return if (result.isSuccess)
            Result.success(ipsResponseMapper.map(result.data!!))
        else
            Result.error(result.error!!.toUIError())
    }

    override suspend fun getBusinessUnits(shouldFilter: Boolean): Result<List<BusinessUnitLocationData>, UIError> {
        // The list is scoped by the groupationId from MarketConfig, not by any argument, so
        // callers cannot ask for another group.
        val result = networkDataSource.getBusinessUnits(marketConfig.groupationId)
        return if (result.isSuccess)
            Result.success(result.data!!.mapNotNull {
                // A null id becomes 0 and null strings become empty. With shouldFilter true, only
                // units whose name equals CACAK_BUSINESS_UNIT_NAME exactly are kept, so differing
                // case or spacing drops them. For example, three units with one matching name give
                // a one-element list. With shouldFilter false the whole list passes through.
                BusinessUnitLocationData(
                    id = it.id ?: 0,
                    city = it.city.orEmpty(),
                    address = it.address.orEmpty(),
                    name = it.name.orEmpty(),
                    description = it.description.orEmpty()
                )
            }.filter { if (shouldFilter) it.name == CACAK_BUSINESS_UNIT_NAME else true })
        else
            Result.error(result.error!!.toUIError())
    }

    // Hex MD5 of "username:requestUUID:password", or of the username alone when both other parts are empty.
    @Throws(NoSuchAlgorithmException::class)
    private fun md5(username: String, requestUUID: String = "", password: String = ""): String {
        // getInstance can throw NoSuchAlgorithmException; both callers wrap md5 in runCatching, so
        // that failure becomes an empty signature instead of an exception.
        val md = MessageDigest.getInstance("MD5")
        // The colon-joined form is used as soon as either optional part is non-empty, so username
        // "a" with uuid "b" and an empty password digests "a:b:", keeping the trailing colon.
        val digested = if (requestUUID.isNotEmpty() || password.isNotEmpty())
            // Kotlin's toByteArray defaults to UTF-8, so non-ASCII characters in any part add
            // several bytes each to the hashed input.
            md.digest("$username:$requestUUID:$password".toByteArray())
        else md.digest(username.toByteArray())
        // An MD5 digest is 16 bytes, so the returned string is always 32 lowercase hex characters.
        return digested.bytesToHexString()
    }

    // %02x pads each byte to two digits, and Formatter prints a negative Byte as its unsigned
    // value, so byte -1 becomes "ff" and byte 10 becomes "0a".
    private fun ByteArray.bytesToHexString() = joinToString("") { "%02x".format(it) }

    // Signs the caller's uuid before asking for a code, so each request carries a digest bound to
    // that uuid.
    override suspend fun getDTMCode(dtmParams: DTMParams): Result<DTMData, UIError> {
        // The params' uuid is hashed together with a fixed username and password; if hashing
        // throws, the digest is sent as an empty string and the call still goes out.
        val safeUUID =
            runCatching { md5(username = "YOUR_DTM_USERNAME", requestUUID = dtmParams.uuid, "YOUR_DTM_PASSWORD") }.getOrNull().orEmpty()
        // Sends the raw uuid, its digest and the member id as three separate arguments.
        val result = networkDataSource.getDTMCode(dtmParams.uuid, safeUUID, dtmParams.lcMemberId)
        return if (result.isSuccess)
            // Only the code field of the response is kept; everything else in it is dropped.
            Result.success(DTMData(result.data!!.code))
        else
            Result.error(result.error!!.toUIError())
    }

    override suspend fun smsVoucherPayment(smsVoucherParams: SmsVoucherPaymentParams): Result<SmsVoucherPaymentData, UIError> {
        val result =
            networkDataSource.smsVoucherPayment(smsVoucherPaymentRequestMapper.map(smsVoucherParams))
        return if (result.isSuccess)
            Result.success(smsVoucherPaymentResponseMapper.map(result.data!!))
        else
            Result.error(result.error!!.toUIError())
    }

    // Builds the request URL from caller data instead of using a mapper.
    override suspend fun getAVoucherCode(aVoucherCodeParams: AVoucherCodeParams): Result<AVoucherCodeData, UIError> {
        // The member id is appended as one more path segment: a url of base/code with lcMemberId
        // 42 gives base/code/42, and a url that already ends in a slash yields a double slash.
        val result = networkDataSource.getAVoucherCode("${aVoucherCodeParams.url}/${aVoucherCodeParams.lcMemberId}")
        return if (result.isSuccess)
            // A null message or status becomes an empty string, so a success Result never holds
            // nulls here.
            Result.success(
                AVoucherCodeData(
                    message = result.data!!.message.orEmpty(),
                    status = result.data!!.status.orEmpty(),
                )
            )
        else
            Result.error(result.error!!.toUIError())
    }

    // Plain map, send and map flow; no MarketConfig values are put into the request.
    override suspend fun aircashPayout(aircashPayoutParams: AircashPayoutParams): Result<AircashPayoutData, UIError> {
        val result =
            networkDataSource.aircashPayout(aircashPayoutRequestMapper.map(aircashPayoutParams))
        return if (result.isSuccess)
            Result.success(aircashPayoutResponseMapper.map(result.data!!))
        else
            Result.error(result.error!!.toUIError())
    }

    // Deposit whose result URL is built locally from the session id the server returns.
    override suspend fun skrillDeposit(skrillDepositParams: SkrillDepositParams): Result<SkrillDepositData, UIError> {
        val result =
            networkDataSource.skrillDeposit(skrillDepositRequestMapper.map(skrillDepositParams))
        return if (result.isSuccess)
            // After mapping, the URL field is overwritten with the base constant followed by sid;
            // an empty sid leaves just the base ending in "sid=".
            Result.success(skrillDepositResponseMapper.map(result.data!!).run {
                copy(skrillUrl = "$SKRILL_BASE_URL$sid")
            })
        else
            Result.error(result.error!!.toUIError())
    }

    override suspend fun transaksPayout(payoutParams: TransaksPayoutParams): Result<TransaksPayoutData, UIError> {
        // Any url in the caller's params is replaced by the gateway base URL plus the payout
        // suffix before mapping, so callers need not set it.
        val transaksPayoutParams = payoutParams.copy(
            url = marketConfig.gatewayBaseUrl + TRANSAKS_PAYOUT_SUFFIX
        )
        val result =
            networkDataSource.transaksPayout(transaksPayoutRequestMapper.map(transaksPayoutParams))
        return if (result.isSuccess)
            Result.success(transaksPayoutResponseMapper.map(result.data!!))
        else
            Result.error(result.error!!.toUIError())
    }

    override suspend fun mpesaDepositPayment(depositParams: MPesaDepositParams): Result<MPesaDepositData, UIError> {
        val result =
            networkDataSource.mpesaDepositPayment(mPesaDepositRequestMapper.map(depositParams))
        return if (result.isSuccess)
            // Only the status of the response is kept, with null becoming an empty string.
            Result.success(
                MPesaDepositData(
                    status = result.data!!.status.orEmpty()
                )
            )
        else
            Result.error(result.error!!.toUIError())
    }

    override suspend fun getTransaksPlayerWallet(walletParams: TransaksWalletParams): Result<TransaksPlayerWalletData, UIError> {
        // The wallet URL is gateway base, then the find-wallet suffix, then the member id; member
        // 7 makes it end in "findWallet/7", which relies on the suffix's trailing slash.
        val result = networkDataSource.getPlayerTransaksWallet(
            transaksWalletRequestMapper
                .map(
                    walletParams.copy(
                        url = marketConfig.gatewayBaseUrl + TRANSAKS_GET_WALLET_SUFFIX +
                                walletParams.lcMemberId
                    )
                )
        )
        return if (result.isSuccess)
            Result.success(transaksWalletResponseMapper.map(result.data!!))
        else
            Result.error(result.error!!.toUIError())
    }

    override suspend fun transaksDeposit(depositParams: TransaksDepositParams): Result<TransaksDepositData, UIError> {
        // As with the payout, the params' url is overwritten with gateway base plus the payin
        // suffix, so a caller-supplied url is ignored.
        val transaksParams = depositParams.copy(
            url = marketConfig.gatewayBaseUrl + TRANSAKS_DEPOSIT_SUFFIX
        )
        val result = networkDataSource.transaksDeposit(
            transaksDepositRequestMapper
                .map(transaksParams)
        )
        return if (result.isSuccess)
            Result.success(transaksDepositResponseMapper.map(result.data!!))
        else
            Result.error(result.error!!.toUIError())
    }

    override suspend fun getVoucherList(lcmemberId: Long): Result<List<VouchersData>, UIError> {
        // The member id becomes the last path segment of the available-vouchers endpoint on the
        // market's gateway.
        val url = marketConfig.gatewayBaseUrl + "/voucher-service/get-available-vouchers/" + lcmemberId
        val result = networkDataSource.getVoucherList(url)
        return if (result.isSuccess)
            Result.success(vouchersResponseMapper.map(result.data!!))
        else
            Result.error(result.error!!.toUIError())
    }

    override suspend fun glovoVoucherDeposit(glovoParams: GlovoVoucherParams): Result<GlovoVoucherData, UIError> {
        // A fresh random UUID is made on every call; the same value is sent as requestUuid and
        // hashed into secretKey, so the two fields stay consistent.
        val requestUUID = UUID.randomUUID().toString()
        // Hashes the fixed username, the new UUID and a fixed password; if hashing throws,
        // secretKey is sent as an empty string.
        val safeUUID =
            runCatching { md5(username = "glovo", requestUUID = requestUUID, "YOUR_GLOVO_PASSWORD") }.getOrNull().orEmpty()
        // The request is built directly instead of through a mapper, wrapping the voucher code and
        // member id in the payload.
        val result = networkDataSource.glovoVoucherDeposit(
            GlovoVoucherRequest(
                requestUuid = requestUUID,
                secretKey = safeUUID,
                payload = GlovoVoucherPayload(
                    code = glovoParams.code,
                    lcMemberId = glovoParams.lcMemberId,
                )
            )
        )
        return if (result.isSuccess)
            Result.success(
                result.data!!.run {
                    // Null status, errorCode and errorMessage become empty strings, so a success
                    // Result can still carry a non-empty errorCode taken from the response body.
                    GlovoVoucherData(
                        status = status.orEmpty(),
                        errorCode = errorCode.orEmpty(),
                        errorMessage = errorMessage.orEmpty()
                    )
                }
            )
        else
            Result.error(result.error!!.toUIError())
    }

    override suspend fun generateAircashDepositUrl(aircashParams: AircashDepositParams): Result<String, UIError> {
        // Builds the deposit link locally with no network call, so this method always returns
        // success. appendQueryParameter percent-encodes each value, so characters such as + or
        // spaces in the phone number or username are escaped.
        val builtUri: Uri = Uri.parse(AIRCASH_BASE_URL)
            .buildUpon()
            .appendQueryParameter("partnerID", "YOUR_AIRCASH_PARTNER_ID")
            .appendQueryParameter("username", aircashParams.userName)
            .appendQueryParameter("amount", aircashParams.amount.toString())
            .appendQueryParameter("phoneNumber", aircashParams.phoneNumber)
            .build()
        // The amount parameter is written with the value's toString, and the returned string is
        // the encoded form of the built Uri.
        return Result.success(builtUri.toString())
    }

    override suspend fun initiateMPesaPayout(initiatePayoutParams: MPesaInitiatePayoutParams): Result<MPesaInitiatePayoutData, UIError> {
        val result = networkDataSource.initiateMPesaPayout(
            mPesaInitiatePayoutRequestMapper.map(initiatePayoutParams)
        )
        return if (result.isSuccess)
            Result.success(
                result.data!!.run {
                    // A null documentId becomes 0 and a null status an empty string.
                    MPesaInitiatePayoutData(
                        documentId = this.documentId ?: 0,
                        status = this.status.orEmpty()
                    )
                }
            )
        else
            Result.error(result.error!!.toUIError())
    }

    override suspend fun mpesaPayoutPayment(documentId: Long): Result<MPesaPayoutDocumentData, UIError> {
        // Passes the document id through unchanged; the response goes through the payout-document
        // mapper.
        val result =
            networkDataSource.mpesaPayoutPayment(documentId)
        return if (result.isSuccess)
            Result.success(
                mPesaPayoutDocumentResponseMapper.map(result.data!!)
            )
        else
            Result.error(result.error!!.toUIError())
    }

    override suspend fun initDepozitron(depozitronParams: InitDepozitronParams): Result<InitDepozitronData, UIError> {
        val result = networkDataSource.initDepozitron(
            initDepozitronRequestMapper.map(depozitronParams)
        )
        return if (result.isSuccess)
            Result.success(initDepozitronResponseMapper.map(result.data!!))
        else
            Result.error(result.error!!.toUIError())
    }

    override suspend fun confirmBankAccount(query: ConfirmBankAccountQuery): Result<ConfirmBankAccountData, UIError> {
        val result = networkDataSource.confirmBankAccount(
            confirmBankAccountRequestMapper.map(query)
        )
        return if (result.isSuccess)
            Result.success(confirmBankAccountResponseMapper.map(result.data!!))
        else
            Result.error(result.error!!.toUIError())
    }

    override suspend fun payoutDepozitron(depozitronParams: PayoutDepozitronParams): Result<PayoutDepozitronData, UIError> {
        // currencyId is always overwritten with MarketConfig.currencyId as text, so a value set by
        // the caller is ignored.
        val result = networkDataSource.payoutDepozitron(
            payoutDepozitronRequestMapper.map(
                depozitronParams.run {
                    copy(
                        currencyId = marketConfig.currencyId.toString()
                    )
                }
            )
        )
        return if (result.isSuccess)
            Result.success(payoutDepozitronResponseMapper.map(result.data!!))
        else
            Result.error(result.error!!.toUIError())
    }

    override suspend fun saveSourceOfProperty(sourceOfPropertyParams: SaveSourceOfPropertyQuery): Result<SaveSourceOfPropertyData, UIError> {
        val result = networkDataSource.saveSourceOfProperty(
            saveSourceOfPropertyRequestMapper.map(sourceOfPropertyParams)
        )
        return if (result.isSuccess)
            Result.success(saveSourceOfPropertyResponseMapper.map(result.data!!))
        else
            Result.error(result.error!!.toUIError())
    }

    override suspend fun skrillPayout(skrillPayoutParams: SkrillPayoutParams): Result<String, UIError> {
        val result =
            networkDataSource.skrillPayout(skrillPayoutRequestMapper.map(skrillPayoutParams))
        return if (result.isSuccess)
            // The response data is returned as a raw string with no mapping.
            Result.success(result.data!!)
        else
            Result.error(result.error!!.toUIError())
    }

    override suspend fun makeAgentDepositPayment(agentReservationParams: AgentReservationParams): Result<AgentReservationData, UIError> {
        // The endpoint is chosen by agentType, which is passed separately from the body. The body
        // comes from agentReservationResponseMapper applied to the params after currencyId is
        // replaced by the market's currency id as text.
        val result = networkDataSource.makeAgentDepositPayment(
            type = agentReservationParams.agentType,
            request = agentReservationResponseMapper.map(
                agentReservationParams.copy(
                    currencyId = marketConfig.currencyId.toString()
                )
            )
        )
        return if (result.isSuccess)
            // Null status or message become empty strings, and a null allowedCumulativeAmount
            // becomes 0.0.
            Result.success(
                AgentReservationData(
                    status = result.data!!.status.orEmpty(),
                    message = result.data!!.message.orEmpty(),
                    allowedCumulativeAmount = result.data!!.allowedCumulativeAmount ?: 0.0
                )
            )
        else
            Result.error(result.error!!.toUIError())
    }

    override suspend fun reserveMoney(moneyReservationParams: MoneyReservationParams): Result<MoneyReservationData, UIError> {
        val result = networkDataSource.reserveMoney(
            moneyReservationRequestMapper.map(moneyReservationParams)
        )
        return if (result.isSuccess)
            Result.success(
                moneyReservationResponseMapper.map(result.data!!)
            )
        else
            Result.error(result.error!!.toUIError())
    }

    override suspend fun bankPayout(bankPayoutParams: BankPayoutParams): Result<BankPayoutData, UIError> {
        // languageId comes from MarketConfig and replaces the caller's value before the request is
        // mapped.
        val result = networkDataSource.bankPayout(
            bankPayoutRequestMapper.map(bankPayoutParams.run { copy(languageId = marketConfig.languageId) })
        )
        return if (result.isSuccess)
            Result.success(
                bankPayoutResponseMapper.map(result.data!!)
            )
        else
            Result.error(result.error!!.toUIError())
    }

    // Fixed strings for the methods above; the three gateway suffixes are added to
    // MarketConfig.gatewayBaseUrl, never used alone.
    companion object {
        /**
         * The returned sid is appended straight after this prefix to form the deposit page URL.
         */
        private const val SKRILL_BASE_URL = "https://pay.skrill.com/?sid="
        /**
         * Compared for exact equality with unit names when the business-unit list is filtered.
         */
        private const val CACAK_BUSINESS_UNIT_NAME = "Cacak i okolina"
        /**
         * Matched against paymentMethodName to choose the foreign card endpoint.
         */
        private const val FOREIGN_CREDIT_CARDS = "FOREIGN_CREDIT_CARDS"
        /**
         * Ends with a slash because the member id is appended right after it.
         */
        private const val TRANSAKS_GET_WALLET_SUFFIX = "/bank-integration/transaks/findWallet/"
        private const val TRANSAKS_DEPOSIT_SUFFIX = "/bank-integration/transaks/payin"
        private const val TRANSAKS_PAYOUT_SUFFIX = "/bank-integration/transaks/payout"
        /**
         * Parsed and extended with query parameters to form the locally built deposit link.
         */
        private const val AIRCASH_BASE_URL = "https://m3.aircash.eu/api/DeepLink/PartnerPayment?"
    }
}
