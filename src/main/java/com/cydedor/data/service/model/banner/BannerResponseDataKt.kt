@file:JvmName("BannerResponseDataKt")

package com.cydedor.data.service.model.banner

import com.cydedor.data.datasource.banner.BannerEntity

/**
 * Missing numbers become 0 and missing texts empty strings.
 */
fun BannerResponseData.toBannerEntity(): BannerEntity =
    BannerEntity(
        id = id ?: 0L,
        title = title.orEmpty(),
        width = width ?: 0,
        height = height ?: 0,
        positionInSlider = positionInSlider ?: 0,
        resourceHref = resourceHref.orEmpty(),
        activityStartTime = activityStartTime.orEmpty(),
        activityEndTIme = activityEndTime.orEmpty(),
        href = href.orEmpty()
    )
