/*
 * Builds GetBannersUseCase objects from two providers: a GetUserDataUseCase, and a generic
 * single-result repository keyed by BannerFetchParams that yields a List of BannerData. Both
 * providers are kept in final fields and resolved only inside get(). They are then passed to
 * newInstance with user data first and the repository second.
 */
package com.cydedor.data.usecase.banner;

import com.cydedor.data.repository.SingleResultRepository;
import com.cydedor.data.repository.banner.BannerData;
import com.cydedor.data.repository.banner.BannerFetchParams;
import com.cydedor.data.usecase.user.GetUserDataUseCase;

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
    "rawtypes"
})
public final class GetBannersUseCase_Factory implements Factory<GetBannersUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  // Injection matches on the full generic type, so the graph must bind exactly
  // SingleResultRepository<BannerFetchParams, List<BannerData>>. A repository with other type
  // arguments would not fill this provider.
  private final Provider<SingleResultRepository<BannerFetchParams, List<BannerData>>> bannersRepositoryProvider;

  public GetBannersUseCase_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<SingleResultRepository<BannerFetchParams, List<BannerData>>> bannersRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.bannersRepositoryProvider = bannersRepositoryProvider;
  }

  @Override
  public GetBannersUseCase get() {
    // Resolves the user data provider before the repository provider, which matches the parameter
    // order of newInstance.
    return newInstance(getUserDataUseCaseProvider.get(), bannersRepositoryProvider.get());
  }

  public static GetBannersUseCase_Factory create(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<SingleResultRepository<BannerFetchParams, List<BannerData>>> bannersRepositoryProvider) {
    return new GetBannersUseCase_Factory(getUserDataUseCaseProvider, bannersRepositoryProvider);
  }

  public static GetBannersUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      SingleResultRepository<BannerFetchParams, List<BannerData>> bannersRepository) {
    return new GetBannersUseCase(getUserDataUseCase, bannersRepository);
  }
}
