/*
 * Carries the data for a payment request: amount, client ip, fingerprint, language id, session id,
 * user id and voucher code, filled by Jackson via setters with unknown properties ignored. equals,
 * hashCode and toString all use every field except voucherCode. Requests that differ only in
 * voucher code are therefore equal, hash alike and print the same.
 */
package com.cydedor.models.financialtransactions;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NestpayPaymentDataRequest  {

	private double amount;
	private String ip;
	private String fingerprint;
	private int languageId;
	private String sessionId;
	private int userId;
	private String voucherCode;
	
	public NestpayPaymentDataRequest() {}

	/**
	 * instanceof admits subclasses. The primitives are compared first, with amount going through
	 * Double.compare so that NaN equals NaN, and then the strings, with two nulls counting as
	 * equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof NestpayPaymentDataRequest)) return false;

		NestpayPaymentDataRequest that = (NestpayPaymentDataRequest) o;

		if (Double.compare(that.amount, amount) != 0) return false;
		if (languageId != that.languageId) return false;
		if (userId != that.userId) return false;
		if (ip != null ? !ip.equals(that.ip) : that.ip != null) return false;
		if (fingerprint != null ? !fingerprint.equals(that.fingerprint) : that.fingerprint != null)
			return false;
		return sessionId != null ? sessionId.equals(that.sessionId) : that.sessionId == null;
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

	public int getLanguageId() {
		return languageId;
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
	 * Hashes in declaration order rather than in equals' order, which is allowed because only
	 * equal objects must share a hash. For example, amount 0.0, languageId 2, userId 3 and the
	 * rest null gives 0, 0, 0, 2, 62 and then 1925.
	 */
	@Override
	public int hashCode() {
		int result;
		long temp;
		temp = Double.doubleToLongBits(amount);
		result = (int) (temp ^ (temp >>> 32));
		result = 31 * result + (ip != null ? ip.hashCode() : 0);
		result = 31 * result + (fingerprint != null ? fingerprint.hashCode() : 0);
		result = 31 * result + languageId;
		result = 31 * result + (sessionId != null ? sessionId.hashCode() : 0);
		result = 31 * result + userId;
		return result;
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

	public void setLanguageId(int languageId) {
		this.languageId = languageId;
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

	@Override
	public String toString() {
		return "NestpayPaymentDataRequest{" +
				"amount=" + amount +
				", ip='" + ip + '\'' +
				", fingerprint='" + fingerprint + '\'' +
				", languageId=" + languageId +
				", sessionId='" + sessionId + '\'' +
				", userId=" + userId +
				'}';
	}
}
