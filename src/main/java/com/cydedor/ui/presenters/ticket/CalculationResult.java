package com.cydedor.ui.presenters.ticket;

/**
 * The v2 ticket calculation's result: the current app's CalculationResult with the two values only
 * the v2 rules fill, the extra bonus added to the payout and the quota correction of the Kenyan
 * rule.
 */
public class CalculationResult extends com.cydedor.data.ticket.CalculationResult {
    /**
     * Both stay 0.0 until the v2 calculation sets them.
     */
    public double extraBonus;
    public double quotaCorrection;
}
