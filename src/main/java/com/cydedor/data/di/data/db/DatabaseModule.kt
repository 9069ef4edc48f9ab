/*
 * Builds the one Room database instance and exposes its three DAOs as singletons.
 * TicketStatusConverters is built from the injected Json and then passed into the database
 * builder, so Dagger must create the converter before the database. Every DAO provider takes that
 * same database instance, so all DAOs share one connection pool and schema.
 */
package com.cydedor.data.di.data.db

import android.content.Context
import androidx.room.Room
import com.cydedor.data.db.EnumConverters
import com.cydedor.data.db.MozzartDatabase
import com.cydedor.data.db.TicketStatusConverters
import com.cydedor.data.db.daos.FavoritesDataDao
import com.cydedor.data.db.daos.TicketStatusDao
import com.cydedor.data.db.daos.WebViewHeightDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.serialization.json.Json

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    /**
     * A converter added with addTypeConverter must be one the database declares. Otherwise Room
     * fails when the database is built.
     */
    @Singleton
    @Provides
    fun provideDatabase(
        @ApplicationContext context: Context,
        ticketStatusConverters: TicketStatusConverters
    ): MozzartDatabase =
        Room.databaseBuilder(
            context,
            MozzartDatabase::class.java,
            "mozzart_database"
        ).addTypeConverter(ticketStatusConverters)
            .addTypeConverter(EnumConverters())
            .fallbackToDestructiveMigration(true)
            .build()

    @Singleton
    @Provides
    fun provideFavoritesDataDao(db: MozzartDatabase): FavoritesDataDao = db.favoritesDataDao()

    @Singleton
    @Provides
    fun provideTicketStatusDao(db: MozzartDatabase): TicketStatusDao = db.ticketStatusDao()

    @Singleton
    @Provides
    fun provideTicketStatusConverters(json: Json): TicketStatusConverters {
        return TicketStatusConverters(json)
    }

    @Provides
    @Singleton
    internal fun provideWebViewHeightDao(db: MozzartDatabase): WebViewHeightDao = db.webViewHeightDao()
}
