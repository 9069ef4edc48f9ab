/*
 * Supplies SearchSportResultsUseCase instances to Dagger from a single ISportResultsRepository
 * provider. The provider is stored at construction, and get() resolves it and passes the
 * repository to newInstance, which calls the use case constructor.
 */
package com.cydedor.data.usecase.sport.results;

import com.cydedor.data.repository.sport.results.ISportResultsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SearchSportResultsUseCase_Factory implements Factory<SearchSportResultsUseCase> {
  private final Provider<ISportResultsRepository> sportResultsRepositoryProvider;

  public SearchSportResultsUseCase_Factory(
      Provider<ISportResultsRepository> sportResultsRepositoryProvider) {
    this.sportResultsRepositoryProvider = sportResultsRepositoryProvider;
  }

  @Override
  public SearchSportResultsUseCase get() {
    // The repository is looked up when this method is called, not when the factory is built, and a
    // new use case is returned each time.
    return newInstance(sportResultsRepositoryProvider.get());
  }

  public static SearchSportResultsUseCase_Factory create(
      Provider<ISportResultsRepository> sportResultsRepositoryProvider) {
    return new SearchSportResultsUseCase_Factory(sportResultsRepositoryProvider);
  }

  public static SearchSportResultsUseCase newInstance(
      ISportResultsRepository sportResultsRepository) {
    return new SearchSportResultsUseCase(sportResultsRepository);
  }
}
