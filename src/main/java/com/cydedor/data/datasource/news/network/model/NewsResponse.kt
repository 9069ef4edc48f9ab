/*
 * Holds one news item decoded by kotlinx.serialization, with nested attachment and category lists;
 * each field defaults to null, so missing keys decode as null rather than failing.
 */
package com.cydedor.data.datasource.news.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys Attachments, Categories and category_name are renamed; other keys match property
 * names.
 */
@Serializable
data class NewsResponse(
    val id: Int? = null,
    val url: String? = null,
    val title: String? = null,
    @SerialName("Attachments")
    val attachments: List<NewsAttachmentResponse>? = null,
    @SerialName("Categories")
    val categories: List<NewsCategoryResponse>? = null,
    @SerialName("category_name")
    val categoryName: String? = null,
) {
    @Serializable
    data class NewsAttachmentResponse(
        val id: Int? = null,
        val dir: String? = null,
        val filename: String? = null,
        val model: String? = null,
        val type: String? = null
    )

    @Serializable
    data class NewsCategoryResponse(
        val id: Int? = null,
        val title: String? = null,
        val url: String? = null,
        val type: String? = null
    )
}
