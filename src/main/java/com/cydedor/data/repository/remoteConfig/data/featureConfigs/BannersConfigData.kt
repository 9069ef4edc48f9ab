/*
 * Holds the banner settings from remote configuration: two on/off switches and an optional image
 * path for each banner.
 */
package com.cydedor.data.repository.remoteConfig.data.featureConfigs

/**
 * Every property has a default, so an instance can be built with no arguments, with switches off
 * and paths null.
 */
data class BannersConfigData (
    val showBanners: Boolean = false,
    val bannerPath: String? = null,
    val virtualsBannerPath: String? = null,
    val registrationSmallBannerPath: String? = null,
    val registrationBannerPath: String? = null,
    val homeBannerPath: String? = null,
    val showCasinoBanners: Boolean = false,
    val casinoBannerPath: String? = null,
    val liveCasinoBannerPath: String? = null,
    val fastGamesBannerPath: String? = null,
)
