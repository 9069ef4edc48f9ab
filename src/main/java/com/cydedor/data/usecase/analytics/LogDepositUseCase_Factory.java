/*
 * Creates LogDepositUseCase instances for Dagger. On each get() it takes a GetUserDataUseCase from
 * the stored provider and passes it to the constructor via newInstance.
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
public final class LogDepositUseCase_Factory implements Factory<LogDepositUseCase> {
  // Read only inside get(), so this provider decides whether each new use case gets a shared or a
  // newly built GetUserDataUseCase.
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  public LogDepositUseCase_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
  }

  @Override
  public LogDepositUseCase get() {
    return newInstance(getUserDataUseCaseProvider.get());
  }

  public static LogDepositUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider) {
    return new LogDepositUseCase_Factory(getUserDataUseCaseProvider);
  }

  // Static, so a caller that already holds a GetUserDataUseCase can build the use case without
  // wrapping it in a provider.
  public static LogDepositUseCase newInstance(GetUserDataUseCase getUserDataUseCase) {
    return new LogDepositUseCase(getUserDataUseCase);
  }
}
