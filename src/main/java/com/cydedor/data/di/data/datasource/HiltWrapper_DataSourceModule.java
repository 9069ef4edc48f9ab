/*
 * Installs DataSourceModule's bindings into Hilt's SingletonComponent, so they are available
 * application-wide.
 */
package com.cydedor.data.di.data.datasource;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = DataSourceModule.class
)
public final class HiltWrapper_DataSourceModule {
}
