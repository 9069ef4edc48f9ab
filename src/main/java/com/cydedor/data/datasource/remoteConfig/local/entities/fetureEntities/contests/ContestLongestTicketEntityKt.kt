/*
 * Converts the serialized contest entity into its config data form. It turns both date strings
 * into numeric timestamps and reduces the nullable enable flag to a plain Boolean.
 */
@file:JvmName("ContestLongestTicketEntityKt")

package com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.contests

import com.cydedor.data.repository.remoteConfig.data.featureConfigs.contests.ContestLongestTicketConfigData
import com.cydedor.data.utility.parseISOStringToDate

fun ContestLongestTicketEntity.toData(): ContestLongestTicketConfigData {
    // A missing string and one the parser cannot read both give a null timestamp. The pattern has
    // no zone offset or fractional seconds.
    val endDateTime = this.endDateTime?.let {
        parseISOStringToDate(it, "yyyy-MM-dd'T'HH:mm:ss")?.time
    }

    val startDateTime = this.startDateTime?.let {
        parseISOStringToDate(it, "yyyy-MM-dd'T'HH:mm:ss")?.time
    }
    // Writing enabledAND == true maps both null and false to false.
    return ContestLongestTicketConfigData(
        promoLink = promoLink,
        termsLink = termsLink,
        rulesId = rulesId,
        startDateTime = startDateTime,
        endDateTime = endDateTime,
        rootMapKey = rootMapKey,
        enabledAND = enabledAND == true
    )
}
