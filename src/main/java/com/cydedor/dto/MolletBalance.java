/*
 * Groups three CustomerBalance values, named betting, reservation and gaming, as one JSON-bound
 * bean whose unknown keys Jackson skips. Any of the three may be null. equals, hashCode and
 * toString all handle null members, and all three take every field into account.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class MolletBalance {
    private CustomerBalance bettingBalanceDTO;
    private CustomerBalance reservationBalanceDTO;
    private CustomerBalance gamingBalanceDTO;

    /**
     * Checks each field null-safely in the order betting, reservation, gaming. It requires the
     * exact same class and delegates each comparison to CustomerBalance.equals.
     */
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && this.getClass() == o.getClass()) {
            MolletBalance that = (MolletBalance)o;
            if(this.bettingBalanceDTO != null) {
                if(!this.bettingBalanceDTO.equals(that.bettingBalanceDTO)) {
                    return false;
                }
            } else if(that.bettingBalanceDTO != null) {
                return false;
            }

            if(this.reservationBalanceDTO != null) {
                if(!this.reservationBalanceDTO.equals(that.reservationBalanceDTO)) {
                    return false;
                }
            } else if(that.reservationBalanceDTO != null) {
                return false;
            }

            if(this.gamingBalanceDTO != null) {
                return this.gamingBalanceDTO.equals(that.gamingBalanceDTO);
            } else {
                return that.gamingBalanceDTO == null;
            }
        } else {
            return false;
        }
    }

    public CustomerBalance getBettingBalanceDTO() {
        return this.bettingBalanceDTO;
    }

    public CustomerBalance getGamingBalanceDTO() {
        return this.gamingBalanceDTO;
    }

    public CustomerBalance getReservationBalanceDTO() {
        return this.reservationBalanceDTO;
    }

    /**
     * Combines the three member hashes with the factor 31 in the same field order as equals, using
     * 0 for null, so an all-null instance hashes to 0.
     */
    public int hashCode() {
        int result1;
        result1 = this.bettingBalanceDTO != null?this.bettingBalanceDTO.hashCode():0;
        result1 = 31 * result1 + (this.reservationBalanceDTO != null?this.reservationBalanceDTO.hashCode():0);
        result1 = 31 * result1 + (this.gamingBalanceDTO != null?this.gamingBalanceDTO.hashCode():0);
        return result1;
    }

    public void setBettingBalanceDTO(CustomerBalance bettingBalanceDTO) {
        this.bettingBalanceDTO = bettingBalanceDTO;
    }

    public void setGamingBalanceDTO(CustomerBalance gamingBalanceDTO) {
        this.gamingBalanceDTO = gamingBalanceDTO;
    }

    public void setReservationBalanceDTO(CustomerBalance reservationBalanceDTO) {
        this.reservationBalanceDTO = reservationBalanceDTO;
    }

    /**
     * Embeds each member through its own toString and prints null for an absent one.
     */
    public String toString() {
        return "MolletBalance{bettingBalanceDTO=" + this.bettingBalanceDTO + ", reservationBalanceDTO=" + this.reservationBalanceDTO + ", gamingBalanceDTO=" + this.gamingBalanceDTO + '}';
    }
}
