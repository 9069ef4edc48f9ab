/*
 * Bundles a TransaksDepositPayload with a url and jwtToken into one serializable request.
 */
package com.cydedor.data.service.model.payment.transaks.deposit

import kotlinx.serialization.Serializable

@Serializable
data class TransaksDepositRequest(
    val payload: TransaksDepositPayload,
    val url: String,
    val jwtToken: String,
)
