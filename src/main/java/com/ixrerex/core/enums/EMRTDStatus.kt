package com.ixrerex.core.enums

/**
 * Outcome of the chip (eMRTD) check of a document.
 */
enum class EMRTDStatus {
    VERIFIED,
    NOT_VERIFIED,
    DENIED,
    /**
     * The default of MrzDataModel until a chip check sets another.
     */
    NOT_PERFORMED
}
