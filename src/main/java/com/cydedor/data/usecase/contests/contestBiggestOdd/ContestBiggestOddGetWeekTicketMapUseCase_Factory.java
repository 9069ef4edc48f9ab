/*
 * Builds ContestBiggestOddGetWeekTicketMapUseCase objects for dependency injection from a single
 * repository provider. The provider is stored at construction and is asked for a repository only
 * when get() runs. Because get() routes through newInstance, both paths construct the use case the
 * same way.
 */
package com.cydedor.data.usecase.contests.contestBiggestOdd;

import com.cydedor.data.repository.biggestOddContest.IContestBiggestOddRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContestBiggestOddGetWeekTicketMapUseCase_Factory implements Factory<ContestBiggestOddGetWeekTicketMapUseCase> {
  // Held as a Provider rather than a repository, so the lookup waits until each get() call.
  private final Provider<IContestBiggestOddRepository> biggestOddsContestRepositoryProvider;

  public ContestBiggestOddGetWeekTicketMapUseCase_Factory(
      Provider<IContestBiggestOddRepository> biggestOddsContestRepositoryProvider) {
    this.biggestOddsContestRepositoryProvider = biggestOddsContestRepositoryProvider;
  }

  @Override
  public ContestBiggestOddGetWeekTicketMapUseCase get() {
    // Nothing is cached here: two get() calls make two use case objects and query the provider
    // twice.
    return newInstance(biggestOddsContestRepositoryProvider.get());
  }

  public static ContestBiggestOddGetWeekTicketMapUseCase_Factory create(
      Provider<IContestBiggestOddRepository> biggestOddsContestRepositoryProvider) {
    return new ContestBiggestOddGetWeekTicketMapUseCase_Factory(biggestOddsContestRepositoryProvider);
  }

  // Builds the use case from a repository the caller already holds, with no provider involved.
  public static ContestBiggestOddGetWeekTicketMapUseCase newInstance(
      IContestBiggestOddRepository biggestOddsContestRepository) {
    return new ContestBiggestOddGetWeekTicketMapUseCase(biggestOddsContestRepository);
  }
}
