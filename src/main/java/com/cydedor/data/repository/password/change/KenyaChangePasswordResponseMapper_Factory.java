/*
 * Dagger Factory for KenyaChangePasswordResponseMapper: the holder-backed create() returns a
 * single shared factory, and get() forwards to newInstance(), which constructs a new mapper with
 * no dependencies.
 */
package com.cydedor.data.repository.password.change;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KenyaChangePasswordResponseMapper_Factory implements Factory<KenyaChangePasswordResponseMapper> {
  @Override
  public KenyaChangePasswordResponseMapper get() {
    // No instance is stored here, so repeated get() calls return distinct mappers despite the
    // Singleton scope metadata.
    return newInstance();
  }

  public static KenyaChangePasswordResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KenyaChangePasswordResponseMapper newInstance() {
    return new KenyaChangePasswordResponseMapper();
  }

  private static final class InstanceHolder {
    private static final KenyaChangePasswordResponseMapper_Factory INSTANCE = new KenyaChangePasswordResponseMapper_Factory();
  }
}
