/*
 * Builds GetOmegaBonusUseCase objects from a GetUserDataUseCase and an ICasinoRepository, with no
 * locale code or market config. Both providers are stored when the factory is made and read only
 * in get. get passes the resolved values to newInstance in the order the use case constructor
 * expects.
 */
package com.cydedor.data.usecase.casino;

import com.cydedor.data.repository.casino.ICasinoRepository;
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
    "rawtypes"
})
public final class GetOmegaBonusUseCase_Factory implements Factory<GetOmegaBonusUseCase> {
  // Declared before the repository provider, matching the parameter order of newInstance.
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<ICasinoRepository> casinoRepositoryProvider;

  public GetOmegaBonusUseCase_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<ICasinoRepository> casinoRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.casinoRepositoryProvider = casinoRepositoryProvider;
  }

  @Override
  public GetOmegaBonusUseCase get() {
    // The user-data provider is queried first, then the repository provider, and a new use case is
    // returned.
    return newInstance(getUserDataUseCaseProvider.get(), casinoRepositoryProvider.get());
  }

  public static GetOmegaBonusUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<ICasinoRepository> casinoRepositoryProvider) {
    return new GetOmegaBonusUseCase_Factory(getUserDataUseCaseProvider, casinoRepositoryProvider);
  }

  public static GetOmegaBonusUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      ICasinoRepository casinoRepository) {
    return new GetOmegaBonusUseCase(getUserDataUseCase, casinoRepository);
  }
}
