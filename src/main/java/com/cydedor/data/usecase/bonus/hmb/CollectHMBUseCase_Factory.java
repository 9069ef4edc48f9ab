/*
 * Produces CollectHMBUseCase objects from two stored providers, for GetUserDataUseCase and
 * IBonusRepository, following Dagger's Factory pattern. create and the public constructor are
 * interchangeable ways to capture the providers. get() then pulls one value from each on every
 * call and builds the use case through newInstance. The Singleton scope is recorded in metadata
 * only, and nothing in this class caches the result.
 */
package com.cydedor.data.usecase.bonus.hmb;

import com.cydedor.data.repository.bonus.IBonusRepository;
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
    "KotlinInternalInJava"
})
public final class CollectHMBUseCase_Factory implements Factory<CollectHMBUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<IBonusRepository> repositoryProvider;

  public CollectHMBUseCase_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<IBonusRepository> repositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CollectHMBUseCase get() {
    return newInstance(getUserDataUseCaseProvider.get(), repositoryProvider.get());
  }

  public static CollectHMBUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<IBonusRepository> repositoryProvider) {
    return new CollectHMBUseCase_Factory(getUserDataUseCaseProvider, repositoryProvider);
  }

  // It takes dependencies that are already resolved, so it can build a use case without any
  // Provider. The repository is passed second, as the constructor expects.
  public static CollectHMBUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      IBonusRepository repository) {
    return new CollectHMBUseCase(getUserDataUseCase, repository);
  }
}
