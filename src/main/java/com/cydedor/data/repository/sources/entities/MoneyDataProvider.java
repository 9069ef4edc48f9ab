/*
 * Gathers the app's payment, agent and bank calls behind one injected object, and each public
 * method passes its arguments to one ExternalApiWrapper method and returns that result unchanged.
 * There is no caching, checking or state of its own. Some methods pass a fixed endpoint address
 * written in this class, some take the address from the caller, and the rest pass only the
 * request. The wrapper is the only field, set once by the injected constructor, so the methods can
 * be called in any order.
 */
package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.service.ExternalApiWrapper;
import com.cydedor.dto.ACSRequest;
import com.cydedor.dto.AgentReservationRequest;
import com.cydedor.dto.AgentReservationResponse;
import com.cydedor.dto.AircashPayoutRequest;
import com.cydedor.dto.AircashPayoutResponse;
import com.cydedor.dto.BankInfo;
import com.cydedor.dto.BosnaPayinDebitCardRequest;
import com.cydedor.dto.BosnaPayinDebitCardResponse;
import com.cydedor.dto.CityWrapper;
import com.cydedor.dto.CorvusPayinRequest;
import com.cydedor.dto.CorvusPayinResponse;
import com.cydedor.dto.DepositSavedCard;
import com.cydedor.dto.DepozitronInitRequest;
import com.cydedor.dto.DepozitronInitResponse;
import com.cydedor.dto.DepozitronPayinRequest;
import com.cydedor.dto.DepozitronPayoutResponse;
import com.cydedor.dto.IPSRequest;
import com.cydedor.dto.IPSResponse;
import com.cydedor.dto.MKCardPayinResponse;
import com.cydedor.dto.MPesaPayinRequest;
import com.cydedor.dto.MPesaPayinResponse;
import com.cydedor.dto.MPesaPayoutRequest;
import com.cydedor.dto.MPesaPayoutResponse;
import com.cydedor.dto.MPesaPayoutResult;
import com.cydedor.dto.NewCardPayinMasterCardRequest;
import com.cydedor.dto.NewCardPayinMasterCardResponse;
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
import com.cydedor.dto.RomanianPayInTaxRequest;
import com.cydedor.dto.RomanianPayinTaxResponse;
import com.cydedor.dto.SMSPayinResponse;
import com.cydedor.dto.SafechargePayoutTaxResponse;
import com.cydedor.dto.SafechargeRequest;
import com.cydedor.dto.SafechargeResponse;
import com.cydedor.dto.SavedBankInfo;
import com.cydedor.dto.SavedCardRequest;
import com.cydedor.dto.SavedCardsResponse;
import com.cydedor.dto.SkrillPayinRequest;
import com.cydedor.dto.SkrillPayinResponse;
import com.cydedor.dto.SubmitMasterCardRequest;
import com.cydedor.dto.TrustlyPayinRequest;
import com.cydedor.dto.TrustlyPayoutRequest;
import com.cydedor.dto.TrustlyResponse;
import com.cydedor.dto.VoucherPayinRequest;
import com.cydedor.dto.payments.CustomerWalletRequestDTO;
import com.cydedor.dto.payments.CustomerWalletResponse;
import com.cydedor.dto.payments.CustomerWalletTaxPreviewRequest;
import com.cydedor.dto.payments.CustomerWalletTaxPreviewResponse;
import com.cydedor.dto.payments.OktoCashAmountDTO;
import com.cydedor.dto.payments.OktoCashRequestDTO;
import com.cydedor.dto.payments.OktoCashResponse;
import com.cydedor.dto.payments.TopPayRequestDTO;
import com.cydedor.dto.payments.TopPayResponse;
import com.cydedor.dto.payments.confirmBankAccount.ConfirmBankAccountResponse;
import com.cydedor.dto.payments.opay.OpayDepositRequest;
import com.cydedor.dto.payments.opay.OpayDepositResponse;
import com.cydedor.dto.payments.opay.OpayValidateWalletRequest;
import com.cydedor.dto.payments.opay.OpayWithdrawRequest;
import com.cydedor.models.financialtransactions.BusinessUnit;
import com.cydedor.models.financialtransactions.IPayRequest;
import com.cydedor.models.financialtransactions.IPayResponse;
import com.cydedor.models.financialtransactions.NestpayPaymentDataRequest;
import com.cydedor.models.financialtransactions.NestpayPaymentDataResponse;
import com.cydedor.models.financialtransactions.NestpayTransactionStatusRequest;
import com.cydedor.models.financialtransactions.NestpayTransactionStatusResponse;
import com.cydedor.models.user.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;
import com.cydedor.dto.MoneyReservationRequest;
import com.cydedor.dto.MoneyReservationResponse;
import com.cydedor.dto.BankPayoutRequest;
import com.cydedor.dto.BankPayoutResponse;

public class MoneyDataProvider {

    /**
     * Final and assigned once, so every method in this class talks to the same wrapper instance
     * given at construction.
     */
    private final ExternalApiWrapper externalApiWrapper;

    /**
     * Called by MoneyDataProvider_Factory.newInstance; the wrapper is stored as received, with no
     * check here.
     */
    @Inject
    public MoneyDataProvider(ExternalApiWrapper externalApiWrapper) {
        this.externalApiWrapper = externalApiWrapper;
    }

    /**
     * Agent deposit and agent withdrawal take the same AgentReservationRequest type; only the
     * wrapper method called tells them apart.
     */
    public AgentReservationResponse makeAgentPayin(AgentReservationRequest agentReservationRequest) {
        return externalApiWrapper.makeAgentPayin(agentReservationRequest);
    }

    public AgentReservationResponse makeAgentPayout(AgentReservationRequest request) {
        return externalApiWrapper.makeAgentPayout(request);
    }

    public SavedCardsResponse getSavedCards(SavedCardRequest request) {
        return externalApiWrapper.getSavedCards(request);
    }

    /**
     * The local name differs from the wrapper's getAgents, but the CityWrapper result is returned
     * as the wrapper gives it.
     */
    public CityWrapper getAgentsList() {
        return externalApiWrapper.getAgents();
    }

    /**
     * groupation is forwarded as is; this class adds no default, range check or meaning to it.
     */
    public BusinessUnit[] getBusinessUnit(int groupation) {
        return externalApiWrapper.getBusinessUnit(groupation);
    }

    /**
     * Same int argument as getBusinessUnit, but sent to the wrapper's agent variant, so both
     * arrays come from separate wrapper calls.
     */
    public BusinessUnit[] getAgentBusinessUnit(int groupation) {
        return externalApiWrapper.getAgentBusinessUnit(groupation);
    }

    public SMSPayinResponse payinSMS(VoucherPayinRequest request) {

        return externalApiWrapper.payinSMS(request);
    }

    /**
     * Returns the wrapper's map of voucher transaction costs directly, typed as HashMap rather
     * than Map, so callers get the concrete type the wrapper built.
     */
    public HashMap<String, Double> loadBosnaSMSVoucherTaxAmounts() {
        return externalApiWrapper.loadTransactionCostsByVoucher();
    }

    /**
     * New-card deposit; payinSavedMasterCard returns the same response type but sends a
     * DepositSavedCard request to a different wrapper method.
     */
    public NewCardPayinMasterCardResponse payinMasterCard(NewCardPayinMasterCardRequest request) {
        return externalApiWrapper.payinMasterCard(request);
    }

    /**
     * From here on, several methods pass a fixed endpoint as the wrapper's first argument, so
     * changing a target address means editing this class, not its callers.
     */
    public PayinDirectaResponse payinDirecta(PayinDirectaRequest request) {
        return externalApiWrapper.payinDirecta("https://payment.payments-co.example/directa/deposit", request);
    }

    /**
     * Withdrawal counterpart of payinDirecta: same host, a different path and its own request and
     * response types.
     */
    public PayoutDirectaResponse payoutDirecta(PayoutDirectaRequest request) {
        return externalApiWrapper.payoutDirecta("https://payment.payments-co.example/directa/withdraw", request);
    }

    public PayinPayUResponse payinPayU(PayinPayURequest request) {
        return externalApiWrapper.payinPayU("https://payment.payments-co.example/payu/deposit", request);
    }

    public PayinSafetyPayResponse payinSafetyPay(PayinSafetyPayRequest request) {
        return externalApiWrapper.payinSafetyPay("https://payment.payments-co.example/safetypay/deposit", request);
    }

    public NewCardPayinMasterCardResponse payinSavedMasterCard(DepositSavedCard request) {
        return externalApiWrapper.depositSavedCard(request);
    }

    /**
     * Fixed endpoint for reading saved payout recipient data; the result comes back as
     * SavedBankInfo.
     */
    public SavedBankInfo paystackGetPayoutBankInfo(PaystackOldInfoRequest request) {
        return externalApiWrapper.paystackGetPayoutBankInfo("https://payment.payments-ng.example/paystack/withdraw/get-recipient", request);
    }

    public DepozitronPayoutResponse payoutDepozitron(DepozitronPayinRequest request) {
        return externalApiWrapper.payoutDepozitron(request);
    }

    /**
     * Returns the raw OkHttp ResponseBody instead of a parsed DTO, so the caller reads it and,
     * under OkHttp's rules, must close it.
     */
    public ResponseBody submitPayUForm(String url, String requestRaw) {
        return externalApiWrapper.submitPayUForm(url, requestRaw);
    }

    /**
     * The endpoint comes from the caller here, and the local name differs from the wrapper's
     * initiateMPesaPayin.
     */
    public MPesaPayinResponse payinMpesa(String url, MPesaPayinRequest request) {
        return externalApiWrapper.initiateMPesaPayin(url, request);
    }

    public MPesaPayoutResponse initiateMPesaPayout(String url, MPesaPayoutRequest request) {
        return externalApiWrapper.initiateMPesaPayout(url, request);
    }

    /**
     * Takes only an address and no request body, and returns the wrapper's MPesaPayoutResult for
     * it.
     */
    public MPesaPayoutResult getMPesaDocument(String url) {
        return externalApiWrapper.getMPesaDocument(url);
    }

    public PaysafePayinResponse payinPaysafe(PaysafePayinRequest request) {
        return externalApiWrapper.payinPaysafe("http://192.168.179.233:7070/paysafe/payin", request);
    }

    /**
     * Deposit and withdraw take the same CustomerWalletRequestDTO; only the fixed path passed to
     * the wrapper differs.
     */
    public CustomerWalletResponse customerWalletDeposit(CustomerWalletRequestDTO request) {
        return externalApiWrapper.customerWalletDeposit("https://wallet.payments-gh.example/customer-wallet/deposit", request);
    }

    public CustomerWalletResponse customerWalletWithdraw(CustomerWalletRequestDTO request) {
        return externalApiWrapper.customerWalletWithdraw("https://wallet.payments-gh.example/customer-wallet/withdraw", request);
    }

    /**
     * Takes no arguments; the list of accepted voucher amounts comes from a fixed endpoint on each
     * call, with nothing kept between calls.
     */
    public List<OktoCashAmountDTO> oktoCashAmounts() {
        return externalApiWrapper.oktoCashAmounts("https://vouchers.payments-ro.example/deposit/code/acceptable-amounts");
    }

    /**
     * The argument order changes on the way through: this method takes request then uid, while the
     * wrapper receives endpoint, uid, request.
     */
    public OktoCashResponse oktoCashPayment(OktoCashRequestDTO request, String uid) {
        return externalApiWrapper.oktoCashPayment("https://vouchers.payments-ro.example/deposit/code/create", uid, request);
    }

    /**
     * Third call on the same wallet host as deposit and withdraw, under the withdraw path, and it
     * returns its own preview response type.
     */
    public CustomerWalletTaxPreviewResponse getCustomerWalletTaxPreview(CustomerWalletTaxPreviewRequest request) {
        return externalApiWrapper.getCustomerWalletTaxPreview("https://wallet.payments-gh.example/customer-wallet/withdraw/tax-preview", request);
    }

    /**
     * The user id, session token and bank account go to the wrapper in the same order.
     */
    public ConfirmBankAccountResponse confirmBankAccount(int userId, String sessionToken, String bankAccount) {
        return externalApiWrapper.confirmBankAccount(userId, sessionToken, bankAccount);
    }

    /**
     * The caller supplies the endpoint; the request is forwarded untouched.
     */
    public IPSResponse ipsInit(String url, IPSRequest request) {
        return externalApiWrapper.ipsInit(url, request);
    }

    public AircashPayoutResponse payoutAircash(String url, AircashPayoutRequest request) {
        return externalApiWrapper.payoutAircash(url, request);
    }

    /**
     * No endpoint is passed, so the target is up to the wrapper.
     */
    public RomanianPayinTaxResponse getRomanianTaxAmount(RomanianPayInTaxRequest request) {
        return externalApiWrapper.getRomanianTaxAmount(request);
    }

    /**
     * Endpoint and request both come from the caller and are passed in the same order.
     */
    public TopPayResponse topPayPayment(String url, TopPayRequestDTO request) {
        return externalApiWrapper.topPayPayment(url, request);
    }

    /**
     * The first parameter is passed unchanged as the wrapper's first argument, and its name is
     * kept as given.
     */
    public OpayDepositResponse opayDepositRequest(String pakFriendlyBaseUnformattedUrl, OpayDepositRequest request) {
        return externalApiWrapper.opayDepositRequest(pakFriendlyBaseUnformattedUrl, request);
    }

    /**
     * Wallet validation returns the same deposit response type as opayDepositRequest.
     */
    public OpayDepositResponse opayValidateWallet(String pakFriendlyBaseUnformattedUrl, OpayValidateWalletRequest request) {
        return externalApiWrapper.opayValidateWallet(pakFriendlyBaseUnformattedUrl, request);
    }

    /**
     * Withdrawal also returns OpayDepositResponse, so all three of these methods share one
     * response type.
     */
    public OpayDepositResponse opayWithdrawRequest(String pakFriendlyBaseUnformattedUrl, OpayWithdrawRequest request) {
        return externalApiWrapper.opayWithdrawRequest(pakFriendlyBaseUnformattedUrl, request);
    }

    /**
     * Deposit and payoutSafecharge both use SafechargeRequest and SafechargeResponse; only the
     * wrapper method differs.
     */
    public SafechargeResponse payinSafecharge(SafechargeRequest request) {
        return externalApiWrapper.payinSafecharge(request);
    }

    public CorvusPayinResponse payinCorvus(CorvusPayinRequest request) {
        return externalApiWrapper.payinCorvus(request);
    }

    /**
     * Deposit, deposit status and withdrawal use three fixed paths on one host and all return
     * PaystackResponse.
     */
    public PaystackResponse paystackPayin(PaystackPayinRequest request) {
        return externalApiWrapper.paystackPayin("https://payment.payments-ng.example/paystack/deposit", request);
    }

    public PaystackResponse paystackPayinStatus(PaystackPayinStatusRequest request) {
        return externalApiWrapper.paystackPayinStatus("https://payment.payments-ng.example/paystack/deposit/status", request);
    }

    public PaystackResponse paystackPayout(PaystackPayoutRequest request) {
        return externalApiWrapper.paystackPayout("https://payment.payments-ng.example/paystack/withdraw", request);
    }

    public SkrillPayinResponse payinSkrill(String url, SkrillPayinRequest request) {
        return externalApiWrapper.getSkrillPayinData(url, request);
    }

    /**
     * Unlike the request-based calls, this passes the amount, a password and the User directly,
     * and returns the wrapper's plain String.
     */
    public String payoutSkrill(double amount, String skrillPassword, User user) {
        return externalApiWrapper.payoutSkrill(amount, skrillPassword, user);
    }

    /**
     * The User is passed alongside the request and the caller's endpoint; payoutTrustly follows
     * the same pattern.
     */
    public TrustlyResponse payinTrustly(String url, TrustlyPayinRequest request, User user) {
        return externalApiWrapper.payinTrustly(url, request, user);
    }

    public TrustlyResponse payoutTrustly(String url, TrustlyPayoutRequest request, User user) {
        return externalApiWrapper.payoutTrustly(url, request, user);
    }

    /**
     * Returns the wrapper's String result as is, for an endpoint the caller gives.
     */
    public String acsProcess(String url, ACSRequest request) {
        return externalApiWrapper.acsProcess(url, request);
    }

    /**
     * Fetches the bank code list from the same host as the withdrawal calls above, returned as an
     * ArrayList.
     */
    public ArrayList<BankInfo> getBankInfoCodes() {
        return externalApiWrapper.getBankInfoCodes("https://payment.payments-ng.example/paystack/withdraw/banks");
    }

    /**
     * No argument: the payout tax limits come from whatever endpoint the wrapper uses.
     */
    public SafechargePayoutTaxResponse getSafechargePayoutTaxLimits() {
        return externalApiWrapper.getSafechargePayoutTaxLimits();
    }

    public BosnaPayinDebitCardResponse payinBosnaDebitCard(BosnaPayinDebitCardRequest request) {
        return externalApiWrapper.payinBosnaDebitCard(request);
    }

    public NestpayPaymentDataResponse getNestpayPaymentData(NestpayPaymentDataRequest request) {
        return externalApiWrapper.getNestpayPaymentData(request);
    }

    /**
     * The local name differs from the wrapper's getNestpayStatus; the status response is passed
     * back unchanged.
     */
    public NestpayTransactionStatusResponse getNestpayTransactionStatusResponse(NestpayTransactionStatusRequest request) {
        return externalApiWrapper.getNestpayStatus(request);
    }

    public IPayResponse makeIPayPayin(IPayRequest request) {
        return externalApiWrapper.makeIPayPayin(request);
    }

    /**
     * Withdrawal counterpart of payinSafecharge, with the same request and response types.
     */
    public SafechargeResponse payoutSafecharge(SafechargeRequest request) {
        return externalApiWrapper.payoutSafecharge(request);
    }

    /**
     * Initialisation step with its own request and response types, separate from payoutDepozitron.
     */
    public DepozitronInitResponse payoutInitDepozitron(DepozitronInitRequest request) {
        return externalApiWrapper.payoutInitDepozitron(request);
    }

    /**
     * Takes the same request type as payinMasterCard, but sends it to a fixed endpoint and returns
     * MKCardPayinResponse.
     */
    public MKCardPayinResponse payinMKDebitCard(NewCardPayinMasterCardRequest request) {
        return externalApiWrapper.payinMKDebitCard("https://payment.payments-mk.example/bankart/deposit", request);
    }

    /**
     * Caller-supplied endpoint; returns the wrapper's String result unchanged.
     */
    public String openMasterCardPayin(String url, SubmitMasterCardRequest request) {
        return externalApiWrapper.openMasterCardPayin(url, request);
    }

    /**
     * Money reservation and bank payout pass only the request, so their endpoints are left to the
     * wrapper.
     */
    public MoneyReservationResponse reserveMoney(MoneyReservationRequest request) {
        return externalApiWrapper.reserveMoney(request);
    }

    public BankPayoutResponse payoutMoneyInBank(BankPayoutRequest request) {
        return externalApiWrapper.payoutMoneyInBank(request);
    }
}
