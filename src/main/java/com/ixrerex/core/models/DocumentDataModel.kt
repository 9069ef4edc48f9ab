package com.ixrerex.core.models

import java.util.Date

/**
 * The data read from an identity document.
 */
open class DocumentDataModel(
    var idNumber: String? = null,
    var dob: Date? = null,
    var expiryDate: Date? = null,
    var issuingCountry: String? = null
)
