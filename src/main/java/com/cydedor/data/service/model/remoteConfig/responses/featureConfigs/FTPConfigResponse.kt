package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs

import kotlinx.serialization.Serializable

/**
 * The nested freeToPlay object; every key may be absent.
 */
@Serializable
data class FTPConfigResponse(
    val currency: String? = null,
    val groupationId: Int? = null,
    val rulesLink: String? = null,
    val free2PlayTutorialVideoURL: String? = null,
    val embedVideoUrl: String? = null,
    val cdnPrefix: String? = null,
    val backgroundImage: String? = null,
    val tutorialTeams: Map<String, FTPTutorialTeamResponse>? = null
)

/**
 * One team shown in the free-to-play tutorial.
 */
@Serializable
data class FTPTutorialTeamResponse(
    val name: String? = null,
    val image: String? = null
)
