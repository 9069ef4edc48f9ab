/*
 * Wraps CommonRepositoryModule's banner repository method as a Factory. get() resolves a
 * BannerDataProvider and routes it through the static provideBannerRepository, which calls the
 * module and rejects null. create() is an alternative to the constructor and takes the same
 * arguments.
 */
package com.cydedor.common.di;

import com.cydedor.data.repository.entities.BannerRepository;
import com.cydedor.data.repository.sources.entities.BannerDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope is recorded as CommonScope, while this class itself keeps nothing between calls.
 */
@ScopeMetadata("com.cydedor.scopes.CommonScope")
@QualifierMetadata
@DaggerGenerated
public final class CommonRepositoryModule_ProvideBannerRepositoryFactory implements Factory<BannerRepository> {
  private final CommonRepositoryModule module;

  private final Provider<BannerDataProvider> dataProvider;

  public CommonRepositoryModule_ProvideBannerRepositoryFactory(CommonRepositoryModule module,
      Provider<BannerDataProvider> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public BannerRepository get() {
    // dataProvider.get() runs first, so a failure there stops the call before the module is
    // touched.
    return provideBannerRepository(module, dataProvider.get());
  }

  public static CommonRepositoryModule_ProvideBannerRepositoryFactory create(
      CommonRepositoryModule module, Provider<BannerDataProvider> dataProvider) {
    return new CommonRepositoryModule_ProvideBannerRepositoryFactory(module, dataProvider);
  }

  public static BannerRepository provideBannerRepository(CommonRepositoryModule instance,
      BannerDataProvider dataProvider) {
    // A null from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideBannerRepository(dataProvider));
  }
}
