/*
 * Dagger factory that builds SportTicketFeature from eight injected providers. It stores the
 * providers, not their values, so each dependency is resolved only when get() runs. get() pulls
 * one value from each provider and hands them to newInstance, which calls the constructor
 * directly. The static create method is the usual entry point for wiring code, and newInstance
 * lets callers that already hold the dependencies skip the providers.
 */
package com.cydedor.ui.features;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.repository.entities.MatchRepository;
import com.cydedor.data.repository.entities.UserDataRepository;
import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.internal.WolfgangApplicationComponent;
import com.cydedor.internal.executor.ApplicationExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the GlobalScope annotation for Dagger. The factory keeps no instance, so get() creates a
 * new SportTicketFeature on every call unless the component caches it.
 */
@ScopeMetadata("com.cydedor.scopes.GlobalScope")
@QualifierMetadata
@DaggerGenerated
public final class SportTicketFeature_Factory implements Factory<SportTicketFeature> {
  /**
   * Each provider is kept unresolved. Calling get() on the provider happens only inside this
   * factory's get(), once per instance built.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<MatchRepository> matchRepositoryProvider;

  private final Provider<BettingGameComponent> bettingGameComponentProvider;

  private final Provider<ApplicationExecutor> applicationExecutorProvider;

  private final Provider<WolfgangApplicationComponent> wolfgangApplicationComponentProvider;

  private final Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider;

  private final Provider<MoneyInputFormat> formatProvider;

  public SportTicketFeature_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<MatchRepository> matchRepositoryProvider,
      Provider<BettingGameComponent> bettingGameComponentProvider,
      Provider<ApplicationExecutor> applicationExecutorProvider,
      Provider<WolfgangApplicationComponent> wolfgangApplicationComponentProvider,
      Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider,
      Provider<MoneyInputFormat> formatProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.matchRepositoryProvider = matchRepositoryProvider;
    this.bettingGameComponentProvider = bettingGameComponentProvider;
    this.applicationExecutorProvider = applicationExecutorProvider;
    this.wolfgangApplicationComponentProvider = wolfgangApplicationComponentProvider;
    this.applicationSettingsFeatureProvider = applicationSettingsFeatureProvider;
    this.formatProvider = formatProvider;
  }

  /**
   * Resolves all eight providers in constructor order on every call, so any scoping or caching
   * comes from the providers themselves.
   */
  @Override
  public SportTicketFeature get() {
    return newInstance(userRepositoryProvider.get(), userDataRepositoryProvider.get(), matchRepositoryProvider.get(), bettingGameComponentProvider.get(), applicationExecutorProvider.get(), wolfgangApplicationComponentProvider.get(), applicationSettingsFeatureProvider.get(), formatProvider.get());
  }

  /**
   * Wraps the providers without resolving any of them, so building the factory does not construct
   * dependencies.
   */
  public static SportTicketFeature_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<MatchRepository> matchRepositoryProvider,
      Provider<BettingGameComponent> bettingGameComponentProvider,
      Provider<ApplicationExecutor> applicationExecutorProvider,
      Provider<WolfgangApplicationComponent> wolfgangApplicationComponentProvider,
      Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider,
      Provider<MoneyInputFormat> formatProvider) {
    return new SportTicketFeature_Factory(userRepositoryProvider, userDataRepositoryProvider, matchRepositoryProvider, bettingGameComponentProvider, applicationExecutorProvider, wolfgangApplicationComponentProvider, applicationSettingsFeatureProvider, formatProvider);
  }

  /**
   * Arguments are passed through in the same order as the SportTicketFeature constructor's
   * parameters; reordering either side would mismatch dependencies of the same type.
   */
  public static SportTicketFeature newInstance(UserRepository userRepository,
      UserDataRepository userDataRepository, MatchRepository matchRepository,
      BettingGameComponent bettingGameComponent, ApplicationExecutor applicationExecutor,
      WolfgangApplicationComponent wolfgangApplicationComponent,
      ApplicationSettingsFeature applicationSettingsFeature, MoneyInputFormat format) {
    return new SportTicketFeature(userRepository, userDataRepository, matchRepository, bettingGameComponent, applicationExecutor, wolfgangApplicationComponent, applicationSettingsFeature, format);
  }
}
