/*
 * Builds CancelTicketUseCase objects for Dagger from an IMyBetsRepository provider and a
 * GetUserDataUseCase provider. create wraps both providers in a factory. Each get call reads the
 * repository provider first, then the user data provider, and passes both to newInstance and on to
 * the constructor.
 */
package com.cydedor.data.usecase.mybets.cancelTicket;

import com.cydedor.data.repository.mybets.IMyBetsRepository;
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
public final class CancelTicketUseCase_Factory implements Factory<CancelTicketUseCase> {
  private final Provider<IMyBetsRepository> myBetsRepositoryProvider;

  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  public CancelTicketUseCase_Factory(Provider<IMyBetsRepository> myBetsRepositoryProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider) {
    this.myBetsRepositoryProvider = myBetsRepositoryProvider;
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
  }

  @Override
  public CancelTicketUseCase get() {
    // No instance is cached here, so each call builds a new CancelTicketUseCase. If the repository
    // provider throws, the user data provider is never asked.
    return newInstance(myBetsRepositoryProvider.get(), getUserDataUseCaseProvider.get());
  }

  public static CancelTicketUseCase_Factory create(
      Provider<IMyBetsRepository> myBetsRepositoryProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider) {
    return new CancelTicketUseCase_Factory(myBetsRepositoryProvider, getUserDataUseCaseProvider);
  }

  public static CancelTicketUseCase newInstance(IMyBetsRepository myBetsRepository,
      GetUserDataUseCase getUserDataUseCase) {
    return new CancelTicketUseCase(myBetsRepository, getUserDataUseCase);
  }
}
