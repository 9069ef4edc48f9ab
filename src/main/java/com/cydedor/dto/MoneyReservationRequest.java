/*
 * Carries the input for a money reservation: the amount, user and session identifiers, a long
 * unique id, a bank account, client details and a few option flags. Jackson binds it to JSON and
 * skips unknown keys. Equality, hashing and toString look at only seven fields: amount,
 * fingerprint, sessionId, userId, sumUniqueId, bankAccount and ip. secretAnswer,
 * acceptedPayoutForNextDay, online and phoneNumber take no part in them, so requests that differ
 * only there compare equal.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class MoneyReservationRequest {
    private double amount;
    private String fingerprint;
    private String sessionId;
    private int userId;
    private long sumUniqueId;
    private String bankAccount;
    private String ip;
    private String secretAnswer;
    private boolean acceptedPayoutForNextDay;
    private boolean online;
    private String phoneNumber;

    /**
     * The no-argument constructor lets Jackson build the object and fill it through the setters.
     * Every field starts at its Java default of 0, false or null.
     */
    public MoneyReservationRequest() {
    }

    /**
     * Uses instanceof, so an instance of a subclass can compare equal to this one. Primitives are
     * checked first, with amount compared through Double.compare; that method treats NaN as equal
     * to NaN and 0.0 as different from -0.0, which matches the bit-based hash. The strings follow,
     * each null-safe, and ip decides the final result.
     */
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof MoneyReservationRequest)) {
            return false;
        } else {
            MoneyReservationRequest that = (MoneyReservationRequest)o;
            if(Double.compare(that.amount, this.amount) != 0) {
                return false;
            } else if(this.userId != that.userId) {
                return false;
            } else if(this.sumUniqueId != that.sumUniqueId) {
                return false;
            } else {
                if(this.fingerprint != null) {
                    if(!this.fingerprint.equals(that.fingerprint)) {
                        return false;
                    }
                } else if(that.fingerprint != null) {
                    return false;
                }

                if(this.sessionId != null) {
                    if(!this.sessionId.equals(that.sessionId)) {
                        return false;
                    }
                } else if(that.sessionId != null) {
                    return false;
                }

                if(this.bankAccount != null) {
                    if(!this.bankAccount.equals(that.bankAccount)) {
                        return false;
                    }
                } else if(that.bankAccount != null) {
                    return false;
                }

                if(this.ip != null) {
                    return this.ip.equals(that.ip);
                } else {
                    return that.ip == null;
                }
            }
        }
    }

    public double getAmount() {
        return this.amount;
    }

    public String getBankAccount() {
        return this.bankAccount;
    }

    public String getFingerprint() {
        return this.fingerprint;
    }

    public String getIp() {
        return this.ip;
    }

    public String getSecretAnswer() {
        return this.secretAnswer;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public long getSumUniqueId() {
        return this.sumUniqueId;
    }

    public int getUserId() {
        return this.userId;
    }

    /**
     * Folds each long into an int by xoring its upper and lower 32 bits; for example, sumUniqueId
     * 5 gives 5 ^ 0 = 5. Amount 0.0 has bits 0 and contributes 0, while -0.0 contributes a
     * different value, in step with Double.compare in equals.
     */
    public int hashCode() {
        int result;
        long temp = Double.doubleToLongBits(this.amount);
        result = (int)(temp ^ temp >>> 32);
        result = 31 * result + (this.fingerprint != null?this.fingerprint.hashCode():0);
        result = 31 * result + (this.sessionId != null?this.sessionId.hashCode():0);
        result = 31 * result + this.userId;
        result = 31 * result + (int)(this.sumUniqueId ^ this.sumUniqueId >>> 32);
        result = 31 * result + (this.bankAccount != null?this.bankAccount.hashCode():0);
        result = 31 * result + (this.ip != null?this.ip.hashCode():0);
        return result;
    }

    public boolean isAcceptedPayoutForNextDay() {
        return this.acceptedPayoutForNextDay;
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

    public void setSecretAnswer(String secretAnswer) {
        this.secretAnswer = secretAnswer;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSumUniqueId(long sumUniqueId) {
        this.sumUniqueId = sumUniqueId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Lists the same seven fields that equals uses and quotes the strings. secretAnswer,
     * phoneNumber and the boolean flags are not printed.
     */
    public String toString() {
        return "MoneyReservationRequest{amount=" + this.amount + ", fingerprint='" + this.fingerprint + '\'' + ", sessionId='" + this.sessionId + '\'' + ", userId=" + this.userId + ", sumUniqueId=" + this.sumUniqueId + ", bankAccount='" + this.bankAccount + '\'' + ", ip='" + this.ip + '\'' + '}';
    }

    /**
     * Exposes the boolean through a get-prefixed getter rather than an is-prefixed one. Jackson
     * accepts this form and names the property online.
     */
    public boolean getOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
