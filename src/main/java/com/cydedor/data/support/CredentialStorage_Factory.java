/*
 * Dagger factory for CredentialStorage. It keeps a Provider for the application Context and, on
 * each get, resolves the Context and calls the constructor. create wraps a provider in a new
 * factory, and newInstance is the direct construction path.
 */
package com.cydedor.data.support;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CredentialStorage_Factory implements Factory<CredentialStorage> {
  private final Provider<Context> contextProvider;

  public CredentialStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CredentialStorage get() {
    // The Context is fetched again on each call, and each call yields a separate
    // CredentialStorage.
    return newInstance(contextProvider.get());
  }

  public static CredentialStorage_Factory create(Provider<Context> contextProvider) {
    return new CredentialStorage_Factory(contextProvider);
  }

  public static CredentialStorage newInstance(Context context) {
    return new CredentialStorage(context);
  }
}
