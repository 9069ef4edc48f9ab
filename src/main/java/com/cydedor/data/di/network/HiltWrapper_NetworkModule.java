/*
 * Registers NetworkModule's bindings in Hilt's singleton component, so the network objects it
 * provides belong to the application-wide graph.
 */
package com.cydedor.data.di.network;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = NetworkModule.class
)
public final class HiltWrapper_NetworkModule {
}
