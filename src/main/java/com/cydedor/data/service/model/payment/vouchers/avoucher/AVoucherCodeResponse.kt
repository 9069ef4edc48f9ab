/*
 * Serializable status and message reply; absent fields default to null.
 */
package com.cydedor.data.service.model.payment.vouchers.avoucher

import kotlinx.serialization.Serializable

@Serializable
data class AVoucherCodeResponse(
    val status: String? = null,
    val message: String? = null
)
