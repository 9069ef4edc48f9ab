/*
 * Builds a VirtualRepository on request from a single VirtualDataProvider, which get() resolves
 * anew on each call before handing it to the module's provideVirtualRepository.
 */
package com.cydedor.common.di;

import com.cydedor.data.repository.entities.VirtualRepository;
import com.cydedor.data.repository.sources.entities.VirtualDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.cydedor.scopes.CommonScope")
@QualifierMetadata
@DaggerGenerated
public final class CommonRepositoryModule_ProvideVirtualRepositoryFactory implements Factory<VirtualRepository> {
  private final CommonRepositoryModule module;

  /**
   * Held as a provider rather than an instance, so the data provider is only obtained when get()
   * runs.
   */
  private final Provider<VirtualDataProvider> dataProvider;

  public CommonRepositoryModule_ProvideVirtualRepositoryFactory(CommonRepositoryModule module,
      Provider<VirtualDataProvider> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public VirtualRepository get() {
    return provideVirtualRepository(module, dataProvider.get());
  }

  /**
   * Static factory method equivalent to the constructor; it stores the arguments without resolving
   * them.
   */
  public static CommonRepositoryModule_ProvideVirtualRepositoryFactory create(
      CommonRepositoryModule module, Provider<VirtualDataProvider> dataProvider) {
    return new CommonRepositoryModule_ProvideVirtualRepositoryFactory(module, dataProvider);
  }

  /**
   * Delegates to the module and throws a NullPointerException if the module returns null.
   */
  public static VirtualRepository provideVirtualRepository(CommonRepositoryModule instance,
      VirtualDataProvider dataProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideVirtualRepository(dataProvider));
  }
}
