/*
 * Supplies GetShareCodeForBetSlipUseCase instances to Dagger by combining one
 * GetShareCodeForTicketUseCase and one GetLocaleCodeUseCase. The constructor and create only store
 * the two providers. Nothing is resolved until get() runs, and get() then passes the freshly
 * obtained dependencies to newInstance, which calls the use case constructor.
 */
package com.cydedor.data.usecase.sport.predefinedTickets.sharecode.code;

import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here for Dagger. get() keeps no instance of its own, so
 * each direct call builds a new use case, and reuse depends on how the factory is wrapped.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetShareCodeForBetSlipUseCase_Factory implements Factory<GetShareCodeForBetSlipUseCase> {
  private final Provider<GetShareCodeForTicketUseCase> getShareCodeForTicketUseCaseProvider;

  private final Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider;

  public GetShareCodeForBetSlipUseCase_Factory(
      Provider<GetShareCodeForTicketUseCase> getShareCodeForTicketUseCaseProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider) {
    this.getShareCodeForTicketUseCaseProvider = getShareCodeForTicketUseCaseProvider;
    this.getLocaleCodeUseCaseProvider = getLocaleCodeUseCaseProvider;
  }

  @Override
  public GetShareCodeForBetSlipUseCase get() {
    // Both providers are asked at call time, once each, and their results go to the constructor
    // unchanged, with no null check.
    return newInstance(getShareCodeForTicketUseCaseProvider.get(), getLocaleCodeUseCaseProvider.get());
  }

  public static GetShareCodeForBetSlipUseCase_Factory create(
      Provider<GetShareCodeForTicketUseCase> getShareCodeForTicketUseCaseProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider) {
    return new GetShareCodeForBetSlipUseCase_Factory(getShareCodeForTicketUseCaseProvider, getLocaleCodeUseCaseProvider);
  }

  public static GetShareCodeForBetSlipUseCase newInstance(
      GetShareCodeForTicketUseCase getShareCodeForTicketUseCase,
      GetLocaleCodeUseCase getLocaleCodeUseCase) {
    return new GetShareCodeForBetSlipUseCase(getShareCodeForTicketUseCase, getLocaleCodeUseCase);
  }
}
