/*
 * Holds one reservation limit amount, set in the constructor and read back unchanged through its
 * getter.
 */
package com.cydedor.user.events;

public class DailyPayoutLimitReachedEvent {

    private double reservationLimit;

    public DailyPayoutLimitReachedEvent(double reservationLimit){
        this.reservationLimit = reservationLimit;
    }

    public double getReservationLimit() {
        return reservationLimit;
    }
}
