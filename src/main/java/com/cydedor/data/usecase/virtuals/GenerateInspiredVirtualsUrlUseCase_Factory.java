/*
 * Creates GenerateInspiredVirtualsUrlUseCase objects that depend on four use cases: user data,
 * locale code, currency and virtuals config. The four providers are stored as given and asked for
 * their values only inside get(). The values flow through newInstance into the constructor in that
 * fixed order. The factory holds no state of its own beyond the providers.
 */
package com.cydedor.data.usecase.virtuals;

import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase;
import com.cydedor.data.usecase.marketConfig.GetCurrencyUseCase;
import com.cydedor.data.usecase.user.GetUserDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GenerateInspiredVirtualsUrlUseCase_Factory implements Factory<GenerateInspiredVirtualsUrlUseCase> {
  /**
   * Carries the same GetUserDataUseCase type that the other virtuals factories here inject.
   */
  private final Provider<GetUserDataUseCase> userDataUseCaseProvider;

  private final Provider<GetLocaleCodeUseCase> localeUseCaseProvider;

  /**
   * Unlike the GoldenRace and Nsoft URL factories, this one also takes a currency use case.
   */
  private final Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider;

  private final Provider<GetVirtualsConfigDataUseCase> getVirtualsConfigDataUseCaseProvider;

  /**
   * None of the four providers is called here, so constructing the factory resolves no dependency.
   */
  public GenerateInspiredVirtualsUrlUseCase_Factory(
      Provider<GetUserDataUseCase> userDataUseCaseProvider,
      Provider<GetLocaleCodeUseCase> localeUseCaseProvider,
      Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider,
      Provider<GetVirtualsConfigDataUseCase> getVirtualsConfigDataUseCaseProvider) {
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.localeUseCaseProvider = localeUseCaseProvider;
    this.getCurrencyUseCaseProvider = getCurrencyUseCaseProvider;
    this.getVirtualsConfigDataUseCaseProvider = getVirtualsConfigDataUseCaseProvider;
  }

  /**
   * Makes four lookups in declaration order, then one constructor call. An exception from any
   * provider propagates, and no object is returned.
   */
  @Override
  public GenerateInspiredVirtualsUrlUseCase get() {
    return newInstance(userDataUseCaseProvider.get(), localeUseCaseProvider.get(), getCurrencyUseCaseProvider.get(), getVirtualsConfigDataUseCaseProvider.get());
  }

  /**
   * Equivalent to new GenerateInspiredVirtualsUrlUseCase_Factory with the same four providers.
   */
  public static GenerateInspiredVirtualsUrlUseCase_Factory create(
      Provider<GetUserDataUseCase> userDataUseCaseProvider,
      Provider<GetLocaleCodeUseCase> localeUseCaseProvider,
      Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider,
      Provider<GetVirtualsConfigDataUseCase> getVirtualsConfigDataUseCaseProvider) {
    return new GenerateInspiredVirtualsUrlUseCase_Factory(userDataUseCaseProvider, localeUseCaseProvider, getCurrencyUseCaseProvider, getVirtualsConfigDataUseCaseProvider);
  }

  /**
   * Performs no null checks of its own; the four arguments reach the constructor unchanged and in
   * the order get() passes them.
   */
  public static GenerateInspiredVirtualsUrlUseCase newInstance(
      GetUserDataUseCase userDataUseCase, GetLocaleCodeUseCase localeUseCase,
      GetCurrencyUseCase getCurrencyUseCase,
      GetVirtualsConfigDataUseCase getVirtualsConfigDataUseCase) {
    return new GenerateInspiredVirtualsUrlUseCase(userDataUseCase, localeUseCase, getCurrencyUseCase, getVirtualsConfigDataUseCase);
  }
}
