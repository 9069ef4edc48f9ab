/*
 * Supplies ConfirmPlayerDroppedBetRaceUseCase objects built from an IBetRaceRepository and a
 * GetSafeLcMemberIdUseCase. Both providers are captured by the constructor or by create. get()
 * resolves them on each call and then delegates to newInstance, which performs the actual
 * constructor call.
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
public final class ConfirmPlayerDroppedBetRaceUseCase_Factory implements Factory<ConfirmPlayerDroppedBetRaceUseCase> {
  private final Provider<IBetRaceRepository> betRaceRepositoryProvider;

  private final Provider<GetSafeLcMemberIdUseCase> getSafeLcMemberIdUseCaseProvider;

  public ConfirmPlayerDroppedBetRaceUseCase_Factory(
      Provider<IBetRaceRepository> betRaceRepositoryProvider,
      Provider<GetSafeLcMemberIdUseCase> getSafeLcMemberIdUseCaseProvider) {
    this.betRaceRepositoryProvider = betRaceRepositoryProvider;
    this.getSafeLcMemberIdUseCaseProvider = getSafeLcMemberIdUseCaseProvider;
  }

  @Override
  public ConfirmPlayerDroppedBetRaceUseCase get() {
    // The repository comes first here, whereas in the ranking and statistic factories the member
    // id use case leads. The argument order follows this use case's own constructor.
    return newInstance(betRaceRepositoryProvider.get(), getSafeLcMemberIdUseCaseProvider.get());
  }

  public static ConfirmPlayerDroppedBetRaceUseCase_Factory create(
      Provider<IBetRaceRepository> betRaceRepositoryProvider,
      Provider<GetSafeLcMemberIdUseCase> getSafeLcMemberIdUseCaseProvider) {
    return new ConfirmPlayerDroppedBetRaceUseCase_Factory(betRaceRepositoryProvider, getSafeLcMemberIdUseCaseProvider);
  }

  // Can be called directly with ready-made dependencies when no providers are involved.
  public static ConfirmPlayerDroppedBetRaceUseCase newInstance(
      IBetRaceRepository betRaceRepository, GetSafeLcMemberIdUseCase getSafeLcMemberIdUseCase) {
    return new ConfirmPlayerDroppedBetRaceUseCase(betRaceRepository, getSafeLcMemberIdUseCase);
  }
}
