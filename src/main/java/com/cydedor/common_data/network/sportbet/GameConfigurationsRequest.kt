/*
 * Parameters for a game configurations request, where only sportId has no default and
 * gameConfigsRefreshInterval defaults to 60,000.
 */
package com.cydedor.common_data.network.sportbet

data class GameConfigurationsRequest(
    val sportId: Long,
    val matchTypeId: Long = 0,
    val locale: String = "",
    val gameConfigsRefreshInterval: Long = 60_000,
    val lcmemberId: Long? = null,
    val offerMedium: OfferMedium = OfferMedium.PREMATCH_WEB,
)
