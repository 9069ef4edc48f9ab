/*
 * Supplies LottoTicketFeature instances for Dagger by holding one Provider per constructor
 * dependency and resolving each of them, in constructor order, whenever an instance is requested.
 * create wraps a full set of providers in a factory, while newInstance builds the feature directly
 * from dependencies that are already resolved.
 */
package com.cydedor.ui.features;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.repository.entities.LottoRepository;
import com.cydedor.data.repository.entities.LottoTicketRepository;
import com.cydedor.data.repository.entities.UserDataRepository;
import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.internal.executor.ApplicationExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata names GlobalScope, under which Dagger keeps the feature once per component
 * rather than once per request.
 */
@ScopeMetadata("com.cydedor.scopes.GlobalScope")
@QualifierMetadata
@DaggerGenerated
public final class LottoTicketFeature_Factory implements Factory<LottoTicketFeature> {
  /**
   * Each provider is stored once and queried only in get, so dependency lookup waits until an
   * instance is actually needed.
   */
  private final Provider<LottoRepository> repoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<PreferenceWrapper> preferenceWrapperProvider;

  private final Provider<LottoTicketRepository> lottoTicketRepositoryProvider;

  private final Provider<ApplicationExecutor> applicationExecutorProvider;

  private final Provider<MarketConfig> configProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  public LottoTicketFeature_Factory(
      Provider<LottoRepository> repoProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider,
      Provider<LottoTicketRepository> lottoTicketRepositoryProvider,
      Provider<ApplicationExecutor> applicationExecutorProvider,
      Provider<MarketConfig> configProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    this.repoProvider = repoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.preferenceWrapperProvider = preferenceWrapperProvider;
    this.lottoTicketRepositoryProvider = lottoTicketRepositoryProvider;
    this.applicationExecutorProvider = applicationExecutorProvider;
    this.configProvider = configProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
  }

  /**
   * Each call builds a new feature and calls every provider once. The argument order must match
   * the LottoTicketFeature constructor exactly, since several parameters are distinct
   * repositories.
   */
  @Override
  public LottoTicketFeature get() {
    return new LottoTicketFeature(
        repoProvider.get(),
        userRepositoryProvider.get(),
        userDataRepositoryProvider.get(),
        preferenceWrapperProvider.get(),
        lottoTicketRepositoryProvider.get(),
        applicationExecutorProvider.get(),
        configProvider.get(),
        settingsFeatureProvider.get());
  }

  /**
   * Static entry point taking the same eight providers in constructor order.
   */
  public static LottoTicketFeature_Factory create(
      Provider<LottoRepository> repoProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider,
      Provider<LottoTicketRepository> lottoTicketRepositoryProvider,
      Provider<ApplicationExecutor> applicationExecutorProvider,
      Provider<MarketConfig> configProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    return new LottoTicketFeature_Factory(repoProvider, userRepositoryProvider,
        userDataRepositoryProvider, preferenceWrapperProvider, lottoTicketRepositoryProvider,
        applicationExecutorProvider, configProvider, settingsFeatureProvider);
  }

  /**
   * Bypasses the providers and passes already-resolved dependencies straight to the constructor.
   */
  public static LottoTicketFeature newInstance(
      LottoRepository repo,
      UserRepository userRepository,
      UserDataRepository userDataRepository,
      PreferenceWrapper preferenceWrapper,
      LottoTicketRepository lottoTicketRepository,
      ApplicationExecutor applicationExecutor,
      MarketConfig config,
      ApplicationSettingsFeature settingsFeature) {
    return new LottoTicketFeature(repo, userRepository, userDataRepository, preferenceWrapper, lottoTicketRepository, applicationExecutor, config, settingsFeature);
  }
}
