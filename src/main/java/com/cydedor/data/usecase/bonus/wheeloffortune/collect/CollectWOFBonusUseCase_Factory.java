/*
 * Builds CollectWOFBonusUseCase objects for Dagger from two providers, one for GetUserDataUseCase
 * and one for a SingleResultRepository keyed by CollectWOFBonusParams that returns
 * CollectWOFBonusData. A component either constructs the factory directly or calls create, then
 * calls get whenever it needs a use case. get pulls a fresh value from each provider and passes
 * both to newInstance, which calls the use case constructor.
 */
package com.cydedor.data.usecase.bonus.wheeloffortune.collect;

import com.cydedor.data.repository.SingleResultRepository;
import com.cydedor.data.repository.bonus.wheeloffortune.collect.CollectWOFBonusData;
import com.cydedor.data.repository.bonus.wheeloffortune.collect.CollectWOFBonusParams;
import com.cydedor.data.usecase.user.GetUserDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is recorded only as metadata; this class stores no instance, so each get
 * call builds a new use case.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CollectWOFBonusUseCase_Factory implements Factory<CollectWOFBonusUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<SingleResultRepository<CollectWOFBonusParams, CollectWOFBonusData>> collectWOFBonusRepositoryProvider;

  public CollectWOFBonusUseCase_Factory(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<SingleResultRepository<CollectWOFBonusParams, CollectWOFBonusData>> collectWOFBonusRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.collectWOFBonusRepositoryProvider = collectWOFBonusRepositoryProvider;
  }

  @Override
  public CollectWOFBonusUseCase get() {
    // Providers are read left to right, user data first, matching the constructor's parameter
    // order.
    return newInstance(getUserDataUseCaseProvider.get(), collectWOFBonusRepositoryProvider.get());
  }

  public static CollectWOFBonusUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<SingleResultRepository<CollectWOFBonusParams, CollectWOFBonusData>> collectWOFBonusRepositoryProvider) {
    return new CollectWOFBonusUseCase_Factory(getUserDataUseCaseProvider, collectWOFBonusRepositoryProvider);
  }

  public static CollectWOFBonusUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      SingleResultRepository<CollectWOFBonusParams, CollectWOFBonusData> collectWOFBonusRepository) {
    return new CollectWOFBonusUseCase(getUserDataUseCase, collectWOFBonusRepository);
  }
}
