/*
 * Turns a decoded BannersConfigResponse into a BannersConfigData value or a BannersConfigEntity.
 * Both mappers copy all ten fields by name without changing them. A field added to the response
 * must be added to each mapper on its own. JvmName fixes the name of the generated Java class.
 */
@file:JvmName("BannersConfigResponseKt")

package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs

import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.BannersConfigEntity
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.BannersConfigData

/**
 * Null paths and false defaults pass through unchanged, and no path is checked or filled in here.
 */
fun BannersConfigResponse.toBannersConfigData(): BannersConfigData {
    return BannersConfigData(
        showBanners = showBanners,
        bannerPath = bannerPath,
        virtualsBannerPath = virtualsBannerPath,
        registrationSmallBannerPath = registrationSmallBannerPath,
        registrationBannerPath = registrationBannerPath,
        homeBannerPath = homeBannerPath,
        showCasinoBanners = showCasinoBanners,
        casinoBannerPath = casinoBannerPath,
        liveCasinoBannerPath = liveCasinoBannerPath,
        fastGamesBannerPath = fastGamesBannerPath
    )
}

/**
 * Same field-by-field copy as the data mapper, but it builds the entity type from the local
 * data-source package.
 */
fun BannersConfigResponse.toBannersConfigEntity(): BannersConfigEntity {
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
        fastGamesBannerPath = fastGamesBannerPath
    )
}
