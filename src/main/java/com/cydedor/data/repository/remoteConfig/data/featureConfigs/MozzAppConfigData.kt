/*
 * Holds the MozzApp availability flag, which has no default and must be given.
 */
package com.cydedor.data.repository.remoteConfig.data.featureConfigs

data class MozzAppConfigData(
    val isAvailable: Boolean
)
