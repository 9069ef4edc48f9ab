/*
 * Produces UploadImagesUseCase objects from three dependencies: the verification repository, the
 * GetUserDataUseCase and the MarketConfig. get() resolves each provider, and newInstance passes
 * the results to the constructor in that order.
 */
package com.cydedor.data.usecase.verification;

import com.cydedor.data.repository.verification.IVerificationRepository;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.usecase.user.GetUserDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UploadImagesUseCase_Factory implements Factory<UploadImagesUseCase> {
  private final Provider<IVerificationRepository> repositoryProvider;

  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  /**
   * The same MarketConfig type is also injected into other use cases here, such as
   * IsGermaniaMarketUseCase. Whether they share one object depends on the provider passed in.
   */
  private final Provider<MarketConfig> marketConfigProvider;

  /**
   * Stores the providers without invoking them; no dependency is created until get().
   */
  public UploadImagesUseCase_Factory(Provider<IVerificationRepository> repositoryProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  /**
   * Makes three provider calls per invocation, evaluated left to right. If the MarketConfig
   * provider fails, the repository and the user-data use case have already been resolved, but no
   * UploadImagesUseCase is returned.
   */
  @Override
  public UploadImagesUseCase get() {
    return newInstance(repositoryProvider.get(), getUserDataUseCaseProvider.get(), marketConfigProvider.get());
  }

  public static UploadImagesUseCase_Factory create(
      Provider<IVerificationRepository> repositoryProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new UploadImagesUseCase_Factory(repositoryProvider, getUserDataUseCaseProvider, marketConfigProvider);
  }

  /**
   * Direct construction path used by get(). Any change to the use case's constructor signature has
   * to be mirrored here and in get().
   */
  public static UploadImagesUseCase newInstance(IVerificationRepository repository,
      GetUserDataUseCase getUserDataUseCase, MarketConfig marketConfig) {
    return new UploadImagesUseCase(repository, getUserDataUseCase, marketConfig);
  }
}
