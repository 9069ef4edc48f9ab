/*
 * Holds the parameters of a mobile sport-offer request, with defaults for all but the filter.
 */
package com.cydedor.common_data.network.sportbet

import com.cydedor.dto.sportoffer.SportOfferFilter

/**
 * The default for matchTypeId is read from the sportOfferFilter passed in the same call.
 */
data class SportsRequest(
    val prefix: String = "/mobile-content-service/mobile",
    val sportOfferFilter: SportOfferFilter,
    val matchTypeId: Long? = sportOfferFilter.matchTypeId,
    val locale: String = "",
    val lcmemberId: Long? = null,
    val nextPath: String? = null,
)
