/*
 * Wires PayInFastTicketUseCase to a predefined tickets repository, a locale code lookup, and two
 * mappers that both start from a draft ticket. Each dependency arrives as a Provider in its own
 * field. get resolves the four in declaration order and passes them to newInstance, which calls
 * the constructor in the same order. The use case is marked Singleton, but that caching belongs to
 * the owning component, and this class builds a new object on each get.
 */
package com.cydedor.data.usecase.sport.predefinedTickets.fastTickets;

import com.cydedor.data.repository.sport.predefinedTickets.IPredefinedTicketsRepository;
import com.cydedor.data.repository.sport.predefinedTickets.fastTicket.DraftTicketToFastTicketParamsMapper;
import com.cydedor.data.repository.sport.predefinedTickets.fastTicket.DraftTicketToPredefinedTicketDataMapper;
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase;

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
public final class PayInFastTicketUseCase_Factory implements Factory<PayInFastTicketUseCase> {
  private final Provider<IPredefinedTicketsRepository> predefinedTicketsRepositoryProvider;

  private final Provider<DraftTicketToPredefinedTicketDataMapper> draftTicketToPredefinedTicketDataMapperProvider;

  private final Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider;

  // The two mapper providers have distinct types, so swapping them in a call fails to compile
  // rather than silently crossing the mappings.
  private final Provider<DraftTicketToFastTicketParamsMapper> draftTicketToFastTicketParamsMapperProvider;

  public PayInFastTicketUseCase_Factory(
      Provider<IPredefinedTicketsRepository> predefinedTicketsRepositoryProvider,
      Provider<DraftTicketToPredefinedTicketDataMapper> draftTicketToPredefinedTicketDataMapperProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider,
      Provider<DraftTicketToFastTicketParamsMapper> draftTicketToFastTicketParamsMapperProvider) {
    this.predefinedTicketsRepositoryProvider = predefinedTicketsRepositoryProvider;
    this.draftTicketToPredefinedTicketDataMapperProvider = draftTicketToPredefinedTicketDataMapperProvider;
    this.getLocaleCodeUseCaseProvider = getLocaleCodeUseCaseProvider;
    this.draftTicketToFastTicketParamsMapperProvider = draftTicketToFastTicketParamsMapperProvider;
  }

  @Override
  public PayInFastTicketUseCase get() {
    // All four providers are resolved on each call; if one throws, the remaining ones are skipped
    // and nothing is built.
    return newInstance(predefinedTicketsRepositoryProvider.get(), draftTicketToPredefinedTicketDataMapperProvider.get(), getLocaleCodeUseCaseProvider.get(), draftTicketToFastTicketParamsMapperProvider.get());
  }

  // Same effect as the constructor. The parameter order here must stay aligned with newInstance
  // and the use case constructor.
  public static PayInFastTicketUseCase_Factory create(
      Provider<IPredefinedTicketsRepository> predefinedTicketsRepositoryProvider,
      Provider<DraftTicketToPredefinedTicketDataMapper> draftTicketToPredefinedTicketDataMapperProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider,
      Provider<DraftTicketToFastTicketParamsMapper> draftTicketToFastTicketParamsMapperProvider) {
    return new PayInFastTicketUseCase_Factory(predefinedTicketsRepositoryProvider, draftTicketToPredefinedTicketDataMapperProvider, getLocaleCodeUseCaseProvider, draftTicketToFastTicketParamsMapperProvider);
  }

  public static PayInFastTicketUseCase newInstance(
      IPredefinedTicketsRepository predefinedTicketsRepository,
      DraftTicketToPredefinedTicketDataMapper draftTicketToPredefinedTicketDataMapper,
      GetLocaleCodeUseCase getLocaleCodeUseCase,
      DraftTicketToFastTicketParamsMapper draftTicketToFastTicketParamsMapper) {
    // Arguments go through unchanged, so the use case gets exactly the instances passed in.
    return new PayInFastTicketUseCase(predefinedTicketsRepository, draftTicketToPredefinedTicketDataMapper, getLocaleCodeUseCase, draftTicketToFastTicketParamsMapper);
  }
}
