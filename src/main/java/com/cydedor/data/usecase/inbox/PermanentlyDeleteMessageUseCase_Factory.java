/*
 * Dagger factory for PermanentlyDeleteMessageUseCase. It holds providers for a GetUserDataUseCase
 * and an InboxRepositoryInterface. get() reads each, then calls newInstance(), which passes them
 * to the use case constructor in that order. Every get() builds a separate object because the
 * factory stores nothing but the two providers.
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
public final class PermanentlyDeleteMessageUseCase_Factory implements Factory<PermanentlyDeleteMessageUseCase> {
  // Not invoked until get(), so building the factory has no effect on the user-data dependency.
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  // Likewise read only inside get(), after the user-data provider.
  private final Provider<InboxRepositoryInterface> inboxRepositoryProvider;

  public PermanentlyDeleteMessageUseCase_Factory(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<InboxRepositoryInterface> inboxRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  @Override
  public PermanentlyDeleteMessageUseCase get() {
    return newInstance(getUserDataUseCaseProvider.get(), inboxRepositoryProvider.get());
  }

  public static PermanentlyDeleteMessageUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<InboxRepositoryInterface> inboxRepositoryProvider) {
    return new PermanentlyDeleteMessageUseCase_Factory(getUserDataUseCaseProvider, inboxRepositoryProvider);
  }

  // Argument order mirrors the constructor: user-data use case first, then repository.
  public static PermanentlyDeleteMessageUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      InboxRepositoryInterface inboxRepository) {
    return new PermanentlyDeleteMessageUseCase(getUserDataUseCase, inboxRepository);
  }
}
