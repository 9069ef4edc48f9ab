/*
 * Casino settings hold two optional addresses and a quest switch, which default to null and false.
 */
package com.cydedor.data.repository.remoteConfig.data.featureConfigs

data class CasinoConfigData (
    val casinoBaseUrl: String? = null,
    val refererUrl: String? = null,
    val isQuestAvailable: Boolean = false,
)
