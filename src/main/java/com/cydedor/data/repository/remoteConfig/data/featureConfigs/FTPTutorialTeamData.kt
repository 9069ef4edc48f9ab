/*
 * Holds one tutorial team's name and image, both required and non-null.
 */
package com.cydedor.data.repository.remoteConfig.data.featureConfigs

data class FTPTutorialTeamData(
    val name: String,
    val image: String
)
