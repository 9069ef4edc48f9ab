/*
 * Describes banner settings: two show flags plus nullable paths for each banner spot.
 */
package com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so serialized input lacking any key still decodes, with both flags
 * false and paths null.
 */
@Serializable
data class BannersConfigEntity(
    val showBanners: Boolean = false,
    val bannerPath: String? = null,
    val virtualsBannerPath: String? = null,
    val registrationSmallBannerPath: String? = null,
    val registrationBannerPath: String? = null,
    val homeBannerPath: String? = null,
    val showCasinoBanners: Boolean = false,
    val casinoBannerPath: String? = null,
    val liveCasinoBannerPath: String? = null,
    val fastGamesBannerPath: String? = null
)
