/*
 * Holds the two display strings of one lotto quota table row, a ball-count label and its quota,
 * with no setters.
 */
package com.cydedor.ui.adapters.models;

public class LottoQuotaTableItem {
    private String numberOfBalls;
    private String quota;

    public LottoQuotaTableItem(String numberOfBalls, String quota) {
        this.numberOfBalls = numberOfBalls;
        this.quota = quota;
    }

    public String getNumberOfBalls() {
        return numberOfBalls;
    }

    public String getQuota() {
        return quota;
    }
}
