/*
 * Holds one voucher record decoded from serialized input: its active window, usage counts, status,
 * type and value.
 */
package com.cydedor.data.service.model.payment.vouchers

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts input missing any key and leaves it zero or
 * empty.
 */
@Serializable
data class VouchersResponse(
    val activeFrom: Long = 0L,
    val activeTo: Long = 0L,
    val code: String  = "",
    val creationTime: Long = 0L,
    val id: Long  = 0L,
    val lcMemberId: Long  = 0L,
    val productType: String = "",
    val remainingUsageNumber: Int = 0,
    val totalUsageNumber: Int = 0,
    val voucherStatus: String = "",
    val voucherType: String = "",
    val voucherValue: Double = 0.0
)
