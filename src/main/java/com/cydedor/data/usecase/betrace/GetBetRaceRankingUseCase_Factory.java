/*
 * Creates GetBetRaceRankingUseCase instances from a GetSafeLcMemberIdUseCase provider and an
 * IBetRaceRepository provider. Nothing is resolved at construction. get() pulls both values and
 * hands them to newInstance, which calls the use case constructor, so every get() returns a
 * distinct object.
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
public final class GetBetRaceRankingUseCase_Factory implements Factory<GetBetRaceRankingUseCase> {
  private final Provider<GetSafeLcMemberIdUseCase> getSafeLcMemberIdUseCaseProvider;

  private final Provider<IBetRaceRepository> betRaceRepositoryProvider;

  public GetBetRaceRankingUseCase_Factory(
      Provider<GetSafeLcMemberIdUseCase> getSafeLcMemberIdUseCaseProvider,
      Provider<IBetRaceRepository> betRaceRepositoryProvider) {
    this.getSafeLcMemberIdUseCaseProvider = getSafeLcMemberIdUseCaseProvider;
    this.betRaceRepositoryProvider = betRaceRepositoryProvider;
  }

  @Override
  public GetBetRaceRankingUseCase get() {
    // The member id use case is resolved before the repository, the reverse of the order used by
    // the confirm and decision factories in this package.
    return newInstance(getSafeLcMemberIdUseCaseProvider.get(), betRaceRepositoryProvider.get());
  }

  public static GetBetRaceRankingUseCase_Factory create(
      Provider<GetSafeLcMemberIdUseCase> getSafeLcMemberIdUseCaseProvider,
      Provider<IBetRaceRepository> betRaceRepositoryProvider) {
    return new GetBetRaceRankingUseCase_Factory(getSafeLcMemberIdUseCaseProvider, betRaceRepositoryProvider);
  }

  // Static helper that constructs the use case directly from dependencies that are already
  // resolved.
  public static GetBetRaceRankingUseCase newInstance(
      GetSafeLcMemberIdUseCase getSafeLcMemberIdUseCase, IBetRaceRepository betRaceRepository) {
    return new GetBetRaceRankingUseCase(getSafeLcMemberIdUseCase, betRaceRepository);
  }
}
