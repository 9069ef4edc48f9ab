/*
 * Carries the three values that both URL use cases copy into QRCodeURLQuery.
 */
package com.cydedor.data.usecase.qrcode.params

data class QRCodeURLParams(
    val ticketId: String,
    val ticketTime: Long,
    val ticketAmount: Double
)
