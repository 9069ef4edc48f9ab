/*
 * Supplies GetContestBetRaceConfigUseCase instances for Dagger from two providers: a currency use
 * case and a remote config repository. get() resolves both, currency first, and passes them to
 * newInstance. newInstance calls the use case constructor in that same order, so the argument
 * order here must match the constructor's parameter order.
 */
package com.cydedor.data.usecase.remoteConfig.contests;

import com.cydedor.data.repository.remoteConfig.IRemoteConfigRepository;
import com.cydedor.data.usecase.marketConfig.GetCurrencyUseCase;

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
public final class GetContestBetRaceConfigUseCase_Factory implements Factory<GetContestBetRaceConfigUseCase> {
  // Like the repository provider below, this one is resolved only inside get(). Each use case that
  // gets built receives whatever the providers return at that moment.
  private final Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider;

  private final Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider;

  public GetContestBetRaceConfigUseCase_Factory(
      Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider,
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.getCurrencyUseCaseProvider = getCurrencyUseCaseProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public GetContestBetRaceConfigUseCase get() {
    return newInstance(getCurrencyUseCaseProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static GetContestBetRaceConfigUseCase_Factory create(
      Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider,
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new GetContestBetRaceConfigUseCase_Factory(getCurrencyUseCaseProvider, remoteConfigRepositoryProvider);
  }

  // Static entry point for callers that already hold both dependencies and want no provider
  // lookup.
  public static GetContestBetRaceConfigUseCase newInstance(
      GetCurrencyUseCase getCurrencyUseCase, IRemoteConfigRepository remoteConfigRepository) {
    return new GetContestBetRaceConfigUseCase(getCurrencyUseCase, remoteConfigRepository);
  }
}
