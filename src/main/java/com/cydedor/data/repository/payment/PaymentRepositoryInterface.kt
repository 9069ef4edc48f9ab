/*
 * Declares the payment data operations the app calls: deposits, payouts, reservations, voucher
 * codes, wallet lookup, bank account confirmation, payment-method listing and saving source of
 * property. Every method is a suspend function, so callers must invoke it from a coroutine, and
 * each returns a Result pairing that method's own data type with UIError. Most methods take one
 * params or query object, but a few take a bare flag or id instead.
 */
package com.cydedor.data.repository.payment

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.payment.agent.AgentReservationData
import com.cydedor.data.repository.payment.agent.AgentReservationParams
import com.cydedor.data.repository.payment.aircash.deposit.AircashDepositParams
import com.cydedor.data.repository.payment.aircash.payout.AircashPayoutData
import com.cydedor.data.repository.payment.aircash.payout.AircashPayoutParams
import com.cydedor.data.repository.payment.bankaccount.BankPayoutData
import com.cydedor.data.repository.payment.bankaccount.BankPayoutParams
import com.cydedor.data.repository.payment.bankaccount.ConfirmBankAccountData
import com.cydedor.data.repository.payment.bankaccount.ConfirmBankAccountQuery
import com.cydedor.data.repository.payment.businessunits.BusinessUnitLocationData
import com.cydedor.data.repository.payment.debitcard.CorvusPaymentData
import com.cydedor.data.repository.payment.debitcard.CorvusPaymentParams
import com.cydedor.data.repository.payment.debitcard.CorvusRedirectionData
import com.cydedor.data.repository.payment.depozitron.InitDepozitronData
import com.cydedor.data.repository.payment.depozitron.InitDepozitronParams
import com.cydedor.data.repository.payment.depozitron.PayoutDepozitronData
import com.cydedor.data.repository.payment.depozitron.PayoutDepozitronParams
import com.cydedor.data.repository.payment.dtm.DTMData
import com.cydedor.data.repository.payment.dtm.DTMParams
import com.cydedor.data.repository.payment.ips.IPSData
import com.cydedor.data.repository.payment.moneyreservation.MoneyReservationData
import com.cydedor.data.repository.payment.moneyreservation.MoneyReservationParams
import com.cydedor.data.repository.payment.mpesa.deposit.MPesaDepositData
import com.cydedor.data.repository.payment.mpesa.deposit.MPesaDepositParams
import com.cydedor.data.repository.payment.mpesa.payout.MPesaInitiatePayoutData
import com.cydedor.data.repository.payment.mpesa.payout.MPesaInitiatePayoutParams
import com.cydedor.data.repository.payment.mpesa.payout.MPesaPayoutDocumentData
import com.cydedor.data.repository.payment.paymentmethods.FullPaymentData
import com.cydedor.data.repository.payment.paymentmethods.PaymentMethodsParams
import com.cydedor.data.repository.payment.skrill.deposit.SkrillDepositData
import com.cydedor.data.repository.payment.skrill.deposit.SkrillDepositParams
import com.cydedor.data.repository.payment.skrill.payout.SkrillPayoutParams
import com.cydedor.data.repository.payment.sourceofproperty.SaveSourceOfPropertyData
import com.cydedor.data.repository.payment.sourceofproperty.SaveSourceOfPropertyQuery
import com.cydedor.data.repository.payment.transaks.deposit.TransaksDepositData
import com.cydedor.data.repository.payment.transaks.deposit.TransaksDepositParams
import com.cydedor.data.repository.payment.transaks.payout.TransaksPayoutData
import com.cydedor.data.repository.payment.transaks.payout.TransaksPayoutParams
import com.cydedor.data.repository.payment.transaks.wallet.TransaksPlayerWalletData
import com.cydedor.data.repository.payment.transaks.wallet.TransaksWalletParams
import com.cydedor.data.repository.payment.vouchers.VouchersData
import com.cydedor.data.repository.payment.vouchers.avoucher.AVoucherCodeData
import com.cydedor.data.repository.payment.vouchers.avoucher.AVoucherCodeParams
import com.cydedor.data.repository.payment.vouchers.glovo.GlovoVoucherData
import com.cydedor.data.repository.payment.vouchers.glovo.GlovoVoucherParams
import com.cydedor.data.repository.payment.vouchers.smsvoucher.SmsVoucherPaymentData
import com.cydedor.data.repository.payment.vouchers.smsvoucher.SmsVoucherPaymentParams
import com.cydedor.data.service.Result

interface  PaymentRepositoryInterface {
    /**
     * Init and payout for Depozitron take distinct params and return distinct data types, so one
     * call's result cannot stand in for the other's.
     */
    suspend fun initDepozitron(depozitronParams: InitDepozitronParams) : Result<InitDepozitronData, UIError>
    suspend fun payoutDepozitron(depozitronParams: PayoutDepozitronParams) : Result<PayoutDepozitronData, UIError>

    /**
     * Takes only the shouldFilter flag, with no params object, and yields a list of
     * BusinessUnitLocationData rather than a single item.
     */
    suspend fun getBusinessUnits(shouldFilter: Boolean) : Result<List<BusinessUnitLocationData>, UIError>

    suspend fun reserveMoney(params: MoneyReservationParams) : Result<MoneyReservationData, UIError>

    /**
     * ipsPayment, corvusPayment and corvusRedirectionPayment all take CorvusPaymentParams yet
     * return IPSData, CorvusPaymentData and CorvusRedirectionData, so one params object can feed
     * any of the three calls.
     */
    suspend fun ipsPayment(params: CorvusPaymentParams) : Result<IPSData, UIError>

    suspend fun getAVoucherCode(params: AVoucherCodeParams) : Result<AVoucherCodeData, UIError>

    suspend fun corvusPayment(params: CorvusPaymentParams) : Result<CorvusPaymentData, UIError>

    suspend fun corvusRedirectionPayment(params: CorvusPaymentParams): Result<CorvusRedirectionData, UIError>

    suspend fun getDTMCode(params: DTMParams): Result<DTMData, UIError>

    /**
     * Uses AgentReservationParams, separate from the MoneyReservationParams taken by reserveMoney.
     */
    suspend fun makeAgentDepositPayment(params: AgentReservationParams) : Result<AgentReservationData, UIError>

    /**
     * Yields a bare String rather than a data class, so the caller gets nothing beyond that text.
     */
    suspend fun generateAircashDepositUrl(params: AircashDepositParams): Result<String, UIError>

    /**
     * Bank payout and confirmBankAccount below sit in the same bankaccount package but take
     * different inputs: a params object here and a query object there.
     */
    suspend fun bankPayout(params: BankPayoutParams): Result<BankPayoutData, UIError>

    /**
     * Transaks has three separate calls for wallet, deposit and payout, each with its own params
     * and data types.
     */
    suspend fun getTransaksPlayerWallet(params: TransaksWalletParams): Result<TransaksPlayerWalletData, UIError>

    suspend fun transaksDeposit(params: TransaksDepositParams): Result<TransaksDepositData, UIError>

    suspend fun transaksPayout(params: TransaksPayoutParams): Result<TransaksPayoutData, UIError>

    /**
     * Unlike generateAircashDepositUrl, the Aircash payout returns a data class,
     * AircashPayoutData.
     */
    suspend fun aircashPayout(params: AircashPayoutParams): Result<AircashPayoutData, UIError>

    suspend fun skrillDeposit(params: SkrillDepositParams): Result<SkrillDepositData, UIError>

    /**
     * Returns a plain String, while skrillDeposit above returns SkrillDepositData.
     */
    suspend fun skrillPayout(params: SkrillPayoutParams): Result<String, UIError>

    /**
     * Takes lcmemberId as a bare Long and returns a list of VouchersData for it.
     */
    suspend fun getVoucherList(lcmemberId: Long): Result<List<VouchersData>, UIError>

    /**
     * The SMS, Glovo and AVoucher voucher calls each take their own params type from the vouchers
     * subpackages.
     */
    suspend fun smsVoucherPayment(params: SmsVoucherPaymentParams): Result<SmsVoucherPaymentData, UIError>

    suspend fun confirmBankAccount(query: ConfirmBankAccountQuery): Result<ConfirmBankAccountData, UIError>

    suspend fun glovoVoucherDeposit(params: GlovoVoucherParams): Result<GlovoVoucherData, UIError>

    /**
     * M-Pesa payout spans two calls here: initiateMPesaPayout takes params, while
     * mpesaPayoutPayment takes only a documentId Long.
     */
    suspend fun initiateMPesaPayout(params: MPesaInitiatePayoutParams): Result<MPesaInitiatePayoutData, UIError>

    suspend fun mpesaDepositPayment(params: MPesaDepositParams) : Result<MPesaDepositData, UIError>

    /**
     * The documentId is the only input, and the result is MPesaPayoutDocumentData.
     */
    suspend fun mpesaPayoutPayment(documentId: Long) : Result<MPesaPayoutDocumentData, UIError>

    /**
     * Payment-method data arrives as one FullPaymentData value rather than a list.
     */
    suspend fun getPaymentMethods(params: PaymentMethodsParams): Result<FullPaymentData, UIError>
    /**
     * Takes a query object, as confirmBankAccount does, and returns SaveSourceOfPropertyData.
     */
    suspend fun saveSourceOfProperty(query: SaveSourceOfPropertyQuery): Result<SaveSourceOfPropertyData, UIError>

}
