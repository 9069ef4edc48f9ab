/*
 * Describes one winning lotto ticket: the player name, the stake (payin), the odd, the payout, and
 * the game by id and name. Jackson binds it from JSON and ignores unknown properties. Nothing here
 * derives payout from payin and odd; all three are stored as given. equals and hashCode compare
 * all six fields.
 */
package com.cydedor.dto.lotto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LottoWinnerTicket {

	private String playerName;

	private double payin;

	private double odd;

	private double payout;

	private int gameId;

	private String gameName;

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		LottoWinnerTicket that = (LottoWinnerTicket) o;

		// Double.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0,
		// which keeps equals in line with the bit-based hash.
		if (Double.compare(that.payin, payin) != 0) return false;
		if (Double.compare(that.odd, odd) != 0) return false;
		if (Double.compare(that.payout, payout) != 0) return false;
		if (gameId != that.gameId) return false;
		if (playerName != null ? !playerName.equals(that.playerName) : that.playerName != null) return false;
		return gameName != null ? gameName.equals(that.gameName) : that.gameName == null;
	}

	public int getGameId() {
		return gameId;
	}

	public String getGameName() {
		return gameName;
	}

	public double getOdd() {
		return odd;
	}

	public double getPayin() {
		return payin;
	}

	public double getPayout() {
		return payout;
	}

	public String getPlayerName() {
		return playerName;
	}

	@Override
	public int hashCode() {
		int result;
		long temp;
		result = playerName != null ? playerName.hashCode() : 0;
		// doubleToLongBits gives the same bits for values that Double.compare calls equal, so such
		// values hash alike; the 64 bits are then folded into 32 by XORing the two halves.
		temp = Double.doubleToLongBits(payin);
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(odd);
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(payout);
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		result = 31 * result + gameId;
		result = 31 * result + (gameName != null ? gameName.hashCode() : 0);
		return result;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public void setGameName(String gameName) {
		this.gameName = gameName;
	}

	public void setOdd(double odd) {
		this.odd = odd;
	}

	public void setPayin(double payin) {
		this.payin = payin;
	}

	public void setPayout(double payout) {
		this.payout = payout;
	}

	public void setPlayerName(String playerName) {
		this.playerName = playerName;
	}

}
