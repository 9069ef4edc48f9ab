/*
 * Reply to an advance payout limit request, where either field may be null.
 */
package com.cydedor.data.service.model.balance.advancepayoutlimit

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The requiredBetAmount property is read from and written to the JSON key "requiredBetAmout", so
 * renaming that key breaks decoding.
 */
@Serializable
data class AdvancePayoutLimitResponse(
    @SerialName("requiredBetAmout")
    val requiredBetAmount: Double?,
    val status: String?
)
