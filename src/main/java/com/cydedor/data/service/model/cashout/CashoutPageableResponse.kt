/*
 * Carries paging details decoded from a cashout response.
 */
package com.cydedor.data.service.model.cashout

import kotlinx.serialization.Serializable

/**
 * Missing keys decode as null through the defaults.
 */
@Serializable
data class CashoutPageableResponse(
    val offset: Long? = null,
    val pageNumber: Long? = null,
    val pageSize: Long? = null,
    val paged: Boolean? = null,
    val unpaged: Boolean? = null
)
