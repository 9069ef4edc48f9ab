/*
 * Groups three flags: warn at login, warn on money transfers, or restrict transfers.
 */
package com.cydedor.data.repository.user

data class UserRestrictions(
    val warnOnLogin: Boolean,
    val warnOnMoneyTransfer: Boolean,
    val restrictMoneyTransfers: Boolean
)
