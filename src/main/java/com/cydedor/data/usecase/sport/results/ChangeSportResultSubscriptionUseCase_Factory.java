/*
 * Builds ChangeSportResultSubscriptionUseCase objects for Dagger from three providers: the user
 * data use case, the user id generation repository and the sport results socket repository. The
 * constructor or create() stores the providers. Each get() resolves all three in that order and
 * passes the results to newInstance, which calls the use case constructor.
 */
package com.cydedor.data.usecase.sport.results;

import com.cydedor.data.repository.sport.common.IGenerateUserIdRepository;
import com.cydedor.data.repository.sport.results.ISportResultsSocketRepository;
import com.cydedor.data.usecase.user.GetUserDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ChangeSportResultSubscriptionUseCase_Factory implements Factory<ChangeSportResultSubscriptionUseCase> {
  /**
   * Providers are kept instead of the values, so each dependency is resolved when get() runs
   * rather than when the factory is built.
   */
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<IGenerateUserIdRepository> generateUserIdRepositoryProvider;

  private final Provider<ISportResultsSocketRepository> sportRepositoryProvider;

  public ChangeSportResultSubscriptionUseCase_Factory(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<IGenerateUserIdRepository> generateUserIdRepositoryProvider,
      Provider<ISportResultsSocketRepository> sportRepositoryProvider) {
    // None of the providers is null-checked here; a null one only fails, with a
    // NullPointerException, once get() dereferences it.
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.generateUserIdRepositoryProvider = generateUserIdRepositoryProvider;
    this.sportRepositoryProvider = sportRepositoryProvider;
  }

  @Override
  public ChangeSportResultSubscriptionUseCase get() {
    // Java evaluates arguments left to right, so the user data provider is asked first and the
    // socket repository last. Nothing is cached here, so two calls give two use cases even though
    // ScopeMetadata records singleton scope.
    return newInstance(getUserDataUseCaseProvider.get(), generateUserIdRepositoryProvider.get(), sportRepositoryProvider.get());
  }

  public static ChangeSportResultSubscriptionUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<IGenerateUserIdRepository> generateUserIdRepositoryProvider,
      Provider<ISportResultsSocketRepository> sportRepositoryProvider) {
    return new ChangeSportResultSubscriptionUseCase_Factory(getUserDataUseCaseProvider, generateUserIdRepositoryProvider, sportRepositoryProvider);
  }

  public static ChangeSportResultSubscriptionUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      IGenerateUserIdRepository generateUserIdRepository, ISportResultsSocketRepository sportRepository) {
    return new ChangeSportResultSubscriptionUseCase(getUserDataUseCase, generateUserIdRepository, sportRepository);
  }
}
