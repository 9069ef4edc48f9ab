/*
 * Creates LogTicketPayinUseCase instances for Dagger. get() resolves a GetUserDataUseCase from the
 * stored provider and forwards it to the constructor through newInstance, with no caching in this
 * class.
 */
package com.cydedor.data.usecase.analytics;

import com.cydedor.data.usecase.user.GetUserDataUseCase;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class LogTicketPayinUseCase_Factory implements Factory<LogTicketPayinUseCase> {
  // Read only inside get(), so this provider decides whether each new use case gets a shared or a
  // newly built GetUserDataUseCase.
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  public LogTicketPayinUseCase_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
  }

  @Override
  public LogTicketPayinUseCase get() {
    return newInstance(getUserDataUseCaseProvider.get());
  }

  // Static entry point that wraps the given provider in a new factory; it does not call the
  // provider, so nothing is resolved until get().
  public static LogTicketPayinUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider) {
    return new LogTicketPayinUseCase_Factory(getUserDataUseCaseProvider);
  }

  public static LogTicketPayinUseCase newInstance(GetUserDataUseCase getUserDataUseCase) {
    return new LogTicketPayinUseCase(getUserDataUseCase);
  }
}
