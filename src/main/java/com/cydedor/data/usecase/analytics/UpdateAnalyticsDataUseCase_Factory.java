/*
 * Builds UpdateAnalyticsDataUseCase instances for Dagger from three dependencies: an analytics
 * repository, the user data use case and the analytics config use case. The constructor and
 * create() only store the three providers. get() resolves each one and passes the results, in the
 * same order, to newInstance, which calls the use case constructor. The binding is marked
 * Singleton, yet the factory itself keeps nothing, so each get() builds a new use case.
 */
package com.cydedor.data.usecase.analytics;

import com.cydedor.data.repository.analytics.IAnalyticsRepository;
import com.cydedor.data.usecase.remoteConfig.GetAnalyticsConfigUseCase;
import com.cydedor.data.usecase.user.GetUserDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class UpdateAnalyticsDataUseCase_Factory implements Factory<UpdateAnalyticsDataUseCase> {
  private final Provider<IAnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<GetAnalyticsConfigUseCase> getAnalyticsConfigUseCaseProvider;

  public UpdateAnalyticsDataUseCase_Factory(
      Provider<IAnalyticsRepository> analyticsRepositoryProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetAnalyticsConfigUseCase> getAnalyticsConfigUseCaseProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.getAnalyticsConfigUseCaseProvider = getAnalyticsConfigUseCaseProvider;
  }

  @Override
  public UpdateAnalyticsDataUseCase get() {
    // Arguments are evaluated left to right, so the repository is fetched first, then user data,
    // then analytics config. If one provider throws, the ones after it are never called and no use
    // case is built.
    return newInstance(analyticsRepositoryProvider.get(), getUserDataUseCaseProvider.get(), getAnalyticsConfigUseCaseProvider.get());
  }

  // Parameter order matches the constructor. All three provider types differ, so the compiler
  // rejects arguments passed in the wrong order.
  public static UpdateAnalyticsDataUseCase_Factory create(
      Provider<IAnalyticsRepository> analyticsRepositoryProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetAnalyticsConfigUseCase> getAnalyticsConfigUseCaseProvider) {
    return new UpdateAnalyticsDataUseCase_Factory(analyticsRepositoryProvider, getUserDataUseCaseProvider, getAnalyticsConfigUseCaseProvider);
  }

  // The fully qualified repository type names the same interface as the import above, so callers
  // may pass any IAnalyticsRepository implementation.
  public static UpdateAnalyticsDataUseCase newInstance(
      com.cydedor.data.repository.analytics.IAnalyticsRepository analyticsRepository,
      GetUserDataUseCase getUserDataUseCase, GetAnalyticsConfigUseCase getAnalyticsConfigUseCase) {
    return new UpdateAnalyticsDataUseCase(analyticsRepository, getUserDataUseCase, getAnalyticsConfigUseCase);
  }
}
