/*
 * Dagger Factory for ResendSmsRequestMapper; the mapper has no dependencies, so get() simply calls
 * newInstance(), and create() returns the single factory created lazily in InstanceHolder.
 */
package com.cydedor.data.repository.password.sms;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton appears only as metadata; this class keeps no mapper between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResendSmsRequestMapper_Factory implements Factory<ResendSmsRequestMapper> {
  @Override
  public ResendSmsRequestMapper get() {
    return newInstance();
  }

  public static ResendSmsRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResendSmsRequestMapper newInstance() {
    return new ResendSmsRequestMapper();
  }

  private static final class InstanceHolder {
    private static final ResendSmsRequestMapper_Factory INSTANCE = new ResendSmsRequestMapper_Factory();
  }
}
