/*
 * Turns CommonRepositoryModule's bet builder method into a Factory<BetBuilderRepository>. get()
 * pulls a BetBuilderDataProvider and passes it through the static helper, which calls the module
 * and refuses a null repository.
 */
package com.cydedor.common.di;

import com.cydedor.data.repository.entities.BetBuilderRepository;
import com.cydedor.data.repository.sources.entities.BetBuilderDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so every get() asks the module for a repository again; for example, three
 * get() calls mean three module calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonRepositoryModule_ProvideBetBuilderRepositoryFactory implements Factory<BetBuilderRepository> {
  private final CommonRepositoryModule module;

  private final Provider<BetBuilderDataProvider> betBuilderDataProvider;

  public CommonRepositoryModule_ProvideBetBuilderRepositoryFactory(CommonRepositoryModule module,
      Provider<BetBuilderDataProvider> betBuilderDataProvider) {
    this.module = module;
    this.betBuilderDataProvider = betBuilderDataProvider;
  }

  @Override
  public BetBuilderRepository get() {
    return provideBetBuilderRepository(module, betBuilderDataProvider.get());
  }

  public static BetBuilderRepository provideBetBuilderRepository(CommonRepositoryModule instance,
      BetBuilderDataProvider betBuilderDataProvider) {
    // A null return throws NullPointerException here rather than reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideBetBuilderRepository(betBuilderDataProvider));
  }
}
