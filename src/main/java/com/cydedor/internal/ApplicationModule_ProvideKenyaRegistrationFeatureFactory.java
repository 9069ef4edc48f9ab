package com.cydedor.internal;

import android.content.Context;
import com.cydedor.register.kenyaregistration.KenyaRegistrationFeature;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApplicationModule_ProvideKenyaRegistrationFeatureFactory implements Factory<KenyaRegistrationFeature> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideKenyaRegistrationFeatureFactory(ApplicationModule module, Provider<Context> contextProvider) {
    // The asserts check only when assertions are enabled. Otherwise a null argument surfaces as a
    // failure in get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public KenyaRegistrationFeature get() {
    // Each call fetches a Context and asks the module anew, so no instance is kept here. A null
    // result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideKenyaRegistrationFeature(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<KenyaRegistrationFeature> create(ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideKenyaRegistrationFeatureFactory(module, contextProvider);
  }
}
