/*
 * Dagger factory for GetNewMessageCountUseCase, whose two dependencies are a GetUserDataUseCase
 * and an InboxRepositoryInterface. create() and the constructor only keep the providers. get()
 * resolves them and routes the values through newInstance() into the constructor, so one factory
 * can produce many independent use case objects.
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
public final class GetNewMessageCountUseCase_Factory implements Factory<GetNewMessageCountUseCase> {
  // Read lazily in get(), before the inbox repository provider.
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<InboxRepositoryInterface> inboxRepositoryProvider;

  public GetNewMessageCountUseCase_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<InboxRepositoryInterface> inboxRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  @Override
  public GetNewMessageCountUseCase get() {
    // Nothing is memoized; each call runs both provider lookups and one constructor call.
    return newInstance(getUserDataUseCaseProvider.get(), inboxRepositoryProvider.get());
  }

  public static GetNewMessageCountUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<InboxRepositoryInterface> inboxRepositoryProvider) {
    return new GetNewMessageCountUseCase_Factory(getUserDataUseCaseProvider, inboxRepositoryProvider);
  }

  // Performs the same construction that get() uses, callable with values that are already
  // resolved.
  public static GetNewMessageCountUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      InboxRepositoryInterface inboxRepository) {
    return new GetNewMessageCountUseCase(getUserDataUseCase, inboxRepository);
  }
}
