/*
 * Converts a decoded LottoConfigResponse into two models: the repository's LottoConfigData and the
 * locally stored LottoConfigEntity. Each sigurosOdds element goes through the per-item mapper that
 * matches the target model.
 */
@file:JvmName("LottoConfigResponseKt")

package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs

import com.cydedor.data.datasource.remoteConfig.local.entities.LottoConfigEntity
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.LottoConfigData
import com.cydedor.data.service.model.remoteConfig.responses.toSigurosSystemData
import com.cydedor.data.service.model.remoteConfig.responses.toSigurosSystemEntity

/**
 * Nulls become empty strings and an empty list, so LottoConfigData never carries null. The
 * response field liveBetJackpotUrl is passed on as jackpotUrl.
 */
fun LottoConfigResponse.toData(): LottoConfigData =
    LottoConfigData(
        jackpotUrl = liveBetJackpotUrl.orEmpty(),
        howToPlayGreekKintosUrl = howToPlayGreekKintosUrl.orEmpty(),
        sigurosOdds = sigurosOdds?.map { it.toSigurosSystemData() } ?: emptyList()
    )

/**
 * Unlike toData, both URLs are passed through still nullable, so a missing URL reaches the entity
 * as null. Only a missing sigurosOdds list is turned into an empty one.
 */
fun LottoConfigResponse.toEntity(): LottoConfigEntity =
    LottoConfigEntity(
        liveBetJackpotUrl = liveBetJackpotUrl,
        howToPlayGreekKintosUrl = howToPlayGreekKintosUrl,
        sigurosOdds = sigurosOdds?.map { it.toSigurosSystemEntity() } ?: emptyList()
    )
