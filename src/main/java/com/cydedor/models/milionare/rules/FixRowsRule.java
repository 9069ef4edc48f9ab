/*
 * Rule that passes only when the ticket's row count equals the configured number exactly, so fewer
 * rows and more rows both fail checkRules.
 */
package com.cydedor.models.milionare.rules;

import com.cydedor.models.milionare.PredefinedDraftTicket;

public class FixRowsRule implements Rule {
    private int fixRows;

    public FixRowsRule(int fixRows) {
        this.fixRows = fixRows;
    }

    @Override
    public boolean checkRule(PredefinedDraftTicket ticket) {
        return ticket.getRows().size() == fixRows;
    }

    public int getFixedRows() {
        return fixRows;
    }
}
