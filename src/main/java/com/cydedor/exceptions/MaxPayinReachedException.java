/*
 * APIException that carries the pay-in cap alongside its message.
 */
package com.cydedor.exceptions;

public class MaxPayinReachedException extends APIException{

    protected MaxPayinReachedException() {
        super(null);
    }

    /** The highest pay-in allowed; the message names it. */
    private double maxAmount;

    /**
     * A cap of 500 gives the message "Max payin reached: 500.0". The protected constructor leaves
     * the cap at 0.0.
     */
    public MaxPayinReachedException(double maxAmount) {
        super("Max payin reached: " + maxAmount);
        this.maxAmount = maxAmount;
    }

    public double getMaxAmount() {
        return maxAmount;
    }

}
