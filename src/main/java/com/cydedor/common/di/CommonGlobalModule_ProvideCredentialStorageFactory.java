/*
 * Dagger factory that exposes CommonGlobalModule.provideCredentialStorage as a Factory with no
 * inputs besides the module; get() and the static method both call the module.
 */
package com.cydedor.common.di;

import com.cydedor.data.support.CredentialStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Scoped to CommonScope by metadata; the module makes a new CredentialStorage per call, so any
 * sharing comes from scope handling outside this class.
 */
@ScopeMetadata("com.cydedor.scopes.CommonScope")
@QualifierMetadata
@DaggerGenerated
public final class CommonGlobalModule_ProvideCredentialStorageFactory
    implements Factory<CredentialStorage> {
  private final CommonGlobalModule module;

  public CommonGlobalModule_ProvideCredentialStorageFactory(CommonGlobalModule module) {
    this.module = module;
  }

  @Override
  public CredentialStorage get() {
    return provideCredentialStorage(module);
  }

  public static CommonGlobalModule_ProvideCredentialStorageFactory create(
      CommonGlobalModule module) {
    return new CommonGlobalModule_ProvideCredentialStorageFactory(module);
  }

  public static CredentialStorage provideCredentialStorage(CommonGlobalModule instance) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCredentialStorage());
  }
}
