/*
 * Dagger Factory for KenyaOTPResponseMapper that constructs a new mapper on every get() via
 * newInstance(), with create() returning a shared factory object.
 */
package com.cydedor.data.repository.password.sms;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope value: the binding is unscoped, whereas the OTP request mapper's factory records
 * Singleton.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KenyaOTPResponseMapper_Factory implements Factory<KenyaOTPResponseMapper> {
  @Override
  public KenyaOTPResponseMapper get() {
    return newInstance();
  }

  public static KenyaOTPResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KenyaOTPResponseMapper newInstance() {
    return new KenyaOTPResponseMapper();
  }

  private static final class InstanceHolder {
    private static final KenyaOTPResponseMapper_Factory INSTANCE = new KenyaOTPResponseMapper_Factory();
  }
}
