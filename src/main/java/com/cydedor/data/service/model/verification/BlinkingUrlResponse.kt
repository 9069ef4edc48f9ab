/*
 * Serializable holder for a verification response carrying player identity, transaction status and
 * reference, redirect URL and provider.
 */
package com.cydedor.data.service.model.verification

import kotlinx.serialization.Serializable

/**
 * All fields default to null, so any key missing from the decoded payload leaves that field null
 * rather than failing.
 */
@Serializable
data class BlinkingUrlResponse(
    var uuid: String? = null,
    var playerId: Long? = null,
    var playerIdType: String? = null,
    var transactionStatus: String? = null,
    var transactionReference: String? = null,
    var redirectUrl: String? = null,
    var provider: String? = null
)
