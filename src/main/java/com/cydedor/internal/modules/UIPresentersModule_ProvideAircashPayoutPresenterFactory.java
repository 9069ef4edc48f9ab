/*
 * Supplies AircashPayoutPresenter instances by pulling the settings, payout and login features
 * from injected providers and passing them to the module's provision method. Building the factory
 * through create or the constructor only stores references, so provider lookups happen later, on
 * each get.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.PayoutFeature;
import com.cydedor.ui.presenters.AircashPayoutPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIPresentersModule_ProvideAircashPayoutPresenterFactory implements Factory<AircashPayoutPresenter> {
  /**
   * Held for the factory's lifetime. The factory never creates or replaces it.
   */
  private final UIPresentersModule module;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  private final Provider<PayoutFeature> payoutFeatureProvider;

  private final Provider<LoginFeature> loginFeatureProvider;

  public UIPresentersModule_ProvideAircashPayoutPresenterFactory(UIPresentersModule module,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<PayoutFeature> payoutFeatureProvider, Provider<LoginFeature> loginFeatureProvider) {
    this.module = module;
    this.settingsFeatureProvider = settingsFeatureProvider;
    this.payoutFeatureProvider = payoutFeatureProvider;
    this.loginFeatureProvider = loginFeatureProvider;
  }

  /**
   * The values reach provideAircashPayoutPresenter as settings, payout, login, which matches its
   * parameter list. Each provider is queried once per call.
   */
  @Override
  public AircashPayoutPresenter get() {
    return provideAircashPayoutPresenter(module, settingsFeatureProvider.get(), payoutFeatureProvider.get(), loginFeatureProvider.get());
  }

  public static UIPresentersModule_ProvideAircashPayoutPresenterFactory create(
      UIPresentersModule module, Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<PayoutFeature> payoutFeatureProvider, Provider<LoginFeature> loginFeatureProvider) {
    return new UIPresentersModule_ProvideAircashPayoutPresenterFactory(module, settingsFeatureProvider, payoutFeatureProvider, loginFeatureProvider);
  }

  /**
   * Static entry that skips the provider layer, so callers pass ready values. A null presenter
   * from the module fails fast with a NullPointerException.
   */
  public static AircashPayoutPresenter provideAircashPayoutPresenter(UIPresentersModule module,
      ApplicationSettingsFeature settingsFeature, PayoutFeature payoutFeature,
      LoginFeature loginFeature) {
    return Preconditions.checkNotNullFromProvides(module.provideAircashPayoutPresenter(settingsFeature, payoutFeature, loginFeature));
  }
}
