package com.cydedor.data.repository.entities;

import com.cydedor.data.repository.specifications.BalanceCriteria;
import com.cydedor.dto.UserBalance;
import com.cydedor.dto.ImageDataDTO;
import com.cydedor.dto.account.ActiveBonusResponse;
import com.cydedor.dto.home.footer.FooterDTOResponse;
import com.cydedor.dto.tax.TaxRuleDto;
import com.cydedor.dto.user.ChangePasswordResponse;
import com.cydedor.exceptions.APIException;
import com.cydedor.models.user.User;

import java.util.List;
import com.cydedor.dto.BiggestOddCompetition;
import java.util.HashMap;
import com.cydedor.dto.AVoucherCodeResponse;
import com.cydedor.models.user.registration.ActivateClubRequest;
import com.cydedor.models.user.registration.ActivateClubResponse;
import com.cydedor.AnalyticsDataResponse;
import java.util.ArrayList;
import com.cydedor.dto.BankAccountEditRequestDTO;
import com.cydedor.dto.BankAccountEditResponseDTO;
import com.cydedor.dto.BetLimitResponse;
import com.cydedor.dto.BetLimitSettingResponse;
import com.cydedor.models.user.registration.BosnaRegisterRequest;
import com.cydedor.dto.CancelTicketResponse;
import com.cydedor.dto.CancelTransactionResponse;
import com.cydedor.dto.ChangeSecretQuestionResponse;
import com.cydedor.dto.CityDTO;
import com.cydedor.dto.CompleteKenyaRegistrationRequest;
import com.cydedor.dto.user.ConfirmAccountRequestDTO;
import com.cydedor.dto.spend.DefinedSpendLimitRuleDTO;
import com.cydedor.dto.deposit.DepositHistory;
import com.cydedor.dto.DepositStatusRequest;
import com.cydedor.dto.ExclusionResponseDTO;
import com.cydedor.dto.ExternalUserDepositLimitRequestDTO;
import com.cydedor.dto.ExternalUserDepositLimitResponseDTO;
import com.cydedor.dto.GlobalVoucher;
import com.cydedor.dto.HRInitializeClubResponseDTO;
import retrofit2.http.HTTP;
import com.cydedor.dto.HrInitializeClubDTO;
import java.io.IOException;
import com.cydedor.dto.IxrerexAccountResponse;
import com.cydedor.dto.KenyaRegisterUserRequest;
import com.cydedor.models.user.LCMemberDataResponse;
import android.location.Location;
import com.cydedor.models.user.LoyaltyBalance;
import com.cydedor.models.user.LoyaltyUser;
import rx.Observable;
import com.cydedor.dto.OmegaBonusInfo;
import com.cydedor.dto.OmegaDeactivationResponse;
import com.cydedor.dto.OneCountryDTO;
import com.cydedor.dto.PlayerActivityResponse;
import com.cydedor.dto.PromoCodeResponse;
import com.cydedor.dto.RealityCheckResponse;
import com.cydedor.dto.RealityCheckStateChangeRequest;
import com.cydedor.models.user.registration.RegisterUserResponse;
import com.cydedor.dto.spend.SaveDefinedSpendLimitRuleRequest;
import com.cydedor.dto.SecretQuestionResponse;
import com.cydedor.dto.SelfExclusionRequest;
import com.cydedor.dto.Session;
import com.cydedor.dto.SportCounterInfo;
import com.cydedor.dto.SubmitBonusResponse;
import com.cydedor.models.transactions.Transaction;
import com.cydedor.models.user.WarningMessage;
import com.cydedor.dto.WebUserEditDataResponseDTO;
import com.cydedor.dto.registration.WebUserEditEmailDTO;
import com.cydedor.dto.WebUserEditEmailResponseDTO;
import com.cydedor.dto.WebUserEditPasswordDTO;
import com.cydedor.dto.WebUserEditRequestDTO;
import com.cydedor.dto.WebUserEditResponseDTO;
import com.cydedor.dto.WebUserRegisterRequestDTO;
import com.cydedor.dto.WebUserRegisterResponseDTO;

/**
 * Current user, session and balance access.
 */
public interface UserRepository {

    FooterDTOResponse getFooterData();

    User getCurrentUser();

    boolean isSessionAlive();

    User validateUserSession(User user) throws APIException;

    ActiveBonusResponse activeBonus();

    /**
     * Identifies the user by username, or by email when the username is empty, and sets
     * newPassword with the given key.
     */
    ChangePasswordResponse changePassword(String username, String email, String newPassword, String key, String contactType);

    /**
     * Passing clearCache as true drops the cached tax rules before fetching.
     */
    List<TaxRuleDto> getTaxRules(boolean clearCache);

    UserBalance getUserBalance(BalanceCriteria balanceCriteria) throws APIException;

    /**
     * The prize games' top tickets, keyed by game ("PNK" is the biggest odd).
     */
    HashMap<String, BiggestOddCompetition> getBiggestOddCompetitionInfo() throws APIException;
    /** Stores the user as the current one (null forgets it: the next read gives a logged-out user). */
    void saveCurrentUser(User user);

    /** Remembers the username and password for the next login; false when they could not be stored. */
    boolean saveCredentials(String username, String password);

    /** The remembered username and password, or null. */
    String[] getUserCredentials();

    /** Keeps the user's balance as the last one read. */
    void saveUserBalance(UserBalance balance);

    /** The user's balance, read anew when forceRefresh is set. */
    UserBalance getUserBalance(boolean forceRefresh) throws APIException;
    /** Uploads a document photo of the current user. */
    ImageDataDTO uploadImage(ImageDataDTO imageDataDTO) throws APIException;

    // ---- The v2 features' calls (ui/features: login, registration, account data, limits) ----

    /** Logs in with the given credentials and stores the user; a refused login is an APIException. */
    User authenticateUserWithRememberedCredentials(String username, String password, int countryId, String deviceId, Location location) throws APIException;

    /** Logs in again with the remembered credentials (none remembered: an APIException error); works on io, answers on the main thread. */
    Observable<User> authenticateUserWithRememberedCredentials();

    /** Whether the user accepted moving the data to the new company (Romania). */
    boolean getAcceptedMigrationData();

    void putAcceptedMigrationData(boolean accepted);

    WarningMessage[] getWarningMessages();

    /** Ends the session on the server; the answer's status. */
    String destroySession(int userId, String sessionToken);

    /** The Golden Race session hash for the current user. */
    Observable<String> loginGoldenRace();

    SecretQuestionResponse getSecretQuestion(int userId, String sessionToken);

    ChangeSecretQuestionResponse changeSecretQuestion(int userId, String sessionToken, String secretQuestion, String secretAnswer, String captcha);

    LCMemberDataResponse getLcMemberData();

    /** The user's casino (omega) bonuses. */
    ArrayList<OmegaBonusInfo> getOmegaBonuses();

    /** All the user's active bonuses (activeBonus() is the first of them). */
    List<ActiveBonusResponse> activeBonuses();

    OmegaDeactivationResponse cancelOmegaBonus(long bonusInstanceId);

    CancelTicketResponse cancelTicket(String ticketId);

    /** The member's vouchers whose code is the given one. */
    List<GlobalVoucher> getVoucherList(String lcMemberId, String code);

    List<GlobalVoucher> getCompleteVoucherList(String lcMemberId);

    Boolean isNigeriaUserVerified();

    AVoucherCodeResponse getAvoucherCode(String url);

    /** Sends the verification (Ixrerex) transaction's outcome; the status stored. */
    String updateIxrerexTransactionStatus(String status);

    String getIxrerexTransactionStatus();

    SubmitBonusResponse submitBonusDecision(boolean bonusAccepted, boolean agreementAccepted);

    Object cancelBonus();

    /** The deposit-shop code of the user, signed with the given password. */
    String getDTMCode(String password);

    AnalyticsDataResponse updateData(String url, String fingerprint, long userId, String ip);

    IxrerexAccountResponse getIxrerexToken();

    PromoCodeResponse activatePromoCode(String promoCode);

    String getMozzAppToken();

    Boolean isUserBlocked();

    RegisterUserResponse registerV2(WebUserRegisterRequestDTO request);

    RegisterUserResponse bosnaRegisterUser(BosnaRegisterRequest request);

    ActivateClubResponse confirmedAccount(ConfirmAccountRequestDTO request);

    ActivateClubResponse activateClub(ActivateClubRequest request);

    HRInitializeClubResponseDTO activateClub(HrInitializeClubDTO request);

    List<OneCountryDTO> getCountries();

    List<CityDTO> getCities(Long countryId);

    /** The cities offered at registration. */
    List<CityDTO> getCities();

    List<OneCountryDTO> getRegistrationCountries();

    String activateWithSMS(String phone, String code);

    String changePhoneNumber(String phone, String accessToken);

    WebUserRegisterResponseDTO register(WebUserRegisterRequestDTO request);

    WebUserEditDataResponseDTO getEditData();

    HRInitializeClubResponseDTO editLcMemberData(HrInitializeClubDTO request);

    WebUserEditResponseDTO editPassword(WebUserEditPasswordDTO request);

    WebUserEditResponseDTO editPhoneNumber(WebUserEditRequestDTO request);

    WebUserEditResponseDTO editCity(WebUserEditRequestDTO request);

    WebUserEditResponseDTO editPromoFlag(WebUserEditRequestDTO request);

    WebUserEditEmailResponseDTO editEmail(WebUserEditRequestDTO request);

    WebUserEditResponseDTO editAddress(WebUserEditRequestDTO request);

    WebUserEditResponseDTO editLastName(WebUserEditRequestDTO request);

    WebUserEditResponseDTO editFirstName(WebUserEditRequestDTO request);

    BankAccountEditResponseDTO editBankAccount(BankAccountEditRequestDTO request);

    RegisterUserResponse editEmailSerbija(WebUserEditEmailDTO request);

    /** Saves the edited member data; a changed phone number leaves the user to confirm it by SMS. */
    WebUserRegisterResponseDTO editUserData(LCMemberDataResponse data, boolean phoneChanged);

    Boolean isUserVerified();

    String registerKenyaUser(KenyaRegisterUserRequest request);

    String kenyaCompleteRegistration(CompleteKenyaRegistrationRequest request);

    /** Sends the Kenya verification code again. */
    String resendSMS(String username);

    RealityCheckResponse getRealityCheckFlag(Session session);

    RealityCheckResponse setRealityCheck(RealityCheckStateChangeRequest request);

    PlayerActivityResponse getPlayerActivity();

    ExclusionResponseDTO selfExcludePlayer(SelfExclusionRequest request);

    /** Changes the exclusion of the player the request names. */
    ExclusionResponseDTO updateExcludePlayer(SelfExclusionRequest request);

    SportCounterInfo getSportCounterInfo(String id);

    ExternalUserDepositLimitResponseDTO submitDepositLimit(ExternalUserDepositLimitRequestDTO request);

    ExternalUserDepositLimitResponseDTO depositLimitStatus(DepositStatusRequest request);

    List<DepositHistory> depositLimitHistory(DepositStatusRequest request);

    BetLimitSettingResponse setBetLimit(String period, double amount);

    BetLimitResponse getBetLimitStatus();

    ArrayList<BetLimitResponse> getBetLimitHistory();

    BetLimitSettingResponse deactivateBettingLimit();

    DefinedSpendLimitRuleDTO getDefinedSpendLimitRule();

    /** Saves the spend limit; the answer's HTTP status code. */
    Integer saveDefinedSpendLimitRule(SaveDefinedSpendLimitRuleRequest request) throws IOException;

    /** Deletes the spend limit; the answer's HTTP status code. */
    Integer deleteDefinedSpendLimitRule() throws IOException;

    /** Whether tickets take any odds change (live bet and sport tickets). */
    boolean getAcceptAll();

    void saveAcceptAll(boolean acceptAll);

    /** Whether tickets take higher odds. */
    boolean getAcceptHigher();

    void saveAcceptHigher(boolean acceptHigher);

    /** The user's bank account number. */
    String getAccountNumber();

    CancelTransactionResponse cancelTransaction(Transaction transaction);

    LoyaltyBalance getLoyaltyBalance(String url);

    LoyaltyUser getLoyaltyUser(String url);
}
