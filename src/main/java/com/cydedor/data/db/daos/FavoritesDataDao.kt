/*
 * Room queries for favorite rows grouped by FavoriteType, letting callers insert a batch, read or
 * clear one type, or prune a type down to its newest batch.
 */
package com.cydedor.data.db.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

import com.cydedor.data.db.entities.favorites.FavoriteDataEntity
import com.cydedor.data.repository.favorites.FavoriteType

@Dao
interface FavoritesDataDao {
    @Insert
    suspend fun insertAll(item: List<FavoriteDataEntity>)

    @Query("DELETE FROM FavoriteDataEntity")
    suspend fun deleteAll()

    @Delete
    suspend fun delete(item: FavoriteDataEntity)

    @Query("SELECT * FROM FavoriteDataEntity where favoriteType = :type")
    suspend fun getFavoritesByType(type: FavoriteType): List<FavoriteDataEntity>

    /**
     * Keeps only the rows of this type whose timestamp equals the newest one, so timestamps 5, 5
     * and 9 leave just the row stamped 9.
     */
    @Query("DELETE FROM FavoriteDataEntity WHERE favoriteType = :type AND timestamp != (SELECT timestamp FROM FavoriteDataEntity WHERE favoriteType = :type ORDER BY timestamp DESC LIMIT 1)")
    suspend fun deleteStaleForType(type: FavoriteType)

    @Query("DELETE FROM FavoriteDataEntity WHERE favoriteType = :type")
    suspend fun deleteForType(type: FavoriteType)
}
