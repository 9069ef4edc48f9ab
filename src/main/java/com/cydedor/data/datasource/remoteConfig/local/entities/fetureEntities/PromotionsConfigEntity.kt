/*
 * Deserializable promotion settings with an optional widget base URL, mapped into the
 * repository-layer config.
 */
package com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities

import com.cydedor.data.repository.remoteConfig.data.featureConfigs.PromotionsConfigData
import kotlinx.serialization.Serializable

/**
 * The URL defaults to null, so input without it still decodes.
 */
@Serializable
data class PromotionsConfigEntity(
    val promoWidgetBaseURL: String? = null
)

fun PromotionsConfigEntity.toData(): PromotionsConfigData {
    return PromotionsConfigData(promoWidgetBaseURL =  this.promoWidgetBaseURL)
}
