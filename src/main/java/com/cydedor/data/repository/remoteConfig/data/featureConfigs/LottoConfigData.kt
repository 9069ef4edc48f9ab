/*
 * Holds the lottery feature settings from remote config; each property has a default (empty
 * string, empty list, false or 0), so any of them can be left out when an instance is built.
 */
package com.cydedor.data.repository.remoteConfig.data.featureConfigs

import com.cydedor.data.repository.remoteConfig.data.SigurosSystemData

data class LottoConfigData(
    val jackpotUrl: String = "",
    val howToPlayGreekKintosUrl: String = "",
    val sigurosOdds: List<SigurosSystemData> = emptyList(),
    val topWinnersExist: Boolean = false,
    val languageId: Int = 0,
    val currency: String = "",
    val isEnabled: Boolean = false
)
