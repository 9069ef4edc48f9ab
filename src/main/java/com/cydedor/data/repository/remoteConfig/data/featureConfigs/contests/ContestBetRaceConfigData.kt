/*
 * Holds a contest's remote-config settings: an enable flag, image and link URLs, and start and end
 * times kept both as strings and as millis.
 */
package com.cydedor.data.repository.remoteConfig.data.featureConfigs.contests

/**
 * Every field has a default, so a bare instance is disabled, has null URLs and times, zero days
 * and an empty currency.
 */
data class ContestBetRaceConfigData(
    val enabledAND: Boolean = false,
    val headerImgUrl : String ?= null,
    val backgroundImgUrl : String ?= null,
    val dialogHeaderImgUrl : String ?= null,
    val competitionStart: String ?= null,
    val competitionEnd: String ?= null,
    val firstDayEnd: String ?= null,
    val competitionStartMillis: Long ?= null,
    val competitionEndMillis: Long ?= null,
    val firstDayEndMillis: Long ?= null,
    val rulesUrl: String ?= null,
    val infoUrl: String ?= null,
    val competitionDaysCount: Int = 0,
    val currency: String = ""
)
