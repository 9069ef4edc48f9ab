package com.ixrerex.core.models

/**
 * One part of a credential to scan; [data] collects what the part reports alongside its upload.
 */
open class ScanPartModel(val credentialPart: String) {
    /**
     * A val, so the map itself is fixed; entries may be null.
     */
    val data: MutableMap<String, Any?> = HashMap()
}
