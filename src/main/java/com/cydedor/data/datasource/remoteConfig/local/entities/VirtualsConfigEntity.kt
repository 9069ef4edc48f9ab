/*
 * Holds seven optional string settings decoded with kotlinx.serialization; each defaults to null,
 * so a payload lacking any key still decodes.
 */
package com.cydedor.data.datasource.remoteConfig.local.entities

import kotlinx.serialization.Serializable

@Serializable
data class VirtualsConfigEntity(
    val nsoftStagingHtmlUrl: String? = null,
    val nsoftHtmlUrl: String? = null,
    val inspiredRealBaseUrl: String? = null,
    val inspiredDemoBaseUrl: String? = null,
    val inspiredHomeUrl: String? = null,
    val inspiredDepositUrl: String? = null,
    val goldenRaceBaseURL: String? = null,
)
