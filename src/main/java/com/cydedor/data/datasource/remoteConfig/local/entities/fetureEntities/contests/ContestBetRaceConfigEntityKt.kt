/*
 * Maps the serialized contest config into the data-layer model. It copies each field and adds
 * values derived from the three date strings: epoch milliseconds for each date and a count of
 * competition days.
 */
@file:JvmName("ContestBetRaceConfigEntityKt")

package com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.contests

import com.cydedor.data.repository.remoteConfig.data.featureConfigs.contests.ContestBetRaceConfigData
import com.cydedor.data.utility.calculateDaysBetween
import com.cydedor.data.utility.parseISOStringToDate

/**
 * Each date is parsed with the pattern yyyy-MM-dd'T'HH:mm:ss, so a null string gives null millis,
 * and a null parser result also gives null through ?.time. The day count is computed by
 * calculateDaysBetween from the raw start and end strings.
 */
fun ContestBetRaceConfigEntity.toData() = ContestBetRaceConfigData(
    enabledAND = enabledAND,
    headerImgUrl = headerImgUrl,
    backgroundImgUrl = backgroundImgUrl,
    dialogHeaderImgUrl = dialogHeaderImgUrl,
    competitionStart = competitionStart,
    competitionEnd = competitionEnd,
    firstDayEnd = firstDayEnd,
    competitionStartMillis = competitionStart?.let { parseISOStringToDate(it, "yyyy-MM-dd'T'HH:mm:ss")?.time },
    competitionEndMillis = competitionEnd?.let { parseISOStringToDate(it, "yyyy-MM-dd'T'HH:mm:ss")?.time },
    firstDayEndMillis = firstDayEnd?.let { parseISOStringToDate(it, "yyyy-MM-dd'T'HH:mm:ss")?.time },
    rulesUrl = rulesUrl,
    infoUrl = infoUrl,
    competitionDaysCount = calculateDaysBetween(competitionStart, competitionEnd)
)
