/*
 * Serializable model of one odd; any field missing from the input decodes as null or zero.
 */
package com.cydedor.data.service.model.numbers.lucky6.offer

import kotlinx.serialization.Serializable

@Serializable
data class Lucky6OddResponse(
    val id: Long? = null,
    val value: Int = 0,
    val ordinal: Int = 0,
    val gameId: Long? = null,
)
