/*
 * Extends the shared ticket calculation result with a public, mutable game name.
 */
package com.cydedor.greektombo.ui.model;

import com.cydedor.common.ticket.CalculationResult;

public class GreekTomboCalculationResult extends CalculationResult {
    public String gameName;
}
