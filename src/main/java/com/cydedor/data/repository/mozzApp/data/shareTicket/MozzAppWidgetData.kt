/*
 * Wraps a required content payload with a type that defaults to null.
 */
package com.cydedor.data.repository.mozzApp.data.shareTicket

data class MozzAppWidgetData(
    val type: String? = null,
    val content: MozzAppContentData,
)
