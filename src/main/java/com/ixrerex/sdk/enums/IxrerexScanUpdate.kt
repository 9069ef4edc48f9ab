package com.ixrerex.sdk.enums

/**
 * Sent through ScanPart.sendUpdate with an optional value.
 */
enum class IxrerexScanUpdate {
    NFC_EXTRACTION_STARTED,
    /** The value is the progress in percent. */
    NFC_EXTRACTION_PROGRESS,
    NFC_EXTRACTION_FINISHED
}
