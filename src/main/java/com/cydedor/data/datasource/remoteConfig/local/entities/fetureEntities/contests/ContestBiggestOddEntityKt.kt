/*
 * Converts the serialized contest entity to the repository's config data, copying each field
 * unchanged.
 */
@file:JvmName("ContestBiggestOddEntityKt")

package com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.contests

import com.cydedor.data.repository.remoteConfig.data.featureConfigs.contests.ContestBiggestOddConfigData

fun ContestBiggestOddEntity.toData(): ContestBiggestOddConfigData {
    // Arguments go by position, so they must follow that constructor's parameter order.
    return ContestBiggestOddConfigData(
        endDateTime,
        promoLink,
        termsLink,
        rulesId
    )
}
