/*
 * Builds GetTicketSharingLinkForSocialMediaUseCase objects for the dependency graph by taking a
 * GetTicketShareConfigUseCase from a Provider and passing it to the use case constructor.
 */
package com.cydedor.data.usecase.ticketStatus.socialMedia;

import com.cydedor.data.usecase.remoteConfig.GetTicketShareConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope metadata makes the component keep one instance. The factory itself caches
 * nothing, so two direct get() calls build two objects.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetTicketSharingLinkForSocialMediaUseCase_Factory implements Factory<GetTicketSharingLinkForSocialMediaUseCase> {
  // This is kept as a Provider, so the config use case is resolved only when get() runs, not when
  // the factory is created.
  private final Provider<GetTicketShareConfigUseCase> getTicketShareConfigUseCaseProvider;

  public GetTicketSharingLinkForSocialMediaUseCase_Factory(
      Provider<GetTicketShareConfigUseCase> getTicketShareConfigUseCaseProvider) {
    this.getTicketShareConfigUseCaseProvider = getTicketShareConfigUseCaseProvider;
  }

  @Override
  public GetTicketSharingLinkForSocialMediaUseCase get() {
    return newInstance(getTicketShareConfigUseCaseProvider.get());
  }

  public static GetTicketSharingLinkForSocialMediaUseCase_Factory create(
      Provider<GetTicketShareConfigUseCase> getTicketShareConfigUseCaseProvider) {
    return new GetTicketSharingLinkForSocialMediaUseCase_Factory(getTicketShareConfigUseCaseProvider);
  }

  // Lets callers that already hold the config use case build the object without going through a
  // Provider.
  public static GetTicketSharingLinkForSocialMediaUseCase newInstance(
      GetTicketShareConfigUseCase getTicketShareConfigUseCase) {
    return new GetTicketSharingLinkForSocialMediaUseCase(getTicketShareConfigUseCase);
  }
}
