/*
 * Holds the reply to a pay-in request: an authorization URL and the transaction id returned with
 * it. Both are bound from JSON, and unknown properties are skipped.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PaysafePayinResponse {
	private String authURL;
	private String paysafeTransactionID;

	public String getAuthURL() {
		return authURL;
	}

	public String getPaysafeTransactionID() {
		return paysafeTransactionID;
	}

	public void setAuthURL(String authURL) {
		this.authURL = authURL;
	}

	public void setPaysafeTransactionID(String paysafeTransactionID) {
		this.paysafeTransactionID = paysafeTransactionID;
	}
}
