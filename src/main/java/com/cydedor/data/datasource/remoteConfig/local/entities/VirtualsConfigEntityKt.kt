/*
 * Maps the nullable entity onto VirtualsConfigData, turning each missing string into an empty one
 * so the data layer never sees null.
 */
@file:JvmName("VirtualsConfigEntityKt")

package com.cydedor.data.datasource.remoteConfig.local.entities

import com.cydedor.data.repository.remoteConfig.data.featureConfigs.VirtualsConfigData

fun VirtualsConfigEntity.toData() : VirtualsConfigData {
    // The entity has no isEnabled or availableTypes fields, so every result is disabled with an
    // empty type list.
    return VirtualsConfigData(
        isEnabled = false,
        availableTypes = emptyList(),
        nsoftStagingHtmlUrl = this.nsoftStagingHtmlUrl ?: "",
        nsoftHtmlUrl = this.nsoftHtmlUrl ?: "",
        inspiredRealBaseUrl = this.inspiredRealBaseUrl ?: "",
        inspiredDemoBaseUrl = this.inspiredDemoBaseUrl ?: "",
        inspiredHomeUrl = this.inspiredHomeUrl ?: "",
        inspiredDepositUrl = this.inspiredDepositUrl ?: "",
        goldenRaceBaseURL = this.goldenRaceBaseURL ?: ""
    )
}
