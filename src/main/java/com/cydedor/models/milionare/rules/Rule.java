/*
 * Condition checked by checkRules, which requires every attached rule to return true.
 */
package com.cydedor.models.milionare.rules;

import com.cydedor.models.milionare.PredefinedDraftTicket;

public interface Rule {
    boolean checkRule(PredefinedDraftTicket ticket);
}
