/*
 * Produces MakeBetRaceDecisionUseCase instances from an IBetRaceRepository provider and a
 * GetSafeLcMemberIdUseCase provider. The providers are stored in final fields and read only inside
 * get(). get() forwards the resolved values to newInstance, which holds the class's single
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
public final class MakeBetRaceDecisionUseCase_Factory implements Factory<MakeBetRaceDecisionUseCase> {
  private final Provider<IBetRaceRepository> betRaceRepositoryProvider;

  private final Provider<GetSafeLcMemberIdUseCase> getSafeLcMemberIdUseCaseProvider;

  public MakeBetRaceDecisionUseCase_Factory(
      Provider<IBetRaceRepository> betRaceRepositoryProvider,
      Provider<GetSafeLcMemberIdUseCase> getSafeLcMemberIdUseCaseProvider) {
    this.betRaceRepositoryProvider = betRaceRepositoryProvider;
    this.getSafeLcMemberIdUseCaseProvider = getSafeLcMemberIdUseCaseProvider;
  }

  @Override
  public MakeBetRaceDecisionUseCase get() {
    // The repository is resolved before the member id use case, the same order as in the confirm
    // factory. Each call constructs a separate use case, with no caching in this class.
    return newInstance(betRaceRepositoryProvider.get(), getSafeLcMemberIdUseCaseProvider.get());
  }

  public static MakeBetRaceDecisionUseCase_Factory create(
      Provider<IBetRaceRepository> betRaceRepositoryProvider,
      Provider<GetSafeLcMemberIdUseCase> getSafeLcMemberIdUseCaseProvider) {
    return new MakeBetRaceDecisionUseCase_Factory(betRaceRepositoryProvider, getSafeLcMemberIdUseCaseProvider);
  }

  // Lets callers build the use case directly from resolved dependencies without going through
  // providers.
  public static MakeBetRaceDecisionUseCase newInstance(IBetRaceRepository betRaceRepository,
      GetSafeLcMemberIdUseCase getSafeLcMemberIdUseCase) {
    return new MakeBetRaceDecisionUseCase(betRaceRepository, getSafeLcMemberIdUseCase);
  }
}
