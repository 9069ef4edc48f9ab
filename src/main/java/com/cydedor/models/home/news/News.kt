/*
 * Holds one news item as an immutable value; every property has a default, so any field missing at
 * construction becomes zero, an empty string or an empty list.
 */
package com.cydedor.models.home.news

data class News(
    val id: Int = 0,
    val url: String = "",
    val title: String = "",
    val attachments: List<NewsAttachment> = emptyList(),
    val categories: List<NewsCategory> = emptyList(),
    val categoryName: String = "",
    val cdnBaseUrl: String = "",
    val articleUrl: String = ""
) {
    /**
     * Equality for attachments compares all five fields, not just id.
     */
    data class NewsAttachment(
        val id: Int = 0,
        val dir: String = "",
        val filename: String = "",
        val model: String = "",
        val type: String = ""
    )

    data class NewsCategory(
        val id: Int = 0,
        val title: String = "",
        val url: String = "",
        val type: String = ""
    )
}
