/*
 * Serves user account data by passing most calls straight to a UserDataProvider; only a few
 * methods add logic or keep state. The first active bonus is kept in a field after its first read.
 * Footer data is reloaded when the provider's cached copy is missing or older than
 * ONE_DAY_MILLISECONDS. The balance comes from the provider's cache unless a refresh is forced or
 * nothing is cached. The password-change request type depends on the country id from MarketConfig.
 * Login with remembered credentials is wrapped in an Rx Observable that reads the stored pair and
 * authenticates on the io scheduler.
 */
package com.cydedor.data.repository.implementations;

import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.data.repository.sources.entities.TransactionsDataProvider;
import com.cydedor.data.repository.sources.entities.UserDataProvider;
import com.cydedor.data.repository.specifications.BalanceCriteria;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.dto.UserBalance;
import com.cydedor.dto.ImageDataDTO;
import com.cydedor.dto.account.ActiveBonusResponse;
import com.cydedor.dto.home.footer.FooterDTOResponse;
import com.cydedor.dto.tax.TaxRuleDto;
import com.cydedor.dto.user.ChangePasswordRequest;
import com.cydedor.dto.user.ChangePasswordResponse;
import com.cydedor.dto.user.ChangePasswordV2Request;
import com.cydedor.exceptions.APIException;
import com.cydedor.models.user.User;

import java.util.List;
import java.util.Objects;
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

public class UserRepositoryImpl implements UserRepository {

    /**
     * Backing source for user data; every overriding method except getUserBalance(BalanceCriteria)
     * reaches it, either directly or through another method of this class.
     */
    private final UserDataProvider userDataProvider;
    /**
     * Read only for its country id, which picks the password-change request type and is passed
     * when authenticating with remembered credentials.
     */
    private final MarketConfig marketConfig;

    /**
     * Maximum age allowed for the cached footer, compared in getFooterData against the gap between
     * now and the stored download time, both in System.currentTimeMillis() units.
     */
    private static final Long ONE_DAY_MILLISECONDS = 3600000L;

    /**
     * First bonus from the provider's active-bonus list, filled by the first successful
     * activeBonus() call and kept for this instance's lifetime; activeBonuses() neither reads nor
     * resets it.
     */
    private ActiveBonusResponse wheelBonusItem = null;

    /**
     * Both arguments are stored as given with no null check, so a null provider fails only when a
     * method first uses it.
     */
    public UserRepositoryImpl(UserDataProvider userDataProvider,
                              MarketConfig marketConfig) {
        this.userDataProvider = userDataProvider;
        this.marketConfig = marketConfig;
    }

    /** The v1 commons module's form (CommonRepositoryModule); the user repository reads no transactions. */
    public UserRepositoryImpl(UserDataProvider userDataProvider,
                              TransactionsDataProvider transactionsDataProvider,
                              MarketConfig marketConfig) {
        // Delegates to the two-argument constructor without transactionsDataProvider, so both
        // constructors leave the object in the same state.
        this(userDataProvider, marketConfig);
    }

    @Override
    public ActiveBonusResponse activeBonus() {
        // Once the field is set, later calls return the stored item without asking the provider
        // again, even if the provider's bonus list changes.
        if (wheelBonusItem == null) {
            // Only element 0 is kept, cast to ActiveBonusResponse; an empty list makes get(0)
            // throw IndexOutOfBoundsException and leaves the field null, so the next call tries
            // again.
            wheelBonusItem = (ActiveBonusResponse) userDataProvider.activeBonus().getBonusList().get(0);
        }
        return wheelBonusItem;
    }

    @Override
    public ChangePasswordResponse changePassword(String username, String email, String newPassword, String key, String contactType) {
        // Country id 281 builds a ChangePasswordRequest sent through changePassword; every other
        // id builds a ChangePasswordV2Request sent through changePasswordSerbia.
        if (marketConfig.getCountryId() == 281) {
            ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest();
            // A non-empty username wins; a null or empty one falls back to the email, put in the
            // identifier field. For example, username "" with email E sends identifier E and no
            // username.
            if (Objects.nonNull(username) && !username.isEmpty()) {
                changePasswordRequest.setUsername(username);
            } else {
                changePasswordRequest.setIdentifier(email);
            }
            changePasswordRequest.setKey(key);
            changePasswordRequest.setNewPassword(newPassword);
            // Only this path sends contactType; the v2 request below never receives it.
            changePasswordRequest.setContactType(contactType);
            return userDataProvider.changePassword(changePasswordRequest);
        } else {
            // The v2 request has no identifier field, so when the username is null or empty the
            // email goes into the username field instead.
            ChangePasswordV2Request changePasswordV2Request = new ChangePasswordV2Request();
            if (Objects.nonNull(username) && !username.isEmpty()) {
                changePasswordV2Request.setUsername(username);
            } else {
                changePasswordV2Request.setUsername(email);
            }
            changePasswordV2Request.setKey(key);
            changePasswordV2Request.setNewPassword(newPassword);
            return userDataProvider.changePasswordSerbia(changePasswordV2Request);
        }
    }

    @Override
    public User getCurrentUser() {
        return userDataProvider.getCurrentUser();
    }

    @Override
    public FooterDTOResponse getFooterData() {
        // Starts from the provider's cached footer, which is null when nothing has been cached
        // yet.
        FooterDTOResponse footerDTOResponse = userDataProvider.getCachedFooterData();
        // Refetches when nothing is cached or when the elapsed time is strictly greater than
        // ONE_DAY_MILLISECONDS. A copy downloaded at t and read at t + ONE_DAY_MILLISECONDS is
        // still used; read one millisecond later, it is reloaded.
        if (footerDTOResponse == null || System.currentTimeMillis() - footerDTOResponse.getLastTimeDownloaded() > ONE_DAY_MILLISECONDS ) {
            footerDTOResponse = userDataProvider.getFooterData();
            // The timestamp is set before caching so the next call measures age from this
            // download.
            footerDTOResponse.setLastTimeDownloaded(System.currentTimeMillis());
            userDataProvider.cacheFooterData(footerDTOResponse);
        }

        return footerDTOResponse;
    }

    @Override
    public List<TaxRuleDto> getTaxRules(boolean isAnonymous) {
        return userDataProvider.getTaxRules(isAnonymous);
    }

    @Override
    public boolean isSessionAlive() {
        // Reads the logged-in flag of the provider's current user, so it needs getCurrentUser to
        // return a non-null User.
        return userDataProvider.getCurrentUser().isLoggedIn();
    }

    @Override
    public User validateUserSession(User user) throws APIException {
       return userDataProvider.validateUserSession(user);
    }

    @Override
    public UserBalance getUserBalance(BalanceCriteria balanceCriteria) throws APIException {
        return null;
    }

    @Override
    public HashMap<String, BiggestOddCompetition> getBiggestOddCompetitionInfo() throws APIException {
        return userDataProvider.getBiggestOddCompetitionInfo();
    }
    @Override
    public void saveCurrentUser(User user) {
        // Stores through the same provider that getCurrentUser, isSessionAlive and
        // getAccountNumber read from.
        userDataProvider.saveCurrentUser(user);
    }

    @Override
    public boolean saveCredentials(String username, String password) {
        // The no-argument authenticateUserWithRememberedCredentials later reads back whatever
        // getUserCredentials returns and uses its first two entries.
        return userDataProvider.saveCredentials(username, password);
    }

    @Override
    public String[] getUserCredentials() {
        return userDataProvider.getUserCredentials();
    }

    @Override
    public void saveUserBalance(UserBalance balance) {
        // getUserBalance(boolean) writes through the same provider after a successful lookup, and
        // reads the provider's getCachedUserBalance first.
        userDataProvider.saveUserBalance(balance);
    }

    /**
     * The balance read through getUserBalance(BalanceCriteria) and kept; without a fresh one (or
     * when it is not forced) the one kept last.
     */
    @Override
    public UserBalance getUserBalance(boolean forceRefresh) throws APIException {
        UserBalance cached = userDataProvider.getCachedUserBalance();
        // Without forceRefresh any cached balance is returned at once; when nothing is cached, a
        // lookup runs even though no refresh was asked for.
        if (!forceRefresh && cached != null) {
            return cached;
        }
        // forceRefresh goes into the criteria, so it is true here unless the lookup was reached
        // only because the cache was empty.
        UserBalance balance = getUserBalance(new BalanceCriteria(forceRefresh));
        // Only a non-null result is saved, so an empty lookup never overwrites the stored balance
        // and the old cached value is returned instead, null if none was stored; an APIException
        // propagates and leaves the cache untouched.
        if (balance != null) {
            userDataProvider.saveUserBalance(balance);
            return balance;
        }
        return cached;
    }
    @Override
    public ImageDataDTO uploadImage(ImageDataDTO imageDataDTO) throws APIException {
        return userDataProvider.uploadImage(imageDataDTO);
    }

    // ---- The v2 features' calls: through UserDataProvider ----

    @Override
    public User authenticateUserWithRememberedCredentials(String username, String password, int countryId, String deviceId, Location location) throws APIException {
        // Unlike the no-argument overload, this runs on the caller's thread and returns the User
        // directly with the arguments as given.
        return userDataProvider.authenticate(username, password, countryId, deviceId, location);
    }

    @Override
    public Observable<User> authenticateUserWithRememberedCredentials() {
        // fromCallable defers the work until subscription, so the stored credentials are read at
        // subscribe time, not when this method runs. The work runs on the io scheduler and results
        // arrive on the Android main thread; any exception thrown inside reaches subscribers
        // through onError.
        return Observable.fromCallable(() -> {
            String[] credentials = userDataProvider.getUserCredentials();
            // Needs a stored array of at least two entries; a null or shorter array ends the
            // stream with an APIException and the provider is never asked to authenticate.
            if (credentials == null || credentials.length < 2) {
                throw new APIException("No remembered credentials");
            }
            // Index 0 is passed as the username and index 1 as the password, together with the
            // market's country id and null device id and location.
            return userDataProvider.authenticate(credentials[0], credentials[1], marketConfig.getCountryId(), null, null);
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public boolean getAcceptedMigrationData() {
        return userDataProvider.getAcceptedMigrationData();
    }

    @Override
    public void putAcceptedMigrationData(boolean accepted) {
        userDataProvider.putAcceptedMigrationData(accepted);
    }

    @Override
    public WarningMessage[] getWarningMessages() {
        return userDataProvider.getWarningMessages();
    }

    @Override
    public String destroySession(int userId, String sessionToken) {
        return userDataProvider.destroySession(userId, sessionToken);
    }

    @Override
    public Observable<String> loginGoldenRace() {
        return userDataProvider.loginGoldenRace();
    }

    @Override
    public SecretQuestionResponse getSecretQuestion(int userId, String sessionToken) {
        return userDataProvider.getSecretQuestion(userId, sessionToken);
    }

    @Override
    public ChangeSecretQuestionResponse changeSecretQuestion(int userId, String sessionToken, String secretQuestion, String secretAnswer, String captcha) {
        return userDataProvider.changeSecretQuestion(userId, sessionToken, secretQuestion, secretAnswer, captcha);
    }

    @Override
    public LCMemberDataResponse getLcMemberData() {
        return userDataProvider.getLcMemberData();
    }

    @Override
    public ArrayList<OmegaBonusInfo> getOmegaBonuses() {
        return userDataProvider.getOmegaBonuses();
    }

    @Override
    public List<ActiveBonusResponse> activeBonuses() {
        // Fetches the provider's list again on every call and returns it in a new ArrayList, so
        // adding or removing entries leaves the provider's list unchanged; the entries themselves
        // are shared.
        return new ArrayList<>(userDataProvider.activeBonus().getBonusList());
    }

    @Override
    public OmegaDeactivationResponse cancelOmegaBonus(long bonusInstanceId) {
        return userDataProvider.cancelOmegaBonus(bonusInstanceId);
    }

    @Override
    public CancelTicketResponse cancelTicket(String ticketId) {
        return userDataProvider.cancelTicket(ticketId);
    }

    @Override
    public List<GlobalVoucher> getVoucherList(String lcMemberId, String code) {
        return userDataProvider.getVoucherList(lcMemberId, code);
    }

    @Override
    public List<GlobalVoucher> getCompleteVoucherList(String lcMemberId) {
        return userDataProvider.getCompleteVoucherList(lcMemberId);
    }

    @Override
    public Boolean isNigeriaUserVerified() {
        return userDataProvider.isNigeriaUserVerified();
    }

    @Override
    public AVoucherCodeResponse getAvoucherCode(String url) {
        return userDataProvider.getAvoucherCode(url);
    }

    @Override
    public String updateIxrerexTransactionStatus(String status) {
        return userDataProvider.updateIxrerexTransactionStatus(status);
    }

    @Override
    public String getIxrerexTransactionStatus() {
        return userDataProvider.getIxrerexTransactionStatus();
    }

    @Override
    public SubmitBonusResponse submitBonusDecision(boolean bonusAccepted, boolean agreementAccepted) {
        return userDataProvider.submitBonusDecision(bonusAccepted, agreementAccepted);
    }

    @Override
    public Object cancelBonus() {
        return userDataProvider.cancelBonus();
    }

    @Override
    public String getDTMCode(String password) {
        return userDataProvider.getDTMCode(password);
    }

    @Override
    public AnalyticsDataResponse updateData(String url, String fingerprint, long userId, String ip) {
        return userDataProvider.updateData(url, fingerprint, userId, ip);
    }

    @Override
    public IxrerexAccountResponse getIxrerexToken() {
        return userDataProvider.getIxrerexToken();
    }

    @Override
    public PromoCodeResponse activatePromoCode(String promoCode) {
        return userDataProvider.activatePromoCode(promoCode);
    }

    @Override
    public String getMozzAppToken() {
        return userDataProvider.getMozzAppToken();
    }

    @Override
    public Boolean isUserBlocked() {
        return userDataProvider.isUserBlocked();
    }

    @Override
    public RegisterUserResponse registerV2(WebUserRegisterRequestDTO request) {
        return userDataProvider.registerV2(request);
    }

    @Override
    public RegisterUserResponse bosnaRegisterUser(BosnaRegisterRequest request) {
        return userDataProvider.bosnaRegisterUser(request);
    }

    @Override
    public ActivateClubResponse confirmedAccount(ConfirmAccountRequestDTO request) {
        return userDataProvider.confirmedAccount(request);
    }

    @Override
    public ActivateClubResponse activateClub(ActivateClubRequest request) {
        // The overload is chosen at compile time by the request type: ActivateClubRequest here and
        // HrInitializeClubDTO in the next method, each forwarded to the provider method with the
        // same parameter type.
        return userDataProvider.activateClub(request);
    }

    @Override
    public HRInitializeClubResponseDTO activateClub(HrInitializeClubDTO request) {
        return userDataProvider.activateClub(request);
    }

    @Override
    public List<OneCountryDTO> getCountries() {
        return userDataProvider.getCountries();
    }

    @Override
    public List<CityDTO> getCities(Long countryId) {
        return userDataProvider.getCities(countryId);
    }

    @Override
    public List<CityDTO> getCities() {
        // This overload takes no country id and leaves the choice of cities to the provider's
        // no-argument getCities.
        return userDataProvider.getCities();
    }

    @Override
    public List<OneCountryDTO> getRegistrationCountries() {
        return userDataProvider.getRegistrationCountries();
    }

    @Override
    public String activateWithSMS(String phone, String code) {
        return userDataProvider.activateWithSMS(phone, code);
    }

    @Override
    public String changePhoneNumber(String phone, String accessToken) {
        return userDataProvider.changePhoneNumber(phone, accessToken);
    }

    @Override
    public WebUserRegisterResponseDTO register(WebUserRegisterRequestDTO request) {
        return userDataProvider.register(request);
    }

    @Override
    public WebUserEditDataResponseDTO getEditData() {
        return userDataProvider.getEditData();
    }

    @Override
    public HRInitializeClubResponseDTO editLcMemberData(HrInitializeClubDTO request) {
        return userDataProvider.editLcMemberData(request);
    }

    @Override
    public WebUserEditResponseDTO editPassword(WebUserEditPasswordDTO request) {
        return userDataProvider.editPassword(request);
    }

    @Override
    public WebUserEditResponseDTO editPhoneNumber(WebUserEditRequestDTO request) {
        return userDataProvider.editPhoneNumber(request);
    }

    @Override
    public WebUserEditResponseDTO editCity(WebUserEditRequestDTO request) {
        return userDataProvider.editCity(request);
    }

    @Override
    public WebUserEditResponseDTO editPromoFlag(WebUserEditRequestDTO request) {
        return userDataProvider.editPromoFlag(request);
    }

    @Override
    public WebUserEditEmailResponseDTO editEmail(WebUserEditRequestDTO request) {
        return userDataProvider.editEmail(request);
    }

    @Override
    public WebUserEditResponseDTO editAddress(WebUserEditRequestDTO request) {
        return userDataProvider.editAddress(request);
    }

    @Override
    public WebUserEditResponseDTO editLastName(WebUserEditRequestDTO request) {
        return userDataProvider.editLastName(request);
    }

    @Override
    public WebUserEditResponseDTO editFirstName(WebUserEditRequestDTO request) {
        return userDataProvider.editFirstName(request);
    }

    @Override
    public BankAccountEditResponseDTO editBankAccount(BankAccountEditRequestDTO request) {
        return userDataProvider.editBankAccount(request);
    }

    @Override
    public RegisterUserResponse editEmailSerbija(WebUserEditEmailDTO request) {
        return userDataProvider.editEmailSerbija(request);
    }

    @Override
    public WebUserRegisterResponseDTO editUserData(LCMemberDataResponse data, boolean phoneChanged) {
        return userDataProvider.editUserData(data, phoneChanged);
    }

    @Override
    public Boolean isUserVerified() {
        return userDataProvider.isUserVerified();
    }

    @Override
    public String registerKenyaUser(KenyaRegisterUserRequest request) {
        return userDataProvider.registerKenyaUser(request);
    }

    @Override
    public String kenyaCompleteRegistration(CompleteKenyaRegistrationRequest request) {
        return userDataProvider.kenyaCompleteRegistration(request);
    }

    @Override
    public String resendSMS(String username) {
        return userDataProvider.resendSMS(username);
    }

    @Override
    public RealityCheckResponse getRealityCheckFlag(Session session) {
        return userDataProvider.getRealityCheckFlag(session);
    }

    @Override
    public RealityCheckResponse setRealityCheck(RealityCheckStateChangeRequest request) {
        return userDataProvider.setRealityCheck(request);
    }

    @Override
    public PlayerActivityResponse getPlayerActivity() {
        return userDataProvider.getPlayerActivity();
    }

    @Override
    public ExclusionResponseDTO selfExcludePlayer(SelfExclusionRequest request) {
        return userDataProvider.selfExcludePlayer(request);
    }

    @Override
    public ExclusionResponseDTO updateExcludePlayer(SelfExclusionRequest request) {
        return userDataProvider.updateExcludePlayer(request);
    }

    @Override
    public SportCounterInfo getSportCounterInfo(String id) {
        return userDataProvider.getSportCounterInfo(id);
    }

    @Override
    public ExternalUserDepositLimitResponseDTO submitDepositLimit(ExternalUserDepositLimitRequestDTO request) {
        return userDataProvider.submitDepositLimit(request);
    }

    @Override
    public ExternalUserDepositLimitResponseDTO depositLimitStatus(DepositStatusRequest request) {
        return userDataProvider.depositLimitStatus(request);
    }

    @Override
    public List<DepositHistory> depositLimitHistory(DepositStatusRequest request) {
        return userDataProvider.depositLimitHistory(request);
    }

    @Override
    public BetLimitSettingResponse setBetLimit(String period, double amount) {
        return userDataProvider.setBetLimit(period, amount);
    }

    @Override
    public BetLimitResponse getBetLimitStatus() {
        return userDataProvider.getBetLimitStatus();
    }

    @Override
    public ArrayList<BetLimitResponse> getBetLimitHistory() {
        return userDataProvider.getBetLimitHistory();
    }

    @Override
    public BetLimitSettingResponse deactivateBettingLimit() {
        return userDataProvider.deactivateBettingLimit();
    }

    @Override
    public DefinedSpendLimitRuleDTO getDefinedSpendLimitRule() {
        return userDataProvider.getDefinedSpendLimitRule();
    }

    @Override
    public Integer saveDefinedSpendLimitRule(SaveDefinedSpendLimitRuleRequest request) throws IOException {
        return userDataProvider.saveDefinedSpendLimitRule(request);
    }

    @Override
    public Integer deleteDefinedSpendLimitRule() throws IOException {
        return userDataProvider.deleteDefinedSpendLimitRule();
    }

    @Override
    public boolean getAcceptAll() {
        // This class keeps no copy of the accept-all or accept-higher flags; each get and save
        // goes straight to the provider.
        return userDataProvider.getAcceptAll();
    }

    @Override
    public void saveAcceptAll(boolean acceptAll) {
        userDataProvider.saveAcceptAll(acceptAll);
    }

    @Override
    public boolean getAcceptHigher() {
        return userDataProvider.getAcceptHigher();
    }

    @Override
    public void saveAcceptHigher(boolean acceptHigher) {
        userDataProvider.saveAcceptHigher(acceptHigher);
    }

    @Override
    public String getAccountNumber() {
        // Reads the bank account of the provider's current user through getCurrentUser, so it
        // needs a non-null User and makes no other call.
        return getCurrentUser().getBankAccount();
    }

    @Override
    public CancelTransactionResponse cancelTransaction(Transaction transaction) {
        return userDataProvider.cancelTransaction(transaction);
    }

    @Override
    public LoyaltyBalance getLoyaltyBalance(String url) {
        return userDataProvider.getLoyaltyBalance(url);
    }

    @Override
    public LoyaltyUser getLoyaltyUser(String url) {
        return userDataProvider.getLoyaltyUser(url);
    }
}
