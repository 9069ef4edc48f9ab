package com.ixrerex.core.models

/**
 * The SDK settings the scan parts follow.
 */
class SettingsModel(
    var downloadNfcImage: Boolean = true,
    var nfcMandatory: Boolean = false,
    var nfcRetries: Int = 2,
    var sardineClientId: String = ""
)
