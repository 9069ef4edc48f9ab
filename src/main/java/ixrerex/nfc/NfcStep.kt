package ixrerex.nfc

/**
 * The steps of a chip read, in the order they run. INIT is not reported as progress and DONE
 * only comes as the final result; IMAGE is reported only when the image is downloaded.
 */
enum class NfcStep {
    INIT,
    BAC_CHECK,
    READ_MRZ,
    READ_SOD,
    CHIP_AUTHENTICATION,
    ACTIVE_AUTHENTICATION,
    PASSIVE_AUTHENTICATION,
    ADDITIONAL_DATA,
    IMAGE,
    DONE
}
