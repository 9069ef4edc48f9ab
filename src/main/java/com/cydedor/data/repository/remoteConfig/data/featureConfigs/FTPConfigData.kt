/*
 * Holds the FTP feature's remote-config values; every field is nullable and defaults to null, so
 * absent keys stay unset.
 */
package com.cydedor.data.repository.remoteConfig.data.featureConfigs

data class FTPConfigData(
    val currency: String? = null,
    val groupationId: Int? = null,
    val rulesLink: String? = null,
    val free2PlayTutorialVideoURL: String? = null,
    val embedVideoUrl: String? = null,
    val cdnPrefix: String? = null,
    val backgroundImage: String? = null,
    val tutorialTeams: Map<String, FTPTutorialTeamData>? = null
)
