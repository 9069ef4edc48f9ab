/*
 * Converts help config data into its local entity form.
 */
package com.cydedor.data.repository.remoteConfig.data.featureConfigs

import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.HelpConfigEntity

/**
 * Renames each field: helpEmail to email, helpPhone to phoneNumber, helpUrl to url.
 */
fun HelpConfigData.toEntity() = HelpConfigEntity(
    email = helpEmail,
    phoneNumber = helpPhone,
    url = helpUrl,
)
