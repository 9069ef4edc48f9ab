/*
 * Carries one member's decision as a member id and a free-form status string, with equality and
 * hashing over both fields.
 */
package com.cydedor.dto.marathon;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PlayerDecisionDTO {

	private long lcMemberId;
	
	private String status;
	
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		PlayerDecisionDTO that = (PlayerDecisionDTO) o;

		if (lcMemberId != that.lcMemberId) return false;
		// A null status equals only another null status; non-null statuses are compared
		// case-sensitively by String.equals.
		return status != null ? status.equals(that.status) : that.status == null;

	}

	public long getLcMemberId() {
		return lcMemberId;
	}

	public String getStatus() {
		return status;
	}

	@Override
	public int hashCode() {
		// For example, lcMemberId 5 with a null status hashes to 5 * 31 + 0 = 155.
		int result = (int) (lcMemberId ^ (lcMemberId >>> 32));
		result = 31 * result + (status != null ? status.hashCode() : 0);
		return result;
	}

	public void setLcMemberId(long lcMemberId) {
		this.lcMemberId = lcMemberId;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
