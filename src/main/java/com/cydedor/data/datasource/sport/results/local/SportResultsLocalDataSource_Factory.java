/*
 * Builds SportResultsLocalDataSource objects through their no-argument constructor. The factory is
 * stateless, so create reuses one factory object, and each get still returns a new data source.
 */
package com.cydedor.data.datasource.sport.results.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SportResultsLocalDataSource_Factory implements Factory<SportResultsLocalDataSource> {
  @Override
  public SportResultsLocalDataSource get() {
    return newInstance();
  }

  public static SportResultsLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SportResultsLocalDataSource newInstance() {
    return new SportResultsLocalDataSource();
  }

  /**
   * Lazy holder: INSTANCE is created once, when create first touches this class, and JVM class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final SportResultsLocalDataSource_Factory INSTANCE = new SportResultsLocalDataSource_Factory();
  }
}
