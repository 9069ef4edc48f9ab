/*
 * Holds one odd as bound from JSON, with unknown properties skipped. Its identity covers only part
 * of its fields. equals and hashCode both use game, subGame, value, specialOddValue and status.
 * Two instances whose odd, originalOdd or betting ids differ therefore still compare equal and
 * hash alike, which decides what survives in sets and map keys. toString prints odd but not value,
 * so two equal objects can print differently.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Odd {

	private Game game;
	private SubGame subGame;
	private double odd;
	private double originalOdd;
	private String specialOddValue;
	private Long bettingGameId;
	private Long bettingSubGameId;
	private String status;
    private double value;

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		Odd odd1 = (Odd) o;

		// Double.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0. This
		// matches the doubleToLongBits hashing in hashCode.
		if (Double.compare(odd1.value, value) != 0) return false;
		// The comparison is null-safe: two null games match, while a null against a non-null game
		// does not.
		if (game != null ? !game.equals(odd1.game) : odd1.game != null) return false;
		if (subGame != null ? !subGame.equals(odd1.subGame) : odd1.subGame != null) return false;
		if (specialOddValue != null ? !specialOddValue.equals(odd1.specialOddValue) : odd1.specialOddValue != null)
			return false;
		return status != null ? status.equals(odd1.status) : odd1.status == null;

	}

	public Long getBettingGameId() {
		return bettingGameId;
	}

	public Long getBettingSubGameId() {
		return bettingSubGameId;
	}

	public Game getGame() {
		return game;
	}

	public double getOdd() {
		return odd;
	}

	public double getOriginalOdd() {
		return originalOdd;
	}

	public String getSpecialOddValue() {
		return specialOddValue;
	}

	public String getStatus() {
		return status;
	}

	public SubGame getSubGame() {
		return subGame;
	}

	public double getValue() {
		return value;
	}

	@Override
	public int hashCode() {
		int result;
		long temp;
		// hashCode must use exactly the fields that equals compares. Adding a field to one without
		// the other makes equal objects hash differently and breaks hash-based collections.
		result = game != null ? game.hashCode() : 0;
		result = 31 * result + (subGame != null ? subGame.hashCode() : 0);
		// The value's bit pattern is folded into an int by XORing its high and low 32 bits. This
		// is the same scheme Double.hashCode uses.
		temp = Double.doubleToLongBits(value);
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		result = 31 * result + (specialOddValue != null ? specialOddValue.hashCode() : 0);
		result = 31 * result + (status != null ? status.hashCode() : 0);
		return result;
	}

	public void setBettingGameId(Long bettingGameId) {
		this.bettingGameId = bettingGameId;
	}

	public void setBettingSubGameId(Long bettingSubGameId) {
		this.bettingSubGameId = bettingSubGameId;
	}

	public void setGame(Game game) {
		this.game = game;
	}

	public void setOdd(double odd) {
		this.odd = odd;
	}

	public void setOriginalOdd(double originalOdd) {
		this.originalOdd = originalOdd;
	}

	public void setSpecialOddValue(String specialOddValue) {
		this.specialOddValue = specialOddValue;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setSubGame(SubGame subGame) {
		this.subGame = subGame;
	}

	public void setValue(double value) {
		this.value = value;
	}

	@Override
	public String toString () {
		return "Odd{" +
				"game=" + game +
				", subGame=" + subGame +
				", odd=" + odd +
				", specialOddValue='" + specialOddValue + '\'' +
				", status='" + status + '\'' +
				'}';
	}
}
