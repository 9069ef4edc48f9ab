/*
 * Converts bet race contest config data into its entity by copying each of the nine fields one to
 * one, with no conversion or defaults applied.
 */
package com.cydedor.data.repository.remoteConfig.data.featureConfigs.contests

import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.contests.ContestBetRaceConfigEntity

/**
 * Null values pass through unchanged, and the competition and day-end values are copied as they
 * are, unlike the longest ticket mapping, which formats its times.
 */
fun ContestBetRaceConfigData.toEntity(): ContestBetRaceConfigEntity {
    return ContestBetRaceConfigEntity(
        enabledAND = this.enabledAND,
        headerImgUrl = this.headerImgUrl,
        backgroundImgUrl = this.backgroundImgUrl,
        dialogHeaderImgUrl = this.dialogHeaderImgUrl,
        competitionStart = this.competitionStart,
        competitionEnd = this.competitionEnd,
        firstDayEnd = this.firstDayEnd,
        rulesUrl = this.rulesUrl,
        infoUrl = this.infoUrl
    )
}
