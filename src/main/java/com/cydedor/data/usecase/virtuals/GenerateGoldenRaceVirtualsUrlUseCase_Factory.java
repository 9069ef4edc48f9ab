/*
 * Supplies GenerateGoldenRaceVirtualsUrlUseCase objects wired to a user-data use case, a
 * locale-code use case and a virtuals-config use case. The providers are captured by the
 * constructor or create() and resolved together in get(). The resolved use cases are then passed
 * to newInstance for construction. The virtuals-config dependency is the type built by
 * GetVirtualsConfigDataUseCase_Factory in this package.
 */
package com.cydedor.data.usecase.virtuals;

import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase;
import com.cydedor.data.usecase.user.GetUserDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GenerateGoldenRaceVirtualsUrlUseCase_Factory implements Factory<GenerateGoldenRaceVirtualsUrlUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider;

  /**
   * GetVirtualsConfigDataUseCase needs no import because it lives in this same package.
   */
  private final Provider<GetVirtualsConfigDataUseCase> getVirtualsConfigDataUseCaseProvider;

  /**
   * Assignment only; the providers are not invoked until get().
   */
  public GenerateGoldenRaceVirtualsUrlUseCase_Factory(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider,
      Provider<GetVirtualsConfigDataUseCase> getVirtualsConfigDataUseCaseProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.getLocaleCodeUseCaseProvider = getLocaleCodeUseCaseProvider;
    this.getVirtualsConfigDataUseCaseProvider = getVirtualsConfigDataUseCaseProvider;
  }

  /**
   * Fetches user data, locale code and virtuals config in that order and returns a new URL use
   * case each time. Any singleton behaviour relies on the caller.
   */
  @Override
  public GenerateGoldenRaceVirtualsUrlUseCase get() {
    return newInstance(getUserDataUseCaseProvider.get(), getLocaleCodeUseCaseProvider.get(), getVirtualsConfigDataUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor, with the same three providers in the same order.
   */
  public static GenerateGoldenRaceVirtualsUrlUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider,
      Provider<GetVirtualsConfigDataUseCase> getVirtualsConfigDataUseCaseProvider) {
    return new GenerateGoldenRaceVirtualsUrlUseCase_Factory(getUserDataUseCaseProvider, getLocaleCodeUseCaseProvider, getVirtualsConfigDataUseCaseProvider);
  }

  /**
   * Same argument order as get(), so either path yields an equivalently wired object.
   */
  public static GenerateGoldenRaceVirtualsUrlUseCase newInstance(
      GetUserDataUseCase getUserDataUseCase, GetLocaleCodeUseCase getLocaleCodeUseCase,
      GetVirtualsConfigDataUseCase getVirtualsConfigDataUseCase) {
    return new GenerateGoldenRaceVirtualsUrlUseCase(getUserDataUseCase, getLocaleCodeUseCase, getVirtualsConfigDataUseCase);
  }
}
