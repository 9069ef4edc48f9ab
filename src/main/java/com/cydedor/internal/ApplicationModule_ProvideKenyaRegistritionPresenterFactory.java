package com.cydedor.internal;

import android.content.Context;
import com.cydedor.register.kenyaregistration.KenyaRegistrationPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApplicationModule_ProvideKenyaRegistritionPresenterFactory implements Factory<KenyaRegistrationPresenter> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideKenyaRegistritionPresenterFactory(ApplicationModule module, Provider<Context> contextProvider) {
    // The asserts check only when assertions are enabled. Otherwise a null argument fails later,
    // in get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public KenyaRegistrationPresenter get() {
    // The module method is called by this exact name, so renaming it in ApplicationModule means
    // changing this call. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideKenyaRegistritionPresenter(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<KenyaRegistrationPresenter> create(ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideKenyaRegistritionPresenterFactory(module, contextProvider);
  }
}
