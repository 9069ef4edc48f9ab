/*
 * Supplies a MarathonRepository by resolving a MarathonDataProvider and passing it to
 * CommonRepositoryModule.provideMarathonRepository, with a null check on the result. Each get()
 * repeats both steps. If the module builds a new object each time, two calls yield two separate
 * repositories.
 */
package com.cydedor.common.di;

import com.cydedor.data.repository.entities.MarathonRepository;
import com.cydedor.data.repository.sources.entities.MarathonDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonRepositoryModule_ProvideMarathonRepositoryFactory implements Factory<MarathonRepository> {
  private final CommonRepositoryModule module;

  private final Provider<MarathonDataProvider> marathonDataProvider;

  public CommonRepositoryModule_ProvideMarathonRepositoryFactory(CommonRepositoryModule module,
      Provider<MarathonDataProvider> marathonDataProvider) {
    this.module = module;
    this.marathonDataProvider = marathonDataProvider;
  }

  @Override
  public MarathonRepository get() {
    // The dependency is fetched only now, not at construction, so a failing Provider surfaces its
    // error on the first get().
    return provideMarathonRepository(module, marathonDataProvider.get());
  }

  public static MarathonRepository provideMarathonRepository(CommonRepositoryModule instance,
      MarathonDataProvider marathonDataProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideMarathonRepository(marathonDataProvider));
  }
}
