/*
 * Input values for a banner request, including target group ids.
 */
package com.cydedor.data.datasource.banner

data class BannerDataSourceParams(
    val url: String,
    val market: String,
    val path: String,
    val language: String,
    val platform: String,
    val targetGroups: List<Long>
)
