/*
 * Creates MyBetsParamsHelper from a single GetLocaleCodeUseCase provider. get() resolves that
 * provider on each call and passes the result to newInstance, so every call builds a new helper.
 */
package com.cydedor.data.usecase.mybets.overview;

import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so nothing here shares one helper between callers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyBetsParamsHelper_Factory implements Factory<MyBetsParamsHelper> {
  private final Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider;

  public MyBetsParamsHelper_Factory(Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider) {
    this.getLocaleCodeUseCaseProvider = getLocaleCodeUseCaseProvider;
  }

  @Override
  public MyBetsParamsHelper get() {
    return newInstance(getLocaleCodeUseCaseProvider.get());
  }

  public static MyBetsParamsHelper_Factory create(
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider) {
    return new MyBetsParamsHelper_Factory(getLocaleCodeUseCaseProvider);
  }

  /**
   * get() uses this method, and it can also be called directly when a locale-code use case is
   * already at hand.
   */
  public static MyBetsParamsHelper newInstance(GetLocaleCodeUseCase getLocaleCodeUseCase) {
    return new MyBetsParamsHelper(getLocaleCodeUseCase);
  }
}
