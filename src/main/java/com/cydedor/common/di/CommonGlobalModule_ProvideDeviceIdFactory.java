/*
 * Dagger factory for the device id String, returning the value that CommonGlobalModule read at
 * construction.
 */
package com.cydedor.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CommonGlobalModule_ProvideDeviceIdFactory implements Factory<String> {
  private final CommonGlobalModule module;

  public CommonGlobalModule_ProvideDeviceIdFactory(CommonGlobalModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideDeviceId(module);
  }

  public static CommonGlobalModule_ProvideDeviceIdFactory create(CommonGlobalModule module) {
    return new CommonGlobalModule_ProvideDeviceIdFactory(module);
  }

  public static String provideDeviceId(CommonGlobalModule instance) {
    // If the secure setting yielded null, this throws rather than returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceId());
  }
}
