/*
 * Hands PaysafePresenter instances to a Dagger graph, built from a BankTransferFeature and an
 * ApplicationSettingsFeature supplied by stored providers. Every get call resolves both providers
 * and asks UIPresentersModule.providePaysafePresenter for a result, which the static helper checks
 * for null.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.ui.features.BankTransferFeature;
import com.cydedor.ui.presenters.PaysafePresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIPresentersModule_ProvidePaysafePresenterFactory implements Factory<PaysafePresenter> {
  private final UIPresentersModule module;

  private final Provider<BankTransferFeature> featureProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  public UIPresentersModule_ProvidePaysafePresenterFactory(UIPresentersModule module,
      Provider<BankTransferFeature> featureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
  }

  @Override
  public PaysafePresenter get() {
    // The BankTransferFeature comes from featureProvider and is resolved before the settings
    // provider. Both are fetched again on each call.
    return providePaysafePresenter(module, featureProvider.get(), settingsFeatureProvider.get());
  }

  public static UIPresentersModule_ProvidePaysafePresenterFactory create(UIPresentersModule module,
      Provider<BankTransferFeature> featureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    return new UIPresentersModule_ProvidePaysafePresenterFactory(module, featureProvider, settingsFeatureProvider);
  }

  public static PaysafePresenter providePaysafePresenter(UIPresentersModule instance,
      BankTransferFeature bankTransferFeature, ApplicationSettingsFeature settingsFeature) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException.
    // Otherwise the presenter is returned as the module built it.
    return Preconditions.checkNotNullFromProvides(instance.providePaysafePresenter(bankTransferFeature, settingsFeature));
  }
}
