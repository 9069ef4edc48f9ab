/*
 * Produces CheckSimulateRowsUseCase instances from an external-games repository and a
 * GetSimulateEnabledUseCase, both taken from providers when get() is called. newInstance() holds
 * the single construction path and can be used without any providers.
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
public final class CheckSimulateRowsUseCase_Factory implements Factory<CheckSimulateRowsUseCase> {
  private final Provider<ISportBetExternalGamesRepository> repositoryProvider;

  /**
   * This dependency is a use case from the same package, supplied through its own provider, so
   * building it happens inside that provider's get() and not in this class.
   */
  private final Provider<GetSimulateEnabledUseCase> getSimulateEnabledUseCaseProvider;

  public CheckSimulateRowsUseCase_Factory(
      Provider<ISportBetExternalGamesRepository> repositoryProvider,
      Provider<GetSimulateEnabledUseCase> getSimulateEnabledUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getSimulateEnabledUseCaseProvider = getSimulateEnabledUseCaseProvider;
  }

  @Override
  public CheckSimulateRowsUseCase get() {
    // The repository is requested before the simulate-enabled use case because arguments evaluate
    // left to right. Reordering the parameters of newInstance() requires changing this call to
    // match.
    return newInstance(repositoryProvider.get(), getSimulateEnabledUseCaseProvider.get());
  }

  public static CheckSimulateRowsUseCase_Factory create(
      Provider<ISportBetExternalGamesRepository> repositoryProvider,
      Provider<GetSimulateEnabledUseCase> getSimulateEnabledUseCaseProvider) {
    return new CheckSimulateRowsUseCase_Factory(repositoryProvider, getSimulateEnabledUseCaseProvider);
  }

  public static CheckSimulateRowsUseCase newInstance(
      ISportBetExternalGamesRepository repository, GetSimulateEnabledUseCase getSimulateEnabledUseCase) {
    return new CheckSimulateRowsUseCase(repository, getSimulateEnabledUseCase);
  }
}
