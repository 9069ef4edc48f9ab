/*
 * Builds the local entity from the virtuals settings and keeps only the seven URL fields; the
 * enable flag and the type list are dropped.
 */
@file:JvmName("VirtualsConfigDataKt")

package com.cydedor.data.repository.remoteConfig.data.featureConfigs

import com.cydedor.data.datasource.remoteConfig.local.entities.VirtualsConfigEntity

fun VirtualsConfigData.toEntity(): VirtualsConfigEntity {
    // The arguments are positional, so their order must match the entity constructor's parameters.
    return VirtualsConfigEntity (
        nsoftStagingHtmlUrl,
        nsoftHtmlUrl,
        inspiredRealBaseUrl,
        inspiredDemoBaseUrl,
        inspiredHomeUrl,
        inspiredDepositUrl,
        goldenRaceBaseURL.orEmpty()
    )
}
