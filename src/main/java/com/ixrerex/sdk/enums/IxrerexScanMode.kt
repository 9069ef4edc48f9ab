package com.ixrerex.sdk.enums

/**
 * How a part scans; each ScanPart declares one as scanMode.
 */
enum class IxrerexScanMode {
    NFC,
    DEVICE_RISK
}
