/*
 * Maps a decoded contest config response into the repository data model and into the local entity,
 * copying the four response fields by name without changes.
 */
@file:JvmName("ContestBiggestOddConfigResponseKt")

package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.contests

import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.contests.ContestBiggestOddEntity
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.contests.ContestBiggestOddConfigData

/**
 * Nulls pass straight through; no defaults or validation are applied here.
 */
fun ContestBiggestOddConfigResponse.toData(): ContestBiggestOddConfigData {
    return ContestBiggestOddConfigData(
        endDateTime = this.endDateTime,
        promoLink = this.promoLink,
        termsLink = this.termsLink,
        rulesId = this.rulesId,
    )
}

/**
 * Copies the same four fields as toData, so a new response field must be added to both mappers.
 */
fun ContestBiggestOddConfigResponse.toEntity(): ContestBiggestOddEntity {
    return ContestBiggestOddEntity(
        endDateTime = this.endDateTime,
        promoLink = this.promoLink,
        termsLink = this.termsLink,
        rulesId = this.rulesId,
    )
}
