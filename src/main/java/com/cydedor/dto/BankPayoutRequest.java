/*
 * Collects what a bank payout request carries: session and user identity, the amount and a sum
 * identifier, and the target bank account. It also holds the language, client details such as IP
 * and email, and flags for next-day payout and coupon cash-out. Instances are bound to and from
 * JSON through getters and setters, with unknown properties ignored on reading. Equality and
 * hashing cover the same subset of the fields.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BankPayoutRequest {

    private String fingerprint;
    private String sessionId;
    private Integer userId;

    private Integer sumUniqueId;
    /**
     * A primitive double, so an absent amount reads as 0.0 rather than null, unlike the boxed id
     * fields.
     */
    private double amount;

    private Integer languageId;

    private String bankAccount;
    /**
     * Primitive flags default to false when missing from the JSON.
     */
    private boolean acceptedPayoutForNextDay;
    private String secretAnswer;
    private String ip;
    private String email;
    private boolean cashOutCoupon;

    public BankPayoutRequest() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BankPayoutRequest that = (BankPayoutRequest) o;

        // Double.compare is used instead of == so NaN equals NaN and 0.0 differs from -0.0,
        // matching the bit-based hash. The checks that follow cover the id, account and ip fields;
        // secretAnswer, email and both flags take no part.
        if (Double.compare(that.amount, amount) != 0) return false;
        if (fingerprint != null ? !fingerprint.equals(that.fingerprint) : that.fingerprint != null) return false;
        if (sessionId != null ? !sessionId.equals(that.sessionId) : that.sessionId != null) return false;
        if (userId != null ? !userId.equals(that.userId) : that.userId != null) return false;
        if (sumUniqueId != null ? !sumUniqueId.equals(that.sumUniqueId) : that.sumUniqueId != null) return false;
        if (languageId != null ? !languageId.equals(that.languageId) : that.languageId != null) return false;
        if (bankAccount != null ? !bankAccount.equals(that.bankAccount) : that.bankAccount != null) return false;
        return ip != null ? ip.equals(that.ip) : that.ip == null;

    }

    /**
     * The getter is named get rather than is for a boolean; Jackson accepts either and derives the
     * property name acceptedPayoutForNextDay from it.
     */
    public boolean getAcceptedPayoutForNextDay() {
        return acceptedPayoutForNextDay;
    }

    public double getAmount() {
        return amount;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getFingerprint() {
        return fingerprint;
    }

    public String getIp() {
        return ip;
    }

    public Integer getLanguageId() {
        return languageId;
    }

    public String getSecretAnswer() {
        return secretAnswer;
    }

    public String getSessionId() {
        return sessionId;
    }

    public Integer getSumUniqueId() {
        return sumUniqueId;
    }

    public Integer getUserId() {
        return userId;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        // Splits the amount's 64 bits into two halves and XORs them into an int, the usual way to
        // hash a double. For example, 1.0 has bits 0x3FF0000000000000, which gives 0x3FF00000 as
        // the starting result.
        temp = Double.doubleToLongBits(amount);
        result = (int) (temp ^ (temp >>> 32));
        result = 31 * result + (fingerprint != null ? fingerprint.hashCode() : 0);
        result = 31 * result + (sessionId != null ? sessionId.hashCode() : 0);
        result = 31 * result + (userId != null ? userId.hashCode() : 0);
        result = 31 * result + (sumUniqueId != null ? sumUniqueId.hashCode() : 0);
        result = 31 * result + (languageId != null ? languageId.hashCode() : 0);
        result = 31 * result + (bankAccount != null ? bankAccount.hashCode() : 0);
        result = 31 * result + (ip != null ? ip.hashCode() : 0);
        return result;
    }

    public void setAcceptedPayoutForNextDay(boolean acceptedPayoutForNextDay) {
        this.acceptedPayoutForNextDay = acceptedPayoutForNextDay;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setLanguageId(Integer languageId) {
        this.languageId = languageId;
    }

    public void setSecretAnswer(String secretAnswer) {
        this.secretAnswer = secretAnswer;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSumUniqueId(Integer sumUniqueId) {
        this.sumUniqueId = sumUniqueId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean getCashOutCoupon() {
        return cashOutCoupon;
    }

    public void setCashOutCoupon(boolean cashOutCoupon) {
        this.cashOutCoupon = cashOutCoupon;
    }
}
