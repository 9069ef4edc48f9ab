/*
 * Supplies GreekTomboPayinFeature instances to Dagger. It holds one Provider for each of the six
 * constructor dependencies: lotto repository, ticket repository, settings, user repository, market
 * config and user data repository. get resolves all six at call time and passes them to
 * newInstance, which calls the constructor. create and the constructor only store the Providers,
 * so nothing is resolved until get runs.
 */
package com.cydedor.greektombo.ui.features;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.repository.entities.LottoRepository;
import com.cydedor.data.repository.entities.LottoTicketRepository;
import com.cydedor.data.repository.entities.UserDataRepository;
import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The factory caches nothing itself, so any sharing within the scope named here is left to the
 * component that uses it.
 */
@ScopeMetadata("com.cydedor.scopes.GreekTomboScope")
@QualifierMetadata
@DaggerGenerated
public final class GreekTomboPayinFeature_Factory implements Factory<GreekTomboPayinFeature> {
  /**
   * Each field is resolved only inside get, so the bindings behind these Providers decide whether
   * dependencies are shared between features.
   */
  private final Provider<LottoRepository> lottoRepositoryProvider;

  private final Provider<LottoTicketRepository> lottoTicketRepositoryProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MarketConfig> configProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  public GreekTomboPayinFeature_Factory(Provider<LottoRepository> lottoRepositoryProvider,
      Provider<LottoTicketRepository> lottoTicketRepositoryProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<MarketConfig> configProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    this.lottoRepositoryProvider = lottoRepositoryProvider;
    this.lottoTicketRepositoryProvider = lottoTicketRepositoryProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.configProvider = configProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public GreekTomboPayinFeature get() {
    // The argument order must match the GreekTomboPayinFeature constructor exactly. Since several
    // parameters are repositories, swapping two of the same type would still compile.
    return newInstance(lottoRepositoryProvider.get(), lottoTicketRepositoryProvider.get(), settingsFeatureProvider.get(), userRepositoryProvider.get(), configProvider.get(), userDataRepositoryProvider.get());
  }

  public static GreekTomboPayinFeature_Factory create(
      Provider<LottoRepository> lottoRepositoryProvider,
      Provider<LottoTicketRepository> lottoTicketRepositoryProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<MarketConfig> configProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    // create keeps the constructor's parameter order.
    return new GreekTomboPayinFeature_Factory(lottoRepositoryProvider, lottoTicketRepositoryProvider, settingsFeatureProvider, userRepositoryProvider, configProvider, userDataRepositoryProvider);
  }

  public static GreekTomboPayinFeature newInstance(LottoRepository lottoRepository,
      LottoTicketRepository lottoTicketRepository, ApplicationSettingsFeature settingsFeature,
      UserRepository userRepository, MarketConfig config, UserDataRepository userDataRepository) {
    return new GreekTomboPayinFeature(lottoRepository, lottoTicketRepository, settingsFeature, userRepository, config, userDataRepository);
  }
}
