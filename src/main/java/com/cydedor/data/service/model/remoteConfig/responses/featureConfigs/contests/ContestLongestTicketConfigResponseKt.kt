/*
 * Maps the decoded contest config into two shapes: a data model with dates as epoch milliseconds,
 * and an entity that keeps the raw date strings; both turn a null enabledAND into false.
 */
@file:JvmName("ContestLongestTicketConfigResponseKt")

package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.contests

import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.contests.ContestLongestTicketEntity
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.contests.ContestLongestTicketConfigData
import com.cydedor.data.utility.parseISOStringToDate

/**
 * Each date string goes through parseISOStringToDate with a seconds-precision pattern, and .time
 * gives milliseconds; a null string or a null parse result leaves that field null.
 */
internal fun ContestLongestTicketConfigResponse.toData(): ContestLongestTicketConfigData {
    return ContestLongestTicketConfigData(
        endDateTime = endDateTime?.let { parseISOStringToDate(it, "yyyy-MM-dd'T'HH:mm:ss")?.time },
        startDateTime = startDateTime?.let { parseISOStringToDate(it, "yyyy-MM-dd'T'HH:mm:ss")?.time },
        promoLink = promoLink,
        termsLink = termsLink,
        rulesId = rulesId,
        rootMapKey = rootMapKey,
        enabledAND = enabledAND ?: false
    )
}


/**
 * Passes the date strings through unparsed, so the entity keeps whatever text the config sent.
 */
internal fun ContestLongestTicketConfigResponse.toEntity(): ContestLongestTicketEntity {
    return ContestLongestTicketEntity(
        endDateTime = endDateTime,
        startDateTime = startDateTime,
        promoLink = promoLink,
        termsLink = termsLink,
        rulesId = rulesId,
        rootMapKey = rootMapKey,
        enabledAND = enabledAND ?: false
    )
}
