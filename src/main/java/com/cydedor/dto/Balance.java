/*
 * Groups an account balance, two further balance objects with their activation flags, and bonus
 * info into one JSON-bound value. It can be filled by setters during deserialization or built from
 * a dashboard response. That constructor copies the account balance and bonus info and leaves the
 * rest at defaults. Unknown JSON properties are ignored when reading.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Balance {
    private AccountBalance accountBalance;
    private MolletBalance molletBalance;
    private OmegaBalance omegaBalance;
    private boolean molletActivated;
    private boolean omegaActivated;
    private BonusInfo bonusInfo;

    /**
     * Gives Jackson a way to create the object before calling setters, since the other constructor
     * takes an argument.
     */
    public Balance() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Balance balance = (Balance) o;

        if (molletActivated != balance.molletActivated) return false;
        if (omegaActivated != balance.omegaActivated) return false;
        // Each nested balance matches when both sides are null or both are equal by their own
        // equals. Equality covers the three balance objects and both flags but not bonusInfo, and
        // hashCode uses the same set, so equal objects hash alike.
        if (accountBalance != null ? !accountBalance.equals(balance.accountBalance) : balance.accountBalance != null)
            return false;
        if (molletBalance != null ? !molletBalance.equals(balance.molletBalance) : balance.molletBalance != null)
            return false;
        return omegaBalance != null ? omegaBalance.equals(balance.omegaBalance) : balance.omegaBalance == null;

    }

    public AccountBalance getAccountBalance() {
        return accountBalance;
    }

    public BonusInfo getBonusInfo() {
        return bonusInfo;
    }

    public MolletBalance getMolletBalance() {
        return molletBalance;
    }

    public OmegaBalance getOmegaBalance() {
        return omegaBalance;
    }

    @Override
    public int hashCode() {
        int result = accountBalance != null ? accountBalance.hashCode() : 0;
        result = 31 * result + (molletBalance != null ? molletBalance.hashCode() : 0);
        result = 31 * result + (omegaBalance != null ? omegaBalance.hashCode() : 0);
        result = 31 * result + (molletActivated ? 1 : 0);
        result = 31 * result + (omegaActivated ? 1 : 0);
        return result;
    }

    public boolean isMolletActivated() {
        return molletActivated;
    }

    public boolean isOmegaActivated() {
        return omegaActivated;
    }

    public void setAccountBalance(AccountBalance accountBalance) {
        this.accountBalance = accountBalance;
    }

    public void setBonusInfo(BonusInfo bonusInfo) {
        this.bonusInfo = bonusInfo;
    }

    public void setMolletActivated(boolean molletActivated) {
        this.molletActivated = molletActivated;
    }

    public void setMolletBalance(MolletBalance molletBalance) {
        this.molletBalance = molletBalance;
    }

    public void setOmegaActivated(boolean omegaActivated) {
        this.omegaActivated = omegaActivated;
    }

    public void setOmegaBalance(OmegaBalance omegaBalance) {
        this.omegaBalance = omegaBalance;
    }

    @Override
    public String toString() {
        return "Balance{" +
                "accountBalance=" + accountBalance +
                ", molletBalance=" + molletBalance +
                ", omegaBalance=" + omegaBalance +
                ", molletActivated=" + molletActivated +
                ", omegaActivated=" + omegaActivated +
                '}';
    }

    /**
     * The response and its getData() result are dereferenced without checks, so both must be
     * non-null. molletBalance starts as a fresh empty object rather than null, while omegaBalance
     * stays null and both activation flags stay false, leaving those to the setters.
     */
    public Balance(DashboardResponse dashboardResponse) {
        this.accountBalance = dashboardResponse.getData().getAccountBalance();
        this.molletBalance = new MolletBalance();
        this.bonusInfo = dashboardResponse.getData().getBonusInfo();
    }
}
