/*
 * Serializable request body that carries the ID of the player whose advance payout limit is
 * wanted.
 */
package com.cydedor.data.service.model.balance.advancepayoutlimit

import kotlinx.serialization.Serializable

@Serializable
data class AdvancePayoutLimitRequest(val playerId: Long)
