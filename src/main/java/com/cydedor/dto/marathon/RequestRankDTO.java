/*
 * Requests a ranking with a count, an optional member id and a sumId. equals and hashCode ignore
 * count, so two requests that differ only in count are equal.
 */
package com.cydedor.dto.marathon;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RequestRankDTO {	
	
	private int count;
	
	/**
	 * This is a boxed Long, unlike the int fields, so an absent member id stays null instead of 0,
	 * and equals handles the null case.
	 */
	private Long lcMemberId;
	
	private int sumId;

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		RequestRankDTO that = (RequestRankDTO) o;

		if (sumId != that.sumId) return false;
		return lcMemberId != null ? lcMemberId.equals(that.lcMemberId) : that.lcMemberId == null;
	}

	public int getCount() {
		return count;
	}

	public Long getLcMemberId() {
		return lcMemberId;
	}

	public int getSumId() {
		return sumId;
	}

	@Override
	public int hashCode() {
		// For example, a null lcMemberId with sumId 3 hashes to 0 * 31 + 3 = 3.
		int result = lcMemberId != null ? lcMemberId.hashCode() : 0;
		result = 31 * result + sumId;
		return result;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setLcMemberId(Long lcMemberId) {
		this.lcMemberId = lcMemberId;
	}

	public void setSumId(int sumId) {
		this.sumId = sumId;
	}

}
