package com.cydedor.data.repository.entities;

import com.cydedor.data.repository.specifications.BalanceCriteria;
import com.cydedor.dto.UserBalance;
import com.cydedor.dto.account.ActiveBonusResponse;
import com.cydedor.dto.home.footer.FooterDTOResponse;
import com.cydedor.dto.tax.TaxRuleDto;
import com.cydedor.dto.user.ChangePasswordResponse;
import com.cydedor.exceptions.APIException;
import com.cydedor.models.user.User;

import java.util.List;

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
     * Takes both the current password pair and the new password pair, so confirmation is checked
     * by the implementation.
     */
    ChangePasswordResponse changePassword(String mToken, String mPassword, String mRepeat, String passwordNew, String passwordRepeatNew);

    /**
     * Passing clearCache as true drops the cached tax rules before fetching.
     */
    List<TaxRuleDto> getTaxRules(boolean clearCache);

    UserBalance getUserBalance(BalanceCriteria balanceCriteria) throws APIException;
}
