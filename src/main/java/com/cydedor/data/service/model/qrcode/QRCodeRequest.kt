/*
 * Pairs a url with a ticket's id, time and amount; it carries no serialization annotation.
 */
package com.cydedor.data.service.model.qrcode

data class QRCodeRequest (
    val url: String,
    val ticketId: String,
    val ticketTime: Long,
    val ticketAmount: Double
)
