/*
 * Binds IFingerprintEmitter to a single FingerprintEmitter backed by the local fingerprint data
 * source. Every class that injects the interface shares that one instance.
 */
package com.cydedor.data.di.data.external

import com.cydedor.data.datasource.analytics.local.FingerprintLocalDataSource
import com.cydedor.data.fingerprint.FingerprintEmitter
import com.cydedor.data.fingerprint.IFingerprintEmitter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object FingerprintProvidesModule {

    @Provides
    @Singleton
    internal fun provideFingerprintEmitter(
        fingerprintLocalDataSource: FingerprintLocalDataSource
    ): IFingerprintEmitter {
        return FingerprintEmitter(fingerprintLocalDataSource)
    }
}
