/*
 * Maps the nullable lotto entity to LottoConfigData, turning each null string into an empty
 * string.
 */
@file:JvmName("LottoConfigEntityKt")

package com.cydedor.data.datasource.remoteConfig.local.entities

import com.cydedor.data.repository.remoteConfig.data.featureConfigs.LottoConfigData

fun LottoConfigEntity.toData(): LottoConfigData {
    return LottoConfigData(
        jackpotUrl = liveBetJackpotUrl ?: "",
        howToPlayGreekKintosUrl = howToPlayGreekKintosUrl ?: "",
        sigurosOdds = sigurosOdds?.map { it.toSigurosSystemData() } ?: emptyList(),
    )
}
