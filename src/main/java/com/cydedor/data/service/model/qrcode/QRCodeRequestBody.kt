/*
 * Holds the same ticket fields without the url; none has a default, so decoding fails if any key
 * is missing.
 */
package com.cydedor.data.service.model.qrcode

import kotlinx.serialization.Serializable

@Serializable
data class QRCodeRequestBody (
    val ticketId: String,
    val ticketTime: Long,
    val ticketAmount: Double
)
