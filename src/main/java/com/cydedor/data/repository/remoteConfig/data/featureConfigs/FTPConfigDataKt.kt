/*
 * Maps FTP config data to its stored entity, copying only the two video URLs, the background image
 * and the tutorial teams.
 */
@file:JvmName("FTPConfigDataKt")

package com.cydedor.data.repository.remoteConfig.data.featureConfigs

import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.FTPConfigEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.FTPTutorialTeamEntity

/**
 * A null tutorialTeams becomes an empty map; each team keeps its key and copies its name and
 * image.
 */
fun FTPConfigData.toEntity() =
    FTPConfigEntity(
        free2PlayTutorialVideoURL = free2PlayTutorialVideoURL,
        embedVideoUrl = embedVideoUrl,
        backgroundImage = backgroundImage,
        tutorialTeams = tutorialTeams?.mapValues { (_, value) ->
            FTPTutorialTeamEntity(name = value.name, image = value.image)
        } ?: mapOf()
    )
