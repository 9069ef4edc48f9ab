/*
 * Describes a banner request and converts it into data-source parameters. The caller supplies the
 * language, url and market, and the isMobile flag is translated into one of two platform strings.
 */
package com.cydedor.data.repository.banner

import com.cydedor.data.datasource.banner.BannerDataSourceParams

private const val DESKTOP_PLATFORM = "DESKTOP"

private const val MOBILE_PLATFORM = "MOBILE"

/**
 * targetGroups defaults to an empty list, so callers with no groups may omit it.
 */
data class BannerFetchParams(
    val isMobile: Boolean,
    val path: String,
    val targetGroups: List<Long> = emptyList()
)

/**
 * The path and targetGroups are passed through unchanged; true maps to the mobile platform
 * constant and false to the desktop one.
 */
fun BannerFetchParams.toBannerDataSourceParams(
    language: String,
    url: String,
    market: String
): BannerDataSourceParams =
    BannerDataSourceParams(
        url = url,
        market = market,
        path = this@toBannerDataSourceParams.path,
        language = language,
        platform = if (this@toBannerDataSourceParams.isMobile) MOBILE_PLATFORM else DESKTOP_PLATFORM,
        targetGroups = this@toBannerDataSourceParams.targetGroups
    )
