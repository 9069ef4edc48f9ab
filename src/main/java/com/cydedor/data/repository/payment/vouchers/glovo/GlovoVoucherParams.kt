/*
 * Pairs a voucher code with an lcMemberId, held here as a Long.
 */
package com.cydedor.data.repository.payment.vouchers.glovo

data class GlovoVoucherParams(val code: String, val lcMemberId: Long)
