package com.cydedor.models.user;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The three restriction flags of the signed-in user, kept on the legacy {@link User}. Each flag is
 * readable both as isX() and as getX(), the two forms the callers use.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserRestrictions {

    /**
     * Primitive flags, so each is false on a new instance or when the JSON leaves it out.
     */
    private boolean warnOnLogin;
    private boolean warnOnMoneyTransfer;
    private boolean restrictMoneyTransfers;

    /**
     * Each getX/isX pair reads the same field, so the two forms always agree.
     */
    public boolean getRestrictMoneyTransfers() {
        return restrictMoneyTransfers;
    }

    public boolean getWarnOnLogin() {
        return warnOnLogin;
    }

    public boolean getWarnOnMoneyTransfer() {
        return warnOnMoneyTransfer;
    }

    public boolean isRestrictMoneyTransfers() {
        return restrictMoneyTransfers;
    }

    public boolean isWarnOnLogin() {
        return warnOnLogin;
    }

    public boolean isWarnOnMoneyTransfer() {
        return warnOnMoneyTransfer;
    }

    /**
     * One setter per flag; both getter forms see the change.
     */
    public void setRestrictMoneyTransfers(boolean restrictMoneyTransfers) {
        this.restrictMoneyTransfers = restrictMoneyTransfers;
    }

    public void setWarnOnLogin(boolean warnOnLogin) {
        this.warnOnLogin = warnOnLogin;
    }

    public void setWarnOnMoneyTransfer(boolean warnOnMoneyTransfer) {
        this.warnOnMoneyTransfer = warnOnMoneyTransfer;
    }
}
