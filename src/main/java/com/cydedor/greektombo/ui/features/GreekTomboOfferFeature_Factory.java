/*
 * Supplies GreekTomboOfferFeature instances to Dagger. It keeps Providers for the lotto repository
 * and the settings feature. get pulls one value from each at call time and hands both to
 * newInstance, which calls the constructor. The constructor and create only store the Providers.
 */
package com.cydedor.greektombo.ui.features;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.repository.entities.LottoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The factory caches nothing itself, so any sharing within the scope named here depends on the
 * component using it.
 */
@ScopeMetadata("com.cydedor.scopes.GreekTomboScope")
@QualifierMetadata
@DaggerGenerated
public final class GreekTomboOfferFeature_Factory implements Factory<GreekTomboOfferFeature> {
  private final Provider<LottoRepository> lottoRepositoryProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  public GreekTomboOfferFeature_Factory(Provider<LottoRepository> lottoRepositoryProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    this.lottoRepositoryProvider = lottoRepositoryProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
  }

  @Override
  public GreekTomboOfferFeature get() {
    // The argument order must match the constructor: repository first, then settings.
    return newInstance(lottoRepositoryProvider.get(), settingsFeatureProvider.get());
  }

  public static GreekTomboOfferFeature_Factory create(
      Provider<LottoRepository> lottoRepositoryProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    return new GreekTomboOfferFeature_Factory(lottoRepositoryProvider, settingsFeatureProvider);
  }

  public static GreekTomboOfferFeature newInstance(LottoRepository lottoRepository,
      ApplicationSettingsFeature settingsFeature) {
    return new GreekTomboOfferFeature(lottoRepository, settingsFeature);
  }
}
