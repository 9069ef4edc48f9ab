/*
 * Supplies GetTicketByShareCodeUseCase built from the locale code use case, the predefined tickets
 * repository and the ticket share config use case. Note that this order differs from the
 * share-code factories, where the repository comes first. The providers are captured at
 * construction and resolved within get(), which passes them to newInstance. The resulting use case
 * is itself injected into the bet slip details use case.
 */
package com.cydedor.data.usecase.sport.predefinedTickets.sharecode.ticket;

import com.cydedor.data.repository.sport.predefinedTickets.IPredefinedTicketsRepository;
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase;
import com.cydedor.data.usecase.remoteConfig.GetTicketShareConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is declared as metadata, yet get() rebuilds the use case on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetTicketByShareCodeUseCase_Factory implements Factory<GetTicketByShareCodeUseCase> {
  private final Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider;

  private final Provider<IPredefinedTicketsRepository> predefinedTicketsRepositoryProvider;

  private final Provider<GetTicketShareConfigUseCase> getTicketShareConfigUseCaseProvider;

  public GetTicketByShareCodeUseCase_Factory(
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider,
      Provider<IPredefinedTicketsRepository> predefinedTicketsRepositoryProvider,
      Provider<GetTicketShareConfigUseCase> getTicketShareConfigUseCaseProvider) {
    this.getLocaleCodeUseCaseProvider = getLocaleCodeUseCaseProvider;
    this.predefinedTicketsRepositoryProvider = predefinedTicketsRepositoryProvider;
    this.getTicketShareConfigUseCaseProvider = getTicketShareConfigUseCaseProvider;
  }

  @Override
  public GetTicketByShareCodeUseCase get() {
    // The locale provider is queried first, then the repository, then the share config, matching
    // the constructor's parameter order.
    return newInstance(getLocaleCodeUseCaseProvider.get(), predefinedTicketsRepositoryProvider.get(), getTicketShareConfigUseCaseProvider.get());
  }

  public static GetTicketByShareCodeUseCase_Factory create(
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider,
      Provider<IPredefinedTicketsRepository> predefinedTicketsRepositoryProvider,
      Provider<GetTicketShareConfigUseCase> getTicketShareConfigUseCaseProvider) {
    return new GetTicketByShareCodeUseCase_Factory(getLocaleCodeUseCaseProvider, predefinedTicketsRepositoryProvider, getTicketShareConfigUseCaseProvider);
  }

  /**
   * Direct construction helper. Because the locale use case is the first parameter here, callers
   * passing arguments by position must keep locale, repository, config in this order.
   */
  public static GetTicketByShareCodeUseCase newInstance(
      GetLocaleCodeUseCase getLocaleCodeUseCase,
      IPredefinedTicketsRepository predefinedTicketsRepository,
      GetTicketShareConfigUseCase getTicketShareConfigUseCase) {
    return new GetTicketByShareCodeUseCase(getLocaleCodeUseCase, predefinedTicketsRepository, getTicketShareConfigUseCase);
  }
}
