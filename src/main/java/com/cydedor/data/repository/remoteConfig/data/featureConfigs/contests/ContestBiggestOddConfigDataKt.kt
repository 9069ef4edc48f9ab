/*
 * Maps biggest odd contest data to its entity by copying all four fields directly.
 */
package com.cydedor.data.repository.remoteConfig.data.featureConfigs.contests

import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.contests.ContestBiggestOddEntity

/**
 * Nulls stay null; no field is converted or defaulted here.
 */
fun ContestBiggestOddConfigData.toEntity(): ContestBiggestOddEntity {
    return ContestBiggestOddEntity(
        endDateTime = this.endDateTime,
        promoLink = this.promoLink,
        termsLink = this.termsLink,
        rulesId = this.rulesId
    )
}
