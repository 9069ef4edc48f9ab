/*
 * Assembles the SMS pay-in presenter from four collaborators: a start-application feature, a
 * market configuration, a voucher pay-in service and an application-settings feature. The
 * constructor only stores the module and the four providers. Each get() resolves every provider in
 * that order and passes the values to the static provide method, which forwards them unchanged to
 * the module and refuses a null result. Callers that already hold the four objects can call the
 * static method directly and bypass the providers.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.ui.features.StartApplicationFeature;
import com.cydedor.ui.features.VoucherPayinService;
import com.cydedor.ui.presenters.SMSPayinPresenter;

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
    "rawtypes"
})
public final class UIPresentersModule_ProvideSMSPayinPresenterFactory implements Factory<SMSPayinPresenter> {
  private final UIPresentersModule module;

  private final Provider<StartApplicationFeature> featureProvider;

  private final Provider<MarketConfig> configProvider;

  private final Provider<VoucherPayinService> voucherPayinServiceProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  public UIPresentersModule_ProvideSMSPayinPresenterFactory(UIPresentersModule module,
      Provider<StartApplicationFeature> featureProvider, Provider<MarketConfig> configProvider,
      Provider<VoucherPayinService> voucherPayinServiceProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
    this.configProvider = configProvider;
    this.voucherPayinServiceProvider = voucherPayinServiceProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
  }

  @Override
  public SMSPayinPresenter get() {
    // Each call makes four provider lookups and one module call. If one provider throws, for
    // example the config provider, the voucher and settings providers are never asked.
    return provideSMSPayinPresenter(module, featureProvider.get(), configProvider.get(), voucherPayinServiceProvider.get(), settingsFeatureProvider.get());
  }

  public static UIPresentersModule_ProvideSMSPayinPresenterFactory create(
      UIPresentersModule module, Provider<StartApplicationFeature> featureProvider,
      Provider<MarketConfig> configProvider, Provider<VoucherPayinService> voucherPayinServiceProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    return new UIPresentersModule_ProvideSMSPayinPresenterFactory(module, featureProvider, configProvider, voucherPayinServiceProvider, settingsFeatureProvider);
  }

  public static SMSPayinPresenter provideSMSPayinPresenter(UIPresentersModule instance,
      StartApplicationFeature feature, MarketConfig config, VoucherPayinService voucherPayinService,
      ApplicationSettingsFeature settingsFeature) {
    // The check throws NullPointerException when the module returns null, so get() either yields a
    // presenter or throws.
    return Preconditions.checkNotNullFromProvides(instance.provideSMSPayinPresenter(feature, config, voucherPayinService, settingsFeature));
  }
}
