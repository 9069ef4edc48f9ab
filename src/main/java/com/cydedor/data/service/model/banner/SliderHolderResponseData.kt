/*
 * Serializable slider record with a name, page, platform and banner list; none has a default, so
 * decoding needs all four.
 */
package com.cydedor.data.service.model.banner

import kotlinx.serialization.Serializable

@Serializable
data class SliderHolderResponseData(
    val name: String,
    val page: String,
    val platform: String,
    val banners: List<BannerResponseData>
)
