/*
 * Plain holder of one banner's fields, including its size, slider position and activity window.
 */
package com.cydedor.data.datasource.banner

data class BannerEntity(
    val id: Long, val title: String, val width: Int, val height: Int, val positionInSlider: Int, val resourceHref: String, val activityStartTime: String, val activityEndTIme: String, val href: String
)
