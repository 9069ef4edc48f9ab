/*
 * Converts the stored jackpot entity into the repository's JackpotConfigData; Java callers see
 * this function on the class JackpotConfigEntityKt.
 */
@file:JvmName("JackpotConfigEntityKt")

package com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.jackpot

import com.cydedor.data.repository.remoteConfig.data.featureConfigs.jackpot.JackpotConfigData

fun JackpotConfigEntity.toData(): JackpotConfigData {
    // Copies each field one to one by name, so nulls pass through unchanged and no defaults or
    // checks are added here.
    return JackpotConfigData(
        winningJackpotsLiveUrl = winningJackpotsLiveUrl,
        winningJackpotsCasinoUrl = winningJackpotsCasinoUrl,
        winningJackpotsLuckyUrl = winningJackpotsLuckyUrl,
        winningJackpotsLottoUrl = winningJackpotsLottoUrl,
        liveBetJackpotUrl = liveBetJackpotUrl,
        liveBetJackpotInterval = liveBetJackpotInterval,
        liveBetJackpotEnabled = liveBetJackpotEnabled
    )

}
