/*
 * Builds GetJackpotTicketInProgressUseCase objects for Dagger from a single jackpot repository
 * provider that is held for the factory's lifetime.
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
public final class GetJackpotTicketInProgressUseCase_Factory implements Factory<GetJackpotTicketInProgressUseCase> {
  /**
   * Never reassigned. A null passed to the constructor is not checked and shows up only when get()
   * runs.
   */
  private final Provider<IJackpotMillionaireRepository> repositoryProvider;

  public GetJackpotTicketInProgressUseCase_Factory(
      Provider<IJackpotMillionaireRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetJackpotTicketInProgressUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Does the same as the constructor. Each call makes a separate factory, and all of them share
   * the given provider.
   */
  public static GetJackpotTicketInProgressUseCase_Factory create(
      Provider<IJackpotMillionaireRepository> repositoryProvider) {
    return new GetJackpotTicketInProgressUseCase_Factory(repositoryProvider);
  }

  public static GetJackpotTicketInProgressUseCase newInstance(
      IJackpotMillionaireRepository repository) {
    return new GetJackpotTicketInProgressUseCase(repository);
  }
}
