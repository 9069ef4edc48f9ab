/*
 * Dagger factory for DBHelper: each get() first resolves the Context from its provider, then
 * passes it to the module's provideDBHelper and rejects a null result with a NullPointerException.
 * It keeps no instance, so calling get() twice builds two helpers unless the component wraps it
 * for scoping.
 */
package com.cydedor.internal;

import android.content.Context;

import com.cydedor.database.DBHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDBHelperFactory implements Factory<DBHelper> {
  private final ApplicationModule module;
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideDBHelperFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DBHelper get() {
    return Preconditions.checkNotNull(
        module.provideDBHelper(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DBHelper> create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideDBHelperFactory(module, contextProvider);
  }
}
