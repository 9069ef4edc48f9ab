/*
 * Holds a stream token reply bound from JSON, with unknown properties skipped. It carries the
 * token, an outlet key, a fixture id, a status and an expiry value.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PerformStreamTokenResponse {
	/**
	 * expiresAt is a primitive long, so a reply without this field yields 0 instead of null. The
	 * class does not compare it with the current time.
	 */
	private long expiresAt;
	private String fixtureUuid;
	private String outletAuthKey;
	private String status;
	private String token;

	public long getExpiresAt() {
		return expiresAt;
	}

	public String getFixtureUuid() {
		return fixtureUuid;
	}

	public String getOutletAuthKey() {
		return outletAuthKey;
	}

	public String getStatus() {
		return status;
	}

	public String getToken() {
		return token;
	}

	public void setExpiresAt(long expiresAt) {
		this.expiresAt = expiresAt;
	}

	public void setFixtureUuid(String fixtureUuid) {
		this.fixtureUuid = fixtureUuid;
	}

	public void setOutletAuthKey(String outletAuthKey) {
		this.outletAuthKey = outletAuthKey;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
