/*
 * Holds an optional promo widget base URL that is null when the payload omits it. Both mappers
 * copy it as is into a data object and an entity.
 */
package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs

import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.PromotionsConfigEntity
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.PromotionsConfigData
import kotlinx.serialization.Serializable

@Serializable
data class PromotionsConfigResponse(
    val promoWidgetBaseURL: String? = null
)

/**
 * Unlike the payment mappers, null is not replaced with an empty string here.
 */
fun PromotionsConfigResponse.toData() = PromotionsConfigData(
    promoWidgetBaseURL = promoWidgetBaseURL
)

fun PromotionsConfigResponse.toEntity() = PromotionsConfigEntity(
    promoWidgetBaseURL = promoWidgetBaseURL
)
