/*
 * Supplies GetMyBetsTicketUseCase instances for Dagger, built from an IMyBetsRepository and a
 * GetLocaleCodeUseCase taken from their providers each time get() runs. create() and the
 * constructor only store the providers, and newInstance builds the object from ready dependencies.
 */
package com.cydedor.data.usecase.mybets.details;

import com.cydedor.data.repository.mybets.IMyBetsRepository;
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Despite the Singleton scope recorded here, this class keeps no instance, so each get() returns a
 * new use case.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetMyBetsTicketUseCase_Factory implements Factory<GetMyBetsTicketUseCase> {
  private final Provider<IMyBetsRepository> myBetsRepositoryProvider;

  private final Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider;

  public GetMyBetsTicketUseCase_Factory(Provider<IMyBetsRepository> myBetsRepositoryProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider) {
    this.myBetsRepositoryProvider = myBetsRepositoryProvider;
    this.getLocaleCodeUseCaseProvider = getLocaleCodeUseCaseProvider;
  }

  @Override
  public GetMyBetsTicketUseCase get() {
    // The repository provider is called before the locale provider. Two get() calls therefore mean
    // two use cases and four provider calls.
    return newInstance(myBetsRepositoryProvider.get(), getLocaleCodeUseCaseProvider.get());
  }

  public static GetMyBetsTicketUseCase_Factory create(
      Provider<IMyBetsRepository> myBetsRepositoryProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider) {
    return new GetMyBetsTicketUseCase_Factory(myBetsRepositoryProvider, getLocaleCodeUseCaseProvider);
  }

  public static GetMyBetsTicketUseCase newInstance(IMyBetsRepository myBetsRepository,
      GetLocaleCodeUseCase getLocaleCodeUseCase) {
    return new GetMyBetsTicketUseCase(myBetsRepository, getLocaleCodeUseCase);
  }
}
