/*
 * Builds RestoreMessageUseCase for Dagger out of a GetUserDataUseCase and an
 * InboxRepositoryInterface. The constructor and create() capture a provider for each. get()
 * resolves both in declaration order and hands them to newInstance(), which calls the use case
 * constructor and returns the result without caching it.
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
public final class RestoreMessageUseCase_Factory implements Factory<RestoreMessageUseCase> {
  // Kept for the factory's lifetime and queried afresh on each get().
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<InboxRepositoryInterface> inboxRepositoryProvider;

  public RestoreMessageUseCase_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<InboxRepositoryInterface> inboxRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  @Override
  public RestoreMessageUseCase get() {
    // Two calls give two distinct use case objects, each built from whatever the providers return
    // at that moment.
    return newInstance(getUserDataUseCaseProvider.get(), inboxRepositoryProvider.get());
  }

  public static RestoreMessageUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<InboxRepositoryInterface> inboxRepositoryProvider) {
    return new RestoreMessageUseCase_Factory(getUserDataUseCaseProvider, inboxRepositoryProvider);
  }

  // Static construction path, also used by get().
  public static RestoreMessageUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      InboxRepositoryInterface inboxRepository) {
    return new RestoreMessageUseCase(getUserDataUseCase, inboxRepository);
  }
}
