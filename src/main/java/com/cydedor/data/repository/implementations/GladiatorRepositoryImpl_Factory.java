/*
 * Supplies GladiatorRepositoryImpl to the injector. get resolves the single GladiatorDataProvider
 * provider on each call and passes it to newInstance, which calls the repository constructor, so
 * every get yields a new repository.
 */
package com.cydedor.data.repository.implementations;

import com.cydedor.data.repository.sources.entities.GladiatorDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GladiatorRepositoryImpl_Factory implements Factory<GladiatorRepositoryImpl> {
  // Resolved only inside get(), not when the factory is constructed.
  private final Provider<GladiatorDataProvider> gladiatorDataProvider;

  public GladiatorRepositoryImpl_Factory(Provider<GladiatorDataProvider> gladiatorDataProvider) {
    this.gladiatorDataProvider = gladiatorDataProvider;
  }

  @Override
  public GladiatorRepositoryImpl get() {
    return newInstance(gladiatorDataProvider.get());
  }

  public static GladiatorRepositoryImpl_Factory create(
      Provider<GladiatorDataProvider> gladiatorDataProvider) {
    return new GladiatorRepositoryImpl_Factory(gladiatorDataProvider);
  }

  // Direct construction path for callers that already hold a data provider.
  public static GladiatorRepositoryImpl newInstance(GladiatorDataProvider gladiatorDataProvider) {
    return new GladiatorRepositoryImpl(gladiatorDataProvider);
  }
}
