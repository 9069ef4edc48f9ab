/*
 * Maps a BannerEntity to BannerData keeping only width, height, resourceHref and href; other
 * fields are dropped.
 */
@file:JvmName("BannerEntityKt")

package com.cydedor.data.datasource.banner

import com.cydedor.data.repository.banner.BannerData

fun BannerEntity.toBannerData(): BannerData = BannerData(
    width = width,
    height = height,
    resourceHref = resourceHref,
    href = href,
)
