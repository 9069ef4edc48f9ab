package com.cydedor.ui.fragments;

import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.presenters.BankTransferPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BankTransferFragment_MembersInjector implements MembersInjector<BankTransferFragment> {
  private final Provider<BankTransferPresenter> presenterProvider;

  private final Provider<AuthUIComponent> authUIComponentProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  private final Provider<MarketConfig> configProvider;

  /**
   * Providers are stored, not resolved; nothing is fetched until injectMembers.
   */
  public BankTransferFragment_MembersInjector(Provider<BankTransferPresenter> presenterProvider,
      Provider<AuthUIComponent> authUIComponentProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider,
      Provider<MarketConfig> configProvider) {
    this.presenterProvider = presenterProvider;
    this.authUIComponentProvider = authUIComponentProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<BankTransferFragment> create(Provider<BankTransferPresenter> presenterProvider,
      Provider<AuthUIComponent> authUIComponentProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider,
      Provider<MarketConfig> configProvider) {
    return new BankTransferFragment_MembersInjector(presenterProvider, authUIComponentProvider, moneyInputFormatProvider, configProvider);
  }

  /**
   * Calls get() on all four providers on every injection, in the order: presenter, auth component,
   * money format, market config.
   */
  @Override
  public void injectMembers(BankTransferFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAuthUIComponent(instance, authUIComponentProvider.get());
    injectMoneyInputFormat(instance, moneyInputFormatProvider.get());
    injectConfig(instance, configProvider.get());
  }

  /**
   * Static, so a component can set this one field without an injector instance.
   */
  @InjectedFieldSignature("com.cydedor.ui.fragments.BankTransferFragment.presenter")
  public static void injectPresenter(BankTransferFragment instance, BankTransferPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.BankTransferFragment.authUIComponent")
  public static void injectAuthUIComponent(BankTransferFragment instance, AuthUIComponent authUIComponent) {
    instance.authUIComponent = authUIComponent;
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.BankTransferFragment.moneyInputFormat")
  public static void injectMoneyInputFormat(BankTransferFragment instance, MoneyInputFormat moneyInputFormat) {
    instance.moneyInputFormat = moneyInputFormat;
  }

  /**
   * Set like the others, even though the fragment has no direct use for config.
   */
  @InjectedFieldSignature("com.cydedor.ui.fragments.BankTransferFragment.config")
  public static void injectConfig(BankTransferFragment instance, MarketConfig config) {
    instance.config = config;
  }
}
