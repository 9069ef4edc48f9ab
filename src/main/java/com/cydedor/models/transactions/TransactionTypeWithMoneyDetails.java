/*
 * Lists the kinds of bonus assignment that carry money details, such as real money, vouchers,
 * freebets and bonuses.
 */
package com.cydedor.models.transactions;

public enum TransactionTypeWithMoneyDetails {
    BONUS_ADVANCE_PAY_IN_REAL_MONEY,
    BONUS_ASSIGNED_REAL_MONEY,
    BONUS_ASSIGNED_VOUCHER,
    BONUS_ASSIGNED_FREEBET_NET,
    BONUS_ASSIGNED_FREEBET_GROSS,
    BONUS_ASSIGNED_PLAYABLE_BONUS,
    BONUS_ASSIGNED_NONPLAYABLE_BONUS,
    BONUS_ASSIGNED_UNDEFINED
}
