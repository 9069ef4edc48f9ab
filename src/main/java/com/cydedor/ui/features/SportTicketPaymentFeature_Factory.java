/*
 * Builds SportTicketPaymentFeature instances for Dagger from six providers, one per constructor
 * argument. create only stores the providers, while get asks each one for a value and passes them,
 * in constructor order, to newInstance. The factory itself holds no instance, so each get call
 * constructs a new feature object.
 */
package com.cydedor.ui.features;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.LocaleSettings;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.repository.entities.UserDataRepository;
import com.cydedor.internal.executor.ApplicationExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The GlobalScope metadata describes how the component may reuse instances; this class does no
 * caching of its own.
 */
@ScopeMetadata("com.cydedor.scopes.GlobalScope")
@QualifierMetadata
@DaggerGenerated
public final class SportTicketPaymentFeature_Factory implements Factory<SportTicketPaymentFeature> {
  /**
   * Each provider is queried on every get call, not at construction, so dependencies are resolved
   * lazily per instance.
   */
  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<ApplicationExecutor> applicationExecutorProvider;

  private final Provider<LoginFeature> loginFeatureProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  private final Provider<LocaleSettings> localeSettingsProvider;

  private final Provider<MoneyInputFormat> formatProvider;

  public SportTicketPaymentFeature_Factory(Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<ApplicationExecutor> applicationExecutorProvider,
      Provider<LoginFeature> loginFeatureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<LocaleSettings> localeSettingsProvider, Provider<MoneyInputFormat> formatProvider) {
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.applicationExecutorProvider = applicationExecutorProvider;
    this.loginFeatureProvider = loginFeatureProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
    this.localeSettingsProvider = localeSettingsProvider;
    this.formatProvider = formatProvider;
  }

  /**
   * Calls each provider in the constructor's parameter order and builds a new feature from the
   * results.
   */
  @Override
  public SportTicketPaymentFeature get() {
    return newInstance(userDataRepositoryProvider.get(), applicationExecutorProvider.get(), loginFeatureProvider.get(), settingsFeatureProvider.get(), localeSettingsProvider.get(), formatProvider.get());
  }

  /**
   * Only wraps the given providers; nothing is resolved until get is called.
   */
  public static SportTicketPaymentFeature_Factory create(
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<ApplicationExecutor> applicationExecutorProvider,
      Provider<LoginFeature> loginFeatureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<LocaleSettings> localeSettingsProvider, Provider<MoneyInputFormat> formatProvider) {
    return new SportTicketPaymentFeature_Factory(userDataRepositoryProvider, applicationExecutorProvider, loginFeatureProvider, settingsFeatureProvider, localeSettingsProvider, formatProvider);
  }

  /**
   * Direct constructor call, letting generated code build the feature from already-resolved
   * dependencies.
   */
  public static SportTicketPaymentFeature newInstance(UserDataRepository userDataRepository,
      ApplicationExecutor executor, LoginFeature loginFeature,
      ApplicationSettingsFeature settingsFeature, LocaleSettings localeSettings,
      MoneyInputFormat format) {
    return new SportTicketPaymentFeature(userDataRepository, executor, loginFeature, settingsFeature, localeSettings, format);
  }
}
