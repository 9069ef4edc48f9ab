/*
 * Subclass of CalculationResult that adds a single public, mutable text field.
 */
package com.cydedor.greektombo.data;

import com.cydedor.data.ticket.CalculationResult;

public class GreekTomboCalculationResult extends CalculationResult {
    public String text;
}
