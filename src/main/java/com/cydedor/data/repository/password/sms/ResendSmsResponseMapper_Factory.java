/*
 * Dagger Factory for ResendSmsResponseMapper: newInstance() calls the no-argument constructor,
 * get() forwards to it, and create() returns one factory kept in a lazily initialized holder.
 */
package com.cydedor.data.repository.password.sms;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped, unlike the resend request mapper's factory; nothing here limits the mapper to one
 * instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResendSmsResponseMapper_Factory implements Factory<ResendSmsResponseMapper> {
  @Override
  public ResendSmsResponseMapper get() {
    return newInstance();
  }

  public static ResendSmsResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResendSmsResponseMapper newInstance() {
    return new ResendSmsResponseMapper();
  }

  private static final class InstanceHolder {
    private static final ResendSmsResponseMapper_Factory INSTANCE = new ResendSmsResponseMapper_Factory();
  }
}
