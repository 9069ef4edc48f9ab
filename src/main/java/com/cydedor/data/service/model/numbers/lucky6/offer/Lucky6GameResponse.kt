/*
 * Holds one game offer and its subgames for kotlinx serialization; every field has a default, so a
 * missing key decodes as zero or empty.
 */
package com.cydedor.data.service.model.numbers.lucky6.offer

import kotlinx.serialization.Serializable

@Serializable
data class Lucky6GameResponse(
    val id: Long = 0L,
    val name: String = "",
    val description: String = "",
    val drawId: Long = 0L,
    val specialOddValue: Double = 0.0,
    val subgames: List<Lucky6SubgameResponse> = emptyList()
)
