/*
 * Dagger factory for CasinoPageInMemoryDataSource, which takes no dependencies, so the factory
 * keeps no state and one shared instance serves every create() call.
 */
package com.cydedor.data.datasource.casino.page.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CasinoPageInMemoryDataSource_Factory implements Factory<CasinoPageInMemoryDataSource> {
  @Override
  public CasinoPageInMemoryDataSource get() {
    return newInstance();
  }

  public static CasinoPageInMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CasinoPageInMemoryDataSource newInstance() {
    return new CasinoPageInMemoryDataSource();
  }

  private static final class InstanceHolder {
    /**
     * Kept in a nested class so the shared factory is only created when create() first touches
     * InstanceHolder.
     */
    private static final CasinoPageInMemoryDataSource_Factory INSTANCE = new CasinoPageInMemoryDataSource_Factory();
  }
}
