/*
 * An empty module installed in the singleton component and tied back to QuestRepositoryModule as
 * its origin.
 */
package com.cydedor.data.di.data.repository;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = QuestRepositoryModule.class
)
public final class HiltWrapper_QuestRepositoryModule {
}
