/*
 * Request body that sets the favorite flag on a number combination, serializable through
 * kotlinx.serialization.
 */
package com.cydedor.data.service.model.numbers.common

import kotlinx.serialization.Serializable

/**
 * isFavoriteCombination is the only var, so callers can change the flag after building the
 * request.
 */
@Serializable
data class SetNumberFavoriteCombinationRequest(
    val gameType: String,
    val id: Long,
    val userId: Long,
    val sessionId: String,
    var isFavoriteCombination:Boolean,
    val combination:List<Int>,
    val favoriteCombinationID:Long)
