/*
 * Converts the banner settings from remote configuration into the local BannersConfigEntity type
 * by copying each field by name.
 */
package com.cydedor.data.repository.remoteConfig.data.featureConfigs

import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.BannersConfigEntity

/**
 * Field names match one to one, so a new property added to BannersConfigData reaches the entity
 * only if it also gets a matching argument here.
 */
fun BannersConfigData.toBannersConfigEntity(): BannersConfigEntity {
    // Null paths pass through unchanged, and no default is substituted here.
    return BannersConfigEntity(
        showBanners = showBanners,
        bannerPath = bannerPath,
        virtualsBannerPath = virtualsBannerPath,
        registrationSmallBannerPath = registrationSmallBannerPath,
        registrationBannerPath = registrationBannerPath,
        homeBannerPath = homeBannerPath,
        showCasinoBanners = showCasinoBanners,
        casinoBannerPath = casinoBannerPath,
        liveCasinoBannerPath = liveCasinoBannerPath,
        fastGamesBannerPath = fastGamesBannerPath,
    )
}
