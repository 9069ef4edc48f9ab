/*
 * Dagger factory for TopPayPresenter. get does no caching: each call asks both providers again and
 * constructs a new presenter through newInstance. Callers that already hold the settings and
 * TopPay feature can use newInstance directly.
 */
package com.cydedor.ui.fragments.payments.toppay;

import com.cydedor.common.settings.ApplicationSettingsFeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopPayPresenter_Factory implements Factory<TopPayPresenter> {
  private final Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider;

  private final Provider<TopPayFeature> topPayFeatureProvider;

  public TopPayPresenter_Factory(Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider,
      Provider<TopPayFeature> topPayFeatureProvider) {
    this.applicationSettingsFeatureProvider = applicationSettingsFeatureProvider;
    this.topPayFeatureProvider = topPayFeatureProvider;
  }

  @Override
  public TopPayPresenter get() {
    return newInstance(applicationSettingsFeatureProvider.get(), topPayFeatureProvider.get());
  }

  public static TopPayPresenter newInstance(ApplicationSettingsFeature settingsFeature,
      TopPayFeature topPayFeature) {
    return new TopPayPresenter(settingsFeature, topPayFeature);
  }
}
