package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.jackpot

import kotlinx.serialization.Serializable

/**
 * Jackpot widget URLs and the live bet jackpot polling settings; absent values stay null.
 */
@Serializable
data class JackpotConfigResponse(
    val winningJackpotsLiveUrl: String? = null,
    val winningJackpotsCasinoUrl: String? = null,
    val winningJackpotsLuckyUrl: String? = null,
    val winningJackpotsLottoUrl: String? = null,
    val liveBetJackpotUrl: String? = null,
    val liveBetJackpotInterval: Long? = null,
    val liveBetJackpotEnabled: Boolean? = null
)
