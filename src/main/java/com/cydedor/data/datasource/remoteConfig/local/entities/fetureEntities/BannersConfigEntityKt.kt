/*
 * Maps the serializable banner settings entity to the repository-layer BannersConfigData, each
 * property to its same-named one.
 */
package com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities

import com.cydedor.data.repository.remoteConfig.data.featureConfigs.BannersConfigData

/**
 * Copies all ten values unchanged, with no defaults or checks, so null paths and false flags reach
 * BannersConfigData as they are.
 */
fun BannersConfigEntity.toBannersConfigData(): BannersConfigData {
    return BannersConfigData(
        showBanners = this.showBanners,
        bannerPath = this.bannerPath,
        virtualsBannerPath = this.virtualsBannerPath,
        registrationSmallBannerPath = this.registrationSmallBannerPath,
        registrationBannerPath = this.registrationBannerPath,
        homeBannerPath = this.homeBannerPath,
        showCasinoBanners = this.showCasinoBanners,
        casinoBannerPath = this.casinoBannerPath,
        liveCasinoBannerPath = this.liveCasinoBannerPath,
        fastGamesBannerPath = this.fastGamesBannerPath
    )
}
