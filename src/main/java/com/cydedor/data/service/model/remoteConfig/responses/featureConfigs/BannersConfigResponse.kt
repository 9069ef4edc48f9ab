/*
 * Models the banner section of a remote config response, decoded with kotlinx.serialization, as
 * two Boolean switches and eight nullable path strings.
 */
package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a payload that omits a key still decodes: switches become false
 * and paths null.
 */
@Serializable
data class BannersConfigResponse(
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
