/*
 * Builds GetDominazzijaGamesUseCase objects from a single IDominazzijaGamesRepository. It needs no
 * locale code or market config. The constructor or create stores the repository provider, and each
 * get call resolves it once and passes the result to newInstance.
 */
package com.cydedor.data.usecase.casino;

import com.cydedor.data.repository.casino.dominazzija.IDominazzijaGamesRepository;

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
public final class GetDominazzijaGamesUseCase_Factory implements Factory<GetDominazzijaGamesUseCase> {
  private final Provider<IDominazzijaGamesRepository> repositoryProvider;

  public GetDominazzijaGamesUseCase_Factory(
      Provider<IDominazzijaGamesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDominazzijaGamesUseCase get() {
    // One provider lookup per call. An exception from the repository provider leaves no use case
    // built.
    return newInstance(repositoryProvider.get());
  }

  public static GetDominazzijaGamesUseCase_Factory create(
      Provider<IDominazzijaGamesRepository> repositoryProvider) {
    return new GetDominazzijaGamesUseCase_Factory(repositoryProvider);
  }

  public static GetDominazzijaGamesUseCase newInstance(
      IDominazzijaGamesRepository repository) {
    return new GetDominazzijaGamesUseCase(repository);
  }
}
