/*
 * Six offer mediums, of which GameConfigurationsRequest defaults to PREMATCH_WEB.
 */
package com.cydedor.common_data.network.sportbet

enum class OfferMedium {
    PREMATCH_MOBILE,

    PREMATCH_WEB,

    ANDROID,

    WEB,

    LIVE_MOBILE,

    LIVE_WEB,
}
