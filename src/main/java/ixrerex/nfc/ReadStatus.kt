package ixrerex.nfc

enum class ReadStatus {
    SUCCESSFUL,
    FAILED,
    /** The step was not run: the chip lacks what it needs, or it was not asked for. */
    SKIPPED
}
