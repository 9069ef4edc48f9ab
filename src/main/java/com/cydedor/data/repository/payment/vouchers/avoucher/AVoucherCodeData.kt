/*
 * Holds a voucher code result as a message string and a status string.
 */
package com.cydedor.data.repository.payment.vouchers.avoucher

data class AVoucherCodeData(
    val message: String,
    val status: String
)
