package com.cydedor.data.service.model.numbers.lucky6.offer

import kotlinx.serialization.Serializable

/**
 * One subgame of a Lucky 6 game; the keys winstatusId and winstatus are spelled in lower case.
 */
@Serializable
data class Lucky6SubgameResponse(
    val id: Long = 0L,
    val name: String = "",
    val description: String = "",
    val number: Lucky6NumberDetailResponse = Lucky6NumberDetailResponse(),
    val winstatusId: Long = 0L,
    val winstatus: String = "",
    val oddValue: Double = 0.0
)
