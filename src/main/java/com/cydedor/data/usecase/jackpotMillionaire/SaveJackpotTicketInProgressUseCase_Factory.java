/*
 * Supplies SaveJackpotTicketInProgressUseCase objects to Dagger, building each one from the
 * jackpot repository that the stored provider returns at the moment get() is called.
 */
package com.cydedor.data.usecase.jackpotMillionaire;

import com.cydedor.data.repository.jackpotmillionaire.IJackpotMillionaireRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SaveJackpotTicketInProgressUseCase_Factory implements Factory<SaveJackpotTicketInProgressUseCase> {
  private final Provider<IJackpotMillionaireRepository> repositoryProvider;

  public SaveJackpotTicketInProgressUseCase_Factory(
      Provider<IJackpotMillionaireRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveJackpotTicketInProgressUseCase get() {
    // The repository is fetched anew on every call, so the new use case receives whatever instance
    // the provider returns at that time.
    return newInstance(repositoryProvider.get());
  }

  public static SaveJackpotTicketInProgressUseCase_Factory create(
      Provider<IJackpotMillionaireRepository> repositoryProvider) {
    return new SaveJackpotTicketInProgressUseCase_Factory(repositoryProvider);
  }

  /**
   * Skips providers entirely for callers that already hold a repository.
   */
  public static SaveJackpotTicketInProgressUseCase newInstance(
      IJackpotMillionaireRepository repository) {
    return new SaveJackpotTicketInProgressUseCase(repository);
  }
}
