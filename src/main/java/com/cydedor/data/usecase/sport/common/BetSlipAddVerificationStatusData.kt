/*
 * Enumerates verification states for a bet-slip add, from none through denied or approved.
 */
package com.cydedor.data.usecase.sport.common

enum class BetSlipAddVerificationStatusData {
    NONE,
    FOR_VERIFICATION,
    DENIED,
    APPROVED,
    APPROVED_CHANGED
}
