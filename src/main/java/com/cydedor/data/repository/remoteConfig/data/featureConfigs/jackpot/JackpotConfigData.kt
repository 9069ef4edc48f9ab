/*
 * Jackpot settings: result URLs for several product areas plus the live-bet jackpot's URL,
 * interval and enabled flag.
 */
package com.cydedor.data.repository.remoteConfig.data.featureConfigs.jackpot

data class JackpotConfigData(
    val winningJackpotsLiveUrl: String? = null,
    val winningJackpotsCasinoUrl: String? = null,
    val winningJackpotsLuckyUrl: String? = null,
    val winningJackpotsLottoUrl: String? = null,
    val liveBetJackpotUrl: String? = null,
    val liveBetJackpotInterval: Long? = null,
    val liveBetJackpotEnabled: Boolean? = null,
)
