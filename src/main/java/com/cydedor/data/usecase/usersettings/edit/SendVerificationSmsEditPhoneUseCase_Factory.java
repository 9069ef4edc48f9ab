/*
 * Builds SendVerificationSmsEditPhoneUseCase objects for Dagger from two providers, one for
 * GetUserDataUseCase and one for IRegistrationRepository. The instance constructor and create()
 * both only store the providers. get() pulls one value from each and hands them to newInstance(),
 * which calls the use case constructor.
 */
package com.cydedor.data.usecase.usersettings.edit;

import com.cydedor.data.repository.registration.IRegistrationRepository;
import com.cydedor.data.usecase.user.GetUserDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded as metadata here; get() keeps no instance, so every call
 * constructs a new use case.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SendVerificationSmsEditPhoneUseCase_Factory implements Factory<SendVerificationSmsEditPhoneUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<IRegistrationRepository> registrationRepositoryProvider;

  public SendVerificationSmsEditPhoneUseCase_Factory(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<IRegistrationRepository> registrationRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  @Override
  public SendVerificationSmsEditPhoneUseCase get() {
    // Java evaluates arguments left to right, so the user-data provider is asked before the
    // repository provider. A null provider throws NullPointerException here, not when the factory
    // is built.
    return newInstance(getUserDataUseCaseProvider.get(), registrationRepositoryProvider.get());
  }

  public static SendVerificationSmsEditPhoneUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<IRegistrationRepository> registrationRepositoryProvider) {
    return new SendVerificationSmsEditPhoneUseCase_Factory(getUserDataUseCaseProvider, registrationRepositoryProvider);
  }

  public static SendVerificationSmsEditPhoneUseCase newInstance(
      GetUserDataUseCase getUserDataUseCase,
      IRegistrationRepository registrationRepository) {
    return new SendVerificationSmsEditPhoneUseCase(getUserDataUseCase, registrationRepository);
  }
}
