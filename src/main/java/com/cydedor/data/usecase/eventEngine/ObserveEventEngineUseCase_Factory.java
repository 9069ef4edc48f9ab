/*
 * Creates ObserveEventEngineUseCase instances from a provider of the event engine repository;
 * get() resolves the repository at call time and hands construction to newInstance.
 */
package com.cydedor.data.usecase.eventEngine;

import com.cydedor.data.repository.eventEngine.IEventEngineRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ObserveEventEngineUseCase_Factory implements Factory<ObserveEventEngineUseCase> {
  // The only dependency, resolved anew on each get() and never at construction.
  private final Provider<IEventEngineRepository> eventEngineRepositoryProvider;

  public ObserveEventEngineUseCase_Factory(
      Provider<IEventEngineRepository> eventEngineRepositoryProvider) {
    this.eventEngineRepositoryProvider = eventEngineRepositoryProvider;
  }

  @Override
  public ObserveEventEngineUseCase get() {
    // Each call yields a fresh use case, so callers that want one shared object must rely on
    // scoping outside this class.
    return newInstance(eventEngineRepositoryProvider.get());
  }

  public static ObserveEventEngineUseCase_Factory create(
      Provider<IEventEngineRepository> eventEngineRepositoryProvider) {
    return new ObserveEventEngineUseCase_Factory(eventEngineRepositoryProvider);
  }

  // Skips providers entirely and wraps the given repository as is.
  public static ObserveEventEngineUseCase newInstance(
      IEventEngineRepository eventEngineRepository) {
    return new ObserveEventEngineUseCase(eventEngineRepository);
  }
}
