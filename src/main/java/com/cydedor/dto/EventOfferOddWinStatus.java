/*
 * Enumerates win states of an offered odd, each bound to a fixed status id.
 */
package com.cydedor.dto;

public enum EventOfferOddWinStatus {
	LOOSER(3),
	WINNER(4),
	ACTIVE(1);

	private Integer statusId;

	EventOfferOddWinStatus(Integer statusId) {
		this.statusId = statusId;
	}

	public Integer getStatusId() {
		return statusId;
	}
}
