/*
 * Builds GetShareCodeForDraftTicketUseCase objects for Dagger from a GetShareCodeForTicketUseCase
 * and a GetLocaleCodeUseCase. The providers held in the two final fields are resolved only inside
 * get(). get() forwards their results to newInstance, which is a plain constructor call that can
 * also be used without providers.
 */
package com.cydedor.data.usecase.sport.predefinedTickets.sharecode.code;

import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is recorded as metadata only; this class does no caching, so repeated get() calls
 * produce separate instances.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetShareCodeForDraftTicketUseCase_Factory implements Factory<GetShareCodeForDraftTicketUseCase> {
  private final Provider<GetShareCodeForTicketUseCase> getShareCodeForTicketUseCaseProvider;

  private final Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider;

  public GetShareCodeForDraftTicketUseCase_Factory(
      Provider<GetShareCodeForTicketUseCase> getShareCodeForTicketUseCaseProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider) {
    this.getShareCodeForTicketUseCaseProvider = getShareCodeForTicketUseCaseProvider;
    this.getLocaleCodeUseCaseProvider = getLocaleCodeUseCaseProvider;
  }

  @Override
  public GetShareCodeForDraftTicketUseCase get() {
    // Java evaluates arguments left to right, so the ticket share-code provider is queried before
    // the locale provider on every call. Each result is forwarded as returned, nulls included.
    return newInstance(getShareCodeForTicketUseCaseProvider.get(), getLocaleCodeUseCaseProvider.get());
  }

  public static GetShareCodeForDraftTicketUseCase_Factory create(
      Provider<GetShareCodeForTicketUseCase> getShareCodeForTicketUseCaseProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider) {
    return new GetShareCodeForDraftTicketUseCase_Factory(getShareCodeForTicketUseCaseProvider, getLocaleCodeUseCaseProvider);
  }

  public static GetShareCodeForDraftTicketUseCase newInstance(
      GetShareCodeForTicketUseCase getShareCodeForTicketUseCase,
      GetLocaleCodeUseCase getLocaleCodeUseCase) {
    return new GetShareCodeForDraftTicketUseCase(getShareCodeForTicketUseCase, getLocaleCodeUseCase);
  }
}
