/*
 * Copies the stored casino entity field by field into its data form.
 */
@file:JvmName("CasinoConfigEntityKt")

package com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities

import com.cydedor.data.repository.remoteConfig.data.featureConfigs.CasinoConfigData

fun CasinoConfigEntity.toData(): CasinoConfigData {
    // The URLs pass through unchanged, null included, unlike the bonus and bet-slip mappings,
    // which substitute defaults.
    return CasinoConfigData(
        casinoBaseUrl = casinoBaseUrl,
        refererUrl = refererUrl,
        isQuestAvailable = isQuestAvailable
    )
}
