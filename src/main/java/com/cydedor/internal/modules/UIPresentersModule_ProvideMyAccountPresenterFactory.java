/*
 * Supplies MyAccountPresenter instances as a Dagger Factory that gathers nine dependencies around
 * the module. Each get() fetches a login feature, a tickets feature, payin, payout and casino
 * features, a MarketConfig, application settings, a start application feature and a
 * MoneyInputFormat. They are fetched in that order and forwarded to the module's
 * provideMyAccountPresenter. The constructor, create and the module call all keep that same
 * sequence, and a null result is turned into an exception.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.ui.features.CasinoFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.PayinFeature;
import com.cydedor.ui.features.PayoutFeature;
import com.cydedor.ui.features.StartApplicationFeature;
import com.cydedor.ui.features.TicketsFeature;
import com.cydedor.ui.presenters.MyAccountPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata is empty, so no MyAccountPresenter is kept here; each get() delegates to the
 * module afresh.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UIPresentersModule_ProvideMyAccountPresenterFactory implements Factory<MyAccountPresenter> {
  // This final module builds the presenter, while the factory only assembles its arguments.
  private final UIPresentersModule module;

  private final Provider<LoginFeature> loginFeatureProvider;

  // Despite its generic name, this provider supplies the TicketsFeature, passed second right after
  // the LoginFeature.
  private final Provider<TicketsFeature> featureProvider;

  private final Provider<PayinFeature> payinFeatureProvider;

  private final Provider<PayoutFeature> payoutFeatureProvider;

  // This provider supplies the CasinoFeature passed fifth, between the payout feature and the
  // MarketConfig.
  private final Provider<CasinoFeature> casinoFeatureProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  private final Provider<StartApplicationFeature> startApplicationFeatureProvider;

  // This provider supplies the MoneyInputFormat, the last argument to the module method.
  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  // The parameters are stored as given, in the same order get() uses when calling the module, and
  // none is checked for null.
  public UIPresentersModule_ProvideMyAccountPresenterFactory(UIPresentersModule module,
      Provider<LoginFeature> loginFeatureProvider, Provider<TicketsFeature> featureProvider,
      Provider<PayinFeature> payinFeatureProvider, Provider<PayoutFeature> payoutFeatureProvider,
      Provider<CasinoFeature> casinoFeatureProvider, Provider<MarketConfig> marketConfigProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<StartApplicationFeature> startApplicationFeatureProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    this.module = module;
    this.loginFeatureProvider = loginFeatureProvider;
    this.featureProvider = featureProvider;
    this.payinFeatureProvider = payinFeatureProvider;
    this.payoutFeatureProvider = payoutFeatureProvider;
    this.casinoFeatureProvider = casinoFeatureProvider;
    this.marketConfigProvider = marketConfigProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
    this.startApplicationFeatureProvider = startApplicationFeatureProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
  }

  @Override
  public MyAccountPresenter get() {
    // All nine providers are queried left to right on each call; if any of them throws, the
    // presenter is not built and the later providers are skipped.
    return provideMyAccountPresenter(module, loginFeatureProvider.get(), featureProvider.get(), payinFeatureProvider.get(), payoutFeatureProvider.get(), casinoFeatureProvider.get(), marketConfigProvider.get(), settingsFeatureProvider.get(), startApplicationFeatureProvider.get(), moneyInputFormatProvider.get());
  }

  // This is identical in effect to the constructor; a null provider fails only when get() later
  // calls it.
  public static UIPresentersModule_ProvideMyAccountPresenterFactory create(UIPresentersModule module,
      Provider<LoginFeature> loginFeatureProvider, Provider<TicketsFeature> featureProvider,
      Provider<PayinFeature> payinFeatureProvider, Provider<PayoutFeature> payoutFeatureProvider,
      Provider<CasinoFeature> casinoFeatureProvider, Provider<MarketConfig> marketConfigProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<StartApplicationFeature> startApplicationFeatureProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    return new UIPresentersModule_ProvideMyAccountPresenterFactory(module, loginFeatureProvider, featureProvider, payinFeatureProvider, payoutFeatureProvider, casinoFeatureProvider, marketConfigProvider, settingsFeatureProvider, startApplicationFeatureProvider, moneyInputFormatProvider);
  }

  // The method is static, so a caller with all nine dependencies in hand can build the presenter
  // without a factory instance.
  public static MyAccountPresenter provideMyAccountPresenter(UIPresentersModule instance,
      LoginFeature loginFeature, TicketsFeature feature, PayinFeature payinFeature,
      PayoutFeature payoutFeature, CasinoFeature casinoFeature, MarketConfig marketConfig,
      ApplicationSettingsFeature settingsFeature,
      StartApplicationFeature startApplicationFeature, MoneyInputFormat moneyInputFormat) {
    // checkNotNullFromProvides throws NullPointerException if provideMyAccountPresenter returns
    // null, so the factory never yields a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideMyAccountPresenter(loginFeature, feature, payinFeature, payoutFeature, casinoFeature, marketConfig, settingsFeature, startApplicationFeature, moneyInputFormat));
  }
}
