/*
 * Holds one bonus's figures; every field defaults to zero or empty, so it can be built without
 * arguments.
 */
package com.cydedor.data.repository.casino.data

data class OmegaBonusInfo(
    val amount: Double = 0.0,
    val amountWagered: Double = 0.0,
    val bonusId: Long = 0L,
    val expiryDate: Long = 0L,
    val name: String = "",
    val playableTotal: Double = 0.0,
    val wagerRequirement: Double = 0.0
)
