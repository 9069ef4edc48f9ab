package com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities

import kotlinx.serialization.Serializable

/**
 * Stored part of the free-to-play config: the tutorial videos, background image and teams.
 */
@Serializable
data class FTPConfigEntity(
    val free2PlayTutorialVideoURL: String? = null,
    val embedVideoUrl: String? = null,
    val backgroundImage: String? = null,
    val tutorialTeams: Map<String, FTPTutorialTeamEntity> = mapOf(),
)

/**
 * One team shown in the free-to-play tutorial.
 */
@Serializable
data class FTPTutorialTeamEntity(
    val name: String,
    val image: String,
)
