/*
 * Supplies DeleteMessageUseCase instances to Dagger from two dependencies, a GetUserDataUseCase
 * and an InboxRepositoryInterface. The constructor only stores their providers. get() resolves
 * both and passes them through newInstance() to the use case constructor, creating a fresh object
 * on each call because nothing is cached here.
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
public final class DeleteMessageUseCase_Factory implements Factory<DeleteMessageUseCase> {
  // Read once per get(), first of the two, since arguments are evaluated left to right.
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<InboxRepositoryInterface> inboxRepositoryProvider;

  public DeleteMessageUseCase_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<InboxRepositoryInterface> inboxRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  @Override
  public DeleteMessageUseCase get() {
    return newInstance(getUserDataUseCaseProvider.get(), inboxRepositoryProvider.get());
  }

  public static DeleteMessageUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<InboxRepositoryInterface> inboxRepositoryProvider) {
    return new DeleteMessageUseCase_Factory(getUserDataUseCaseProvider, inboxRepositoryProvider);
  }

  // Provider-free path for callers that already hold both dependencies.
  public static DeleteMessageUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      InboxRepositoryInterface inboxRepository) {
    return new DeleteMessageUseCase(getUserDataUseCase, inboxRepository);
  }
}
