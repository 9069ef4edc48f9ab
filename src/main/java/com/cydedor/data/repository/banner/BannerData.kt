/*
 * Pixel-free size values plus a resource link and a target link for one banner.
 */
package com.cydedor.data.repository.banner

data class BannerData(
    val width: Int,
    val height: Int,
    val resourceHref: String,
    val href: String
)
