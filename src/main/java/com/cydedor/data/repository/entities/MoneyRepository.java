/*
 * Contract for moving money through the app's payment channels. Pay-in and payout methods take the
 * channel's own data, such as a voucher code, card type, account or phone details, or a prebuilt
 * request object, and many of them also take the amount as a double. Each one returns that
 * channel's response type. Lookup methods list business units, banks, agents, saved cards and the
 * deposit and payout payment methods to choose from. Some calls take the endpoint url from the
 * caller and some take the user's JWT or an access token explicitly. Only some declare
 * APIException, so failure handling differs from method to method.
 */
package com.cydedor.data.repository.entities;

import com.cydedor.dto.ACSRequest;
import com.cydedor.dto.AgentReservationResponse;
import com.cydedor.dto.AircashPayoutResponse;
import com.cydedor.dto.BankInfo;
import com.cydedor.dto.BosnaPayinDebitCardResponse;
import com.cydedor.dto.CityWrapper;
import com.cydedor.dto.CorvusPayinResponse;
import com.cydedor.dto.DepositSavedCard;
import com.cydedor.dto.DepozitronInitResponse;
import com.cydedor.dto.DepozitronPayoutResponse;
import com.cydedor.dto.GlovoVoucherResponse;
import com.cydedor.dto.IPSResponse;
import com.cydedor.dto.MKCardPayinResponse;
import com.cydedor.dto.MPesaPayinRequest;
import com.cydedor.dto.MPesaPayinResponse;
import com.cydedor.dto.MPesaPayoutRequest;
import com.cydedor.dto.MPesaPayoutResponse;
import com.cydedor.dto.MPesaPayoutResult;
import com.cydedor.dto.NewCardPayinMasterCardResponse;
import com.cydedor.dto.PayinDirectaResponse;
import com.cydedor.dto.PayinPayUResponse;
import com.cydedor.dto.PayinSafetyPayResponse;
import com.cydedor.dto.PayoutDirectaResponse;
import com.cydedor.dto.PaysafePayinResponse;
import com.cydedor.dto.PaystackResponse;
import com.cydedor.dto.RomanianPayInTaxRequest;
import com.cydedor.dto.RomanianPayinTaxResponse;
import com.cydedor.dto.SMSPayinResponse;
import com.cydedor.dto.SafechargePayoutTaxResponse;
import com.cydedor.dto.SafechargeRequest;
import com.cydedor.dto.SafechargeResponse;
import com.cydedor.dto.SavedBankInfo;
import com.cydedor.dto.SavedCardsResponse;
import com.cydedor.dto.SkrillPayinResponse;
import com.cydedor.dto.SubmitMasterCardRequest;
import com.cydedor.dto.TrustlyPayinRequest;
import com.cydedor.dto.TrustlyPayoutRequest;
import com.cydedor.dto.TrustlyResponse;
import com.cydedor.dto.payments.CustomerWalletResponse;
import com.cydedor.dto.payments.CustomerWalletTaxPreviewResponse;
import com.cydedor.dto.payments.OktoCashAmountDTO;
import com.cydedor.dto.payments.OktoCashResponse;
import com.cydedor.dto.payments.TopPayResponse;
import com.cydedor.dto.payments.confirmBankAccount.ConfirmBankAccountResponse;
import com.cydedor.dto.payments.opay.OpayDepositRequest;
import com.cydedor.dto.payments.opay.OpayDepositResponse;
import com.cydedor.dto.payments.opay.OpayValidateWalletRequest;
import com.cydedor.dto.payments.opay.OpayWithdrawRequest;
import com.cydedor.dto.payments.paymentMethods.PaymentMethodDTO;
import com.cydedor.exceptions.APIException;
import com.cydedor.models.financialtransactions.BusinessUnit;
import com.cydedor.models.financialtransactions.IPayResponse;
import com.cydedor.models.financialtransactions.NestpayPaymentDataResponse;
import com.cydedor.models.financialtransactions.NestpayTransactionStatusResponse;
import com.cydedor.models.financialtransactions.ReCaptchaDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;
import com.cydedor.dto.MoneyReservationResponse;
import com.cydedor.dto.VoucherPayinRequest;
import com.cydedor.dto.BankPayoutResponse;

public interface MoneyRepository {

    /**
     * Returns a plain String rather than a typed response, so any status must be read from that
     * text.
     */
    String payinAircash(String username, String phoneNumber, double amount);

    BosnaPayinDebitCardResponse payinBosnaDebitCard(double amount);

    AircashPayoutResponse payoutAircash(String mobileNumber, String token, double amount);

    /**
     * Calls the url the caller supplies and hands back the raw OkHttp ResponseBody; the caller
     * owns that body and must read and close it, as OkHttp requires.
     */
    ResponseBody submitPayUForm(String url, String testData);

    /**
     * The plain business units and the agent business units are two separate lookups;
     * makeAgentPayin and makeAgentPayout each take one BusinessUnit, such as an entry from these
     * arrays.
     */
    BusinessUnit[] getBusinessUnit();

    BusinessUnit[] getAgentBusinessUnit();

    /**
     * Agent payin and payout have the same parameters: the amount, the chosen business unit,
     * address, mobile number and description text, with the user's JWT passed in by the caller.
     */
    AgentReservationResponse makeAgentPayin(double amount, BusinessUnit businessUnit, String address, String mobileNumber, String descriptionText, String jwt);

    AgentReservationResponse makeAgentPayout(double amount, BusinessUnit businessUnit, String address, String mobileNumber, String descriptionText, String jwt);

    GlovoVoucherResponse glovoVoucherPayin(String voucherCode);

    /**
     * Carries a ReCaptchaDTO along with the amount, account number, pin and voucher code, and
     * reports a failed request as APIException.
     */
    IPayResponse makeIPayPayin(ReCaptchaDTO recaptchaDTO, double amount, String accountNumber, String pin, String voucherCode) throws APIException;

    /**
     * Callers that build a VoucherPayinRequest themselves use the overload further down; both
     * forms return SMSPayinResponse and both throw APIException.
     */
    SMSPayinResponse payinSMS(String voucherCode, String responseCode, int voucherTypeId) throws APIException;

    PayinSafetyPayResponse payinSafetyPay(double amount, String voucherCode);

    PayinPayUResponse payinPayU(double amount, String voucherCode);

    PayinDirectaResponse payinDirecta(double amount, String paymentType);

    /**
     * Takes only the url to call, with no amount or payer data as parameters.
     */
    TopPayResponse topPayPayment(String url);

    /**
     * Returns the tax amount for the payin that the request object describes; it declares no
     * checked exception.
     */
    RomanianPayinTaxResponse getRomanianTaxAmount(RomanianPayInTaxRequest request);

    /**
     * The caller passes the user's JWT explicitly along with the amount.
     */
    IPSResponse ipsInit(double amount, String jwt);

    DepozitronInitResponse payoutInitDepozitron(double amount, String secretAnswer, boolean secondaryDocument);

    /**
     * The document type sent is always 310, whatever payoutInitDepozitron chose.
     */
    DepozitronPayoutResponse payoutDepozitron(long locationId, double amount, String accessToken);

    CorvusPayinResponse payinCorvus(double amount, String ccType);

    /**
     * Takes only the selected amount; unlike payinDirecta, it has no payment type parameter.
     */
    PayoutDirectaResponse payoutDirecta(double selectedAmount);

    /**
     * Returns the concrete ArrayList type rather than List, so implementations are tied to that
     * class.
     */
    ArrayList<BankInfo> getBankInfoCodes();

    CityWrapper getAgentsList();

    /**
     * Checks a bank account number on its own, with no amount involved.
     */
    ConfirmBankAccountResponse confirmBankAccount(String bankAccountNumber);

    /**
     * Deposit methods and payout methods come from separate lookups (here and
     * getPayoutPaymentMethods), and both return PaymentMethodDTO entries.
     */
    List<PaymentMethodDTO> getDepositPaymentMethods();

    /**
     * Needs the client ip along with the amount and voucher code; a transaction's status is read
     * separately, by id, through getNestpayTransactionStatusResponse.
     */
    NestpayPaymentDataResponse getNestpayPaymentData(double amount, String ip, String voucherCode) throws APIException;

    /**
     * Maps String keys to boxed Double tax amounts; HashMap.get returns null for a missing key,
     * and assigning that null to a double throws NullPointerException on unboxing.
     */
    HashMap<String, Double> loadBosnaSMSVoucherTaxAmounts();

    NestpayTransactionStatusResponse getNestpayTransactionStatusResponse(String transactionId);

    List<PaymentMethodDTO> getPayoutPaymentMethods();

    /**
     * This call and the Opay and MPesa payout calls below take the endpoint url from the caller
     * alongside the request body, so the caller decides which server they reach.
     */
    MPesaPayinResponse payinMpesa(String url, MPesaPayinRequest request);

    MKCardPayinResponse payinMKDebitCard(String voucherCode, double amount);

    List<OktoCashAmountDTO> oktoCashAmounts();

    /**
     * Takes an acceptable-amount id instead of a free amount; oktoCashAmounts lists the
     * OktoCashAmountDTO choices.
     */
    OktoCashResponse oktoCashPayment(long acceptableAmountId);

    /**
     * Deposit, wallet validation and withdraw all answer with OpayDepositResponse, so one type
     * carries the result of all three calls.
     */
    OpayDepositResponse opayDepositRequest(String url, OpayDepositRequest opayDepositRequest);

    OpayDepositResponse opayValidateWallet(String url, OpayValidateWalletRequest opayValidateWalletRequest);

    OpayDepositResponse opayWithdrawRequest(String url, OpayWithdrawRequest opayWithdrawRequest);

    MPesaPayoutResponse initiateMPesaPayout(String url, MPesaPayoutRequest request);

    SavedCardsResponse getSavedCards();

    SavedBankInfo getSavedBankInfo();

    /**
     * Deposit and withdraw take the same amount and network type and return the same
     * CustomerWalletResponse; the tax preview below takes the amount alone.
     */
    CustomerWalletResponse customerWalletDeposit(double amount, String networkType);

    CustomerWalletResponse customerWalletWithdraw(double amount, String networkType);

    CustomerWalletTaxPreviewResponse getCustomerWalletTaxPreview(double amount);

    /**
     * Takes the url to redirect to on success and the card request, and answers with a plain
     * String.
     */
    String openMasterCardPayin(String redirectSuccessFullUrl, SubmitMasterCardRequest cardPayinRequest);

    /**
     * For card payins, payinDebitCard and payinMasterCard take the amount and a voucher code,
     * while payinSavedMasterCard takes a DepositSavedCard instead; all three return
     * NewCardPayinMasterCardResponse.
     */
    NewCardPayinMasterCardResponse payinDebitCard(double amount, String voucherCode);

    /**
     * shouldSave is passed on as the request's flag to save the credit card.
     */
    NewCardPayinMasterCardResponse payinMasterCard(double amount, boolean shouldSave, String voucherCode);

    NewCardPayinMasterCardResponse payinSavedMasterCard(DepositSavedCard savedCard);

    /**
     * Payout and payin both use SafechargeRequest and SafechargeResponse, and the payout tax
     * limits come from their own call.
     */
    SafechargeResponse payoutSafecharge(SafechargeRequest safeChargePayoutRequestDTO);

    SafechargePayoutTaxResponse getSafechargePayoutTaxLimits();

    SafechargeResponse payinSafecharge(SafechargeRequest safechargeRequest);

    /**
     * Payout, payin and the status read by reference all return PaystackResponse; none of them
     * declares a checked exception.
     */
    PaystackResponse paystackPayout(double amount, String bankCode, String accountNumber);

    PaystackResponse paystackPayin(double amount, String channel, String firstName, String lastName, String voucherCode);

    PaystackResponse paystackPayinStatus(String reference);

    SkrillPayinResponse payinSkrill(String skrillEmail, double amount, String voucherCode, String paymentMethods);

    /**
     * Returns a String and throws APIException; a password goes with the amount.
     */
    String payoutSkrill(double amount, String skrillPassword) throws APIException;

    /**
     * Payin and payout both take the url from the caller and throw APIException.
     */
    TrustlyResponse payinTrustly(String url, TrustlyPayinRequest trustlyPayinRequest) throws APIException;

    TrustlyResponse payoutTrustly(String url, TrustlyPayoutRequest request) throws APIException;

    MPesaPayoutResult getMPesaDocument(String url);

    PaysafePayinResponse payinPaysafe(double amount);

    /**
     * Sends the ACS request to the url the caller gives and returns a String.
     */
    String acsProcess(String url, ACSRequest acsRequest);

    // ---- The v2 features' calls ----

    /** Pays in a voucher whose request the caller built (the path of payinSMS(code, captcha, type)). */
    SMSPayinResponse payinSMS(VoucherPayinRequest request) throws APIException;

    /** Reserves a payout of the amount at the agent (business unit), online or in place. */
    MoneyReservationResponse reserveMoney(double amount, long agentId, boolean online, String phoneNumber) throws APIException;

    /** payoutInitDepozitron(amount, secretAnswer, secondaryDocument) for the user whose JWT is given. */
    DepozitronInitResponse payoutInitDepozitron(String jwt, double amount, String secretAnswer, boolean secondaryDocument);

    /** payoutDepozitron(locationId, amount, accessToken) for the user whose JWT is given. */
    DepozitronPayoutResponse payoutDepozitron(long locationId, double amount, String jwt, String accessToken);

    /** Reserves a payout of the amount to the bank account (the e-mail and cash-out-coupon flag go with it). */
    BankPayoutResponse payoutMoneyInBank(double amount, String bankAccount, String email, boolean cashOutCoupon) throws APIException;
}
