/*
 * Room row for one favorite id of a FavoriteType; its timestamp decides which batch
 * deleteStaleForType keeps.
 */
package com.cydedor.data.db.entities.favorites

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.cydedor.data.repository.favorites.FavoriteType

@Entity
data class FavoriteDataEntity(
    @PrimaryKey
    val id: Long,
    val timestamp: Long,
    val favoriteType: FavoriteType,
)
