@file:JvmName("HelpConfigEntityKt")

package com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities

import com.cydedor.data.repository.remoteConfig.data.featureConfigs.HelpConfigData

/**
 * Missing contacts become empty strings.
 */
fun HelpConfigEntity.toData(): HelpConfigData = HelpConfigData(
    helpEmail = email.orEmpty(),
    helpPhone = phoneNumber.orEmpty(),
    helpUrl = url.orEmpty(),
)
