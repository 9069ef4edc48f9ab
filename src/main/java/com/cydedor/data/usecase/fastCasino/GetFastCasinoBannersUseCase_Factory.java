/*
 * Supplies GetFastCasinoBannersUseCase objects built from a generic banner repository and the
 * banners config use case. The repository is bound by its full parameterized type: a
 * SingleResultRepository keyed by BannerFetchParams that yields a List of BannerData. Only a
 * binding with exactly those type arguments satisfies it. get() resolves both providers and hands
 * them to newInstance.
 */
package com.cydedor.data.usecase.fastCasino;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetFastCasinoBannersUseCase_Factory implements Factory<GetFastCasinoBannersUseCase> {
  // The generic type arguments are part of the binding key, so a SingleResultRepository with other
  // parameters would not be injected here.
  private final Provider<SingleResultRepository<BannerFetchParams, List<BannerData>>> bannersRepositoryProvider;

  private final Provider<GetBannersConfigUseCase> getBannersConfigUseCaseProvider;

  public GetFastCasinoBannersUseCase_Factory(
      Provider<SingleResultRepository<BannerFetchParams, List<BannerData>>> bannersRepositoryProvider,
      Provider<GetBannersConfigUseCase> getBannersConfigUseCaseProvider) {
    this.bannersRepositoryProvider = bannersRepositoryProvider;
    this.getBannersConfigUseCaseProvider = getBannersConfigUseCaseProvider;
  }

  @Override
  public GetFastCasinoBannersUseCase get() {
    // The repository is resolved before the config use case, and each call builds a separate use
    // case object.
    return newInstance(bannersRepositoryProvider.get(), getBannersConfigUseCaseProvider.get());
  }

  public static GetFastCasinoBannersUseCase_Factory create(
      Provider<SingleResultRepository<BannerFetchParams, List<BannerData>>> bannersRepositoryProvider,
      Provider<GetBannersConfigUseCase> getBannersConfigUseCaseProvider) {
    return new GetFastCasinoBannersUseCase_Factory(bannersRepositoryProvider, getBannersConfigUseCaseProvider);
  }

  public static GetFastCasinoBannersUseCase newInstance(
      SingleResultRepository<BannerFetchParams, List<BannerData>> bannersRepository,
      GetBannersConfigUseCase getBannersConfigUseCase) {
    // Constructs the use case with no provider indirection.
    return new GetFastCasinoBannersUseCase(bannersRepository, getBannersConfigUseCase);
  }
}
