/*
 * Builds LoginFeature for Dagger from seven providers: user, bonus and casino repositories, the
 * executor, settings, preference wrapper and market config. get() calls every provider and hands
 * the results to the LoginFeature constructor in its parameter order. create builds the factory
 * from the providers, and newInstance constructs directly from ready values. The GlobalScope
 * metadata marks LoginFeature as scoped, so whether callers share one instance depends on the
 * component that holds this factory.
 */
package com.cydedor.ui.features;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.repository.entities.BonusRepository;
import com.cydedor.data.repository.entities.CasinoRepository;
import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.internal.executor.ApplicationExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.cydedor.scopes.GlobalScope")
public final class LoginFeature_Factory implements Factory<LoginFeature> {
  /**
   * The seven providers are kept unresolved until get() is called, so building the factory
   * triggers no dependency creation.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ApplicationExecutor> applicationExecutorProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  private final Provider<PreferenceWrapper> preferenceWrapperProvider;

  private final Provider<MarketConfig> configProvider;

  private final Provider<BonusRepository> bonusRepositoryProvider;

  private final Provider<CasinoRepository> casinoRepositoryProvider;

  public LoginFeature_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ApplicationExecutor> applicationExecutorProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider, Provider<MarketConfig> configProvider,
      Provider<BonusRepository> bonusRepositoryProvider,
      Provider<CasinoRepository> casinoRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationExecutorProvider = applicationExecutorProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
    this.preferenceWrapperProvider = preferenceWrapperProvider;
    this.configProvider = configProvider;
    this.bonusRepositoryProvider = bonusRepositoryProvider;
    this.casinoRepositoryProvider = casinoRepositoryProvider;
  }

  @Override
  public LoginFeature get() {
    // Resolves all seven dependencies on every call and returns a new LoginFeature each time; this
    // factory itself caches nothing.
    return newInstance(userRepositoryProvider.get(), applicationExecutorProvider.get(), settingsFeatureProvider.get(), preferenceWrapperProvider.get(), configProvider.get(), bonusRepositoryProvider.get(), casinoRepositoryProvider.get());
  }

  public static LoginFeature_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<ApplicationExecutor> applicationExecutorProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider, Provider<MarketConfig> configProvider,
      Provider<BonusRepository> bonusRepositoryProvider,
      Provider<CasinoRepository> casinoRepositoryProvider) {
    // Stores the providers only; argument order matches the constructor's.
    return new LoginFeature_Factory(userRepositoryProvider, applicationExecutorProvider, settingsFeatureProvider, preferenceWrapperProvider, configProvider, bonusRepositoryProvider, casinoRepositoryProvider);
  }

  /**
   * Constructs LoginFeature directly from already-resolved values, bypassing the providers.
   */
  public static LoginFeature newInstance(UserRepository userRepository,
      ApplicationExecutor applicationExecutor, ApplicationSettingsFeature settingsFeature,
      PreferenceWrapper preferenceWrapper, MarketConfig config,
      BonusRepository bonusRepository, CasinoRepository casinoRepository) {
    return new LoginFeature(userRepository, applicationExecutor, settingsFeature, preferenceWrapper, config, bonusRepository, casinoRepository);
  }
}
