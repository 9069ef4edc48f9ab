/*
 * Supplies GetSportResultSportDataUseCase instances to Dagger from a user data use case provider
 * and a single-result repository provider that takes SportResultsFetchParams and yields a list of
 * SportData. get() resolves both providers and hands the values to newInstance.
 */
package com.cydedor.data.usecase.sport.results;

import com.cydedor.data.repository.SingleResultRepository;
import com.cydedor.data.usecase.sport.common.SportData;
import com.cydedor.data.usecase.sport.results.model.SportResultsFetchParams;
import com.cydedor.data.usecase.user.GetUserDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetSportResultSportDataUseCase_Factory implements Factory<GetSportResultSportDataUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  /**
   * This repository has the same key type as the match data repository in the sibling factory but
   * yields SportData lists, so the two bindings are told apart by their result type argument.
   */
  private final Provider<SingleResultRepository<SportResultsFetchParams, List<SportData>>> sportResultsRepositoryProvider;

  public GetSportResultSportDataUseCase_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<SingleResultRepository<SportResultsFetchParams, List<SportData>>> sportResultsRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.sportResultsRepositoryProvider = sportResultsRepositoryProvider;
  }

  @Override
  public GetSportResultSportDataUseCase get() {
    // The user data provider is asked first, then the repository. A new use case comes back every
    // time.
    return newInstance(getUserDataUseCaseProvider.get(), sportResultsRepositoryProvider.get());
  }

  public static GetSportResultSportDataUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<SingleResultRepository<SportResultsFetchParams, List<SportData>>> sportResultsRepositoryProvider) {
    return new GetSportResultSportDataUseCase_Factory(getUserDataUseCaseProvider, sportResultsRepositoryProvider);
  }

  public static GetSportResultSportDataUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      SingleResultRepository<SportResultsFetchParams, List<SportData>> sportResultsRepository) {
    // Direct construction path with no provider lookups.
    return new GetSportResultSportDataUseCase(getUserDataUseCase, sportResultsRepository);
  }
}
