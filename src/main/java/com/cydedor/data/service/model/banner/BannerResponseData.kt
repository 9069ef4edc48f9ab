package com.cydedor.data.service.model.banner

import kotlinx.serialization.Serializable

/**
 * One banner of a slider: its image (resourceHref), link, size, slot and activity window.
 */
@Serializable
data class BannerResponseData(
    val id: Long? = null,
    val title: String? = null,
    val width: Int? = null,
    val height: Int? = null,
    val positionInSlider: Int? = null,
    val resourceHref: String? = null,
    val activityStartTime: String? = null,
    val activityEndTime: String? = null,
    val href: String? = null
)
