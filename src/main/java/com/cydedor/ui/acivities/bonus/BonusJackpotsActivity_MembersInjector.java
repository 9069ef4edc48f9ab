/*
 * Sets the three injected fields of a BonusJackpotsActivity: its presenter, money input format and
 * market config. Providers for all three are captured once, either by the constructor or through
 * the static create factory. injectMembers pulls one value from each provider on every call, in
 * the order presenter, money format, market config, and passes each value to a matching static
 * setter. The setters assign the activity's fields directly, so they can also be used on their own
 * to set a single field. They rely on those fields being reachable from this package.
 */
package com.cydedor.ui.acivities.bonus;

import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.support.MarketConfig;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BonusJackpotsActivity_MembersInjector implements MembersInjector<BonusJackpotsActivity> {
  private final Provider<BonusJackpotPresenter> presenterProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public BonusJackpotsActivity_MembersInjector(Provider<BonusJackpotPresenter> presenterProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.presenterProvider = presenterProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  public static MembersInjector<BonusJackpotsActivity> create(
      Provider<BonusJackpotPresenter> presenterProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new BonusJackpotsActivity_MembersInjector(presenterProvider, moneyInputFormatProvider, marketConfigProvider);
  }

  @Override
  public void injectMembers(BonusJackpotsActivity instance) {
    // Each call asks the providers again, so whether two activities share one presenter depends on
    // how the provider is scoped, not on this class.
    injectPresenter(instance, presenterProvider.get());
    injectMoneyInputFormat(instance, moneyInputFormatProvider.get());
    injectMarketConfig(instance, marketConfigProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.bonus.BonusJackpotsActivity.presenter")
  public static void injectPresenter(BonusJackpotsActivity instance, BonusJackpotPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.bonus.BonusJackpotsActivity.moneyInputFormat")
  public static void injectMoneyInputFormat(BonusJackpotsActivity instance, MoneyInputFormat moneyInputFormat) {
    instance.moneyInputFormat = moneyInputFormat;
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.bonus.BonusJackpotsActivity.marketConfig")
  public static void injectMarketConfig(BonusJackpotsActivity instance, MarketConfig marketConfig) {
    instance.marketConfig = marketConfig;
  }
}
