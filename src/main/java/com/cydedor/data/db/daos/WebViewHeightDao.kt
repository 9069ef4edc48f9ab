/*
 * Caches one height per URL in Room; a save that clashes with an existing key replaces that row.
 */
package com.cydedor.data.db.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.cydedor.data.db.entities.webviewheight.WebViewHeightEntity

@Dao
interface WebViewHeightDao {

    /**
     * Null means no height has been saved for this URL.
     */
    @Query("SELECT height FROM WebViewHeightEntity WHERE url = :url")
    suspend fun getHeightByUrl(url: String): Int?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveHeight(entity: WebViewHeightEntity)
}
