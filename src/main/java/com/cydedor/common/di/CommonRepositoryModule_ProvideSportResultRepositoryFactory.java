/*
 * Supplies a SportResultRepository by resolving a SportResultDataProvider and passing it to
 * CommonRepositoryModule.provideSportResultRepository. Each get() runs the full path again:
 * Provider, then module, then null check. The class keeps nothing but those two references.
 * ScopeMetadata names CommonScope, but this class does not act on it.
 */
package com.cydedor.common.di;

import com.cydedor.data.repository.entities.SportResultRepository;
import com.cydedor.data.repository.sources.entities.SportResultDataProvider;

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
public final class CommonRepositoryModule_ProvideSportResultRepositoryFactory implements Factory<SportResultRepository> {
  private final CommonRepositoryModule module;

  // Resolved on every get(), never during construction.
  private final Provider<SportResultDataProvider> sportResultDataProvider;

  public CommonRepositoryModule_ProvideSportResultRepositoryFactory(CommonRepositoryModule module,
      Provider<SportResultDataProvider> sportResultDataProvider) {
    this.module = module;
    this.sportResultDataProvider = sportResultDataProvider;
  }

  @Override
  public SportResultRepository get() {
    return provideSportResultRepository(module, sportResultDataProvider.get());
  }

  public static CommonRepositoryModule_ProvideSportResultRepositoryFactory create(
      CommonRepositoryModule module,
      Provider<SportResultDataProvider> sportResultDataProvider) {
    // Stores the arguments as given. A null module or Provider fails only once get() dereferences
    // it.
    return new CommonRepositoryModule_ProvideSportResultRepositoryFactory(module, sportResultDataProvider);
  }

  public static SportResultRepository provideSportResultRepository(CommonRepositoryModule instance,
      SportResultDataProvider sportResultDataProvider) {
    // Throws NullPointerException rather than return null.
    return Preconditions.checkNotNullFromProvides(instance.provideSportResultRepository(sportResultDataProvider));
  }
}
