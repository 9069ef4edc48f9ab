/*
 * Dagger factory that builds a BettingGameComponent from four providers. create wraps the
 * providers, and get pulls one value from each and hands them to newInstance, which calls the
 * constructor with the repository, preference wrapper, executor and settings in that order. This
 * factory keeps no instance of its own, so each get call constructs a new component and thereby
 * starts that component's ticket load.
 */
package com.cydedor.ui.features;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.repository.entities.UserDataRepository;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.internal.executor.ApplicationExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope and qualifier metadata are read by Dagger when it wires the graph; they do not change what
 * get itself does.
 */
@ScopeMetadata("com.cydedor.scopes.GlobalScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BettingGameComponent_Factory implements Factory<BettingGameComponent> {
  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<PreferenceWrapper> preferenceWrapperProvider;

  private final Provider<ApplicationExecutor> applicationExecutorProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  public BettingGameComponent_Factory(Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider,
      Provider<ApplicationExecutor> applicationExecutorProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.preferenceWrapperProvider = preferenceWrapperProvider;
    this.applicationExecutorProvider = applicationExecutorProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
  }

  @Override
  public BettingGameComponent get() {
    // Providers are queried at call time, not when the factory is created, so each component
    // receives whatever the providers hand out at that moment.
    return newInstance(userDataRepositoryProvider.get(), preferenceWrapperProvider.get(), applicationExecutorProvider.get(), settingsFeatureProvider.get());
  }

  public static BettingGameComponent_Factory create(
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider,
      Provider<ApplicationExecutor> applicationExecutorProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    return new BettingGameComponent_Factory(userDataRepositoryProvider, preferenceWrapperProvider, applicationExecutorProvider, settingsFeatureProvider);
  }

  // Static entry point used by get, also usable directly when the four dependencies are already at
  // hand.
  public static BettingGameComponent newInstance(UserDataRepository userDataRepository,
      PreferenceWrapper preferenceWrapper, ApplicationExecutor applicationExecutor,
      ApplicationSettingsFeature settingsFeature) {
    return new BettingGameComponent(userDataRepository, preferenceWrapper, applicationExecutor, settingsFeature);
  }
}
