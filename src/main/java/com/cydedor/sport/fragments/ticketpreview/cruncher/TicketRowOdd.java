/*
 * Describes one odd picked on a ticket line: its id, game and sub-game ids, special value, numeric
 * odd value, win status and live odd id. Only the id comes from the constructor; the rest is
 * filled by setters or stays null.
 */
package com.cydedor.sport.fragments.ticketpreview.cruncher;

public class TicketRowOdd {
	private Long id;
	private Long bettingGameId;
	private Long bettingSubGameId;
	private String specialOddValue;
	private Double oddValue;
	private String winStatus;
	private Integer liveOddId;
	
	/**
	 * Every field except the id starts as null here.
	 */
	public TicketRowOdd(Long id) {
		super();
		this.id = id;
	}

	public void setBettingGameId(Long bettingGameId) {
		this.bettingGameId = bettingGameId;
	}

	public void setBettingSubGameId(Long bettingSubGameId) {
		this.bettingSubGameId = bettingSubGameId;
	}

	public Double getOddValue() {
		return oddValue;
	}

	public void setOddValue(Double oddValue) {
		this.oddValue = oddValue;
	}

	@Override
	public boolean equals(Object o) {
		// Two odds are equal only when all seven fields match, and a null field matches only
		// another null. So two odds with the same id but a different odd value count as different.
		if (this == o) return true;
		// An instanceof check rather than a class comparison, so an instance of a subclass can
		// compare equal to this one.
		if (!(o instanceof TicketRowOdd)) return false;
		TicketRowOdd that = (TicketRowOdd) o;
		return (id != null ? id.equals(that.id) : that.id == null) &&
				(bettingGameId != null ? bettingGameId.equals(that.bettingGameId) : that.bettingGameId == null) &&
				(bettingSubGameId != null ? bettingSubGameId.equals(that.bettingSubGameId) : that.bettingSubGameId == null) &&
				(specialOddValue != null ? specialOddValue.equals(that.specialOddValue) : that.specialOddValue == null) &&
				(oddValue != null ? oddValue.equals(that.oddValue) : that.oddValue == null) &&
				(winStatus != null ? winStatus.equals(that.winStatus) : that.winStatus == null) &&
				(liveOddId != null ? liveOddId.equals(that.liveOddId) : that.liveOddId == null);
	}

	@Override
	public int hashCode() {
		// Mixes the same seven fields as equals, with null counting as 0 and each step multiplying
		// by 31. Objects that are equal therefore always give the same hash.
		int result = id != null ? id.hashCode() : 0;
		result = 31 * result + (bettingGameId != null ? bettingGameId.hashCode() : 0);
		result = 31 * result + (bettingSubGameId != null ? bettingSubGameId.hashCode() : 0);
		result = 31 * result + (specialOddValue != null ? specialOddValue.hashCode() : 0);
		result = 31 * result + (oddValue != null ? oddValue.hashCode() : 0);
		result = 31 * result + (winStatus != null ? winStatus.hashCode() : 0);
		result = 31 * result + (liveOddId != null ? liveOddId.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "TicketRowOdd [id=" + id + ", bettingGameId=" + bettingGameId
				+ ", bettingSubGameId=" + bettingSubGameId
				+ ", specialOddValue=" + specialOddValue + ", oddValue="
				+ oddValue + ", winStatus=" + winStatus + ", liveOddId="
				+ liveOddId + "]";
	}

}
