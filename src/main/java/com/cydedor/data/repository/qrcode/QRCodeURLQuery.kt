/*
 * Describes the ticket for a QR code request, and ticketId also keys the stored URL.
 */
package com.cydedor.data.repository.qrcode

data class QRCodeURLQuery(
    val ticketId: String,
    val ticketTime: Long,
    val ticketAmount: Double
)
