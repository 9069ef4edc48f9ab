/*
 * Serializable request whose type and sumId both have defaults, so either can be omitted when
 * decoding.
 */
package com.cydedor.data.service.model.numbers.common

import kotlinx.serialization.Serializable

@Serializable
data class NumbersJackpotRequest(
    val type: String? = null,
    val sumId: Int = 0
)
