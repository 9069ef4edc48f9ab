/*
 * Builds GetSportResultMatchDataUseCase objects for Dagger from three providers: user data,
 * favorite data lookup, and a single-result repository that maps SportResultsFetchParams to a list
 * of CompetitionData. The constructor stores the providers, and get() resolves them in declaration
 * order and passes the values to newInstance. The QualifierMetadata entry records that a qualifier
 * is applied at this injection site, so at least one dependency is selected by that qualifier as
 * well as by type.
 */
package com.cydedor.data.usecase.sport.results;

import com.cydedor.data.repository.SingleResultRepository;
import com.cydedor.data.usecase.sport.common.CompetitionData;
import com.cydedor.data.usecase.sport.results.model.SportResultsFetchParams;
import com.cydedor.data.usecase.user.GetUserDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.data.SportResultsMatchRepositoryQualifier")
@DaggerGenerated
public final class GetSportResultMatchDataUseCase_Factory implements Factory<GetSportResultMatchDataUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<GetSportResultFavoriteDataUseCase> getSportResultFavoriteDataUseCaseProvider;

  /**
   * The repository is generic over the fetch parameters and the result list. Dagger selects it
   * only when a binding has exactly these type arguments and any qualifier recorded on the class.
   */
  private final Provider<SingleResultRepository<SportResultsFetchParams, List<CompetitionData>>> sportResultsMatchRepositoryProvider;

  public GetSportResultMatchDataUseCase_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetSportResultFavoriteDataUseCase> getSportResultFavoriteDataUseCaseProvider,
      Provider<SingleResultRepository<SportResultsFetchParams, List<CompetitionData>>> sportResultsMatchRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.getSportResultFavoriteDataUseCaseProvider = getSportResultFavoriteDataUseCaseProvider;
    this.sportResultsMatchRepositoryProvider = sportResultsMatchRepositoryProvider;
  }

  @Override
  public GetSportResultMatchDataUseCase get() {
    // Each call resolves all three providers again and returns a new use case; nothing is cached
    // here.
    return newInstance(getUserDataUseCaseProvider.get(), getSportResultFavoriteDataUseCaseProvider.get(), sportResultsMatchRepositoryProvider.get());
  }

  public static GetSportResultMatchDataUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetSportResultFavoriteDataUseCase> getSportResultFavoriteDataUseCaseProvider,
      Provider<SingleResultRepository<SportResultsFetchParams, List<CompetitionData>>> sportResultsMatchRepositoryProvider) {
    return new GetSportResultMatchDataUseCase_Factory(getUserDataUseCaseProvider, getSportResultFavoriteDataUseCaseProvider, sportResultsMatchRepositoryProvider);
  }

  public static GetSportResultMatchDataUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      GetSportResultFavoriteDataUseCase getSportResultFavoriteDataUseCase,
      SingleResultRepository<SportResultsFetchParams, List<CompetitionData>> sportResultsMatchRepository) {
    // Passes the arguments by position to the use case constructor, so code outside Dagger can
    // build one directly.
    return new GetSportResultMatchDataUseCase(getUserDataUseCase, getSportResultFavoriteDataUseCase, sportResultsMatchRepository);
  }
}
