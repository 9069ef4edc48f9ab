/*
 * Maps promotions config to its entity, passing the base URL on even when it is null.
 */
package com.cydedor.data.repository.remoteConfig.data.featureConfigs

import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.PromotionsConfigEntity

fun PromotionsConfigData.toEntity(): PromotionsConfigEntity {
    return PromotionsConfigEntity(this.promoWidgetBaseURL)
}
