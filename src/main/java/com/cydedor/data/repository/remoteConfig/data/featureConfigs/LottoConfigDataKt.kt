/*
 * Converts lottery config data into the lottery entity, mapping each odds entry with its own
 * converter.
 */
package com.cydedor.data.repository.remoteConfig.data.featureConfigs

import com.cydedor.data.datasource.remoteConfig.local.entities.LottoConfigEntity
import com.cydedor.data.repository.remoteConfig.data.toSigurosSystemEntity

/**
 * Only jackpotUrl (as liveBetJackpotUrl) and sigurosOdds are passed to the entity, with the odds
 * kept in list order; the other properties, isEnabled included, are not passed.
 */
fun LottoConfigData.toEntity(): LottoConfigEntity {
    return LottoConfigEntity(
        liveBetJackpotUrl = this.jackpotUrl,
        sigurosOdds = this.sigurosOdds.map { it.toSigurosSystemEntity() }
    )
}
