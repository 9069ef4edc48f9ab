/*
 * Pairs a URL with an lcMemberId, held as a String, as AVoucher code parameters.
 */
package com.cydedor.data.repository.payment.vouchers.avoucher

data class AVoucherCodeParams(
    val url: String,
    val lcMemberId: String
)
