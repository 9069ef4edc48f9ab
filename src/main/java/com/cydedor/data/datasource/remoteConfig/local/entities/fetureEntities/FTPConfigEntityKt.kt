@file:JvmName("FTPConfigEntityKt")

package com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities

import com.cydedor.data.repository.remoteConfig.data.featureConfigs.FTPConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.FTPTutorialTeamData

/**
 * Only the stored fields are filled; the others stay null.
 */
fun FTPConfigEntity.toData(): FTPConfigData = FTPConfigData(
    free2PlayTutorialVideoURL = free2PlayTutorialVideoURL,
    embedVideoUrl = embedVideoUrl,
    backgroundImage = backgroundImage,
    tutorialTeams = tutorialTeams.mapValues { (_, value) ->
        FTPTutorialTeamData(name = value.name, image = value.image)
    },
)
