package com.ixrerex.sdk.enums

/**
 * Sent through ScanPart.sendScanStep, with optional data per step.
 */
enum class IxrerexScanStep {
    /** The part needs the activity on screen before it can go on. */
    ATTACH_ACTIVITY,
    STARTED,
    /** The part failed; the data is the retry reason. */
    RETRY,
    /** The part is done and may be finished. */
    CAN_FINISH
}
