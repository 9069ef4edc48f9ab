/*
 * Builds a VirtualTicketFeature from seven providers, one for each constructor argument. The
 * constructor and create() only store the providers and call none of them. Each get() then asks
 * every provider for a value and passes the values, in fixed constructor order, to newInstance,
 * which calls the VirtualTicketFeature constructor. The factory keeps no instance of its own, so
 * each get() call builds a new object.
 */
package com.cydedor.ui.features;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.repository.entities.UserDataRepository;
import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.internal.executor.ApplicationExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The GlobalScope name is recorded only as metadata; nothing in this class applies it, and get()
 * never reuses a result.
 */
@ScopeMetadata("com.cydedor.scopes.GlobalScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VirtualTicketFeature_Factory implements Factory<VirtualTicketFeature> {
  // Each provider field is set once in the constructor and read only in get(), so a provider is
  // not asked for a value until an instance is requested.
  private final Provider<ApplicationExecutor> applicationExecutorProvider;

  private final Provider<UserRepository> userRepoProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<LoginFeature> loginFeatureProvider;

  private final Provider<PreferenceWrapper> preferenceWrapperProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  public VirtualTicketFeature_Factory(
      Provider<ApplicationExecutor> applicationExecutorProvider,
      Provider<UserRepository> userRepoProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<LoginFeature> loginFeatureProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    this.applicationExecutorProvider = applicationExecutorProvider;
    this.userRepoProvider = userRepoProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.loginFeatureProvider = loginFeatureProvider;
    this.preferenceWrapperProvider = preferenceWrapperProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
  }

  // Each call asks all seven providers again, so the new feature receives whatever each provider
  // hands out at that moment.
  @Override
  public VirtualTicketFeature get() {
    return newInstance(applicationExecutorProvider.get(), userRepoProvider.get(), userDataRepositoryProvider.get(), loginFeatureProvider.get(), preferenceWrapperProvider.get(), settingsFeatureProvider.get(), moneyInputFormatProvider.get());
  }

  // Does the same as the constructor; the parameters must come in the order the constructor
  // declares, because both take seven providers of different types in a fixed sequence.
  public static VirtualTicketFeature_Factory create(
      Provider<ApplicationExecutor> applicationExecutorProvider,
      Provider<UserRepository> userRepoProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<LoginFeature> loginFeatureProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    return new VirtualTicketFeature_Factory(applicationExecutorProvider, userRepoProvider, userDataRepositoryProvider, loginFeatureProvider, preferenceWrapperProvider, settingsFeatureProvider, moneyInputFormatProvider);
  }

  // Lets callers that already hold the seven dependencies build the feature directly, with no
  // providers; get() also uses it, so both paths run the same constructor.
  public static VirtualTicketFeature newInstance(ApplicationExecutor applicationExecutor,
      UserRepository userRepository, UserDataRepository userDataRepository,
      LoginFeature loginFeature, PreferenceWrapper preferenceWrapper,
      ApplicationSettingsFeature settingsFeature, MoneyInputFormat moneyInputFormat) {
    return new VirtualTicketFeature(applicationExecutor, userRepository, userDataRepository, loginFeature, preferenceWrapper, settingsFeature, moneyInputFormat);
  }
}
