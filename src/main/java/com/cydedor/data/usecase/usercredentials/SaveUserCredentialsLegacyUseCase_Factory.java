/*
 * Supplies SaveUserCredentialsLegacyUseCase to Dagger from a CredentialStorage provider rather
 * than the credentials repository the other save use case takes, resolving it on each get() and
 * passing it to the constructor.
 */
package com.cydedor.data.usecase.usercredentials;

import com.cydedor.data.support.CredentialStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so the binding is unscoped and nothing here keeps one instance for reuse.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveUserCredentialsLegacyUseCase_Factory implements Factory<SaveUserCredentialsLegacyUseCase> {
  private final Provider<CredentialStorage> credentialsStorageProvider;

  public SaveUserCredentialsLegacyUseCase_Factory(
      Provider<CredentialStorage> credentialsStorageProvider) {
    this.credentialsStorageProvider = credentialsStorageProvider;
  }

  @Override
  public SaveUserCredentialsLegacyUseCase get() {
    return newInstance(credentialsStorageProvider.get());
  }

  public static SaveUserCredentialsLegacyUseCase_Factory create(
      Provider<CredentialStorage> credentialsStorageProvider) {
    return new SaveUserCredentialsLegacyUseCase_Factory(credentialsStorageProvider);
  }

  public static SaveUserCredentialsLegacyUseCase newInstance(
      CredentialStorage credentialsStorage) {
    return new SaveUserCredentialsLegacyUseCase(credentialsStorage);
  }
}
