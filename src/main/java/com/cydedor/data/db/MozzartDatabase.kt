/*
 * Declares the Room database holding favorites, web view heights and ticket statuses. Room
 * generates the implementation, including the three abstract DAO accessors through which callers
 * reach each table.
 */
package com.cydedor.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.cydedor.data.db.daos.FavoritesDataDao
import com.cydedor.data.db.daos.TicketStatusDao
import com.cydedor.data.db.daos.WebViewHeightDao
import com.cydedor.data.db.entities.favorites.FavoriteDataEntity
import com.cydedor.data.db.entities.ticketstatus.TicketStatusEntity
import com.cydedor.data.db.entities.webviewheight.WebViewHeightEntity

@Database(
    entities = [
        FavoriteDataEntity::class,
        WebViewHeightEntity::class,
        TicketStatusEntity::class,
    ],
    version = DB_VERSION
)
@TypeConverters
abstract class MozzartDatabase : RoomDatabase() {
    abstract fun favoritesDataDao(): FavoritesDataDao
    abstract fun webViewHeightDao(): WebViewHeightDao
    abstract fun ticketStatusDao(): TicketStatusDao
}

/**
 * Room compares this with the version on disk, so any change to the entities above needs this
 * number raised, along with a matching migration path.
 */
private const val DB_VERSION = 8
