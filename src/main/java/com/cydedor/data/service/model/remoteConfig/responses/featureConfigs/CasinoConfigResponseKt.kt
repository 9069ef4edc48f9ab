@file:JvmName("CasinoConfigResponseKt")

package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs

import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.CasinoConfigEntity
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.CasinoConfigData

/**
 * Field for field; the data and entity forms use the response's names.
 */
fun CasinoConfigResponse.toData(): CasinoConfigData =
    CasinoConfigData(
        casinoBaseUrl = casinoBaseUrl,
        refererUrl = refererUrl,
        isQuestAvailable = isQuestAvailable
    )

/**
 * Carries the same three fields as toData, and nulls pass through unchanged in both; a field added
 * to one belongs in the other.
 */
fun CasinoConfigResponse.toEntity(): CasinoConfigEntity =
    CasinoConfigEntity(
        casinoBaseUrl = casinoBaseUrl,
        refererUrl = refererUrl,
        isQuestAvailable = isQuestAvailable
    )
