/*
 * Builds request objects for payins, payouts and payment lookups and hands each one to the money
 * data provider, which performs the actual call. Most methods read the current user from the user
 * data provider to attach either a JWT or a user id with a session token. Market config supplies
 * group, country, language and currency ids, and these pick fixed currency ids, locales, callback
 * addresses or hosts per market. Other methods pass a caller-built request straight through, and a
 * few write fields onto the caller's object before sending it. The only state is the three
 * injected collaborators, so calls need no particular order, but every user-dependent call uses
 * whichever user is current at that moment.
 */
package com.cydedor.data.repository.implementations;

import android.text.TextUtils;

import com.cydedor.data.repository.entities.MoneyRepository;
import com.cydedor.data.repository.sources.entities.MoneyDataProvider;
import com.cydedor.data.repository.sources.entities.UserDataProvider;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.utility.CommunicationUtilsKt;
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
import com.cydedor.dto.GlovoVoucherResponse;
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
import com.cydedor.dto.payments.paymentMethods.PaymentMethodDTO;
import com.cydedor.exceptions.APIException;
import com.cydedor.models.financialtransactions.BusinessUnit;
import com.cydedor.models.financialtransactions.IPayRequest;
import com.cydedor.models.financialtransactions.IPayResponse;
import com.cydedor.models.financialtransactions.NestpayPaymentDataRequest;
import com.cydedor.models.financialtransactions.NestpayPaymentDataResponse;
import com.cydedor.models.financialtransactions.NestpayTransactionStatusRequest;
import com.cydedor.models.financialtransactions.NestpayTransactionStatusResponse;
import com.cydedor.models.financialtransactions.ReCaptchaDTO;
import com.cydedor.models.user.LCMemberDataResponse;
import com.cydedor.models.user.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;
import com.cydedor.dto.MoneyReservationRequest;
import com.cydedor.dto.MoneyReservationResponse;
import com.cydedor.dto.BankPayoutRequest;
import com.cydedor.dto.BankPayoutResponse;

public class MoneyRepositoryImpl implements MoneyRepository
{
    /**
     * Performs the payment and lookup requests; every method except payinAircash and
     * glovoVoucherPayin ends in a call on it.
     */
    private final MoneyDataProvider moneyDataProvider;
    /**
     * Supplies the current user's JWT, id, session token, names and loyalty card id, and the
     * loyalty member data used by paystackPayin.
     */
    private final UserDataProvider userDataProvider;
    /**
     * Market-specific ids; groupation and country ids drive the branches in payinAircash,
     * payinCorvus, payinSkrill and payoutAircash.
     */
    private final MarketConfig marketConfig;


    /**
     * The class keeps no other state, so one instance can serve every call as long as these three
     * collaborators stay valid.
     */
    public MoneyRepositoryImpl(MoneyDataProvider moneyDataProvider, UserDataProvider userDataProvider, MarketConfig marketConfig)
    {
        this.moneyDataProvider = moneyDataProvider;
        this.userDataProvider = userDataProvider;
        this.marketConfig = marketConfig;
    }


    /**
     * Pass-through: the URL and request reach the provider unchanged, and the provider's string
     * result is returned as is.
     */
    @Override
    public String acsProcess(String acsUrl, ACSRequest acsRequest)
    {
        return moneyDataProvider.acsProcess(acsUrl, acsRequest);
    }

    /**
     * Sends user id and session token from the current user together with the given bank account number.
     */
    @Override
    public ConfirmBankAccountResponse confirmBankAccount(String bankAccountNumber)
    {
        // The user is read once, so the id and the token both come from the same user object.
        User currentUser = userDataProvider.getCurrentUser();
        return moneyDataProvider.confirmBankAccount(currentUser.getUserId(), currentUser.getSessionToken(), bankAccountNumber);
    }

    /**
     * Builds a wallet request from the amount, the network type and the current user's identity,
     * then sends it as a deposit.
     */
    @Override
    public CustomerWalletResponse customerWalletDeposit(double amount, String networkType)
    {
        User currentUser = userDataProvider.getCurrentUser();

        CustomerWalletRequestDTO requestDTO = new CustomerWalletRequestDTO();
        requestDTO.setAmount(amount);
        requestDTO.setNetworkType(networkType);
        // The loyalty card id is held as text but sent as a long, so a null or non-numeric value
        // makes Long.parseLong throw NumberFormatException before any request goes out.
        requestDTO.setLcMemberId(Long.parseLong(currentUser.getLoyaltyCardId()));
        // The current username is what goes into the mobile number field of the request.
        requestDTO.setUserMobileNumber(currentUser.getUsername());

        return moneyDataProvider.customerWalletDeposit(requestDTO);
    }

    /**
     * Builds the same request as customerWalletDeposit; only the provider call that receives it is
     * different.
     */
    @Override
    public CustomerWalletResponse customerWalletWithdraw(double amount, String networkType)
    {
        User currentUser = userDataProvider.getCurrentUser();

        CustomerWalletRequestDTO requestDTO = new CustomerWalletRequestDTO();
        requestDTO.setAmount(amount);
        requestDTO.setNetworkType(networkType);
        requestDTO.setLcMemberId(Long.parseLong(currentUser.getLoyaltyCardId()));
        requestDTO.setUserMobileNumber(currentUser.getUsername());


        // Blocks the calling thread for 500 ms before sending. An interrupt during the pause is
        // rethrown as an unchecked RuntimeException, and the withdraw request is then never sent.
        try { Thread.sleep(500); } catch (InterruptedException e) { throw new RuntimeException(e); }

        return moneyDataProvider.customerWalletWithdraw(requestDTO);
    }

    /**
     * The groupation id from market config selects which agent business units the provider
     * returns.
     */
    @Override
    public BusinessUnit[] getAgentBusinessUnit()
    {
        return moneyDataProvider.getAgentBusinessUnit(marketConfig.getGroupationId());
    }

    @Override
    public CityWrapper getAgentsList()
    {
        return moneyDataProvider.getAgentsList();
    }

    @Override
    public ArrayList<BankInfo> getBankInfoCodes()
    {
        return moneyDataProvider.getBankInfoCodes();
    }

    /**
     * Uses the same groupation id as getAgentBusinessUnit but calls a different provider method.
     */
    @Override
    public BusinessUnit[] getBusinessUnit()
    {
        return moneyDataProvider.getBusinessUnit(marketConfig.getGroupationId());
    }

    @Override
    public List<PaymentMethodDTO> getDepositPaymentMethods()
    {
        return null;
    }

    /**
     * Only the amount and the numeric loyalty member id are sent; the same parse rule as in the
     * deposit applies.
     */
    @Override
    public CustomerWalletTaxPreviewResponse getCustomerWalletTaxPreview(double amount)
    {
        User currentUser = userDataProvider.getCurrentUser();

        CustomerWalletTaxPreviewRequest request = new CustomerWalletTaxPreviewRequest();
        request.setAmount(amount);
        request.setLcMemberId(Long.parseLong(currentUser.getLoyaltyCardId()));

        return moneyDataProvider.getCustomerWalletTaxPreview(request);
    }

    @Override
    public MPesaPayoutResult getMPesaDocument(String url)
    {
        return moneyDataProvider.getMPesaDocument(url);
    }

    /**
     * The IP comes from the caller here, while payinSMS, reserveMoney and payoutMoneyInBank look
     * it up themselves.
     */
    @Override
    public NestpayPaymentDataResponse getNestpayPaymentData(double amount, String ip, String voucherCode) throws APIException
    {
        NestpayPaymentDataRequest request = new NestpayPaymentDataRequest();
        request.setAmount(amount);
        request.setIp(ip);
        request.setLanguageId(marketConfig.getLanguageId());
        // The current user is fetched separately for the id and for the token; both reads go to
        // the same provider.
        request.setUserId(userDataProvider.getCurrentUser().getUserId());
        request.setSessionId(userDataProvider.getCurrentUser().getSessionToken());
        request.setVoucherCode(voucherCode);
        return moneyDataProvider.getNestpayPaymentData(request);
    }

    /**
     * Asks for a transaction's status as the current user and sets the session-extension flag on
     * the request.
     */
    @Override
    public NestpayTransactionStatusResponse getNestpayTransactionStatusResponse(String transactionId)
    {
        NestpayTransactionStatusRequest request = new NestpayTransactionStatusRequest();
        request.setUserId(userDataProvider.getCurrentUser().getUserId());
        request.setSessionId(userDataProvider.getCurrentUser().getSessionToken());
        request.setExtendSession(true);
        // The transaction id arrives as text, and a non-numeric value throws NumberFormatException
        // here.
        request.setTransactionId(Long.parseLong(transactionId));

        return moneyDataProvider.getNestpayTransactionStatusResponse(request);
    }

    @Override
    public RomanianPayinTaxResponse getRomanianTaxAmount(RomanianPayInTaxRequest request)
    {
        return moneyDataProvider.getRomanianTaxAmount(request);
    }

    @Override
    public SafechargePayoutTaxResponse getSafechargePayoutTaxLimits()
    {
        return moneyDataProvider.getSafechargePayoutTaxLimits();
    }

    /**
     * Only the user's JWT is sent, and the answer comes from the provider's
     * paystackGetPayoutBankInfo call.
     */
    @Override
    public SavedBankInfo getSavedBankInfo()
    {
        PaystackOldInfoRequest request = new PaystackOldInfoRequest();
        request.setJwt(userDataProvider.getCurrentUser().getJwt());

        return moneyDataProvider.paystackGetPayoutBankInfo(request);
    }

    /**
     * Only the current user's JWT is sent; the provider returns the cards saved for that token.
     */
    @Override
    public SavedCardsResponse getSavedCards()
    {
        SavedCardRequest request = new SavedCardRequest();
        request.setJwt(userDataProvider.getCurrentUser().getJwt());

        return moneyDataProvider.getSavedCards(request);
    }

    /**
     * Goes through the user data provider, not the money data provider.
     */
    @Override
    public GlovoVoucherResponse glovoVoucherPayin(String voucherCode)
    {
        return userDataProvider.glovoVoucherPayin(voucherCode);
    }

    @Override
    public MPesaPayoutResponse initiateMPesaPayout(String url, MPesaPayoutRequest request)
    {
        return moneyDataProvider.initiateMPesaPayout(url, request);
    }

    /**
     * Uses the JWT passed in by the caller rather than the current user's JWT. The currency id is
     * fixed at 1, and both the callback addresses and the deposit endpoint are constants, so the
     * market config has no effect here.
     */
    @Override
    public IPSResponse ipsInit(double amount, String jwt)
    {
        IPSRequest request = new IPSRequest();
        request.setAmount(amount);
        request.setJwt(jwt);
        request.setCurrencyId(1L);
        request.setSuccessUrl("https://sportsbook.example/sr#/payin?intesaSuccess");
        request.setFailUrl("https://sportsbook.example/sr#/payin?intesaError");

        return moneyDataProvider.ipsInit("https://payment.sportsbook.example/ips/deposit", request);
    }

    @Override
    public HashMap<String, Double> loadBosnaSMSVoucherTaxAmounts()
    {
        return moneyDataProvider.loadBosnaSMSVoucherTaxAmounts();
    }

    /**
     * Copies the business unit's id and name into text fields, so businessUnit must be non-null.
     * The amount is sent as text, so 100 becomes "100.0".
     */
    @Override
    public AgentReservationResponse makeAgentPayin(double amount, BusinessUnit businessUnit, String address,
                                                   String mobileNumber, String descriptionText, String jwt)
    {
        AgentReservationRequest request = new AgentReservationRequest();
        request.setBusinessUnitId(String.valueOf(businessUnit.getId()));
        request.setBusinessUnitName(businessUnit.getName());
        request.setAmount(String.valueOf(amount));
        request.setAddress(address);
        request.setDescription(descriptionText);
        request.setMobileNumber(mobileNumber);
        // The currency id is the fixed text "1" for every market.
        request.setCurrencyId("1");
        request.setJwt(jwt);

        return moneyDataProvider.makeAgentPayin(request);
    }

    /**
     * Builds the same request as makeAgentPayin, field by field; only the provider method differs.
     */
    @Override
    public AgentReservationResponse makeAgentPayout(double amount, BusinessUnit businessUnit, String address,
                                                    String mobileNumber, String descriptionText, String jwt)
    {
        AgentReservationRequest request = new AgentReservationRequest();
        request.setBusinessUnitId(String.valueOf(businessUnit.getId()));
        request.setBusinessUnitName(businessUnit.getName());
        request.setAmount(String.valueOf(amount));
        request.setAddress(address);
        request.setDescription(descriptionText);
        request.setMobileNumber(mobileNumber);
        request.setCurrencyId("1");
        request.setJwt(jwt);

        return moneyDataProvider.makeAgentPayout(request);
    }

    /**
     * The reCAPTCHA object is attached as given. User id and session token come from the current
     * user.
     */
    @Override
    public IPayResponse makeIPayPayin(ReCaptchaDTO recaptchaDTO, double amount, String accountNumber, String pin, String voucherCode) throws APIException
    {
        IPayRequest request = new IPayRequest();
        request.setAccountNumber(accountNumber);
        request.setAmount(amount);
        request.setPin(pin);
        request.setReCaptchaDTO(recaptchaDTO);
        request.setUserId(userDataProvider.getCurrentUser().getUserId());
        request.setSessionId(userDataProvider.getCurrentUser().getSessionToken());
        request.setVoucherCode(voucherCode);


        return moneyDataProvider.makeIPayPayin(request);
    }

    @Override
    public List<OktoCashAmountDTO> oktoCashAmounts()
    {
        return moneyDataProvider.oktoCashAmounts();
    }

    /**
     * The JWT goes to the provider as a separate argument, not inside the DTO.
     */
    @Override
    public OktoCashResponse oktoCashPayment(long acceptableAmountId)
    {
        User currentUser = userDataProvider.getCurrentUser();

        OktoCashRequestDTO requestDTO = new OktoCashRequestDTO();
        requestDTO.setAcceptableAmountId(acceptableAmountId);
        // Same text-to-long rule for the loyalty card id as in the wallet methods.
        requestDTO.setLcMemberId(Long.parseLong(currentUser.getLoyaltyCardId()));

        return moneyDataProvider.oktoCashPayment(requestDTO,currentUser.getJwt());
    }

    @Override
    public OpayDepositResponse opayDepositRequest(String url, OpayDepositRequest request)
    {
        // Writes the current user's JWT onto the caller's request object, so the object passed in
        // is changed.
        request.setJwt(userDataProvider.getCurrentUser().getJwt());

        return moneyDataProvider.opayDepositRequest(url, request);
    }

    @Override
    public OpayDepositResponse opayValidateWallet(String url, OpayValidateWalletRequest request)
    {
        // Sent as given; no user credentials are added here.
        return moneyDataProvider.opayValidateWallet(url, request);
    }

    /**
     * Overwrites the JWT, first name and last name on the caller's request with the current user's
     * values before sending it.
     */
    @Override
    public OpayDepositResponse opayWithdrawRequest(String url, OpayWithdrawRequest request)
    {
        User currentUser = userDataProvider.getCurrentUser();

        request.setJwt(currentUser.getJwt());
        request.setFirstName(currentUser.getFirstName());
        request.setLastName(currentUser.getLastName());

        return moneyDataProvider.opayWithdrawRequest(url, request);
    }

    @Override
    public String openMasterCardPayin(String url, SubmitMasterCardRequest submitMasterCardRequest)
    {
        return moneyDataProvider.openMasterCardPayin(url, submitMasterCardRequest);
    }

    /**
     * Makes no network call; it only builds and returns a deep-link string for the caller to open.
     */
    @Override
    public String payinAircash(String username, String phoneNumber, double amount)
    {
        String partnerId;

        // Groupation 3 and 12 each have their own partner id, and any other groupation uses the
        // default one.
        if (marketConfig.getGroupationId() == 3)
        {
            partnerId = "AIRCASH_PARTNER_ID_GROUPATION_3";
        }
        else if (marketConfig.getGroupationId() == 12)
        {
            partnerId = "AIRCASH_PARTNER_ID_GROUPATION_12";
        }
        else
        {
            partnerId = "AIRCASH_PARTNER_ID_DEFAULT";
        }

        // Values are joined as plain text. For groupation 12, user "ana", amount 50 and phone
        // "0911" the query reads
        // partnerID=AIRCASH_PARTNER_ID_GROUPATION_12&username=ana&amount=50.0&phoneNumber=0911.
        String query = "partnerID=" + partnerId + "&username=" + username + "&amount=" + amount + "&phoneNumber=" + phoneNumber;

        return "https://aircash.page.link/?link=https://m3.aircash.eu/api/DeepLink/PartnerPayment?" + query;
    }

    /**
     * Sends the amount and the current user's JWT with fixed success and failure callback
     * addresses.
     */
    @Override
    public BosnaPayinDebitCardResponse payinBosnaDebitCard(double amount)
    {
        BosnaPayinDebitCardRequest request = new BosnaPayinDebitCardRequest();
        request.setAmount(amount);
        request.setJwt(userDataProvider.getCurrentUser().getJwt());
        request.setSuccessUrl("https://sportsbook-ba.example/bs#/payin?novaBankaSuccess");
        request.setFailUrl("https://sportsbook-ba.example/bs#/payin?novaBankaFailure");
        return moneyDataProvider.payinBosnaDebitCard(request);
    }

    @Override
    public CorvusPayinResponse payinCorvus(double amount, String ccType)
    {
        CorvusPayinRequest request = new CorvusPayinRequest();
        request.setAmount(amount);
        request.setJwt(userDataProvider.getCurrentUser().getJwt());
        // Only groupation 8 sets the currency id, narrowed to int from market config, and the
        // locale "hr". Every other groupation leaves both as the request type's defaults.
        if (marketConfig.getGroupationId() == 8)
        {
            request.setCurrencyId((int) marketConfig.getCurrencyId());
            request.setLocale("hr");
        }
        request.setCcType(ccType);
        request.setSuccessUrl("https://sportsbook.example/sr#/payin?intesaSuccess");
        request.setFailUrl("https://sportsbook.example/sr#/payin?intesaFailure");
        return moneyDataProvider.payinCorvus(request);
    }

    /**
     * Builds the same request as payinMasterCard but always sets saving the card to false, and it
     * goes to the same provider call.
     */
    @Override
    public NewCardPayinMasterCardResponse payinDebitCard(double amount, String voucherCode)
    {

        NewCardPayinMasterCardRequest request = new NewCardPayinMasterCardRequest();
        request.setAmount(amount);
        request.setShouldSaveCreditCard(false);
        request.setFailUrl("https://sportsbook.example/sr#/payin?intesaFailure");
        request.setSuccessUrl("https://sportsbook.example/sr#/payin?intesaSuccess");
        request.setJwt(userDataProvider.getCurrentUser().getJwt());
        request.setCurrencyId(1);
        request.setLocale("sr");
        request.setVoucherCode(voucherCode);

        return moneyDataProvider.payinMasterCard(request);
    }

    @Override
    public PayinDirectaResponse payinDirecta(double amount, String paymentType)
    {
        PayinDirectaRequest request = new PayinDirectaRequest();
        request.setAmount(amount);
        request.setPaymentType(paymentType);
        request.setJwt(userDataProvider.getCurrentUser().getJwt());

        return moneyDataProvider.payinDirecta(request);
    }

    /**
     * Uses the same request type as the card payins but with currency id 6, locale "mk" and its
     * own callback addresses. The save-card flag is not set, so it keeps the request's default.
     */
    @Override
    public MKCardPayinResponse payinMKDebitCard(String voucherCode, double amount)
    {

        NewCardPayinMasterCardRequest request = new NewCardPayinMasterCardRequest();
        request.setAmount(amount);
        request.setFailUrl("https://www.sportsbook-mk.example/notify/nlbFail");
        request.setSuccessUrl("https://www.sportsbook-mk.example/notify/nlbSuccess");
        request.setJwt(userDataProvider.getCurrentUser().getJwt());
        request.setCurrencyId(6);
        request.setLocale("mk");
        request.setVoucherCode(voucherCode);

        return moneyDataProvider.payinMKDebitCard(request);
    }

    /**
     * Same fields as payinDebitCard except that the caller decides whether the card is saved.
     */
    @Override
    public NewCardPayinMasterCardResponse payinMasterCard(double amount, boolean shouldSave, String voucherCode)
    {

        NewCardPayinMasterCardRequest request = new NewCardPayinMasterCardRequest();
        request.setAmount(amount);
        request.setShouldSaveCreditCard(shouldSave);
        request.setJwt(userDataProvider.getCurrentUser().getJwt());
        request.setFailUrl("https://sportsbook.example/sr#/payin?intesaFailure");
        request.setSuccessUrl("https://sportsbook.example/sr#/payin?intesaSuccess");
        request.setCurrencyId(1);
        request.setLocale("sr");
        request.setVoucherCode(voucherCode);

        return moneyDataProvider.payinMasterCard(request);
    }

    @Override
    public MPesaPayinResponse payinMpesa(String url, MPesaPayinRequest request)
    {
        return moneyDataProvider.payinMpesa(url, request);
    }

    /**
     * Sends the amount, the voucher code and the current user's JWT.
     */
    @Override
    public PayinPayUResponse payinPayU(double amount, String voucherCode)
    {
        PayinPayURequest request = new PayinPayURequest();
        request.setAmount(amount);
        request.setVoucherCode(voucherCode);
        request.setJwt(userDataProvider.getCurrentUser().getJwt());

        return moneyDataProvider.payinPayU(request);
    }

    /**
     * Fixed currency id 2 and locale "en", and one address serves as both the success and the
     * failure callback.
     */
    @Override
    public PaysafePayinResponse payinPaysafe(double amount)
    {
        PaysafePayinRequest request = new PaysafePayinRequest();
        request.setAmount(amount);
        request.setFailUrl("https://www.bookmaker.example");
        request.setSuccessUrl("https://www.bookmaker.example");
        request.setJwt(userDataProvider.getCurrentUser().getJwt());
        request.setCurrencyId(2);
        request.setLocale("en");

        return moneyDataProvider.payinPaysafe(request);
    }

    /**
     * Builds a voucher request from the caller's code and type plus the current user's id and
     * session token, both sent as text. The language id from config is also sent as text.
     */
    @Override
    public SMSPayinResponse payinSMS(String voucherCode, String responseCode, int voucherTypeId) throws APIException
    {
        VoucherPayinRequest request = new VoucherPayinRequest();
        request.setVoucherTypeId(voucherTypeId);
        request.setVoucherCode(voucherCode);
        request.setUserId(String.valueOf(userDataProvider.getCurrentUser().getUserId()));
        request.setSessionId(userDataProvider.getCurrentUser().getSessionToken());
        request.setLanguageId(String.valueOf(marketConfig.getLanguageId()));
        // The device IP is looked up at call time instead of being passed in.
        request.setIp(CommunicationUtilsKt.getIPAddress(true));

        // The reCAPTCHA token from the caller is wrapped in a new DTO with only its response set.
        ReCaptchaDTO reCaptcha = new ReCaptchaDTO();
        reCaptcha.setResponse(responseCode);
        request.setReCaptchaDTO(reCaptcha);

        return moneyDataProvider.payinSMS(request);
    }

    @Override
    public SafechargeResponse payinSafecharge(SafechargeRequest request)
    {
        return moneyDataProvider.payinSafecharge(request);
    }

    @Override
    public PayinSafetyPayResponse payinSafetyPay(double amount, String voucherCode)
    {
        PayinSafetyPayRequest request = new PayinSafetyPayRequest();
        request.setAmount(amount);
        request.setVoucherCode(voucherCode);
        request.setJwt(userDataProvider.getCurrentUser().getJwt());

        return moneyDataProvider.payinSafetyPay(request);
    }

    @Override
    public NewCardPayinMasterCardResponse payinSavedMasterCard(DepositSavedCard savedCard)
    {
        // Writes the current JWT onto the caller's saved-card object, which is then sent as the
        // request.
        savedCard.setJwt(userDataProvider.getCurrentUser().getJwt());

        return moneyDataProvider.payinSavedMasterCard(savedCard);
    }

    @Override
    public SkrillPayinResponse payinSkrill(String skrillEmail, double amount, String voucherCode, String paymentMethods)
    {
        SkrillPayinRequest request = new SkrillPayinRequest();
        request.setAmount(amount);
        request.setSkrillEmail(skrillEmail);
        request.setVoucherCode(voucherCode);
        request.setLanguageId(marketConfig.getLanguageId());
        request.setPaymentMethods(paymentMethods);
        request.setJwt(userDataProvider.getCurrentUser().getJwt());
        // Country 153 uses currency id 8, and every other country uses 2.
        if (marketConfig.getCountryId() == 153)
        {
            request.setCurrencyId(8);
        }
        else
        {
            request.setCurrencyId(2);
        }


        String moneyHost;
        // The host is chosen by country too: 41 and 153 each have their own endpoint and all
        // others share a default. For example, country 41 sends currency 2 to its own endpoint.
        if (marketConfig.getCountryId() == 41)
        {
            moneyHost = "https://payment.partner-hr.example/v2/skrill/deposit";
        }
        else if (marketConfig.getCountryId() == 153)
        {
            moneyHost = "https://new-payment.sportsbook-ro.example/v2/skrill/deposit";
        }
        else {
            moneyHost = "https://payment.bookmaker.example/v2/skrill/deposit";
        }

        return moneyDataProvider.payinSkrill(moneyHost, request);

    }

    @Override
    public TrustlyResponse payinTrustly(String url, TrustlyPayinRequest trustlyRequest) throws APIException
    {
        // The whole current user object goes to the provider rather than single fields.
        return moneyDataProvider.payinTrustly(url, trustlyRequest, userDataProvider.getCurrentUser());
    }

    /**
     * Uses the caller's token as the JWT and takes the currency from market config.
     */
    @Override
    public AircashPayoutResponse payoutAircash(String mobileNumber, String token, double amount)
    {
        AircashPayoutRequest request = new AircashPayoutRequest();
        request.setAmount(amount);
        request.setPhoneNumber(mobileNumber);
        request.setCurrencyId(marketConfig.getCurrencyId());
        request.setJwt(token);
        // Groupation 3 goes to one host and every other groupation to another.
        if(marketConfig.getGroupationId() == 3) {
            return moneyDataProvider.payoutAircash("https://new-payment.sportsbook-ro.example/",request);
        }
        else
        {
            return moneyDataProvider.payoutAircash("https://payment.partner-hr.example/aircash/payout",request);

        }

    }

    /**
     * Note that the request type used here is DepozitronPayinRequest.
     */
    @Override
    public DepozitronPayoutResponse payoutDepozitron(long locationId, double amount, String accessToken)
    {
        User currentUser = userDataProvider.getCurrentUser();
        DepozitronPayinRequest request = new DepozitronPayinRequest();

        request.setLocationId(locationId);
        // The document type is the fixed text "310" here, whereas payoutInitDepozitron sends 307
        // or 310 as a number.
        request.setDocumentTypeId("310");
        // Amount and currency are sent as text, so 250 becomes "250.0".
        request.setAmount(String.valueOf(amount));
        request.setCurrencyId(String.valueOf(marketConfig.getCurrencyId()));
        request.setAccessToken(accessToken);
        request.setJwt(currentUser.getJwt());

        return moneyDataProvider.payoutDepozitron(request);
    }

    /**
     * Sends the amount and the current user's JWT.
     */
    @Override
    public PayoutDirectaResponse payoutDirecta(double amount)
    {
        PayoutDirectaRequest request = new PayoutDirectaRequest();
        request.setAmount(amount);
        request.setJwt(userDataProvider.getCurrentUser().getJwt());

        return moneyDataProvider.payoutDirecta(request);
    }

    @Override
    public DepozitronInitResponse payoutInitDepozitron(double amount, String secretAnswer, boolean secondaryDocument)
    {
        User currentUser = userDataProvider.getCurrentUser();

        DepozitronInitRequest request = new DepozitronInitRequest();
        request.setAmount(amount);
        request.setJwt(currentUser.getJwt());
        request.setSecretAnswer(secretAnswer);
        // True selects 307, false selects 310.
        request.setDocumentTypeId(secondaryDocument ? 307 : 310);

        return moneyDataProvider.payoutInitDepozitron(request);
    }

    @Override
    public SafechargeResponse payoutSafecharge(SafechargeRequest request)
    {
        return moneyDataProvider.payoutSafecharge(request);
    }

    @Override
    public String payoutSkrill(double amount, String skrillPassword) throws APIException
    {
        // The amount, the password and the current user object go to the provider unchanged.
        return moneyDataProvider.payoutSkrill(amount, skrillPassword, userDataProvider.getCurrentUser());
    }

    @Override
    public TrustlyResponse payoutTrustly(String url, TrustlyPayoutRequest request) throws APIException
    {
        // The caller's URL and request go to the provider together with the current user object.
        return moneyDataProvider.payoutTrustly(url, request, userDataProvider.getCurrentUser());
    }

    @Override
    public PaystackResponse paystackPayin(double amount, String channel, String firstName, String lastName, String voucherCode)
    {
        PaystackPayinRequest request = new PaystackPayinRequest();
        request.setVoucherCode(voucherCode);
        request.setAmount(amount);

        // Member data is fetched on every call, even when both names are supplied.
        LCMemberDataResponse lcMemberData = userDataProvider.getLcMemberData();
        // TextUtils.isEmpty treats both null and "" as missing, so either one falls back to the
        // loyalty member's first name.
        if (TextUtils.isEmpty(firstName))
        {
            request.setFirstName(lcMemberData.getFirstName());
        }
        else
        {
            request.setFirstName(firstName);
        }

        // Same fallback for the last name, decided separately, so a caller can supply one name and
        // let the other be filled in.
        if (TextUtils.isEmpty(lastName))
        {
            request.setLastName(lcMemberData.getLastName());
        }
        else
        {
            request.setLastName(lastName);
        }
        request.setJwt(userDataProvider.getCurrentUser().getJwt());
        // Adds the channel to the request's existing channel list instead of replacing that list.
        request.getChannels().add(channel);

        return moneyDataProvider.paystackPayin(request);
    }

    @Override
    public PaystackResponse paystackPayinStatus(String transactionId)
    {
        // The transaction id is sent as the reference, along with the current user's id and
        // session token.
        PaystackPayinStatusRequest request = new PaystackPayinStatusRequest();
        request.setUserId(userDataProvider.getCurrentUser().getUserId());
        request.setSessionId(userDataProvider.getCurrentUser().getSessionToken());
        request.setReference(transactionId);

        return moneyDataProvider.paystackPayinStatus(request);
    }

    @Override
    public PaystackResponse paystackPayout(double amount, String bankCode, String accountNumber)
    {
        // Bank code and account number are passed through; the JWT comes from the current user.
        PaystackPayoutRequest request = new PaystackPayoutRequest();
        request.setAmount(amount);
        request.setBankCode(bankCode);
        request.setAccountNumber(accountNumber);
        request.setJwt(userDataProvider.getCurrentUser().getJwt());

        return moneyDataProvider.paystackPayout(request);
    }

    @Override
    public ResponseBody submitPayUForm(String url, String merchant)
    {
        // Returns the raw OkHttp ResponseBody, which the caller then owns and must close to
        // release the connection.
        return moneyDataProvider.submitPayUForm(url, merchant);
    }

    @Override
    public TopPayResponse topPayPayment(String url)
    {
        User currentUser = userDataProvider.getCurrentUser();

        TopPayRequestDTO requestDTO = new TopPayRequestDTO();
        requestDTO.setJwt(currentUser.getJwt());
        // The type is the constant "DEPOSIT"; only the JWT is taken from the user.
        requestDTO.setType("DEPOSIT");

        return moneyDataProvider.topPayPayment(url,requestDTO);
    }

    @Override
    public List<PaymentMethodDTO> getPayoutPaymentMethods()
    {
        return null;
    }

    // ---- The v2 features' calls ----

    @Override
    public SMSPayinResponse payinSMS(VoucherPayinRequest request) throws APIException {
        // Unlike the three-argument payinSMS, nothing is filled in here: user, session, IP and
        // reCAPTCHA must already be on the request.
        return moneyDataProvider.payinSMS(request);
    }

    @Override
    public MoneyReservationResponse reserveMoney(double amount, long agentId, boolean online, String phoneNumber) throws APIException {
        // The agent id is sent as the request's sum unique id, together with the current user's id
        // and session token and the device IP.
        User currentUser = userDataProvider.getCurrentUser();
        MoneyReservationRequest request = new MoneyReservationRequest();
        request.setAmount(amount);
        request.setSumUniqueId(agentId);
        request.setUserId(currentUser.getUserId());
        request.setSessionId(currentUser.getSessionToken());
        request.setIp(CommunicationUtilsKt.getIPAddress(true));
        request.setOnline(online);
        request.setPhoneNumber(phoneNumber);
        return moneyDataProvider.reserveMoney(request);
    }

    /** The JWT is the current user's, which payoutInitDepozitron(amount, ...) reads itself. */
    @Override
    public DepozitronInitResponse payoutInitDepozitron(String jwt, double amount, String secretAnswer, boolean secondaryDocument) {
        return payoutInitDepozitron(amount, secretAnswer, secondaryDocument);
    }

    /** The JWT is the current user's, which payoutDepozitron(locationId, ...) reads itself. */
    @Override
    public DepozitronPayoutResponse payoutDepozitron(long locationId, double amount, String jwt, String accessToken) {
        return payoutDepozitron(locationId, amount, accessToken);
    }

    @Override
    public BankPayoutResponse payoutMoneyInBank(double amount, String bankAccount, String email, boolean cashOutCoupon) throws APIException {
        // Combines the caller's bank account, email and coupon flag with the current user's id and
        // session token, the config language id and the device IP looked up at call time.
        User currentUser = userDataProvider.getCurrentUser();
        BankPayoutRequest request = new BankPayoutRequest();
        request.setAmount(amount);
        request.setBankAccount(bankAccount);
        request.setUserId(currentUser.getUserId());
        request.setSessionId(currentUser.getSessionToken());
        request.setLanguageId(marketConfig.getLanguageId());
        request.setIp(CommunicationUtilsKt.getIPAddress(true));
        request.setEmail(email);
        request.setCashOutCoupon(cashOutCoupon);
        return moneyDataProvider.payoutMoneyInBank(request);
    }
}
