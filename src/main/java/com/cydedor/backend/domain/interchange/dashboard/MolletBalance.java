/*
 * Groups three CustomerBalance values under betting, gaming and reservation names, filled either
 * all at once through the three-argument constructor or one by one through setters after the
 * no-argument constructor; WebUserBalance holds one.
 */
package com.cydedor.backend.domain.interchange.dashboard;

public class MolletBalance {

	/**
	 * These fields are package-private, so other code in this package can read and change them
	 * without the accessors.
	 */
	CustomerBalance bettingBalanceDTO;
    CustomerBalance gamingBalanceDTO;
    CustomerBalance reservationBalanceDTO;

	public MolletBalance() {

	}

	public MolletBalance(CustomerBalance bettingBalance, CustomerBalance gamingBalance, CustomerBalance reservationBalance) {
		this.bettingBalanceDTO = bettingBalance;
		this.gamingBalanceDTO = gamingBalance;
		this.reservationBalanceDTO = reservationBalance;
	}

	public CustomerBalance getBettingBalanceDTO() {
		return bettingBalanceDTO;
	}

	public void setBettingBalanceDTO(CustomerBalance bettingBalance) {
		this.bettingBalanceDTO = bettingBalance;
	}

	public CustomerBalance getGamingBalanceDTO() {
		return gamingBalanceDTO;
	}

	public void setGamingBalanceDTO(CustomerBalance gamingBalance) {
		this.gamingBalanceDTO = gamingBalance;
	}

	public CustomerBalance getReservationBalanceDTO() {
		return reservationBalanceDTO;
	}

	public void setReservationBalanceDTO(CustomerBalance reservationBalance) {
		this.reservationBalanceDTO = reservationBalance;
	}
}
