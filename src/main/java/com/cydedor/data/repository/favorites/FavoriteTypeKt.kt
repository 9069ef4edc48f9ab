/*
 * Converts between database entities and favorite data; the type is dropped on read and must be
 * supplied on write.
 */
@file:JvmName("FavoriteTypeKt")

package com.cydedor.data.repository.favorites

import com.cydedor.data.db.entities.favorites.FavoriteDataEntity

fun FavoriteDataEntity.toFavoriteData(): FavoriteData {
    return FavoriteData(id = this.id, timestamp = this.timestamp)
}

fun FavoriteData.toFavoriteDataEntity(type: FavoriteType): FavoriteDataEntity {
    return FavoriteDataEntity(id = this.id, timestamp = this.timestamp, favoriteType = type)
}
