/*
 * Supplies GetBetRaceStatisticUseCase objects, taking a GetSafeLcMemberIdUseCase and an
 * IBetRaceRepository from providers when get() runs. The ranking and user status factories use the
 * same wiring, and GetBetRaceEntryDataUseCase_Factory depends on a provider of the use case this
 * class builds.
 */
package com.cydedor.data.usecase.betrace;

import com.cydedor.data.repository.betrace.IBetRaceRepository;
import com.cydedor.data.usecase.usersettings.edit.GetSafeLcMemberIdUseCase;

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
public final class GetBetRaceStatisticUseCase_Factory implements Factory<GetBetRaceStatisticUseCase> {
  private final Provider<GetSafeLcMemberIdUseCase> getSafeLcMemberIdUseCaseProvider;

  private final Provider<IBetRaceRepository> betRaceRepositoryProvider;

  public GetBetRaceStatisticUseCase_Factory(
      Provider<GetSafeLcMemberIdUseCase> getSafeLcMemberIdUseCaseProvider,
      Provider<IBetRaceRepository> betRaceRepositoryProvider) {
    this.getSafeLcMemberIdUseCaseProvider = getSafeLcMemberIdUseCaseProvider;
    this.betRaceRepositoryProvider = betRaceRepositoryProvider;
  }

  @Override
  public GetBetRaceStatisticUseCase get() {
    // Each call resolves the member id use case first and the repository second, then builds a new
    // use case. The Singleton scope metadata on the class causes no caching inside this method.
    return newInstance(getSafeLcMemberIdUseCaseProvider.get(), betRaceRepositoryProvider.get());
  }

  public static GetBetRaceStatisticUseCase_Factory create(
      Provider<GetSafeLcMemberIdUseCase> getSafeLcMemberIdUseCaseProvider,
      Provider<IBetRaceRepository> betRaceRepositoryProvider) {
    return new GetBetRaceStatisticUseCase_Factory(getSafeLcMemberIdUseCaseProvider, betRaceRepositoryProvider);
  }

  public static GetBetRaceStatisticUseCase newInstance(
      GetSafeLcMemberIdUseCase getSafeLcMemberIdUseCase, IBetRaceRepository betRaceRepository) {
    return new GetBetRaceStatisticUseCase(getSafeLcMemberIdUseCase, betRaceRepository);
  }
}
