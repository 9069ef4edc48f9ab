package com.cydedor.common.ticket;

/**
 * The result of a ticket calculation of the v2 modules (lotto, Lucky 6, Greek Tombo, Millionaire):
 * the fields of data.ticket.CalculationResult, which their tax rules fill.
 */
public class CalculationResult extends com.cydedor.data.ticket.CalculationResult {
    /** A bonus on top of the ticket bonus (e.g. a market promotion); 0 when there is none. */
    public double extraBonus;
}
