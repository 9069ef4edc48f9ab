/*
 * Bundles a payout payload with its url and jwtToken for kotlinx.serialization.
 */
package com.cydedor.data.service.model.payment.transaks.payout

import kotlinx.serialization.Serializable

@Serializable
data class TransaksPayoutRequest(
    val payload: TransaksPayoutPayload,
    val url: String,
    val jwtToken: String,
)
