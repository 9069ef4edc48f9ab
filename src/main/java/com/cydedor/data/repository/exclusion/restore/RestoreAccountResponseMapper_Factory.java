/*
 * Supplies RestoreAccountResponseMapper objects to Dagger. Because the mapper needs no
 * dependencies, create hands every caller the same stateless factory.
 */
package com.cydedor.data.repository.exclusion.restore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RestoreAccountResponseMapper_Factory implements Factory<RestoreAccountResponseMapper> {
  @Override
  public RestoreAccountResponseMapper get() {
    return newInstance();
  }

  public static RestoreAccountResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RestoreAccountResponseMapper newInstance() {
    return new RestoreAccountResponseMapper();
  }

  /**
   * The shared factory is built on the first access to this holder, through JVM class
   * initialization, which runs only once. get itself does not cache the mapper and builds a new
   * one on each call.
   */
  private static final class InstanceHolder {
    private static final RestoreAccountResponseMapper_Factory INSTANCE = new RestoreAccountResponseMapper_Factory();
  }
}
