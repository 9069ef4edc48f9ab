package com.cydedor.data.service.model.casino.bonus

import kotlinx.serialization.Serializable

/**
 * One casino bonus; absent amounts decode as zero and an absent name as empty.
 */
@Serializable
data class OmegaBonusInfoResponse(
    val amount: Double = 0.0,
    val amountWagered: Double = 0.0,
    val bonusId: Long = 0L,
    val expiryDate: Long = 0L,
    val name: String = "",
    val playableTotal: Double = 0.0,
    val wagerRequirement: Double = 0.0
)
