/*
 * Creates GetMessageUseCase objects for Dagger. It holds one provider each for GetUserDataUseCase
 * and InboxRepositoryInterface. get() reads both and calls newInstance(), which invokes the use
 * case constructor with the user-data use case first and the repository second.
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
public final class GetMessageUseCase_Factory implements Factory<GetMessageUseCase> {
  // Stored without being called, so the factory does not touch its dependencies until get() runs.
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<InboxRepositoryInterface> inboxRepositoryProvider;

  public GetMessageUseCase_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<InboxRepositoryInterface> inboxRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  @Override
  public GetMessageUseCase get() {
    // Each call resolves both providers again and yields a new instance. A null provider field
    // would throw NullPointerException here, not in the constructor.
    return newInstance(getUserDataUseCaseProvider.get(), inboxRepositoryProvider.get());
  }

  public static GetMessageUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<InboxRepositoryInterface> inboxRepositoryProvider) {
    return new GetMessageUseCase_Factory(getUserDataUseCaseProvider, inboxRepositoryProvider);
  }

  public static GetMessageUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      InboxRepositoryInterface inboxRepository) {
    return new GetMessageUseCase(getUserDataUseCase, inboxRepository);
  }
}
