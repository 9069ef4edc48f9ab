/*
 * Holds the contest's remote-config values as kotlinx-serializable fields; the dates stay raw
 * strings here and are turned into numbers only by toData.
 */
package com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.contests

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so keys absent from the source decode as disabled or null instead of
 * failing.
 */
@Serializable
data class ContestBetRaceConfigEntity (
    val enabledAND: Boolean = false,
    val headerImgUrl: String? = null,
    val backgroundImgUrl: String? = null,
    val dialogHeaderImgUrl: String? = null,
    val competitionStart: String? = null,
    val competitionEnd: String? = null,
    val firstDayEnd: String? = null,
    val rulesUrl: String? = null,
    val infoUrl: String? = null
)
