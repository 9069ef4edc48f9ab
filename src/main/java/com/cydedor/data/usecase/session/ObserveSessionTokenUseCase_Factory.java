/*
 * Creates ObserveSessionTokenUseCase objects from three dependencies: a user-data observer, a
 * credentials getter and session-expiry storage. The three providers are fixed at construction.
 * get() asks each one for a value and passes the results, in constructor order, to newInstance(),
 * the only place the use case is actually constructed. create() is a static shortcut to the
 * constructor.
 */
package com.cydedor.data.usecase.session;

import com.cydedor.data.usecase.user.ObserveUserDataUseCase;
import com.cydedor.data.usecase.usercredentials.GetUserCredentialsUseCase;
import com.cydedor.data.usecase.util.ISessionExpiryHelperStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ObserveSessionTokenUseCase_Factory implements Factory<ObserveSessionTokenUseCase> {
  private final Provider<ObserveUserDataUseCase> observeUserDataUseCaseProvider;

  private final Provider<GetUserCredentialsUseCase> getUserCredentialsUseCaseProvider;

  private final Provider<ISessionExpiryHelperStorage> sessionExpiryHelperStorageProvider;

  /**
   * The providers are stored as given, with no null check. Nothing is resolved until get() runs.
   */
  public ObserveSessionTokenUseCase_Factory(
      Provider<ObserveUserDataUseCase> observeUserDataUseCaseProvider,
      Provider<GetUserCredentialsUseCase> getUserCredentialsUseCaseProvider,
      Provider<ISessionExpiryHelperStorage> sessionExpiryHelperStorageProvider) {
    this.observeUserDataUseCaseProvider = observeUserDataUseCaseProvider;
    this.getUserCredentialsUseCaseProvider = getUserCredentialsUseCaseProvider;
    this.sessionExpiryHelperStorageProvider = sessionExpiryHelperStorageProvider;
  }

  @Override
  public ObserveSessionTokenUseCase get() {
    // Java evaluates arguments left to right, so the providers are queried in the order user data,
    // credentials, expiry storage. This factory keeps no instance, so each call yields a new use
    // case even though the scope metadata names Singleton.
    return newInstance(observeUserDataUseCaseProvider.get(), getUserCredentialsUseCaseProvider.get(), sessionExpiryHelperStorageProvider.get());
  }

  public static ObserveSessionTokenUseCase_Factory create(
      Provider<ObserveUserDataUseCase> observeUserDataUseCaseProvider,
      Provider<GetUserCredentialsUseCase> getUserCredentialsUseCaseProvider,
      Provider<ISessionExpiryHelperStorage> sessionExpiryHelperStorageProvider) {
    return new ObserveSessionTokenUseCase_Factory(observeUserDataUseCaseProvider, getUserCredentialsUseCaseProvider, sessionExpiryHelperStorageProvider);
  }

  public static ObserveSessionTokenUseCase newInstance(
      ObserveUserDataUseCase observeUserDataUseCase,
      GetUserCredentialsUseCase getUserCredentialsUseCase,
      ISessionExpiryHelperStorage sessionExpiryHelperStorage) {
    return new ObserveSessionTokenUseCase(observeUserDataUseCase, getUserCredentialsUseCase, sessionExpiryHelperStorage);
  }
}
