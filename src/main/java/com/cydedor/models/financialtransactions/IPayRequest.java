/*
 * Carries the data for one payment request: amount, account number, pin, voucher code, session,
 * user and client details, and a nested ReCaptchaDTO. Jackson builds it through the no-argument
 * constructor and setters and ignores unknown properties. equals and hashCode cover every field
 * except voucherCode, so two requests that differ only in voucher code compare equal and hash
 * alike.
 */
package com.cydedor.models.financialtransactions;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class IPayRequest {
    private double amount;
    private String fingerprint;
    private String accountNumber;
    private String sessionId;
    private String pin;
    /**
     * An int, so hashCode adds it straight into the hash without the high-half folding used for
     * long values.
     */
    private int userId;
    private String voucherCode;
    private ReCaptchaDTO reCaptchaDTO;
    private String ip;

    public IPayRequest() { }

    /**
     * Uses instanceof rather than a class check, so a subclass instance can equal an IPayRequest.
     * Amounts are compared with Double.compare, which treats NaN as equal to itself and 0.0 as
     * different from -0.0, matching the bit-based hash below.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IPayRequest)) return false;

        IPayRequest request = (IPayRequest) o;

        if (Double.compare(request.amount, amount) != 0) return false;
        if (userId != request.userId) return false;
        if (fingerprint != null ? !fingerprint.equals(request.fingerprint) : request.fingerprint != null)
            return false;
        if (accountNumber != null ? !accountNumber.equals(request.accountNumber) : request.accountNumber != null)
            return false;
        if (sessionId != null ? !sessionId.equals(request.sessionId) : request.sessionId != null)
            return false;
        if (pin != null ? !pin.equals(request.pin) : request.pin != null) return false;
        // The nested ReCaptchaDTO is compared with its own equals, so the result here depends on
        // how that class defines equality.
        if (reCaptchaDTO != null ? !reCaptchaDTO.equals(request.reCaptchaDTO) : request.reCaptchaDTO != null)
            return false;
        return ip != null ? ip.equals(request.ip) : request.ip == null;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public double getAmount() {
        return amount;
    }

    public String getFingerprint() {
        return fingerprint;
    }

    public String getIp() {
        return ip;
    }

    public String getPin() {
        return pin;
    }

    public ReCaptchaDTO getReCaptchaDTO() {
        return reCaptchaDTO;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getUserId() {
        return userId;
    }

    public String getVoucherCode() {
        return voucherCode;
    }

    /**
     * The double amount is hashed through its bit pattern, XOR-ing the upper 32 bits into the
     * lower ones. For example, amount 0.0 and userId 7 with every other field null gives 0 through
     * pin, then 7 at userId, 217 at reCaptchaDTO and 6727 at ip.
     */
    @Override
    public int hashCode() {
        int result;
        long temp;
        temp = Double.doubleToLongBits(amount);
        result = (int) (temp ^ (temp >>> 32));
        result = 31 * result + (fingerprint != null ? fingerprint.hashCode() : 0);
        result = 31 * result + (accountNumber != null ? accountNumber.hashCode() : 0);
        result = 31 * result + (sessionId != null ? sessionId.hashCode() : 0);
        result = 31 * result + (pin != null ? pin.hashCode() : 0);
        result = 31 * result + userId;
        result = 31 * result + (reCaptchaDTO != null ? reCaptchaDTO.hashCode() : 0);
        result = 31 * result + (ip != null ? ip.hashCode() : 0);
        return result;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setReCaptchaDTO(ReCaptchaDTO reCaptchaDTO) {
        this.reCaptchaDTO = reCaptchaDTO;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    /**
     * Lists the same fields equals uses, in declaration order, and leaves voucherCode out.
     */
    @Override
    public String toString() {
        return "IPayRequest{" +
                "amount=" + amount +
                ", fingerprint='" + fingerprint + '\'' +
                ", accountNumber='" + accountNumber + '\'' +
                ", sessionId='" + sessionId + '\'' +
                ", pin='" + pin + '\'' +
                ", userId=" + userId +
                ", reCaptchaDTO=" + reCaptchaDTO +
                ", ip='" + ip + '\'' +
                '}';
    }
}
