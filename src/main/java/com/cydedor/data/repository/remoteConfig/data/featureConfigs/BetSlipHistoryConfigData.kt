/*
 * Carries one remote switch for cancelling bets, which is off when not supplied.
 */
package com.cydedor.data.repository.remoteConfig.data.featureConfigs

data class BetSlipHistoryConfigData (
    val cancelBetEnabled: Boolean = false,
)
