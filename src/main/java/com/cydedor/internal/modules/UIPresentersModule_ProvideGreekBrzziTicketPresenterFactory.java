/*
 * Assembles the ticket presenter for Dagger from a UIPresentersModule instance and eight
 * dependency providers covering settings, stored preferences, market configuration, login, lotto
 * ticket and offer features, money input formatting and the bonus jackpot feature. get() resolves
 * all eight providers on each call and feeds them to the static provide method, which calls the
 * module and rejects a null result. The factory caches nothing, so each request reaches both the
 * providers and the module again. The field list, both constructor and create signatures, get()
 * and the static method must keep the same dependency order when one is added or removed.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.ui.acivities.bonus.BonusJackpotFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.LottoOfferFeature;
import com.cydedor.ui.features.LottoTicketFeature;
import com.cydedor.ui.presenters.GreekBrzziTicketPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIPresentersModule_ProvideGreekBrzziTicketPresenterFactory implements Factory<GreekBrzziTicketPresenter> {
  private final UIPresentersModule module;

  private final Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider;

  private final Provider<PreferenceWrapper> preferenceWrapperProvider;

  private final Provider<MarketConfig> configProvider;

  private final Provider<LoginFeature> loginFeatureProvider;

  private final Provider<LottoTicketFeature> lottoTicketFeatureProvider;

  private final Provider<LottoOfferFeature> lottoOfferFeatureProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  private final Provider<BonusJackpotFeature> bonusJackpotFeatureProvider;

  /**
   * Only stores references; none of the eight providers is called or null-checked until get()
   * runs.
   */
  public UIPresentersModule_ProvideGreekBrzziTicketPresenterFactory(UIPresentersModule module,
      Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider,
      Provider<MarketConfig> configProvider, Provider<LoginFeature> loginFeatureProvider,
      Provider<LottoTicketFeature> lottoTicketFeatureProvider,
      Provider<LottoOfferFeature> lottoOfferFeatureProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider,
      Provider<BonusJackpotFeature> bonusJackpotFeatureProvider) {
    this.module = module;
    this.applicationSettingsFeatureProvider = applicationSettingsFeatureProvider;
    this.preferenceWrapperProvider = preferenceWrapperProvider;
    this.configProvider = configProvider;
    this.loginFeatureProvider = loginFeatureProvider;
    this.lottoTicketFeatureProvider = lottoTicketFeatureProvider;
    this.lottoOfferFeatureProvider = lottoOfferFeatureProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
    this.bonusJackpotFeatureProvider = bonusJackpotFeatureProvider;
  }

  @Override
  public GreekBrzziTicketPresenter get() {
    // Every call performs eight provider lookups, so two calls to get() cost sixteen lookups plus
    // two module calls. Arguments are evaluated left to right, so a provider that throws prevents
    // all later providers in the list from being asked.
    return provideGreekBrzziTicketPresenter(module, applicationSettingsFeatureProvider.get(), preferenceWrapperProvider.get(), configProvider.get(), loginFeatureProvider.get(), lottoTicketFeatureProvider.get(), lottoOfferFeatureProvider.get(), moneyInputFormatProvider.get(), bonusJackpotFeatureProvider.get());
  }

  public static UIPresentersModule_ProvideGreekBrzziTicketPresenterFactory create(
      UIPresentersModule module,
      Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider,
      Provider<MarketConfig> configProvider, Provider<LoginFeature> loginFeatureProvider,
      Provider<LottoTicketFeature> lottoTicketFeatureProvider,
      Provider<LottoOfferFeature> lottoOfferFeatureProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider,
      Provider<BonusJackpotFeature> bonusJackpotFeatureProvider) {
    return new UIPresentersModule_ProvideGreekBrzziTicketPresenterFactory(module, applicationSettingsFeatureProvider, preferenceWrapperProvider, configProvider, loginFeatureProvider, lottoTicketFeatureProvider, lottoOfferFeatureProvider, moneyInputFormatProvider, bonusJackpotFeatureProvider);
  }

  /**
   * Callers that already hold the eight dependency instances can use this method directly and skip
   * the providers, while still getting the null check.
   */
  public static GreekBrzziTicketPresenter provideGreekBrzziTicketPresenter(
      UIPresentersModule module, ApplicationSettingsFeature applicationSettingsFeature,
      PreferenceWrapper preferenceWrapper, MarketConfig config, LoginFeature loginFeature,
      LottoTicketFeature lottoTicketFeature, LottoOfferFeature lottoOfferFeature,
      MoneyInputFormat moneyInputFormat, BonusJackpotFeature bonusJackpotFeature) {
    // Throws NullPointerException if the module returns null for the presenter.
    return Preconditions.checkNotNullFromProvides(module.provideGreekBrzziTicketPresenter(applicationSettingsFeature, preferenceWrapper, config, loginFeature, lottoTicketFeature, lottoOfferFeature, moneyInputFormat, bonusJackpotFeature));
  }
}
