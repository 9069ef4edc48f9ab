/*
 * Maps the bet-race config response into a data model and a stored entity. Both turn a null
 * enabledAND into false. Only the data model adds epoch-millisecond times for the three dates and
 * a day count between start and end. The entity keeps just the raw strings.
 */
@file:JvmName("ContestBetRaceConfigResponseKt")

package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.contests

import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.contests.ContestBetRaceConfigEntity
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.contests.ContestBetRaceConfigData
import com.cydedor.data.utility.calculateDaysBetween
import com.cydedor.data.utility.parseISOStringToDate

/**
 * The date pattern used for all three date fields.
 */
const val ISOFORMAT = "yyyy-MM-dd'T'HH:mm:ss"

fun ContestBetRaceConfigResponse.toData() = ContestBetRaceConfigData(
    enabledAND ?: false,
    headerImgUrl,
    backgroundImgUrl,
    dialogHeaderImgUrl,
    competitionStart,
    competitionEnd,
    firstDayEnd,
    competitionStart?.let { parseISOStringToDate(it, ISOFORMAT)?.time },
    competitionEnd?.let { parseISOStringToDate(it, ISOFORMAT)?.time },
    firstDayEnd?.let { parseISOStringToDate(it, ISOFORMAT)?.time },
    rulesUrl,
    infoUrl,
    calculateDaysBetween(competitionStart,competitionEnd)
)

fun ContestBetRaceConfigResponse.toEntity() = ContestBetRaceConfigEntity(
    enabledAND ?:false,
    headerImgUrl,
    backgroundImgUrl,
    dialogHeaderImgUrl,
    competitionStart,
    competitionEnd,
    firstDayEnd,
    rulesUrl,
    infoUrl
)
