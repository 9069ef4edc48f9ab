package com.cydedor.ui.fragments;

import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.presenters.IPayPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills the iPay fragment's four injected fields. Each injectMembers call asks every provider
 * again.
 */
@QualifierMetadata
@DaggerGenerated
public final class IPayPayinFragment_MembersInjector implements MembersInjector<IPayPayinFragment> {
  private final Provider<IPayPresenter> presenterProvider;

  private final Provider<AuthUIComponent> authUIComponentProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  /**
   * Providers are stored, not their values, so nothing is built until injection.
   */
  public IPayPayinFragment_MembersInjector(Provider<IPayPresenter> presenterProvider,
      Provider<AuthUIComponent> authUIComponentProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.presenterProvider = presenterProvider;
    this.authUIComponentProvider = authUIComponentProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  public static MembersInjector<IPayPayinFragment> create(Provider<IPayPresenter> presenterProvider,
      Provider<AuthUIComponent> authUIComponentProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new IPayPayinFragment_MembersInjector(presenterProvider, authUIComponentProvider, moneyInputFormatProvider, marketConfigProvider);
  }

  @Override
  public void injectMembers(IPayPayinFragment instance) {
    // Order follows field declaration. No setter here reads another field.
    injectPresenter(instance, presenterProvider.get());
    injectAuthUIComponent(instance, authUIComponentProvider.get());
    injectMoneyInputFormat(instance, moneyInputFormatProvider.get());
    injectMarketConfig(instance, marketConfigProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.IPayPayinFragment.presenter")
  public static void injectPresenter(IPayPayinFragment instance, IPayPresenter presenter) {
    // Direct field write. presenter, authUIComponent, moneyInputFormat and marketConfig must stay
    // non-private and reachable from this package.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.IPayPayinFragment.authUIComponent")
  public static void injectAuthUIComponent(IPayPayinFragment instance, AuthUIComponent authUIComponent) {
    instance.authUIComponent = authUIComponent;
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.IPayPayinFragment.moneyInputFormat")
  public static void injectMoneyInputFormat(IPayPayinFragment instance, MoneyInputFormat moneyInputFormat) {
    instance.moneyInputFormat = moneyInputFormat;
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.IPayPayinFragment.marketConfig")
  public static void injectMarketConfig(IPayPayinFragment instance, MarketConfig marketConfig) {
    instance.marketConfig = marketConfig;
  }
}
