/*
 * Builds a DebitCardPayinPresenter for Dagger's object graph by delegating to UIPresentersModule.
 * The constructor or create stores the module and three Providers without calling any of them.
 * Each get() then pulls one value from each Provider: the BankTransferFeature, then the
 * MarketConfig, then the ApplicationSettingsFeature. It hands them to the static provide method,
 * which asks the module for the presenter and rejects a null result. This factory caches nothing,
 * so every get() reaches the module again.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.ui.features.BankTransferFeature;
import com.cydedor.ui.presenters.DebitCardPayinPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UIPresentersModule_ProvideDebitCardPayinPresenterFactory implements Factory<DebitCardPayinPresenter> {
  private final UIPresentersModule module;

  private final Provider<BankTransferFeature> featureProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  public UIPresentersModule_ProvideDebitCardPayinPresenterFactory(UIPresentersModule module,
      Provider<BankTransferFeature> featureProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
    this.marketConfigProvider = marketConfigProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
  }

  @Override
  public DebitCardPayinPresenter get() {
    // Java evaluates arguments left to right, so the Providers are queried in this order. If one
    // of them throws, the later Providers and the module are never reached.
    return provideDebitCardPayinPresenter(module, featureProvider.get(), marketConfigProvider.get(), settingsFeatureProvider.get());
  }

  // This is equivalent to the constructor. Nothing is resolved here, so a Provider whose graph is
  // not ready yet is fine until get() runs.
  public static UIPresentersModule_ProvideDebitCardPayinPresenterFactory create(UIPresentersModule module,
      Provider<BankTransferFeature> featureProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    return new UIPresentersModule_ProvideDebitCardPayinPresenterFactory(module, featureProvider, marketConfigProvider, settingsFeatureProvider);
  }

  public static DebitCardPayinPresenter provideDebitCardPayinPresenter(UIPresentersModule module,
      BankTransferFeature feature, MarketConfig marketConfig,
      ApplicationSettingsFeature settingsFeature) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null presenter is caught here rather than at the injection site.
    return Preconditions.checkNotNullFromProvides(module.provideDebitCardPayinPresenter(feature, marketConfig, settingsFeature));
  }
}
