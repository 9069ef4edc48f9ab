/*
 * Builds GetLucky6StatisticsUseCase objects for Dagger from one Lucky6RepositoryInterface
 * Provider, resolved on each get and handed to newInstance.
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
public final class GetLucky6StatisticsUseCase_Factory implements Factory<GetLucky6StatisticsUseCase> {
  private final Provider<Lucky6RepositoryInterface> lucky6RepoProvider;

  public GetLucky6StatisticsUseCase_Factory(
      Provider<Lucky6RepositoryInterface> lucky6RepoProvider) {
    // The provider is stored unchecked. A null one fails with a NullPointerException only when get
    // runs.
    this.lucky6RepoProvider = lucky6RepoProvider;
  }

  @Override
  public GetLucky6StatisticsUseCase get() {
    // Returns a new use case on every call, since this class keeps neither the repository nor the
    // built object. The Singleton scope is recorded only in ScopeMetadata.
    return newInstance(lucky6RepoProvider.get());
  }

  public static GetLucky6StatisticsUseCase_Factory create(
      Provider<Lucky6RepositoryInterface> lucky6RepoProvider) {
    return new GetLucky6StatisticsUseCase_Factory(lucky6RepoProvider);
  }

  public static GetLucky6StatisticsUseCase newInstance(Lucky6RepositoryInterface lucky6Repo) {
    return new GetLucky6StatisticsUseCase(lucky6Repo);
  }
}
