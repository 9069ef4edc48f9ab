/*
 * Voucher record that VouchersResponseMapper fills one-for-one from each service response.
 */
package com.cydedor.data.repository.payment.vouchers

/**
 * Usage is tracked as remaining out of total uses.
 */
data class VouchersData(
    val activeFrom: Long,
    val activeTo: Long,
    val code: String,
    val creationTime: Long,
    val id: Long,
    val lcMemberId: Long,
    val productType: String,
    val remainingUsageNumber: Int,
    val totalUsageNumber: Int,
    val voucherStatus: String,
    val voucherType: String,
    val voucherValue: Double
)
