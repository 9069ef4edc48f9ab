/*
 * Converts jackpot config data into its entity counterpart field by field, with no transformation
 * or defaulting.
 */
@file:JvmName("JackpotConfigDataKt")

package com.cydedor.data.repository.remoteConfig.data.featureConfigs.jackpot

import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.jackpot.JackpotConfigEntity

/**
 * Every value is copied as-is, so a null URL, interval or enabled flag stays null in the entity.
 */
internal fun JackpotConfigData.toEntity() = JackpotConfigEntity(
    winningJackpotsLiveUrl = this.winningJackpotsLiveUrl,
    winningJackpotsCasinoUrl = this.winningJackpotsCasinoUrl,
    winningJackpotsLuckyUrl = this.winningJackpotsLuckyUrl,
    winningJackpotsLottoUrl = this.winningJackpotsLottoUrl,
    liveBetJackpotUrl = this.liveBetJackpotUrl,
    liveBetJackpotInterval = this.liveBetJackpotInterval,
    liveBetJackpotEnabled = this.liveBetJackpotEnabled
)
