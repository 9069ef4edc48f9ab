/*
 * Exposes two app-wide Android objects taken from the application context: the default
 * SharedPreferences and the AssetManager. Each is created once per SingletonComponent.
 */
package com.cydedor.data.di.data.datasource

import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.preference.PreferenceManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DataSourceModule {

    @Provides
    @Singleton
    internal fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        // Returns the package's default preferences file, so any code reading default preferences
        // sees the same values.
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    @Provides
    @Singleton
    internal fun provideAssetManager(@ApplicationContext context: Context): AssetManager {
        return context.assets
    }
}
