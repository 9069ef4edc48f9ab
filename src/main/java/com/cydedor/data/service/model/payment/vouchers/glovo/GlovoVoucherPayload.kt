/*
 * Serializable voucher code and member id; the id travels under key userId.
 */
package com.cydedor.data.service.model.payment.vouchers.glovo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlovoVoucherPayload(
    val code: String,
    @SerialName("userId") val lcMemberId: Long,
)
