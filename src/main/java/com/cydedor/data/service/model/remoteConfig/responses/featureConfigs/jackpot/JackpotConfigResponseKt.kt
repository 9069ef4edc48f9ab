@file:JvmName("JackpotConfigResponseKt")

package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.jackpot

import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.jackpot.JackpotConfigEntity
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.jackpot.JackpotConfigData

/**
 * Nulls pass through unchanged. A missing liveBetJackpotInterval or liveBetJackpotEnabled stays
 * null, and no default is chosen here.
 */
fun JackpotConfigResponse.toData(): JackpotConfigData =
    JackpotConfigData(
        winningJackpotsLiveUrl = winningJackpotsLiveUrl,
        winningJackpotsCasinoUrl = winningJackpotsCasinoUrl,
        winningJackpotsLuckyUrl = winningJackpotsLuckyUrl,
        winningJackpotsLottoUrl = winningJackpotsLottoUrl,
        liveBetJackpotUrl = liveBetJackpotUrl,
        liveBetJackpotInterval = liveBetJackpotInterval,
        liveBetJackpotEnabled = liveBetJackpotEnabled
    )

/**
 * Same fields as toData, also with no defaults.
 */
fun JackpotConfigResponse.toEntity(): JackpotConfigEntity =
    JackpotConfigEntity(
        winningJackpotsLiveUrl = winningJackpotsLiveUrl,
        winningJackpotsCasinoUrl = winningJackpotsCasinoUrl,
        winningJackpotsLuckyUrl = winningJackpotsLuckyUrl,
        winningJackpotsLottoUrl = winningJackpotsLottoUrl,
        liveBetJackpotUrl = liveBetJackpotUrl,
        liveBetJackpotInterval = liveBetJackpotInterval,
        liveBetJackpotEnabled = liveBetJackpotEnabled
    )
