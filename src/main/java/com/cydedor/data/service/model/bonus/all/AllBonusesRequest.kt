package com.cydedor.data.service.model.bonus.all

import kotlinx.serialization.Serializable

/**
 * Body of the all-bonuses call: the user and the session asking.
 */
@Serializable
data class AllBonusesRequest(
    val userId: Int,
    val sessionId: String
)
