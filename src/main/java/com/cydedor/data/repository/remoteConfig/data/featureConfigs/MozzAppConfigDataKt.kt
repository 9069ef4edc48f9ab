/*
 * Wraps the availability flag unchanged in its entity counterpart.
 */
package com.cydedor.data.repository.remoteConfig.data.featureConfigs

import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.MozzAppConfigEntity

fun MozzAppConfigData.toEntity(): MozzAppConfigEntity {
    return MozzAppConfigEntity(this.isAvailable)
}
