/*
 * Supplies GetContestLongestTicketWeekTicketMapUseCase objects, wiring in the biggest-odd contest
 * repository and the longest-ticket config use case. The constructor and create() only capture the
 * two providers. Each get() pulls one value from each provider and hands them to newInstance, the
 * only place here that calls the use case constructor.
 */
package com.cydedor.data.usecase.contests.contestLongestTicket;

import com.cydedor.data.repository.biggestOddContest.IContestBiggestOddRepository;
import com.cydedor.data.usecase.remoteConfig.contests.GetContestLongestTicketConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is only recorded as metadata, and this class keeps no built instance, so sharing
 * one object depends on whatever wraps the factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetContestLongestTicketWeekTicketMapUseCase_Factory implements Factory<GetContestLongestTicketWeekTicketMapUseCase> {
  private final Provider<IContestBiggestOddRepository> biggestOddsContestRepositoryProvider;

  // Typed to the concrete config use case class, so the graph must have a binding for exactly that
  // type.
  private final Provider<GetContestLongestTicketConfigUseCase> getContestLongestTicketConfigUseCaseProvider;

  public GetContestLongestTicketWeekTicketMapUseCase_Factory(
      Provider<IContestBiggestOddRepository> biggestOddsContestRepositoryProvider,
      Provider<GetContestLongestTicketConfigUseCase> getContestLongestTicketConfigUseCaseProvider) {
    this.biggestOddsContestRepositoryProvider = biggestOddsContestRepositoryProvider;
    this.getContestLongestTicketConfigUseCaseProvider = getContestLongestTicketConfigUseCaseProvider;
  }

  @Override
  public GetContestLongestTicketWeekTicketMapUseCase get() {
    // Arguments are evaluated left to right, so the repository provider is queried before the
    // config provider, and the order must match newInstance's parameters.
    return newInstance(biggestOddsContestRepositoryProvider.get(), getContestLongestTicketConfigUseCaseProvider.get());
  }

  public static GetContestLongestTicketWeekTicketMapUseCase_Factory create(
      Provider<IContestBiggestOddRepository> biggestOddsContestRepositoryProvider,
      Provider<GetContestLongestTicketConfigUseCase> getContestLongestTicketConfigUseCaseProvider) {
    return new GetContestLongestTicketWeekTicketMapUseCase_Factory(biggestOddsContestRepositoryProvider, getContestLongestTicketConfigUseCaseProvider);
  }

  public static GetContestLongestTicketWeekTicketMapUseCase newInstance(
      IContestBiggestOddRepository biggestOddsContestRepository,
      GetContestLongestTicketConfigUseCase getContestLongestTicketConfigUseCase) {
    return new GetContestLongestTicketWeekTicketMapUseCase(biggestOddsContestRepository, getContestLongestTicketConfigUseCase);
  }
}
