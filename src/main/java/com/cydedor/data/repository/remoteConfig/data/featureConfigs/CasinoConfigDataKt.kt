/*
 * Turns the casino settings into CasinoConfigEntity field for field, keeping null addresses null
 * and the quest flag as given.
 */
package com.cydedor.data.repository.remoteConfig.data.featureConfigs

import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.CasinoConfigEntity

fun CasinoConfigData.toEntity(): CasinoConfigEntity {
    return CasinoConfigEntity(
        casinoBaseUrl = casinoBaseUrl,
        refererUrl = refererUrl,
        isQuestAvailable = isQuestAvailable,
    )
}
