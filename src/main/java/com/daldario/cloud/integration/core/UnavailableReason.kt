package com.daldario.cloud.integration.core

/**
 * Why a live chat can't be had. Names are matched case-insensitively against the service's reason
 * texts (see toUnavailableReason).
 */
enum class UnavailableReason {
    Unknown,
    Error,
    NoConnection,
    NoOperators,
    OutsideHours,
    QueueFull,
    ServiceDisabled,
    ServiceUnavailable,
    VisitorBlocked,
    Unsecure,
    /**
     * Matching ignores case, so the lower-case first letter does not affect lookup.
     */
    answerTimeout
}
