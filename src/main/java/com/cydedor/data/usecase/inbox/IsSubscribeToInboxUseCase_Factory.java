/*
 * Produces IsSubscribeToInboxUseCase for Dagger from a GetUserDataUseCase and an
 * InboxRepositoryInterface. The providers are captured at construction and used only in get().
 * get() pulls one value from each and passes them through newInstance() to the use case
 * constructor; the class keeps no other state.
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
public final class IsSubscribeToInboxUseCase_Factory implements Factory<IsSubscribeToInboxUseCase> {
  // Called once per get(), ahead of the repository provider, since Java evaluates arguments left
  // to right.
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<InboxRepositoryInterface> inboxRepositoryProvider;

  public IsSubscribeToInboxUseCase_Factory(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<InboxRepositoryInterface> inboxRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  @Override
  public IsSubscribeToInboxUseCase get() {
    return newInstance(getUserDataUseCaseProvider.get(), inboxRepositoryProvider.get());
  }

  // Same effect as the public constructor.
  public static IsSubscribeToInboxUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<InboxRepositoryInterface> inboxRepositoryProvider) {
    return new IsSubscribeToInboxUseCase_Factory(getUserDataUseCaseProvider, inboxRepositoryProvider);
  }

  // Skips the providers when both values are already at hand.
  public static IsSubscribeToInboxUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      InboxRepositoryInterface inboxRepository) {
    return new IsSubscribeToInboxUseCase(getUserDataUseCase, inboxRepository);
  }
}
