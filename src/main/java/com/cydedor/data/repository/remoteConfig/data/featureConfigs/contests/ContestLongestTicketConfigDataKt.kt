/*
 * Maps longest ticket contest data to its entity, formatting the two Long times with toISOFormat
 * and copying the other five fields unchanged.
 */
package com.cydedor.data.repository.remoteConfig.data.featureConfigs.contests

import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.contests.ContestLongestTicketEntity
import com.cydedor.data.utility.toISOFormat

fun ContestLongestTicketConfigData.toEntity(): ContestLongestTicketEntity {
    return ContestLongestTicketEntity(
        endDateTime = this.endDateTime?.toISOFormat(),
        startDateTime = this.startDateTime?.toISOFormat(),
        promoLink = this.promoLink,
        termsLink = this.termsLink,
        rulesId = this.rulesId,
        rootMapKey = this.rootMapKey,
        enabledAND = this.enabledAND
    )
}
