/*
 * Carries one odd on a ticket row. The oddId is fixed in the constructor. The other fields are
 * betting game and sub-game ids, a special odd text, the numeric odd value, a win status and a
 * live odd id. equals and hashCode both use all seven fields in the same order, so two odds that
 * are equal also hash alike in sets and maps.
 */
package com.cydedor.support;

public class TicketRowOdd {
	private Long bettingGameId;
	private Long bettingSubGameId;
	private String specialOddValue;
	private Double oddValue;
	private String winStatus;
	private Integer liveOddId;
	private Long oddId;

	public TicketRowOdd(Long oddId) {
		this.oddId = oddId;
	}

	public Double getOddValue() {
		return this.oddValue;
	}

	public Long getBettingGameId() {
		return this.bettingGameId;
	}

	public Long getBettingSubGameId() {
		return this.bettingSubGameId;
	}

	public void setBettingGameId(Long newBettingGameId) {
		this.bettingGameId = newBettingGameId;
	}

	public void setBettingSubGameId(Long newBettingSubGameId) {
		this.bettingSubGameId = newBettingSubGameId;
	}

	public void setOddValue(Double newOddValue) {
		this.oddValue = newOddValue;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof TicketRowOdd)) {
			return false;
		}
		TicketRowOdd other = (TicketRowOdd) o;
		// Each check follows one pattern: two nulls match, otherwise the field's own equals
		// decides, and the first mismatch returns false.
		if (!(this.oddId != null ? this.oddId.equals(other.oddId) : other.oddId == null)) {
			return false;
		}
		if (!(this.bettingGameId != null ? this.bettingGameId.equals(other.bettingGameId) : other.bettingGameId == null)) {
			return false;
		}
		if (!(this.bettingSubGameId != null ? this.bettingSubGameId.equals(other.bettingSubGameId) : other.bettingSubGameId == null)) {
			return false;
		}
		if (!(this.specialOddValue != null ? this.specialOddValue.equals(other.specialOddValue) : other.specialOddValue == null)) {
			return false;
		}
		// Double.equals compares bit patterns, so 0.0 and -0.0 differ and NaN equals NaN, unlike
		// ==.
		if (!(this.oddValue != null ? this.oddValue.equals(other.oddValue) : other.oddValue == null)) {
			return false;
		}
		if (!(this.winStatus != null ? this.winStatus.equals(other.winStatus) : other.winStatus == null)) {
			return false;
		}
		return this.liveOddId != null ? this.liveOddId.equals(other.liveOddId) : other.liveOddId == null;
	}

	@Override
	public int hashCode() {
		// Works out to h1*31^6 + h2*31^5 + … + h7, where h1 is the oddId hash and h7 the liveOddId
		// hash, with int overflow wrapping silently. A null field adds 0, so an odd with only
		// oddId 2 set hashes to 2*31^6 after wrapping.
		return 31 * (31 * (31 * (31 * (31 * (31 * (this.oddId != null ? this.oddId.hashCode() : 0) + (this.bettingGameId != null ? this.bettingGameId.hashCode() : 0)) + (this.bettingSubGameId != null ? this.bettingSubGameId.hashCode() : 0)) + (this.specialOddValue != null ? this.specialOddValue.hashCode() : 0)) + (this.oddValue != null ? this.oddValue.hashCode() : 0)) + (this.winStatus != null ? this.winStatus.hashCode() : 0)) + (this.liveOddId != null ? this.liveOddId.hashCode() : 0);
	}

	@Override
	public String toString() {
		return "TicketRowOdd [id=" + this.oddId + ", bettingGameId=" + this.bettingGameId + ", bettingSubGameId=" + this.bettingSubGameId + ", specialOddValue=" + this.specialOddValue + ", oddValue=" + this.oddValue + ", winStatus=" + this.winStatus + ", liveOddId=" + this.liveOddId + "]";
	}
}
