/*
 * Creates a DirectaPresenter for Dagger by asking UIPresentersModule to build it from a
 * ColombiaPaymentFeature, an ApplicationSettingsFeature and a MoneyInputFormat. The module and
 * three Providers are captured at construction time without being resolved. Each get() resolves
 * them in that order and calls the static provide method. That method forwards them to the module
 * and throws if the module returns null. This factory itself keeps no presenter between calls.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.ui.features.ColombiaPaymentFeature;
import com.cydedor.ui.presenters.DirectaPresenter;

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
public final class UIPresentersModule_ProvideDirectaPresenterFactory implements Factory<DirectaPresenter> {
  private final UIPresentersModule module;

  private final Provider<ColombiaPaymentFeature> colombiaPaymentFeatureProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  public UIPresentersModule_ProvideDirectaPresenterFactory(UIPresentersModule module,
      Provider<ColombiaPaymentFeature> colombiaPaymentFeatureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    this.module = module;
    this.colombiaPaymentFeatureProvider = colombiaPaymentFeatureProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
  }

  @Override
  public DirectaPresenter get() {
    // The three Providers are called left to right. So if the ColombiaPaymentFeature lookup fails,
    // the settings and money-format Providers are not touched and no presenter is built.
    return provideDirectaPresenter(module, colombiaPaymentFeatureProvider.get(), settingsFeatureProvider.get(), moneyInputFormatProvider.get());
  }

  // Equivalent to calling the constructor. Provided so callers can build the factory without
  // knowing its constructor.
  public static UIPresentersModule_ProvideDirectaPresenterFactory create(UIPresentersModule module,
      Provider<ColombiaPaymentFeature> colombiaPaymentFeatureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    return new UIPresentersModule_ProvideDirectaPresenterFactory(module, colombiaPaymentFeatureProvider, settingsFeatureProvider, moneyInputFormatProvider);
  }

  // Usable directly with already resolved objects, bypassing the Providers, but with the same
  // module call and null check as get().
  public static DirectaPresenter provideDirectaPresenter(UIPresentersModule module,
      ColombiaPaymentFeature colombiaPaymentFeature, ApplicationSettingsFeature settingsFeature,
      MoneyInputFormat moneyInputFormat) {
    // A null return from module.provideDirectaPresenter becomes a NullPointerException here
    // instead of a null injected value.
    return Preconditions.checkNotNullFromProvides(module.provideDirectaPresenter(colombiaPaymentFeature, settingsFeature, moneyInputFormat));
  }
}
