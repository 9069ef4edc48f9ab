/*
 * Builds GetMyBetsForOverviewUseCase from a GetMyBetsUseCase and a
 * TicketStatusDataToMyBetsItemMapper, each obtained through a provider. get() resolves both
 * providers and passes them to newInstance. The factory holds only the providers and returns a new
 * use case on every call.
 */
package com.cydedor.data.usecase.mybets.overview;

import com.cydedor.data.repository.mybets.mapper.TicketStatusDataToMyBetsItemMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation is empty, so no scope is recorded for this use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMyBetsForOverviewUseCase_Factory implements Factory<GetMyBetsForOverviewUseCase> {
  private final Provider<GetMyBetsUseCase> getMyBetsUseCaseProvider;

  private final Provider<TicketStatusDataToMyBetsItemMapper> ticketStatusToMyBetsMapperProvider;

  public GetMyBetsForOverviewUseCase_Factory(Provider<GetMyBetsUseCase> getMyBetsUseCaseProvider,
      Provider<TicketStatusDataToMyBetsItemMapper> ticketStatusToMyBetsMapperProvider) {
    this.getMyBetsUseCaseProvider = getMyBetsUseCaseProvider;
    this.ticketStatusToMyBetsMapperProvider = ticketStatusToMyBetsMapperProvider;
  }

  @Override
  public GetMyBetsForOverviewUseCase get() {
    // The GetMyBetsUseCase passed in is whatever its provider yields. Since that type also records
    // no scope in this package, separate calls may receive separate instances.
    return newInstance(getMyBetsUseCaseProvider.get(), ticketStatusToMyBetsMapperProvider.get());
  }

  public static GetMyBetsForOverviewUseCase_Factory create(
      Provider<GetMyBetsUseCase> getMyBetsUseCaseProvider,
      Provider<TicketStatusDataToMyBetsItemMapper> ticketStatusToMyBetsMapperProvider) {
    return new GetMyBetsForOverviewUseCase_Factory(getMyBetsUseCaseProvider, ticketStatusToMyBetsMapperProvider);
  }

  public static GetMyBetsForOverviewUseCase newInstance(GetMyBetsUseCase getMyBetsUseCase,
      TicketStatusDataToMyBetsItemMapper ticketStatusToMyBetsMapper) {
    return new GetMyBetsForOverviewUseCase(getMyBetsUseCase, ticketStatusToMyBetsMapper);
  }
}
