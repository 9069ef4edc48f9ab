/*
 * Builds DontShowSimulatePopUpAnymoreUseCase objects whose one dependency is the external-games
 * repository. get() fetches the repository from the stored provider and passes it to
 * newInstance(). create() wraps a provider in a new factory.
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
public final class DontShowSimulatePopUpAnymoreUseCase_Factory implements Factory<DontShowSimulatePopUpAnymoreUseCase> {
  private final Provider<ISportBetExternalGamesRepository> externalGamesRepositoryProvider;

  public DontShowSimulatePopUpAnymoreUseCase_Factory(
      Provider<ISportBetExternalGamesRepository> externalGamesRepositoryProvider) {
    this.externalGamesRepositoryProvider = externalGamesRepositoryProvider;
  }

  @Override
  public DontShowSimulatePopUpAnymoreUseCase get() {
    // A fresh use case is constructed on every call. Sharing a single instance has to happen
    // outside this factory, since the factory holds only the provider and no built object.
    return newInstance(externalGamesRepositoryProvider.get());
  }

  public static DontShowSimulatePopUpAnymoreUseCase_Factory create(
      Provider<ISportBetExternalGamesRepository> externalGamesRepositoryProvider) {
    return new DontShowSimulatePopUpAnymoreUseCase_Factory(externalGamesRepositoryProvider);
  }

  public static DontShowSimulatePopUpAnymoreUseCase newInstance(
      ISportBetExternalGamesRepository externalGamesRepository) {
    return new DontShowSimulatePopUpAnymoreUseCase(externalGamesRepository);
  }
}
