package ixrerex.nfc

import java.util.Date

/**
 * The optional data groups of the chip: personal details (DG11) and document details (DG12).
 */
data class AdditionalData(
    val fullName: String?,
    val personalNumber: String?,
    val placeOfBirth: String?,
    val address: String?,
    val issuingAuthority: String?,
    val dateOfIssue: Date?
)
