/*
 * Models one Greek Tombo draw result together with its list of ball messages.
 */
package com.cydedor.data.service.model.numbers.greekTombo

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization accepts JSON lacking any key and fills in
 * null, false or an empty list.
 */
@Serializable
data class GreekTomboResultsResponse(
    val id: Int? = null,
    val gameId: Int? = null,
    val name: String? = null,
    val time: Long? = null,
    val extraRoundCode: String? = null,
    val drawnBalls: String? = null,
    val simulate: Boolean = false,
    val firstMessageDelay: Int? = null,
    val messages: List<GreekTomboBallResponse> = emptyList()
)
