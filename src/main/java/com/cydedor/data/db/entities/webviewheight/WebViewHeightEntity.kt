/*
 * Room table that keeps one height per URL, the primary key.
 */
package com.cydedor.data.db.entities.webviewheight

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class WebViewHeightEntity(
    @PrimaryKey
    val url: String,
    val height: Int
)
