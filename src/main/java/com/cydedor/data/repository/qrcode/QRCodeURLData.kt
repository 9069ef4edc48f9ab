/*
 * Holds the QR code URL returned for one ticket.
 */
package com.cydedor.data.repository.qrcode

data class QRCodeURLData(
    val qrCodeUrl: String
)
