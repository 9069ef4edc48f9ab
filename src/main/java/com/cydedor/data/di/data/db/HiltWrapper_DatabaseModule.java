/*
 * Installs DatabaseModule's database and DAO bindings into Hilt's SingletonComponent for
 * application-wide use.
 */
package com.cydedor.data.di.data.db;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = DatabaseModule.class
)
public final class HiltWrapper_DatabaseModule {
}
