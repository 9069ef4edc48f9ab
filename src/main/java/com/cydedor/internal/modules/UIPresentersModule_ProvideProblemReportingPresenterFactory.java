/*
 * Builds the problem-reporting presenter on demand by pulling an application-settings feature and
 * a market configuration from their providers and handing both to the module's provider method.
 * The constructor and create only store the three references. Each get() call resolves the two
 * providers afresh, then goes through the static method, which rejects a null result from the
 * module.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.ui.presenters.ProblemReportingPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope and qualifier markers record that the binding is unscoped and unqualified, and
 * this class has no field that keeps a presenter between get() calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UIPresentersModule_ProvideProblemReportingPresenterFactory implements Factory<ProblemReportingPresenter> {
  private final UIPresentersModule module;

  private final Provider<ApplicationSettingsFeature> featureProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public UIPresentersModule_ProvideProblemReportingPresenterFactory(UIPresentersModule module,
      Provider<ApplicationSettingsFeature> featureProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public ProblemReportingPresenter get() {
    // Arguments are evaluated left to right, so the settings provider is asked before the
    // market-config provider. A null provider stored by the constructor only surfaces here, as a
    // NullPointerException.
    return provideProblemReportingPresenter(module, featureProvider.get(), marketConfigProvider.get());
  }

  public static UIPresentersModule_ProvideProblemReportingPresenterFactory create(
      UIPresentersModule module, Provider<ApplicationSettingsFeature> featureProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new UIPresentersModule_ProvideProblemReportingPresenterFactory(module, featureProvider, marketConfigProvider);
  }

  public static ProblemReportingPresenter provideProblemReportingPresenter(
      UIPresentersModule instance, ApplicationSettingsFeature feature, MarketConfig marketConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideProblemReportingPresenter(feature, marketConfig));
  }
}
