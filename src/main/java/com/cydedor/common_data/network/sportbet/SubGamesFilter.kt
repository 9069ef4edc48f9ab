/*
 * Carries an optional list of sub-game ids, which is null by default.
 */
package com.cydedor.common_data.network.sportbet

data class SubGamesFilter(val subGamesIds: List<Long>? = null, )
