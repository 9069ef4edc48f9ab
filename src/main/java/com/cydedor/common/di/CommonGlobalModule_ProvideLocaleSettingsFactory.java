/*
 * Dagger factory for LocaleSettings. get() fetches a PreferenceWrapper from its provider and
 * passes it to CommonGlobalModule.provideLocaleSettings, which pairs it with the module's
 * application context.
 */
package com.cydedor.common.di;

import com.cydedor.common.settings.LocaleSettings;
import com.cydedor.data.support.PreferenceWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * CommonScope metadata marks this binding as scoped, while the module itself builds a new
 * LocaleSettings on every call.
 */
@ScopeMetadata("com.cydedor.scopes.CommonScope")
@QualifierMetadata
@DaggerGenerated
public final class CommonGlobalModule_ProvideLocaleSettingsFactory
    implements Factory<LocaleSettings> {
  private final CommonGlobalModule module;

  private final Provider<PreferenceWrapper> preferenceWrapperProvider;

  public CommonGlobalModule_ProvideLocaleSettingsFactory(
      CommonGlobalModule module, Provider<PreferenceWrapper> preferenceWrapperProvider) {
    this.module = module;
    this.preferenceWrapperProvider = preferenceWrapperProvider;
  }

  @Override
  public LocaleSettings get() {
    // The preference wrapper is fetched from its provider again on each get() call.
    return provideLocaleSettings(module, preferenceWrapperProvider.get());
  }

  public static CommonGlobalModule_ProvideLocaleSettingsFactory create(
      CommonGlobalModule module, Provider<PreferenceWrapper> preferenceWrapperProvider) {
    return new CommonGlobalModule_ProvideLocaleSettingsFactory(module, preferenceWrapperProvider);
  }

  public static LocaleSettings provideLocaleSettings(
      CommonGlobalModule instance, PreferenceWrapper preferenceWrapper) {
    // A null from the module triggers an exception here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideLocaleSettings(preferenceWrapper));
  }
}
