/*
 * Builds the ISessionExpiryHelperStorage binding from SharedPreferences by delegating to
 * provideSessionExpiryHelperStorage on a UtilityModule instance. The module is held as an object
 * rather than reached through a static INSTANCE, so the factory keeps both the module and the
 * preferences provider and passes them through on each get().
 */
package com.cydedor.data.di;

import android.content.SharedPreferences;

import com.cydedor.data.usecase.util.ISessionExpiryHelperStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded here for the component to apply; the factory itself calls the module
 * on every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UtilityModule_ProvideSessionExpiryHelperStorageFactory implements Factory<ISessionExpiryHelperStorage> {
  private final UtilityModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public UtilityModule_ProvideSessionExpiryHelperStorageFactory(UtilityModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ISessionExpiryHelperStorage get() {
    // SharedPreferences is fetched from its provider at call time, not when the factory is built.
    return provideSessionExpiryHelperStorage(module, sharedPreferencesProvider.get());
  }

  public static UtilityModule_ProvideSessionExpiryHelperStorageFactory create(UtilityModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UtilityModule_ProvideSessionExpiryHelperStorageFactory(module, sharedPreferencesProvider);
  }

  public static ISessionExpiryHelperStorage provideSessionExpiryHelperStorage(UtilityModule module,
      SharedPreferences sharedPreferences) {
    // A null from the module throws here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(module.provideSessionExpiryHelperStorage(sharedPreferences));
  }
}
