/*
 * Dagger factory for SubscribeToInboxUseCase, with two dependencies: a GetUserDataUseCase and an
 * InboxRepositoryInterface. Their providers are stored unread. Each get() resolves the user-data
 * provider, then the inbox repository provider, and forwards both through newInstance() to the use
 * case constructor.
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
public final class SubscribeToInboxUseCase_Factory implements Factory<SubscribeToInboxUseCase> {
  // Held but not called by the constructor, so construction has no side effects on either
  // dependency.
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<InboxRepositoryInterface> inboxRepositoryProvider;

  public SubscribeToInboxUseCase_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<InboxRepositoryInterface> inboxRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  @Override
  public SubscribeToInboxUseCase get() {
    // Produces a new instance per call; the singleton scope annotation is metadata and is not
    // enforced in this class.
    return newInstance(getUserDataUseCaseProvider.get(), inboxRepositoryProvider.get());
  }

  public static SubscribeToInboxUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<InboxRepositoryInterface> inboxRepositoryProvider) {
    return new SubscribeToInboxUseCase_Factory(getUserDataUseCaseProvider, inboxRepositoryProvider);
  }

  // Provider-free construction for callers that already hold both values.
  public static SubscribeToInboxUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      InboxRepositoryInterface inboxRepository) {
    return new SubscribeToInboxUseCase(getUserDataUseCase, inboxRepository);
  }
}
