/*
 * Converts nullable network news models into non-null domain News objects, replacing each missing
 * field with a default.
 */
package com.cydedor.data.datasource.news.network.model

import com.cydedor.models.home.news.News

fun NewsResponse.toDomain() = News(
    id = this.id ?: 0,
    url = this.url ?: "",
    title = this.title ?: "",
    attachments = this.attachments?.map { it.toDomain() } ?: emptyList(),
    categories = this.categories?.map { it.toDomain() } ?: emptyList(),
    categoryName = this.categoryName ?: ""
)

fun NewsResponse.NewsAttachmentResponse.toDomain() = News.NewsAttachment(
    id = this.id ?: 0,
    dir = this.dir ?: "",
    filename = this.filename ?: "",
    model = this.model ?: "",
    type = this.type ?: ""
)

fun NewsResponse.NewsCategoryResponse.toDomain() = News.NewsCategory(
    id = this.id ?: 0,
    title = this.title ?: "",
    url = this.url ?: "",
    type = this.type ?: ""
)
