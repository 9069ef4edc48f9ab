package com.cydedor.models.transactions;


/**
 * Whether a transaction brings money in or takes it out.
 */
public enum IncomeOutcomeFlag {
    /**
     * Jackson maps these by constant name, so renaming one changes what is accepted.
     */
    INCOME, OUTCOME
}
