/*
 * Produces SendEventEngineEventUseCase objects that combine the event engine repository with the
 * use case that returns allowed rating prompt triggers. The providers are kept from construction
 * and resolved only inside get(). get() passes the two results to newInstance in the order the use
 * case constructor expects.
 */
package com.cydedor.data.usecase.eventEngine;

import com.cydedor.data.repository.eventEngine.IEventEngineRepository;
import com.cydedor.data.usecase.remoteConfig.GetAllowedRatingPromptTriggersUseCase;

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
public final class SendEventEngineEventUseCase_Factory implements Factory<SendEventEngineEventUseCase> {
  // The same repository type the observe use case factory depends on; whether both receive one
  // shared object is decided by the binding, not here.
  private final Provider<IEventEngineRepository> eventEngineRepositoryProvider;

  private final Provider<GetAllowedRatingPromptTriggersUseCase> getAllowedRatingPromptTriggersUseCaseProvider;

  public SendEventEngineEventUseCase_Factory(
      Provider<IEventEngineRepository> eventEngineRepositoryProvider,
      Provider<GetAllowedRatingPromptTriggersUseCase> getAllowedRatingPromptTriggersUseCaseProvider) {
    this.eventEngineRepositoryProvider = eventEngineRepositoryProvider;
    this.getAllowedRatingPromptTriggersUseCaseProvider = getAllowedRatingPromptTriggersUseCaseProvider;
  }

  @Override
  public SendEventEngineEventUseCase get() {
    // Makes two provider lookups per call, repository first, so three get() calls perform six
    // lookups and return three distinct objects.
    return newInstance(eventEngineRepositoryProvider.get(), getAllowedRatingPromptTriggersUseCaseProvider.get());
  }

  // Static entry point that wraps the providers without resolving any of them.
  public static SendEventEngineEventUseCase_Factory create(
      Provider<IEventEngineRepository> eventEngineRepositoryProvider,
      Provider<GetAllowedRatingPromptTriggersUseCase> getAllowedRatingPromptTriggersUseCaseProvider) {
    return new SendEventEngineEventUseCase_Factory(eventEngineRepositoryProvider, getAllowedRatingPromptTriggersUseCaseProvider);
  }

  public static SendEventEngineEventUseCase newInstance(IEventEngineRepository eventEngineRepository,
      GetAllowedRatingPromptTriggersUseCase getAllowedRatingPromptTriggersUseCase) {
    return new SendEventEngineEventUseCase(eventEngineRepository, getAllowedRatingPromptTriggersUseCase);
  }
}
