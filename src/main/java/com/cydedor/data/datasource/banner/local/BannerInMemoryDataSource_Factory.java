/*
 * Supplies BannerInMemoryDataSource objects through a factory with no dependencies. create() hands
 * out one shared factory object, and get() delegates to newInstance().
 */
package com.cydedor.data.datasource.banner.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BannerInMemoryDataSource_Factory implements Factory<BannerInMemoryDataSource> {
  @Override
  public BannerInMemoryDataSource get() {
    // Nothing here caches the result, so each call builds a new object even though the class
    // records a Singleton scope.
    return newInstance();
  }

  public static BannerInMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BannerInMemoryDataSource newInstance() {
    return new BannerInMemoryDataSource();
  }

  private static final class InstanceHolder {
    private static final BannerInMemoryDataSource_Factory INSTANCE = new BannerInMemoryDataSource_Factory();
  }
}
