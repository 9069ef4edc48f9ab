/*
 * Holds the remote-config settings for the virtuals feature: an enable flag, the offered types and
 * several provider URLs.
 */
package com.cydedor.data.repository.remoteConfig.data.featureConfigs

/**
 * No field has a default, so every value must be supplied.
 */
data class VirtualsConfigData (
    val isEnabled: Boolean,
    val availableTypes: List<VirtualType>,
    val nsoftStagingHtmlUrl: String,
    val nsoftHtmlUrl: String,
    val inspiredRealBaseUrl: String,
    val inspiredDemoBaseUrl: String,
    val inspiredHomeUrl: String,
    val inspiredDepositUrl: String,
    val goldenRaceBaseURL: String,

)
