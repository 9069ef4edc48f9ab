/*
 * Hilt module that exposes SessionDestroyDelegateImpl to callers asking for the
 * SessionDestroyDelegate interface.
 */
package com.cydedor.data.di

import com.cydedor.data.utility.session.SessionDestroyDelegate
import com.cydedor.data.utility.session.SessionDestroyDelegateImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object MiscModule {

    /**
     * Unscoped, so whether instances are shared depends on how Hilt builds
     * SessionDestroyDelegateImpl.
     */
    @Provides
    fun provideSessionDelegate(delegate: SessionDestroyDelegateImpl): SessionDestroyDelegate = delegate
}
