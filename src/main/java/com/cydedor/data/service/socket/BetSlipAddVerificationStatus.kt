/*
 * Five verification states a bet slip addition can be in, including NONE and an
 * approved-but-changed case.
 */
package com.cydedor.data.service.socket

enum class BetSlipAddVerificationStatus {
    NONE,
    FOR_VERIFICATION,
    DENIED,
    APPROVED,
    APPROVED_CHANGED
}
