/*
 * Supplies PrepareMyBetsForDetailsUseCase instances for Dagger from an IMyBetsRepository and a
 * GetLocaleCodeUseCase. Both providers are stored by the constructor or create() and are only
 * called when get() builds the use case through newInstance.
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
 * The Singleton scope is recorded but not enforced here, since no instance is kept and each get()
 * constructs a new use case.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PrepareMyBetsForDetailsUseCase_Factory implements Factory<PrepareMyBetsForDetailsUseCase> {
  private final Provider<IMyBetsRepository> myBetsRepositoryProvider;

  private final Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider;

  public PrepareMyBetsForDetailsUseCase_Factory(
      Provider<IMyBetsRepository> myBetsRepositoryProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider) {
    this.myBetsRepositoryProvider = myBetsRepositoryProvider;
    this.getLocaleCodeUseCaseProvider = getLocaleCodeUseCaseProvider;
  }

  @Override
  public PrepareMyBetsForDetailsUseCase get() {
    // The repository is fetched first, then the locale use case. Three get() calls mean three use
    // cases and six provider calls.
    return newInstance(myBetsRepositoryProvider.get(), getLocaleCodeUseCaseProvider.get());
  }

  public static PrepareMyBetsForDetailsUseCase_Factory create(
      Provider<IMyBetsRepository> myBetsRepositoryProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider) {
    return new PrepareMyBetsForDetailsUseCase_Factory(myBetsRepositoryProvider, getLocaleCodeUseCaseProvider);
  }

  /**
   * Lets callers build the use case from objects they already hold, bypassing the providers.
   */
  public static PrepareMyBetsForDetailsUseCase newInstance(IMyBetsRepository myBetsRepository,
      GetLocaleCodeUseCase getLocaleCodeUseCase) {
    return new PrepareMyBetsForDetailsUseCase(myBetsRepository, getLocaleCodeUseCase);
  }
}
