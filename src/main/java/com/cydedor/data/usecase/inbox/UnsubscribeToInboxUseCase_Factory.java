/*
 * Creates UnsubscribeToInboxUseCase objects for Dagger from a GetUserDataUseCase and an
 * InboxRepositoryInterface. Providers for both are captured when the factory is built. get() reads
 * each once, user-data first, and passes the values via newInstance() to the use case constructor,
 * keeping nothing between calls.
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
public final class UnsubscribeToInboxUseCase_Factory implements Factory<UnsubscribeToInboxUseCase> {
  // Resolved only inside get(), never during construction.
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<InboxRepositoryInterface> inboxRepositoryProvider;

  public UnsubscribeToInboxUseCase_Factory(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<InboxRepositoryInterface> inboxRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  @Override
  public UnsubscribeToInboxUseCase get() {
    // Every call results in a fresh use case, built from the providers' current values.
    return newInstance(getUserDataUseCaseProvider.get(), inboxRepositoryProvider.get());
  }

  // Static shorthand for the public constructor.
  public static UnsubscribeToInboxUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<InboxRepositoryInterface> inboxRepositoryProvider) {
    return new UnsubscribeToInboxUseCase_Factory(getUserDataUseCaseProvider, inboxRepositoryProvider);
  }

  public static UnsubscribeToInboxUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      InboxRepositoryInterface inboxRepository) {
    // Usable directly when both dependencies are already resolved.
    return new UnsubscribeToInboxUseCase(getUserDataUseCase, inboxRepository);
  }
}
