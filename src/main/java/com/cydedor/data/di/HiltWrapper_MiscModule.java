package com.cydedor.data.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt wrapper that makes MiscModule discoverable for component generation. It carries no bindings
 * of its own.
 */
@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = MiscModule.class
)
public final class HiltWrapper_MiscModule {
}
