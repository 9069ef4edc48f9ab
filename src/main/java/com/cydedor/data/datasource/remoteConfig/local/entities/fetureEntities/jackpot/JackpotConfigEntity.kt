/*
 * Holds the jackpot feature settings as a kotlinx.serialization record whose fields are all
 * nullable and default to null.
 */
package com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.jackpot

import kotlinx.serialization.Serializable

/**
 * The null defaults make every key optional, so decoding still succeeds when a key is absent.
 */
@Serializable
data class JackpotConfigEntity (
    val winningJackpotsLiveUrl: String? = null,
    val winningJackpotsCasinoUrl: String? = null,
    val winningJackpotsLuckyUrl: String? = null,
    val winningJackpotsLottoUrl: String? = null,
    val liveBetJackpotUrl: String? = null,
    val liveBetJackpotInterval: Long? = null,
    val liveBetJackpotEnabled: Boolean? = null,
)
