/*
 * Supplies GetPromotionsUrlUseCase from the promotions config use case and a locale code use case;
 * unlike its neighbours, it takes no repository. get() resolves the config provider and then the
 * locale provider, and passes both to newInstance. The factory stores only providers, so each
 * get() builds a new use case, and the singleton scope named in the metadata must be applied
 * outside this class.
 */
package com.cydedor.data.usecase.promotions;

import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase;
import com.cydedor.data.usecase.remoteConfig.GetPromotionsConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetPromotionsUrlUseCase_Factory implements Factory<GetPromotionsUrlUseCase> {
  private final Provider<GetPromotionsConfigUseCase> getPromotionsConfigUseCaseProvider;

  private final Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider;

  public GetPromotionsUrlUseCase_Factory(
      Provider<GetPromotionsConfigUseCase> getPromotionsConfigUseCaseProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider) {
    this.getPromotionsConfigUseCaseProvider = getPromotionsConfigUseCaseProvider;
    this.getLocaleCodeUseCaseProvider = getLocaleCodeUseCaseProvider;
  }

  @Override
  public GetPromotionsUrlUseCase get() {
    // Each call creates a new use case from whatever the two providers hand back at that moment.
    return newInstance(getPromotionsConfigUseCaseProvider.get(), getLocaleCodeUseCaseProvider.get());
  }

  public static GetPromotionsUrlUseCase_Factory create(
      Provider<GetPromotionsConfigUseCase> getPromotionsConfigUseCaseProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider) {
    return new GetPromotionsUrlUseCase_Factory(getPromotionsConfigUseCaseProvider, getLocaleCodeUseCaseProvider);
  }

  public static GetPromotionsUrlUseCase newInstance(
      GetPromotionsConfigUseCase getPromotionsConfigUseCase,
      GetLocaleCodeUseCase getLocaleCodeUseCase) {
    return new GetPromotionsUrlUseCase(getPromotionsConfigUseCase, getLocaleCodeUseCase);
  }
}
