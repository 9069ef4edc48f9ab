/*
 * Supplies SelfExclusionResponseMapper objects to Dagger. With no dependencies to hold, the
 * factory is stateless, and create returns the same instance every time.
 */
package com.cydedor.data.repository.exclusion.update;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SelfExclusionResponseMapper_Factory implements Factory<SelfExclusionResponseMapper> {
  @Override
  public SelfExclusionResponseMapper get() {
    return newInstance();
  }

  public static SelfExclusionResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelfExclusionResponseMapper newInstance() {
    return new SelfExclusionResponseMapper();
  }

  /**
   * JVM class initialization builds this instance once, when create first reads it. get does not
   * reuse mappers; each call constructs a new one through newInstance.
   */
  private static final class InstanceHolder {
    private static final SelfExclusionResponseMapper_Factory INSTANCE = new SelfExclusionResponseMapper_Factory();
  }
}
