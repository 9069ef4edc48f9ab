/*
 * Exposes CommonRepositoryModule's gladiator repository method as a Factory. get() resolves a
 * GladiatorDataProvider and passes it to the static provideGladiatorRepository, which calls the
 * module and rejects null.
 */
package com.cydedor.common.di;

import com.cydedor.data.repository.entities.GladiatorRepository;
import com.cydedor.data.repository.sources.entities.GladiatorDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so each get() reaches the module again; two calls mean two module
 * invocations.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonRepositoryModule_ProvideGladiatorRepositoryFactory implements Factory<GladiatorRepository> {
  private final CommonRepositoryModule module;

  private final Provider<GladiatorDataProvider> gladiatorDataProvider;

  public CommonRepositoryModule_ProvideGladiatorRepositoryFactory(CommonRepositoryModule module,
      Provider<GladiatorDataProvider> gladiatorDataProvider) {
    this.module = module;
    this.gladiatorDataProvider = gladiatorDataProvider;
  }

  @Override
  public GladiatorRepository get() {
    return provideGladiatorRepository(module, gladiatorDataProvider.get());
  }

  public static GladiatorRepository provideGladiatorRepository(CommonRepositoryModule instance,
      GladiatorDataProvider gladiatorDataProvider) {
    // A null module result throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGladiatorRepository(gladiatorDataProvider));
  }
}
