/*
 * Supplies an UpdateErrorRepository by passing an UpdateErrorProvider to
 * CommonRepositoryModule.provideUpdateErrorRepository. get() resolves the Provider, calls the
 * module and returns the result only if it is not null, and it does this anew on every call.
 * ScopeMetadata names CommonScope, which this class records but does not act on.
 */
package com.cydedor.common.di;

import com.cydedor.data.repository.entities.UpdateErrorRepository;
import com.cydedor.data.repository.sources.entities.UpdateErrorProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.cydedor.scopes.CommonScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonRepositoryModule_ProvideUpdateErrorRepositoryFactory implements Factory<UpdateErrorRepository> {
  private final CommonRepositoryModule module;

  // The single dependency, supplied to the module method as its only argument besides the module
  // instance itself.
  private final Provider<UpdateErrorProvider> updateErrorProvider;

  public CommonRepositoryModule_ProvideUpdateErrorRepositoryFactory(
      CommonRepositoryModule module, Provider<UpdateErrorProvider> updateErrorProvider) {
    this.module = module;
    this.updateErrorProvider = updateErrorProvider;
  }

  @Override
  public UpdateErrorRepository get() {
    return provideUpdateErrorRepository(module, updateErrorProvider.get());
  }

  public static CommonRepositoryModule_ProvideUpdateErrorRepositoryFactory create(
      CommonRepositoryModule module, Provider<UpdateErrorProvider> updateErrorProvider) {
    // Construction only; no Provider is queried.
    return new CommonRepositoryModule_ProvideUpdateErrorRepositoryFactory(module, updateErrorProvider);
  }

  public static UpdateErrorRepository provideUpdateErrorRepository(CommonRepositoryModule instance,
      UpdateErrorProvider updateErrorProvider) {
    // A null module result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateErrorRepository(updateErrorProvider));
  }
}
