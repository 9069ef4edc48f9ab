/*
 * Fixed set of verification states for an addition to a bet slip.
 */
package com.cydedor.common_data.network.livebet

enum class BetSlipAddVerificationStatus {
    NONE,
    FOR_VERIFICATION,
    DENIED,
    APPROVED,
    APPROVED_CHANGED
}
