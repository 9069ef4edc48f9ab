/*
 * Creates GetSimulateWebViewUrlUseCase objects from three inputs: the external-games repository, a
 * user-data use case and the simulate-enabled use case. get() resolves all three providers at call
 * time and passes them to newInstance(), the only place the constructor is invoked. create() and
 * the public constructor both only store the providers.
 */
package com.cydedor.data.usecase.sport.externalGames.simulate;

import com.cydedor.data.repository.sport.externalGames.ISportBetExternalGamesRepository;
import com.cydedor.data.usecase.user.GetUserDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetSimulateWebViewUrlUseCase_Factory implements Factory<GetSimulateWebViewUrlUseCase> {
  private final Provider<ISportBetExternalGamesRepository> externalGamesRepositoryProvider;

  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  /**
   * Typed as GetSimulateEnabledUseCase and passed as the third constructor argument, so its
   * position in newInstance() must match the use case constructor.
   */
  private final Provider<GetSimulateEnabledUseCase> isSimulateEnabledUseCaseProvider;

  public GetSimulateWebViewUrlUseCase_Factory(
      Provider<ISportBetExternalGamesRepository> externalGamesRepositoryProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetSimulateEnabledUseCase> isSimulateEnabledUseCaseProvider) {
    this.externalGamesRepositoryProvider = externalGamesRepositoryProvider;
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.isSimulateEnabledUseCaseProvider = isSimulateEnabledUseCaseProvider;
  }

  @Override
  public GetSimulateWebViewUrlUseCase get() {
    // Arguments are evaluated left to right, so the repository provider is queried first and the
    // simulate-enabled provider last. A provider that throws ends the call before the later
    // providers are queried and before any use case is built.
    return newInstance(externalGamesRepositoryProvider.get(), getUserDataUseCaseProvider.get(), isSimulateEnabledUseCaseProvider.get());
  }

  public static GetSimulateWebViewUrlUseCase_Factory create(
      Provider<ISportBetExternalGamesRepository> externalGamesRepositoryProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetSimulateEnabledUseCase> isSimulateEnabledUseCaseProvider) {
    return new GetSimulateWebViewUrlUseCase_Factory(externalGamesRepositoryProvider, getUserDataUseCaseProvider, isSimulateEnabledUseCaseProvider);
  }

  public static GetSimulateWebViewUrlUseCase newInstance(
      ISportBetExternalGamesRepository externalGamesRepository,
      GetUserDataUseCase getUserDataUseCase,
      GetSimulateEnabledUseCase isSimulateEnabledUseCase) {
    return new GetSimulateWebViewUrlUseCase(externalGamesRepository, getUserDataUseCase, isSimulateEnabledUseCase);
  }
}
