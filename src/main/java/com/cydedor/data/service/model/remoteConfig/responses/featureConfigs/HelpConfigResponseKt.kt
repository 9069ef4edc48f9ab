@file:JvmName("HelpConfigResponseKt")

package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs

import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.HelpConfigEntity
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.HelpConfigData

/**
 * Missing contacts become empty strings.
 */
fun HelpConfigResponse.toData(): HelpConfigData =
    HelpConfigData(
        helpEmail = helpMail.orEmpty(),
        helpPhone = helpPhone.orEmpty(),
        helpUrl = helpUrl.orEmpty()
    )

/**
 * Stored under the entity's own names, as HelpConfigData.toEntity does.
 */
fun HelpConfigResponse.toEntity(): HelpConfigEntity =
    HelpConfigEntity(
        email = helpMail.orEmpty(),
        phoneNumber = helpPhone.orEmpty(),
        url = helpUrl.orEmpty()
    )
