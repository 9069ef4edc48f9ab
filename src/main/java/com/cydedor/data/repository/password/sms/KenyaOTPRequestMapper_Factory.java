/*
 * Dagger Factory for KenyaOTPRequestMapper; create() returns the one factory held by
 * InstanceHolder and get() delegates to newInstance(), which constructs a new mapper each time.
 */
package com.cydedor.data.repository.password.sms;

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
public final class KenyaOTPRequestMapper_Factory implements Factory<KenyaOTPRequestMapper> {
  @Override
  public KenyaOTPRequestMapper get() {
    return newInstance();
  }

  public static KenyaOTPRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KenyaOTPRequestMapper newInstance() {
    return new KenyaOTPRequestMapper();
  }

  private static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first touched, which only create() does.
     */
    private static final KenyaOTPRequestMapper_Factory INSTANCE = new KenyaOTPRequestMapper_Factory();
  }
}
