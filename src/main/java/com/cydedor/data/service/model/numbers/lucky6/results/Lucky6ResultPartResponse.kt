/*
 * Serializable draw-result part that pairs ids, an ordinal and a bonus type with an optional
 * nested Lucky6NumberResponse, which is null when absent.
 */
package com.cydedor.data.service.model.numbers.lucky6.results

import kotlinx.serialization.Serializable

@Serializable
data class Lucky6ResultPartResponse(
    val id: Long = 0,
    val drawId: Long = 0,
    val ordinal: Int = Int.MAX_VALUE,
    val number: Lucky6NumberResponse? = null,
    val bonusType: String = ""
)
