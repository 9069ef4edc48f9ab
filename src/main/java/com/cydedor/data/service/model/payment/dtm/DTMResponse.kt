/*
 * Serializable reply holding only a required numeric code; decoding fails if it is absent.
 */
package com.cydedor.data.service.model.payment.dtm

import kotlinx.serialization.Serializable

@Serializable
data class DTMResponse(
    val code: Long
)
