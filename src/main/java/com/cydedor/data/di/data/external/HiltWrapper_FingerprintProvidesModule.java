/*
 * Declares an empty Dagger module that is installed in SingletonComponent and linked by
 * OriginatingElement to FingerprintProvidesModule.
 */
package com.cydedor.data.di.data.external;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = FingerprintProvidesModule.class
)
public final class HiltWrapper_FingerprintProvidesModule {
}
