/*
 * Supplies RestoreAccountRequestMapper objects to Dagger. The mapper takes no dependencies, so one
 * stateless factory instance serves every caller of create.
 */
package com.cydedor.data.repository.exclusion.restore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RestoreAccountRequestMapper_Factory implements Factory<RestoreAccountRequestMapper> {
  @Override
  public RestoreAccountRequestMapper get() {
    return newInstance();
  }

  public static RestoreAccountRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RestoreAccountRequestMapper newInstance() {
    return new RestoreAccountRequestMapper();
  }

  /**
   * The holder class delays building the shared factory until create first touches it, and JVM
   * class initialization makes that happen once. Each get still returns a new mapper.
   */
  private static final class InstanceHolder {
    private static final RestoreAccountRequestMapper_Factory INSTANCE = new RestoreAccountRequestMapper_Factory();
  }
}
