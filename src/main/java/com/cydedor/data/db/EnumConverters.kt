/*
 * Lets Room store FavoriteType columns as the constant's name text.
 */
package com.cydedor.data.db

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.cydedor.data.repository.favorites.FavoriteType

@ProvidedTypeConverter
internal class EnumConverters {
    @TypeConverter
    fun fromFavoriteType(value: FavoriteType): String =
        value.name

    /**
     * valueOf throws IllegalArgumentException for text that matches no constant, so renaming a
     * constant breaks reading rows stored under the old name.
     */
    @TypeConverter
    fun toFavoriteType(value: String): FavoriteType =
        FavoriteType.valueOf(value)
}
