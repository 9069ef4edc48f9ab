/*
 * Holds the options for a balance lookup: a force-refresh flag that is fixed at construction, and
 * a mutable flag for whether the omega casino wallet is omitted.
 */
package com.cydedor.data.repository.specifications;

public class BalanceCriteria implements Criteria {
    private static final int HALF_HOUR = 1000 * 60 * 30; // 1000 ms * 60 s * 30 min => Milliseconds in half hour;

    private boolean omegaCasinoWalletOmitted;
    private final boolean forceRefresh;

    public BalanceCriteria(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
    }

    /**
     * The no-argument form means no forced refresh.
     */
    public BalanceCriteria() {
        this.forceRefresh = false;
    }

    public boolean isForceRefresh() {
        return forceRefresh;
    }

    public boolean isOmegaCasinoWalletOmitted() {
        return omegaCasinoWalletOmitted;
    }


    public void setOmegaCasinoWalletOmitted(boolean omegaCasinoWalletOmitted) {
        this.omegaCasinoWalletOmitted = omegaCasinoWalletOmitted;
    }

    /**
     * Every instance reports the same half-hour window of 1,800,000 ms, and nothing in this class
     * changes it.
     */
    public int getExpirationWindow() {
        return HALF_HOUR;
    }

    /**
     * Returns null, because a balance lookup carries no date.
     */
    @Override
    public String getDate() {
        return null;
    }
}
