package com.cydedor.common.screens;

import com.cydedor.common.settings.LocaleSettings;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.common.settings.SessionLimitHandler;
import com.cydedor.common.update.AbstractConfigUpdateFeature;
import com.cydedor.data.support.PreferenceWrapper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The fields it sets stay null until injectMembers runs, and on screens never injected. That is
 * why RootActivity guards each use.
 */
@DaggerGenerated
@QualifierMetadata
public final class RootActivity_MembersInjector implements MembersInjector<RootActivity> {
  private final Provider<PreferenceWrapper> preferenceWrapperProvider;

  private final Provider<LocaleSettings> localeSettingsProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  private final Provider<SessionLimitHandler> sessionLimitHandlerProvider;

  private final Provider<AbstractConfigUpdateFeature> configUpdateFeatureProvider;

  public RootActivity_MembersInjector(Provider<PreferenceWrapper> preferenceWrapperProvider,
      Provider<LocaleSettings> localeSettingsProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider,
      Provider<SessionLimitHandler> sessionLimitHandlerProvider,
      Provider<AbstractConfigUpdateFeature> configUpdateFeatureProvider) {
    this.preferenceWrapperProvider = preferenceWrapperProvider;
    this.localeSettingsProvider = localeSettingsProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
    this.sessionLimitHandlerProvider = sessionLimitHandlerProvider;
    this.configUpdateFeatureProvider = configUpdateFeatureProvider;
  }

  public static MembersInjector<RootActivity> create(Provider<PreferenceWrapper> preferenceWrapperProvider,
      Provider<LocaleSettings> localeSettingsProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider,
      Provider<SessionLimitHandler> sessionLimitHandlerProvider,
      Provider<AbstractConfigUpdateFeature> configUpdateFeatureProvider) {
    // Only wraps the constructor; the providers are read at injection time, not here.
    return new RootActivity_MembersInjector(preferenceWrapperProvider, localeSettingsProvider, moneyInputFormatProvider, sessionLimitHandlerProvider, configUpdateFeatureProvider);
  }

  @Override
  public void injectMembers(RootActivity instance) {
    // Fields are set in declaration order, each from a fresh provider get(). If a provider throws,
    // the fields set before it stay set.
    injectPreferenceWrapper(instance, preferenceWrapperProvider.get());
    injectLocaleSettings(instance, localeSettingsProvider.get());
    injectMoneyInputFormat(instance, moneyInputFormatProvider.get());
    injectSessionLimitHandler(instance, sessionLimitHandlerProvider.get());
    injectConfigUpdateFeature(instance, configUpdateFeatureProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.common.screens.RootActivity.preferenceWrapper")
  public static void injectPreferenceWrapper(RootActivity instance, PreferenceWrapper preferenceWrapper) {
    // The injector writes the field directly, so RootActivity must keep it non-private.
    instance.preferenceWrapper = preferenceWrapper;
  }

  @InjectedFieldSignature("com.cydedor.common.screens.RootActivity.localeSettings")
  public static void injectLocaleSettings(RootActivity instance, LocaleSettings localeSettings) {
    instance.localeSettings = localeSettings;
  }

  @InjectedFieldSignature("com.cydedor.common.screens.RootActivity.moneyInputFormat")
  public static void injectMoneyInputFormat(RootActivity instance, MoneyInputFormat moneyInputFormat) {
    instance.moneyInputFormat = moneyInputFormat;
  }

  @InjectedFieldSignature("com.cydedor.common.screens.RootActivity.sessionLimitHandler")
  public static void injectSessionLimitHandler(RootActivity instance, SessionLimitHandler sessionLimitHandler) {
    instance.sessionLimitHandler = sessionLimitHandler;
  }

  @InjectedFieldSignature("com.cydedor.common.screens.RootActivity.configUpdateFeature")
  public static void injectConfigUpdateFeature(RootActivity instance, AbstractConfigUpdateFeature configUpdateFeature) {
    instance.configUpdateFeature = configUpdateFeature;
  }
}
