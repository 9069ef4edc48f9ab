/*
 * Holds one on/off flag for the Lucky feature, off by default.
 */
package com.cydedor.data.repository.remoteConfig.data.featureConfigs

data class LuckyConfigData(
    val isEnabled: Boolean = false
)
