@file:JvmName("FTPConfigResponseKt")

package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs

import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.FTPConfigEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.FTPTutorialTeamEntity
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.FTPConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.FTPTutorialTeamData

/**
 * Passes every field through, nulls included. Each tutorial team keeps its key, with a missing
 * name or image made empty. A missing team map stays null here, while toEntity stores an empty map
 * and leaves out currency, groupationId, rulesLink and cdnPrefix.
 */
fun FTPConfigResponse.toData(): FTPConfigData =
    FTPConfigData(
        currency = currency,
        groupationId = groupationId,
        rulesLink = rulesLink,
        free2PlayTutorialVideoURL = free2PlayTutorialVideoURL,
        embedVideoUrl = embedVideoUrl,
        cdnPrefix = cdnPrefix,
        backgroundImage = backgroundImage,
        tutorialTeams = tutorialTeams?.mapValues { (_, value) ->
            FTPTutorialTeamData(name = value.name.orEmpty(), image = value.image.orEmpty())
        }
    )

/**
 * Stores the same fields as FTPConfigData.toEntity; missing teams become an empty map.
 */
fun FTPConfigResponse.toEntity(): FTPConfigEntity =
    FTPConfigEntity(
        free2PlayTutorialVideoURL = free2PlayTutorialVideoURL,
        embedVideoUrl = embedVideoUrl,
        backgroundImage = backgroundImage,
        tutorialTeams = tutorialTeams?.mapValues { (_, value) ->
            FTPTutorialTeamEntity(name = value.name.orEmpty(), image = value.image.orEmpty())
        } ?: mapOf()
    )
