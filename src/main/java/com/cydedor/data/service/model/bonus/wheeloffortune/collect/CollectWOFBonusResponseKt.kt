/*
 * Maps the serialized collect response into the repository's CollectWOFBonusData, copying every
 * field unchanged except bonusId.
 */
@file:JvmName("CollectWOFBonusResponseKt")

package com.cydedor.data.service.model.bonus.wheeloffortune.collect

import com.cydedor.data.repository.bonus.wheeloffortune.collect.CollectWOFBonusData

/**
 * A null bonusId becomes 0L, so the returned data never holds null there.
 */
fun CollectWOFBonusResponse.toCollectWOFBonusData(): CollectWOFBonusData {
    return CollectWOFBonusData(
        bonusId = bonusId ?: 0L,
        lcMemberId = lcMemberId,
        percent = percent,
        casinoActivated = casinoActivated,
        bettingActivated = bettingActivated,
        bonusValue = bonusValue
    )
}
