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

import javax.inject.Inject;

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
}
