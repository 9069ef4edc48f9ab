/*
 * Creates GetCachedTicketByShareCodeUseCase around a single IPredefinedTicketsRepository. The
 * repository provider is stored once and asked again on every get(). Because this binding carries
 * no scope, each request yields a new use case object.
 */
package com.cydedor.data.usecase.sport.predefinedTickets.sharecode.ticket;

import com.cydedor.data.repository.sport.predefinedTickets.IPredefinedTicketsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata marks the binding as unscoped, unlike the Singleton-scoped factories
 * beside it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCachedTicketByShareCodeUseCase_Factory implements Factory<GetCachedTicketByShareCodeUseCase> {
  private final Provider<IPredefinedTicketsRepository> predefinedTicketsRepositoryProvider;

  public GetCachedTicketByShareCodeUseCase_Factory(
      Provider<IPredefinedTicketsRepository> predefinedTicketsRepositoryProvider) {
    this.predefinedTicketsRepositoryProvider = predefinedTicketsRepositoryProvider;
  }

  @Override
  public GetCachedTicketByShareCodeUseCase get() {
    // A fresh repository lookup happens on every call, and its result is passed on without checks.
    return newInstance(predefinedTicketsRepositoryProvider.get());
  }

  public static GetCachedTicketByShareCodeUseCase_Factory create(
      Provider<IPredefinedTicketsRepository> predefinedTicketsRepositoryProvider) {
    return new GetCachedTicketByShareCodeUseCase_Factory(predefinedTicketsRepositoryProvider);
  }

  public static GetCachedTicketByShareCodeUseCase newInstance(
      IPredefinedTicketsRepository predefinedTicketsRepository) {
    return new GetCachedTicketByShareCodeUseCase(predefinedTicketsRepository);
  }
}
