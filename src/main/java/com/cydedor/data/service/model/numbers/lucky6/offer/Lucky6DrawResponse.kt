/*
 * Holds one Lucky6 draw as decoded by kotlinx.serialization, with its odds and games as nested
 * response lists.
 */
package com.cydedor.data.service.model.numbers.lucky6.offer

import kotlinx.serialization.Serializable

/**
 * Each property has a default, so input lacking a field still decodes; only type defaults to null.
 */
@Serializable
data class Lucky6DrawResponse(
    val id: Long = 0L,
    val round: Long = 0L,
    val time: Long = 0L,
    val type: Lucky6TypeResponse? = null,
    val status: String = "",
    val odds: List<Lucky6OddResponse> = emptyList(),
    val games: List<Lucky6GameResponse> = emptyList()
)
