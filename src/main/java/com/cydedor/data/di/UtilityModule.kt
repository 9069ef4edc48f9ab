/*
 * Hilt module that builds one app-wide ISessionExpiryHelperStorage on top of the SharedPreferences
 * binding.
 */
package com.cydedor.data.di

import android.content.SharedPreferences
import com.cydedor.data.usecase.util.ISessionExpiryHelperStorage
import com.cydedor.data.usecase.util.SessionExpiryHelperStorage
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class UtilityModule {

    /**
     * A SharedPreferences binding must exist in the singleton component, or the Hilt graph fails
     * to build.
     */
    @Provides
    @Singleton
    fun provideSessionExpiryHelperStorage(sharedPreferences: SharedPreferences): ISessionExpiryHelperStorage {
        // Singleton scope means every injection shares this one storage instance.
        return SessionExpiryHelperStorage(sharedPreferences)
    }
}
