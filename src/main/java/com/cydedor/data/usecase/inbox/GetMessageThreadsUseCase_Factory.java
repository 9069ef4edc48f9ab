/*
 * Dagger factory that builds GetMessageThreadsUseCase from a GetUserDataUseCase and an
 * InboxRepositoryInterface. The constructor or create() stores a provider for each. get() resolves
 * each provider and forwards the pair via newInstance() to the use case constructor.
 */
package com.cydedor.data.usecase.inbox;

import com.cydedor.data.repository.inbox.InboxRepositoryInterface;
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
public final class GetMessageThreadsUseCase_Factory implements Factory<GetMessageThreadsUseCase> {
  // Consulted on every get(), never at construction.
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  // Handled as lazily as the user-data provider; it is read second in get().
  private final Provider<InboxRepositoryInterface> inboxRepositoryProvider;

  public GetMessageThreadsUseCase_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<InboxRepositoryInterface> inboxRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  @Override
  public GetMessageThreadsUseCase get() {
    // No result is cached in this class, so two calls return two distinct use case objects.
    return newInstance(getUserDataUseCaseProvider.get(), inboxRepositoryProvider.get());
  }

  public static GetMessageThreadsUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<InboxRepositoryInterface> inboxRepositoryProvider) {
    return new GetMessageThreadsUseCase_Factory(getUserDataUseCaseProvider, inboxRepositoryProvider);
  }

  // Static, so the use case can be built from values that are already resolved.
  public static GetMessageThreadsUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      InboxRepositoryInterface inboxRepository) {
    return new GetMessageThreadsUseCase(getUserDataUseCase, inboxRepository);
  }
}
