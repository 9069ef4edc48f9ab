/*
 * A bonus record holding the member id, the bonus amount and the bonus type string.
 */
package com.cydedor.data.repository.bonus.all

data class BonusData(
    val lcMemberId: Long,
    val bonusValue: Double,
    val playableBonusType: String,
)
