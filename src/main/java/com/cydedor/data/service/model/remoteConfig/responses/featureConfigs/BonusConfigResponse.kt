/*
 * Converts the deserialized bonus config into a domain data model and a local entity.
 */
package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs

import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.BonusConfigEntity
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.BonusConfigData
import kotlinx.serialization.Serializable

@Serializable
data class BonusConfigResponse(
    val welcomeBonusRules: String?
)
/**
 * Both mappers turn a null rules string into an empty string, so neither target sees null.
 */
fun BonusConfigResponse.toData(): BonusConfigData = BonusConfigData(
    welcomeBonusRules = welcomeBonusRules ?: ""
)

fun BonusConfigResponse.toEntity(): BonusConfigEntity = BonusConfigEntity(
    welcomeBonusRules = welcomeBonusRules ?: ""
)
