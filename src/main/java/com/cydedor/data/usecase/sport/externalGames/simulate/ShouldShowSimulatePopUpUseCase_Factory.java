/*
 * Produces ShouldShowSimulatePopUpUseCase instances from the external-games repository and the
 * simulate-enabled use case. Both providers are captured at construction and queried in get(), and
 * their results flow into newInstance(), the single construction path.
 */
package com.cydedor.data.usecase.sport.externalGames.simulate;

import com.cydedor.data.repository.sport.externalGames.ISportBetExternalGamesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ShouldShowSimulatePopUpUseCase_Factory implements Factory<ShouldShowSimulatePopUpUseCase> {
  private final Provider<ISportBetExternalGamesRepository> externalGamesRepositoryProvider;

  /**
   * Supplies the GetSimulateEnabledUseCase that is passed second to the use case constructor. The
   * order of the newInstance() parameters must mirror that constructor.
   */
  private final Provider<GetSimulateEnabledUseCase> simulateEnabledUseCaseProvider;

  public ShouldShowSimulatePopUpUseCase_Factory(
      Provider<ISportBetExternalGamesRepository> externalGamesRepositoryProvider,
      Provider<GetSimulateEnabledUseCase> simulateEnabledUseCaseProvider) {
    this.externalGamesRepositoryProvider = externalGamesRepositoryProvider;
    this.simulateEnabledUseCaseProvider = simulateEnabledUseCaseProvider;
  }

  @Override
  public ShouldShowSimulatePopUpUseCase get() {
    // Nothing is cached here, so two calls give two distinct use cases. If the repository provider
    // throws, the second provider is never queried.
    return newInstance(externalGamesRepositoryProvider.get(), simulateEnabledUseCaseProvider.get());
  }

  public static ShouldShowSimulatePopUpUseCase_Factory create(
      Provider<ISportBetExternalGamesRepository> externalGamesRepositoryProvider,
      Provider<GetSimulateEnabledUseCase> simulateEnabledUseCaseProvider) {
    return new ShouldShowSimulatePopUpUseCase_Factory(externalGamesRepositoryProvider, simulateEnabledUseCaseProvider);
  }

  public static ShouldShowSimulatePopUpUseCase newInstance(
      ISportBetExternalGamesRepository externalGamesRepository,
      GetSimulateEnabledUseCase simulateEnabledUseCase) {
    return new ShouldShowSimulatePopUpUseCase(externalGamesRepository, simulateEnabledUseCase);
  }
}
