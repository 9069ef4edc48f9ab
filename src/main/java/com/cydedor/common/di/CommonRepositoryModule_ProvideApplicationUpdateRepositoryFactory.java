/*
 * Builds an ApplicationUpdateRepository for injection. get() takes an ApplicationUpdateProvider
 * from the stored provider and passes it, with the module, to the static
 * provideApplicationUpdateRepository. That method calls the module's own provider method and
 * refuses a null return.
 */
package com.cydedor.common.di;

import com.cydedor.data.repository.entities.ApplicationUpdateRepository;
import com.cydedor.data.repository.sources.entities.ApplicationUpdateProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Marked with CommonScope, yet no instance is held here, so each get() runs the module method
 * again unless something outside caches the result.
 */
@ScopeMetadata("com.cydedor.scopes.CommonScope")
@QualifierMetadata
@DaggerGenerated
public final class CommonRepositoryModule_ProvideApplicationUpdateRepositoryFactory implements Factory<ApplicationUpdateRepository> {
  private final CommonRepositoryModule module;

  private final Provider<ApplicationUpdateProvider> applicationUpdateProvider;

  public CommonRepositoryModule_ProvideApplicationUpdateRepositoryFactory(
      CommonRepositoryModule module,
      Provider<ApplicationUpdateProvider> applicationUpdateProvider) {
    // Both arguments are stored as given and first dereferenced inside get(), so a null one shows
    // up only then.
    this.module = module;
    this.applicationUpdateProvider = applicationUpdateProvider;
  }

  @Override
  public ApplicationUpdateRepository get() {
    return provideApplicationUpdateRepository(module, applicationUpdateProvider.get());
  }

  public static CommonRepositoryModule_ProvideApplicationUpdateRepositoryFactory create(
      CommonRepositoryModule module,
      Provider<ApplicationUpdateProvider> applicationUpdateProvider) {
    return new CommonRepositoryModule_ProvideApplicationUpdateRepositoryFactory(module, applicationUpdateProvider);
  }

  public static ApplicationUpdateRepository provideApplicationUpdateRepository(
      CommonRepositoryModule instance, ApplicationUpdateProvider applicationUpdateProvider) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationUpdateRepository(applicationUpdateProvider));
  }
}
