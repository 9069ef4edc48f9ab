/*
 * Supplies GetVirtualBannersUseCase objects backed by a banner repository and a banners-config use
 * case. The repository is typed as a SingleResultRepository from BannerFetchParams to a list of
 * BannerData. That full generic type is kept through the provider, get() and newInstance, so the
 * use case receives exactly that shape.
 */
package com.cydedor.data.usecase.virtuals;

import com.cydedor.data.repository.SingleResultRepository;
import com.cydedor.data.repository.banner.BannerData;
import com.cydedor.data.repository.banner.BannerFetchParams;
import com.cydedor.data.usecase.remoteConfig.GetBannersConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetVirtualBannersUseCase_Factory implements Factory<GetVirtualBannersUseCase> {
  /**
   * The generic arguments are part of the binding key, so a SingleResultRepository with different
   * type arguments would not satisfy this provider.
   */
  private final Provider<SingleResultRepository<BannerFetchParams, List<BannerData>>> bannersRepositoryProvider;

  private final Provider<GetBannersConfigUseCase> getBannersConfigUseCaseProvider;

  /**
   * Stores both providers as given; neither the repository nor the config use case is created yet.
   */
  public GetVirtualBannersUseCase_Factory(
      Provider<SingleResultRepository<BannerFetchParams, List<BannerData>>> bannersRepositoryProvider,
      Provider<GetBannersConfigUseCase> getBannersConfigUseCaseProvider) {
    this.bannersRepositoryProvider = bannersRepositoryProvider;
    this.getBannersConfigUseCaseProvider = getBannersConfigUseCaseProvider;
  }

  /**
   * Resolves the repository, then the banners-config use case, and returns a new use case per
   * call.
   */
  @Override
  public GetVirtualBannersUseCase get() {
    return newInstance(bannersRepositoryProvider.get(), getBannersConfigUseCaseProvider.get());
  }

  public static GetVirtualBannersUseCase_Factory create(
      Provider<SingleResultRepository<BannerFetchParams, List<BannerData>>> bannersRepositoryProvider,
      Provider<GetBannersConfigUseCase> getBannersConfigUseCaseProvider) {
    return new GetVirtualBannersUseCase_Factory(bannersRepositoryProvider, getBannersConfigUseCaseProvider);
  }

  /**
   * Java generics are erased at run time, so the exact type arguments here are enforced only at
   * compile time.
   */
  public static GetVirtualBannersUseCase newInstance(
      SingleResultRepository<BannerFetchParams, List<BannerData>> bannersRepository,
      GetBannersConfigUseCase getBannersConfigUseCase) {
    return new GetVirtualBannersUseCase(bannersRepository, getBannersConfigUseCase);
  }
}
