/*
 * Holds one reservation limit amount, set in the constructor and exposed through a single getter.
 */
package com.cydedor.user.events;

public class PayoutLimitReachedEvent {

    private double reservationLimit;

    public PayoutLimitReachedEvent(double reservationLimit) {
        this.reservationLimit = reservationLimit;
    }

    public double getReservationLimit() {
        return reservationLimit;
    }
}
