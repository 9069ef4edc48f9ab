/*
 * Creates GetCasinoIsQuestAvailableUseCase objects for Dagger from one GetCasinoConfigUseCase
 * provider. get resolves that provider and passes the result to newInstance, which calls the
 * constructor.
 */
package com.cydedor.data.usecase.casino;

import com.cydedor.data.usecase.remoteConfig.GetCasinoConfigUseCase;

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
public final class GetCasinoIsQuestAvailableUseCase_Factory implements Factory<GetCasinoIsQuestAvailableUseCase> {
  private final Provider<GetCasinoConfigUseCase> getCasinoConfigUseCaseProvider;

  public GetCasinoIsQuestAvailableUseCase_Factory(
      Provider<GetCasinoConfigUseCase> getCasinoConfigUseCaseProvider) {
    this.getCasinoConfigUseCaseProvider = getCasinoConfigUseCaseProvider;
  }

  @Override
  public GetCasinoIsQuestAvailableUseCase get() {
    // The provider is consulted on each call and a new use case is built every time; a null
    // provider field throws a NullPointerException here.
    return newInstance(getCasinoConfigUseCaseProvider.get());
  }

  public static GetCasinoIsQuestAvailableUseCase_Factory create(
      Provider<GetCasinoConfigUseCase> getCasinoConfigUseCaseProvider) {
    return new GetCasinoIsQuestAvailableUseCase_Factory(getCasinoConfigUseCaseProvider);
  }

  // Lets callers that already hold a casino config use case build this use case without Dagger.
  public static GetCasinoIsQuestAvailableUseCase newInstance(
      GetCasinoConfigUseCase getCasinoConfigUseCase) {
    return new GetCasinoIsQuestAvailableUseCase(getCasinoConfigUseCase);
  }
}
