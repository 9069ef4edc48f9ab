@file:JvmName("VirtualsConfigResponseKt")

package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs

import com.cydedor.data.datasource.remoteConfig.local.entities.VirtualsConfigEntity
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.VirtualsConfigData

/**
 * Same shape as VirtualsConfigEntity.toData: not enabled and no types until the virtuals use
 * cases decide them; missing URLs become empty strings.
 */
fun VirtualsConfigResponse.toData(): VirtualsConfigData =
    VirtualsConfigData(
        isEnabled = false,
        availableTypes = emptyList(),
        nsoftStagingHtmlUrl = nsoftStagingBaseUrl.orEmpty(),
        nsoftHtmlUrl = nsoftBaseUrl.orEmpty(),
        inspiredRealBaseUrl = inspiredProductionBaseUrl.orEmpty(),
        inspiredDemoBaseUrl = inspiredStagingBaseUrl.orEmpty(),
        inspiredHomeUrl = inspiredHomeUrl.orEmpty(),
        inspiredDepositUrl = inspiredDepositUrl.orEmpty(),
        goldenRaceBaseURL = goldenraceBaseUrl.orEmpty()
    )

/**
 * Unlike toData, absent URLs stay null here rather than becoming empty strings, and neither
 * isEnabled nor availableTypes is passed. The entity already uses the data's names (nsoftHtmlUrl,
 * inspiredRealBaseUrl, ...), not the response's.
 */
fun VirtualsConfigResponse.toEntity(): VirtualsConfigEntity =
    VirtualsConfigEntity(
        nsoftStagingHtmlUrl = nsoftStagingBaseUrl,
        nsoftHtmlUrl = nsoftBaseUrl,
        inspiredRealBaseUrl = inspiredProductionBaseUrl,
        inspiredDemoBaseUrl = inspiredStagingBaseUrl,
        inspiredHomeUrl = inspiredHomeUrl,
        inspiredDepositUrl = inspiredDepositUrl,
        goldenRaceBaseURL = goldenraceBaseUrl
    )
