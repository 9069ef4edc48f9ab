/*
 * An empty module installed in the singleton component and tied back to BonusRepositoryModule as
 * its origin.
 */
package com.cydedor.data.di.data.repository;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = BonusRepositoryModule.class
)
public final class HiltWrapper_BonusRepositoryModule {
}
