/*
 * Holds the welcome bonus rules text, which has no default and must always be given.
 */
package com.cydedor.data.repository.remoteConfig.data.featureConfigs

data class BonusConfigData (
    val welcomeBonusRules: String,
)
