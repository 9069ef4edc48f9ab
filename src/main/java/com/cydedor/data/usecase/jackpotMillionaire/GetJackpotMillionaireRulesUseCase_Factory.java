/*
 * Builds GetJackpotMillionaireRulesUseCase objects for Dagger from one jackpot repository
 * provider, which is stored at construction and queried on every get().
 */
package com.cydedor.data.usecase.jackpotMillionaire;

import com.cydedor.data.repository.jackpotmillionaire.IJackpotMillionaireRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetJackpotMillionaireRulesUseCase_Factory implements Factory<GetJackpotMillionaireRulesUseCase> {
  private final Provider<IJackpotMillionaireRepository> repositoryProvider;

  public GetJackpotMillionaireRulesUseCase_Factory(
      Provider<IJackpotMillionaireRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetJackpotMillionaireRulesUseCase get() {
    // Makes a new use case on each call because the factory caches nothing. A null provider given
    // to the constructor fails only here, with a NullPointerException.
    return newInstance(repositoryProvider.get());
  }

  public static GetJackpotMillionaireRulesUseCase_Factory create(
      Provider<IJackpotMillionaireRepository> repositoryProvider) {
    return new GetJackpotMillionaireRulesUseCase_Factory(repositoryProvider);
  }

  public static GetJackpotMillionaireRulesUseCase newInstance(
      IJackpotMillionaireRepository repository) {
    // Lets callers that already hold a repository build the use case directly, without going
    // through the provider.
    return new GetJackpotMillionaireRulesUseCase(repository);
  }
}
