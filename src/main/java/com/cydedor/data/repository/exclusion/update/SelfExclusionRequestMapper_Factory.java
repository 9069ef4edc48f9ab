/*
 * Supplies SelfExclusionRequestMapper objects to Dagger. The mapper has no constructor arguments,
 * so create returns one shared, stateless factory.
 */
package com.cydedor.data.repository.exclusion.update;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SelfExclusionRequestMapper_Factory implements Factory<SelfExclusionRequestMapper> {
  @Override
  public SelfExclusionRequestMapper get() {
    return newInstance();
  }

  public static SelfExclusionRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelfExclusionRequestMapper newInstance() {
    return new SelfExclusionRequestMapper();
  }

  /**
   * The nested holder creates the single factory lazily, on first use of create, and JVM class
   * initialization guarantees that happens once. A new mapper is still built on each get.
   */
  private static final class InstanceHolder {
    private static final SelfExclusionRequestMapper_Factory INSTANCE = new SelfExclusionRequestMapper_Factory();
  }
}
