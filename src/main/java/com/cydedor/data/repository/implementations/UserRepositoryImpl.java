package com.cydedor.data.repository.implementations;

import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.data.repository.sources.entities.UserDataProvider;
import com.cydedor.data.repository.specifications.BalanceCriteria;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.dto.UserBalance;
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

/**
 * Wraps UserDataProvider and decides which request shape and cached data to use for the configured
 * market.
 */
public class UserRepositoryImpl implements UserRepository {

    private final UserDataProvider userDataProvider;
    private final MarketConfig marketConfig;

    /**
     * Holds 3,600,000 ms. The footer is refetched once the cached copy's download time is older
     * than this.
     */
    private static final Long ONE_DAY_MILLISECONDS = 3600000L;

    /**
     * Filled on the first activeBonus() call and reused afterwards for the life of this instance.
     */
    private ActiveBonusResponse wheelBonusItem = null;

    public UserRepositoryImpl(UserDataProvider userDataProvider,
                              MarketConfig marketConfig) {
        this.userDataProvider = userDataProvider;
        this.marketConfig = marketConfig;
    }

    /**
     * Returns the first entry of the provider's bonus list and caches it. Later calls never reach
     * the provider. An empty list throws IndexOutOfBoundsException, and that entry is cast to
     * ActiveBonusResponse.
     */
    @Override
    public ActiveBonusResponse activeBonus() {
        if (wheelBonusItem == null) {
            wheelBonusItem = (ActiveBonusResponse) userDataProvider.activeBonus().getBonusList().get(0);
        }
        return wheelBonusItem;
    }

    @Override
    public ChangePasswordResponse changePassword(String username, String email, String newPassword, String key, String contactType) {
        // Market 281 sends ChangePasswordRequest through changePassword(). Every other market
        // sends ChangePasswordV2Request through changePasswordSerbia().
        if (marketConfig.getCountryId() == 281) {
            ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest();
            if (Objects.nonNull(username) && !username.isEmpty()) {
                changePasswordRequest.setUsername(username);
            } else {
                changePasswordRequest.setIdentifier(email);
            }
            changePasswordRequest.setKey(key);
            changePasswordRequest.setNewPassword(newPassword);
            changePasswordRequest.setContactType(contactType);
            return userDataProvider.changePassword(changePasswordRequest);
        } else {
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

    /**
     * Serves the cached footer unless it is missing or stale. A fresh copy is stamped with the
     * current time before caching, so the next call measures its age from this download.
     */
    @Override
    public FooterDTOResponse getFooterData() {
        FooterDTOResponse footerDTOResponse = userDataProvider.getCachedFooterData();
        if (footerDTOResponse == null || System.currentTimeMillis() - footerDTOResponse.getLastTimeDownloaded() > ONE_DAY_MILLISECONDS ) {
            footerDTOResponse = userDataProvider.getFooterData();
            footerDTOResponse.setLastTimeDownloaded(System.currentTimeMillis());
            userDataProvider.cacheFooterData(footerDTOResponse);
        }

        return footerDTOResponse;
    }

    @Override
    public List<TaxRuleDto> getTaxRules(boolean isAnonymous) {
        return userDataProvider.getTaxRules(isAnonymous);
    }

    /**
     * Reads the login flag of the provider's current user; no separate session check is made.
     */
    @Override
    public boolean isSessionAlive() {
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
}
