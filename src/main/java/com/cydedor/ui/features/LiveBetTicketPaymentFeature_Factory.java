/*
 * Builds LiveBetTicketPaymentFeature from five dependency providers for Dagger. get() calls each
 * provider in turn and passes the results to the constructor in its parameter order. create wraps
 * the providers in a factory, while newInstance calls the constructor directly with ready values.
 * The GlobalScope metadata marks the type as scoped, so reusing one instance is up to the
 * component holding this factory, not the factory itself.
 */
package com.cydedor.ui.features;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.repository.entities.UserDataRepository;
import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.internal.executor.ApplicationExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.cydedor.scopes.GlobalScope")
public final class LiveBetTicketPaymentFeature_Factory implements Factory<LiveBetTicketPaymentFeature> {
  /**
   * Providers are stored unresolved, so dependencies are obtained only when get() runs, not when
   * the factory is built.
   */
  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ApplicationExecutor> applicationExecutorProvider;

  private final Provider<LoginFeature> loginFeatureProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  public LiveBetTicketPaymentFeature_Factory(
    Provider<UserDataRepository> userDataRepositoryProvider,
    Provider<UserRepository> userRepositoryProvider,
    Provider<ApplicationExecutor> applicationExecutorProvider,
    Provider<LoginFeature> loginFeatureProvider,
    Provider<ApplicationSettingsFeature> settingsFeatureProvider
  ) {
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationExecutorProvider = applicationExecutorProvider;
    this.loginFeatureProvider = loginFeatureProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
  }

  @Override
  public LiveBetTicketPaymentFeature get() {
    // Every call constructs a new feature with its own empty listener list; listeners registered
    // on one instance are not seen by another.
    return newInstance(userDataRepositoryProvider.get(), userRepositoryProvider.get(), applicationExecutorProvider.get(), loginFeatureProvider.get(), settingsFeatureProvider.get());
  }

  public static LiveBetTicketPaymentFeature_Factory create(
    Provider<UserDataRepository> userDataRepositoryProvider,
    Provider<UserRepository> userRepositoryProvider,
    Provider<ApplicationExecutor> applicationExecutorProvider,
    Provider<LoginFeature> loginFeatureProvider,
    Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new LiveBetTicketPaymentFeature_Factory(userDataRepositoryProvider, userRepositoryProvider, applicationExecutorProvider, loginFeatureProvider, settingsFeatureProvider);
  }

  /**
   * Builds the feature without providers, for callers that already hold the dependencies.
   */
  public static LiveBetTicketPaymentFeature newInstance(UserDataRepository userDataRepository,
      UserRepository userRepository, ApplicationExecutor applicationExecutor,
      LoginFeature loginFeature, ApplicationSettingsFeature settingsFeature) {
    return new LiveBetTicketPaymentFeature(userDataRepository, userRepository, applicationExecutor, loginFeature, settingsFeature);
  }
}
