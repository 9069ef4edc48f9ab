/*
 * Bundles the inputs for fetching active bonuses; only bonusType is required, and the other fields
 * have defaults.
 */
package com.cydedor.data.repository.bonus.active

data class GetActiveBonusesParams(val bonusType : ActiveBonusType, val url: String = "", val lcMemberId: Long = 0L)
