/*
 * Single-method contract that maps a CalculationResult to a tax amount.
 */
package com.cydedor.data.ticket.rules;

import com.cydedor.data.ticket.CalculationResult;

public interface TaxRule {
    double calculateTaxAmount(CalculationResult calculationResult);
}
