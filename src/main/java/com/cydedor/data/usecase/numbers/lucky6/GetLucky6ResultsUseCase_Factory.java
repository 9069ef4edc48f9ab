/*
 * Builds GetLucky6ResultsUseCase objects for Dagger from one Lucky6RepositoryInterface Provider,
 * which get resolves and passes to newInstance on every call.
 */
package com.cydedor.data.usecase.numbers.lucky6;

import com.cydedor.data.repository.numbers.lucky6.Lucky6RepositoryInterface;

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
public final class GetLucky6ResultsUseCase_Factory implements Factory<GetLucky6ResultsUseCase> {
  private final Provider<Lucky6RepositoryInterface> lucky6RepoProvider;

  public GetLucky6ResultsUseCase_Factory(Provider<Lucky6RepositoryInterface> lucky6RepoProvider) {
    this.lucky6RepoProvider = lucky6RepoProvider;
  }

  @Override
  public GetLucky6ResultsUseCase get() {
    // Asks the provider each time and returns a new use case. Nothing here caches either value.
    return newInstance(lucky6RepoProvider.get());
  }

  public static GetLucky6ResultsUseCase_Factory create(
      Provider<Lucky6RepositoryInterface> lucky6RepoProvider) {
    return new GetLucky6ResultsUseCase_Factory(lucky6RepoProvider);
  }

  // Lets callers build the use case directly from a repository they hold, without a Provider.
  public static GetLucky6ResultsUseCase newInstance(Lucky6RepositoryInterface lucky6Repo) {
    return new GetLucky6ResultsUseCase(lucky6Repo);
  }
}
