/*
 * Supplies GetTicketStatusUseCase instances from a ticket-status repository provider and a
 * locale-code use case provider. get() resolves the repository first, then the locale-code use
 * case, and passes both through newInstance to the constructor. create wraps the public
 * constructor.
 */
package com.cydedor.data.usecase.ticketStatus;

import com.cydedor.data.repository.ticketStatus.ITicketStatusRepository;
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetTicketStatusUseCase_Factory implements Factory<GetTicketStatusUseCase> {
  private final Provider<ITicketStatusRepository> getTicketStatusRepositoryProvider;

  /**
   * Resolved anew on each get(), so whether the locale-code use case instance is shared depends on
   * how that provider is scoped.
   */
  private final Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider;

  public GetTicketStatusUseCase_Factory(
      Provider<ITicketStatusRepository> getTicketStatusRepositoryProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider) {
    this.getTicketStatusRepositoryProvider = getTicketStatusRepositoryProvider;
    this.getLocaleCodeUseCaseProvider = getLocaleCodeUseCaseProvider;
  }

  @Override
  public GetTicketStatusUseCase get() {
    // No caching takes place: two calls give two distinct use cases. Both may still share the same
    // repository if its provider returns a shared one.
    return newInstance(getTicketStatusRepositoryProvider.get(), getLocaleCodeUseCaseProvider.get());
  }

  public static GetTicketStatusUseCase_Factory create(
      Provider<ITicketStatusRepository> getTicketStatusRepositoryProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider) {
    return new GetTicketStatusUseCase_Factory(getTicketStatusRepositoryProvider, getLocaleCodeUseCaseProvider);
  }

  /**
   * Parameter order is repository first, then locale-code use case, matching the call in get().
   */
  public static GetTicketStatusUseCase newInstance(
      ITicketStatusRepository getTicketStatusRepository,
      GetLocaleCodeUseCase getLocaleCodeUseCase) {
    return new GetTicketStatusUseCase(getTicketStatusRepository, getLocaleCodeUseCase);
  }
}
