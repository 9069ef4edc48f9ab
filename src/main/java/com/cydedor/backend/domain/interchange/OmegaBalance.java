/*
 * Plain mutable holder for a balance split into real, released bonus, playable bonus, total and
 * withdrawable amounts plus a currency code. Nothing here derives total from the parts, so each
 * value is whatever was last set.
 */
package com.cydedor.backend.domain.interchange;

public class OmegaBalance {
    private Double real;
    private Double releasedBonus;
    private Double playableBonus;
    private Double total;
    private Double withdrawable;
    private String currencyCode;

    /**
     * A no-argument constructor lets reflection-based mappers create an instance before calling
     * the setters; every field starts null.
     */
    public OmegaBalance(){

    }
    public Double getReal() {
        return real;
    }

    public void setReal(Double real) {
        this.real = real;
    }

    public Double getReleasedBonus() {
        return releasedBonus;
    }

    public void setReleasedBonus(Double releasedBonus) {
        this.releasedBonus = releasedBonus;
    }

    public Double getPlayableBonus() {
        return playableBonus;
    }

    public void setPlayableBonus(Double playableBonus) {
        this.playableBonus = playableBonus;
    }

    public Double getTotal() {
        return total;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public Double getWithdrawable() {
        return withdrawable;
    }

    public void setWithdrawable(Double  withdrawable) {
        this.withdrawable = withdrawable;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }
}
