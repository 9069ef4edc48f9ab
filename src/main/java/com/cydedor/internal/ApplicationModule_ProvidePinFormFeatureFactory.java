package com.cydedor.internal;

import android.content.Context;
import com.cydedor.register.kenyaregistration.PinFormFeature;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApplicationModule_ProvidePinFormFeatureFactory implements Factory<PinFormFeature> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidePinFormFeatureFactory(ApplicationModule module, Provider<Context> contextProvider) {
    // The asserts check only when assertions are enabled. Otherwise a null argument fails later,
    // in get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PinFormFeature get() {
    // Every get() fetches a Context and asks the module again, keeping no instance. A null feature
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePinFormFeature(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PinFormFeature> create(ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidePinFormFeatureFactory(module, contextProvider);
  }
}
