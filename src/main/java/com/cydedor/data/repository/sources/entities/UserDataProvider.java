package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.service.ExternalApiWrapper;
import com.cydedor.data.support.CredentialStorage;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.dto.AuthenticationValidationRequest;
import com.cydedor.dto.GlovoVoucherResponse;
import com.cydedor.dto.LCMemberDataRequest;
import com.cydedor.dto.account.ActiveBonusRequest;
import com.cydedor.dto.account.ActiveBonusWrapperResponse;
import com.cydedor.dto.home.footer.FooterDTOResponse;
import com.cydedor.dto.tax.TaxRuleDto;
import com.cydedor.dto.user.ChangePasswordRequest;
import com.cydedor.dto.user.ChangePasswordResponse;
import com.cydedor.dto.user.ChangePasswordV2Request;
import com.cydedor.exceptions.APIException;
import com.cydedor.models.user.AuthenticationResponse;
import com.cydedor.models.user.LCMemberDataResponse;
import com.cydedor.models.user.User;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;
import com.cydedor.dto.UserBalance;
import com.cydedor.dto.ImageDataDTO;

import javax.inject.Inject;
import com.cydedor.dto.BiggestOddCompetition;
import java.util.HashMap;
import com.cydedor.dto.AVoucherCodeResponse;
import com.cydedor.models.user.registration.ActivateClubRequest;
import com.cydedor.models.user.registration.ActivateClubResponse;
import com.cydedor.dto.ActivateSMSRequest;
import com.cydedor.dto.ActivateSMSResponse;
import com.cydedor.dto.ActivationSMSRequest;
import com.cydedor.dto.account.ActiveBonusResponse;
import com.cydedor.dto.AnalyticsDataRequest;
import com.cydedor.AnalyticsDataResponse;
import java.util.ArrayList;
import com.cydedor.dto.BankAccountEditRequestDTO;
import com.cydedor.dto.BankAccountEditResponseDTO;
import com.cydedor.dto.BetLimitRequest;
import com.cydedor.dto.BetLimitResponse;
import com.cydedor.dto.BetLimitSettingResponse;
import com.cydedor.dto.BonusCancelRequest;
import com.cydedor.models.user.registration.BosnaRegisterRequest;
import com.cydedor.dto.CancelTicketRequest;
import com.cydedor.dto.CancelTicketResponse;
import com.cydedor.dto.CancelTransactionRequest;
import com.cydedor.dto.CancelTransactionResponse;
import com.cydedor.dto.ChangeSecretQuestionRequest;
import com.cydedor.dto.ChangeSecretQuestionResponse;
import com.cydedor.dto.CityDTO;
import com.cydedor.dto.CompleteKenyaRegistrationRequest;
import com.cydedor.dto.user.ConfirmAccountRequestDTO;
import com.cydedor.dto.DTMResponse;
import com.cydedor.dto.spend.DefinedSpendLimitRuleDTO;
import com.cydedor.dto.deposit.DepositHistory;
import com.cydedor.dto.DepositStatusRequest;
import com.cydedor.dto.ExclusionResponseDTO;
import com.cydedor.dto.ExclusionType;
import com.cydedor.dto.ExternalUserDepositLimitRequestDTO;
import com.cydedor.dto.ExternalUserDepositLimitResponseDTO;
import com.cydedor.dto.GlobalVoucher;
import com.cydedor.dto.GoldenRaceAuthRequest;
import com.cydedor.dto.GoldenRaceAuthResponse;
import com.cydedor.dto.HRInitializeClubResponseDTO;
import com.cydedor.dto.HrInitializeClubDTO;
import java.io.IOException;
import com.cydedor.dto.IxrerexAccountResponse;
import com.cydedor.dto.KenyaRegisterUserRequest;
import android.location.Location;
import com.cydedor.models.user.LoyaltyBalance;
import com.cydedor.models.user.LoyaltyUser;
import com.cydedor.dto.MigrationData;
import com.cydedor.dto.mozzApp.MozzAppRequest;
import com.cydedor.dto.mozzApp.MozzAppResponse;
import rx.Observable;
import com.cydedor.dto.OmegaBonusInfo;
import com.cydedor.dto.OmegaDeactivationResponse;
import com.cydedor.dto.OneCountryDTO;
import com.cydedor.dto.PlayerActivityResponse;
import com.cydedor.dto.PromoCodeRequest;
import com.cydedor.dto.PromoCodeResponse;
import com.cydedor.dto.RealityCheckResponse;
import com.cydedor.dto.RealityCheckStateChangeRequest;
import com.cydedor.models.user.registration.RegisterUserResponse;
import com.cydedor.dto.spend.SaveDefinedSpendLimitRuleRequest;
import com.cydedor.dto.SecretQuestionRequest;
import com.cydedor.dto.SecretQuestionResponse;
import com.cydedor.dto.SelfExclusionRequest;
import com.cydedor.dto.Session;
import com.cydedor.dto.SessionDataDTO;
import com.cydedor.dto.SessionRequestDTO;
import com.cydedor.dto.SportCounterInfo;
import com.cydedor.dto.SubmitBonusRequest;
import com.cydedor.dto.SubmitBonusResponse;
import com.cydedor.dto.Ticket;
import com.cydedor.models.transactions.Transaction;
import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.models.user.UserType;
import com.cydedor.dto.user.UserVerifiedRequestDTO;
import com.cydedor.models.user.WarningMessage;
import com.cydedor.dto.WebUserEditDataResponseDTO;
import com.cydedor.dto.registration.WebUserEditEmailDTO;
import com.cydedor.dto.WebUserEditEmailResponseDTO;
import com.cydedor.dto.WebUserEditPasswordDTO;
import com.cydedor.dto.WebUserEditRequestDTO;
import com.cydedor.dto.WebUserEditResponseDTO;
import com.cydedor.dto.WebUserRegisterRequestDTO;
import com.cydedor.dto.WebUserRegisterResponseDTO;
import com.cydedor.dto.WebUserWrapperDTO;

/**
 * Keeps the signed-in user (stored as JSON under "current:user"), the cached footer and the cached
 * tax rules in preferences, and passes the user-related calls to ExternalApiWrapper with the
 * stored user's session data filled in. Failures surface from the wrapper as APIException.
 *
 * Reconstructed: the original class was missing from the tree; its shape follows the constructor
 * in AppComponentBase and the calls made by UserRepositoryImpl, MoneyRepositoryImpl,
 * LoyaltyDataProvider and the common_data backends.
 */
public class UserDataProvider {

    static final String CURRENT_USER = "current:user";
    static final String FOOTER_DATA = "footer:data";
    static final String TAX_RULES = "tax:rules";
    /** The last balance read, kept for the older versions' screens. */
    static final String USER_BALANCE = "user:balance";
    /** The prize games' top tickets, the address the current contests read them from too. */
    private static final String PRIZE_GAME_TOP_TICKETS_URL = "https://api-gateway.betting.example/prizegame/getTopTicketForCountryAll";

    /** Bonus type asked for by activeBonus(): the wheel bonus. */
    private static final int WHEEL_BONUS_TYPE_ID = 1;

    private final PreferenceWrapper preferenceWrapper;
    private final ExternalApiWrapper externalApiWrapper;
    private final CredentialStorage credentialStorage;
    private final MarketConfig marketConfig;

    @Inject
    public UserDataProvider(PreferenceWrapper preferenceWrapper, ExternalApiWrapper externalApiWrapper,
                            CredentialStorage credentialStorage, MarketConfig marketConfig) {
        this.preferenceWrapper = preferenceWrapper;
        this.externalApiWrapper = externalApiWrapper;
        this.credentialStorage = credentialStorage;
        this.marketConfig = marketConfig;
    }

    /**
     * The stored user, or a fresh (logged-out) User when nothing is stored.
     */
    public User getCurrentUser() {
        User user = preferenceWrapper.getObject(CURRENT_USER, User.class);
        return user == null ? new User() : user;
    }

    public void saveCurrentUser(User user) {
        preferenceWrapper.putObject(CURRENT_USER, user);
    }

    public MarketConfig getMarketConfig() {
        return marketConfig;
    }

    /**
     * With networkCall true, or when nothing is cached yet, the rules for the market's country are
     * fetched and cached; otherwise the cached rules are returned.
     */
    public List<TaxRuleDto> getTaxRules(boolean networkCall) {
        List<TaxRuleDto> cached = preferenceWrapper.getObject(TAX_RULES, new TypeReference<List<TaxRuleDto>>() {});
        if (networkCall || cached == null) {
            List<TaxRuleDto> rules = externalApiWrapper.getTaxRulesOut(marketConfig.getCountryId());
            if (rules != null) {
                preferenceWrapper.putObject(TAX_RULES, rules);
                return rules;
            }
        }
        return cached;
    }

    /**
     * Validates (and extends) the user's session. On an OK answer the refreshed JWT and session id
     * are stored on the user and the user is saved; otherwise the user is returned unchanged.
     */
    public User validateUserSession(User user) throws APIException {
        AuthenticationValidationRequest request = new AuthenticationValidationRequest();
        request.setSessionId(user.getSessionToken());
        request.setUserId(user.getUserId());
        AuthenticationResponse response = externalApiWrapper.validateSession(request);
        if (response != null && AuthenticationResponse.OK.equals(response.getStatus())) {
            if (response.getJwt() != null) {
                user.setJwt(response.getJwt());
            }
            if (response.getSessionId() != null) {
                user.setSessionToken(response.getSessionId());
            }
            saveCurrentUser(user);
        }
        return user;
    }

    public GlovoVoucherResponse glovoVoucherPayin(String voucherCode) {
        return externalApiWrapper.glovoVoucherPayin(voucherCode, getCurrentUser());
    }

    public LCMemberDataResponse getLcMemberData() {
        User user = getCurrentUser();
        LCMemberDataRequest request = new LCMemberDataRequest();
        request.setSessionId(user.getSessionToken());
        request.setUserId(user.getUserId());
        return externalApiWrapper.getLCMemberData(request);
    }

    public FooterDTOResponse getFooterData() {
        return externalApiWrapper.getFooterData();
    }

    public FooterDTOResponse getCachedFooterData() {
        return preferenceWrapper.getObject(FOOTER_DATA, FooterDTOResponse.class);
    }

    public void cacheFooterData(FooterDTOResponse footerDTOResponse) {
        preferenceWrapper.putObject(FOOTER_DATA, footerDTOResponse);
    }

    public ChangePasswordResponse changePassword(ChangePasswordRequest request) {
        return externalApiWrapper.changePassword(request);
    }

    public ChangePasswordResponse changePasswordSerbia(ChangePasswordV2Request request) {
        return externalApiWrapper.changePasswordSerbia(request);
    }

    public ActiveBonusWrapperResponse activeBonus() {
        ActiveBonusRequest request = new ActiveBonusRequest();
        Long lcMemberId = getCurrentUser().getLcMemberId();
        request.setLcMemberId(lcMemberId == null ? 0L : lcMemberId);
        request.setBonusTypeId(WHEEL_BONUS_TYPE_ID);
        return externalApiWrapper.activeBonus(request);
    }

    public HashMap<String, BiggestOddCompetition> getBiggestOddCompetitionInfo() throws APIException {
        return externalApiWrapper.getBiggestOddCompetitionInfo(PRIZE_GAME_TOP_TICKETS_URL);
    }
    public boolean saveCredentials(String username, String password) {
        return credentialStorage.storeCredentials(username, password);
    }

    /** The remembered username and password, or null when none are stored. */
    public String[] getUserCredentials() {
        return credentialStorage.readCredentials();
    }

    public void saveUserBalance(UserBalance balance) {
        preferenceWrapper.putObject(USER_BALANCE, balance);
    }

    public UserBalance getCachedUserBalance() {
        return preferenceWrapper.getObject(USER_BALANCE, UserBalance.class);
    }
    /** Uploads a document photo for the current user (its session and id are filled in). */
    public ImageDataDTO uploadImage(ImageDataDTO imageDataDTO) throws APIException {
        User user = getCurrentUser();
        imageDataDTO.setSessionId(user.getSessionToken());
        imageDataDTO.setUserId(user.getUserId());
        return externalApiWrapper.uploadImage(imageDataDTO);
    }

    // ---- The v2 features' calls (UserRepository): requests filled with the stored user's session ----

    /** Ticket odds-change acceptance the v2 tickets remember. */
    static final String ACCEPT_ALL = "ticket:accept_all";
    static final String ACCEPT_HIGHER = "ticket:accept_higher";
    /** The Kenya registration service and its fixed authorization (as the current password reset uses). */
    private static final String KENYA_REGISTRATION_URL = "https://registration.bookmaker.example/registration/";
    private static final String KENYA_AUTHORIZATION = "Basic REPLACE_WITH_KENYA_CREDENTIALS";
    private static final String KENYA_ORIGIN = "ANDROID";
    /** The countries offered at registration (the list the current registration reads). */
    private static final String REGISTRATION_COUNTRIES_URL = "https://registration-data.example/countries_hr.json";

    /**
     * Creates a session for the credentials and stores the user it belongs to; a status other than
     * OK is an APIException with that status.
     */
    public User authenticate(String username, String password, int countryId, String deviceId, Location location) throws APIException {
        AuthenticationResponse response = externalApiWrapper.createSession(username, password, deviceId, location);
        if (response == null || !AuthenticationResponse.OK.equals(response.getStatus())) {
            throw new APIException(response == null || response.getStatus() == null ? "Login failed" : response.getStatus());
        }
        User user = new User();
        user.setUsername(response.getUsername() != null ? response.getUsername() : username);
        user.setUserId(response.getUserId());
        user.setSessionToken(response.getSessionId());
        user.setJwt(response.getJwt());
        user.setDisplayName(response.getDisplayName());
        user.setClubActivated(response.isClubActivated());
        user.setCountryId(response.getCountryId() != 0 ? response.getCountryId() : countryId);
        user.setUserVerificationStatus(response.getUserVerificationStatus());
        user.setDataComplete(response.isDataComplete());
        user.setPlaysCasino(response.isPlaysCasino());
        user.setIdentityNumber(response.getIdentityNumber());
        user.setEmail(response.getEmail());
        user.setOmegaToken(response.getOmegaSessionKey());
        user.setLoyaltyCardId(response.getLcMemberId() == null ? null : String.valueOf(response.getLcMemberId()));
        user.setDocumentExpired(response.getDocumentExpired());
        user.setRiskyPlayerStatus(response.getRiskyPlayerStatus());
        user.setAskForPoliticalDataAgain(response.getAskForPoliticalDataAgain());
        user.setUserRestrictions(response.getUserRestrictions());
        user.setBankAccount(response.getBankAccount());
        user.setBankAccountConfirmationStatus(response.getBankAccountConfirmationStatus());
        user.setUserSessionConfiguration(response.getUserSessionConfiguration());
        saveCurrentUser(user);
        return user;
    }

    private MigrationData migrationData() {
        User user = getCurrentUser();
        MigrationData data = new MigrationData();
        data.setSessionId(user.getSessionToken());
        data.setUserId(user.getUserId());
        return data;
    }

    public boolean getAcceptedMigrationData() {
        MigrationData data = externalApiWrapper.getAcceptMigrateData(migrationData());
        return data != null && Boolean.TRUE.equals(data.getAccepted());
    }

    public void putAcceptedMigrationData(boolean accepted) {
        MigrationData data = migrationData();
        data.setAccepted(accepted);
        externalApiWrapper.acceptMigrateData(data);
    }

    public WarningMessage[] getWarningMessages() {
        return externalApiWrapper.getWarningMessages(marketConfig.getLanguageId());
    }

    public String destroySession(int userId, String sessionToken) {
        return externalApiWrapper.destroySession(userId, sessionToken);
    }

    /** The Golden Race session hash, asked for when subscribed. */
    public Observable<String> loginGoldenRace() {
        return Observable.fromCallable(() -> {
            User user = getCurrentUser();
            GoldenRaceAuthRequest request = new GoldenRaceAuthRequest();
            request.setSessionId(user.getSessionToken());
            request.setUserId(user.getUserId());
            request.setLanguage(marketConfig.getLanguageCode());
            GoldenRaceAuthResponse response = externalApiWrapper.loginGoldenRace(marketConfig.getGoldenRaceAuthURL(), request);
            return response == null ? null : response.getOnlineHash();
        });
    }

    public SecretQuestionResponse getSecretQuestion(int userId, String sessionToken) {
        SecretQuestionRequest request = new SecretQuestionRequest();
        User user = getCurrentUser();
        request.setUsername(user.getUserId() == userId && user.getUsername() != null ? user.getUsername() : String.valueOf(userId));
        request.setLanguageId(marketConfig.getLanguageId());
        return externalApiWrapper.getSecretQuestion(request);
    }

    public ChangeSecretQuestionResponse changeSecretQuestion(int userId, String sessionToken, String secretQuestion, String secretAnswer, String captcha) {
        ChangeSecretQuestionRequest request = new ChangeSecretQuestionRequest();
        request.setUserId(userId);
        request.setSessionId(sessionToken);
        request.setSecretQuestion(secretQuestion);
        request.setSecretAnswer(secretAnswer);
        request.setCaptcha(captcha);
        return externalApiWrapper.changeSecretQuestion(request);
    }

    public ArrayList<OmegaBonusInfo> getOmegaBonuses() {
        User user = getCurrentUser();
        return externalApiWrapper.getOmegaBonuses(user.getUserId(), user.getSessionToken());
    }

    public OmegaDeactivationResponse cancelOmegaBonus(long bonusInstanceId) {
        User user = getCurrentUser();
        return externalApiWrapper.cancelOmegaBonus(user.getUserId(), user.getSessionToken(), bonusInstanceId);
    }

    public CancelTicketResponse cancelTicket(String ticketId) {
        User user = getCurrentUser();
        CancelTicketRequest request = new CancelTicketRequest();
        request.setUserId(user.getUserId());
        request.setSessionId(user.getSessionToken());
        request.setTid(ticketId);
        return externalApiWrapper.cancelTicket(request);
    }

    /** The member's available vouchers whose code is the given one. */
    public List<GlobalVoucher> getVoucherList(String lcMemberId, String code) {
        List<GlobalVoucher> vouchers = new ArrayList<>();
        for (GlobalVoucher voucher : getCompleteVoucherList(lcMemberId)) {
            if (code == null || code.equalsIgnoreCase(voucher.getCode())) {
                vouchers.add(voucher);
            }
        }
        return vouchers;
    }

    public List<GlobalVoucher> getCompleteVoucherList(String lcMemberId) {
        List<GlobalVoucher> vouchers = externalApiWrapper.getVoucherList(lcMemberId);
        return vouchers == null ? new ArrayList<>() : vouchers;
    }

    public Boolean isNigeriaUserVerified() {
        User user = getCurrentUser();
        return externalApiWrapper.isNigeriaAccountConfirmed(user.getJwt(), user.getUserId(), user.getSessionToken());
    }

    public AVoucherCodeResponse getAvoucherCode(String url) {
        return externalApiWrapper.getAvoucherCode(url, getCurrentUser().getJwt());
    }

    public String updateIxrerexTransactionStatus(String status) {
        return externalApiWrapper.updateIxrerexTransactionStatus(getCurrentUser().getLcMemberId(), status);
    }

    public String getIxrerexTransactionStatus() {
        return externalApiWrapper.getIxrerexTransactionStatus(getCurrentUser().getLcMemberId());
    }

    public IxrerexAccountResponse getIxrerexToken() {
        User user = getCurrentUser();
        return externalApiWrapper.createIxrerexAccount(user.getLcMemberId(), user.getUserId());
    }

    /** Answers the wheel bonus offer (the active one) for betting and casino. */
    public SubmitBonusResponse submitBonusDecision(boolean bonusAccepted, boolean agreementAccepted) {
        User user = getCurrentUser();
        SubmitBonusRequest request = new SubmitBonusRequest();
        request.setSessionId(user.getSessionToken());
        request.setUserId(user.getUserId());
        List<ActiveBonusResponse> bonuses = activeBonus().getBonusList();
        request.setBonusId(bonuses == null || bonuses.isEmpty() ? 0L : bonuses.get(0).getBonusId());
        request.setBettingActivation(bonusAccepted && agreementAccepted);
        request.setCasinoActivation(bonusAccepted && agreementAccepted);
        return externalApiWrapper.submitBonusDecision(request);
    }

    /** Cancels the wheel bonus (the active one). */
    public Object cancelBonus() {
        User user = getCurrentUser();
        BonusCancelRequest request = new BonusCancelRequest();
        request.setSessionId(user.getSessionToken());
        request.setUserId(user.getUserId());
        List<ActiveBonusResponse> bonuses = activeBonus().getBonusList();
        request.setBonusId(bonuses == null || bonuses.isEmpty() ? null : bonuses.get(0).getBonusId());
        return externalApiWrapper.cancelBonus(request);
    }

    public String getDTMCode(String password) {
        Long lcMemberId = getCurrentUser().getLcMemberId();
        DTMResponse response = externalApiWrapper.getDTMCode(lcMemberId == null ? 0L : lcMemberId, password);
        return response == null ? null : String.valueOf(response.getCode());
    }

    public AnalyticsDataResponse updateData(String url, String fingerprint, long userId, String ip) {
        AnalyticsDataRequest request = new AnalyticsDataRequest();
        request.setFingerprint(fingerprint);
        request.setIp(ip);
        request.setMsportId(userId);
        return externalApiWrapper.updateAnalyticsData(url, getCurrentUser().getJwt(), request);
    }

    public PromoCodeResponse activatePromoCode(String promoCode) {
        User user = getCurrentUser();
        PromoCodeRequest request = new PromoCodeRequest();
        request.setSessionId(user.getSessionToken());
        request.setUserId(user.getUserId());
        request.setPromoCode(promoCode);
        return externalApiWrapper.activatePromoCode(request);
    }

    public String getMozzAppToken() {
        User user = getCurrentUser();
        MozzAppRequest request = new MozzAppRequest();
        request.setName(user.getDisplayName() != null ? user.getDisplayName() : user.getUsername());
        request.setEmail(user.getEmail());
        MozzAppResponse response = externalApiWrapper.getMozzAppToken(request);
        return response == null ? null : response.getToken();
    }

    /** Whether the server classes the user as blocked (user type BLOCKED). */
    public Boolean isUserBlocked() {
        User user = getCurrentUser();
        UserType type = externalApiWrapper.getUserType(user.getUserId(), user.getSessionToken());
        return type != null && "BLOCKED".equalsIgnoreCase(type.getType());
    }

    public RegisterUserResponse registerV2(WebUserRegisterRequestDTO request) {
        return externalApiWrapper.registerV2(request, marketConfig.getCountryId());
    }

    public RegisterUserResponse bosnaRegisterUser(BosnaRegisterRequest request) {
        return externalApiWrapper.registerUserV2(request);
    }

    public ActivateClubResponse confirmedAccount(ConfirmAccountRequestDTO request) {
        return externalApiWrapper.confirmAccount(request);
    }

    public ActivateClubResponse activateClub(ActivateClubRequest request) {
        return externalApiWrapper.activateClub(request);
    }

    /** Opens the loyalty club for the member data given (Croatia). */
    public HRInitializeClubResponseDTO activateClub(HrInitializeClubDTO request) {
        return externalApiWrapper.initializeGermaniaClub(request);
    }

    public List<OneCountryDTO> getCountries() {
        return externalApiWrapper.getCountries(marketConfig.getLanguageId());
    }

    public List<CityDTO> getCities(Long countryId) {
        return externalApiWrapper.getCities(countryId == null ? marketConfig.getCountryId() : countryId.intValue());
    }

    public List<CityDTO> getCities() {
        return externalApiWrapper.getCitiesForRegistration(marketConfig.getCountryId());
    }

    public List<OneCountryDTO> getRegistrationCountries() {
        return externalApiWrapper.getRegistrationCountries(REGISTRATION_COUNTRIES_URL);
    }

    /** Activates the account with the SMS code sent to the phone; the answer's status. */
    public String activateWithSMS(String phone, String code) {
        ActivateSMSRequest request = new ActivateSMSRequest();
        String username = getCurrentUser().getUsername();
        request.setUsername(username != null ? username : phone);
        request.setActivationKey(code);
        ActivateSMSResponse response = externalApiWrapper.activateWithSMS(request);
        return response == null ? null : response.getStatus();
    }

    /** Sends the verification SMS to the new phone number; the answer's status. */
    public String changePhoneNumber(String phone, String accessToken) {
        ActivationSMSRequest request = new ActivationSMSRequest();
        request.setUserId(getCurrentUser().getUserId());
        request.setPhoneNumber(phone);
        ActivateSMSResponse response = externalApiWrapper.sendActivationSMS(request);
        return response == null ? null : response.getStatus();
    }

    public WebUserRegisterResponseDTO register(WebUserRegisterRequestDTO request) {
        return externalApiWrapper.registerGermaniaUser(request);
    }

    public WebUserEditDataResponseDTO getEditData() {
        User user = getCurrentUser();
        SessionDataDTO request = new SessionDataDTO();
        request.setSessionId(user.getSessionToken());
        request.setUserId(user.getUserId());
        WebUserWrapperDTO wrapper = externalApiWrapper.getDataForEdit(request);
        return wrapper == null ? null : wrapper.webUser;
    }

    public HRInitializeClubResponseDTO editLcMemberData(HrInitializeClubDTO request) {
        return externalApiWrapper.editLcMemberData(request);
    }

    public WebUserEditResponseDTO editPassword(WebUserEditPasswordDTO request) {
        return externalApiWrapper.editPassword(request);
    }

    public WebUserEditResponseDTO editPhoneNumber(WebUserEditRequestDTO request) {
        return externalApiWrapper.editPhoneNumber(request);
    }

    public WebUserEditResponseDTO editCity(WebUserEditRequestDTO request) {
        return externalApiWrapper.editCity(request);
    }

    public WebUserEditResponseDTO editPromoFlag(WebUserEditRequestDTO request) {
        return externalApiWrapper.editPromoFlag(request);
    }

    public WebUserEditEmailResponseDTO editEmail(WebUserEditRequestDTO request) {
        return externalApiWrapper.editEmail(request);
    }

    public WebUserEditResponseDTO editAddress(WebUserEditRequestDTO request) {
        return externalApiWrapper.editAddress(request);
    }

    public WebUserEditResponseDTO editLastName(WebUserEditRequestDTO request) {
        return externalApiWrapper.editLastName(request);
    }

    public WebUserEditResponseDTO editFirstName(WebUserEditRequestDTO request) {
        return externalApiWrapper.editFirstName(request);
    }

    public BankAccountEditResponseDTO editBankAccount(BankAccountEditRequestDTO request) {
        return externalApiWrapper.editBankAccount(request);
    }

    public RegisterUserResponse editEmailSerbija(WebUserEditEmailDTO request) {
        return externalApiWrapper.editEmailSerbija(request);
    }

    /** Saves the member data; with a changed phone the stored user waits for the SMS confirmation. */
    public WebUserRegisterResponseDTO editUserData(LCMemberDataResponse data, boolean phoneChanged) {
        WebUserRegisterResponseDTO response = externalApiWrapper.editUserData(data);
        if (phoneChanged) {
            User user = getCurrentUser();
            user.setStatus(User.AuthenticateStatus.NOT_CONFIRMED_SMS);
            saveCurrentUser(user);
        }
        return response;
    }

    public Boolean isUserVerified() {
        User user = getCurrentUser();
        UserVerifiedRequestDTO request = new UserVerifiedRequestDTO();
        request.setSessionId(user.getSessionToken());
        request.setUserId(user.getUserId());
        return externalApiWrapper.isUserVerified(request);
    }

    public String registerKenyaUser(KenyaRegisterUserRequest request) {
        return externalApiWrapper.registerKenyaUser(KENYA_REGISTRATION_URL + "register", request, KENYA_AUTHORIZATION, KENYA_ORIGIN);
    }

    public String kenyaCompleteRegistration(CompleteKenyaRegistrationRequest request) {
        return externalApiWrapper.kenyaCompleteRegistration(KENYA_REGISTRATION_URL + "complete-registration", request, KENYA_AUTHORIZATION, KENYA_ORIGIN);
    }

    /** Asks for the Kenya verification code again (the current app's Kenya resend). */
    public String resendSMS(String username) {
        return externalApiWrapper.kenyaResendSms(KENYA_REGISTRATION_URL + "forgot-password", KENYA_AUTHORIZATION, username);
    }

    public RealityCheckResponse getRealityCheckFlag(Session session) {
        return externalApiWrapper.getRealityCheckFlag(session);
    }

    public RealityCheckResponse setRealityCheck(RealityCheckStateChangeRequest request) {
        return externalApiWrapper.setRealityCheck(request);
    }

    public PlayerActivityResponse getPlayerActivity() {
        User user = getCurrentUser();
        AuthenticationValidationRequest request = new AuthenticationValidationRequest();
        request.setSessionId(user.getSessionToken());
        request.setUserId(user.getUserId());
        return externalApiWrapper.getPlayerActivity(request);
    }

    public ExclusionResponseDTO selfExcludePlayer(SelfExclusionRequest request) {
        if (request.getLanguageId() == 0) {
            request.setLanguageId(marketConfig.getLanguageId());
        }
        return externalApiWrapper.selfExcludePlayer(request);
    }

    /** The request names the player by username; the stored session goes with it. */
    public ExclusionResponseDTO updateExcludePlayer(SelfExclusionRequest request) {
        User user = getCurrentUser();
        if (request.getSessionId() == null) {
            request.setSessionId(user.getSessionToken());
            request.setUserId(user.getUserId());
        }
        if (request.getExclusionType() == null) {
            request.setExclusionType(ExclusionType.SELF_EXCLUSION);
        }
        return selfExcludePlayer(request);
    }

    public SportCounterInfo getSportCounterInfo(String id) {
        return externalApiWrapper.getSportCounterInfo(id);
    }

    public ExternalUserDepositLimitResponseDTO submitDepositLimit(ExternalUserDepositLimitRequestDTO request) {
        return externalApiWrapper.submitDepositLimit(request);
    }

    public ExternalUserDepositLimitResponseDTO depositLimitStatus(DepositStatusRequest request) {
        return externalApiWrapper.depositLimitStatus(request);
    }

    public List<DepositHistory> depositLimitHistory(DepositStatusRequest request) {
        return externalApiWrapper.depositLimitHistory(request);
    }

    private SessionRequestDTO sessionRequest() {
        User user = getCurrentUser();
        SessionRequestDTO request = new SessionRequestDTO();
        request.setSessionId(user.getSessionToken());
        request.setUserId(user.getUserId());
        return request;
    }

    public BetLimitSettingResponse setBetLimit(String period, double amount) {
        User user = getCurrentUser();
        BetLimitRequest request = new BetLimitRequest();
        request.setSessionId(user.getSessionToken());
        request.setUserId(user.getUserId());
        request.setLimitPeriod(period);
        request.setLimitAmount(amount);
        return externalApiWrapper.setBetLimit(request);
    }

    public BetLimitResponse getBetLimitStatus() {
        return externalApiWrapper.getBetLimitStatus(sessionRequest());
    }

    public ArrayList<BetLimitResponse> getBetLimitHistory() {
        return externalApiWrapper.getBetLimitHistory(sessionRequest());
    }

    public BetLimitSettingResponse deactivateBettingLimit() {
        return externalApiWrapper.deactivateBettingLimit(sessionRequest());
    }

    private SessionDataDTO sessionData() {
        User user = getCurrentUser();
        SessionDataDTO request = new SessionDataDTO();
        request.setSessionId(user.getSessionToken());
        request.setUserId(user.getUserId());
        return request;
    }

    public DefinedSpendLimitRuleDTO getDefinedSpendLimitRule() {
        return externalApiWrapper.getDefinedSpendLimitRule(sessionData());
    }

    public Integer saveDefinedSpendLimitRule(SaveDefinedSpendLimitRuleRequest request) throws IOException {
        return externalApiWrapper.saveDefinedSpendLimitRule(request);
    }

    public Integer deleteDefinedSpendLimitRule() throws IOException {
        return externalApiWrapper.deleteDefinedSpendLimitRule(sessionData());
    }

    public boolean getAcceptAll() {
        return preferenceWrapper.getBool(ACCEPT_ALL);
    }

    public void saveAcceptAll(boolean acceptAll) {
        preferenceWrapper.putBool(ACCEPT_ALL, acceptAll);
    }

    public boolean getAcceptHigher() {
        return preferenceWrapper.getBool(ACCEPT_HIGHER);
    }

    public void saveAcceptHigher(boolean acceptHigher) {
        preferenceWrapper.putBool(ACCEPT_HIGHER, acceptHigher);
    }

    /** Cancels an advance withdrawal (its withdrawal code and amount). */
    public CancelTransactionResponse cancelTransaction(Transaction transaction) {
        User user = getCurrentUser();
        CancelTransactionRequest request = new CancelTransactionRequest();
        request.setUserId(user.getUserId());
        request.setSessionId(user.getSessionToken());
        request.setWithdrawalCode(transaction.getWithdrawalCode());
        request.setAmount(Math.abs(transaction.getAmount()));
        request.setTransactionType(transaction.getType());
        return externalApiWrapper.cancelTransaction(request);
    }

    /** The loyalty balance of the member; the caller gives the address the member id is put after. */
    public LoyaltyBalance getLoyaltyBalance(String url) {
        return externalApiWrapper.getLoyaltyBalance(url + getCurrentUser().getLoyaltyCardId());
    }

    /** The loyalty member with the user's identity number; the caller gives the address. */
    public LoyaltyUser getLoyaltyUser(String url) {
        return externalApiWrapper.getLoyaltyUser(url, getCurrentUser().getIdentityNumber());
    }
}
